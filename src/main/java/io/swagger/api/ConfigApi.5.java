package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.ErrorList;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SuccessData;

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

    /**
     * This deletes the external user from the whole site, not just from one group. Authorization
     * failures here are reported as 401 rather than 403.
     */
    @ApiOperation(value = "Delete an external user from site", nickname = "deleteExternalUserForSite", notes = "Delete an existing external user from site in MFT", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was successfully deleted", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{username}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The name of the external user to delete",required=true) @PathVariable("username") String username, HttpServletRequest request) throws ApiException;


    /**
     * This removes only the membership of an external user in a site's MFT user group. The user
     * and the group both remain. A 404 covers either the group or the user being absent.
     */
    @ApiOperation(value = "Remove an external user from group in MFT for site.", nickname = "deleteExternalUserFromMFTUserGroupForSite", notes = "Remove an external user from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/user/{userName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The user name.",required=true )
        @PathVariable("userName")
        String userName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * userOrGroup is one path segment naming either an external user or a user group, so both
     * kinds share this route. Each value in a path variable is a single segment, so names
     * containing "/" cannot be addressed here.
     */
    @ApiOperation(value = "Remove an external user or user group from an existing virtual folder in MFT.", nickname = "deleteExternalUserOrUserGroupFromMFTFolder", notes = "Remove an external user or user group from an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user or user group was removed from virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user or user group from virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "The user name",required=true) @PathVariable("userOrGroup") String userOrGroup, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped form of the virtual-folder removal. It lives under /config/mfte/site/{siteName},
     * while the unscoped form lives under /config/mft. The two share the userOrGroup convention,
     * so both routes have to change together.
     */
    @ApiOperation(value = "Remove an external user or user group from an existing virtual folder in MFT for site.", nickname = "deleteExternalUserOrUserGroupFromMFTFolderForSite", notes = "Remove an external user or user group from an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user or user group was removed from virtual folder.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove external user or user group from virtual folder.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}/user/{userOrGroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolderForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of folder",required=true) 
        @PathVariable("folderName") 
        String folderName,

        @ApiParam(value = "The user name",required=true) 
        @PathVariable("userOrGroup") 
        String userOrGroup, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Unlike the other deletes here, this returns AgentsInGroupSuccessData so the caller can see
     * what the group holds after removal. Per the notes, removing the last agent also deletes the
     * hostgroup itself, so a follow-up call on the same group can answer 404.
     */
    @ApiOperation(value = "delete an agent from a hostgroup", nickname = "deleteHostFromGroup", notes = "Delete an agent from the specified hostgroup. If the group is empty it will also be deleted.", response = AgentsInGroupSuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The agent was deleted from the specified hostgroup.", response = AgentsInGroupSuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server or hostgroup not found, or agent not found in hostgroup.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agent/{host}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<AgentsInGroupSuccessData> deleteHostFromGroup(
        @ApiParam(value = "The Server the hostgroup belongs to.",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The hostgroup name",required=true) 
        @PathVariable("hostgroup") 
        String hostgroup,

        @ApiParam(value = "The agent to be deleted",required=true) 
        @PathVariable("host") 
        String host, 
        HttpServletRequest httpRequest) throws ApiException;

    /**
     * This declares 400 for a failed deletion on top of 403 and 404, so clients must handle a
     * hostgroup that exists but could not be removed.
     */
    @ApiOperation(value = "delete host group", nickname = "deleteHostGroup", notes = "delete host group", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Host Group was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to delete hostgroup", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteHostGroup(
        @ApiParam(value = "The Server the agent is connected to.",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The hostgroup name",required=true) 
        @PathVariable("hostgroup") 
        String hostgroup, 
        HttpServletRequest httpRequest) throws ApiException;

    @ApiOperation(value = "Delete Host Restrictions.", nickname = "deleteHostRestrictions", notes = "Delete Host Restrictions to the agent/s of the specified Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "delete Host Restrictions successfully ended.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to add host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteHostRestrictions(
        @ApiParam(value = "Name of the Control-M/Server.",required=true )
        @PathVariable("ctm") 
        String ctm,

        @NotNull
        @ApiParam(value = "The nodePrefix query parameter accepts comma-separated values of node prefixes. It removes all host restrictions matching the submitted nodePrefixes in the API request.",required=true )
        @Valid
        @RequestParam(value="nodePrefix", required=true) 
        String nodePrefix, 
        HttpServletRequest httpRequest) throws ApiException;

    /**
     * This removes an LDAP group's membership from an MFT user group on a site. It uses the
     * ldapGroup segment so it does not collide with the user and ldapUser routes on the same
     * group.
     */
    @ApiOperation(value = "Remove an LDAP group from group in MFT for site.", nickname = "deleteLdapGroupFromMFTUserGroupForSite", notes = "Remove an LDAP group from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP group was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove LDAP group from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or LDAP group was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapGroup/{ldapGroupName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteLdapGroupFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The LDAP group name.",required=true )
        @PathVariable("ldapGroupName")
        String ldapGroupName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * LDAP users have their own ldapUser segment, separate from external users under "user". A
     * name present in both kinds is therefore removed only from the kind addressed.
     */
    @ApiOperation(value = "Remove an LDAP user from group in MFT for site.", nickname = "deleteLdapUserFromMFTUserGroupForSite", notes = "Remove an LDAP user from group in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "LDAP user was removed from group.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove LDAP user from user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Group or user was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{groupName}/ldapUser/{ldapUserName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteLdapUserFromMFTUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of Group.",required=true )
        @PathVariable("groupName") 
        String groupName,

        @ApiParam(value = "The LDAP user name.",required=true )
        @PathVariable("ldapUserName")
        String ldapUserName,
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This unscoped folder delete lists no 401 response, unlike the user and group removals.
     * Callers should treat an authorization failure as an error response not declared here.
     */
    @ApiOperation(value = "Delete a virtual folder.", nickname = "deleteMFTFolder", notes = "Delete an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped folder delete. siteName comes first in the path, so the same folder name can
     * exist under different sites.
     */
    @ApiOperation(value = "Delete a virtual folder for site.", nickname = "deleteMFTFolderForSite", notes = "Delete an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTFolderForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of folder",required=true) 
        @PathVariable("folderName") 
        String folderName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Processing rules are addressed by site and rule name under the public /config/mfte prefix.
     * They are distinct from the internal rule routes that follow.
     */
    @ApiOperation(value = "Delete MFTE processing rule for site.", nickname = "deleteMFTProcessingRuleForSite", notes = "Delete MFTE processing rule for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTProcessingRuleForSite(
        @ApiParam(value = "site name",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of rule",required=true) 
        @PathVariable("ruleName") 
        String ruleName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This route sits under /config/internal, unlike the public config paths. It shares its
     * responses and rule-name convention with the site-scoped variant below.
     */
    @ApiOperation(value = "Delete a rule.", nickname = "deleteMFTRule", notes = "Delete an existing rule MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTRule(@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped counterpart of deleteMFTRule, also under /config/internal. The processing-rule
     * delete under /config/mfte is a separate route with its own rule namespace.
     */
    @ApiOperation(value = "Delete a rule for site.", nickname = "deleteMFTRuleForSite", notes = "Delete an existing rule MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule/{ruleName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMFTRuleForSite(
        @ApiParam(value = "site name",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "Name of rule",required=true) 
        @PathVariable("ruleName") 
        String ruleName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * This deletes a whole user group, not a member of it. The for-site variant below differs only
     * in its /mfte/site prefix.
     */
    @ApiOperation(value = "Delete user group.", nickname = "deleteMftUserGroup", notes = "Delete user group.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was deleted.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroup/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMftUserGroup(@ApiParam(value = "User group name",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * Site-scoped user group delete. The group is identified by the "name" path variable, not by
     * groupName as in the membership routes.
     */
    @ApiOperation(value = "Delete user group for site.", nickname = "deleteMftUserGroupForSite", notes = "Delete user group for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was deleted.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to delete user group.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroup/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteMftUserGroupForSite(
        @ApiParam(value = "The site name.",required=true )
        @PathVariable("siteName") 
        String siteName,

        @ApiParam(value = "User group name",required=true) 
        @PathVariable("name") 
        String name, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * PGP templates are addressed per server and per agent, so the same template name under
     * another agent is a different template.
     */
    @ApiOperation(value = "Delete PGP Template", nickname = "deletePgpTemplate", notes = "Delete PGP Template", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "PGP template was deleted successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "PGP template wasn't found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplate/{templateName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deletePgpTemplate(
        @ApiParam(value = "The Server",required=true )
        @PathVariable("server") 
        String server,

        @ApiParam(value = "The Agent",required=true )
        @PathVariable("agent") 
        String agent,

        @ApiParam(value = "The PGP Template Name",required=true )
        @PathVariable("templateName") 
        String templateName, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * Deletion goes through POST rather than DELETE because the key's secret travels in a JSON
     * request body, which is why this mapping alone declares consumes. Keep the verb and the body
     * together; the "/deleteSshKey" path suffix is what tells this route apart from other sshkey
     * routes under the same server.
     */
    @ApiOperation(value = "delete an SSH key from the control-m server.", nickname = "deletePublicSshKey", notes = "delete an SSH key from the control-m server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "SSH key was successfully deleted.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to delete ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/deleteSshKey",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> deletePublicSshKey(
        @ApiParam(value = "Name of the Control-M/Server.",required=true )
        @PathVariable("ctm") 
        String ctm,

        @ApiParam(value = "The password for the key file",required=true )
        @Valid @RequestBody(required=true)
        SSHKeySecretData keySecret, 
        HttpServletRequest httpRequest) throws ApiException;


    /**
     * A missing server and a missing remote host both map to 404, so the response alone does not
     * tell the caller which of the two was absent.
     */
    @ApiOperation(value = "delete a remote host from Server", nickname = "deleteRemoteHost", notes = "Delete a remote host from a Server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Remote host was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or remote host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost/{remotehost}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> deleteRemoteHost(
        @ApiParam(value = "The Server the remote host is connected to.",required=true )
        @PathVariable("server")
        String server,

        @ApiParam(value = "The name of the remote host to delete.",required=true )
        @PathVariable("remotehost") 
        String remotehost, 
        HttpServletRequest httpRequest) throws ApiException;

}
