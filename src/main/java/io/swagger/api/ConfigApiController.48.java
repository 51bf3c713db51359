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
import io.swagger.model.AddServerParams;
import io.swagger.model.AddSshKeyPollingResult;
import io.swagger.model.DiagnosticsDataCollectionResult;
import io.swagger.model.DiscoverResponse;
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

    @Override
    public ResponseEntity<SuccessData> pollAddHubToClusterForSiteAsyncByPollingID(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,
@ApiParam(value = "Agent name",required=true ) @PathVariable("agentname") String agentname,
@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true ) @PathVariable("pollingId") String pollingId,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        // The header value is read but not kept.
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: pollAddHubToClusterForSiteAsyncByPollingID");

		// Timing starts only when metrics are enabled. A null ms skips all metric calls in this
		// method and in the finally block.
		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		// This expression is always true, so the token lookup below runs on every call.
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			// The token is taken from the request before the EM version lookup and the version
			// gate, both of which receive the same request.
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		// This default is used when the EM version lookup fails. The request then continues and is
		// checked against this version instead of being rejected.
		String cmVersion = "9.0.20.000";
		// Failure to read the version is logged, not rethrown, so a lookup problem cannot stop the
		// request before the version gate and annotation lookup.
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		// This name keys both the validation rules and the annotation lookup. The metric calls use
		// the class and method parts separately.
		String apiName = "ConfigApi.pollAddHubToClusterForSiteAsyncByPollingID";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("siteName", siteName);
		validationObj.addField("agentname", agentname);
		validationObj.addField("pollingId", pollingId);
		// Validation runs before the annotation lookup and the implementation call. A rejected
		// field throws here, and the finally block still records the failure.
		validationService.validateAndThrow(validationObj);
		// The annotation is resolved against the same version that went through the gate, which
		// may be the default if the lookup failed.
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        // The implementation fills statusHolder. That status becomes the HTTP status of the
        // response, and a 5xx value there also triggers the error metric.
        result = implementation.pollAddHubToClusterForSiteAsyncByPollingID(siteName,agentname,pollingId,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			// The flag is set before rethrowing so the finally block can report an error metric.
			// The exception itself passes through unchanged.
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			// This runs on success and on failure, so every request that started timing also
			// prints and clears its metrics. Keep the check the same as the one that started
			// timing, so clear is not called without a matching start.
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				// A thrown exception and a 5xx status left in the holder by the implementation
				// both count as errors. A 4xx status does not.
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","pollAddHubToClusterForSiteAsyncByPollingID");
				}
				ms.printExecutionTime("ConfigApi","pollAddHubToClusterForSiteAsyncByPollingID");
				ms.clearMetrics("ConfigApi","pollAddHubToClusterForSiteAsyncByPollingID");
			}

				// Both session pools are released in the finally block, so a client bound to this
				// request returns to its pool even when validation, the version gate or the
				// implementation throws.
				ThriftSessionPool.getInstance().releaseClient(request);
				// This is a second pool class with the same simple name in another package. It is
				// released here as well, because releasing only the imported pool would leave any
				// client taken from this one held.
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: pollAddHubToClusterForSiteAsyncByPollingID");

        // This point is reached only when no exception was thrown. result may still be null, in
        // which case the response has an empty body with the status the implementation set.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AddSshKeyPollingResult> pollAddSshKeyRequestByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true ) @PathVariable("pollingId") String pollingId,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		AddSshKeyPollingResult result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: pollAddSshKeyRequestByPollingID");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        // Every bound is blank here in all environments, so this endpoint has no version limit on
        // either side.
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.pollAddSshKeyRequestByPollingID";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("pollingId", pollingId);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.pollAddSshKeyRequestByPollingID(pollingId,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","pollAddSshKeyRequestByPollingID");
				}
				ms.printExecutionTime("ConfigApi","pollAddSshKeyRequestByPollingID");
				ms.clearMetrics("ConfigApi","pollAddSshKeyRequestByPollingID");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: pollAddSshKeyRequestByPollingID");

        return new ResponseEntity<AddSshKeyPollingResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<DiagnosticsDataCollectionResult> pollDataCollectionByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true ) @PathVariable("pollingId") String pollingId,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		DiagnosticsDataCollectionResult result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: pollDataCollectionByPollingID");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.pollDataCollectionByPollingID";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("pollingId", pollingId);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.pollDataCollectionByPollingID(pollingId,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","pollDataCollectionByPollingID");
				}
				ms.printExecutionTime("ConfigApi","pollDataCollectionByPollingID");
				ms.clearMetrics("ConfigApi","pollDataCollectionByPollingID");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: pollDataCollectionByPollingID");

        return new ResponseEntity<DiagnosticsDataCollectionResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<DiagnosticsDataCollectionResult> pollDataCollectionRequestByPollingID(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true ) @PathVariable("pollingId") String pollingId,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		DiagnosticsDataCollectionResult result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: pollDataCollectionRequestByPollingID");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.pollDataCollectionRequestByPollingID";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("pollingId", pollingId);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.pollDataCollectionRequestByPollingID(pollingId,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","pollDataCollectionRequestByPollingID");
				}
				ms.printExecutionTime("ConfigApi","pollDataCollectionRequestByPollingID");
				ms.clearMetrics("ConfigApi","pollDataCollectionRequestByPollingID");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: pollDataCollectionRequestByPollingID");

        return new ResponseEntity<DiagnosticsDataCollectionResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<DiscoverResponse> previewDiscoverServerResult(@ApiParam(value = "" ,required=true )  @Valid @RequestBody(required = true) AddServerParams body,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		DiscoverResponse result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: previewDiscoverServerResult");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.previewDiscoverServerResult";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("body", body);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.previewDiscoverServerResult(body,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","previewDiscoverServerResult");
				}
				ms.printExecutionTime("ConfigApi","previewDiscoverServerResult");
				ms.clearMetrics("ConfigApi","previewDiscoverServerResult");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: previewDiscoverServerResult");

        return new ResponseEntity<DiscoverResponse>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> recycleItem(@ApiParam(value = "item data",required=true ) @PathVariable("id") String id,
@ApiParam(value = "Recycle the agent even if it has running jobs. When omitted, the agent is not recycled if it has running jobs." ,defaultValue="false") @Valid @RequestParam(value = "force", required = false, defaultValue="false") Boolean force,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: recycleItem");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.recycleItem";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("id", id);
		// force is added even when it holds only the default, so validation always sees a value
		// for it.
		validationObj.addField("force", force);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.recycleItem(id,force,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","recycleItem");
				}
				ms.printExecutionTime("ConfigApi","recycleItem");
				ms.clearMetrics("ConfigApi","recycleItem");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: recycleItem");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> refreshServerSystemSettings(@ApiParam(value = "The server for which system settings need to be refreshed",required=true ) @PathVariable("server") String server,
	HttpServletRequest request) throws ApiException{
        Impl implementation = null;
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result = null;

		boolean isExceptionOccurredDuringRequest = false;
		try {
    	log.debug("starting: refreshServerSystemSettings");

		if (ms != null && ms.isMeasureMetrics()){
			ms.startTiming();
			ms.incrementTotalReq();
		}
		boolean isSecuredApi = !"true".equals("");
		if (isSecuredApi){
			CommonClient.tryGetTokenFromRequest(request);
		}
		
		String cmVersion = "9.0.20.000";
		try{
			cmVersion = cmsApi.getEmVersion(request);
		} catch(Exception ex){
			if (log.isErrorEnabled()) {
				log.error("Failed to get EM version", ex);
			}
		}
		
		
        String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
        
        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", cmVersion,maxEmVersion, request, systemParametersService);
		
		
		 
		ValidationApiObject validationObj = null;
		Annotation annotationObject = null;
		String apiName = "ConfigApi.refreshServerSystemSettings";
		validationObj = new ValidationApiObject(apiName);
		validationObj.addField("server", server);
		validationService.validateAndThrow(validationObj);
		annotationObject = annotationValidationService.getAnnotation(apiName, request, validationObj, cmVersion);
		
		
        implementation = getImpl();
        result = implementation.refreshServerSystemSettings(server,request, statusHolder, annotationObject);
		}
		catch(Exception ex){
			isExceptionOccurredDuringRequest = true;
			
			throw ex;
		}
		finally{
			if( (ms != null) && ( (ms.isMeasureMetrics()) )) {
				if (isExceptionOccurredDuringRequest || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
					ms.sendErrorMetric("ConfigApi","refreshServerSystemSettings");
				}
				ms.printExecutionTime("ConfigApi","refreshServerSystemSettings");
				ms.clearMetrics("ConfigApi","refreshServerSystemSettings");
			}

				ThriftSessionPool.getInstance().releaseClient(request);
				com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: refreshServerSystemSettings");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
