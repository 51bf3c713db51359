package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.AttributesType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.EnvironmentHelper;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class HybridHelper {

    private static final Logger log = LoggerFactory.getLogger(HybridHelper.class.getName());

    /**
     * Values compared with the OwnedBy attribute.
     */
    public static final String HELIX = "Helix";
    public static final String SELF_HOSTED = "SelfHosted";
    public static final String ON_BOARDING = "OnBoarding";
    public static final String BOTH = "Both";

    @Autowired
    ThriftCmsApi thriftCmsApi;

    public boolean isHelixCtm(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {

        log.debug("starting isHelixCtm");
        // For an older EM, the ownership attribute is not consulted: every server counts as Helix
        // exactly when the service runs in SaaS mode.
        if (!isEmVersionGE_21_300(request)) {
            return EnvironmentHelper.isSaaSMode();
        }
        try {
            return isCtmOwnedByInternal(HELIX, ctm, request, useIdl);
        }catch (Exception e){
            log.error("Failed to get isHelixCtm for CTM: " + ctm);
            throw e;
        }
    }

    /**
     * Same rule as the name-based overload, but reads OwnedBy from the given component instead of
     * fetching the server list. A missing attribute gives false.
     */
    public boolean isHelixCtm(ComponentType ctm, HttpServletRequest request) {
        if (!isEmVersionGE_21_300(request)) {
            return EnvironmentHelper.isSaaSMode();
        }
        String val = getOwnedByValue(ctm.getAttributes().getAdditionalAttributes());
        return HELIX.equals(val);
    }

    public boolean isSelfHostedCtm(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {

        log.debug("starting isSelfHostedCtm");
        if (!isEmVersionGE_21_300(request)) {
            return !EnvironmentHelper.isSaaSMode();
        }
        try {
            return isCtmOwnedByInternal(SELF_HOSTED, ctm, request, useIdl);
        }catch (Exception e){
            log.error("Failed to get isSelfHostedCtm for CTM: " + ctm);
            throw e;
        }
    }

    public boolean isOnBoardingCtm(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {

        log.debug("starting isOnBoardingCtm");
        // On an older EM this shares the self-hosted fallback, so outside SaaS mode a server
        // counts as both self-hosted and on-boarding.
        if (!isEmVersionGE_21_300(request)) {
            return !EnvironmentHelper.isSaaSMode();
        }
        try {
            return isCtmOwnedByInternal(ON_BOARDING, ctm, request, useIdl);
        }catch (Exception e){
            log.error("Failed to get isOnBoardingCtm for CTM: " + ctm);
            throw e;
        }
    }

    public boolean isSelfHostedCtm(ComponentType ctm, HttpServletRequest request) {
        if (!isEmVersionGE_21_300(request)) {
            return !EnvironmentHelper.isSaaSMode();
        }
        String val = getOwnedByValue(ctm.getAttributes().getAdditionalAttributes());
        return SELF_HOSTED.equals(val);
    }

    public String getOwnedByValue(AttributesType attributesType) {
        if (attributesType != null) {
            // Only the first attribute named exactly OwnedBy is used. A null attribute container,
            // or no such attribute, gives null.
            Optional<AttributeType> ownedBy = attributesType.getAttribute().stream().filter(x -> x.getName().equals("OwnedBy")).findFirst();
            if (ownedBy.isPresent()) {
                return ownedBy.get().getValue();
            }
        }
        return null;
    }
    public void validateSelfHostedCTM(ComponentType details, HttpServletRequest request) throws Exception {
        if ((EnvironmentHelper.isSaaSMode() && !isSelfHostedCtm(details, request)) ) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "This action is available only on a Self-Hosted server");
        }
    }
    public void validateSelfHostedCTM(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {
        if ((EnvironmentHelper.isSaaSMode() && !isSelfHostedCtm(ctm, request, useIdl)) ) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "This action is available only on a Self-Hosted server");
        }
    }

    public void validateSelfHostedOnBoardingCTM(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {
        // Short-circuiting sets the order of checks. Outside SaaS mode nothing is queried; in SaaS
        // mode the on-boarding check, with its own server list fetch, runs only when the server is
        // not self-hosted.
        if ((EnvironmentHelper.isSaaSMode() && !isSelfHostedCtm(ctm, request, useIdl) && !isOnBoardingCtm(ctm, request, useIdl)) ) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "This action is available only on a Self-Hosted or OnBoarding server");
        }
    }

    public void validateNotHelixCTM(String ctm, HttpServletRequest request, boolean useIdl) throws Exception {
       // Outside SaaS mode this never throws and makes no remote call.
       if (EnvironmentHelper.isSaaSMode() && isHelixCtm(ctm, request, useIdl)) {
           throwHelixServerNotAllowedException();
       }
    }

    public void throwHelixServerNotAllowedException() throws ApiException {
        throw new ApiException(HttpStatus.BAD_REQUEST, "This action is not available on a SaaS server");
    }

    private boolean isCtmOwnedByInternal(String ownedBy, String ctm, HttpServletRequest request, boolean useIdl) throws Exception {
        try {
            // The list is fetched on every call. A server whose name matches but lacks OwnedBy
            // does not end the loop, and no match at all gives false; for example, an unknown name
            // in SaaS mode with a newer EM makes validateSelfHostedCTM throw.
            List<ComponentType> ctmList = thriftCmsApi.getCtmsList(request, useIdl);
            for (ComponentType component : ctmList) {
                String name = component.getComponentKey().getName();
                if(name.equals(ctm)){
                    String val = getOwnedByValue(component.getAttributes().getAdditionalAttributes());
                    if (val != null) {
                        return val.equals(ownedBy);
                    }
                }
            }
        }catch (Exception e){
            log.error("Failed to get isHelixCtm for CTM: " + ctm);
            throw e;
        }
        return false;
    }

    private boolean isEmVersionGE_21_300(HttpServletRequest request) {
        String emVer =thriftCmsApi.getEmWithCompatibilityVersion(request);
        // A null version counts as older, which selects the SaaS-mode fallback.
        return emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.300") >= 0;
    }

}
