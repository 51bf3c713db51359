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
import io.swagger.model.RoleData;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantUrls;
import io.swagger.model.TrialInformation;
import io.swagger.model.UpgradeNotification;
import io.swagger.model.UsageAlertsDetails;
import io.swagger.model.UsageAlertsState;
import io.swagger.model.UserData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/*
 * REST handlers for configuration endpoints: each one checks the request,
 * sets up metrics and version gating, validates input, delegates to the
 * implementation, and releases the sessions in a finally block.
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
     * This field is package-private and may be null, so every metrics call in the handlers is
     * guarded by a null check and by isMeasureMetrics().
     */
    @Autowired
    MetricsStorage ms;


    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<TenantAllowlistItem> getTenantAllowlist(
        @ApiParam(value = "allowlist identifier",required=true ) @PathVariable("allowlistId") String allowlistId,
        HttpServletRequest request) throws ApiException {
        // The header value is read and discarded.
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        TenantAllowlistItem result;

        try {
            log.debug("starting: getTenantAllowlist");
            // Timing starts only when metrics are on. The matching print and clear in the finally
            // block use the same guard, so the two stay paired.
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This expression is always true, so the token lookup below runs on every call.
            // Changing either literal can turn that off for this endpoint.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback version if the EM version lookup throws. The lookup failure is
            // only logged, so version gating and annotation lookup then run against this value
            // instead of failing the request.
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.22.00";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        // The boolean result is discarded. The handler goes on to validation unless this call
        // throws.
        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "SaaS",
                current, maxVersion, request, systemParametersService);


            // This operation name keys both input validation and annotation lookup, so it must
            // match the names those services expect.
            String operationName = "ConfigApi.getTenantAllowlist";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            // The path value is registered under the name "allowlistId" so the validation service
            // can check it before any backend call.
            rVO.addField("allowlistId",allowlistId);
            // Validation runs before the annotation lookup and the implementation call. Invalid
            // input therefore throws without reaching the backend, but the sessions are still
            // released in the finally block.
            validationService.validateAndThrow(rVO);
            // The annotation lookup receives the validated object and the resolved version (or its
            // fallback), so it must come after both.
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            // The implementation sets the HTTP status through statusHolder. That status is
            // returned to the client and also checked for 5xx in the finally block.
            result = getImpl().getTenantAllowlist(allowlistId, request, statusHolder, annotation);


        }
        catch (Exception e) {
            // This flag is the only way the finally block can tell a thrown exception from normal
            // completion. The exception is rethrown unchanged after being flagged.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent for a thrown exception and also for a 5xx status set by
                // the implementation without throwing. statusHolder is never null here, since it
                // is created before the try.
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getTenantAllowlist");
                }
                // The execution time is printed before the per-operation metrics are cleared.
                // Reversing these two calls would print after the data is gone.
                ms.printExecutionTime("ConfigApi", "getTenantAllowlist");
                ms.clearMetrics("ConfigApi", "getTenantAllowlist");
            }
            // Two pool classes share the simple name ThriftSessionPool: the imported one and the
            // one in the comm.thrift package. Both are released for every request, whether it
            // succeeded or threw.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getTenantAllowlist");
        // This is reached only when the try block completed, so result has been assigned. On an
        // exception the rethrow leaves the method before this line.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<TenantUrls> getTenantUrls(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        TenantUrls result;

        try {
            log.debug("starting: getTenantUrls");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
String minVersion=RunEnvironment.isSaaSOrMock()? "9.0.27.080" : "";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "SaaS",
                current, maxVersion, request, systemParametersService);


            // With no path parameters, the validation object carries only the operation name.
            String operationName = "ConfigApi.getTenantUrls";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getTenantUrls(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getTenantUrls");
                }
                ms.printExecutionTime("ConfigApi", "getTenantUrls");
                ms.clearMetrics("ConfigApi", "getTenantUrls");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getTenantUrls");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<TrialInformation> getTrialInformation(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        TrialInformation result;

        try {
            log.debug("starting: getTrialInformation");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
// Only on-prem runs get a minimum version, 9.0.22.080. SaaS or mock runs pass empty values.
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.22.080";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "SaaS",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getTrialInformation";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getTrialInformation(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getTrialInformation");
                }
                ms.printExecutionTime("ConfigApi", "getTrialInformation");
                ms.clearMetrics("ConfigApi", "getTrialInformation");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getTrialInformation");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<UpgradeNotification> getUpgradeNotification(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UpgradeNotification result;

        try {
            log.debug("starting: getUpgradeNotification");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
// Only on-prem runs get a minimum version, 9.0.20.080. SaaS or mock runs pass empty values.
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.20.080";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "SaaS",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getUpgradeNotification";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getUpgradeNotification(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getUpgradeNotification");
                }
                ms.printExecutionTime("ConfigApi", "getUpgradeNotification");
                ms.clearMetrics("ConfigApi", "getUpgradeNotification");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUpgradeNotification");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<UsageAlertsDetails> getUsageAlerts(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UsageAlertsDetails result;

        try {
            log.debug("starting: getUsageAlerts");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "true";
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.20.000";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "onPrem",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getUsageAlerts";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getUsageAlerts(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getUsageAlerts");
                }
                ms.printExecutionTime("ConfigApi", "getUsageAlerts");
                ms.clearMetrics("ConfigApi", "getUsageAlerts");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUsageAlerts");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<UsageAlertsState> getUsageAlertsState(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UsageAlertsState result;

        try {
            log.debug("starting: getUsageAlertsState");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "true";
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.20.000";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "onPrem",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getUsageAlertsState";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getUsageAlertsState(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getUsageAlertsState");
                }
                ms.printExecutionTime("ConfigApi", "getUsageAlertsState");
                ms.clearMetrics("ConfigApi", "getUsageAlertsState");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUsageAlertsState");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<UserData> getUser(
        @ApiParam(value = "The user name.",required=true ) @PathVariable("user") String user,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UserData result;

        try {
            log.debug("starting: getUser");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



// Every gating value is empty in both environments, and the platform argument below is "" as well.
String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getUser";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            // The user name is registered under the field name "user", so it is validated before
            // it is passed to the implementation.
            rVO.addField("user",user);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            // The user name passed here is the same path value that validateAndThrow has just
            // accepted.
            result = getImpl().getUser(user, request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getUser");
                }
                ms.printExecutionTime("ConfigApi", "getUser");
                ms.clearMetrics("ConfigApi", "getUser");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUser");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<RoleData> getUserEffectiveRights(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");


        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        RoleData result;

        try {
            log.debug("starting: getUserEffectiveRights");
            if (ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String current = "9.0.20.000";
            try {
                current = cmsApi.getEmVersion(request);
            }catch(Exception ex)  {
                log.error("Failed to get EM version", ex);
            }



// Only on-prem runs get a minimum version, 9.0.20.080. The platform argument below is "" rather
// than a named platform.
String isFutureApiMarked=RunEnvironment.isSaaSOrMock()? "" : "";
String minVersion=RunEnvironment.isSaaSOrMock()? "" : "9.0.20.080";
String maxVersion=RunEnvironment.isSaaSOrMock()? "" : "";



        FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                minVersion, "",
                current, maxVersion, request, systemParametersService);


            String operationName = "ConfigApi.getUserEffectiveRights";
            ValidationApiObject rVO = new ValidationApiObject(operationName);
            validationService.validateAndThrow(rVO);
            Annotation annotation =
                    annotationValidationService.getAnnotation(operationName, request, rVO, current);
            result = getImpl().getUserEffectiveRights(request, statusHolder, annotation);


        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred
                        || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getUserEffectiveRights");
                }
                ms.printExecutionTime("ConfigApi", "getUserEffectiveRights");
                ms.clearMetrics("ConfigApi", "getUserEffectiveRights");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUserEffectiveRights");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
