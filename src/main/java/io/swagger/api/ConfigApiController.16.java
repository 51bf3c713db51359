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
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST handlers for deleting security groups, security users, EM components, system
 * parameters and external users. Each handler checks the EM version, validates its
 * input, and delegates the work to the implementation.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    @Autowired 
    private ApiValidationService validationService;
    @Autowired
    private AnnotationValidationService annotationValidationService;

    /**
     * Used only to read the EM version for the request. A failure there is logged and does not
     * stop the request.
     */
    @Autowired private ThriftCmsApi cmsApi;

    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * This field may be null; every use checks for that first, so handlers still work when no
     * metrics storage is present.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Deletes a group under the given name. Every handler in this class follows the same order:
     * start metrics, get the token, look up the EM version, check the version gate, validate the
     * input, get the annotation, call the implementation, then record metrics and release the
     * sessions.
     */
    @Override
    public ResponseEntity<SuccessData> deleteCtmSecurityGroup(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("groupName") String groupName
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteCtmSecurityGroup");
            // Timing starts only when metrics are on. The same check in the finally block makes
            // sure the timer is only read and cleared when it was started here.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This expression always evaluates to true, so the token lookup on the next line runs
            // on every request.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            // This default is kept only if the EM version lookup below throws. The failure is
            // logged and the request goes on, so the version gate and annotation lookup then use
            // this value rather than the real one.
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The version gate runs before any input validation, so a request refused here never
            // reaches field validation or the implementation. In this handler the bounds and the
            // beta value are the same in both run environments.
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteCtmSecurityGroup";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("ctmName", ctmName);
            validationObject.addField("groupName", groupName);
            // Throws if any added field fails its rules for this operation id, which stops the
            // request before the implementation runs. The field names added above must match the
            // path variable names.
            validationService.validateAndThrow(validationObject);
            // The annotation is looked up only after validation has passed. It receives the same
            // validation object and the EM version found above, which may be the fallback default.
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            // The call can only be reached after the version gate and field validation have
            // passed. The annotation and status holder are passed in so the implementation can set
            // the HTTP status used in the response below.
            returnValue =  getImpl().deleteCtmSecurityGroup(ctmName, groupName, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag is set before rethrowing so the finally block can tell a thrown failure
            // from a normal return. The exception is passed on unchanged to the caller.
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // The error metric counts two cases: any exception thrown from the try block, and
                // a normal return where the implementation set a 5xx status on the holder. A 4xx
                // status set by the implementation is not counted as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteCtmSecurityGroup");
                }    
                // The execution time is printed and then the metrics for this operation are
                // cleared, so the values from this request do not carry over to the next one.
                ms.printExecutionTime("ConfigApi", "deleteCtmSecurityGroup");
                ms.clearMetrics("ConfigApi", "deleteCtmSecurityGroup");
            }
            // Both session pools are released in the finally block, so the client tied to this
            // request goes back whether the handler returns, fails validation or throws from the
            // implementation. Each pool is keyed by the request, and releasing one does not
            // release the other.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteCtmSecurityGroup");
        // The response status comes from the holder, which the implementation may have changed;
        // the holder's own default applies if it did not. Reaching this line means returnValue was
        // assigned, because every failure in the try block is rethrown.
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Deletes a user under the given name, with the same steps and release guarantees as the group
     * handler.
     */
    @Override
    public ResponseEntity<SuccessData> deleteCtmSecurityUser(@ApiParam(value = "",required=true) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true) @PathVariable("userName") String userName
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteCtmSecurityUser");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteCtmSecurityUser";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("ctmName", ctmName);
            validationObject.addField("userName", userName);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteCtmSecurityUser(ctmName, userName, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteCtmSecurityUser");
                }    
                ms.printExecutionTime("ConfigApi", "deleteCtmSecurityUser");
                ms.clearMetrics("ConfigApi", "deleteCtmSecurityUser");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteCtmSecurityUser");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Deletes an EM component chosen by host, type and logical name. Unlike the other handlers,
     * the third argument of the version gate is "onPrem" instead of an empty string.
     */
    @Override
    public ResponseEntity<SuccessData> deleteEMComponent(@ApiParam(value = "The hostname of the server where the EM component is running.",required=true) @PathVariable("host") String host,@ApiParam(value = "The type of the EM component.",required=true) @PathVariable("type") String type,@ApiParam(value = "The logical name of the EM component.",required=true) @PathVariable("name") String name
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteEMComponent");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This gate passes "onPrem" where the other handlers in this class pass an empty
            // string.
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "onPrem",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteEMComponent";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("host", host);
            validationObject.addField("type", type);
            validationObject.addField("name", name);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteEMComponent(host, type, name, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteEMComponent");
                }    
                ms.printExecutionTime("ConfigApi", "deleteEMComponent");
                ms.clearMetrics("ConfigApi", "deleteEMComponent");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteEMComponent");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Deletes a system parameter identified by six path values. All six are validated before the
     * implementation runs.
     */
    @Override
    public ResponseEntity<SuccessData> deleteEMSystemParameter(@ApiParam(value = "System Parameter Name",required=true) @PathVariable("name") String name,@ApiParam(value = "System Parameter Value",required=true) @PathVariable("value") String value,@ApiParam(value = "System Parameter Category",required=true) @PathVariable("category") String category,@ApiParam(value = "System Parameter Component Name",required=true) @PathVariable("componentName") String componentName,@ApiParam(value = "System Parameter Component Type",required=true) @PathVariable("componentType") String componentType,@ApiParam(value = "System Parameter Component Host",required=true) @PathVariable("componentHost") String componentHost
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteEMSystemParameter");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.19.000";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteEMSystemParameter";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("name", name);
            validationObject.addField("value", value);
            validationObject.addField("category", category);
            validationObject.addField("componentName", componentName);
            validationObject.addField("componentType", componentType);
            validationObject.addField("componentHost", componentHost);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteEMSystemParameter(name, value, category, componentName, componentType, componentHost, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteEMSystemParameter");
                }    
                ms.printExecutionTime("ConfigApi", "deleteEMSystemParameter");
                ms.clearMetrics("ConfigApi", "deleteEMSystemParameter");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteEMSystemParameter");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Deletes an external user by name.
     */
    @Override
    public ResponseEntity<SuccessData> deleteExternalUser(@ApiParam(value = "The name of the external user to delete",required=true) @PathVariable("username") String username
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteExternalUser");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteExternalUser";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("username", username);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteExternalUser(username, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteExternalUser");
                }    
                ms.printExecutionTime("ConfigApi", "deleteExternalUser");
                ms.clearMetrics("ConfigApi", "deleteExternalUser");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteExternalUser");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Deletes an external user within the given site.
     */
    @Override
    public ResponseEntity<SuccessData> deleteExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The name of the external user to delete",required=true) @PathVariable("username") String username
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteExternalUserForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteExternalUserForSite";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("siteName", siteName);
            validationObject.addField("username", username);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteExternalUserForSite(siteName, username, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteExternalUserForSite");
                }    
                ms.printExecutionTime("ConfigApi", "deleteExternalUserForSite");
                ms.clearMetrics("ConfigApi", "deleteExternalUserForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteExternalUserForSite");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

    /**
     * Removes a user from a group within a site. All three path values are validated before the
     * implementation runs.
     */
    @Override
    public ResponseEntity<SuccessData> deleteExternalUserFromMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of Group.",required=true) @PathVariable("groupName") String groupName,@ApiParam(value = "The user name.",required=true) @PathVariable("userName") String userName
,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData returnValue;
        try {
            log.debug("starting: deleteExternalUserFromMFTUserGroupForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi)
            CommonClient.tryGetTokenFromRequest(request);

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String beta = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
            String maxEMVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(beta,
                                          minEMVersion,
                                          "",
                                          emVersion,
                                          maxEMVersion,
                                          request, systemParametersService);

            //validate data
            String operationId = "ConfigApi.deleteExternalUserFromMFTUserGroupForSite";
            ValidationApiObject validationObject = new ValidationApiObject(operationId);
            validationObject.addField("siteName", siteName);
            validationObject.addField("groupName", groupName);
            validationObject.addField("userName", userName);
            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, validationObject, emVersion);

            returnValue =  getImpl().deleteExternalUserFromMFTUserGroupForSite(siteName, groupName, userName, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "deleteExternalUserFromMFTUserGroupForSite");
                }    
                ms.printExecutionTime("ConfigApi", "deleteExternalUserFromMFTUserGroupForSite");
                ms.clearMetrics("ConfigApi", "deleteExternalUserFromMFTUserGroupForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteExternalUserFromMFTUserGroupForSite");
        return new ResponseEntity<SuccessData>(returnValue, statusHolder.getStatus());
    }

}
