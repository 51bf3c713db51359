package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.EmSystemParam;
import io.swagger.model.ErrorList;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.KeyValue;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.OptionalValue;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SuccessData;
import io.swagger.model.Value;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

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

}
