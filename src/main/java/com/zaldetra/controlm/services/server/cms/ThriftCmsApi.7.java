package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentDeleteRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentDisableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentEnableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDisableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxEnableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxRemotehostDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxRjxagentListType;
import com.zaldetra.appdev.server.xsd.CtmrjxTestHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateHostRequestType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetAgentDebugInfoRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentDebugInfoResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.NodeGroupsType;
import com.zaldetra.appdev.server.xsd.RecycleRequestType;
import com.zaldetra.appdev.server.xsd.SetAgentDebugInfoRequestType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.utils.Utils;

import io.swagger.api.ApiException;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentlessHostDetails;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * Sends CMS requests for agents, agentless (remote) hosts and host groups, and turns the xml
 * replies into response types. Each public call logs a failure at warn and rethrows it so callers
 * still see the error.
 */
@Component
public class ThriftCmsApi {

    private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

    /**
     * Public and mutable; when true, createAddRemoteHostRequest never sends the tag, whatever the
     * EM version.
     */
    public boolean disableAgentlessHostFeature = false;

    /**
     * returns the parameters of a remote host as reported by the CTM
     *
     * @param request
     *            for getting the user
     * @param ctm
     *            working with
     * @param remoteHost
     *            host in the EM
     * @param annotation
     *            annotation with SID and other essential information
     * @return the parameters of a remote host/agent
     * @throws Exception
     *             thrift cms error
     */
    public CtmrjxRemotehostDetailsType getRemoteHostProperties(HttpServletRequest request,
                                                               String ctm, String remoteHost, Annotation annotation) throws Exception {
        try {
            CtmrjxGetHostDetailsRequestType getDetailsReq = new CtmrjxGetHostDetailsRequestType();
            getDetailsReq.setNodeID(remoteHost);
            String xmlResponse = sendSyncCmsRequest(getDetailsReq, ctm, request, annotation);
            ECSCM getRemoteHostDetailsResponse = createECSEMResponse(xmlResponse);
            logger.debug("remote host {} parameters are: {}", remoteHost,
                    getRemoteHostDetailsResponse.getBODY().toString());
            // The body is cast without a type check, so an unexpected response type throws
            // ClassCastException, which is logged and rethrown below.
            return ((CtmrjxGetHostDetailsResponseType) getRemoteHostDetailsResponse.getBODY().getAny()).getDetails();
        } catch (Exception e) {
            // The exception message is joined into the format string, so any "{}" in it would take
            // a placeholder slot.
            logger.warn("failed to get conf properties for remote host {} from ctm {}. ex:" + e.getMessage(),
                    remoteHost, ctm);
            throw e;
        }
    }

    /**
     * AddRemoteHost is used to send CTM server request for adding Remote Hosts
     * in order to manage add remote host action.
     *
     * @param request
     * @param ctm
     *            ctm name
     * @param remoteHost
     *            remote host name
     * @param data
     *            data to add to the remotehost
     * @param cmsApi
     *            cms api
     * @return request to add a new remote host
     **/
    private CtmrjxAddHostRequestType createAddRemoteHostRequest(HttpServletRequest request, String ctm,
                                                                String remoteHost, AddRemoteHostParams data, ThriftCmsApi cmsApi) throws ApiException {
        CtmrjxAddHostRequestType req = new CtmrjxAddHostRequestType();
        req.setNodeID(remoteHost);
        // When convertExistingAgent is set, the add overrides an existing entry of that name.
        req.setForceOverriding(data.isConvertExistingAgent());
        // Defaults are turned off so the CMS uses the details set below.
        req.setUseDefaultSettings(false);
        CtmrjxRemotehostDetailsType details = new CtmrjxRemotehostDetailsType();
        details.setConnectionType(data.getConnectionType());
        details.setSSHCompression(data.isCompression());
        details.setSSHEncryption(data.getEncryptAlgorithm());
        details.setSSHPort(data.getPort());
        /***
         * Add tag to agentless host if necessary (only supported from 9.0.21.200)
         */
        String current_version = getEmWithCompatibilityVersion(request);
        if (!disableAgentlessHostFeature && (current_version != null)
                && (VersionHelper.compareProductVersion(current_version, "9.0.21.200") >= 0)) {
            details.setTag(data.getTag());
        }
        CtmrjxRjxagentListType agents = new CtmrjxRjxagentListType();
        agents.getNodeID().addAll(data.getAgents());
        // If need, replace agent '<local>' with the default agent name
        for (int i = 0; i < agents.getNodeID().size(); ++i) {
            // Each "<local>" entry is swapped in place for the ctm default agent; getDefaultAgent
            // is called again for every occurrence, so a list with two "<local>" entries makes two
            // calls. A null entry would throw NullPointerException here.
            if (agents.getNodeID().get(i).equals("<local>")) {
                String defAgent = cmsApi.getDefaultAgent(request, ctm);
                agents.getNodeID().set(i, defAgent);
            }
        }
        details.setRJXAgents(agents);
        details.setWMISysoutDirectory(data.getWMISysoutDirectory());
        req.setDetails(details);
        return req;
    }

