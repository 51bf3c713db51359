package com.zaldetra.controlm.services.server.comm.ecrs;

import com.zaldetra.controlm.services.server.ConfigApi.ConfigUtils;
import com.zaldetra.controlm.services.server.comm.ConfigAppContext;

/**
 * Helpers of the clients that call the EM's REST services.
 */
public class Helper {

    /**
     * Base URL of the EM web server, or null when it cannot be found.
     */
    public static String getServerURL() {
        // The ConfigUtils bean is looked up on every call.
        return ConfigAppContext.getContext().getBean(ConfigUtils.class).getWebServerBaseUrl();
    }
}
