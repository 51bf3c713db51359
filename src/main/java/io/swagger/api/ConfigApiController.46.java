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
import io.swagger.model.ReadOnlyStatus;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParametersList;
import io.swagger.model.WorkflowInsightsDataExportStatus;
import io.swagger.model.WorkflowInsightsStatus;
import io.swagger.model.ZosTemplateData;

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
 * REST endpoint handlers, each wrapping a call to the delegate implementation with metrics,
 * version checks, validation and session release.
 */
@RestController
public class ConfigApiController implements ConfigApi{

    /**
     * These collaborators are injected by Spring. ms is package-visible and checked for null at
     * each use, so the handlers also run without metrics storage.
     */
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

    /**
     * One logger is shared by every handler; the start and end debug lines bracket each call.
     */
    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<ReadOnlyStatus> getWebReadonlyState(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        ReadOnlyStatus result;
        try {
            log.debug("starting: getWebReadonlyState");

            // Timing starts before validation, so requests rejected for a bad token or version are
            // still counted and timed.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            // The expression above always evaluates to true, so the token check always runs, and
            // it runs before any version lookup or delegate call.
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This fallback is kept if the EM version lookup fails, so the version gate and the
            // policy annotation below still get a value instead of aborting the request.
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                // A failed version lookup is logged and swallowed on purpose, so the endpoint
                // stays usable with the default version.
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.20.080";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "SaaS", emVersion, futureMaxEmVersion, request, systemParametersService);
            String functionName = "ConfigApi.getWebReadonlyState";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            // Validation runs after the version gate, and the annotation is fetched only once
            // validation has passed, so the delegate never sees an unvalidated request.
            validationService.validateAndThrow(valObject);
            // The policy annotation depends on the resolved EM version, so it must come after the
            // version lookup.
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().getWebReadonlyState(request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            // The exception is rethrown unchanged; the flag exists only so the finally block can
            // tell a thrown failure from a normal return.
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                // Both thrown failures and 5xx statuses set by the delegate count as errors, so a
                // handler that reports a server fault without throwing still shows up in the error
                // metric.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","getWebReadonlyState");
                }

				// Clearing the per-call metrics after printing keeps timing state from leaking
				// into the next request handled with the same storage.
				ms.printExecutionTime("ConfigApi", "getWebReadonlyState");
				ms.clearMetrics("ConfigApi", "getWebReadonlyState");
			}


            // Both session pools are released in finally, so a connection taken during validation
            // or by the delegate goes back even when the request fails or is rejected early.
            ThriftSessionPool.getInstance().releaseClient(request);
            // This second pool is a separate class from the one above, so each needs its own
            // release call; dropping either would leave that pool's client held for this request.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: getWebReadonlyState");
        // The status comes from the holder the delegate filled in. If the delegate never set it,
        // the holder's own default is what gets returned.
        return new ResponseEntity<ReadOnlyStatus>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WorkflowInsightsDataExportStatus> getWorkflowInsightsDataExportStatus(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WorkflowInsightsDataExportStatus result;
        try {
            log.debug("starting: getWorkflowInsightsDataExportStatus");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.21.200";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            // The label here is "onPrem", unlike "SaaS" in the read-only state handler, and the
            // on-prem minimum is 9.0.21.200.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "onPrem", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.getWorkflowInsightsDataExportStatus";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().getWorkflowInsightsDataExportStatus(request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                // The error metric is keyed by API and method name, so renaming the method changes
                // the metric series.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","getWorkflowInsightsDataExportStatus");
                }

				ms.printExecutionTime("ConfigApi", "getWorkflowInsightsDataExportStatus");
				ms.clearMetrics("ConfigApi", "getWorkflowInsightsDataExportStatus");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: getWorkflowInsightsDataExportStatus");
        return new ResponseEntity<WorkflowInsightsDataExportStatus>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SystemParametersList> getWorkflowInsightsDataExportSystemParams(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SystemParametersList result;
        try {
            log.debug("starting: getWorkflowInsightsDataExportSystemParams");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.21.200";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "onPrem", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.getWorkflowInsightsDataExportSystemParams";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().getWorkflowInsightsDataExportSystemParams(request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","getWorkflowInsightsDataExportSystemParams");
                }

				ms.printExecutionTime("ConfigApi", "getWorkflowInsightsDataExportSystemParams");
				ms.clearMetrics("ConfigApi", "getWorkflowInsightsDataExportSystemParams");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: getWorkflowInsightsDataExportSystemParams");
        return new ResponseEntity<SystemParametersList>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WorkflowInsightsStatus> getWorkflowInsightsStatus(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        WorkflowInsightsStatus result;
        try {
            log.debug("starting: getWorkflowInsightsStatus");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.20.200";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            // Outside SaaS or mock, the minimum EM version for this endpoint is 9.0.20.200.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "onPrem", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.getWorkflowInsightsStatus";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().getWorkflowInsightsStatus(request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","getWorkflowInsightsStatus");
                }

				ms.printExecutionTime("ConfigApi", "getWorkflowInsightsStatus");
				ms.clearMetrics("ConfigApi", "getWorkflowInsightsStatus");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: getWorkflowInsightsStatus");
        return new ResponseEntity<WorkflowInsightsStatus>(result, statusHolder.getStatus());
    }


    @Override
    public ResponseEntity<List<ZosTemplateData>> getZosTemplates(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,@ApiParam(value = "The z/OS Template Name") @Valid @RequestParam(value = "name", required = false) String name,HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ZosTemplateData> result;
        try {
            log.debug("starting: getZosTemplates");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.18.000";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.getZosTemplates";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            // The path and query values are registered before validateAndThrow so they are checked
            // against the rules for this function name. The name query value is optional, so it
            // may be null.
            valObject.addField("server", server);
            valObject.addField("agent", agent);
            valObject.addField("name", name);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().getZosTemplates(server,agent,name, request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","getZosTemplates");
                }

				ms.printExecutionTime("ConfigApi", "getZosTemplates");
				ms.clearMetrics("ConfigApi", "getZosTemplates");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: getZosTemplates");
        return new ResponseEntity<List<ZosTemplateData>>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<StringListResult> listSecrets(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        StringListResult result;
        try {
            log.debug("starting: listSecrets");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            // Every bound and the label are empty in both environments, so this gate gets no
            // version limits from this call.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.listSecrets";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().listSecrets(request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","listSecrets");
                }

				ms.printExecutionTime("ConfigApi", "listSecrets");
				ms.clearMetrics("ConfigApi", "listSecrets");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: listSecrets");
        return new ResponseEntity<StringListResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> lockExternalUser(@ApiParam(value = "Name of external user",required=true ) @PathVariable("userName") String userName,HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: lockExternalUser");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.21.000";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.lockExternalUser";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            // userName comes from the path and is validated before it reaches the delegate.
            valObject.addField("userName", userName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().lockExternalUser(userName, request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","lockExternalUser");
                }

				ms.printExecutionTime("ConfigApi", "lockExternalUser");
				ms.clearMetrics("ConfigApi", "lockExternalUser");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: lockExternalUser");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> lockExternalUserForSite(@ApiParam(value = "The site name",required=true ) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of external user",required=true ) @PathVariable("userName") String userName,HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: lockExternalUserForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

        //--- Api Validation - BEGIN ---
        boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                // the method call will throw exception if token is not valid
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version", e);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String futureMinEmVersion = RunEnvironment.isSaaSOrMock() ? "":"9.0.21.000";
            String futureMaxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, futureMinEmVersion, "", emVersion, futureMaxEmVersion, request, systemParametersService);

            String functionName = "ConfigApi.lockExternalUserForSite";
            ValidationApiObject valObject = new ValidationApiObject(functionName);
            // Both path values are added, site first, before validation, and they are passed to
            // the delegate in that same order.
            valObject.addField("siteName", siteName);
            valObject.addField("userName", userName);
            validationService.validateAndThrow(valObject);
            Annotation policyAnnotation = annotationValidationService.getAnnotation(functionName, request, valObject, emVersion);
            //--- Api Validation - END ---

            result=getImpl().lockExternalUserForSite(siteName, userName, request,statusHolder,policyAnnotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms!=null && ms.isMeasureMetrics()){
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","lockExternalUserForSite");
                }

				ms.printExecutionTime("ConfigApi", "lockExternalUserForSite");
				ms.clearMetrics("ConfigApi", "lockExternalUserForSite");
			}


            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

        }
        log.debug("ending: lockExternalUserForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
