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
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.RoleProperties;
import io.swagger.model.SuccessData;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry point for the ConfigApi operations. Every handler follows the same sequence: metrics
 * start, token lookup, EM version lookup, version gate, field validation, annotation lookup,
 * delegation to getImpl(), then metrics and client release in finally.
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
    public ResponseEntity<SuccessData> removeOldAlerts(@ApiParam(value = "date",required=true) @PathVariable("date") String date,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: removeOldAlerts");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			// This expression is always true, so the token lookup below always runs. Changing the
			// literal turns off token extraction for this operation.
			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					// This is the fallback version used only when getEmVersion throws. The failure
					// is logged and not rethrown, so the version gate and annotation lookup then
					// run against this value rather than the server's.
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			// Both branches are empty, so the SaaS/mock check has no effect for this operation.
			// The empty strings are passed to isApiAllowed as given.
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			// The return value is ignored. Any effect on the request must come from an exception
			// thrown inside isApiAllowed, which then propagates through the catch block below and
			// is counted as an error metric.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"onPrem",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.removeOldAlerts";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("date", date);
	

	// Validation runs before the annotation lookup and before the implementation, so a rejected
	// field never reaches getImpl(). The field names added above are the keys the validator and
	// annotation service see.
	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().removeOldAlerts(date,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		// An error metric is sent when the handler threw or when the implementation set a
        		// 5xx status. A 4xx status set by the implementation is not counted as an error
        		// here.
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "removeOldAlerts");
        		}
        		ms.printExecutionTime("ConfigApi", "removeOldAlerts");
           	 	ms.clearMetrics("ConfigApi", "removeOldAlerts");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		// Two different ThriftSessionPool classes share the simple name. The imported one and
    		// this fully qualified one are both released, so removing either call leaves that
    		// pool's client held for this request.
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: removeOldAlerts");
		// If the implementation returned without setting a status, whatever default
		// HttpStatusHolder holds is used. The finally block has already released the clients by
		// the time this response is built.
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	/**
	 * The parameter description gives the accepted range as 1 to 92628 days. The range is
	 * enforced, if at all, by the bean-validation annotations and validateAndThrow, not by code in
	 * this method.
	 */
	@Override
    public ResponseEntity<SuccessData> removeOldExceptionAlerts(@NotNull @ApiParam(value = "The life time days of the exception alerts that need to keep. Between 1 to 92628.",required=true) @Valid @RequestParam(value = "daysToKeep", required = true) Integer daysToKeep,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: removeOldExceptionAlerts");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					// This is the same fallback EM version as in the other handlers. A failed
					// lookup is logged and processing continues with this value.
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"onPrem",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.removeOldExceptionAlerts";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("daysToKeep", daysToKeep);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().removeOldExceptionAlerts(daysToKeep,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		// A thrown exception or a 5xx status in statusHolder triggers the error metric for
        		// this operation.
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "removeOldExceptionAlerts");
        		}
        		ms.printExecutionTime("ConfigApi", "removeOldExceptionAlerts");
           	 	ms.clearMetrics("ConfigApi", "removeOldExceptionAlerts");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		// The second pool is released as well. Both releases run even when validation or the
    		// implementation threw.
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: removeOldExceptionAlerts");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> removeRoleFromUser(@ApiParam(value = "Name of user",required=true) @PathVariable("user") String user,@ApiParam(value = "Name of role",required=true) @PathVariable("role") String role,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: removeRoleFromUser");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"onPrem",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.removeRoleFromUser";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("user", user);
	  validationObject.addField("role", role);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().removeRoleFromUser(user,role,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "removeRoleFromUser");
        		}
        		ms.printExecutionTime("ConfigApi", "removeRoleFromUser");
           	 	ms.clearMetrics("ConfigApi", "removeRoleFromUser");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: removeRoleFromUser");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> removeSite(@ApiParam(value = "Site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "component properties" ,required=true )  @Valid @RequestBody(required = true) ComponentMftKeyType ComponentMftKeyType,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: removeSite");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.000";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.removeSite";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  // The request body parameter is named like its type, ComponentMftKeyType. The validator
	  // receives it under that exact key.
	  validationObject.addField("ComponentMftKeyType", ComponentMftKeyType);
	  validationObject.addField("siteName", siteName);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().removeSite(siteName,ComponentMftKeyType,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "removeSite");
        		}
        		ms.printExecutionTime("ConfigApi", "removeSite");
           	 	ms.clearMetrics("ConfigApi", "removeSite");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: removeSite");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> removeWDAGateway(@ApiParam(value = "server name",required=true) @PathVariable("server") String server,@ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent,@ApiParam(value = "DataAssurance gateway name",required=true) @PathVariable("gatewayName") String gatewayName,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: removeWDAGateway");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			// Both branches mark this operation as a future API, whatever the environment.
			// isApiAllowed therefore always receives "true" for this flag.
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "true" : "true";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.22.000";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.removeWDAGateway";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("server", server);
	  validationObject.addField("agent", agent);
	  validationObject.addField("gatewayName", gatewayName);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().removeWDAGateway(server,agent,gatewayName,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "removeWDAGateway");
        		}
        		ms.printExecutionTime("ConfigApi", "removeWDAGateway");
           	 	ms.clearMetrics("ConfigApi", "removeWDAGateway");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: removeWDAGateway");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> renameRole(@ApiParam(value = "The Role name.",required=true) @PathVariable("role") String role,@ApiParam(value = "The new role name." ,required=true )  @Valid @RequestBody(required = true) RoleProperties roleProperties,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: renameRole");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"onPrem",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.renameRole";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  // The new name arrives in the body as roleProperties, and the current name comes from the
	  // path. Both are validated before the rename is delegated.
	  validationObject.addField("roleProperties", roleProperties);
	  validationObject.addField("role", role);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().renameRole(role,roleProperties,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "renameRole");
        		}
        		ms.printExecutionTime("ConfigApi", "renameRole");
           	 	ms.clearMetrics("ConfigApi", "renameRole");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: renameRole");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> replicateDatabase(@ApiParam(value = "",required=true) @PathVariable("server") String server,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: replicateDatabase");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			// All version bounds are empty and the third argument is empty, so any gating for this
			// operation rests on isApiAllowed's handling of empty values.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.replicateDatabase";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("server", server);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	apiResponse = getImpl().replicateDatabase(server,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "replicateDatabase");
        		}
        		ms.printExecutionTime("ConfigApi", "replicateDatabase");
           	 	ms.clearMetrics("ConfigApi", "replicateDatabase");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: replicateDatabase");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }


	@Override
    public ResponseEntity<SuccessData> resumeCtm(@ApiParam(value = "",required=true) @PathVariable("server") String server,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        SuccessData apiResponse;
        boolean exceptionOccurred = false;
        //*** Metrics *** Count total requests
        try {
	        log.debug("starting: resumeCtm");
	        if(ms != null && ms.isMeasureMetrics()){
		      	 ms.startTiming();
		      	 ms.incrementTotalReq();
	       }

			boolean isSecuredApi = !"true".equals("false");
			if(isSecuredApi){
				CommonClient.tryGetTokenFromRequest(request);
	
			}
					String currentEmVersion = "9.0.20.000";
					try{
				        currentEmVersion = cmsApi.getEmVersion(request);
					}
				    catch (Exception ex) {
				    	log.error("Failed to get EM version" , ex);
				    }

			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "9.0.21.380" : "9.0.21.300";
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	  
	  String operationName = "ConfigApi.resumeCtm";
	  ValidationApiObject validationObject = new ValidationApiObject(operationName);
	  validationObject.addField("server", server);
	

	validationService.validateAndThrow(validationObject);
	Annotation annotation = annotationValidationService.getAnnotation(operationName,request, validationObject, currentEmVersion);
	// The implementation is expected to set the HTTP status through statusHolder. That status is
	// used both for the response and for the 5xx error metric.
	apiResponse = getImpl().resumeCtm(server,request, statusHolder, annotation);
	
        } catch (Exception e) {
        	exceptionOccurred = true;
        	throw e;
        } finally {
        	//*** Metrics *** Collect and send metrics
        	
        	if(ms != null && ms.isMeasureMetrics()){        		
        		if(exceptionOccurred || ( statusHolder != null && statusHolder.getStatus().is5xxServerError())){
        			ms.sendErrorMetric("ConfigApi", "resumeCtm");
        		}
        		ms.printExecutionTime("ConfigApi", "resumeCtm");
           	 	ms.clearMetrics("ConfigApi", "resumeCtm");
        	}
        	
        	// release the client
    		ThriftSessionPool.getInstance().releaseClient(request);
    		com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
		
		log.debug("ending: resumeCtm");
		return new ResponseEntity<SuccessData>(apiResponse, statusHolder.getStatus());
    }

}
