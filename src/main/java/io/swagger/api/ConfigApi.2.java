package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.ErrorList;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.HostRestriction;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.SecretKeyValue;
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
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

    @ApiOperation(value = "Add new Host Restriction.", nickname = "addHostRestriction", notes = "Add new Host Restriction to the agent/s of the specified Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "add Host Restriction successfully ended.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to add host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHostRestriction(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm,
        @ApiParam(value = "The Host Restrictions to add on the Agent/s" ) @Valid @RequestBody(required = false) HostRestriction hostRestriction,
        HttpServletRequest request) throws ApiException;


    /**
     * The hostgroup is created if it does not yet exist, so a POST to an unknown hostgroup name is
     * not an error. The AgentInHostgroup body is required, and a missing body is rejected before
     * this method runs. The response type is AgentsInGroupSuccessData, not SuccessData.
     */
    @ApiOperation(value = "add agent to hostgroup", nickname = "addHostToHostgroup", notes = "Add an agent to hostgroup. Create the the hostgroup if it does not exist.", response = AgentsInGroupSuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The agent was added to the specified hostgroup.", response = AgentsInGroupSuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agent",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<AgentsInGroupSuccessData> addHostToHostgroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The hostgroup name",required=true ) @PathVariable("hostgroup") String hostgroup,
        @ApiParam(value = "The hostname of the new agent",required=true ) @Valid @RequestBody(required=true ) AgentInHostgroup agentInHostgroup,
        HttpServletRequest request) throws ApiException;


    /**
     * This route consumes no body and declares no consumes type. The agent is named only by the
     * "agentname" path segment. The site-scoped variant below additionally accepts an optional
     * database config body.
     */
    @ApiOperation(value = "add hub to cluster.", nickname = "addHubToCluster", notes = "add hub to cluster.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToCluster(@ApiParam(value = "Agent name",required=true ) @PathVariable("agentname") String agentname,
        HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "add hub to cluster for site.", nickname = "addHubToClusterForSite", notes = "add hub to cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToClusterForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Agent name",required=true ) @PathVariable("agentname") String agentname,
        @ApiParam(value = "File with content of centralized database details." ) @Valid @RequestBody(required = false) MfteDbConfig mfteDbConfig,
        HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Async add hub to cluster for site .", nickname = "addHubToClusterForSiteAsync", notes = "Async add hub to cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub added to cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/cluster/hub/async/{agentName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addHubToClusterForSiteAsync(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Agent name",required=true ) @PathVariable("agentName") String agentName,
        HttpServletRequest request) throws ApiException;


    /**
     * The provider definition comes as the required multipart part "providerFile". A 400 signals
     * errors found in that file's content.
     */
    @ApiOperation(value = "Add Jett LLM Provider", nickname = "addJettLlmProvider", notes = "Add Jett LLM Provider", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/jettProvider",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addJettLlmProvider(@ApiParam(value = "") @Valid @RequestPart(value="providerFile", required=true) MultipartFile providerFile,
        HttpServletRequest request) throws ApiException;


    /**
     * All three names come from the path and no body is sent. The response returns the resulting
     * group properties rather than a bare success flag.
     */
    @ApiOperation(value = "Add LDAP group to group for site.", nickname = "addLdapGroupToMFTUserGroupForSite", notes = "Add LDAP group to group for site.", response = UserGroupPropertiesData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP group was added to group.", response = UserGroupPropertiesData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign LDAP group to Group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or LDAP group was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapGroup/{ldapGroupName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<UserGroupPropertiesData> addLdapGroupToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group.",required=true ) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP group name.",required=true ) @PathVariable("ldapGroupName") String ldapGroupName,
        HttpServletRequest request) throws ApiException;


    /**
     * All three names come from the path and no body is sent. The response returns the updated
     * group properties.
     */
    @ApiOperation(value = "Add LDAP user to user groups for site.", nickname = "addLdapUserToMFTUserGroupForSite", notes = "Add LDAP user to user groups for site.", response = UserGroupPropertiesData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP user was added to group.", response = UserGroupPropertiesData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to assign LDAP user to group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapUser/{ldapUserName}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<UserGroupPropertiesData> addLdapUserToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group",required=true ) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP user name.",required=true ) @PathVariable("ldapUserName") String ldapUserName,
        HttpServletRequest request) throws ApiException;


    /**
     * The FolderPropertiesData body is required and validated. Adding a folder that already exists
     * yields 400.
     */
    @ApiOperation(value = "Add virtual folder", nickname = "addMFTFolder", notes = "Add virtual folder", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "virtual folder was added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "virtual folder already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTFolder(@ApiParam(value = "virtual folder data",required=true ) @Valid @RequestBody(required=true ) FolderPropertiesData folderProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped form of addMFTFolder, with the same required body and the same
     * duplicate rule.
     */
    @ApiOperation(value = "Add virtual folder for site", nickname = "addMFTFolderForSite", notes = "Add virtual folder for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "virtual folder was added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "virtual folder already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTFolderForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "virtual folder data",required=true ) @Valid @RequestBody(required=true ) FolderPropertiesData folderProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * The rule is uploaded as the required multipart part "rulePropertiesFile", so the request
     * must be multipart/form-data. The 401 message mentions virtual folders although this route
     * adds processing rules; the annotation is left as written.
     */
    @ApiOperation(value = "Add MFTE processing rule for site", nickname = "addMFTProcessingRuleForSite", notes = "Add MFTE processing rule for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Processing rule was successfully added", response = SuccessData.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Unlike most routes in this interface, this one returns ResponseEntity<String> rather than
     * SuccessData. The response annotation also declares String.class, and changing one without
     * the other makes the published contract disagree with the runtime type. The rule arrives as a
     * required multipart part named "rulePropertiesFile". A request missing that part is rejected
     * by Spring before this method is entered.
     */
    @ApiOperation(value = "Add MFT rule", nickname = "addMFTRule", notes = "Add MFT rule", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "rule was added", response = String.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<String> addMFTRule(@ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Same String return contract and required "rulePropertiesFile" part as addMFTRule, scoped to
     * a site taken from the path. Both of these rule routes sit under /config/internal. The
     * site-scoped processing rule route under /config/mfte returns SuccessData instead.
     */
    @ApiOperation(value = "Add MFT rule for site", nickname = "addMFTRuleForSite", notes = "Add MFT rule for site", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "rule was added", response = String.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to add virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<String> addMFTRuleForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "") @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile,
        HttpServletRequest request) throws ApiException;


    /**
     * The UserGroupPropertiesData body is required. An existing group name yields 400 rather than
     * an update.
     */
    @ApiOperation(value = "Add user group.", nickname = "addMftUserGroup", notes = "Add user group.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "User group already exist.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroup",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMftUserGroup(@ApiParam(value = "User group object properites",required=true ) @Valid @RequestBody(required=true ) UserGroupPropertiesData userGroupProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * This is the site-scoped form of addMftUserGroup, with the same required body and the same
     * duplicate rule.
     */
    @ApiOperation(value = "Add user group for site.", nickname = "addMftUserGroupForSite", notes = "Add user group for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "User group already exist.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addMftUserGroupForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName,
        @ApiParam(value = "User group object properites",required=true ) @Valid @RequestBody(required=true ) UserGroupPropertiesData userGroupProperties,
        HttpServletRequest request) throws ApiException;


    /**
     * The template name is taken from the path, not from the body. The PgpTemplateData body is
     * required, and a duplicate name yields 400.
     */
    @ApiOperation(value = "Add PGP Template", nickname = "addPgpTemplate", notes = "Add PGP Template", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "PGP template was added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "PGP template name already exists.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplate/{templateName}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addPgpTemplate(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,
        @ApiParam(value = "The PGP Template Name",required=true ) @PathVariable("templateName") String templateName,
        @ApiParam(value = "PGP Template Data",required=true ) @Valid @RequestBody(required=true ) PgpTemplateData pgpTemplateData,
        HttpServletRequest request) throws ApiException;


    /**
     * The AddRemoteHostParams body is optional and may arrive null. A caller that sends only the
     * server path segment gets default configuration, so implementations must not dereference the
     * parameter unguarded.
     */
    @ApiOperation(value = "add remote host to Server", nickname = "addRemoteHost", notes = "Add a remote host to Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Remote host was successfully added.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRemoteHost(@ApiParam(value = "The Server the remote host is going to be added to.",required=true ) @PathVariable("server") String server,
        @ApiParam(value = "The non default, advanced configuration data" ) @Valid @RequestBody(required = false) AddRemoteHostParams addRemoteHostParams,
        HttpServletRequest request) throws ApiException;


    /**
     * The role definition comes as the required multipart part "roleFile". A 400 covers both
     * malformed file content and a role that already exists, so callers cannot tell the two apart
     * by status code alone.
     */
    @ApiOperation(value = "Add Authorization Role", nickname = "addRole", notes = "Add Authorization Role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Role added successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found in input file or role already exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRole(@ApiParam(value = "") @Valid @RequestPart(value="roleFile", required=true) MultipartFile roleFile,
        HttpServletRequest request) throws ApiException;


    /**
     * Binding a role to an LDAP group grants its permissions to every member of that group. A role
     * that is not found yields 404; other binding errors yield 400.
     */
    @ApiOperation(value = "Add a role to LDAP group", nickname = "addRoleToLdapGroup", notes = "Add a role to LDAP group so any user belong to the LDAP group will get all permissions defined in the role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "ldap group was successfully added to role", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Errors were found when adding ldap to role", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldap/{ldapgroup}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRoleToLdapGroup(@ApiParam(value = "Name of LDAP group",required=true ) @PathVariable("ldapgroup") String ldapgroup,
        @ApiParam(value = "Name of role",required=true ) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException;


    /**
     * The role is bound to a single user by name. A 404 covers either the user or the role being
     * absent.
     */
    @ApiOperation(value = "Add a role to user", nickname = "addRoleToUser", notes = "Add a role to user so that user will inherit role authorization", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "role was added successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "User or role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addRoleToUser(@ApiParam(value = "Name of user",required=true ) @PathVariable("user") String user,
        @ApiParam(value = "Name of role",required=true ) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException;


    /**
     * The SecretKeyValue body is required and validated. Adding a name that already exists yields
     * 400 rather than overwriting the stored value.
     */
    @ApiOperation(value = "Add a new secret", nickname = "addSecret", notes = "Add a new secret to the secrets vault.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Secret was added successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Secret already exists", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/secret",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> addSecret(@ApiParam(value = "The new secret value",required=true ) @Valid @RequestBody(required=true ) SecretKeyValue secretKeyValue,
        HttpServletRequest request) throws ApiException;

}
