package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.ErrorList;
import io.swagger.model.GatewayData;
import io.swagger.model.GetManifestParamsResult;
import io.swagger.model.HostProperties;
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.PendoJwtResponse;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.ProductSections;
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SShPublicKey;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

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
     * Returns the schema as a String body under application/json. The site name is a required path
     * segment.
     */
    @ApiOperation(value = "Get MFT rules schema for site", nickname = "getMFTRulesSchemaForSite", notes = "Get MFT rules schema for site", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The rules schema", response = String.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules/schema",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesSchemaForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request
) throws ApiException;


    /**
     * The filter is optional and arrives as null when omitted. The site-scoped variant below takes
     * the same filter and returns the same element type; change both together so they stay
     * aligned.
     */
    @ApiOperation(value = "Get MFT user groups projection.", nickname = "getMFTUserGroupsProjection", notes = "Get MFT user groups projection.", response = MFTUserGroupProjectionData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT user groups projection list", response = MFTUserGroupProjectionData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to get user groups projection", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/usergroups/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjection(@ApiParam(value = "The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest request
) throws ApiException;


    /**
     * Same contract as the unscoped projection call, with the site name as an extra required path
     * segment under the mfte prefix.
     */
    @ApiOperation(value = "Get MFT user groups projection for site.", nickname = "getMFTUserGroupsProjectionForSite", notes = "Get MFT user groups projection for site.", response = MFTUserGroupProjectionData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT user groups projection list", response = MFTUserGroupProjectionData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to get user groups projection", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/usergroups/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest request
) throws ApiException;


    /**
     * Takes no parameters and returns every MCP setting with its current value in one object.
     */
    @ApiOperation(value = "Get MCP system settings.", nickname = "getMcpSystemSettings", notes = "Returns all available MCP system settings with their current values.", response = McpSystemSettings.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "MCP system settings.", response = McpSystemSettings.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/mcp",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<McpSystemSettings> getMcpSystemSettings(HttpServletRequest request
) throws ApiException;


    /**
     * Server and agent identify the target as path segments. A 401 is declared for users who may
     * not view the MFT configuration.
     */
    @ApiOperation(value = "Get MFT Configuration", nickname = "getMftConfiguration", notes = "Get MFT Configuration", response = MftConfigurationData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The MFT configuration properties", response = MftConfigurationData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to view MFT configuration.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/configuration",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MftConfigurationData> getMftConfiguration(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent, HttpServletRequest request
) throws ApiException;


    /**
     * The declared 400 response is reserved for an MFT version lower than V20, not for bad input,
     * since this call takes no parameters.
     */
    @ApiOperation(value = "Get MFT gateways", nickname = "getMftGateways", notes = "Get MFT gateways", response = GatewayData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The gateways list", response = GatewayData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Mft version is lower than V20", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<GatewayData>> getMftGateways(HttpServletRequest request
) throws ApiException;


    /**
     * Same version rule as getMftGateways, scoped by the required siteName path segment.
     */
    @ApiOperation(value = "Get MFT gateways for site", nickname = "getMftGatewaysForSite", notes = "Get MFT gateways for site", response = GatewayData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The gateways list", response = GatewayData.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Mft version is lower than V20", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<GatewayData>> getMftGatewaysForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request
) throws ApiException;


    @ApiOperation(value = "Get home directory of host CP in MFT", nickname = "getMftHomeDirectory", notes = "Get home directory of host CP in MFT", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get mft home directory succeeded.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to get mft home directory.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/homedir",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> getMftHomeDirectory(@NotNull @ApiParam(value = "Is centralized connection profile", required = true) @Valid @RequestParam(value = "centralized", required = true) Boolean centralized,@NotNull @ApiParam(value = "Connection profile name", required = true) @Valid @RequestParam(value = "cpName", required = true) String cpName,@NotNull @Min(1L) @Max(2L) @ApiParam(value = "Host Location (Host1 or Host2)", required = true, allowableValues = "2, 1") @Valid @RequestParam(value = "hostNum", required = true) Integer hostNum,@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "Host Properties" ,required=true )  @Valid @RequestBody HostProperties hostProperties
, HttpServletRequest request
) throws ApiException;


    /**
     * All four search criteria are optional query parameters and arrive as null when absent. The
     * site-scoped variant below repeats the same criteria, so any new filter must be added to
     * both.
     */
    @ApiOperation(value = "Get all user groups that match the search criteria.", nickname = "getMftUserGroups", notes = "Get all user groups that match the search criteria.", response = UserGroupPropertiesData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = UserGroupPropertiesData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/usergroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroups(@ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers, @ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups, @ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers, HttpServletRequest request
) throws ApiException;


    /**
     * Site-scoped counterpart of getMftUserGroups. It has the same optional filters, plus a
     * required siteName path variable.
     */
    @ApiOperation(value = "Get all user groups that match the search criteria for site.", nickname = "getMftUserGroupsForSite", notes = "Get all user groups that match the search criteria for site.", response = UserGroupPropertiesData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "User group was added.", response = UserGroupPropertiesData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to add user group.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/usergroups",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroupsForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers, @ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups, @ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers, HttpServletRequest request
) throws ApiException;


    /**
     * Takes no parameters and returns region names as a plain list of strings.
     */
    @ApiOperation(value = "Get Oracle Cloud Regions.", nickname = "getOracleCloudRegions", notes = "Get Oracle Cloud Regions.", response = String.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Oracle Cloud regions names", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "the user is not authorized to get oracle cloud regions.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/oracleCloudRegions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getOracleCloudRegions(HttpServletRequest request
) throws ApiException;


    /**
     * The user is taken from the path, and 404 is declared for an unknown user. The simulated
     * authorizations are returned as OrganizationGroupUserAuthorizationSimulationData.
     */
    @ApiOperation(value = "Get organization group user with authorization sumulation", nickname = "getOrganizationGroupUserSimulation", notes = "Get organization group user with authorization sumulation", response = OrganizationGroupUserAuthorizationSimulationData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The user definitions", response = OrganizationGroupUserAuthorizationSimulationData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to simulate authorizations", response = ErrorList.class),
        @ApiResponse(code = 404, message = "User was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/organizationgroup/{user}/simulate",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<OrganizationGroupUserAuthorizationSimulationData> getOrganizationGroupUserSimulation(@ApiParam(value = "The user name.",required=true) @PathVariable("user") String user, HttpServletRequest request
) throws ApiException;


    /**
     * The operation notes mark this endpoint as superseded by GET
     * /config/internal/analytics/config. It still returns a signed JWT of user metadata.
     */
    @ApiOperation(value = "Get Pendo JWT token", nickname = "getPendoJwt", notes = "(Deprecated) Get a signed JWT containing user metadata for Pendo analytics integration. Superseded by GET /config/internal/analytics/config.", response = PendoJwtResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Pendo JWT token", response = PendoJwtResponse.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/pendo/jwt",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<PendoJwtResponse> getPendoJwt(HttpServletRequest request
) throws ApiException;


    /**
     * The template name is an optional filter and is null when omitted. Server and agent are
     * required path segments.
     */
    @ApiOperation(value = "Get PGP Templates", nickname = "getPgpTemplates", notes = "Get PGP Templates", response = PgpTemplateData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The GPG Templates list", response = PgpTemplateData.class, responseContainer = "List"),
        @ApiResponse(code = 401, message = "The user is not authorized to get pgp templates.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Internal Server Error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/pgptemplates",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<PgpTemplateData>> getPgpTemplates(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent, @ApiParam(value = "The PGP Template Name") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest request
) throws ApiException;


    /**
     * All three path segments are required, so a request missing any of them does not match this
     * mapping. The environment-specific lookup is a separate, longer path below.
     */
    @ApiOperation(value = "Get product deploy description", nickname = "getProductDescription", notes = "Get product deploy description by version and lang.", response = ProductSections.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Product description", response = ProductSections.class),
        @ApiResponse(code = 404, message = "Product description not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/repository/product/{product}/version/{version}/lang/{lang}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProductSections> getProductDescription(@ApiParam(value = "product",required=true) @PathVariable("product") String product,@ApiParam(value = "version",required=true) @PathVariable("version") String version,@ApiParam(value = "lang",required=true) @PathVariable("lang") String lang, HttpServletRequest request
) throws ApiException;


    /**
     * Extends the product-description path with an environment segment. The parameter description
     * lists Helix and SelfHosted as the expected environment values. Because the two paths differ
     * in length, the shorter mapping never catches these requests.
     */
    @ApiOperation(value = "Get product deploy description", nickname = "getProductDescriptionByEnvironment", notes = "Get product deploy description by version, lang and environment.", response = ProductSections.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Product description", response = ProductSections.class),
        @ApiResponse(code = 404, message = "Product description not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/repository/product/{product}/version/{version}/lang/{lang}/environment/{environment}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ProductSections> getProductDescriptionByEnvironment(@ApiParam(value = "product",required=true) @PathVariable("product") String product,@ApiParam(value = "version",required=true) @PathVariable("version") String version,@ApiParam(value = "lang",required=true) @PathVariable("lang") String lang,@ApiParam(value = "for which environment (Helix, SelfHosted) the description is requested",required=true) @PathVariable("environment") String environment, HttpServletRequest request
) throws ApiException;


    /**
     * The responses declare 500 both for unexpected failures and for a partial product list, so a
     * 500 here does not always mean nothing was read. A 404 means the products JSON itself was not
     * found.
     */
    @ApiOperation(value = "Retrieve the manifest files.", nickname = "getProductsList", notes = "The web client calls the config server to retrieve the manifest files.", response = GetManifestParamsResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get products List was successful.", response = GetManifestParamsResult.class),
        @ApiResponse(code = 404, message = "Products json was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Partial Product list.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/products",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<GetManifestParamsResult> getProductsList(HttpServletRequest request
) throws ApiException;


    @ApiOperation(value = "Get public SSH key from the control-m server.", nickname = "getPublicSshKey", notes = "Save the public key locally on your computer the public key should be transferred manually to the Agentless host A ssh key will be returned as a string that represent the key .", response = SShPublicKey.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get public SSH key successfully ended.", response = SShPublicKey.class),
        @ApiResponse(code = 400, message = "user is not authorized to get public ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/getSshKey",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SShPublicKey> getPublicSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The password for the key file" ,required=true )  @Valid @RequestBody SSHKeySecretData sshKeySecretData
, HttpServletRequest request
) throws ApiException;


    /**
     * Both the server and the remote-host name are path segments. The declared 404 covers either
     * one being missing.
     */
    @ApiOperation(value = "get a remote host configuration from Server", nickname = "getRemoteHostProperties", notes = "Get the remote host configuration properties from the Server", response = AddRemoteHostParams.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The configuration properties of the remote host in the form of key value.", response = AddRemoteHostParams.class),
        @ApiResponse(code = 404, message = "server or remote host not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehost/{remotehost}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<AddRemoteHostParams> getRemoteHostProperties(@ApiParam(value = "The Server the remote host  is connected to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The name of the remote host.",required=true) @PathVariable("remotehost") String remoteHost, HttpServletRequest request
) throws ApiException;


    /**
     * Returns names wrapped in StringListResult rather than a bare list. 404 is declared when the
     * server is unknown.
     */
    @ApiOperation(value = "get Server remote hosts", nickname = "getRemoteHosts", notes = "Get all the remote hosts of the specified Server.", response = StringListResult.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server remote hosts.", response = StringListResult.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/remotehosts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<StringListResult> getRemoteHosts(@ApiParam(value = "The Server to query.",required=true) @PathVariable("server") String server, HttpServletRequest request
) throws ApiException;


    /**
     * The polling ID comes from an earlier asynchronous request and, per its description, is valid
     * only within the same session. The responses separate a malformed ID (400) from one that is
     * unknown (404).
     */
    @ApiOperation(value = "Polling request for async Request.", nickname = "getResponseByPollingId", notes = "Polling request used to poll previous requests by polling id.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Polling request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid pollingId request", response = ErrorList.class),
        @ApiResponse(code = 404, message = "PollingId not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/polling/{pollingId}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SuccessData> getResponseByPollingId(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId, HttpServletRequest request
) throws ApiException;

}
