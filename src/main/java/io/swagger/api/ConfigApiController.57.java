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
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.ArchiveRule;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.KeyValueObject;
import io.swagger.model.SuccessData;
import io.swagger.model.UpdateGatewayParams;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for ConfigApi. Every endpoint follows the same order: start metrics, read the
 * token, get the EM version, apply the version gate, validate, look up the annotation, call the
 * implementation, then record metrics and release both Thrift session pools.
 */
@RestController
public class ConfigApiController implements ConfigApi {

	@org.springframework.beans.factory.annotation.Autowired
	private ApiValidationService validationService;

	@org.springframework.beans.factory.annotation.Autowired
	private AnnotationValidationService annotationValidationService;

	@org.springframework.beans.factory.annotation.Autowired
	private ThriftCmsApi cmsApi;
 
	@org.springframework.beans.factory.annotation.Autowired
	private SystemParametersService systemParametersService;
 


	/**
	 * Metrics storage may be absent, so every use checks it for null first.
	 */
	@org.springframework.beans.factory.annotation.Autowired
    MetricsStorage ms;

	

	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

	/**
	 * Unlocks external users for a site; the site name is the only validated field.
	 */
	@Override
	public ResponseEntity<SuccessData> unlockExternalUsersForSite(
			@ApiParam(value = "The site name", required = true) @PathVariable("siteName") String siteName,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: unlockExternalUsersForSite");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			// Comparing "true" with the empty string is always false, so isSecuredApi is always
			// true here and the token lookup below always runs.
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				// The token is read but not used later in this method; any failure inside the
				// lookup surfaces as an exception and is counted by the error metric.
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			// This default is kept when the EM version lookup fails, so the version checks and the
			// annotation lookup still get a value instead of stopping the request.
			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "";
			// The return value is ignored, so this call can only block the request by throwing.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.unlockExternalUsersForSite";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("siteName",siteName);
	
			// Validation runs after the version gate and before the annotation lookup, so a
			// request rejected by either check never reaches the implementation.
			validationService.validateAndThrow(validationObje);
			
			// The annotation is looked up with the same validation object and EM version used
			// above, so it matches the checks already applied.
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().unlockExternalUsersForSite(siteName, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			// Rethrowing the same exception keeps the caller's error handling unchanged; the flag
			// exists only so the finally block can count the failure as an error metric.
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				// A request counts as failed either when an exception escaped or when the
				// implementation set a 5xx status in the holder; a 4xx status returned normally is
				// not reported as an error.
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "unlockExternalUsersForSite");
				}
				
