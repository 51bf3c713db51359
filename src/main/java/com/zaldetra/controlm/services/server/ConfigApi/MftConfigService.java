package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;

import io.swagger.api.ApiException;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.MFTExternalUserProjectionData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Configuration reads shared by the MFT and system setting services.
 */
@Service
public class MftConfigService {

    private static final Logger log = LoggerFactory.getLogger(MftConfigService.class.getName());

    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * The EM system parameter of the given type (category) and name; a parameter the EM does not
     * hold fails with 404 "... does not exist".
     */
    public EMSystemParameter getEMSystemParamsValue(String type, String name, HttpServletRequest request, Annotation annotation) throws ApiException {
        List<SystemParameterType> params;
        try {
            params = thriftCmsApi.getEmSystemVariablesExt(request, annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get EM system parameters");
        }
        for (SystemParameterType param : params) {
            if (name.equals(param.getParameterName()) && (type == null || type.equalsIgnoreCase(param.getParameterType()))) {
                EMSystemParameter result = new EMSystemParameter();
                result.setValue(param.getParameterValue());
                return result;
            }
        }
        log.debug("EM system parameter {} of type {} was not found", name, type);
        throw new ApiException(HttpStatus.NOT_FOUND, "System parameter " + name + " does not exist");
    }

    /**
     * The EM offers no request for the external users an MFT server holds, so the lookup is
     * refused.
     */
    public List<MFTExternalUserProjectionData> getMFTExternalUsersProjection(String filter, ComponentType component, HttpServletRequest request,
                                                                             Annotation annotation, String siteName) throws ApiException {
        log.debug("getMFTExternalUsersProjection is not available for site {}", siteName);
        throw new ApiException(HttpStatus.NOT_IMPLEMENTED, "Listing MFT external users is not available on this server");
    }

    // External users and user groups

    // ----

    // Virtual folders, rules and processing rules

    // ----

    // Hubs, clusters, sites and gateways

    // ----

    // An agent's MFT configuration, FTS settings, templates and SSH

    // ----
}
