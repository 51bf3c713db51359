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
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.DataExportResponse;
import io.swagger.model.EMServersSummaryList;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EnvironmentConfiguration;
import io.swagger.model.HighAvailabilityStatus;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoints that read configuration and environment data. Each call
 * checks the EM version, validates its input, resolves annotations and
 * records metrics.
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
	 * Metrics Storage instance
	 */
	@Autowired
	MetricsStorage ms;

	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

	/**
	 * Every endpoint in this class follows the same order: metrics start, token read, EM version
	 * lookup, version gate, input validation, annotation lookup, delegate call. The finally block
	 * then always records metrics and releases the sessions, whether the call returned or threw.
	 */
	@Override
	public ResponseEntity<DataAssuranceConfigrationData> getDataAssuranceConfiguration(@ApiParam(value = "server name", required = true) @PathVariable("server") String server,@ApiParam(value = "agent name", required = true) @PathVariable("agent") String agent,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       DataAssuranceConfigrationData result;
        try {
            log.debug("starting: getDataAssuranceConfiguration");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // The comparison is against an empty string, so it is never equal and isSecuredApi is
            // always true here. The request token is therefore always read before any other work.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            // This is the fallback version. If the CMS lookup throws, the error is logged and the
            // request goes on with this value rather than failing. The gate and annotation lookup
            // below then see this value instead of the real one.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // In SaaS or mock runs all three gate values are empty. Only the on-prem branch
            // supplies a real lower bound, here 9.0.22.000.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The gate runs after the EM version is resolved and before validation. A request it
            // refuses never reaches validation or the delegate, but still passes through the
            // finally block.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getDataAssuranceConfiguration";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // Field names added here must match the names the validation rules use for this
            // operation. A field that is never added is never validated.
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getDataAssuranceConfiguration(server, agent, request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent when an exception occurred, or when the delegate set a
                // 5xx status without throwing. A 4xx status is not counted as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getDataAssuranceConfiguration");
                ms.printExecutionTime("ConfigApi", "getDataAssuranceConfiguration");
                // Clearing runs after printing the time, so each request's timing does not carry
                // into the next one.
                ms.clearMetrics("ConfigApi", "getDataAssuranceConfiguration");
            }
            // Clients are released from both session pools on every path, including failures
            // before the delegate ran. A pooled session is therefore never held past the request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getDataAssuranceConfiguration");
        // The response status comes from the holder the delegate filled, not from a fixed 200.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<DataExportResponse> getDataExport(@ApiParam(value = "Specifies the type of data to export") @Valid @RequestParam(value = "dataType", required = false) String dataType,@ApiParam(value = "Optional name for the dataset to be exported. Required only when dataType is set to CTM.") @Valid @RequestParam(value = "name", required = false) String name,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       DataExportResponse result;
        try {
            log.debug("starting: getDataExport");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.080";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getDataExport";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Both parameters are optional and may be null when added for validation. Any rule
            // that name must be present when dataType is CTM is left to the validation service or
            // the delegate.
            apiObject.addField("dataType", dataType);
            apiObject.addField("name", name);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getDataExport(dataType, name, request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getDataExport");
                ms.printExecutionTime("ConfigApi", "getDataExport");
                ms.clearMetrics("ConfigApi", "getDataExport");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getDataExport");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<EmComponentDef> getEMComponent(@ApiParam(value = "The hostname of the server where the EM component is running.", required = true) @PathVariable("host") String host,@ApiParam(value = "The type of the EM component", required = true) @PathVariable("type") String type,@ApiParam(value = "The logical name of the EM component.", required = true) @PathVariable("name") String name,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       EmComponentDef result;
        try {
            log.debug("starting: getEMComponent");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // All three gate values are empty in both branches, so this endpoint passes no version
            // bounds to the gate.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getEMComponent";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("host", host);
            apiObject.addField("type", type);
            apiObject.addField("name", name);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getEMComponent(host, type, name, request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getEMComponent");
                ms.printExecutionTime("ConfigApi", "getEMComponent");
                ms.clearMetrics("ConfigApi", "getEMComponent");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getEMComponent");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<HighAvailabilityStatus> getEMHighAvailabilityStatus(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       HighAvailabilityStatus result;
        try {
            log.debug("starting: getEMHighAvailabilityStatus");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getEMHighAvailabilityStatus";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // This operation takes no inputs, so validation runs on an object with no fields. It
            // is still called so operation-level rules apply.
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getEMHighAvailabilityStatus(request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getEMHighAvailabilityStatus");
                ms.printExecutionTime("ConfigApi", "getEMHighAvailabilityStatus");
                ms.clearMetrics("ConfigApi", "getEMHighAvailabilityStatus");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getEMHighAvailabilityStatus");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<EMSystemParameter> getEMSystemParamsValue(@ApiParam(value = "System parameter type.", required = true) @PathVariable("type") String type,@ApiParam(value = "System parameter name.", required = true) @PathVariable("name") String name,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       EMSystemParameter result;
        try {
            log.debug("starting: getEMSystemParamsValue");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getEMSystemParamsValue";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("type", type);
            apiObject.addField("name", name);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getEMSystemParamsValue(type, name, request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getEMSystemParamsValue");
                ms.printExecutionTime("ConfigApi", "getEMSystemParamsValue");
                ms.clearMetrics("ConfigApi", "getEMSystemParamsValue");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getEMSystemParamsValue");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<EMServersSummaryList> getEmServersSummaryList(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       EMServersSummaryList result;
        try {
            log.debug("starting: getEmServersSummaryList");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // This is the only endpoint that passes "true" as the future-API mark, and only
            // on-prem. In SaaS or mock runs it is empty, like the others.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getEmServersSummaryList";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getEmServersSummaryList(request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getEmServersSummaryList");
                ms.printExecutionTime("ConfigApi", "getEmServersSummaryList");
                ms.clearMetrics("ConfigApi", "getEmServersSummaryList");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getEmServersSummaryList");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<EnvironmentConfiguration> getEnvironment(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
       HttpStatusHolder statusHolder = new HttpStatusHolder();
       boolean exceptionOccurred = false;
       EnvironmentConfiguration result;
        try {
            log.debug("starting: getEnvironment");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // Here the comparison is "true" against "true", so isSecuredApi is false. This
            // endpoint skips reading the token, unlike every other endpoint in this class.
            boolean isSecuredApi = !"true".equals("true");
            if (isSecuredApi)
                CommonClient.tryGetTokenFromRequest(request);

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // All gate values are empty in both branches, and the third argument is empty as well.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The gate is still called even with no bounds, so anything it checks beyond the
            // version bounds still applies to this endpoint.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.getEnvironment";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().getEnvironment(request, statusHolder, annotation);
        } catch (Exception e){
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                    ms.sendErrorMetric("ConfigApi", "getEnvironment");
                ms.printExecutionTime("ConfigApi", "getEnvironment");
                ms.clearMetrics("ConfigApi", "getEnvironment");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getEnvironment");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
