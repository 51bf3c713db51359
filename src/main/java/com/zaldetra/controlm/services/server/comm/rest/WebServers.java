package com.zaldetra.controlm.services.server.comm.rest;

import com.zaldetra.controlm.services.server.comm.ConfigAppContext;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;

import io.swagger.api.ApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Facts about the EM servers that serve this server's requests.
 */
@Component
public class WebServers {

    private static final Logger log = LoggerFactory.getLogger(WebServers.class.getName());

    /**
     * The EM server version, or null when the EM cannot be asked. As in ConfigUtils, a client is
     * taken from the application context for the call and its session is closed after it.
     */
    public String getEmVer() {
        ConfigThriftClient client = ConfigAppContext.getContext().getBean(ConfigThriftClient.class);
        try {
            return client.getEmVersions(null).getServerVersion();
        } catch (ApiException e) {
            // Only ApiException gives null; other exceptions reach the caller.
            log.error("Failed to get the EM version: {}", e.getMessage());
            return null;
        } finally {
            // The session is closed whether the call succeeds, fails with ApiException, or throws
            // anything else.
            client.deactivateThriftSession(true);
        }
    }
}
