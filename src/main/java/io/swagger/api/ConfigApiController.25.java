package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.ThriftSessionPool;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentDetailsList;
import io.swagger.model.AgentLogEntry;
import io.swagger.model.AgentsDataList;
import io.swagger.model.ArchiveRulesList;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.RoleHeaderList;
import io.swagger.model.StringListResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every endpoint here runs the same fixed sequence: start metrics, read the token, look up the EM
 * version, check whether the API is allowed, validate the inputs, resolve the annotation, and then
 * delegate to getImpl(). The finally block always records metrics and releases the Thrift clients.
 * If you add an endpoint, keep this order, because the annotation lookup needs both the EM version
 * and the validated ApiObject.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    @Autowired
    private ApiValidationService validationService;

    @Autowired
    private AnnotationValidationService annotationValidationService;

    @Autowired
    private ThriftCmsApi cmsApi;

    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * Package-private and possibly null. Every use checks for null and isMeasureMetrics() first,
     * so a missing metrics bean turns measurement off instead of failing the request.
     */
    @Autowired
    MetricsStorage ms;

    private final static Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<KeyValueTypeListResult> getAgentSysParams(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            HttpServletRequest request) throws ApiException {

        // The return value is discarded; the call only reads the header.
        request.getHeader("Accept");
        // The implementation sets the status on this holder. The finally block and the returned
        // ResponseEntity both read it from here, so a 5xx set by the implementation is counted as
        // an error even when no exception is thrown.
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        // This flag is set only in the catch block, so the finally block can tell a thrown failure
        // from a normal return.
        boolean hasError = false;
        KeyValueTypeListResult result;
        try {
            log.debug("starting: getAgentSysParams");
            // Timing starts before token and version handling, so the measured time covers the
            // whole request, including the EM lookup.
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            // As written, this compares two constant strings and is always true, so token
            // extraction runs on every call.
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback version. If the lookup below throws, the request continues with
            // it instead of failing. The same value is later passed to the API gate and to the
            // annotation lookup.
            String emVersion = "9.0.20.000";
            // The failure is only logged and not rethrown, so an unreachable version source never
            // blocks the endpoint by itself.
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This runs after the EM version is known, because the gate compares that version with
            // the minimum and maximum bounds.
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            // This key must match exactly what the validation and annotation services look up for
            // this operation. Renaming it here without renaming it there changes which rules
            // apply.
            String operationName = "ConfigApi.getAgentSysParams";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Field names match the path variable names, so validation messages and rules refer to
            // the same names the client sent.
            apiObject.addField("server",server);
            // This throws on invalid input before the implementation is called, so getImpl() only
            // sees values that passed validation.
            this.validationService.validateAndThrow(apiObject);

            // This is resolved after validation, from the same apiObject and EM version, so the
            // implementation gets context consistent with what was checked.
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgentSysParams(server,request, statusHolder, annotation);
        } catch(Exception e) {
            // The exception is rethrown unchanged, so callers see the original failure. Because of
            // this, result is definitely assigned whenever execution reaches the return statement.
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                // An error metric is sent either for a thrown exception or for a 5xx status that
                // the implementation left in the holder. A 4xx status is not counted.
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgentSysParams");
                }
                this.ms.printExecutionTime("ConfigApi","getAgentSysParams");
                // Cleared after printing, so the timing from this request does not carry over into
                // the next measurement for the same operation.
                this.ms.clearMetrics("ConfigApi","getAgentSysParams");
            }
            // Both session pools are released on every path, including exceptions, so a client
            // held for this request is not kept after it ends. Each pool is keyed by the request
            // object.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentSysParams");
        // The status comes from the holder, so the implementation decides the HTTP code, not this
        // controller.
        return new ResponseEntity<KeyValueTypeListResult>(result, statusHolder.getStatus());

    }

    /**
     * Same pipeline as getAgentSysParams, with both the server and the agentless host name
     * validated.
     */
    @Override
    public ResponseEntity<AddRemoteHostParams> getAgentlessHostProperties(
            @ApiParam(value = "The Server the agentless host  is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agentless host.", required = true) @PathVariable("agentlesshost") String agentlesshost,
            HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        AddRemoteHostParams result;
        try {
            log.debug("starting: getAgentlessHostProperties");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAgentlessHostProperties";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            // Both path values are added before validation, so either one can fail the request
            // before the implementation runs.
            apiObject.addField("agentlesshost",agentlesshost);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgentlessHostProperties(server,agentlesshost,request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgentlessHostProperties");
                }
                this.ms.printExecutionTime("ConfigApi","getAgentlessHostProperties");
                this.ms.clearMetrics("ConfigApi","getAgentlessHostProperties");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentlessHostProperties");
        return new ResponseEntity<AddRemoteHostParams>(result, statusHolder.getStatus());

    }

    /**
     * Same pipeline, with only the server validated.
     */
    @Override
    public ResponseEntity<StringListResult> getAgentlessHosts(
            @ApiParam(value = "The Server to query.", required = true) @PathVariable("server") String server,
            HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        StringListResult result;
        try {
            log.debug("starting: getAgentlessHosts");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAgentlessHosts";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgentlessHosts(server,request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgentlessHosts");
                }
                this.ms.printExecutionTime("ConfigApi","getAgentlessHosts");
                this.ms.clearMetrics("ConfigApi","getAgentlessHosts");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentlessHosts");
        return new ResponseEntity<StringListResult>(result, statusHolder.getStatus());

    }

    /**
     * Same pipeline. The agent filter is optional and may be null; it is still added to the
     * ApiObject and passed through unchanged.
     */
    @Override
    public ResponseEntity<AgentDetailsList> getAgents(
            @ApiParam(value = "The Server to query. Optionally you can filter agent name of host or alias of the Agent", required = true) @PathVariable("server") String server,
            @ApiParam(value = "Optionally case insensitive agent name filter of host or alias of the Agent. `ctm server:agents::get Server AgentName` returns all agents which names start with `agentname`") @Valid @RequestParam(value = "agent", required = false) String agent,
            HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        AgentDetailsList result;
        try {
            log.debug("starting: getAgents");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAgents";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            // A null agent is added as a field as well. Whether it is accepted depends on the
            // rules registered for ConfigApi.getAgents.
            apiObject.addField("agent",agent);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgents(server,agent,request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgents");
                }
                this.ms.printExecutionTime("ConfigApi","getAgents");
                this.ms.clearMetrics("ConfigApi","getAgents");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgents");
        return new ResponseEntity<AgentDetailsList>(result, statusHolder.getStatus());

    }

    /**
     * Takes no parameters, so the ApiObject carries only the operation name. Outside SaaS or mock
     * environments, a minimum EM version is passed to the gate.
     */
    @Override
    public ResponseEntity<AgentsDataList> getAgentsDataList(HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        AgentsDataList result;
        try {
            log.debug("starting: getAgentsDataList");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAgentsDataList";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgentsDataList(request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgentsDataList");
                }
                this.ms.printExecutionTime("ConfigApi","getAgentsDataList");
                this.ms.clearMetrics("ConfigApi","getAgentsDataList");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentsDataList");
        return new ResponseEntity<AgentsDataList>(result, statusHolder.getStatus());

    }

    /**
     * Same pipeline as getAgentsDataList, but the gate also receives "onPrem" as its third
     * argument.
     */
    @Override
    public ResponseEntity<List<AgentLogEntry>> getAgentsLog(HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        List<AgentLogEntry> result;
        try {
            log.debug("starting: getAgentsLog");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The "onPrem" argument together with the minimum version restricts where this
            // endpoint is allowed. The other endpoints in this class pass an empty value here.
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"onPrem",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAgentsLog";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAgentsLog(request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAgentsLog");
                }
                this.ms.printExecutionTime("ConfigApi","getAgentsLog");
                this.ms.clearMetrics("ConfigApi","getAgentsLog");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentsLog");
        return new ResponseEntity<List<AgentLogEntry>>(result, statusHolder.getStatus());

    }

    /**
     * Gated the same way as getAgentsLog, with "onPrem" and the same minimum EM version outside
     * SaaS or mock.
     */
    @Override
    public ResponseEntity<ArchiveRulesList> getAllArchiveRules(HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        ArchiveRulesList result;
        try {
            log.debug("starting: getAllArchiveRules");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"onPrem",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAllArchiveRules";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAllArchiveRules(request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAllArchiveRules");
                }
                this.ms.printExecutionTime("ConfigApi","getAllArchiveRules");
                this.ms.clearMetrics("ConfigApi","getAllArchiveRules");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllArchiveRules");
        return new ResponseEntity<ArchiveRulesList>(result, statusHolder.getStatus());

    }

    /**
     * Both filters are optional query parameters and may be null. Each one is validated under its
     * own field name before being passed to the implementation.
     */
    @Override
    public ResponseEntity<RoleHeaderList> getAllAuthorizationRoles(
            @ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role,
            @ApiParam(value = "The Role description.") @Valid @RequestParam(value = "description", required = false) String description,
            HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean hasError = false;
        RoleHeaderList result;
        try {
            log.debug("starting: getAllAuthorizationRoles");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }
            boolean securedApi = !"true".equals("");
            if (securedApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e1) {
                this.log.error("Failed to get EM version", e1);
            }
            String isFuture = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFuture,minEmVersion,"",emVersion, maxEmVersion,request, this.systemParametersService);

            String operationName = "ConfigApi.getAllAuthorizationRoles";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("role",role);
            apiObject.addField("description",description);
            this.validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);
            result =  getImpl().getAllAuthorizationRoles(role,description,request, statusHolder, annotation);
        } catch(Exception e) {
            hasError = true;
            throw e;
        }
        finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if(hasError || statusHolder != null && statusHolder.getStatus().is5xxServerError()){
                    this.ms.sendErrorMetric("ConfigApi","getAllAuthorizationRoles");
                }
                this.ms.printExecutionTime("ConfigApi","getAllAuthorizationRoles");
                this.ms.clearMetrics("ConfigApi","getAllAuthorizationRoles");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllAuthorizationRoles");
        return new ResponseEntity<RoleHeaderList>(result, statusHolder.getStatus());

    }

}
