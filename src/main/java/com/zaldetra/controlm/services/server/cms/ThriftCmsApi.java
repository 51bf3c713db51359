package com.zaldetra.controlm.services.server.cms;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.zaldetra.appdev.server.xsd.ActivateServerRequestType;
import com.zaldetra.appdev.server.xsd.ActivateServerResponseType;
import com.zaldetra.appdev.server.xsd.AgentLogEntryType;
import com.zaldetra.appdev.server.xsd.AgentSystemParameterType;
import com.zaldetra.appdev.server.xsd.AgentSystemParametersType;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostRequestType;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostResponseType;
import com.zaldetra.appdev.server.xsd.BodyType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsType;
import com.zaldetra.appdev.server.xsd.CreateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.CtlRequestType;
import com.zaldetra.appdev.server.xsd.CtlResponseType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmDeleteNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetAllNodeRestrictionsResponseType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.CtmGetNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmServerAttributeType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.CtmServerRefreshSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmUpdateNodeRestrictionResponseType;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagExtractServicePropType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListResponseType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusRequestType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusResponseType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentAddRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentDeleteRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentDisableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentEnableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentParametersType;
import com.zaldetra.appdev.server.xsd.CtmagentPingRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentSetParametersRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDisableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxEnableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxPingHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxRemotehostDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxRjxagentListType;
import com.zaldetra.appdev.server.xsd.CtmrjxTestHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecDeleteUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGroupType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecNewUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecSecurityAttributesType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateGroupResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserRequestType;
import com.zaldetra.appdev.server.xsd.CtmsecUpdateUserResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecUserType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverCreateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverDeleteSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverDeleteSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetPublicKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverGetPublicKeyResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverGetSshKeysListResponseType;
import com.zaldetra.appdev.server.xsd.CtmserverUpdateSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverUpdateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceRequestType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceResponseType;
import com.zaldetra.appdev.server.xsd.DbSysAdminInfoType;
import com.zaldetra.appdev.server.xsd.DeactivateServerRequestType;
import com.zaldetra.appdev.server.xsd.DeactivateServerResponseType;
import com.zaldetra.appdev.server.xsd.DeleteCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.DeleteSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.DestinationCtmaType;
import com.zaldetra.appdev.server.xsd.DestinationCtmcmType;
import com.zaldetra.appdev.server.xsd.DestinationCtmsType;
import com.zaldetra.appdev.server.xsd.DestinationEmType;
import com.zaldetra.appdev.server.xsd.DestinationType;
import com.zaldetra.appdev.server.xsd.DevicesSpaceInfoType;
import com.zaldetra.appdev.server.xsd.DisableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DisableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.DiscoverRequestType;
import com.zaldetra.appdev.server.xsd.DiscoverResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.EnableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.EnableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.EnvironmentsType;
import com.zaldetra.appdev.server.xsd.GetAgentConfigParamsRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentConfigParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetAgentDebugInfoRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentDebugInfoResponseType;
import com.zaldetra.appdev.server.xsd.GetAgentsRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentsResponseType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.GetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCompatibilityDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmNodeGroupsResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsCodesRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsCodesResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertRequestType;
import com.zaldetra.appdev.server.xsd.GetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.GetServersBasicInfoRequestType;
import com.zaldetra.appdev.server.xsd.GetServersBasicInfoResponseType;
import com.zaldetra.appdev.server.xsd.GetSysParmsExtRequestType;
import com.zaldetra.appdev.server.xsd.GetSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.GetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsRequestType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsResponseType;
import com.zaldetra.appdev.server.xsd.GetXalertsRequestType;
import com.zaldetra.appdev.server.xsd.GetXalertsResponseType;
import com.zaldetra.appdev.server.xsd.HAActionType;
import com.zaldetra.appdev.server.xsd.HeaderType;
import com.zaldetra.appdev.server.xsd.IgnoreRequestType;
import com.zaldetra.appdev.server.xsd.IgnoreResponseType;
import com.zaldetra.appdev.server.xsd.InternalNewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.LDAPGetTypesRequestType;
import com.zaldetra.appdev.server.xsd.LDAPGetTypesResponseType;
import com.zaldetra.appdev.server.xsd.ManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ManageCtmsResponseType;
import com.zaldetra.appdev.server.xsd.MoveEmCtmControlRequestType;
import com.zaldetra.appdev.server.xsd.NameCodePairsType;
import com.zaldetra.appdev.server.xsd.NewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.NewSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.NodeGroupType;
import com.zaldetra.appdev.server.xsd.NodeGroupsType;
import com.zaldetra.appdev.server.xsd.NodeIDType;
import com.zaldetra.appdev.server.xsd.NodesType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.appdev.server.xsd.ProgressStepType;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerRequestType;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerResponseType;
import com.zaldetra.appdev.server.xsd.PurgeXalertsRequestType;
import com.zaldetra.appdev.server.xsd.PurgeXalertsResponseType;
import com.zaldetra.appdev.server.xsd.RecycleRequestType;
import com.zaldetra.appdev.server.xsd.RecycleResponseType;
import com.zaldetra.appdev.server.xsd.RefreshCtmsRequestType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunRequestType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunResponseType;
import com.zaldetra.appdev.server.xsd.ReplicationModeRequestType;
import com.zaldetra.appdev.server.xsd.ReplicationModeResponseType;
import com.zaldetra.appdev.server.xsd.RestrictionType;
import com.zaldetra.appdev.server.xsd.RestrictionsType;
import com.zaldetra.appdev.server.xsd.ReverseProxyType;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SetAgentConfigParamsRequestType;
import com.zaldetra.appdev.server.xsd.SetAgentDebugInfoRequestType;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsRequestType;
import com.zaldetra.appdev.server.xsd.SetCapacityExceedAlertParamsResponseType;
import com.zaldetra.appdev.server.xsd.SetCompatibilityVersionRequestType;
import com.zaldetra.appdev.server.xsd.SetEmCtmPrimaryRequestType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertRequestType;
import com.zaldetra.appdev.server.xsd.SetEnableCapacityExceedAlertResponseType;
import com.zaldetra.appdev.server.xsd.SetPauseRequestType;
import com.zaldetra.appdev.server.xsd.SetPauseResponseType;
import com.zaldetra.appdev.server.xsd.StartReplicationRequestType;
import com.zaldetra.appdev.server.xsd.StartRequestType;
import com.zaldetra.appdev.server.xsd.StartResponseType;
import com.zaldetra.appdev.server.xsd.StopRequestType;
import com.zaldetra.appdev.server.xsd.StopResponseType;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityRequestType;
import com.zaldetra.appdev.server.xsd.TestEnvsConnectivityResponseType;
import com.zaldetra.appdev.server.xsd.UnManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.UnManageCtmsResponseType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnParamsType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnsRequestWithAuditType;
import com.zaldetra.appdev.server.xsd.UpdateAddOnsResponseType;
import com.zaldetra.appdev.server.xsd.UpdateCtmsRequestType;
import com.zaldetra.appdev.server.xsd.UpdateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsExtRequestType;
import com.zaldetra.appdev.server.xsd.UpdateSysParmsRequestType;
import com.zaldetra.appdev.server.xsd.ValidationType;
import com.zaldetra.appdev.server.xsd.ValidationsType;
import com.zaldetra.appdev.server.xsd.ViewAgentsLogRequestType;
import com.zaldetra.appdev.server.xsd.ViewAgentsLogResponseType;
import com.zaldetra.appdev.server.xsd.WebServerUrlComponentType;
import com.zaldetra.appdev.server.xsd.XalertHandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertHandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleRequestType;
import com.zaldetra.appdev.server.xsd.XalertUnhandleResponseType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteRequestType;
import com.zaldetra.appdev.server.xsd.XalertUpdateNoteResponseType;
import com.zaldetra.appdev.server.xsd.ZosCtlRequestType;
import com.zaldetra.appdev.server.xsd.ZosCtlResponseType;
import com.zaldetra.appdev.server.xsd.ZosRefreshSysParmsRequestType;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.ConfigApi.HybridHelper;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.EmbeddedJetty;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.validation.SystemParameter;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.CtmParams;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.utils.PassTimeService;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.controlm.utils.XmlUtils;
import com.zaldetra.ctmem.Validation;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentDetails;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentInGroupParams;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.HostRestriction;
import io.swagger.model.KeyValue;
import io.swagger.model.SSHKeyData;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ServerEditParams;
import io.swagger.model.SharedAccess;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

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
    /**
     * The same literal is what the remote-host builders and authorizeRemoteHost replace with the
     * server's own host, taken from the IDL topology, before a request is sent.
     */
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
    /**
     * These tags are what createPollingRequest and isPollResponse search for in raw response text.
     * They are matched as exact literal strings, so a tag written with attributes or in another
     * letter case is not recognised.
     */
    private static final String OPEN_POLL_XML_TAG  = "<PollingID>";
    private static final String CLOSE_POLL_XML_TAG = "</PollingID>";
    private static final String OPEN_USER_XML_TAG  = "<USER_TOKEN>";
    private static final String CLOSE_USER_XML_TAG = "</USER_TOKEN>";
    private static final String OPEN_DB_CHECK_SPACE_XML_TAG = "<Db_check_space_response>";
    private static final String CLOSE_DB_CHECK_SPACE_XML_TAG = "</Db_check_space_response>";
    private static final String DBT_NODE_GROUP = "NODE_GROUP";
    private static final String DBF_NODE_GROUP_GRPNAME = "GRPNAME";

    /**
     * Both cached EM version strings count as stale once more than this many seconds, two minutes,
     * have passed since their last refresh. The test is strictly greater than, so a gap of exactly
     * 120 seconds still counts as fresh.
     */
    static final long VERSION_REFRESH_SECONDS_INTERVAL = 120;

    /**
     * getAgentsHostgroupsStringArray splits an agent's HostGroups attribute on this delimiter, so
     * the value g1,g2 yields the two group names g1 and g2.
     */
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
        // Matching is a plain substring test on the whole XML text, so an action name found
        // anywhere, in the ACTION header or as a body element name, counts. Text containing
        // Get_sys_parms_list_ext_request matches and returns true. Text naming none of the six
        // actions returns false. Because Get_sys_parms_request is not a substring of
        // Get_sys_parms_ext_request, every variant has to be listed on its own. A null xmlReq
        // throws NullPointerException at the first contains call.
        String[] settingsRequestTypes = {"Update_sys_parms_request", "Update_sys_parms_ext_request", "Get_sys_parms_request", "Get_sys_parms_ext_request", "Get_sys_parms_list_request", "Get_sys_parms_list_ext_request"};
        return Arrays.stream(settingsRequestTypes).anyMatch(xmlReq::contains);
    }

    /**
     * pauseCtmServer sends the value y for PAUSE and n for RESUME in the SetPause request.
     */
    public enum PAUSE_ACTION {
        PAUSE, RESUME
    };

    /**
     * Public mutable switch read by createAddRemoteHostRequest. While it is true, the tag given
     * for a new agentless host is dropped whatever the EM version.
     */
    public boolean disableAgentlessHostFeature = false;

	@Autowired
	IConfigClientFactory clientFactory;//enterprise manager client

    @Autowired
    SystemSettingService systemSettingService;

    @Autowired
    ConfigCommonHelper configCommonHelper;

    /**
     * Tracks elapsed time for the cached CTM_Server list under the key getCtmListCache.
     * getCacheCtmsList asks it whether the configured number of seconds has passed.
     */
    @Autowired
    PassTimeService timePass;

    @Autowired
    HybridHelper hybridHelper;

    /**
     * Set only by saveAiServerUrl when a web-server entry with the expected name is found. It is
     * null until the first success, and a later scan that finds nothing or fails leaves the
     * earlier value in place.
     */
    private String aiServerURL;

    /**
     * Installed EM version as reported by the client's version handshake. getEmVersion refreshes
     * it inside synchronized(this); volatile makes the unsynchronized read that returns it see the
     * latest write.
     */
    private volatile String emVersion;

    /**
     * EM compatibility version, or the installed version when no compatibility level is set. It is
     * refreshed at most every two minutes by getEmWithCompatibilityVersion, and compareEmVersion
     * uses it to choose between older and newer request types.
     */
    public volatile String emWithCompatibilityVersion;

    /**
     * Builds the follow-up Polling_request envelope, addressed to the EM, from a response that
     * carried a polling id. Both values are cut out with substringBetween and put in place of the
     * two placeholders. If either tag pair is missing the result is null. For example, a response
     * holding <PollingID>42</PollingID> and <USER_TOKEN>T</USER_TOKEN> produces a request whose
     * header token is T and whose body PollingID is 42.
     */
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

    /**
     * Builds the same tagged text a server response would contain and feeds it to the parsing
     * overload, so both overloads share one template. A null argument becomes the literal text
     * null between the tags, not a null result.
     */
    public static String createPollingRequest(String userToken, String pollingId) {
        return createPollingRequest(OPEN_POLL_XML_TAG+pollingId+CLOSE_POLL_XML_TAG+OPEN_USER_XML_TAG+userToken+CLOSE_USER_XML_TAG);
    }

    /**
     * Treats a reply as asynchronous when the opening PollingID tag appears anywhere in the text.
     * A null argument throws NullPointerException.
     */
    public static boolean isPollResponse(String resultXml) {
        return resultXml.contains(OPEN_POLL_XML_TAG);
    }

    /**
     * Parses a response string into ECSCM. JAXB may hand back the body payload wrapped in a
     * JAXBElement, and unwrapping it here lets every caller cast getBODY().getAny() straight to
     * the concrete response type.
     */
    private static ECSCM createECSEMResponse(String ans) {
        ECSCM ecsResponse = XmlUtils.unSerialize(ans, ECSCM.class);
        if (ecsResponse.getBODY().getAny() instanceof JAXBElement) {
            JAXBElement<?> jbe = (JAXBElement<?>) ecsResponse.getBODY().getAny();
            ecsResponse.getBODY().setAny(jbe.getValue());
        }
        return ecsResponse;
    }

    /**
     * Finds the factory method that accepts the request's class and carries XmlElementDecl, then
     * calls it on a new factory instance to get the JAXBElement wrapper. A reflective failure is
     * printed and reported as null, the same result as no match, so the caller goes on to the next
     * factory.
     */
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

    /**
     * Wraps a request payload for the BODY element. The main xsd ObjectFactory is tried first and
     * the aft ObjectFactory second; null comes back when neither declares an element for the
     * payload class.
     */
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

    /**
     * Derives the ACTION header from the payload class. It returns the name attribute of the
     * XmlElementDecl on the factory method that takes that class, searching the main factory first
     * and the aft factory second. A class known to neither factory gives null, and that null
     * becomes the ACTION value.
     */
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

    /**
     * Returns the first method, in the order getMethods reports them, that has a parameter whose
     * class name equals the request class name and carries an XmlElementDecl annotation. The
     * comparison is by fully qualified name, so a subclass or interface of the request class does
     * not match.
     */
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

    /**
     * Shorthand for a request addressed to the EM itself: with a null destination host,
     * destinationFactory chooses the EM destination.
     */
    private String sendSyncCmsRequest(Object requestDataObj, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, null, null, null, null, null, request, annotation);
    }

    /**
     * Shorthand for a request addressed to the named CTM server. destinationFactory resolves the
     * server's host from the cached server list and throws NotFoundException when the name is
     * unknown, before anything is sent.
     */
    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, destHostName, null, null, null, null, request, annotation);
    }

    /**
     * Shorthand for a request addressed to an agent of the named server: a non-null nodeId with no
     * application type yields an agent destination.
     */
    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, HttpServletRequest request, Annotation annotation) throws Exception {
        return sendSyncCmsRequest(requestDataObj, destHostName, nodeId, null, null, null, request, annotation);
    }

    /**
     * Full synchronous path. It builds the envelope, serializes it together with the system
     * settings service, fetches the client bound to this servlet request and returns the raw XML
     * reply for the caller to parse. Unlike the invokeRequest family, this method does not release
     * the client.
     */
    private String sendSyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, String applType, String applVer, String cmVer, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destHostName, nodeId, applType, applVer, cmVer, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        IConfigClient iclient = clientFactory.getClientInstance(request);
        return iclient.sendSyncCmsRequest(request, xmlRequest);
    }

    /**
     * Asynchronous counterpart that returns the text of the client's async send, which callers
     * parse for a polling id. The cast requires the factory to hand out a ConfigThriftClient for
     * this request; any other IConfigClient implementation raises ClassCastException.
     */
    private String sendAsyncCmsRequest(Object requestDataObj, String destHostName, String nodeId, String applType, String applVer, String cmVer, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destHostName, nodeId, applType, applVer, cmVer, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        ConfigThriftClient iclient = (ConfigThriftClient) clientFactory.getClientInstance(request);
        return iclient.sendAsyncCmsRequest(request, xmlRequest);
    }

    /**
     * Asynchronous send with a destination the caller has already built. invokeAsyncRequestToEM
     * uses it to address one EM process by type, name and host instead of going through
     * destinationFactory.
     */
    private String sendAsyncCmsRequest(Object requestDataObj, DestinationType destinationType, HttpServletRequest request, Annotation annotation) throws Exception {
        ECSCM ecs = createECSEMRequest(request, destinationType, requestDataObj, annotation);
        String xmlRequest = XmlUtils.serialize(ecs, systemSettingService);
        ConfigThriftClient iclient = (ConfigThriftClient) clientFactory.getClientInstance(request);
        return iclient.sendAsyncCmsRequest(request, xmlRequest);
    }

    /**
     * Returns a per-request adapter through which validation code reads servers, node groups and
     * site standards from this bean, with the servlet request carried along.
     */
    public IValidationDataServices createValidationDataServices(HttpServletRequest request){
        return new ValidationDataServices(this, request);
    }

    /**
     * Envelope builder for a prebuilt destination. The header token is the literal placeholder
     * ${USER_ID}, and this method leaves it unreplaced. The annotation's details become
     * USERANNOTATION, so annotation must not be null; senders that need no user annotation pass
     * Annotation.EMPTY.
     */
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

    /**
     * Envelope builder for senders that pass host, node and CM fields. It differs from the other
     * overload only in computing the destination through destinationFactory, which may throw
     * NotFoundException before anything is serialized.
     */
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

    /**
     * Chooses exactly one destination kind. No host gives the EM. A host with no nodeId gives a
     * CTM server whose host comes from the cached topology. A nodeId with no application type
     * gives an agent whose host and node id are both nodeId. A nodeId with an application type
     * gives a CM destination carrying the type and both versions, either of which may be null.
     */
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
                    // The server name is cut to its first 20 characters, so the 22-character name
                    // ABCDEFGHIJKLMNOPQRSTUV is sent as ABCDEFGHIJKLMNOPQRST. The cache lookup
                    // above and the host taken from it still use the full name.
                    DestinationCtmsType destCtm = new DestinationCtmsType();
                    //TODO - consider supporting longer names
                    destCtm.setName(destHostName.length() > 20 ? destHostName.substring(0, 20) : destHostName);
                    destCtm.setHost(ctmDetails.getComponentKey().getHost());
                    result.setCTMServer(destCtm);
                }
            } else {
                // An application type marks a CM destination. The extractor-service methods in
                // this class pass OS400 here.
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

    /**
     * Destination for a single EM process, identified by type, process name and host. Only
     * invokeAsyncRequestToEM uses it.
     */
    private DestinationType createECSEMDestinationForEM(String type, String processName, String host) {
        DestinationType destType = new DestinationType();
        DestinationEmType emDestType = new DestinationEmType();
        emDestType.setProcessName(processName);
        emDestType.setType(type);
        emDestType.setHost(host);
        destType.setEM(emDestType);
        return destType;
    }

    /**
     * Pings an agent with the generic type Agent, which only feeds the log line.
     */
    public ECSCM pingToAgent(HttpServletRequest request, String ctmHost, String nodeId, boolean isDiscover, int timeout, Annotation annotation) throws Exception {
        return pingToAgent(request, ctmHost, nodeId, isDiscover, timeout, AG_COMPONENT_TYPE_STRING, annotation);
    }

    /**
     * The ping goes to the CTM server destination with the node id inside the body. It uses the
     * threaded send with the caller's timeout rather than the plain synchronous send, and
     * isDiscover is copied to the Discover flag. The parsed envelope is returned unchanged, so
     * callers read the body themselves.
     */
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

    /**
     * Builds the command-style parameter list for adding an SSH key. Each entry is a flag with its
     * value, padded with spaces. Type and format are lower-cased, so SSHKeyData must supply both
     * or toLowerCase throws NullPointerException. The passphrase goes in as given, next to a
     * separate flag naming its encryption type. Detach false is set on every SSH key request in
     * this class.
     */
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

            // Boolean.TRUE.equals treats a null async flag as synchronous. The async branch
            // returns what invokeAsyncRequest yields, used as a polling id. The sync branch checks
            // the return code and returns a confirmation sentence.
            if(Boolean.TRUE.equals(sshKeyData.isAsync())) {
                logger.info("Adding SSH Key '{}' asynchronously", keyName);
                String pollingId = invokeAsyncRequest(addSShReq, request, ctmHost, null, null, null, null, annotation);
                logger.debug("Polling ID received: {}", pollingId);
                return pollingId;
            } else {
                logger.info("Adding SSH Key '{}' synchronously", keyName);
                CtmserverCreateSshKeyResponseType ans = invokeRequest(addSShReq, request, ctmHost, annotation);
                logger.debug("Add SSH Key response rc: {}, stdout: {}, stderr: {}", ans.getRetcode(), ans.getStdout(), ans.getStderr());
                // A non-zero return code from the remote command becomes a 500 ApiException
                // carrying rc, stdout and stderr. The outer catch logs it and rethrows it
                // unchanged.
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

    /**
     * Deletes a key with the same flag-style parameters as creation, minus type, format, bits and
     * the print flag.
     */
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
            // On a non-zero return code the error text is not the whole output. It is the part of
            // stdout that configCommonHelper extracts between the markers ERROR and key., which is
            // then raised as a 500.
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

    /**
     * Exports a public key. A non-zero return code raises a 500 ApiException, and a successful
     * reply whose stdout lacks the word Success yields the empty string.
     */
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
            // The key starts 8 characters past the start of Success, which skips the 7-letter word
            // and one character after it. For stdout ending in Success followed by one separator
            // and ssh-rsa AAA, the result is ssh-rsa AAA. XML entities in the rest are then
            // unescaped, so &amp; becomes &.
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
        // The request has no fields. Addressing it to the named CTM server is enough to list all
        // of that server's host restrictions.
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
        // Returns true whenever sending and parsing succeed. The response payload is only logged,
        // so only an exception from sending, parsing or the cast makes this method fail.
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
        // Sends the same one-element restrictions list that add uses, under the update request
        // type; true means sending and parsing completed.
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
        // All given restrictions go in one request, each mapped by mapToRestrictionType. An empty
        // list still sends a request, with no restrictions in it.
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
        // The list and print flags are passed unchanged. The method returns the whole response and
        // leaves stdout to the caller, after a non-zero return code has been turned into a 500
        // ApiException.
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
        // Agentless-host ping. Unlike the agent ping it uses the plain synchronous send with no
        // caller-supplied timeout, and it also returns the whole parsed envelope.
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
        // Fetches every parameter of the agent and returns the first whose key equals parmName
        // exactly. null means the agent reports no such key.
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
        // Sent to the agent destination itself, the server name plus nodeId. The
        // internal-parameter requests below instead go to the server with the node id in the body.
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
        // Addressed to the CTM server with the node id carried in the request body. The parsed
        // envelope is returned so the caller can check the outcome.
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
        // Same server-addressed routing as setInternalAgentParams. Only the Parameters element of
        // the response is returned, so this output can feed setInternalAgentParams directly.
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
        // Same ping request as pingToAgent, with candidate parameters attached, sent through the
        // ordinary synchronous call instead of the threaded one.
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
        // The locale list request goes to the agent destination, and the typed response is
        // returned whole.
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
        // Read-modify-write of one parameter. It fetches all parameters, finds the key, and sends
        // an update only when the value differs, so setting the current value sends nothing. An
        // unknown key is silently ignored. Any failure, including NotFoundException for the
        // server, is rethrown as a 500 ApiException carrying the original message.
        try {
            AgentSystemParametersType agentParams = getAgentParameters(request, ctmHost, nodeId, annotation);
            for (AgentSystemParameterType parm : agentParams.getAgentSystemParameter()) {
                logger.trace("checking current param {} against request param {}", parm.getKey(), parmName);
                String key = parm.getKey();
                if (key.equals(parmName)) {
                    logger.debug("found requested param {}", parm.getKey());
                    // equals is called on the current value, so a parameter reported with a null
                    // value throws NullPointerException here, which the catch turns into a 500.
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
        // Sends a single changed parameter to the agent destination. The reply is not parsed, so
        // success only means the send did not throw.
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
        // Writes a configuration table back to the agent with an empty sub-table. params has the
        // same type that getAgentConfigRequest returns for a table, so a read, edit and write
        // round trip needs no conversion.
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
        // Routed as a CM destination with application type OS400 and no versions, so the request
        // is addressed to that CM on the agent rather than to the agent itself.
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
        // Copies the five extractor fields from the API model into the XSD type one by one. Fields
        // left null in props are sent as null.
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
        // Same OS400 CM routing as the other extractor calls. Here the caller builds the whole
        // request body.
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
        // Reads one configuration table from the agent destination and returns only its
        // CONFIGPARAMS part.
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
        // The caller builds the whole add request. A failure whose message contains Maximum number
        // is mapped to HTTP 429. Every other failure goes through ExceptionHelper with a generic
        // text.
        try {
            ECSCM addAgResponse = createECSEMResponse(sendSyncCmsRequest(agParams, targetServerName, request, annotation));
            logger.debug("agent was added:" + addAgResponse.getBODY().toString());
            return addAgResponse;
        } catch (Exception e) {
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
        // Builds the add-agent request in stages. First the port. Then the persistent connection,
        // taken from the client or forced to Y on a workbench host. Then SSL state and tag, only
        // when both the EM and the target server are at least 9.0.20.000. Then agent type and
        // protocol, when given. Options the EM or server cannot take are left out rather than
        // rejected.
        CtmagentAddRequestType addAgReq = new CtmagentAddRequestType();
        addAgReq.setNodeID(nodeId);
        // agentType only labels log lines. The request gets the client's value later, and only
        // when it is non-empty.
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
        // The server version comes from the IDL topology, with the server list falling back to the
        // EM when that returns 503. Names are matched ignoring case, and if several match the last
        // one wins. An unknown server leaves ctmVersion null, which skips the SSL and tag step.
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
        // Synchronous refresh of one server's definition, addressed to the EM with a CTM_Server
        // key that carries only the name.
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
        // Same request through invokeAsyncRequest, which releases the client afterwards. The
        // returned text is not used, so callers get no polling id back.
        RefreshCtmsRequestType refreshCtmsReq = new RefreshCtmsRequestType();
        ComponentKeyType ctmServer = new ComponentKeyType();
        ctmServer.setType("CTM_Server");
        ctmServer.setName(ctm);
        refreshCtmsReq.setComponentKey(ctmServer);
        String result = (String) invokeAsyncRequest(refreshCtmsReq, request, null, null, null, null, null, annotation);
        logger.debug("refreshCTMS was called");
    }


    /**
     * addNewAgent compares this name with workbench to decide whether to force a persistent
     * connection.
     */
    public String getHostName() {
        return Utils.getHostName();
    }

    /**
     * Removes a server in a fixed order. It looks the server up in the EM-side list without IDL,
     * decides which EM host owns its gateway, deletes the gateway and then deletes the server
     * definition. A gateway that is already gone, reported as Component not found, is logged and
     * skipped so the server can still be deleted. Any other gateway failure stops the removal
     * before the server is touched.
     */
    public void removeControlmServer(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
        String primaryEM;
        try {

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
            if (primaryEM == null) {
                logger.error("failed to delete ctm {}, primary EM {} not found ", ctm, ctmHost);
                throw new Exception("failed to delete ctm " + ctm + ", primary EM not found");
            }
            // The self-hosted and on-boarding checks run only in SaaS. Outside SaaS both are
            // false, so the gateway removal step is always attempted.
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
                    if(e.getMessage() != null && e.getMessage().contains("Component not found")) {
                        logger.error("failed to delete gateway for ctm={} primaryEM={}, Gateway component not found.", ctm, primaryEM);
                    } else {
                        logger.error("failed to delete gateway for ctm={} primaryEM={}", ctm, primaryEM);
                        throw e;
                    }
                }
            }
            // The delete uses the host recorded in the topology entry, together with the caller's
            // server name.
            deleteCtmServer(request, ctmHost, ctm, annotation);
        } catch (Exception e) {
            logger.error("failed to delete Control-M Server {} details", ctm, e);
            throw e;
        }
    }


    /**
     * Deactivates the server in the EM by name and host and returns the typed response. Nothing
     * else about the server is changed here.
     */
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

    /**
     * Removes the gateway component named after the server on the given EM host. The remaining key
     * fields are empty strings rather than null, so JAXB writes them as empty elements instead of
     * leaving them out.
     */
    public void removeGateWay(HttpServletRequest request, String host, String name, Annotation annotation) throws Exception {
        try {
            logger.debug("starting remove gateway");
            DeleteEmComponentRequestType deleteEmReq = new DeleteEmComponentRequestType();
            ComponentKeyType gateWay = new ComponentKeyType();
            gateWay.setType("Gateway");
            gateWay.setHost(host);
            gateWay.setName(name);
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

    /**
     * Reads one gateway component definition from the EM by name and host.
     */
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


    /**
     * Deletes the CTM_Server component through the EM. Only the reply is logged.
     */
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

                // The non-greedy pattern blanks each token element separately. A reply containing
                // <USER_TOKEN>abc</USER_TOKEN> is logged as <USER_TOKEN></USER_TOKEN>, and any
                // text between two token elements is kept.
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
        // Discovery runs first, so the definition starts from what the server reports. The
        // caller's id, name, host and port then overwrite those fields, and the server is marked
        // managed, desired Up and enabled. After the add, a gateway is created on the primary EM
        // host from the EM-side list. If that host cannot be found the method throws, with the
        // server definition already sent.
        try {
            // A null port falls back to 2369, and the same value serves as both the discovery port
            // and CTMAdminPort.
            int port = (body.getPort() != null) ? (body.getPort()) : 2369;
            CtmsComponentDefType ctmDefinitions = discoverCtmServer(request, body.getHost(), Integer.toString(port), annotation);
            NewCtmsRequestType addCtmReq = new NewCtmsRequestType();
            ctmDefinitions.setCode(body.getId());
            ctmDefinitions.setName(body.getCtm());
            ctmDefinitions.setHost(body.getHost());
            ctmDefinitions.setCTMAdminPort(port);
            ctmDefinitions.setCMCManaged("Y");
            ctmDefinitions.setDesiredState("Up");
            ctmDefinitions.setEnabled("Y");
            // Only in the SaaS mock environment is the server tagged OwnedBy SelfHosted. SyncMode
            // TwoWay is added in every environment.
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
        // Same definition steps as addCtmServer, but the definition is sent as
        // InternalNewCtmsRequestType and the gateway is always created on the host named backend,
        // so no primary EM lookup is done.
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

            ECSCM addCtmResponse = createECSEMResponse(sendSyncCmsRequest(addCtmReq, request, annotation));
            logger.debug("add ctm response:{}", addCtmResponse.getBODY().getAny().toString());
            // For Helix the gateway is created on the backend
            String  primaryEM = "backend";
            // createGateWay uses desired state Up, check interval 20 and no additional parameters.
            createGateWay(request, primaryEM, body.getCtm(), annotation);
        } catch (Exception e) {
            logger.error("failed to add Helix ctm {} details", body.getHost(), e);
            throw e;
        }
    }

    /**
     * Returns the key of the first CMS sub-component under the first EM component that has one. It
     * returns null when the topology is missing or contains none. refreshServers uses the key as a
     * CTL target.
     */
    public ComponentKeyType getCmsComponentKey(HttpServletRequest request) throws Exception {
        try {
            List<ComponentType> components = getComponentsList(request);
            if (components == null) {
                logger.trace("failed to get components");
                return null;
            }
            for (ComponentType comp : components) {
                if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
                    logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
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
     * The primary EM is the first EM component whose sub-components include a CMS. components is
     * whatever list the caller already fetched, from either topology source, and a null list gives
     * null.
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

    /**
     * Installed EM version taken from the client's version handshake rather than from the
     * topology.
     */
    private String getPrimaryEmVersion(HttpServletRequest request) throws Exception {
        String emVer = getEmVersions(request).serverVersion;
        logger.debug("EM version:{}", emVer);
        return emVer;
    }

    /**
     * Same handshake, preferring the compatibility version and using the server version when that
     * is empty. saveEmWithCompatibilityVersion falls back to it when the compatibility request
     * fails.
     */
    private String getPrimaryEmWithCompatibilityVersionWithIdl(HttpServletRequest request) throws Exception {
        VerifyClientServerVersionResponse response = getEmVersions(request);
        String emServerVer = response.serverVersion;
        String emCompVer = response.serverCompatibilityVersion;
        logger.debug("em Server version:{}", emServerVer);
        logger.debug("em Compatibility version:{}", emCompVer);
        String emVer = emCompVer.isEmpty() ? emServerVer : emCompVer;
        logger.debug("Final EM version:{}", emVer);
        return emVer;
    }

    private String  getPrimaryEmWithCompatibilityVersion(HttpServletRequest request) throws Exception {
        GetCompatibilityDetailsResponseType emVersionResponse = getCompatibilityDetails(request);
        String emCompatibilityVer = emVersionResponse.getCurrentCompatibility();
        String emInstalledVer = emVersionResponse.getInstalledVersion();
        String emVer = emCompatibilityVer.isEmpty() ? emInstalledVer : emCompatibilityVer;
        return emVer;
    }


    /**
     * Sent to the EM with Annotation.EMPTY, so no user annotation is attached to the version
     * query.
     */
    public GetCompatibilityDetailsResponseType getCompatibilityDetails(HttpServletRequest request) throws Exception {
        GetCompatibilityDetailsRequestType getCompVerReq = new GetCompatibilityDetailsRequestType();
        ECSCM emVersionResponse = createECSEMResponse(sendSyncCmsRequest(getCompVerReq, request, Annotation.EMPTY));
        return (GetCompatibilityDetailsResponseType)emVersionResponse.getBODY().getAny();
    }

    /**
     * Host of the primary EM; null when the component list is null.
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
     * Resolves the primary EM from the client topology. The removal and add paths instead pass the
     * list fetched from the EM with a GetComponents request.
     */
    public String getPrimaryEM(HttpServletRequest request) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        return getPrimaryEM(request, components);
    }

    /**
     * Finds the EM component whose name equals name exactly and returns its host. defineCtmServer
     * uses it to put a gateway on a chosen EM.
     */
    public String getEmByName(HttpServletRequest request,String name) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        ComponentType em=components.stream().filter(component -> "EM".equalsIgnoreCase(component.getComponentKey().getType()))
                .filter((component) ->
                    component.getComponentKey().getName().equals(name)).findFirst().get();
        return em.getComponentKey().getHost();
    }

    /**
     * Picks a running GUI_Server. The first one that is Up and on the same host as the primary EM,
     * compared ignoring case, wins at once. Otherwise the first Up one in topology order is
     * returned, and null when none is Up.
     */
    public String getPrimaryGsr(HttpServletRequest request) throws Exception {
        List<ComponentType> components = getComponentsList(request);
        if(components == null) {
            logger.trace("failed to get components");
            return null;
        }
        String cmsHost = getPrimaryEM(request, components);
        logger.trace("CMS resides on host {}",cmsHost);
        List<ComponentType> gsrs = new LinkedList<ComponentType>();
        for(ComponentType comp : components) {
            if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
                logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
                for( ComponentType subComp : comp.getSubComponents().getComponent() ) {
                    logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(), subComp.getComponentKey().getName());
                    if( "GUI_Server".equalsIgnoreCase(subComp.getComponentKey().getType()) && "Up".equalsIgnoreCase(subComp.getAttributes().getCurrentState())) {
                        logger.trace("Found GSR which is up with name {}.", subComp.getComponentKey().getName());
                        gsrs.add(subComp);
                        if(subComp.getComponentKey().getHost().equalsIgnoreCase(cmsHost)) {
                            logger.trace("Found GSR which is up and runs on same host as CMS with name {}.", subComp.getComponentKey().getName());
                            return subComp.getComponentKey().getName();
                        }
                    }
                }
            }
        }
        logger.trace("getPrimaryGsr: found total running GSRs:"+gsrs.size());
        // Reached only when no running GUI server shares the primary EM's host. The list is in
        // topology order, so the earliest Up entry is returned.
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
        // The key's host is filled with the server name as well as its name, rather than with a
        // separate host value.
        logger.trace("started enableCtmServer");
        EnableCtmsRequestType req = new EnableCtmsRequestType();
        EnableCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmName);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
            String xmlResponse = sendSyncCmsRequest(req, request, annotation);
            ansResponse = (EnableCtmsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
            logger.trace("ctm {} was enabled", ctmName, ctmName);
            logger.trace("ctm xmlResp {} ",xmlResponse);
        } catch (Exception  e) {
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
        // Mirror of enableCtmServer using the disable request and the same key layout.
        logger.trace("started disableCtmServer");
        DisableCtmsRequestType req = new DisableCtmsRequestType();
        DisableCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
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
        // Desired-state changes send a CTM_Server key with name and host to the EM. The typed
        // response is cast, which raises ClassCastException if the EM replies with another
        // payload, and then discarded.
        logger.trace("started setDesiredStateUp");
        StartRequestType req = new StartRequestType();
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setHost(ctmHost);
            ctmServer.setName(ctmName);
            req.setComponentKey(ctmServer);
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
        // Stop request, with the same key and flow as setDesiredStateUp.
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
        // Recycle request, with the same key and flow as setDesiredStateUp.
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
        // Ignore request, with the same key and flow as setDesiredStateUp.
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
        // Addressed to the server itself rather than to the EM. PAUSE sends y and RESUME sends n.
        // The response is cast only to confirm its type.
        logger.trace("started pauseCtmServer");
        SetPauseRequestType req = new SetPauseRequestType();
        String action_type = (action == PAUSE_ACTION.PAUSE) ? "pause" : "resume";
        try {
            req.setValue((action == PAUSE_ACTION.PAUSE) ? "y" : "n");
            String xmlResponse = sendSyncCmsRequest(req, ctmName, request, annotation);
            SetPauseResponseType ansResponse = (SetPauseResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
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
        // Dry run of a rename. The current and new names travel as two attributes named Name and
        // NewName, and the EM's preview response is returned unchanged.
        logger.trace("started ctmServerRenamePreview");
        RenameCTMServerDryRunRequestType req = new RenameCTMServerDryRunRequestType();
        RenameCTMServerDryRunResponseType ansResponse;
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
        // Same attribute pair as the preview, but the promote-and-rename request carries out the
        // change.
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
        // The host is sent only when non-blank, so callers may pass null or spaces to unmanage by
        // name alone.
        logger.trace("started unmanagedCtmServer");
        UnManageCtmsRequestType req = new UnManageCtmsRequestType();
        UnManageCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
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
        // port must be numeric. Integer.parseInt throws NumberFormatException for text such as
        // abc, and the catch logs it and rethrows it.
        logger.trace("started managedCtmServer");
        ManageCtmsRequestType req = new ManageCtmsRequestType();
        ManageCtmsResponseType ansResponse;
        try {
            ComponentKeyType ctmServer = new ComponentKeyType();
            ctmServer.setType("CTM_Server");
            ctmServer.setName(ctmName);
            ctmServer.setHost(host);
            req.setComponentKey(ctmServer);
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
        // Security requests are addressed to the CTM server. They repeat inline the same build,
        // serialize and send steps that sendSyncCmsRequest wraps.
        logger.trace("started getCtmSecurityEntities");
        CtmsecGetUsersGroupsRequestType req = new CtmsecGetUsersGroupsRequestType();
        try {
            ECSCM ecs = createECSEMRequest(request, ctmName, null, null, null, null, req, annotation);
            IConfigClient iclient = clientFactory.getClientInstance(request);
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
        // Reads the security attributes of one user or group, identified only by name.
        logger.trace("started getCtmSecurityAttributes");
        CtmsecGetSecurityAttributesRequestType req = new CtmsecGetSecurityAttributesRequestType();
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
        // Sends the given attribute set for the named entity in one update request.
        logger.trace("started updateCtmSecurityAttributes");
        CtmsecUpdateSecurityAttributesRequestType req = new CtmsecUpdateSecurityAttributesRequestType();
        req.setName(entityName);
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

	/**
	 * Routes a CTL command by body.isEm(). EM components get a CtlRequest addressed to the EM.
	 * Otherwise a ZosCtlRequest is addressed to the CTM server named by componentName. Only the
	 * message text of the reply is copied into the result.
	 */
	public CtlResponse sendCtlCommand(HttpServletRequest req, String componentName, CtlRequestParams body, Annotation annotation) throws Exception {
		logger.trace("started sendCtlCommand");
		CtlResponse ansResponse = new CtlResponse();
		try {
			ComponentKeyType componentKeyType = new ComponentKeyType();
			componentKeyType.setName(componentName);
			componentKeyType.setType(body.getCtype());
			componentKeyType.setHost(body.getHost());
			componentKeyType.setExtension(body.getExtension());
			String responseStr;
			if(body.isEm()){
				CtlRequestType ctlRequestType = new CtlRequestType();
				ctlRequestType.setComponentKey(componentKeyType);
				ctlRequestType.setCommand(body.getCommand());
				responseStr = sendCTLCommand(componentKeyType, body.getCommand(), req, annotation);
				CtlResponseType ctlResponse = (CtlResponseType) createECSEMResponse(responseStr).getBODY().getAny();
				ansResponse.setMessage(ctlResponse.getMessage());
			}
			else{
				ZosCtlRequestType zosCtlRequestType = new ZosCtlRequestType();
				zosCtlRequestType.setComponentKey(componentKeyType);
				zosCtlRequestType.setCommand(body.getCommand());
				// On the Zos path, componentName serves both as the key name and as the
				// destination server name.
				responseStr = sendZosCTLCommand(componentKeyType, componentName, body.getCommand(), req, annotation);
				ZosCtlResponseType zosCtlResponse = (ZosCtlResponseType) createECSEMResponse(responseStr).getBODY().getAny();
				ansResponse.setMessage(zosCtlResponse.getMessage());
			}
			logger.trace("Success to run control shell command: {}", componentName);
		} catch (Exception e) {
			logger.error("failed to run control shell command {}  ex:" + e.getMessage(), componentName);
			throw e;
		}

		return ansResponse;
	}

	/**
	 * The user is built from the nested user object, so ctmSecUserData.getUser() must be non-null.
	 * The attributes object is sent as given.
	 */
	public CtmsecNewUserResponseType addCtmSecurityUser(HttpServletRequest req, String ctmName, CtmSecUserData ctmSecUserData, CtmsecSecurityAttributesType ctmSecurityAttributes, Annotation annotation) throws Exception {
		logger.trace("started addCtmSecurityUser");
		CtmsecNewUserRequestType ctmsecNewUserRequestType = new CtmsecNewUserRequestType ();
		try {
			CtmsecUserType ctmsecUserType = new CtmsecUserType();
			ctmsecUserType.setName(ctmSecUserData.getUser().getName());
			ctmsecUserType.setGroup(ctmSecUserData.getUser().getGroup());
			ctmsecUserType.setDescription(ctmSecUserData.getUser().getDescription());
			ctmsecNewUserRequestType.setUser(ctmsecUserType);

			CtmsecSecurityAttributesType ctmSecAttribute = ctmSecurityAttributes;
			ctmsecNewUserRequestType.setSecurityAttributes(ctmSecAttribute);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecNewUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecNewUserResponseType ansResponse = (CtmsecNewUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully added to CTM: {}", ctmSecUserData.getUser().getName(), ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("failed to Add CTM Security User to CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * The original user is identified by name only. The updated user carries name, group and
	 * description, so renaming means changing the name field.
	 */
	public CtmsecUpdateUserResponseType updateCtmSecurityUser(HttpServletRequest req, String ctmName, String userNameToUpdate, CtmSecUser ctmSecUserUpdated, Annotation annotation) throws Exception {
		logger.trace("started updateCtmSecurityUser");
		CtmsecUpdateUserRequestType ctmsecUpdateUserRequestType = new CtmsecUpdateUserRequestType ();
		try {
			CtmsecUserType ctmsecUserTypeOrg = new CtmsecUserType();
			ctmsecUserTypeOrg.setName(userNameToUpdate);

			CtmsecUserType ctmsecUserTypeUpdated = new CtmsecUserType();
			ctmsecUserTypeUpdated.setName(ctmSecUserUpdated.getName());
			ctmsecUserTypeUpdated.setGroup(ctmSecUserUpdated.getGroup());
			ctmsecUserTypeUpdated.setDescription(ctmSecUserUpdated.getDescription());

			ctmsecUpdateUserRequestType.setOriginalUser(ctmsecUserTypeOrg);
			ctmsecUpdateUserRequestType.setUpdatedUser(ctmsecUserTypeUpdated);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecUpdateUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecUpdateUserResponseType ansResponse = (CtmsecUpdateUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully updated in CTM: {}", userNameToUpdate, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("Failed to update CTM Security User in CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * Deletes a user by name; no other user fields are sent.
	 */
	public CtmsecDeleteUserResponseType deleteCtmSecurityUser(HttpServletRequest req, String ctmName, String userName, Annotation annotation) throws Exception {
		logger.trace("started deleteCtmSecurityUser");
		CtmsecDeleteUserRequestType ctmsecDeleteUserRequestType = new CtmsecDeleteUserRequestType ();
		try {
			CtmsecUserType ctmsecUserType = new CtmsecUserType();
			ctmsecUserType.setName(userName);
			ctmsecDeleteUserRequestType.setUser(ctmsecUserType);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecDeleteUserRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecDeleteUserResponseType ansResponse = (CtmsecDeleteUserResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security User {} successfully deleted to CTM: {}", userName, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("Failed to Delete CTM Security User {} from CTM {}  ex:" + e.getMessage(), userName, ctmName);
			throw e;
		}
	}

	/**
	 * Same pattern as addCtmSecurityUser, for groups: name and description from the nested group
	 * plus the given attributes.
	 */
	public CtmsecNewGroupResponseType addCtmSecurityGroup(HttpServletRequest req, String ctmName, CtmSecGroupData ctmSecGroupData, CtmsecSecurityAttributesType ctmSecurityAttributes, Annotation annotation) throws Exception {
		logger.trace("started addCtmSecurityGroup");
		CtmsecNewGroupRequestType ctmsecNewGroupRequestType = new CtmsecNewGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupType = new CtmsecGroupType();
			ctmsecGroupType.setName(ctmSecGroupData.getGroup().getName());
			ctmsecGroupType.setDescription(ctmSecGroupData.getGroup().getDescription());
			ctmsecNewGroupRequestType.setGroup(ctmsecGroupType);

			CtmsecSecurityAttributesType ctmSecAttribute = ctmSecurityAttributes;
			ctmsecNewGroupRequestType.setSecurityAttributes(ctmSecAttribute);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecNewGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecNewGroupResponseType ansResponse = (CtmsecNewGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully added to CTM: {}", ctmSecGroupData.getGroup().getName(), ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;
		} catch (Exception e) {
			logger.error("failed to Add CTM Security Group to CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * The original group is identified by name; the updated group carries name and description.
	 */
	public CtmsecUpdateGroupResponseType updateCtmSecurityGroup(HttpServletRequest req, String ctmName, String groupNameToUpdate, CtmSecGroup ctmSecGroupUpdated, Annotation annotation) throws Exception {
		logger.trace("started updateCtmSecurityGroup");
		CtmsecUpdateGroupRequestType ctmsecUpdateGroupRequestType = new CtmsecUpdateGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupTypeOrg = new CtmsecGroupType();
			ctmsecGroupTypeOrg.setName(groupNameToUpdate);

			CtmsecGroupType ctmsecGroupTypeUpdated = new CtmsecGroupType();
			ctmsecGroupTypeUpdated.setName(ctmSecGroupUpdated.getName());
			ctmsecGroupTypeUpdated.setDescription(ctmSecGroupUpdated.getDescription());

			ctmsecUpdateGroupRequestType.setOriginalGroup(ctmsecGroupTypeOrg);
			ctmsecUpdateGroupRequestType.setUpdatedGroup(ctmsecGroupTypeUpdated);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecUpdateGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecUpdateGroupResponseType ansResponse = (CtmsecUpdateGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully updated in CTM: {}", groupNameToUpdate, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("failed to Update CTM Security Group in CTM {}  ex:" + e.getMessage(), ctmName);
			throw e;
		}
	}

	/**
	 * Deletes a group by name on the server.
	 */
	public CtmsecDeleteGroupResponseType deleteCtmSecurityGroup(HttpServletRequest req, String ctmName, String groupName, Annotation annotation) throws Exception {
		logger.trace("started deleteCtmSecurityGroup");
		CtmsecDeleteGroupRequestType ctmsecDeleteGroupRequestType = new CtmsecDeleteGroupRequestType ();
		try {
			CtmsecGroupType ctmsecGroupType = new CtmsecGroupType();
			ctmsecGroupType.setName(groupName);
			ctmsecDeleteGroupRequestType.setGroup(ctmsecGroupType);

			ECSCM ecs = createECSEMRequest(req, ctmName, null, null, null, null, ctmsecDeleteGroupRequestType, annotation);
			IConfigClient iclient = clientFactory.getClientInstance(req);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			CtmsecDeleteGroupResponseType ansResponse = (CtmsecDeleteGroupResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("CTM Security Group {} successfully deleted to CTM: {}", groupName, ctmName);
			logger.trace("ctm xmlResp {} ", xmlResp);
			return ansResponse;

		} catch (Exception e) {
			logger.error("Failed to delete CTM Security Group {} from CTM {}  ex:" + e.getMessage(), groupName, ctmName);
			throw e;
		}
	}

	/**
	 * Asks the EM, not the server, for the full definition of a CTM_Server by name.
	 * updateCtmServer edits the returned definition and sends it back.
	 */
	public GetCtmsDetailsResponseType getServerDetails(String server, HttpServletRequest req, Annotation annotation)
			throws Exception {
		GetCtmsDetailsRequestType serverPropertiesReq = new GetCtmsDetailsRequestType();
		ComponentKeyType ctmServer = new ComponentKeyType();
		ctmServer.setType("CTM_Server");
		ctmServer.setName(server);
		serverPropertiesReq.setComponentKey(ctmServer);
		GetCtmsDetailsResponseType ansResponse;
		try {
			IConfigClient iclient = clientFactory.getClientInstance(req);
			ECSCM ecs = createECSEMRequest(req, null, null, null, null, null, serverPropertiesReq, annotation);
			String xmlReq = XmlUtils.serialize(ecs, systemSettingService);
			String xmlResp = iclient.sendSyncCmsRequest(req, xmlReq);
			ansResponse = (GetCtmsDetailsResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get server details from: " + server);
			throw e;
		}
		logger.trace("get server details was done successfully");
		return ansResponse;
	}

	/**
	 * As in the enable and disable calls, the key's host and name are both set to the server name.
	 */
	public GetDbDetailsResponseType getDbDetails(String server, HttpServletRequest req, Annotation annotation) throws Exception {
		logger.trace("started getDbDetails");
		GetDbDetailsRequestType getDbDetailsRequestType = new GetDbDetailsRequestType();
		GetDbDetailsResponseType ansResponse;
		try {
			ComponentKeyType ctmServer = new ComponentKeyType();
			ctmServer.setType("CTM_Server");
			ctmServer.setHost(server);
			ctmServer.setName(server);
			getDbDetailsRequestType.setComponentKey(ctmServer);
			String xmlResp = sendSyncCmsRequest(getDbDetailsRequestType, req, annotation);
			ansResponse = (GetDbDetailsResponseType) createECSEMResponse(xmlResp).getBODY().getAny();
			logger.trace("ctm xmlResp {} ", xmlResp);
		} catch (Exception e) {
			logger.error("failed to get db details {}. ex:" + e.getMessage(), server);
			throw e;
		}
		logger.trace("getDbDetails was done successfully");
		return ansResponse;
	}

	/**
	 * Lists the components that share a database. A topology component qualifies when it has a
	 * Database sub-component whose name contains host:port, ignoring case. For host db1 and port
	 * 5432, the pattern db1:5432 matches a sub-component named DB1:5432:x. Each match contributes
	 * its host and component type.
	 */
	public List<SharedAccess> getDbSharedAccess(String dbHost, String dbPort, HttpServletRequest request) throws Exception {
		logger.trace("started getDbSharedAccess");
		List<SharedAccess> sharedAccessList = new ArrayList<>();
		String currDb = String.format("%s:%s", dbHost, dbPort);
		List<ComponentType> components = getComponentsList(request);
		try {
			// peek does the collecting into sharedAccessList. collect is only the terminal step
			// that makes the stream run, and its result is dropped. components must be non-null
			// here, because getComponentsList can return null and is called before the try.
			components.stream()
					.filter(component -> component.getSubComponents() != null)
					.filter(component -> component.getSubComponents().getComponent().stream()
							.filter(subComponent -> "Database".equalsIgnoreCase(subComponent.getComponentKey().getType()))
							.anyMatch(subComponent -> subComponent.getComponentKey() != null &&
									subComponent.getComponentKey().getName() != null &&
									subComponent.getComponentKey().getName().toLowerCase().contains(currDb.toLowerCase())))
					.peek(comp -> {
						SharedAccess sharedAccess = new SharedAccess();
						sharedAccess.setHost(comp.getComponentKey().getHost());
						sharedAccess.setComponent(comp.getComponentKey().getType());
						sharedAccessList.add(sharedAccess);
					})
					.collect(Collectors.toList());
		} catch (Exception e) {
			logger.error("failed to get db shared access list for dbHost: {}. ex:" + e.getMessage(), dbHost);
			throw e;
		}
		logger.trace("getDbSharedAccess was done successfully");
		return sharedAccessList;
	}

	/**
	 * Returns every GUI_Server sub-component of an EM entry whose current state is Up, in topology
	 * order. When the topology is unavailable it returns null rather than an empty list.
	 */
	public List<ComponentType> getRunningGsrs(HttpServletRequest request) throws Exception {

		List<ComponentType> components = getComponentsList(request);
		if (components == null) {
			logger.trace("failed to get components");
			return null;
		}
		List<ComponentType> runningGSRs = new LinkedList<>();
		for (ComponentType comp : components) {
			if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
				logger.trace("Processing components type {} ; name {}: ", comp.getComponentKey().getType(), comp.getComponentKey().getName());
				for (ComponentType subComp : comp.getSubComponents().getComponent()) {
					logger.trace("Processing subComponents type {} ; name {}: ", subComp.getComponentKey().getType(), subComp.getComponentKey().getName());
					if ("GUI_Server".equalsIgnoreCase(subComp.getComponentKey().getType()) &&
							"Up".equalsIgnoreCase(subComp.getAttributes().getCurrentState())) {
						logger.trace("Found GSR which is up with name {}.", subComp.getComponentKey().getName());
						runningGSRs.add(subComp);
					}
				}
			}
		}
		logger.trace("getRunningGsrs: found total running GSRs:" + runningGSRs.size());
		return runningGSRs;
	}

	/**
	 * Creates a gateway with fixed defaults: desired state Up, check interval 20, no additional
	 * parameters, and the host as given rather than looked up.
	 */
	private ECSCM createGateWay(HttpServletRequest request, String host, String ctm, Annotation annotation) throws Exception {
		return addCtmGateway(request, host, ctm, "Up", 20 , "", annotation, false);
	}

	/**
	 * Exposes addCtmGateway with the caller's values. A null host there resolves to the primary EM
	 * from the EM-side list, because useIdl is false.
	 */
	public ECSCM addCtmGatewayWithOutIdl(HttpServletRequest request, AddGatewayParams addGatewayParams, Annotation annotation) throws Exception {
		return addCtmGateway(request, addGatewayParams.getHost(), addGatewayParams.getCtmName(), addGatewayParams.getDesiredState(), addGatewayParams.getCheckInterval(), addGatewayParams.getAdditionalParameters(), annotation, false);
	}

	/**
	 * Validates and fills defaults before sending. A null host resolves to the primary EM, from
	 * the client topology when useIdl is set and from the EM-side list otherwise. A null state
	 * becomes Up, a null interval 20, and null parameters the empty string.
	 */
	public ECSCM addCtmGateway(HttpServletRequest request, String host, String ctmName, String desiredState, Integer checkInterval, String additionalParameters, Annotation annotation, boolean useIdl) throws Exception {
		if (host == null) {
			host = useIdl ? getPrimaryEM(request) : getPrimaryEM(request, getComponentsListWithOutIDL(request));
			logger.info("Host has bein set to \""+ host +"\"");
		}

		// The allowed states are compared case-sensitively, so up is rejected while Up is
		// accepted.
		String[] states = new String[] {"Up", "Down", "Ignored"};
		if (desiredState == null) {
			desiredState = "Up";
		} else if (!Arrays.asList(states).contains(desiredState)) {
			logger.error("Invalid desired state, must be: \"Up\", \"Down\" or \"Ignored\"");
			throw new Exception("Invalid desired state, must be: \"Up\", \"Down\" or \"Ignored\"");
		}

		if (additionalParameters == null) {
			additionalParameters = "";
		}
		// The interval range is inclusive: 1 and 100 pass, while 0 and 101 throw.
		if (checkInterval == null) {
			checkInterval = 20;
		} else if (checkInterval < 1 || checkInterval > 100) {
			logger.error("CheckInterval must be between 1 and 100");
			throw new Exception("CheckInterval must be between 1 and 100");
		}
		EmComponentDefType gateWayComponenet = new EmComponentDefType();
		gateWayComponenet.setType("Gateway");
		gateWayComponenet.setHost(host);
		gateWayComponenet.setName(ctmName);
		// The invoke command names the server after -dc, for example [Gateway] -dc srv1 for a
		// server named srv1. The OS type is fixed to Unix.
		gateWayComponenet.setInvokeCommand("[Gateway] -dc "+ctmName);
		gateWayComponenet.setOSType("Unix");
		gateWayComponenet.setDesiredState(desiredState);
		gateWayComponenet.setCheckInterval(checkInterval.toString());
		gateWayComponenet.setAdditionalParameters(additionalParameters);

		CreateEmComponentRequestType createGateWayReq = new CreateEmComponentRequestType();
		createGateWayReq.setComponentDef(gateWayComponenet);

		return createECSEMResponse(sendSyncCmsRequest(createGateWayReq, request, annotation));
	}

	/**
	 * Gateway for a newly defined server. An empty or null state or interval falls back to Up or
	 * 20, and the values are sent without the state list or range check that addCtmGateway
	 * applies.
	 */
	private ECSCM createGateWayForCtmDefinition(HttpServletRequest request, String host, String ctm, String gatewayDesiredState, String gatewayCheckInterval,
			String gatewayStartupFlags, Annotation annotation) throws Exception {
		String invokeCommand = "[Gateway] -dc " + ctm;
		String desiredState = StringUtils.isNotEmpty(gatewayDesiredState) ? gatewayDesiredState : "Up";
		String checkInterval = StringUtils.isNotEmpty(gatewayCheckInterval) ? gatewayCheckInterval : "20";
		
		CreateEmComponentRequestType createGateWayReq = new CreateEmComponentRequestType();
		EmComponentDefType gateWayComponent = new EmComponentDefType();
		
		gateWayComponent.setType("Gateway");
		gateWayComponent.setHost(host);
		gateWayComponent.setName(ctm);
		gateWayComponent.setInvokeCommand(invokeCommand);
		gateWayComponent.setOSType("Unix");
		gateWayComponent.setDesiredState(desiredState);
		gateWayComponent.setCheckInterval(checkInterval);
		gateWayComponent.setAdditionalParameters(StringUtils.isNotEmpty(gatewayStartupFlags) ? gatewayStartupFlags : "");
		createGateWayReq.setComponentDef(gateWayComponent);

		return createECSEMResponse(sendSyncCmsRequest(createGateWayReq, request, annotation));
	}
	
	/**
	 * Asks the EM to probe the given host and port and returns the server definition it
	 * discovered. addCtmServer uses it as the template for the new definition.
	 */
	public CtmsComponentDefType discoverCtmServer(HttpServletRequest request, String ctmHost, String ctmPort, Annotation annotation) throws Exception {
		DiscoverRequestType ctmDiscoverReq = new DiscoverRequestType();
		ctmDiscoverReq.setHost(ctmHost);
		ctmDiscoverReq.setPort(ctmPort);
		String xmlResponse = sendSyncCmsRequest(ctmDiscoverReq,request, annotation);
		ECSCM ctmDiscoverResponse = createECSEMResponse(xmlResponse);
		DiscoverResponseType response = (DiscoverResponseType) ctmDiscoverResponse.getBODY().getAny();
		return response.getCTMServerDef();
	}
	
	/**
	 * Scans the server's parameter list for an exact name match and returns null when the name is
	 * absent. Errors are logged with the server name and rethrown.
	 */
	public ServerSystemParameterType getCtmSystemParameter(HttpServletRequest request, String ctm, String varName, Annotation annotation) throws Exception {
		ServerSystemParameterType result = null;
		try {
			List<ServerSystemParameterType> params = getCtmSystemVariables(request, ctm, annotation);
			
			for (ServerSystemParameterType parm: params) {
				logger.trace("checking system parameter:{}({})",parm.getName(),parm.getDisplayName());
				if (varName.equals(parm.getName())) {
					result = parm;
					logger.debug("parameter found {} = {}",parm.getName(),parm.getVal());
					break;
				}
			}
			
			if (result==null) {
				logger.debug("parameter {} NOT found",varName);
			}
			
			return result;
		}
		catch(Exception e) {
			logger.error("error getting ctm {} system parameters",ctm,e);
			throw e;
		}
		
	}
	
	/**
	 * Reads every system parameter of a server, addressed to that server's destination.
	 */
	public List<ServerSystemParameterType> getCtmSystemVariables(HttpServletRequest request, String ctmName, Annotation annotation) throws Exception {
		
		CtmServerGetSysParmsRequestType getSysParmsRequest = new CtmServerGetSysParmsRequestType();
		
		String xmlResp = sendSyncCmsRequest(getSysParmsRequest,ctmName, request, annotation);
		ECSCM getSysParmsResponse = createECSEMResponse(xmlResp);
		List<ServerSystemParameterType> params = ((CtmServerGetSysParmsResponseType) getSysParmsResponse.getBODY().getAny()).getServerSystemParameters().getServerSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}
	
	/**
	 * Reads the EM system parameters with the plain request.
	 */
	public List<SystemParameterType> getEmSystemVariables(HttpServletRequest request, Annotation annotation) throws Exception {
		
		GetSysParmsRequestType getEmSysParmsRequest = new GetSysParmsRequestType();
		String xmlResp = sendSyncCmsRequest(getEmSysParmsRequest, request, annotation);
		ECSCM getEmSysParmsResponse = createECSEMResponse(xmlResp);
		List<SystemParameterType> params = ((GetSysParmsResponseType) getEmSysParmsResponse.getBODY().getAny()).getSystemParameters().getSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}
	
	/**
	 * The extended request is answered with the same GetSysParmsResponseType, so parsing is
	 * identical to the plain variant.
	 */
	public List<SystemParameterType> getEmSystemVariablesExt(HttpServletRequest request, Annotation annotation) throws Exception {
		
		GetSysParmsExtRequestType getEmSysParmsRequest = new GetSysParmsExtRequestType();
		String xmlResp = sendSyncCmsRequest(getEmSysParmsRequest, request, annotation);
		ECSCM getEmSysParmsResponse = createECSEMResponse(xmlResp);
		List<SystemParameterType> params = ((GetSysParmsResponseType) getEmSysParmsResponse.getBODY().getAny()).getSystemParameters().getSystemParameter();
		
		logger.debug("found {} parameters",params.size());
		return params;
	}

	/**
	 * Version handshake through the client rather than an XML request. The response carries both
	 * the server version and the compatibility version.
	 */
	public VerifyClientServerVersionResponse getEmVersions(HttpServletRequest request) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		VerifyClientServerVersionResponse response = iclient.getEmVersions(request);
		logger.info("getEmVersions:"+response.serverCompatibilityVersion);
		return response;
	}
	
	/**
	 * Topology fetched by a GetComponents request addressed to the EM, independent of the client's
	 * getTopology call. Missing response parts become a 404 ApiException instead of null, and
	 * invokeRequest releases the client afterwards.
	 */
	public List<ComponentType> getComponentsListWithOutIDL(HttpServletRequest request) throws Exception {
		GetComponentsRequestType req = new GetComponentsRequestType();
		GetComponentsResponseType resp = (GetComponentsResponseType)invokeRequest(req,request, null, null, null, null, null, Annotation.EMPTY);

		logger.info("returning from GetComponentsRequestType. response: {}", resp);
		
		if ( resp != null && resp.getComponents() != null && resp.getComponents().getComponent() != null ) 
			return resp.getComponents().getComponent();
		else {
			logger.error("getComponentsList return value is null");
			throw new ApiException(HttpStatus.NOT_FOUND, "Components List not found");
		}
	}
	
	/**
	 * Basic information about all servers, from the EM, returned as the components wrapper.
	 */
	public ComponentsType getServersBasicInfoList(HttpServletRequest request, Annotation annotation) throws Exception {
		GetServersBasicInfoRequestType requestType = new GetServersBasicInfoRequestType();
		try {
			String xmlResp = sendSyncCmsRequest(requestType, request, annotation);
			ECSCM getServersBasicInfoResponse = createECSEMResponse(xmlResp);
			logger.trace("getServersBasicInfoResponse xmlResp {} ", getServersBasicInfoResponse);
			return ((GetServersBasicInfoResponseType) getServersBasicInfoResponse.getBODY().getAny()).getComponents();
		} catch (Exception e) {
			logger.error("failed to get Servers basic info: {}", e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Topology from the client's getTopology call. When the I18N setting is latin1 the text is
	 * decoded again: UTF-8 bytes read as Latin-1 show é as Ã©, and taking those characters back as
	 * ISO-8859-1 bytes and decoding them as UTF-8 restores é. A reply with any other payload type
	 * yields null.
	 */
	public List<ComponentType> getComponentsList(HttpServletRequest request) throws Exception {
		
		IConfigClient iclient = clientFactory.getClientInstance(request);
		String xmlResponse = iclient.getTopology(request);
		if (systemSettingService.getI18NSystemParameterValue().equals("latin1")) {
			xmlResponse = new String(xmlResponse.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		}
		// Utils post-processes the topology XML here before parsing. getComponentsForCtm reads the
		// same topology without this step.
		xmlResponse = Utils.removeSecondServiceNameFromTopologyXML(xmlResponse);
		ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);
		
		if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {
			return ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny()).getComponents().getComponent();
		} else {
			logger.error("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());
			return null;
		}
	}
	
	/**
	 * Topology fetched from the EM with the caller's annotation and without releasing the client.
	 * emDbGetDetails uses it.
	 */
	public List<ComponentType> getComponentsListCMS(HttpServletRequest request, Annotation annotation) throws Exception {
		GetComponentsRequestType req = new GetComponentsRequestType();
		try {
			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			GetComponentsResponseType ansResponse = (GetComponentsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
			List<ComponentType> list = ansResponse.getComponents().getComponent();
			return list;
		} catch (Exception e) {
			logger.error("Cannot get components: ", e);
			throw e;
		}
	}
	
	/**
	 * Shared cache of CTM_Server components. A refresh replaces the reference with a new list
	 * instead of editing the old one, so readers see either the old list or the new one.
	 */
	List<ComponentType> cacheCtmList = null;	
	final Object cacheCtmListLock = new Object();
	/**
	 * Returns the cached list, reloading it from topology when there is no list yet, when
	 * SECONDS_CONFIG_CTM_LIST_DESTINATION_CACHE is 0 or the embedded server is absent, or when
	 * timePass says that many seconds have passed. destinationFactory calls this for every
	 * server-addressed request, so the setting controls how often topology is read.
	 */
	public List<ComponentType> getCacheCtmsList(HttpServletRequest request) throws Exception {
		logger.debug("starting getCacheCtmsList");
		try {
			int secondsConfigCtmListDestinationCache = 0;
			if (EmbeddedJetty.getInstance()!=null)
				secondsConfigCtmListDestinationCache = EmbeddedJetty.getInstance().getIntProperty("SECONDS_CONFIG_CTM_LIST_DESTINATION_CACHE", 0);
			
			logger.debug("SECONDS_CONFIG_CTM_LIST_DESTINATION_CACHE: " +secondsConfigCtmListDestinationCache);
			
			// The staleness check runs outside the lock, so callers that pass it at the same
			// moment each reload in turn. With the setting at 0, every call reloads.
			if(cacheCtmList==null || secondsConfigCtmListDestinationCache==0 ||timePass.isPass(secondsConfigCtmListDestinationCache, java.util.concurrent.TimeUnit.SECONDS, "getCtmListCache")){
				 synchronized (cacheCtmListLock) {
					// re-read the Control-M server list from the topology
					logger.debug("get Control-M sever list from topology");
					List<ComponentType> ctmList = Lists.newArrayList();
					
					List<ComponentType> components = getComponentsList(request);
					
					if (components != null) {
						for (ComponentType comp : components) {
							if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())) {
								ctmList.add(comp);
							}
						}
					}
					
					// A null topology stores an empty list, so later lookups report the server as
					// not found instead of failing on null.
					cacheCtmList = ctmList;
				 }
			}
		} catch (Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		// Returned outside the lock, so a caller may get a list another thread has just replaced.
		return cacheCtmList;
	}
	
	/**
	 * The IDL path uses the client topology and the other path a GetComponents request to the EM.
	 */
	public List<ComponentType> getCtmsList(HttpServletRequest request, boolean useIdl) throws Exception {
		try {
			List<ComponentType> components = useIdl ? getComponentsList(request) : getComponentsListWithOutIDL(request);
			
			return getCtmsList(request, components);
			
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);

			// When the IDL read fails with a message containing http response code: 503, the list
			// is fetched from the EM path instead. Any other failure is rethrown.
			if (useIdl && e.getMessage()!=null && e.getMessage().toLowerCase().indexOf("http response code: 503")>=0) {
				logger.error("GUI Server is down let's try to get from CMS", e);
				return getCtmsList(request, false);
			}
			else {
				throw e;
			}
		}
	}
	
	/**
	 * Keeps only CTM_Server components, compared ignoring case. A null input gives an empty list.
	 */
	public List<ComponentType> getCtmsList(HttpServletRequest request, List<ComponentType> components ) throws Exception {
		try {
			List<ComponentType> result = Lists.newArrayList();
			
			if (components!=null) {
				for (ComponentType comp : components) {
					if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())) 
						result.add(comp);
				}
			}
			
			return result;
		} catch (Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
	}
	
	/**
	 * This call and the next two version calls ask the client directly;
	 * getCtmFullVersionFromTopology reads the topology attribute instead.
	 */
	public String getCtmVersionInLongFormat(HttpServletRequest request, String ctmName) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmVersionInLongFormat(request, ctmName);
	  }
	
	/**
	 * Matches the name ignoring case. Returns null when the server or its attributes are missing.
	 */
	public String getCtmFullVersionFromTopology(HttpServletRequest request, String ctmName) throws Exception {
		List<ComponentType> componentsList = getComponentsList(request);
		List<ComponentType> ctmList = getCtmsList(request,componentsList);
		for (ComponentType ctm: ctmList) {
			if (ctm.getComponentKey()!=null && ctmName.equalsIgnoreCase(ctm.getComponentKey().getName())  ) {
				return ctm.getAttributes() == null ? null : ctm.getAttributes().getVersion();
			}
		}
		return null;
	}
	
	public String getCtmBaseVersion(HttpServletRequest request, String ctmName) throws Exception {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmBaseVersion(request, ctmName);
	  }
	
	public String getCtmVersion(HttpServletRequest request, String ctmName) throws ApiException {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getCtmVersion(request, ctmName);

	  }
	   public String getCtmVersionWithCMS(HttpServletRequest request, String ctmName) throws Exception {		
			String ctmVersion = null;		
			List<ComponentType> ctmList = getCtmsList(request, false);		
			for (ComponentType i : ctmList) {		
				logger.debug("CTM Name: " + i.getComponentKey().getName() + " CTM Host: " + i.getComponentKey().getHost());		
				if (i.getComponentKey().getName().equalsIgnoreCase(ctmName)) {		
					 ctmVersion = i.getAttributes().getVersion();		
					 if( ctmVersion.indexOf(".")>0) {		
						 String[] parts = ctmVersion.split("\\."); 		
						 if(parts.length >=3) {		
							 ctmVersion = parts[0]+parts[2];		
						 }		
					 }		
				}		
			}		
			return ctmVersion;		
		}
	
	/**
	 * Finds the gateway named after the server under any EM. An Up gateway is returned at once;
	 * otherwise the last non-Up match seen is returned, or null when there is none.
	 */
	public ComponentType getCtmGateWay(HttpServletRequest request, String ctmServerName) throws Exception{
		ComponentType finalComponent = null;
		try {
			List<ComponentType> components = getComponentsList(request);
			List<ComponentType> emComponents = null;
			
			if (components != null) {
				for (ComponentType comp : components) {
					if("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
						emComponents = comp.getSubComponents().getComponent();
						for (ComponentType emComp : emComponents) {
							if ("Gateway".equalsIgnoreCase(emComp.getComponentKey().getType()) && 
									(emComp.getComponentKey().getName().equals(ctmServerName))) {
								if(emComp.getAttributes().getCurrentState().equalsIgnoreCase("Up"))
									return emComp;
								else
									finalComponent = emComp;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		return finalComponent;
	}
	
	/**
	 * Same search over a list the caller already holds, which saves a topology read.
	 */
	public ComponentType getCtmGateWay(HttpServletRequest request, String ctmServerName, List<ComponentType> components ) throws Exception {
		ComponentType finalComponent = null;
		try {
			List<ComponentType> emComponents = null;
			
			if (components != null) {
				for (ComponentType comp : components) {
					if("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
						emComponents = comp.getSubComponents().getComponent();
						for (ComponentType emComp : emComponents) {
							if ("Gateway".equalsIgnoreCase(emComp.getComponentKey().getType()) && 
									(emComp.getComponentKey().getName().equals(ctmServerName))) {
								if(emComp.getAttributes().getCurrentState().equalsIgnoreCase("Up"))
									return emComp;
								else
									finalComponent = emComp;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			logger.error("can't get ctm list from gui server", e);
			throw e;
		}
		return finalComponent;
	}
	/**
	 * Reads the GRPNAME values of the server's NODE_GROUP table through the client.
	 */
	public String[] getNodeGroups(HttpServletRequest request, String ctm) throws Exception {
		IConfigClient iclient;
		String[] nodeGroups;

		try {
			iclient = clientFactory.getClientInstance(request);
			nodeGroups = iclient.getDBValues(request, ctm, "NODE_GROUP", "GRPNAME");

		} catch (Exception e) {
			logger.error("Failed to get node groups for CTM " + ctm, e);
			throw e;
		}
		return nodeGroups;
	}
	
	/**
	 * Looks up a site standard by numeric id through the client.
	 */
	public SiteStandard getSiteStandard(HttpServletRequest request, int id) throws ApiException {
		IConfigClient iclient = clientFactory.getClientInstance(request);
		return iclient.getSiteStandardById(request, "SiteStandard", id);
	}
	
	/**
	 * Name and code pairs of all servers known to the EM. ApiException is logged as a warning and
	 * other exceptions as errors; both are rethrown.
	 */
	public NameCodePairsType getCTMSCodes(HttpServletRequest request, Annotation annotation ) throws Exception {
		
		GetCtmsCodesRequestType requestType = new GetCtmsCodesRequestType();
		try {
			String xmlResp = sendSyncCmsRequest(requestType, request, annotation);
			ECSCM getCTMsCodesTypesResponse = createECSEMResponse(xmlResp);
			logger.trace("ctm xmlResp {} ", getCTMsCodesTypesResponse);
			return ((GetCtmsCodesResponseType) getCTMsCodesTypesResponse.getBODY().getAny()).getNameCodePairs();
		} catch(ApiException e) {
			logger.warn("failed to Get Control-M/Servers Name and Code pairs due to ApiException: ", e);
			throw e;
		} catch(Exception e) {
			logger.error("failed to Get Control-M/Servers Name and Code pairs: " + e.getMessage());
			throw e;
		}
		
	}
	
	/**
	 * Exact, case-sensitive name match. ApiException propagates, but any other failure is logged
	 * and reported as null, just like an unknown server.
	 */
	public ComponentType getCtmDetails(HttpServletRequest request, String ctmName, boolean useIDL) throws ApiException {
		try {
			List<ComponentType> ctmsList = getCtmsList(request, useIDL);
			for (ComponentType ctm : ctmsList) {
				if (ctm.getComponentKey().getName().equals(ctmName)) {
					return ctm;
				}
			}
			return null;
		} catch (ApiException e) {
			logger.warn("failed to get ctm {} details due to ApiException", ctmName, e);
			throw e;
		} catch (Exception e) {
			logger.warn("failed to get ctm {} details", ctmName, e);
			return null;
		}
	}
	
	/**
	 * Same lookup against the cached list that destinationFactory relies on.
	 */
	public ComponentType getCacheCtmDetails(HttpServletRequest request, String ctmName) throws ApiException {
		try {
			List<ComponentType> ctmsList = getCacheCtmsList(request);
			for (ComponentType ctm : ctmsList) {
				if (ctm.getComponentKey().getName().equals(ctmName)) { 
					return ctm;
				}
			}
			return null;
		} catch (ApiException e) {
			logger.warn("failed to get ctm {} details due to ApiException", ctmName, e);
			throw e;
		} catch (Exception e) {
			logger.warn("failed to get ctm {} details", ctmName, e);
			return null;
		}
	}
	
	/**
	 * Polls once a second until the component's presence matches appear: true waits for it to show
	 * up, false for it to disappear. The name is lower-cased before the contains test. After the
	 * hundredth sleep the next mismatch throws TimeoutException, so the wait lasts about 100
	 * seconds.
	 */
	public List<String> waitForAgentPresenceToChange(HttpServletRequest request, String ctmName, String componentName, String componentType, boolean appear) throws Exception {
		int i = 0;
		List<String> agents = null;
		// Starting from the opposite of appear makes the loop body run at least once.
		boolean isExist = !appear;
		while (appear != isExist) {
			agents = componentType.equals("CTM_RJX_REMOTE_HOST") ?
					getRemoteHostsNamesForCtm(request, ctmName) : getAgentsNodeIdForCtm(request, ctmName);
			isExist = agents.contains(componentName.toLowerCase());
			if (appear != isExist) {
				if (++i <= 100) {
					Thread.sleep(1000);
					logger.debug("{} agent (or remote host) {} was delete but still in the list - refreshing...", i, componentName);
				} else {
					throw new TimeoutException("agent (or remote host) was deleted but list was not refreshed yet");
				}
			} else {
				logger.debug("agent (or remote host) deletion confirmed");
			}
		}
		return agents;
	}
	
	/**
	 * Builds the add request, which may resolve <local> and check the EM version, then sends it to
	 * the server. true means the send did not throw; the reply is not read.
	 */
	public boolean addNewRemoteHost(HttpServletRequest request, String ctm, String remoteHost, AddRemoteHostParams data
			,Annotation annotation) throws Exception {
		try {
			CtmrjxAddHostRequestType addReq = createAddRemoteHostRequest(request, ctm, remoteHost, data, this);
			sendSyncCmsRequest(addReq, ctm, request, annotation);
			
			logger.debug("remote host {} was add to {}", remoteHost, ctm);
		} catch (Exception e) {
			logger.warn("failed to add remote host {} to ctm {}. ex:" + e.getMessage(), remoteHost, ctm);
			throw e;
		}
		return true;
	}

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
        // Returns only the Details part of the reply for the given node id.
        try {
            CtmrjxGetHostDetailsRequestType getDetailsReq = new CtmrjxGetHostDetailsRequestType();
            getDetailsReq.setNodeID(remoteHost);
            String xmlResponse = sendSyncCmsRequest(getDetailsReq, ctm, request, annotation);
            ECSCM getRemoteHostDetailsResponse = createECSEMResponse(xmlResponse);
            logger.debug("remote host {} parameters are: {}", remoteHost,
                    getRemoteHostDetailsResponse.getBODY().toString());
            return ((CtmrjxGetHostDetailsResponseType) getRemoteHostDetailsResponse.getBODY().getAny()).getDetails();
        } catch (Exception e) {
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
        // ForceOverriding comes from convertExistingAgent, and UseDefaultSettings is always false
        // in this request.
        CtmrjxAddHostRequestType req = new CtmrjxAddHostRequestType();
        req.setNodeID(remoteHost);
        req.setForceOverriding(data.isConvertExistingAgent());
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
            // Each <local> entry is replaced in place by the default agent, the server's own host
            // from the IDL topology. For agents [<local>, ag2] on a server hosted at h1, the list
            // becomes [h1, ag2]. getDefaultAgent is called once per <local> entry.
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
        // Sends only the node id to the server. The reply is logged, not checked.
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
        // Counterpart of disableAgent using the enable request.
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
        // Agentless hosts use their own enable request type, with the same node-id-only body.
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
        // Disable counterpart for agentless hosts.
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
        // Dispatches on the exact strings CTMS:Agent and CTMS:Service. Any other type is rejected
        // with a 500 before a request is sent.
        try {
            String xmlResp = "";
            if (type.equals("CTMS:Agent")) {
                CtmagentRecycleRequestType recycleRequest = new CtmagentRecycleRequestType();
                recycleRequest.setForce(force ? "Y" : "N");
                // An agent recycle goes to the agent destination, with host naming the server and
                // name the node id. The Force flag is Y or N.
                xmlResp = sendSyncCmsRequest(recycleRequest, host, name, request, annotation);
                // without force, refuse to recycle an agent with running jobs
                if (!force) {
                    // Without force, the reply is checked for running jobs and a 409 is raised if
                    // any are found. With force, the reply is not checked.
                    verifyAgentRecycledWithoutRunningJobs(xmlResp, name);
                }
            } else if (type.equals("CTMS:Service")) {
                // A service recycle goes to the server destination named by host, with a key of
                // type service whose extension holds the service name.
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
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
            }
            logger.debug("item {} of type {} was recycled", name, type);
            logger.debug("recycle xmlResp {} ", xmlResp);
        } catch (Exception e) {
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
        // Takes the Message of a typed recycle response when possible. If parsing fails or the
        // payload has another type, the raw XML is searched instead. The text is upper-cased
        // before looking for RUNNING JOB, so running jobs and Running Job both trigger the 409.
        String message = null;
        try {
            ECSCM ecscm = createECSEMResponse(xmlResp);
            if (ecscm.getBODY().getAny() instanceof CtmagentRecycleResponseType)  {
                message = ((CtmagentRecycleResponseType) ecscm.getBODY().getAny()).getMessage();
            }
        } catch (Exception e) {
            // fall back to raw-response parsing below
            logger.debug("could not parse agent recycle response, falling back to raw response check. ex: {}", e.getMessage());
        }
        String textToInspect = (message != null) ? message : xmlResp;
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
        // true only means the delete was sent without an exception; the reply is not parsed.
        try {
            CtmrjxDeleteHostRequestType deleteReq = new CtmrjxDeleteHostRequestType();
            deleteReq.setNodeID(remoteHost);
            sendSyncCmsRequest(deleteReq, ctmName, request, annotation);
        } catch (Exception e) {
            logger.warn("failed to delete agent {} from ctm {}. ex:" + e.getMessage(), remoteHost, ctmName);
            throw e;
        }
        logger.debug("remote host {} was deleted", remoteHost);
        return true;
    }

    /**
     * Builds the update from the shared details helper and sends it to the server. true means no
     * exception was raised.
     */
    public boolean updateAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            CtmrjxUpdateHostRequestType updateReq = createUpdateAgentlessHostRequest(request, server, agentlesshost, data, this);
            updateReq.setNodeID(agentlesshost);
            sendSyncCmsRequest(updateReq, server, request, annotation);
        } catch (Exception e) {
            logger.warn("failed to update agentless host {} from ctm {}. ex:" + e.getMessage(), agentlesshost, server);
            throw e;
        }
        logger.debug("agentless host {} was updated", agentlesshost);
        return true;
    }

    /**
     * The test request carries the same details as an update, and the whole parsed envelope is
     * returned to the caller.
     */
    public ECSCM testAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data,
            HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        try {
            logger.debug("create test request");
            CtmrjxTestHostRequestType testReq = createTestAgentlessHostRequest(request, server, agentlesshost, data, this);
            logger.debug("sending test request");

            String ans = sendSyncCmsRequest(testReq, server, request, annotation);
            logger.debug("xml response: {}", ans);
            ECSCM addAgResponse = createECSEMResponse(ans);
            logger.debug("agentless host test:" + addAgResponse.getBODY().toString());
            return addAgResponse;
        } catch (Exception e) {
            logger.warn("failed to test agentless host {} from ctm {}. ex:" + e.getMessage(), agentlesshost, server);
            throw e;
        }
    }

    /**
     * Shared by update and test. Unlike the add path, the tag is copied whatever the EM version or
     * the feature flag, while <local> agents are replaced by the server's host in the same way.
     */
    private CtmrjxRemotehostDetailsType createCtmrjxRemotehostDetailsType(HttpServletRequest request,
        String ctm, String agentlesshost, AgentlessHostDetails data, ThriftCmsApi cmsApi) throws ApiException {

        CtmrjxRemotehostDetailsType details = new CtmrjxRemotehostDetailsType();
        details.setConnectionType(data.getConnectionType());
        details.setSSHCompression(data.isCompression());
        details.setTag(data.getTag());
        details.setSSHEncryption(data.getEncryptAlgorithm());
        details.setSSHPort(data.getPort());
        CtmrjxRjxagentListType agents = new CtmrjxRjxagentListType();
        agents.getNodeID().addAll(data.getAgents());
        // If need, replace agent '<local>' with the default agent name
        for (int i = 0; i < agents.getNodeID().size(); ++i) {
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

        // Wraps the shared details together with the target node id.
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
        // Deletes an agent by node id on the server. Only a thrown exception marks failure.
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
        // Routed to the agent destination through invokeRequest, which releases the client.
        // COMMTRACE is an integer flag: exactly 1 maps to true and any other value to false.
        AgentDebugInformation agentDebugInformation = new AgentDebugInformation();
        GetAgentDebugInfoRequestType getAgentDebugInfoRequestType = new GetAgentDebugInfoRequestType();

        GetAgentDebugInfoResponseType response = (GetAgentDebugInfoResponseType) this.invokeRequest(getAgentDebugInfoRequestType, request, server, agent, null, null, null, annotation);
        Integer diagnosticLevel = response.getDBGLVL();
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

        // Logs the requested settings, builds the request and sends it to the agent destination.
        // The reply is discarded.
        logger.debug("agentDebugInformation: {}", agentDebugInformation.toString());

        SetAgentDebugInfoRequestType setAgentDebugInfoRequestType = createSetAgentDebugInfoRequestType(agentDebugInformation);
        this.invokeRequest(setAgentDebugInfoRequestType, request, server, agent, null, null, null, annotation);
    }

    /**
     * Maps the API model onto the request. A null trace flag counts as off and becomes 0; true
     * becomes 1. The diagnostic level is copied as is, AGLOGON is Y, and the five other
     * debug-level fields are set to -1.
     */
    public SetAgentDebugInfoRequestType createSetAgentDebugInfoRequestType(AgentDebugInformation agentDebugInformation) {
        SetAgentDebugInfoRequestType setAgentDebugInfoRequestType = new SetAgentDebugInfoRequestType();
        Boolean isCommunicationTraceEnabled = agentDebugInformation.isCommunicationTrace();
        Integer communicationTrace = (!Utils.isNull(isCommunicationTraceEnabled) && isCommunicationTraceEnabled) ? 1 : 0;

        setAgentDebugInfoRequestType.setDBGLVL(agentDebugInformation.getDiagnosticLevel());
        setAgentDebugInfoRequestType.setCOMMTRACE(communicationTrace);
        setAgentDebugInfoRequestType.setAGLOGON("Y");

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
            if (e.getMessage() != null && e.getMessage().contains("Request Permission Denied")) {
                throw new ForbiddenException("Request Permission Denied");
            }
            logger.warn("failed to get details on hostgroups of ctm {}. ex: {}", ctmName, e.getMessage());
            throw e;
        }
    }

  public NodeGroupType getGroupByName(HttpServletRequest request, String ctmName, String hostGroupName, Annotation annotation) throws Exception {
    logger.debug("starting getGroupByName for ctm: {} hostgroupName: {}", ctmName, hostGroupName);
    try {
      if (compareEmVersion(request, "9.0.21.000") >= 0) {
        logger.debug("EM version is >= 9.0.21.000");
        GetCtmNodeGroupRequestType getctmNodegroupReq = new GetCtmNodeGroupRequestType();
        getctmNodegroupReq.setCTMName(ctmName);
        getctmNodegroupReq.setNodeGroupName(hostGroupName);
        GetCtmNodeGroupResponseType response = invokeRequest(getctmNodegroupReq, request, annotation);
        NodeGroupType nodeGroup = response.getNodeGroup();
        logger.debug("hostGroup details were retrieved.");

        if (nodeGroup.getName() != null) {
          return nodeGroup;
        } else {
          logger.debug("hostGroup was not found. hostGroupName: {}", hostGroupName);
          return null;
        }
      } else {
        CtmGetNodeGroupsRequestType getNodegroupsReq = new CtmGetNodeGroupsRequestType();
        CtmGetNodeGroupsResponseType response = invokeRequest(getNodegroupsReq, request, ctmName, annotation);
        NodeGroupsType nodeGroups = response.getNodeGroups();
        logger.debug("hostGroup details were retrieved, there are {} groups ", nodeGroups.getNodeGroup().size());
        for (NodeGroupType currGroup : nodeGroups.getNodeGroup()) {
          if (hostGroupName.equals(currGroup.getName())) {
            logger.debug("hostGroup was found. hostGroupName: {}", hostGroupName);
            return currGroup;
          }
        }

        logger.debug("hostGroup was not found. hostGroupName: {}", hostGroupName);
        return null;
      }
    } catch (Exception e) {
      if (e.getMessage() != null && e.getMessage().contains("Request Permission Denied")) {
        throw new ForbiddenException("Request Permission Denied");
      }

      logger.warn("Failed to get hostgroup data of ctm {}, hostGroupName {}. ex: {}", ctmName, hostGroupName, e.getMessage());
      throw e;
    }
  }

  /**
   * Creates a group of application type OS holding one node. agent is used only in log messages.
   */
  public void createHostgroup(HttpServletRequest request, String ctmName,
                              String hostGroupName, AgentInGroupParams agent, NodeIDType nodeIDType, Annotation annotation) throws Exception {

    logger.debug("starting createHostgroup for ctm: {} hostGroupName: {}", ctmName, hostGroupName);

    try {
      NodeGroupType nodeGroupType;
      CtmAddNodeGroupRequestType addGroupReq = new CtmAddNodeGroupRequestType();

      nodeGroupType = new NodeGroupType();
      NodesType nodeType = new NodesType();
      nodeType.getEnhancedNodeID().add(nodeIDType);

      nodeGroupType.setApplType("OS");
      nodeGroupType.setName(hostGroupName);
      nodeGroupType.setNodes(nodeType);
      addGroupReq.setNodeGroup(nodeGroupType);
      sendSyncCmsRequest(addGroupReq, ctmName, request, annotation);
      logger.debug("host {} was added to newly created group {}", agent.getHost(), hostGroupName);
    } catch (Exception e) {
      logger.warn("failed create group {} with host {} inside", hostGroupName, agent.getHost());
      throw e;
    }
  }

  /**
   * Creates a group with several nodes, a tag and an application type. The type is checked against
   * a fixed list before anything is sent, so an unknown type fails with 400.
   */
  public void createHostgroup(HttpServletRequest request, String ctmName, String hostGroupName, List<NodeIDType> nodeIDTypeList, String applicationType, String tag, Annotation annotation) throws Exception {
    logger.debug("starting createHostgroup for ctm: {} hostGroupName {} tag {}", ctmName, hostGroupName, tag);

    try {
      NodeGroupType nodeGroupType;
      CtmAddNodeGroupRequestType addGroupReq = new CtmAddNodeGroupRequestType();

      nodeGroupType = new NodeGroupType();
      NodesType nodeType = new NodesType();
      nodeGroupType.setTag(tag);
      validateApplicationType(applicationType);
      nodeGroupType.setApplType(applicationType);
      nodeGroupType.setName(hostGroupName);
      for (NodeIDType nodeIDType : nodeIDTypeList) {
        nodeType.getEnhancedNodeID().add(nodeIDType);
      }

      nodeGroupType.setNodes(nodeType);
      addGroupReq.setNodeGroup(nodeGroupType);
      sendSyncCmsRequest(addGroupReq, ctmName, request, annotation);
      logger.debug("hosts were added to newly created group {}", hostGroupName);
    } catch (Exception e) {
      logger.warn("failed create group {}", hostGroupName);
      throw e;
    }
  }

  /**
   * The accepted application types are compared case-sensitively, so OS passes and os fails with
   * BAD_REQUEST.
   */
  private void validateApplicationType(String applicationType) throws ApiException {
    List<String> types = new ArrayList<String>() {
      {
        add("AFL");
        add("AWS");
        add("AP");
        add("AI");
        add("FILE_TRANS");
        add("COGNOS");
        add("DATABASE");
        add("ETL_INFA");
        add("DATASTAGE");
        add("BACKUP");
        add("JAVA");
        add("MSG");
        add("HADOOP");
        add("OEBS");
        add("OS");
        add("PS8");
        add("SAP");
        add("CLOUD");
        add("WS");
      }
    };
    if (!types.contains(applicationType)) {
      logger.warn("Application type " + applicationType + " not in list");
      throw new ApiException(HttpStatus.BAD_REQUEST, "Requested application type not recognized");
    }
  }

  /**
   * Sends the caller's group definition as it is, under the update request type.
   */
  public void updateHostgroup(HttpServletRequest request, String ctmName,
                              NodeGroupType groupDetails, Annotation annotation) throws Exception {

    logger.debug("starting updateHostgroup for ctm: {}", ctmName);

    try {
      CtmUpdateNodeGroupRequestType updateGroupReq = new CtmUpdateNodeGroupRequestType();
      updateGroupReq.setNodeGroup(groupDetails);

      sendSyncCmsRequest(updateGroupReq, ctmName, request, annotation);
      logger.debug("hostGroup {} was updated", groupDetails.getName());

    } catch (Exception e) {
      logger.warn("failed update hostGroup {} ", groupDetails.getName());
      throw e;
    }
  }

  /**
   * Updates one EM-wide parameter. Family, host and component are the wildcard *, and the
   * descriptive fields hold placeholder text. When refreshRequired is set, REFRESH_AUDIT goes to
   * every running GUI server and then to the CMS. A failure there is rethrown even though the
   * parameter has already been updated.
   */
  public void setSystemParam(HttpServletRequest request, SystemParameter param, String value, boolean refreshRequired, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      UpdateSysParmsRequestType updateSysParam = new UpdateSysParmsRequestType();
      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.type());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName("*");
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      updateSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(updateSysParam, request, annotation);
      if (refreshRequired) {
        refreshServers("REFRESH_AUDIT", request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Like setSystemParam, but with a component name and a request type chosen by EM compatibility
   * version. When a refresh is required, the parameter's refresh destinations are split on
   * whitespace, and its refresh command goes to every running EM sub-component of those types.
   */
  public void updateEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      // The extended update request is used unless the EM is known to be older than 9.0.21.300
      String emVer = getEmWithCompatibilityVersion(request);
      if (emVer == null || VersionHelper.compareProductVersion(emVer, "9.0.21.300") >= 0) {
        UpdateSysParmsExtRequestType updateSysParam = new UpdateSysParmsExtRequestType();
        updateSysParam.setSystemParameter(systemParameter);
        sendSyncCmsRequest(updateSysParam, request, annotation);
      } else {
        UpdateSysParmsRequestType updateSysParam = new UpdateSysParmsRequestType();
        updateSysParam.setSystemParameter(systemParameter);
        sendSyncCmsRequest(updateSysParam, request, annotation);
      }

      if (refreshRequired) {
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Sends an extended parameter as given. CTL commands run only for refresh type Manual. They are
   * read from a string such as GUI_Server:CMD1;CMS:CMD2, split first on ; and then each piece on :
   * into a destination type and a command.
   */
  public void updateEmExtSystemParam(HttpServletRequest request, SystemParameterType systemParameter, Annotation annotation) throws Exception {
    logger.debug("update EM EXT system parameter called");

    try {
      UpdateSysParmsExtRequestType updateSysParam = new UpdateSysParmsExtRequestType();
      updateSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(updateSysParam, request, annotation);

      if ("Manual".equalsIgnoreCase(systemParameter.getRefreshType())) {
        logger.debug("EM EXT system parameter is manual");
        String ctlCommands = systemParameter.getCtlCommands();
        if (!Strings.isNullOrEmpty(ctlCommands)) {
          logger.debug("EM EXT system parameter has ctl command to call");
          // Commands are separated by ';', each one given as destination:command
          String[] listCtlCommands = ctlCommands.split(";");
          for (String ctlDestCommand : listCtlCommands) {
            // Each piece must contain a colon, or reading index 1 throws
            // ArrayIndexOutOfBoundsException. Anything after a second colon is not used.
            String[] ctlDestCommandSplit = ctlDestCommand.split(":");
            logger.debug("send to: {} ctl command: {}", ctlDestCommandSplit[0], ctlDestCommandSplit[1]);
            sendCtlCommandToEmComponents(ctlDestCommandSplit[0], ctlDestCommandSplit[1], request, annotation);
          }

        }
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Deletes a parameter identified by name, type, value and the component family, host and name.
   * The descriptive fields hold placeholder text.
   */
  public void deleteEmSystemParam(String name, String value, String type, String componentType, String componentName, String componentHost, HttpServletRequest request, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      DeleteSysParmsRequestType deleteSysParam = new DeleteSysParmsRequestType();
      systemParameter.setParameterName(name);
      systemParameter.setParameterType(type);
      systemParameter.setParameterValue(value);
      systemParameter.setFamily(componentType);
      systemParameter.setRunningOnHost(componentHost);
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      deleteSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(deleteSysParam, request, annotation);

      logger.debug("system param {} was deleted", systemParameter.getParameterName());
    } catch (Exception e) {
      logger.warn("failed to delete system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Adds a parameter from a KeyValue. Category maps to type, componentType to family,
   * componentHost to host and component to component name.
   */
  public void addEmSystemParam(KeyValue param, HttpServletRequest request, Annotation annotation) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      NewSysParmsRequestType newSysParam = new NewSysParmsRequestType();
      systemParameter.setParameterName(param.getName());
      systemParameter.setParameterType(param.getCategory());
      systemParameter.setParameterValue(param.getValue());
      systemParameter.setFamily(param.getComponentType());
      systemParameter.setRunningOnHost(param.getComponentHost());
      systemParameter.setComponentName(param.getComponent());
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      newSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(newSysParam, request, annotation);

      logger.debug("system param {} was added", systemParameter.getParameterName());
    } catch (Exception e) {
      logger.warn("failed to add system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Adds an EmParams parameter with wildcard family and host, always through the plain
   * new-parameter request. It then runs the optional refresh the same way updateEmSystemParam
   * does.
   */
  public void addNewEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      NewSysParmsRequestType newSysParam = new NewSysParmsRequestType();

      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      newSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(newSysParam, request, annotation);

      if (refreshRequired) {
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Deletes an EmParams parameter with wildcard family and host, followed by the same optional
   * refresh step.
   */
  public void deleteEmSystemParam(HttpServletRequest request, EmParams param, String value, boolean refreshRequired, Annotation annotation, String componentName) throws Exception {

    SystemParameterType systemParameter = new SystemParameterType();
    try {
      DeleteSysParmsRequestType deleteSysParam = new DeleteSysParmsRequestType();

      systemParameter.setParameterName(param.name());
      systemParameter.setParameterType(param.getType());
      systemParameter.setParameterValue(value);
      systemParameter.setFamily("*");
      systemParameter.setRunningOnHost("*");
      systemParameter.setComponentName(componentName);
      systemParameter.setRefreshType("Recycle");
      systemParameter.setDescription("Not relevant");
      systemParameter.setDefaultValue("Not relevant");

      deleteSysParam.setSystemParameter(systemParameter);
      sendSyncCmsRequest(deleteSysParam, request, annotation);

      if (refreshRequired) {
        List<String> emDestinationNamesList = Arrays.asList(param.getRefreshDestinations().split("\\s+"));
        sendCtlCommandToEmComponents(emDestinationNamesList, param.getRefreshCommand(), request, annotation);
      }
      logger.debug("system param {} was updated", systemParameter.getParameterName());

    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getParameterName());
      throw e;
    }
  }

  /**
   * Returns the LDAP server type names the EM offers.
   */
  public List<String> getLdapServerTypes(HttpServletRequest request, Annotation annotation) throws Exception {
    try {
      LDAPGetTypesRequestType ldapserverTypesRequest = new LDAPGetTypesRequestType();
      String xmlResp = sendSyncCmsRequest(ldapserverTypesRequest, request, annotation);
      ECSCM getLdapSerferTypesResp = ThriftCmsApi.createECSEMResponse(xmlResp);
      LDAPGetTypesResponseType urlResp = (LDAPGetTypesResponseType) getLdapSerferTypesResp.getBODY().getAny();
      List<String> types = urlResp.getLdapTypes().getLdapType();
      return types;
    } catch (Exception e) {
      logger.warn("failed to get ldap server types: ", e);
      throw e;
    }
  }

  /**
   * Updates one server parameter. Name, category, table and value are trimmed, refresh is Auto,
   * and a single NA validation entry is attached. value must be non-null because trim is called on
   * it.
   */
  public void setCtmSystemParam(HttpServletRequest request, CtmParams param, String value, String ctm, Annotation annotation) throws Exception {
    ServerSystemParameterType systemParameter = new ServerSystemParameterType();
    try {
      CtmServerUpdateSysParmRequestType updateSysParam = new CtmServerUpdateSysParmRequestType();
      systemParameter.setName(param.name().trim());
      systemParameter.setCategory(param.getCategory().trim());
      systemParameter.setTable(param.getTable().trim());
      systemParameter.setVal(value.trim());
      systemParameter.setRefresh("Auto");
      systemParameter.setDefVal("NA");

      ValidationType validationType = new ValidationType();
      validationType.setType("NA");
      validationType.setLimits("NA");
      validationType.setErrMsg("NA");

      ValidationsType validationsType = new ValidationsType();
      validationsType.getValidation().add(validationType);
      systemParameter.setValidations(validationsType);
      updateSysParam.setServerSystemParameter(systemParameter);
      sendSyncCmsRequest(updateSysParam, ctm, request, annotation);

      logger.debug("ctm system param {} was updated", systemParameter.getName());
    } catch (Exception e) {
      logger.warn("failed update system param {} ", systemParameter.getName());
      throw e;
    }
  }

  /**
   * GUI servers are refreshed first, then the CMS. The first failure stops the loop, and in that
   * case the CMS is not reached.
   */
  private void refreshServers(String command, HttpServletRequest request, Annotation annotation) throws Exception {
    logger.info("Refreshing server with command " + command);
    try {
      List<ComponentType> runningGsrs = getRunningGsrs(request);
      for (ComponentType component : runningGsrs) {
        sendCTLCommand(component.getComponentKey(), command, request, annotation);
      }

      ComponentKeyType cmsComponentKey = getCmsComponentKey(request);
      String cmsResult = sendCTLCommand(cmsComponentKey, command, request, annotation);
      logger.debug(cmsResult);
    } catch (Exception e) {
      logger.error("Failed to refresh servers with command {}", command, e);
      throw e;
    }
  }

  /**
   * Wraps a command and its target key in a CtlRequest addressed to the EM. A null key is rejected
   * with IllegalArgumentException before anything is built.
   */
  private String sendCTLCommand(ComponentKeyType componentKey, String command, HttpServletRequest request, Annotation annotation) throws Exception {
    if (componentKey == null) {
      final String errorMessage = "Failed to execute CTL command " + command + ", componentKey cannot be null";
      logger.error(errorMessage);
      throw new IllegalArgumentException(errorMessage);
    }

    CtlRequestType ctlRequestType = new CtlRequestType();
    ctlRequestType.setCommand(command);
    ctlRequestType.setComponentKey(componentKey);
    try {
      return sendSyncCmsRequest(ctlRequestType, request, annotation);
    } catch (Exception e) {
      logger.error("Failed to execute CTL command {} on {}", command, componentKey.getType(), e);
      throw e;
    }
  }

  /**
   * Zos variant, addressed to the named server instead of the EM.
   */
  private String sendZosCTLCommand(ComponentKeyType componentKey, String host, String command, HttpServletRequest request, Annotation annotation) throws Exception {
    if (componentKey == null) {
      final String errorMessage = "Failed to execute Zos CTL command " + command + ", componentKey cannot be null";
      logger.error(errorMessage);
      throw new IllegalArgumentException(errorMessage);
    }

    ZosCtlRequestType ctlRequestType = new ZosCtlRequestType();
    ctlRequestType.setCommand(command);
    ctlRequestType.setComponentKey(componentKey);
    try {
      return sendSyncCmsRequest(ctlRequestType, host, request, annotation);
    } catch (Exception e) {
      logger.error("Failed to execute Zos CTL command {} on {}", command, componentKey.getType(), e);
      throw e;
    }
  }

    /**
     * Collects EM sub-components that are Up and whose type equals any of the given names,
     * ignoring case. A null topology throws a bare Exception, which the catch logs at debug level
     * and rethrows.
     */
    public List<ComponentType> getEmComponentsByDestinations(List<String> emDestinationNamesList,
            HttpServletRequest request)
            throws Exception {
        try {
            List<ComponentType> components = getComponentsList(request);
            List<ComponentType> destinationComponents = new ArrayList<>();
            if (components == null) {
                throw new Exception();
            }
            for (ComponentType component : components) {
                // get topology only of control-M/Enterprise-Manager
                if ("EM".equalsIgnoreCase(component.getComponentKey().getType())) {
                    for (ComponentType subComponent : component.getSubComponents().getComponent()) {
                        String subComponentKeyType = subComponent.getComponentKey().getType();
                        String currentState = subComponent.getAttributes().getCurrentState();
                        logger.debug("getEmComponentsByDestination: componentName {} ,componentType {}",
                                subComponent.getComponentKey().getName(), subComponentKeyType);
                        // Components that are down or in any other state are skipped before the
                        // type test, so a CTL refresh never targets them.
                        if (!"Up".equalsIgnoreCase(currentState)) {
                            logger.debug("getEmComponentsByDestination: component, {}, is not UP.", currentState);
                            continue;
                        }
                        boolean isComponentMatchingDestination = emDestinationNamesList.stream().anyMatch(
                                destination -> destination.equalsIgnoreCase(subComponentKeyType));
                        if (isComponentMatchingDestination) {
                            destinationComponents.add(subComponent);
                            logger.debug("getEmComponentsByDestination: Found component with type {}.",
                                    subComponentKeyType);
                        }
                    }
                }
            }
            logger.debug("getEmComponentsByDestination: found total running Components: {}",
                    destinationComponents.size());
            return destinationComponents;
        } catch (Exception e) {
            logger.debug("getEmComponentsByDestination failed to get any components", e);
            throw e;
        }
    }

    /**
     * This method searches the EM sub components whose type matches the given
     * destination name and which are up.
     * 
     * @param emDestinationName
     * @param request
     * @return List of running ComponentType matching the destination.
     * @throws Exception
     */

    public List<ComponentType> getEmComponentsByDestination(String emDestinationName, HttpServletRequest request)
            throws Exception {
        // Single-name version of getEmComponentsByDestinations, with the same Up filter and
        // case-insensitive type match.
        try {
            List<ComponentType> components = getComponentsList(request);
            List<ComponentType> destinationComponents = new ArrayList<>();
            if (components == null) {
                throw new Exception();
            }
            for (ComponentType component : components) {
                // get topology only of control-M/Enterprise-Manager
                if ("EM".equalsIgnoreCase(component.getComponentKey().getType())) {
                    for (ComponentType subComponent : component.getSubComponents().getComponent()) {
                        String subComponentKeyType = subComponent.getComponentKey().getType();
                        String currentState = subComponent.getAttributes().getCurrentState();

                        logger.debug("getEmComponentsByDestination: componentName {} ,componentType {}",
                                subComponent.getComponentKey().getName(),
                                subComponentKeyType);

                        if (!"Up".equalsIgnoreCase(currentState)) {
                            logger.debug("getEmComponentsByDestination: component, {}, is not UP.", currentState);
                            continue;
                        }
                        boolean isComponentMatchingDestination = emDestinationName
                                .equalsIgnoreCase(subComponentKeyType);
                        if (isComponentMatchingDestination) {
                            destinationComponents.add(subComponent);
                            logger.debug("getEmComponentsByDestination: Found component with type {}.",
                                    subComponentKeyType);
                        }
                    }
                }
            }
            logger.debug("getEmComponentsByDestination: found total running Components: {}",
                    destinationComponents.size());
            return destinationComponents;
        } catch (Exception e) {
            logger.debug("getEmComponentsByDestination failed to get any components", e);
            throw e;
        }
    }

    /**
     * Sends one command to each matching running component and returns the parsed replies in the
     * same order. The first failure stops the remaining sends.
     */
    public List<ECSCM> sendCtlCommandToEmComponents(List<String> emDestinationNamesList, String command,
            HttpServletRequest request, Annotation annotation) throws Exception {
        logger.debug("enter sendCtlCommandToEmComponents   params: command {}", command);
        try {
            List<ComponentType> emComponentTypesList = getEmComponentsByDestinations(emDestinationNamesList, request);
            List<ECSCM> response = new ArrayList<>();
            for (ComponentType component : emComponentTypesList) {
                String responseStr = sendCTLCommand(component.getComponentKey(), command, request, annotation);
                response.add(createECSEMResponse(responseStr));
            }
            return response;
        } catch (Exception e) {
            logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
            throw e;
        }
    }

    /**
     * This method sends the CTL command to the running EM components of the
     * given destination
     * 
     * @param command - The requested command
     * @return The command results.
     * @throws Exception when getting the components or sending the command fails
     */
    public List<ECSCM> sendCtlCommandToEmComponents(String emDestination, String command,
            HttpServletRequest request, Annotation annotation) throws Exception {
        // Single-destination variant. An empty match list returns an empty list without sending
        // anything.
        logger.debug("enter sendCtlCommandToEmComponents   params: command {}", command);
        try {
            List<ComponentType> emComponentTypesList = getEmComponentsByDestination(emDestination, request);
            List<ECSCM> response = new ArrayList<>();
            for (ComponentType component : emComponentTypesList) {
                String responseStr = sendCTLCommand(component.getComponentKey(), command, request, annotation);
                response.add(createECSEMResponse(responseStr));
            }
            return response;
        } catch (Exception e) {
            logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
            throw e;
        }
    }

    /**
     * delete a hostgroup
     * 
     * @param ctmName           - ctm name
     * @param hostgroup         - hostgroup name to delete from the ctm
     * @throws Exception - in case of failing sending thrift request or getting
     *                   response
     */
    public void deleteHostgroup(HttpServletRequest request, String ctmName, String hostgroup, Annotation annotation)
            throws Exception {
        // Deletes a host group by name on the server.
        logger.debug("starting deleteHostgroup");
        try {
            CtmDeleteNodeGroupRequestType delGroupReq = new CtmDeleteNodeGroupRequestType();
            delGroupReq.setNodeGroupName(hostgroup);
            sendSyncCmsRequest(delGroupReq, ctmName, request, annotation);
            logger.debug("hostGroup {} was deleted", hostgroup);
        } catch (Exception e) {
            logger.warn("failed delete hostGroup {} ", hostgroup);
            throw e;
        }
    }

    /**
     * Node ids of the server's agents, read from the client topology.
     */
    public List<String> getAgentsNodeIdForCtm(HttpServletRequest request, String ctm) throws Exception {
        ArrayList<String> res = new ArrayList<>();
        AgentDetailsList agList = getAgentsDetailsForCtm(request, ctm, null);
        for (AgentDetails ag : agList.getAgents()) {
            res.add(ag.getNodeid());
        }
        return res;
    }

    public AgentDetailsList getAgentsDetailsForCtm(HttpServletRequest request, String ctm,
            String agent)
            throws Exception {
        // Only CTM_Agent sub-components of the server. agent filters by exact name or by a *
        // pattern, and null keeps them all.
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent")); // only agents
        List<ComponentType> agents = getComponentsForCtm(request, ctm, componentsToGet);
        return FindInAgents(agents, agent, request, ctm);
    }

    public AgentDetailsList getAuthorizedAgentsForCtm(HttpServletRequest request, String ctm,
            String agent) throws Exception {
        // Agents and agentless hosts come from a GetAgents request to the EM instead of the client
        // topology, then go through the same filter.
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent", "CTM_RJX_REMOTE_HOST"));
        List<ComponentType> agents = getAgentsData(request, ctm, componentsToGet);
        return FindInAgents(agents, agent, request, ctm);
    }

    /**
     * Turns topology components into AgentDetails. A filter containing * becomes a regex over the
     * lower-cased text, so ag* becomes ag.* and matches ag01 but not xag01. Without *, the node id
     * is compared exactly with the lower-cased filter. Components with a null node id are never
     * filtered out.
     */
    AgentDetailsList FindInAgents(List<ComponentType> agents,
            String agent, HttpServletRequest request,
            String ctm) throws io.swagger.api.ApiException {
        AgentDetailsList result = new AgentDetailsList();

        String queryString = null;
        if (agent != null && agent.contains("*")) {
            queryString = agent.toLowerCase().replaceAll("\\*", ".*");
        }

        for (ComponentType currAg : agents) {
            String nodeID = currAg.getComponentKey().getNodeID();
            if ((queryString != null && nodeID != null ? !nodeID.matches(queryString)
                    : (agent != null && !agent.isEmpty() && nodeID != null && !nodeID.equals(agent.toLowerCase())))) {
                continue;
            }
            AgentDetails d = new AgentDetails();
            d.setNodeid(nodeID);
            d.setStatus(currAg.getAttributes().getCurrentState());

            // Utils.isNullOrEmpty keeps the model's default version or OS when the topology
            // attribute is empty.
            String version = Utils.isNullOrEmpty(currAg.getAttributes().getVersion()) ? d.getVersion()
                    : currAg.getAttributes().getVersion();
            d.setVersion(version);

            String osType = Utils.isNullOrEmpty(currAg.getAttributes().getOSType()) ? d.getOperatingSystem()
                    : currAg.getAttributes().getOSType();
            d.setOperatingSystem(osType);
            d.setHostgroups(new ArrayList<>());
            d.getHostgroups().addAll(getAgentsHostgroupsStringArray(currAg));
            if (compareInstalledEmVersion(request, "9.0.21.200") >= 0) {
                d.setType(getAgentType(currAg));
                if (d.getAssociatedAgents() == null) {
                    d.setAssociatedAgents(new ArrayList<>());
                }
                d.getAssociatedAgents().addAll(getAssociatedAgentsForAgentlessHost(currAg));
            }

            // Tag, SSLEnbl and CONN_TYPE are optional additional attributes. When present, the
            // first attribute of each name is copied.
            Optional<AttributeType> agentTag = currAg.getAttributes().getAdditionalAttributes().getAttribute().stream()
                    .filter(x -> x.getName().equals("Tag")).findFirst();
            if (agentTag.isPresent()) {
                String val = agentTag.get().getValue();
                d.setTag(val);
            }

            Optional<AttributeType> sslState = currAg.getAttributes().getAdditionalAttributes().getAttribute().stream()
                    .filter(x -> x.getName().equals("SSLEnbl")).findFirst();
            if (sslState.isPresent()) {
                d.setSslState(sslState.get().getValue());
            }

            Optional<AttributeType> commProtocol = currAg.getAttributes().getAdditionalAttributes().getAttribute()
                    .stream().filter(x -> x.getName().equals("CONN_TYPE")).findFirst();
            if (commProtocol.isPresent()) {
                d.setCommunicationProtocol(commProtocol.get().getValue());
            }

            if (result.getAgents() == null) {
                result.setAgents(new ArrayList<>());
            }
            result.getAgents().add(d);
        }

        // Gives callers a non-null, possibly empty, agents list even when no component passed the
        // filter.
        if (result.getAgents() == null) {
            result.setAgents(new ArrayList<>());
        }

        logger.debug("found {} agents started with {} names", result.getAgents() != null ? result.getAgents().size()
                : "0", agent != null ? agent : "*");
        return result;
    }

    /**
     *
     * @param componentType type of component
     * @return "Agent" if CTM_Agent, "Agentless Host" if CTM_RJX_REMOTE_HOST,
     * else returns null
     */
    public String getHostType(String componentType) {
        // Maps the two topology type names to display names. Any other type gives null.
        return componentType.equals("CTM_Agent") ? "Agent" : componentType.equals("CTM_RJX_REMOTE_HOST") ? "Agentless Host" : null;
    }


    /**
     * For CTM_Agent the AgentType attribute wins when non-empty, otherwise Agent. Remote hosts
     * give Agentless Host and other types give null.
     */
    public String getAgentType(ComponentType componentType) {
        String type = componentType.getComponentKey().getType();
        if (type.equals("CTM_Agent")) {
            Optional<AttributeType> attribute = componentType.getAttributes().getAdditionalAttributes().getAttribute()
                    .stream().filter(x -> x.getName().equals("AgentType")).findFirst();

            if (attribute.isPresent() && StringUtils.isNotEmpty(attribute.get().getValue())) {
                return attribute.get().getValue();
            } else {
                return "Agent";
            }
        }
        if (type.equals("CTM_RJX_REMOTE_HOST")) {
            return "Agentless Host";
        }
        return null;
    }

    /**
     *
     * @param component the ctmRJXNode
     * @return a list of associated agents for ctmRjx node
     */
    List<String> getAssociatedAgentsForAgentlessHost(ComponentType component) {
        // Each RJX_AGENT attribute, matched ignoring case, contributes one agent name, so a host
        // with two such attributes yields two entries.
        List<String> nodeIds = new ArrayList<>();
        List<AttributeType> additionalAttributes = component.getAttributes().getAdditionalAttributes().getAttribute();
        List<String> associatedAgents = additionalAttributes.stream().filter(attribute -> "RJX_AGENT".equalsIgnoreCase(attribute.getName()))
                .map(attributeType -> attributeType.getValue()).collect(Collectors.toList());

        return associatedAgents;
    }

    /**
     * Splits the first HostGroups attribute on commas; an agent without it gets an empty list.
     * String.split keeps inner empty pieces, so g1,,g2 yields g1, an empty name and g2, but drops
     * trailing ones.
     */
    private List<String> getAgentsHostgroupsStringArray(
            ComponentType agentComponent) {
        List<String> result = new ArrayList<>();
        List<AttributeType> additionalAttributes = agentComponent.getAttributes().getAdditionalAttributes()
                .getAttribute();
        Optional<AttributeType> hostGroupsAttribute = additionalAttributes.stream()
                .filter(attribute -> "HostGroups".equalsIgnoreCase(attribute.getName())).findFirst();
        if (hostGroupsAttribute.isPresent()) {
            result = Lists.newArrayList(hostGroupsAttribute.get().getValue().split(","));
        }
        return result;
    }

    /**
     * Finds the CM of a given application type on an agent whose host matches ignoring case. The
     * first match returns at once. Otherwise NotFoundException names either the missing agent or
     * the missing module.
     */
    public CmInformation findCmDataOfAgent(List<ComponentType> agents, String ctm, String agent, String appltype)
            throws Exception {
        CmInformation cmInf = null;
        boolean agentFound = false;
        boolean cmFoundOnAgent = false;
        for (ComponentType currAg : agents) {
            if (currAg.getComponentKey().getHost().equalsIgnoreCase(agent)) {
                agentFound = true;
                for (ComponentType currCm : currAg.getSubComponents().getComponent()) {
                    if ("CTM_CM".equalsIgnoreCase(currCm.getComponentKey().getType())
                            && currCm.getComponentKey().getApplType().equalsIgnoreCase(appltype)) {
                        // found cm

                        cmFoundOnAgent = true;
                        cmInf = new CmInformation();
                        cmInf.setApplType(currCm.getComponentKey().getApplType());
                        cmInf.setApplVer(currCm.getComponentKey().getApplVer());
                        cmInf.setCmVer(currCm.getComponentKey().getCMVer());

                        return cmInf;
                    }
                }
            }
        }

        if (!agentFound) {
            throw new NotFoundException("Agent " + agent + " was not found");
        }
        if (!cmFoundOnAgent) {
            throw new NotFoundException("Control-M module of type " + appltype + " was not found");
        }

        return cmInf;
    }

    /**
     * return a list of agents available at ctm
     *
     * @param ctm CTM server name to search under
     * @return list of agent components
     * @throws Exception in case of problem with getting response from cms
     */
    public List<ComponentType> getAgentsList(HttpServletRequest request, String ctm) throws Exception {
        // CTM_Agent sub-components of the server from the client topology. An unknown server
        // throws NotFoundException from findComponentsForCtm.
        logger.debug("starting getAgentsList for ctm: {}", ctm);
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_Agent")); // only agents
        List<ComponentType> result = getComponentsForCtm(request, ctm, componentsToGet);
        logger.debug("found {} agents for ctm: {}", result.size(), ctm);
        return result;
    }

    /**
     * Exact, case-sensitive host match. A missing agent raises NotFoundException rather than
     * returning null.
     */
    public ComponentType getAgent(HttpServletRequest request, String ctm, String agent) throws Exception {
        List<ComponentType> agentList = getAgentsList(request, ctm);
        if (agentList != null) {
            Optional<ComponentType> agentObject = agentList.stream()
                    .filter(x -> x.getComponentKey().getHost().equals(agent)).findFirst();
            if (agentObject.isPresent()) {
                return agentObject.get();
            }
        }
        logger.warn("Agent {} not found in system topology", agent);
        throw new io.swagger.api.NotFoundException("Agent " + agent + " not found in the system");
    }

    /**
     *
     * @param ctm CTM server name to search under
     * @return list of the node ids of the remote host components
     * @throws Exception in case of problem with getting response from cms
     */
    public List<String> getRemoteHostsNamesForCtm(HttpServletRequest request, String ctm) throws Exception {
        // Node ids of the server's agentless hosts.
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> componentsToGet = new ArrayList<>(Arrays.asList("CTM_RJX_REMOTE_HOST")); // only remote hosts
        List<ComponentType> remotehosts = getComponentsForCtm(request, ctm, componentsToGet);
        for (ComponentType currRh : remotehosts) {
            result.add(currRh.getComponentKey().getNodeID());
        }
        logger.debug("found {} remoteHosts", result.size());
        return result;
    }

    /**
     * return list of ComponentsData + SubComponentData of the specified ctm
     *
     * @param allComponents  list of components to search in (can be top level +
     *                       subcomponents)
     * @param ctm            - ctm name to search components under
     * @param componentToGet - component types to get for ctm
     * @throws NotFoundException in case ctm not exist in the topology
     * @return list of component + sub components (agents, remote host...)
     */

    public List<ComponentType> findComponentsForCtm(List<ComponentType> allComponents,
            String ctm, List<String> componentToGet) throws NotFoundException {
        // Scans top-level CTM_Server entries with exactly this name. A sub-component qualifies
        // when its type matches any requested type ignoring case and its name equals the server
        // name. The first matching entry with a non-null sub-component list ends the search. An
        // entry with a null list is skipped, and if no other entry matches, the server is reported
        // as not found.
        List<ComponentType> result = Lists.newArrayList();
        boolean ctmExist = false;
        for (ComponentType comp : allComponents) {
            if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())
                    && comp.getComponentKey().getName().equals(ctm)) {
                logger.debug("ctm server found {}", ctm);
                if (comp.getSubComponents() != null) {
                    ctmExist = true;
                    for (ComponentType subComp : comp.getSubComponents().getComponent()) {
                        logger.debug("component in check type {}, name {}", subComp.getComponentKey().getType(),
                                subComp.getComponentKey().getName());
                        componentToGet.forEach(component -> {
                            if (component.equalsIgnoreCase(subComp.getComponentKey().getType())
                                    && subComp.getComponentKey().getName().equals(ctm)) {
                                result.add(subComp);
                                logger.debug("found relevant component {}", subComp.getComponentKey().getName());
                            }
                        });
                    }
                    break;
                } else {
                    logger.debug("Component {} has no sub components (null list)", comp.getComponentKey().getName());
                }
            }
        }
        if (!ctmExist) {
            logger.warn("ctm {} not found in system topology", ctm);
            throw new NotFoundException("Control-M Server " + ctm + " not found in the system");
        }
        return result;

    }

    /**
     * Components come from a GetAgents request to the EM, sent through invokeRequest with no user
     * annotation, then filtered by findComponentsForCtm.
     */
    public List<ComponentType> getAgentsData(HttpServletRequest request, String ctm, List<String> componentToGet)
            throws Exception {
        try {
            GetAgentsRequestType req = new GetAgentsRequestType();
            GetAgentsResponseType result = invokeRequest(req, request, null, Annotation.EMPTY);

            List<ComponentType> components = result.getComponents().getComponent();

            return findComponentsForCtm(components, ctm, componentToGet);

        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * Applies the same filter to the client topology. It decodes latin1 text like
     * getComponentsList but skips that method's post-processing step, and an unexpected payload
     * gives null rather than an exception.
     */
    public List<ComponentType> getComponentsForCtm(HttpServletRequest request, String ctm,
            List<String> component) throws Exception {
        try {
            IConfigClient iclient = clientFactory.getClientInstance(request);

            String xmlResponse = iclient.getTopology(request);
            if (systemSettingService.getI18NSystemParameterValue().equals("latin1")) {
                // convert to UTF-8
                xmlResponse = new String(xmlResponse.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            ECSCM getTopologyResponse = createECSEMResponse(xmlResponse);

            if (getTopologyResponse.getBODY().getAny() instanceof GetComponentsResponseType) {

                List<ComponentType> components = ((GetComponentsResponseType) getTopologyResponse.getBODY().getAny())
                        .getComponents().getComponent();

                return findComponentsForCtm(components, ctm, component);
            } else {
                logger.warn("return value is not expected type. type=" + getTopologyResponse.getBODY().getAny().toString());
                return null;
            }

        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * return list of ComponentsData + SubComponentData of the specified ctm
     *
     * @param ctm       ctm name to search components under
     * @param component - component types to get for ctm
     * @throws NotFoundException in case ctm not exist in the topology
     * @return list of component + sub components (agents, remote host...)
     */
    public List<ComponentType> getComponentsForCtmWithOutIDL(HttpServletRequest request, String ctm,
            List<String> component) throws Exception {
        // Despite its name, it reads the client topology through getComponentsList before
        // filtering.
        try {
            List<ComponentType> components = getComponentsList(request);
            return findComponentsForCtm(components, ctm, component);
        } catch (Exception e) {
            logger.warn("can't get ctm list from gui server", e);
            throw e;
        }
    }

    /**
     * The default agent is the server's own host, taken from the IDL topology.
     */
    public String getDefaultAgent(HttpServletRequest request, String ctm) throws io.swagger.api.ApiException {
        ComponentType ctmDetails = getCtmDetails(request, ctm, true);
        if (ctmDetails == null) {
            throw new NotFoundException("Control-M Server " + ctm + " not found in the system");
        }
        return ctmDetails.getComponentKey().getHost();

    }

    /**
     *
     * @param ctm               - ctm to add to
     * @param remotehost        - remotehost to add to ctm
     * @param virtualHost       - physical host to register when remotehost is
     *                          virtual
     * @param remotePort        port connect to remote
     * @param accessAgent       the agent to access the remotehost
     * @param annotation        the request annotation
     * @throws Exception when failed to authorize (exception message will contain
     *                   details why the failure)
     */
    public void authorizeRemoteHost(HttpServletRequest request, String ctm, String remotehost, String virtualHost,
            int remotePort, String accessAgent, Annotation annotation) throws Exception {
        // Builds command-style parameters. With a virtual host, the physical host and port are
        // sent and -virtual names the remote host; without one, only the remote host and port are
        // sent. The request goes to the access agent, where <local> means the server's host. A
        // non-zero return code becomes a 500 whose message names the physical host when one was
        // given.
        try {
            AuthorizeRemoteHostRequestType authReq = new AuthorizeRemoteHostRequestType();
            ParameterType pList = new ParameterType();

            if (virtualHost != null) {
                pList.getParm().add(" -host " + virtualHost);
                pList.getParm().add(" -port " + remotePort);
                pList.getParm().add(" -virtual " + remotehost);
            } else {
                pList.getParm().add(" -host " + remotehost);
                pList.getParm().add(" -port " + remotePort);
            }

            authReq.setParameters(pList);
            authReq.setDetach(false);

            if ("<local>".equalsIgnoreCase(accessAgent)) {
                ComponentType ctmData = getCtmDetails(request, ctm, true);
                accessAgent = ctmData.getComponentKey().getHost();
            }

            String xmlResp = sendSyncCmsRequest(authReq, ctm, accessAgent, request, annotation);

            ECSCM authResp = createECSEMResponse(xmlResp);
            logger.debug("got answer for authorized request of remote host {} ", remotehost);

            AuthorizeRemoteHostResponseType ans = (AuthorizeRemoteHostResponseType) authResp.getBODY().getAny();

            logger.debug("authorized request rc {} ", ans.getRetcode());
            logger.debug("authorized request stdout {} ", ans.getStdout());
            logger.debug("authorized request stderr {} ", ans.getStderr());

            if (ans.getRetcode() != 0) {
                String msg = String.format("error (rc:%d) while authorizing remote host %s, stdout:%s. stderr:%s",
                        ans.getRetcode(), remotehost, ans.getStdout(), ans.getStderr());
                if (virtualHost != null) {
                    msg = String.format(
                            "error (rc:%d) Failed to authorize physical host '%s' connected via %s, stdout:%s. stderr:%s",
                            ans.getRetcode(), virtualHost, accessAgent, ans.getStdout(), ans.getStderr());
                }
                logger.warn(msg);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
            }

        } catch (Exception e) {
            logger.warn("failed to add remote host {} to ctm {}. ex:" + e.getMessage(), remotehost, ctm);
            throw e;
        }
    }

    /**
     * send a thrift request to cms, using the ctm information as destination.
     * 
     * @param invokeRequest - request to invoke
     * @param request
     * @param ctm           - ctm where to invoke the request to
     * @param annotation    - the request annotation
     * @return response for request.
     * @throws Exception in case there was a problem getting the response for the
     *                   request
     */
    public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm,
            Annotation annotation)
            throws Exception {
        // Server-addressed form of invokeRequest, without node or CM fields.
        return invokeRequest(invokeRequest, request, ctm, null, null, null, null, annotation);
    }

	/**
	 * Common ECS/EM invocation: sends the request synchronously, parses the response
	 * and returns its payload. The client is released when done.
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, Annotation annotation) throws Exception {
		// Sends to the EM, parses the reply and returns the payload with an unchecked cast to the
		// caller's type, so a wrong expected type shows up as ClassCastException at the call site.
		// The finally block releases the factory's client for this servlet request whether or not
		// the call succeeded.
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			String xmlResponse = sendSyncCmsRequest(invokeRequest, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}

	/**
	 * Common CMS/EM invocation of a specific EM process - async message
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param host host of the EM process
	 * @param type type of the EM process
	 * @param processName name of the EM process
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeAsyncRequestToEM(V invokeRequest, HttpServletRequest request, String host, String type, String processName, Annotation annotation) throws Exception {
		// Async send to one EM process, addressed by type, process name and host, with the same
		// unchecked cast and release.
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			DestinationType destinationType = createECSEMDestinationForEM(type, processName, host);
			String xmlResponse = sendAsyncCmsRequest(invokeRequest, destinationType, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}


	/**
	 * Common ECS/EM invocation of a specific ctm
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param ctm ctm to invoke the request on
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm, String nodeId,String applType,String applVer, String cmVer, Annotation annotation) throws Exception {
		// General synchronous form. A null ctm targets the EM, nodeId an agent and applType a CM.
		// The client is released in finally.
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			String xmlResponse = sendSyncCmsRequest(invokeRequest, ctm , nodeId,applType,applVer,cmVer, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}

	/**
	 * Common CMS/EM invocation of a specific ctm - async message (doesnt wait for a response)
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param ctm ctm to invoke the request on
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeAsyncRequest(V invokeRequest, HttpServletRequest request, String ctm, String nodeId,String applType,String applVer, String cmVer, Annotation annotation) throws Exception {
		// Async form with the same destination rules. The payload is parsed from whatever the
		// async send returns.
		try {
			logger.debug("invoke request {}", invokeRequest.getClass().getName());
			String xmlResponse = sendAsyncCmsRequest(invokeRequest, ctm, nodeId,applType,applVer,cmVer, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}
	
	/**
	 * Scans EM components in topology order for one that has a CMS. It asks the EM for the web
	 * server URLs of that CMS host, named WS, and stores the URL of the entry with the expected
	 * name. The first EM that yields it ends the scan. Every failure is logged and swallowed,
	 * leaving aiServerURL unchanged.
	 */
	public void saveAiServerUrl(HttpServletRequest request, Annotation annotation) throws ApiException {
		logger.debug("getting Application Integrator server url");
		try {	
			List<ComponentType> emSubComponents = getComponentsList(request)
					.stream()
					.filter(x -> "EM".equals(x.getComponentKey().getType()))
					.collect(Collectors.toList());
			
			if (emSubComponents.size() !=0) {

				logger.debug("Found {} EM component in the topology ", emSubComponents.size());
				Iterator iterator = emSubComponents.iterator();
				while (iterator.hasNext()) {
					ComponentType emSubComps = (ComponentType) iterator.next();
					String emName = emSubComps.getComponentKey().getName();
					logger.debug("EM [{}] found in topology",emName);
					Optional<ComponentType> cmsSubcomp = emSubComps.getSubComponents()
							.getComponent().stream()
							.filter(x -> "CMS".equals(x.getComponentKey().getType()))
							.findFirst();
					
					if (!cmsSubcomp.isPresent()) {
						logger.debug("CMS component not found in EM [{}]",emName);
						continue;
					}
					
					String csmName = cmsSubcomp.get().getComponentKey().getName();
					logger.debug("Start scanning CMS [{}] to find application integrator url",csmName);
					String cmsHost= cmsSubcomp.get().getComponentKey().getHost();
					
					GetWebServerUrlsRequestType webServerUrls = new GetWebServerUrlsRequestType();
					webServerUrls.setHost(cmsHost);
					webServerUrls.setName("WS");
					// A null servlet request is acceptable here because the EM branch of
					// destinationFactory never uses it.
					ECSCM ecs = createECSEMRequest(null, null, null, null, null, null, webServerUrls, annotation);
					String xmlReq=XmlUtils.serialize(ecs,systemSettingService);
	
					logger.debug("sending created GetWebServerUrls request");
					IConfigClient iclient=clientFactory.getClientInstance(request);
					String xmlResp = iclient.sendSyncCmsRequest(request,xmlReq);
					logger.debug("GetWebServerUrls request returned:{}", xmlResp);

					ECSCM getWebServerResp = createECSEMResponse(xmlResp);
					
					GetWebServerUrlsResponseType urlResp= (GetWebServerUrlsResponseType)getWebServerResp.getBODY().getAny();
					
					if (!urlResp.getComponents().getComponent().isEmpty()) {
						logger.debug("components exist in respose {}",urlResp.getComponents().getComponent().toString());
						
						// The first entry with the expected name wins; finding it breaks out of
						// the EM loop.
						Optional<WebServerUrlComponentType>  aIurl=urlResp.getComponents().getComponent().stream().filter(x->"Application Integrator".equals(x.getName())).findFirst();
						if (aIurl.isPresent()) {
							logger.debug("found AI data {}",aIurl);
							aiServerURL=aIurl.get().getURL();
							break;
						} else {
							logger.debug("no found AI data found");
						}
					} else {
						logger.debug("no data found in found GetWebServerUrls answer");
					}
				}
			} else {
				logger.debug("EM component not found in topology !!!");
			}
			
		}catch(Exception e) {
			logger.warn("failed to get AI server url from server",e);
		}
		
		if (aiServerURL == null) {
			logger.debug("Application Integrator url not found - CMS component not found in topology !!!");
		} else {
			logger.debug("Application Integrator url was save: {}", aiServerURL);
		}

	}
	
	public String getAiServerUrl() {
		return aiServerURL;
	}


	/**
	 * Start time of the compatibility-version cache. It is set at construction, so right after
	 * startup a refresh is triggered by the null version rather than by elapsed time.
	 */
	LocalDateTime lastVersionUpdateTime = LocalDateTime.now();

	// check if pre-request time is passed from last update
	boolean isVersionUpdateIntervalPassed(Optional<LocalDateTime> optionalLocalDateTime) {
		// The optional argument supplies the current time; an empty or null argument means now.
		// The gap is taken in absolute seconds, so a supplied time before the last refresh counts
		// like one after it. With a last refresh at t, a check at t+90 s passes only if the
		// version is still null. At t+121 s it passes, and the timestamp moves to now.
		LocalDateTime now = (optionalLocalDateTime != null && optionalLocalDateTime.isPresent()) ? optionalLocalDateTime.get() : LocalDateTime.now();
		long timeDiffInSeconds = Math.abs(ChronoUnit.SECONDS.between(lastVersionUpdateTime, now));		
		logger.debug("isVersionUpdateIntervalPassed - Diff In Seconds is " + timeDiffInSeconds);

		// not updated yet. need to update 
		boolean isUpdateIntervalPassed = (timeDiffInSeconds > VERSION_REFRESH_SECONDS_INTERVAL) // 2 * 60S = 2min
						|| (emWithCompatibilityVersion == null);
		if (isUpdateIntervalPassed) {
			lastVersionUpdateTime = now;
		}

		return isUpdateIntervalPassed;
	}

	/**
	 * Separate timestamp for the installed-version cache, so the two versions refresh on
	 * independent schedules.
	 */
	LocalDateTime lastVersionUpdateTimeEmVersion = LocalDateTime.now();

	// check if pre-request time is passed from last update
	boolean isVersionUpdateIntervalPassedEmVersion(Optional<LocalDateTime> optionalLocalDateTime) {
		// Same rule as isVersionUpdateIntervalPassed, applied to emVersion and its own timestamp.
		LocalDateTime now = (optionalLocalDateTime != null && optionalLocalDateTime.isPresent()) ? optionalLocalDateTime.get() : LocalDateTime.now();
		long timeDiffInSeconds = Math.abs(ChronoUnit.SECONDS.between(lastVersionUpdateTimeEmVersion, now));		
		logger.debug("time Diff In Seconds is " + timeDiffInSeconds);

		// not updated yet. need to update 
		boolean isUpdateIntervalPassed = (timeDiffInSeconds > VERSION_REFRESH_SECONDS_INTERVAL) // 2 * 60S = 2min
						|| (emVersion == null);
		if (isUpdateIntervalPassed) {
			lastVersionUpdateTimeEmVersion = now;
		}

		return isUpdateIntervalPassed;
	}

	/**
	 * The check and the save run under synchronized(this), a lock shared with the compatibility
	 * cache, while the return reads the volatile field. A failed refresh keeps the old value.
	 * Because the timestamp has already moved, the next attempt waits two minutes unless the value
	 * is still null.
	 */
	public String getEmVersion(HttpServletRequest request) throws ApiException {
		try {
			synchronized (this) {
				if (isVersionUpdateIntervalPassedEmVersion(Optional.empty())) {
					logger.debug("emVersion is before " + emVersion);

					saveEmVersion(request);
				}
			}
			logger.debug("emVersion is after " + emVersion);
			return emVersion;
		} catch (ApiException ape) {
			// An OutOfMemoryError during the refresh becomes a 500 ApiException. Other exceptions
			// are converted by ExceptionHelper.
			throw ape;
		} catch (OutOfMemoryError ex) {
			logger.error("Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456", ex);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "General error");
		}
	}

	/**
	 * Returns the cached compatibility version, refreshing it under the same lock at most every
	 * two minutes. It can stay null if both lookups fail.
	 */
	public String getEmWithCompatibilityVersion(HttpServletRequest request) {

		synchronized (this) {
			if(isVersionUpdateIntervalPassed(Optional.empty())) {
				saveEmWithCompatibilityVersion(request);
			}
		}
		return emWithCompatibilityVersion;
	}
	
	
	/**
	 * Sign of VersionHelper's comparison between the compatibility version and requestedVersion;
	 * zero or more means at least that version.
	 */
	public int compareEmVersion(HttpServletRequest request,String requestedVersion) {
		String emVer=getEmWithCompatibilityVersion(request);
		return VersionHelper.compareProductVersion(emVer,requestedVersion);	
	}
	
	/**
	 * Same comparison against the installed EM version, which getEmVersion caches separately.
	 */
	public int compareInstalledEmVersion(HttpServletRequest request, String requestedVersion) throws ApiException {
		String emVer = getEmVersion(request);
		return VersionHelper.compareProductVersion(emVer, requestedVersion);
	}
		
	public void sendRequestForSetCompatibilityOff(SetCompatibilityVersionRequestType setCompatibilityVersionRequestType, HttpServletRequest request,Annotation annotation)  throws Exception {
		sendSyncCmsRequest(setCompatibilityVersionRequestType,request,annotation);
	}
	
	/**
	 * Starts database replication on the given server. No reply is read.
	 */
	public void startDbReplication(HttpServletRequest request, String ctm, Annotation annotation)  throws Exception {
		logger.debug("Starting http request for  Replicate Database");
		StartReplicationRequestType startReplicationRequestType=new StartReplicationRequestType();
		sendSyncCmsRequest(startReplicationRequestType, ctm, request,annotation);
		logger.debug("finished http request for  Replicate Database");
	}
	
	
	/**
	 * Switches the server's replication to synchronous mode. A status of error, in any letter
	 * case, becomes 400 carrying the returned message.
	 */
	public void switchDbToSyncModeCtm(HttpServletRequest request, String ctm, Annotation annotation)  throws Exception {
		logger.debug("Starting http request for switch DB to sync mode");
		ReplicationModeRequestType req = new ReplicationModeRequestType();
		ReplicationModeResponseType replicationModeResponseType = (ReplicationModeResponseType) createECSEMResponse(sendSyncCmsRequest(req, ctm, request,annotation)).getBODY().getAny();
		if("error".equalsIgnoreCase(replicationModeResponseType.getStatus())) {
			String msg = "Error while switch DB to sync mode. message: "+replicationModeResponseType.getMessage();
			logger.error(msg);
			throw new ApiException(HttpStatus.BAD_REQUEST, msg);
		}
		logger.debug("finished http request for switch DB to sync mode");

	}
	
	/**
	 * Failover, fallback and set-as-primary are sent to the EM with the server name in the body.
	 * The raw reply is only logged.
	 */
	public void failover(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		MoveEmCtmControlRequestType req = new MoveEmCtmControlRequestType();
		req.setAction(HAActionType.FAILOVER);
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}

	public void fallback(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		MoveEmCtmControlRequestType req = new MoveEmCtmControlRequestType();
		req.setAction(HAActionType.FALLBACK);
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}
	
	public void setasPrimary(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		SetEmCtmPrimaryRequestType req = new SetEmCtmPrimaryRequestType();
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}
	
	/**
	 * Waits for a failover by polling GetComponents from the EM up to 300 times, one second apart.
	 * Each pass copies the status of every step reported for the named server into the map, OK
	 * meaning true, so reported steps outside the five seeded names are tracked too. When every
	 * tracked step is OK, the statuses are logged and the method returns. After the last pass it
	 * throws, listing each step that is not OK.
	 */
	public void checkFailoverStatus(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		int MAX_ITERATIONS_CHECK_FAILOVER = 300; // polls, one second apart
		HashMap<String,Boolean> progressStepsOk = new HashMap<String,Boolean>();
		
		progressStepsOk.put("Validations", false);		
		progressStepsOk.put("Shutting_Down_Active_Control-M_Server", false);
		progressStepsOk.put("Switch_Control_To_Other_Control-M_Server", false);
		progressStepsOk.put("Non_Active_Take_Control", false);
		progressStepsOk.put("Starting_Control-M_Server_server", false);
		
		boolean areAllProgressStepsOk = true;
		
		for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {
			areAllProgressStepsOk = areAllProgressStepsOk && e.getValue();
		}
		
		for (int i = 0;i<MAX_ITERATIONS_CHECK_FAILOVER;i++) {			
			
			GetComponentsRequestType req = new GetComponentsRequestType();
			String xmlResponse = sendSyncCmsRequest(req, request,annotation);
			//map to response model
			ECSCM response = createECSEMResponse(xmlResponse);
			GetComponentsResponseType compResp=(GetComponentsResponseType)response.getBODY().getAny();

			for(ComponentType c:compResp.getComponents().getComponent()) {
				if(c.getComponentKey().getName().equals(ctm)) {
					List<ProgressStepType> ProgressSteps = new ArrayList<ProgressStepType>();
					// A server entry without progress information breaks this chain of getters,
					// which is reported as an exception asking to verify that high availability is
					// installed.
					try {
						ProgressSteps = c.getAttributes().getProgressInformation().getProcessSteps().getStepData();
						
					}
					catch(Exception e) {
						throw new Exception("Cannot get progress status on failover action, verify High Avilability is installed");
					}
					for (ProgressStepType sd:ProgressSteps) {
						progressStepsOk.put(sd.getStepName(), sd.getStepStatus().name().equals("OK"));
					}
				}
			}
			areAllProgressStepsOk = true;
			for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {
				areAllProgressStepsOk = areAllProgressStepsOk && e.getValue();
			}
			// All seeded steps start as false, so success requires each of them to have been
			// reported OK at least once.
			if (areAllProgressStepsOk)
			{
				for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {					
						logger.info(e.getKey()+ ":"+e.getValue());					
				}
				return;
			}
				
			Thread.sleep(1000);
		
		}		
		
		StringBuffer errorMessage = new StringBuffer();
		for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {	
				logger.debug(e.getKey()+ ":"+e.getValue());
				if (!e.getValue())
					errorMessage.append(e.getKey()+ ":"+e.getValue()+"\n");
			
		}
		
		
		throw new Exception(errorMessage.toString());
		
	}

	/**
	 * Same parameter list as creation, with -action update. A non-zero return code becomes a 500
	 * that names the key from sshKeyData.
	 */
	public CtmserverUpdateSshKeyResponseType updateSSHKey(HttpServletRequest request,
			String ctm, String keyName, String passphrase,
			String encryptionType, SSHKeyData sshKeyData, Annotation annotation) throws Exception {
		CtmserverUpdateSshKeyRequestType updateSShReq = new CtmserverUpdateSshKeyRequestType();
		ParameterType parameterType = new ParameterType();
		parameterType.getParm().add(" -action update ");
		parameterType.getParm().add(" -name " + keyName);
		parameterType.getParm().add(" -enc_passphrase " + passphrase);
		parameterType.getParm().add(" -type " + sshKeyData.getType().toLowerCase());
		parameterType.getParm().add(" -format " + sshKeyData.getFormat().toLowerCase());
		parameterType.getParm().add(" -bits " + sshKeyData.getBits());
		parameterType.getParm().add(" -print publickey ");
		parameterType.getParm().add(" -enc_passphrase_type " + encryptionType);

		updateSShReq.setParameters(parameterType);
		updateSShReq.setDetach(false);

		try {
			ECSCM updateSshResponse = createECSEMResponse(sendSyncCmsRequest(updateSShReq, ctm, request, annotation));
			logger.debug("ssh was updated:"+updateSshResponse.getBODY().toString());

			CtmserverUpdateSshKeyResponseType ans= (CtmserverUpdateSshKeyResponseType) updateSshResponse.getBODY().getAny();
			logger.debug("authorized request rc {} ", ans.getRetcode());
			logger.debug("authorized request stdout {} ", ans.getStdout());
			logger.debug("authorized request stderr {} ", ans.getStderr());
			
			if (ans.getRetcode()!=0) {
				String msg = String.format("error (rc:%d) while updating ssh key %s, stdout:%s. stderr:%s",ans.getRetcode(), sshKeyData.getKeyName(),ans.getStdout(),ans.getStderr());
				logger.warn(msg);
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
			}
				
			return ans;
		}catch (Exception e) {
			logger.warn("Error while updating ssh key %s"+e.getMessage(), keyName);
			throw e;
		}
	}
	
	/**
	 * Per-request adapter created by createValidationDataServices. It keeps the bean and the
	 * servlet request, so validation code can call back without handling the request itself.
	 */
	private class ValidationDataServices implements IValidationDataServices
    {
    	final ThriftCmsApi cmsApi;
    	final HttpServletRequest request;
    	
		ValidationDataServices(ThriftCmsApi cmsApi, HttpServletRequest request) {
			super();
			this.cmsApi = cmsApi;
			this.request=request;
		}

		@Override
		public List<ComponentType> getCtmsList() throws Exception {
			return cmsApi.getCtmsList(request,true);
		}
		
		@Override
		public String[] getNodeGroups(String ctm) throws Exception {
			return cmsApi.getNodeGroups(request,ctm);		
		}

		@Override
		public SiteStandard getSiteStandard(int id) throws Exception {
			return cmsApi.getSiteStandard(request, id);
		}

		/**
		 * Quantitative resources, referenced jobs and site standards to apply are not looked up;
		 * null, false and null are returned.
		 */
		@Override
		public List<String> getQuantitativeResourceNames(String ctm) throws Exception {
			return null;
		}

		@Override
		public boolean getReferencedJobExists(String ctm, String jobName) throws Exception {
			return false;
		}

		@Override
		public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(String ctm, String jobName) throws Exception {
			return null;
		}
    }

	/**
	 * Stores the installed EM version. ApiException and OutOfMemoryError propagate; other failures
	 * are only logged and keep the previous value.
	 */
	private void saveEmVersion(HttpServletRequest request) throws ApiException {
		try {
			logger.debug("getting EM version");
			emVersion = getPrimaryEmVersion(request);
			logger.debug("CMS/EM version is:{} was saved" , emVersion);
		} catch (ApiException ape) {
			throw ape;
		} catch (OutOfMemoryError ex) {
			logger.error("Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456",ex);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
		} catch (Exception e) {
			logger.warn("Error getting EM version using topology call. exp:{}" , e.getMessage());
		}
	}

	/**
	 * Tries the compatibility-details request first and, on any failure, the version handshake. If
	 * both fail, the field keeps its previous value and the error is only logged.
	 */
	void saveEmWithCompatibilityVersion(HttpServletRequest request) {
		try {
			logger.debug("getting EM with Compatibility version");
			emWithCompatibilityVersion=getPrimaryEmWithCompatibilityVersion(request);
			logger.debug("CMS/EM with Compatibility version is:{} was saved" , emWithCompatibilityVersion);
		} catch (Exception e) {
			logger.warn("Error getting EM with Compatibility version using 'GetCompatibilityDetailsRequestType', falling back to getting version from topology call (e.g. - EM V9FP5). exp:{}" , e.getMessage());
			try {
				emWithCompatibilityVersion=getPrimaryEmWithCompatibilityVersionWithIdl(request);
			} catch (Exception e2) {
				logger.error("Error getting EM version using both compatibility AND topology call. exp:{}" , e2.getMessage());
			}
		}
	
	}
	
	/**
	 * Add and update both wrap one mapped restriction in a restrictions list.
	 */
	private CtmAddNodeRestrictionRequestType createAddHostRestrictionRequest(HostRestriction hostRestriction) throws ApiException {
		RestrictionType restrictionType = mapToRestrictionType(hostRestriction);
		RestrictionsType restrictionsType = new RestrictionsType();
		restrictionsType.getRestriction().add(restrictionType);
		CtmAddNodeRestrictionRequestType addNodeRestrictionRequestType = new CtmAddNodeRestrictionRequestType();
		addNodeRestrictionRequestType.setRestrictions(restrictionsType);
		return addNodeRestrictionRequestType;
	}

	private CtmUpdateNodeRestrictionRequestType createUpdateHostRestrictionRequest(HostRestriction hostRestriction) throws ApiException {
		RestrictionsType restrictionsType = new RestrictionsType();
		RestrictionType restrictionType = mapToRestrictionType(hostRestriction);
		restrictionsType.getRestriction().add(restrictionType);
		CtmUpdateNodeRestrictionRequestType updateNodeRestrictionRequestType = new CtmUpdateNodeRestrictionRequestType();
		updateNodeRestrictionRequestType.setRestrictions(restrictionsType);
		return updateNodeRestrictionRequestType;
	}

	private CtmDeleteNodeRestrictionsRequestType createDeleteHostRestrictionsRequest(List<HostRestriction> hostRestrictions) throws ApiException {
		CtmDeleteNodeRestrictionsRequestType deleteRequest = new CtmDeleteNodeRestrictionsRequestType();
		RestrictionsType restrictionsType = new RestrictionsType();
		List<RestrictionType> restrictionType = hostRestrictions.stream().map(this::mapToRestrictionType).collect(Collectors.toList());
		restrictionsType.getRestriction().addAll(restrictionType);
		deleteRequest.setRestrictions(restrictionsType);
		return deleteRequest;
	}

	/**
	 * Copies node prefix, maximum jobs and maximum CPU percent. Other restriction fields are left
	 * unset.
	 */
	private RestrictionType mapToRestrictionType(HostRestriction hostRestriction){
		RestrictionType restrictionType = new RestrictionType();
		restrictionType.setNodePrefix(hostRestriction.getNodePrefix());
		restrictionType.setMaxJobsAllowed(hostRestriction.getMaxJobsAllowed());
		restrictionType.setMaxCPUPct(hostRestriction.getMaxCPUPct());
		return restrictionType;
	}


	/**
	 * Maps a lower-case English day name to 1 for sunday through 7 for saturday. Any other text,
	 * including a capitalised name, gives the empty string.
	 */
	private String getWeekDayNumber(String day) {
		String dayNumber = "";
		switch (day) {
			case "sunday":
				dayNumber = "1";
				break;
			case "monday":
				dayNumber = "2";
				break;
			case "tuesday":
				dayNumber = "3";
				break;
			case "wednesday":
				dayNumber = "4";
				break;
			case "thursday":
				dayNumber = "5";
				break;
			case "friday":
				dayNumber = "6";
				break;
			case "saturday":
				dayNumber = "7";
				break;
		}
		return dayNumber;
	}

	/**
	 * Drops the colon of an HH:MM value, so +07:00 becomes +0700. Text without a colon throws
	 * ArrayIndexOutOfBoundsException, and only the first two pieces are kept.
	 */
	private String transformNewDayTime(String time) {
		String[] newDayTime = time.split(":");
		return newDayTime[0] + newDayTime[1];
	}

	/**
	 * Reorders MM/DD/YYYY into YYYYMMDD, so ab/cd/efgh becomes efghabcd. Fewer than three pieces
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private String removeSlashFromDstDate(String date) {
		String[] dateArray = date.split("/");
		return dateArray[2] + dateArray[0] + dateArray[1];
	}

	public List<String> getAllowedCTMVersions(HttpServletRequest request) {
		List<Integer> versionHistory =  List.of(Integer.valueOf(28), 27, 22, 21, 20, 19);
		String version = getEmWithCompatibilityVersion(request);
		// The compatibility version must be non-null with at least three dot-separated parts and a
		// numeric third part, otherwise this line or the next one throws.
		String[] array = version.split("\\.");
		int currentVersion = Integer.parseInt(array[2]);
		List<Integer> versions;
		if (versionHistory.contains(currentVersion)) {
			versions = versionHistory.stream()
					.filter(ver -> ver <= currentVersion)
					.limit(3)
					.collect(Collectors.toList());
		} else {
			//If current version of EM is not aligned with existing history
			versions = Arrays.asList(currentVersion, currentVersion-1, currentVersion-2);
		}
		return versions.stream()
				.map(version2 -> "9" + version2)
				.collect(Collectors.toList());
	}


	public void defineCtmServer(HttpServletRequest request, ServerDefinitionParams body,
			Annotation annotation) throws Exception {
		try {
			// Defaults for a new server definition: CTM-to-EM port 2370, type Distributed, sync
			// mode TwoWay, protocol TCP, week start Monday (sent as 2), the default time zone
			// shown, and new day time +0700.
			int port = body.getCtmToEMPort() != null ? body.getCtmToEMPort() : 2370;
			String type = body.getType() != null ? body.getType() : "Distributed";
			String synMode = body.getSyncMode() != null ? body.getSyncMode() : "TwoWay";
			String protocol = body.getProtocol() != null ? body.getProtocol() : "TCP";
			String weekStartDay = body.getWeekStartDay() != null ? getWeekDayNumber(body.getWeekStartDay().toLowerCase()) : getWeekDayNumber("Monday".toLowerCase());
			String timeZone = body.getTimeZone() != null ? body.getTimeZone() : "HNL (GMT-10:00)";
			String newDayTime = body.getNewDayTime() != null ? transformNewDayTime(body.getNewDayTime()) : transformNewDayTime("+07:00");
			// Statistics default to JOBNAME for type Distributed and MEMNAME for any other type,
			// unless the caller supplied a value.
			String defaultStatisticAlg = type.equals("Distributed") ? "JOBNAME" : "MEMNAME";
			String statisticAlg = body.getStatisticsAlg() != null ? body.getStatisticsAlg() : defaultStatisticAlg;
			// DST dates are used only when both start and end are non-empty. Otherwise neither
			// date is sent and SummerTime is CM instead of US.
			boolean isDstDefined = StringUtils.isNotEmpty(body.getDayLightSavingStartDate()) && StringUtils.isNotEmpty(body.getDayLightSavingEndDate()) ;
			// Without a version, the newest allowed version from getAllowedCTMVersions is used,
			// for example 921 for an EM at 9.0.21.
			String version = body.getVersion() != null ? body.getVersion() : getAllowedCTMVersions(request).get(0);
			String isUpperCaseOnly = "N";
			if (body.isIsUppercaseOnly() != null){
				isUpperCaseOnly = body.isIsUppercaseOnly() ? "Y" : "N";
			}

			//create new request with servers data-header
			CtmsComponentDefType ctmDefinitions = new CtmsComponentDefType();
			NewCtmsRequestType addCtmReq = new NewCtmsRequestType();
			SetPauseRequestType setPauseRequestType = new SetPauseRequestType();
			setPauseRequestType.setValue("");
			ctmDefinitions.setCode(body.getId());
			ctmDefinitions.setName(body.getName());
			ctmDefinitions.setHost(body.getHost());
			ctmDefinitions.setCTM2EMPort(port);
			ctmDefinitions.setCTMType(type);
			ctmDefinitions.setProtocol(protocol);
			ctmDefinitions.setWeekStartDay(weekStartDay);
			ctmDefinitions.setTimeZone(timeZone);
			ctmDefinitions.setNewDayTime(newDayTime);
			ctmDefinitions.setUppercaseOnly(isUpperCaseOnly);
			ctmDefinitions.setContact(body.getContact());
			ctmDefinitions.setDescription(body.getDescription());
			ctmDefinitions.setVersion(version);
			// DST dates
			if (isDstDefined) {
				ctmDefinitions.setDSTStartDate(removeSlashFromDstDate(body.getDayLightSavingStartDate()));
				ctmDefinitions.setDSTEndDate(removeSlashFromDstDate(body.getDayLightSavingEndDate()));
			}
			// In the SaaS mock the server is managed with admin port 2369; elsewhere it is
			// unmanaged with port 0. Every new definition starts with desired state Ignored,
			// enabled, and the ControlR, ControlB and ControlT installed flags set to N.
			if (RunEnvironment.isSaasMock()) {
				ctmDefinitions.setCMCManaged("Y");
				ctmDefinitions.setCTMAdminPort(2369);
			} else {
				ctmDefinitions.setCMCManaged("N");
				ctmDefinitions.setCTMAdminPort(0);
			}
			ctmDefinitions.setDesiredState("Ignored");
			ctmDefinitions.setEnabled("Y");
			//mark Control-R, Control-B and Control-T as not installed
			ctmDefinitions.setControlRInstalled("N");
			ctmDefinitions.setControlBInstalled("N");
			ctmDefinitions.setControlTInstalled("N");

			// synMode
			AttributeType syncMode = new AttributeType();
			syncMode.setName("SyncMode");
			syncMode.setValue(synMode);
			ctmDefinitions.getAttribute().add(syncMode);
			//emStatistics
			AttributeType emStatistics = new AttributeType();
			emStatistics.setName("StatisticsAlg");
			emStatistics.setValue(statisticAlg);
			ctmDefinitions.getAttribute().add(emStatistics);
			AttributeType summerTime = new AttributeType();
			summerTime.setName("SummerTime");
			summerTime.setValue(isDstDefined ? "US" : "CM");
			ctmDefinitions.getAttribute().add(summerTime);

			// OwnedBy is OnBoarding in SaaS, SelfHosted in the SaaS mock, and absent otherwise.
			if (RunEnvironment.isSaas()) {
				AttributeType ownBy = new AttributeType();
				ownBy.setName("OwnedBy");
				ownBy.setValue("OnBoarding");
				ctmDefinitions.getAttribute().add(ownBy);
			} else if (RunEnvironment.isSaasMock()) {
				AttributeType ownBy = new AttributeType();
				ownBy.setName("OwnedBy");
				ownBy.setValue("SelfHosted");
				ctmDefinitions.getAttribute().add(ownBy);
			}

			addCtmReq.setCTMServerDef(ctmDefinitions);

			ECSCM addCtmResponse = createECSEMResponse(sendSyncCmsRequest(addCtmReq, request, annotation));
			logger.debug("add ctm response:{}", addCtmResponse.getBODY().getAny().toString());

			// Outside SaaS a gateway is created on the EM whose component name equals gatewayHost,
			// when given, or else on the primary EM from the EM-side list. No EM found means an
			// exception after the server definition has already been added.
			if (!RunEnvironment.isSaas()) {
				String emDestination = null;

				if (body.getGatewayHost() != null) {
					emDestination = getEmByName(request, body.getGatewayHost());
				}
				if (emDestination == null) {
					emDestination = getPrimaryEM(request, getComponentsListWithOutIDL(request));
				}
				if (emDestination == null) {
					logger.error("failed to add ctm {}, primary EM not found ", body.getName());
					throw new Exception("failed to add ctm " + body.getName() + ", primary EM not found");
				}

				createGateWayForCtmDefinition(request, emDestination, body.getName(), body.getGatewayDesiredState(), body.getGatewayCheckInterval(), body.getGatewayStartupFlags(), annotation);
			}

		} catch (Exception e) {
			logger.error("failed to add ctm {} details", body.getHost(), e);
			throw e;
		}
	}

	/**
	 * Applies the fields allowed in every state, each only when non-null. Admin port and failover
	 * mode apply only to managed servers, and failover only when the stored mode is already
	 * Automatic, Manual or Disabled.
	 */
	private void updateEditableParamsInMangedState(CtmsComponentDefType definition, ServerEditParams params) throws Exception {

		if (params.getHost() != null) {
			definition.setHost(params.getHost());
		}
		if (params.getDescription() != null) {
			definition.setDescription(params.getDescription());
		}
		if (params.getContact() != null) {
			definition.setContact(params.getContact());
		}
		if (params.getCtmToEMPort() != null) {
			definition.setCTM2EMPort(params.getCtmToEMPort());
		}
		if (params.isIsUppercaseOnly() != null){
			definition.setUppercaseOnly(params.isIsUppercaseOnly() ? "Y" :"N");
		}

		if ("Y".equals(definition.getCMCManaged())) {
			if (params.getConfigurationAgentPort() != null ){
				definition.setCTMAdminPort(params.getConfigurationAgentPort());
			}
			List<String> validModes = Arrays.asList("Automatic", "Manual", "Disabled");
			boolean hasHighAvailability = validModes.contains(definition.getFailOverMode());
			if (params.getFailoverMode() != null && hasHighAvailability) {
				definition.setFailOverMode(params.getFailoverMode());
			}
		}

		//syncMode
		if (params.getSyncMode() != null) {

			// SyncMode and StatisticsAlg are updated in place when the attribute exists and
			// appended when it does not, so an attribute name never appears twice.
			Optional<AttributeType> optionalSyncMode = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("SyncMode"))
					.findFirst();

			if (optionalSyncMode.isPresent()) {
				AttributeType attribute = optionalSyncMode.get();
				attribute.setValue(params.getSyncMode());
			} else {
				AttributeType syncMode = new AttributeType();
				syncMode.setName("SyncMode");
				syncMode.setValue(params.getSyncMode());
				definition.getAttribute().add(syncMode);
			}
		}

		if (params.getStatisticsAlg() != null) {

			Optional<AttributeType> optionalStatisticsAlg = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("StatisticsAlg"))
					.findFirst();

			if (optionalStatisticsAlg.isPresent()) {
				AttributeType attribute = optionalStatisticsAlg.get();
				attribute.setValue(params.getStatisticsAlg());
			} else {
				AttributeType statisticsAlg = new AttributeType();
				statisticsAlg.setName("StatisticsAlg");
				statisticsAlg.setValue(params.getStatisticsAlg());
				definition.getAttribute().add(statisticsAlg);
			}
		}
	}
	/**
	 * Applies the fields editable only when unmanaged or disabled. An empty DST date is stored
	 * empty, which clears it, while a non-empty one is reordered to YYYYMMDD.
	 */
	private void updateAdditionalEditableParamsInUnMangedAndDisableState(CtmsComponentDefType definition, ServerEditParams params){


		if (params.getVersion() != null){
			definition.setVersion(params.getVersion());
		}
		if (params.getProtocol() != null){
			definition.setProtocol(params.getProtocol());
		}
		if (params.getWeekStartDay() != null){
			definition.setWeekStartDay(getWeekDayNumber(params.getWeekStartDay().toLowerCase()));
		}
		if (params.getDayLightSavingStartDate() != null){
			if (params.getDayLightSavingStartDate().isEmpty()) {
				definition.setDSTStartDate(params.getDayLightSavingStartDate());
			} else {
				definition.setDSTStartDate(removeSlashFromDstDate(params.getDayLightSavingStartDate()));
			}
		}

		if (params.getDayLightSavingEndDate() != null){
			if (params.getDayLightSavingEndDate().isEmpty()) {
				definition.setDSTEndDate(params.getDayLightSavingEndDate());
			} else {
				definition.setDSTEndDate(removeSlashFromDstDate(params.getDayLightSavingEndDate()));
			}
		}
		if (params.getTimeZone() != null) {
			definition.setTimeZone(params.getTimeZone());
		}
		if (params.getNewDayTime() != null) {
			definition.setNewDayTime(transformNewDayTime(params.getNewDayTime()));
		}
		// SummerTime is recomputed only when both DST dates are provided: US when both are
		// non-empty, otherwise CM. Sending only one date leaves SummerTime as it was.
		if (params.getDayLightSavingEndDate() != null && params.getDayLightSavingStartDate()!= null) {
			//DST
			boolean isDstDefined = StringUtils.isNotEmpty(params.getDayLightSavingEndDate()) && StringUtils.isNotEmpty(params.getDayLightSavingStartDate());
			Optional<AttributeType> optionalSummerTime = definition.getAttribute().stream()
					.filter(p -> p.getName().equals("SummerTime"))
					.findFirst();
			if (optionalSummerTime.isPresent()){
				AttributeType attribute = optionalSummerTime.get();
				attribute.setValue(isDstDefined ? "US" :"CM");
			}else{
				//SummerTime attribute not present.
				AttributeType summerTime = new AttributeType();
				summerTime.setName("SummerTime");
				summerTime.setValue(isDstDefined ? "US" :"CM");
				definition.getAttribute().add(summerTime);
			}
		}
	}

	/**
	 * Rejects the edit when any non-null field of params is outside the list for the server's
	 * state. Managed and disabled (CMCManaged Y, Enabled N) allows the unmanaged list plus
	 * configurationAgentPort. Managed and enabled allows the managed list, and any other state the
	 * unmanaged list. Field names are the Java field names of ServerEditParams.
	 */
	private void validateEditableFields(ServerEditParams params, CtmsComponentDefType definition) throws Exception {
		logger.debug("starting validation - what field are allowed to edit ");

		List<String> managedEditableFields = new ArrayList<>(Arrays.asList("host", "description", "contact", "ctmToEMPort", "isUppercaseOnly", "configurationAgentPort", "syncMode", "statisticsAlg", "failoverMode"));
		logger.debug("Manged state allowed fields:"+managedEditableFields);

		List<String> unManagedEditableFields = new ArrayList<>(Arrays.asList(
				"host", "description", "contact", "ctmToEMPort",
				"isUppercaseOnly", "syncMode", "statisticsAlg",
				"version", "protocol", "timeZone", "newDayTime", "weekStartDay",
				"dayLightSavingStartDate", "dayLightSavingEndDate"
		));

		logger.debug("Un-manged state allowed fields:"+unManagedEditableFields);

		List<String> disabledEditableFields = new ArrayList<>(unManagedEditableFields);
		disabledEditableFields.add("configurationAgentPort");

		logger.debug("Disabled state allowed fields:"+disabledEditableFields);

		// setAccessible lets the loop read each declared field whatever its access modifier. A
		// field added to ServerEditParams but missing from every list is rejected whenever it is
		// set.
		for (Field field : params.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(params);
			if (value != null) {
				if ("Y".equals(definition.getCMCManaged()) && "N".equals(definition.getEnabled())) {
					if (!disabledEditableFields.contains(field.getName())) {
						logger.error("Field {} is not editable in managed state", field.getName());
						throw new Exception("Field "+field.getName()+" is not editable in disabled state");
					}
				} else if ("Y".equals(definition.getCMCManaged())) {
					if (!managedEditableFields.contains(field.getName())) {
						logger.error("Field {} is not edible in managed state", field.getName());
						throw new Exception("Field "+field.getName()+" is not editable in managed state");
					}
				} else if (!unManagedEditableFields.contains(field.getName())) {
					logger.error("Field {} is not edible in managed state", field.getName());
					throw new Exception("Field "+field.getName()+" is not editable in un-managed state");
				}
			}
		}
	}

	/**
	 * Reads the stored definition from the EM, checks the requested fields against the server's
	 * state, applies them to that definition, sends the update with the stored saving mode, and
	 * then refreshes the server definition synchronously.
	 */
	public void updateCtmServer(HttpServletRequest request, String server, ServerEditParams params, Annotation annotation)
			throws Exception {
		try {
			// get server details
			GetCtmsDetailsResponseType ctmDetails = getServerDetails(server, request, annotation);
			CtmsComponentDefType definition = ctmDetails.getCTMServerDef();

			validateEditableFields(params, definition);

			// Managed servers get the common fields, plus the extra ones when disabled. Unmanaged
			// servers always get both sets.
			if ("Y".equals(definition.getCMCManaged())) {

				// managed state
				logger.info("server is in manage state");
				updateEditableParamsInMangedState(definition, params);
				if ("N" .equals(definition.getEnabled())){
					//disabled state
					logger.info("server is in disable state");
					updateAdditionalEditableParamsInUnMangedAndDisableState(definition,params);
				}
			} else {

				// unmanaged state
				logger.info("server is in un-manage state");
				updateEditableParamsInMangedState(definition, params);
				updateAdditionalEditableParamsInUnMangedAndDisableState(definition,params);
			}
			//update server definition
			UpdateCtmsRequestType updateCtmReq = new UpdateCtmsRequestType();
			// The whole edited definition is sent back, so fields the caller did not touch keep
			// the values read from the EM.
			updateCtmReq.setCTMServerDef(definition);
			updateCtmReq.setSavingMode(ctmDetails.getSavingMode());
			ECSCM updateCtmResponse = createECSEMResponse(sendSyncCmsRequest(updateCtmReq, request, annotation));
			logger.debug("update ctm response:{}", updateCtmResponse.getBODY().getAny().toString());
			refreshCTMS(server, request, annotation);

		}catch (Exception e) {
			logger.error("failed to update ctm {} details", server, e);
			throw e;
		}
	}

	/**
	 * Activates a server by name, host and type. Failures are wrapped in a plain Exception whose
	 * message includes the original exception's text.
	 */
	public void activateServer(HttpServletRequest request, String server, String serverType, String host,
			Annotation annotation) throws Exception {
		try {
			ActivateServerRequestType req = new ActivateServerRequestType();
			ComponentKeyType componentKeyType = new ComponentKeyType();
			componentKeyType.setName(server);
			componentKeyType.setHost(host);
			req.setComponentKey(componentKeyType);
			req.setCTMType(serverType);
			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			ActivateServerResponseType any = (ActivateServerResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch(Exception e) {
			logger.error("Failed to activate ctm: {} host: {}", server, host, e);
			throw new Exception("Failed to activate Control-M Server: " + server + "with error: " + e);
		}
	}

	/**
	 * Enables one add-on with status E and, only when url is non-null, a reverse-proxy URL.
	 */
	public UpdateAddOnsResponseType enableAddOn(String addOnName, String url, HttpServletRequest request,
			Annotation annotation) throws Exception {
		try {
			UpdateAddOnsRequestWithAuditType req = new UpdateAddOnsRequestWithAuditType();
			UpdateAddOnParamsType updateAddOnParamsType = getUpdateAddOnParamsType(addOnName, url);

			UpdateAddOnType updateAddOnType = new UpdateAddOnType();
			updateAddOnType.getAddOn().add(updateAddOnParamsType);
			req.setAddOns(updateAddOnType);

			String xmlResponse = sendSyncCmsRequest(req, request, annotation);
			return (UpdateAddOnsResponseType) (createECSEMResponse(xmlResponse).getBODY().getAny());
		} catch (Exception e) {
			logger.error("Failed to enable addon: " + addOnName);
			throw e;
		}
	}

	private static UpdateAddOnParamsType getUpdateAddOnParamsType(String addOnName, String url) {
		UpdateAddOnParamsType updateAddOnParamsType = new UpdateAddOnParamsType();
		updateAddOnParamsType.setStatus("E");
		updateAddOnParamsType.setName(addOnName);

		if (url != null) {
			ReverseProxyType reverseProxyType = new ReverseProxyType();
			reverseProxyType.setURL(url);
			updateAddOnParamsType.setReverseProxy(reverseProxyType);
		}
		return updateAddOnParamsType;
	}

	/**
	 * isZOS selects the Zos refresh request. Both variants are addressed to the server, and only
	 * the raw reply is logged.
	 */
	public void refreshServerSystemSettings(String server, HttpServletRequest request, Annotation annotation, boolean isZOS) throws Exception {
		logger.info("Sending request for refreshing the system settings for server: {}", server);

		try {
			String refreshCTMSResponse;
			// send request
			if (isZOS) {
				logger.debug("ZosRefreshSysParmsRequestType - send request.");

				ZosRefreshSysParmsRequestType refreshReq = new ZosRefreshSysParmsRequestType();
				refreshCTMSResponse = sendSyncCmsRequest(refreshReq, server, request, annotation);
			}
			else {
				logger.debug("CtmServerRefreshSysParmsRequestType - send request.");

				CtmServerRefreshSysParmsRequestType refreshReq = new CtmServerRefreshSysParmsRequestType();
				refreshCTMSResponse = sendSyncCmsRequest(refreshReq, server, request, annotation);
			}

			logger.debug("refresh server's system settings response: {}.", refreshCTMSResponse);

		} catch (Exception e) {

			logger.error("Request failed with error: {}", e.getMessage());
			throw e;
		}

	}

	/**
	 * Sends REFRESH_LDAP as a CTL command to the given EM component and returns the parsed reply.
	 */
	public ECSCM refreshServerLDAP(ComponentKeyType componentKey, HttpServletRequest request, Annotation annotation) throws Exception {
		// send the CTL command to EM Component and create ECS EM and return the response from server
		try {
			logger.debug("Sending request for refreshing the LDAP for server: {}", componentKey.getType() + ":" + componentKey.getHost());
			final String responseStr = sendCTLCommand(componentKey, "REFRESH_LDAP", request, annotation);
			final ECSCM response = createECSEMResponse(responseStr);

			return response;

		} catch (Exception e) {
			logger.error("sendCtlCommandToEmComponents: Failed to send CTL command", e);
			throw e;
		}
	}

	/**
	 * Returns the agent log entries reported by the EM.
	 */
	public List<AgentLogEntryType> getAgentsLog(HttpServletRequest request, Annotation annotation) throws Exception {
		final ViewAgentsLogRequestType reqAgentsLog = new ViewAgentsLogRequestType();

		final String xmlResponse = sendSyncCmsRequest(reqAgentsLog, request, annotation);

		final ECSCM response = createECSEMResponse(xmlResponse);
		final ViewAgentsLogResponseType viewAgentsLogResponse = (ViewAgentsLogResponseType) response.getBODY().getAny();

		return viewAgentsLogResponse.getAgentLogEntries().getAgentLogEntry();
	}

	/**
	 * When the reply has no device space information, the text inside the Db_check_space_response
	 * element, with whitespace normalized, is raised as a 400. If that text is blank, null is
	 * returned instead.
	 */
	public DevicesSpaceInfoType emDbCheckSpace(HttpServletRequest request, final DbSysAdminInfoType dbSysAdminInfoType, Annotation annotation) throws Exception {
		try {
			final DbCheckSpaceRequestType req = new DbCheckSpaceRequestType();

			req.setDBSysAdminInfo(dbSysAdminInfoType);
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			final ECSCM response = createECSEMResponse(xmlResponse);
			final DbCheckSpaceResponseType dbCheckSpaceResponse = (DbCheckSpaceResponseType) response.getBODY().getAny();

			final DevicesSpaceInfoType devicesSpace = dbCheckSpaceResponse.getDevicesSpace();
			if (devicesSpace == null) {
				final String message = extractDbCheckSpaceMessage(xmlResponse);
				if (StringUtils.isNotBlank(message)) {
					throw new ApiException(HttpStatus.BAD_REQUEST, message);
				}
			}
			return devicesSpace;

		} catch (Exception e) {
			logger.error("Failed to Check DB Space");
			throw e;
		}
	}

	/**
	 * substringBetween gives null when the tags are missing, and normalizeSpace passes null
	 * through unchanged.
	 */
	private static String extractDbCheckSpaceMessage(final String xmlResponse) {
		return StringUtils.normalizeSpace(StringUtils.substringBetween(xmlResponse, "<Db_check_space_response>", "</Db_check_space_response>"));
	}

	/**
	 * Uses the topology fetched from the EM, the primary EM found in it and that EM's first
	 * Database sub-component. A missing database yields 404.
	 */
	public GetDbDetailsResponseType emDbGetDetails(HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			final GetDbDetailsRequestType req = new GetDbDetailsRequestType();

			// Take the first Database sub-component of the primary EM
			final List<ComponentType> components = getComponentsListCMS(request, annotation);
			final ComponentType em = getPrimaryEmData(request, components);

			Optional<ComponentType> dbItemOpt = em.getSubComponents().getComponent()
					.stream().filter(component -> "Database".equals(component.getComponentKey().getType())).findFirst();

			ComponentType dbItem = dbItemOpt.orElseThrow(() -> new ApiException(HttpStatus.NOT_FOUND, "EM DB component not found"));

			final ComponentKeyType componentKey = new ComponentKeyType();
			componentKey.setType("Database");
			componentKey.setName(dbItem.getComponentKey().getName());
			componentKey.setHost(dbItem.getComponentKey().getHost());
			req.setComponentKey(componentKey);

			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetDbDetailsResponseType getDbDetailsResponse = (GetDbDetailsResponseType) response.getBODY().getAny();

			return getDbDetailsResponse;


		} catch (Exception e) {
			logger.error("Failed to Get DB Details");
			throw e;
		}
	}

	/**
	 * Sends a full component definition as an update. The reply is not parsed.
	 */
	public void updateEMComponent(EmComponentDefType componentDef, HttpServletRequest request, Annotation annotation) throws Exception {
		// There will be no response and exception will be thrown if fails
		UpdateEmComponentRequestType req = new UpdateEmComponentRequestType();

		req.setComponentDef(componentDef);
		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to update EM component");
			throw e;
		}
	}

	/**
	 * Creates an EM component from the given definition. The reply is not parsed.
	 */
	public void addEMComponent(EmComponentDefType componentDef, HttpServletRequest request, Annotation annotation) throws Exception {
		// There will be no response and exception will be thrown if fails
		CreateEmComponentRequestType req = new CreateEmComponentRequestType();

		req.setComponentDef(componentDef);
		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to add EM component");
			throw e;
		}
	}

	/**
	 * The extension is sent only for type service, the same key shape recycleItem builds for
	 * services.
	 */
	public GetEmComponentResponseType getEMComponent(String host, String type, String name, String extension, HttpServletRequest request, Annotation annotation) throws Exception {
		GetEmComponentRequestType req = new GetEmComponentRequestType();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(type);
		componentKey.setName(name);
		componentKey.setHost(host);

		if (Objects.equals(type, "service")) {
			componentKey.setExtension(extension);
		}

		req.setComponentKey(componentKey);

		try {
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetEmComponentResponseType res = (GetEmComponentResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to get EM component");
			throw e;
		}
	}

	/**
	 * Maps Up, Down and Ignored to start, stop and ignore requests. Any other value, including one
	 * in different letter case, sends a recycle. Failures are converted with ExceptionHelper.
	 */
	public void updateEmComponentDesiredState(EmComponentDesiredState data, HttpServletRequest request, Annotation annotation) throws Exception {
		String desiredState = data.getDesiredState();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(data.getType());
		componentKey.setHost(data.getHost());
		componentKey.setName(data.getName());
		if (data.getType().equals("service")) {
			componentKey.setExtension(data.getExtension());
		}

		Object req;
		switch (desiredState) {
			case "Up":
				req = new StartRequestType();
				((StartRequestType) req).setComponentKey(componentKey);
				break;
			case "Down":
				req = new StopRequestType();
				((StopRequestType) req).setComponentKey(componentKey);
				break;
			case "Ignored":
				req = new IgnoreRequestType();
				((IgnoreRequestType) req).setComponentKey(componentKey);
				break;
			default:
				req = new RecycleRequestType();
				((RecycleRequestType) req).setComponentKey(componentKey);
		}

		try {
			sendSyncCmsRequest(req, request, annotation);
		} catch (Exception e) {
			logger.error("Failed to get EM component");
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	/**
	 * Deletes an EM component by type, name and host and returns the typed response.
	 */
	public DeleteEmComponentResponseType deleteEMComponent(String host, String type, String name, HttpServletRequest request, Annotation annotation) throws Exception {
		DeleteEmComponentRequestType req = new DeleteEmComponentRequestType();
		ComponentKeyType componentKey = new ComponentKeyType();
		componentKey.setType(type);
		componentKey.setName(name);
		componentKey.setHost(host);
		req.setComponentKey(componentKey);

		try {
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final DeleteEmComponentResponseType res = (DeleteEmComponentResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to delete EM component");
			throw e;
		}
	}

	/**
	 * The alert id must be a decimal long. Long.parseLong throws NumberFormatException otherwise,
	 * and the exception is logged and rethrown.
	 */
	public XalertHandleResponseType setExceptionAlertStatusToHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertHandleRequestType xalertHandleReq = new XalertHandleRequestType();

		try {
			xalertHandleReq.setSerial(Long.parseLong(exceptionAlertID));
			final String xmlResponse = sendSyncCmsRequest(xalertHandleReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertHandleResponseType res = (XalertHandleResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to set exception alert status to handled");
			throw e;
		}
	}

	/**
	 * Asks the EM to purge exception alerts older than daysToKeep.
	 */
	public PurgeXalertsResponseType removeOldExceptionAlerts(Integer daysToKeep, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		PurgeXalertsRequestType removeOldExceptionAlertReq = new PurgeXalertsRequestType();

		try {
			removeOldExceptionAlertReq.setDaysToKeep(daysToKeep);
			final String xmlResponse = sendSyncCmsRequest(removeOldExceptionAlertReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final PurgeXalertsResponseType res = (PurgeXalertsResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to remove old exception alerts");
			throw e;
		}
	}

	/**
	 * Fetches exception alerts for the given update level.
	 */
	public GetXalertsResponseType getExceptionAlerts(Integer updateLevel, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		GetXalertsRequestType getXalertsReq = new GetXalertsRequestType();

		try {
			getXalertsReq.setUpdateLevel(updateLevel);
			final String xmlResponse = sendSyncCmsRequest(getXalertsReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final GetXalertsResponseType res = (GetXalertsResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to get Exception Alerts");
			throw e;
		}
	}

	/**
	 * Unhandle counterpart, parsing the alert id the same way.
	 */
	public XalertUnhandleResponseType setExceptionAlertStatusToUnHandled(String exceptionAlertID, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertUnhandleRequestType xalertUnHandleReq = new XalertUnhandleRequestType();

		try {
			xalertUnHandleReq.setSerial(Long.parseLong(exceptionAlertID));
			final String xmlResponse = sendSyncCmsRequest(xalertUnHandleReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertUnhandleResponseType res = (XalertUnhandleResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to set exception alert status to Not Handled");
			throw e;
		}
	}

	/**
	 * Replaces the note text of one alert, parsing the alert id the same way.
	 */
	public XalertUpdateNoteResponseType updateExceptionAlertNote(String exceptionAlertID, ExceptionAlertUserNote userNote, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		XalertUpdateNoteRequestType xalertUpdateNoteReq = new XalertUpdateNoteRequestType();

		try {
			xalertUpdateNoteReq.setSerial(Long.parseLong(exceptionAlertID));
			xalertUpdateNoteReq.setNote(userNote.getNote());
			final String xmlResponse = sendSyncCmsRequest(xalertUpdateNoteReq, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final XalertUpdateNoteResponseType res = (XalertUpdateNoteResponseType) response.getBODY().getAny();

			return res;
		} catch (Exception e) {
			logger.error("Failed to update Exception Alert user note.");
			throw e;
		}
	}

	/**
	 * Reads the capacity alert parameters from the EM.
	 */
	public GetCapacityExceedAlertParamsResponseType getUsageAlerts(HttpServletRequest request, Annotation annotation) throws Exception {
		GetCapacityExceedAlertParamsRequestType capacityExceedAlertParamsRequestType = new GetCapacityExceedAlertParamsRequestType();

		try {
			final String xmlResponse = sendSyncCmsRequest(capacityExceedAlertParamsRequestType, request, annotation);

			return (GetCapacityExceedAlertParamsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get usage alerts", e);
			throw e;
		}
	}

	/**
	 * Sends the caller-built alert settings unchanged.
	 */
	public SetCapacityExceedAlertParamsResponseType setUsageAlerts(SetCapacityExceedAlertParamsRequestType alerts, HttpServletRequest request, Annotation annotation) throws Exception {
		try {
			final String xmlResponse = sendSyncCmsRequest(alerts, request, annotation);

			return (SetCapacityExceedAlertParamsResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to set Usage Alerts", e);
			throw e;
		}
	}

	/**
	 * Sends the caller-built enable request unchanged.
	 */
	public SetEnableCapacityExceedAlertResponseType toggleUsageAlertAvailability(SetEnableCapacityExceedAlertRequestType enableRequest, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			final String xmlResponse = sendSyncCmsRequest(enableRequest, request, annotation);

			return (SetEnableCapacityExceedAlertResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to toggle Usage Alert availability", e);
			throw e;
		}
	}

	/**
	 * Reads whether capacity alerts are enabled.
	 */
	public GetEnableCapacityExceedAlertResponseType getUsageAlertAvailability(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			GetEnableCapacityExceedAlertRequestType getEnableCapacityExceedAlertRequestType = new GetEnableCapacityExceedAlertRequestType();
			final String xmlResponse = sendSyncCmsRequest(getEnableCapacityExceedAlertRequestType, request, annotation);

			return (GetEnableCapacityExceedAlertResponseType) createECSEMResponse(xmlResponse).getBODY().getAny();
		} catch (Exception e) {
			logger.error("Failed to get Usage Alerts state", e);
			throw e;
		}
	}

	/**
	 * Success means the return code equals the string 0; the message is copied as is.
	 */
	public EnvironmentsTestResult testUsageAlertEnvironments(EnvironmentsType environmentsDetails, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
		try {
			TestEnvsConnectivityRequestType req = new TestEnvsConnectivityRequestType();
			EnvironmentsTestResult res = new EnvironmentsTestResult();
			req.setEnvironments(environmentsDetails);
			final String xmlResponse = sendSyncCmsRequest(req, request, annotation);

			// The xml answer is parsed at the response abstractor layer
			final ECSCM response = createECSEMResponse(xmlResponse);
			final TestEnvsConnectivityResponseType testResult = (TestEnvsConnectivityResponseType) response.getBODY().getAny();

			res.setMessage(testResult.getMessage());
			res.setIsSuccess("0".equals(testResult.getReturnCode()));

			return res;
		} catch (Exception e) {
			logger.error("Failed to test usage alert environments", e);
			throw e;
		}
	}
}
