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
import io.swagger.model.MftConfigurationData;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupDetailsData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST controller for the configuration API. The endpoints here update MFT rules,
 * MFT configuration, user groups, PGP templates and roles, each wrapping the call
 * with metrics, version checks, validation and session release.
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
	 * ms is checked for null before every use, so the endpoints still run without a MetricsStorage
	 * bean.
	 */
	@Autowired
	MetricsStorage ms;
	
	/**
	 * The log entries bracket each endpoint with "starting" and "ending". The "ending" entry is
	 * written only when no exception escaped.
	 */
	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);
	  /**
     * updateMFTRule
     *
     * @param ruleName                 Name of rule (required)
     * @param rulePropertiesFile  (required)
     * @param request              http request object
     */
	@Override
	public ResponseEntity<String> updateMFTRule(
			@ApiParam(value = "Name of rule", required=true) @PathVariable("ruleName") String ruleName
,@ApiParam(value = "" ) @Valid @RequestPart(value="rulePropertiesFile", required=true)  MultipartFile rulePropertiesFile
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		String result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateMFTRule");
			
			// Timing starts only when metrics are enabled, and the finally block checks the same
			// condition before printing.
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	// This compares a fixed "true" with an empty string, so isSecuredApi is always true
	    	// and the token lookup always runs.
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        // The version gate runs before validation. A request blocked here never reaches the
	        // validator or the implementation.
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateMFTRule";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			validationApiObject.addField("rulePropertiesFile", rulePropertiesFile);
			validationApiObject.addField("ruleName", ruleName);
			
			// validateAndThrow throws on failure, so the implementation below only runs with
			// fields that passed the rules for OPERATION_NAME.
			validationService.validateAndThrow(validationApiObject);

		    // The annotation lookup uses the same validation object and the EM version actually
		    // resolved above, which may be the default.
		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			// The implementation writes the HTTP status into statusHolder. The response built at
			// the end takes its status from there, not from this method.
			result = getImpl().updateMFTRule(ruleName, rulePropertiesFile, request, statusHolder, annotations);
			
		}catch(Exception ex){
			// The flag records the failure and the exception is rethrown unchanged. The finally
			// block can then tag the error metric without swallowing the exception.
			exceptionOccurred = true;
			throw ex;
		}finally{
			// This re-checks the same condition that started the timer. Printing and clearing
			// happen together, so the next request on this operation starts from a clean state.
			if (ms != null && ms.isMeasureMetrics()==true) {
				// An error metric is sent when an exception escaped or when the implementation
				// left a 5xx status. A 4xx status, or any other status returned without throwing,
				// counts as success here.
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateMFTRule");
				ms.printExecutionTime("ConfigApi", "updateMFTRule");
				ms.clearMetrics("ConfigApi", "updateMFTRule");
				}
		
			// Session release sits in finally so it runs on success, validation failure, version
			// rejection and implementation failure alike.
			ThriftSessionPool.getInstance().releaseClient(request);
			// This second release targets a different ThriftSessionPool class with the same simple
			// name, so both pools get back any client tied to this request. Removing either call
			// leaves that pool's session held.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateMFTRule");
		// This return is reached only when no exception escaped. On failure the exception
		// propagates after the finally block has run.
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updateMFTRuleForSite
     *
     * @param siteName                 site name (required)
     * @param ruleName                 Name of rule (required)
     * @param rulePropertiesFile  (required)
     * @param request              http request object
     */
	@Override
	public ResponseEntity<String> updateMFTRuleForSite(
			@ApiParam(value = "site name", required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Name of rule", required=true) @PathVariable("ruleName") String ruleName
,@ApiParam(value = "" ) @Valid @RequestPart(value="rulePropertiesFile", required=true)  MultipartFile rulePropertiesFile
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		String result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateMFTRuleForSite");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateMFTRuleForSite";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			validationApiObject.addField("rulePropertiesFile", rulePropertiesFile);
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("ruleName", ruleName);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			result = getImpl().updateMFTRuleForSite(siteName, ruleName, rulePropertiesFile, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				// The error metric is sent when an exception escaped or when the status is 5xx.
				// This matches the other endpoints in this class.
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateMFTRuleForSite");
				ms.printExecutionTime("ConfigApi", "updateMFTRuleForSite");
				ms.clearMetrics("ConfigApi", "updateMFTRuleForSite");
				}
		
			// Both session pools are released in finally, whatever the outcome of the request.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateMFTRuleForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updateMftConfiguration
     *
     * @param server                 The Server (required)
     * @param agent                 The Agent (required)
     * @param mftConfigurationData MFT Configuration Data (required)
     * @param request              http request object
     */
	@Override
	public ResponseEntity<SuccessData> updateMftConfiguration(
			@ApiParam(value = "The Server", required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent", required=true) @PathVariable("agent") String agent
,@ApiParam(value = "MFT Configuration Data" ,required=true )  @Valid @RequestBody MftConfigurationData mftConfigurationData
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		SuccessData result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateMftConfiguration");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateMftConfiguration";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			validationApiObject.addField("mftConfigurationData", mftConfigurationData);
			validationApiObject.addField("server", server);
			validationApiObject.addField("agent", agent);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			// The implementation sets the response status through statusHolder.
			result = getImpl().updateMftConfiguration(server, agent, mftConfigurationData, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateMftConfiguration");
				ms.printExecutionTime("ConfigApi", "updateMftConfiguration");
				ms.clearMetrics("ConfigApi", "updateMftConfiguration");
				}
		
			// Both session pools are released here, on every path out of the try block.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateMftConfiguration");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updateMftUserGroup
     *
     * @param name                 User group name (required)
     * @param userGroupDetailsData User group details (required)
     * @param request          http request object
     */
	@Override
	public ResponseEntity<SuccessData> updateMftUserGroup(
			@ApiParam(value = "User group name", required=true) @PathVariable("name") String name
,@ApiParam(value = "User group details" ,required=true )  @Valid @RequestBody UserGroupDetailsData userGroupDetailsData
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		SuccessData result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateMftUserGroup");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateMftUserGroup";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			// The field key is "UserGroupDetailsData" with a capital U, unlike the parameter name.
			// The validator receives the key exactly as written here.
			validationApiObject.addField("UserGroupDetailsData", userGroupDetailsData);
			validationApiObject.addField("name", name);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			result = getImpl().updateMftUserGroup(name, userGroupDetailsData, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateMftUserGroup");
				ms.printExecutionTime("ConfigApi", "updateMftUserGroup");
				ms.clearMetrics("ConfigApi", "updateMftUserGroup");
				}
		
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateMftUserGroup");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updateMftUserGroupForSite
     *
     * @param siteName             The site name. (required)
     * @param name                 User group name (required)
     * @param userGroupDetailsData User group details (required)
     * @param request          http request object
     */
	@Override
	public ResponseEntity<SuccessData> updateMftUserGroupForSite(
			@ApiParam(value = "The site name.", required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "User group name", required=true) @PathVariable("name") String name
,@ApiParam(value = "User group details" ,required=true )  @Valid @RequestBody UserGroupDetailsData userGroupDetailsData
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		SuccessData result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateMftUserGroupForSite");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateMftUserGroupForSite";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			// The same capitalised key is used as in updateMftUserGroup.
			validationApiObject.addField("UserGroupDetailsData", userGroupDetailsData);
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("name", name);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			result = getImpl().updateMftUserGroupForSite(siteName, name, userGroupDetailsData, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateMftUserGroupForSite");
				ms.printExecutionTime("ConfigApi", "updateMftUserGroupForSite");
				ms.clearMetrics("ConfigApi", "updateMftUserGroupForSite");
				}
		
			// Both session pools are released here, on every path out of the try block.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateMftUserGroupForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updatePgpTemplate
     *
     * @param server          The Server (required)
     * @param agent          The Agent (required)
     * @param templateName   The PGP Template Name (required)
     * @param pgpTemplateData PGP Template Data (required)
     * @param request     http request object
     */
	@Override
	public ResponseEntity<SuccessData> updatePgpTemplate(
			@ApiParam(value = "The Server", required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent", required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The PGP Template Name", required=true) @PathVariable("templateName") String templateName
,@ApiParam(value = "PGP Template Data" ,required=true )  @Valid @RequestBody PgpTemplateData pgpTemplateData
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		SuccessData result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updatePgpTemplate");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updatePgpTemplate";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			// The template data and all three path values are registered, so each of them is
			// subject to the operation's validation rules.
			validationApiObject.addField("pgpTemplateData", pgpTemplateData);
			validationApiObject.addField("server", server);
			validationApiObject.addField("agent", agent);
			validationApiObject.addField("templateName", templateName);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			result = getImpl().updatePgpTemplate(server, agent, templateName, pgpTemplateData, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updatePgpTemplate");
				ms.printExecutionTime("ConfigApi", "updatePgpTemplate");
				ms.clearMetrics("ConfigApi", "updatePgpTemplate");
				}
		
			// Both session pools are released here, on every path out of the try block.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updatePgpTemplate");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	  /**
     * updateRole
     *
     * @param role          The Role name. (required)
     * @param roleFile  (required)
     * @param request              http request object
     */
	@Override
	public ResponseEntity<SuccessData> updateRole(
			@ApiParam(value = "The Role name.", required=true) @PathVariable("role") String role
,@ApiParam(value = "" ) @Valid @RequestPart(value="roleFile", required=true)  MultipartFile roleFile
, HttpServletRequest request
) 
			throws ApiException {
		request.getHeader("Accept");
		SuccessData result = null;
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		try{
			
			log.debug("starting: updateRole");
			
			if(ms!=null && ms.isMeasureMetrics()==true){
				ms.startTiming();
				ms.incrementTotalReq();
				}

	    	
	    	final boolean isSecuredApi = !"true".equals(""); 
	    	if(isSecuredApi){
	    		CommonClient.tryGetTokenFromRequest(request);
	    		}
	    	
	    	//future api check
			String currentEmVersion = "9.0.20.000";
	        try{
	         	currentEmVersion = cmsApi.getEmVersion(request);
	         	}catch(Exception ex){
	         		log.error("Failed to get EM version",ex);
	         		}
	              
	        final String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        // For updateRole every bound is an empty string in all environments, so no minimum EM
	        // version applies here.
	        final String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        final String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
	        FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

			String OPERATION_NAME = "ConfigApi.updateRole";
				
			//pre operation validation
			ValidationApiObject validationApiObject = new ValidationApiObject(OPERATION_NAME);
			validationApiObject.addField("roleFile", roleFile);
			validationApiObject.addField("role", role);
			
			validationService.validateAndThrow(validationApiObject);

		    Annotation annotations = annotationValidationService.getAnnotation(OPERATION_NAME, request, validationApiObject, currentEmVersion);
			// The implementation sets the response status through statusHolder.
			result = getImpl().updateRole(role, roleFile, request, statusHolder, annotations);
			
		}catch(Exception ex){
			exceptionOccurred = true;
			throw ex;
		}finally{
			if (ms != null && ms.isMeasureMetrics()==true) {
				if(exceptionOccurred || (statusHolder!=null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "updateRole");
				ms.printExecutionTime("ConfigApi", "updateRole");
				ms.clearMetrics("ConfigApi", "updateRole");
				}
		
			// Both session pools are released here, on every path out of the try block.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
			}
		
		log.debug("ending: updateRole");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

}
