package com.zaldetra.controlm.services.server.comm;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Gives the EM client bound to a request, and releases it when the request is done.
 */
public interface IClientFactory {

    /**
     * Each call for the same request gives the client bound to it.
     */
    IClient getClientInstance(HttpServletRequest request) throws ApiException;

    /**
     * Call once the request is done, so the pool can take the client back.
     */
    void releaseClient(HttpServletRequest request);
}
