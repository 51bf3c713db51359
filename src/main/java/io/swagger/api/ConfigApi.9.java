package io.swagger.api;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.Authorization;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataExportResponse;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.ErrorList;
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.GatewayList;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.NameCodePairs;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserHeader;
import io.swagger.model.Value;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/*
 * The ConfigApi interface declares REST endpoint operations under /config.
 * Each operation is described by its Swagger annotations and its Spring
 * request mapping.
 */
@Validated
@Api(value = "config", description = "the config API")

public interface ConfigApi {

    /**
     * All three filters are optional and arrive as null when absent. The implementation must treat
     * null as "no filter". The HttpServletRequest in this and every other operation is supplied by
     * Spring from the current request, not by the client. Callers of the interface must pass it.
     */
    @ApiOperation(value = "Get users", nickname = "getAllUsers", notes = "Get users", response = UserHeader.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of authorization users", response = UserHeader.class, responseContainer = "List"),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/authorization/users",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<UserHeader>> getAllUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "name", required = false) String name,@ApiParam(value = "The user full name.") @Valid @RequestParam(value = "fullName", required = false) String fullName,@ApiParam(value = "The user description.") @Valid @RequestParam(value = "description", required = false) String description, HttpServletRequest request) throws ApiException;


    /**
     * The versions returned are those allowed in the current environment, not every version that
     * exists.
     */
    @ApiOperation(value = "get allowed Control-M Server versions", nickname = "getAllowedCtmServerVersions", notes = "Get a list of Control-M Server versions that are allowed for configuration in the current environment.", response = AllowedCtmServerVersions.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of allowed Control-M Server versions", response = AllowedCtmServerVersions.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/allowedversions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<AllowedCtmServerVersions> getAllowedCtmServerVersions( HttpServletRequest request) throws ApiException;


    /**
     * The response carries a signed token and an application ID for the frontend analytics client.
     * It is per user, so the implementation depends on the authenticated identity behind the
     * Bearer authorization.
     */
    @ApiOperation(value = "Get analytics configuration", nickname = "getAnalyticsConfig", notes = "Get analytics configuration for the current user, including a KMS-signed JWT and the analytics application ID used to initialize the frontend analytics client.", response = AnalyticsConfigResponse.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Analytics configuration", response = AnalyticsConfigResponse.class),
        
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/analytics/config",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<AnalyticsConfigResponse> getAnalyticsConfig( HttpServletRequest request) throws ApiException;


    /**
     * A 503 here means the archiving add-on is unavailable, which is distinct from a generic 500.
     * Clients can use it to tell "not installed or down" from a failure.
     */
    @ApiOperation(value = "Get Workload Archiving statistics", nickname = "getArchiveStatistics", notes = "Get list of statistical information for each Archiving rule and total information about the number of jobs that have been archived, data size of all job logs and outputs that have been archived, size of the Workload Archiving database including all tables and indexes and percentage of disk space used on the Workload Archiving server", response = RulesStatisticListSummary.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Archiving statistics per rule (list)", response = RulesStatisticListSummary.class),
        
        @ApiResponse(code = 401, message = "User is not authorized", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class),
        
        @ApiResponse(code = 503, message = "Archive add-on is not installed or down", response = ErrorList.class) })
    @RequestMapping(value = "/config/archive/statistics",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<RulesStatisticListSummary> getArchiveStatistics( HttpServletRequest request) throws ApiException;


    /**
     * This reads data already held in memory for the caller and does not look it up from storage.
     * Its path sits under /config/internal, like the other endpoints meant for internal callers.
     */
    @ApiOperation(value = "Get AuthInfo from memory", nickname = "getAuthInfoFromMemory", notes = "Get AuthInfo from memory", response = UserAdditionalProperties.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "UserAdditionalProperties", response = UserAdditionalProperties.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/getAuthInfoFromMemory",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<UserAdditionalProperties> getAuthInfoFromMemory( HttpServletRequest request) throws ApiException;


    /**
     * The result is a list, which may be empty when no server qualifies. A 403 is returned when
     * the caller lacks permission to see run-as user servers.
     */
    @ApiOperation(value = "Retrieve the list of available Control-M servers for Run-as users.", nickname = "getAvailableCtmServersForRunAsUsers", notes = "Retrieve the list of available Control-M servers for Run-as users.", response = RunAsAvailableServer.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "A list of available Control-M servers for Run-as users", response = RunAsAvailableServer.class, responseContainer = "List"),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/server/runasusers/availableServers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<RunAsAvailableServer>> getAvailableCtmServersForRunAsUsers( HttpServletRequest request) throws ApiException;


    /**
     * The region names come back as a plain list of strings with no wrapper object.
     */
    @ApiOperation(value = "Get AWS Regions.", nickname = "getAwsRegions", notes = "Get AWS Regions.", response = String.class, responseContainer = "List", authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The AWS regions names", response = String.class, responseContainer = "List"),
        
        @ApiResponse(code = 401, message = "the user is not authorized to get aws regions.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/mft/awsRegions",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<List<String>> getAwsRegions( HttpServletRequest request) throws ApiException;


    /**
     * The server path segment has no description text but is required. A missing segment does not
     * reach this method, because the mapping does not match. The 404 response covers a server name
     * that matches the path but is unknown.
     */
    @ApiOperation(value = "Get Control-M/Server High Availability status", nickname = "getCTMHighAvailabilityStatus", notes = "Get Control-M/Server High Availability status", response = HighAvailabilityStatus.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The CTM High Availability status", response = HighAvailabilityStatus.class),
        
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/highavailabilitystatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<HighAvailabilityStatus> getCTMHighAvailabilityStatus(@ApiParam(value = "",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException;


    /**
     * The success body is a plain String even though the endpoint produces application/json.
     * Clients get whatever text the implementation returns, not a typed model. The CA order
     * follows the order of extraction from the truststore, so callers should not expect sorting.
     */
    @ApiOperation(value = "Retrieve list of CAs in agent's trusted keystore.", nickname = "getCaList", notes = "The API retrieves all available CAs related to the specified Control-M Server and Agent, in the order it's extracted from the TS.", response = String.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the CA list.", response = String.class),
        
        @ApiResponse(code = 400, message = "Failed to get CA list.", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Control-M Server or Agent was not found.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected internal server error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/ca/server/{server}/agent/{agent}/list",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<String> getCaList(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server, @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    /**
     * Both server and agent are required path segments. A GET here still requests an analysis run
     * per the 200 message, so repeated calls may repeat work rather than read a cached result.
     */
    @ApiOperation(value = "analyze communication between an Agent and its Server", nickname = "getCommunicationAnalysisReportForAgent", notes = "Analyze communication between specific Control-M Server and Agent.", response = CommunicationAnalysisResponseType.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Communication Analysis the agent was successfully requested.", response = CommunicationAnalysisResponseType.class),
        
        @ApiResponse(code = 400, message = "bad request, invalid parameters", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "ping not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/analysis",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CommunicationAnalysisResponseType> getCommunicationAnalysisReportForAgent(@ApiParam(value = "The Server to which the Agent is connected.",required=true) @PathVariable("server") String server, @ApiParam(value = "The Agent to analyze communication with.",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Get details of specific gateway component in the system.", nickname = "getCtmGateWays", notes = "Get details of specific gateway component in the system.", response = GatewayList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Gateway details.", response = GatewayList.class),
        
        @ApiResponse(code = 404, message = "server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{name}/gateways",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<GatewayList> getCtmGateWays(@ApiParam(value = "Server logical name",required=true) @PathVariable("name") String name,@ApiParam(value = "Server host.") @Valid @RequestParam(value = "host", required = false) String host, HttpServletRequest request) throws ApiException;


    /**
     * Both ctmName and entityName are required path segments. The entity may be a user or a group,
     * looked up by name. The 200 message text is only a placeholder for documentation.
     */
    @ApiOperation(value = "Get Security Attributes by User Or Group name", nickname = "getCtmSecurityAttributes", notes = "Get Security Attributes by User Or Group name", response = CtmSecSecurityAttributes.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtmSecSecurityAttributes.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/attributes/{entityName}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CtmSecSecurityAttributes> getCtmSecurityAttributes(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName, @ApiParam(value = "",required=true) @PathVariable("entityName") String entityName, HttpServletRequest request) throws ApiException;


    /**
     * This returns users and groups together for one server, named by the ctmName path segment.
     * Keep the segment name in step with the attributes endpoint, since both use {ctmName} under
     * the same prefix.
     */
    @ApiOperation(value = "Get All Security Users and Groups (Entities)", nickname = "getCtmSecurityEntities", notes = "Get All Security Users and Groups (Entities)", response = CtmSecSecurityEntities.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "...", response = CtmSecSecurityEntities.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{ctmName}/security/entities",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<CtmSecSecurityEntities> getCtmSecurityEntities(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName, HttpServletRequest request) throws ApiException;


    /**
     * This returns name-code pairs for every server in the environment, as a single NameCodePairs
     * object.
     */
    @ApiOperation(value = "Get Control-M/Servers Codes", nickname = "getCtmsCodes", notes = "Get list of name-code pairs of existing Control-M/Servers in the environment.", response = NameCodePairs.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Name-Code pairs", response = NameCodePairs.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/servers/getCtmsCodes",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<NameCodePairs> getCtmsCodes( HttpServletRequest request) throws ApiException;


    /**
     * The server and agent path segments identify which agent's configuration is read. The only
     * error documented is 500, so a missing server or agent is reported through that code.
     */
    @ApiOperation(value = "Get DataAssurance configuration.", nickname = "getDataAssuranceConfiguration", notes = "set DataAssurance configuration.", response = DataAssuranceConfigrationData.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The Data assurance configuration data.", response = DataAssuranceConfigrationData.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/server/{server}/agent/{agent}/dataAssurance/configuration",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<DataAssuranceConfigrationData> getDataAssuranceConfiguration(@ApiParam(value = "server name",required=true) @PathVariable("server") String server, @ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException;


    @ApiOperation(value = "Retrieve database export.", nickname = "getDataExport", notes = "Retrieves a database export file and returns a download URL.", response = DataExportResponse.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved the data export URL.", response = DataExportResponse.class),
        
        @ApiResponse(code = 401, message = "User is not authorized to perform this operation.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Internal server error occurred while retrieving the export.", response = ErrorList.class) })
    @RequestMapping(value = "/config/dataExport",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<DataExportResponse> getDataExport(@ApiParam(value = "Specifies the type of data to export") @Valid @RequestParam(value = "dataType", required = false) String dataType,@ApiParam(value = "Optional name for the dataset to be exported. Required only when dataType is set to CTM.") @Valid @RequestParam(value = "name", required = false) String name, HttpServletRequest request) throws ApiException;


    /**
     * The component is addressed by three path segments in a fixed order: host, type, name.
     * Reordering them in the mapping changes which value binds to which parameter. A value that
     * contains a slash will not match a single segment.
     */
    @ApiOperation(value = "Get details for a specific EM component", nickname = "getEMComponent", notes = "Get the configuration details of a specific EM component", response = EmComponentDef.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM component details were successfully retrieved", response = EmComponentDef.class),
        
        @ApiResponse(code = 400, message = "Failed to get EM component", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/component/{host}/{type}/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EmComponentDef> getEMComponent(@ApiParam(value = "The hostname of the server where the EM component is running.",required=true) @PathVariable("host") String host, @ApiParam(value = "The type of the EM component",required=true) @PathVariable("type") String type, @ApiParam(value = "The logical name of the EM component.",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * This takes no server argument, unlike the per-server variant, because it reports on EM
     * itself. It shares the HighAvailabilityStatus response type with that endpoint.
     */
    @ApiOperation(value = "Get EM High Availability status", nickname = "getEMHighAvailabilityStatus", notes = "Get EM High Availability status", response = HighAvailabilityStatus.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The EM High Availability status", response = HighAvailabilityStatus.class),
        
        @ApiResponse(code = 400, message = "Bad Request", response = ErrorList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/highavailabilitystatus",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<HighAvailabilityStatus> getEMHighAvailabilityStatus( HttpServletRequest request) throws ApiException;


    /**
     * The parameter is addressed by type and then name as two path segments. Both are required,
     * and their order in the mapping decides which value binds to which parameter.
     */
    @ApiOperation(value = "Get system parameter value.", nickname = "getEMSystemParamsValue", notes = "Get system parameter value.", response = EMSystemParameter.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "System parameter value.", response = EMSystemParameter.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/systemParameter/{type}/{name}",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EMSystemParameter> getEMSystemParamsValue(@ApiParam(value = "System parameter type.",required=true) @PathVariable("type") String type, @ApiParam(value = "System parameter name.",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException;


    /**
     * The result is wrapped in EMServersSummaryList instead of a bare List. Changing that would
     * change the JSON shape that clients parse.
     */
    @ApiOperation(value = "Get a list of all the EM servers data.", nickname = "getEmServersSummaryList", notes = "Get a list of em servers data.", response = EMServersSummaryList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Em Servers list", response = EMServersSummaryList.class),
        
        @ApiResponse(code = 403, message = "Permission denied error", response = ErrorList.class),
        
        @ApiResponse(code = 404, message = "Server not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/em/servers",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EMServersSummaryList> getEmServersSummaryList( HttpServletRequest request) throws ApiException;


    /**
     * A 404 means no environment mode is configured, which is distinct from an unexpected failure
     * (500).
     */
    @ApiOperation(value = "get environment mode", nickname = "getEnvironment", notes = "get the current environment mode", response = EnvironmentConfiguration.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The current environment mode", response = EnvironmentConfiguration.class),
        
        @ApiResponse(code = 404, message = "The current environment mode was not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/environment",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<EnvironmentConfiguration> getEnvironment( HttpServletRequest request) throws ApiException;


    /**
     * updateLevel is a boxed Integer, so omitting it gives null, not 0. The parameter text says 0
     * returns all the data, so the implementation must decide how null is treated. Keep the type
     * boxed, or a missing query parameter will fail to bind.
     */
    @ApiOperation(value = "Get all exception alerts.", nickname = "getExceptionAlerts", notes = "Get all exception alerts.", response = ExceptionAlertsDataList.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "List of all the server exception alerts.", response = ExceptionAlertsDataList.class),
        
        @ApiResponse(code = 401, message = "User is not authorized to view exception alerts. Need BROWSE permissions.", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error.", response = ErrorList.class) })
    @RequestMapping(value = "/config/exceptionAlerts",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<ExceptionAlertsDataList> getExceptionAlerts(@ApiParam(value = "A number that indicates whether there were changes in the data or not (if 0 is sent, all the data is received).") @Valid @RequestParam(value = "updateLevel", required = false) Integer updateLevel, HttpServletRequest request) throws ApiException;


    /**
     * The URL is wrapped in a Value object instead of returned as a raw string, so clients read it
     * from that field. A 404 means no emergency URL is set.
     */
    @ApiOperation(value = "get emergency user access url for saas environment", nickname = "getExtemergencyURL", notes = "get emergency user access url for saas", response = Value.class, authorizations = @Authorization("Bearer"), tags={ "config", })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "The emergency URL access for saas environment", response = Value.class),
        
        @ApiResponse(code = 404, message = "Controlm emergency URL was not found", response = ErrorList.class),
        
        @ApiResponse(code = 500, message = "Unexpected error", response = ErrorList.class) })
    @RequestMapping(value = "/config/internal/extemergencyurl",
        produces = { "application/json" }, 
        method = RequestMethod.GET)
       ResponseEntity<Value> getExtemergencyURL( HttpServletRequest request) throws ApiException;

}
