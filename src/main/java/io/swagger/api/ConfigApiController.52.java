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
import io.swagger.model.AgentDebugInformation;
import io.swagger.model.AgentSysParamSetSuccessData;
import io.swagger.model.AgentsSysParamSetData;
import io.swagger.model.CtmagSetExtractServiceStatus;
import io.swagger.model.DataAssuranceConfigrationData;
import io.swagger.model.KeyValue;
import io.swagger.model.OptionalValue;
import io.swagger.model.SetAgentParamsList;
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
 * REST entry points for agent and server configuration. Every handler follows the same order:
 * start metrics, read the token, resolve the EM version, gate the API by version and environment,
 * validate the inputs, build the annotation, and delegate to the implementation. Every handler
 * also releases its Thrift sessions in finally.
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
     * Sets the debug level on one agent. The body is required. The server and agent come from the
     * path and are validated together with the body before delegating.
     */
    @Override
    public ResponseEntity<SuccessData> setAgentDebugInformation(@ApiParam(value = "The Server to which the Agent is connected.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent on which to get debug information.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The debug level to set on the Agent."  ,required=true )  @Valid @RequestBody(required = true) AgentDebugInformation agentDebugInformation,HttpServletRequest request) throws ApiException {
        // Read but not used further in this handler.
        String accept = request.getHeader("Accept");

        // Created before the try block, so it is never null in finally or at the return. The
        // implementation fills in the status, and that status becomes the HTTP status of the
        // response.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only in the catch block. Together with a 5xx status, it decides whether finally
        // reports an error metric.
        boolean exceptionOccurred = false;

        SuccessData result = null;
        try {
            log.debug("starting: setAgentDebugInformation");
            
            // Metrics are optional. The storage may be absent or switched off, and the same check
            // is repeated in finally so that timing is only read when it was started here.
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setAgentDebugInformation";
            // The comparison is between two different literals, so this is always true and the
            // token lookup below always runs.
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback used when the EM version cannot be fetched. The failure is only logged, and
            // the request continues with this version for gating and annotation.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // The SaaS-or-mock branch and the on-premises branch return the same values here. The
            // version gate is only differentiated in handlers whose literals differ.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            // Must run before validation and delegation so that a request from a disallowed
            // version or environment is stopped before any agent is touched.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                // The field names given here are the keys that validation and annotation lookup
                // use for this operationId. Renaming one breaks the match.
                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("agentDebugInformation", agentDebugInformation);
                apiObject.addField("server", server);
                apiObject.addField("agent", agent);
                validationService.validateAndThrow(apiObject);

                // Uses the same apiObject that just passed validation, plus the resolved EM
                // version, so the annotation reflects what was checked.
                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        result= getImpl().setAgentDebugInformation(server,agent,agentDebugInformation,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setAgentDebugInformation");  
                }
        		// Timing is printed before clearing, because clearing drops the per-request
        		// measurements.
        		ms.printExecutionTime("ConfigApi", "setAgentDebugInformation");
            	ms.clearMetrics("ConfigApi", "setAgentDebugInformation");
        	}
            // Two distinct session pools are used, and both are released for this request. They
            // are released even when validation or the implementation threw, so no client stays
            // bound to the request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setAgentDebugInformation");
        // Reached only without an exception. The result may be null if the implementation returned
        // nothing, and the status is whatever the implementation left in the holder.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Sets one named parameter on one agent. The body is optional here, so a null body is passed
     * through validation and on to the implementation.
     */
    @Override
    public ResponseEntity<KeyValue> setAgentParameter(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The name of the agent to update.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The parameter name.",required=true) @PathVariable("name") String name
,@ApiParam(value = "The new parameter value."  )  @Valid @RequestBody(required = false) OptionalValue body,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        KeyValue result = null;
        try {
            log.debug("starting: setAgentParameter");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setAgentParameter";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("server", server);
        apiObject.addField("agent", agent);
        apiObject.addField("name", name);
        apiObject.addField("body", body);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        // The argument order must match the implementation signature: server, agent, name, then
        // the optional body.
        result= getImpl().setAgentParameter(server,agent,name,body,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setAgentParameter");  
                }
        		ms.printExecutionTime("ConfigApi", "setAgentParameter");
            	ms.clearMetrics("ConfigApi", "setAgentParameter");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setAgentParameter");
        return new ResponseEntity<KeyValue>(result, statusHolder.getStatus());
    }

    /**
     * Sets the platform and state of one agent from path values. A required list of parameters is
     * applied in the same call.
     */
    @Override
    public ResponseEntity<SuccessData> setAgentPlatform(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The name of the agent to query.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The Platform Type of the requested agent.",required=true) @PathVariable("platform") String platform
,@ApiParam(value = "The agent state (Available or Unavailable).",required=true) @PathVariable("state") String state
,@ApiParam(value = "The parameters list."  ,required=true )  @Valid @RequestBody(required = true) SetAgentParamsList agentParameters,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result = null;
        try {
            log.debug("starting: setAgentPlatform");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setAgentPlatform";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("agentParameters", agentParameters);
                apiObject.addField("server", server);
        apiObject.addField("agent", agent);
        apiObject.addField("platform", platform);
        apiObject.addField("state", state);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        // The platform and state are passed as raw path strings. Only the validation service
        // decides whether their values are acceptable.
        result= getImpl().setAgentPlatform(server,agent,platform,state,agentParameters,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setAgentPlatform");  
                }
        		ms.printExecutionTime("ConfigApi", "setAgentPlatform");
            	ms.clearMetrics("ConfigApi", "setAgentPlatform");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setAgentPlatform");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Updates the service status of one agent. The body carries the status value and is required.
     */
    @Override
    public ResponseEntity<SuccessData> setAgentServiceStatus(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server
,@ApiParam(value = "The name of the agent to update the service status to.",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "The value of the agent service status."  ,required=true )  @Valid @RequestBody(required = true) CtmagSetExtractServiceStatus status,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result = null;
        try {
            log.debug("starting: setAgentServiceStatus");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setAgentServiceStatus";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // On premises this call needs an EM version of at least 9.0.21.000. On SaaS or mock no
            // minimum is applied.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("status", status);
                apiObject.addField("server", server);
        apiObject.addField("agent", agent);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        result= getImpl().setAgentServiceStatus(server,agent,status,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setAgentServiceStatus");  
                }
        		ms.printExecutionTime("ConfigApi", "setAgentServiceStatus");
            	ms.clearMetrics("ConfigApi", "setAgentServiceStatus");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setAgentServiceStatus");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Sets one system parameter on several agents at once. Everything, including the agent list,
     * comes from the body, so there are no path values to validate.
     */
    @Override
    public ResponseEntity<AgentSysParamSetSuccessData> setAgentsSysParameter(@ApiParam(value = "Contains parameter name and new value and list of agents to update."  ,required=true )  @Valid @RequestBody(required = true) AgentsSysParamSetData body,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        AgentSysParamSetSuccessData result = null;
        try {
            log.debug("starting: setAgentsSysParameter");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setAgentsSysParameter";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("body", body);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        // A single call covers all the listed agents. The returned data reports the outcome for
        // the set rather than for one agent.
        result= getImpl().setAgentsSysParameter(body,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setAgentsSysParameter");  
                }
        		ms.printExecutionTime("ConfigApi", "setAgentsSysParameter");
            	ms.clearMetrics("ConfigApi", "setAgentsSysParameter");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setAgentsSysParameter");
        return new ResponseEntity<AgentSysParamSetSuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Sets the desired state of a server. There is no request body, so only the two path values
     * are validated.
     */
    @Override
    public ResponseEntity<SuccessData> setCtmDesiredState(@ApiParam(value = ""  ,required=true) @PathVariable("server") String server
,@ApiParam(value = ""  ,required=true) @PathVariable("state") String state,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result = null;
        try {
            log.debug("starting: setCtmDesiredState");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setCtmDesiredState";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.380" : "9.0.21.300";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String environmentsString = "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                apiObject.addField("server", server);
        apiObject.addField("state", state);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        result= getImpl().setCtmDesiredState(server,state,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setCtmDesiredState");  
                }
        		ms.printExecutionTime("ConfigApi", "setCtmDesiredState");
            	ms.clearMetrics("ConfigApi", "setCtmDesiredState");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setCtmDesiredState");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Stores the data assurance configuration for one agent. The body is required.
     */
    @Override
    public ResponseEntity<SuccessData> setDataAssuranceConfiguration(@ApiParam(value = "server name",required=true) @PathVariable("server") String server
,@ApiParam(value = "agent name",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "DataAssurance Configuration Data"  ,required=true )  @Valid @RequestBody(required = true) DataAssuranceConfigrationData dataAssuranceConfigrationData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result = null;
        try {
            log.debug("starting: setDataAssuranceConfiguration");
            
            if(ms != null && ms.isMeasureMetrics()) {
            	ms.startTiming();
            	ms.incrementTotalReq();
            }

            String operationId = "ConfigApi.setDataAssuranceConfiguration";
            boolean isSecuredApi = !"true".equals("");
            if(isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // On premises this call needs an EM version of at least 9.0.22.000. On SaaS or mock no
            // minimum is applied.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This is the only handler here that passes an environment filter. The operation is
            // restricted to onPrem, in addition to the version check.
            String environmentsString = "onPrem";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, environmentsString, currentEmVersion, maxEmVersion, request, systemParametersService);



                ValidationApiObject apiObject = new ValidationApiObject(operationId);
                // The key keeps the model's spelling, dataAssuranceConfigrationData. Validation
                // rules registered under that exact name rely on it.
                apiObject.addField("dataAssuranceConfigrationData", dataAssuranceConfigrationData);
                apiObject.addField("server", server);
        apiObject.addField("agent", agent);
                validationService.validateAndThrow(apiObject);

                Annotation annotation = annotationValidationService.getAnnotation(operationId, request, apiObject, currentEmVersion);
        result= getImpl().setDataAssuranceConfiguration(server,agent,dataAssuranceConfigrationData,request,statusHolder, annotation);
            
        }catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally{
        	if(ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                	ms.sendErrorMetric("ConfigApi", "setDataAssuranceConfiguration");  
                }
        		ms.printExecutionTime("ConfigApi", "setDataAssuranceConfiguration");
            	ms.clearMetrics("ConfigApi", "setDataAssuranceConfiguration");
        	}
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: setDataAssuranceConfiguration");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
