package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmServerAttributeType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecSecurityAttributesType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.DisableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DisableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EnableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.EnableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsResponseType;
import com.zaldetra.appdev.server.xsd.IgnoreRequestType;
import com.zaldetra.appdev.server.xsd.IgnoreResponseType;
import com.zaldetra.appdev.server.xsd.ManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ManageCtmsResponseType;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerRequestType;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerResponseType;
import com.zaldetra.appdev.server.xsd.RecycleRequestType;
import com.zaldetra.appdev.server.xsd.RecycleResponseType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunRequestType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunResponseType;
import com.zaldetra.appdev.server.xsd.SetPauseRequestType;
import com.zaldetra.appdev.server.xsd.SetPauseResponseType;
import com.zaldetra.appdev.server.xsd.StartRequestType;
import com.zaldetra.appdev.server.xsd.StartResponseType;
import com.zaldetra.appdev.server.xsd.StopRequestType;
import com.zaldetra.appdev.server.xsd.StopResponseType;
import com.zaldetra.appdev.server.xsd.UnManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.UnManageCtmsResponseType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.utils.XmlUtils;

import jakarta.servlet.http.HttpServletRequest;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {
    public enum PAUSE_ACTION {
        PAUSE,
        RESUME
    }

    private static final Logger logger = LoggerFactory.getLogger( ThriftCmsApi.class.getName());

    @Autowired
    IConfigClientFactory clientFactory;

    @Autowired
    SystemSettingService systemSettingService;


    /**
     * Sends an empty compatibility request with no annotation and casts the BODY payload. A reply
     * carrying a different payload type fails here with ClassCastException.
     */
    public GetCompatibilityDetailsResponseType getCompatibilityDetails(HttpServletRequest request) throws Exception {
        GetCompatibilityDetailsRequestType getCompVerReq = new GetCompatibilityDetailsRequestType();
        ECSCM emVersionResponse = createECSEMResponse(sendSyncCmsRequest(getCompVerReq, request, Annotation.EMPTY));
        return (GetCompatibilityDetailsResponseType)emVersionResponse.getBODY().getAny();
    }

    /**
     * Resolves the host of the primary EM from a component list that has already been fetched, so
     * getPrimaryGsr can reuse its list without a second call. Returns null when no primary EM is
     * found.
     */
    private String getPrimaryEM(HttpServletRequest request, List<ComponentType> components) throws Exception {
        String emHost = null;
        ComponentType em = getPrimaryEmData(request, components);
        if (Objects.nonNull(em)) {
            emHost = em.getComponentKey().getHost();
        }
        logger.debug("em host:{}",emHost);
        return emHost;
    }

    /**
     * Fetches the component list and returns the primary EM host, or null if there is none.
     */
    public String getPrimaryEM(HttpServletRequest request) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        return getPrimaryEM(request, components);
    }

    public String getEmByName(HttpServletRequest request,String name) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        // Matching on type ignores case, but matching on name is exact. get() throws
        // NoSuchElementException when no EM has that name, so callers get an exception rather than
        // null.
        ComponentType em=components.stream().filter(component -> "EM".equalsIgnoreCase(component.getComponentKey().getType()))
                .filter((component) ->
                    component.getComponentKey().getName().equals(name)).findFirst().get();
        return em.getComponentKey().getHost();
    }

    public String getPrimaryGsr(HttpServletRequest request) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        // A null component list is logged and reported as null here, unlike getPrimaryEM and
        // getEmByName, which would fail on it.
        if(components == null) {
            logger.trace("failed to get components");
            return null;
        }
        String cmsHost = getPrimaryEM(request, components);
        logger.trace("CMS resides on host {}",cmsHost);
        // Collects every running GSR seen before a host match, so the fallback below can return
        // the first of them in component order.
        List<ComponentType> gsrs = new LinkedList<ComponentType>();
        for(ComponentType comp : components) {
            if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
                logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
                // Assumes every EM entry carries a sub-component list; an EM with no
                // sub-components would throw here rather than be skipped.
                for( ComponentType subComp : comp.getSubComponents().getComponent() ) {
                    logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(), subComp.getComponentKey().getName());
                    // Only a GUI_Server sub-component whose current state is "Up" counts; a
                    // GUI_Server that is down is never returned, even if it shares the CMS host.
                    if( "GUI_Server".equalsIgnoreCase(subComp.getComponentKey().getType()) && "Up".equalsIgnoreCase(subComp.getAttributes().getCurrentState())) {
                        logger.trace("Found GSR which is up with name {}.", subComp.getComponentKey().getName());
                        gsrs.add(subComp);
                        // The first running GSR on the same host as the primary EM wins at once,
                        // so list order decides between several GSRs on that host. If no primary
                        // EM was found, cmsHost is null and equalsIgnoreCase returns false, so the
                        // method falls back to the first running GSR.
                        if(subComp.getComponentKey().getHost().equalsIgnoreCase(cmsHost)) {
                            logger.trace("Found GSR which is up and runs on same host as CMS with name {}.", subComp.getComponentKey().getName());
                            return subComp.getComponentKey().getName();
                        }
                    }
                }
            }
        }
        logger.trace("getPrimaryGsr: found total running GSRs:"+gsrs.size());
        // Null means no EM had a running GUI_Server, as well as the earlier case where the
        // component list could not be read.
        if (gsrs.isEmpty()) {
            return null;
        }
        logger.trace("getPrimaryGsr: no  running GSRs found with host attribute like as for CMS, the first running GSR will be return"+gsrs.size());
        return gsrs.get(0).getComponentKey().getName();
    }

    /***
     * enable CtmServer.
     * @param request http request
     * @param ctmName name of ctm to enable/disable it.
     * @throws Exception
     */
    public EnableCtmsResponseType enableCtmServer(
            HttpServletRequest request,
            String ctmName,
            Annotation annotation) throws Exception {
        logger.trace("started enableCtmServer");
        EnableCtmsRequestType req = new EnableCtmsRequestType();
        EnableCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            // Enable and disable use the CTM name as both host and name, while the desired-state
            // methods take a separate host. Callers of this method therefore cannot target a CTM
            // whose host differs from its name.
            ctmServer.setHost(ctmName);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            // The cast assumes the BODY payload matches this request. A different reply type
            // surfaces as ClassCastException, which is logged and rethrown like any send failure.
            ansResponse = (EnableCtmsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {} was enabled", ctmName, ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            // Every failure is logged with the CTM name and then rethrown unchanged, so callers
            // see the original exception. This pattern repeats in every operation below.
            logger.error("failed to enable ctm {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Enable ctm was done successfully");
        return ansResponse;
    }

    /***
     * disable CtmServer.
     * @param request http request
     * @param ctmName name of ctm to enable/disable it.
     * @throws Exception
     */
    public DisableCtmsResponseType disableCtmServer(
            HttpServletRequest request,
            String ctmName,
            Annotation annotation) throws Exception {
        logger.trace("started disableCtmServer");
        DisableCtmsRequestType req = new DisableCtmsRequestType();
        DisableCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            // As in enable, the name also fills the host field of the key.
            ctmServer.setHost(ctmName);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            ansResponse = (DisableCtmsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {} was disabled", ctmName, ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to disable ctm {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Disable ctm was done successfully");
        return ansResponse;
    }

    /***
     * Set ctm desired state UP
     */
    public void setDesiredStateUp(String ctmName, String ctmHost,HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started setDesiredStateUp");
        StartRequestType req = new StartRequestType();
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmHost);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            // The typed response is only cast, to confirm the reply shape; nothing is read from it
            // and the method returns void. The same holds for the stop, recycle, ignore and pause
            // variants.
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            StartResponseType ansResponse = (StartResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("desired state of ctm {} was set to up", ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm desired state to up {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm desired state to up was done successfully");
    }

    /***
     * Set ctm desired state DOWN
     */
    public void setDesiredStateDown(String ctmName, String ctmHost,HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started setDesiredStateDown");
        StopRequestType req = new StopRequestType();
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmHost);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            StopResponseType ansResponse = (StopResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("desired state of ctm {} was set to down", ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm desired state to down {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm desired state to down was done successfully");
    }

    /***
     * Set ctm desired state RECYCLE
     */
    public void setDesiredStateRecycle(String ctmName, String ctmHost,HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started setDesiredStateRecycle");
        RecycleRequestType req = new RecycleRequestType();
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmHost);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            RecycleResponseType ansResponse = (RecycleResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("desired state of ctm {} was set to recycle", ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm desired state to recycle {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm desired state to recycle was done successfully");
    }

    /***
     * Set ctm desired state Ignore
     */
    public void setDesiredStateIgnore(String ctmName, String ctmHost, HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started setDesiredStateIgnore");
        IgnoreRequestType req = new IgnoreRequestType();
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmHost);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            IgnoreResponseType ansResponse = (IgnoreResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("desired state of ctm {} was set to ignore", ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm desired state to ignore {}. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm desired state to ignore was done successfully");
    }



    /***
     * Pause / Resume ctm
     */
    public void pauseCtmServer(
            PAUSE_ACTION action, HttpServletRequest request,
            String ctmName,
            Annotation annotation) throws Exception {
        logger.trace("started pauseCtmServer");
        SetPauseRequestType req = new SetPauseRequestType();
        // The action only picks the flag sent ("y" to pause, "n" to resume) and the verb used in
        // log lines. Any value other than PAUSE is treated as resume.
        String action_type = (action == PAUSE_ACTION.PAUSE) ? "pause" : "resume";
        try {
            req.setValue((action == PAUSE_ACTION.PAUSE) ? "y" : "n");
            // Unlike the other CTM operations, pause goes through the overload that takes the CTM
            // name, because the request itself carries no component key.
            String xmlResponse = sendSyncCmsRequest(req, ctmName, request, annotation);
            SetPauseResponseType ansResponse = (SetPauseResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            // The "{}d" pattern builds "paused" or "resumed" from the action verb.
            logger.trace("ctm {} was {}d", ctmName, action_type);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to {} ctm {}. ex:"+e.getMessage(), action_type, ctmName);
            throw e;
        }
        logger.trace("{} ctm was done successfully",action_type);
    }

    /***
     * Preview (dry run) of CTM Server rename
     */
    public RenameCTMServerDryRunResponseType ctmServerRenamePreview(String ctmName,String newName, HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started ctmServerRenamePreview");
        RenameCTMServerDryRunRequestType req = new RenameCTMServerDryRunRequestType();
        RenameCTMServerDryRunResponseType ansResponse;
        try {
                // The server reads the rename pair as attributes named exactly "Name" (current)
                // and "NewName" (target). ctmServerRename sends the same pair, so the preview and
                // the real rename stay aligned only if both keep these keys.
                CtmServerAttributeType currentName = new CtmServerAttributeType();
                currentName.setName("Name");
                currentName.setValue(ctmName);
                req.getAttribute().add(currentName);
                CtmServerAttributeType futureName = new CtmServerAttributeType();
                futureName.setName("NewName");
                futureName.setValue(newName);
                req.getAttribute().add(futureName);
                String xmlResponse = sendSyncCmsRequest(req, request, annotation);
                ansResponse = (RenameCTMServerDryRunResponseType)  createECSEMResponse(xmlResponse).getBODY().getAny();
                logger.trace("Rename CTM Server Preview from {} to {} xmlResponse: {}", ctmName,newName,xmlResponse);
        } catch (Exception e) {
            logger.error("Failed to Rename CTM Server Preview from {} to {}. ex: {}", ctmName,newName,e.getMessage());
            throw e;
        }
        logger.trace("Rename CTM Server Preview from {} to {} was done successfully",ctmName,newName);
        return ansResponse;
    }

    /***
     * Rename CTM Server
     */
    public PromoteAndRenameCTMServerResponseType ctmServerRename(String ctmName,String newName, HttpServletRequest request, Annotation annotation) throws Exception {
        logger.trace("started ctmServerRename");
        PromoteAndRenameCTMServerRequestType req = new PromoteAndRenameCTMServerRequestType();
        PromoteAndRenameCTMServerResponseType ansResponse;
        try {
            CtmServerAttributeType currentName = new CtmServerAttributeType();
            currentName.setName("Name");
            currentName.setValue(ctmName);
            req.getAttribute().add(currentName);
            CtmServerAttributeType futureName = new CtmServerAttributeType();
            futureName.setName("NewName");
            futureName.setValue(newName);
            req.getAttribute().add(futureName);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            ansResponse = (PromoteAndRenameCTMServerResponseType)  createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("Rename CTM Server from {} to {} xmlResponse: {}", ctmName,newName,xmlResponse);
        } catch (Exception e) {
            logger.error("failed to Rename CTM Server from {} to {}. ex: {}", ctmName,newName,e.getMessage());
            throw e;
        }
        logger.trace("Rename CTM Server from {} to {} was done successfully",ctmName,newName);
        return ansResponse;
    }

    /***
     * Unmanaged ctm
     */
    public UnManageCtmsResponseType unmanagedCtmServer(
            HttpServletRequest request,
            String ctmName,
            String host,
            Annotation annotation) throws Exception {
        logger.trace("started unmanagedCtmServer");
        UnManageCtmsRequestType req = new UnManageCtmsRequestType();
        UnManageCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            // The host is set only when it is non-blank. For a null, empty or whitespace host the
            // key carries only type and name, so the server has to resolve the CTM by name alone.
            if(Objects.nonNull(host) && !host.isBlank()) {
                ctmServer.setHost(host);
            }
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            ansResponse = (UnManageCtmsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {} was set to unmanaged", ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm {} to unmanaged state. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm to unmanaged state done successfully");
        return ansResponse;
    }

    /***
     * Managed ctm
     */
    public ManageCtmsResponseType managedCtmServer(
            HttpServletRequest request,
            String ctmName,
            String host,
            String port,
            Annotation annotation
    ) throws Exception {
        logger.trace("started managedCtmServer");
        ManageCtmsRequestType req = new ManageCtmsRequestType();
        ManageCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setName(ctmName);
            // Unlike unmanagedCtmServer, the host is set even when it is null or blank.
            ctmServer.setHost(host);
            req.setComponentKey(ctmServer);
            // The port arrives as text and is parsed here. A non-numeric or out-of-int-range value
            // throws NumberFormatException before anything is sent, and that exception is logged
            // and rethrown like a send failure.
            req.setCTMAdminPort(Integer.parseInt(port));
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            ansResponse = (ManageCtmsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {} was set to managed", ctmName, ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
            logger.error("failed to set ctm {} to managed state. ex:"+e.getMessage(),ctmName);
            throw e;
        }
        logger.trace("Set ctm to managed state done successfully");
        return ansResponse;
    }

    /***
     * Get CTM Security Entities
     */
    public CtmsecGetUsersGroupsResponseType getCtmSecurityEntities(HttpServletRequest request, String ctmName, Annotation annotation) throws Exception {
        logger.trace("started getCtmSecurityEntities");
        CtmsecGetUsersGroupsRequestType req = new CtmsecGetUsersGroupsRequestType();
        try {
            // The security calls build the envelope directly with only the CTM name and request,
            // leaving the four optional fields null, and send it through the config client. They
            // bypass the sendSyncCmsRequest helpers used by the other operations.
            ECSCM ecs = createECSEMRequest(request, ctmName, null, null, null, null, req, annotation);
            IConfigClient iclient = clientFactory.getClientInstance(request);
            // Serialization depends on system settings, so the XML sent reflects the current
            // configuration.
            String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
            String xmlResponse = iclient.sendSyncCmsRequest(request, xmlRequest);
            CtmsecGetUsersGroupsResponseType ansResponse = (CtmsecGetUsersGroupsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("CTM Security return all the Security Entities successfully");
            logger.trace("ctm xmlResp {} ",xmlResponse);
            return ansResponse;
        } catch (Exception e){
            logger.error("Failed to return all the Security Entities fromm {}  ex:"+e.getMessage(), ctmName);
            throw e;
        }
    }

    /***
     * Get CTM Security Attributes
     */
    public CtmsecGetSecurityAttributesResponseType getCtmSecurityAttributes(HttpServletRequest request, String ctmName, String entityName, Annotation annotation) throws Exception {
        logger.trace("started getCtmSecurityAttributes");
        CtmsecGetSecurityAttributesRequestType req = new CtmsecGetSecurityAttributesRequestType();
        // The entity name is set before the try block, so only the build, send and parse steps are
        // covered by the error log.
        req.setName(entityName);
        try {
            ECSCM ecs = createECSEMRequest(request, ctmName, null, null, null, null, req, annotation);
            IConfigClient iclient = clientFactory.getClientInstance(request);
            String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
            String xmlResponse = iclient.sendSyncCmsRequest(request, xmlRequest);
            CtmsecGetSecurityAttributesResponseType ansResponse = (CtmsecGetSecurityAttributesResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("CTM Security Attributes for entity name: {} return successfully",entityName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
            return ansResponse;
        } catch (Exception e){
            logger.error("Failed to return CTM Security Attributes for entity name: {} on CTM {}  ex:"+e.getMessage(),entityName, ctmName);
            throw e;
        }
    }

    /***
     * Update CTM Security Attributes
     */
    public CtmsecUpdateSecurityAttributesResponseType updateCtmSecurityAttributes(HttpServletRequest request, String ctmName, String entityName, CtmsecSecurityAttributesType ctmsecSecurityAttributesType, Annotation annotation) throws Exception {
        logger.trace("started updateCtmSecurityAttributes");
        CtmsecUpdateSecurityAttributesRequestType req = new CtmsecUpdateSecurityAttributesRequestType();
        req.setName(entityName);
        // The attribute object from the caller is attached as is; the request holds that same
        // reference.
        req.setSecurityAttributes(ctmsecSecurityAttributesType);
        try {
            ECSCM ecs = createECSEMRequest(request, ctmName, null, null, null, null, req, annotation);
            IConfigClient iclient = clientFactory.getClientInstance(request);
            String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
            String xmlResponse = iclient.sendSyncCmsRequest(request, xmlRequest);
            CtmsecUpdateSecurityAttributesResponseType ansResponse = (CtmsecUpdateSecurityAttributesResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("CTM Security Attributes for entity name: {} successfully updated",entityName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
            return ansResponse;
        } catch (Exception e){
            logger.error("Failed to update CTM Security Attributes for entity name: {} on CTM {}  ex:"+e.getMessage(),entityName, ctmName);
            throw e;
        }
    }
}
