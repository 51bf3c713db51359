package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.ErrorList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.HubStatus;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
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
     * Reads from the /config/mft tree, which takes no site. The per-site variant below uses
     * /config/mfte/site/{siteName} instead. Changing either URL breaks existing clients, because
     * the Swagger nickname and the path are published separately.
     */
    @ApiOperation(value = "Get MFT locked external users.", nickname = "getLockedExternalUsers", notes = "Get MFT locked external users.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The locked external users list", response = ExternalUserData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get locked external users", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externalusers/locked",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getLockedExternalUsers(HttpServletRequest httpRequest) throws ApiException;


    /**
     * siteName comes from the path, so a request without it matches no mapping here and never
     * reaches this method. The response has the same shape as the site-less variant.
     */
    @ApiOperation(value = "Get MFT locked external users for site.", nickname = "getLockedExternalUsersForSite", notes = "Get MFT locked external users for site.", response = ExternalUserData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The locked external users list", response = ExternalUserData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get locked external users", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externalusers/locked",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<ExternalUserData>> getLockedExternalUsersForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Although the path is under /config/internal, the Bearer authorization is declared here like
     * on every other operation in this interface. The 404 covers the case where no current mode
     * can be found.
     */
    @ApiOperation(value = "get log level", nickname = "getLogLevel", notes = "get the current log level", response = KeyValueListResult.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The current log level", response = KeyValueListResult.class),
        @io.swagger.annotations.ApiResponse(code = 404, message = "The current environment mode was not found", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/log",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<KeyValueListResult> getLogLevel(HttpServletRequest httpRequest) throws ApiException;


    /**
     * The site name is required in the path. The 400 response is documented for requests the
     * implementation rejects, such as an unknown site.
     */
    @ApiOperation(value = "Get MFT database status for site", nickname = "getMFTDatabaseStatusForSite", notes = "Get MFT database status for site", response = DatabaseStatusData.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The database status", response = DatabaseStatusData.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Bad request.", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/database/status",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<DatabaseStatusData> getMFTDatabaseStatusForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,HttpServletRequest httpRequest) throws ApiException;


    @ApiOperation(value = "Get all MFT users,folders,groups.", nickname = "getMFTEntitiesListNames", notes = "Get all MFT users,folders,groups.", response = MFTEntitiesListNames.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of MFT users,folders,groups,companies.", response = MFTEntitiesListNames.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get entities list names", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/listNames",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNames(@NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Same contract as getMFTEntitiesListNames, scoped to the site named in the path. Both
     * siteName and entityNames must be present.
     */
    @ApiOperation(value = "Get all MFT users,folders,groups for site.", nickname = "getMFTEntitiesListNamesForSite", notes = "Get all MFT users,folders,groups for site.", response = MFTEntitiesListNames.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of MFT users,folders,groups,companies.", response = MFTEntitiesListNames.class),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get entities list names", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/listNames",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNamesForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames, HttpServletRequest httpRequest) throws ApiException;


    /**
     * filter is optional and arrives as null when absent. The implementation must treat null as
     * "no filter" rather than dereference it.
     */
    @ApiOperation(value = "Get MFT external users projection.", nickname = "getMFTExternalUsersProjection", notes = "Get MFT external users projection.", response = MFTExternalUserProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The external users projection list in MFT", response = MFTExternalUserProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get external users projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/externalusers/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjection(@ApiParam(value = "The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped form of the external users projection. filter is optional here too and may be
     * null.
     */
    @ApiOperation(value = "Get MFT external users projection for site.", nickname = "getMFTExternalUsersProjectionForSite", notes = "Get MFT external users projection for site.", response = MFTExternalUserProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The external users projection list in MFT", response = MFTExternalUserProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get external users projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/externalusers/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * name is optional. When it is absent the implementation receives null, which is expected to
     * mean "all virtual folders" that the caller may see. The 401 response covers callers who lack
     * that permission.
     */
    @ApiOperation(value = "Get MFT virtual folders that match the search criteria.", nickname = "getMFTFolders", notes = "Get MFT virtual folders that match the search criteria.", response = FolderPropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The virtual folder list", response = FolderPropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all virtual folders", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<FolderPropertiesData>> getMFTFolders(@ApiParam(value = "The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped folder search. name is optional and arrives as null when it is not sent.
     */
    @ApiOperation(value = "Get MFT virtual folders that match the search criteria for site.", nickname = "getMFTFoldersForSite", notes = "Get MFT virtual folders that match the search criteria for site.", response = FolderPropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The virtual folder list", response = FolderPropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all virtual folders", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolders",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<FolderPropertiesData>> getMFTFoldersForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Projection counterpart of getMFTFolders, under the internal tree. filter is optional.
     */
    @ApiOperation(value = "Get MFT virtual folders projection.", nickname = "getMFTFoldersProjection", notes = "Get MFT virtual folders projection.", response = MFTFolderProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The folders projection list", response = MFTFolderProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get folders projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/virtualfolders/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjection(@ApiParam(value = "The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped folder projection. filter is optional and may be null.
     */
    @ApiOperation(value = "Get MFT virtual folders projection for site.", nickname = "getMFTFoldersProjectionForSite", notes = "Get MFT virtual folders projection for site.", response = MFTFolderProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The folders projection list", response = MFTFolderProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 400, message = "Invalid parameters", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "the user is not authorized to get folders projection", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/virtualfolders/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjectionForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Despite the get prefix, this operation is a POST. It both consumes and produces JSON,
     * because the component key travels in the request body. A request without a body, or with a
     * non-JSON content type, is rejected before this method runs. The documented result codes are
     * 0=Error, 1=Enabled, 2=Disabled, 3=Enabled No Connection and 4=Disabled No Connection.
     * Callers depend on these exact numbers.
     */
    @ApiOperation(value = "Get HUB status.", nickname = "getMFTHubStatus", notes = "Get HUB status.", response = HubStatus.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "0=Error 1=Enabled 2=Disabled 3=Enabled No Connection 4=Disabled No Connection", response = HubStatus.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/hubStatus",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<HubStatus> getMFTHubStatus(@ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentProperties, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped hub status. It is also a POST with a required JSON body, and it uses the same 0
     * to 4 status codes as getMFTHubStatus.
     */
    @ApiOperation(value = "Get HUB status in site.", nickname = "getMFTHubStatusForSite", notes = "Get HUB status in site.", response = HubStatus.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "0=Error 1=Enabled 2=Disabled 3=Enabled No Connection 4=Disabled No Connection", response = HubStatus.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/hubStatus",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<HubStatus> getMFTHubStatusForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentProperties, HttpServletRequest httpRequest) throws ApiException;


    /**
     * All four filters are optional and arrive as null when omitted. priority and status are
     * strings here, so any numeric or enumerated parsing is left to the implementation, which must
     * cope with values that do not parse. Unlike getMFTRulesForSite, this operation returns typed
     * RulePropertiesData objects.
     */
    @ApiOperation(value = "Get MFTE processing rules that match the search criteria for site.", nickname = "getMFTProcessingRulesForSite", notes = "Get MFTE processing rules that match the search criteria for site.", response = RulePropertiesData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = RulePropertiesData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<RulePropertiesData>> getMFTProcessingRulesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    @ApiOperation(value = "Get MFTE processing rules projection for site", nickname = "getMFTProcessingRulesProjectionForSite", notes = "Get MFTE processing rules projection for site", response = RuleProjectionData.class, responseContainer = "List", authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = RuleProjectionData.class, responseContainer = "List"),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/processingRules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<List<RuleProjectionData>> getMFTProcessingRulesProjectionForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @NotNull @ApiParam(value = "Operation type.", required = true) @Valid @RequestParam(value = "operation", required = true) String operation, @NotNull @ApiParam(value = "User name.", required = true) @Valid @RequestParam(value = "userName", required = true) String userName, @NotNull @ApiParam(value = "File name.", required = true) @Valid @RequestParam(value = "fileName", required = true) String fileName, @NotNull @ApiParam(value = "Folder name.", required = true) @Valid @RequestParam(value = "folderName", required = true) String folderName, @NotNull @ApiParam(value = "Sub folder path.", required = true) @Valid @RequestParam(value = "subFolderPath", required = true) String subFolderPath, @NotNull @ApiParam(value = "File size.", required = true) @Valid @RequestParam(value = "fileSize", required = true) String fileSize, HttpServletRequest httpRequest) throws ApiException;


    /**
     * The body is a raw String while the declared type is application/json. Spring writes a String
     * as-is, so the implementation must return already serialized JSON text. All filters are
     * optional and may be null.
     */
    @ApiOperation(value = "Get MFT rules that match the search criteria.", nickname = "getMFTRules", notes = "Get MFT rules that match the search criteria.", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRules(@ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped rule search. It returns pre-serialized JSON text like getMFTRules, and all of
     * its filters are optional.
     */
    @ApiOperation(value = "Get MFT rules that match the search criteria for site.", nickname = "getMFTRulesForSite", notes = "Get MFT rules that match the search criteria for site.", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules list", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 401, message = "The user is not authorized to view all rules", response = ErrorList.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name, @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description, @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority, @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Returns the projection as pre-serialized JSON text. filter is optional and may be null.
     */
    @ApiOperation(value = "Get MFT rules projection", nickname = "getMFTRulesProjection", notes = "Get MFT rules projection", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesProjection(@ApiParam(value = "The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Site-scoped rules projection. It returns JSON text as a String, and filter is optional.
     */
    @ApiOperation(value = "Get MFT rules projection for site", nickname = "getMFTRulesProjectionForSite", notes = "Get MFT rules projection for site", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "List of rules projection", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rules/projection",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesProjectionForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter, HttpServletRequest httpRequest) throws ApiException;


    /**
     * Takes no parameters. The schema is returned as JSON text in a String, so it is written to
     * the response unchanged.
     */
    @ApiOperation(value = "Get MFT rules schema", nickname = "getMFTRulesSchema", notes = "Get MFT rules schema", response = String.class, authorizations = {
        @io.swagger.annotations.Authorization(value = "Bearer")
    }, tags={ "config", })
    @io.swagger.annotations.ApiResponses(value = { 
        @io.swagger.annotations.ApiResponse(code = 200, message = "The rules schema", response = String.class),
        @io.swagger.annotations.ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rules/schema",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<String> getMFTRulesSchema(HttpServletRequest httpRequest) throws ApiException;

}
