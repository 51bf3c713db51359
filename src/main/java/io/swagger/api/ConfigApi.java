package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.ArchiveRule;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.DataExportActivation;
import io.swagger.model.EmComponentDef;
import io.swagger.model.ErrorList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.GatewayData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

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

}
