package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecUser;
import io.swagger.model.EmComponentDef;
import io.swagger.model.EmComponentDesiredState;
import io.swagger.model.ExceptionAlertUserNote;
import io.swagger.model.ExternalUserData;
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
     * Updates a security group on the named server. Path names and the body are validated together
     * under one operation id before delegation.
     */
    @Override
    public ResponseEntity<SuccessData> updateCtmSecurityGroup(@ApiParam(value = "",required=true ) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true ) @PathVariable("groupName") String groupName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody CtmSecGroup ctmSecGroupUpdated, HttpServletRequest request) throws ApiException {
        // The header value is read and discarded. It has no effect on the response format chosen
        // here.
        request.getHeader("Accept");
        // A fresh holder for each request carries the response status from the implementation back
        // to the metrics check and the returned entity.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateCtmSecurityGroup");

            // Metrics are optional. When the storage is not injected or measuring is off, no
            // timing, counting or error reporting takes place for this request.
            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // Comparing "true" with an empty string is false, so this flag is true and a token is
            // read from every request before the gate and validation run.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // This default is used only when the version lookup throws. The lookup failure is
            // logged and the request goes on with this version for the gate, the annotation lookup
            // and nothing else.
            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            // In the SaaS or mock environment and elsewhere, both branches give the same value.
            // Only the minimum version differs between environments, and only in the external user
            // operations.
            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "";
            // The boolean result is discarded. Only an exception thrown from here stops the
            // request. An empty string for a limit or host here means that argument sets no
            // constraint from this call site.
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateCtmSecurityGroup";
            // The operation id keys the validation rules and the annotation lookup. Renaming it
            // without renaming those rules breaks both.
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            // The field names must match the names that the validation rules for this operation id
            // expect. Changing the key here silently stops that field from being checked.
            apiObject.addField("ctmSecGroupUpdated", ctmSecGroupUpdated);
            apiObject.addField("ctmName", ctmName);
            apiObject.addField("groupName", groupName);
            // Validation runs before the annotation lookup and the implementation call. Neither of
            // them sees fields that failed the rules registered for this operation id.
            validationService.validateAndThrow(apiObject);
            // The annotation depends on the operation id, the validated fields and the resolved EM
            // version. It must therefore come after both the version lookup and validation.
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateCtmSecurityGroup(ctmName,groupName,ctmSecGroupUpdated, request, statusHolder, annotation);
        }catch (Exception e) {
            // Set the flag before rethrowing so the finally block can tell an exception exit from
            // a normal one. The exception itself is passed on unchanged.
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                // A request counts as failed either when an exception escaped the try block or
                // when the implementation set a 5xx status in the holder. A 4xx status set by the
                // implementation is not reported as an error.
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateCtmSecurityGroup");
                }
                // Print the timing before clearing it. Clearing resets the per-operation state so
                // the next request to this operation starts its timing fresh.
                ms.printExecutionTime("ConfigApi", "updateCtmSecurityGroup");
                ms.clearMetrics("ConfigApi", "updateCtmSecurityGroup");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateCtmSecurityGroup");
        // The status comes from the holder, which the implementation may have changed. Reaching
        // this line means the try block finished, because the catch always rethrows, so result has
        // been assigned.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates a security user on the named server. The flow is the same as for groups, with the
     * user name in place of the group name.
     */
    @Override
    public ResponseEntity<SuccessData> updateCtmSecurityUser(@ApiParam(value = "",required=true ) @PathVariable("ctmName") String ctmName,@ApiParam(value = "",required=true ) @PathVariable("userName") String userName,@ApiParam(value = "" ,required=true )  @Valid @RequestBody CtmSecUser ctmSecUserDataUpdated, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateCtmSecurityUser");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateCtmSecurityUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("ctmSecUserDataUpdated", ctmSecUserDataUpdated);
            apiObject.addField("ctmName", ctmName);
            apiObject.addField("userName", userName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateCtmSecurityUser(ctmName,userName,ctmSecUserDataUpdated, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateCtmSecurityUser");
                }
                ms.printExecutionTime("ConfigApi", "updateCtmSecurityUser");
                ms.clearMetrics("ConfigApi", "updateCtmSecurityUser");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateCtmSecurityUser");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates an EM component definition. Only the body is validated, and the gate is called with
     * the on-premises host kind.
     */
    @Override
    public ResponseEntity<SuccessData> updateEMComponent(@ApiParam(value = "" ,required=true )  @Valid @RequestBody EmComponentDef body, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateEMComponent");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The EM component operations pass "onPrem" as the host kind, unlike the security
            // operations, which pass an empty string.
            String controlmHosts = "onPrem";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateEMComponent";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("body", body);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateEMComponent(body, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateEMComponent");
                }
                ms.printExecutionTime("ConfigApi", "updateEMComponent");
                ms.clearMetrics("ConfigApi", "updateEMComponent");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateEMComponent");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Sets the desired state of an EM component. The gating and validation are the same as for the
     * component definition update.
     */
    @Override
    public ResponseEntity<SuccessData> updateEmComponentDesiredState(@ApiParam(value = "" ,required=true )  @Valid @RequestBody EmComponentDesiredState body, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateEmComponentDesiredState");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "onPrem";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateEmComponentDesiredState";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("body", body);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateEmComponentDesiredState(body, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateEmComponentDesiredState");
                }
                ms.printExecutionTime("ConfigApi", "updateEmComponentDesiredState");
                ms.clearMetrics("ConfigApi", "updateEmComponentDesiredState");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateEmComponentDesiredState");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates the user note of an exception alert identified by its path ID. The note body may be
     * absent.
     */
    @Override
    public ResponseEntity<SuccessData> updateExceptionAlertNote(@ApiParam(value = "Exception Alert ID.",required=true ) @PathVariable("exceptionAlertID") String exceptionAlertID,@ApiParam(value = "The exception alerts note to update."  )  @Valid @RequestBody(required = false) ExceptionAlertUserNote userNote, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateExceptionAlertNote");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "onPrem";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateExceptionAlertNote";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("exceptionAlertID", exceptionAlertID);
            // The request body is optional for this operation, so userNote may be null. It is
            // still added, and any rule about its absence is left to the validation service.
            apiObject.addField("userNote", userNote);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateExceptionAlertNote(exceptionAlertID,userNote, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateExceptionAlertNote");
                }
                ms.printExecutionTime("ConfigApi", "updateExceptionAlertNote");
                ms.clearMetrics("ConfigApi", "updateExceptionAlertNote");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateExceptionAlertNote");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates an external user by name. The EM version must meet the minimum outside the SaaS or
     * mock environment.
     */
    @Override
    public ResponseEntity<SuccessData> updateExternalUser(@ApiParam(value = "The external user name",required=true ) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody ExternalUserData externalUserData, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateExternalUser");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateExternalUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("externalUserData", externalUserData);
            apiObject.addField("username", username);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateExternalUser(username,externalUserData, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateExternalUser");
                }
                ms.printExecutionTime("ConfigApi", "updateExternalUser");
                ms.clearMetrics("ConfigApi", "updateExternalUser");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateExternalUser");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates an external user within a named site. The site name is validated along with the user
     * name and data.
     */
    @Override
    public ResponseEntity<SuccessData> updateExternalUserForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,@ApiParam(value = "The external user name",required=true ) @PathVariable("username") String username,@ApiParam(value = "External user data" ,required=true )  @Valid @RequestBody ExternalUserData externalUserData, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean doHandleError = false;
        SuccessData result;
        try {
            log.debug("starting: updateExternalUserForSite");

            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
			emVersion = cmsApi.getEmVersion(request);
	} catch (Exception ex) {
		log.error("Failed to get EM version", ex);
	}

            String isFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String controlmHosts = "";
            FutureApiEnabler.isApiAllowed(isFutureApi, minEmVersion, controlmHosts, emVersion, maxEmVersion, request, systemParametersService);

            String operationId = "ConfigApi.updateExternalUserForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationId);
            apiObject.addField("externalUserData", externalUserData);
            apiObject.addField("siteName", siteName);
            apiObject.addField("username", username);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, emVersion);
            result = getImpl().updateExternalUserForSite(siteName,username,externalUserData, request, statusHolder, annotation);
        }catch (Exception e) {
            doHandleError = true;
            throw e;
        } finally {
            if ((ms != null) && (ms.isMeasureMetrics())) {
                if ((doHandleError) || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi", "updateExternalUserForSite");
                }
                ms.printExecutionTime("ConfigApi", "updateExternalUserForSite");
                ms.clearMetrics("ConfigApi", "updateExternalUserForSite");
            }
            com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateExternalUserForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
