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
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.SettingProperties;
import io.swagger.model.SettingsMetadataProperties;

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

/*
 * REST endpoints that read server, settings and metadata information. Each call is
 * wrapped with validation, version checks, metrics and session release.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    /* ======================================================================== */
    /* ================ START OF INITIALIZATION CODE @ CONFIG ================= */

    @Autowired
    private ApiValidationService validationService;

    /**
     * This service resolves the per-endpoint Annotation from the endpoint name, the request, the
     * validated fields and the current EM version.
     */
    @Autowired
    private AnnotationValidationService annotationValidationService;

    /**
     * This API is used only to read the EM version that drives the version gate of each endpoint.
     */
    @Autowired
    private ThriftCmsApi cmsApi;

    /**
     * This service is passed to FutureApiEnabler on every call, alongside the version values.
     */
    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * This bean may be null. Every use is guarded by a null check and by isMeasureMetrics(), so
     * metrics are skipped entirely when either check fails.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /* ================= END OF INITIALIZATION CODE @ CONFIG ================== */
    /* ======================================================================== */


    /* ========================================================= */
    /* ================= START OF CONFIG API =================== */

    // Get Server Details operation
    @Override
    public ResponseEntity<CtmServerDetails> getServerDetails(@ApiParam(value = "",required=true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        // The name is used for the debug log lines and as the metric key, together with
        // "ConfigApi".
        final String endpoint_name_execution = "getServerDetails";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        // This should contain the Control-M server details.
        CtmServerDetails result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                // Timing starts before authorization and the version lookup, so the printed
                // execution time covers the whole wrapper, not only the implementation call.
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition compares two different literals, so isSecuredApi is always true and
            // the token is always parsed from the request before the version lookup and validation
            // run.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            // Outside SaaS or mock runs, this endpoint is marked as a future API ("true"). In SaaS
            // or mock runs the mark is an empty string.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.280" : "9.0.21.200";

            // Both branches give an empty string, so no maximum EM version is set for this
            // endpoint in any environment.
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getServerDetails";
            // The endpoint name doubles as the key for both the validation rules and the
            // annotation lookup. It must stay in "ConfigApi.<method>" form and match the name used
            // by getAnnotation below.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Attach the request parameters for validation.
            apiObject.addField("server", server);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getServerDetails(server, request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

        // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // Setting the flag before rethrowing lets the finally block tell a thrown failure
            // apart from a normal return. It then sends the error metric even though statusHolder
            // may still hold its initial status.
            exceptionOccurred = true;
            // The exception is rethrown unchanged. The metrics and pool release in finally run
            // first, and the method then leaves without reaching the return.
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                // A call also counts as an error when the implementation returned normally but set
                // a 5xx status in statusHolder. An exception alone is not the only failure signal.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                // The per-endpoint metrics are cleared after they are printed, so the next request
                // for this endpoint starts its timing and counts fresh.
                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Two different ThriftSessionPool classes are released for the same request: the
            // imported one and the one in the comm.thrift package. This runs in finally, so both
            // happen on success and on failure.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        // This line is only reached when no exception was thrown, so it never logs for failed
        // calls.
        log.debug("ending: " + endpoint_name_execution);

        // The result is definitely assigned here, because every path that skips the implementation
        // call leaves through the rethrow. The HTTP status is whatever the implementation stored
        // in statusHolder.
        return new ResponseEntity<CtmServerDetails>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    @Override
    public ResponseEntity<KeyValueListResult> getServerSystemSetting(@ApiParam(value = "Server to obtain the system settings from, not required in SaaS") @Valid @RequestParam(value = "server", required = false) String server,
                                                                     @ApiParam(value = "True to return more agent parameters. HIDDEN") @Valid @RequestParam(value = "extendedData", required = false) Boolean extendedData,
                                                                     HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final String endpoint_name_execution = "getServerSystemSetting";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        // This should contain the server system settings.
        KeyValueListResult result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            // Both branches are empty, so this endpoint is never marked as a future API.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.180" : "";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getServerSystemSetting";
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Attach the request parameters for validation.
            apiObject.addField("server", server);
            // extendedData is optional and may be null here. It is added to the validation object
            // as received.
            apiObject.addField("extendedData", extendedData);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getServerSystemSetting(server, extendedData, request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

            // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                // A 5xx status set by the implementation also counts as an error, even without an
                // exception.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        // The status comes from statusHolder as set by the implementation.
        return new ResponseEntity<KeyValueListResult>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    // Get Servers operation
    @Override
    public ResponseEntity<CtmDetailsList> getServers(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final String endpoint_name_execution = "getServers";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        // Should contain a list of Control-M objects.
        CtmDetailsList result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            // The mark, minimum and maximum are all empty strings in every environment, so no
            // version bound is configured for getServers.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getServers";
            // No request parameters exist here, so the validation object carries only the endpoint
            // name.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getServers(request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

        // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                // A 5xx status set by the implementation also counts as an error, even without an
                // exception.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        // The status comes from statusHolder as set by the implementation.
        return new ResponseEntity<CtmDetailsList>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    // Get Servers Metadata operation
    @Override
    public ResponseEntity<CtmServersMetadataList> getServersMetadata(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final String endpoint_name_execution = "getServersMetadata";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        // Should contain a list of Control-M server metadata objects.
        CtmServersMetadataList result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            // Outside SaaS or mock runs, this endpoint is marked as a future API. Its gate values
            // match getServerDetails.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.280" : "9.0.21.200";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getServersMetadata";
            // No request parameters exist here, so the validation object carries only the endpoint
            // name.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getServersMetadata(request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

        // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        return new ResponseEntity<CtmServersMetadataList>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    @Override
    public ResponseEntity<SettingsMetadataProperties> getSettingsMetadataProperties(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final String endpoint_name_execution = "getSettingsMetadataProperties";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        SettingsMetadataProperties result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            // This endpoint is not marked as a future API in any environment.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getSettingsMetadataProperties";
            // No request parameters exist here, so the validation object carries only the endpoint
            // name.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getSettingsMetadataProperties(request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

            // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        return new ResponseEntity<SettingsMetadataProperties>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    /**
     * language defaults to "en-US" when the query parameter is absent, so it is not null when it
     * reaches validation.
     */
    @Override
    public ResponseEntity<SettingsMetadataProperties> getSettingsMetadataPropertiesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Translation language", defaultValue = "en-US") @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language, HttpServletRequest request) throws ApiException {

        request.getHeader("Accept");
        final String endpoint_name_execution = "getSettingsMetadataPropertiesForSite";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        SettingsMetadataProperties result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getSettingsMetadataPropertiesForSite";
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Attach the request parameters for validation.
            apiObject.addField("siteName", siteName);
            // Both siteName and language are validated before the annotation lookup and the
            // implementation call.
            apiObject.addField("language", language);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getSettingsMetadataPropertiesForSite(siteName, language, request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

            // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        return new ResponseEntity<SettingsMetadataProperties>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    @Override
    public ResponseEntity<List<SettingProperties>> getSettingsProperties(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        final String endpoint_name_execution = "getSettingsProperties";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        List<SettingProperties> result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getSettingsProperties";
            // No request parameters exist here, so the validation object carries only the endpoint
            // name.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getSettingsProperties(request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

            // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        // The list and status come straight from the implementation. The list is not wrapped or
        // copied here.
        return new ResponseEntity<List<SettingProperties>>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    @Override
    public ResponseEntity<List<SettingProperties>> getSettingsPropertiesForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        final String endpoint_name_execution = "getSettingsPropertiesForSite";

        // Status will be transferred by this object from Impl.
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        // Set when the call throws; the finally block then reports an error metric.
        boolean exceptionOccurred = false;

        List<SettingProperties> result;


        /* ===================================================== */
        /* ================= START OF EXEC ==================== */

        try {
            log.debug("starting: " + endpoint_name_execution);

            /* -------------------------------------------------- */
            /* ----------------- START METRICS ------------------ */

            if (ms!=null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq(); // Increment the total requests count.
            }

            /* ----------------- STOP METRICS ------------------ */
            /* -------------------------------------------------- */


            /* -------------------------------------------------- */
            /* --------------- START AUTHORIZATION -------------- */

            boolean isSecuredApi = !"".equals("true");
            // The condition is always true, so the token is always parsed for this endpoint.
            if (isSecuredApi) {
                // Parse the token from the request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            /* --------------- STOP AUTHORIZATION -------------- */
            /* ------------------------------------------------------------------ */


            /* ------------------------------------------------------------------ */
            /* -------------------- START FUTURE API ENABLER -------------------- */

            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                // Consume exception.
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Allow or block on minimal EM version check.
            FutureApiEnabler.isApiAllowed(
                    isFutureApiMarked,
                    minEmVersion,
                    "",
                    currentEmVersion,
                    maxEmVersion,
                    request,
                    systemParametersService);

            /* -------------------- STOP FUTURE API ENABLER -------------------- */
            /* ----------------------------------------------------------------- */

            /* ------------------------------------------------------- */
            /* ---------- START API VALIDATION FRAMEWORK ------------- */

            String clean_api_endpoint_name = "ConfigApi.getSettingsPropertiesForSite";
            // siteName is a required path variable and is the only field validated for this
            // endpoint.
            ValidationApiObject apiObject = new ValidationApiObject(clean_api_endpoint_name);

            // Attach the request parameters for validation.
            apiObject.addField("siteName", siteName);

            // Validate the request parameters.
            validationService.validateAndThrow(apiObject);

            /* ---------- STOP API VALIDATION FRAMEWORK ------------- */
            /* ------------------------------------------------------ */

            /* ------------------------------------------------------- */
            /* ---------- START API ANNOTATION FRAMEWORK -------------- */
            Annotation endpointAnnotation = annotationValidationService.getAnnotation(clean_api_endpoint_name, request, apiObject, currentEmVersion);
            /* ---------- STOP API ANNOTATION FRAMEWORK --------------- */
            /* --------------------------------------------------------- */


            /* ---------------------------------------------- */
            /* ---------- START IMPLEMENTATION -------------- */

            // Call the actual implementation of the REST API.
            result = getImpl().getSettingsPropertiesForSite(siteName, request, statusHolder, endpointAnnotation);

            /* ----------- STOP IMPLEMENTATION --------------- */
            /* ----------------------------------------------- */

            // An exception occurred, flag it for the metrics below.
        } catch (Exception e) {
            // The flag makes the finally block report an error metric for this thrown failure.
            exceptionOccurred = true;
            throw e;

        } finally {

            /* ----------------------------------------------------- */
            /* ----------- START CHECK FOR EXCEPTIONS -------------- */

            // Exception occurred or a server error status (5xx) which is not thrown via code but still error.
            if (ms!=null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", endpoint_name_execution);
                }

                /* ----------------------------------------------------- */
                /* --------------- START SHOW METRICS ------------------ */

                ms.printExecutionTime("ConfigApi", endpoint_name_execution);

                ms.clearMetrics("ConfigApi", endpoint_name_execution);

                /* --------------- STOP SHOW METRICS ------------------- */
                /* ----------------------------------------------------- */
            }

            /* ----------- STOP CHECK FOR EXCEPTIONS -------------- */
            /* ---------------------------------------------------- */


            /* ---------------------------------------------------- */
            /* ---------------- START GENERAL CLEANUP ------------- */

            // Return thrift client to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Both pool classes release this request's client, on success and on failure alike.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);

            /* --------------- STOP GENERAL CLEANUP --------------- */
            /* ---------------------------------------------------- */
        }

        log.debug("ending: " + endpoint_name_execution);

        return new ResponseEntity<List<SettingProperties>>(result, statusHolder.getStatus());
        /* ----------------- END OF EXEC ------------------- */
        /* ------------------------------------------------- */
    }

    /* =================== END OF CONFIG API =================== */
    /* ========================================================= */

}
