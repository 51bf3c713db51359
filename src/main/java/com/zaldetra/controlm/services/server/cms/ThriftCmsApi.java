package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.BodyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmagentPingRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverDeleteSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverDeleteSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.DestinationCtmaType;
import com.zaldetra.appdev.server.xsd.DestinationCtmcmType;
import com.zaldetra.appdev.server.xsd.DestinationCtmsType;
import com.zaldetra.appdev.server.xsd.DestinationEmType;
import com.zaldetra.appdev.server.xsd.DestinationType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.HeaderType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.ConfigApi.HybridHelper;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.utils.PassTimeService;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.utils.XmlUtils;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.SSHKeyData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {

    private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

    public static final String CTM_COMPONENT_TYPE = "CTM_Server";
    public static final String AG_COMPONENT_TYPE = "CTM_Agent";
    public static final String CTMS_AGENT = "CTMS:Agent";
    public static final String CTMS_SERVICE = "CTMS:Service";
    public static final String AG_LOADBALANCER_COMPONENT_TYPE = "Loadbalancer";
    public static final String AG_COMPONENT_TYPE_STRING = "Agent";
    public static final String DB_COMPONENT_TYPE = "Database";
    public static final String SERVICES_COMPONENT_TYPE = "services";
    public static final String SERVICE_COMPONENT_TYPE = "service";
    private static final String RUNNING_JOB_INDICATOR = "RUNNING JOB";

    public static final String CM_COMPONENT_TYPE = "CTM_CM";
    public static final String COMP_APPLTYPE_MFT = "FILE_TRANS";
    public static final String COMP_VERSION_MFT_B2B = "9.0.18";
    public static final String LOCAL_REMOTE_HOST = "<local>";
    public static final String GATEWAY_COMPONENT_TYPE = "Gateway";
    public static final String AGENT_UNAVAILABLE = "Unavailable";
    public static final String AGENT_DISABLED = "Disable";
    public static final String AGENT_DISCOVERING = "Discovering";
    public static final String AGENT_AVAILABLE = "Available";
    public static final String EM_COMPONENT_TYPE = "EM"; //enterprise manager
    public static final String REMOTE_HOST_COMPONENT_TYPE = "CTM_RJX_REMOTE_HOST";
    public static final String REMOTE_HOST_COMPONENT_TYPE_STRING = "Agentless Host";
    private static final String CMS_TYPE = "CMS";
    private static final String GSR_TYPE = "GUI_Server";
    private static final String ATTR_CURR_STATE_UP = "Up";
    private static final String OPEN_POLL_XML_TAG  = "<PollingID>";
    private static final String CLOSE_POLL_XML_TAG = "</PollingID>";
    private static final String OPEN_USER_XML_TAG  = "<USER_TOKEN>";
    private static final String CLOSE_USER_XML_TAG = "</USER_TOKEN>";
    private static final String OPEN_DB_CHECK_SPACE_XML_TAG = "<Db_check_space_response>";
    private static final String CLOSE_DB_CHECK_SPACE_XML_TAG = "</Db_check_space_response>";
    private static final String DBT_NODE_GROUP = "NODE_GROUP";
    private static final String DBF_NODE_GROUP_GRPNAME = "GRPNAME";

    static final long VERSION_REFRESH_SECONDS_INTERVAL = 120;

    public static final String HOSTGROUPS_DELIMITER = ",";
    public static final String HOSTGROUPS_ATTRIBUTE_NAME = "HostGroups";
    public static final String RJX_AGENT_ATTRIBUTE_NAME = "RJX_AGENT";
    /**
     * Checks whether the XML request is one of the system settings requests that are allowed to be retried.
     *
     * @param xmlReq XML request to check
     * @return true if the request should be retried, false otherwise
     */
    public static Boolean isRequestRetryAllowed(String xmlReq) {
        String[] settingsRequestTypes = {"Update_sys_parms_request", "Update_sys_parms_ext_request", "Get_sys_parms_request", "Get_sys_parms_ext_request", "Get_sys_parms_list_request", "Get_sys_parms_list_ext_request"};
        return Arrays.stream(settingsRequestTypes).anyMatch(xmlReq::contains);
    }

    public enum PAUSE_ACTION {
        PAUSE, RESUME
    };

    public boolean disableAgentlessHostFeature = false;

    @Autowired
    IConfigClientFactory clientFactory;

    @Autowired
    SystemSettingService systemSettingService;

    @Autowired
    ConfigCommonHelper configCommonHelper;

    @Autowired
    PassTimeService timePass;

    @Autowired
    HybridHelper hybridHelper;

    private String aiServerURL;

    private volatile String emVersion;

    public volatile String emWithCompatibilityVersion;

    public static String createPollingRequest(String xmlPollResponse) {
        String res = null;
        String pollRequest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ECSCM><HEADER><DESTINATION><EM /></DESTINATION><ACTION>Polling_request</ACTION><USER_TOKEN>${USER_ID}</USER_TOKEN></HEADER><BODY><PollingID>${PollId}</PollingID></BODY></ECSCM>";
        String pollId = StringUtils.substringBetween(xmlPollResponse, OPEN_POLL_XML_TAG, CLOSE_POLL_XML_TAG);
        String userToken = StringUtils.substringBetween(xmlPollResponse, OPEN_USER_XML_TAG, CLOSE_USER_XML_TAG);
        if ((userToken != null) && (pollId != null)) {
            res = pollRequest.replace("${USER_ID}", userToken).replace("${PollId}", pollId);
        }
        return res;
    }

    public static String createPollingRequest(String userToken, String pollingId) {
        return createPollingRequest(OPEN_POLL_XML_TAG+pollingId+CLOSE_POLL_XML_TAG+OPEN_USER_XML_TAG+userToken+CLOSE_USER_XML_TAG);
    }

    public static boolean isPollResponse(String resultXml) {
        return resultXml.contains(OPEN_POLL_XML_TAG);
    }

    private static ECSCM createECSEMResponse(String ans) {
        ECSCM ecsResponse = XmlUtils.unSerialize(ans, ECSCM.class);
        if (ecsResponse.getBODY().getAny() instanceof JAXBElement) {
            JAXBElement<?> jbe = (JAXBElement<?>) ecsResponse.getBODY().getAny();
            ecsResponse.getBODY().setAny(jbe.getValue());
        }
        return ecsResponse;
    }

    private static <T> JAXBElement<T> invokeMethod(T reqType, Method[] methods, Class<?> objectFactoryClass) {
        Method method = getXmlElementMethod(reqType.getClass(), methods);
        //get the object
        if (method != null) {
            try {
                @SuppressWarnings("unchecked")
                JAXBElement<T> result = (JAXBElement<T>) method.invoke(objectFactoryClass.newInstance(), reqType);
                return result;
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static <T> JAXBElement<T> getCmsJaxbElementObj(T reqType) {
        //cms object factory
        Method[] methods = ObjectFactory.class.getMethods();
        JAXBElement<T> wrappedDataObj = invokeMethod(reqType, methods, ObjectFactory.class);
        if (wrappedDataObj == null) {
            //aft object factory
            methods = com.zaldetra.appdev.server.xsd.aft.ObjectFactory.class.getMethods();
            wrappedDataObj = invokeMethod(reqType, methods, com.zaldetra.appdev.server.xsd.aft.ObjectFactory.class);
        }
        return wrappedDataObj;
    }

    private static String getActionStrFromJaxb(Class<?> reqClass) {
        //cms object factory
        Method[] methods = ObjectFactory.class.getMethods();
        Method method = getXmlElementMethod(reqClass, methods);
        if (method != null) {
            XmlElementDecl annotation = method.getAnnotation(XmlElementDecl.class);
            return annotation.name();
        } else {
            //aft object factory
            methods = com.zaldetra.appdev.server.xsd.aft.ObjectFactory.class.getMethods();
            method = getXmlElementMethod(reqClass, methods);
            if (method != null) {
                XmlElementDecl annotation = method.getAnnotation(XmlElementDecl.class);
                return annotation.name();
            }
        }
        return null;
    }

    private static Method getXmlElementMethod(Class<?> reqClass, Method[] methods) {
        for (Method method : methods) {
            for (int i = 0; i < method.getParameterTypes().length; i++) {
                Class<?> parameterType = method.getParameterTypes()[i];
                if (parameterType.getName().equals(reqClass.getName())) {
                    XmlElementDecl annotation = method.getAnnotation(XmlElementDecl.class);
                    if (annotation != null) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    private String sendSyncCmsRequest(Object requestDataObj, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, null, null, null, null, null, request, annotation);
    }

    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, destHostName, null, null, null, null, request, annotation);
    }

    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, destHostName, nodeId, null, null, null, request, annotation);
    }

    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, String applType, String applVer, String cmVer, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destHostName, nodeId, applType, applVer, cmVer, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        IConfigClient iclient = clientFactory.getClientInstance(request);
        return iclient.sendSyncCmsRequest(request, xmlRequest);
    }

    private String sendAsyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, String applType, String applVer, String cmVer, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destHostName, nodeId, applType, applVer, cmVer, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        ConfigThriftClient iclient = (ConfigThriftClient) clientFactory.getClientInstance(request);
        return iclient.sendAsyncCmsRequest(request, xmlRequest);
    }

    private String sendAsyncCmsRequest(Object requestDataObj, DestinationType destinationType, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destinationType, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        ConfigThriftClient iclient = (ConfigThriftClient) clientFactory.getClientInstance(request);
        return iclient.sendAsyncCmsRequest(request, xmlRequest);
    }

    public IValidationDataServices createValidationDataServices(HttpServletRequest request){
        return new ValidationDataServices(this, request);
    }

    private ECSCM createECSEMRequest(HttpServletRequest request, DestinationType destinationType, Object reqDataObj, Annotation annotation) throws ApiException {
        ECSCM ecs = new ECSCM();
        HeaderType h = new HeaderType();
        BodyType b = new BodyType();
        String actionStr = getActionStrFromJaxb(reqDataObj.getClass());
        h.setACTION(actionStr);
        h.setDESTINATION(destinationType);
        h.setUSERTOKEN("${USER_ID}");
        h.setUSERANNOTATION(annotation.getDetails());
        JAXBElement<Object> wrappedDataObj = getCmsJaxbElementObj(reqDataObj);
        b.setAny(wrappedDataObj);
        ecs.setHEADER(h);
        ecs.setBODY(b);
        return ecs;
    }

    private ECSCM createECSEMRequest(HttpServletRequest request, String destHostName, String nodeId, String applType, String applVer, String cmVer, Object reqDataObj, Annotation annotation) throws ApiException {
        ECSCM ecs = new ECSCM();
        HeaderType h = new HeaderType();
        BodyType b = new BodyType();
        DestinationType dest = destinationFactory(request, destHostName, nodeId, applType, applVer, cmVer);
        String actionStr = getActionStrFromJaxb(reqDataObj.getClass());
        h.setACTION(actionStr);
        h.setDESTINATION(dest);
        h.setUSERTOKEN("${USER_ID}");
        h.setUSERANNOTATION(annotation.getDetails());
        JAXBElement<Object> wrappedDataObj = getCmsJaxbElementObj(reqDataObj);
        b.setAny(wrappedDataObj);
        ecs.setHEADER(h);
        ecs.setBODY(b);
        return ecs;
    }

    private DestinationType destinationFactory(HttpServletRequest request, String destHostName, String nodeId, String applType, String applVer, String cmVer) throws ApiException {
        DestinationType result = new DestinationType();
        if (destHostName == null) {
            result.setEM(new DestinationEmType());
        } else {
            if (nodeId == null) {
                ComponentType ctmDetails = getCacheCtmDetails(request, destHostName);
                if (ctmDetails == null) {
                    throw new NotFoundException("Control-M Server "+destHostName + " not found in the system");
                } else {
                    DestinationCtmsType destCtm = new DestinationCtmsType();
                    //TODO - consider supporting longer names
                    destCtm.setName(destHostName.length() > 20 ? destHostName.substring(0, 20) : destHostName);
                    destCtm.setHost(ctmDetails.getComponentKey().getHost());
                    result.setCTMServer(destCtm);
                }
            } else {
                if (applType == null) {
                    DestinationCtmaType destAgent = new DestinationCtmaType();
                    destAgent.setName(destHostName);
                    destAgent.setHost(nodeId);
                    destAgent.setNodeID(nodeId);
                    result.setCTMAgent(destAgent);
                } else {
                    DestinationCtmcmType destCm = new DestinationCtmcmType();
                    destCm.setName(destHostName);
                    destCm.setHost(nodeId);
                    destCm.setNodeID(nodeId);
                    destCm.setApplType(applType);
                    destCm.setApplVer(applVer);
                    destCm.setCMVer(cmVer);
                    result.setCTMCM(destCm);
                }
            }
        }
        return result;
    }

    private DestinationType createECSEMDestinationForEM(String type, String processName, String host) {
        DestinationType destType = new DestinationType();
        DestinationEmType emDestType = new DestinationEmType();
        emDestType.setProcessName(processName);
        emDestType.setType(type);
        emDestType.setHost(host);
        destType.setEM(emDestType);
        return destType;
    }

    public ECSCM pingToAgent(HttpServletRequest request, String ctmHost, String nodeId, boolean isDiscover, int timeout, Annotation annotation) throws Exception {
        return pingToAgent(request, ctmHost, nodeId, isDiscover, timeout, AG_COMPONENT_TYPE_STRING, annotation);
    }

    public ECSCM pingToAgent(HttpServletRequest request, String ctmHost, String nodeId, boolean isDiscover, int timeout, String agentType, Annotation annotation) throws Exception {
        CtmagentPingRequestType pingAgReq = new CtmagentPingRequestType();
        pingAgReq.setNodeID(nodeId);
        pingAgReq.setDiscover(isDiscover);
        logger.debug("create ping request");
        ECSCM ecs = createECSEMRequest(request, ctmHost, null, null, null, null, pingAgReq, annotation);
        logger.debug("sending ping request");
        IConfigClient iclient = clientFactory.getClientInstance(request);
        String ans = iclient.sendThreadedCmsRequest(request, XmlUtils.serialize(ecs, systemSettingService), true, timeout);
        logger.debug("xml response: {}", ans);
        ECSCM addAgResponse = createECSEMResponse(ans);
        logger.debug(agentType + " ping:" + addAgResponse.getBODY().toString());
        return addAgResponse;
    }

    public CtmserverCreateSshKeyRequestType createSshKeyRequestType(String keyName, String passphrase,
                                                                    String encryptionType, SSHKeyData sshKeyData) {
        CtmserverCreateSshKeyRequestType addSShReq = new CtmserverCreateSshKeyRequestType();
        ParameterType parameterType = new ParameterType();
        parameterType.getParm().add(" -action add ");
        parameterType.getParm().add(" -name " + keyName);
        parameterType.getParm().add(" -enc_passphrase " + passphrase);
        parameterType.getParm().add(" -type " + sshKeyData.getType().toLowerCase());
        parameterType.getParm().add(" -format " + sshKeyData.getFormat().toLowerCase());
        parameterType.getParm().add(" -bits " + sshKeyData.getBits());
        parameterType.getParm().add(" -print publickey ");
        parameterType.getParm().add(" -enc_passphrase_type " + encryptionType);
        addSShReq.setParameters(parameterType);
        addSShReq.setDetach(false);
        return addSShReq;
    }

    public String addNewSSHKey(HttpServletRequest request, String ctmHost, String keyName, String encryptedPassphrase,
                               String encryptionType, SSHKeyData sshKeyData, Annotation annotation) throws Exception {
        try {
            CtmserverCreateSshKeyRequestType addSShReq = createSshKeyRequestType(keyName, encryptedPassphrase, encryptionType, sshKeyData);

            if(Boolean.TRUE.equals(sshKeyData.isAsync())) {
                logger.info("Adding SSH Key '{}' asynchronously", keyName);
                String pollingId = invokeAsyncRequest(addSShReq, request, ctmHost, null, null, null, null, annotation);
                logger.debug("Polling ID received: {}", pollingId);
                return pollingId;
            } else {
                logger.info("Adding SSH Key '{}' synchronously", keyName);
                CtmserverCreateSshKeyResponseType ans = invokeRequest(addSShReq, request, ctmHost, annotation);
                logger.debug("Add SSH Key response rc: {}, stdout: {}, stderr: {}", ans.getRetcode(), ans.getStdout(), ans.getStderr());
                if (ans.getRetcode() != 0) {
                    String msg = String.format("error (rc:%d) while adding ssh key %s, stdout:%s. stderr:%s",ans.getRetcode(),sshKeyData.getKeyName(),ans.getStdout(),ans.getStderr());
                    logger.warn(msg);
                    throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
                }
                return String.format("SSH Key '%s' created successfully for ctm: %s", sshKeyData.getKeyName(), ctmHost);
            }
        }catch (Exception e){
            logger.warn("Error while creating ssh key {}: {}", keyName, e.getMessage());
            throw e;
        }
    }

    public CtmserverDeleteSshKeyResponseType deleteSSHKey(HttpServletRequest request, String ctmHost, String keyName, String passphrase,
                                                          String encryptionType, Annotation annotation) throws Exception {
        CtmserverDeleteSshKeyRequestType deleteSShReq = new CtmserverDeleteSshKeyRequestType();
        ParameterType parameterType = new ParameterType();
        parameterType.getParm().add(" -action " + "delete" + " ");
        parameterType.getParm().add(" -name " + keyName);
        parameterType.getParm().add(" -enc_passphrase " + passphrase);
        parameterType.getParm().add(" -enc_passphrase_type " + encryptionType);
        deleteSShReq.setParameters(parameterType);
        deleteSShReq.setDetach(false);
        try {
            ECSCM deleteSshResponse =
                    createECSEMResponse(sendSyncCmsRequest(deleteSShReq, ctmHost, request, annotation));
            logger.debug("ssh was deleted:" + deleteSshResponse.getBODY().toString());
            CtmserverDeleteSshKeyResponseType ans =
                    (CtmserverDeleteSshKeyResponseType) deleteSshResponse.getBODY().getAny();
            logger.debug("authorized request rc {} ", ans.getRetcode());
            logger.debug("authorized request stdout {} ", ans.getStdout());
            logger.debug("authorized request stderr {} ", ans.getStderr());
            if (ans.getRetcode() != 0) {
                String msg=configCommonHelper.extractTextBetweenMarkers(ans.getStdout(),"ERROR","key.");
                logger.warn(msg);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);

            }
            return ans;
        }catch (Exception e){
            logger.warn("Error while deleting ssh key {}: {}", keyName, e.getMessage());
            throw e;
        }
    }
}
