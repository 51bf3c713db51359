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
import io.swagger.model.AgentInHostgroup;
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.HostRestriction;
import io.swagger.model.MfteDbConfig;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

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
 * REST entry points for the ConfigApi operations. Every handler follows the same order: start
 * metrics, read the token, resolve the EM version, check API compatibility, validate the input,
 * fetch the annotation, then delegate to getImpl(). Keep that order when adding a handler, because
 * each step feeds the ones after it.
 */
@RestController
public class ConfigApiController implements ConfigApi {
    

    /**
     * Checks request fields against the rules registered under the operation name, such as
     * "ConfigApi.addHostRestriction".
     */
    @Autowired
    private ApiValidationService validationService;
    
    /**
     * Supplies the annotation for an operation, chosen by the EM version resolved for the request.
     */
    @Autowired
    private AnnotationValidationService annotationValidationService;
    
    /**
     * Used only to read the EM version of the request. Its failure does not fail the request.
     */
    @Autowired
    private ThriftCmsApi cmsApi;
    
    @Autowired
    private SystemParametersService systemParametersService;
    
    /**
     * Declared package-private, unlike the other injected fields. Every use checks it for null
     * first, so the handlers still work when no MetricsStorage is set.
     */
    @Autowired
    MetricsStorage ms;
    
    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);


    /**
     * Adds host restrictions on a Control-M/Server. The body is optional (required = false), so
     * hostRestriction can be null. It is still added to the validation object as a null value.
     */
    @Override
    public ResponseEntity<SuccessData> addHostRestriction(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The Host Restrictions to add on the Agent/s"  ) @Valid @RequestBody(required = false) HostRestriction hostRestriction,HttpServletRequest request)
            throws ApiException {
        // The Accept header is read but not used anywhere below.
        String accept = request.getHeader("Accept");
        SuccessData result = null;
        // The implementation fills in this holder, and its status becomes the HTTP status of the
        // response. The finally block also reads it to decide whether to send an error metric.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only by the catch block, so the finally block can tell a thrown exception apart from
        // a normal return.
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addHostRestriction");   
            // startTiming must run before anything else in the try block. Otherwise the execution
            // time printed in finally would leave out the version lookup and the validation.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            // The literal "true" never equals "", so this condition is always true and the token
            // lookup runs on every call.
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            // This is the fallback when getEmVersion throws. The error is logged and the request
            // carries on with this value, which then drives both the compatibility check and the
            // annotation lookup.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // In SaaS or mock runs, and for this operation on premises as well, every bound passed
            // below is the same empty string.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The boolean result is not used here, so a rejection can only take effect if
            // isApiAllowed throws.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addHostRestriction";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("ctm", ctm); 
            apiObject.addField("hostRestriction", hostRestriction); 
            // Validation runs before the annotation lookup and the implementation call. An invalid
            // request therefore never reaches getImpl().
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addHostRestriction(ctm,hostRestriction,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Mark the failure before rethrowing so the finally block records an error metric. The
        	// exception itself reaches the caller unchanged.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		// An error metric goes out either for a thrown exception or for a 5xx status that
        		// the implementation set without throwing. statusHolder is always non-null here,
        		// because it is assigned before the try block.
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addHostRestriction");
        		}
        		ms.printExecutionTime("ConfigApi", "addHostRestriction");
            	// Clear the per-operation metrics after printing them, so the next call to this
            	// operation starts from a clean state.
            	ms.clearMetrics("ConfigApi", "addHostRestriction");       	
            }
        	// Release the clients from both pools, the comm one and the comm.thrift one, on every
        	// path including exceptions. Otherwise a client stays held for this request.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addHostRestriction");
        // This line is reached only when no exception was thrown. The body may still be null if
        // the implementation returned nothing.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds an agent to a hostgroup on the given server. Here the body is required, unlike in
     * addHostRestriction.
     */
    @Override
    public ResponseEntity<AgentsInGroupSuccessData> addHostToHostgroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true) @PathVariable("server") String server,@ApiParam(value = "The hostgroup name",required=true) @PathVariable("hostgroup") String hostgroup,@ApiParam(value = "The hostname of the new agent",required=true) @Valid @RequestBody(required = true) AgentInHostgroup agent,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        AgentsInGroupSuccessData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addHostToHostgroup");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            // This is the fallback EM version if the lookup throws. The request continues with it
            // after the error is logged.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // No version bounds differ between SaaS and on premises for this operation.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addHostToHostgroup";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Fields are added in the order agent, server, hostgroup. The implementation call
            // below takes server, hostgroup, agent.
            apiObject.addField("agent", agent); 
            apiObject.addField("server", server); 
            apiObject.addField("hostgroup", hostgroup); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addHostToHostgroup(server,hostgroup,agent,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Flag the failure for the error metric in finally, then rethrow.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addHostToHostgroup");
        		}
        		ms.printExecutionTime("ConfigApi", "addHostToHostgroup");
            	ms.clearMetrics("ConfigApi", "addHostToHostgroup");       	
            }
        	// Both pools release the request's client whether or not the call succeeded.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addHostToHostgroup");
        return new ResponseEntity<AgentsInGroupSuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds a hub agent to a cluster. There is no request body; the only input is the agent name
     * from the path.
     */
    @Override
    public ResponseEntity<SuccessData> addHubToCluster(@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentname,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addHubToCluster");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            // This fallback is used if getEmVersion throws. It is below the on-premises minimum
            // set below.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addHubToCluster";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("agentname", agentname); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addHubToCluster(agentname,request,statusHolder,annotation);
        } catch (Exception e) {
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			// Sent for a thrown exception or for a 5xx status set in the holder.
        			ms.sendErrorMetric("ConfigApi", "addHubToCluster");
        		}
        		ms.printExecutionTime("ConfigApi", "addHubToCluster");
            	ms.clearMetrics("ConfigApi", "addHubToCluster");       	
            }
        	// Release both pool clients on every path.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addHubToCluster");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * The site variant of addHubToCluster. Its optional database config body may be null.
     */
    @Override
    public ResponseEntity<SuccessData> addHubToClusterForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Agent name",required=true) @PathVariable("agentname") String agentname,@ApiParam(value = "File with content of centralized database details."  ) @Valid @RequestBody(required = false) MfteDbConfig mfteDbConfig,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addHubToClusterForSite");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            // This fallback is used if getEmVersion throws. It is below this operation's
            // on-premises minimum of 9.0.21.000.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addHubToClusterForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName", siteName); 
            apiObject.addField("agentname", agentname); 
            apiObject.addField("mfteDbConfig", mfteDbConfig); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addHubToClusterForSite(siteName,agentname,mfteDbConfig,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Flag the failure for the error metric in finally, then rethrow.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addHubToClusterForSite");
        		}
        		ms.printExecutionTime("ConfigApi", "addHubToClusterForSite");
            	ms.clearMetrics("ConfigApi", "addHubToClusterForSite");       	
            }
        	// Release both pool clients on every path.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addHubToClusterForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * The asynchronous site variant. Note that its path variable is "agentName", while the other
     * hub operations use "agentname".
     */
    @Override
    public ResponseEntity<SuccessData> addHubToClusterForSiteAsync(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Agent name",required=true) @PathVariable("agentName") String agentName,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addHubToClusterForSiteAsync");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addHubToClusterForSiteAsync";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName", siteName); 
            // The field is registered as "agentName", so validation rules for this operation must
            // use that spelling.
            apiObject.addField("agentName", agentName); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addHubToClusterForSiteAsync(siteName,agentName,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Flag the failure for the error metric in finally, then rethrow.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addHubToClusterForSiteAsync");
        		}
        		ms.printExecutionTime("ConfigApi", "addHubToClusterForSiteAsync");
            	ms.clearMetrics("ConfigApi", "addHubToClusterForSiteAsync");       	
            }
        	// Release both pool clients on every path.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addHubToClusterForSiteAsync");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Takes a multipart file part named "providerFile", which is required.
     */
    @Override
    public ResponseEntity<SuccessData> addJettLlmProvider(@ApiParam(value = ""  ) @Valid @RequestPart(value="providerFile", required=true)  MultipartFile providerFile,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        SuccessData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addJettLlmProvider");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // There are no version bounds here. This is the only handler that passes "onPrem" as
            // the third argument to isApiAllowed.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addJettLlmProvider";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The MultipartFile itself is handed to validation, not its contents.
            apiObject.addField("providerFile", providerFile); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addJettLlmProvider(providerFile,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Flag the failure for the error metric in finally, then rethrow.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addJettLlmProvider");
        		}
        		ms.printExecutionTime("ConfigApi", "addJettLlmProvider");
            	ms.clearMetrics("ConfigApi", "addJettLlmProvider");       	
            }
        	// Release both pool clients on every path.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addJettLlmProvider");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds an LDAP group to an MFT user group of a site. All three inputs come from the path.
     */
    @Override
    public ResponseEntity<UserGroupPropertiesData> addLdapGroupToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "Name of Group.",required=true) @PathVariable("groupName") String groupName,@ApiParam(value = "The LDAP group name.",required=true) @PathVariable("ldapGroupName") String ldapGroupName,HttpServletRequest request)
            throws ApiException {
        String accept = request.getHeader("Accept");
        UserGroupPropertiesData result = null;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean notifyMetricException = false;
        try {
            log.debug("starting: addLdapGroupToMFTUserGroupForSite");   
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            if (!"true".equals("")) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            };
            
            // Validate the compatibility of the api
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            
            // Validates request
            String operationName = "ConfigApi.addLdapGroupToMFTUserGroupForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName", siteName); 
            apiObject.addField("groupName", groupName); 
            apiObject.addField("ldapGroupName", ldapGroupName); 
            validationService.validateAndThrow(apiObject);
            
            // Get the latest annotation needed
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            
            result = getImpl().addLdapGroupToMFTUserGroupForSite(siteName,groupName,ldapGroupName,request,statusHolder,annotation);
        } catch (Exception e) {
        	// Flag the failure for the error metric in finally, then rethrow.
        	notifyMetricException = true;
            throw e;
        }
        finally {
        	// here before releasing the thrift client we check for metrics if enabled and calculate the response time
        	// also in case of exception of 5xx http code it notifies that exception to the metrics as error
        	if (ms != null && ms.isMeasureMetrics()) {
        		// Sent for a thrown exception or for a 5xx status set in the holder.
        		if (notifyMetricException || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
        			ms.sendErrorMetric("ConfigApi", "addLdapGroupToMFTUserGroupForSite");
        		}
        		ms.printExecutionTime("ConfigApi", "addLdapGroupToMFTUserGroupForSite");
            	ms.clearMetrics("ConfigApi", "addLdapGroupToMFTUserGroupForSite");       	
            }
        	// Release both pool clients on every path.
        	ThriftSessionPool.getInstance().releaseClient(request);
        	com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addLdapGroupToMFTUserGroupForSite");
        // Reached only on success. The status is whatever the implementation left in the holder.
        return new ResponseEntity<UserGroupPropertiesData>(result, statusHolder.getStatus());
    }

}
