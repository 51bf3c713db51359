package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.ErrorList;
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.RoleData;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.StringList;
import io.swagger.model.TenantUrls;
import io.swagger.model.TrialInformation;
import io.swagger.model.UpgradeNotification;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserPreferences;
import io.swagger.model.WDAAgentsDataList;
import io.swagger.model.WDADatasetInput;
import io.swagger.model.WDADatasetNames;
import io.swagger.model.WDADatasetSchemaResponse;
import io.swagger.model.WDADatasetsAndSchemas;
import io.swagger.model.WDAFileMetricsResponse;
import io.swagger.model.WorkflowInsightsDataExportStatus;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Config API operations for tenant settings, users, vault providers, data assurance and
 * workflow insights.
 */
@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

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

}
