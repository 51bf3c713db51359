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
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.PingAgentParams;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry points for configuration operations. Every handler runs the same sequence: metrics
 * start, token lookup, EM version lookup, API version gate, input validation, annotation lookup,
 * then the implementation call. Metrics and Thrift pool cleanup always run in finally.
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
	 * Registers a managed server at host and port. port arrives as a String and is passed to
	 * validation and the implementation unparsed.
	 */
	@Override
    public ResponseEntity<SuccessData> managedCtmServer(
    		@ApiParam(value = "",required=true) @PathVariable("server") String server,
    		@NotNull @ApiParam(value = "Server host." ,required=true)  @Valid @RequestParam(value = "host", required = true) String host,
    		@NotNull @ApiParam(value = "Server port." ,required=true)  @Valid @RequestParam(value = "port", required = true) String port,
    		HttpServletRequest request) throws ApiException {
    	// The returned header value is discarded.
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;

    	try {
        	log.debug("starting: managedCtmServer");

        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	// The expression is always true, so the token lookup runs on every call to this
        	// endpoint. The same pattern is repeated in every method below.
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}
        	
        	// This value is used if the version lookup throws. The failure is only logged, so the
        	// request goes on and this version feeds both the API gate and the annotation lookup.
        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	// On-prem calls pass a minimum version and the "onPrem" marker. SaaS or mock runs pass
        	// empty values for both min and max.
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	// The return value is not used, so any effect on the request comes through an
        	// exception. That exception passes through the catch below, so it counts as an error
        	// metric.
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "onPrem",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.managedCtmServer";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	apiObject.addField("server", server);
        	apiObject.addField("host", host);
        	apiObject.addField("port", port);
        	// Validation throws before the implementation is reached. The error metric and the
        	// pool release in finally still run.
        	validationService.validateAndThrow(apiObject);
        	// This receives the same version used for gating, which may be the fallback value if
        	// the lookup failed.
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
        	
        	// The implementation sets the response status through statusHolder. The returned
        	// ResponseEntity reads that status, not a fixed code.
        	successData = getImpl().managedCtmServer(server, host, port, request, statusHolder, annotation);
    	} catch (Exception e) {
    		// This flag lets finally tell a thrown failure apart from a normal return. Without it,
    		// only a 5xx status in statusHolder would raise the error metric.
    		exceptionOccurred = true;
			// The exception is rethrown unchanged, so the caller and framework still see the
			// original failure.
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		// This is sent when an exception was thrown or the implementation set a 5xx
            		// status. A 4xx status set without throwing is not counted. statusHolder is
            		// never null here, because it is assigned once before the try.
            		ms.sendErrorMetric("ConfigApi", "managedCtmServer");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "managedCtmServer");
            	// Per-operation metrics are cleared only after the execution time is printed.
            	// Clearing first would lose the timing for this call.
            	ms.clearMetrics("ConfigApi", "managedCtmServer");
            }
            
            // This runs in finally, so the client bound to this request is released on success and
            // on failure alike.
            ThriftSessionPool.getInstance().releaseClient(request);
            // This is a second pool class in a different package, also keyed by the request. Both
            // pools are released because either may hold a client for this request.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: managedCtmServer");
        // If the implementation never changed statusHolder, the status is whatever
        // HttpStatusHolder starts with.
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

    /**
     * Starts diagnostics collection for an agent on a server. All gate arguments are empty here,
     * unlike the on-prem-gated endpoints.
     */
    @Override
    public ResponseEntity<DiagnosticsDataCollectionResult> performDiagnosticsDataCollection(
    		@ApiParam(value = "The Server." ,required = true) @PathVariable("server") String server,
    		@ApiParam(value = "The Agent." ,required = true) @PathVariable("agent") String agent,
    		@ApiParam(value = "The diagnostics data to collect." ,required = true) @Valid @RequestBody(required = true) DiagnosticsDataCollectionInformation diagnosticsData,
    		HttpServletRequest request) throws ApiException {
    	// The returned header value is discarded.
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	DiagnosticsDataCollectionResult collectionResult;
    	
    	try {
        	log.debug("starting: performDiagnosticsDataCollection");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}
        	
        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.performDiagnosticsDataCollection";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	// The body is registered first, then the path values. Validation sees all three under
        	// these field names.
        	apiObject.addField("diagnosticsData", diagnosticsData);
        	apiObject.addField("server", server);
        	apiObject.addField("agent", agent);
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
        	
        	// The result object comes back from the implementation. The HTTP status still comes
        	// from statusHolder.
        	collectionResult = getImpl().performDiagnosticsDataCollection(server, agent, diagnosticsData, request, statusHolder, annotation);
    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "performDiagnosticsDataCollection");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "performDiagnosticsDataCollection");
            	ms.clearMetrics("ConfigApi", "performDiagnosticsDataCollection");
            }
            
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: performDiagnosticsDataCollection");
        return new ResponseEntity<>(collectionResult, statusHolder.getStatus());
    }

    /**
     * Polling variant of diagnostics collection. It takes the same inputs and gate arguments but
     * returns SuccessData.
     */
    @Override
    public ResponseEntity<SuccessData> performDiagnosticsDataCollectionPolling(
    		@ApiParam(value = "The Server." ,required = true) @PathVariable("server") String server,
    		@ApiParam(value = "The Agent." ,required = true) @PathVariable("agent") String agent,
    		@ApiParam(value = "The diagnostics data to collect." ,required = true) @Valid @RequestBody(required = true) DiagnosticsDataCollectionInformation diagnosticsData,
    		HttpServletRequest request) throws ApiException {
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;

    	try {
        	log.debug("starting: performDiagnosticsDataCollectionPolling");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}

        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.performDiagnosticsDataCollectionPolling";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	apiObject.addField("diagnosticsData", diagnosticsData);
        	apiObject.addField("server", server);
        	apiObject.addField("agent", agent);
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

        	// Any exception from here reaches the catch below and marks the call as failed for
        	// metrics.
        	successData = getImpl().performDiagnosticsDataCollectionPolling(server, agent, diagnosticsData, request, statusHolder, annotation);

    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "performDiagnosticsDataCollectionPolling");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "performDiagnosticsDataCollectionPolling");
            	ms.clearMetrics("ConfigApi", "performDiagnosticsDataCollectionPolling");
            }
            
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: performDiagnosticsDataCollectionPolling");
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

    /**
     * Triggers EM failover. It takes no inputs, so validation runs on an operation with no fields.
     */
    @Override
    public ResponseEntity<SuccessData> performEmFailover(HttpServletRequest request) throws ApiException {
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;

    	try {
        	log.debug("starting: performEmFailover");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}

        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "onPrem",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.performEmFailover";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	// This still runs with zero fields, so rules keyed only on the operation name apply.
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
        	
        	successData = getImpl().performEmFailover(request, statusHolder, annotation);
    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "performEmFailover");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "performEmFailover");
            	ms.clearMetrics("ConfigApi", "performEmFailover");
            }
            
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: performEmFailover");
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

    /**
     * Triggers EM fallback. It is gated and validated the same way as failover.
     */
    @Override
    public ResponseEntity<SuccessData> performEmFallback(HttpServletRequest request) throws ApiException {
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;

    	try {
        	log.debug("starting: performEmFallback");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}

        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	// This has the same on-prem minimum as failover, so a failed version lookup still
        	// meets it.
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "onPrem",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.performEmFallback";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
        	
        	successData = getImpl().performEmFallback(request, statusHolder, annotation);
    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "performEmFallback");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "performEmFallback");
            	ms.clearMetrics("ConfigApi", "performEmFallback");
            }
            
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: performEmFallback");
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

    /**
     * Pings an agent on a server using the parameters in the request body.
     */
    @Override
    public ResponseEntity<SuccessData> pingAgent(
    		@ApiParam(value = "The Server." ,required = true) @PathVariable("server") String server,
    		@ApiParam(value = "The Agent." ,required = true) @PathVariable("agent") String agent,
    		@ApiParam(value = "" ,required = true) @Valid @RequestBody(required = true) PingAgentParams body,
    		HttpServletRequest request) throws ApiException {
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;
    	
    	try {
        	log.debug("starting: pingAgent");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}

        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.pingAgent";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	// The body is validated as a whole object under the field name "body".
        	apiObject.addField("body", body);
        	apiObject.addField("server", server);
        	apiObject.addField("agent", agent);
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

        	successData = getImpl().pingAgent(server, agent, body, request, statusHolder, annotation);
    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "pingAgent");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "pingAgent");
            	ms.clearMetrics("ConfigApi", "pingAgent");
            }
            
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: pingAgent");
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

    /**
     * Pings an agentless host on a server. Both inputs come from the path.
     */
    @Override
    public ResponseEntity<SuccessData> pingAgentlessHost(
    		@ApiParam(value = "The Server." ,required = true) @PathVariable("server") String server,
    		@ApiParam(value = "The Agentless Host." ,required = true) @PathVariable("agentlesshost") String agentlesshost,
    		HttpServletRequest request) throws ApiException {
    	request.getHeader(HttpHeaders.ACCEPT);
    	final HttpStatusHolder statusHolder = new HttpStatusHolder();
    	boolean exceptionOccurred = false;
    	SuccessData successData;
    	
    	try {
        	log.debug("starting: pingAgentlessHost");
        	
        	// start the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
        	final boolean isSecuredApi = !"true".equals("");
        	if (isSecuredApi) {
    			CommonClient.tryGetTokenFromRequest(request);
    		}

        	String currentEmVersion = "9.0.20.000";
        	try {
        		currentEmVersion = cmsApi.getEmVersion(request);
        	} catch (Exception ex) {
        		log.error("Failed to get EM version", ex);
        	}
        	
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String minEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	final String maxEmVersionIfOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
        	FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersionIfOnPrem, "",
        			currentEmVersion, maxEmVersionIfOnPrem, request, systemParametersService);

        	final String operationName = "ConfigApi.pingAgentlessHost";
        	final ValidationApiObject apiObject = new ValidationApiObject(operationName);
        	apiObject.addField("server", server);
        	// The field name matches the path variable "agentlesshost" exactly. Validation rules
        	// keyed on it must use this spelling.
        	apiObject.addField("agentlesshost", agentlesshost);
        	validationService.validateAndThrow(apiObject);
        	final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
        	
        	successData = getImpl().pingAgentlessHost(server, agentlesshost, request, statusHolder, annotation);
    	} catch (Exception e) {
    		exceptionOccurred = true;
			throw e;
    	} finally {
        	// stop the timer if enabled
            if (ms != null && ms.isMeasureMetrics()) {
            	// increment the error metric in case the status code is in the 5xx
            	if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
            		ms.sendErrorMetric("ConfigApi", "pingAgentlessHost");
            	}
            	
            	ms.printExecutionTime("ConfigApi", "pingAgentlessHost");
            	ms.clearMetrics("ConfigApi", "pingAgentlessHost");
            }

            // Released in finally, as in the other handlers, so no pooled client outlives the
            // request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
    	}

    	log.debug("ending: pingAgentlessHost");
        return new ResponseEntity<>(successData, statusHolder.getStatus());
    }

}
