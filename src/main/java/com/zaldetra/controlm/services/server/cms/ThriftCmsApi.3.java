package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusRequestType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentAddRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentParametersType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.DeactivateServerRequestType;
import com.zaldetra.appdev.server.xsd.DeactivateServerResponseType;
import com.zaldetra.appdev.server.xsd.DeleteCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.InternalNewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.NewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.RefreshCtmsRequestType;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.ConfigApi.HybridHelper;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddServerParams;

import jakarta.servlet.http.HttpServletRequest;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {

    private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

    @Autowired
    ConfigCommonHelper configCommonHelper;

    @Autowired
    HybridHelper hybridHelper;

    /**
     * Set the extract service status on an agent.
     *
     * @param request     Http request
     * @param ctmHost     the name of the host of the server that the agent is connected to
     * @param nodeId      the name of the host of the Agent
     * @param requestData body of parameters that needs to be sent
     * @param annotation  event manager thrift object
     */
    public CtmagSetExtractServiceStatusResponseType setCtmagAgentServiceStatus(HttpServletRequest request, String ctmHost, String nodeId, CtmagSetExtractServiceStatusRequestType requestData, Annotation annotation) throws Exception {
        String ans;
        try {
            ans = sendSyncCmsRequest(requestData, ctmHost, nodeId, "OS400", null, null, request, annotation);
        } catch (Exception e) {
            logger.error("Failed to set service status for agent {} on ctm {} with exception {}", nodeId, ctmHost, e.getMessage());
            throw e;
        }
        ECSCM getAExtractServicePropResponse = createECSEMResponse(ans);
        return ((CtmagSetExtractServiceStatusResponseType) getAExtractServicePropResponse.getBODY().getAny());
    }

    /**
     * Get the agent configuration parameters of the given table.
     *
     * @param request    Http request
     * @param ctmHost    the name of the host of the server that the agent is connected to
     * @param nodeId     the name of the host of the Agent
     * @param table      the configuration table to read
     * @param annotation event manager thrift object
     */
    public CtmagConfigResponseType getAgentConfigRequest(HttpServletRequest request, String ctmHost, String nodeId, String table, Annotation annotation) throws Exception {
        CtmagGetConfigRequestType agentConfigReq = new CtmagGetConfigRequestType();
        agentConfigReq.setTABLE(table);

        String ans;
        try {
            ans = sendSyncCmsRequest(agentConfigReq, ctmHost, nodeId, request, annotation);
        } catch (Exception e) {
            logger.warn("error getting agent Details, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost, nodeId);
            throw e;
        }
        ECSCM getAgentConfigResponse = createECSEMResponse(ans);
        logger.debug("agent {} Details are: {}", ctmHost + ":" + nodeId, getAgentConfigResponse.getBODY().toString());
        return ((CtmagGetConfigResponseType) getAgentConfigResponse.getBODY().getAny()).getCONFIGPARAMS();
    }


    /**
     * Add a new agent
     *
     * @param request     Http request
     * @param agParams body of parameters for agent that needs to be sent
     * @param annotation  event manager thrift object
     * @param targetServerName the name of the server of which the agent will be added to
     */
    public ECSCM addNewSaaSAgentThing(HttpServletRequest request, CtmagentAddRequestType agParams, Annotation annotation, String targetServerName) throws Exception {
        try {
            ECSCM addAgResponse = createECSEMResponse(sendSyncCmsRequest(agParams, targetServerName, request, annotation));
            logger.debug("agent was added:" + addAgResponse.getBODY().toString());
            return addAgResponse;
        } catch (Exception e) {
            // A server message containing "Maximum number" is mapped to HTTP 429, so callers see a
            // quota limit instead of a generic failure. This depends on the wording of the
            // server's error text.
            if (e.getMessage() != null && e.getMessage().contains("Maximum number")) {
                throw new ApiException(HttpStatus.TOO_MANY_REQUESTS, e.getMessage());
            }
            throw ExceptionHelper.getApiException(e, "failed to add saas agent thing");
        }
    }

    /**
     * Add a new agent
     *
     * @param request        Http request
     * @param ctmHost        the name of the host of the server of which the agent will be added to
     * @param nodeId         the name of the host to be added
     * @param server2agentPortNumber   the s2a port number
     * @param addAgentParams a json representation of the agent parameters
     * @param annotation     event manager thrift object
     */
    public ECSCM addNewAgent(HttpServletRequest request, String ctmHost, String nodeId, int server2agentPortNumber, AddAgentParams addAgentParams, Annotation annotation) throws Exception {
        CtmagentAddRequestType addAgReq = new CtmagentAddRequestType();
        addAgReq.setNodeID(nodeId);
        // Dereferences addAgentParams before any null check, so a null addAgentParams fails here;
        // the later "addAgentParams != null" tests never see null. The resolved agentType is used
        // only as a log label, and "Agent" is the fallback when no type is given.
        String agentType = Optional.ofNullable(addAgentParams.getAgentType()).orElse("Agent");
        CtmagentParametersType agParams = new CtmagentParametersType();
        agParams.setServerToAgentPortNumber(server2agentPortNumber);

        // Persistent connection is set only if the client defined it
        if (addAgentParams != null && addAgentParams.isPersistentConnection() != null) {
            logger.debug("{} connection is define as persistent mode : {}", agentType, addAgentParams.isPersistentConnection());
            agParams.setPersistentConnection(addAgentParams.isPersistentConnection() ? "Y" : "N");
        } else {
            logger.debug("{} connection is define as transient (persistent=false)", agentType);
        }

        // In workbench the agent always uses a persistent connection
        if ("workbench".equalsIgnoreCase(getHostName())) {
            logger.debug("{} to add is going to be connected to workbench, use persistence connection (Server to Agent direction is configured in the {} side)", agentType, agentType);
            agParams.setPersistentConnection("Y");
        }

        // Send additional parameters only if controlm version is more or equal(>=) 9.0.20.000
        String ctmVersion = null;
        // The CTM list is matched by component name, not host, ignoring case. If several entries
        // match, the last one wins. If none matches, ctmVersion stays null and the SSL state and
        // tag are never sent.
        List<ComponentType> ctmList = getCtmsList(request, true);
        for (ComponentType i : ctmList) {
            logger.debug("CTM Name: " + i.getComponentKey().getName() + " CTM Host: " + i.getComponentKey().getHost());
            if (i.getComponentKey().getName().equalsIgnoreCase(ctmHost)) {
                ctmVersion = i.getAttributes().getVersion();
            }
        }
        logger.debug("CTM version: " + ctmVersion);
        if ((compareEmVersion(request, "9.0.20.000") >= 0) && ctmVersion != null && VersionHelper.compareProductVersion(ctmVersion, "9.0.20.000") >= 0) {
            logger.debug("EM and CTM versions are >= 9.0.20.000");
            // AddAgent SSL state definition
            if (addAgentParams != null && addAgentParams.getSslState() != null && !addAgentParams.getSslState().isEmpty()) {
                logger.debug("{} ssl State is defined : {}", agentType, addAgentParams.getSslState());
                agParams.setSSLState(addAgentParams.getSslState());
            } else {
                logger.debug("{} ssl State is not defined - using default", agentType);
            }
            // AddAgent TAG definition
            if (addAgentParams != null && addAgentParams.getTag() != null && !addAgentParams.getTag().isEmpty()) {
                logger.debug("{} tag is defined : {}", agentType, addAgentParams.getTag());
                agParams.setTag(addAgentParams.getTag());
            } else {
                logger.debug("{} tag is not defined", agentType);
            }
        }

        // AgentType is passed only if defined
        if (!Utils.isNullOrEmpty(addAgentParams.getAgentType())) {
            logger.debug("agent type is defined : {}", addAgentParams.getAgentType());
            agParams.setAgentType(addAgentParams.getAgentType());
        }

        // Communication protocol is passed only if defined and supported by the server
        if (addAgentParams.getCommunicationProtocol() != null && configCommonHelper.isConnectionProtocolSupportedForCtm(request, ctmHost)) {
            String protocol = addAgentParams.getCommunicationProtocol().toString();
            logger.debug("{} communication protocol is defined : {}", agentType, protocol);
            agParams.setConnectionType(protocol);
        }

        addAgReq.setParameters(agParams);
        ECSCM addAgResponse = createECSEMResponse(sendSyncCmsRequest(addAgReq, ctmHost, request, annotation));
        logger.debug("{} was added: {}", agentType, addAgResponse.getBODY().toString());
        return addAgResponse;
    }

    /**
     * Trigger of a refreshCtms command.
     *
     * @param ctm       the name of the ctm to be refreshed
     * @param request   Http request
     * @param annotation event manager thrift object
     */
    public ECSCM refreshCTMS(String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
        RefreshCtmsRequestType addAgReq = new RefreshCtmsRequestType();
        ComponentKeyType ctmServer = new ComponentKeyType();
        ctmServer.setType("CTM_Server");
        ctmServer.setName(ctm);
        addAgReq.setComponentKey(ctmServer);
        ECSCM refreshCTMSResponse = createECSEMResponse(sendSyncCmsRequest(addAgReq, request, annotation));
        logger.debug("refreshCTMS was called");
        return refreshCTMSResponse;
    }

    /**
     * Trigger of an async refreshCtms command.
     *
     * @param ctm       the name of the ctm to be refreshed
     * @param request   Http request
     * @param annotation event manager thrift object
     */
    public void refreshCTMSAsync(String ctm, HttpServletRequest request, Annotation annotation) throws Exception {
        RefreshCtmsRequestType refreshCtmsReq = new RefreshCtmsRequestType();
        ComponentKeyType ctmServer = new ComponentKeyType();
        ctmServer.setType("CTM_Server");
        ctmServer.setName(ctm);
        refreshCtmsReq.setComponentKey(ctmServer);
        // Fire-and-forget: the result is never read, so failures of the refresh itself are not
        // reported to the caller here.
        String result = (String) invokeAsyncRequest(refreshCtmsReq, request, null, null, null, null, null, annotation);
        logger.debug("refreshCTMS was called");
    }


    public String getHostName() {
        return Utils.getHostName();
    }

    public void removeControlmServer(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
        String primaryEM;
        try {

            // Lookup failure is reported as NotFoundException before any topology or gateway work
            // starts.
            ComponentType ctmDetails = getCtmDetails(request, ctm, false);

            if (null == ctmDetails) {
                throw new NotFoundException("Control-M Server " + ctm + " not found in the system");
            }

            String ctmHost = ctmDetails.getComponentKey().getHost();
            // when saas -> remove CTM without finding the primary EM, it will always be the backend.
            if (RunEnvironment.isSaas()) {
                primaryEM = "backend";
            } else {
                primaryEM = getPrimaryEM(request, getComponentsListWithOutIDL(request));
            }

            logger.debug("Primary EM: {}", primaryEM);
            // Reachable only outside SaaS, when the topology has no EM with a CMS subcomponent.
            // Nothing has been deleted yet at this point.
            if (primaryEM == null) {
                logger.error("failed to delete ctm {}, primary EM {} not found ", ctm, ctmHost);
                throw new Exception("failed to delete ctm " + ctm + ", primary EM not found");
            }
            // Self-hosted and onboarding CTMs are only recognised in SaaS. For them no gateway
            // removal is attempted and only the CTM definition is deleted.
            boolean isSelfHostedCtm = RunEnvironment.isSaas() && hybridHelper.isSelfHostedCtm(ctm, request, false);
            boolean isOnBoardingCtm = RunEnvironment.isSaas() && hybridHelper.isOnBoardingCtm(ctm, request, false);
            logger.debug("Is self hosted: {}",isSelfHostedCtm);
            logger.debug("Is On Boarding: {}",isOnBoardingCtm);
            logger.debug("isSaasMock: {}",RunEnvironment.isSaasMock());
            logger.debug("isSaaS: {}",RunEnvironment.isSaas());
            if (!isSelfHostedCtm && !isOnBoardingCtm) {
                try {
                    removeGateWay(request, primaryEM, ctm, annotation);
                } catch (Exception e) {
                    // A gateway that is already gone is tolerated, so a retry of a half-finished
                    // removal can still delete the CTM. Any other gateway error aborts before the
                    // CTM is deleted.
                    if(e.getMessage() != null && e.getMessage().contains("Component not found")) {
                        logger.error("failed to delete gateway for ctm={} primaryEM={}, Gateway component not found.", ctm, primaryEM);
                    } else {
                        logger.error("failed to delete gateway for ctm={} primaryEM={}", ctm, primaryEM);
                        throw e;
                    }
                }
            }
            // The CTM is deleted after its gateway. If gateway removal fails with an unexpected
            // error, the CTM definition is kept.
            deleteCtmServer(request, ctmHost, ctm, annotation);
        } catch (Exception e) {
            logger.error("failed to delete Control-M Server {} details", ctm, e);
            throw e;
        }
    }


    public DeactivateServerResponseType disconnectControlmServer(HttpServletRequest request, String ctmName, String hostName, Annotation annotation) throws Exception {
        logger.trace("started disconnectControlmServer");
        try {
            ComponentKeyType componentKeyType = new ComponentKeyType();
            componentKeyType.setName(ctmName);
            componentKeyType.setHost(hostName);
            DeactivateServerRequestType req = new DeactivateServerRequestType();
            req.setComponentKey(componentKeyType);

            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            DeactivateServerResponseType response = (DeactivateServerResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {}, host {} was set to disconnected from EM", ctmName, hostName);
            logger.trace("ctm xmlResp {}", xmlResponse);
            return response;
        } catch (Exception e) {
            logger.error("Failed to disconnect Control-M host: {}, with error {}", hostName, e);
            throw e;
        }
    }

    public void removeGateWay(HttpServletRequest request, String host, String name, Annotation annotation) throws Exception {
        try {
            logger.debug("starting remove gateway");
            DeleteEmComponentRequestType deleteEmReq = new DeleteEmComponentRequestType();
            ComponentKeyType gateWay = new ComponentKeyType();
            gateWay.setType("Gateway");
            gateWay.setHost(host);
            gateWay.setName(name);
            // The unused key fields are set to empty strings rather than left null, so every field
            // of the key is populated in the request.
            gateWay.setNodeID("");
            gateWay.setApplType("");
            gateWay.setApplVer("");
            gateWay.setCMVer("");
            gateWay.setExtension("");
            deleteEmReq.setComponentKey(gateWay);
            String ans = sendSyncCmsRequest(deleteEmReq, request, annotation);
            logger.debug("remove gateway response:{}", ans);
        } catch (Exception e) {
            logger.error("failed to delete gateway {} details", host, e);
            throw e;
        }
    }

    public GetEmComponentResponseType getGatewayDefinition(String name, String host, HttpServletRequest request, Annotation annotation) throws Exception {
        GetEmComponentRequestType req = new GetEmComponentRequestType();
        ComponentKeyType componentKey = new ComponentKeyType();
        componentKey.setType("Gateway");
        componentKey.setName(name);
        componentKey.setHost(host);
        req.setComponentKey(componentKey);
        GetEmComponentResponseType res;
        try {
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            res = (GetEmComponentResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();

        } catch (Exception e) {
            logger.error("Failed to get gateway details for: " + name);
            throw e;
        }
        logger.trace("get gateway details was done successfully");
        return res;
    }


    private void deleteCtmServer(HttpServletRequest request, String host, String name, Annotation annotation) throws Exception {
        try {
            DeleteCtmsRequestType deleteCtmReq = new DeleteCtmsRequestType();
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(host);
            ctmServer.setName(name);
            deleteCtmReq.setComponentKey(ctmServer);
            String ans = sendSyncCmsRequest(deleteCtmReq, request, annotation);
            if (ans != null) {
                // mask the user token before logging the response
                String regex = "<USER_TOKEN>.*?</USER_TOKEN>";

                logger.info("remove ctm response:{}", ans.replaceAll(regex, "<USER_TOKEN></USER_TOKEN>"));
            } else {
                logger.info("remove ctm response null");
            }

        } catch (Exception e) {
            logger.error("failed to delete ctm server {} details", host, e);
            throw e;
        }
    }


    /**
     * add new ctm
     *
     * @param request  Http request
     * @param body     add ctm params
     * @param annotation event manager thrift object
     */
    public void addCtmServer(HttpServletRequest request, AddServerParams body, Annotation annotation) throws Exception {
        try {
            // 2369 is used whenever the caller gives no port. The same value is used for discovery
            // and stored as the admin port.
            int port = (body.getPort() != null) ? (body.getPort()) : 2369;
            // Discovery runs first and supplies the base definition. The caller's id, name and
            // host then overwrite what discovery returned.
            CtmsComponentDefType ctmDefinitions = discoverCtmServer(request, body.getHost(), Integer.toString(port), annotation);
            NewCtmsRequestType addCtmReq = new NewCtmsRequestType();
            ctmDefinitions.setCode(body.getId());
            ctmDefinitions.setName(body.getCtm());
            ctmDefinitions.setHost(body.getHost());
            ctmDefinitions.setCTMAdminPort(port);
            ctmDefinitions.setCMCManaged("Y");
            ctmDefinitions.setDesiredState("Up");
            ctmDefinitions.setEnabled("Y");
            // Under the SaaS mock the new server is tagged OwnedBy=SelfHosted, which is the
            // attribute used to recognise a self-hosted CTM on removal.
            if (RunEnvironment.isSaasMock()) {
                AttributeType ownBy = new AttributeType();
                ownBy.setName("OwnedBy");
                ownBy.setValue("SelfHosted");
                ctmDefinitions.getAttribute().add(ownBy);
            }
            AttributeType syncMode = new AttributeType();
            syncMode.setName("SyncMode");
            syncMode.setValue("TwoWay");
            ctmDefinitions.getAttribute().add(syncMode);

            addCtmReq.setCTMServerDef(ctmDefinitions);

            // The CTM is registered before the gateway is created. If the primary EM is missing or
            // gateway creation fails, the CTM remains defined and the exception is rethrown.
            ECSCM addCtmResponse = createECSEMResponse(sendSyncCmsRequest(addCtmReq, request, annotation));
            logger.debug("add ctm response:{}", addCtmResponse.getBODY().getAny().toString());
            String primaryEM = getPrimaryEM(request, getComponentsListWithOutIDL(request));
            if (primaryEM == null) {
                logger.error("failed to create gateway for ctm {}, primary EM not found ", body.getCtm());
                throw new Exception("failed to add ctm " + body.getCtm() + ", primary EM not found");
            }
            createGateWay(request, primaryEM, body.getCtm(), annotation);
        } catch (Exception e) {
            logger.error("failed to add ctm {} details", body.getHost(), e);
            throw e;
        }
    }

    /**
     * add new Helix ctm
     *
     * @param request  Http request
     * @param body     add ctm params
     * @param annotation event manager thrift object
     */
    public void addHelixCtmServer(HttpServletRequest request, AddServerParams body, Annotation annotation) throws Exception {
        try {
            int port = (body.getPort() != null) ? (body.getPort()) : 2369;
            CtmsComponentDefType ctmDefinitions = discoverCtmServer(request, body.getHost(), Integer.toString(port), annotation);
            InternalNewCtmsRequestType addCtmReq = new InternalNewCtmsRequestType();
            ctmDefinitions.setCode(body.getId());
            ctmDefinitions.setName(body.getCtm());
            ctmDefinitions.setHost(body.getHost());
            ctmDefinitions.setCTMAdminPort(port);
            ctmDefinitions.setCMCManaged("Y");
            ctmDefinitions.setDesiredState("Up");
            ctmDefinitions.setEnabled("Y");
            if (RunEnvironment.isSaasMock()) {
                AttributeType ownBy = new AttributeType();
                ownBy.setName("OwnedBy");
                ownBy.setValue("SelfHosted");
                ctmDefinitions.getAttribute().add(ownBy);
            }
            AttributeType syncMode = new AttributeType();
            syncMode.setName("SyncMode");
            syncMode.setValue("TwoWay");
            ctmDefinitions.getAttribute().add(syncMode);

            addCtmReq.setCTMServerDef(ctmDefinitions);

            // Uses the internal new-CTM request type instead of NewCtmsRequestType. Everything
            // else in the definition matches addCtmServer.
            ECSCM addCtmResponse = createECSEMResponse(sendSyncCmsRequest(addCtmReq, request, annotation));
            logger.debug("add ctm response:{}", addCtmResponse.getBODY().getAny().toString());
            // For Helix the gateway is created on the backend
            String  primaryEM = "backend";
            createGateWay(request, primaryEM, body.getCtm(), annotation);
        } catch (Exception e) {
            logger.error("failed to add Helix ctm {} details", body.getHost(), e);
            throw e;
        }
    }

    public ComponentKeyType getCmsComponentKey(HttpServletRequest request) throws Exception {
        try {
            // Returns null both when the component list is null and when no EM has a CMS
            // subcomponent. Only the first CMS found is returned.
            List<ComponentType> components = getComponentsList(request);
            if (components == null) {
                logger.trace("failed to get components");
                return null;
            }
            for (ComponentType comp : components) {
                if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
                    logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
                    // Assumes every EM component has a non-null subcomponent list.
                    for (ComponentType subComp : comp.getSubComponents().getComponent()) {
                        logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(), subComp.getComponentKey().getName());

                        if ("CMS".equalsIgnoreCase(subComp.getComponentKey().getType())) {
                            logger.trace("CMS found in EM found in topology with name {}.",
                                    subComp.getComponentKey().getName());
                            return subComp.getComponentKey();
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.warn("failed to get CMS component", e);
            throw e;
        }
        return null;
    }

    /**
     * The primary EM is taken to be the first EM that owns a CMS subcomponent. Given a null list,
     * it returns null.
     */
    private ComponentType getPrimaryEmData(HttpServletRequest request, List<ComponentType> components) throws Exception {

        if (components == null) {
            return null;
        }
        return components.stream()
                .filter(comp -> "EM".equalsIgnoreCase(comp.getComponentKey().getType()))
                .peek(pk -> logger.trace("processing components type {} ; name {}: ", pk.getComponentKey().getType(), pk.getComponentKey().getName()))
                .filter(comp -> comp.getSubComponents().getComponent().stream()
                        .peek(pk -> logger.trace("processing subComponents type {} ; name {}: ", pk.getComponentKey().getType(), pk.getComponentKey().getName()))
                        .anyMatch(sc -> "CMS".equalsIgnoreCase(sc.getComponentKey().getType())))
                .findFirst().get();
    }

    private String getPrimaryEmVersion(HttpServletRequest request) throws Exception {
        String emVer = getEmVersions(request).serverVersion;
        logger.debug("EM version:{}", emVer);
        return emVer;
    }

    private String getPrimaryEmWithCompatibilityVersionWithIdl(HttpServletRequest request) throws Exception {
        VerifyClientServerVersionResponse response = getEmVersions(request);
        String emServerVer = response.serverVersion;
        String emCompVer = response.serverCompatibilityVersion;
        logger.debug("em Server version:{}", emServerVer);
        logger.debug("em Compatibility version:{}", emCompVer);
        // An empty compatibility version falls back to the server version, for example "" and
        // "9.0.21" gives "9.0.21". A null value would throw here.
        String emVer = emCompVer.isEmpty() ? emServerVer : emCompVer;
        logger.debug("Final EM version:{}", emVer);
        return emVer;
    }

    private String  getPrimaryEmWithCompatibilityVersion(HttpServletRequest request) throws Exception {
        GetCompatibilityDetailsResponseType emVersionResponse = getCompatibilityDetails(request);
        String emCompatibilityVer = emVersionResponse.getCurrentCompatibility();
        String emInstalledVer = emVersionResponse.getInstalledVersion();
        // Same rule using the compatibility-details call: the current compatibility wins unless it
        // is empty, in which case the installed version is used.
        String emVer = emCompatibilityVer.isEmpty() ? emInstalledVer : emCompatibilityVer;
        return emVer;
    }
}
