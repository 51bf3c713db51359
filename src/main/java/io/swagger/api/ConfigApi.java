package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.AddOns;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentTablesName;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.ArchiveRule;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.AssociateData;
import io.swagger.model.AuditOperationData;
import io.swagger.model.AuthorizeSSHData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServerRenameParams;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.DataExportActivation;
import io.swagger.model.DataExportResponse;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.DiscoverResponse;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.EmSystemParam;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ErrorList;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.GatewayData;
import io.swagger.model.GatewayList;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostProperties;
import io.swagger.model.HostRestriction;
import io.swagger.model.HostgroupProperties;
import io.swagger.model.HubData;
import io.swagger.model.HubStatus;
import io.swagger.model.KeyValue;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueObject;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.NameCodePairs;
import io.swagger.model.OptionalValue;
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.PendoJwtResponse;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.PingAgentParams;
import io.swagger.model.ProductSections;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.Query;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.RoleData;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.RoleProperties;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.SSHKey;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;
import io.swagger.model.SamlStatus;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.SecretKeyValue;
import io.swagger.model.SecretValue;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ServerEditParams;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.ShoutDestination;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.StringList;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.SystemParametersList;
import io.swagger.model.SystemSetting;
import io.swagger.model.TenantAllowlistInfo;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantAllowlistRequest;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.TenantUrls;
import io.swagger.model.TrialInformation;
import io.swagger.model.UpdateGatewayParams;
import io.swagger.model.UpgradeNotification;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.UserGroupPropertiesData;
import io.swagger.model.UserHeader;
import io.swagger.model.UserPassword;
import io.swagger.model.UserPreferences;
import io.swagger.model.Value;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;
import io.swagger.model.WorkflowInsightsDataExportStatus;
import io.swagger.model.WorkflowInsightsStatus;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

import java.util.List;

/*
 * The ConfigApi interface declares REST endpoint operations under /config.
 * Each operation is described by its Swagger annotations and its Spring
 * request mapping.
 */
/**
 * Config API operations for tenant settings, users, vault providers, data assurance and
 * workflow insights.
 */
