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
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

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

    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Deactivates a hub. It follows the same pipeline as every endpoint here: metrics start, token
     * read, EM version lookup, version gate, field validation, annotation lookup, implementation
     * call, then metric reporting and pool release in finally.
     */
    @Override
    public ResponseEntity<SuccessData> deactivateHub(
            @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType ComponentMftKeyType,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deactivateHub");
            // Metrics are optional. Every use of ms is guarded by a null check and by
            // isMeasureMetrics, both here and in finally.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This compares two constant strings, so useJwt is always true and the token is always
            // read from the request.
            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            // In SaaS or mock runs the lower version bound is blank. Otherwise this endpoint is
            // gated from 9.0.18.000.
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            // The return value is not used, so this call can only stop the request by throwing. It
            // runs before input validation, so a request to an API outside its version range is
            // rejected before its fields are checked.
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            // This key must match "ConfigApi.<method>". It names the validation object and selects
            // the annotation, so renaming it changes which rules apply.
            String apiClassAndMethodStr = "ConfigApi.deactivateHub";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            // The field name given here is the key the validation rules use to find this value. It
            // must stay equal to the parameter name.
            apiObject.addField("ComponentMftKeyType", ComponentMftKeyType);
            this.validationService.validateAndThrow(apiObject);
            // The annotation is resolved only after validation passes. It uses the same apiObject
            // and the resolved EM version, and the implementation receives it.
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deactivateHub(ComponentMftKeyType, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            // The exception is rethrown unchanged. The flag only lets the finally block tell a
            // thrown failure apart from a normal return, because both paths run through finally.
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A request counts as an error metric if it threw or if the implementation set a
                // 5xx status on the holder. A 4xx set by the implementation is not reported as an
                // error. This check relies on the holder always having a status, since getStatus()
                // is called on it directly.
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deactivateHub");
                }
                ms.printExecutionTime("ConfigApi", "deactivateHub");
                // clearMetrics runs after the timing is printed, so the next request on this
                // storage starts from a clean state.
                ms.clearMetrics("ConfigApi", "deactivateHub");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pools are released, the plain one and the one in the thrift subpackage, because
            // the implementation may have borrowed a client from either. This runs in finally, so
            // clients are returned on success, on a rejected request and on any exception.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deactivateHub");
        // The status comes from the holder that the implementation filled in, not a fixed 200.
        // This line is not reached when an exception was thrown.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Defines a server, using the same pipeline as deactivateHub with a later minimum version.
     */
    @Override
    public ResponseEntity<SuccessData> defineServer(
            @ApiParam(value = "", required = true) @Valid @RequestBody(required = true) ServerDefinitionParams params,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: defineServer");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            // In SaaS or mock runs the lower version bound is blank. Otherwise this endpoint is
            // gated from 9.0.21.300.
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.defineServer";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("params", params);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().defineServer(params, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "defineServer");
                }
                ms.printExecutionTime("ConfigApi", "defineServer");
                ms.clearMetrics("ConfigApi", "defineServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: defineServer");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Deletes an agent from a server. No minimum version is set outside SaaS or mock runs.
     */
    @Override
    public ResponseEntity<SuccessData> deleteAgent(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to delete.", required = true) @PathVariable("agent") String agent,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deleteAgent");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.deleteAgent";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deleteAgent(server, agent, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteAgent");
                }
                ms.printExecutionTime("ConfigApi", "deleteAgent");
                ms.clearMetrics("ConfigApi", "deleteAgent");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteAgent");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Deletes an agentless host from a server, using the same pipeline with no minimum version.
     */
    @Override
    public ResponseEntity<SuccessData> deleteAgentlessHost(
            @ApiParam(value = "The Server the agentless host is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agentless host to delete.", required = true) @PathVariable("agentlesshost") String agentlesshost,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deleteAgentlessHost");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.deleteAgentlessHost";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("server", server);
            apiObject.addField("agentlesshost", agentlesshost);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deleteAgentlessHost(server, agentlesshost, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteAgentlessHost");
                }
                ms.printExecutionTime("ConfigApi", "deleteAgentlessHost");
                ms.clearMetrics("ConfigApi", "deleteAgentlessHost");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteAgentlessHost");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Deletes an archive rule. The flag is declared with the allowed values deleteRuleData and
     * deleteRuleWithoutData.
     */
    @Override
    public ResponseEntity<SuccessData> deleteArchiveRule(
            @ApiParam(value = "Rule name to delete", required = true) @PathVariable("ruleName") String ruleName,
            @NotNull @ApiParam(value = "Remove rule with collected data or without. REQUIRED.", required = true, allowableValues = "deleteRuleData, deleteRuleWithoutData") @Valid @RequestParam(value = "deleteRuleDataFlag", required = true) String deleteRuleDataFlag,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deleteArchiveRule");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            // In SaaS or mock runs the lower version bound is blank. Otherwise this endpoint is
            // gated from 9.0.20.000.
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Unlike the other endpoints here, this one passes the deployment type "onPrem" to the
            // gate.
            String deploymentType = "onPrem";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.deleteArchiveRule";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("ruleName", ruleName);
            // The flag goes through the same validation as the path value. Whether it is one of
            // the declared values depends on the rules for this key.
            apiObject.addField("deleteRuleDataFlag", deleteRuleDataFlag);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deleteArchiveRule(ruleName, deleteRuleDataFlag, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteArchiveRule");
                }
                ms.printExecutionTime("ConfigApi", "deleteArchiveRule");
                ms.clearMetrics("ConfigApi", "deleteArchiveRule");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteArchiveRule");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Deletes an authorization role, using the same pipeline with no minimum version.
     */
    @Override
    public ResponseEntity<SuccessData> deleteAuthorizationRole(
            @ApiParam(value = "The Role name.", required = true) @PathVariable("role") String role,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deleteAuthorizationRole");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.deleteAuthorizationRole";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("role", role);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deleteAuthorizationRole(role, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteAuthorizationRole");
                }
                ms.printExecutionTime("ConfigApi", "deleteAuthorizationRole");
                ms.clearMetrics("ConfigApi", "deleteAuthorizationRole");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteAuthorizationRole");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Deletes aliases for an agent. The aliases parameter is a JSON string, and it is passed
     * through as text without being parsed here.
     */
    @Override
    public ResponseEntity<SuccessData> deleteCa(
            @ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The Agent.", required = true) @PathVariable("agent") String agent,
            @NotNull @ApiParam(value = "AliasList object as JSON string containing list of aliases to delete.", required = true) @Valid @RequestParam(value = "aliases", required = true) String aliases,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean anyError = false;
        SuccessData result;
        try {
            log.debug("starting: deleteCa");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean useJwt = !"true".equals("");
            if (useJwt) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String enable = RunEnvironment.isSaaSOrMock() ? "" : "";
            // In SaaS or mock runs the lower version bound is blank. Otherwise this endpoint is
            // gated from 9.0.21.200.
            String firstVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";
            String lastVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String deploymentType = "";
            FutureApiEnabler.isApiAllowed(enable, firstVersion, deploymentType, emVersion, lastVersion, request, this.systemParametersService);
            String apiClassAndMethodStr = "ConfigApi.deleteCa";
            // input validation
            ValidationApiObject apiObject = new ValidationApiObject(apiClassAndMethodStr);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // The aliases text is validated as a single string field and reaches the
            // implementation unchanged.
            apiObject.addField("aliases", aliases);
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(apiClassAndMethodStr, request, apiObject, emVersion);
            // call implementation
            result = getImpl().deleteCa(server, agent, aliases, request, statusHolder, annotation);
        } catch (Exception e) {
            anyError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (anyError || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteCa");
                }
                ms.printExecutionTime("ConfigApi", "deleteCa");
                ms.clearMetrics("ConfigApi", "deleteCa");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteCa");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }
}
