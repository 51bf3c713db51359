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
import io.swagger.model.AddOnRegisterRequest;
import io.swagger.model.ComponentMftKeyType;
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

/**
 * REST entry points for configuration changes. Each handler follows the same order: metrics start,
 * token extraction, version gate, field validation, annotation lookup, then delegation to
 * getImpl(). The finally block always releases the sessions.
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
  
	/**
	 * Metrics are optional. Every use is guarded by a null check and isMeasureMetrics(), so
	 * handlers also work when no MetricsStorage bean is present.
	 */
	@Autowired
    MetricsStorage ms;
	

	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);


    @Override
    public ResponseEntity<SuccessData> refreshTopology(@ApiParam(value = "component properties",required=true )  @Valid @RequestBody(required=true) ComponentMftKeyType ComponentMftKeyType
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: refreshTopology");
	    	// Timing starts before the auth and version checks, so the recorded execution time
	    	// also covers requests rejected by those checks.
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        // The comparison of a constant with an empty string is always false, so isSecuredApi
	        // is always true and the token is always read from the request.
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        // This fallback version is used only when the version lookup below fails. The failure
	        // is logged and the request goes on, so the gate check compares against this value
	        // instead of aborting.
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			// In SaaS or mock runs all three bounds are empty strings. In other runs only the
			// minimum is set, so which environment is active decides whether the version gate
			// applies.
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.refreshTopology";
	        // The operation name identifies this call to both the field validation and the
	        // annotation lookup, so the two must stay the same string.
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    // The field name given here must match the parameter name expected by the validation
		    // rules for this operation.
		    validationApiObject.addField("ComponentMftKeyType",ComponentMftKeyType);
			// This throws on invalid input, so the annotation lookup and the implementation call
			// never see unvalidated fields.
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        // The implementation writes the response status into statusHolder. The finally block
	        // and the returned ResponseEntity both read it after this call.
	        result = getImpl().refreshTopology(ComponentMftKeyType
, request, statusHolder, annotation);
      } catch (Exception ex) {
				// The flag lets the finally block know the call failed, because the status holder
				// may still carry its initial status when an exception escapes. The exception is
				// rethrown unchanged, so the caller's error mapping still applies.
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				// An error metric is sent when the handler threw or when the implementation set a
				// 5xx status. A 4xx status set without an exception is not counted as an error
				// here.
				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "refreshTopology");
				}
				// Timing is printed and then cleared on both success and failure, so per-operation
				// metric state does not carry over to the next call.
				ms.printExecutionTime("ConfigApi", "refreshTopology");
				ms.clearMetrics("ConfigApi", "refreshTopology");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			// Both session pools are released on every exit path, including exceptions and failed
			// validation, so a client taken from either pool during the call is returned before
			// the request thread is reused.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: refreshTopology");
		// The status comes from the holder, not a fixed 200, so whatever the implementation set is
		// what the client receives.
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> registerAddOn(@ApiParam(value = "....",required=true )  @Valid @RequestBody(required=true) AddOnRegisterRequest addOn
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: registerAddOn");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.registerAddOn";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    validationApiObject.addField("addOn",addOn);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().registerAddOn(addOn
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				// Same error-metric rule: count the call when it threw or when the holder reports
				// a 5xx status.
				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "registerAddOn");
				}
				ms.printExecutionTime("ConfigApi", "registerAddOn");
				ms.clearMetrics("ConfigApi", "registerAddOn");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			// Release both pools here as well, whatever the outcome.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: registerAddOn");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Removes a server by host name. All version bounds are empty in every environment, so the
     * gate call gets no minimum for this operation.
     */
    @Override
    public ResponseEntity<SuccessData> removeControlmServer(@ApiParam(value = "Server host name.",required=true) @PathVariable("server") String server
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeControlmServer");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			// An empty minimum applies in both branches.
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeControlmServer";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    validationApiObject.addField("server",server);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeControlmServer(server
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeControlmServer");
				}
				ms.printExecutionTime("ConfigApi", "removeControlmServer");
				ms.clearMetrics("ConfigApi", "removeControlmServer");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeControlmServer");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> removeCtmGateway(@ApiParam(value = "Control-M/Server host",required=true) @PathVariable("server") String server