				ms.printExecutionTime("ConfigApi", "unlockExternalUsersForSite");
				ms.clearMetrics("ConfigApi", "unlockExternalUsersForSite");
			}
			
			// Both session pools are released in finally so that a client bound to this request is
			// returned even when validation, the version check or the implementation throws.
			// Removing either release would leave that pool's client held for the request.
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: unlockExternalUsersForSite");
		// The status comes from the holder that the implementation filled in, not from a fixed
		// 200, so the implementation decides the response code.
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Marks a Control-M server as unmanaged; host is optional and is passed to validation even
	 * when null.
	 */
	@Override
	public ResponseEntity<SuccessData> unmanagedCtmServer(
			@ApiParam(value = "", required = true) @PathVariable("server") String server,
			@ApiParam(value = "Server host") @Valid @RequestParam(value = "host", required = false) String host,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: unmanagedCtmServer");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "onPrem";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.unmanagedCtmServer";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("server",server);
			validationObje.addField("host",host);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().unmanagedCtmServer(server, host, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "unmanagedCtmServer");
				}
				
				ms.printExecutionTime("ConfigApi", "unmanagedCtmServer");
				ms.clearMetrics("ConfigApi", "unmanagedCtmServer");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: unmanagedCtmServer");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Updates one agent parameter; the body is required and is validated together with server and
	 * agent.
	 */
	@Override
	public ResponseEntity<SuccessData> updateAgentParameter(
			@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "The parameter to be updated.", required = true) @Valid @RequestBody(required = true) KeyValueObject agentParameter,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: updateAgentParameter");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// With every bound empty, this endpoint has no version limit in either environment.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.updateAgentParameter";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("agentParameter",agentParameter);
			validationObje.addField("server",server);
			validationObje.addField("agent",agent);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().updateAgentParameter(server, agent, agentParameter, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "updateAgentParameter");
				}
				
				ms.printExecutionTime("ConfigApi", "updateAgentParameter");
				ms.clearMetrics("ConfigApi", "updateAgentParameter");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: updateAgentParameter");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Updates an agentless host; the body is optional, so data may be null when it reaches
	 * validation and the implementation.
	 */
	@Override
	public ResponseEntity<SuccessData> updateAgentlessHost(
			@ApiParam(value = "The server the agentless host is connected to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The agentless host to update.", required = true) @PathVariable("agentlesshost") String agentlesshost,
			@ApiParam(value = "The agentless host data to update.") @Valid @RequestBody(required = false) AgentlessHostDetails data,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: updateAgentlessHost");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.updateAgentlessHost";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("server",server);
			validationObje.addField("agentlesshost",agentlesshost);
			validationObje.addField("data",data);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().updateAgentlessHost(server, agentlesshost, data, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "updateAgentlessHost");
				}
				
				ms.printExecutionTime("ConfigApi", "updateAgentlessHost");
				ms.clearMetrics("ConfigApi", "updateAgentlessHost");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: updateAgentlessHost");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Updates a Workload Archiving rule by name.
	 */
	@Override
	public ResponseEntity<SuccessData> updateArchiveRule(
			@ApiParam(value = "Rule name to update", required = true) @PathVariable("ruleName") String ruleName,
			@ApiParam(value = "Edit Workload Archiving rule details", required = true) @Valid @RequestBody(required = true) ArchiveRule archiveRule,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: updateArchiveRule");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The on-premises minimum here equals the default version used when the EM lookup
			// fails, so a failed lookup still meets this lower bound.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "onPrem";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.updateArchiveRule";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("archiveRule",archiveRule);
			validationObje.addField("ruleName",ruleName);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().updateArchiveRule(ruleName, archiveRule, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "updateArchiveRule");
				}
				
				ms.printExecutionTime("ConfigApi", "updateArchiveRule");
				ms.clearMetrics("ConfigApi", "updateArchiveRule");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: updateArchiveRule");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Updates a gateway; the body carries all the parameters and is the only validated field.
	 */
	@Override
	public ResponseEntity<SuccessData> updateCtmGateway(
			@ApiParam(value = "Parameters for updating the gateway", required = true) @Valid @RequestBody(required = true) UpdateGatewayParams gatewayUpdateParams,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: updateCtmGateway");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			// The onPrem tag is passed with no version bounds.
			String apiVersionTag = "onPrem";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.updateCtmGateway";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("gatewayUpdateParams",gatewayUpdateParams);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().updateCtmGateway(gatewayUpdateParams, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "updateCtmGateway");
				}
				
				ms.printExecutionTime("ConfigApi", "updateCtmGateway");
				ms.clearMetrics("ConfigApi", "updateCtmGateway");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: updateCtmGateway");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Updates the security attributes of an entity on a Control-M server; both path values and the
	 * body are validated.
	 */
	@Override
	public ResponseEntity<SuccessData> updateCtmSecurityAttributes(
			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,
			@ApiParam(value = "", required = true) @PathVariable("entityName") String entityName,
			@ApiParam(value = "", required = true) @Valid @RequestBody(required = true) CtmSecSecurityAttributes ctmSecSecurityAttributesUpdated,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		
		SuccessData result;
		boolean exceptionOccurred = false;		
		try {
            log.debug("starting: updateCtmSecurityAttributes");
            
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
			
			boolean isSecuredApi = true;
			isSecuredApi = !"true".equals("");
			String accessToken = null;
			if (isSecuredApi == true) {
				accessToken = CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEmVersion = "9.0.20.000"; 
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			}catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
	
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ?"" : "";
			String apiVersionTag = "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked,minEmVersion,apiVersionTag, currentEmVersion, maxEmVersion,request, systemParametersService);
		
			String operation = "ConfigApi.updateCtmSecurityAttributes";
			
			ValidationApiObject validationObje = new ValidationApiObject(operation);
	
			validationObje.addField("ctmSecSecurityAttributesUpdated",ctmSecSecurityAttributesUpdated);
			validationObje.addField("ctmName",ctmName);
			validationObje.addField("entityName",entityName);
	
			validationService.validateAndThrow(validationObje);
			
			Annotation annotationFromFile = annotationValidationService.getAnnotation(operation, request, validationObje, currentEmVersion);
					
			result = getImpl().updateCtmSecurityAttributes(ctmName, entityName, ctmSecSecurityAttributesUpdated, request, statusHolder, annotationFromFile);
			
		} catch (Exception e) {
			exceptionOccurred = true;
			throw e;
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "updateCtmSecurityAttributes");
				}
				
				ms.printExecutionTime("ConfigApi", "updateCtmSecurityAttributes");
				ms.clearMetrics("ConfigApi", "updateCtmSecurityAttributes");
			}
			
			ThriftSessionPool v2ThriftSessionPool = com.zaldetra.controlm.services.server.comm.ThriftSessionPool.getInstance();
			v2ThriftSessionPool.releaseClient(request);
			
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool v1ThriftSessionPool = com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance();
			v1ThriftSessionPool.releaseClient(request);
			
		}
		log.debug("ending: updateCtmSecurityAttributes");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

}
