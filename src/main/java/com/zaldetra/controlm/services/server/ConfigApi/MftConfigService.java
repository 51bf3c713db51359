package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestResponseType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.RequestEntitiesProvider;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;

import io.swagger.api.ApiException;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.MFTExternalUserProjectionData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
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

    @Autowired
    RequestEntitiesProvider requestEntitiesProvider;

    /** An MFT hub: a B2B-enabled MFT component and the workload server of its agent. */
    public static class MftHub {
        public final String server;
        public final ComponentType component;

        MftHub(String server, ComponentType component) {
            this.server = server;
            this.component = component;
        }
    }

    /**
     * The hubs an MFT operation goes to: those of the site, or, for a siteName of null (the /mft
     * operations), the hubs that belong to no site. A site with no hub fails with 404.
     */
    List<MftHub> mftHubs(String siteName, HttpServletRequest request) throws Exception {
        EmDataProvider emDataProvider = requestEntitiesProvider.getEntities(request).getEmDataprovider();
        String site = siteName == null ? EmDataProvider.NO_HUB_SITE_NAME : siteName;
        List<MftHub> hubs = new ArrayList<>();
        for (String ctm : emDataProvider.getCtmsNameList()) {
            for (ComponentType hub : emDataProvider.getAllHubsForServerAndSiteName(ctm, site)) {
                hubs.add(new MftHub(ctm, hub));
            }
        }
        if (hubs.isEmpty()) {
            throw new ApiException(HttpStatus.NOT_FOUND, siteName == null ? "No MFT hub was found" : "No MFT hub was found for site " + siteName);
        }
        return hubs;
    }

    /**
     * Sends one B2B request (create, update, delete or get, with its path and JSON) to the hub's MFT
     * component through the EM and returns the JSON of its answer.
     */
    String mftRest(MftHub hub, CtmcmMftB2BRestRequestType mftRequest, HttpServletRequest request, Annotation annotation) throws Exception {
        ComponentKeyType key = hub.component.getComponentKey();
        CtmcmMftB2BRestResponseType response = thriftCmsApi.invokeRequest(mftRequest, request, hub.server, key.getNodeID(),
                ThriftCmsApi.COMP_APPLTYPE_MFT, key.getApplVer(), key.getCMVer(), annotation);
        return response.getJson();
    }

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
