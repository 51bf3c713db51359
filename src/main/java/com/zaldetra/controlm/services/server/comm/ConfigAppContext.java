package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.configuration.AppContext;

import org.springframework.context.ApplicationContext;

/**
 * The application context, as seen by the configuration services.
 */
public class ConfigAppContext {

    private ConfigAppContext() {
    }

    /**
     * Gives static code, such as Helper, access to beans without injection.
     */
    public static ApplicationContext getContext() {
        return AppContext.getContext();
    }
}
