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
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAddonActivation;
import io.swagger.model.HeartBeatResponse;
import io.swagger.model.RawCmsXmlRequest;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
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
     * This endpoint forwards an archive cleanup request. Each filter field has a matching
     * exceptions field, and all of them are optional. jobStatus is documented to take "Ended OK"
     * or "Ended Not OK".
     */
    @Override
    public ResponseEntity<SuccessData> sendArchiveCleanupRequest(@ApiParam("Job's application.") @Valid @RequestParam(value = "application", required = false) String application,
    		@ApiParam("Cleanup should skip job's application that are mentioned in exceptions") @Valid @RequestParam(value = "applicationExceptions", required = false) String applicationExceptions,
        @ApiParam("Job's sub application") @Valid @RequestParam(value = "subApplication", required = false) String subApplication,
        @ApiParam("Job's sub application exception") @Valid @RequestParam(value = "subApplicationExceptions", required = false) String subApplicationExceptions,
        @ApiParam("server name")  @Valid @RequestParam(value = "ctm", required = false) String ctm,
        @ApiParam("Server name")  @Valid @RequestParam(value = "server", required = false) String server,
        @ApiParam("server exceptions")  @Valid @RequestParam(value = "ctmExceptions", required = false) String ctmExceptions,
        @ApiParam("Server exceptions")  @Valid @RequestParam(value = "serverExceptions", required = false) String serverExceptions,
        @ApiParam("Job's folder.") @Valid @RequestParam(value = "folder", required = false) String folder,
        @ApiParam("Job's folder exceptions")  @Valid @RequestParam(value = "folderExceptions", required = false) String folderExceptions,
        @ApiParam("Job's name") @Valid @RequestParam(value = "jobname", required = false) String jobname,
        @ApiParam("Job's name exceptions")  @Valid @RequestParam(value = "jobnameExceptions", required = false) String jobnameExceptions,
        @ApiParam("Job's library") @Valid @RequestParam(value = "library", required = false) String library,
        @ApiParam("Job's library exceptions")  @Valid @RequestParam(value = "libraryExceptions", required = false) String libraryExceptions,
        @ApiParam("Job's archive rule") @Valid @RequestParam(value = "ruleName", required = false) String ruleName,
        @ApiParam(value = "The job's end status.", allowableValues = "Ended OK, Ended Not OK")
        @Valid
        @RequestParam(value = "jobStatus", required = false) String jobStatus, HttpServletRequest request) throws ApiException
    {
        // The header value is read and discarded. Nothing in this method depends on it.
        request.getHeader("Accept");
        // statusHolder is handed to the implementation, which sets the status. That status is read
        // twice: for the error metric in finally and for the response code on return.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // This flag lets the finally block tell a thrown failure from a normal return. Without it,
        // only 5xx statuses set on the holder would count as errors.
        boolean exceptionOccurred = false;
        SuccessData sendCmsXmlResponse;
        try {
            log.debug("starting: sendArchiveCleanupRequest");

			// ms is field-injected and may be absent, so every metrics call is guarded by both a
			// null check and isMeasureMetrics(). The same guard in finally must stay matched, so
			// timing started here is always printed and cleared.
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			// `!"true".equals("")` is a constant comparison, so isSecuredApi is always true and
			// the token lookup below runs on every call. The same holds in every endpoint of this
			// class.
			boolean isSecuredApi =  !"true".equals("") ;
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
            // This literal is the fallback version. When getEmVersion throws, the error is only
            // logged, and the version gate and annotation lookup go on with this value instead of
            // failing the request.
            String currentEmVersion = "9.0.20.000";
			try {
            	currentEmVersion =cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version",ex);
			}
    		// marks the endpoint as a future API
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        // Minimum EM Version supported
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
        // Maximum EM Version supported
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
    		// The return value is ignored, so any refusal has to come from an exception. This is
    		// the only endpoint here that passes "onPrem" as the environment argument, and it runs
    		// before field validation.
    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"onPrem",currentEmVersion,maxEmVersion, request, systemParametersService);
    		
            String operationName = "ConfigApi.sendArchiveCleanupRequest";
            // The operation name ties together field validation and annotation lookup. Changing
            // the string would change which rules and annotation apply.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);

                							// Every query parameter is registered under its
                							// request name, even when it is null, because all of
                							// them are optional. validateAndThrow stops the
                							// request before the implementation is called.
                							apiObject.addField("application", application);
                	                        apiObject.addField("applicationExceptions", applicationExceptions);
                	                        apiObject.addField("subApplication", subApplication);
                	                        apiObject.addField("subApplicationExceptions", subApplicationExceptions);
                	                        apiObject.addField("ctm", ctm);
                                            apiObject.addField("server", server);
                	                        apiObject.addField("ctmExceptions", ctmExceptions);
                	                        apiObject.addField("serverExceptions", serverExceptions);
                	                        apiObject.addField("folder", folder);
                	                        apiObject.addField("folderExceptions", folderExceptions);
                	                        apiObject.addField("jobname", jobname);
                	                        apiObject.addField("jobnameExceptions", jobnameExceptions);
                	                        apiObject.addField("library", library);
                	                        apiObject.addField("libraryExceptions", libraryExceptions);
                	                        apiObject.addField("ruleName", ruleName);
                	                        apiObject.addField("jobStatus", jobStatus);
                            	            validationService.validateAndThrow(apiObject);

            // annotation validation
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

            // Arguments are passed positionally in the interface order. Reordering the two
            // adjacent String parameters would compile but swap their meanings.
            sendCmsXmlResponse = getImpl().sendArchiveCleanupRequest( application,  applicationExceptions,   subApplication,  subApplicationExceptions,  ctm,  server,  ctmExceptions,  serverExceptions,  folder,  folderExceptions,  jobname,  jobnameExceptions,  library,  libraryExceptions,  ruleName,  jobStatus,  request, statusHolder, annotation);
        } catch (Exception e) {
            // The exception is rethrown unchanged. The flag only feeds the error metric in
            // finally.
            exceptionOccurred = true;
            throw e;
        } finally {
			if (ms != null && ms.isMeasureMetrics()) {
				// An error metric is sent when an exception escaped or the implementation set a
				// 5xx status. A 4xx status does not count as an error.
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "sendArchiveCleanupRequest");
            	}
				ms.printExecutionTime("ConfigApi", "sendArchiveCleanupRequest");
				// Metrics are cleared after printing, so per-request timing state does not leak
				// into the next request measured through the same storage.
				ms.clearMetrics("ConfigApi", "sendArchiveCleanupRequest");
			}
            // Clients are released on both ThriftSessionPool classes, the imported one and the
            // comm.thrift one. This happens in finally, so it runs on success, validation failure
            // or implementation failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: sendArchiveCleanupRequest");
        // This line is reached only when no exception escaped. So sendCmsXmlResponse is assigned
        // here, and the status is whatever the implementation left in the holder.
        return new ResponseEntity<SuccessData>(sendCmsXmlResponse, statusHolder.getStatus());
    }

    /**
     * toJson and async default to false when absent. The request body is optional, so
     * CmsXmlRequestObject may be null; it is still registered for validation.
     */
    @Override
    public ResponseEntity<SuccessData> sendCmsRequest(@ApiParam(value = "Whether the return will be as Json or xml", defaultValue = "false")
	            @Valid
	            @RequestParam(value = "toJson", required = false, defaultValue = "false") Boolean toJson,@ApiParam(value = "Whether the call performs asynchronously, either true or false. The default is false (call performs synchronously).", defaultValue = "false")
	            @Valid
	            @RequestParam(value = "async", required = false, defaultValue = "false") Boolean async, @ApiParam(value = "The CMS XML request to be performed" ) @Valid @RequestBody(required=false) RawCmsXmlRequest CmsXmlRequestObject, HttpServletRequest request) throws ApiException 
	    {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData sendCmsXmlResponse;
        try {
            log.debug("starting: sendCmsRequest");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
				boolean isSecuredApi =  !"true".equals("") ;
				if (isSecuredApi) {
					CommonClient.tryGetTokenFromRequest(request);
				}
	            String currentEmVersion = "9.0.20.000";
				try {
	            	currentEmVersion =cmsApi.getEmVersion(request);
				} catch (Exception ex) {
					log.error("Failed to get EM version",ex);
				}
	    		// marks the endpoint as a future API
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Minimum EM Version supported
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Maximum EM Version supported
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
	    		// Every version bound is empty in both environments and the environment argument
	    		// is empty. So the gate here sees only empty strings apart from the current
	    		// version.
	    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	    		
	            String operationName = "ConfigApi.sendCmsRequest";
	            ValidationApiObject apiObject = new ValidationApiObject(operationName);

                								// The body is registered before the query flags. The
                								// names match the parameter names used in validation
                								// rules, including the capitalised
                								// CmsXmlRequestObject.
                								apiObject.addField("CmsXmlRequestObject", CmsXmlRequestObject);
                	                        apiObject.addField("toJson", toJson);
                	                        apiObject.addField("async", async);
                	            validationService.validateAndThrow(apiObject);

	            // annotation validation
	            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

	            sendCmsXmlResponse = getImpl().sendCmsRequest( toJson,  async,  CmsXmlRequestObject, request, statusHolder, annotation);
	        } catch (Exception e) {
	        	  exceptionOccurred = true;
	        	  throw e;
	        } finally {
	    			if (ms != null && ms.isMeasureMetrics()) {
	    				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
		            		ms.sendErrorMetric("ConfigApi", "sendCmsRequest");
		            	}
	    				ms.printExecutionTime("ConfigApi", "sendCmsRequest");
	    				ms.clearMetrics("ConfigApi", "sendCmsRequest");
	    			}
	                ThriftSessionPool.getInstance().releaseClient(request);
	                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	        }
	        log.debug("ending: sendCmsRequest");
	        return new ResponseEntity<SuccessData>(sendCmsXmlResponse, statusHolder.getStatus());
	    }

    /**
     * name comes from the path and the body is required. Both are registered for validation, body
     * first.
     */
    @Override
    public ResponseEntity<CtlResponse> sendCtlCommand(@ApiParam(value = "",required=true) @PathVariable("name") String name,      @ApiParam(value = "" ,required=true ) @Valid @RequestBody(required=true) CtlRequestParams ctlRequestParams, HttpServletRequest request) throws ApiException 
    {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        CtlResponse sendCtlCommandResponse;
        try {
            log.debug("starting: sendCtlCommand");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
				boolean isSecuredApi =  !"true".equals("") ;
				if (isSecuredApi) {
					CommonClient.tryGetTokenFromRequest(request);
				}
	            String currentEmVersion = "9.0.20.000";
				try {
	            	currentEmVersion =cmsApi.getEmVersion(request);
				} catch (Exception ex) {
					log.error("Failed to get EM version",ex);
				}
	    		// marks the endpoint as a future API
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Minimum EM Version supported
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Maximum EM Version supported
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
	    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	    		
	            String operationName = "ConfigApi.sendCtlCommand";
	            ValidationApiObject apiObject = new ValidationApiObject(operationName);

                	                        apiObject.addField("ctlRequestParams", ctlRequestParams);
                	                        apiObject.addField("name", name);
                	                        validationService.validateAndThrow(apiObject);

	            // annotation validation
	            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

	            sendCtlCommandResponse = getImpl().sendCtlCommand( name,  ctlRequestParams, request, statusHolder, annotation);
	        } catch (Exception e) {
	        	  exceptionOccurred = true;
        	      throw e;
	        } finally {
	    			if (ms != null && ms.isMeasureMetrics()) {
	    				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
		            		ms.sendErrorMetric("ConfigApi", "sendCtlCommand");
		            	}
	    				ms.printExecutionTime("ConfigApi", "sendCtlCommand");
	    				ms.clearMetrics("ConfigApi", "sendCtlCommand");
	    			}
	                ThriftSessionPool.getInstance().releaseClient(request);
	                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	        }
	        log.debug("ending: sendCtlCommand");
	        return new ResponseEntity<CtlResponse>(sendCtlCommandResponse, statusHolder.getStatus());
	    }

    /**
     * This endpoint takes no input fields. The empty ValidationApiObject still goes through
     * validateAndThrow, so rules keyed on the operation name can apply.
     */
    @Override
    public ResponseEntity<HeartBeatResponse> sendHeartBeat(HttpServletRequest request) throws ApiException 
    {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        HeartBeatResponse sendHeartBeatResponse;
        try {
            log.debug("starting: sendHeartBeat");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
				boolean isSecuredApi =  !"true".equals("") ;
				if (isSecuredApi) {
					CommonClient.tryGetTokenFromRequest(request);
				}
	            String currentEmVersion = "9.0.20.000";
				try {
	            	currentEmVersion =cmsApi.getEmVersion(request);
				} catch (Exception ex) {
					log.error("Failed to get EM version",ex);
				}
	    		// marks the endpoint as a future API
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Minimum EM Version supported
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Maximum EM Version supported
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
	    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	    		
	            String operationName = "ConfigApi.sendHeartBeat";
	            ValidationApiObject apiObject = new ValidationApiObject(operationName);
	            // Validation is called with no fields so operation-level checks still run before
	            // the annotation lookup.
	            validationService.validateAndThrow(apiObject);

	            // annotation validation
	            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

	            sendHeartBeatResponse = getImpl().sendHeartBeat( request, statusHolder, annotation);
	        } catch (Exception e) {
	        	  exceptionOccurred = true;
	        	  throw e;
	        } finally {
	    			if (ms != null && ms.isMeasureMetrics()) {
	    				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
		            		ms.sendErrorMetric("ConfigApi", "sendHeartBeat");
		            	}
	    				ms.printExecutionTime("ConfigApi", "sendHeartBeat");
	    				ms.clearMetrics("ConfigApi", "sendHeartBeat");
	    			}
	                ThriftSessionPool.getInstance().releaseClient(request);
	                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	        }
	        log.debug("ending: sendHeartBeat");
	        return new ResponseEntity<HeartBeatResponse>(sendHeartBeatResponse, statusHolder.getStatus());
	    }

    /**
     * The add-on status body is required. Its request goes through the same token, version and
     * validation steps as the other endpoints.
     */
    @Override
    public ResponseEntity<SuccessData> setActivateCtmAddon(@ApiParam(value = "The value of the add-on status.",required=true ) @Valid @RequestBody(required=true) CtmAddonActivation status, HttpServletRequest request) throws ApiException 
    {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData setActivateCtmAddonResponse;
        try {
            log.debug("starting: setActivateCtmAddon");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
				boolean isSecuredApi =  !"true".equals("") ;
				if (isSecuredApi) {
					CommonClient.tryGetTokenFromRequest(request);
				}
	            String currentEmVersion = "9.0.20.000";
				try {
	            	currentEmVersion =cmsApi.getEmVersion(request);
				} catch (Exception ex) {
					log.error("Failed to get EM version",ex);
				}
	    		// marks the endpoint as a future API
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Minimum EM Version supported
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Maximum EM Version supported
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
	    		// Unlike the other endpoints, this one passes "SaaS" as the environment argument
	    		// to the gate.
	    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"SaaS",currentEmVersion,maxEmVersion, request, systemParametersService);
	    		
	            String operationName = "ConfigApi.setActivateCtmAddon";
	            ValidationApiObject apiObject = new ValidationApiObject(operationName);

                	                        apiObject.addField("status", status);
                	                        validationService.validateAndThrow(apiObject);

	            // annotation validation
	            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

	            setActivateCtmAddonResponse = getImpl().setActivateCtmAddon( status, request, statusHolder, annotation);
	        } catch (Exception e) {
	        	  exceptionOccurred = true;
	          throw e;
	        } finally {
	    			if (ms != null && ms.isMeasureMetrics()) {
	    				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
		            		ms.sendErrorMetric("ConfigApi", "setActivateCtmAddon");
		            	}
	    				ms.printExecutionTime("ConfigApi", "setActivateCtmAddon");
	    				ms.clearMetrics("ConfigApi", "setActivateCtmAddon");
	    			}
	                ThriftSessionPool.getInstance().releaseClient(request);
	                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	        }
	        log.debug("ending: setActivateCtmAddon");
	        return new ResponseEntity<SuccessData>(setActivateCtmAddonResponse, statusHolder.getStatus());
	    }

    /**
     * Both server and listname are required path variables. They are validated before the
     * implementation switches the active notification destinations list.
     */
    @Override
    public ResponseEntity<SuccessData> setActiveShoutDestinationList(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server,      @ApiParam(value = "Defines the name of the notification destinations list.",required=true) @PathVariable("listname") String listname, HttpServletRequest request) throws ApiException 
    {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData setActiveShoutDestinationListResponse;
        try {
            log.debug("starting: setActiveShoutDestinationList");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
				boolean isSecuredApi =  !"true".equals("") ;
				if (isSecuredApi) {
					CommonClient.tryGetTokenFromRequest(request);
				}
	            String currentEmVersion = "9.0.20.000";
				try {
	            	currentEmVersion =cmsApi.getEmVersion(request);
				} catch (Exception ex) {
					log.error("Failed to get EM version",ex);
				}
	    		// marks the endpoint as a future API
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Minimum EM Version supported
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Maximum EM Version supported
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
	    		FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,"",currentEmVersion,maxEmVersion, request, systemParametersService);
	    		
	            String operationName = "ConfigApi.setActiveShoutDestinationList";
	            ValidationApiObject apiObject = new ValidationApiObject(operationName);

                							apiObject.addField("server", server);
                	                        apiObject.addField("listname", listname);
                	                        validationService.validateAndThrow(apiObject);

	            // annotation validation
	            Annotation annotation = annotationValidationService.getAnnotation(operationName, request,apiObject,currentEmVersion);

	            setActiveShoutDestinationListResponse = getImpl().setActiveShoutDestinationList( server,  listname, request, statusHolder, annotation);
	        } catch (Exception e) {
	        	  exceptionOccurred = true;
	          throw e;
	        } finally {
	    			if (ms != null && ms.isMeasureMetrics()) {
	    				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
		            		ms.sendErrorMetric("ConfigApi", "setActiveShoutDestinationList");
		            	}
	    				ms.printExecutionTime("ConfigApi", "setActiveShoutDestinationList");
	    				ms.clearMetrics("ConfigApi", "setActiveShoutDestinationList");
	    			}
	                ThriftSessionPool.getInstance().releaseClient(request);
	                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	        }
	        log.debug("ending: setActiveShoutDestinationList");
	        return new ResponseEntity<SuccessData>(setActiveShoutDestinationListResponse, statusHolder.getStatus());
	    }

}
