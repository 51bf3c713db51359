package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;

import io.swagger.annotations.ApiParam;
import io.swagger.model.EmSystemParam;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring controller for the configuration endpoints. Every handler runs the same pipeline in the
 * same order: metrics start, token lookup, EM version lookup, version gate, field validation,
 * annotation lookup, then delegation to getImpl(). The finally block then reports metrics and
 * releases the Thrift clients held for the request.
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
    public ResponseEntity<SuccessData> setEMFailoverModeAutomatic(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setEMFailoverModeAutomatic");
            // Timing starts only when metrics are on, and the finally block repeats the same
            // check. The start and the print/clear calls therefore stay paired for each request.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                // The token is read from the request before any EM call, so the version lookup and
                // the implementation run with the caller's credentials.
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This fallback is used only if the live lookup below throws. The failure is logged
            // but not propagated, so a broken EM connection does not stop the version gate or
            // annotation lookup. They then run against this default version.
            String currentEmVersion = "9.0.20.000";
            try {
                // The version is read per request through the caller's connection. It feeds both
                // the gate and the annotation lookup, so the two always see the same value.
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // In SaaS or mock runs all three deprecation strings are empty, so the gate gets no
            // deprecation or removal data there. On-prem, this method is flagged deprecated since
            // the given version.
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "true";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            // The version gate runs before field validation and before any call into the
            // implementation. A rejection here stops the request before any state changes.
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "onPrem", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setEMFailoverModeAutomatic";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            // There are no input fields, so only the method name is registered with the validator.
            validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            // The implementation writes the HTTP status into statusHolder. That status is what the
            // response below returns and what the finally block checks for 5xx.
            result = getImpl().setEMFailoverModeAutomatic(request, statusHolder, annotation);
        } catch (Exception e) {
            // Set before rethrowing so the finally block can tell a thrown failure from a normal
            // return and send an error metric. The exception propagates unchanged to Spring.
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A request counts as an error if it threw or if the implementation left a 5xx
                // status in the holder. A 4xx status set by the implementation is not reported as
                // an error.
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setEMFailoverModeAutomatic");
                }
                // Printing comes before clearing, because clearMetrics drops the timing started at
                // the top of the method for this API and method pair.
                ms.printExecutionTime("ConfigApi", "setEMFailoverModeAutomatic");
                ms.clearMetrics("ConfigApi", "setEMFailoverModeAutomatic");
            }
            // Runs on every exit path, including thrown exceptions, so the request's clients go
            // back to both session pools. Both releases are keyed by the same request object, so
            // neither pool keeps a client bound to this request once the handler ends.
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setEMFailoverModeAutomatic");
        // result is always assigned here, because every failure above rethrows before reaching
        // this line.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setEMFailoverModeManual(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setEMFailoverModeManual");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // Same on-prem deprecation flag and since-version as the automatic failover mode
            // endpoint.
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "true";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "onPrem", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setEMFailoverModeManual";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            result = getImpl().setEMFailoverModeManual(request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setEMFailoverModeManual");
                }
                ms.printExecutionTime("ConfigApi", "setEMFailoverModeManual");
                ms.clearMetrics("ConfigApi", "setEMFailoverModeManual");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setEMFailoverModeManual");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setEmAsPrimary(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setEmAsPrimary");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // Unlike the two failover mode endpoints, the deprecated flag is empty on-prem too,
            // while a since-version is still passed.
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "onPrem", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setEmAsPrimary";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            result = getImpl().setEmAsPrimary(request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setEmAsPrimary");
                }
                ms.printExecutionTime("ConfigApi", "setEmAsPrimary");
                ms.clearMetrics("ConfigApi", "setEmAsPrimary");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setEmAsPrimary");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setEmSystemParameterValue(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required=true) EmSystemParam params, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setEmSystemParameterValue");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setEmSystemParameterValue";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            // The field name must match the parameter name, because both the validator and the
            // annotation lookup receive this same apiObj.
            apiObj.addField("params", params);
                validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            // The request body has already passed bean validation through @Valid and the validator
            // call above before it reaches the implementation.
            result = getImpl().setEmSystemParameterValue(params, request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setEmSystemParameterValue");
                }
                ms.printExecutionTime("ConfigApi", "setEmSystemParameterValue");
                ms.clearMetrics("ConfigApi", "setEmSystemParameterValue");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setEmSystemParameterValue");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setExceptionAlertStatusToHandled(@ApiParam(value = "Exception Alert ID",required=true ) @PathVariable("exceptionAlertID") String exceptionAlertID, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setExceptionAlertStatusToHandled");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // All three deprecation strings are empty in both environments, so the gate gets only
            // the "onPrem" scope and the current version.
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "onPrem", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setExceptionAlertStatusToHandled";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            // The path variable is registered under its path name so validation rules keyed on
            // "exceptionAlertID" apply to it.
            apiObj.addField("exceptionAlertID", exceptionAlertID);
                validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            result = getImpl().setExceptionAlertStatusToHandled(exceptionAlertID, request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setExceptionAlertStatusToHandled");
                }
                ms.printExecutionTime("ConfigApi", "setExceptionAlertStatusToHandled");
                ms.clearMetrics("ConfigApi", "setExceptionAlertStatusToHandled");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setExceptionAlertStatusToHandled");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setExceptionAlertStatusToUnHandled(@ApiParam(value = "Exception Alert ID.",required=true ) @PathVariable("exceptionAlertID") String exceptionAlertID, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setExceptionAlertStatusToUnHandled");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "onPrem", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setExceptionAlertStatusToUnHandled";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            // Registered under the same field name as in the handled-status endpoint, so both
            // endpoints share validation rules for this field.
            apiObj.addField("exceptionAlertID", exceptionAlertID);
                validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            result = getImpl().setExceptionAlertStatusToUnHandled(exceptionAlertID, request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setExceptionAlertStatusToUnHandled");
                }
                ms.printExecutionTime("ConfigApi", "setExceptionAlertStatusToUnHandled");
                ms.clearMetrics("ConfigApi", "setExceptionAlertStatusToUnHandled");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setExceptionAlertStatusToUnHandled");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setExtractorServiceMgm(@ApiParam(value = "The Server the agent is connected to.",required=true ) @PathVariable("server") String server, @ApiParam(value = "The name of the agent.",required=true ) @PathVariable("agent") String agent, @ApiParam(value = "Propeties of Extractor Service Management of os400 agent to set.",required=true )  @Valid @RequestBody(required=true) ExtractServicePropParams body, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean _exception_ = false;
        SuccessData result;
        try {
            log.debug("starting: setExtractorServiceMgm");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecure = !"true".equals("");
            if (isSecure) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String deprecatedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            String deprecatedSinceVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String removedVersion = com.zaldetra.saas.RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(deprecatedVersion, deprecatedSinceVersion, "", currentEmVersion, removedVersion, request, systemParametersService);
            String methodName = "ConfigApi.setExtractorServiceMgm";
            ValidationApiObject apiObj = new ValidationApiObject(methodName);
            // The body is registered alongside both path variables, so validation sees the whole
            // request before the implementation is called with server, agent and body in that
            // order.
            apiObj.addField("body", body);
            apiObj.addField("server", server);
            apiObj.addField("agent", agent);
                validationService.validateAndThrow(apiObj);
            Annotation annotation = annotationValidationService.getAnnotation(methodName, request, apiObj, currentEmVersion);
            // The argument order here is server, agent, body, which differs from the order the
            // fields were added above.
            result = getImpl().setExtractorServiceMgm(server, agent, body, request, statusHolder, annotation);
        } catch (Exception e) {
            _exception_ = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (_exception_ || statusHolder != null && statusHolder.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("ConfigApi", "setExtractorServiceMgm");
                }
                ms.printExecutionTime("ConfigApi", "setExtractorServiceMgm");
                ms.clearMetrics("ConfigApi", "setExtractorServiceMgm");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setExtractorServiceMgm");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
