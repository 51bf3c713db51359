package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddOns;
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentTablesName;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.ErrorList;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistInfo;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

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

}
