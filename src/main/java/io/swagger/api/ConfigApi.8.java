package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AgentsDataList;
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.ErrorList;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.HubData;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.StringListResult;
import io.swagger.model.TenantAllowlistsResponse;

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
     * GET /config/server/{server}/agentlesshost/{agentlesshost} : get an agentless host configuration from Server
     * Get the agentless host configuration properties from the Server
     *
     * @param server The Server the agentless host  is connected to. (required)
     * @param agentlesshost The name of the agentless host. (required)
     * @return The configuration properties of the agentless host in the form of key value. (status code 200)
     *         or server or agentless host not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get an agentless host configuration from Server", nickname = "getAgentlessHostProperties", notes = "Get the agentless host configuration properties from the Server", response = AddRemoteHostParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The configuration properties of the agentless host in the form of key value.", response = AddRemoteHostParams.class),
        @ApiResponse(code = 404, message = "server or agentless host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshost/{agentlesshost}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AddRemoteHostParams> getAgentlessHostProperties(@ApiParam(value = "The Server the agentless host  is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the agentless host.",required=true) @PathVariable("agentlesshost") String agentlesshost, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/server/{server}/agentlesshosts : get Server agentless hosts
     * Get all the agentless hosts of the specified Server.
     *
     * @param server The Server to query. (required)
     * @return List of all the servers agentless hosts. (status code 200)
     *         or server not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get Server agentless hosts", nickname = "getAgentlessHosts", notes = "Get all the agentless hosts of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the servers agentless hosts.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agentlesshosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getAgentlessHosts(@ApiParam(value = "The Server to query.",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/server/{server}/agents : get Server agents
     * Get all the agents of the specified Server.
     *
     * @param server The Server to query. Optionally you can filter agent name of host or alias of the Agent (required)
     * @param agent Optionally case insensitive agent name filter of host or alias of the Agent. &#x60;ctm server:agents::get Server AgentName&#x60; returns all agents which names start with &#x60;agentname&#x60; (optional)
     * @return List of all the server Agents. If no Agent is detected, an empty JSON object is returned, {}. (status code 200)
     *         or server not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get Server agents", nickname = "getAgents", notes = "Get all the agents of the specified Server.", response = AgentDetailsList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server Agents. If no Agent is detected, an empty JSON object is returned, {}.", response = AgentDetailsList.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentDetailsList> getAgents(@ApiParam(value = "The Server to query. Optionally you can filter agent name of host or alias of the Agent",required=true) @PathVariable("server") String server,@ApiParam(value = "Optionally case insensitive agent name filter of host or alias of the Agent. `ctm server:agents::get Server AgentName` returns all agents which names start with `agentname`") @Valid @RequestParam(value = "agent", required = false) String agent, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/agents : Get Agents data list
     * Get Agents data list.
     *
     * @return The Agents data list (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Agents data list", nickname = "getAgentsDataList", notes = "Get Agents data list.", response = AgentsDataList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Agents data list", response = AgentsDataList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AgentsDataList> getAgentsDataList( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/em/agentsLog : Retrieve Configuration Agents Log
     * Retrieves the logs of configuration Agents, providing detailed information useful for diagnostics and auditing purposes.
     *
     * @return You have successfully retrieved the Configuration Agent logs. (status code 200)
     *         or Permission denied error (status code 403)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Retrieve Configuration Agents Log", nickname = "getAgentsLog", notes = "Retrieves the logs of configuration Agents, providing detailed information useful for diagnostics and auditing purposes.", response = AgentLogEntry.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "You have successfully retrieved the Configuration Agent logs.", response = AgentLogEntry.class, responseContainer = "List"),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/agentsLog",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<AgentLogEntry>> getAgentsLog( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/archive/rules : Get all Workload Archiving rules
     * Get all the Archiving rules
     *
     * @return Workload Archiving rules (list) (status code 200)
     *         or User not found (status code 401)
     *         or Unexpected error (status code 500)
     *         or Archive add-on is not installed or down (status code 503)
     */
    @ApiOperation(value = "Get all Workload Archiving rules", nickname = "getAllArchiveRules", notes = "Get all the Archiving rules", response = ArchiveRulesList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving rules (list)", response = ArchiveRulesList.class),
        @ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ArchiveRulesList> getAllArchiveRules( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/roles : Get Authorization Roles
     * Get Authorization Roles
     *
     * @param role The Role name. (optional)
     * @param description The Role description. (optional)
     * @return List of authorization roles (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles", nickname = "getAllAuthorizationRoles", notes = "Get Authorization Roles", response = RoleHeaderList.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles", response = RoleHeaderList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RoleHeaderList> getAllAuthorizationRoles(@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role,@ApiParam(value = "The Role description.") @Valid @RequestParam(value = "description", required = false) String description, HttpServletRequest request) throws ApiException;


    /**
     * POST /config/internal/mft/initialize : get all folders, settings, settingsMetadata and users of MFT B2B.
     * get all folders, settings, settingsMetadata and users of MFT.
     *
     * @param componentMftKey component properties (required)
     * @return List of MFT&#39;s folders, settings, settingsMetadata and users. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get all folders, settings, settingsMetadata and users of MFT B2B.", nickname = "getAllB2bData", notes = "get all folders, settings, settingsMetadata and users of MFT.", response = FoldersUsersSettingsAndMetadataProperties.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT's folders, settings, settingsMetadata and users.", response = FoldersUsersSettingsAndMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/initialize",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<FoldersUsersSettingsAndMetadataProperties> getAllB2bData(@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody ComponentMftKeyType componentMftKey, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/cluster/eligibleAgents : Get all eligible agents for cluster.
     * Get all eligible agents for cluster.
     *
     * @return get all eligible agents for cluster (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all eligible agents for cluster.", nickname = "getAllEligibleAgentsForCluster", notes = "Get all eligible agents for cluster.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all eligible agents for cluster", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/cluster/eligibleAgents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForCluster( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/cluster/eligibleAgents : Get all eligible agents for cluster for site.
     * Get all eligible agents for cluster for site.
     *
     * @param siteName site name (required)
     * @return get all eligible agents for cluster (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all eligible agents for cluster for site.", nickname = "getAllEligibleAgentsForClusterForSite", notes = "Get all eligible agents for cluster for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all eligible agents for cluster", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/cluster/eligibleAgents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/hubs : get the MFT agents which are hosting the B2B server.
     * get the MFT agents which are hosting the B2B server.
     *
     * @return List of MFT agents which are hosting the B2B server. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get the MFT agents which are hosting the B2B server.", nickname = "getAllHubs", notes = "get the MFT agents which are hosting the B2B server.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT agents which are hosting the B2B server.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubs",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubs( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/hubsData : Get all hubs with their data.
     * Get all hubs with their data.
     *
     * @return get all hubs data (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all hubs with their data.", nickname = "getAllHubsData", notes = "Get all hubs with their data.", response = HubData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all hubs data", response = HubData.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubsData",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HubData>> getAllHubsData( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/hubsData : Get all hubs with their data for site.
     * Get all hubs with their data for site.
     *
     * @param siteName site name (required)
     * @return get all hubs data (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all hubs with their data for site.", nickname = "getAllHubsDataForSite", notes = "Get all hubs with their data for site.", response = HubData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "get all hubs data", response = HubData.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubsData",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<HubData>> getAllHubsDataForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/hubs : get the MFT agents which are hosting the B2B server for site.
     * get the MFT agents which are hosting the B2B server for site.
     *
     * @param siteName site name (required)
     * @return List of MFT agents which are hosting the B2B server for site. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get the MFT agents which are hosting the B2B server for site.", nickname = "getAllHubsForSite", notes = "get the MFT agents which are hosting the B2B server for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFT agents which are hosting the B2B server for site.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubs",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubsForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/ldaps : Get All LDAP groups
     * Get All LDAP groups
     *
     * @param ldap The ldap name. (optional)
     * @return List of ldap groups (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All LDAP groups", nickname = "getAllLdapGroups", notes = "Get All LDAP groups", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of ldap groups", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldaps",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllLdapGroups(@ApiParam(value = "The ldap name.") @Valid @RequestParam(value = "ldap", required = false) String ldap, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/agents : get all MFTs agents which are capable to host B2Bs server.
     * get all MFTs agents which are capable to host B2Bs server.
     *
     * @return List of MFTs agents which are capable of hosting B2Bs server. (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "get all MFTs agents which are capable to host B2Bs server.", nickname = "getAllMFTAgents", notes = "get all MFTs agents which are capable to host B2Bs server.", response = ComponentKeyWithStatusType.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of MFTs agents which are capable of hosting B2Bs server.", response = ComponentKeyWithStatusType.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/agents",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ComponentKeyWithStatusType>> getAllMFTAgents( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mft/allDataSettings : Get All Data Settings in MFT.
     * Get All Data Settings in MFT.
     *
     * @return all data settings in MFT. (status code 200)
     *         or Mft version is lower than V21 (status code 400)
     *         or The user is not authorized to get all data settings. (status code 401)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All Data Settings in MFT.", nickname = "getAllMFTDataSettings", notes = "Get All Data Settings in MFT.", response = AllMFTDataSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all data settings in MFT.", response = AllMFTDataSettings.class),
        @ApiResponse(code = 400, message = "Mft version is lower than V21", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get all data settings.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/allDataSettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AllMFTDataSettings> getAllMFTDataSettings( HttpServletRequest request) throws ApiException;


    /**
     * GET /config/internal/mfte/site/{siteName}/allDataSettings : Get All Data Settings in MFT for site.
     * Get All Data Settings in MFT for site.
     *
     * @param siteName site name (required)
     * @param language Translation language (optional, default to en-US)
     * @return all data settings in MFT. (status code 200)
     *         or Mft version is lower than V21 (status code 400)
     *         or The user is not authorized to get all data settings. (status code 401)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All Data Settings in MFT for site.", nickname = "getAllMFTDataSettingsForSite", notes = "Get All Data Settings in MFT for site.", response = AllMFTDataSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "all data settings in MFT.", response = AllMFTDataSettings.class),
        @ApiResponse(code = 400, message = "Mft version is lower than V21", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get all data settings.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/allDataSettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AllMFTDataSettings> getAllMFTDataSettingsForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Translation language", defaultValue = "en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationgroups : Get All organization groups
     * Get All organization groups
     *
     * @param organizationGroup The organization group name. (optional)
     * @return List of organization groups (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All organization groups", nickname = "getAllOrganizationGroups", notes = "Get All organization groups", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of organization groups", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllOrganizationGroups(@ApiParam(value = "The organization group name.") @Valid @RequestParam(value = "organizationgroup", required = false) String organizationGroup, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationusers : Get All organization users
     * Get All organization users
     *
     * @param organizationUser The user name. (optional)
     * @return List of organization users (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get All organization users", nickname = "getAllOrganizationUsers", notes = "Get All organization users", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of organization users", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllOrganizationUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "organizationUser", required = false) String organizationUser, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/ldap/{ldapgroup}/roles : Get Authorization Roles associated with an LDAP group
     * Get Authorization Roles associated with an LDAP group
     *
     * @param ldapGroup Name of Ldap group (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the ldap group (status code 200)
     *         or Ldap was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an LDAP group", nickname = "getAllRolesAssociatedWithLdap", notes = "Get Authorization Roles associated with an LDAP group", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the ldap group", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Ldap was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/ldap/{ldapgroup}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithLdap(@ApiParam(value = "Name of Ldap group",required=true) @PathVariable("ldapgroup") String ldapGroup,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationgroup/{organizationgroup}/roles : Get Authorization Roles associated with an organization group
     * Get Authorization Roles associated with an organization group
     *
     * @param organizationGroup Name of organization group (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the organization group (status code 200)
     *         or organization group was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an organization group", nickname = "getAllRolesAssociatedWithOrganizationGroup", notes = "Get Authorization Roles associated with an organization group", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the organization group", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "organization group was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroup/{organizationgroup}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationGroup(@ApiParam(value = "Name of organization group",required=true) @PathVariable("organizationgroup") String organizationGroup,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/authorization/organizationuser/{user}/roles : Get Authorization Roles associated with an Organization user
     * Get Authorization Roles associated with an Organization user
     *
     * @param user Name of organization user (required)
     * @param role The Role name. (optional)
     * @return List of authorization roles associated with the organization user (status code 200)
     *         or Ldap was not found (status code 404)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get Authorization Roles associated with an Organization user", nickname = "getAllRolesAssociatedWithOrganizationUser", notes = "Get Authorization Roles associated with an Organization user", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization roles associated with the organization user", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Ldap was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationuser/{user}/roles",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationUser(@ApiParam(value = "Name of organization user",required=true) @PathVariable("user") String user,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException;


    /**
     * GET /config/systemsettings/allowlists : Get all allowlists for a specific tenant
     * Retrieve all allowlists for the specified tenant
     *
     * @return Successfully retrieved all tenant allowlists (status code 200)
     *         or Unexpected error (status code 500)
     */
    @ApiOperation(value = "Get all allowlists for a specific tenant", nickname = "getAllTenantAllowlists", notes = "Retrieve all allowlists for the specified tenant", response = TenantAllowlistsResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved all tenant allowlists", response = TenantAllowlistsResponse.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/allowlists",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<TenantAllowlistsResponse> getAllTenantAllowlists( HttpServletRequest request) throws ApiException;

}
