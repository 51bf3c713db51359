package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.ErrorList;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.RoleProperties;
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

    @ApiOperation(value = "Refresh topology.", nickname = "refreshTopology", notes = "Refresh topology", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Topology refreshed successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to add site.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/refreshTopology",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> refreshTopology(@ApiParam(value = "component properties" ,required=true )  @Valid  @RequestBody(required=true)  ComponentMftKeyType componentProperties
, HttpServletRequest request) throws ApiException;

    /**
     * Registration through a token in AddOnRegisterRequest. The body is required and validated
     * before the call. 403 is the documented refusal.
     */
    @ApiOperation(value = "Register the add-on in the system using the registration token", nickname = "registerAddOn", notes = "...", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = SuccessData.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/add-ons/register",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> registerAddOn(@ApiParam(value = "...." ,required=true )  @Valid  @RequestBody(required=true)  AddOnRegisterRequest registerRequest
, HttpServletRequest request) throws ApiException;

    /**
     * Removes a server by host name taken from the path. 404 is documented for an unknown server.
     */
    @ApiOperation(value = "Delete Server", nickname = "removeControlmServer", notes = "Delete Server", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "server or folder not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeControlmServer(@ApiParam(value = "Server host name.",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * The gateway is addressed under its server. 400 covers a removal that fails, as opposed to
     * 404 for a gateway that does not exist.
     */
    @ApiOperation(value = "Delete gateway", nickname = "removeCtmGateway", notes = "Delete gateway", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway was successfully removed.", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to remove gateway", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/gateway/{gtwHostName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeCtmGateway(@ApiParam(value = "Control-M/Server host",required=true) @PathVariable("server") String server
, @ApiParam(value = "Gateway name",required=true) @PathVariable("gtwHostName") String gtwHostName
, HttpServletRequest request) throws ApiException;

    /**
     * Removes a gateway by name alone, with no site in the path; removeGatewayForSite is the
     * site-scoped form.
     */
    @ApiOperation(value = "remove gateway.", nickname = "removeGateway", notes = "remove gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeGateway(@ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    /**
     * Site-scoped form of removeGateway. Both siteName and gatewayName are required path segments.
     */
    @ApiOperation(value = "remove gateway for site.", nickname = "removeGatewayForSite", notes = "remove gateway for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeGatewayForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove hub from cluster.", nickname = "removeHubFromCluster", notes = "remove hub from cluster.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub removed from cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mft/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeHubFromCluster(@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentName
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove hub from cluster for site.", nickname = "removeHubFromClusterForSite", notes = "remove hub from cluster for site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "hub removed from cluster.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/mfte/site/{siteName}/cluster/hub/{agentname}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeHubFromClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentName
, HttpServletRequest request) throws ApiException;

    /**
     * date arrives as a raw path String. No format or constraint is declared here, so parsing and
     * rejecting bad dates is the implementation's job. Alerts up to that date are removed.
     */
    @ApiOperation(value = "remove old alerts.", nickname = "removeOldAlerts", notes = "remove alerts until specified date.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "alerts removed.", response = SuccessData.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/alerts/{date}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeOldAlerts(@ApiParam(value = "date",required=true) @PathVariable("date") String date
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Remove exception alerts older than X days.", nickname = "removeOldExceptionAlerts", notes = "Remove exception alerts older than X days.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Exception Alerts removed successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User is not authorized to remove old exception alerts. Need FULL permissions.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlerts/remove",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeOldExceptionAlerts(@NotNull @ApiParam(value = "The life time days of the exception alerts that need to keep. Between 1 to 92628." ,required=true )  @Valid @RequestParam(value = "daysToKeep", required = true) Integer daysToKeep
, HttpServletRequest request) throws ApiException;

    /**
     * User and role are both path segments. 404 covers either one missing.
     */
    @ApiOperation(value = "Remove a role from a user", nickname = "removeRoleFromUser", notes = "Remove a role from a user", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Role was successfully removed from user", response = SuccessData.class),
        @ApiResponse(code = 404, message = "User or role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/user/{user}/role/{role}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeRoleFromUser(@ApiParam(value = "Name of user",required=true) @PathVariable("user") String user
, @ApiParam(value = "Name of role",required=true) @PathVariable("role") String role
, HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "remove MFTE site.", nickname = "removeSite", notes = "remove MFTE site.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Site was removed and hub was deactivated.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "The user is not authorized to remove site.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mfte/removeSite/{siteName}",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> removeSite(@ApiParam(value = "Site name.",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "component properties" ,required=true )  @Valid  @RequestBody(required=true)  ComponentMftKeyType componentProperties
, HttpServletRequest request) throws ApiException;

    /**
     * All three path segments are required. A gateway is addressed by the server and agent
     * together, so the same gatewayName under a different server or agent is a different target.
     */
    @ApiOperation(value = "remove DataAssurance gateway.", nickname = "removeWDAGateway", notes = "remove DataAssurance gateway.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "gateway removed.", response = SuccessData.class),
        @ApiResponse(code = 404, message = "gateway not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataAssurance/{server}/{agent}/gateway/{gatewayName}",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> removeWDAGateway(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
, @ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent
, @ApiParam(value = "DataAssurance gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException;

    /**
     * The current name comes from the path and the new name from the validated RoleProperties
     * body.
     */
    @ApiOperation(value = "Rename Authorization Role", nickname = "renameRole", notes = "Rename Authorization Role", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The role renamed successfully", response = SuccessData.class),
        @ApiResponse(code = 404, message = "Role was not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/role/{role}/rename",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> renameRole(@ApiParam(value = "The Role name.",required=true) @PathVariable("role") String role
, @ApiParam(value = "The new role name." ,required=true )  @Valid  @RequestBody(required=true)  RoleProperties roleProperties
, HttpServletRequest request) throws ApiException;

    /**
     * Uses PUT, not POST. 404 also covers servers where the API is unavailable, not only unknown
     * servers.
     */
    @ApiOperation(value = "Trigger DB replication For CTM High Availability", nickname = "replicateDatabase", notes = "Trigger DB replication on a specified Server For CTM High Availability", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "DB cannot be replicated", response = ErrorList.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Server not found or API unavailable or This api is not available for SaaS Control-M/Server", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/database/replicate",
        produces = { "application/json" }, 
        method = RequestMethod.PUT)
    ResponseEntity<SuccessData> replicateDatabase(@ApiParam(value = "",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * The 400 and 403 responses declare no body type, unlike 404 and 500, which return ErrorList.
     */
    @ApiOperation(value = "Resume the CTM server.", nickname = "resumeCtm", notes = "When server is resumed, the server is still up and running but do not execute new jobs. Any jobs that are already executing will continue to be.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Server was successfully resumed", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Failed to resume server"),
        @ApiResponse(code = 403, message = "Permission denied error"),
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/resume",
        produces = { "application/json" }, 
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> resumeCtm(@ApiParam(value = "",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException;

    /**
     * Every filter is an optional query parameter, so the implementation may receive all of them
     * as null and must decide what an empty filter set means for a delete. "ctm"/"server" and
     * "ctmExceptions"/"serverExceptions" are separate parameters with near-identical descriptions;
     * both names of each pair are accepted and the implementation has to reconcile them. The
     * allowableValues on jobStatus ("Ended OK", "Ended Not OK") only documents the choices; Spring
     * does not enforce it. 503 is documented for the case where the Archive add-on is absent or
     * down.
     */
    @ApiOperation(value = "Deletes data (jobs including outputs and logs) from the Workload Archiving database.", nickname = "sendArchiveCleanupRequest", notes = "Deletes data (jobs including outputs and logs) by search criteria from the Workload Archiving database.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Workload Archiving cleanup completed successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Bad parameters", response = ErrorList.class),
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        @ApiResponse(code = 500, message = "unexpected error", response = ErrorList.class),
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/cleanup",
        produces = { "application/json" }, 
        method = RequestMethod.DELETE)
    ResponseEntity<SuccessData> sendArchiveCleanupRequest(@ApiParam(value = "Job's application.") @Valid @RequestParam(value = "application", required = false) String application
,@ApiParam(value = "Cleanup should skip job's application that are mentioned in exceptions") @Valid @RequestParam(value = "applicationExceptions", required = false) String applicationExceptions
,@ApiParam(value = "Job's sub application") @Valid @RequestParam(value = "subApplication", required = false) String subApplication
,@ApiParam(value = "Job's sub application exception") @Valid @RequestParam(value = "subApplicationExceptions", required = false) String subApplicationExceptions
,@ApiParam(value = "server name") @Valid @RequestParam(value = "ctm", required = false) String ctm
,@ApiParam(value = "Server name") @Valid @RequestParam(value = "server", required = false) String server
,@ApiParam(value = "server exceptions") @Valid @RequestParam(value = "ctmExceptions", required = false) String ctmExceptions
,@ApiParam(value = "Server exceptions") @Valid @RequestParam(value = "serverExceptions", required = false) String serverExceptions
,@ApiParam(value = "Job's folder.") @Valid @RequestParam(value = "folder", required = false) String folder
,@ApiParam(value = "Job's folder exceptions") @Valid @RequestParam(value = "folderExceptions", required = false) String folderExceptions
,@ApiParam(value = "Job's name") @Valid @RequestParam(value = "jobname", required = false) String jobname
,@ApiParam(value = "Job's name exceptions") @Valid @RequestParam(value = "jobnameExceptions", required = false) String jobnameExceptions
,@ApiParam(value = "Job's library") @Valid @RequestParam(value = "library", required = false) String library
,@ApiParam(value = "Job's library exceptions") @Valid @RequestParam(value = "libraryExceptions", required = false) String libraryExceptions
,@ApiParam(value = "Job's archive rule") @Valid @RequestParam(value = "ruleName", required = false) String ruleName
,@ApiParam(value = "The job's end status.", allowableValues="Ended OK, Ended Not OK") @Valid @RequestParam(value = "jobStatus", required = false) String jobStatus
, HttpServletRequest request) throws ApiException;

    /**
     * toJson and async fall back to false when omitted, so they are never null after binding. The
     * body is required=false, so cmsRequest can be null and the implementation must handle a call
     * with no XML. Both consumes and a JSON produces are declared even though the payload is
     * described as XML, so the XML is carried inside the JSON body.
     */
    @ApiOperation(value = "Send generic CMS XML request", nickname = "sendCmsRequest", notes = "Send generic CMS XML request.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "CMS XML request sent successfully", response = SuccessData.class),
        @ApiResponse(code = 400, message = "Invalid XML request", response = ErrorList.class),
        @ApiResponse(code = 404, message = "Unknown CMS request", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/sendcmsrequest",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> sendCmsRequest(@ApiParam(value = "Whether the return will be as Json or xml", defaultValue="false") @Valid @RequestParam(value = "toJson", required = false, defaultValue="false") Boolean toJson
,@ApiParam(value = "Whether the call performs asynchronously, either true or false. The default is false (call performs synchronously).", defaultValue="false") @Valid @RequestParam(value = "async", required = false, defaultValue="false") Boolean async
,@ApiParam(value = "The CMS XML request to be performed"  )  @Valid @RequestBody(required = false) RawCmsXmlRequest cmsRequest
, HttpServletRequest request) throws ApiException;

    /**
     * name selects the server the control shell command runs on. The required CtlRequestParams
     * body is validated, and the result is a CtlResponse rather than SuccessData.
     */
    @ApiOperation(value = "Run control shell command", nickname = "sendCtlCommand", notes = "Run CTM/EM server control shell command", response = CtlResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtlResponse.class),
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{name}/ctl",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<CtlResponse> sendCtlCommand(@ApiParam(value = "",required=true) @PathVariable("name") String name
, @ApiParam(value = "" ,required=true )  @Valid  @RequestBody(required=true)  CtlRequestParams ctlRequestParams
, HttpServletRequest request) throws ApiException;

    /**
     * GET with no consumes and only the servlet request as input. Only a 200 response is
     * documented.
     */
    @ApiOperation(value = "Sends a heartbeat request.", nickname = "sendHeartBeat", notes = "", response = HeartBeatResponse.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Success response", response = HeartBeatResponse.class) })
    @RequestMapping(value = "/config/internal/sendHeartBeat",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
    ResponseEntity<HeartBeatResponse> sendHeartBeat( HttpServletRequest request) throws ApiException;

    @ApiOperation(value = "Set ctm add-on activation status.", nickname = "setActivateCtmAddon", notes = "Set ctm add-on activation status.", response = SuccessData.class, authorizations = {
        @Authorization(value = "Bearer")
    }, tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Add-On activated successfully.", response = SuccessData.class),
        @ApiResponse(code = 401, message = "User not authorized.", response = ErrorList.class),
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/activateCtmAddon",
        produces = { "application/json" }, 
        consumes = { "application/json" },
        method = RequestMethod.POST)
    ResponseEntity<SuccessData> setActivateCtmAddon(@ApiParam(value = "The value of the add-on status." ,required=true )  @Valid  @RequestBody(required=true)  CtmAddonActivation addonActivation
, HttpServletRequest request) throws ApiException;

}
