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
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.ArchiveRule;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.EmComponentDef;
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
 * REST entry point for the ConfigApi operations. Every handler follows the same order: start
 * metrics, read the token, look up the EM version, check the API is allowed for that version,
 * validate input, build the annotation, call the implementation. Metrics reporting and Thrift
 * client release then run in finally on every path.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    /**
     * Validate input
     */
    @Autowired
    private ApiValidationService validationService;

    /**
     * Validate annotation against input
     */
    @Autowired
    private AnnotationValidationService annotationValidationService;

    /**
     * Get EM version
     */
    @Autowired
    private ThriftCmsApi cmsApi;

    /**
     * Passed to FutureApiEnabler.isApiAllowed by every handler, together with the version bounds
     * of that operation.
     */
    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * May be null. Every use is guarded by a null check and by isMeasureMetrics(), so without it
     * the handlers run with no metrics.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Adds an agentless host to the given server. The body is optional, so data may be null when
     * it reaches validation and the implementation.
     */
    @Override
    public ResponseEntity<SuccessData> addAgentlessHost(
            @ApiParam(value = "The Server the agentless host is going to be added to.",required=true) @PathVariable("server") final String server,
            @ApiParam(value = "The non default, advanced configuration data") @Valid @RequestBody(required = false) final AddRemoteHostParams data,
            final HttpServletRequest request) throws ApiException {
        // The value is not used. The call only reads the Accept header.
        request.getHeader("Accept");
        // The implementation sets the response status here. The status is read twice: by the 5xx
        // check in finally and by the returned ResponseEntity.
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only by the catch block. The finally block uses it to count a thrown exception as an
        // error, because no response status exists on that path.
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addAgentlessHost");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                // Timing starts before the token and version checks, so requests rejected by those
                // checks are still counted and timed.
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This compares two constants, so the value is always true and the token is read from
            // every request.
            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Fallback used when the EM version lookup throws. A lookup failure is logged and the
            // request goes on with this version, so the checks below still run.
            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                // The error is swallowed here, so the request is not rejected.
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The first operand is used when RunEnvironment.isSaaSOrMock() is true, the second
            // otherwise. Here both operands match, so the environment makes no difference to the
            // bounds.
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is ignored, so this call can only stop the request by throwing.
            // That exception is caught below and reported as an error metric.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            // The same key names the validation object and the annotation, so the two must stay in
            // step with the implementation's configuration.
            final String operationName = "ConfigApi.addAgentlessHost";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The field names must match the parameter names the validation rules expect. Renaming
            // one side alone breaks validation.
            apiObject.addField("server", server);
            apiObject.addField("data", data);

            // Throws on invalid input before the annotation is built or the implementation is
            // called, so the implementation only sees input that passed validation.
            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addAgentlessHost(server, data, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag is set before rethrowing so finally can record the error. The exception
            // still reaches the caller unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                // The request counts as an error if an exception was thrown or the implementation
                // set a 5xx status. The statusHolder null test never fails, because the holder is
                // created before the try.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addAgentlessHost");
                }
                // The time is printed on both the success and the error path.
                ms.printExecutionTime("ConfigApi", "addAgentlessHost");

                // Per-operation metrics are cleared after each request so the next request starts
                // from zero.
                ms.clearMetrics("ConfigApi", "addAgentlessHost");
            }

            {
                // Both session pools release the client tied to this request on every exit path,
                // including exceptions. Without this, pooled clients would stay held.
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addAgentlessHost");

        // If the implementation leaves result null, the response has an empty body with the status
        // from the holder.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds an archive rule. The request body is required.
     */
    @Override
    public ResponseEntity<SuccessData> addArchiveRule(
            @ApiParam(value = "archive rule details to add",required=true) @Valid @RequestBody(required=true) final ArchiveRule archiveRule,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addArchiveRule");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This call passes "onPrem" where most handlers here pass an empty string, so
            // isApiAllowed receives a different third argument for this operation.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addArchiveRule";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("archiveRule", archiveRule);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addArchiveRule(archiveRule, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addArchiveRule");
                }
                ms.printExecutionTime("ConfigApi", "addArchiveRule");

                ms.clearMetrics("ConfigApi", "addArchiveRule");
            }

            {
                // Releases the clients of both pools whether the call succeeded or failed.
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addArchiveRule");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds a CA file with aliases for an agent on a server. The file and aliases come as multipart
     * parts, and both are required.
     */
    @Override
    public ResponseEntity<SuccessData> addCa(
            @ApiParam(value = "The Server.",required=true) @PathVariable("server") final String server,
            @ApiParam(value = "The Agent.",required=true) @PathVariable("agent") final String agent,
            @ApiParam(value = "") @Valid @RequestPart(value="caFile", required=true) final MultipartFile caFile,
            @ApiParam(value = "",required=true) @RequestPart(value="aliases", required=true) final String aliases,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addCa");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addCa";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The multipart file is added to the validation object as-is. Its content is read by
            // the validation rules and the implementation, not here.
            apiObject.addField("caFile", caFile);
            apiObject.addField("aliases", aliases);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addCa(server, agent, caFile, aliases, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addCa");
                }
                ms.printExecutionTime("ConfigApi", "addCa");

                ms.clearMetrics("ConfigApi", "addCa");
            }

            {
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addCa");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds a security group to the named server. The body is required.
     */
    @Override
    public ResponseEntity<SuccessData> addCtmSecurityGroup(
            @ApiParam(value = "",required=true) @PathVariable("ctmName") final String ctmName,
            @ApiParam(value = "",required=true) @Valid @RequestBody(required=true) final CtmSecGroupData ctmSecGroupData,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addCtmSecurityGroup");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addCtmSecurityGroup";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Fields are added body first and path variable second. Validation receives both under
            // these names.
            apiObject.addField("ctmSecGroupData", ctmSecGroupData);
            apiObject.addField("ctmName", ctmName);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addCtmSecurityGroup(ctmName, ctmSecGroupData, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addCtmSecurityGroup");
                }
                ms.printExecutionTime("ConfigApi", "addCtmSecurityGroup");

                ms.clearMetrics("ConfigApi", "addCtmSecurityGroup");
            }

            {
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addCtmSecurityGroup");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds a security user to the named server. The body is required.
     */
    @Override
    public ResponseEntity<SuccessData> addCtmSecurityUser(
            @ApiParam(value = "",required=true) @PathVariable("ctmName") final String ctmName,
            @ApiParam(value = "",required=true) @Valid @RequestBody(required=true) final CtmSecUserData ctmSecUserData,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addCtmSecurityUser");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addCtmSecurityUser";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Fields are added body first and path variable second, the same as for the security
            // group handler.
            apiObject.addField("ctmSecUserData", ctmSecUserData);
            apiObject.addField("ctmName", ctmName);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addCtmSecurityUser(ctmName, ctmSecUserData, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addCtmSecurityUser");
                }
                ms.printExecutionTime("ConfigApi", "addCtmSecurityUser");

                ms.clearMetrics("ConfigApi", "addCtmSecurityUser");
            }

            {
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addCtmSecurityUser");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds an EM component from the required body.
     */
    @Override
    public ResponseEntity<SuccessData> addEMComponent(
            @ApiParam(value = "",required=true) @Valid @RequestBody(required=true) final EmComponentDef body,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addEMComponent");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Like addArchiveRule, this passes "onPrem" as the third argument, with both version
            // bounds from the same empty operands.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addEMComponent";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("body", body);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addEMComponent(body, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addEMComponent");
                }
                ms.printExecutionTime("ConfigApi", "addEMComponent");

                ms.clearMetrics("ConfigApi", "addEMComponent");
            }

            {
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addEMComponent");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Adds an EM system parameter sent as a required multipart part.
     */
    @Override
    public ResponseEntity<SuccessData> addEMSystemParameter(
            @ApiParam(value = "") @Valid @RequestPart(value="systemParameter", required=true) final MultipartFile systemParameter,
            final HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result = null;
        try {
            log.debug("starting: addEMSystemParameter");

            // start timing metrics
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            final boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String currentEmVersion = "9.0.20.000";
            try {
                // Get EM version
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (final Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Check if the API is allowed
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.19.000";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,
                    systemParametersService);

            final String operationName = "ConfigApi.addEMSystemParameter";

            // Validate user input
            final ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("systemParameter", systemParameter);

            validationService.validateAndThrow(apiObject);

            // Init annotation
            final Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // Call implementation
            result = getImpl().addEMSystemParameter(systemParameter, request, statusHolder, annotation);
        } catch (Exception e) {
            // Records the failure for the error metric and rethrows unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // report metrics on error or end of time
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addEMSystemParameter");
                }
                ms.printExecutionTime("ConfigApi", "addEMSystemParameter");

                ms.clearMetrics("ConfigApi", "addEMSystemParameter");
            }

            {
                // Releases the clients of both pools on every exit path.
                ThriftSessionPool.getInstance().releaseClient(request);
                com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
            }
        }
        log.debug("ending: addEMSystemParameter");

        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
