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
import io.swagger.model.EnvironmentsDetails;
import io.swagger.model.EnvironmentsTestResult;
import io.swagger.model.SuccessData;
import io.swagger.model.WDATestValidationRuleInput;
import io.swagger.model.WDATestValidationRuleResponse;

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
 * REST controller for the ConfigApi operations. Every handler runs the same sequence: metrics,
 * token, EM version lookup, version gate, field validation, annotation lookup, then delegation to
 * getImpl(). Thrift clients are always released in the finally block.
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
    public ResponseEntity<EnvironmentsTestResult> testUsageAlertsEnvironmentConnectivity(@ApiParam(value = "list of environments DB details and check the connectivity" ,required=true )  @Valid @RequestBody(required=true) EnvironmentsDetails environmentsDetails
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        EnvironmentsTestResult result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       // This is set only by the catch block, so the finally block can tell a thrown failure apart
       // from a normal return.
       boolean exceptionOccurred = false;
        try {
            log.debug("starting: testUsageAlertsEnvironmentConnectivity");
        // Timing starts inside the try block, so the measured time covers the token lookup, the EM
        // version lookup, validation and the delegated call.
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        // "true" never equals the empty string, so this is always true and the token lookup below
        // always runs.
        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            // This is the fallback version, used when the lookup below throws. The version gate
            // and the annotation lookup then both see this value.
            String currentEmVersion = "9.0.20.000";
			// An EM version lookup failure is logged and swallowed, so it does not fail the
			// request by itself.
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            // On SaaS or mock, all three gate values are empty. Otherwise, this endpoint is
            // flagged as a future API with only a lower bound.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // The return value is ignored. Any effect on the request comes from what this call
            // does itself.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"onPrem" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.testUsageAlertsEnvironmentConnectivity";
            // Field names passed to addField match the request parameter names. Validation rules
            // for this operation are looked up under operationName.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("environmentsDetails", environmentsDetails);
            // This throws on invalid input, so the implementation is never reached with fields
            // that fail validation.
            validationService.validateAndThrow(apiObject);

            // The annotation is resolved with the validated object and the EM version actually in
            // use, which is the fallback if the lookup failed.
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The implementation may set the response status through statusHolder instead of
            // throwing. That status is returned below.
            result = this.getImpl().testUsageAlertsEnvironmentConnectivity(environmentsDetails, request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged. The flag only drives the error metric in the
            // finally block.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A 5xx status set by the implementation counts as an error even though nothing
                // was thrown.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "testUsageAlertsEnvironmentConnectivity");
                }
                // Execution time is printed before the per-operation metrics are cleared, because
                // clearing first would leave nothing to report.
                ms.printExecutionTime("ConfigApi", "testUsageAlertsEnvironmentConnectivity");
                ms.clearMetrics("ConfigApi", "testUsageAlertsEnvironmentConnectivity");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both session pool singletons release the client bound to this request, on success
            // and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: testUsageAlertsEnvironmentConnectivity");
        // This is reached only when no exception was thrown, so result is always assigned here.
        return new ResponseEntity<EnvironmentsTestResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<WDATestValidationRuleResponse> testWDAValidationRule(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "Agent or Host group name",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "Data source, dataset, and rule to evaluate." ,required=true )  @Valid @RequestBody(required=true) WDATestValidationRuleInput inputParams
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        WDATestValidationRuleResponse result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: testWDAValidationRule");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            // Unlike the connectivity check, this endpoint is not marked as a future API, and the
            // environment argument passed to the gate is empty.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.27.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.testWDAValidationRule";
            // All three inputs are registered before validation, so rules can check the path
            // values as well as the body.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("inputParams", inputParams);
            apiObject.addField("server", server);
                apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The path values are passed to the implementation exactly as validated.
            result = this.getImpl().testWDAValidationRule(server, agent, inputParams, request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status set by
                // the implementation.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "testWDAValidationRule");
                }
                ms.printExecutionTime("ConfigApi", "testWDAValidationRule");
                ms.clearMetrics("ConfigApi", "testWDAValidationRule");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pools release the client in the finally block, so a failed call still returns
            // its connection.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: testWDAValidationRule");
        return new ResponseEntity<WDATestValidationRuleResponse>(result, statusHolder.getStatus());
    }

    /**
     * Triggers a configuration update for Jett. There is no request body or path input, and on
     * premises every gate value is empty apart from the "onPrem" argument.
     */
    @Override
    public ResponseEntity<SuccessData> triggerJettForConfigurationUpdate(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: triggerJettForConfigurationUpdate");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            // This fallback is used if the EM version lookup throws. It is passed on to the gate
            // and the annotation lookup.
            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            // All gate values are empty in every environment, so only the "onPrem" argument
            // differs from the neighbouring endpoints.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"onPrem" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.triggerJettForConfigurationUpdate";
            // No fields are added, so validation runs only the rules registered for the operation
            // name itself.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = this.getImpl().triggerJettForConfigurationUpdate(request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "triggerJettForConfigurationUpdate");
                }
                ms.printExecutionTime("ConfigApi", "triggerJettForConfigurationUpdate");
                ms.clearMetrics("ConfigApi", "triggerJettForConfigurationUpdate");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: triggerJettForConfigurationUpdate");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Turns off compatibility mode. Every gate value and the environment argument are empty in all
     * environments.
     */
    @Override
    public ResponseEntity<SuccessData> turnOffCompatibilityMode(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: turnOffCompatibilityMode");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            // This fallback is used if the EM version lookup throws.
            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.turnOffCompatibilityMode";
            // No fields are added, so validation checks only rules keyed on the operation name.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = this.getImpl().turnOffCompatibilityMode(request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "turnOffCompatibilityMode");
                }
                ms.printExecutionTime("ConfigApi", "turnOffCompatibilityMode");
                ms.clearMetrics("ConfigApi", "turnOffCompatibilityMode");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: turnOffCompatibilityMode");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Unlocks one external user. On premises the minimum EM version is 9.0.21.000.
     */
    @Override
    public ResponseEntity<SuccessData> unlockExternalUser(@ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: unlockExternalUser");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.unlockExternalUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The user name is validated before it reaches the implementation.
            apiObject.addField("userName", userName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = this.getImpl().unlockExternalUser(userName, request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "unlockExternalUser");
                }
                ms.printExecutionTime("ConfigApi", "unlockExternalUser");
                ms.clearMetrics("ConfigApi", "unlockExternalUser");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: unlockExternalUser");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Unlocks one external user on a named site. This endpoint has the same version gate as
     * unlockExternalUser.
     */
    @Override
    public ResponseEntity<SuccessData> unlockExternalUserForSite(@ApiParam(value = "The site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Name of external user",required=true) @PathVariable("userName") String userName
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: unlockExternalUserForSite");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.unlockExternalUserForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Both path values are registered so that validation rules can check each one.
            apiObject.addField("siteName", siteName);
                apiObject.addField("userName", userName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = this.getImpl().unlockExternalUserForSite(siteName, userName, request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "unlockExternalUserForSite");
                }
                ms.printExecutionTime("ConfigApi", "unlockExternalUserForSite");
                ms.clearMetrics("ConfigApi", "unlockExternalUserForSite");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: unlockExternalUserForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> unlockExternalUsers(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();

       boolean exceptionOccurred = false;
        try {
            log.debug("starting: unlockExternalUsers");
        if (ms != null && ms.isMeasureMetrics()) {
            ms.startTiming();
            ms.incrementTotalReq();
        }

        boolean isSecuredApi =  (!"true".equals("")) ? true : false;

            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex)
			{
				log.error("Failed to get EM version",ex);
			}
            
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    minEmVersion,"" ,
                    currentEmVersion,
                    maxEmVersion,request, this.systemParametersService);

            //Call Validation service
            String operationName = "ConfigApi.unlockExternalUsers";
            // No fields are added, so only rules keyed on the operation name apply.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = this.getImpl().unlockExternalUsers(request, statusHolder, annotation);
        }
        catch (Exception e) {
            // The exception is rethrown unchanged after marking the failure for metrics.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is recorded for a thrown exception or for a 5xx status.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "unlockExternalUsers");
                }
                ms.printExecutionTime("ConfigApi", "unlockExternalUsers");
                ms.clearMetrics("ConfigApi", "unlockExternalUsers");
            }
            //Release connection back to thrift connection pool
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pools release the client whether the call succeeded or threw.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: unlockExternalUsers");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
