package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AssociateData;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.ErrorList;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.RoleData;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.SSHKey;
import io.swagger.model.SShPublicKey;
import io.swagger.model.SamlStatus;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.StringList;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SystemSetting;
import io.swagger.model.TenantAllowlistItem;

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

    @ApiOperation(value = "Get Authorization Role", nickname = "getRole", notes = "Get Authorization Role", response = RoleData.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The role definitions", response = RoleData.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RoleData> getRole(
             @ApiParam(value = "The Role name.",required=true ) @PathVariable("role") String role, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all authorization entities associated with role", nickname = "getRoleAssociates", notes = "Get all authorization entities associated with role", response = AssociateData.class, responseContainer = "List", authorizations = {
        @Authorization(value = "Bearer") }, tags = { "config" })
    @ApiResponses(value = {
        @ApiResponse(code = 200, message = "List of associated entities with role", response = AssociateData.class, responseContainer = "List"),
        @ApiResponse(code = 404, message = "Role not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}/associates", produces = { "application/json" }, method = RequestMethod.GET)
    ResponseEntity<List<AssociateData>> getRoleAssociates(
            @ApiParam(value = "role name.", required = true) @PathVariable("role") String role,
            HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Get Run-as user", nickname = "getRunAsUser", notes = "Get Run-as user details from server.", response = RunAsUserData.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Run-as user details", response = RunAsUserData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Run-as user not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasuser/{agent}/{user}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RunAsUserData> getRunAsUser(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server
            ,
             @ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent
            ,
             @ApiParam(value = "The user name",required=true ) @PathVariable("user") String user, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Run-as user list that match the requested search criteria.", nickname = "getRunAsUsersList", notes = "Get Run-as user list that match the requested search criteria from server.", response = RunAsUsersList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Run-as users list", response = RunAsUsersList.class),
        @ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/runasusers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<RunAsUsersList> getRunAsUsersList(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server
            ,
         @ApiParam(value = "The Run-as user.") @Valid @RequestParam(value = "user", required = false) String user
            ,
         @ApiParam(value = "The agent.") @Valid @RequestParam(value = "agent", required = false) String agent, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get SAML status for Control-M SaaS environment", nickname = "getSamlStatus", notes = "Get SAML status for Control-M SaaS environment", response = SamlStatus.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Saml status", response = SamlStatus.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/samlStatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SamlStatus> getSamlStatus( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Control-M/Server definition.", nickname = "getServerDefinition", notes = "Get the definition for this specific server.", response = CtmServerDefinition.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "the definition of this specific Control-M/Server", response = CtmServerDefinition.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Control-M/Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/definition",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServerDefinition> getServerDefinition(
             @ApiParam(value = "",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "get all the Server details.", nickname = "getServerDetails", notes = "Get all the details for this specific server.", response = CtmServerDetails.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "the details for this specific server.", response = CtmServerDetails.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/details",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServerDetails> getServerDetails(
             @ApiParam(value = "",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get the Control-M server system settings", nickname = "getServerSystemSetting", notes = "Get the Control-M server system settings", response = KeyValueListResult.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The server system parameters", response = KeyValueListResult.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings/server",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueListResult> getServerSystemSetting(
         @ApiParam(value = "Server to obtain the system settings from, not required in SaaS") @Valid @RequestParam(value = "server", required = false) String server
            ,
         @ApiParam(value = "True to return more agent parameters. HIDDEN") @Valid @RequestParam(value = "extendedData", required = false) Boolean extendedData
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "get all the Servers name and hostname in the system", nickname = "getServers", notes = "Get the names and hostnames of all Servers in the system.", response = CtmDetailsList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers hostname (list)", response = CtmDetailsList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmDetailsList> getServers( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all the servers metadata.", nickname = "getServersMetadata", notes = "Get a list of servers metadata such as name services gateways etc.", response = CtmServersMetadataList.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Servers metadata (list)", response = CtmServersMetadataList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/metadata",
        produces = { "application/json; charset=utf-8" }, 
        method = RequestMethod.GET)
    ResponseEntity<CtmServersMetadataList> getServersMetadata( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Metadata Properties.", nickname = "getSettingsMetadataProperties", notes = "Get Settings Metadata Properties.", response = SettingsMetadataProperties.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "settings Metadata properties.", response = SettingsMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/settings/metadata",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SettingsMetadataProperties> getSettingsMetadataProperties( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Metadata Properties.", nickname = "getSettingsMetadataPropertiesForSite", notes = "Get Settings Metadata Properties.", response = SettingsMetadataProperties.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "settings Metadata properties.", response = SettingsMetadataProperties.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/settings/metadata",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SettingsMetadataProperties> getSettingsMetadataPropertiesForSite(
             @ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName
            ,
         @ApiParam(value = "Translation language", defaultValue="en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Properties.", nickname = "getSettingsProperties", notes = "Get Settings Properties.", response = SettingProperties.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = SettingProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SettingProperties>> getSettingsProperties( HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get Settings Properties for site.", nickname = "getSettingsPropertiesForSite", notes = "Get Settings Properties for site.", response = SettingProperties.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = SettingProperties.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/settings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SettingProperties>> getSettingsPropertiesForSite(
             @ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get notification destination lists.", nickname = "getShoutDestinationLists", notes = "Get notification destination lists.", response = ShoutDestinationsListResponse.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of notification destination lists.", response = ShoutDestinationsListResponse.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/destinationlists",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<ShoutDestinationsListResponse> getShoutDestinationLists(
             @ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get public SSH key from the control-m server.", nickname = "getSshKey", notes = "Save the public key locally on your computer the public key should be transferred manually to the Agentless host A ssh key will be returned as a string that represent the key .", response = SShPublicKey.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get public SSH key successfully ended.", response = SShPublicKey.class),
        @ApiResponse(code = 400, message = "user is not authorized to get public ssh key", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshkey/{keyName}/{passPhrase}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SShPublicKey> getSshKey(
             @ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm
            ,
             @ApiParam(value = "The name for the key . REQUIRED.",required=true ) @PathVariable("keyName") String keyName
            ,
             @ApiParam(value = "The password for the key file . REQUIRED.",required=true ) @PathVariable("passPhrase") String passPhrase, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get list of server ssh keys", nickname = "getSshKeys", notes = "Get list of server ssh keys", response = String.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The ssh keys list", response = String.class, responseContainer = "List"),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/sshKeys",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<String>> getSshKeys(
             @ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get all will return full ssh data for all objects.", nickname = "getSshKeysList", notes = "Get all will return full ssh data for all objects.", response = SSHKey.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Get SSH keys successfully ended.", response = SSHKey.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "user is not authorized to get ssh keys list", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/sshKeysList",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<SSHKey>> getSshKeysList(
             @ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm
            ,
         @ApiParam(value = "The SSH key name.") @Valid @RequestParam(value = "keyName", required = false) String keyName
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get supported features for Control-M Servers.", nickname = "getSupportedFeaturesForServers", notes = "This API receives a list of server names (ctm) and checks if specific features are supported. It returns a detailed list of supported feature for each specified server.", response = ServerSupportedFeaturesResult.class, responseContainer = "List", authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the support feature versions for the specified server.", response = ServerSupportedFeaturesResult.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found. The server identifier does not match any known server.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/supportedfeatures",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<List<ServerSupportedFeaturesResult>> getSupportedFeaturesForServers(
            @ApiParam(value = "An object containing a list of server names (ctm) to verify their supported features." ,required=true )  @Valid @RequestBody(required = true)StringList serverNames, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get supported notification destinations addresses.", nickname = "getSupportedShoutDestinations", notes = "Get supported notification destinations addresses for the environment.", response = SupportedShoutDestinationsResponse.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Supported notification destinations from the server.", response = SupportedShoutDestinationsResponse.class),
        @ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/{server}/notification/supporteddestinations",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SupportedShoutDestinationsResponse> getSupportedShoutDestinations(
             @ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server, HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get system setting for Control-M environment", nickname = "getSystemSetting", notes = "Get system setting for Control-M environment", response = SystemSetting.class, authorizations = { 
        @Authorization(value = "Bearer")
    }, tags={ "config" })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The system setting", response = SystemSetting.class),
        @ApiResponse(code = 206, message = "Partial errors were found", response = SystemSetting.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "not found (not in SaaS environment)", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/systemsettings",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<SystemSetting> getSystemSetting(
         @ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server
             , HttpServletRequest request)throws ApiException; 

    @ApiOperation(value = "Get a specific tenant allowlist by tenant name and allowlist name", nickname = "getTenantAllowlist", notes = "Retrieve a specific allowlist for the specified tenant by tenant name and allowlist name.", response = TenantAllowlistItem.class, authorizations = { 
            @Authorization(value = "Bearer") }, tags = { "config" })
        @ApiResponses(value = { 
            @ApiResponse(code = 200, message = "Successfully retrieved tenant allowlist", response = TenantAllowlistItem.class),
            @ApiResponse(code = 404, message = "Tenant or allowlist not found", response = ErrorList.class),
            @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
        @RequestMapping(value = "/config/systemsettings/allowlist/{allowlistId}", produces = {
            "application/json" }, method = RequestMethod.GET)
        ResponseEntity<TenantAllowlistItem> getTenantAllowlist(
            @ApiParam(value = "allowlist identifier", required = true) @PathVariable("allowlistId") String allowlistId,
            HttpServletRequest request) throws ApiException;
    
}
