package com.zaldetra.controlm.services.server.helpers;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

/**
 * Facts about connection profile types of the definition language.
 */
public final class ConnectionProfilesHelper {

    private static final String AI_CONNECTION_PROFILE = "ConnectionProfile:ApplicationIntegrator";

    private ConnectionProfilesHelper() {
    }

    /**
     * True for the connection profile type of an Application Integrator plugin.
     */
    public static boolean isAICPType(TypeDescriptor type) {
        // A null type is false rather than an error.
        return type != null && type.isTypeOf(AI_CONNECTION_PROFILE);
    }
}
