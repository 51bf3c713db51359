package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.DiscoverResponse;
import io.swagger.model.ErrorList;
import io.swagger.model.PingAgentParams;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParametersList;
import io.swagger.model.WorkflowInsightsStatus;
import io.swagger.model.ZosTemplateData;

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

@Api(value = "config", description = "the config API")
@Validated
public interface ConfigApi {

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

}