    /**
     * disables the remote host/agent
     *
     * @param request
     *            for getting the user
     * @param ctmName
     *            of the remotehost
     * @param agent
     *            remote host name
     * @param annotation
     *            annotation with SID and other essential information
     * @throws Exception
     *             thrift cms error
     **/
    public void disableAgent(HttpServletRequest request, String ctmName, String agent, Annotation annotation)
            throws Exception {
        try {
            CtmagentDisableRequestType disableReq = new CtmagentDisableRequestType();
            disableReq.setNodeID(agent);
            String xmlResp = sendSyncCmsRequest(disableReq, ctmName, request, annotation);
            logger.debug("agent {} was disabled in {} ", agent, ctmName);
            logger.debug("agent xmlResp {} ", xmlResp);
        } catch (Exception e) {
            logger.warn("failed to disable agent {} in ctm {}. ex:" + e.getMessage(), agent, ctmName);
            throw e;
        }
    }

    /**
     * enables a disabled remote host/agent
     *
     * @param request
     *            for getting the user
     * @param ctmName
     *            of the remote host
     * @param agent
     *            remote host name
     * @param annotation
     *            annotation with SID and other essential information
     * @throws Exception
     *             thrift cms error
     **/
    public void enableAgent(HttpServletRequest request, String ctmName, String agent, Annotation annotation)
            throws Exception {
        try {
            CtmagentEnableRequestType enableReq = new CtmagentEnableRequestType();
            enableReq.setNodeID(agent);
            String xmlResp = sendSyncCmsRequest(enableReq, ctmName, request, annotation);
            logger.debug("agent {} was enabled in {}", agent, ctmName);
            logger.debug("agent xmlResp {} ", xmlResp);
        } catch (Exception e) {
            logger.warn("failed to enable agent {} in ctm {}. ex:" + e.getMessage(), agent, ctmName);
            throw e;
        }
    }

    public void enableAgentlessHost(HttpServletRequest request, String ctmName, String agentlessHost,
                                    Annotation annotation) throws Exception   {
        try {
            CtmrjxEnableHostRequestType enableReq = new CtmrjxEnableHostRequestType();
            enableReq.setNodeID(agentlessHost);
            String xmlResp = sendSyncCmsRequest(enableReq, ctmName, request, annotation);
            logger.debug("Agentless Host {} was enabled in {}", agentlessHost, ctmName);
            logger.debug("Agentless Host xmlResp {} ", xmlResp);
        } catch (Exception e) {
            logger.warn("failed to enable Agentless Host {} in ctm {}. ex:" + e.getMessage(), agentlessHost, ctmName);
            throw e;
        }
    }

    public void disableAgentlessHost(HttpServletRequest request, String ctmName, String agentlessHost,
                                     Annotation annotation) throws Exception   {
        try {
            CtmrjxDisableHostRequestType disableReq = new CtmrjxDisableHostRequestType();
            disableReq.setNodeID(agentlessHost);
            String xmlResp = sendSyncCmsRequest(disableReq, ctmName, request, annotation);
            logger.debug("Agentless Host {} was disabled in {}", agentlessHost, ctmName);
            logger.debug("Agentless Host xmlResp {} ", xmlResp);
        } catch (Exception e) {
            logger.warn("failed to disable Agentless Host {} in ctm {}. ex:" + e.getMessage(), agentlessHost,
                    ctmName);
            throw e;
        }
    }

