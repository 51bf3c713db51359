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
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.AddAgentParams;
import io.swagger.model.AgentThingProperties;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DataExportActivation;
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

// Each endpoint runs the same setup, validation, metrics and session-release steps
// before delegating to the implementation.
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
     * Acknowledges the tenant allowlist. No body is taken, so only the operation name is
     * validated.
     */
    @Override
    public ResponseEntity<SuccessData> acknowledgeTenantAllowlist(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: acknowledgeTenantAllowlist");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // The comparison of "true" with an empty string is always false, so isSecuredApi is
            // always true and the token is always read from the request before any other call that
            // takes the request.
            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // This default is kept only when the version lookup throws; the failure is logged and
            // the request goes on with this value for both the version gate and the annotation
            // lookup.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            // Each bound is chosen by RunEnvironment.isSaaSOrMock(), so the SaaS and non-SaaS
            // paths can pass different values to the gate.
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"9.0.22.00";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            // The return value is not used here, so only an exception from this call can stop the
            // request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.acknowledgeTenantAllowlist";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // Validation runs before the annotation lookup, so getAnnotation only receives a
            // ValidationApiObject that has passed validateAndThrow.
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            // The implementation sets the response status through statusHolder, and that status is
            // what the metrics check and the returned entity use.
            result = getImpl().acknowledgeTenantAllowlist(request, statusHolder,annotation);

        } catch (Exception ex) {
            // The flag is set before rethrowing so the finally block can count this request as an
            // error even when no status was set on the holder.
            exceptionOccurred = true;
            // The original exception is rethrown unchanged, so callers see the same type the
            // validation, version gate or implementation raised.
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent for a thrown exception or for any 5xx status the
                // implementation left in the holder, so a handled server failure is counted too.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "acknowledgeTenantAllowlist");
                }
                ms.printExecutionTime("ConfigApi", "acknowledgeTenantAllowlist");
                // Metrics are cleared under the same "ConfigApi" and operation keys used above, so
                // a later request does not inherit this request's timing.
                ms.clearMetrics("ConfigApi", "acknowledgeTenantAllowlist");
            }
            // Both session pools are released in finally, so the clients bound to this request are
            // returned whether the call succeeded, failed validation or threw.
            ThriftSessionPool.getInstance().releaseClient(request);
            // This is a different ThriftSessionPool class from the imported one, and the two calls
            // are not interchangeable.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: acknowledgeTenantAllowlist");
        // The status comes from the holder, so an implementation that returns normally can still
        // send a non-2xx code.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Sets the AI feature activation state from the request body.
     */
    @Override
    public ResponseEntity<SuccessData> activateAIFeatures(
            @ApiParam(value = "Object containing the requested AI feature activation state.", required = true) @Valid @RequestBody(required = true) AIFeaturesActivation activation,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: activateAIFeatures");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"9.0.27.080":"9.0.27.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.activateAIFeatures";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // The field is registered under the parameter name so validation rules keyed on
            // "activation" apply to it.
            vObj.addField("activation", activation);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().activateAIFeatures(activation,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "activateAIFeatures");
                }
                ms.printExecutionTime("ConfigApi", "activateAIFeatures");
                ms.clearMetrics("ConfigApi", "activateAIFeatures");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: activateAIFeatures");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Sets the data export activation from the request body.
     */
    @Override
    public ResponseEntity<SuccessData> activateDataExport(
            @ApiParam(value = "Object containing the activation status.", required = true) @Valid @RequestBody(required = true) DataExportActivation status,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: activateDataExport");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"9.0.22.080";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.activateDataExport";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // The key "status" names the body object, not the HTTP status held in statusHolder.
            vObj.addField("status", status);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().activateDataExport(status,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "activateDataExport");
                }
                ms.printExecutionTime("ConfigApi", "activateDataExport");
                ms.clearMetrics("ConfigApi", "activateDataExport");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: activateDataExport");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Activates the hub from the ComponentMftKeyType body.
     */
    @Override
    public ResponseEntity<SuccessData> activateHub(
            @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType ComponentMftKeyType,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: activateHub");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"9.0.18.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            // Unlike the SaaS endpoints, this call passes an empty third argument instead of
            // "SaaS".
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.activateHub";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // The key keeps the capitalised parameter name, so validation rules must use the same
            // spelling.
            vObj.addField("ComponentMftKeyType", ComponentMftKeyType);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().activateHub(ComponentMftKeyType,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "activateHub");
                }
                ms.printExecutionTime("ConfigApi", "activateHub");
                ms.clearMetrics("ConfigApi", "activateHub");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: activateHub");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Activates a self-hosted server named by the name, serverType and host path variables.
     */
    @Override
    public ResponseEntity<SuccessData> activateSelfHostedServer(
            @ApiParam(value = "The unique name of the Control-M/Server", required = true) @PathVariable("name") String name,
            @ApiParam(value = "The server type zOS(mainframe) or Distributed" ,required=true ) @PathVariable("serverType") String serverType,
            @ApiParam(value = "The host of the Control-M/Server" ,required=true ) @PathVariable("host") String host,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: activateSelfHostedServer");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"9.0.21.300";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            // This call also passes an empty third argument, and only the non-SaaS path sets a
            // minimum, 9.0.21.300.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.activateSelfHostedServer";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // Each path variable is added separately so each can be checked by its own rule.
            vObj.addField("name", name);
            vObj.addField("serverType", serverType);
            vObj.addField("host", host);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().activateSelfHostedServer(name,serverType,host,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "activateSelfHostedServer");
                }
                ms.printExecutionTime("ConfigApi", "activateSelfHostedServer");
                ms.clearMetrics("ConfigApi", "activateSelfHostedServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: activateSelfHostedServer");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Adds an agent to the server named in the path, with settings from the body.
     */
    @Override
    public ResponseEntity<SuccessData> addAgent(
            @ApiParam(value = "The Server the agent is going to be added to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "", required = true) @Valid @RequestBody(required = true) AddAgentParams body,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: addAgent");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            // All three bounds are empty on both paths here, so the gate receives the same
            // arguments in every environment.
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addAgent";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            // The body is added before the server name, while the implementation receives them in
            // the reverse order.
            vObj.addField("body", body);
            vObj.addField("server", server);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().addAgent(server,body,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addAgent");
                }
                ms.printExecutionTime("ConfigApi", "addAgent");
                ms.clearMetrics("ConfigApi", "addAgent");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addAgent");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Adds an agent on the SaaS path from the agentThingProperties body.
     */
    @Override
    public ResponseEntity<SuccessData> addAgentSaaS(
            @ApiParam(value = "", required = true) @Valid @RequestBody(required = true) AgentThingProperties agentThingProperties,
            HttpServletRequest request
     ) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: addAgentSaaS");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version",e);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock())?"":"";
            String minEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock())?"":"";
            // "SaaS" is passed here even though every bound is empty on both paths.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addAgentSaaS";
            ValidationApiObject vObj = new ValidationApiObject(operationName);
            vObj.addField("agentThingProperties", agentThingProperties);
            this.validationService.validateAndThrow(vObj);
            Annotation annotation = this.annotationValidationService.getAnnotation(operationName, request, vObj,
                    currentEmVersion);

            result = getImpl().addAgentSaaS(agentThingProperties,request, statusHolder,annotation);

        } catch (Exception ex) {
            exceptionOccurred = true;
            throw ex;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addAgentSaaS");
                }
                ms.printExecutionTime("ConfigApi", "addAgentSaaS");
                ms.clearMetrics("ConfigApi", "addAgentSaaS");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addAgentSaaS");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
