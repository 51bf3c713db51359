package com.zaldetra.controlm.services.server.configuration;

import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Gate of each API call: an API marked as future is served only when future APIs are enabled
 * (property enable_future_api), an API for one environment ("onPrem" or "SaaS") only there, and
 * an API with EM version bounds only for an EM within them.
 */
public class FutureApiEnabler {

    private static final Logger log = LoggerFactory.getLogger(FutureApiEnabler.class);

    private FutureApiEnabler() {
    }

    public static boolean isEnabled() {
        // Read on every call, so a change to the loaded properties takes effect at once; only
        // "true", in any case, enables.
        return Boolean.parseBoolean(EmbeddedJettyBase.getProperties().getProperty("enable_future_api", "false"));
    }

    /**
     * Returns true when the call may go on, and throws otherwise.
     */
    public static boolean isApiAllowed(String isFutureApiMarked, String minEmVersion, String environment, String currentEmVersion,
                                       String maxEmVersion, HttpServletRequest request, SystemParametersService systemParametersService) throws ApiException {
        // With future APIs enabled every check below is skipped, the environment and version
        // bounds included.
        if (isEnabled()) {
            return true;
        }
        // The mark is text; "TRUE" and " true " count, any other text does not.
        if ("true".equalsIgnoreCase(StringUtils.trim(isFutureApiMarked))) {
            log.debug("future API called on {}", request == null ? "" : request.getRequestURI());
            throw new ApiException(HttpStatus.NOT_FOUND, "The requested API is not available");
        }
        // && binds tighter than ||, so each line is one environment check; any other environment
        // value passes.
        if ("onPrem".equalsIgnoreCase(environment) && RunEnvironment.isSaaSOrMock()
                || "SaaS".equalsIgnoreCase(environment) && !RunEnvironment.isSaaSOrMock()) {
            throw new ApiException(HttpStatus.NOT_FOUND, "The requested API is not available in this environment");
        }
        // The order fixes the answer: a future API gives 404, then the environment 404, then the
        // versions 501.
        if (StringUtils.isNotBlank(minEmVersion) && VersionHelper.compareProductVersion(currentEmVersion, minEmVersion) < 0) {
            throw new ApiException(HttpStatus.NOT_IMPLEMENTED,
                    "The requested API requires Control-M/EM version " + minEmVersion + " or higher (current version " + currentEmVersion + ")");
        }
        // A maximum of 0 or below means no upper bound.
        if (StringUtils.isNotBlank(maxEmVersion) && VersionHelper.compareProductVersion(maxEmVersion, "0") > 0
                && VersionHelper.compareProductVersion(currentEmVersion, maxEmVersion) > 0) {
            throw new ApiException(HttpStatus.NOT_IMPLEMENTED,
                    "The requested API is not supported from Control-M/EM version " + maxEmVersion + " (current version " + currentEmVersion + ")");
        }
        return true;
    }
}
