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
import io.swagger.model.AgentCertificateExpirationData;
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentTablesName;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.StringListResult;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler follows the same fixed sequence: metrics start, token extraction, EM version
 * lookup, version gate, input validation, annotation lookup, delegate call. Afterwards it records
 * error metrics and releases the session pools whatever the outcome. Changes to one handler
 * normally need to be repeated in the others.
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
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<String> getAddonProperties(
            @ApiParam(value = "The add-on name.", required = true) @PathVariable("name") String name,
            HttpServletRequest request) throws ApiException {
        // The result of this call is discarded, so it has no effect on the response.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        String result;
        try {
            log.debug("starting: getAddonProperties");
            // Metrics are optional. Every use of ms is guarded by the same null and enabled check,
            // so timing starts only when it will also be printed and cleared in the finally block.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // The condition is built from two constants, so it always evaluates to true and token
            // extraction runs on every request.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This fallback is used when the version lookup fails. A lookup failure is logged but
            // never aborts the request, so the version gate and annotation lookup below then run
            // against this fixed version.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is ignored. Any rejection must therefore surface as an exception,
            // which the outer catch then counts as an error.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAddonProperties";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("name", name);
            // Validation runs before the annotation lookup and the implementation call, so invalid
            // path values never reach the backend. Its exception goes through the same catch and
            // finally as any other.
            validationService.validateAndThrow(apiObject);
            // The annotation is resolved with the version obtained above, which may be the
            // fallback, and with the same field set that was just validated.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAddonProperties(name, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag is the only way the finally block can tell a thrown exit from a normal
            // return. The exception is rethrown unchanged, so callers still see the original
            // error.
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // Any exception escaping the try block counts as a server error here, even one
                // raised by validation or the version gate, so rejected client input still sends
                // an error metric. Otherwise only a 5xx status left in the holder by the
                // implementation counts.
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAddonProperties");
                }

                // The timing and per-operation counters are cleared after printing so the next
                // request for this operation starts fresh. The clearing happens only inside the
                // enabled check, which mirrors the start.
                ms.printExecutionTime("ConfigApi", "getAddonProperties");
                ms.clearMetrics("ConfigApi", "getAddonProperties");
            }
            // Both session pools are released on every exit path, including failed validation and
            // exceptions from the implementation. A client held for this request in either pool is
            // returned even when no call reached it. Dropping one of these lines would leak that
            // pool's client for the request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        // The end log line is reached only on success. A thrown request logs the start line but
        // not this one.
        log.debug("ending: getAddonProperties");
        // The result is always assigned at this point, because the catch block rethrows. The HTTP
        // status comes from whatever the implementation stored in the holder, not from a fixed
        // code.
        return new ResponseEntity<String>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AgentCertificateExpirationData> getAgentCertificateExpirationDate(
            @ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The Agent.", required = true) @PathVariable("agent") String agent,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        AgentCertificateExpirationData result;
        try {
            log.debug("starting: getAgentCertificateExpirationDate");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentCertificateExpirationDate";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAgentCertificateExpirationDate(server, agent, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // As in the other handlers, a thrown exception or a 5xx status recorded by the
                // implementation is reported as an error for this operation.
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAgentCertificateExpirationDate");
                }

                ms.printExecutionTime("ConfigApi", "getAgentCertificateExpirationDate");
                ms.clearMetrics("ConfigApi", "getAgentCertificateExpirationDate");
            }
            // Both pools are released whether the call succeeded or threw.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentCertificateExpirationDate");
        return new ResponseEntity<AgentCertificateExpirationData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AgentDebugInformation> getAgentDebugInformation(
            @ApiParam(value = "The Server to which the Agent is connected.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The Agent on which to get debug level.", required = true) @PathVariable("agent") String agent,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        AgentDebugInformation result;
        try {
            log.debug("starting: getAgentDebugInformation");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // No minimum or maximum version is passed for this endpoint in either run environment.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentDebugInformation";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAgentDebugInformation(server, agent, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAgentDebugInformation");
                }

                ms.printExecutionTime("ConfigApi", "getAgentDebugInformation");
                ms.clearMetrics("ConfigApi", "getAgentDebugInformation");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentDebugInformation");
        return new ResponseEntity<AgentDebugInformation>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<KeyValueTypeListResult> getAgentDetails(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
            @ApiParam(value = "The Platform Type of the requested agent.", required = true) @PathVariable("platform") String platform,
            @ApiParam(value = "The agent state (Available or Unavailable).", required = true) @PathVariable("state") String state,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        KeyValueTypeListResult result;
        try {
            log.debug("starting: getAgentDetails");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // No version bounds apply to this endpoint.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentDetails";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // Platform and state are validated along with the server and agent path values before
            // the call.
            apiObject.addField("platform", platform);
            apiObject.addField("state", state);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAgentDetails(server, agent, platform, state, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAgentDetails");
                }

                ms.printExecutionTime("ConfigApi", "getAgentDetails");
                ms.clearMetrics("ConfigApi", "getAgentDetails");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentDetails");
        return new ResponseEntity<KeyValueTypeListResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<StringListResult> getAgentLocaleList(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        StringListResult result;
        try {
            log.debug("starting: getAgentLocaleList");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentLocaleList";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAgentLocaleList(server, agent, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAgentLocaleList");
                }

                ms.printExecutionTime("ConfigApi", "getAgentLocaleList");
                ms.clearMetrics("ConfigApi", "getAgentLocaleList");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentLocaleList");
        return new ResponseEntity<StringListResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<KeyValueListResult> getAgentParameters(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
            @ApiParam(value = "True to return more agent parameters. HIDDEN") @Valid @RequestParam(value = "extendedData", required = false) Boolean extendedData,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        KeyValueListResult result;
        try {
            log.debug("starting: getAgentParameters");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentParameters";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // The field is added even when null, so the validation rules see every declared
            // parameter.
            apiObject.addField("extendedData", extendedData);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getAgentParameters(server, agent, extendedData, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "getAgentParameters");
                }

                ms.printExecutionTime("ConfigApi", "getAgentParameters");
                ms.clearMetrics("ConfigApi", "getAgentParameters");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentParameters");
        return new ResponseEntity<KeyValueListResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<KeyValueTypeListResult> getAgentParametersByTables(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
            @ApiParam(value = "List of table names.", required = true) @Valid @RequestBody(required = true) AgentTablesName tables,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean throwing5xxError = false;
        KeyValueTypeListResult result;
        try {
            log.debug("starting: getAgentParametersByTables");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            final String operationName = "ConfigApi.getAgentParametersByTables";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The body is registered first here, ahead of the path values. Validation order in the
            // other handlers follows parameter order.
            apiObject.addField("tables", tables);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The table list object is passed through unchanged. Its contents are interpreted only
            // by the implementation.
            result = getImpl().getAgentParametersByTables(server, agent, tables, request, statusHolder, annotation);
        } catch (Exception e) {
            throwing5xxError = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwing5xxError || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    // Counted as an error on a thrown exception or on a 5xx status from the
                    // implementation.
                    ms.sendErrorMetric("ConfigApi", "getAgentParametersByTables");
                }

                ms.printExecutionTime("ConfigApi", "getAgentParametersByTables");
                ms.clearMetrics("ConfigApi", "getAgentParametersByTables");
            }
            // Released on every exit, including a body that fails validation.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAgentParametersByTables");
        return new ResponseEntity<KeyValueTypeListResult>(result, statusHolder.getStatus());
    }

}
