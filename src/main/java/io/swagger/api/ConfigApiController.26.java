package io.swagger.api;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.ThriftSessionPool;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.ComponentKeyWithStatusType;
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.FoldersUsersSettingsAndMetadataProperties;
import io.swagger.model.HubData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for the ConfigApi endpoints. Every handler follows the same sequence: start
 * metrics, read the token, look up the EM version, check the version gate, validate inputs, build
 * the annotation, call the implementation, then in all cases report metrics and release session
 * clients.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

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

    /**
     * Returns B2B folder, user, settings and metadata properties for the component key in the
     * request body.
     */
    @Override
    public ResponseEntity<FoldersUsersSettingsAndMetadataProperties> getAllB2bData(
            @ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true)
                    ComponentMftKeyType ComponentMftKeyType, HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        FoldersUsersSettingsAndMetadataProperties result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllB2bData";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback used when the lookup below fails; that failure is only logged, so the
            // version gate and annotation still run with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            // The gate receives the current EM version, whether looked up or the fallback, and
            // runs before any validation or implementation call.
            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            // Validating API object fields for the request body
            validationApiObject.addField("ComponentMftKeyType", ComponentMftKeyType);
            // Validation runs before the annotation lookup and the implementation call, so a
            // rejected body reaches neither.
            validationService.validateAndThrow(validationApiObject);
            // The annotation is built from the same validation object and EM version, so it must
            // follow validateAndThrow.
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            // The implementation reports its HTTP status through the holder; the response below
            // uses that status rather than a fixed one.
            result = getImpl().getAllB2bData(ComponentMftKeyType, request, statusHolder, annotation);

        } catch (Exception e) {
            // The flag is set before rethrowing so the finally block can count this call as an
            // error; the exception itself still reaches the caller unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            // Metrics are optional: a missing MetricsStorage bean or measurement switched off
            // skips all reporting, but the client release below still runs.
            if (ms != null && ms.isMeasureMetrics()) {
                // A call counts as an error when it threw or when the implementation left a 5xx
                // status in the holder, so a handled server failure is still reported without
                // throwing.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                // Clearing runs after printing so the timing started for this API is reported
                // before its state is dropped.
                ms.clearMetrics(API_TAG, API_NAME);
            }
            // Runs on every path, including a thrown exception, so the request's clients in both
            // session pools are handed back; dropping either call leaves that pool's client held
            // after the request ends.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        // Reached only when the try block completed, so result is always assigned here.
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns the agents eligible for a cluster; there are no inputs to validate, so the
     * validation object carries only the API name.
     */
    @Override
    public ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForCluster(HttpServletRequest request)
            throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ComponentKeyWithStatusType> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllEligibleAgentsForCluster";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock runs this endpoint requires at least 9.0.18.000.
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllEligibleAgentsForCluster(request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // Same error rule as the other handlers: a thrown exception or a 5xx status in the
                // holder.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            // Both pools are released on every path, as in the other handlers.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns the agents eligible for a cluster within the site named in the path.
     */
    @Override
    public ResponseEntity<List<ComponentKeyWithStatusType>> getAllEligibleAgentsForClusterForSite(
            @ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
            HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ComponentKeyWithStatusType> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllEligibleAgentsForClusterForSite";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            // Validating API object fields for query and path params
            validationApiObject.addField("siteName", siteName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllEligibleAgentsForClusterForSite(siteName, request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns the hubs as component keys with status; takes no inputs besides the request.
     */
    @Override
    public ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubs(HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ComponentKeyWithStatusType> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllHubs";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllHubs(request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns full hub data for all hubs rather than keys only.
     */
    @Override
    public ResponseEntity<List<HubData>> getAllHubsData(HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<HubData> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllHubsData";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllHubsData(request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns full hub data for the hubs of the site named in the path.
     */
    @Override
    public ResponseEntity<List<HubData>> getAllHubsDataForSite(
            @ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
            HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<HubData> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllHubsDataForSite";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            // Validating API object fields for query and path params
            validationApiObject.addField("siteName", siteName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllHubsDataForSite(siteName, request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns hub component keys with status for the site named in the path.
     */
    @Override
    public ResponseEntity<List<ComponentKeyWithStatusType>> getAllHubsForSite(
            @ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
            HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ComponentKeyWithStatusType> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllHubsForSite";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock runs this also needs at least 9.0.21.000.
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            // Validating API object fields for query and path params
            validationApiObject.addField("siteName", siteName);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            result = getImpl().getAllHubsForSite(siteName, request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

    /**
     * Returns LDAP group names; the ldap query parameter is optional and may be null.
     */
    @Override
    public ResponseEntity<List<String>> getAllLdapGroups(
            @ApiParam(value = "The ldap name.") @Valid @RequestParam(value = "ldap", required = false) String ldap,
            HttpServletRequest request) throws ApiException {

        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<String> result;
        String API_TAG = "ConfigApi";
        String API_NAME = "getAllLdapGroups";

        try {
            log.debug("starting: " + API_NAME);
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            if (!"true".equals(secured)) {
                com.zaldetra.controlm.services.server.comm.CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String future = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock runs this endpoint needs at least 9.0.19.000.
            String minVer = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
            String maxVer = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(future, minVer, "", currentEmVersion, maxVer, request, systemParametersService);

            String apiName = API_TAG + "." + API_NAME;
            ValidationApiObject validationApiObject = new ValidationApiObject(apiName);
            // Validating API object fields for query and path params
            validationApiObject.addField("ldap", ldap);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation =
                    annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);
            // The ldap value goes to the implementation exactly as received, including null.
            result = getImpl().getAllLdapGroups(ldap, request, statusHolder, annotation);

        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric(API_TAG, API_NAME);
                }
                ms.printExecutionTime(API_TAG, API_NAME);
                ms.clearMetrics(API_TAG, API_NAME);
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(request);
        }
        log.debug("ending: " + API_NAME);
        return new ResponseEntity<>(result, statusHolder.getStatus());


    }

}
