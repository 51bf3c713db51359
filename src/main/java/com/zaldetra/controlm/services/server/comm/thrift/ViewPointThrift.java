package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.comm.ViewPointable;

import jakarta.servlet.http.HttpServletRequest;

/**
 * A viewpoint opened for a request through the workload client; limit caps the number of jobs
 * it gives.
 */
public class ViewPointThrift implements ViewPointable {

    private final ThriftClient client;
    private final HttpServletRequest request;
    /**
     * Caps how many jobs the viewpoint gives; it is stored as given, with no range check.
     */
    private final int limit;

    public ViewPointThrift(ThriftClient client, HttpServletRequest request, int limit) {
        this.client = client;
        this.request = request;
        this.limit = limit;
    }
}
