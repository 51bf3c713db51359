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
import io.swagger.model.CommunicationAnalysisResponseType;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.GatewayList;
import io.swagger.model.HighAvailabilityStatus;
import io.swagger.model.NameCodePairs;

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
 * Controller for the configuration API. Its handler methods check the request, run validation
 * and metrics, and delegate the work.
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
	 * Returns the AWS region names. Like every handler here, it takes the token, gates on the EM
	 * version, validates, fetches the annotation, delegates to the implementation, and always
	 * records metrics and releases the session clients.
	 */
	@Override
	public ResponseEntity<List<String>> getAwsRegions(HttpServletRequest request)
			throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		List<String> result;
		try {
			log.debug("starting: getAwsRegions");
			
			// Timing starts only when ms is non-null and isMeasureMetrics() is true. The finally
			// block applies the same condition, so start and clear calls stay paired.
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			// isSecuredApi is always true, because "true" never equals the empty string. So every
			// handler in this class tries to take the token from the request before any other work
			// is done.
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			// This version is used when the EM version lookup below fails. The lookup error is
			// logged and swallowed, so the version gate and the annotation lookup run against this
			// value instead of the real one.
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("9.0.21.100");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			// The version gate runs before validation, so a call blocked here never reaches input
			// checks. The returned boolean is not used, so any refusal has to take effect inside
			// the call itself.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getAwsRegions";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			// No fields are added for this operation, so validation sees only the operation name.
			// Validation throws on failure, and control then goes to the catch and finally blocks
			// below.
			validationService.validateAndThrow(apiObject);
	
			// The annotation is fetched only after validation passes. It takes the same apiObject
			// and the EM version that was resolved above.
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			// The implementation sets the HTTP status in statusHolder. That status is used both
			// for the error metric and for the response.
			result = getImpl().getAwsRegions(request, statusHolder, annotation);
		} catch (Exception e) {
			// The flag must be set before the rethrow, because the finally block reads it to
			// decide whether an error metric is sent. Without it, a failed call would be counted
			// only by its held status, which may still be the default.
			exceptionOccurred = true;
			throw e;
		} finally {
			// The same guard as at the start, so printing and clearing happen only when timing was
			// begun for this call.
			if(ms != null && ms.isMeasureMetrics()) {
				// An error is counted when an exception escaped or when the implementation left a
				// 5xx status in the holder. A handled call that returns 500 normally is still
				// counted as an error.
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getAwsRegions");
				ms.printExecutionTime("ConfigApi", "getAwsRegions");
				ms.clearMetrics("ConfigApi", "getAwsRegions");
			}
			// Both session pools release the client tied to this request in finally, so they run
			// on success, on a validation failure and on an exception alike. Moving these calls
			// out of finally would leave a client held after any failed request.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getAwsRegions");
		// This line is reached only when no exception was thrown, so result has always been
		// assigned here. The response status comes from the holder rather than being fixed.
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Returns the high availability status of the given server. No minimum EM version is set for
	 * this operation, so every version bound passed to the gate is empty.
	 */
	@Override
	public ResponseEntity<HighAvailabilityStatus> getCTMHighAvailabilityStatus(
			@ApiParam(value = "",required=true ) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		HighAvailabilityStatus result;
		try {
			log.debug("starting: getCTMHighAvailabilityStatus");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCTMHighAvailabilityStatus";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			// Field names here match the path variable names. Validation rules for this operation
			// are looked up under these names.
			apiObject.addField("server", server);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCTMHighAvailabilityStatus(server, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCTMHighAvailabilityStatus");
				ms.printExecutionTime("ConfigApi", "getCTMHighAvailabilityStatus");
				ms.clearMetrics("ConfigApi", "getCTMHighAvailabilityStatus");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCTMHighAvailabilityStatus");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<String> getCaList(
			@ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server,
			@ApiParam(value = "The Agent.",required=true ) @PathVariable("agent") String agent,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		String result;
		try {
			log.debug("starting: getCaList");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("9.0.21.200");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCaList";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			// Server is added before agent. The field order follows the method's parameter order.
			apiObject.addField("server", server);
	
			apiObject.addField("agent", agent);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCaList(server, agent, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCaList");
				ms.printExecutionTime("ConfigApi", "getCaList");
				ms.clearMetrics("ConfigApi", "getCaList");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCaList");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<CommunicationAnalysisResponseType> getCommunicationAnalysisReportForAgent(
			@ApiParam(value = "The Server to which the Agent is connected.",required=true ) @PathVariable("server") String server,
			@ApiParam(value = "The Agent to analyze communication with.",required=true ) @PathVariable("agent") String agent,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		CommunicationAnalysisResponseType result;
		try {
			log.debug("starting: getCommunicationAnalysisReportForAgent");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			// This minimum is below the default version used when the lookup fails, so a failed
			// lookup still passes this bound.
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("9.0.19.000");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCommunicationAnalysisReportForAgent";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			apiObject.addField("server", server);
	
			apiObject.addField("agent", agent);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCommunicationAnalysisReportForAgent(server, agent, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCommunicationAnalysisReportForAgent");
				ms.printExecutionTime("ConfigApi", "getCommunicationAnalysisReportForAgent");
				ms.clearMetrics("ConfigApi", "getCommunicationAnalysisReportForAgent");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCommunicationAnalysisReportForAgent");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Returns the gateways of the server with the given logical name. The host query parameter is
	 * optional and may be null.
	 */
	@Override
	public ResponseEntity<GatewayList> getCtmGateWays(
			@ApiParam(value = "Server logical name",required=true ) @PathVariable("name") String name,
			@ApiParam(value = "Server host.") @Valid @RequestParam(value = "host", required = false) String host,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		GatewayList result;
		try {
			log.debug("starting: getCtmGateWays");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("9.0.21.300");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCtmGateWays";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			apiObject.addField("name", name);
	
			// host is added even when it was not sent, so validation also receives a null value
			// for it.
			apiObject.addField("host", host);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCtmGateWays(name, host, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCtmGateWays");
				ms.printExecutionTime("ConfigApi", "getCtmGateWays");
				ms.clearMetrics("ConfigApi", "getCtmGateWays");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCtmGateWays");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Returns the security attributes of one entity under the given server name. No EM version
	 * bound is set for this operation.
	 */
	@Override
	public ResponseEntity<CtmSecSecurityAttributes> getCtmSecurityAttributes(
			@ApiParam(value = "",required=true ) @PathVariable("ctmName") String ctmName,
			@ApiParam(value = "",required=true ) @PathVariable("entityName") String entityName,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		CtmSecSecurityAttributes result;
		try {
			log.debug("starting: getCtmSecurityAttributes");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCtmSecurityAttributes";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			apiObject.addField("ctmName", ctmName);
	
			apiObject.addField("entityName", entityName);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCtmSecurityAttributes(ctmName, entityName, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCtmSecurityAttributes");
				ms.printExecutionTime("ConfigApi", "getCtmSecurityAttributes");
				ms.clearMetrics("ConfigApi", "getCtmSecurityAttributes");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCtmSecurityAttributes");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Returns the security entities under the given server name. No EM version bound is set for
	 * this operation.
	 */
	@Override
	public ResponseEntity<CtmSecSecurityEntities> getCtmSecurityEntities(
			@ApiParam(value = "",required=true ) @PathVariable("ctmName") String ctmName,
			HttpServletRequest request) throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		CtmSecSecurityEntities result;
		try {
			log.debug("starting: getCtmSecurityEntities");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCtmSecurityEntities";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
	
			apiObject.addField("ctmName", ctmName);
	
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCtmSecurityEntities(ctmName, request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCtmSecurityEntities");
				ms.printExecutionTime("ConfigApi", "getCtmSecurityEntities");
				ms.clearMetrics("ConfigApi", "getCtmSecurityEntities");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCtmSecurityEntities");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<NameCodePairs> getCtmsCodes(HttpServletRequest request)
			throws ApiException {		
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		NameCodePairs result;
		try {
			log.debug("starting: getCtmsCodes");
			
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			
		
	
			boolean isSecuredApi = !("true").equals("");

	
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
	
			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			// This bound is the same as for getCtmGateWays, so the two operations are gated
			// together.
			String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("9.0.21.300");
			String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? ("") : ("");
			String apiVersionStr= "";
			
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, apiVersionStr, currentEmVersion, maxEmVersion, request, systemParametersService);
	        
			/**
			 *
			 * Validating the input parameters
			 *
			 * In case of an error, an exception is thrown.
			 */
	
			String operationName = "ConfigApi.getCtmsCodes";
	
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			// With no fields added, validation checks only the operation name. It still runs
			// before the annotation lookup.
			validationService.validateAndThrow(apiObject);
	
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
	
			result = getImpl().getCtmsCodes(request, statusHolder, annotation);
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics()) {
				if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) 
					ms.sendErrorMetric("ConfigApi", "getCtmsCodes");
				ms.printExecutionTime("ConfigApi", "getCtmsCodes");
				ms.clearMetrics("ConfigApi", "getCtmsCodes");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}

		log.debug("ending: getCtmsCodes");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

}
