package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.comm.ConfigAppContext;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;

import io.swagger.api.ApiException;

import org.springframework.stereotype.Service;

@Service
public class ConfigUtils {

    /**
     * Return the base URL of the Web Server
     * @return base URL or null if not found
     */
    public String getWebServerBaseUrl() {
        // The client is looked up from the application context on each call rather than injected.
        ConfigThriftClient client =ConfigAppContext.getContext().getBean(ConfigThriftClient.class);
        String basePath = null;
        try {
            basePath = client.getWebServerBaseUrl(null);
        } catch (ApiException e){
            // Failures are only printed, so the caller gets null instead of an exception.
            e.printStackTrace();
        }
        // The session is deactivated whether or not the lookup succeeded.
        client.deactivateThriftSession(true);
        return basePath;
    }
}
