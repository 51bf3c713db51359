package com.zaldetra.controlm.services.server.comm;

/**
 * A viewpoint (a filtered view of the active jobs) opened for a request.
 */
public interface ViewPointable {
}
