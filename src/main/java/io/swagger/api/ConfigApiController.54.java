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
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.SuccessData;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.Value;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST endpoint handlers that set MFT rules, server and system settings, MCP
 * settings and usage alerts, each wrapping its delegate call with validation,
 * metrics and session handling.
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

    /**
     * Every handler in this class follows the same order: metrics start, token lookup, version
     * gate, field validation, annotation lookup, delegate call. Later steps need the token and
     * version obtained earlier, so keep that order when editing any one handler.
     */
    @Override
    public ResponseEntity<SuccessData> setMcpSystemSettings(@ApiParam(value = "MCP system settings to apply. Partial update - include only the parameters to change. An empty object is rejected.",required=true )  @Valid @RequestBody(required = true) McpSystemSettings mcpSystemSettings, HttpServletRequest request) throws ApiException {

        // The returned header value is not stored or used here.
        request.getHeader("Accept");

        // The holder starts empty and is passed to the delegate, which sets the status that is
        // later returned as the HTTP status.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only in the catch block, so the finally block can count a thrown exception as an
        // error even when the holder's status is not 5xx.
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setMcpSystemSettings");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This expression always evaluates to true, so the token lookup below runs on every
            // request.
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // If the EM version lookup fails, the request continues with this default rather than
            // failing. The version gate and annotation lookup then both see this value.
            String currentEmVersion = "9.0.20.000"; // fallback
            // A failure here is logged and swallowed on purpose, so a version lookup problem does
            // not block the call.
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // All three gate values are empty in both environments, so this endpoint passes no
            // minimum, maximum or future-API marker to the version check.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The boolean result is not read. Any rejection can only reach the caller as an
            // exception, which the catch block below records and rethrows.
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setMcpSystemSettings";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("mcpSystemSettings", mcpSystemSettings);
            // Runs before the annotation lookup and the delegate call, so input that fails
            // validation never reaches the implementation.
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setMcpSystemSettings(mcpSystemSettings,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            // Metrics are only touched when the null check passes and measuring is enabled, so a
            // missing bean is tolerated.
            if (ms != null && ms.isMeasureMetrics()) {
                // A call counts as an error if it threw or if the delegate set a 5xx status. A 4xx
                // status is not counted.
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setMcpSystemSettings");
                }
                ms.printExecutionTime("ConfigApi", "setMcpSystemSettings");
                // Cleared on every path so the per-operation values do not carry over into the
                // next request.
                ms.clearMetrics("ConfigApi", "setMcpSystemSettings");
            }
            // Both pools are released unconditionally, including after exceptions, so the
            // request's client sessions are always handed back. The two calls target different
            // classes and are not duplicates.
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setMcpSystemSettings");
        // This line is reached only when the delegate returned normally, so the result is always
        // assigned here.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setMftRuleStatus(@ApiParam(value = "Name of rule",required=true) @PathVariable("name") String name, @ApiParam(value = "new status of rule",required=true) @PathVariable("status") String status, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setMftRuleStatus");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setMftRuleStatus";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Field names must match the operation's validation rules, which are looked up by the
            // operation name.
            apiObject.addField("name", name);
            apiObject.addField("status", status);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setMftRuleStatus(name, status,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setMftRuleStatus");
                }
                ms.printExecutionTime("ConfigApi", "setMftRuleStatus");
                ms.clearMetrics("ConfigApi", "setMftRuleStatus");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setMftRuleStatus");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setMftRuleStatusForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of rule",required=true) @PathVariable("name") String name, @ApiParam(value = "new status of rule",required=true) @PathVariable("status") String status, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setMftRuleStatusForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setMftRuleStatusForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // All three path values are registered so each one is validated before the delegate
            // call.
            apiObject.addField("siteName", siteName);
            apiObject.addField("name", name);
            apiObject.addField("status", status);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setMftRuleStatusForSite(siteName, name, status,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setMftRuleStatusForSite");
                }
                ms.printExecutionTime("ConfigApi", "setMftRuleStatusForSite");
                ms.clearMetrics("ConfigApi", "setMftRuleStatusForSite");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setMftRuleStatusForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setServerSystemSetting(@ApiParam(value = "Parameter name",required=true) @PathVariable("name") String name, @ApiParam(value = "Parameter value",required=true) @PathVariable("value") String value, @ApiParam(value = "Server to set the system settings.") @Valid @RequestParam(value = "server", required = false) String server, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setServerSystemSetting");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.180" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setServerSystemSetting";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("name", name);
            apiObject.addField("value", value);
            // The server parameter is optional and may be null. It is still registered so the
            // validator sees it.
            apiObject.addField("server", server);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setServerSystemSetting(name, value, server,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setServerSystemSetting");
                }
                ms.printExecutionTime("ConfigApi", "setServerSystemSetting");
                ms.clearMetrics("ConfigApi", "setServerSystemSetting");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setServerSystemSetting");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setSystemParam(@ApiParam(value = "Parameter name",required=true) @PathVariable("name") String name, @ApiParam(value = "Param new value",required=true )  @Valid @RequestBody(required = true) Value newValue, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setSystemParam");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The third argument is "onPrem" here, unlike the empty value most handlers pass. It
            // is forwarded unchanged to the gate.
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setSystemParam";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The body is registered before the name. The delegate receives them in the opposite
            // order: name, then value.
            apiObject.addField("newValue", newValue);
            apiObject.addField("name", name);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setSystemParam(name, newValue,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setSystemParam");
                }
                ms.printExecutionTime("ConfigApi", "setSystemParam");
                ms.clearMetrics("ConfigApi", "setSystemParam");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setSystemParam");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setSystemSetting(@ApiParam(value = "")  @Valid @RequestPart(value="systemsetting", required=true) MultipartFile systemsetting,@ApiParam(value = "Server to which the system settings are applied")  @Valid @RequestParam(value = "server", required = false) String server,@ApiParam(value = "")  @Valid @RequestPart(value="saml2metadatafile", required=false) MultipartFile saml2metadatafile, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setSystemSetting");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.19.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setSystemSetting";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("systemsetting", systemsetting);
            // The metadata part is optional, so a null value may be registered here.
            apiObject.addField("saml2metadatafile", saml2metadatafile);
            apiObject.addField("server", server);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The delegate takes the server first, then both files, which differs from the
            // parameter order of this handler.
            result = getImpl().setSystemSetting(server, systemsetting, saml2metadatafile, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setSystemSetting");
                }
                ms.printExecutionTime("ConfigApi", "setSystemSetting");
                ms.clearMetrics("ConfigApi", "setSystemSetting");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setSystemSetting");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> setUsageAlerts(@ApiParam(value = "Usage Alerts data (Usage alerts details, environment Database details)",required=true )  @Valid @RequestBody(required = true) UsageAlertsDetails usageAlertsDetails, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: setUsageAlerts");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !("true").equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000"; // fallback
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            // This minimum equals the fallback version, so a failed version lookup still meets it.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            com.zaldetra.controlm.services.server.configuration.FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.setUsageAlerts";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("usageAlertsDetails", usageAlertsDetails);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().setUsageAlerts(usageAlertsDetails,  request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred ||
                        (statusHolder != null
                                && statusHolder.getStatus().is5xxServerError() ) ) {
                    ms.sendErrorMetric("ConfigApi", "setUsageAlerts");
                }
                ms.printExecutionTime("ConfigApi", "setUsageAlerts");
                ms.clearMetrics("ConfigApi", "setUsageAlerts");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: setUsageAlerts");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }


}
