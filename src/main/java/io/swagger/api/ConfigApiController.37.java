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
import io.swagger.model.MFTUserGroupProjectionData;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.MftConfigurationData;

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
 * Every endpoint below follows the same sequence: start metrics, read the token, look up the EM
 * version, run the version check, validate the inputs, build the annotation, then delegate to
 * getImpl(). Cleanup runs in finally on every path.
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
	public ResponseEntity<String> getMFTRulesProjection(
			@ApiParam("The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter,HttpServletRequest request) throws ApiException {
		// The Accept header is read, but its value is not used.
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		String result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTRulesProjection")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		// "true".equals("") is false, so isSecuredApi is always true and the token is read from
		// the request on every call.
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		// This fallback is used when the EM version lookup below throws. The failure is only
		// logged, so the version check and annotation still run against this default.
		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		// This call receives the current EM version, which may be the fallback, together with the
		// min and max bounds. The empty third argument and maxEmVersion are passed as they stand.
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTRulesProjection";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		vo.addField("filter", filter);
		// Validation runs before the annotation is built. Invalid input therefore throws before
		// getAnnotation or the delegate is reached, but it still passes through the metrics and
		// pool release in finally.
		validationService.validateAndThrow(vo);
		// The operation name given here must match the name used for validation, so both look up
		// the same rules.
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMFTRulesProjection(filter,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			// This flag is the only way the finally block can tell the exception path from the
			// normal one. The exception is rethrown unchanged, so the caller still sees it.
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					// The error metric fires when the delegate threw, or when it returned normally
					// but set a 5xx status on the holder. A 4xx status set by the delegate is not
					// counted as an error.
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTRulesProjection");
					}
					ms.printExecutionTime("ConfigApi","getMFTRulesProjection");
					// Metrics are cleared after the execution time is printed, so the next request
					// begins timing afresh.
					ms.clearMetrics("ConfigApi","getMFTRulesProjection");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				// Both session pools are released by request, one in the comm package and one in
				// comm.thrift. The finally block reaches them even when validation or the delegate
				// throws, so a failed request still hands its clients back.
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTRulesProjection");
		// statusHolder is read after the finally block. The status the delegate wrote into it, not
		// a fixed 200, decides the HTTP response code.
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<String> getMFTRulesProjectionForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
			@ApiParam("The rule filter.") @Valid @RequestParam(value = "filter", required = false) String filter,HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		String result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTRulesProjectionForSite")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTRulesProjectionForSite";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// siteName is registered before filter. Both are added even when filter is null, because
		// the request parameter is optional.
		vo.addField("siteName", siteName);
		vo.addField("filter", filter);
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		// The call follows the same fallback version, validation and release rules as
		// getMFTRulesProjection.
		result = 	getImpl().getMFTRulesProjectionForSite(siteName,filter,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					// The same error rule applies here: an exception, or a 5xx status set by the
					// delegate.
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTRulesProjectionForSite");
					}
					ms.printExecutionTime("ConfigApi","getMFTRulesProjectionForSite");
					ms.clearMetrics("ConfigApi","getMFTRulesProjectionForSite");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTRulesProjectionForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<String> getMFTRulesSchema(HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		String result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTRulesSchema")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTRulesSchema";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// No fields are added because this endpoint takes no inputs besides the request.
		// Validation still runs with just the operation name.
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMFTRulesSchema(request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTRulesSchema");
					}
					ms.printExecutionTime("ConfigApi","getMFTRulesSchema");
					ms.clearMetrics("ConfigApi","getMFTRulesSchema");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTRulesSchema");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<String> getMFTRulesSchemaForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		String result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTRulesSchemaForSite")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTRulesSchemaForSite";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// Only siteName is validated, since this endpoint has no filter.
		vo.addField("siteName", siteName);
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMFTRulesSchemaForSite(siteName,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					// The same error rule applies here: an exception, or a 5xx status set by the
					// delegate.
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTRulesSchemaForSite");
					}
					ms.printExecutionTime("ConfigApi","getMFTRulesSchemaForSite");
					ms.clearMetrics("ConfigApi","getMFTRulesSchemaForSite");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTRulesSchemaForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjection(
			@ApiParam("The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter,HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		List<MFTUserGroupProjectionData> result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTUserGroupsProjection")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTUserGroupsProjection";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// filter is optional and may be null when it is added.
		vo.addField("filter", filter);
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMFTUserGroupsProjection(filter,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTUserGroupsProjection");
					}
					ms.printExecutionTime("ConfigApi","getMFTUserGroupsProjection");
					ms.clearMetrics("ConfigApi","getMFTUserGroupsProjection");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTUserGroupsProjection");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<MFTUserGroupProjectionData>> getMFTUserGroupsProjectionForSite(
			@ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
			@ApiParam("The group filter.") @Valid @RequestParam(value = "filter", required = false) String filter,HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		List<MFTUserGroupProjectionData> result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMFTUserGroupsProjectionForSite")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMFTUserGroupsProjectionForSite";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// siteName and filter are both added before validation. filter may be null.
		vo.addField("siteName", siteName);
		vo.addField("filter", filter);
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMFTUserGroupsProjectionForSite(siteName,filter,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					// The same error rule applies here: an exception, or a 5xx status set by the
					// delegate.
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMFTUserGroupsProjectionForSite");
					}
					ms.printExecutionTime("ConfigApi","getMFTUserGroupsProjectionForSite");
					ms.clearMetrics("ConfigApi","getMFTUserGroupsProjectionForSite");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMFTUserGroupsProjectionForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<McpSystemSettings> getMcpSystemSettings(HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		McpSystemSettings result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMcpSystemSettings")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		// minEmVersion is empty in every environment, so the version check gets no lower bound for
		// this endpoint.
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMcpSystemSettings";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// No fields are added because this endpoint takes no inputs besides the request.
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		result = 	getImpl().getMcpSystemSettings(request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMcpSystemSettings");
					}
					ms.printExecutionTime("ConfigApi","getMcpSystemSettings");
					ms.clearMetrics("ConfigApi","getMcpSystemSettings");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMcpSystemSettings");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<MftConfigurationData> getMftConfiguration(
			@ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		MftConfigurationData result;
		boolean exceptionOccurred = false;
		try {
		log.debug("starting: getMftConfiguration")	;
		//start metrics
		if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
		}
		
		
		// authentication
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi)
			CommonClient.tryGetTokenFromRequest(request);

		String currentEmVersion = "9.0.20.000";

		try {
			currentEmVersion = cmsApi.getEmVersion(request);
		} catch (Exception e) {
			log.error("Failed to get EM version", e);
		}

		String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";  
		String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";// minimal EM version to support this api
		String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "": "";// maximum(if exist) EM version to support this api
		FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion,
		maxEmVersion, request, systemParametersService);
		String opearation = "ConfigApi.getMftConfiguration";
		ValidationApiObject vo = new ValidationApiObject(opearation);
		// server and agent are both required path variables, and both are validated before the
		// delegate is called.
		vo.addField("server", server);
		vo.addField("agent", agent);
		validationService.validateAndThrow(vo);
		Annotation annotation = annotationValidationService.getAnnotation(opearation, request, vo, currentEmVersion);
		
		// The delegate receives server before agent, matching the order in which they were
		// validated.
		result = 	getImpl().getMftConfiguration(server,agent,request,statusHolder,annotation);
    	}
	    catch (Exception e)
		{ 
			exceptionOccurred = true;
			throw e;
		}
		finally {
				//metrics
				if(ms != null && ms.isMeasureMetrics()){
					if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
						ms.sendErrorMetric("ConfigApi","getMftConfiguration");
					}
					ms.printExecutionTime("ConfigApi","getMftConfiguration");
					ms.clearMetrics("ConfigApi","getMftConfiguration");
				}
				//release client in the end of every request
				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
	} 
		log.debug("ending: getMftConfiguration");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

}
