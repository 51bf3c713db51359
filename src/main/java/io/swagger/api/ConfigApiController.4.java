package io.swagger.api;

import com.zaldetra.controlm.services.server.ConfigApi.LocalConfigApiImpl;
import com.zaldetra.controlm.services.server.ConfigApi.RemoteConfigApiImpl;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.configuration.BaseRequestImpl;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.saas.RunEnvironment;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.ArchiveRule;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EmSystemParam;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.HostRestriction;
import io.swagger.model.HostgroupProperties;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueObject;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.OptionalValue;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.Query;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.RoleProperties;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SecretValue;
import io.swagger.model.ServerEditParams;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParametersList;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.UpdateGatewayParams;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserPreferences;
import io.swagger.model.Value;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST entry point for the configuration API. It delegates each operation to one of two Impl
 * backends, chosen by the run environment at call time. The validation, annotation, CMS and
 * system-parameter services are injected alongside the backends.
 */
@RestController
public class ConfigApiController implements ConfigApi {


    /**
     * Contract shared by the local and remote backends of this controller. Each operation receives
     * the raw servlet request, an HttpStatusHolder the backend can use to report the HTTP status,
     * and an Annotation for the call. Any failure surfaces as ApiException. Adding an operation
     * here forces both backends to implement it before the code compiles.
     */
    public abstract static class Impl extends BaseRequestImpl {
        public abstract SuccessData renameRole(String code, RoleProperties body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData replicateDatabase(String api_version, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData resumeCtm(String api_version, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        /**
         * Every archive cleanup criterion arrives as a String, including flags, hours, timestamps,
         * counts and comma-like lists. Parsing, defaults and range checks are therefore left to
         * the backend. A missing criterion reaches it as null.
         */
        public abstract SuccessData sendArchiveCleanupRequest(String api_version, String enabled, String purgedHours, String oldestTimestamp, String newestTimestamp, String statuses, String folderNames, String orders, String ids, String hosts, String permitDelete, String monthsTaken, String monthsFinished, String maxRunsTaken, String maxRunsFinished, String minRunsTaken, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        /**
         * The body carries a raw CMS XML request. prettyPrint and cms5 are boxed Booleans and may
         * be null when the caller omits them.
         */
        public abstract SuccessData sendCmsRequest(Boolean prettyPrint, Boolean cms5, RawCmsXmlRequest body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract CtlResponse sendCtlCommand(String component, CtlRequestParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract HeartBeatResponse sendHeartBeat(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setActivateCtmAddon(CtmAddonActivation body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setActiveShoutDestinationList(String uuid, String body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setAgentDebugInformation(String agent, String server, AgentDebugInformation body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        /**
         * This is the only setter here that returns the resulting KeyValue rather than
         * SuccessData. The body is an OptionalValue, so the value itself may be absent.
         */
        public abstract KeyValue setAgentParameter(String agent, String server, String parameter, OptionalValue body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setAgentPlatform(String platform, String role, String code, String property, SetAgentParamsList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setAgentServiceStatus(String role, String code, CtmagSetExtractServiceStatus body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract AgentSysParamSetSuccessData setAgentsSysParameter(AgentsSysParamSetData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setCtmDesiredState(String uuid, String body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setDataAssuranceConfiguration(String type, String subType, DataAssuranceConfigrationData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setEMFailoverModeAutomatic(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setEMFailoverModeManual(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setEmAsPrimary(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setEmSystemParameterValue(EmSystemParam body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setExceptionAlertStatusToHandled(String exceptionId, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setExceptionAlertStatusToUnHandled(String exceptionId, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setExtractorServiceMgm(String role, String action, ExtractServicePropParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setMcpSystemSettings(McpSystemSettings body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setMftRuleStatus(String type, String name, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setMftRuleStatusForSite(String site, String type, String name, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setServerSystemSetting(String ctmServer, String packageName, String param, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setSystemParam(String parameterName, Value body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        /**
         * signatureV2 is a second uploaded file sent with the settings package body. Either part
         * may be missing from the multipart request.
         */
        public abstract SuccessData setSystemSetting(String packageName, MultipartFile body, MultipartFile signatureV2, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setUsageAlerts(UsageAlertsDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setUserPreferences(String user, UserPreferences body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setWorkflowInsightsDataExportSystemParams(SystemParametersList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData setasprimary(String policyCode, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData testAgent(String server, String agent, SetAgentParamsList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData testAgentlessHost(String uuid, String code, AgentlessHostDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData testJettLlmProviderConnection(MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData testRunAsUser(String sshKeyCode, String agent, String user, RunAsUserDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract EnvironmentsTestResult testUsageAlertsEnvironmentConnectivity(EnvironmentsDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract WDATestValidationRuleResponse testWDAValidationRule(String type, String name, WDATestValidationRuleInput body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData triggerJettForConfigurationUpdate(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData turnOffCompatibilityMode(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData unlockExternalUser(String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData unlockExternalUserForSite(String site, String user, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData unlockExternalUsers(HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData unlockExternalUsersForSite(String site, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData unmanagedCtmServer(String ctmServer, String schedulerInfo, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateAgentParameter(String agent, String parameter, KeyValueObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateAgentlessHost(String uuid, String code, AgentlessHostDetails body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateArchiveRule(String policyCode, ArchiveRule body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateCtmGateway(UpdateGatewayParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateCtmSecurityAttributes(String uuid, String code, CtmSecSecurityAttributes body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateCtmSecurityGroup(String uuid, String code, CtmSecGroup body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateCtmSecurityUser(String uuid, String code, CtmSecUser body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateEMComponent(EmComponentDef body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateEmComponentDesiredState(EmComponentDesiredState body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateExceptionAlertNote(String exceptionId, ExceptionAlertUserNote body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateExternalUser(String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateExternalUserForSite(String site, String user, ExternalUserData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateFtsSettings(String fts, String policy, FtsSettingsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateHostRestriction(String src, HostRestriction body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateHostsInHostgroup(String hostGroup, String options, HostgroupProperties body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateLoadBalancer(String lb, String name, SetAgentParamsList body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMFTFolder(String uuid, FolderPropertiesData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMFTFolderForSite(String site, String uuid, FolderPropertiesData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMFTProcessingRuleForSite(String site, String type, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        /**
         * updateMFTRule and updateMFTRuleForSite return a plain String rather than SuccessData,
         * and so does workflowInsightsQuery. Callers must not expect the SuccessData shape from
         * these three.
         */
        public abstract String updateMFTRule(String type, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract String updateMFTRuleForSite(String site, String type, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMftConfiguration(String mftName, String type, MftConfigurationData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMftUserGroup(String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateMftUserGroupForSite(String site, String groupName, UserGroupDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updatePgpTemplate(String user, String keyType, String name, PgpTemplateData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateRole(String code, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateRunAsUser(String sshKeyCode, String agent, String user, RunAsUserDetailsData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateSecret(String secretName, SecretValue body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateServer(String serverName, ServerEditParams body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateSettingsProperties(SettingsUpdateObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateSettingsPropertiesForSite(String site, SettingsUpdateObject body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateShoutDestination(String role, String code, String property, String uuid, String limit, ShoutDestinationValue body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateSshKey(String runAsUserCode, SSHKeyData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateTenantAllowlist(String uuid, TenantAllowlistUpdateRequest body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateUser(String serverName, MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData updateZosTemplate(String param, String mft, String jobName, ZosTemplateData body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData validateSftpHomeDirPath(String path, String owner, String securityType, String agent, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract String workflowInsightsQuery(Query body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;

        public abstract SuccessData writeClientLogs(MultipartFile body, HttpServletRequest req, HttpStatusHolder status, Annotation annotation) throws ApiException;
    }

    /**
     * Field injection and constructor injection both target these fields. The constructor below
     * assigns them from its own arguments, so the constructor decides their values.
     */
    @Autowired private LocalConfigApiImpl localImpl;
    @Autowired private RemoteConfigApiImpl remoteImpl;
    @Autowired private ApiValidationService validationService;
    @Autowired private AnnotationValidationService annotationValidationService;

    @Autowired private ThriftCmsApi cmsApi;
    @Autowired private SystemParametersService systemParametersService;


    /**
     * Chooses the backend per call, not once at construction, so every request follows whatever
     * RunEnvironment.isLocal() reports at that moment. Both implementations are injected and held
     * at all times; only one of them is used for a given call. Both are assigned to Impl here, so
     * LocalConfigApiImpl and RemoteConfigApiImpl must each extend Impl and implement every
     * abstract operation below.
     */
    private Impl getImpl() {
        return (RunEnvironment.isLocal() ? localImpl : remoteImpl);
    }

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * The constructor takes all six collaborators, so the controller cannot be built without each
     * of them. The assignment order has no effect, since nothing is called on these objects here.
     */
    @Autowired
    public ConfigApiController(LocalConfigApiImpl localImpl,
                               RemoteConfigApiImpl remoteImpl,
                               ApiValidationService validationService,
                               AnnotationValidationService annotationValidationService,
                               ThriftCmsApi cmsApi,
                               SystemParametersService systemParametersService) {
        this.localImpl = localImpl;
        this.remoteImpl = remoteImpl;
        this.validationService = validationService;
        this.annotationValidationService = annotationValidationService;
        this.systemParametersService = systemParametersService;
        this.cmsApi = cmsApi;
    }

}
