package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.ErrorList;
import io.swagger.model.KeyValueObject;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParametersList;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UserPreferences;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi   {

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

}
