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
import io.swagger.model.Query;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.ZosTemplateData;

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
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST controller for configuration endpoints. Each handler validates the
 * request, resolves the EM version, checks API availability, delegates to the
 * implementation, and records metrics and releases the client.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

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

    @Override
    public ResponseEntity<SuccessData> updateTenantAllowlist(
    	@ApiParam(value = "allowlist identifier",required=true ) @PathVariable("allowlistId") String allowlistId,
    	@ApiParam(value = "allowlist update request payload containing IPs to add and remove",required=true ) @Valid @RequestBody(required = true) TenantAllowlistUpdateRequest allowlistUpdateRequest,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	SuccessData result = null;
    	try {
			log.debug("starting: updateTenantAllowlist");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	// This expression is always true, so every handler tries to read a token from the
	    	// request before any other work.
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // This fallback version is used only when the EM version lookup below throws. The
            // failure is logged and the request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // Both branches are empty, so this argument is empty in every environment.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // On SaaS or mock the minimum is empty. Elsewhere this operation is gated at EM
            // 9.0.22.00.
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "9.0.22.00" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // The return value is ignored, so any effect on the request comes from the call
            // itself. It runs after the EM version is resolved and before the fields are
            // validated.
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "SaaS", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.updateTenantAllowlist";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		// Field names passed here must match the names the validation and annotation services
    		// expect for this operation.
    		validateApi.addField("allowlistUpdateRequest", allowlistUpdateRequest);
    		validateApi.addField("allowlistId", allowlistId);
    		validationService.validateAndThrow(validateApi);
 
    		// The annotation is built from the already validated object and the resolved EM
    		// version, so it must follow validateAndThrow.
    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

     	// The implementation sets the response status through statusHolder. That status is
     	// returned below and decides whether a 5xx error metric is sent.
     	result = getImpl().updateTenantAllowlist(allowlistId,allowlistUpdateRequest, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// This flag records a thrown failure as an error metric even though statusHolder still
    		// holds its default status. The exception is rethrown unchanged.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                // An error metric is sent for a thrown exception or for a 5xx status set by
	                // the implementation. A 4xx status set by the implementation does not count as
	                // an error.
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "updateTenantAllowlist");
	                }
                    ms.printExecutionTime("ConfigApi", "updateTenantAllowlist");
	                // Metrics are cleared after printing so the next request under the same
	                // operation name starts fresh.
	                ms.clearMetrics("ConfigApi", "updateTenantAllowlist");
	            }
	        }
	        // Clients are released from both session pools in every case, including when
	        // validation or the implementation throws.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: updateTenantAllowlist");
    	// When the implementation throws, this line is never reached. The exception leaves the
    	// method after the finally block has run.
    	return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> updateUser(
    	@ApiParam(value = "The user name.",required=true ) @PathVariable("user") String user,
    	@ApiParam(value = "") @Valid @RequestPart(value="userFile", required = true) MultipartFile userFile,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	SuccessData result = null;
    	try {
			log.debug("starting: updateUser");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // If the EM version lookup throws, this default is kept and the failure is only
            // logged.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // All three gating values are empty in every environment, so no version range is set
            // for this operation.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.updateUser";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		// The multipart file is validated alongside the path user name under the names given
    		// here.
    		validateApi.addField("userFile", userFile);
    		validateApi.addField("user", user);
    		validationService.validateAndThrow(validateApi);
 
    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

     	// The response status comes from statusHolder, filled by the implementation.
     	result = getImpl().updateUser(user, userFile, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// Marks the request as failed for metrics before rethrowing.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "updateUser");
	                }
                    ms.printExecutionTime("ConfigApi", "updateUser");
	                ms.clearMetrics("ConfigApi", "updateUser");
	            }
	        }
	        // Both pools are released whether or not the call succeeded.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: updateUser");
    	return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> updateZosTemplate(
    	@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server,
    	@ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,
    	@ApiParam(value = "The z/OS Template Name",required=true ) @PathVariable("templateName") String templateName,
    	@ApiParam(value = "z/OS Template Data" ,required=true) @Valid @RequestBody(required = true) ZosTemplateData zosTemplateData,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	SuccessData result = null;
    	try {
			log.debug("starting: updateZosTemplate");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // If the lookup throws, this default version is kept.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // Outside SaaS or mock this operation is gated at EM 9.0.18.000.
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "9.0.18.000" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.updateZosTemplate";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		// The body and all three path variables are registered so that one validation call
    		// covers them together.
    		validateApi.addField("zosTemplateData", zosTemplateData);
    		validateApi.addField("server", server);
    		validateApi.addField("agent", agent);
    		validateApi.addField("templateName", templateName);
    		validationService.validateAndThrow(validateApi);
 
    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

     	// The implementation receives the validated annotation and reports its status through
     	// statusHolder.
     	result = getImpl().updateZosTemplate(server,agent,templateName,zosTemplateData, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// Thrown failures are counted as errors regardless of the held status.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "updateZosTemplate");
	                }
                    ms.printExecutionTime("ConfigApi", "updateZosTemplate");
	                ms.clearMetrics("ConfigApi", "updateZosTemplate");
	            }
	        }
	        // Release happens in finally so a failed request still frees both clients.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: updateZosTemplate");
    	return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> validateSftpHomeDirPath(
    	@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server,
    	@ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,
    	@NotNull @ApiParam(value = "User name", required = true) @Valid @RequestParam(value = "userName", required = true) String userName,
    	@NotNull @ApiParam(value = "User's SFTP home directory path", required = true) @Valid @RequestParam(value = "directoryPath", required = true) String directoryPath,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	SuccessData result = null;
    	try {
			log.debug("starting: validateSftpHomeDirPath");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // If the lookup throws, this default version is kept.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // Outside SaaS or mock this operation is gated at EM 9.0.18.000.
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "9.0.18.000" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.validateSftpHomeDirPath";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		validateApi.addField("server", server);
    		validateApi.addField("agent", agent);
    		// The query parameters are marked NotNull, and they are also registered here for
    		// service-side validation.
    		validateApi.addField("userName", userName);
    		validateApi.addField("directoryPath", directoryPath);
    		validationService.validateAndThrow(validateApi);

    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

    		result = getImpl().validateSftpHomeDirPath(server,agent,userName,directoryPath, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// Thrown failures are counted as errors regardless of the held status.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "validateSftpHomeDirPath");
	                }
                    ms.printExecutionTime("ConfigApi", "validateSftpHomeDirPath");
	                ms.clearMetrics("ConfigApi", "validateSftpHomeDirPath");
	            }
	        }
	        // Both clients are released on every exit path.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: validateSftpHomeDirPath");
    	return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<String> workflowInsightsQuery(
    	@ApiParam(value = "the http method to use when querying elasticsearch",required=true ) @Valid @RequestBody(required = true) Query query,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	String result = null;
    	try {
			log.debug("starting: workflowInsightsQuery");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // If the lookup throws, this default version is kept.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // Outside SaaS or mock this operation is gated at EM 9.0.20.200. The third argument to
            // the check below differs from the other handlers.
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "9.0.20.200" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "onPrem", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.workflowInsightsQuery";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		validateApi.addField("query", query);
    		validationService.validateAndThrow(validateApi);

    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

    		// This handler returns a raw String body rather than SuccessData, with the status the
    		// implementation sets.
    		result = getImpl().workflowInsightsQuery(query, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// Thrown failures are counted as errors regardless of the held status.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "workflowInsightsQuery");
	                }
                    ms.printExecutionTime("ConfigApi", "workflowInsightsQuery");
	                ms.clearMetrics("ConfigApi", "workflowInsightsQuery");
	            }
	        }
	        // Both clients are released on every exit path.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: workflowInsightsQuery");
    	return new ResponseEntity<String>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> writeClientLogs(
    	@ApiParam(value = "") @Valid @RequestPart(value="logMessages", required = true) MultipartFile logMessages,
    	HttpServletRequest request
    ) throws ApiException {
		request.getHeader("Accept");
    	HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean error = false;
    	SuccessData result = null;
    	try {
			log.debug("starting: writeClientLogs");
	    	if (ms != null) {
	    		if(ms.isMeasureMetrics()) {
	    			ms.startTiming();
	    			ms.incrementTotalReq();
	    		}
	    	}
	    	boolean isSecuredApi = !"true".equals("");
	    	if(isSecuredApi) {
	    		CommonClient.tryGetTokenFromRequest(request);
	    	}
            // If the lookup throws, this default version is kept.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()==true ? "" : "" ;
            // Outside SaaS or mock this operation is gated at EM 9.0.21.100.
            String minEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" : "9.0.21.100" ;
            String maxEmVersion = RunEnvironment.isSaaSOrMock()==true ? "" :  "" ;
            FutureApiEnabler.isApiAllowed( isFutureApiMarked , minEmVersion, "", currentEmVersion, maxEmVersion,request,systemParametersService);
            String operation = "ConfigApi.writeClientLogs";
        	// validate all params and request body for this api
    		ValidationApiObject validateApi = new ValidationApiObject(operation);
    		// The uploaded log file is the only field validated for this operation.
    		validateApi.addField("logMessages", logMessages);
    		validationService.validateAndThrow(validateApi);
 
    		Annotation annotation = annotationValidationService.getAnnotation(operation, request, validateApi, currentEmVersion);

     	result = getImpl().writeClientLogs(logMessages, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// Thrown failures are counted as errors regardless of the held status.
    		error = true;
    		throw e;
    	} finally {
	        if (ms != null) {
	            if(ms.isMeasureMetrics()) {
	                if(error || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
	                    ms.sendErrorMetric("ConfigApi", "writeClientLogs");
	                }
                    ms.printExecutionTime("ConfigApi", "writeClientLogs");
	                ms.clearMetrics("ConfigApi", "writeClientLogs");
	            }
	        }
	        // Both clients are released on every exit path.
	        ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}
    	
    	log.debug("ending: writeClientLogs");
    	return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