,@ApiParam(value = "Gateway name",required=true) @PathVariable("gtwHostName") String gtwHostName
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeCtmGateway");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.300";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The "onPrem" argument sets an environment restriction for this operation, which the
			// other handlers leave empty.
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "onPrem", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeCtmGateway";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    // Both path variables are validated under their own names in a single validation
		    // object.
		    validationApiObject.addField("server",server);validationApiObject.addField("gtwHostName",gtwHostName);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeCtmGateway(server
,gtwHostName
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeCtmGateway");
				}
				ms.printExecutionTime("ConfigApi", "removeCtmGateway");
				ms.clearMetrics("ConfigApi", "removeCtmGateway");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			// Release both pools after every call, including exceptions.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeCtmGateway");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> removeGateway(@ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeGateway");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			// This minimum is lower than the fallback version, so this operation passes the gate
			// even when the version lookup fails.
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeGateway";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    validationApiObject.addField("gatewayName",gatewayName);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeGateway(gatewayName
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeGateway");
				}
				ms.printExecutionTime("ConfigApi", "removeGateway");
				ms.clearMetrics("ConfigApi", "removeGateway");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeGateway");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> removeGatewayForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "gateway name",required=true) @PathVariable("gatewayName") String gatewayName
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeGatewayForSite");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeGatewayForSite";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    // The site name and gateway name are validated together, so a failure in either one
		    // stops the request before delegation.
		    validationApiObject.addField("siteName",siteName);validationApiObject.addField("gatewayName",gatewayName);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeGatewayForSite(siteName
,gatewayName
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeGatewayForSite");
				}
				ms.printExecutionTime("ConfigApi", "removeGatewayForSite");
				ms.clearMetrics("ConfigApi", "removeGatewayForSite");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeGatewayForSite");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> removeHubFromCluster(@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentname
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeHubFromCluster");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			// As with removeGateway, the fallback version satisfies this minimum.
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeHubFromCluster";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    validationApiObject.addField("agentname",agentname);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeHubFromCluster(agentname
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeHubFromCluster");
				}
				ms.printExecutionTime("ConfigApi", "removeHubFromCluster");
				ms.clearMetrics("ConfigApi", "removeHubFromCluster");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeHubFromCluster");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> removeHubFromClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentname
, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result;
        
        HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		
        try{
	    	log.debug("starting: removeHubFromClusterForSite");
	    	if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
	        // JWT and authorization checks.
	        boolean isSecuredApi=!("true".equals(""));
	        if(isSecuredApi){
		        CommonClient.tryGetTokenFromRequest(request);
	        }
	        
	        String currentStr = "9.0.20.000";
			try{
				currentStr = cmsApi.getEmVersion(request);
			}catch(Exception ex){
				log.error("Failed to get EM version", ex);
			}
			String deprecatedStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minimumStr = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maximumStr = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(deprecatedStr, minimumStr, "", currentStr, maximumStr, request, systemParametersService);
		        
	        //API validation.
	        String opName = "ConfigApi.removeHubFromClusterForSite";
	        ValidationApiObject validationApiObject = new ValidationApiObject(opName);
		    // The site name is validated together with the agent name before delegation.
		    validationApiObject.addField("siteName",siteName);validationApiObject.addField("agentname",agentname);
			validationService.validateAndThrow(validationApiObject);
	        // API Annotation validation - returns annotation for state check
			Annotation annotation = annotationValidationService.getAnnotation(opName, request, validationApiObject, currentStr);
			
	        result = getImpl().removeHubFromClusterForSite(siteName
,agentname
, request, statusHolder, annotation);
      } catch (Exception ex) {
				exceptionOccurred = true;
				throw ex;
		}
		finally{
			if (ms != null && ms.isMeasureMetrics()) {

				if(exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError()))){
					ms.sendErrorMetric("ConfigApi", "removeHubFromClusterForSite");
				}
				ms.printExecutionTime("ConfigApi", "removeHubFromClusterForSite");
				ms.clearMetrics("ConfigApi", "removeHubFromClusterForSite");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			// Both pools are released even when validation or the gate threw.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
       log.debug("ending: removeHubFromClusterForSite");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
