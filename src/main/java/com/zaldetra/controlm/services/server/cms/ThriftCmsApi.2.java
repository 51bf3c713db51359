package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.AgentSystemParameterType;
import com.zaldetra.appdev.server.xsd.AgentSystemParametersType;
import com.zaldetra.appdev.server.xsd.BodyType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagExtractServicePropType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListResponseType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentParametersType;
import com.zaldetra.appdev.server.xsd.CtmagentPingRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentSetParametersRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxPingHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverGetPublicKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverGetPublicKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetAgentConfigParamsRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentConfigParamsResponseType;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.appdev.server.xsd.SetAgentConfigParamsRequestType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.HostRestriction;

import jakarta.servlet.http.HttpServletRequest;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {
    private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

    @Autowired
    IConfigClientFactory clientFactory;
    @Autowired
    SystemSettingService systemSettingService;

    public String getSSHKey(HttpServletRequest request, String ctmHost, String keyName, String passphrase,
            String encryptionType, Annotation annotation) throws Exception {
        CtmserverGetPublicKeyRequestType getSShReq = new CtmserverGetPublicKeyRequestType();
        ParameterType parameterType = new ParameterType();
        parameterType.getParm().add(" -action export_publickey ");
        parameterType.getParm().add(" -name " + keyName);
        parameterType.getParm().add(" -enc_passphrase " + passphrase);
        parameterType.getParm().add(" -enc_passphrase_type " + encryptionType);
        getSShReq.setParameters(parameterType);
        getSShReq.setDetach(false);
        try {
            ECSCM getSshResponse = createECSEMResponse(sendSyncCmsRequest(getSShReq, ctmHost, request, annotation));
            logger.debug("getting public ssh was ended: " + getSshResponse.getBODY().toString());
            CtmserverGetPublicKeyResponseType ans = (CtmserverGetPublicKeyResponseType) getSshResponse.getBODY()
                    .getAny();
            logger.debug("authorized request rc {} ", ans.getRetcode());
            logger.debug("authorized request stdout {} ", ans.getStdout());
            logger.debug("authorized request stderr {} ", ans.getStderr());

            String publicKey = "";
            if (ans.getRetcode() != 0) {
                String msg = String.format("error (rc:%d) while getting public ssh key %s, stdout:%s. stderr:%s",
                        ans.getRetcode(), keyName, ans.getStdout(), ans.getStderr());
                logger.warn(msg);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
            }

            String str = "Success";
            int position = ans.getStdout().indexOf(str);
            if (position != -1) {
                publicKey = ans.getStdout().substring(position + 8);
                publicKey = StringEscapeUtils.unescapeXml(publicKey);
            }

            return publicKey;
        } catch (Exception e) {
            logger.warn("Error while getting public ssh key %s" + e.getMessage(), keyName);
            throw e;
        }
    }

    /**
     * Get Host Restriction List
     */
    public CtmGetAllNodeRestrictionsResponseType getHostRestrictionList(HttpServletRequest request, String ctmHost,
            Annotation annotation) throws Exception {
        CtmGetAllNodeRestrictionsRequestType getHostRestrictionsRequest = new CtmGetAllNodeRestrictionsRequestType();
        try {
            ECSCM getListHostRestrictionResponse = createECSEMResponse(
                    sendSyncCmsRequest(getHostRestrictionsRequest, ctmHost, request, annotation));
            logger.debug("host restriction list was get successfully :"
                    + getListHostRestrictionResponse.getBODY().toString());
            CtmGetAllNodeRestrictionsResponseType ans = (CtmGetAllNodeRestrictionsResponseType) getListHostRestrictionResponse
                    .getBODY().getAny();
            logger.debug("List contains " + ans.getRestrictions().getRestriction().size() + " Host Restrictions");
            return ans;
        } catch (Exception e) {
            logger.warn("Error while getting host restrictions " + e.getMessage());
            throw e;
        }
    }

    /**
     * Add host restriction.
     *
     * @throws ApiException
     */

    public boolean addHostRestriction(HttpServletRequest request, String ctmHost, HostRestriction hostRestriction,
            Annotation annotation) throws Exception {
        CtmAddNodeRestrictionRequestType addRequest = createAddHostRestrictionRequest(hostRestriction);
        try {
            ECSCM addHostRestrictionResponse = createECSEMResponse(
                    sendSyncCmsRequest(addRequest, ctmHost, request, annotation));
            logger.debug("Host Restriction was added successfully :" + addHostRestrictionResponse.getBODY().toString());
            CtmAddNodeRestrictionResponseType ans = (CtmAddNodeRestrictionResponseType) addHostRestrictionResponse
                    .getBODY().getAny();
            logger.debug("Add Host Restriction response: {}", ans);
            return true;
        } catch (Exception e) {
            logger.warn("Error while adding Host Restriction " + e.getMessage());
            throw e;
        }
    }

    /**
     * Update Host Restriction.
     */

    public boolean updateHostRestriction(HttpServletRequest request, String ctm, HostRestriction hostRestriction,
            Annotation annotation) throws Exception {
        CtmUpdateNodeRestrictionRequestType updateRequest = createUpdateHostRestrictionRequest(hostRestriction);
        try {
            ECSCM updatedHostRestrictionResponse = createECSEMResponse(
                    sendSyncCmsRequest(updateRequest, ctm, request, annotation));
            logger.debug("Host Restriction was updated successfully :"
                    + updatedHostRestrictionResponse.getBODY().toString());
            CtmUpdateNodeRestrictionResponseType ans = (CtmUpdateNodeRestrictionResponseType) updatedHostRestrictionResponse
                    .getBODY().getAny();
            logger.debug("Update Host Restriction response: {}", ans);
            return true;
        } catch (Exception e) {
            logger.warn("Error while updating Host Restrictions " + e.getMessage());
            throw e;
        }
    }

    /**
     * Delete Host Restrictions.
     *
     * @throws ApiException
     */

    public boolean deleteHostRestrictions(HttpServletRequest request, String ctmHost,
            List<HostRestriction> hostRestrictions, Annotation annotation) throws Exception {
        CtmDeleteNodeRestrictionsRequestType addRequest = createDeleteHostRestrictionsRequest(hostRestrictions);
        try {
            ECSCM deleteHostRestrictionResponse = createECSEMResponse(
                    sendSyncCmsRequest(addRequest, ctmHost, request, annotation));
            logger.debug("Host Restrictions have been successfully deleted: "
                    + deleteHostRestrictionResponse.getBODY().toString());
            CtmDeleteNodeRestrictionsResponseType ans = (CtmDeleteNodeRestrictionsResponseType) deleteHostRestrictionResponse
                    .getBODY().getAny();
            logger.debug("Delete Host Restrictions response: {}", ans);
            return true;
        } catch (Exception e) {
            logger.warn("Error while deleting Host Restrictions " + e.getMessage());
            throw e;
        }
    }

    /**
     * Get SSH keys list
     */

    public CtmserverGetSshKeysListResponseType getSSHKeysList(HttpServletRequest request, String ctmHost,
            Annotation annotation) throws Exception {
        CtmserverGetSshKeysListRequestType getSShReq = new CtmserverGetSshKeysListRequestType();
        ParameterType parameterType = new ParameterType();
        parameterType.getParm().add(" -action list ");
        parameterType.getParm().add(" -print xml ");
        getSShReq.setParameters(parameterType);
        getSShReq.setDetach(false);
        try {
            ECSCM getListSshResponse = createECSEMResponse(sendSyncCmsRequest(getSShReq, ctmHost, request, annotation));
            logger.debug("ssh keys list was get successfully :" + getListSshResponse.getBODY().toString());
            CtmserverGetSshKeysListResponseType ans = (CtmserverGetSshKeysListResponseType) getListSshResponse
                    .getBODY().getAny();
            logger.debug("authorized request rc {} ", ans.getRetcode());
            logger.debug("authorized request stdout {} ", ans.getStdout());
            logger.debug("authorized request stderr {} ", ans.getStderr());

            if (ans.getRetcode() != 0) {
                String msg = String.format("error (rc:%d) while getting the ssh keys list, stdout:%s. stderr:%s",
                        ans.getRetcode(), ans.getStdout(), ans.getStderr());
                logger.warn(msg);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
            }

            return ans;
        } catch (Exception e) {
            logger.warn("Error while getting ssh keys " + e.getMessage());
            throw e;
        }

    }

    /* Agentless host */

    public ECSCM pingToAgentlessHost(HttpServletRequest request, String ctmHost, String nodeId, Annotation annotation)
            throws Exception {
        CtmrjxPingHostRequestType pingAgReq = new CtmrjxPingHostRequestType();
        pingAgReq.setNodeID(nodeId);
        logger.debug("create ping request");
        ECSCM ecs = createECSEMRequest(request, ctmHost, null, null, null, null, pingAgReq, annotation);
        logger.debug("sending ping request");
        IConfigClient iClient = clientFactory.getClientInstance(request);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        String ans = iClient.sendSyncCmsRequest(request, xmlRequest);
        logger.debug("xml response: {}", ans);
        ECSCM addAgResponse = createECSEMResponse(ans);
        logger.debug("agentless host ping:" + addAgResponse.getBODY().toString());
        return addAgResponse;
    }

    /* Agent parameters */

    public AgentSystemParameterType getAgentParameter(HttpServletRequest request, String ctmHost, String nodeId,
            String parmName, Annotation annotation) throws Exception {
        logger.debug("get parameter {} from {}:" + nodeId, parmName, ctmHost);
        AgentSystemParametersType list = getAgentParameters(request, ctmHost, nodeId, annotation);
        for (AgentSystemParameterType curParm : list.getAgentSystemParameter()) {
            if (parmName.equals(curParm.getKey())) {
                logger.debug("get parameter {} found");
                return curParm;
            }
        }
        logger.warn("get parameter {} NOT found, returning null");
        return null;
    }

    public AgentSystemParametersType getAgentParameters(HttpServletRequest request, String ctmHost, String nodeId,
            Annotation annotation) throws Exception {
        GetAgentConfigParamsRequestType agentParamsReq = new GetAgentConfigParamsRequestType();
        String ans;
        try {
            ans = sendSyncCmsRequest(agentParamsReq, ctmHost, nodeId, request, annotation);
        } catch (Exception e) {
            logger.warn("error getting agent parameters, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost,
                    nodeId);
            throw e;
        }
        ECSCM getAgentParamsResponse = createECSEMResponse(ans);
        logger.debug("agent {} parameters are:", ctmHost + ":" + nodeId,
                getAgentParamsResponse.getBODY().toString());
        return ((GetAgentConfigParamsResponseType) getAgentParamsResponse.getBODY().getAny())
                .getAgentSystemParameters();
    }

    public ECSCM setInternalAgentParams(HttpServletRequest request, String ctmHost, String nodeId,
            CtmagentParametersType params, Annotation annotation) throws Exception {
        CtmagentSetParametersRequestType setAgentConfigReq = new CtmagentSetParametersRequestType();
        setAgentConfigReq.setNodeID(nodeId);
        setAgentConfigReq.setParameters(params);
        String ans;
        try {
            ans = sendSyncCmsRequest(setAgentConfigReq, ctmHost, null, request, annotation);
        } catch (Exception e) {
            logger.warn("error setting agent parameters, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost,
                    nodeId);
            throw e;
        }
        ECSCM getAgentConfigResponse = createECSEMResponse(ans);
        logger.debug("the following agent parameters was successfully changed: {}",
                setAgentConfigReq.getParameters().toString());
        return getAgentConfigResponse;

    }

    public CtmagentParametersType getInternalAgentParams(HttpServletRequest request, String ctmHost, String nodeId,
            Annotation annotation) throws Exception {
        CtmagentGetParametersRequestType agentParamsReq = new CtmagentGetParametersRequestType();
        agentParamsReq.setNodeID(nodeId);
        String ans;
        try {
            ans = sendSyncCmsRequest(agentParamsReq, ctmHost, null, request, annotation);
        } catch (Exception e) {
            logger.warn("error getting agent parameters, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost,
                    nodeId);
            throw e;
        }
        ECSCM getAgentParamsResponse = createECSEMResponse(ans);
        logger.debug("agent {} parameters are:", ctmHost + ":" + nodeId,
                getAgentParamsResponse.getBODY().toString());
        return ((CtmagentGetParametersResponseType) getAgentParamsResponse.getBODY().getAny()).getParameters();
    }

    public ECSCM testAgentReq(HttpServletRequest request, String ctmHost, String nodeId,
            CtmagentParametersType agentParameters, Annotation annotation) throws Exception {
        CtmagentPingRequestType pingAgReq = new CtmagentPingRequestType();
        pingAgReq.setNodeID(nodeId);
        pingAgReq.setParameters(agentParameters);
        logger.debug("create ping request");
        ECSCM ecs = createECSEMRequest(request, ctmHost, null, null, null, null, pingAgReq, annotation);
        logger.debug("sending ping request");
        IConfigClient iClient = clientFactory.getClientInstance(request);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        String ans = iClient.sendSyncCmsRequest(request, xmlRequest);
        logger.debug("xml response: {}", ans);
        ECSCM addAgResponse = createECSEMResponse(ans);
        logger.debug("agent ping:" + addAgResponse.getBODY().toString());
        return addAgResponse;
    }

    /* Agent locale */

    public CtmagGetLocaleListResponseType getAgentLocaleList(HttpServletRequest request, String ctmHost, String nodeId,
            Annotation annotation) throws Exception {
        CtmagGetLocaleListRequestType LocaleListReq = new CtmagGetLocaleListRequestType();
        String ans;
        try {
            ans = sendSyncCmsRequest(LocaleListReq, ctmHost, nodeId, request, annotation);
        } catch (Exception e) {
            logger.warn("error getting agent locale list, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost,
                    nodeId);
            throw e;
        }
        ECSCM getLocaleListResponse = createECSEMResponse(ans);
        logger.debug("agent locale list is:", ctmHost + ":" + nodeId, getLocaleListResponse.getBODY().toString());
        return (CtmagGetLocaleListResponseType) getLocaleListResponse.getBODY().getAny();
    }

    public void setAgentSystemParameter(HttpServletRequest request, String ctmHost, String nodeId, String parmName,
            String newValue, Annotation annotation) throws Exception {
        try {
            AgentSystemParametersType agentParams = getAgentParameters(request, ctmHost, nodeId, annotation);
            for (AgentSystemParameterType parm : agentParams.getAgentSystemParameter()) {
                logger.trace("checking current param {} against request param {}", parm.getKey(), parmName);
                String key = parm.getKey();
                if (key.equals(parmName)) {
                    logger.debug("found requested param {}", parm.getKey());
                    if (!parm.getValue().equals(newValue)) {
                        logger.debug("changing old value {} to new value {}", parm.getKey(), newValue);
                        parm.setValue(newValue);
                        setAgentSystemParameter(request, ctmHost, nodeId, parm, annotation);
                    } else {
                        logger.debug("values of current parameter is the same as the new one, no point in changing, val={}",
                                parm.getValue());
                    }
                    break;
                }

            }
        } catch (Exception e) {
            logger.warn("error setting agent parameter {}, for ctm: {}, agent " + nodeId + ". exception="
                    + e.getMessage(), parmName, ctmHost);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
        }
    }

    public void setAgentSystemParameter(HttpServletRequest request, String ctmHost, String nodeId,
            AgentSystemParameterType parm, Annotation annotation) throws Exception {
        SetAgentConfigParamsRequestType agentParamsReq = new SetAgentConfigParamsRequestType();
        agentParamsReq.setAgentSystemParameter(parm);
        try {
            sendSyncCmsRequest(agentParamsReq, ctmHost, nodeId, request, annotation);
        } catch (Exception e) {
            logger.warn("error getting agent parameters, ctm {}, agent {}. exception:" + e.getMessage(), ctmHost,
                    nodeId);
            throw e;
        }
        logger.debug("agent parameter {} was successfully changed to {}", parm.getKey(), parm.getValue());
    }

    public ECSCM setAgentPlatformConfigRequest(HttpServletRequest request, String ctmHost, String nodeId, String table,
            CtmagConfigResponseType params, Annotation annotation) throws Exception {
        CtmagUpdateConfigRequestType setAgentConfigReq = new CtmagUpdateConfigRequestType();
        setAgentConfigReq.setTABLE(table);
        setAgentConfigReq.setSUBTABLE("");
        setAgentConfigReq.setCONFIGPARAMS(params);
        String ans;
        try {
            ans = sendSyncCmsRequest(setAgentConfigReq, ctmHost, nodeId, request, annotation);
        } catch (Exception e) {
            logger.warn("Edit agent failed. The request failed to reach the agent");
            throw e;
        }
        ECSCM setAgentConfigResponse = createECSEMResponse(ans);
        logger.debug("the following agent parameters was successfully changed");
        return setAgentConfigResponse;
    }

    /**
     * AG OS400 Extractor Service management
     */
    public CtmagGetExtractServicePropResponseType getExtractorServiceMgmProp(HttpServletRequest request, String ctmHost,
            String nodeId, Annotation annotation) throws Exception {
        CtmagGetExtractServicePropRequestType ctmAgGetExtractServicePropReq = new CtmagGetExtractServicePropRequestType();
        String ans;
        try {
            ans = sendSyncCmsRequest(ctmAgGetExtractServicePropReq, ctmHost, nodeId, "OS400", null, null, request,
                    annotation);
        } catch (Exception e) {
            logger.error("error getting agent  Extractor Service Management, ctm {}, agent {}. exception:"
                    + e.getMessage(), ctmHost, nodeId);
            throw e;
        }
        ECSCM getAExtractServicePropResponse = createECSEMResponse(ans);
        logger.debug("agent {}  Extractor Service Management are:", ctmHost + ":" + nodeId,
                getAExtractServicePropResponse.getBODY().toString());
        return (CtmagGetExtractServicePropResponseType) getAExtractServicePropResponse.getBODY().getAny();
    }

    public CtmagUpdateExtractServicePropResponseType setExtractorServiceMgmProp(HttpServletRequest request,
            String ctmHost, String nodeId, ExtractServicePropParams props, Annotation annotation) throws Exception {
        CtmagUpdateExtractServicePropRequestType requestData = new CtmagUpdateExtractServicePropRequestType();
        CtmagExtractServicePropType ctmAgExtractServicePropType = new CtmagExtractServicePropType();
        ctmAgExtractServicePropType.setAIDBGLVL(props.getAidbglvl());
        ctmAgExtractServicePropType.setAITOUT(props.getAitout());
        ctmAgExtractServicePropType.setFILTER(props.getFilter());
        ctmAgExtractServicePropType.setOPTION(props.getOption());
        ctmAgExtractServicePropType.setRULETABLE(props.getRuletable());
        requestData.setExtractService(ctmAgExtractServicePropType);
        try {
            String responseStr = sendSyncCmsRequest(requestData, ctmHost, nodeId, "OS400", null, null, request,
                    annotation);
            ECSCM response = createECSEMResponse(responseStr);
            BodyType body = response.getBODY();
            logger.debug("Response of setting properties of Extractor Service Management: {} , agent: {}, ctm: {}",
                    body.toString(), nodeId, ctmHost);
            return (CtmagUpdateExtractServicePropResponseType) body.getAny();
        } catch (Exception e) {
            logger.error("Failed to set properties of Extractor Service Management,  ctm {}, agent {}, exception: {}",
                    ctmHost, nodeId, e.getMessage());
            throw e;
        }
    }

}
