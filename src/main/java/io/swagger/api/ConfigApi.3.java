package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AuditOperationData;
import io.swagger.model.AuthorizeSSHData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.ErrorList;
import io.swagger.model.SSHKeyData;
import io.swagger.model.ShoutDestination;
import io.swagger.model.SuccessData;
import io.swagger.model.UserPassword;
import io.swagger.model.ZosTemplateData;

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

}