    /**
     * recycles an agent or a service.
     *
     * @param request
     *            for getting the user
     * @param type
     *            CTMS:Agent or CTMS:Service
     * @param host
     *            the name of the machine on which we want to recycle the item
     * @param name
     *            the item's name
     * @param extension
     *            of the item. i.e. the actual service name
     * @param force
     *            recycle an agent even if it has running jobs
     * @param annotation
     *            annotation with SID and other essential information
     * @throws Exception
     *             thrift cms error
     */
    public void recycleItem(HttpServletRequest request, String type, String host, String name, String extension,
                            boolean force, Annotation annotation) throws Exception {
        try {
            String xmlResp = "";
            if (type.equals("CTMS:Agent")) {
                CtmagentRecycleRequestType recycleRequest = new CtmagentRecycleRequestType();
                // The CMS expects the force flag as "Y" or "N", not as a boolean.
                recycleRequest.setForce(force ? "Y" : "N");
                // Agent recycles go through the overload that takes both host and name, while
                // services use the host-only overload below.
                xmlResp = sendSyncCmsRequest(recycleRequest, host, name, request, annotation);
                // without force, refuse to recycle an agent with running jobs
                if (!force) {
                    // Only runs when force is false; with force "Y" the response is not inspected
                    // and the recycle is reported as done.
                    verifyAgentRecycledWithoutRunningJobs(xmlResp, name);
                }
            } else if (type.equals("CTMS:Service")) {
                RecycleRequestType recycleRequest = new RecycleRequestType();
                ComponentKeyType ctmService = new ComponentKeyType();
                ctmService.setType("service");
                ctmService.setHost(host);
                ctmService.setName(name);
                ctmService.setExtension(extension);
                recycleRequest.setComponentKey(ctmService);
                xmlResp = sendSyncCmsRequest(recycleRequest, host, request, annotation);
            } else {
                String errorMessage = String.format("Unsupported type: %s", type);
                logger.warn(errorMessage);
                // Any type other than "CTMS:Agent" or "CTMS:Service" ends here; the exact string
                // match is case-sensitive, and a null type throws NullPointerException at the
                // first equals call instead.
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
            }
            logger.debug("item {} of type {} was recycled", name, type);
            logger.debug("recycle xmlResp {} ", xmlResp);
        } catch (Exception e) {
            // Every failure, including the 409 raised for running jobs and the unsupported-type
            // error, is logged and rethrown unchanged.
            logger.warn("failed to recycle item {} of type {} ex: {}", name, type, e.getMessage());
            throw e;
        }
    }

    /**
     * Inspects the xml response of a {@code ctmagent} recycle request to detect the case where an agent
     * was not recycled because it has running jobs. When detected, an {@link ApiException} with HTTP 409
     * (Conflict) status is thrown so the caller can communicate that the agent is busy.
     *
     * @param xmlResp the raw xml response returned by the CMS
     * @param name the agent name (used only for logging/error messages)
     * @throws ApiException with HTTP 409 if the response indicates running jobs were found
     */
    private void verifyAgentRecycledWithoutRunningJobs(String xmlResp, String name) throws ApiException {
        String message = null;
        try {
            ECSCM ecscm = createECSEMResponse(xmlResp);
            // A body of another type leaves message null, which sends the check to the raw xml.
            if (ecscm.getBODY().getAny() instanceof CtmagentRecycleResponseType)  {
                message = ((CtmagentRecycleResponseType) ecscm.getBODY().getAny()).getMessage();
            }
        } catch (Exception e) {
            // fall back to raw-response parsing below
            logger.debug("could not parse agent recycle response, falling back to raw response check. ex: {}", e.getMessage());
        }
        // If the response could not be parsed, or its body is another type, or its message is
        // null, the raw xml is inspected instead, so the running-jobs check still runs.
        String textToInspect = (message != null) ? message : xmlResp;
        // The check is case-insensitive and matches any text containing "RUNNING JOB", so "running
        // jobs" also matches; it reads the parsed CtmagentRecycleResponseType message when there
        // is one, otherwise the raw xml response.
        if (textToInspect != null && textToInspect.toUpperCase().contains("RUNNING JOB")) {
            logger.info("agent {} was not recycled because it has running jobs", name);
            throw new ApiException(HttpStatus.CONFLICT, "Agent '" + name
                    + "' has running jobs and was not recycled. Use --force true to recycle it regardless.");
        }
    }

