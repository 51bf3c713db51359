package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.ArchiveApi.ArchiveComm;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.utils.XmlUtils;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the archive handlers that go through the request's EM client: serializes a request and
 * sends it to the archive server through that client's ArchiveComm.
 */
public abstract class ArchiveRequestHandler {

    @Autowired
    private IClientFactory clientFactory;

    /**
     * The XML text is what ArchiveComm sends to the archive server.
     */
    protected String serialize2XML(Object request) {
        return XmlUtils.serialize(request);
    }

    /**
     * action is passed through unchanged to ArchiveComm.
     */
    protected String invoke(String requestXml, HttpServletRequest request, String action) throws ApiException {
        return getArchiveComm(request).invoke(requestXml, request, action);
    }

    /**
     * Looked up on every call, never kept, so each request goes through its own EM client.
     */
    private ArchiveComm getArchiveComm(HttpServletRequest request) throws ApiException {
        return clientFactory.getClientInstance(request).getArchiveCommInstance(request);
    }
}