@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

    /**
     * Takes no body and no path or query input, so the call acts only on whatever the caller's
     * identity and the request itself resolve to. It is mapped to POST, so repeating the call is
     * not assumed to be harmless.
     */
    @ApiOperation(value = "Acknowledged specified allowlist.", nickname = "acknowledgeTenantAllowlist", notes = "Acknowledged specified allowlist.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully acknowledged allowlists.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal server error occurred while disabling allowlists of the tenant.", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlists/acknowledge",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> acknowledgeTenantAllowlist(HttpServletRequest request) throws ApiException;


    /**
     * The path sits under /config/internal, and a single body object carries both activation and
     * deactivation. This is the only operation here that lists a 502, meant for a failed platform
     * activation request, and it lists a 400 for a tenant where AI features are unavailable.
     * Callers should not fold either code into a generic error.
     */
    @ApiOperation(value = "Activate or deactivate AI features.", nickname = "activateAIFeatures", notes = "Activates or deactivates AI features.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated AI feature activation state.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "AI features are unavailable for this tenant.", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        @ApiResponse(code = 502, message = "Platform activation request failed", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/ai-features/activation",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> activateAIFeatures(@ApiParam(value = "Object containing the requested AI feature activation state." ,required=true )  @Valid @RequestBody(required = true) AIFeaturesActivation aiFeaturesActivation, HttpServletRequest request) throws ApiException;


    /**
     * One request both activates and deactivates, and the state sent in the body decides which.
     * The body is required, so an empty POST is rejected before the handler runs.
     */
    @ApiOperation(value = "Activate or deactivate data export.", nickname = "activateDataExport", notes = "Activates or deactivates data export.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated the data export activation status.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal server error occurred while updating the activation status.", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataExport/activate",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> activateDataExport(@ApiParam(value = "Object containing the activation status." ,required=true )  @Valid @RequestBody(required = true) DataExportActivation dataExportActivation, HttpServletRequest request) throws ApiException;


    /**
     * Sits under /config/internal/mft and takes a required component key body. The listed
     * responses name only 401 for authorization, not 403.
     */
    @ApiOperation(value = "activate hub.", nickname = "activateHub", notes = "activate hub.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub was activated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to activate hub.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/activatehub",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> activateHub(@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody(required = true) ComponentMftKeyType componentMftKeyType, HttpServletRequest request) throws ApiException;


    /**
     * Every input comes from the path, so name, serverType and host must each be a single path
     * segment. A value containing '/' will not match this mapping. serverType is passed through as
     * a raw string, and any check against the two kinds named in its description happens in the
     * implementation.
     */
    @ApiOperation(value = "Activate self hosted Control-M/Server", nickname = "activateSelfHostedServer", notes = "Activate self hosted Control-M/Server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Control-M/Server was activated", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized for this action", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{name}/type/{serverType}/host/{host}/activate",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> activateSelfHostedServer(@ApiParam(value = "The unique name of the Control-M/Server",required=true) @PathVariable("name") String name, @ApiParam(value = "The server type zOS(mainframe) or Distributed",required=true) @PathVariable("serverType") String serverType, @ApiParam(value = "The host of the Control-M/Server",required=true) @PathVariable("host") String host, HttpServletRequest request) throws ApiException;


    /**
     * Only defines the agent record on the named server and never installs or configures anything
     * on the agent host. A 404 means the server path segment did not resolve.
     */
    @ApiOperation(value = "add agent to Server", nickname = "addAgent", notes = "Add an agent to Server. This command does not install or configure the agent. It only defines the agent in the system.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addAgent(@ApiParam(value = "The Server the agent is going to be added to.",required=true) @PathVariable("server") String server, @ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) AddAgentParams addAgentParams, HttpServletRequest request) throws ApiException;


    /**
     * Unlike addAgent, the target server is not a path variable. It has to come from the
     * AgentThingProperties body. The path is internal and is meant for SaaS agent installation
     * flows.
     */
    @ApiOperation(value = "internal add agent to SaaS Server", nickname = "addAgentSaaS", notes = "internal add agent to SaaS Server, this API only usage should be from the agent installation process of a SaaS environment", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/agent",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addAgentSaaS(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) AgentThingProperties agentThingProperties, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "add agentless host to Server", nickname = "addAgentlessHost", notes = "Add an agentless host to Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agentless host was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 422, message = "Unprocessable Entity", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addAgentlessHost(@ApiParam(value = "The Server the agentless host is going to be added to.",required=true) @PathVariable("server") String server, @ApiParam(value = "The non default, advanced configuration data" )  @Valid @RequestBody(required = false) AddRemoteHostParams addRemoteHostParams, HttpServletRequest request) throws ApiException;


    /**
     * A 503 here means the archive add-on is missing or down, which is separate from a 500. A 401
     * is documented as "User not found" rather than as a permission failure.
     */
    @ApiOperation(value = "Add Workload Archiving rule", nickname = "addArchiveRule", notes = "Add a new Workload Archiving rule", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Archive rule was added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/rule",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addArchiveRule(@ApiParam(value = "archive rule details to add" ,required=true )  @Valid @RequestBody(required = true) ArchiveRule archiveRule, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Add CA or CA chain to agent's trusted keystore.", nickname = "addCa", notes = "The API receives a CA chain file (ca_chain.pem) and aliases_file (aliases.json) and adds it to the specified Control-M Server and Agent.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "CA or CA chain added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to add CA/CA chain.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Control-M Server or Agent was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected internal server error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/ca/server/{server}/agent/{agent}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addCa(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server, @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent, @ApiParam(value = "" )  @Valid @RequestPart(value="caFile", required=true) MultipartFile caFile, @ApiParam(value = "" ,required=true ) @RequestPart(value="aliases", required=true) String aliases, HttpServletRequest request) throws ApiException;


    /**
     * ctmName names the Control-M server whose security store receives the group. The group
     * definition itself comes from the required body.
     */
    @ApiOperation(value = "Add CTM Security new group", nickname = "addCtmSecurityGroup", notes = "Add CTM Security new group", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/group",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addCtmSecurityGroup(@ApiParam(value = "" ,required=true) @PathVariable("ctmName") String ctmName, @ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) CtmSecGroupData ctmSecGroupData, HttpServletRequest request) throws ApiException;


    /**
     * Same shape as addCtmSecurityGroup: the server comes from the ctmName path segment, and the
     * user definition comes from the required body.
     */
    @ApiOperation(value = "Add CTM Security user", nickname = "addCtmSecurityUser", notes = "Add CTM Security user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/user",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addCtmSecurityUser(@ApiParam(value = "" ,required=true) @PathVariable("ctmName") String ctmName, @ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) CtmSecUserData ctmSecUserData, HttpServletRequest request) throws ApiException;


    /**
     * Takes no path variables, so every detail of the component, including where it lives, must be
     * carried in EmComponentDef.
     */
    @ApiOperation(value = "Add a new EM component", nickname = "addEMComponent", notes = "Add a new Control-M/Enterprise Manager component", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component was successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to add component", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addEMComponent(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) EmComponentDef emComponentDef, HttpServletRequest request) throws ApiException;


    /**
     * The settings arrive as an uploaded file in the required part named systemParameter, not as
     * JSON. A 400 reports errors found in that file's content, so the file is parsed server side.
     * The path is internal.
     */
    @ApiOperation(value = "Add system setting for Control-M/EM environment", nickname = "addEMSystemParameter", notes = "Add system setting for Control-M/EM environment", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in System Setting input file", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addEMSystemParameter(@ApiParam(value = "" )  @Valid @RequestPart(value="systemParameter", required=true) MultipartFile systemParameter, HttpServletRequest request) throws ApiException;


    /**
     * A 400 is documented for a duplicate, so adding an existing external user fails rather than
     * overwriting it. The site-scoped variant is addExternalUserForSite.
     */
    @ApiOperation(value = "Add and external user", nickname = "addExternalUser", notes = "Add and external user for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "External user already exists", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add external user", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addExternalUser(@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required = true) ExternalUserData externalUserData, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped form of addExternalUser. It uses the /mfte/site/{siteName} prefix instead of
     * /mft, and the body and duplicate rule are the same.
     */
    @ApiOperation(value = "Add and external user for site", nickname = "addExternalUserForSite", notes = "Add and external user for site for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "External user already exists", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add external user", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required = true) ExternalUserData externalUserData, HttpServletRequest request) throws ApiException;


    /**
     * Both names come from the path, so there is no body. userOrGroup can hold either a user or a
     * group name, and the handler has to resolve which. Unlike the site variant, this one takes no
     * accessLevel.
     */
    @ApiOperation(value = "Add external user or user groups to virtual folder external users list.", nickname = "addExternalUserOrUserGroupToMFTFolder", notes = "Add external user user groups to virtual folder external users list.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External ser or user group was added to virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign external user or user group to virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addExternalUserOrUserGroupToMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName, @ApiParam(value = "The user name or group name",required=true) @PathVariable("userOrGroup") String userOrGroup, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Add external user or user groups to virtual folder external users list for site.", nickname = "addExternalUserOrUserGroupToMFTFolderForSite", notes = "Add external user user groups to virtual folder external users list for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External ser or user group was added to virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign external user or user group to virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addExternalUserOrUserGroupToMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName, @ApiParam(value = "The user name or group name",required=true) @PathVariable("userOrGroup") String userOrGroup, @ApiParam(value = "Access level of user or group for specific folder") @Valid @RequestParam(value = "accessLevel", required = false) String accessLevel, HttpServletRequest request) throws ApiException;


    /**
     * Unlike the other add operations, this one returns the group's properties as
     * UserGroupPropertiesData rather than SuccessData, so callers get the updated group back. A
     * 404 covers both an unknown group and an unknown user.
     */
    @ApiOperation(value = "Add external user to user groups for site.", nickname = "addExternalUserToMFTUserGroupForSite", notes = "Add external user to user groups for site.", response = UserGroupPropertiesData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was added to group.", response = UserGroupPropertiesData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign external user to group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/user/{userName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<UserGroupPropertiesData> addExternalUserToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of Group",required=true) @PathVariable("groupName") String groupName, @ApiParam(value = "The user name",required=true) @PathVariable("userName") String userName, HttpServletRequest request) throws ApiException;


    /**
     * Only 200 and 500 are documented, so validation or conflict failures are not given their own
     * codes here.
     */
    @ApiOperation(value = "add gateway.", nickname = "addGateway", notes = "add gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway added successfully.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addGateway(@ApiParam(value = "gateway data" ,required=true )  @Valid @RequestBody(required = true) GatewayData gatewayData, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped form of addGateway under /mfte/site/{siteName}, with the same required
     * GatewayData body and the same two documented responses.
     */
    @ApiOperation(value = "add gateway for site.", nickname = "addGatewayForSite", notes = "add gateway for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway added successfully.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addGatewayForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "gateway data" ,required=true )  @Valid @RequestBody(required = true) GatewayData gatewayData, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Add new Host Restriction.", nickname = "addHostRestriction", notes = "Add new Host Restriction to the agent/s of the specified Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "add Host Restriction successfully ended.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to add host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHostRestriction(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm,
        @ApiParam(value = "The Host Restrictions to add on the Agent/s" ) @Valid @RequestBody(required = false) HostRestriction hostRestriction,
        HttpServletRequest request) throws ApiException;


    /**
     * The hostgroup is created if it does not yet exist, so a POST to an unknown hostgroup name is
     * not an error. The AgentInHostgroup body is required, and a missing body is rejected before
     * this method runs. The response type is AgentsInGroupSuccessData, not SuccessData.
     */
    @ApiOperation(value = "add agent to hostgroup", nickname = "addHostToHostgroup", notes = "Add an agent to hostgroup. Create the the hostgroup if it does not exist.", response = AgentsInGroupSuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The agent was added to the specified hostgroup.", response = AgentsInGroupSuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agent",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<AgentsInGroupSuccessData> addHostToHostgroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The hostgroup name",required=true ) @PathVariable("hostgroup") String hostgroup,
        @ApiParam(value = "The hostname of the new agent",required=true ) @Valid @RequestBody(required=true ) AgentInHostgroup agentInHostgroup,
        HttpServletRequest request) throws ApiException;


    /**
     * This route consumes no body and declares no consumes type. The agent is named only by the
     * "agentname" path segment. The site-scoped variant below additionally accepts an optional
     * database config body.
     */
    @ApiOperation(value = "add hub to cluster.", nickname = "addHubToCluster", notes = "add hub to cluster.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToCluster(@ApiParam(value = "Agent name",required=true ) @PathVariable("agentname") String agentname,
        HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "add hub to cluster for site.", nickname = "addHubToClusterForSite", notes = "add hub to cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToClusterForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Agent name",required=true ) @PathVariable("agentname") String agentname,
        @ApiParam(value = "File with content of centralized database details." ) @Valid @RequestBody(required = false) MfteDbConfig mfteDbConfig,
        HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Async add hub to cluster for site .", nickname = "addHubToClusterForSiteAsync", notes = "Async add hub to cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/cluster/hub/async/{agentName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToClusterForSiteAsync(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Agent name",required=true ) @PathVariable("agentName") String agentName,
        HttpServletRequest request) throws ApiException;


    /**
     * The provider definition comes as the required multipart part "providerFile". A 400 signals
     * errors found in that file's content.
     */
    @ApiOperation(value = "Add Jett LLM Provider", nickname = "addJettLlmProvider", notes = "Add Jett LLM Provider", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/jettProvider",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addJettLlmProvider(@ApiParam(value = "") @Valid @RequestPart(value="providerFile", required=true) MultipartFile providerFile,
        HttpServletRequest request) throws ApiException;


    /**
     * All three names come from the path and no body is sent. The response returns the resulting
     * group properties rather than a bare success flag.
     */
    @ApiOperation(value = "Add LDAP group to group for site.", nickname = "addLdapGroupToMFTUserGroupForSite", notes = "Add LDAP group to group for site.", response = UserGroupPropertiesData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP group was added to group.", response = UserGroupPropertiesData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign LDAP group to Group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or LDAP group was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapGroup/{ldapGroupName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<UserGroupPropertiesData> addLdapGroupToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group.",required=true ) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP group name.",required=true ) @PathVariable("ldapGroupName") String ldapGroupName,
        HttpServletRequest request) throws ApiException;


    /**
     * All three names come from the path and no body is sent. The response returns the updated
     * group properties.
     */
    @ApiOperation(value = "Add LDAP user to user groups for site.", nickname = "addLdapUserToMFTUserGroupForSite", notes = "Add LDAP user to user groups for site.", response = UserGroupPropertiesData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP user was added to group.", response = UserGroupPropertiesData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign LDAP user to group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapUser/{ldapUserName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<UserGroupPropertiesData> addLdapUserToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group",required=true ) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP user name.",required=true ) @PathVariable("ldapUserName") String ldapUserName,
        HttpServletRequest request) throws ApiException;


    /**
     * The FolderPropertiesData body is required and validated. Adding a folder that already exists
     * yields 400.
     */
    @ApiOperation(value = "Add virtual folder", nickname = "addMFTFolder", notes = "Add virtual folder", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "virtual folder was added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "virtual folder already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTFolder(@ApiParam(value = "virtual folder data",required=true ) @Valid @RequestBody(required=true ) FolderPropertiesData folderProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped form of addMFTFolder, with the same required body and the same
     * duplicate rule.
     */
    @ApiOperation(value = "Add virtual folder for site", nickname = "addMFTFolderForSite", notes = "Add virtual folder for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "virtual folder was added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "virtual folder already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTFolderForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "virtual folder data",required=true ) @Valid @RequestBody(required=true ) FolderPropertiesData folderProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * The rule is uploaded as the required multipart part "rulePropertiesFile", so the request
     * must be multipart/form-data. The 401 message mentions virtual folders although this route
     * adds processing rules; the annotation is left as written.
     */
    @ApiOperation(value = "Add MFTE processing rule for site", nickname = "addMFTProcessingRuleForSite", notes = "Add MFTE processing rule for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Processing rule was successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Unlike most routes in this interface, this one returns ResponseEntity<String> rather than
     * SuccessData. The response annotation also declares String.class, and changing one without
     * the other makes the published contract disagree with the runtime type. The rule arrives as a
     * required multipart part named "rulePropertiesFile". A request missing that part is rejected
     * by Spring before this method is entered.
     */
    @ApiOperation(value = "Add MFT rule", nickname = "addMFTRule", notes = "Add MFT rule", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "rule was added", response = String.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<String> addMFTRule(@ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Same String return contract and required "rulePropertiesFile" part as addMFTRule, scoped to
     * a site taken from the path. Both of these rule routes sit under /config/internal. The
     * site-scoped processing rule route under /config/mfte returns SuccessData instead.
     */
    @ApiOperation(value = "Add MFT rule for site", nickname = "addMFTRuleForSite", notes = "Add MFT rule for site", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "rule was added", response = String.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<String> addMFTRuleForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * The UserGroupPropertiesData body is required. An existing group name yields 400 rather than
     * an update.
     */
    @ApiOperation(value = "Add user group.", nickname = "addMftUserGroup", notes = "Add user group.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "User group already exist.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroup",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMftUserGroup(@ApiParam(value = "User group object properites",required=true ) @Valid @RequestBody(required=true ) UserGroupPropertiesData userGroupProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped form of addMftUserGroup, with the same required body and the same
     * duplicate rule.
     */
    @ApiOperation(value = "Add user group for site.", nickname = "addMftUserGroupForSite", notes = "Add user group for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "User group already exist.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMftUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "User group object properites",required=true ) @Valid @RequestBody(required=true ) UserGroupPropertiesData userGroupProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * The template name is taken from the path, not from the body. The PgpTemplateData body is
     * required, and a duplicate name yields 400.
     */
    @ApiOperation(value = "Add PGP Template", nickname = "addPgpTemplate", notes = "Add PGP Template", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "PGP template was added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "PGP template name already exists.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplate/{templateName}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addPgpTemplate(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,
        @ApiParam(value = "The PGP Template Name",required=true ) @PathVariable("templateName") String templateName,
        @ApiParam(value = "PGP Template Data",required=true ) @Valid @RequestBody(required=true ) PgpTemplateData pgpTemplateData,
        HttpServletRequest request) throws ApiException;


    /**
     * The AddRemoteHostParams body is optional and may arrive null. A caller that sends only the
     * server path segment gets default configuration, so implementations must not dereference the
     * parameter unguarded.
     */
    @ApiOperation(value = "add remote host to Server", nickname = "addRemoteHost", notes = "Add a remote host to Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Remote host was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRemoteHost(@ApiParam(value = "The Server the remote host is going to be added to.",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The non default, advanced configuration data" ) @Valid @RequestBody(required = false) AddRemoteHostParams addRemoteHostParams,
        HttpServletRequest request) throws ApiException;


    /**
     * The role definition comes as the required multipart part "roleFile". A 400 covers both
     * malformed file content and a role that already exists, so callers cannot tell the two apart
     * by status code alone.
     */
    @ApiOperation(value = "Add Authorization Role", nickname = "addRole", notes = "Add Authorization Role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Role added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file or role already exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRole(@ApiParam(value = "") @Valid @RequestPart(value="roleFile", required=true) MultipartFile roleFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Binding a role to an LDAP group grants its permissions to every member of that group. A role
     * that is not found yields 404; other binding errors yield 400.
     */
    @ApiOperation(value = "Add a role to LDAP group", nickname = "addRoleToLdapGroup", notes = "Add a role to LDAP group so any user belong to the LDAP group will get all permissions defined in the role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "ldap group was successfully added to role", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found when adding ldap to role", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldap/{ldapgroup}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRoleToLdapGroup(@ApiParam(value = "Name of LDAP group",required=true ) @PathVariable("ldapgroup") String ldapgroup,
        @ApiParam(value = "Name of role",required=true ) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException;


    /**
     * The role is bound to a single user by name. A 404 covers either the user or the role being
     * absent.
     */
    @ApiOperation(value = "Add a role to user", nickname = "addRoleToUser", notes = "Add a role to user so that user will inherit role authorization", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "role was added successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "User or role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRoleToUser(@ApiParam(value = "Name of user",required=true ) @PathVariable("user") String user,
        @ApiParam(value = "Name of role",required=true ) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException;


    /**
     * The SecretKeyValue body is required and validated. Adding a name that already exists yields
     * 400 rather than overwriting the stored value.
     */
    @ApiOperation(value = "Add a new secret", nickname = "addSecret", notes = "Add a new secret to the secrets vault.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Secret was added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Secret already exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addSecret(@ApiParam(value = "The new secret value",required=true ) @Valid @RequestBody(required=true ) SecretKeyValue secretKeyValue,
        HttpServletRequest request) throws ApiException;

    /**
     * The public discovery endpoint. It shares the AddServerParams body with addServerInternal but
     * lives outside /config/internal. It also documents a 503 asking the client to retry after a
     * few seconds, which the internal variant does not list.
     */
    @ApiOperation(value = "Discover and add server to the system", nickname = "addServer", notes = "Discover and add a Server. This command setting up new server in the system by automatic discover parameters", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully discovered", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Failed to discover the server", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Service unavailable yet, please try again in a few seconds", response = ErrorList.class) })
    @RequestMapping(value = "/config/server",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addServer(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) AddServerParams body
,HttpServletRequest request) throws ApiException;

    /**
     * The internal twin of addServer, using the same body type and the same 200/404/500 outcomes
     * under the /config/internal prefix. Keep the two signatures aligned when AddServerParams
     * changes.
     */
    @ApiOperation(value = "Discover and add server internal to HELIX.", nickname = "addServerInternal", notes = "Discover and add a Server. This command setting up new server in the system", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully discovered", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Failed to discover the server", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addServerInternal(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) AddServerParams body
,HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Creates the notification destination.", nickname = "addShoutDestination", notes = "Creates the notification destination. If the list name does not exist - the list will also be created.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully added the notification destination.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/list/{listname}/destination",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addShoutDestination(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server
,@ApiParam(value = "Defines the name of the notification destinations list.",required=true) @PathVariable("listname") String listname
,@ApiParam(value = "Defines the notification destination to be added.",required=true )  @Valid @RequestBody(required = true) ShoutDestination destination
,HttpServletRequest request) throws ApiException;

    /**
     * The site name comes from the path, and its properties come from a required
     * ComponentMftKeyType body. Per the documented 200 message, a successful call both adds the
     * site and activates the hub.
     */
    @ApiOperation(value = "add new MFTE site.", nickname = "addSite", notes = "add new MFTE site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Site was added and hub was activated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add site.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/addSite/{siteName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addSite(@ApiParam(value = "Site name.",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody(required = true) ComponentMftKeyType properties
,HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Add an SSH key to the control-m server.", nickname = "addSshKey", notes = "Add an SSH key to the control-m server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to add ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 422, message = "Unprocessable Entity", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/add",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm
,@ApiParam(value = "The parameters of the ssh key name password type format bits.",required=true )  @Valid @RequestBody(required = true) SSHKeyData sshKey
,HttpServletRequest request) throws ApiException;

    /**
     * This is the only multipart endpoint. The file must arrive in a form part named exactly
     * "userFile", and a request without that part is rejected before the method runs. Renaming the
     * part breaks every client. A duplicate user is reported as 400, the same as a malformed file.
     */
    @ApiOperation(value = "Add user", nickname = "addUser", notes = "Add user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file or user already exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addUser(@ApiParam(value = "") @Valid @RequestPart(value="userFile", required=true) MultipartFile userFile
,HttpServletRequest request) throws ApiException;

    /**
     * Both {server} and {agent} are required path segments. The gateway definition itself is the
     * required body. Only 200 and 500 are documented as outcomes.
     */
    @ApiOperation(value = "add DataAssurance gateway.", nickname = "addWDAGateway", notes = "add DataAssurance gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway added successfully.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataAssurance/{server}/{agent}/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addWDAGateway(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "DataAssurance Gateway Data" ,required=true )  @Valid @RequestBody(required = true) DataAssuranceGatewayData gateway
,HttpServletRequest request) throws ApiException;

    /**
     * The template name is taken from the path, not from the body. A name that already exists is
     * reported as 400 rather than overwritten.
     */
    @ApiOperation(value = "Add z/OS Template", nickname = "addZosTemplate", notes = "Add z/OS Template", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "z/OS template was added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "z/OS template name already exists.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get z/OS templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/zostemplate/{templateName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addZosTemplate(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The z/OS Template Name",required=true) @PathVariable("templateName") String templateName
,@ApiParam(value = "z/OS Template Data" ,required=true )  @Valid @RequestBody(required = true) ZosTemplateData template
,HttpServletRequest request) throws ApiException;

    /**
     * The cluster's hosts and ports arrive in the required ClusterAuthorizationData body. The
     * cluster name comes from the path.
     */
    @ApiOperation(value = "Authorize SSH Cluster", nickname = "authorizeMftSshCluster", notes = "Authorize SSH Cluster", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH cluster was authorized", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized for this action", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/ssh/cluster/{clusterName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> authorizeMftSshCluster(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "Ssh Cluster Name",required=true) @PathVariable("clusterName") String clusterName
,@ApiParam(value = "File with content of hostnames and ports" ,required=true )  @Valid @RequestBody(required = true) ClusterAuthorizationData clusterAuthorization
,HttpServletRequest request) throws ApiException;

    /**
     * No consumes is declared, so this endpoint takes no body and is reachable whatever
     * Content-Type the client sends. Port is an optional query parameter kept as a String. It is
     * null when omitted and is not parsed or range-checked here, so any number conversion and any
     * default port are left to the implementation.
     */
    @ApiOperation(value = "Authorize SSH Host", nickname = "authorizeMftSshHost", notes = "Authorize SSH Host for SFTP account", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH host was authorized", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized for this action", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/ssh/host/{hostname}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> authorizeMftSshHost(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "Ssh Hostname",required=true) @PathVariable("hostname") String hostname
,@ApiParam(value = "Ssh port for the relevant host"  )  @Valid @RequestParam(value = "port", required = false) String port
,HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Authorize", nickname = "authorizeSshKnownAgentlesshost", notes = "Authorized known ssh agentless host.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agentless host was successfully authorized.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or agentless host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/authorize",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> authorizeSshKnownAgentlesshost(@ApiParam(value = "The Server the agentless host is connected to.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The name of the agentless host.",required=true) @PathVariable("agentlesshost") String agentlesshost
,@ApiParam(value = "The data of the authorize ssh request" )  @Valid @RequestBody(required = false) AuthorizeSSHData authorizeData
,HttpServletRequest request) throws ApiException;

    /**
     * Like authorizeMftSshHost, this declares no consumes and takes no body. The agent is an
     * optional query parameter that is null when absent. Per its description, matching on it is
     * case insensitive and may use either the agent's host name or its alias.
     */
    @ApiOperation(value = "Authorize", nickname = "authorizeSshKnownRemotehost", notes = "Authorized known ssh remote host.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Remote host was successfully authorized.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or remote host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost/{remotehost}/authorize",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> authorizeSshKnownRemotehost(@ApiParam(value = "The Server the remote host is connected to.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The name of the remote host.",required=true) @PathVariable("remotehost") String remotehost
,@ApiParam(value = "Optionally case insensitive agent name of host or alias of the Agent." )  @Valid @RequestParam(value = "associatedAgent", required = false) String associatedAgent
,HttpServletRequest request) throws ApiException;

    /**
     * The new password body is optional (required = false). An empty request therefore reaches the
     * implementation with password == null instead of being rejected by Spring. The documented 400
     * for an invalid password has to come from the implementation.
     */
    @ApiOperation(value = "Change user password", nickname = "changeUserPassword", notes = "Change user password", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Passwored changed successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "password invalid", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/user/{user}/password/adminUpdate",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> changeUserPassword(@ApiParam(value = "user name",required=true) @PathVariable("user") String user
,@ApiParam(value = "The new password." )  @Valid @RequestBody(required = false) UserPassword password
,HttpServletRequest request) throws ApiException;

    /**
     * Collection runs asynchronously. The 200 response carries a polling ID in SuccessData rather
     * than the diagnostics themselves, and results are fetched later with that ID. A 404 here
     * means the agent, not the server, was not found.
     */
    @ApiOperation(value = "Control-M/Agent diagnostics data collection (Async).", nickname = "collectAgentDiagnosticsDataAsync", notes = "Collects Control-M/Agent diagnostics data asynchronously, returning a unique polling ID to track and retrieve results.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The async request's polling ID to be used for tracking by user.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/diagnostics",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> collectAgentDiagnosticsDataAsync(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The diagnostics data to collect.",required=true )  @Valid @RequestBody(required = true) DiagnosticsDataCollectionInformation diagnostics
,HttpServletRequest request) throws ApiException;

    /**
     * The Control-M/Server counterpart of the agent collection, using the same
     * DiagnosticsDataCollectionInformation body. It also answers with a polling ID rather than the
     * data.
     */
    @ApiOperation(value = "Control-M/Server diagnostics data collection (Async).", nickname = "collectCtmServerDiagnosticsDataAsync", notes = "Collects Control-M/Server diagnostics data asynchronously, returning a unique polling ID to track and retrieve results.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The async request's polling ID to be used for tracking by user.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Em Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/diagnostics",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> collectCtmServerDiagnosticsDataAsync(@ApiParam(value = "Control-M/Server.",required=true) @PathVariable("server") String server
,@ApiParam(value = "Diagnostics data collection information.",required=true )  @Valid @RequestBody(required = true) DiagnosticsDataCollectionInformation diagnostics
,HttpServletRequest request) throws ApiException;

    /**
     * The EM variant of diagnostics collection, addressed by {emServer} under /config/em rather
     * than /config/server. It likewise returns only a polling ID.
     */
    @ApiOperation(value = "EM diagnostics data collection (Async).", nickname = "collectEmServerDiagnosticsDataAsync", notes = "Collects EM Server diagnostics data asynchronously, returning a unique polling ID to track and retrieve results.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The async request's polling ID to be used for tracking by user.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Em Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/{emServer}/diagnostics",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> collectEmServerDiagnosticsDataAsync(@ApiParam(value = "Em Server.",required=true) @PathVariable("emServer") String emServer
,@ApiParam(value = "Diagnostics data collection information.",required=true )  @Valid @RequestBody(required = true) DiagnosticsDataCollectionInformation diagnostics
,HttpServletRequest request) throws ApiException;

    /**
     * Unlike the other endpoints, this returns a plain String, and it can be produced as either
     * application/json or text/plain. Spring picks the representation from the client's Accept
     * header. Changing the return type or dropping text/plain changes what existing callers
     * receive.
     */
    @ApiOperation(value = "Create certificate signing request (CSR).", nickname = "createAgentCertificateSigningRequest", notes = "Create certificate signing request (CSR) on SSL configured Agent.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The CSR was successfully created.", response = String.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/csr",
        produces = { "application/json", "text/plain" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<String> createAgentCertificateSigningRequest(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "Certificate Signing Request (CSR) data" ,required=true )  @Valid @RequestBody(required = true) CertificateSigningRequestData csr
,HttpServletRequest request) throws ApiException;

    /**
     * This internal endpoint records an audit operation from a required AuditOperationData body.
     * The documented 404 refers to the server named inside that data, since the path carries none.
     */
    @ApiOperation(value = "Create audit operation", nickname = "createAuditOperation", notes = "Create audit operation", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Audit operation successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/auditOperation",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> createAuditOperation(@ApiParam(value = "The audit operation data" ,required=true )  @Valid @RequestBody(required = true) AuditOperationData auditOperation
,HttpServletRequest request) throws ApiException;

    /**
     * The gateway body is optional (required = false), so gateway may be null here. The path
     * carries no server name, so whatever identifies the server can only come from the body. A
     * null body has to be answered by the implementation, for example with the documented 400.
     */
    @ApiOperation(value = "Add gateway for server.", nickname = "createGateway", notes = "Add gateway for server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to add gateway / gateway already exists", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Forbidden (Config browse and below)", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> createGateway(@ApiParam(value = "Gateway parameters" )  @Valid @RequestBody(required = false) AddGatewayParams gateway
,HttpServletRequest request) throws ApiException;

	@ApiOperation(value = "Add a new Run-as user", nickname = "createRunAsUser", notes = "Add a new Run-as user to server.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Run-as user was added", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Run-as user already exists", response = ErrorList.class),
					@ApiResponse(code = 401, message = "User is not authorized on the agent", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{server}/runasuser", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> createRunAsUser(

			@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,

			@ApiParam(value = "Run as user data", required = true) @Valid @RequestBody(required = true) RunAsUserData runAsUserData,

			HttpServletRequest request) throws ApiException;

	/**
	 * Creates an allowlist of CIDR entries from the request body. Only 200, 400 and 500 are
	 * documented for this route.
	 */
	@ApiOperation(value = "Create a tenant allowlist with CIDR IP entries", nickname = "createTenantAllowlist", notes = "Create a allowlist for the specified tenant containing IP CIDR addresses.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Successfully add white list ips", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/systemsettings/allowlists", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> createTenantAllowlist(

			@ApiParam(value = "allowlist creation request payload", required = true) @Valid @RequestBody(required = true) TenantAllowlistRequest tenantAllowlistRequest,

			HttpServletRequest request) throws ApiException;

	/**
	 * The documented behaviour is that a paused server stays up and jobs already executing keep
	 * running; only new jobs are held. No body is consumed, so no consumes type is declared.
	 */
	@ApiOperation(value = "Pause the CTM server.", nickname = "ctmPause", notes = "When server is paused, the server is still up and running but do not execute new jobs. Any jobs that are already executing will continue to be.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Server was successfully paused", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to pause server"),
					@ApiResponse(code = 403, message = "Permission denied error"),
					@ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{server}/pause", produces = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> ctmPause(

			@ApiParam(value = "", required = true) @PathVariable("server") String server,

			HttpServletRequest request) throws ApiException;

	@ApiOperation(value = "CTM Server Disconnect.", nickname = "ctmServerDisconnect", notes = "CTM Server Disconnect request.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "CTM Server Disconnected successfully.", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to Disconnect", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{ctmName}/disconnect", produces = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> ctmServerDisconnect(

			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,

			@NotNull @ApiParam(value = "Server host.", required = true) @Valid @RequestParam(value = "hostName", required = true) String hostName,

			HttpServletRequest request) throws ApiException;

	/**
	 * The server to rename comes from the ctmName path segment and the rename details from the
	 * body. A 400 is documented when the target name already exists.
	 */
	@ApiOperation(value = "CTM Server Rename.", nickname = "ctmServerRename", notes = "CTM Server Rename request.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "CTM Server renamed successfully.", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to Rename, CTM Server already exists", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{ctmName}/rename", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> ctmServerRename(

			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,

			@ApiParam(value = "CTM Server Rename parameters", required = true) @Valid @RequestBody(required = true) CtmServerRenameParams ctmServerRenameParams,

			HttpServletRequest request) throws ApiException;

	/**
	 * Takes the same CtmServerRenameParams body and ctmName path as ctmServerRename, but returns a
	 * CtmServerRenameReport of warnings rather than SuccessData. Keep the two signatures aligned
	 * so a preview reflects what the real rename would do. Its 403 is documented specifically as
	 * lacking full Config Admin Management.
	 */
	@ApiOperation(value = "CTM Server Rename Preview.", nickname = "ctmServerRenamePreview", notes = "CTM Server Rename Preview for generate Warnings report.", response = CtmServerRenameReport.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "CTM Server Rename Preview Warnings Report.", response = CtmServerRenameReport.class),
					@ApiResponse(code = 400, message = "Failed to Rename, CTM Server already exists", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Forbidden (Config Admin Management not Full)", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{ctmName}/rename/preview", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<CtmServerRenameReport> ctmServerRenamePreview(

			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,

			@ApiParam(value = "CTM Server Rename Preview parameters", required = true) @Valid @RequestBody(required = true) CtmServerRenameParams ctmServerRenameParams,

			HttpServletRequest request) throws ApiException;

	/**
	 * Internal route under /config/internal. The notes say it activates the dataAssurance add-on
	 * in add_ons and adds a reverse-proxy entry in rest_api_services, so both table changes belong
	 * to one call.
	 */
	@ApiOperation(value = "Activate the dataAssurance add-on and add entry for reverse proxy in rest_api_services", nickname = "daOnPremRegister", notes = "Activate the dataAssurance add-on in add_ons table and add entry for reverse proxy in rest_api_services table", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "...", response = SuccessData.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/internal/add-ons/dataAssurance/onPremRegister", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> daOnPremRegister(

			@ApiParam(value = "DataAssurance register properties", required = true) @Valid @RequestBody(required = true) DataAssuranceRegisterProperties dataAssuranceRegisterProperties,

			HttpServletRequest request) throws ApiException;

	/**
	 * Mapped with PUT rather than POST, unlike the other server actions in this interface. Clients
	 * must use PUT or the route will not match. Its 404 covers both an unknown server and an
	 * unavailable API.
	 */
	@ApiOperation(value = "Perform Control-M/Server Trigger DB sync mode", nickname = "databaseToSyncMode", notes = "Perform Control-M/Server Trigger DB sync mode on a specified Server", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Request sent successfully", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Server not found or API unavailable", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{server}/database/sync", produces = "application/json", method = RequestMethod.PUT)
	ResponseEntity<SuccessData> databaseToSyncMode(

			@ApiParam(value = "", required = true) @PathVariable("server") String server,

			HttpServletRequest request) throws ApiException;

	/**
	 * Internal MFT route. It is a POST with a required ComponentMftKeyType body rather than a
	 * DELETE, so the component to deactivate is identified by the body.
	 */
	@ApiOperation(value = "deactivate hub.", nickname = "deactivateHub", notes = "deactivate hub.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "hub was deactivated.", response = SuccessData.class),
					@ApiResponse(code = 401, message = "The user is not authorized to deactivate hub.", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/internal/mft/deactivatehub", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> deactivateHub(

			@ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentMftKeyType,

			HttpServletRequest request) throws ApiException;

	/**
	 * The server to define comes entirely from the validated body. No path variable is used.
	 */
	@ApiOperation(value = "add server definition to the system", nickname = "defineServer", notes = "Define a Server. This command setting up new server in the system", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Server was successfully added.", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to add the server", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/define", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	ResponseEntity<SuccessData> defineServer(

			@ApiParam(value = "", required = true) @Valid @RequestBody(required = true) ServerDefinitionParams serverDefinitionParams,

			HttpServletRequest request) throws ApiException;

	/**
	 * Per the notes, this only disconnects the agent and removes it from the server's list; it
	 * does not shut the agent down.
	 */
	@ApiOperation(value = "delete an agent from Server", nickname = "deleteAgent", notes = "Delete an agent from a Server. This will not shut the agent down. It only disconnects and removes it from the list.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Agent was deleted", response = SuccessData.class),
					@ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{server}/agent/{agent}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteAgent(

			@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,

			@ApiParam(value = "The name of the agent to delete.", required = true) @PathVariable("agent") String agent,

			HttpServletRequest request) throws ApiException;

	/**
	 * Both server and agentlessHost come from the path. A 404 is documented when either one is
	 * unknown.
	 */
	@ApiOperation(value = "delete an agentless host from Server", nickname = "deleteAgentlessHost", notes = "Delete an agentless host from a Server.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Agentless host was successfully removed.", response = SuccessData.class),
					@ApiResponse(code = 404, message = "server or agentless host not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteAgentlessHost(

			@ApiParam(value = "The Server the agentless host is connected to.", required = true) @PathVariable("server") String server,

			@ApiParam(value = "The name of the agentless host to delete.", required = true) @PathVariable("agentlesshost") String agentlessHost,

			HttpServletRequest request) throws ApiException;

	/**
	 * deleteRuleDataFlag is required and documented as one of exactly two values, deleteRuleData
	 * or deleteRuleWithoutData. allowableValues only feeds the generated docs and is not enforced
	 * at binding. Any other string reaches the implementation as is, so the implementation has to
	 * reject it.
	 */
	@ApiOperation(value = "Delete Workload Archiving rule", nickname = "deleteArchiveRule", notes = "Deletes Workload Archiving rule by name. It is required to send deleteRuleData flag to specify if rule need to be deleted with all the collected data or deleteRuleWithoutData otherwise.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Archive rule was deleted", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
					@ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
					@ApiResponse(code = 404, message = "rule was not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
					@ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
	@RequestMapping(value = "/config/archive/rule/{ruleName}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteArchiveRule(

			@ApiParam(value = "Rule name to delete", required = true) @PathVariable("ruleName") String ruleName,

			@NotNull @ApiParam(value = "Remove rule with collected data or without. REQUIRED.", required = true, allowableValues = "deleteRuleData, deleteRuleWithoutData") @Valid @RequestParam(value = "deleteRuleDataFlag", required = true) String deleteRuleDataFlag,

			HttpServletRequest request) throws ApiException;

	/**
	 * The role name is taken from the path. A 404 is documented when the role does not exist.
	 */
	@ApiOperation(value = "Delete Authorization Role", nickname = "deleteAuthorizationRole", notes = "Delete Authorization Role", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "Role was deleted", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Role not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/authorization/role/{role}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteAuthorizationRole(

			@ApiParam(value = "The Role name.", required = true) @PathVariable("role") String role,

			HttpServletRequest request) throws ApiException;

	/**
	 * aliases is a single query parameter carrying a JSON string of an AliasList, not a repeated
	 * parameter. Callers must URL-encode it. The implementation has to parse it, so malformed JSON
	 * arrives here as a plain string.
	 */
	@ApiOperation(value = "Delete CA from agent's trusted keystore.", nickname = "deleteCa", notes = "The API deletes a CA specified by its alias from the specified Control-M Server and Agent.", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "CA deleted successfully.", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to delete CA.", response = ErrorList.class),
					@ApiResponse(code = 404, message = "Failed to find CA.", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected internal server error.", response = ErrorList.class) })
	@RequestMapping(value = "/config/ca/server/{server}/agent/{agent}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteCa(

			@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,

			@ApiParam(value = "The Agent.", required = true) @PathVariable("agent") String agent,

			@NotNull @ApiParam(value = "AliasList object as JSON string containing list of aliases to delete.", required = true) @Valid @RequestParam(value = "aliases", required = true) String aliases,

			HttpServletRequest request) throws ApiException;

	/**
	 * Both ctmName and groupName are path segments. Only 200, 403 and 500 are documented, so no
	 * not-found response is declared for this route.
	 */
	@ApiOperation(value = "Delete CTM Security group", nickname = "deleteCtmSecurityGroup", notes = "Delete CTM Security group", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "...", response = SuccessData.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{ctmName}/security/group/{groupName}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteCtmSecurityGroup(

			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,

			@ApiParam(value = "", required = true) @PathVariable("groupName") String groupName,

			HttpServletRequest request) throws ApiException;

	/**
	 * Mirrors deleteCtmSecurityGroup with userName as the second path segment.
	 */
	@ApiOperation(value = "Delete CTM Security user", nickname = "deleteCtmSecurityUser", notes = "Delete CTM Security user", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "...", response = SuccessData.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/server/{ctmName}/security/user/{userName}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteCtmSecurityUser(

			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,

			@ApiParam(value = "", required = true) @PathVariable("userName") String userName,

			HttpServletRequest request) throws ApiException;

	/**
	 * The component is addressed by host, type and name together, all three as path segments.
	 */
	@ApiOperation(value = "Delete a specific EM component", nickname = "deleteEMComponent", notes = "Delete the specified Control-M/Enterprise Manager component", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "The EM component was successfully deleted.", response = SuccessData.class),
					@ApiResponse(code = 400, message = "Failed to delete component.", response = ErrorList.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/em/component/{host}/{type}/{name}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteEMComponent(

			@ApiParam(value = "The hostname of the server where the EM component is running.", required = true) @PathVariable("host") String host,

			@ApiParam(value = "The type of the EM component.", required = true) @PathVariable("type") String type,

			@ApiParam(value = "The logical name of the EM component.", required = true) @PathVariable("name") String name,

			HttpServletRequest request) throws ApiException;

	/**
	 * The operation value and notes say "Add system setting", but this is a DELETE mapping whose
	 * responses describe removal, so clients reading the generated docs see both texts. The route
	 * packs six path variables, so a value containing a slash will not match this pattern; each
	 * segment must be present and non-empty for the route to resolve.
	 */
	@ApiOperation(value = "Add system setting for Control-M/EM environment", nickname = "deleteEMSystemParameter", notes = "Add system setting for Control-M/EM environment", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "System Parameter deleted successfully", response = SuccessData.class),
					@ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
					@ApiResponse(code = 404, message = "System Parameter not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/internal/systemsettings/{name}/{value}/{category}/{componentName}/{componentType}/{componentHost}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteEMSystemParameter(

			@ApiParam(value = "System Parameter Name", required = true) @PathVariable("name") String name,

			@ApiParam(value = "System Parameter Value", required = true) @PathVariable("value") String value,

			@ApiParam(value = "System Parameter Category", required = true) @PathVariable("category") String category,

			@ApiParam(value = "System Parameter Component Name", required = true) @PathVariable("componentName") String componentName,

			@ApiParam(value = "System Parameter Component Type", required = true) @PathVariable("componentType") String componentType,

			@ApiParam(value = "System Parameter Component Host", required = true) @PathVariable("componentHost") String componentHost,

			HttpServletRequest request) throws ApiException;

	/**
	 * Documents 401, not 403, for a caller lacking rights to delete an external user.
	 */
	@ApiOperation(value = "Delete an external user", nickname = "deleteExternalUser", notes = "Delete an existing external user in MFT", response = SuccessData.class, authorizations = @Authorization("Bearer"), tags = "config")
	@ApiResponses({
					@ApiResponse(code = 200, message = "External user was successfully deleted", response = SuccessData.class),
					@ApiResponse(code = 401, message = "The user is not authorized to delete external user", response = ErrorList.class),
					@ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
					@ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
	@RequestMapping(value = "/config/mft/externaluser/{username}", produces = "application/json", method = RequestMethod.DELETE)
	ResponseEntity<SuccessData> deleteExternalUser(

			@ApiParam(value = "The name of the external user to delete", required = true) @PathVariable("username") String username,

			HttpServletRequest request) throws ApiException;

    /**
     * This deletes the external user from the whole site, not just from one group. Authorization
     * failures here are reported as 401 rather than 403.
     */
    @ApiOperation(value = "Delete an external user from site", nickname = "deleteExternalUserForSite", notes = "Delete an existing external user from site in MFT", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was successfully deleted", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{username}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The name of the external user to delete",required=true) @PathVariable("username") String username, HttpServletRequest request) throws ApiException;


    /**
     * This removes only the membership of an external user in a site's MFT user group. The user
     * and the group both remain. A 404 covers either the group or the user being absent.
     */
    @ApiOperation(value = "Remove an external user from group in MFT for site.", nickname = "deleteExternalUserFromMFTUserGroupForSite", notes = "Remove an external user from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/user/{userName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The user name.",required=true )
        @PathVariable("userName")
        String userName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * userOrGroup is one path segment naming either an external user or a user group, so both
     * kinds share this route. Each value in a path variable is a single segment, so names
     * containing "/" cannot be addressed here.
     */
    @ApiOperation(value = "Remove an external user or user group from an existing virtual folder in MFT.", nickname = "deleteExternalUserOrUserGroupFromMFTFolder", notes = "Remove an external user or user group from an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user or user group was removed from virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user or user group from virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "The user name",required=true) @PathVariable("userOrGroup") String userOrGroup, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped form of the virtual-folder removal. It lives under /config/mfte/site/{siteName},
     * while the unscoped form lives under /config/mft. The two share the userOrGroup convention,
     * so both routes have to change together.
     */
    @ApiOperation(value = "Remove an external user or user group from an existing virtual folder in MFT for site.", nickname = "deleteExternalUserOrUserGroupFromMFTFolderForSite", notes = "Remove an external user or user group from an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user or user group was removed from virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user or user group from virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolderForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of folder",required=true) 
        @PathVariable("folderName") 
        String folderName,

        @ApiParam(value = "The user name",required=true) 
        @PathVariable("userOrGroup") 
        String userOrGroup, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Unlike the other deletes here, this returns AgentsInGroupSuccessData so the caller can see
     * what the group holds after removal. Per the notes, removing the last agent also deletes the
     * hostgroup itself, so a follow-up call on the same group can answer 404.
     */
    @ApiOperation(value = "delete an agent from a hostgroup", nickname = "deleteHostFromGroup", notes = "Delete an agent from the specified hostgroup. If the group is empty it will also be deleted.", response = AgentsInGroupSuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The agent was deleted from the specified hostgroup.", response = AgentsInGroupSuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server or hostgroup not found, or agent not found in hostgroup.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agent/{host}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<AgentsInGroupSuccessData> deleteHostFromGroup(
        @ApiParam(value = "The Server the hostgroup belongs to.",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The hostgroup name",required=true) 
        @PathVariable("hostgroup") 
        String hostgroup,

        @ApiParam(value = "The agent to be deleted",required=true) 
        @PathVariable("host") 
        String host, 
        HttpServletRequest httpRequest) throws ApiException;

    /**
     * This declares 400 for a failed deletion on top of 403 and 404, so clients must handle a
     * hostgroup that exists but could not be removed.
     */
    @ApiOperation(value = "delete host group", nickname = "deleteHostGroup", notes = "delete host group", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Host Group was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to delete hostgroup", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteHostGroup(
        @ApiParam(value = "The Server the agent is connected to.",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The hostgroup name",required=true) 
        @PathVariable("hostgroup") 
        String hostgroup, 
        HttpServletRequest httpRequest) throws ApiException;

    @ApiOperation(value = "Delete Host Restrictions.", nickname = "deleteHostRestrictions", notes = "Delete Host Restrictions to the agent/s of the specified Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "delete Host Restrictions successfully ended.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to add host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteHostRestrictions(
        @ApiParam(value = "Name of the Control-M/Server.",required=true )
        @PathVariable("ctm") 
        String ctm,

        @NotNull
        @ApiParam(value = "The nodePrefix query parameter accepts comma-separated values of node prefixes. It removes all host restrictions matching the submitted nodePrefixes in the API request.",required=true )
        @Valid
        @RequestParam(value="nodePrefix", required=true) 
        String nodePrefix, 
        HttpServletRequest httpRequest) throws ApiException;

    /**
     * This removes an LDAP group's membership from an MFT user group on a site. It uses the
     * ldapGroup segment so it does not collide with the user and ldapUser routes on the same
     * group.
     */
    @ApiOperation(value = "Remove an LDAP group from group in MFT for site.", nickname = "deleteLdapGroupFromMFTUserGroupForSite", notes = "Remove an LDAP group from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP group was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove LDAP group from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or LDAP group was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapGroup/{ldapGroupName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteLdapGroupFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The LDAP group name.",required=true )
        @PathVariable("ldapGroupName")
        String ldapGroupName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * LDAP users have their own ldapUser segment, separate from external users under "user". A
     * name present in both kinds is therefore removed only from the kind addressed.
     */
    @ApiOperation(value = "Remove an LDAP user from group in MFT for site.", nickname = "deleteLdapUserFromMFTUserGroupForSite", notes = "Remove an LDAP user from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP user was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove LDAP user from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapUser/{ldapUserName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteLdapUserFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The LDAP user name.",required=true )
        @PathVariable("ldapUserName")
        String ldapUserName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This unscoped folder delete lists no 401 response, unlike the user and group removals.
     * Callers should treat an authorization failure as an error response not declared here.
     */
    @ApiOperation(value = "Delete a virtual folder.", nickname = "deleteMFTFolder", notes = "Delete an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped folder delete. siteName comes first in the path, so the same folder name can
     * exist under different sites.
     */
    @ApiOperation(value = "Delete a virtual folder for site.", nickname = "deleteMFTFolderForSite", notes = "Delete an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTFolderForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of folder",required=true) 
        @PathVariable("folderName") 
        String folderName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Processing rules are addressed by site and rule name under the public /config/mfte prefix.
     * They are distinct from the internal rule routes that follow.
     */
    @ApiOperation(value = "Delete MFTE processing rule for site.", nickname = "deleteMFTProcessingRuleForSite", notes = "Delete MFTE processing rule for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTProcessingRuleForSite(
        @ApiParam(value = "site name",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of rule",required=true) 
        @PathVariable("ruleName") 
        String ruleName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This route sits under /config/internal, unlike the public config paths. It shares its
     * responses and rule-name convention with the site-scoped variant below.
     */
    @ApiOperation(value = "Delete a rule.", nickname = "deleteMFTRule", notes = "Delete an existing rule MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTRule(@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped counterpart of deleteMFTRule, also under /config/internal. The processing-rule
     * delete under /config/mfte is a separate route with its own rule namespace.
     */
    @ApiOperation(value = "Delete a rule for site.", nickname = "deleteMFTRuleForSite", notes = "Delete an existing rule MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTRuleForSite(
        @ApiParam(value = "site name",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of rule",required=true) 
        @PathVariable("ruleName") 
        String ruleName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This deletes a whole user group, not a member of it. The for-site variant below differs only
     * in its /mfte/site prefix.
     */
    @ApiOperation(value = "Delete user group.", nickname = "deleteMftUserGroup", notes = "Delete user group.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was deleted.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroup/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMftUserGroup(@ApiParam(value = "User group name",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped user group delete. The group is identified by the "name" path variable, not by
     * groupName as in the membership routes.
     */
    @ApiOperation(value = "Delete user group for site.", nickname = "deleteMftUserGroupForSite", notes = "Delete user group for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was deleted.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMftUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "User group name",required=true) 
        @PathVariable("name") 
        String name, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * PGP templates are addressed per server and per agent, so the same template name under
     * another agent is a different template.
     */
    @ApiOperation(value = "Delete PGP Template", nickname = "deletePgpTemplate", notes = "Delete PGP Template", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "PGP template was deleted successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "PGP template wasn't found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplate/{templateName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deletePgpTemplate(
        @ApiParam(value = "The Server",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The Agent",required=true )
        @PathVariable("agent") 
        String agent,

        @ApiParam(value = "The PGP Template Name",required=true )
        @PathVariable("templateName") 
        String templateName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Deletion goes through POST rather than DELETE because the key's secret travels in a JSON
     * request body, which is why this mapping alone declares consumes. Keep the verb and the body
     * together; the "/deleteSshKey" path suffix is what tells this route apart from other sshkey
     * routes under the same server.
     */
    @ApiOperation(value = "delete an SSH key from the control-m server.", nickname = "deletePublicSshKey", notes = "delete an SSH key from the control-m server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to delete ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/deleteSshKey",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> deletePublicSshKey(
        @ApiParam(value = "Name of the Control-M/Server.",required=true )
        @PathVariable("ctm") 
        String ctm,

        @ApiParam(value = "The password for the key file",required=true )
        @Valid @RequestBody(required=true)
        SSHKeySecretData keySecret, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * A missing server and a missing remote host both map to 404, so the response alone does not
     * tell the caller which of the two was absent.
     */
    @ApiOperation(value = "delete a remote host from Server", nickname = "deleteRemoteHost", notes = "Delete a remote host from a Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Remote host was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or remote host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost/{remotehost}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteRemoteHost(
        @ApiParam(value = "The Server the remote host is connected to.",required=true )
        @PathVariable("server")
        String server,

        @ApiParam(value = "The name of the remote host to delete.",required=true )
        @PathVariable("remotehost") 
        String remotehost, 
        HttpServletRequest httpRequest) throws ApiException;

    /**
     * The path binds the LDAP group before the role. Swapping the two arguments would silently
     * target a different pairing, because both are plain strings. A 404 is documented only for a
     * missing role.
     */
    @ApiOperation(value = "Delete a role from LDAP group", nickname = "deleteRoleFromLdapGroup", notes = "Delete a role from LDAP group", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "ldap group was successfully deleted from role", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found when deleting ldap from role", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldap/{ldapgroup}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteRoleFromLdapGroup(@ApiParam(value = "Name of LDAP group",required=true) @PathVariable("ldapgroup") String ldapGroup,@ApiParam(value = "Name of role",required=true) @PathVariable("role") String role, HttpServletRequest request) throws ApiException;


    /**
     * The three path variables bind in the order server, agent, user. All three are required, so a
     * missing segment makes the URL fall outside this mapping instead of passing null.
     */
    @ApiOperation(value = "delete Run-as user", nickname = "deleteRunAsUser", notes = "Delete Run-as user from server", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Run-as user was deleted", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized on the agent", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Run-as user not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasuser/{agent}/{user}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteRunAsUser(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The user name",required=true) @PathVariable("user") String user, HttpServletRequest request) throws ApiException;


    /**
     * The name identifies the secret in the vault. The parameter text says "update", but this
     * mapping performs deletion. A missing secret is reported as 404.
     */
    @ApiOperation(value = "Delete an existing secret", nickname = "deleteSecret", notes = "Delete an existing secret from the secrets vault.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Secret was deleted successfully.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Secret not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteSecret(@ApiParam(value = "The name of the secret to update",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * Every segment in this path is a required path variable, including address and destination. A
     * value containing a slash therefore cannot be passed unencoded, because it would shift the
     * segments and either miss this mapping or bind to the wrong variables. The documented
     * behaviour is that removing the last destination also removes the list, so a later call to
     * the list-level delete may find nothing to delete.
     */
    @ApiOperation(value = "Deletes the notification destination.", nickname = "deleteShoutDestination", notes = "Deletes the notification destination. If it's the last destination, the list will also be deleted.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully deleted the notification destination.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/list/{listname}/destination/{destinationname}/{address}/{destination}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteShoutDestination(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "Defines the name of the notification destinations list.",required=true) @PathVariable("listname") String listName,@ApiParam(value = "Defines the name of the notification destination.",required=true) @PathVariable("destinationname") String destinationName,@ApiParam(value = "Defines the address of the notification destination.",required=true) @PathVariable("address") String address,@ApiParam(value = "Defines the destination of the notification destination.",required=true) @PathVariable("destination") String destination, HttpServletRequest request) throws ApiException;


    /**
     * Deletes the whole list together with its destinations. This path is a prefix of the
     * destination-level path, and Spring tells the two apart by the number of segments.
     */
    @ApiOperation(value = "Deletes the notification destinations list.", nickname = "deleteShoutDestinationList", notes = "Deletes the notification destinations list.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully deleted the notification destinations list.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/list/{listname}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteShoutDestinationList(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "Defines the name of the notification destinations list.",required=true) @PathVariable("listname") String listName, HttpServletRequest request) throws ApiException;


    /**
     * The key name and the passphrase are both path segments, so both are required and both take
     * part in URL matching. A passphrase containing a slash or other reserved characters has to be
     * percent-encoded by the caller, or the request will not reach this method. The 400 response
     * is documented for an authorization failure, while 403 covers permission denial. Callers
     * should handle both.
     */
    @ApiOperation(value = "delete an SSH key from the control-m server.", nickname = "deleteSshKey", notes = "delete an SSH key from the control-m server.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to delete ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/{keyName}/{passPhrase}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The name for the key . REQUIRED.",required=true) @PathVariable("keyName") String keyName,@ApiParam(value = "The password for the key file . REQUIRED.",required=true) @PathVariable("passPhrase") String passPhrase, HttpServletRequest request) throws ApiException;


    /**
     * This path takes only the allowlist identifier, even though the notes mention a tenant name.
     * The tenant is not part of this mapping. A 400 is documented while the allowlist is still
     * enabled, so callers should disable it first.
     */
    @ApiOperation(value = "Delete a specific tenant allowlist", nickname = "deleteTenantAllowlist", notes = "Delete a specific allowlist for the specified tenant by tenant name and allowlist name.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully deleted tenant allowlist", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Your white list is enabled, disable your allowlist", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Tenant or allowlist not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlist/{allowlistId}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteTenantAllowlist(@ApiParam(value = "allowlist identifier",required=true) @PathVariable("allowlistId") String allowlistId, HttpServletRequest request) throws ApiException;


    /**
     * deleteUserTokens is optional and defaults to false. Omitting it therefore keeps the user's
     * tokens, and the boxed Boolean is never null when the request is bound through this mapping.
     * Tokens are deleted only when the caller passes true explicitly.
     */
    @ApiOperation(value = "Delete user", nickname = "deleteUser", notes = "Delete user", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User was deleted", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteUser(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user,@ApiParam(value = "Also delete tokens created by this user." , defaultValue="false") @Valid @RequestParam(value = "deleteUserTokens", required = false, defaultValue="false") Boolean deleteUserTokens, HttpServletRequest request) throws ApiException;


    /**
     * The template is looked up under the given server and agent. The same template name under
     * another agent is a different resource.
     */
    @ApiOperation(value = "Delete z/OS Template", nickname = "deleteZosTemplate", notes = "Delete z/OS Template", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "z/OS template was deleted successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get zos templates.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "z/OS template wasn't found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/zostemplate/{templateName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteZosTemplate(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The z/OS Template Name",required=true) @PathVariable("templateName") String templateName, HttpServletRequest request) throws ApiException;


    /**
     * This mapping consumes only multipart/form-data. Both parts, crtFile and caChainFile, are
     * marked required, so a request missing either part is rejected by Spring before the
     * implementation runs. The implementation therefore receives two non-null MultipartFile
     * objects, although either may still be empty.
     */
    @ApiOperation(value = "Deploy certificate (CRT).", nickname = "deployAgentCertificate", notes = "Deploy certificate (CRT) on SSL configured Agent.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The CRT was successfully deployed.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/crt",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> deployAgentCertificate(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent,@ApiParam(value = "")   @Valid @RequestPart(value="crtFile", required=true) MultipartFile crtFile,@ApiParam(value = "")   @Valid @RequestPart(value="caChainFile", required=true) MultipartFile caChainFile, HttpServletRequest request) throws ApiException;


    /**
     * Disabling an agent changes only its state. The enable mapping below reverses it using the
     * same server and agent pair.
     */
    @ApiOperation(value = "disable agent from the Server", nickname = "disableAgent", notes = "Disable an Agent.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent was successfully disabled.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableAgent(@ApiParam(value = "The Server the agent is connected too.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent to be disabled.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    /**
     * Disabling only changes the state of an existing agentless host. This call neither installs
     * nor configures one, and an unknown host returns 404.
     */
    @ApiOperation(value = "disable agentless host from the Server", nickname = "disableAgentlessHost", notes = "disable an Agentless Host. This command does not install or configure the Agentless Host. It only disable existing Agentless Host in the system.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agentless host was successfully disabled.", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agentless host was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableAgentlessHost(@ApiParam(value = "The Server the agentless host is connected too.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agentless Host to be disabled.",required=true) @PathVariable("agentlesshost") String agentlessHost, HttpServletRequest request) throws ApiException;


    /**
     * The server path variable has no description, but it is required and identifies the server to
     * disable.
     */
    @ApiOperation(value = "Set server to disabled state.", nickname = "disableCtmServer", notes = "Set server to disabled state.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server successfully disabled", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableCtmServer(@ApiParam(value = "" ,required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;


    /**
     * This call takes no input and is documented as setting the EnableMcpServer system parameter
     * to false. Calling it again while that parameter is already false should give the same end
     * state.
     */
    @ApiOperation(value = "Disable the MCP server.", nickname = "disableMcpServer", notes = "Disables the MCP server by setting the EnableMcpServer system parameter to false.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully disabled the MCP server.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/mcp/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableMcpServer(HttpServletRequest request) throws ApiException;


    /**
     * Both the site and the rule are required path segments. Only a 500 error is documented, so a
     * missing rule or site has no distinct status here.
     */
    @ApiOperation(value = "Disable MFTE processing rule for site", nickname = "disableMftProcessingRuleForSite", notes = "Disable MFTE processing rule for site", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MFT Rule disabled successfully", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableMftProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Disable specific allowlist of the Tenant.", nickname = "disableTenantAllowlist", notes = "Disable allowlists of the Tenant.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully disabled the allowlists.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Tenant name does not match URL, one of provided allowlist IDs is incorrect", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal server error occurred while disabling allowlists of the tenant.", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlists/disable",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disableTenantAllowlist(@ApiParam(value = "Object containing the disable allowlist IDs." ,required=true )  @Valid @RequestBody TenantAllowlistInfo tenantAllowlistInfo, HttpServletRequest request) throws ApiException;


    /**
     * After this call, usage alerts are no longer sent. No input is taken beyond the request
     * itself.
     */
    @ApiOperation(value = "Disable usage alerts", nickname = "disabledUsageAlerts", notes = "Disable usage alerts, after disabled usage alerts do not send alerts", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Usage alert was successfully disabled.", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts/disable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> disabledUsageAlerts(HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Check available space of EM DB", nickname = "emDbCheckSpace", notes = "Check available space of EM DB", response = DevicesSpaceInfo.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "available space of EM DB", response = DevicesSpaceInfo.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/db/space",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<DevicesSpaceInfo> emDbCheckSpace(@ApiParam(value = ""  )  @Valid @RequestBody(required=false) SysAdminInfo sysAdminInfo, HttpServletRequest request) throws ApiException;


    /**
     * This is a read-only GET with no parameters. It returns the database definition, or an
     * ErrorList on 400, 403, 404 or 500.
     */
    @ApiOperation(value = "Get EM DB Details", nickname = "emDbGetDetails", notes = "Get EM DB Details", response = DatabaseDef.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Database definition", response = DatabaseDef.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/db/details",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<DatabaseDef> emDbGetDetails(HttpServletRequest request) throws ApiException;


    /**
     * Enabling affects only an agent already defined in the system. It neither installs nor
     * configures the agent.
     */
    @ApiOperation(value = "enable agent from the Server", nickname = "enableAgent", notes = "Enable an Agent. This command does not install or configure the agent. It only enable existing agent in the system.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent was successfully enabled.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/enable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableAgent(@ApiParam(value = "The Server the agent is connected too.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent to be enabled.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    /**
     * This mirrors disableAgentlessHost with the same path shape and error codes. Only existing
     * agentless hosts can be enabled.
     */
    @ApiOperation(value = "enable agentless host from the Server", nickname = "enableAgentlessHost", notes = "Enable an Agentless Host. This command does not install or configure the Agentless Host. It only enable existing Agentless Host in the system.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agentless host was successfully enabled.", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agentless host was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/enable",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableAgentlessHost(@ApiParam(value = "The Server the agentless host is connected too.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agentless Host to be enabled.",required=true) @PathVariable("agentlesshost") String agentlessHost, HttpServletRequest request) throws ApiException;


    /**
     * Puts the named server into the enabled state. "server" is a required path segment whose
     * parameter text is empty. A 404 is documented when no such server exists.
     */
    @ApiOperation(value = "Set server to enabled state.", nickname = "enableCtmServer", notes = "Set server to enabled state.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Server successfully enabled", response = SuccessData.class),
            @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
            @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/enable",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableCtmServer(@ApiParam(value = "",required=true) @PathVariable("server") String server,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Takes no input and turns the MCP server on. Per its notes, this is done by setting the
     * EnableMcpServer system parameter to true, so the change persists as configuration.
     */
    @ApiOperation(value = "Enable the MCP server.", nickname = "enableMcpServer", notes = "Enables the MCP server by setting the EnableMcpServer system parameter to true.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully enabled the MCP server.", response = SuccessData.class),
            @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/mcp/enable",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableMcpServer(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Both the site name and the rule name are required path segments, so neither may contain "/".
     * Only a 500 is documented as an error, with no not-found response.
     */
    @ApiOperation(value = "Enable MFTE processing rule for site", nickname = "enableMftProcessingRuleForSite", notes = "Enable MFTE processing rule for site", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "MFT Rule enabled successfully", response = SuccessData.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}/enable",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableMftProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName,HttpServletRequest httpServletRequest  ) throws ApiException;


    @ApiOperation(value = "Enable specific allowlist of the Tenant.", nickname = "enableTenantAllowlist", notes = "Enable allowlists of the Tenant.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully enabled the allowlists.", response = SuccessData.class),
            @ApiResponse(code = 400, message = "Tenant name does not match URL, one of provided allowlist IDs is incorrect", response = ErrorList.class),
            @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Internal server error occurred while enabling allowlists of the tenant.", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlists/enable",
            produces = { "application/json" },
            consumes = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> enableTenantAllowlist(@ApiParam(value = "Object containing the activation allowlist IDs.",required=true )  @Valid @RequestBody TenantAllowlistInfo tenantAllowlistInfo,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Takes no input. According to its notes, alerts begin to be sent only after this call.
     */
    @ApiOperation(value = "Enable usage alerts", nickname = "enabledUsageAlerts", notes = "Enable usage alerts, after enable alert start to send alert if needed", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Usage alert was successfully enabled.", response = SuccessData.class),
            @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts/enable",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> enabledUsageAlerts(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Sits under "/config/internal". The user name is a path segment, and a 404 is documented when
     * the user does not exist.
     */
    @ApiOperation(value = "Export all organization groups info per user", nickname = "exportAllOrganizationGroupInfoPerUser", notes = "Export all organization groups info per user", response = OrganizationGroupExportData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The organization groups info", response = OrganizationGroupExportData.class),
            @ApiResponse(code = 404, message = "User was not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/authorization/organizationgroup/{user}/export",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<OrganizationGroupExportData> exportAllOrganizationGroupInfoPerUser(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Sits under "/config/internal", takes no input, and applies only to trial environments.
     */
    @ApiOperation(value = "Extend trial duration", nickname = "extendTrial", notes = "Extend trial duration for Control-M SaaS trial environment", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Extend trial Successfully", response = SuccessData.class),
            @ApiResponse(code = 401, message = "User is not authorized to retrieve trial information.", response = ErrorList.class),
            @ApiResponse(code = 403, message = "Permission denied error.", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/trial/extend",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> extendTrial(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Triggers failover of the named server to its secondary and is mapped to PUT, unlike the POST
     * used by enable operations. "async" is an optional Boolean, so an implementation sees null
     * when it is absent. The parameter text makes absent mean false, a synchronous call, so null
     * must be handled as false rather than unboxed directly.
     */
    @ApiOperation(value = "Perform Control-M/Server failover to the secondary Control-M/Server server.", nickname = "failover", notes = "Perform Control-M/Server failover to the secondary Control-M/Server server.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "MFO successful", response = SuccessData.class),
            @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
            @ApiResponse(code = 403, message = "Permission denied", response = ErrorList.class),
            @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/failover",
            produces = { "application/json" },
            method = RequestMethod.PUT)
    ResponseEntity<SuccessData> failover(@ApiParam(value = "",required=true) @PathVariable("server") String server,@ApiParam(value = "Whether the call performs asynchronously, either true or false. The default is false (call performs synchronously).") @Valid @RequestParam(value = "async", required = false) Boolean async,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Counterpart of failover, moving the named server back to its primary. Unlike failover it has
     * no async option, so it always runs synchronously from the caller's side.
     */
    @ApiOperation(value = "Perform Control-M/Server fallback to the primary Control-M/Server server.", nickname = "fallback", notes = "Perform Control-M/Server fallback to the primary Control-M/Server server.", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Fallback successful", response = SuccessData.class),
            @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
            @ApiResponse(code = 403, message = "Permission denied", response = ErrorList.class),
            @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/fallback",
            produces = { "application/json" },
            method = RequestMethod.PUT)
    ResponseEntity<SuccessData> fallback(@ApiParam(value = "",required=true) @PathVariable("server") String server,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Creates an RSA SSH key pair through the given server and agent, using the name and
     * properties in the required JSON body. A 400 is documented when a key with that name already
     * exists, so repeating the call is not idempotent.
     */
    @ApiOperation(value = "Generate RSA SSH Key", nickname = "generateMftRsaSshKey", notes = "Generate RSA SSH Key pair for SFTP account authentication", response = SuccessData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "SSH key pair was generated", response = SuccessData.class),
            @ApiResponse(code = 400, message = "SSH key with that name already exists", response = ErrorList.class),
            @ApiResponse(code = 401, message = "The user is not authorized to generate SSH key pair", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/ssh/key",
            produces = { "application/json" },
            consumes = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<SuccessData> generateMftRsaSshKey(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "Ssh Key pair properites",required=true )  @Valid @RequestBody SshKeyProperties sshKeyProperties,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Read-only internal GET. A 502 is documented separately from a 500 for when a platform
     * availability request fails.
     */
    @ApiOperation(value = "Get AI features system parameter value.", nickname = "getAIFeaturesSystemSetting", notes = "Get AI features system parameter value.", response = EMSystemParameter.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "AI features system parameter value.", response = EMSystemParameter.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
            @ApiResponse(code = 502, message = "Platform availability request failed", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/ai-features",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<EMSystemParameter> getAIFeaturesSystemSetting(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Shares the path "/config/internal/getActionsAuthorizations" with getActionsAuthorizations
     * and differs only by using POST. Renaming the path or changing the method of either one
     * changes which handler a client reaches. The request has no body, so POST here carries no
     * input.
     */
    @ApiOperation(value = "Get the actions authorizations DB table content", nickname = "getActionsAuth", notes = "Get the actions authorizations DB table content to calculate user's allowed CCM related actions", response = ActionsAuthRecord.class, responseContainer = "List", authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The required authorizations to ccm actions list", response = ActionsAuthRecord.class, responseContainer = "List"),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/getActionsAuthorizations",
            produces = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<List<ActionsAuthRecord>> getActionsAuth(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Same path as getActionsAuth, but bound to GET. The two mappings are told apart only by HTTP
     * method, so making both use the same method gives Spring two identical mappings for one
     * route. Both return the same list type, so callers may use either verb.
     */
    @ApiOperation(value = "Get the actions authorizations DB table content", nickname = "getActionsAuthorizations", notes = "Get the actions authorizations DB table content to calculate user's allowed CCM related actions", response = ActionsAuthRecord.class, responseContainer = "List", authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The required authorizations to ccm actions list", response = ActionsAuthRecord.class, responseContainer = "List"),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/getActionsAuthorizations",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<List<ActionsAuthRecord>> getActionsAuthorizations(HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * "addons" is a single path segment that the parameter text describes as a list of names.
     * Splitting it into names is left to the implementation. A value containing "/" cannot match
     * this route. A 404 is documented for environments other than SaaS.
     */
    @ApiOperation(value = "Get List of AddOnInfo' statuses", nickname = "getAddOnStatus", notes = "Get List of AddOnInfo' statuses", response = AddOns.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "list of AddOnInfo Names and Statuses values.", response = AddOns.class),
            @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
            @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/addons/{addons}",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<AddOns> getAddOnStatus(@ApiParam(value = "list of AddOnInfo Names",required=true) @PathVariable("addons") String addons,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Returns a plain String while declaring application/json, so the implementation must return
     * text that is already valid JSON. Spring does not wrap or re-encode a String body. The add-on
     * name is a single path segment.
     */
    @ApiOperation(value = "Retrieves add-on properties", nickname = "getAddonProperties", notes = "", response = String.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "....", response = String.class),
            @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/add-on/{name}/properties",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<String> getAddonProperties(@ApiParam(value = "The add-on name.",required=true) @PathVariable("name") String name,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Both server and agent are required. It applies to agents configured with SSL, and a 400 is
     * documented for bad parameters.
     */
    @ApiOperation(value = "Get certificate expiration date.", nickname = "getAgentCertificateExpirationDate", notes = "Get the certificate expiration date of SSL configured Agent.", response = AgentCertificateExpirationData.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The Agent certificate expiration data", response = AgentCertificateExpirationData.class),
            @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
            @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/crt/expiration",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<AgentCertificateExpirationData> getAgentCertificateExpirationDate(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Internal GET that reads an agent's debug information through the server it is connected to.
     */
    @ApiOperation(value = "get agent debug information", nickname = "getAgentDebugInformation", notes = "Get agent debug information", response = AgentDebugInformation.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Agent debug information was successfully requested.", response = AgentDebugInformation.class),
            @ApiResponse(code = 400, message = "Invalid patrameners", response = ErrorList.class),
            @ApiResponse(code = 403, message = "Permission denied", response = ErrorList.class),
            @ApiResponse(code = 404, message = "Agent debug information not found.", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/debug",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<AgentDebugInformation> getAgentDebugInformation(@ApiParam(value = "The Server to which the Agent is connected.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent on which to get debug level.",required=true) @PathVariable("agent") String agent,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * All four path segments are required, so a request missing any of them does not match this
     * route. "state" is declared as a free-form String, and nothing here limits it to the
     * Available or Unavailable values the parameter text names. Any checking of it happens in the
     * implementation.
     */
    @ApiOperation(value = "get agent details", nickname = "getAgentDetails", notes = "Get all the details of the specified Agent.", response = KeyValueTypeListResult.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The Agent Details", response = KeyValueTypeListResult.class),
            @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/platform/{platform}/{state}/config",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<KeyValueTypeListResult> getAgentDetails(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The Platform Type of the requested agent.",required=true) @PathVariable("platform") String platform,@ApiParam(value = "The agent state (Available or Unavailable).",required=true) @PathVariable("state") String state,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Returns the encoding options of one agent as a list of strings.
     */
    @ApiOperation(value = "get locale list", nickname = "getAgentLocaleList", notes = "Get all the encoding options for a specified Agent.", response = StringListResult.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Locale list", response = StringListResult.class),
            @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/locale",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<StringListResult> getAgentLocaleList(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * "extendedData" is optional and arrives as null when omitted. Implementations must treat null
     * as false before unboxing it. The parameter text marks it HIDDEN, meaning it exists for
     * internal callers, while the route itself sits outside "/config/internal".
     */
    @ApiOperation(value = "get agent parameters", nickname = "getAgentParameters", notes = "Get all the parameters of the specified Agent.", response = KeyValueListResult.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The Agent parameters", response = KeyValueListResult.class),
            @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/params",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<KeyValueListResult> getAgentParameters(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent,@ApiParam(value = "True to return more agent parameters. HIDDEN") @Valid @RequestParam(value = "extendedData", required = false) Boolean extendedData,HttpServletRequest httpServletRequest  ) throws ApiException;


    @ApiOperation(value = "Get specifec agent parameters by an array of tables", nickname = "getAgentParametersByTables", notes = "Get specifec agent parameters by an array of tables", response = KeyValueTypeListResult.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The Agent parameters", response = KeyValueTypeListResult.class),
            @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
            @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/params/tables",
            produces = { "application/json" },
            consumes = { "application/json" },
            method = RequestMethod.POST)
    ResponseEntity<KeyValueTypeListResult> getAgentParametersByTables(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent,@ApiParam(value = "List of table names.",required=true )  @Valid @RequestBody AgentTablesName agentTablesName,HttpServletRequest httpServletRequest  ) throws ApiException;


    /**
     * Takes only the server and returns that server's system parameters for agents.
     */
    @ApiOperation(value = "get agent system parameters", nickname = "getAgentSysParams", notes = "Get all the Server system parameters for the Agent.", response = KeyValueTypeListResult.class, authorizations = {
            @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "The Agent System Parameters", response = KeyValueTypeListResult.class),
            @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/params",
            produces = { "application/json" },
            method = RequestMethod.GET)
    ResponseEntity<KeyValueTypeListResult> getAgentSysParams(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,HttpServletRequest httpServletRequest  ) throws ApiException;

    /**
     * GET /config/server/{server}/agentlesshost/{agentlesshost} : get an agentless host configuration from Server
     * Get the agentless host configuration properties from the Server
     *
     * @param server The Server the agentless host  is connected to. (required)
     * @param agentlesshost The name of the agentless host. (required)
     * @return The configuration properties of the agentless host in the form of key value. (status code 200)
     *         or server or agentless host not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get an agentless host configuration from Server", nickname = "getAgentlessHostProperties", notes = "Get the agentless host configuration properties from the Server", response = AddRemoteHostParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The configuration properties of the agentless host in the form of key value.", response = AddRemoteHostParams.class),
        @ApiResponse(code = 404, message = "server or agentless host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AddRemoteHostParams> getAgentlessHostProperties(@ApiParam(value = "The Server the agentless host  is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agentless host.",required=true) @PathVariable("agentlesshost") String agentlesshost, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/server/{server}/agentlesshosts : get Server agentless hosts
     * Get all the agentless hosts of the specified Server.
     *
     * @param server The Server to query. (required)
     * @return List of all the servers agentless hosts. (status code 200)
     *         or server not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get Server agentless hosts", nickname = "getAgentlessHosts", notes = "Get all the agentless hosts of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the servers agentless hosts.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getAgentlessHosts(@ApiParam(value = "The Server to query.",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/server/{server}/agents : get Server agents
     * Get all the agents of the specified Server.
     *
     * @param server The Server to query. Optionally you can filter agent name of host or alias of the Agent (required)
     * @param agent Optionally case insensitive agent name filter of host or alias of the Agent. &#x60;ctm server:agents::get Server AgentName&#x60; returns all agents which names start with &#x60;agentname&#x60; (optional)
     * @return List of all the server Agents. If no Agent is detected, an empty JSON object is returned, {}. (status code 200)
     *         or server not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get Server agents", nickname = "getAgents", notes = "Get all the agents of the specified Server.", response = AgentDetailsList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server Agents. If no Agent is detected, an empty JSON object is returned, {}.", response = AgentDetailsList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentDetailsList> getAgents(@ApiParam(value = "The Server to query. Optionally you can filter agent name of host or alias of the Agent",required=true) @PathVariable("server") String server,@ApiParam(value = "Optionally case insensitive agent name filter of host or alias of the Agent. `ctm server:agents::get Server AgentName` returns all agents which names start with `agentname`") @Valid @RequestParam(value = "agent", required = false) String agent, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/agents : Get Agents data list
     * Get Agents data list.
     *
     * @return The Agents data list (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Agents data list", nickname = "getAgentsDataList", notes = "Get Agents data list.", response = AgentsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agents data list", response = AgentsDataList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentsDataList> getAgentsDataList( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/em/agentsLog : Retrieve Configuration Agents Log
     * Retrieves the logs of configuration Agents, providing detailed information useful for diagnostics and auditing purposes.
     *
     * @return You have successfully retrieved the Configuration Agent logs. (status code 200)
     *         or Permission denied error (status code 403)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Retrieve Configuration Agents Log", nickname = "getAgentsLog", notes = "Retrieves the logs of configuration Agents, providing detailed information useful for diagnostics and auditing purposes.", response = AgentLogEntry.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "You have successfully retrieved the Configuration Agent logs.", response = AgentLogEntry.class, responseContainer = "List"),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/agentsLog",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<AgentLogEntry>> getAgentsLog( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/archive/rules : Get all Workload Archiving rules
     * Get all the Archiving rules
     *
     * @return Workload Archiving rules (list) (status code 200)
     *         or User not found (status code 401)
     *         or Unexpected error (status code 500)
     *         or Archive add-on is not installed or down (status code 503)
     */
    @ApiOperation(value = "Get all Workload Archiving rules", nickname = "getAllArchiveRules", notes = "Get all the Archiving rules", response = ArchiveRulesList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving rules (list)", response = ArchiveRulesList.class),
        @ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ArchiveRulesList> getAllArchiveRules( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/roles : Get Authorization Roles
     * Get Authorization Roles
     *
     * @param role The Role name. (optional)
     * @param description The Role description. (optional)
     * @return List of authorization roles (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles", nickname = "getAllAuthorizationRoles", notes = "Get Authorization Roles", response = RoleHeaderList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles", response = RoleHeaderList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RoleHeaderList> getAllAuthorizationRoles(@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role,@ApiParam(value = "The Role description.") @Valid @RequestParam(value = "description", required = false) String description, HttpServletRequest request) throws ApiException;


    /**
     * POST /config/internal/mft/initialize : get all folders, settings, settingsMetadata and users of MFT B2B.
     * get all folders, settings, settingsMetadata and users of MFT.
     *
     * @param componentMftKey component properties (required)
     * @return List of MFT&#39;s folders, settings, settingsMetadata and users. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get all folders, settings, settingsMetadata and users of MFT B2B.", nickname = "getAllB2bData", notes = "get all folders, settings, settingsMetadata and users of MFT.", response = FoldersUsersSettingsAndMetadataProperties.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT's folders, settings, settingsMetadata and users.", response = FoldersUsersSettingsAndMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/initialize",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<FoldersUsersSettingsAndMetadataProperties> getAllB2bData(@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody ComponentMftKeyType componentMftKey, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/cluster/eligibleAgents : Get all eligible agents for cluster.
     * Get all eligible agents for cluster.
     *
     * @return get all eligible agents for cluster (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all eligible agents for cluster.", nickname = "getAllEligibleAgentsForCluster", notes = "Get all eligible agents for cluster.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all eligible agents for cluster", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/cluster/eligibleAgents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForCluster( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/cluster/eligibleAgents : Get all eligible agents for cluster for site.
     * Get all eligible agents for cluster for site.
     *
     * @param siteName site name (required)
     * @return get all eligible agents for cluster (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all eligible agents for cluster for site.", nickname = "getAllEligibleAgentsForClusterForSite", notes = "Get all eligible agents for cluster for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all eligible agents for cluster", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/cluster/eligibleAgents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/hubs : get the MFT agents which are hosting the B2B server.
     * get the MFT agents which are hosting the B2B server.
     *
     * @return List of MFT agents which are hosting the B2B server. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get the MFT agents which are hosting the B2B server.", nickname = "getAllHubs", notes = "get the MFT agents which are hosting the B2B server.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT agents which are hosting the B2B server.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubs",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubs( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/hubsData : Get all hubs with their data.
     * Get all hubs with their data.
     *
     * @return get all hubs data (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all hubs with their data.", nickname = "getAllHubsData", notes = "Get all hubs with their data.", response = HubData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all hubs data", response = HubData.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubsData",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HubData>> getAllHubsData( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/hubsData : Get all hubs with their data for site.
     * Get all hubs with their data for site.
     *
     * @param siteName site name (required)
     * @return get all hubs data (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all hubs with their data for site.", nickname = "getAllHubsDataForSite", notes = "Get all hubs with their data for site.", response = HubData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all hubs data", response = HubData.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubsData",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HubData>> getAllHubsDataForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/hubs : get the MFT agents which are hosting the B2B server for site.
     * get the MFT agents which are hosting the B2B server for site.
     *
     * @param siteName site name (required)
     * @return List of MFT agents which are hosting the B2B server for site. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get the MFT agents which are hosting the B2B server for site.", nickname = "getAllHubsForSite", notes = "get the MFT agents which are hosting the B2B server for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT agents which are hosting the B2B server for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubs",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubsForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/ldaps : Get All LDAP groups
     * Get All LDAP groups
     *
     * @param ldap The ldap name. (optional)
     * @return List of ldap groups (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All LDAP groups", nickname = "getAllLdapGroups", notes = "Get All LDAP groups", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of ldap groups", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldaps",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllLdapGroups(@ApiParam(value = "The ldap name.") @Valid @RequestParam(value = "ldap", required = false) String ldap, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/agents : get all MFTs agents which are capable to host B2Bs server.
     * get all MFTs agents which are capable to host B2Bs server.
     *
     * @return List of MFTs agents which are capable of hosting B2Bs server. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get all MFTs agents which are capable to host B2Bs server.", nickname = "getAllMFTAgents", notes = "get all MFTs agents which are capable to host B2Bs server.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFTs agents which are capable of hosting B2Bs server.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllMFTAgents( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/allDataSettings : Get All Data Settings in MFT.
     * Get All Data Settings in MFT.
     *
     * @return all data settings in MFT. (status code 200)
     *         or Mft version is lower than V21 (status code 400)
     *         or The user is not authorized to get all data settings. (status code 401)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All Data Settings in MFT.", nickname = "getAllMFTDataSettings", notes = "Get All Data Settings in MFT.", response = AllMFTDataSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all data settings in MFT.", response = AllMFTDataSettings.class),
        @ApiResponse(code = 400, message = "Mft version is lower than V21", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get all data settings.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/allDataSettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AllMFTDataSettings> getAllMFTDataSettings( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/allDataSettings : Get All Data Settings in MFT for site.
     * Get All Data Settings in MFT for site.
     *
     * @param siteName site name (required)
     * @param language Translation language (optional, default to en-US)
     * @return all data settings in MFT. (status code 200)
     *         or Mft version is lower than V21 (status code 400)
     *         or The user is not authorized to get all data settings. (status code 401)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All Data Settings in MFT for site.", nickname = "getAllMFTDataSettingsForSite", notes = "Get All Data Settings in MFT for site.", response = AllMFTDataSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all data settings in MFT.", response = AllMFTDataSettings.class),
        @ApiResponse(code = 400, message = "Mft version is lower than V21", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get all data settings.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/allDataSettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AllMFTDataSettings> getAllMFTDataSettingsForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Translation language", defaultValue = "en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationgroups : Get All organization groups
     * Get All organization groups
     *
     * @param organizationGroup The organization group name. (optional)
     * @return List of organization groups (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All organization groups", nickname = "getAllOrganizationGroups", notes = "Get All organization groups", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of organization groups", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllOrganizationGroups(@ApiParam(value = "The organization group name.") @Valid @RequestParam(value = "organizationgroup", required = false) String organizationGroup, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationusers : Get All organization users
     * Get All organization users
     *
     * @param organizationUser The user name. (optional)
     * @return List of organization users (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All organization users", nickname = "getAllOrganizationUsers", notes = "Get All organization users", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of organization users", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllOrganizationUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "organizationUser", required = false) String organizationUser, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/ldap/{ldapgroup}/roles : Get Authorization Roles associated with an LDAP group
     * Get Authorization Roles associated with an LDAP group
     *
     * @param ldapGroup Name of Ldap group (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the ldap group (status code 200)
     *         or Ldap was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an LDAP group", nickname = "getAllRolesAssociatedWithLdap", notes = "Get Authorization Roles associated with an LDAP group", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the ldap group", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Ldap was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldap/{ldapgroup}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithLdap(@ApiParam(value = "Name of Ldap group",required=true) @PathVariable("ldapgroup") String ldapGroup,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationgroup/{organizationgroup}/roles : Get Authorization Roles associated with an organization group
     * Get Authorization Roles associated with an organization group
     *
     * @param organizationGroup Name of organization group (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the organization group (status code 200)
     *         or organization group was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an organization group", nickname = "getAllRolesAssociatedWithOrganizationGroup", notes = "Get Authorization Roles associated with an organization group", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the organization group", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "organization group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroup/{organizationgroup}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationGroup(@ApiParam(value = "Name of organization group",required=true) @PathVariable("organizationgroup") String organizationGroup,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationuser/{user}/roles : Get Authorization Roles associated with an Organization user
     * Get Authorization Roles associated with an Organization user
     *
     * @param user Name of organization user (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the organization user (status code 200)
     *         or Ldap was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an Organization user", nickname = "getAllRolesAssociatedWithOrganizationUser", notes = "Get Authorization Roles associated with an Organization user", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the organization user", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Ldap was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationuser/{user}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationUser(@ApiParam(value = "Name of organization user",required=true) @PathVariable("user") String user,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/systemsettings/allowlists : Get all allowlists for a specific tenant
     * Retrieve all allowlists for the specified tenant
     *
     * @return Successfully retrieved all tenant allowlists (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all allowlists for a specific tenant", nickname = "getAllTenantAllowlists", notes = "Retrieve all allowlists for the specified tenant", response = TenantAllowlistsResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved all tenant allowlists", response = TenantAllowlistsResponse.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlists",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<TenantAllowlistsResponse> getAllTenantAllowlists( HttpServletRequest request) throws ApiException;

    /**
     * All three filters are optional and arrive as null when absent. The implementation must treat
     * null as "no filter". The HttpServletRequest in this and every other operation is supplied by
     * Spring from the current request, not by the client. Callers of the interface must pass it.
     */
    @ApiOperation(value = "Get users", nickname = "getAllUsers", notes = "Get users", response = UserHeader.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization users", response = UserHeader.class, responseContainer = "List"),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/users",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<UserHeader>> getAllUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name,@ApiParam(value = "The user full name.") @Valid @RequestParam(value = "fullName", required = false) String fullName,@ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, HttpServletRequest request) throws ApiException;


    /**
     * The versions returned are those allowed in the current environment, not every version that
     * exists.
     */
    @ApiOperation(value = "get allowed Control-M Server versions", nickname = "getAllowedCtmServerVersions", notes = "Get a list of Control-M Server versions that are allowed for configuration in the current environment.", response = AllowedCtmServerVersions.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of allowed Control-M Server versions", response = AllowedCtmServerVersions.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/allowedversions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<AllowedCtmServerVersions> getAllowedCtmServerVersions( HttpServletRequest request) throws ApiException;


    /**
     * The response carries a signed token and an application ID for the frontend analytics client.
     * It is per user, so the implementation depends on the authenticated identity behind the
     * Bearer authorization.
     */
    @ApiOperation(value = "Get analytics configuration", nickname = "getAnalyticsConfig", notes = "Get analytics configuration for the current user, including a KMS-signed JWT and the analytics application ID used to initialize the frontend analytics client.", response = AnalyticsConfigResponse.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Analytics configuration", response = AnalyticsConfigResponse.class),
        
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/analytics/config",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<AnalyticsConfigResponse> getAnalyticsConfig( HttpServletRequest request) throws ApiException;


    /**
     * A 503 here means the archiving add-on is unavailable, which is distinct from a generic 500.
     * Clients can use it to tell "not installed or down" from a failure.
     */
    @ApiOperation(value = "Get Workload Archiving statistics", nickname = "getArchiveStatistics", notes = "Get list of statistical information for each Archiving rule and total information about the number of jobs that have been archived, data size of all job logs and outputs that have been archived, size of the Workload Archiving database including all tables and indexes and percentage of disk space used on the Workload Archiving server", response = RulesStatisticListSummary.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Archiving statistics per rule (list)", response = RulesStatisticListSummary.class),
        
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/statistics",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<RulesStatisticListSummary> getArchiveStatistics( HttpServletRequest request) throws ApiException;


    /**
     * This reads data already held in memory for the caller and does not look it up from storage.
     * Its path sits under /config/internal, like the other endpoints meant for internal callers.
     */
    @ApiOperation(value = "Get AuthInfo from memory", nickname = "getAuthInfoFromMemory", notes = "Get AuthInfo from memory", response = UserAdditionalProperties.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "UserAdditionalProperties", response = UserAdditionalProperties.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/getAuthInfoFromMemory",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<UserAdditionalProperties> getAuthInfoFromMemory( HttpServletRequest request) throws ApiException;


    /**
     * The result is a list, which may be empty when no server qualifies. A 403 is returned when
     * the caller lacks permission to see run-as user servers.
     */
    @ApiOperation(value = "Retrieve the list of available Control-M servers for Run-as users.", nickname = "getAvailableCtmServersForRunAsUsers", notes = "Retrieve the list of available Control-M servers for Run-as users.", response = RunAsAvailableServer.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "A list of available Control-M servers for Run-as users", response = RunAsAvailableServer.class, responseContainer = "List"),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/runasusers/availableServers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<RunAsAvailableServer>> getAvailableCtmServersForRunAsUsers( HttpServletRequest request) throws ApiException;


    /**
     * The region names come back as a plain list of strings with no wrapper object.
     */
    @ApiOperation(value = "Get AWS Regions.", nickname = "getAwsRegions", notes = "Get AWS Regions.", response = String.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The AWS regions names", response = String.class, responseContainer = "List"),
        
        @ApiResponse(code = 401, message = "the user is not authorized to get aws regions.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/awsRegions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<String>> getAwsRegions( HttpServletRequest request) throws ApiException;


    /**
     * The server path segment has no description text but is required. A missing segment does not
     * reach this method, because the mapping does not match. The 404 response covers a server name
     * that matches the path but is unknown.
     */
    @ApiOperation(value = "Get Control-M/Server High Availability status", nickname = "getCTMHighAvailabilityStatus", notes = "Get Control-M/Server High Availability status", response = HighAvailabilityStatus.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The CTM High Availability status", response = HighAvailabilityStatus.class),
        
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/highavailabilitystatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<HighAvailabilityStatus> getCTMHighAvailabilityStatus(@ApiParam(value = "",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;


    /**
     * The success body is a plain String even though the endpoint produces application/json.
     * Clients get whatever text the implementation returns, not a typed model. The CA order
     * follows the order of extraction from the truststore, so callers should not expect sorting.
     */
    @ApiOperation(value = "Retrieve list of CAs in agent's trusted keystore.", nickname = "getCaList", notes = "The API retrieves all available CAs related to the specified Control-M Server and Agent, in the order it's extracted from the TS.", response = String.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the CA list.", response = String.class),
        
        @ApiResponse(code = 400, message = "Failed to get CA list.", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Control-M Server or Agent was not found.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected internal server error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/ca/server/{server}/agent/{agent}/list",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<String> getCaList(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server, @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    /**
     * Both server and agent are required path segments. A GET here still requests an analysis run
     * per the 200 message, so repeated calls may repeat work rather than read a cached result.
     */
    @ApiOperation(value = "analyze communication between an Agent and its Server", nickname = "getCommunicationAnalysisReportForAgent", notes = "Analyze communication between specific Control-M Server and Agent.", response = CommunicationAnalysisResponseType.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Communication Analysis the agent was successfully requested.", response = CommunicationAnalysisResponseType.class),
        
        @ApiResponse(code = 400, message = "bad request, invalid parameters", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "ping not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/analysis",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CommunicationAnalysisResponseType> getCommunicationAnalysisReportForAgent(@ApiParam(value = "The Server to which the Agent is connected.",required=true) @PathVariable("server") String server, @ApiParam(value = "The Agent to analyze communication with.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get details of specific gateway component in the system.", nickname = "getCtmGateWays", notes = "Get details of specific gateway component in the system.", response = GatewayList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway details.", response = GatewayList.class),
        
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{name}/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<GatewayList> getCtmGateWays(@ApiParam(value = "Server logical name",required=true) @PathVariable("name") String name,@ApiParam(value = "Server host.") @Valid @RequestParam(value = "host", required = false) String host, HttpServletRequest request) throws ApiException;


    /**
     * Both ctmName and entityName are required path segments. The entity may be a user or a group,
     * looked up by name. The 200 message text is only a placeholder for documentation.
     */
    @ApiOperation(value = "Get Security Attributes by User Or Group name", nickname = "getCtmSecurityAttributes", notes = "Get Security Attributes by User Or Group name", response = CtmSecSecurityAttributes.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtmSecSecurityAttributes.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/attributes/{entityName}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CtmSecSecurityAttributes> getCtmSecurityAttributes(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName, @ApiParam(value = "",required=true) @PathVariable("entityName") String entityName, HttpServletRequest request) throws ApiException;


    /**
     * This returns users and groups together for one server, named by the ctmName path segment.
     * Keep the segment name in step with the attributes endpoint, since both use {ctmName} under
     * the same prefix.
     */
    @ApiOperation(value = "Get All Security Users and Groups (Entities)", nickname = "getCtmSecurityEntities", notes = "Get All Security Users and Groups (Entities)", response = CtmSecSecurityEntities.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtmSecSecurityEntities.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/entities",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CtmSecSecurityEntities> getCtmSecurityEntities(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName, HttpServletRequest request) throws ApiException;


    /**
     * This returns name-code pairs for every server in the environment, as a single NameCodePairs
     * object.
     */
    @ApiOperation(value = "Get Control-M/Servers Codes", nickname = "getCtmsCodes", notes = "Get list of name-code pairs of existing Control-M/Servers in the environment.", response = NameCodePairs.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Name-Code pairs", response = NameCodePairs.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/getCtmsCodes",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<NameCodePairs> getCtmsCodes( HttpServletRequest request) throws ApiException;


    /**
     * The server and agent path segments identify which agent's configuration is read. The only
     * error documented is 500, so a missing server or agent is reported through that code.
     */
    @ApiOperation(value = "Get DataAssurance configuration.", nickname = "getDataAssuranceConfiguration", notes = "set DataAssurance configuration.", response = DataAssuranceConfigrationData.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Data assurance configuration data.", response = DataAssuranceConfigrationData.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/dataAssurance/configuration",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<DataAssuranceConfigrationData> getDataAssuranceConfiguration(@ApiParam(value = "server name",required=true) @PathVariable("server") String server, @ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Retrieve database export.", nickname = "getDataExport", notes = "Retrieves a database export file and returns a download URL.", response = DataExportResponse.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the data export URL.", response = DataExportResponse.class),
        
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Internal server error occurred while retrieving the export.", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataExport",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<DataExportResponse> getDataExport(@ApiParam(value = "Specifies the type of data to export") @Valid @RequestParam(value = "dataType", required = false) String dataType,@ApiParam(value = "Optional name for the dataset to be exported. Required only when dataType is set to CTM.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest request) throws ApiException;


    /**
     * The component is addressed by three path segments in a fixed order: host, type, name.
     * Reordering them in the mapping changes which value binds to which parameter. A value that
     * contains a slash will not match a single segment.
     */
    @ApiOperation(value = "Get details for a specific EM component", nickname = "getEMComponent", notes = "Get the configuration details of a specific EM component", response = EmComponentDef.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component details were successfully retrieved", response = EmComponentDef.class),
        
        @ApiResponse(code = 400, message = "Failed to get EM component", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component/{host}/{type}/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EmComponentDef> getEMComponent(@ApiParam(value = "The hostname of the server where the EM component is running.",required=true) @PathVariable("host") String host, @ApiParam(value = "The type of the EM component",required=true) @PathVariable("type") String type, @ApiParam(value = "The logical name of the EM component.",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * This takes no server argument, unlike the per-server variant, because it reports on EM
     * itself. It shares the HighAvailabilityStatus response type with that endpoint.
     */
    @ApiOperation(value = "Get EM High Availability status", nickname = "getEMHighAvailabilityStatus", notes = "Get EM High Availability status", response = HighAvailabilityStatus.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM High Availability status", response = HighAvailabilityStatus.class),
        
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/highavailabilitystatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<HighAvailabilityStatus> getEMHighAvailabilityStatus( HttpServletRequest request) throws ApiException;


    /**
     * The parameter is addressed by type and then name as two path segments. Both are required,
     * and their order in the mapping decides which value binds to which parameter.
     */
    @ApiOperation(value = "Get system parameter value.", nickname = "getEMSystemParamsValue", notes = "Get system parameter value.", response = EMSystemParameter.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = EMSystemParameter.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemParameter/{type}/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EMSystemParameter> getEMSystemParamsValue(@ApiParam(value = "System parameter type.",required=true) @PathVariable("type") String type, @ApiParam(value = "System parameter name.",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * The result is wrapped in EMServersSummaryList instead of a bare List. Changing that would
     * change the JSON shape that clients parse.
     */
    @ApiOperation(value = "Get a list of all the EM servers data.", nickname = "getEmServersSummaryList", notes = "Get a list of em servers data.", response = EMServersSummaryList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Em Servers list", response = EMServersSummaryList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EMServersSummaryList> getEmServersSummaryList( HttpServletRequest request) throws ApiException;


    /**
     * A 404 means no environment mode is configured, which is distinct from an unexpected failure
     * (500).
     */
    @ApiOperation(value = "get environment mode", nickname = "getEnvironment", notes = "get the current environment mode", response = EnvironmentConfiguration.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The current environment mode", response = EnvironmentConfiguration.class),
        
        @ApiResponse(code = 404, message = "The current environment mode was not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/environment",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EnvironmentConfiguration> getEnvironment( HttpServletRequest request) throws ApiException;


    /**
     * updateLevel is a boxed Integer, so omitting it gives null, not 0. The parameter text says 0
     * returns all the data, so the implementation must decide how null is treated. Keep the type
     * boxed, or a missing query parameter will fail to bind.
     */
    @ApiOperation(value = "Get all exception alerts.", nickname = "getExceptionAlerts", notes = "Get all exception alerts.", response = ExceptionAlertsDataList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server exception alerts.", response = ExceptionAlertsDataList.class),
        
        @ApiResponse(code = 401, message = "User is not authorized to view exception alerts. Need BROWSE permissions.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlerts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<ExceptionAlertsDataList> getExceptionAlerts(@ApiParam(value = "A number that indicates whether there were changes in the data or not (if 0 is sent, all the data is received).") @Valid @RequestParam(value = "updateLevel", required = false) Integer updateLevel, HttpServletRequest request) throws ApiException;


    /**
     * The URL is wrapped in a Value object instead of returned as a raw string, so clients read it
     * from that field. A 404 means no emergency URL is set.
     */
    @ApiOperation(value = "get emergency user access url for saas environment", nickname = "getExtemergencyURL", notes = "get emergency user access url for saas", response = Value.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The emergency URL access for saas environment", response = Value.class),
        
        @ApiResponse(code = 404, message = "Controlm emergency URL was not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/extemergencyurl",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<Value> getExtemergencyURL( HttpServletRequest request) throws ApiException;

    /**
     * The "server" parameter is optional and arrives as null when omitted. The implementation
     * decides what a missing server means. A 206 is documented as carrying the same SystemSetting
     * body as 200, so callers should read the body on both codes.
     */
    @ApiOperation(value = "Get system setting for Control-M environment",nickname = "getExtendedSystemSettings",notes = "Get system setting for Control-M environment", response = SystemSetting.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The system setting", response = SystemSetting.class),
        @ApiResponse(code = 206, message = "Partial errors were found", response = SystemSetting.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SystemSetting> getExtendedSystemSettings(@ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The user name comes from the path, so a request with no name segment does not match this
     * route. The documented 404 is for a user that is not found, not for a missing name.
     */
    @ApiOperation(value = "Get MFT external user authorized folders",nickname = "getExternalUserAuthorizedFolders",notes = "Get MFT external user authorized folders", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external user authorized folders list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{name}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getExternalUserAuthorizedFolders(@ApiParam(value = "The external user name.",required=true ) @PathVariable("name") String name, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get MFT external user authorized folders for site",nickname = "getExternalUserAuthorizedFoldersForSite",notes = "Get MFT external user authorized folders for site", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external user authorized folders list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{name}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getExternalUserAuthorizedFoldersForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "The external user name.",required=true ) @PathVariable("name") String name, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Every search field is an optional query parameter and arrives as null when omitted, so the
     * implementation must treat null as "no filter on this field". With all five absent, the
     * request carries no criteria at all. Spring binds these by the literal names given, so
     * renaming a Java parameter does not change the query key.
     */
    @ApiOperation(value = "Get MFT external users that match the search criteria.",nickname = "getExternalUsers",notes = "Get MFT external users that match the search criteria.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external users list", response = ExternalUserData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externalusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getExternalUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name, 
                                                                    @ApiParam(value = "The user email.") @Valid @RequestParam(value = "email", required = false) String email, 
                                                                    @ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, 
                                                                    @ApiParam(value = "The user company.") @Valid @RequestParam(value = "company", required = false) String company, 
                                                                    @ApiParam(value = "The user phoneNumber.") @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This is the same search as getExternalUsers, but scoped to one site under the mfte path
     * rather than mft. The site name is a path segment, so a request without it does not match
     * this route and never reaches the method. The five filters stay optional and arrive as null
     * when omitted.
     */
    @ApiOperation(value = "Get MFT external users for site that match the search criteria.",nickname = "getExternalUsersForSite",notes = "Get MFT external users for site that match the search criteria.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external users list", response = ExternalUserData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externalusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getExternalUsersForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name, 
                                                                    @ApiParam(value = "The user email.") @Valid @RequestParam(value = "email", required = false) String email, 
                                                                    @ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, 
                                                                    @ApiParam(value = "The user company.") @Valid @RequestParam(value = "company", required = false) String company, 
                                                                    @ApiParam(value = "The user phoneNumber.") @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Served under the internal path. Both server and agent are path segments, and a missing one
     * means the route does not match. Per the notes, the result concerns an os400 agent.
     */
    @ApiOperation(value = "Get extractor service properties.",nickname = "getExtractorServiceMgm",notes = "Get all the Extractor Service Management properties of os400 agent.", response = ExtractServicePropParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Extractor Service Management details of os400 agent", response = ExtractServicePropParams.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/os400/extractorServiceProp",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ExtractServicePropParams> getExtractorServiceMgm(@ApiParam(value = "The Server the agent is connected to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The name of the agent to query.",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Unlike most routes here, this one documents 401 rather than 403 when the caller may not view
     * FTS settings. Both server and agent must appear in the path.
     */
    @ApiOperation(value = "Get File Transfer Server (FTS) configuration data.",nickname = "getFtsSettings",notes = "Get File Transfer Server (FTS) configuration data.", response = FtsSettingsData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "File Transfer Server (FTS) configuration data", response = FtsSettingsData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to view FTS settings", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/fts/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<FtsSettingsData> getFtsSettings(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get all host restrictions.",nickname = "getHostRestrictionList",notes = "Get all host restrictions of the specified Server.", response = HostRestriction.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get Host Restrictions successfully ended.", response = HostRestriction.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "user is not authorized to get host restriction list", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestrictions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HostRestriction>> getHostRestrictionList(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Returns names wrapped in StringListResult rather than a bare list, unlike the List<String>
     * routes in this interface.
     */
    @ApiOperation(value = "get Server hostgroups",nickname = "getHostgroups",notes = "Get all the hostgroups of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server hostgroups.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getHostgroups(@ApiParam(value = "The Server the hostgroups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This is the "internal" twin of getHostgroupsAndAgentsWithTag, with an identical signature.
     * Callers choose between the two by URL, so keep both paths distinct when editing either.
     */
    @ApiOperation(value = "get Server host groups with their agents",nickname = "getHostgroupsAndAgents",notes = "Get all the host groups with their agents of the specified Server.", response = HostGroupsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the Server host groups with their agents.", response = HostGroupsDataList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/hostgroups/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HostGroupsDataList> getHostgroupsAndAgents(@ApiParam(value = "The Server the host groups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This route and getHostgroupsAndAgents share the same trailing path, return type and
     * parameter, and differ only by the "internal" segment. Spring therefore tells them apart
     * purely by path. Changing either path so they coincide would give an ambiguous mapping at
     * startup. Only this one documents a 403.
     */
    @ApiOperation(value = "get Server host groups with their agents",nickname = "getHostgroupsAndAgentsWithTag",notes = "Get all the host groups with their agents of the specified Server.", response = HostGroupsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the Server host groups with their agents.", response = HostGroupsDataList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroups/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HostGroupsDataList> getHostgroupsAndAgentsWithTag(@ApiParam(value = "The Server the host groups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The hostgroup name is the last path segment. A 404 covers either an unknown server or an
     * unknown hostgroup, so callers cannot tell which from the status alone.
     */
    @ApiOperation(value = "get hostgroup agents",nickname = "getHostsInGroup",notes = "Get the agents that compose the specified hostgroup", response = AgentsInGroupListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the agents in the hostgroup.", response = AgentsInGroupListResult.class),
        @ApiResponse(code = 404, message = "server or hostgroup not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentsInGroupListResult> getHostsInGroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The hostgroup name",required=true ) @PathVariable("hostgroup") String hostgroup, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The nodeId is a required path segment. A 404 is documented for a nodeId that has no hub, so
     * an unknown id is an expected outcome rather than a server error.
     */
    @ApiOperation(value = "Get hub status.",nickname = "getHubStatusDetails",notes = "Get hub status.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hub status details", response = String.class),
        @ApiResponse(code = 404, message = "No hub found on the nodeId", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/hub/{nodeId}/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getHubStatusDetails(@ApiParam(value = "Node ID of the hub",required=true ) @PathVariable("nodeId") String nodeId, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get hub status in site.",nickname = "getHubStatusDetailsForSite",notes = "Get hub status in site.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hub status details in site", response = String.class),
        @ApiResponse(code = 404, message = "No hub found on the nodeId", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/hub/{nodeId}/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getHubStatusDetailsForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "Node ID of the hub",required=true ) @PathVariable("nodeId") String nodeId, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Takes no inputs besides the request. The documented refusal status is 401.
     */
    @ApiOperation(value = "Get Hubs sites and CTM names.",nickname = "getHubsSitesExtendedData",notes = "Get Hub sites and CTM names.", response = SitesExtendedData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hubs sites and CTM names", response = SitesExtendedData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get hubs sites and CTM names.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/sitesExtended",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SitesExtendedData>> getHubsSitesExtendedData(HttpServletRequest request) throws ApiException;


    /**
     * Like getHubsSitesExtendedData, but it returns only the site names as strings.
     */
    @ApiOperation(value = "Get Hubs sites names.",nickname = "getHubsSitesNames",notes = "Get Hub sites names.", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hubs sites names", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get hubs sites names.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/sites",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getHubsSitesNames(HttpServletRequest request) throws ApiException;


    /**
     * The body is a plain String, while the route can produce either JSON or XML. Spring picks the
     * content type from the request's Accept header among these two. The implementation has to
     * return text that suits whichever type is chosen.
     */
    @ApiOperation(value = "Get identity Provider Metadata file",nickname = "getIdentityProviderMetadata",notes = "Get identity Provider Metadata file", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Download SAML2 Identity Provider Metadata file", response = String.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/saml2identityprovidermetadata",
        produces = { "application/json","application/xml" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getIdentityProviderMetadata(HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. Every server is returned in a single CtmAdvancedDetailsList.
     */
    @ApiOperation(value = "get all the Servers name and hostname in the system with advanced data.",nickname = "getInternalAdvancedServers",notes = "Get the names and hostnames of all Servers in the system with advanced data.", response = CtmAdvancedDetailsList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers hostname (list)", response = CtmAdvancedDetailsList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmAdvancedDetailsList> getInternalAdvancedServers(HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. The result comes back as SuccessData, with 500 documented for
     * unexpected failures.
     */
    @ApiOperation(value = "check for internet connectivity.",nickname = "getInternetConnectionStatus",notes = "check for internet connectivity.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "connect to internet", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/connectToInternet",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SuccessData> getInternetConnectionStatus(HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get Jett Language Model Provider.",nickname = "getJettProviderData",notes = "Get Jett Language Model Provider.", response = ProviderPropertiesObject.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider data.", response = ProviderPropertiesObject.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/jettProvider",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProviderPropertiesObject> getJettProviderData(@ApiParam(value = "Translation language", defaultValue="en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Served under the internal path. Both server and agent must be present for the route to
     * match.
     */
    @ApiOperation(value = "get known hosts and clusters",nickname = "getKnownHosts",notes = "Get all known hosts and clusters of the specified Agent.", response = KnownHosts.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agent Details", response = KnownHosts.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/mft/ssh/knownHosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KnownHosts> getKnownHosts(@ApiParam(value = "The Server that the agent is connected to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The name of the agent to query.",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. A 403 is documented for callers without permission.
     */
    @ApiOperation(value = "Get all LDAP server types",nickname = "getLdapServerTypes",notes = "Get all LDAP server types", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of ldap server types", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 403, message = "Permission Denied", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/ldap/servertypes",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getLdapServerTypes(HttpServletRequest request) throws ApiException;


    /**
     * The load balancer name is taken from the path, so a name containing '/' cannot be addressed
     * through this route as written.
     */
    @ApiOperation(value = "Get loadBalancer parameters",nickname = "getLoadBalancerProperties",notes = "Get loadBalancer parameters.", response = KeyValueTypeListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Loadbalancer was successfully retrieved.", response = KeyValueTypeListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/loadbalancer/{loadBalancer}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueTypeListResult> getLoadBalancerProperties(@ApiParam(value = "The Server the loadBalancer is added to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The loadBalancer to be retrieved.",required=true ) @PathVariable("loadBalancer") String loadBalancer, 
                                                                    HttpServletRequest request) throws ApiException;

    /**
     * Reads from the /config/mft tree, which takes no site. The per-site variant below uses
     * /config/mfte/site/{siteName} instead. Changing either URL breaks existing clients, because
     * the Swagger nickname and the path are published separately.
     */
    @ApiOperation(value = "Get MFT locked external users.", nickname = "getLockedExternalUsers", notes = "Get MFT locked external users.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The locked external users list", response = ExternalUserData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get locked external users", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externalusers/locked",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getLockedExternalUsers(HttpServletRequest httpRequest) throws ApiException;


    /**
     * siteName comes from the path, so a request without it matches no mapping here and never
     * reaches this method. The response has the same shape as the site-less variant.
     */
    @ApiOperation(value = "Get MFT locked external users for site.", nickname = "getLockedExternalUsersForSite", notes = "Get MFT locked external users for site.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The locked external users list", response = ExternalUserData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get locked external users", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externalusers/locked",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getLockedExternalUsersForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Although the path is under /config/internal, the Bearer authorization is declared here like
     * on every other operation in this interface. The 404 covers the case where no current mode
     * can be found.
     */
    @ApiOperation(value = "get log level", nickname = "getLogLevel", notes = "get the current log level", response = KeyValueListResult.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The current log level", response = KeyValueListResult.class),
        @io.swagger.annotations.ApiResponse(code = 404, message = "The current environment mode was not found", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/log",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueListResult> getLogLevel(HttpServletRequest httpRequest) throws ApiException;


    /**
     * The site name is required in the path. The 400 response is documented for requests the
     * implementation rejects, such as an unknown site.
     */
    @ApiOperation(value = "Get MFT database status for site", nickname = "getMFTDatabaseStatusForSite", notes = "Get MFT database status for site", response = DatabaseStatusData.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The database status", response = DatabaseStatusData.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/database/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<DatabaseStatusData> getMFTDatabaseStatusForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,HttpServletRequest httpRequest) throws ApiException;


    @ApiOperation(value = "Get all MFT users,folders,groups.", nickname = "getMFTEntitiesListNames", notes = "Get all MFT users,folders,groups.", response = MFTEntitiesListNames.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of MFT users,folders,groups,companies.", response = MFTEntitiesListNames.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get entities list names", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/listNames",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNames(@NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Same contract as getMFTEntitiesListNames, scoped to the site named in the path. Both
     * siteName and entityNames must be present.
     */
    @ApiOperation(value = "Get all MFT users,folders,groups for site.", nickname = "getMFTEntitiesListNamesForSite", notes = "Get all MFT users,folders,groups for site.", response = MFTEntitiesListNames.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of MFT users,folders,groups,companies.", response = MFTEntitiesListNames.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get entities list names", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/listNames",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNamesForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames, HttpServletRequest httpRequest) throws ApiException;


    /**
     * filter is optional and arrives as null when absent. The implementation must treat null as
     * "no filter" rather than dereference it.
     */
    @ApiOperation(value = "Get MFT external users projection.", nickname = "getMFTExternalUsersProjection", notes = "Get MFT external users projection.", response = MFTExternalUserProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The external users projection list in MFT", response = MFTExternalUserProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get external users projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/externalusers/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjection(@ApiParam(value = "The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped form of the external users projection. filter is optional here too and may be
     * null.
     */
    @ApiOperation(value = "Get MFT external users projection for site.", nickname = "getMFTExternalUsersProjectionForSite", notes = "Get MFT external users projection for site.", response = MFTExternalUserProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The external users projection list in MFT", response = MFTExternalUserProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get external users projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/externalusers/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * name is optional. When it is absent the implementation receives null, which is expected to
     * mean "all virtual folders" that the caller may see. The 401 response covers callers who lack
     * that permission.
     */
    @ApiOperation(value = "Get MFT virtual folders that match the search criteria.", nickname = "getMFTFolders", notes = "Get MFT virtual folders that match the search criteria.", response = FolderPropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The virtual folder list", response = FolderPropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all virtual folders", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<FolderPropertiesData>> getMFTFolders(@ApiParam(value = "The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped folder search. name is optional and arrives as null when it is not sent.
     */
    @ApiOperation(value = "Get MFT virtual folders that match the search criteria for site.", nickname = "getMFTFoldersForSite", notes = "Get MFT virtual folders that match the search criteria for site.", response = FolderPropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The virtual folder list", response = FolderPropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all virtual folders", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<FolderPropertiesData>> getMFTFoldersForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Projection counterpart of getMFTFolders, under the internal tree. filter is optional.
     */
    @ApiOperation(value = "Get MFT virtual folders projection.", nickname = "getMFTFoldersProjection", notes = "Get MFT virtual folders projection.", response = MFTFolderProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The folders projection list", response = MFTFolderProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get folders projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/virtualfolders/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjection(@ApiParam(value = "The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped folder projection. filter is optional and may be null.
     */
    @ApiOperation(value = "Get MFT virtual folders projection for site.", nickname = "getMFTFoldersProjectionForSite", notes = "Get MFT virtual folders projection for site.", response = MFTFolderProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The folders projection list", response = MFTFolderProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get folders projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/virtualfolders/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Despite the get prefix, this operation is a POST. It both consumes and produces JSON,
     * because the component key travels in the request body. A request without a body, or with a
     * non-JSON content type, is rejected before this method runs. The documented result codes are
     * 0=Error, 1=Enabled, 2=Disabled, 3=Enabled No Connection and 4=Disabled No Connection.
     * Callers depend on these exact numbers.
     */
    @ApiOperation(value = "Get HUB status.", nickname = "getMFTHubStatus", notes = "Get HUB status.", response = HubStatus.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "0=Error 1=Enabled 2=Disabled 3=Enabled No Connection 4=Disabled No Connection", response = HubStatus.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubStatus",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<HubStatus> getMFTHubStatus(@ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentProperties, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped hub status. It is also a POST with a required JSON body, and it uses the same 0
     * to 4 status codes as getMFTHubStatus.
     */
    @ApiOperation(value = "Get HUB status in site.", nickname = "getMFTHubStatusForSite", notes = "Get HUB status in site.", response = HubStatus.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "0=Error 1=Enabled 2=Disabled 3=Enabled No Connection 4=Disabled No Connection", response = HubStatus.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubStatus",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<HubStatus> getMFTHubStatusForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentProperties, HttpServletRequest httpRequest) throws ApiException;


    /**
     * All four filters are optional and arrive as null when omitted. priority and status are
     * strings here, so any numeric or enumerated parsing is left to the implementation, which must
     * cope with values that do not parse. Unlike getMFTRulesForSite, this operation returns typed
     * RulePropertiesData objects.
     */
    @ApiOperation(value = "Get MFTE processing rules that match the search criteria for site.", nickname = "getMFTProcessingRulesForSite", notes = "Get MFTE processing rules that match the search criteria for site.", response = RulePropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = RulePropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<RulePropertiesData>> getMFTProcessingRulesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    @ApiOperation(value = "Get MFTE processing rules projection for site", nickname = "getMFTProcessingRulesProjectionForSite", notes = "Get MFTE processing rules projection for site", response = RuleProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = RuleProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/processingRules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<RuleProjectionData>> getMFTProcessingRulesProjectionForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @NotNull @ApiParam(value = "Operation type.", required = true) @Valid @RequestParam(value = "operation", required = true) String operation, @NotNull @ApiParam(value = "User name.", required = true) @Valid @RequestParam(value = "userName", required = true) String userName, @NotNull @ApiParam(value = "File name.", required = true) @Valid @RequestParam(value = "fileName", required = true) String fileName, @NotNull @ApiParam(value = "Folder name.", required = true) @Valid @RequestParam(value = "folderName", required = true) String folderName, @NotNull @ApiParam(value = "Sub folder path.", required = true) @Valid @RequestParam(value = "subFolderPath", required = true) String subFolderPath, @NotNull @ApiParam(value = "File size.", required = true) @Valid @RequestParam(value = "fileSize", required = true) String fileSize, HttpServletRequest httpRequest) throws ApiException;


    /**
     * The body is a raw String while the declared type is application/json. Spring writes a String
     * as-is, so the implementation must return already serialized JSON text. All filters are
     * optional and may be null.
     */
    @ApiOperation(value = "Get MFT rules that match the search criteria.", nickname = "getMFTRules", notes = "Get MFT rules that match the search criteria.", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRules(@ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped rule search. It returns pre-serialized JSON text like getMFTRules, and all of
     * its filters are optional.
     */
    @ApiOperation(value = "Get MFT rules that match the search criteria for site.", nickname = "getMFTRulesForSite", notes = "Get MFT rules that match the search criteria for site.", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Returns the projection as pre-serialized JSON text. filter is optional and may be null.
     */
    @ApiOperation(value = "Get MFT rules projection", nickname = "getMFTRulesProjection", notes = "Get MFT rules projection", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesProjection(@ApiParam(value = "The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped rules projection. It returns JSON text as a String, and filter is optional.
     */
    @ApiOperation(value = "Get MFT rules projection for site", nickname = "getMFTRulesProjectionForSite", notes = "Get MFT rules projection for site", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesProjectionForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Takes no parameters. The schema is returned as JSON text in a String, so it is written to
     * the response unchanged.
     */
    @ApiOperation(value = "Get MFT rules schema", nickname = "getMFTRulesSchema", notes = "Get MFT rules schema", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules schema", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules/schema",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesSchema(HttpServletRequest httpRequest) throws ApiException;

    /**
     * Returns the schema as a String body under application/json. The site name is a required path
     * segment.
     */
    @ApiOperation(value = "Get MFT rules schema for site", nickname = "getMFTRulesSchemaForSite", notes = "Get MFT rules schema for site", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The rules schema", response = String.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules/schema",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesSchemaForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request
) throws ApiException;


    /**
     * The filter is optional and arrives as null when omitted. The site-scoped variant below takes
     * the same filter and returns the same element type; change both together so they stay
     * aligned.
     */
    @ApiOperation(value = "Get MFT user groups projection.", nickname = "getMFTUserGroupsProjection", notes = "Get MFT user groups projection.", response = MFTUserGroupProjectionData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT user groups projection list", response = MFTUserGroupProjectionData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to get user groups projection", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/usergroups/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjection(@ApiParam(value = "The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest request
) throws ApiException;


    /**
     * Same contract as the unscoped projection call, with the site name as an extra required path
     * segment under the mfte prefix.
     */
    @ApiOperation(value = "Get MFT user groups projection for site.", nickname = "getMFTUserGroupsProjectionForSite", notes = "Get MFT user groups projection for site.", response = MFTUserGroupProjectionData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT user groups projection list", response = MFTUserGroupProjectionData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to get user groups projection", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/usergroups/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest request
) throws ApiException;


    /**
     * Takes no parameters and returns every MCP setting with its current value in one object.
     */
    @ApiOperation(value = "Get MCP system settings.", nickname = "getMcpSystemSettings", notes = "Returns all available MCP system settings with their current values.", response = McpSystemSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MCP system settings.", response = McpSystemSettings.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/mcp",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<McpSystemSettings> getMcpSystemSettings(HttpServletRequest request
) throws ApiException;


    /**
     * Server and agent identify the target as path segments. A 401 is declared for users who may
     * not view the MFT configuration.
     */
    @ApiOperation(value = "Get MFT Configuration", nickname = "getMftConfiguration", notes = "Get MFT Configuration", response = MftConfigurationData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT configuration properties", response = MftConfigurationData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to view MFT configuration.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/configuration",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MftConfigurationData> getMftConfiguration(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent, HttpServletRequest request
) throws ApiException;


    /**
     * The declared 400 response is reserved for an MFT version lower than V20, not for bad input,
     * since this call takes no parameters.
     */
    @ApiOperation(value = "Get MFT gateways", nickname = "getMftGateways", notes = "Get MFT gateways", response = GatewayData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The gateways list", response = GatewayData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Mft version is lower than V20", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<GatewayData>> getMftGateways(HttpServletRequest request
) throws ApiException;


    /**
     * Same version rule as getMftGateways, scoped by the required siteName path segment.
     */
    @ApiOperation(value = "Get MFT gateways for site", nickname = "getMftGatewaysForSite", notes = "Get MFT gateways for site", response = GatewayData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The gateways list", response = GatewayData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Mft version is lower than V20", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<GatewayData>> getMftGatewaysForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request
) throws ApiException;


    @ApiOperation(value = "Get home directory of host CP in MFT", nickname = "getMftHomeDirectory", notes = "Get home directory of host CP in MFT", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get mft home directory succeeded.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get mft home directory.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/homedir",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> getMftHomeDirectory(@NotNull @ApiParam(value = "Is centralized connection profile", required = true) @Valid @RequestParam(value = "centralized", required = true) Boolean centralized,@NotNull @ApiParam(value = "Connection profile name", required = true) @Valid @RequestParam(value = "cpName", required = true) String cpName,@NotNull @Min(1L) @Max(2L) @ApiParam(value = "Host Location (Host1 or Host2)", required = true, allowableValues = "2, 1") @Valid @RequestParam(value = "hostNum", required = true) Integer hostNum,@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "Host Properties" ,required=true )  @Valid @RequestBody HostProperties hostProperties
, HttpServletRequest request
) throws ApiException;


    /**
     * All four search criteria are optional query parameters and arrive as null when absent. The
     * site-scoped variant below repeats the same criteria, so any new filter must be added to
     * both.
     */
    @ApiOperation(value = "Get all user groups that match the search criteria.", nickname = "getMftUserGroups", notes = "Get all user groups that match the search criteria.", response = UserGroupPropertiesData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = UserGroupPropertiesData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroups(@ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers, @ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups, @ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers, HttpServletRequest request
) throws ApiException;


    /**
     * Site-scoped counterpart of getMftUserGroups. It has the same optional filters, plus a
     * required siteName path variable.
     */
    @ApiOperation(value = "Get all user groups that match the search criteria for site.", nickname = "getMftUserGroupsForSite", notes = "Get all user groups that match the search criteria for site.", response = UserGroupPropertiesData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = UserGroupPropertiesData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroupsForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers, @ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups, @ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers, HttpServletRequest request
) throws ApiException;


    /**
     * Takes no parameters and returns region names as a plain list of strings.
     */
    @ApiOperation(value = "Get Oracle Cloud Regions.", nickname = "getOracleCloudRegions", notes = "Get Oracle Cloud Regions.", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Oracle Cloud regions names", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get oracle cloud regions.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/oracleCloudRegions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getOracleCloudRegions(HttpServletRequest request
) throws ApiException;


    /**
     * The user is taken from the path, and 404 is declared for an unknown user. The simulated
     * authorizations are returned as OrganizationGroupUserAuthorizationSimulationData.
     */
    @ApiOperation(value = "Get organization group user with authorization sumulation", nickname = "getOrganizationGroupUserSimulation", notes = "Get organization group user with authorization sumulation", response = OrganizationGroupUserAuthorizationSimulationData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The user definitions", response = OrganizationGroupUserAuthorizationSimulationData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to simulate authorizations", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroup/{user}/simulate",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<OrganizationGroupUserAuthorizationSimulationData> getOrganizationGroupUserSimulation(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user, HttpServletRequest request
) throws ApiException;


    /**
     * The operation notes mark this endpoint as superseded by GET
     * /config/internal/analytics/config. It still returns a signed JWT of user metadata.
     */
    @ApiOperation(value = "Get Pendo JWT token", nickname = "getPendoJwt", notes = "(Deprecated) Get a signed JWT containing user metadata for Pendo analytics integration. Superseded by GET /config/internal/analytics/config.", response = PendoJwtResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Pendo JWT token", response = PendoJwtResponse.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/pendo/jwt",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<PendoJwtResponse> getPendoJwt(HttpServletRequest request
) throws ApiException;


    /**
     * The template name is an optional filter and is null when omitted. Server and agent are
     * required path segments.
     */
    @ApiOperation(value = "Get PGP Templates", nickname = "getPgpTemplates", notes = "Get PGP Templates", response = PgpTemplateData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The GPG Templates list", response = PgpTemplateData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplates",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<PgpTemplateData>> getPgpTemplates(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent, @ApiParam(value = "The PGP Template Name") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest request
) throws ApiException;


    /**
     * All three path segments are required, so a request missing any of them does not match this
     * mapping. The environment-specific lookup is a separate, longer path below.
     */
    @ApiOperation(value = "Get product deploy description", nickname = "getProductDescription", notes = "Get product deploy description by version and lang.", response = ProductSections.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Product description", response = ProductSections.class),
        @ApiResponse(code = 404, message = "Product description not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/repository/product/{product}/version/{version}/lang/{lang}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProductSections> getProductDescription(@ApiParam(value = "product",required=true) @PathVariable("product") String product,@ApiParam(value = "version",required=true) @PathVariable("version") String version,@ApiParam(value = "lang",required=true) @PathVariable("lang") String lang, HttpServletRequest request
) throws ApiException;


    /**
     * Extends the product-description path with an environment segment. The parameter description
     * lists Helix and SelfHosted as the expected environment values. Because the two paths differ
     * in length, the shorter mapping never catches these requests.
     */
    @ApiOperation(value = "Get product deploy description", nickname = "getProductDescriptionByEnvironment", notes = "Get product deploy description by version, lang and environment.", response = ProductSections.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Product description", response = ProductSections.class),
        @ApiResponse(code = 404, message = "Product description not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/repository/product/{product}/version/{version}/lang/{lang}/environment/{environment}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProductSections> getProductDescriptionByEnvironment(@ApiParam(value = "product",required=true) @PathVariable("product") String product,@ApiParam(value = "version",required=true) @PathVariable("version") String version,@ApiParam(value = "lang",required=true) @PathVariable("lang") String lang,@ApiParam(value = "for which environment (Helix, SelfHosted) the description is requested",required=true) @PathVariable("environment") String environment, HttpServletRequest request
) throws ApiException;


    /**
     * The responses declare 500 both for unexpected failures and for a partial product list, so a
     * 500 here does not always mean nothing was read. A 404 means the products JSON itself was not
     * found.
     */
    @ApiOperation(value = "Retrieve the manifest files.", nickname = "getProductsList", notes = "The web client calls the config server to retrieve the manifest files.", response = GetManifestParamsResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get products List was successful.", response = GetManifestParamsResult.class),
        @ApiResponse(code = 404, message = "Products json was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Partial Product list.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/products",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<GetManifestParamsResult> getProductsList(HttpServletRequest request
) throws ApiException;


    @ApiOperation(value = "Get public SSH key from the control-m server.", nickname = "getPublicSshKey", notes = "Save the public key locally on your computer the public key should be transferred manually to the Agentless host A ssh key will be returned as a string that represent the key .", response = SShPublicKey.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get public SSH key successfully ended.", response = SShPublicKey.class),
        @ApiResponse(code = 400, message = "user is not authorized to get public ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/getSshKey",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SShPublicKey> getPublicSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The password for the key file" ,required=true )  @Valid @RequestBody SSHKeySecretData sshKeySecretData
, HttpServletRequest request
) throws ApiException;


    /**
     * Both the server and the remote-host name are path segments. The declared 404 covers either
     * one being missing.
     */
    @ApiOperation(value = "get a remote host configuration from Server", nickname = "getRemoteHostProperties", notes = "Get the remote host configuration properties from the Server", response = AddRemoteHostParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The configuration properties of the remote host in the form of key value.", response = AddRemoteHostParams.class),
        @ApiResponse(code = 404, message = "server or remote host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost/{remotehost}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AddRemoteHostParams> getRemoteHostProperties(@ApiParam(value = "The Server the remote host  is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the remote host.",required=true) @PathVariable("remotehost") String remoteHost, HttpServletRequest request
) throws ApiException;


    /**
     * Returns names wrapped in StringListResult rather than a bare list. 404 is declared when the
     * server is unknown.
     */
    @ApiOperation(value = "get Server remote hosts", nickname = "getRemoteHosts", notes = "Get all the remote hosts of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server remote hosts.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getRemoteHosts(@ApiParam(value = "The Server to query.",required=true) @PathVariable("server") String server, HttpServletRequest request
) throws ApiException;


    /**
     * The polling ID comes from an earlier asynchronous request and, per its description, is valid
     * only within the same session. The responses separate a malformed ID (400) from one that is
     * unknown (404).
     */
    @ApiOperation(value = "Polling request for async Request.", nickname = "getResponseByPollingId", notes = "Polling request used to poll previous requests by polling id.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Polling request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid pollingId request", response = ErrorList.class),
        @ApiResponse(code = 404, message = "PollingId not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/polling/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SuccessData> getResponseByPollingId(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request
) throws ApiException;

    @ApiOperation(value = "Get Authorization Role", nickname = "getRole", notes = "Get Authorization Role", response = RoleData.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The role definitions", response = RoleData.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RoleData> getRole(
             @ApiParam(value = "The Role name.",required=true ) @PathVariable("role") String role, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all authorization entities associated with role", nickname = "getRoleAssociates", notes = "Get all authorization entities associated with role", response = AssociateData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer") }, tags = { "config" })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "List of associated entities with role", response = AssociateData.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Role not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}/associates", produces = { "application/json" }, method = RequestMethod.GET)
    ResponseEntity<List<AssociateData>> getRoleAssociates(
            @ApiParam(value = "role name.", required = true) @PathVariable("role") String role,
            HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Get Run-as user", nickname = "getRunAsUser", notes = "Get Run-as user details from server.", response = RunAsUserData.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Run-as user details", response = RunAsUserData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Run-as user not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasuser/{agent}/{user}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RunAsUserData> getRunAsUser(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server
            ,
             @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent
            ,
             @ApiParam(value = "The user name",required=true ) @PathVariable("user") String user, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Run-as user list that match the requested search criteria.", nickname = "getRunAsUsersList", notes = "Get Run-as user list that match the requested search criteria from server.", response = RunAsUsersList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Run-as users list", response = RunAsUsersList.class),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RunAsUsersList> getRunAsUsersList(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server
            ,
         @ApiParam(value = "The Run-as user.") @Valid @RequestParam(value = "user", required = false) String user
            ,
         @ApiParam(value = "The agent.") @Valid @RequestParam(value = "agent", required = false) String agent, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get SAML status for Control-M SaaS environment", nickname = "getSamlStatus", notes = "Get SAML status for Control-M SaaS environment", response = SamlStatus.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Saml status", response = SamlStatus.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/samlStatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SamlStatus> getSamlStatus( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Control-M/Server definition.", nickname = "getServerDefinition", notes = "Get the definition for this specific server.", response = CtmServerDefinition.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "the definition of this specific Control-M/Server", response = CtmServerDefinition.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Control-M/Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/definition",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServerDefinition> getServerDefinition(
             @ApiParam(value = "",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "get all the Server details.", nickname = "getServerDetails", notes = "Get all the details for this specific server.", response = CtmServerDetails.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "the details for this specific server.", response = CtmServerDetails.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/details",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServerDetails> getServerDetails(
             @ApiParam(value = "",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get the Control-M server system settings", nickname = "getServerSystemSetting", notes = "Get the Control-M server system settings", response = KeyValueListResult.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The server system parameters", response = KeyValueListResult.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/server",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueListResult> getServerSystemSetting(
         @ApiParam(value = "Server to obtain the system settings from, not required in SaaS") @Valid @RequestParam(value = "server", required = false) String server
            ,
         @ApiParam(value = "True to return more agent parameters. HIDDEN") @Valid @RequestParam(value = "extendedData", required = false) Boolean extendedData
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "get all the Servers name and hostname in the system", nickname = "getServers", notes = "Get the names and hostnames of all Servers in the system.", response = CtmDetailsList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers hostname (list)", response = CtmDetailsList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmDetailsList> getServers( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all the servers metadata.", nickname = "getServersMetadata", notes = "Get a list of servers metadata such as name services gateways etc.", response = CtmServersMetadataList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers metadata (list)", response = CtmServersMetadataList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/metadata",
        produces = { "application/json; charset=utf-8" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServersMetadataList> getServersMetadata( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Metadata Properties.", nickname = "getSettingsMetadataProperties", notes = "Get Settings Metadata Properties.", response = SettingsMetadataProperties.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "settings Metadata properties.", response = SettingsMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/settings/metadata",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SettingsMetadataProperties> getSettingsMetadataProperties( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Metadata Properties.", nickname = "getSettingsMetadataPropertiesForSite", notes = "Get Settings Metadata Properties.", response = SettingsMetadataProperties.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "settings Metadata properties.", response = SettingsMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/settings/metadata",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SettingsMetadataProperties> getSettingsMetadataPropertiesForSite(
             @ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName
            ,
         @ApiParam(value = "Translation language", defaultValue="en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Properties.", nickname = "getSettingsProperties", notes = "Get Settings Properties.", response = SettingProperties.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = SettingProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SettingProperties>> getSettingsProperties( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Properties for site.", nickname = "getSettingsPropertiesForSite", notes = "Get Settings Properties for site.", response = SettingProperties.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = SettingProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SettingProperties>> getSettingsPropertiesForSite(
             @ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get notification destination lists.", nickname = "getShoutDestinationLists", notes = "Get notification destination lists.", response = ShoutDestinationsListResponse.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of notification destination lists.", response = ShoutDestinationsListResponse.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/destinationlists",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ShoutDestinationsListResponse> getShoutDestinationLists(
             @ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get public SSH key from the control-m server.", nickname = "getSshKey", notes = "Save the public key locally on your computer the public key should be transferred manually to the Agentless host A ssh key will be returned as a string that represent the key .", response = SShPublicKey.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get public SSH key successfully ended.", response = SShPublicKey.class),
        @ApiResponse(code = 400, message = "user is not authorized to get public ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/{keyName}/{passPhrase}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SShPublicKey> getSshKey(
             @ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm
            ,
             @ApiParam(value = "The name for the key . REQUIRED.",required=true ) @PathVariable("keyName") String keyName
            ,
             @ApiParam(value = "The password for the key file . REQUIRED.",required=true ) @PathVariable("passPhrase") String passPhrase, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get list of server ssh keys", nickname = "getSshKeys", notes = "Get list of server ssh keys", response = String.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The ssh keys list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/sshKeys",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getSshKeys(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all will return full ssh data for all objects.", nickname = "getSshKeysList", notes = "Get all will return full ssh data for all objects.", response = SSHKey.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get SSH keys successfully ended.", response = SSHKey.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "user is not authorized to get ssh keys list", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshKeysList",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SSHKey>> getSshKeysList(
             @ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm
            ,
         @ApiParam(value = "The SSH key name.") @Valid @RequestParam(value = "keyName", required = false) String keyName
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get supported features for Control-M Servers.", nickname = "getSupportedFeaturesForServers", notes = "This API receives a list of server names (ctm) and checks if specific features are supported. It returns a detailed list of supported feature for each specified server.", response = ServerSupportedFeaturesResult.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the support feature versions for the specified server.", response = ServerSupportedFeaturesResult.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found. The server identifier does not match any known server.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/supportedfeatures",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<List<ServerSupportedFeaturesResult>> getSupportedFeaturesForServers(
            @ApiParam(value = "An object containing a list of server names (ctm) to verify their supported features." ,required=true )  @Valid @RequestBody(required = true)StringList serverNames, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get supported notification destinations addresses.", nickname = "getSupportedShoutDestinations", notes = "Get supported notification destinations addresses for the environment.", response = SupportedShoutDestinationsResponse.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Supported notification destinations from the server.", response = SupportedShoutDestinationsResponse.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/supporteddestinations",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SupportedShoutDestinationsResponse> getSupportedShoutDestinations(
             @ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get system setting for Control-M environment", nickname = "getSystemSetting", notes = "Get system setting for Control-M environment", response = SystemSetting.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The system setting", response = SystemSetting.class),
        @ApiResponse(code = 206, message = "Partial errors were found", response = SystemSetting.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SystemSetting> getSystemSetting(
         @ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get a specific tenant allowlist by tenant name and allowlist name", nickname = "getTenantAllowlist", notes = "Retrieve a specific allowlist for the specified tenant by tenant name and allowlist name.", response = TenantAllowlistItem.class, authorizations = { 
            @Authorization(value = "Bearer") }, tags = { "config" })
        @ApiResponses(value = { 
            @ApiResponse(code = 200, message = "Successfully retrieved tenant allowlist", response = TenantAllowlistItem.class),
            @ApiResponse(code = 404, message = "Tenant or allowlist not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
        @RequestMapping(value = "/config/systemsettings/allowlist/{allowlistId}", produces = {
            "application/json" }, method = RequestMethod.GET)
        ResponseEntity<TenantAllowlistItem> getTenantAllowlist(
            @ApiParam(value = "allowlist identifier", required = true) @PathVariable("allowlistId") String allowlistId,
            HttpServletRequest request) throws ApiException;

    /**
     * Returns the tenant URLs as one TenantUrls body. Besides 401, 404 and 500, callers must
     * handle 502, which marks a failed call to the platform API rather than a local error.
     */
    @ApiOperation(value = "Providing the list of URLs that need to be allowed through the firewall.", nickname = "getTenantUrls", notes = "Providing the list of URLs that need to be allowed through the firewall.", response = TenantUrls.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider connection test successful", response = TenantUrls.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Not Found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal server error", response = ErrorList.class),
        @ApiResponse(code = 502, message = "Platform API call failure", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/tenanturls",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<TenantUrls> getTenantUrls(HttpServletRequest request) throws ApiException;


    /**
     * Served under /config/internal, like the other internal paths in this interface. Callers
     * should expect 401 when unauthenticated and 403 when the caller lacks permission.
     */
    @ApiOperation(value = "Get trial information", nickname = "getTrialInformation", notes = "Get trial information for Control-M SaaS trial environment", response = TrialInformation.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Trial information", response = TrialInformation.class),
        @ApiResponse(code = 401, message = "User is not authorized to retrieve trial information.", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/trial",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<TrialInformation> getTrialInformation(HttpServletRequest request) throws ApiException;


    /**
     * Only 200 and 500 are declared, so callers get no distinct not-found or permission status
     * from this operation.
     */
    @ApiOperation(value = "get upgrade notification for saas environment", nickname = "getUpgradeNotification", notes = "get upgrade notification for saas environment", response = UpgradeNotification.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The upgrade notification for saas environment", response = UpgradeNotification.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/upgrade",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UpgradeNotification> getUpgradeNotification(HttpServletRequest request) throws ApiException;


    /**
     * Returns the alert details together with the environment database details in a single
     * UsageAlertsDetails body. A denied caller gets 403.
     */
    @ApiOperation(value = "Get Usage alerts details", nickname = "getUsageAlerts", notes = "Get Usage alerts details (Usage alerts details, environment Database details)", response = UsageAlertsDetails.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Usage Alerts Details (Usage alerts details, environment Database details)", response = UsageAlertsDetails.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UsageAlertsDetails> getUsageAlerts(HttpServletRequest request) throws ApiException;


    /**
     * Maps to /config/usageAlerts/state, a literal subpath of the getUsageAlerts path. The two GET
     * routes differ only by this suffix, so renaming either path can make them collide.
     */
    @ApiOperation(value = "get the usage alerts state", nickname = "getUsageAlertsState", notes = "get usage alerts state", response = UsageAlertsState.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Usage alert was successfully enabled.", response = UsageAlertsState.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts/state",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UsageAlertsState> getUsageAlertsState(HttpServletRequest request) throws ApiException;


    /**
     * The {user} path variable matches any single segment, including the literal
     * "effectiveRights". Spring prefers the more specific literal pattern declared by
     * getUserEffectiveRights, so /user/effectiveRights never reaches this method. A user with that
     * exact name cannot be read through this route.
     */
    @ApiOperation(value = "Get user", nickname = "getUser", notes = "Get user", response = UserData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The user definitions", response = UserData.class),
        @ApiResponse(code = 404, message = "User was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UserData> getUser(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user, HttpServletRequest request) throws ApiException;


    /**
     * The literal path segment outranks the {user} variable of getUser. The user is not passed in,
     * so the implementation must derive it from the request. The returned rights combine all of
     * that user's roles.
     */
    @ApiOperation(value = "Get user real effective authorizations", nickname = "getUserEffectiveRights", notes = "Get user real effective authorizations by all his roles", response = RoleData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful login", response = RoleData.class),
        @ApiResponse(code = 401, message = "Login failed", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/effectiveRights",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<RoleData> getUserEffectiveRights(HttpServletRequest request) throws ApiException;


    /**
     * The list variant under /mft covers no particular site.
     * getUserGroupsAllowedFoldersPropertiesForSite takes a site name under /mfte instead. The two
     * prefixes differ by one letter, so keep them distinct when editing.
     */
    @ApiOperation(value = "Get user-groups with allowed folders.", nickname = "getUserGroupsAllowedFoldersProperties", notes = "Get user-groups with allowed folders.", response = GroupsAllowedFoldersProperties.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get user-groups with allowed folders list", response = GroupsAllowedFoldersProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/usergroupsAllowedFoldersProperties",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<GroupsAllowedFoldersProperties>> getUserGroupsAllowedFoldersProperties(HttpServletRequest request) throws ApiException;


    /**
     * siteName is a required path segment, so an empty or missing name does not match this route
     * at all. Only 200 and 500 are declared; an unknown site has no dedicated status here.
     */
    @ApiOperation(value = "Get user-groups with allowed folders for site.", nickname = "getUserGroupsAllowedFoldersPropertiesForSite", notes = "Get user-groups with allowed folders for site.", response = GroupsAllowedFoldersProperties.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get user-groups with allowed folders list", response = GroupsAllowedFoldersProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/usergroupsAllowedFoldersProperties",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<GroupsAllowedFoldersProperties>> getUserGroupsAllowedFoldersPropertiesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get user preferences by user name", nickname = "getUserPreferences", notes = "Get user preferences by user name.", response = UserPreferences.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successful login", response = UserPreferences.class),
        @ApiResponse(code = 401, message = "Login failed", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/preferences",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UserPreferences> getUserPreferences(@NotNull @ApiParam(value = "The name of the user", required = true) @Valid @RequestParam(value = "userName", required = true) String userName, HttpServletRequest request) throws ApiException;


    /**
     * The extra "/simulate" segment keeps this route apart from getUser, although both take
     * {user}. It returns 401 when the caller may not simulate authorizations, and 404 when the
     * user does not exist.
     */
    @ApiOperation(value = "Get user with authorization sumulation", nickname = "getUserSimulation", notes = "Get user with authorization sumulation", response = UserData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The user definitions", response = UserData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to simulate authorizations", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}/simulate",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<UserData> getUserSimulation(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user, HttpServletRequest request) throws ApiException;


    /**
     * This is the per-user counterpart of getUserGroupsAllowedFoldersProperties. It follows the
     * same /mft versus /mfte split between the all-sites and per-site variants.
     */
    @ApiOperation(value = "Get users with allowed folders.", nickname = "getUsersAllowedFoldersProperties", notes = "Get users with allowed folders.", response = UserAllowedFoldersProperties.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get users with allowed folders list", response = UserAllowedFoldersProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/usersAllowedFoldersProperties",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<UserAllowedFoldersProperties>> getUsersAllowedFoldersProperties(HttpServletRequest request) throws ApiException;


    /**
     * siteName is a required path segment. The response is a list of per-user folder properties
     * for that site.
     */
    @ApiOperation(value = "Get users with allowed folders for site.", nickname = "getUsersAllowedFoldersPropertiesForSite", notes = "Get users with allowed folders for site.", response = UserAllowedFoldersProperties.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get users with allowed folders list", response = UserAllowedFoldersProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/usersAllowedFoldersProperties",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<UserAllowedFoldersProperties>> getUsersAllowedFoldersPropertiesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * POST is used so the provider names can travel in a JSON body. The body is optional
     * (required=false), and an empty array requests all descriptors. A 400 still carries a
     * SecretDescriptors body rather than ErrorList, so clients must parse that status differently
     * from the others. A 404 is returned only when none of the requested names exist.
     */
    @ApiOperation(value = "Get list of vault providers descriptors by providers list", nickname = "getVaultDescriptors", notes = "Get the list providers objects with fields descriptors by providers list names, for all descriptors send empty array", response = SecretDescriptors.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of vault providers descriptors.", response = SecretDescriptors.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Bad Request, some Providers were not found", response = SecretDescriptors.class),
        @ApiResponse(code = 404, message = "None of the requested providers list names exist", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret/internal/descriptors",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<List<SecretDescriptors>> getVaultDescriptors(@ApiParam(value = ""  )  @Valid @RequestBody(required=false) StringList providerNames, HttpServletRequest request) throws ApiException;


    /**
     * Returns the provider names only. Pass some of these names to getVaultDescriptors to get
     * their field descriptors.
     */
    @ApiOperation(value = "Get list of all vault providers names", nickname = "getVaultProviders", notes = "Get the list of names of all the vault providers that exist", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "list of vault providers names.", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret/internal/providers",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getVaultProviders(HttpServletRequest request) throws ApiException;


    /**
     * The response is declared as a list of WDAAgentsDataList, so each element is itself that
     * model rather than a single agent.
     */
    @ApiOperation(value = "Get Agents data list for data assurance WDA", nickname = "getWDAAgentsDataList", notes = "Get Agents data list for data assurance WDA.", response = WDAAgentsDataList.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agents data list", response = WDAAgentsDataList.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/agents",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<WDAAgentsDataList>> getWDAAgentsDataList(HttpServletRequest request) throws ApiException;


    /**
     * agent may name a host group. In that case the request is routed to one Data Assurance
     * capable agent in the group, so repeated calls may reach different agents. dataSourceName is
     * a required query parameter; 404 means the agent was not found.
     */
    @ApiOperation(value = "Get dataset names for specific data source.", nickname = "getWDADatasetNames", notes = "Get dataset names for specific data source. The request is routed to one of the Data Assurance capable agents in the given host group.", response = WDADatasetNames.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Dataset names for data source", response = WDADatasetNames.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/{server}/{agent}/getDatasetNames",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<WDADatasetNames> getWDADatasetNames(@ApiParam(value = "Control-M/Server name",required=true) @PathVariable("server") String server, @ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent, @NotNull @ApiParam(value = "Data source name", required = true) @Valid @RequestParam(value = "dataSourceName", required = true) String dataSourceName, HttpServletRequest request) throws ApiException;


    /**
     * Takes the same server, agent and dataSourceName inputs as getWDADatasetNames, plus a
     * required dataset query parameter. Both query parameters are checked for presence before the
     * method runs.
     */
    @ApiOperation(value = "Get dataset schema for specific connection profile.", nickname = "getWDADatasetSchema", notes = "Get dataset schema for specific connection profile. The request is routed to one of the Data Assurance capable agents in the given host group.", response = WDADatasetSchemaResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Dataset schema", response = WDADatasetSchemaResponse.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/{server}/{agent}/getDatasetSchema",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<WDADatasetSchemaResponse> getWDADatasetSchema(@ApiParam(value = "server name",required=true) @PathVariable("server") String server, @ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent, @NotNull @ApiParam(value = "Data source (connection profile) name", required = true) @Valid @RequestParam(value = "dataSourceName", required = true) String dataSourceName, @NotNull @ApiParam(value = "Dataset name", required = true) @Valid @RequestParam(value = "dataset", required = true) String dataset, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get datasets for specific connection profile.", nickname = "getWDADatasets", notes = "Get datasets for specific connection profile.", response = WDADatasetsAndSchemas.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Datasets for datasource", response = WDADatasetsAndSchemas.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/datasource/getDatasets",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<WDADatasetsAndSchemas> getWDADatasets(@ApiParam(value = "Input for retrieving datasets." ,required=true )  @Valid @RequestBody(required = true) WDADatasetInput datasetInput, HttpServletRequest request) throws ApiException;


    /**
     * fileType is a required query parameter, for example Text. Like the other routed operations,
     * a host-group agent resolves to one capable agent, and 404 means the agent was not found.
     */
    @ApiOperation(value = "Get available file metrics for a file type.", nickname = "getWDAFileMetrics", notes = "Returns metric definitions supported for the given file type. The request is routed to one of the Data Assurance capable agents in the given host group.", response = WDAFileMetricsResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "File metrics for the file type", response = WDAFileMetricsResponse.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/{server}/{agent}/getFileMetrics",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<WDAFileMetricsResponse> getWDAFileMetrics(@ApiParam(value = "server name",required=true) @PathVariable("server") String server, @ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent, @NotNull @ApiParam(value = "File type (e.g. Text)", required = true) @Valid @RequestParam(value = "fileType", required = true) String fileType, HttpServletRequest request) throws ApiException;


    /**
     * This path has no /internal segment, unlike the other Data Assurance routes. Here agent is
     * described as an agent name, not a host group.
     */
    @ApiOperation(value = "Get DataAssurance gateways", nickname = "getWDAGateways", notes = "Get DataAssurance gateways", response = DataAssuranceGatewayData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The DataAssurance gateways list", response = DataAssuranceGatewayData.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataAssurance/{server}/{agent}/gateways",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<List<DataAssuranceGatewayData>> getWDAGateways(@ApiParam(value = "server name",required=true) @PathVariable("server") String server, @ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    /**
     * Reports whether the web interface is read-only. Only 200 and 500 are declared.
     */
    @ApiOperation(value = "Get web readonly status for Control-M SaaS environment", nickname = "getWebReadonlyState", notes = "Get web readonly status for Control-M SaaS environment", response = ReadOnlyStatus.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "web readonly status", response = ReadOnlyStatus.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/authorization/webReadOnly",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<ReadOnlyStatus> getWebReadonlyState(HttpServletRequest request) throws ApiException;


    /**
     * A caller without access gets 401, not 403.
     */
    @ApiOperation(value = "Get workflow data export status.", nickname = "getWorkflowInsightsDataExportStatus", notes = "Get workflow data export status.", response = WorkflowInsightsDataExportStatus.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Data export status.", response = WorkflowInsightsDataExportStatus.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/workflowinsights/dataexport/status",
        produces = { "application/json" },
        method = RequestMethod.GET)
    ResponseEntity<WorkflowInsightsDataExportStatus> getWorkflowInsightsDataExportStatus(HttpServletRequest request) throws ApiException;

    /**
     * This is a read-only GET with no input beyond the request. It returns the system parameters
     * list used for data export.
     */
    @ApiOperation(value = "Get workflow data export system parameters.", nickname = "getWorkflowInsightsDataExportSystemParams", notes = "Get workflow data export system parameters.", response = SystemParametersList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameters list.", response = SystemParametersList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/workflowinsights/dataexport/parameters",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SystemParametersList> getWorkflowInsightsDataExportSystemParams(HttpServletRequest request) throws ApiException;


    /**
     * The documented 200 message describes a list of remote hosts, but the body type is
     * WorkflowInsightsStatus. Clients should follow the declared response type. A 404 means the
     * component is not configured.
     */
    @ApiOperation(value = "get Workflow Insights status", nickname = "getWorkflowInsightsStatus", notes = "get Workflow Insights status - topology and system parameters", response = WorkflowInsightsStatus.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server remote hosts.", response = WorkflowInsightsStatus.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Workflow Insights not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/workflowinsights/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<WorkflowInsightsStatus> getWorkflowInsightsStatus(HttpServletRequest request) throws ApiException;


    /**
     * The name query parameter is optional, so the implementation receives null when the parameter
     * is absent. That case presumably means "no name filter", but only the implementation decides
     * it. The server and agent path segments are both required.
     */
    @ApiOperation(value = "Get z/OS Templates", nickname = "getZosTemplates", notes = "Get z/OS Templates", response = ZosTemplateData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The z/OS Templates list", response = ZosTemplateData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to get z/OS templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/zostemplates",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ZosTemplateData>> getZosTemplates(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,
    @ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,
    @ApiParam(value = "The z/OS Template Name") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest request) throws ApiException;


    /**
     * This returns secret names only, never their values. Unlike the other operations, it declares
     * no 401 response, although it still lists Bearer authorization.
     */
    @ApiOperation(value = "Get list of secret names", nickname = "listSecrets", notes = "Get the list of names of all the secrets in the vault", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all secret names.", response = StringListResult.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secrets",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> listSecrets(HttpServletRequest request) throws ApiException;


    /**
     * The user name is taken from the path, so names containing a slash or other reserved
     * characters must be URL-encoded by the client. A 404 covers an unknown user.
     */
    @ApiOperation(value = "Lock external user", nickname = "lockExternalUser", notes = "Lock an existing external user in MFTE", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "external user account is locked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to lock external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "external user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{userName}/lock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> lockExternalUser(@ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName, HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped variant of lockExternalUser. The user is identified by siteName
     * together with userName, so the same userName under different sites refers to different
     * locks. Note the path prefix here is "mfte" while the unscoped variant uses "mft".
     */
    @ApiOperation(value = "Lock external user for site", nickname = "lockExternalUserForSite", notes = "Lock an existing external user in MFTE for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "external user account is locked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to lock external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "external user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{userName}/lock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> lockExternalUserForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName,
    @ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Set server to managed state.", nickname = "managedCtmServer", notes = "Set server to managed state.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully set to managed", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error"),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/managed",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> managedCtmServer(@ApiParam(value = "",required=true) @PathVariable("server") String server,
    @NotNull @ApiParam(value = "Server host.", required = true) @Valid @RequestParam(value = "host", required = true) String host,
    @NotNull @ApiParam(value = "Server port.", required = true) @Valid @RequestParam(value = "port", required = true) String port, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Diagnostics data collection on Agent.", nickname = "performDiagnosticsDataCollection", notes = "Diagnostics data collection on Agent.", response = DiagnosticsDataCollectionResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agent diagnostics data collection result.", response = DiagnosticsDataCollectionResult.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/diagnostics",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<DiagnosticsDataCollectionResult> performDiagnosticsDataCollection(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,
    @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent,
    @ApiParam(value = "The diagnostics data to collect.",required=true) @Valid @RequestBody(required=true) DiagnosticsDataCollectionInformation diagnosticsInformation, HttpServletRequest request) throws ApiException;


    /**
     * This is the asynchronous form of performDiagnosticsDataCollection and takes the same path
     * variables and body. It returns only a polling ID inside SuccessData, never the collected
     * data. The caller then polls one of the diagnostics polling endpoints with that ID, and it
     * must do so from the same session.
     */
    @ApiOperation(value = "Async Diagnostics data collection on Agent.", nickname = "performDiagnosticsDataCollectionPolling", notes = "Diagnostics data collection on Agent using an async polling request, returning a polling id for tracking.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The async request's polling ID to be used for tracking by user.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/diagnostics/polling",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> performDiagnosticsDataCollectionPolling(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,
    @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent,
    @ApiParam(value = "The diagnostics data to collect.",required=true) @Valid @RequestBody(required=true) DiagnosticsDataCollectionInformation diagnosticsInformation, HttpServletRequest request) throws ApiException;


    /**
     * This is a state-changing POST with no parameters: the implementation alone decides which
     * server becomes active. It is paired with performEmFallback, and the two should keep matching
     * response codes.
     */
    @ApiOperation(value = "Perform EM failover to the secondary EM server", nickname = "performEmFailover", notes = "Perform EM failover to the secondary EM server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Failover done successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/failover",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> performEmFailover(HttpServletRequest request) throws ApiException;


    /**
     * This is the reverse of performEmFailover and takes no input either. Callers tell the two
     * apart only by path, so the failover and fallback URLs must not be swapped.
     */
    @ApiOperation(value = "Perform EM fallback to the primary EM server", nickname = "performEmFallback", notes = "Perform EM fallback to the primary EM server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Fallback done successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/fallback",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> performEmFallback(HttpServletRequest request) throws ApiException;


    /**
     * Unlike pingAgentlessHost, this ping requires a JSON body of PingAgentParams, and requests
     * must send a JSON content type to match the consumes clause. A 200 means the ping was
     * requested, not necessarily that the agent answered.
     */
    @ApiOperation(value = "ping to the agent in the Server", nickname = "pingAgent", notes = "Ping an Agent.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Ping to the agent was successfully requested.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "bad request, invalid patrameners", response = ErrorList.class),
        @ApiResponse(code = 404, message = "ping not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/ping",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> pingAgent(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,
    @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent,
    @ApiParam(value = "",required=true) @Valid @RequestBody(required=true) PingAgentParams pingParams, HttpServletRequest request) throws ApiException;


    /**
     * This takes no body and declares no consumes type, so clients may POST it without a content
     * type. The agentlesshost path variable name is lowercase and must match the {agentlesshost}
     * placeholder exactly, or binding fails.
     */
    @ApiOperation(value = "ping to the agentless host in the Server", nickname = "pingAgentlessHost", notes = "Ping an Agentless Host.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Ping to the agentless host was successfully requested.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "bad request, invalid patrameners", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "ping not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/ping",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> pingAgentlessHost(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,
    @ApiParam(value = "The Agentless Host.",required=true) @PathVariable("agentlesshost") String agentlesshost, HttpServletRequest request) throws ApiException;


    /**
     * Despite the "poll" name, this mapping is a POST and takes the site, the agent and a polling
     * ID all as path segments. All three are required. The polling ID is scoped to the session
     * that received it.
     */
    @ApiOperation(value = "add hub to cluster for site.", nickname = "pollAddHubToClusterForSiteAsyncByPollingID", notes = "add hub to cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/cluster/hub/async/{agentname}/polling/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> pollAddHubToClusterForSiteAsyncByPollingID(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,
    @ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentname,
    @ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request) throws ApiException;


    /**
     * This polls an earlier asynchronous SSH key add by its polling ID, which is valid only within
     * the issuing session. The 400 response is documented as an authorization failure, while 403
     * separately reports permission denial. Clients may rely on both codes as they stand.
     */
    @ApiOperation(value = "Polling request for async Add an SSH key to the control-m server.", nickname = "pollAddSshKeyRequestByPollingID", notes = "Polling request used to poll previous Add an SSH key to the control-m server requests by polling id.", response = AddSshKeyPollingResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully added.", response = AddSshKeyPollingResult.class),
        @ApiResponse(code = 400, message = "user is not authorized to add ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/sshkey/add/polling/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AddSshKeyPollingResult> pollAddSshKeyRequestByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request) throws ApiException;


    /**
     * This poll can answer in two ways that both count as success at the HTTP level. 201 means
     * "keep polling" and is declared without a body type. 200 carries the finished
     * DiagnosticsDataCollectionResult. Clients have to branch on the status code rather than on
     * whether a body is present. Keep this contract identical to
     * pollDataCollectionRequestByPollingID, because both poll the same kind of diagnostics
     * request.
     */
    @ApiOperation(value = "Poll async Diagnostics Data Collection request.", nickname = "pollDataCollectionByPollingID", notes = "Polling request used to poll previous diagnostics collection requests by polling id.", response = DiagnosticsDataCollectionResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Communication Analysis the agent was successfully requested.", response = DiagnosticsDataCollectionResult.class),
        @ApiResponse(code = 201, message = "The request has yet to respond, continue polling"),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Polling ID not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/diagnostics/poll/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<DiagnosticsDataCollectionResult> pollDataCollectionByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request) throws ApiException;


    /**
     * This is the internal twin of pollDataCollectionByPollingID. It has the same response codes,
     * including 201 for "not finished yet", but a different path under /config/internal. The
     * polling ID is documented as valid only for the session that created it, so a 404 can mean
     * another session's ID as well as an unknown one.
     */
    @ApiOperation(value = "Polling request for async Diagnostics Data Collection request.", nickname = "pollDataCollectionRequestByPollingID", notes = "Polling request used to poll previous diagnostics collection requests by pollling id.", response = DiagnosticsDataCollectionResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Communication Analysis the agent was successfully requested.", response = DiagnosticsDataCollectionResult.class),
        @ApiResponse(code = 201, message = "The request has yet to respond, continue polling"),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Polling ID not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/diagnostics/polling/request/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<DiagnosticsDataCollectionResult> pollDataCollectionRequestByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request) throws ApiException;


    /**
     * This runs discovery and returns the result without adding the server, so it must stay free
     * of side effects that persist a server. The AddServerParams body is required and validated. A
     * failed discovery is reported as 404 rather than 400.
     */
    @ApiOperation(value = "Discover and return discover result.", nickname = "previewDiscoverServerResult", notes = "Discover and return discover result, this does not actually adding a server", response = DiscoverResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully discovered", response = DiscoverResponse.class),
        @ApiResponse(code = 404, message = "Failed to discover the server", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/discover/preview",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<DiscoverResponse> previewDiscoverServerResult(@ApiParam(value = "",required=true) @Valid @RequestBody(required=true) AddServerParams addServerParams, HttpServletRequest request) throws ApiException;


    /**
     * When the force parameter is omitted, Spring binds it to false, so an implementation never
     * sees null here unless the default is removed. With false, a 409 is the documented reply for
     * an agent that has running jobs, and the caller must resend with force=true. Changing the
     * default to true would quietly recycle busy agents for every client that leaves the flag out.
     */
    @ApiOperation(value = "recycle item", nickname = "recycleItem", notes = "Recycle an item", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Item was successfully recycled.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "item not found", response = ErrorList.class),
        @ApiResponse(code = 409, message = "The agent was not recycled because it has running jobs. Resend the request with force=true to recycle anyway.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/item/{id}/recycle",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> recycleItem(@ApiParam(value = "item data",required=true) @PathVariable("id") String id,
    @ApiParam(value = "Recycle the agent even if it has running jobs. When omitted, the agent is not recycled if it has running jobs." , defaultValue="false") @Valid @RequestParam(value = "force", required = false, defaultValue="false") Boolean force, HttpServletRequest request) throws ApiException;


    /**
     * The refresh is scoped to one server from the path. A 404 is returned for an unknown server
     * and a 403 when permission is denied.
     */
    @ApiOperation(value = "Refresh the Control-M server system settings", nickname = "refreshServerSystemSettings", notes = "Refresh the Control-M server system settings", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully refreshed", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/server/{server}/refresh",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> refreshServerSystemSettings(@ApiParam(value = "The server for which system settings need to be refreshed",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Refresh topology.", nickname = "refreshTopology", notes = "Refresh topology", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Topology refreshed successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add site.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/refreshTopology",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> refreshTopology(@ApiParam(value = "component properties" ,required=true )  @Valid  @RequestBody(required=true)  ComponentMftKeyType componentProperties
, HttpServletRequest request) throws ApiException;

    /**
     * Registration through a token in AddOnRegisterRequest. The body is required and validated
     * before the call. 403 is the documented refusal.
     */
    @ApiOperation(value = "Register the add-on in the system using the registration token", nickname = "registerAddOn", notes = "...", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/add-ons/register",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> registerAddOn(@ApiParam(value = "...." ,required=true )  @Valid  @RequestBody(required=true)  AddOnRegisterRequest registerRequest
, HttpServletRequest request) throws ApiException;

    /**
     * Removes a server by host name taken from the path. 404 is documented for an unknown server.
     */
    @ApiOperation(value = "Delete Server", nickname = "removeControlmServer", notes = "Delete Server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or folder not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeControlmServer(@ApiParam(value = "Server host name.",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * The gateway is addressed under its server. 400 covers a removal that fails, as opposed to
     * 404 for a gateway that does not exist.
     */
    @ApiOperation(value = "Delete gateway", nickname = "removeCtmGateway", notes = "Delete gateway", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to remove gateway", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/gateway/{gtwHostName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeCtmGateway(@ApiParam(value = "Control-M/Server host",required=true) @PathVariable("server") String server
, @ApiParam(value = "Gateway name",required=true) @PathVariable("gtwHostName") String gtwHostName
, HttpServletRequest request) throws ApiException;

    /**
     * Removes a gateway by name alone, with no site in the path; removeGatewayForSite is the
     * site-scoped form.
     */
    @ApiOperation(value = "remove gateway.", nickname = "removeGateway", notes = "remove gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeGateway(@ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    /**
     * Site-scoped form of removeGateway. Both siteName and gatewayName are required path segments.
     */
    @ApiOperation(value = "remove gateway for site.", nickname = "removeGatewayForSite", notes = "remove gateway for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeGatewayForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove hub from cluster.", nickname = "removeHubFromCluster", notes = "remove hub from cluster.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub removed from cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeHubFromCluster(@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentName
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove hub from cluster for site.", nickname = "removeHubFromClusterForSite", notes = "remove hub from cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub removed from cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeHubFromClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentName
, HttpServletRequest request) throws ApiException;

    /**
     * date arrives as a raw path String. No format or constraint is declared here, so parsing and
     * rejecting bad dates is the implementation's job. Alerts up to that date are removed.
     */
    @ApiOperation(value = "remove old alerts.", nickname = "removeOldAlerts", notes = "remove alerts until specified date.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "alerts removed.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/alerts/{date}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeOldAlerts(@ApiParam(value = "date",required=true) @PathVariable("date") String date
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Remove exception alerts older than X days.", nickname = "removeOldExceptionAlerts", notes = "Remove exception alerts older than X days.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alerts removed successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to remove old exception alerts. Need FULL permissions.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlerts/remove",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeOldExceptionAlerts(@NotNull @ApiParam(value = "The life time days of the exception alerts that need to keep. Between 1 to 92628." ,required=true )  @Valid @RequestParam(value = "daysToKeep", required = true) Integer daysToKeep
, HttpServletRequest request) throws ApiException;

    /**
     * User and role are both path segments. 404 covers either one missing.
     */
    @ApiOperation(value = "Remove a role from a user", nickname = "removeRoleFromUser", notes = "Remove a role from a user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Role was successfully removed from user", response = SuccessData.class),
        @ApiResponse(code = 404, message = "User or role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeRoleFromUser(@ApiParam(value = "Name of user",required=true) @PathVariable("user") String user
, @ApiParam(value = "Name of role",required=true) @PathVariable("role") String role
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove MFTE site.", nickname = "removeSite", notes = "remove MFTE site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Site was removed and hub was deactivated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove site.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/removeSite/{siteName}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> removeSite(@ApiParam(value = "Site name.",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "component properties" ,required=true )  @Valid  @RequestBody(required=true)  ComponentMftKeyType componentProperties
, HttpServletRequest request) throws ApiException;

    /**
     * All three path segments are required. A gateway is addressed by the server and agent
     * together, so the same gatewayName under a different server or agent is a different target.
     */
    @ApiOperation(value = "remove DataAssurance gateway.", nickname = "removeWDAGateway", notes = "remove DataAssurance gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataAssurance/{server}/{agent}/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeWDAGateway(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
, @ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent
, @ApiParam(value = "DataAssurance gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    /**
     * The current name comes from the path and the new name from the validated RoleProperties
     * body.
     */
    @ApiOperation(value = "Rename Authorization Role", nickname = "renameRole", notes = "Rename Authorization Role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The role renamed successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}/rename",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> renameRole(@ApiParam(value = "The Role name.",required=true) @PathVariable("role") String role
, @ApiParam(value = "The new role name." ,required=true )  @Valid  @RequestBody(required=true)  RoleProperties roleProperties
, HttpServletRequest request) throws ApiException;

    /**
     * Uses PUT, not POST. 404 also covers servers where the API is unavailable, not only unknown
     * servers.
     */
    @ApiOperation(value = "Trigger DB replication For CTM High Availability", nickname = "replicateDatabase", notes = "Trigger DB replication on a specified Server For CTM High Availability", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "DB cannot be replicated", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found or API unavailable or This api is not available for SaaS Control-M/Server", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/database/replicate",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> replicateDatabase(@ApiParam(value = "",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * The 400 and 403 responses declare no body type, unlike 404 and 500, which return ErrorList.
     */
    @ApiOperation(value = "Resume the CTM server.", nickname = "resumeCtm", notes = "When server is resumed, the server is still up and running but do not execute new jobs. Any jobs that are already executing will continue to be.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully resumed", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to resume server"),
        @ApiResponse(code = 403, message = "Permission denied error"),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/resume",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> resumeCtm(@ApiParam(value = "",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * Every filter is an optional query parameter, so the implementation may receive all of them
     * as null and must decide what an empty filter set means for a delete. "ctm"/"server" and
     * "ctmExceptions"/"serverExceptions" are separate parameters with near-identical descriptions;
     * both names of each pair are accepted and the implementation has to reconcile them. The
     * allowableValues on jobStatus ("Ended OK", "Ended Not OK") only documents the choices; Spring
     * does not enforce it. 503 is documented for the case where the Archive add-on is absent or
     * down.
     */
    @ApiOperation(value = "Deletes data (jobs including outputs and logs) from the Workload Archiving database.", nickname = "sendArchiveCleanupRequest", notes = "Deletes data (jobs including outputs and logs) by search criteria from the Workload Archiving database.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving cleanup completed successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/cleanup",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> sendArchiveCleanupRequest(@ApiParam(value = "Job's application.") @Valid @RequestParam(value = "application", required = false) String application
,@ApiParam(value = "Cleanup should skip job's application that are mentioned in exceptions") @Valid @RequestParam(value = "applicationExceptions", required = false) String applicationExceptions
,@ApiParam(value = "Job's sub application") @Valid @RequestParam(value = "subApplication", required = false) String subApplication
,@ApiParam(value = "Job's sub application exception") @Valid @RequestParam(value = "subApplicationExceptions", required = false) String subApplicationExceptions
,@ApiParam(value = "server name") @Valid @RequestParam(value = "ctm", required = false) String ctm
,@ApiParam(value = "Server name") @Valid @RequestParam(value = "server", required = false) String server
,@ApiParam(value = "server exceptions") @Valid @RequestParam(value = "ctmExceptions", required = false) String ctmExceptions
,@ApiParam(value = "Server exceptions") @Valid @RequestParam(value = "serverExceptions", required = false) String serverExceptions
,@ApiParam(value = "Job's folder.") @Valid @RequestParam(value = "folder", required = false) String folder
,@ApiParam(value = "Job's folder exceptions") @Valid @RequestParam(value = "folderExceptions", required = false) String folderExceptions
,@ApiParam(value = "Job's name") @Valid @RequestParam(value = "jobname", required = false) String jobname
,@ApiParam(value = "Job's name exceptions") @Valid @RequestParam(value = "jobnameExceptions", required = false) String jobnameExceptions
,@ApiParam(value = "Job's library") @Valid @RequestParam(value = "library", required = false) String library
,@ApiParam(value = "Job's library exceptions") @Valid @RequestParam(value = "libraryExceptions", required = false) String libraryExceptions
,@ApiParam(value = "Job's archive rule") @Valid @RequestParam(value = "ruleName", required = false) String ruleName
,@ApiParam(value = "The job's end status.", allowableValues="Ended OK, Ended Not OK") @Valid @RequestParam(value = "jobStatus", required = false) String jobStatus
, HttpServletRequest request) throws ApiException;

    /**
     * toJson and async fall back to false when omitted, so they are never null after binding. The
     * body is required=false, so cmsRequest can be null and the implementation must handle a call
     * with no XML. Both consumes and a JSON produces are declared even though the payload is
     * described as XML, so the XML is carried inside the JSON body.
     */
    @ApiOperation(value = "Send generic CMS XML request", nickname = "sendCmsRequest", notes = "Send generic CMS XML request.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "CMS XML request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid XML request", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Unknown CMS request", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/sendcmsrequest",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> sendCmsRequest(@ApiParam(value = "Whether the return will be as Json or xml", defaultValue="false") @Valid @RequestParam(value = "toJson", required = false, defaultValue="false") Boolean toJson
,@ApiParam(value = "Whether the call performs asynchronously, either true or false. The default is false (call performs synchronously).", defaultValue="false") @Valid @RequestParam(value = "async", required = false, defaultValue="false") Boolean async
,@ApiParam(value = "The CMS XML request to be performed"  )  @Valid @RequestBody(required = false) RawCmsXmlRequest cmsRequest
, HttpServletRequest request) throws ApiException;

    /**
     * name selects the server the control shell command runs on. The required CtlRequestParams
     * body is validated, and the result is a CtlResponse rather than SuccessData.
     */
    @ApiOperation(value = "Run control shell command", nickname = "sendCtlCommand", notes = "Run CTM/EM server control shell command", response = CtlResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtlResponse.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{name}/ctl",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<CtlResponse> sendCtlCommand(@ApiParam(value = "",required=true) @PathVariable("name") String name
, @ApiParam(value = "" ,required=true )  @Valid  @RequestBody(required=true)  CtlRequestParams ctlRequestParams
, HttpServletRequest request) throws ApiException;

    /**
     * GET with no consumes and only the servlet request as input. Only a 200 response is
     * documented.
     */
    @ApiOperation(value = "Sends a heartbeat request.", nickname = "sendHeartBeat", notes = "", response = HeartBeatResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Success response", response = HeartBeatResponse.class) })
    @RequestMapping(value = "/config/internal/sendHeartBeat",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HeartBeatResponse> sendHeartBeat( HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Set ctm add-on activation status.", nickname = "setActivateCtmAddon", notes = "Set ctm add-on activation status.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Add-On activated successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/activateCtmAddon",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setActivateCtmAddon(@ApiParam(value = "The value of the add-on status." ,required=true )  @Valid  @RequestBody(required=true)  CtmAddonActivation addonActivation
, HttpServletRequest request) throws ApiException;

    /**
     * Takes no body. Both the server and the list name come from the path, and the list is
     * activated by name alone.
     */
    @ApiOperation(value = "Activates the notification destinations list.", nickname = "setActiveShoutDestinationList", notes = "Activates the notification destinations list.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully activated the notification destinations list.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/notification/list/{listname}/setactive",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setActiveShoutDestinationList(@ApiParam(value = "Defines the name of the Server.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "Defines the name of the notification destinations list.", required = true) @PathVariable("listname") String listname, HttpServletRequest request) throws ApiException;


    /**
     * Sits under the internal path prefix. The debug settings body is required and is validated
     * before the implementation runs, so a missing body never reaches it.
     */
    @ApiOperation(value = "set agent debug information", nickname = "setAgentDebugInformation", notes = "Set agent debug information.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent debug information was successfully set.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid patrameners", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server or Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/debug",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setAgentDebugInformation(@ApiParam(value = "The Server to which the Agent is connected.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The Agent on which to get debug information.", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "The debug level to set on the Agent.", required = true) @Valid @RequestBody(required = true) AgentDebugInformation debugInformation, HttpServletRequest request) throws ApiException;


    /**
     * The body is declared with required = false, so value may be null when the client sends no
     * body. Implementations must handle that case explicitly rather than assume a value object is
     * present. The 200 response echoes the parameter as a KeyValue, not a SuccessData like most
     * other operations here.
     */
    @ApiOperation(value = "set agent parameter", nickname = "setAgentParameter", notes = "Set the value of the specified parameter in the specified agent.", response = KeyValue.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agent parameters", response = KeyValue.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server, agent or parameter name not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/param/{name}",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<KeyValue> setAgentParameter(@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The name of the agent to update.", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "The parameter name.", required = true) @PathVariable("name") String name,
        @ApiParam(value = "The new parameter value." ) @Valid @RequestBody(required = false) OptionalValue value, HttpServletRequest request) throws ApiException;


    /**
     * Both platform and state are free-form path strings. The state is documented as Available or
     * Unavailable, but nothing here enforces that, so the implementation must check it. The
     * parameter list body is required and validated before the call.
     */
    @ApiOperation(value = "Update agent parameters", nickname = "setAgentPlatform", notes = "Update agent parameters of the specified Agent.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "setting the parametrers was ended successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/platform/{platform}/{state}/config",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setAgentPlatform(@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "The Platform Type of the requested agent.", required = true) @PathVariable("platform") String platform,
        @ApiParam(value = "The agent state (Available or Unavailable).", required = true) @PathVariable("state") String state,
        @ApiParam(value = "The parameters list.", required = true) @Valid @RequestBody(required = true) SetAgentParamsList params, HttpServletRequest request) throws ApiException;


    /**
     * The service status is sent in the body, not the path, and is validated before the call. A
     * 422 response is reserved for a well-formed request the agent could not apply.
     */
    @ApiOperation(value = "start/stop agent service", nickname = "setAgentServiceStatus", notes = "set agent service status for the specified server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated agent service status.", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Not found", response = ErrorList.class),
        @ApiResponse(code = 422, message = "Unable to update the agent service status", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/os400/extractorServiceStatus",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setAgentServiceStatus(@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The name of the agent to update the service status to.", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "The value of the agent service status.", required = true) @Valid @RequestBody(required = true) CtmagSetExtractServiceStatus extractServiceStatus, HttpServletRequest request) throws ApiException;


    /**
     * A 200 response covers both full and partial success ("all or some agents"). Callers must
     * inspect the returned AgentSysParamSetSuccessData to see which agents were actually updated,
     * instead of treating 200 as all-succeeded.
     */
    @ApiOperation(value = "Set agent system parameter for one or more agents", nickname = "setAgentsSysParameter", notes = "Set the value of the specified parameter for specified agents.", response = AgentSysParamSetSuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agent parameter set succefully for all or some agents", response = AgentSysParamSetSuccessData.class),
        @ApiResponse(code = 404, message = "Missing body parameter", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/agents/param",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<AgentSysParamSetSuccessData> setAgentsSysParameter(@ApiParam(value = "Contains parameter name and new value and list of agents to update.", required = true) @Valid @RequestBody(required = true) AgentsSysParamSetData agentsSysParamData, HttpServletRequest request) throws ApiException;


    /**
     * The state path segment is a free string with no enum binding. The accepted values (Up, Down,
     * Recycle, Ignore) come only from the operation notes, so the implementation must validate it
     * and map an unknown state to the 400 response.
     */
    @ApiOperation(value = "Set server to desired state.", nickname = "setCtmDesiredState", notes = "Set server to desired state - Up, Down, Recycle, Ignore.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server state successfully changed", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to set desired state", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Forbidden", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/desiredState/{state}",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setCtmDesiredState(@ApiParam(value = "",required=true) @PathVariable("server") String server,
        @ApiParam(value = "",required=true) @PathVariable("state") String state, HttpServletRequest request) throws ApiException;


    /**
     * Server and agent are both required path segments, and the configuration body is required.
     * Only 200 and 500 are declared, so every failure, including an unknown agent, surfaces as
     * 500.
     */
    @ApiOperation(value = "set DataAssurance configuration.", nickname = "setDataAssuranceConfiguration", notes = "set DataAssurance configuration.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Data Assurance configuration was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/dataAssurance/configuration",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setDataAssuranceConfiguration(@ApiParam(value = "server name", required = true) @PathVariable("server") String server,
        @ApiParam(value = "agent name", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "DataAssurance Configuration Data", required = true) @Valid @RequestBody(required = true) DataAssuranceConfigrationData dataAssuranceData, HttpServletRequest request) throws ApiException;


    /**
     * Takes no input beyond the request itself. Each call sets the mode to automatic regardless of
     * the current mode. It pairs with setEMFailoverModeManual, and the two must stay on distinct
     * paths.
     */
    @ApiOperation(value = "Set EM failover mode to Automatic", nickname = "setEMFailoverModeAutomatic", notes = "set EM failover mode to Automatic", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM failover mode changed successfully to automatic", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/failovermode/automatic",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setEMFailoverModeAutomatic(HttpServletRequest request) throws ApiException;


    /**
     * The counterpart of setEMFailoverModeAutomatic. It takes no body, and the target mode is
     * fixed by the path.
     */
    @ApiOperation(value = "Set EM failover mode to Manual", nickname = "setEMFailoverModeManual", notes = "set EM failover mode to Manual", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM failover mode changed successfully to manual", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/failovermode/manual",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setEMFailoverModeManual(HttpServletRequest request) throws ApiException;


    /**
     * Takes no arguments and always acts on the secondary server. The only inputs are the caller's
     * credentials carried in the request.
     */
    @ApiOperation(value = "Set the secondary EM server as Primary", nickname = "setEmAsPrimary", notes = "Set the secondary EM server as Primary.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Set as Primary done successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/setasprimary",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setEmAsPrimary(HttpServletRequest request) throws ApiException;


    /**
     * This operation sits under the internal path prefix. The whole parameter, name and value
     * together, is carried in a required EmSystemParam body.
     */
    @ApiOperation(value = "Set System Parameter value for Control-M/EM environment.", nickname = "setEmSystemParameterValue", notes = "Set System Parameter value for Control-M/EM environment.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System Parameter value set.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemParameter",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setEmSystemParameterValue(@ApiParam(value = "",required=true) @Valid @RequestBody(required = true) EmSystemParam param, HttpServletRequest request) throws ApiException;


    /**
     * The alert ID is bound as a String, so no numeric parsing happens at this layer. A malformed
     * ID is left to the implementation to report as 404. The 401 response covers callers lacking
     * UPDATE permission.
     */
    @ApiOperation(value = "Set exception alert status to handled.", nickname = "setExceptionAlertStatusToHandled", notes = "Set exception alert status to handled.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alert status was set to Handled successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to set exception alert status to Handled. Need UPDATE permissions.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Exception Alert not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlert/{exceptionAlertID}/handled",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setExceptionAlertStatusToHandled(@ApiParam(value = "Exception Alert ID",required=true) @PathVariable("exceptionAlertID") String exceptionAlertID, HttpServletRequest request) throws ApiException;


    /**
     * Mirrors setExceptionAlertStatusToHandled on the /unhandled path. Both share the same ID
     * handling and permission rule, so changes to one should be applied to the other.
     */
    @ApiOperation(value = "Set exception alert status to Not Handled.", nickname = "setExceptionAlertStatusToUnHandled", notes = "Set exception alert status to Not Handled.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alert status was set to Not Handled successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to set exception alert status to Not Handled. Need UPDATE permissions.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Exception Alert not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlert/{exceptionAlertID}/unhandled",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setExceptionAlertStatusToUnHandled(@ApiParam(value = "Exception Alert ID.",required=true) @PathVariable("exceptionAlertID") String exceptionAlertID, HttpServletRequest request) throws ApiException;


    /**
     * Applies only to os400 agents, as shown by the path. Server, agent and the property body are
     * all required, and a missing server or agent maps to 404.
     */
    @ApiOperation(value = "Set properties of Extractor Service Management.", nickname = "setExtractorServiceMgm", notes = "Set propeties of Extractor Service Management of os400 agent.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Properties were successfully set.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Server or agent not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/os400/extractorServiceProp",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setExtractorServiceMgm(@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The name of the agent.", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "Propeties of Extractor Service Management of os400 agent to set.", required = true) @Valid @RequestBody(required = true) ExtractServicePropParams servicePropParams, HttpServletRequest request) throws ApiException;


    /**
     * Partial update: only properties present in the body are applied, and omitted ones keep their
     * current values. The contract requires at least one setting, so an empty object is answered
     * with 400 even though the body itself is required and valid JSON. Implementations must tell
     * "absent" apart from "set to default" to keep this rule.
     */
    @ApiOperation(value = "Set MCP system settings.", nickname = "setMcpSystemSettings", notes = "Partially updates MCP system settings. Only properties present in the request body are updated; omitted properties are left unchanged. At least one setting parameter must be provided.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated MCP system settings.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid request body (for example, no setting parameters provided).", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/mcp",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setMcpSystemSettings(@ApiParam(value = "MCP system settings to apply. Partial update - include only the parameters to change. An empty object is rejected." ,required=true) @Valid @RequestBody(required = true) McpSystemSettings mcpSystemSettings, HttpServletRequest request) throws ApiException;


    /**
     * The rule name and the new status are both taken from the path. Status is a free string that
     * the implementation must validate. Only 200 and 500 are declared, so any rejection surfaces
     * as 500.
     */
    @ApiOperation(value = "Set Mft rule status", nickname = "setMftRuleStatus", notes = "Set Mft rule status", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MFT Rule status was set successfully", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule/{name}/status/{status}",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setMftRuleStatus(@ApiParam(value = "Name of rule", required = true) @PathVariable("name") String name,
        @ApiParam(value = "new status of rule", required = true) @PathVariable("status") String status, HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped variant, served under the mfte prefix instead of mft. The site name
     * is an extra leading path segment, and status handling matches setMftRuleStatus.
     */
    @ApiOperation(value = "Set Mft rule status for site", nickname = "setMftRuleStatusForSite", notes = "Set Mft rule status for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MFT Rule status was set successfully", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule/{name}/status/{status}",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setMftRuleStatusForSite(@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of rule", required = true) @PathVariable("name") String name,
        @ApiParam(value = "new status of rule", required = true) @PathVariable("status") String status, HttpServletRequest request) throws ApiException;


    /**
     * Both the parameter name and its value travel as single path segments, so a value containing
     * a slash will not match this route. The server query parameter is optional and arrives as
     * null when omitted. Implementations decide which server, if any, the setting applies to in
     * that case.
     */
    @ApiOperation(value = "Set a system setting for Control-M server", nickname = "setServerSystemSetting", notes = "Set a system setting for Control-M server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "parameter set successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/server/{name}/{value}",
    produces = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setServerSystemSetting(@ApiParam(value = "Parameter name", required = true) @PathVariable("name") String name,
        @ApiParam(value = "Parameter value", required = true) @PathVariable("value") String value,
        @ApiParam(value = "Server to set the system settings."  ) @Valid @RequestParam(value = "server", required = false) String server, HttpServletRequest request) throws ApiException;


    /**
     * The new value comes in a required JSON body rather than in the path, unlike
     * setServerSystemSetting. A missing body is rejected before the implementation runs.
     */
    @ApiOperation(value = "set value of a an em system parameter", nickname = "setSystemParam", notes = "Set value of an enterprise management system parameter", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "server was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or folder not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/param/{name}",
    produces = { "application/json" }, 
    consumes = { "application/json" }, 
    method = RequestMethod.POST)
    ResponseEntity<SuccessData> setSystemParam(@ApiParam(value = "Parameter name", required = true) @PathVariable("name") String name,
        @ApiParam(value = "Param new value", required = true) @Valid @RequestBody(required = true) Value value, HttpServletRequest request) throws ApiException;

    /**
     * The request is multipart/form-data, and the "systemsetting" part is required. The
     * "saml2metadatafile" part and the "server" query parameter are optional, so an implementation
     * must accept null for both. The operation documents a 206 status for partial errors, which
     * means a 2xx response can still report failures in an ErrorList.
     */
    @ApiOperation(value = "Set system setting for Control-M environment", nickname = "setSystemSetting", notes = "Set system setting for Control-M environment", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "IDP created successfully", response = SuccessData.class),
        @ApiResponse(code = 206, message = "Partial errors were found", response = ErrorList.class),
        @ApiResponse(code = 400, message = "Errors were found in System Setting input file", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setSystemSetting(@ApiParam(value = "" )  @Valid @RequestPart(value = "systemsetting", required = true) MultipartFile systemsetting, @ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server, @ApiParam(value = "" )  @Valid @RequestPart(value = "saml2metadatafile", required = false) MultipartFile saml2metadatafile,
    HttpServletRequest request) throws ApiException;


    /**
     * The body is required and validated. It carries both the alert settings and the environment
     * database details, so both are set in a single call.
     */
    @ApiOperation(value = "Set Usage alerts details", nickname = "setUsageAlerts", notes = "set Usage alerts details (Usage alerts details, environment Database details)", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "bad request, invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setUsageAlerts(@ApiParam(value = "Usage Alerts data (Usage alerts details, environment Database details)" ,required=true )  @Valid @RequestBody UsageAlertsDetails usageAlertsDetails,
    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Set user preferences by user name", nickname = "setUserPreferences", notes = "Set user preferences by user name.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully updated user preferences.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "Login failed", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/preferences",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setUserPreferences(@NotNull @ApiParam(value = "The name of the user" ,required=true) @Valid @RequestParam(value = "userName", required = true) String userName, @ApiParam(value = "The new value of UserPreferences to set" ,required=true )  @Valid @RequestBody UserPreferences userPreferences,
    HttpServletRequest request) throws ApiException;


    /**
     * The body is a required SystemParametersList. Validation failures on it surface as 400 before
     * the handler is reached.
     */
    @ApiOperation(value = "set workflow data export system parameters.", nickname = "setWorkflowInsightsDataExportSystemParams", notes = "set workflow data export system parameters.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully set workflow data export system parameters.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/workflowinsights/dataexport/parameters",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setWorkflowInsightsDataExportSystemParams(@ApiParam(value = "workflow data export system parameters." ,required=true )  @Valid @RequestBody SystemParametersList systemParametersList,
    HttpServletRequest request) throws ApiException;


    /**
     * This is mapped to PUT, unlike the other state-changing calls here, which use POST. It takes
     * no request body, and the server is identified only by the path segment.
     */
    @ApiOperation(value = "Set secondary server as Primary on a specified Server", nickname = "setasprimary", notes = "Set secondary server as Primary on a specified Server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Set as Primary successful", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/setasprimary",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> setasprimary(@ApiParam(value = "" ,required=true) @PathVariable("server") String server,
    HttpServletRequest request) throws ApiException;


    /**
     * The body is optional (required = false), so setAgentParamsList is null when the caller sends
     * nothing. The parameters only carry non-default, advanced settings, so a null body should
     * mean a test with defaults. Server and agent come from the path and are always present.
     */
    @ApiOperation(value = "Test the Agent connectivity to the server.", nickname = "testAgent", notes = "allows the user to test the Agent connectivity before adding it to his environment.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agent was successfully tested.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "bad request, invalid parameters.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/test",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> testAgent(@ApiParam(value = "The Server the agent is going to be tested to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The agent is going to be tested.",required=true) @PathVariable("agent") String agent, @ApiParam(value = "The non default, advanced configuration data"  )  @Valid @RequestBody(required = false) SetAgentParamsList setAgentParamsList,
    HttpServletRequest request) throws ApiException;


    /**
     * The agentless host details body is optional and may be null. The host to test is identified
     * by the path, so the body only adds data. The 404 message here refers to a ping that was not
     * found rather than to the server.
     */
    @ApiOperation(value = "test Agentless Host in the Server", nickname = "testAgentlessHost", notes = "Test an Agentless Host.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Test agentless host was successfully requested.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "bad request, invalid patrameners", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "ping not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/test",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> testAgentlessHost(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agentless Host.",required=true) @PathVariable("agentlesshost") String agentlesshost, @ApiParam(value = "The agentless host data."  )  @Valid @RequestBody(required = false) AgentlessHostDetails agentlessHostDetails,
    HttpServletRequest request) throws ApiException;


    /**
     * The provider configuration arrives as a required multipart part named "providerFile". Errors
     * in that file are reported as 400. The route sits under /config/internal, unlike the public
     * settings routes.
     */
    @ApiOperation(value = "Test Jett LLM Provider connection.", nickname = "testJettLlmProviderConnection", notes = "Test Jett LLM Provider connection.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider connection test successful", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/jett/provider/test",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> testJettLlmProviderConnection(@ApiParam(value = "" )  @Valid @RequestPart(value = "providerFile", required = true) MultipartFile providerFile,
    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Test existed Run-as user", nickname = "testRunAsUser", notes = "Test existing Run-as user in server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Test is OK", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Test Failed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized on the agent", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Run-As user not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasuser/{agent}/{user}/test",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> testRunAsUser(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent, @ApiParam(value = "The user name",required=true) @PathVariable("user") String user, @ApiParam(value = "Run as user details data"  )  @Valid @RequestBody(required = false) RunAsUserDetailsData runAsUserDetailsData,
    HttpServletRequest request) throws ApiException;


    /**
     * Unlike the other operations, this one returns EnvironmentsTestResult instead of SuccessData,
     * so every environment in the list gets a result in one response. The 200 message reads
     * "successfully updated." even though this call only tests connectivity.
     */
    @ApiOperation(value = "Test usage alerts connectivity", nickname = "testUsageAlertsEnvironmentConnectivity", notes = "Test usage alerts connectivity for all the input list", response = EnvironmentsTestResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully updated.", response = EnvironmentsTestResult.class),
        @ApiResponse(code = 400, message = "bad request, invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/usageAlerts/test",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<EnvironmentsTestResult> testUsageAlertsEnvironmentConnectivity(@ApiParam(value = "list of environments DB details and check the connectivity" ,required=true )  @Valid @RequestBody EnvironmentsDetails environmentsDetails,
    HttpServletRequest request) throws ApiException;


    /**
     * The "agent" path segment may name either an agent or a host group. For a group, the request
     * is routed to one of its Data Assurance capable agents. The rule input body is required and
     * is validated before the call.
     */
    @ApiOperation(value = "Test a data assurance validation rule against a dataset.", nickname = "testWDAValidationRule", notes = "Evaluates a validation rule for the given data source and dataset and returns the outcome. The request is routed to one of the Data Assurance capable agents in the given host group.", response = WDATestValidationRuleResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Validation rule test result", response = WDATestValidationRuleResponse.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/dataAssurance/{server}/{agent}/testValidationRule",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<WDATestValidationRuleResponse> testWDAValidationRule(@ApiParam(value = "server name",required=true) @PathVariable("server") String server,@ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent, @ApiParam(value = "Data source, dataset, and rule to evaluate." ,required=true )  @Valid @RequestBody WDATestValidationRuleInput wdaTestValidationRuleInput,
    HttpServletRequest request) throws ApiException;


    /**
     * This operation takes no parameters beyond the servlet request. It triggers a configuration
     * update rather than submitting new data.
     */
    @ApiOperation(value = "Trigger Jett for configuration update.", nickname = "triggerJettForConfigurationUpdate", notes = "Trigger Jett for configuration update.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Jett triggered successfully", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/jett/provider/trigger",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> triggerJettForConfigurationUpdate(HttpServletRequest request) throws ApiException;


    /**
     * This operation takes no input besides the servlet request. It can still return 404 when a
     * server cannot be found.
     */
    @ApiOperation(value = "Turn off compatibility mode", nickname = "turnOffCompatibilityMode", notes = "Turn off compatibility mode", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Parameter set successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/em/compatibilityoff",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> turnOffCompatibilityMode(HttpServletRequest request) throws ApiException;


    /**
     * This unlocks a single external user named in the path, under the "mft" route prefix. The
     * site-scoped variant uses "mfte/site/{siteName}" instead.
     */
    @ApiOperation(value = "Unlock an external user", nickname = "unlockExternalUser", notes = "Unlock an existing external user in MFTE", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "external user account is unlocked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to unlock external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "external user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{userName}/unlock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> unlockExternalUser(@ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName,
    HttpServletRequest request) throws ApiException;


    /**
     * Site name and user name are both path segments, and both are required to find the external
     * user.
     */
    @ApiOperation(value = "Unlock an external user for site", nickname = "unlockExternalUserForSite", notes = "Unlock an existing external user in MFTE for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "external user account is unlocked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to unlock external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "external user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{userName}/unlock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> unlockExternalUserForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName,
    HttpServletRequest request) throws ApiException;


    /**
     * This unlocks every external user in one call and takes no filter. The per-site variant
     * limits the unlock to one site.
     */
    @ApiOperation(value = "Unlock all external users", nickname = "unlockExternalUsers", notes = "Unlock all existing external users in MFTE", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all external users accounts are unlocked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to unlock external users", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externalusers/unlock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> unlockExternalUsers(HttpServletRequest request) throws ApiException;


    /**
     * This unlocks all external users, but only within the site given in the path.
     */
    @ApiOperation(value = "Unlock all external users for site", nickname = "unlockExternalUsersForSite", notes = "Unlock all existing external users in MFTE for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all external users accounts are unlocked", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to unlock external users", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externalusers/unlock",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> unlockExternalUsersForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName,
    HttpServletRequest request) throws ApiException;


    /**
     * The "host" query parameter is optional and may be null. The 403 response declares no
     * response type, unlike the other error codes here.
     */
    @ApiOperation(value = "Set server to unmanaged state.", nickname = "unmanagedCtmServer", notes = "Set server to unmanaged state.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully set to unmanaged", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error"),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/unmanaged",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> unmanagedCtmServer(@ApiParam(value = "" ,required=true) @PathVariable("server") String server, @ApiParam(value = "Server host") @Valid @RequestParam(value = "host", required = false) String host,
    HttpServletRequest request) throws ApiException;


    /**
     * One KeyValueObject updates exactly one agent parameter. The body is required and validated.
     */
    @ApiOperation(value = "Update agent parameter", nickname = "updateAgentParameter", notes = "Update a parameter for a specified Agent.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "setting the parameter ended successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/update",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateAgentParameter(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent, @ApiParam(value = "The parameter to be updated.",required=true )  @Valid @RequestBody KeyValueObject keyValueObject,
    HttpServletRequest request) throws ApiException;


    /**
     * The update body is optional (required = false) and may be null, even though this is an
     * update call. 422 signals data that parses but cannot be applied.
     */
    @ApiOperation(value = "Update agentless host", nickname = "updateAgentlessHost", notes = "Update agentless host.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Agentless host was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 422, message = "Unprocessable Entity", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}/update",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateAgentlessHost(@ApiParam(value = "The server the agentless host is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The agentless host to update.",required=true) @PathVariable("agentlesshost") String agentlesshost, @ApiParam(value = "The agentless host data to update."  )  @Valid @RequestBody(required = false) AgentlessHostDetails agentlessHostDetails,
    HttpServletRequest request) throws ApiException;

    /**
     * This maps POST, not PUT, on a rule-name path. The rule being edited is chosen by the path,
     * while the body carries its new details. The 503 response is specific to this endpoint and is
     * documented for when the archive add-on is absent or down.
     */
    @ApiOperation(value = "Edit Workload Archiving rule", nickname = "updateArchiveRule", notes = "Edit Workload Archiving rule details", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving rule was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 404, message = "rule was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateArchiveRule(@ApiParam(value = "Rule name to update",required=true) @PathVariable("ruleName") String ruleName,@ApiParam(value = "Edit Workload Archiving rule details" ,required=true )  @Valid @RequestBody(required=true) ArchiveRule archiveRule, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT with no path variable, so the gateway being updated is identified only by the
     * fields of UpdateGatewayParams. The body is required and validated.
     */
    @ApiOperation(value = "Update gateway.", nickname = "updateCtmGateway", notes = "Update an existing gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update gateway", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateCtmGateway(@ApiParam(value = "Parameters for updating the gateway" ,required=true )  @Valid @RequestBody(required=true) UpdateGatewayParams gatewayParams, final HttpServletRequest request) throws ApiException;

    /**
     * The Control-M server and the user or group are both path variables, and the attributes
     * object is the required body. The user and the group share one path segment, {entityName}, so
     * this mapping does not tell them apart.
     */
    @ApiOperation(value = "Update User Or Group Security Attributes", nickname = "updateCtmSecurityAttributes", notes = "Update User Or Group Security Attributes", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/attributes/{entityName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityAttributes(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("entityName") String entityName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecSecurityAttributes securityAttributes, final HttpServletRequest request) throws ApiException;

    /**
     * This maps POST on a path naming both the Control-M server and the group. The 200 message is
     * a placeholder "...", so the documented success response carries no description.
     */
    @ApiOperation(value = "Update CTM Security group", nickname = "updateCtmSecurityGroup", notes = "Update CTM Security group", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/group/{groupName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityGroup(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("groupName") String groupName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecGroup securityGroup, final HttpServletRequest request) throws ApiException;

    /**
     * This has the same shape as updateCtmSecurityGroup, with the user named in the path and a
     * CtmSecUser body. Both path variables are required.
     */
    @ApiOperation(value = "Update CTM Security user", nickname = "updateCtmSecurityUser", notes = "Update CTM Security user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/user/{userName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityUser(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("userName") String userName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecUser securityUser, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT with no path variable, so the component is identified only by the
     * EmComponentDef body.
     */
    @ApiOperation(value = "Update the configuration of a specific EM component", nickname = "updateEMComponent", notes = "Update the configuration details of a specific Control-M/Enterprise Manager component", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component was successfully updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update component", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateEMComponent(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) EmComponentDef componentDef, final HttpServletRequest request) throws ApiException;

    /**
     * This maps POST on a fixed sub-path of /config/em/component. The target component and its
     * desired state both come from the body.
     */
    @ApiOperation(value = "Update the desired state of an EM component", nickname = "updateEmComponentDesiredState", notes = "Update the desired state of a Control-M/Enterprise Manager component.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component's desired state was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update the EM component's desired state", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component/desiredState",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateEmComponentDesiredState(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) EmComponentDesiredState desiredState, final HttpServletRequest request) throws ApiException;

    /**
     * This is the only body in the interface marked required=false. A request with no body still
     * reaches the implementation, with alertNote set to null, so any implementation must handle a
     * null note rather than assume one was sent. The path variable is bound by the string
     * "exceptionAlertID", not by the Java name exceptionAlertId. Renaming the parameter is
     * harmless, but changing the annotation string breaks binding.
     */
    @ApiOperation(value = "Update exception alert note.", nickname = "updateExceptionAlertNote", notes = "Update exception alert note.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alert user note update successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to set exception alert note. Need UPDATE permissions.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Exception Alert not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlert/{exceptionAlertID}/note",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExceptionAlertNote(@ApiParam(value = "Exception Alert ID.",required=true) @PathVariable("exceptionAlertID") String exceptionAlertId,@ApiParam(value = "The exception alerts note to update." )  @Valid @RequestBody(required=false) ExceptionAlertUserNote alertNote, final HttpServletRequest request) throws ApiException;

    /**
     * The external user is chosen by the "username" path variable. The ExternalUserData body is
     * required and validated. The documented 400 response is for authorization failures.
     */
    @ApiOperation(value = "Update an external user", nickname = "updateExternalUser", notes = "Update an external user for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "The user is not authorized to update external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{username}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExternalUser(@ApiParam(value = "The external user name",required=true) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required=true) ExternalUserData externalUserData, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped version of updateExternalUser; note that its prefix is /config/mfte
     * rather than /config/mft. The body type and the documented responses match the non-site
     * version.
     */
    @ApiOperation(value = "Update an external user for site", nickname = "updateExternalUserForSite", notes = "Update an external user for site for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "The user is not authorized to update external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{username}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The external user name",required=true) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required=true) ExternalUserData externalUserData, final HttpServletRequest request) throws ApiException;

    /**
     * Unlike every other operation in this interface, this one lists "text/plain" as well as
     * "application/json" in produces. Content negotiation can therefore select either type from
     * the client's Accept header. Removing text/plain would cause requests that accept only
     * text/plain to be refused.
     */
    @ApiOperation(value = "Update File Transfer Server (FTS) configuration data.", nickname = "updateFtsSettings", notes = "Update File Transfer Server (FTS) configuration data.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "FTS configuration was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to update FTS settings", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/fts/settings",
        produces = { "application/json", "text/plain" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateFtsSettings(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "File Transfer Server (FTS) configuration data" ,required=true )  @Valid @RequestBody(required=true) FtsSettingsData ftsSettings, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT on a per-server path. The body is a HostRestriction; its parameter description
     * names nodePrefix, maxJobsAllowed and maxCPUPct. A 400 is documented for authorization
     * failures, separately from the 403 permission error.
     */
    @ApiOperation(value = "Update an Host Restriction in the control-m server.", nickname = "updateHostRestriction", notes = "Update an Host Restriction in the control-m server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Host Restriction was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to update host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateHostRestriction(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The parameters of the host restriction nodePrefix maxJobsAllowed maxCPUPct.",required=true )  @Valid @RequestBody(required=true) HostRestriction hostRestriction, final HttpServletRequest request) throws ApiException;

    /**
     * The 200 message covers both creating a hostgroup and updating agents in an existing one. An
     * unknown hostgroup name in the path is therefore not documented as a 404 case. The body
     * carries the agent list, and the server and hostgroup are taken from the path.
     */
    @ApiOperation(value = "update agents in hostgroup.", nickname = "updateHostsInHostgroup", notes = "update agents in hostgroup.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully created hostgroup or updated agents in existing hostgroup", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to add agent", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateHostsInHostgroup(@ApiParam(value = "The Server the agent is connected to." ,required=true) @PathVariable("server") String server,@ApiParam(value = "The hostgroup name" ,required=true) @PathVariable("hostgroup") String hostgroup,@ApiParam(value = "Agent list to update in a hostgroup" ,required=true )  @Valid @RequestBody(required=true) HostgroupProperties hostgroupProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT, not POST, and documents only 200, 404 and 500; no 400 or 403 is declared. The
     * body is a SetAgentParamsList. Both the server and the load balancer are named by path
     * variables, so the load balancer's identity is never read from the body.
     */
    @ApiOperation(value = "update loadBalancer", nickname = "updateLoadBalancer", notes = "Update an existing loadBalancer.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Loadbalancer was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/loadbalancer/{loadBalancer}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateLoadBalancer(@ApiParam(value = "The Server the loadBalncer is going to be added to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The loadbalncer to be updated.",required=true) @PathVariable("loadBalancer") String loadBalancer,@ApiParam(value = "The parameters list." ,required=true )  @Valid @RequestBody(required=true) SetAgentParamsList agentParams, final HttpServletRequest request) throws ApiException;

    /**
     * The folder is chosen by the path, and the FolderPropertiesData body is required. The 401
     * response is for authorization failures.
     */
    @ApiOperation(value = "Update an existing virtual folder in MFT.", nickname = "updateMFTFolder", notes = "Update an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "virtual folder data" ,required=true )  @Valid @RequestBody(required=true) FolderPropertiesData folderProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped version of updateMFTFolder under /config/mfte. It uses the same body
     * type and the same responses, with the site name added as a second path variable.
     */
    @ApiOperation(value = "Update an existing virtual folder in MFT for site.", nickname = "updateMFTFolderForSite", notes = "Update an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "virtual folder data" ,required=true )  @Valid @RequestBody(required=true) FolderPropertiesData folderProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This consumes multipart/form-data with a required "rulePropertiesFile" part, yet it returns
     * SuccessData, unlike the two internal rule updates further down. The 400 response is
     * documented as "rule already existed", even though this operation updates a rule.
     */
    @ApiOperation(value = "Update MFTE processing rule for site", nickname = "updateMFTProcessingRuleForSite", notes = "Update MFTE processing rule for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Processing rule was successfully updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "processing rule name",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

    /**
     * Unlike most operations here, this one returns ResponseEntity<String> rather than
     * SuccessData, and the 200 response is documented as String to match. Changing either the
     * return type or the response class alone makes the generated description disagree with the
     * real payload. The path sits under /config/internal, apart from the public /config/mft
     * routes. The rule arrives as a multipart part named "rulePropertiesFile", not as a JSON body.
     * Clients must send multipart/form-data with exactly that part name, because the part is
     * required and a missing one is rejected before the method runs.
     */
    @ApiOperation(value = "Update an existing rule in MFT.", nickname = "updateMFTRule", notes = "Update an existing rule in MFT.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully updated.", response = String.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update rule", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<String> updateMFTRule(@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped counterpart of updateMFTRule and keeps the same contract: a String
     * response, an internal path, and a required multipart part named "rulePropertiesFile". The
     * site name and rule name both come from the path, so the uploaded file does not choose which
     * rule is updated. Keep the two methods aligned if either contract changes.
     */
    @ApiOperation(value = "Update an existing rule in MFT for site.", nickname = "updateMFTRuleForSite", notes = "Update an existing rule in MFT for site.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully updated.", response = String.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update rule", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<String> updateMFTRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

        /**
         * Saves the MFT configuration for one agent on one server. The body is required and
         * bean-validated before the implementation runs.
         */
        @ApiOperation(value = "Update MFT Configuration", nickname = "updateMftConfiguration", notes = "Update MFT Configuration", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MFT configuration saved successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to set MFT configuration.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/configuration",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMftConfiguration(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "MFT Configuration Data" ,required=true )  @Valid @RequestBody(required = true) MftConfigurationData mftConfigurationData, HttpServletRequest request ) throws ApiException;


        /**
         * Global variant addressed under /config/mft. The site-scoped variant below uses
         * /config/mfte/site/{siteName}. Both take the same UserGroupDetailsData body.
         */
        @ApiOperation(value = "Update user group.", nickname = "updateMftUserGroup", notes = "Update user group.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to update user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroup/{name}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMftUserGroup(@ApiParam(value = "User group name",required=true) @PathVariable("name") String name,@ApiParam(value = "User group details" ,required=true )  @Valid @RequestBody(required = true) UserGroupDetailsData userGroupDetailsData, HttpServletRequest request ) throws ApiException;


        /**
         * Site-scoped form of updateMftUserGroup. The siteName path variable is the only
         * difference in signature.
         */
        @ApiOperation(value = "Update user group for site.", nickname = "updateMftUserGroupForSite", notes = "Update user group for site.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to update user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{name}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMftUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "User group name",required=true) @PathVariable("name") String name,@ApiParam(value = "User group details" ,required=true )  @Valid @RequestBody(required = true) UserGroupDetailsData userGroupDetailsData, HttpServletRequest request ) throws ApiException;


        /**
         * PUT, not POST: the template is addressed by name and replaced in place. The documented
         * 400 means the body may not rename the template, so a name inside the body is expected to
         * match templateName.
         */
        @ApiOperation(value = "Update PGP Template", nickname = "updatePgpTemplate", notes = "Update PGP Template", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "PGP template was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "PGP template name cannot be renamed.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "PGP template name wasn't found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplate/{templateName}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updatePgpTemplate(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The PGP Template Name",required=true) @PathVariable("templateName") String templateName,@ApiParam(value = "PGP Template Data" ,required=true )  @Valid @RequestBody(required = true) PgpTemplateData pgpTemplateData, HttpServletRequest request ) throws ApiException;


        /**
         * Multipart upload. The form field must be named exactly "roleFile". A request without
         * that part fails in Spring before this method runs, so the implementation can assume
         * roleFile is non-null but possibly empty (zero bytes).
         */
        @ApiOperation(value = "Update Authorization Role", nickname = "updateRole", notes = "Update Authorization Role", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Role update successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file or role not exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.MULTIPART_FORM_DATA_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateRole(@ApiParam(value = "The Role name.",required=true) @PathVariable("role") String role,
        @ApiParam(value = "")  @Valid @RequestPart(value="roleFile", required=true) MultipartFile roleFile, HttpServletRequest request ) throws ApiException;


        /**
         * The agent segment comes after "runasuser", unlike the server/{server}/agent/{agent}
         * pattern used by the MFT routes. Clients must build this URL in that order.
         */
        @ApiOperation(value = "Update Run-as user", nickname = "updateRunAsUser", notes = "Update Run-as user details in server.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Run-as was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized on the agent", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Run-As user not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasuser/{agent}/{user}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateRunAsUser(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The user name",required=true) @PathVariable("user") String user,@ApiParam(value = "Run as user details data" ,required=true )  @Valid @RequestBody(required = true) RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest request ) throws ApiException;


        /**
         * The body is declared with required = false, unlike the other update calls. An empty
         * request body reaches the implementation with secretValue as null, and bean validation is
         * skipped for a null argument. Implementations must decide what a null value means, for
         * example rejecting it or clearing the secret, rather than dereferencing it.
         */
        @ApiOperation(value = "Update an existing secret", nickname = "updateSecret", notes = "Update an existing secret in the secrets vault.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Secret was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Secret not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret/{name}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateSecret(@ApiParam(value = "The name of the secret to update",required=true) @PathVariable("name") String name,@ApiParam(value = "The new value for the secret" )  @Valid @RequestBody(required = false) SecretValue secretValue, HttpServletRequest request ) throws ApiException;


        /**
         * Edits server settings. The host name comes from the path, and ServerEditParams in the
         * body carries the new values.
         */
        @ApiOperation(value = "Update Server", nickname = "updateServer", notes = "Update Server", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update the server", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateServer(@ApiParam(value = "Server host name.",required=true) @PathVariable("server") String server,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) ServerEditParams serverEditParams, HttpServletRequest request ) throws ApiException;


        /**
         * Internal route for settings that are not scoped to a site. Only 200 and 500 are
         * documented, so validation failures surface as errors from Spring or from the
         * implementation.
         */
        @ApiOperation(value = "Update Settings Properties.", nickname = "updateSettingsProperties", notes = "Update Settings Properties.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Settings properties was updated.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/settings",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateSettingsProperties(@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody(required = true) SettingsUpdateObject settingsUpdateObject, HttpServletRequest request ) throws ApiException;


        /**
         * Site-scoped form of updateSettingsProperties, under the /mfte/ prefix, with the same
         * SettingsUpdateObject body.
         */
        @ApiOperation(value = "Update Settings Properties for site.", nickname = "updateSettingsPropertiesForSite", notes = "Update Settings Properties for site.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Settings properties was updated.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/settings",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateSettingsPropertiesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody(required = true) SettingsUpdateObject settingsUpdateObject, HttpServletRequest request ) throws ApiException;


        @ApiOperation(value = "Updates the notification destination.", nickname = "updateShoutDestination", notes = "Updates the notification destination.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated the notification destination.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/list/{listname}/destination/{destinationname}/{address}/{destination}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateShoutDestination(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server,@ApiParam(value = "Defines the name of the notification destinations list.",required=true) @PathVariable("listname") String listName,@ApiParam(value = "Defines the name of the notification destination.",required=true) @PathVariable("destinationname") String destinationName,@ApiParam(value = "Defines the address of the notification destination.",required=true) @PathVariable("address") String address,@ApiParam(value = "Defines the destination of the notification destination.",required=true) @PathVariable("destination") String destination,@ApiParam(value = "Defines the new value of the notification destination." ,required=true )  @Valid @RequestBody(required = true) ShoutDestinationValue shoutDestinationValue, HttpServletRequest request ) throws ApiException;


        @ApiOperation(value = "Update an SSH key in the control-m server.", nickname = "updateSshKey", notes = "Update an SSH key in the control-m server.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to update ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 422, message = "Unprocessable Entity", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/update",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The parameters of the ssh key name password type format bits." ,required=true )  @Valid @RequestBody(required = true) SSHKeyData sshKeyData, HttpServletRequest request ) throws ApiException;


        /**
         * PUT on an existing allowlist id. The body carries the IPs to add and remove, as CIDR
         * strings, rather than a full replacement list. Malformed addresses are documented as 400
         * and an unknown id as 404.
         */
        @ApiOperation(value = "Update tenant allowlist IP addresses", nickname = "updateTenantAllowlist", notes = "Update a allowlist for the specified tenant by sending IP CIDR addresses.", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully updated allowlist IP addresses", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad request invalid IPs", response = ErrorList.class),
        @ApiResponse(code = 404, message = "allowlist not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlist/{allowlistId}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateTenantAllowlist(@ApiParam(value = "allowlist identifier",required=true) @PathVariable("allowlistId") String allowlistId,@ApiParam(value = "allowlist update request payload containing IPs to add and remove" ,required=true )  @Valid @RequestBody(required = true) TenantAllowlistUpdateRequest tenantAllowlistUpdateRequest, HttpServletRequest request ) throws ApiException;


        /**
         * Multipart upload like updateRole. The part must be named "userFile", and a missing part
         * is rejected before the call. A zero-length file still arrives and must be handled by the
         * implementation.
         */
        @ApiOperation(value = "Update user", nickname = "updateUser", notes = "Update user", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User updated successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User not exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.MULTIPART_FORM_DATA_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateUser(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user,
        @ApiParam(value = "")  @Valid @RequestPart(value="userFile", required=true) MultipartFile userFile, HttpServletRequest request ) throws ApiException;


        /**
         * Same shape and rules as updatePgpTemplate, under the zostemplate path. The name in the
         * body must not differ from templateName (documented 400), and an unknown name gives 404.
         */
        @ApiOperation(value = "Update z/OS Template", nickname = "updateZosTemplate", notes = "Update z/OS Template", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "z/OS template was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "z/OS template name cannot be renamed.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get z/OS templates.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "z/OS template name wasn't found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/zostemplate/{templateName}",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateZosTemplate(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "The z/OS Template Name",required=true) @PathVariable("templateName") String templateName,@ApiParam(value = "z/OS Template Data" ,required=true )  @Valid @RequestBody(required = true) ZosTemplateData zosTemplateData, HttpServletRequest request ) throws ApiException;


        @ApiOperation(value = "Validate SFTP home directory path", nickname = "validateSftpHomeDirPath", notes = "Validate SFTP home directory path (current version verifies if exists on local file system)", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The directory path is valid path", response = SuccessData.class),
        @ApiResponse(code = 500, message = "The directory path isn't valid", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/fts/settings/sftp",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        method = RequestMethod.GET)
    ResponseEntity<SuccessData> validateSftpHomeDirPath(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@NotNull @ApiParam(value = "User name", required = true) @Valid @RequestParam(value = "userName", required = true) String userName,@NotNull @ApiParam(value = "User's SFTP home directory path", required = true) @Valid @RequestParam(value = "directoryPath", required = true) String directoryPath, HttpServletRequest request ) throws ApiException;


        /**
         * The response is the raw String body, passed through without being mapped to a model.
         * This is why produces is JSON while the declared type is String. The Query body is
         * validated only as far as its own bean constraints go.
         */
        @ApiOperation(value = "Querying Elasticsearch", nickname = "workflowInsightsQuery", notes = "Send a query to Elasticsearch", response = String.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "query response", response = String.class),
        @ApiResponse(code = 401, message = "Failed in Authentication", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/workflowinsights/query",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.APPLICATION_JSON_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<String> workflowInsightsQuery(@ApiParam(value = "the http method to use when querying elasticsearch" ,required=true )  @Valid @RequestBody(required = true) Query query, HttpServletRequest request ) throws ApiException;


        /**
         * Multipart upload whose single part, "logMessages", holds the client's log entries as a
         * file. The part is required, but its content size is not limited here. Any limit comes
         * from the multipart configuration of the container.
         */
        @ApiOperation(value = "Receive logs to save on server", nickname = "writeClientLogs", notes = "Receive a list of objects representing log messages from a client to store in a file on the server", response = SuccessData.class, authorizations = {
            @io.swagger.annotations.Authorization(value = "Bearer")     }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Logs stored successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/log",
        produces = { MediaType.APPLICATION_JSON_VALUE }, 
        consumes = { MediaType.MULTIPART_FORM_DATA_VALUE },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> writeClientLogs(@ApiParam(value = "")  @Valid @RequestPart(value="logMessages", required=true) MultipartFile logMessages, HttpServletRequest request ) throws ApiException;
}
