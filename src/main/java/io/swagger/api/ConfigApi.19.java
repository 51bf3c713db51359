package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.ArchiveRule;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecUser;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.ErrorList;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExternalUserData;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.HostRestriction;
import io.swagger.model.HostgroupProperties;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SuccessData;
import io.swagger.model.UpdateGatewayParams;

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

    /**
     * This maps POST, not PUT, on a rule-name path. The rule being edited is chosen by the path,
     * while the body carries its new details. The 503 response is specific to this endpoint and is
     * documented for when the archive add-on is absent or down.
     */
    @ApiOperation(value = "Edit Workload Archiving rule", nickname = "updateArchiveRule", notes = "Edit Workload Archiving rule details", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving rule was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User not found", response = ErrorList.class),
        @ApiResponse(code = 404, message = "rule was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateArchiveRule(@ApiParam(value = "Rule name to update",required=true) @PathVariable("ruleName") String ruleName,@ApiParam(value = "Edit Workload Archiving rule details" ,required=true )  @Valid @RequestBody(required=true) ArchiveRule archiveRule, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT with no path variable, so the gateway being updated is identified only by the
     * fields of UpdateGatewayParams. The body is required and validated.
     */
    @ApiOperation(value = "Update gateway.", nickname = "updateCtmGateway", notes = "Update an existing gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update gateway", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/gateway",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateCtmGateway(@ApiParam(value = "Parameters for updating the gateway" ,required=true )  @Valid @RequestBody(required=true) UpdateGatewayParams gatewayParams, final HttpServletRequest request) throws ApiException;

    /**
     * The Control-M server and the user or group are both path variables, and the attributes
     * object is the required body. The user and the group share one path segment, {entityName}, so
     * this mapping does not tell them apart.
     */
    @ApiOperation(value = "Update User Or Group Security Attributes", nickname = "updateCtmSecurityAttributes", notes = "Update User Or Group Security Attributes", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/attributes/{entityName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityAttributes(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("entityName") String entityName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecSecurityAttributes securityAttributes, final HttpServletRequest request) throws ApiException;

    /**
     * This maps POST on a path naming both the Control-M server and the group. The 200 message is
     * a placeholder "...", so the documented success response carries no description.
     */
    @ApiOperation(value = "Update CTM Security group", nickname = "updateCtmSecurityGroup", notes = "Update CTM Security group", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/group/{groupName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityGroup(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("groupName") String groupName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecGroup securityGroup, final HttpServletRequest request) throws ApiException;

    /**
     * This has the same shape as updateCtmSecurityGroup, with the user named in the path and a
     * CtmSecUser body. Both path variables are required.
     */
    @ApiOperation(value = "Update CTM Security user", nickname = "updateCtmSecurityUser", notes = "Update CTM Security user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/user/{userName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateCtmSecurityUser(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("userName") String userName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) CtmSecUser securityUser, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT with no path variable, so the component is identified only by the
     * EmComponentDef body.
     */
    @ApiOperation(value = "Update the configuration of a specific EM component", nickname = "updateEMComponent", notes = "Update the configuration details of a specific Control-M/Enterprise Manager component", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component was successfully updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update component", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateEMComponent(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) EmComponentDef componentDef, final HttpServletRequest request) throws ApiException;

    /**
     * This maps POST on a fixed sub-path of /config/em/component. The target component and its
     * desired state both come from the body.
     */
    @ApiOperation(value = "Update the desired state of an EM component", nickname = "updateEmComponentDesiredState", notes = "Update the desired state of a Control-M/Enterprise Manager component.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component's desired state was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to update the EM component's desired state", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component/desiredState",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateEmComponentDesiredState(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) EmComponentDesiredState desiredState, final HttpServletRequest request) throws ApiException;

    /**
     * This is the only body in the interface marked required=false. A request with no body still
     * reaches the implementation, with alertNote set to null, so any implementation must handle a
     * null note rather than assume one was sent. The path variable is bound by the string
     * "exceptionAlertID", not by the Java name exceptionAlertId. Renaming the parameter is
     * harmless, but changing the annotation string breaks binding.
     */
    @ApiOperation(value = "Update exception alert note.", nickname = "updateExceptionAlertNote", notes = "Update exception alert note.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alert user note update successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to set exception alert note. Need UPDATE permissions.", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Exception Alert not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlert/{exceptionAlertID}/note",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExceptionAlertNote(@ApiParam(value = "Exception Alert ID.",required=true) @PathVariable("exceptionAlertID") String exceptionAlertId,@ApiParam(value = "The exception alerts note to update." )  @Valid @RequestBody(required=false) ExceptionAlertUserNote alertNote, final HttpServletRequest request) throws ApiException;

    /**
     * The external user is chosen by the "username" path variable. The ExternalUserData body is
     * required and validated. The documented 400 response is for authorization failures.
     */
    @ApiOperation(value = "Update an external user", nickname = "updateExternalUser", notes = "Update an external user for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "The user is not authorized to update external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/externaluser/{username}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExternalUser(@ApiParam(value = "The external user name",required=true) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required=true) ExternalUserData externalUserData, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped version of updateExternalUser; note that its prefix is /config/mfte
     * rather than /config/mft. The body type and the documented responses match the non-site
     * version.
     */
    @ApiOperation(value = "Update an external user for site", nickname = "updateExternalUserForSite", notes = "Update an external user for site for b2b", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "External user was updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "The user is not authorized to update external user", response = ErrorList.class),
        @ApiResponse(code = 404, message = "External user was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/externaluser/{username}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The external user name",required=true) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody(required=true) ExternalUserData externalUserData, final HttpServletRequest request) throws ApiException;

    /**
     * Unlike every other operation in this interface, this one lists "text/plain" as well as
     * "application/json" in produces. Content negotiation can therefore select either type from
     * the client's Accept header. Removing text/plain would cause requests that accept only
     * text/plain to be refused.
     */
    @ApiOperation(value = "Update File Transfer Server (FTS) configuration data.", nickname = "updateFtsSettings", notes = "Update File Transfer Server (FTS) configuration data.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "FTS configuration was updated successfully.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "The user is not authorized to update FTS settings", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/mft/fts/settings",
        produces = { "application/json", "text/plain" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateFtsSettings(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent,@ApiParam(value = "File Transfer Server (FTS) configuration data" ,required=true )  @Valid @RequestBody(required=true) FtsSettingsData ftsSettings, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT on a per-server path. The body is a HostRestriction; its parameter description
     * names nodePrefix, maxJobsAllowed and maxCPUPct. A 400 is documented for authorization
     * failures, separately from the 403 permission error.
     */
    @ApiOperation(value = "Update an Host Restriction in the control-m server.", nickname = "updateHostRestriction", notes = "Update an Host Restriction in the control-m server.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Host Restriction was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "user is not authorized to update host restriction", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "server was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctm}/hostRestriction",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateHostRestriction(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The parameters of the host restriction nodePrefix maxJobsAllowed maxCPUPct.",required=true )  @Valid @RequestBody(required=true) HostRestriction hostRestriction, final HttpServletRequest request) throws ApiException;

    /**
     * The 200 message covers both creating a hostgroup and updating agents in an existing one. An
     * unknown hostgroup name in the path is therefore not documented as a 404 case. The body
     * carries the agent list, and the server and hostgroup are taken from the path.
     */
    @ApiOperation(value = "update agents in hostgroup.", nickname = "updateHostsInHostgroup", notes = "update agents in hostgroup.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "successfully created hostgroup or updated agents in existing hostgroup", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to add agent", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/hostgroup/{hostgroup}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateHostsInHostgroup(@ApiParam(value = "The Server the agent is connected to." ,required=true) @PathVariable("server") String server,@ApiParam(value = "The hostgroup name" ,required=true) @PathVariable("hostgroup") String hostgroup,@ApiParam(value = "Agent list to update in a hostgroup" ,required=true )  @Valid @RequestBody(required=true) HostgroupProperties hostgroupProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This maps PUT, not POST, and documents only 200, 404 and 500; no 400 or 403 is declared. The
     * body is a SetAgentParamsList. Both the server and the load balancer are named by path
     * variables, so the load balancer's identity is never read from the body.
     */
    @ApiOperation(value = "update loadBalancer", nickname = "updateLoadBalancer", notes = "Update an existing loadBalancer.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Loadbalancer was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/loadbalancer/{loadBalancer}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> updateLoadBalancer(@ApiParam(value = "The Server the loadBalncer is going to be added to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The loadbalncer to be updated.",required=true) @PathVariable("loadBalancer") String loadBalancer,@ApiParam(value = "The parameters list." ,required=true )  @Valid @RequestBody(required=true) SetAgentParamsList agentParams, final HttpServletRequest request) throws ApiException;

    /**
     * The folder is chosen by the path, and the FolderPropertiesData body is required. The 401
     * response is for authorization failures.
     */
    @ApiOperation(value = "Update an existing virtual folder in MFT.", nickname = "updateMFTFolder", notes = "Update an existing virtual folder in MFT.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "virtual folder data" ,required=true )  @Valid @RequestBody(required=true) FolderPropertiesData folderProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped version of updateMFTFolder under /config/mfte. It uses the same body
     * type and the same responses, with the site name added as a second path variable.
     */
    @ApiOperation(value = "Update an existing virtual folder in MFT for site.", nickname = "updateMFTFolderForSite", notes = "Update an existing virtual folder in MFT for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Virtual folder was successfully updated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Virtual folder was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/virtualfolder/{folderName}",
        produces = { "application/json" }, 
        consumes = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,@ApiParam(value = "virtual folder data" ,required=true )  @Valid @RequestBody(required=true) FolderPropertiesData folderProperties, final HttpServletRequest request) throws ApiException;

    /**
     * This consumes multipart/form-data with a required "rulePropertiesFile" part, yet it returns
     * SuccessData, unlike the two internal rule updates further down. The 400 response is
     * documented as "rule already existed", even though this operation updates a rule.
     */
    @ApiOperation(value = "Update MFTE processing rule for site", nickname = "updateMFTProcessingRuleForSite", notes = "Update MFTE processing rule for site", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Processing rule was successfully updated", response = SuccessData.class),
        @ApiResponse(code = 400, message = "rule already existed", response = ErrorList.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update virtual folder", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/processingRule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> updateMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "processing rule name",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

    /**
     * Unlike most operations here, this one returns ResponseEntity<String> rather than
     * SuccessData, and the 200 response is documented as String to match. Changing either the
     * return type or the response class alone makes the generated description disagree with the
     * real payload. The path sits under /config/internal, apart from the public /config/mft
     * routes. The rule arrives as a multipart part named "rulePropertiesFile", not as a JSON body.
     * Clients must send multipart/form-data with exactly that part name, because the part is
     * required and a missing one is rejected before the method runs.
     */
    @ApiOperation(value = "Update an existing rule in MFT.", nickname = "updateMFTRule", notes = "Update an existing rule in MFT.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully updated.", response = String.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update rule", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<String> updateMFTRule(@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

    /**
     * This is the site-scoped counterpart of updateMFTRule and keeps the same contract: a String
     * response, an internal path, and a required multipart part named "rulePropertiesFile". The
     * site name and rule name both come from the path, so the uploaded file does not choose which
     * rule is updated. Keep the two methods aligned if either contract changes.
     */
    @ApiOperation(value = "Update an existing rule in MFT for site.", nickname = "updateMFTRuleForSite", notes = "Update an existing rule in MFT for site.", response = String.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Rule was successfully updated.", response = String.class),
        @ApiResponse(code = 401, message = "the user is not authorized to update rule", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Rule was not found.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/site/{siteName}/rule/{ruleName}",
        produces = { "application/json" }, 
        consumes = { "multipart/form-data" }, 
        method = RequestMethod.POST)
    ResponseEntity<String> updateMFTRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of rule",required=true) @PathVariable("ruleName") String ruleName, @ApiParam(value = "")@Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile, final HttpServletRequest request) throws ApiException;

}
