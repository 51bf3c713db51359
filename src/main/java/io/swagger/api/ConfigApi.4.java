package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtmServerRenameParams;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.ErrorList;
import io.swagger.model.RunAsUserData;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistRequest;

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

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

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
}
