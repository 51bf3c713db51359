package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.ErrorList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostRestriction;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.KnownHosts;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemSetting;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "config", description = "the config API")
public interface ConfigApi {

    /**
     * The "server" parameter is optional and arrives as null when omitted. The implementation
     * decides what a missing server means. A 206 is documented as carrying the same SystemSetting
     * body as 200, so callers should read the body on both codes.
     */
    @ApiOperation(value = "Get system setting for Control-M environment",nickname = "getExtendedSystemSettings",notes = "Get system setting for Control-M environment", response = SystemSetting.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The system setting", response = SystemSetting.class),
        @ApiResponse(code = 206, message = "Partial errors were found", response = SystemSetting.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SystemSetting> getExtendedSystemSettings(@ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The user name comes from the path, so a request with no name segment does not match this
     * route. The documented 404 is for a user that is not found, not for a missing name.
     */
    @ApiOperation(value = "Get MFT external user authorized folders",nickname = "getExternalUserAuthorizedFolders",notes = "Get MFT external user authorized folders", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external user authorized folders list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{name}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getExternalUserAuthorizedFolders(@ApiParam(value = "The external user name.",required=true ) @PathVariable("name") String name, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get MFT external user authorized folders for site",nickname = "getExternalUserAuthorizedFoldersForSite",notes = "Get MFT external user authorized folders for site", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external user authorized folders list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{name}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getExternalUserAuthorizedFoldersForSite(@ApiParam(value = "The site name.",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "The external user name.",required=true ) @PathVariable("name") String name, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Every search field is an optional query parameter and arrives as null when omitted, so the
     * implementation must treat null as "no filter on this field". With all five absent, the
     * request carries no criteria at all. Spring binds these by the literal names given, so
     * renaming a Java parameter does not change the query key.
     */
    @ApiOperation(value = "Get MFT external users that match the search criteria.",nickname = "getExternalUsers",notes = "Get MFT external users that match the search criteria.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external users list", response = ExternalUserData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externalusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getExternalUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name, 
                                                                    @ApiParam(value = "The user email.") @Valid @RequestParam(value = "email", required = false) String email, 
                                                                    @ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, 
                                                                    @ApiParam(value = "The user company.") @Valid @RequestParam(value = "company", required = false) String company, 
                                                                    @ApiParam(value = "The user phoneNumber.") @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This is the same search as getExternalUsers, but scoped to one site under the mfte path
     * rather than mft. The site name is a path segment, so a request without it does not match
     * this route and never reaches the method. The five filters stay optional and arrive as null
     * when omitted.
     */
    @ApiOperation(value = "Get MFT external users for site that match the search criteria.",nickname = "getExternalUsersForSite",notes = "Get MFT external users for site that match the search criteria.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The external users list", response = ExternalUserData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externalusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getExternalUsersForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name, 
                                                                    @ApiParam(value = "The user email.") @Valid @RequestParam(value = "email", required = false) String email, 
                                                                    @ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, 
                                                                    @ApiParam(value = "The user company.") @Valid @RequestParam(value = "company", required = false) String company, 
                                                                    @ApiParam(value = "The user phoneNumber.") @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Served under the internal path. Both server and agent are path segments, and a missing one
     * means the route does not match. Per the notes, the result concerns an os400 agent.
     */
    @ApiOperation(value = "Get extractor service properties.",nickname = "getExtractorServiceMgm",notes = "Get all the Extractor Service Management properties of os400 agent.", response = ExtractServicePropParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Extractor Service Management details of os400 agent", response = ExtractServicePropParams.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/os400/extractorServiceProp",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ExtractServicePropParams> getExtractorServiceMgm(@ApiParam(value = "The Server the agent is connected to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The name of the agent to query.",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Unlike most routes here, this one documents 401 rather than 403 when the caller may not view
     * FTS settings. Both server and agent must appear in the path.
     */
    @ApiOperation(value = "Get File Transfer Server (FTS) configuration data.",nickname = "getFtsSettings",notes = "Get File Transfer Server (FTS) configuration data.", response = FtsSettingsData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "File Transfer Server (FTS) configuration data", response = FtsSettingsData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to view FTS settings", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/fts/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<FtsSettingsData> getFtsSettings(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get all host restrictions.",nickname = "getHostRestrictionList",notes = "Get all host restrictions of the specified Server.", response = HostRestriction.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get Host Restrictions successfully ended.", response = HostRestriction.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "user is not authorized to get host restriction list", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestrictions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HostRestriction>> getHostRestrictionList(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Returns names wrapped in StringListResult rather than a bare list, unlike the List<String>
     * routes in this interface.
     */
    @ApiOperation(value = "get Server hostgroups",nickname = "getHostgroups",notes = "Get all the hostgroups of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server hostgroups.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getHostgroups(@ApiParam(value = "The Server the hostgroups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This is the "internal" twin of getHostgroupsAndAgentsWithTag, with an identical signature.
     * Callers choose between the two by URL, so keep both paths distinct when editing either.
     */
    @ApiOperation(value = "get Server host groups with their agents",nickname = "getHostgroupsAndAgents",notes = "Get all the host groups with their agents of the specified Server.", response = HostGroupsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the Server host groups with their agents.", response = HostGroupsDataList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/hostgroups/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HostGroupsDataList> getHostgroupsAndAgents(@ApiParam(value = "The Server the host groups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * This route and getHostgroupsAndAgents share the same trailing path, return type and
     * parameter, and differ only by the "internal" segment. Spring therefore tells them apart
     * purely by path. Changing either path so they coincide would give an ambiguous mapping at
     * startup. Only this one documents a 403.
     */
    @ApiOperation(value = "get Server host groups with their agents",nickname = "getHostgroupsAndAgentsWithTag",notes = "Get all the host groups with their agents of the specified Server.", response = HostGroupsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the Server host groups with their agents.", response = HostGroupsDataList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroups/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HostGroupsDataList> getHostgroupsAndAgentsWithTag(@ApiParam(value = "The Server the host groups belong to.",required=true ) @PathVariable("server") String server, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The hostgroup name is the last path segment. A 404 covers either an unknown server or an
     * unknown hostgroup, so callers cannot tell which from the status alone.
     */
    @ApiOperation(value = "get hostgroup agents",nickname = "getHostsInGroup",notes = "Get the agents that compose the specified hostgroup", response = AgentsInGroupListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the agents in the hostgroup.", response = AgentsInGroupListResult.class),
        @ApiResponse(code = 404, message = "server or hostgroup not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentsInGroupListResult> getHostsInGroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The hostgroup name",required=true ) @PathVariable("hostgroup") String hostgroup, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * The nodeId is a required path segment. A 404 is documented for a nodeId that has no hub, so
     * an unknown id is an expected outcome rather than a server error.
     */
    @ApiOperation(value = "Get hub status.",nickname = "getHubStatusDetails",notes = "Get hub status.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hub status details", response = String.class),
        @ApiResponse(code = 404, message = "No hub found on the nodeId", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/hub/{nodeId}/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getHubStatusDetails(@ApiParam(value = "Node ID of the hub",required=true ) @PathVariable("nodeId") String nodeId, 
                                                                    HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get hub status in site.",nickname = "getHubStatusDetailsForSite",notes = "Get hub status in site.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hub status details in site", response = String.class),
        @ApiResponse(code = 404, message = "No hub found on the nodeId", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/hub/{nodeId}/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getHubStatusDetailsForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, 
                                                                    @ApiParam(value = "Node ID of the hub",required=true ) @PathVariable("nodeId") String nodeId, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Takes no inputs besides the request. The documented refusal status is 401.
     */
    @ApiOperation(value = "Get Hubs sites and CTM names.",nickname = "getHubsSitesExtendedData",notes = "Get Hub sites and CTM names.", response = SitesExtendedData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hubs sites and CTM names", response = SitesExtendedData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get hubs sites and CTM names.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/sitesExtended",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SitesExtendedData>> getHubsSitesExtendedData(HttpServletRequest request) throws ApiException;


    /**
     * Like getHubsSitesExtendedData, but it returns only the site names as strings.
     */
    @ApiOperation(value = "Get Hubs sites names.",nickname = "getHubsSitesNames",notes = "Get Hub sites names.", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The hubs sites names", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get hubs sites names.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/sites",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getHubsSitesNames(HttpServletRequest request) throws ApiException;


    /**
     * The body is a plain String, while the route can produce either JSON or XML. Spring picks the
     * content type from the request's Accept header among these two. The implementation has to
     * return text that suits whichever type is chosen.
     */
    @ApiOperation(value = "Get identity Provider Metadata file",nickname = "getIdentityProviderMetadata",notes = "Get identity Provider Metadata file", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Download SAML2 Identity Provider Metadata file", response = String.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/saml2identityprovidermetadata",
        produces = { "application/json","application/xml" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getIdentityProviderMetadata(HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. Every server is returned in a single CtmAdvancedDetailsList.
     */
    @ApiOperation(value = "get all the Servers name and hostname in the system with advanced data.",nickname = "getInternalAdvancedServers",notes = "Get the names and hostnames of all Servers in the system with advanced data.", response = CtmAdvancedDetailsList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers hostname (list)", response = CtmAdvancedDetailsList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmAdvancedDetailsList> getInternalAdvancedServers(HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. The result comes back as SuccessData, with 500 documented for
     * unexpected failures.
     */
    @ApiOperation(value = "check for internet connectivity.",nickname = "getInternetConnectionStatus",notes = "check for internet connectivity.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "connect to internet", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/connectToInternet",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SuccessData> getInternetConnectionStatus(HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get Jett Language Model Provider.",nickname = "getJettProviderData",notes = "Get Jett Language Model Provider.", response = ProviderPropertiesObject.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Provider data.", response = ProviderPropertiesObject.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/jettProvider",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProviderPropertiesObject> getJettProviderData(@ApiParam(value = "Translation language", defaultValue="en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Served under the internal path. Both server and agent must be present for the route to
     * match.
     */
    @ApiOperation(value = "get known hosts and clusters",nickname = "getKnownHosts",notes = "Get all known hosts and clusters of the specified Agent.", response = KnownHosts.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agent Details", response = KnownHosts.class),
        @ApiResponse(code = 404, message = "server or agent not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/agent/{agent}/mft/ssh/knownHosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KnownHosts> getKnownHosts(@ApiParam(value = "The Server that the agent is connected to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The name of the agent to query.",required=true ) @PathVariable("agent") String agent, 
                                                                    HttpServletRequest request) throws ApiException;


    /**
     * Takes no parameters. A 403 is documented for callers without permission.
     */
    @ApiOperation(value = "Get all LDAP server types",nickname = "getLdapServerTypes",notes = "Get all LDAP server types", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of ldap server types", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 403, message = "Permission Denied", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemsettings/ldap/servertypes",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getLdapServerTypes(HttpServletRequest request) throws ApiException;


    /**
     * The load balancer name is taken from the path, so a name containing '/' cannot be addressed
     * through this route as written.
     */
    @ApiOperation(value = "Get loadBalancer parameters",nickname = "getLoadBalancerProperties",notes = "Get loadBalancer parameters.", response = KeyValueTypeListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Loadbalancer was successfully retrieved.", response = KeyValueTypeListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/loadbalancer/{loadBalancer}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueTypeListResult> getLoadBalancerProperties(@ApiParam(value = "The Server the loadBalancer is added to.",required=true ) @PathVariable("server") String server, 
                                                                    @ApiParam(value = "The loadBalancer to be retrieved.",required=true ) @PathVariable("loadBalancer") String loadBalancer, 
                                                                    HttpServletRequest request) throws ApiException;

}
