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
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AuditOperationData;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.RunAsUserData;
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
 * REST entry points for the ConfigApi operations. Every method runs the same steps in the same
 * order: start metrics, read the token, look up the EM version, apply the version gate, validate
 * fields, look up the annotation, delegate to getImpl(), then send metrics and release sessions in
 * finally.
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
     * May be null when no MetricsStorage bean is present, so every use below is guarded by a null
     * check.
     */
    @Autowired
    MetricsStorage ms;


    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Starts asynchronous diagnostics collection for one agent on the given server. The path
     * values and the body are validated before anything is delegated.
     */
    @Override
    public ResponseEntity<SuccessData> collectAgentDiagnosticsDataAsync(@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,@ApiParam(value = "The Agent.", required = true) @PathVariable("agent") String agent,@ApiParam(value = "The diagnostics data to collect." ,required=true )  @Valid @RequestBody(required = true)  DiagnosticsDataCollectionInformation diagnosticsData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        // The implementation writes the HTTP status into this holder. The response status and the
        // 5xx check in finally are both read from it, so it must exist before the try block.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "collectAgentDiagnosticsDataAsync");
            // Timing starts only when metrics are on. The finally block uses the same condition,
            // so startTiming and clearMetrics always come in pairs.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // This value is kept when the lookup below throws. The failure is only logged, so the
            // request goes on and uses this version for the gate and the annotation lookup.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        // The return value is not used. This call runs before validation and delegation, so
        // anything it throws skips both and is counted as an error in finally. Here the minimum,
        // maximum and marker strings are empty in every environment.
        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            // The key has the form "ConfigApi.<method>". It is shared by validation and annotation
            // lookup, so renaming a method means changing this key too.
            String annotationKey = "ConfigApi." + "collectAgentDiagnosticsDataAsync";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            // Field names must match the parameter names that the validation rules for this key
            // expect.
            restApiObject.addField("diagnosticsData", diagnosticsData);restApiObject.addField("server", server);restApiObject.addField("agent", agent);
            // Validation runs before the annotation lookup and before the implementation. If it
            // throws, the catch block marks the call as failed and rethrows.
            validationService.validateAndThrow(restApiObject);

            // Uses the same EM version that the gate used, including the fallback when the lookup
            // failed.
            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            // The implementation gets the statusHolder and sets the final status through it.
            result = getImpl().collectAgentDiagnosticsDataAsync(server,agent,diagnosticsData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            // An error metric is sent when an exception escaped or the status is 5xx. Timing is
            // printed and metrics are cleared on every exit, so nothing carries over to the next
            // request.
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "collectAgentDiagnosticsDataAsync");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "collectAgentDiagnosticsDataAsync");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "collectAgentDiagnosticsDataAsync");
            }

            // Both session pools are released on every exit, including after exceptions, so
            // clients held for this request are handed back.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "collectAgentDiagnosticsDataAsync");
        // Only reached on normal return. The result can be null if the implementation returned
        // null; the status always comes from the holder.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }
    /**
     * Starts asynchronous diagnostics collection for a Control-M/Server. The steps are the same as
     * for the agent variant, without the agent field.
     */
    @Override
    public ResponseEntity<SuccessData> collectCtmServerDiagnosticsDataAsync(@ApiParam(value = "Control-M/Server.", required = true) @PathVariable("server") String server,@ApiParam(value = "Diagnostics data collection information." ,required=true )  @Valid @RequestBody(required = true)  DiagnosticsDataCollectionInformation diagnosticsData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "collectCtmServerDiagnosticsDataAsync");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback EM version, kept if the lookup below throws.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        // No version limits apply here. The result is ignored, and a throw skips validation and
        // delegation.
        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "collectCtmServerDiagnosticsDataAsync";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            restApiObject.addField("diagnosticsData", diagnosticsData);restApiObject.addField("server", server);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().collectCtmServerDiagnosticsDataAsync(server,diagnosticsData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "collectCtmServerDiagnosticsDataAsync");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "collectCtmServerDiagnosticsDataAsync");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "collectCtmServerDiagnosticsDataAsync");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "collectCtmServerDiagnosticsDataAsync");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }
    /**
     * Starts asynchronous diagnostics collection for an EM server named by the emServer path
     * value.
     */
    @Override
    public ResponseEntity<SuccessData> collectEmServerDiagnosticsDataAsync(@ApiParam(value = "Em Server.", required = true) @PathVariable("emServer") String emServer,@ApiParam(value = "Diagnostics data collection information." ,required=true )  @Valid @RequestBody(required = true)  DiagnosticsDataCollectionInformation diagnosticsData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "collectEmServerDiagnosticsDataAsync");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback EM version, kept if the lookup below throws.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        // Unlike the two diagnostics methods above, this one passes "onPrem" as the third gate
        // argument.
        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "onPrem" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "collectEmServerDiagnosticsDataAsync";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            restApiObject.addField("diagnosticsData", diagnosticsData);restApiObject.addField("emServer", emServer);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().collectEmServerDiagnosticsDataAsync(emServer,diagnosticsData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "collectEmServerDiagnosticsDataAsync");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "collectEmServerDiagnosticsDataAsync");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "collectEmServerDiagnosticsDataAsync");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "collectEmServerDiagnosticsDataAsync");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }
    /**
     * Creates a certificate signing request for an agent. It returns a String body rather than
     * SuccessData.
     */
    @Override
    public ResponseEntity<String> createAgentCertificateSigningRequest(@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,@ApiParam(value = "The Agent.", required = true) @PathVariable("agent") String agent,@ApiParam(value = "Certificate Signing Request (CSR) data" ,required=true )  @Valid @RequestBody(required = true)  CertificateSigningRequestData csrData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        // Starts as an empty string, not null, although the value is replaced whenever the
        // implementation returns.
        String result = "";
        try {
            log.debug("starting: " + "createAgentCertificateSigningRequest");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback EM version. It equals the minimum set below, so a failed lookup still meets
            // that minimum.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "9.0.20.000";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "createAgentCertificateSigningRequest";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            restApiObject.addField("csrData", csrData);restApiObject.addField("server", server);restApiObject.addField("agent", agent);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().createAgentCertificateSigningRequest(server,agent,csrData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "createAgentCertificateSigningRequest");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "createAgentCertificateSigningRequest");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "createAgentCertificateSigningRequest");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "createAgentCertificateSigningRequest");
        return new ResponseEntity<String>(result, statusHolder.getStatus());
    }
    /**
     * Records an audit operation. The body is the only field validated; there are no path values.
     */
    @Override
    public ResponseEntity<SuccessData> createAuditOperation(@ApiParam(value = "The audit operation data", required = true ) @Valid @RequestBody(required = true) AuditOperationData auditOperationData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "createAuditOperation");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback EM version, kept if the lookup below throws.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "createAuditOperation";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            restApiObject.addField("auditOperationData", auditOperationData);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().createAuditOperation(auditOperationData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "createAuditOperation");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "createAuditOperation");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "createAuditOperation");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "createAuditOperation");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }
    /**
     * Creates a gateway. The body is optional, so addGatewayParams can be null and is still passed
     * to validation and to the implementation.
     */
    @Override
    public ResponseEntity<SuccessData> createGateway(@ApiParam(value = "Gateway parameters" ) @Valid @RequestBody(required = false) AddGatewayParams addGatewayParams,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "createGateway");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "9.0.21.300";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        // Passes "onPrem" as the third gate argument together with the minimum version above.
        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "onPrem" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "createGateway";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            // Added even when null, so any required check is left to the validation rules for this
            // key.
            restApiObject.addField("addGatewayParams", addGatewayParams);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().createGateway(addGatewayParams,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "createGateway");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "createGateway");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "createGateway");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "createGateway");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }
    /**
     * Creates a run-as user on the given server from the body data.
     */
    @Override
    public ResponseEntity<SuccessData> createRunAsUser(@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,@ApiParam(value = "Run as user data", required = true ) @Valid @RequestBody(required = true) RunAsUserData runAsUserData,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: " + "createRunAsUser");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = true ? !"true".equals("") : true;
            if (isSecuredApi) {
                String authHeader = CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback EM version, kept if the lookup below throws.
            String CurrentEmVersion = "9.0.20.000";
            try {
                CurrentEmVersion = cmsApi.getEmVersion(request);
            }
            catch (Exception e){
                log.error("Failed to get EM version" , e);
            }

        String marked = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String minEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";
        String maxEmVersion = RunEnvironment.isSaaSOrMock() ?  "" : "";

        FutureApiEnabler.isApiAllowed(marked , minEmVersion , "" , CurrentEmVersion , maxEmVersion , request, systemParametersService);

            String annotationKey = "ConfigApi." + "createRunAsUser";
            ValidationApiObject restApiObject = new ValidationApiObject(annotationKey);
            // Both the body and the server path value are validated under the
            // "ConfigApi.createRunAsUser" key.
            restApiObject.addField("runAsUserData", runAsUserData);restApiObject.addField("server", server);
            validationService.validateAndThrow(restApiObject);

            Annotation annotation = annotationValidationService.getAnnotation(annotationKey, request, restApiObject, CurrentEmVersion);

            result = getImpl().createRunAsUser(server,runAsUserData,request, statusHolder, annotation);
        } catch (Exception e) {
            //Mark that exception occurred to be used in finally block.
            exceptionOccurred = true;

            //re-throw the exception
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                //If exception occurred or final status is 5xx, sent error metrics.
                if ((exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()) )) {
                    ms.sendErrorMetric("ConfigApi", "createRunAsUser");
                }

                //Print execution time
                ms.printExecutionTime("ConfigApi", "createRunAsUser");

                //remove collected metrics info
                ms.clearMetrics("ConfigApi", "createRunAsUser");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: " + "createRunAsUser");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
