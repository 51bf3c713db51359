package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DevicesSpaceInfo;
import io.swagger.model.ErrorList;
import io.swagger.model.SuccessData;
import io.swagger.model.SysAdminInfo;
import io.swagger.model.TenantAllowlistInfo;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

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

public interface ConfigApi {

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

}
