package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.model.ErrorList;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.Query;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SecretValue;
import io.swagger.model.ServerEditParams;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.UserGroupDetailsData;
import io.swagger.model.ZosTemplateData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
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

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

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
