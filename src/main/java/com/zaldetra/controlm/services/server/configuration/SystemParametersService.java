package com.zaldetra.controlm.services.server.configuration;

import com.zaldetra.controlm.services.server.comm.IClientFactory;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads EM system parameters for a request.
 */
@Service
public class SystemParametersService {

    private static final Logger log = LoggerFactory.getLogger(SystemParametersService.class);

    @Autowired
    IClientFactory clientFactory;

    /**
     * The value the EM holds; when it has none and useDefault is set, the parameter's default.
     */
    public String get(SystemParameter parameter, HttpServletRequest request, boolean useDefault) throws ApiException {
        // The EM client is looked up for this request, so each call asks the EM the request
        // belongs to.
        String value = clientFactory.getClientInstance(request).getSystemConfigurationParamValue(parameter, request);
        // Only a null from the EM is replaced; an empty string is kept as the EM's value.
        if (value == null && useDefault) {
            value = parameter.getDefaultValue();
        }
        log.debug("system parameter {} = {}", parameter.getPropName(), value);
        return value;
    }

    /**
     * True for "1", "true", "Y" and "yes", in any letter case.
     */
    public boolean isEnabled(SystemParameter parameter, HttpServletRequest request, boolean useDefault) throws ApiException {
        String value = get(parameter, request, useDefault);
        // Surrounding blanks are ignored. Null and any other text, such as "0", "false" or "N",
        // count as disabled.
        return value != null && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim())
                || "Y".equalsIgnoreCase(value.trim()) || "yes".equalsIgnoreCase(value.trim()));
    }
}