    /**
     * deletes a remote host from the CTM
     *
     * @param request
     *            for getting the user
     * @param ctmName
     *            of the remote host
     * @param remoteHost
     *            remote host name
     * @param annotation
     *            annotation with SID and other essential information
     * @return true when delete was successful
     * @throws Exception
     *             thrift cms error
     **/
    public boolean deleteRemoteHost(HttpServletRequest request, String ctmName, String remoteHost, Annotation annotation) throws Exception {
        try {
            CtmrjxDeleteHostRequestType deleteReq = new CtmrjxDeleteHostRequestType();
            deleteReq.setNodeID(remoteHost);
            sendSyncCmsRequest(deleteReq, ctmName, request, annotation);
        } catch (Exception e) {
            logger.warn("failed to delete agent {} from ctm {}. ex:" + e.getMessage(), remoteHost, ctmName);
            throw e;
        }
        logger.debug("remote host {} was deleted", remoteHost);
        // Returns true only on success; a failure always throws, so false is never returned.
        return true;
    }

    public boolean updateAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmrjxUpdateHostRequestType updateReq = createUpdateAgentlessHostRequest(request, server, agentlesshost, data, this);
            // The node id is already set by createUpdateAgentlessHostRequest; setting it again
            // leaves the same value.
            updateReq.setNodeID(agentlesshost);
            sendSyncCmsRequest(updateReq, server, request, annotation);
        } catch (Exception e) {
            logger.warn("failed to update agentless host {} from ctm {}. ex:" + e.getMessage(), agentlesshost, server);
            throw e;
        }
        logger.debug("agentless host {} was updated", agentlesshost);
        // Like delete, this returns true or throws; statusHolder is not used.
        return true;
    }

    public ECSCM testAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            logger.debug("create test request");
            CtmrjxTestHostRequestType testReq = createTestAgentlessHostRequest(request, server, agentlesshost, data, this);
            logger.debug("sending test request");

            String ans = sendSyncCmsRequest(testReq, server, request, annotation);
            logger.debug("xml response: {}", ans);
            ECSCM addAgResponse = createECSEMResponse(ans);
            // The full response body is written at debug level before the parsed ECSCM is returned
            // to the caller.
            logger.debug("agentless host test:" + addAgResponse.getBODY().toString());
            return addAgResponse;
        } catch (Exception e) {
            logger.warn("failed to test agentless host {} from ctm {}. ex:" + e.getMessage(), agentlesshost, server);
            throw e;
        }
    }

    private CtmrjxRemotehostDetailsType createCtmrjxRemotehostDetailsType(HttpServletRequest request,
        String ctm, String agentlesshost, AgentlessHostDetails data, ThriftCmsApi cmsApi) throws ApiException {

        CtmrjxRemotehostDetailsType details = new CtmrjxRemotehostDetailsType();
        details.setConnectionType(data.getConnectionType());
        details.setSSHCompression(data.isCompression());
        // Unlike the add request, the tag is always copied here, with no version or feature-flag
        // check.
        details.setTag(data.getTag());
        details.setSSHEncryption(data.getEncryptAlgorithm());
        details.setSSHPort(data.getPort());
        CtmrjxRjxagentListType agents = new CtmrjxRjxagentListType();
        agents.getNodeID().addAll(data.getAgents());
        // If need, replace agent '<local>' with the default agent name
        for (int i = 0; i < agents.getNodeID().size(); ++i) {
            // Same "<local>" replacement as when adding a remote host, one default-agent lookup
            // for each match.
            if (agents.getNodeID().get(i).equals("<local>")) {
                String defAgent = cmsApi.getDefaultAgent(request, ctm);
                agents.getNodeID().set(i, defAgent);
            }
        }
        details.setRJXAgents(agents);
        details.setWMISysoutDirectory(data.getWMISysoutDirectory());

        return details;
    }
    /**
     * builds the request to update an agentless host in the CMS
     *
     * @param request
     *            request coming in from user in UI, used to extract the sid
     * @param ctm
     *            the ctm name
     * @param agentlesshost
     *            the name of the target to update
     * @param data
     *            the data to update of the target
     * @param cmsApi
     *            the cms api
     **/
    private CtmrjxUpdateHostRequestType createUpdateAgentlessHostRequest(HttpServletRequest request,
        String ctm, String agentlesshost, AgentlessHostDetails data, ThriftCmsApi cmsApi) throws ApiException {

        CtmrjxUpdateHostRequestType req = new CtmrjxUpdateHostRequestType();
        req.setNodeID(agentlesshost);
        CtmrjxRemotehostDetailsType details = createCtmrjxRemotehostDetailsType(request, ctm, agentlesshost, data, cmsApi);

        req.setDetails(details);
        return req;
    }

    private CtmrjxTestHostRequestType createTestAgentlessHostRequest(HttpServletRequest request,
        String ctm, String agentlesshost, AgentlessHostDetails data, ThriftCmsApi cmsApi) throws ApiException {

        CtmrjxTestHostRequestType req = new CtmrjxTestHostRequestType();
        req.setNodeID(agentlesshost);
        CtmrjxRemotehostDetailsType details = createCtmrjxRemotehostDetailsType(request, ctm, agentlesshost, data, cmsApi);

        req.setDetails(details);
        return req;
    }

    /**
     * deletes an agent from the CTM
     *
     * @param request
     *            for getting the user
     * @param ctmName
     *            of the agent
     * @param agent
     *            to delete
     * @param annotation
     *            annotation with SID and other essential information
     * @throws Exception
     *             thrift cms error
     **/
    public void deleteAgent(HttpServletRequest request, String ctmName, String agent, Annotation annotation)
            throws Exception {
        try {
            CtmagentDeleteRequestType deleteReq = new CtmagentDeleteRequestType();
            deleteReq.setNodeID(agent);
            sendSyncCmsRequest(deleteReq, ctmName, request, annotation);
            logger.debug("agent {} was deleted from {}", agent, ctmName);
        } catch (Exception e) {
            logger.warn("failed to delete agent {} from ctm {}. ex:" + e.getMessage(), agent, ctmName);
            throw e;
        }
    }

    /**
     * returns the debug information of an agent
     *
     * @param request
     *            for getting the user
     * @param server
     *            the ctm name
     * @param agent
     *            the agent name
     * @param annotation
     *            annotation with SID and other essential information
     * @return AgentDebugInformation
     * @throws Exception
     *             thrift cms error
     */
    public AgentDebugInformation getAgentDebugInformation(HttpServletRequest request, String server, String agent, Annotation annotation) throws Exception {
        AgentDebugInformation agentDebugInformation = new AgentDebugInformation();
        GetAgentDebugInfoRequestType getAgentDebugInfoRequestType = new GetAgentDebugInfoRequestType();

        // The three null arguments leave out the optional request parts; the raw response is cast
        // straight to GetAgentDebugInfoResponseType, so any other type throws ClassCastException.
        GetAgentDebugInfoResponseType response = (GetAgentDebugInfoResponseType) this.invokeRequest(getAgentDebugInfoRequestType, request, server, agent, null, null, null, annotation);
        Integer diagnosticLevel = response.getDBGLVL();
        // Communication trace counts as enabled only when the CMS reports exactly 1; any other
        // value reads as false.
        Boolean isCommunicationTraceEnabled = (response.getCOMMTRACE() == 1);

        agentDebugInformation.setDiagnosticLevel(diagnosticLevel);
        agentDebugInformation.setCommunicationTrace(isCommunicationTraceEnabled);
        logger.debug("agentDebugInformation: {}", agentDebugInformation.toString());
        return agentDebugInformation;
    }

    /**
     * sets the agent debug info
     *
     * @param agentDebugInformation
     *            the debug info to set on the agent
     * @param server
     *            the ctm name
     * @param agent
     *            the agent name
     * @param request
     *            the http request servlet
     * @param annotation
     *            annotation with SID and other essential information
     * @throws Exception
     *             thrift cms error
     */
    public void setAgentDebugInformation(AgentDebugInformation agentDebugInformation, String server, String agent, HttpServletRequest request, Annotation annotation) throws Exception {

        logger.debug("agentDebugInformation: {}", agentDebugInformation.toString());

        SetAgentDebugInfoRequestType setAgentDebugInfoRequestType = createSetAgentDebugInfoRequestType(agentDebugInformation);
        this.invokeRequest(setAgentDebugInfoRequestType, request, server, agent, null, null, null, annotation);
    }

    public SetAgentDebugInfoRequestType createSetAgentDebugInfoRequestType(AgentDebugInformation agentDebugInformation) {
        SetAgentDebugInfoRequestType setAgentDebugInfoRequestType = new SetAgentDebugInfoRequestType();
        Boolean isCommunicationTraceEnabled = agentDebugInformation.isCommunicationTrace();
        // A null communicationTrace flag is sent as 0, the same as false.
        Integer communicationTrace = (!Utils.isNull(isCommunicationTraceEnabled) && isCommunicationTraceEnabled) ? 1 : 0;

        setAgentDebugInfoRequestType.setDBGLVL(agentDebugInformation.getDiagnosticLevel());
        setAgentDebugInfoRequestType.setCOMMTRACE(communicationTrace);
        // AGLOGON is always sent as "Y".
        setAgentDebugInfoRequestType.setAGLOGON("Y");

        // The per-component levels are all set to -1 and only DBGLVL and COMMTRACE come from the
        // caller.
        setAgentDebugInfoRequestType.setAIDBGLVL(-1);
        setAgentDebugInfoRequestType.setARDBGLVL(-1);
        setAgentDebugInfoRequestType.setASDBGLVL(-1);
        setAgentDebugInfoRequestType.setATDBGLVL(-1);
        setAgentDebugInfoRequestType.setUTDBGLVL(-1);

        return setAgentDebugInfoRequestType;
    }

    /**
     * returns the node groups details of a Ctm
     *
     * @param request
     *            for getting the user
     * @param ctmName
     *            the ctm name
     * @param annotation
     *            annotation with SID and other essential information
     * @return NodeGroupsType
     * @throws Exception
     *             thrift cms error
     */
    public NodeGroupsType getHostgroupsDetails(HttpServletRequest request, String ctmName, Annotation annotation) throws Exception   {
        logger.debug("starting getHostgroupsDetails for ctm: {}", ctmName);
        try {
            if(compareEmVersion(request, "9.0.21.000") >= 0) {
                logger.debug("EM version is >= {}", "9.0.21.000");
                GetCtmNodeGroupsRequestType getctmNodegroupsReq = new GetCtmNodeGroupsRequestType();
                getctmNodegroupsReq.setCTMName(ctmName);

                String xmlResponse = sendSyncCmsRequest(getctmNodegroupsReq, request, annotation);
                ECSCM ecscm = createECSEMResponse(xmlResponse);
                if(ecscm.getBODY().getAny() instanceof GetCtmNodeGroupsResponseType){
                    GetCtmNodeGroupsResponseType groupsDetails = (GetCtmNodeGroupsResponseType) ecscm.getBODY().getAny();
                    NodeGroupsType nodeGroups = groupsDetails.getNodeGroups();
                    logger.debug("hostGroup details were retrieved, there are {} groups ", nodeGroups.getNodeGroup().size());
                    return nodeGroups;
                } else {
                    logger.warn("response for GetCtmNodeGroupsRequestType is not of the expected type GetCtmNodeGroupsRequestType, it is {}, toString={}",
                            ecscm.getBODY().getAny().getClass().getName(), ecscm.getBODY().getAny().toString());
                    // This ApiException is also caught below and rethrown after logging, unless
                    // its message happens to contain the permission-denied text.
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get details of hostgroups of ctm " + ctmName + ". unexpected response : " + ecscm.getBODY().getAny().toString());
                }
            }
            // EM versions older than 9.0.21.000
            CtmGetNodeGroupsRequestType getNodegroupsReq = new CtmGetNodeGroupsRequestType();

            String xmlResponse = sendSyncCmsRequest(getNodegroupsReq, ctmName, request, annotation);
            ECSCM ecscm = createECSEMResponse(xmlResponse);
            if(ecscm.getBODY().getAny() instanceof CtmGetNodeGroupsResponseType){
                CtmGetNodeGroupsResponseType groupsDetails = (CtmGetNodeGroupsResponseType) ecscm.getBODY().getAny();
                NodeGroupsType nodeGroups = groupsDetails.getNodeGroups();
                logger.debug("hostGroup details were retrieved, there are {} groups ", nodeGroups.getNodeGroup().size());
                return nodeGroups;
            } else {
                logger.warn("response for CtmGetNodeGroupsRequestType is not of the expected type CtmGetNodeGroupsRequestType, it is {}, toString={}",
                        ecscm.getBODY().getAny().getClass().getName(), ecscm.getBODY().getAny().toString());
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "failed to get details of hostgroups of ctm " + ctmName + ". unexpected response : " + ecscm.getBODY().getAny().toString());
            }
        } catch (Exception e) {
            // A failure whose message contains "Request Permission Denied" becomes a
            // ForbiddenException, so the caller gets 403 instead of the original error; any other
            // failure is rethrown unchanged.
            if (e.getMessage() != null && e.getMessage().contains("Request Permission Denied")) {
                throw new ForbiddenException("Request Permission Denied");
            }
            logger.warn("failed to get details on hostgroups of ctm {}. ex: {}", ctmName, e.getMessage());
            throw e;
        }
    }

}
