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
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.DataAssuranceGatewayData;
import io.swagger.model.SSHKeyData;
import io.swagger.model.ShoutDestination;
import io.swagger.model.SuccessData;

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
 * This controller is the REST entry point for the configuration operations. Every method follows
 * the same sequence: start metrics, read the token, look up the version, check the API gate,
 * validate input, resolve the annotation, delegate to getImpl(), then record metrics and release
 * Thrift clients.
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
     * This method adds a server. It is gated with the "onPrem" tag and validates only the request
     * body.
     */
    @Override
    public ResponseEntity<SuccessData> addServer(
            @ApiParam(value = "", required = true) @Valid @RequestBody(required = true) AddServerParams body,
            HttpServletRequest request)

            throws ApiException {

        // The Accept header is read, but its value is not used.
        request.getHeader("Accept");
        // The holder is created before the try block so that both the finally block and the
        // response construction can read the status set by the handler.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addServer");

            // Metrics collection is optional. When the storage bean is absent or measurement is
            // switched off, the method skips timing and counting entirely.
            if ((ms != null) && (ms.isMeasureMetrics())) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This expression is always true, because "true" never equals the empty string. As a
            // result, the token lookup below runs on every call.
            boolean isSecuredApi = !("true".equals(""));

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            // The fallback version stays in effect when the lookup throws. The request then goes
            // on to the API gate and annotation lookup with that version instead of failing here.
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Each of the three gate values is chosen by whether the run environment is SaaS or
            // mock. Here both branches give the same empty string.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // For this operation all three gate values are empty strings in every environment.
            // Only the "onPrem" tag and the current version reach the gate with any content.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addServer";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("body", body);
            // Validation runs after the API gate and before the annotation lookup. The annotation
            // call receives the same apiObject that was just validated, so any field added after
            // this line would not have been checked.
            validationService.validateAndThrow(apiObject);

            // The annotation is resolved using the current version, which may be the fallback
            // value. It is then handed to the implementation together with the status holder.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The handler reports its HTTP status through statusHolder rather than through its
            // return value. The response built after the finally block uses that status.
            result = getImpl().addServer(body, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            // The exception is rethrown unchanged after it is flagged, so callers still see the
            // original failure. The flag exists only so the finally block can count the call as an
            // error metric.
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                // A call is counted as an error either when it threw or when the handler set a 5xx
                // status on the holder. A 4xx status set by the handler is not counted as an
                // error.
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addServer");
                ms.printExecutionTime("ConfigApi", "addServer");
                // Timing is printed before the metrics are cleared for this operation. Reversing
                // the two would lose the measurement started at the top of the method.
                ms.clearMetrics("ConfigApi", "addServer");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            // Both session pools are released by request, in the finally block, so a Thrift client
            // borrowed anywhere in this call is returned whether the handler succeeds or throws.
            // Keep both calls if either pool stops being used here, since this method cannot tell
            // which pool handed out the client.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addServer");

        // This line is reached only when no exception was thrown, so result is always assigned
        // here. The status returned is whatever the handler left in the holder.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method is the internal variant of addServer. It takes the same body but is gated with
     * the "SaaS" tag.
     */
    @Override
    public ResponseEntity<SuccessData> addServerInternal(
            @ApiParam(value = "", required = true) @Valid @RequestBody(required = true) AddServerParams body,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addServerInternal");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Outside SaaS or mock this operation is marked as a future API with "true". Under
            // SaaS or mock the marker is empty, and the gate call passes "SaaS" as its environment
            // tag.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addServerInternal";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("body", body);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addServerInternal(body, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addServerInternal");
                ms.printExecutionTime("ConfigApi", "addServerInternal");
                ms.clearMetrics("ConfigApi", "addServerInternal");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addServerInternal");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method adds a notification destination to a named list on a server. The body and both
     * path values are validated.
     */
    @Override
    public ResponseEntity<SuccessData> addShoutDestination(
            @ApiParam(value = "Defines the name of the Server.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "Defines the name of the notification destinations list.", required = true) @PathVariable("listname") String listname,
            @ApiParam(value = "Defines the notification destination to be added.", required = true) @Valid @RequestBody(required = true) ShoutDestination destination,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addShoutDestination");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Both the gate values and the environment tag are empty for this operation.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addShoutDestination";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("destination", destination);
            apiObject.addField("server", server);
            apiObject.addField("listname", listname);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addShoutDestination(server, listname, destination, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addShoutDestination");
                ms.printExecutionTime("ConfigApi", "addShoutDestination");
                ms.clearMetrics("ConfigApi", "addShoutDestination");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addShoutDestination");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method adds a site for the given component properties. It requires a minimum version
     * outside SaaS or mock.
     */
    @Override
    public ResponseEntity<SuccessData> addSite(
            @ApiParam(value = "Site name.", required = true) @PathVariable("siteName") String siteName,
            @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType componentMftKeyType,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addSite");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The body is registered under the field name "ComponentMftKeyType", with a leading
            // capital. Validation rules keyed on a different field name would not match it.
            apiObject.addField("ComponentMftKeyType", componentMftKeyType);
            apiObject.addField("siteName", siteName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addSite(siteName, componentMftKeyType, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addSite");
                ms.printExecutionTime("ConfigApi", "addSite");
                ms.clearMetrics("ConfigApi", "addSite");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addSite");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method adds an SSH key for the named ctm. Both the key data and the ctm name are
     * validated.
     */
    @Override
    public ResponseEntity<SuccessData> addSshKey(
            @ApiParam(value = "Name of the Control-M/Server.", required = true) @PathVariable("ctm") String ctm,
            @ApiParam(value = "The parameters of the ssh key name password type format bits.", required = true) @Valid @RequestBody(required = true) SSHKeyData sshKeyData,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addSshKey");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addSshKey";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("sshKeyData", sshKeyData);
            apiObject.addField("ctm", ctm);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addSshKey(ctm, sshKeyData, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addSshKey");
                ms.printExecutionTime("ConfigApi", "addSshKey");
                ms.clearMetrics("ConfigApi", "addSshKey");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addSshKey");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method takes the user definition as a multipart file part, not as a JSON body. The file
     * itself is what gets validated.
     */
    @Override
    public ResponseEntity<SuccessData> addUser(
            @ApiParam(value = "") @Valid @RequestPart(value = "userFile", required = true) final MultipartFile userFile,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addUser");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("userFile", userFile);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addUser(userFile, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addUser");
                ms.printExecutionTime("ConfigApi", "addUser");
                ms.clearMetrics("ConfigApi", "addUser");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addUser");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    /**
     * This method adds a gateway to an agent on a server. It is always marked as a future API, and
     * it has a minimum version outside SaaS or mock.
     */
    @Override
    public ResponseEntity<SuccessData> addWDAGateway(
            @ApiParam(value = "server name", required = true) @PathVariable("server") String server,
            @ApiParam(value = "agent name", required = true) @PathVariable("agent") String agent,
            @ApiParam(value = "DataAssurance Gateway Data", required = true) @Valid @RequestBody(required = true) DataAssuranceGatewayData dataAssuranceGatewayData,
            HttpServletRequest request)

            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {

            log.debug("starting: addWDAGateway");

            if ((ms != null) && (ms.isMeasureMetrics())) {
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
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "true" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService); // verify if API to be executed
            
            String operationName = "ConfigApi.addWDAGateway";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("dataAssuranceGatewayData", dataAssuranceGatewayData);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // The body is registered before the server and agent path values. All three must pass
            // validation before the handler runs.
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().addWDAGateway(server, agent, dataAssuranceGatewayData, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {

            if ((ms != null) && (ms.isMeasureMetrics())) {
                if (exceptionOccurred || ((statusHolder != null) && (statusHolder.getStatus().is5xxServerError())))
                    ms.sendErrorMetric("ConfigApi", "addWDAGateway");
                ms.printExecutionTime("ConfigApi", "addWDAGateway");
                ms.clearMetrics("ConfigApi", "addWDAGateway");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addWDAGateway");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

}
