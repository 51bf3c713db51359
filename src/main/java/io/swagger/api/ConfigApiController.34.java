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
import io.swagger.model.DatabaseStatusData;
import io.swagger.model.ExternalUserData;
import io.swagger.model.KeyValueListResult;
import io.swagger.model.KeyValueTypeListResult;
import io.swagger.model.KnownHosts;
import io.swagger.model.MFTEntitiesListNames;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler follows the same sequence: metrics start, token lookup, EM version lookup, version
 * gate, field validation, annotation lookup, delegate to getImpl(), then metrics and session
 * release in finally. A new endpoint should keep this order, because later steps read values set
 * by earlier ones.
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
     * Every use of ms is guarded by a null check, so the handlers still run when no MetricsStorage
     * bean is injected.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<KnownHosts> getKnownHosts(
            @ApiParam(value = "The Server that the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
            HttpServletRequest httpServletRequest) throws ApiException {
        // The return value is discarded. Only the call itself happens here, and nothing downstream
        // reads an Accept value from this line.
        httpServletRequest.getHeader("Accept");
        // The implementation writes the HTTP status into this holder. The same holder supplies the
        // response status and the 5xx check in finally, so it must be created before the try
        // block.
        HttpStatusHolder status = new HttpStatusHolder();
        // This flag is only set in the catch block. The finally block uses it to count a thrown
        // exception as an error even though the holder status was never set to 5xx.
        boolean isFailed = false;
        KnownHosts result = null;
        try {
            log.debug("starting: getKnownHosts");
            // Timing starts only when metrics measurement is enabled. The finally block uses the
            // same condition, so start and clear always pair up.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // Both comparisons are between fixed literals, so this evaluates to true and the token
            // lookup below always runs.
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            // This value is the fallback if the EM version lookup throws. Annotation lookup and
            // the version gate then use this value instead of the real one.
            String emVersion = "9.0.20.000";
            // A failure here is logged and swallowed, so a broken CMS connection does not fail the
            // request at this step. The request continues with the fallback version.
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // This endpoint's minimum EM version outside SaaS/mock runs is 9.0.18.000. Each
            // handler carries its own threshold for FutureApiEnabler.
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // The version gate runs before validation and the implementation call. Its boolean
            // result is not read here, so any refusal must come from it throwing. The same version
            // variable is passed in two argument positions.
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            // The string "ConfigApi.<method>" is the key for both validation rules and annotation
            // lookup. Renaming the method without updating this string would detach those rules.
            String apiName = "ConfigApi.getKnownHosts";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            
            // Field names must match the path variable names, since the validation service looks
            // fields up by these names.
            vao.addField("server", server);
            
            vao.addField("agent", agent);
            
            // Validation throws on bad input, so getAnnotation and the implementation only ever
            // see values that passed validation.
            validationService.validateAndThrow(vao);
            // The annotation is resolved from the already-validated vao and the EM version, which
            // may be the fallback version.
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getKnownHosts(server, agent, httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            // The exception is rethrown unchanged. This block only records the failure for the
            // metrics in finally and does not map it to a status.
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A request counts as an error if it threw or if the implementation set a 5xx
                // status. 4xx statuses set by the implementation are not reported as errors.
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getKnownHosts");
                }
                ms.printExecutionTime("ConfigApi", "getKnownHosts");
                // Metrics are cleared per API and method key after printing, so timing from one
                // call does not carry into the next.
                ms.clearMetrics("ConfigApi", "getKnownHosts");
            }
            // Both session pools are released on every exit path, including validation and
            // version-gate failures. These are two different ThriftSessionPool classes in separate
            // packages, and dropping either call would leave that pool's client bound to the
            // request.
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        // This line is reached only on success. A thrown exception skips it, though the finally
        // block has already run.
        log.debug("ending: getKnownHosts");
        // The body may be null if the implementation returned none. The status always comes from
        // the holder.
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<List<String>> getLdapServerTypes(HttpServletRequest httpServletRequest)
            throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        List<String> result = null;
        try {
            log.debug("starting: getLdapServerTypes");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // Evaluates to true, the same as in every other handler.
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // This endpoint's minimum EM version is 9.0.19.000.
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getLdapServerTypes";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            // No fields are added for this endpoint, so validation runs on the API name alone.
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getLdapServerTypes(httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getLdapServerTypes");
                }
                ms.printExecutionTime("ConfigApi", "getLdapServerTypes");
                ms.clearMetrics("ConfigApi", "getLdapServerTypes");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getLdapServerTypes");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<KeyValueTypeListResult> getLoadBalancerProperties(
            @ApiParam(value = "The Server the loadBalancer is added to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The loadBalancer to be retrieved.", required = true) @PathVariable("loadBalancer") String loadBalancer,
            HttpServletRequest httpServletRequest) throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        KeyValueTypeListResult result = null;
        try {
            log.debug("starting: getLoadBalancerProperties");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // Unlike the other handlers, this endpoint sets no minimum EM version here.
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "";;
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getLoadBalancerProperties";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            
            vao.addField("server", server);
            
            vao.addField("loadBalancer", loadBalancer);
            
            // Both path variables are validated together. A failure on either one stops the
            // request before the implementation is called.
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getLoadBalancerProperties(server, loadBalancer, httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getLoadBalancerProperties");
                }
                ms.printExecutionTime("ConfigApi", "getLoadBalancerProperties");
                ms.clearMetrics("ConfigApi", "getLoadBalancerProperties");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getLoadBalancerProperties");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<List<ExternalUserData>> getLockedExternalUsers(HttpServletRequest httpServletRequest)
            throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        List<ExternalUserData> result = null;
        try {
            log.debug("starting: getLockedExternalUsers");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // This endpoint's minimum EM version is 9.0.21.000.
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getLockedExternalUsers";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            // There are no parameters, so vao holds only the API name when passed to validation
            // and annotation lookup.
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getLockedExternalUsers(httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getLockedExternalUsers");
                }
                ms.printExecutionTime("ConfigApi", "getLockedExternalUsers");
                ms.clearMetrics("ConfigApi", "getLockedExternalUsers");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getLockedExternalUsers");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<List<ExternalUserData>> getLockedExternalUsersForSite(
            @ApiParam(value = "The site name", required = true) @PathVariable("siteName") String siteName,
            HttpServletRequest httpServletRequest) throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        List<ExternalUserData> result = null;
        try {
            log.debug("starting: getLockedExternalUsersForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getLockedExternalUsersForSite";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            
            // The site name is validated here before it reaches the implementation, which receives
            // it unchanged.
            vao.addField("siteName", siteName);
            
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getLockedExternalUsersForSite(siteName, httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getLockedExternalUsersForSite");
                }
                ms.printExecutionTime("ConfigApi", "getLockedExternalUsersForSite");
                ms.clearMetrics("ConfigApi", "getLockedExternalUsersForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getLockedExternalUsersForSite");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<KeyValueListResult> getLogLevel(HttpServletRequest httpServletRequest) throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        KeyValueListResult result = null;
        try {
            log.debug("starting: getLogLevel");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getLogLevel";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getLogLevel(httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getLogLevel");
                }
                ms.printExecutionTime("ConfigApi", "getLogLevel");
                ms.clearMetrics("ConfigApi", "getLogLevel");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getLogLevel");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<DatabaseStatusData> getMFTDatabaseStatusForSite(
            @ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
            HttpServletRequest httpServletRequest) throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        DatabaseStatusData result = null;
        try {
            log.debug("starting: getMFTDatabaseStatusForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.100";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getMFTDatabaseStatusForSite";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            
            vao.addField("siteName", siteName);
            
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            result = getImpl().getMFTDatabaseStatusForSite(siteName, httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTDatabaseStatusForSite");
                }
                ms.printExecutionTime("ConfigApi", "getMFTDatabaseStatusForSite");
                ms.clearMetrics("ConfigApi", "getMFTDatabaseStatusForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getMFTDatabaseStatusForSite");
        return new ResponseEntity<>(result, status.getStatus());
    }
    @Override
    public ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNames(
            @NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames,
            HttpServletRequest httpServletRequest) throws ApiException {
        httpServletRequest.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean isFailed = false;
        MFTEntitiesListNames result = null;
        try {
            log.debug("starting: getMFTEntitiesListNames");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredAPI = (!"false".equals("") && !"false".equals("true"));
            if (isSecuredAPI) {
                CommonClient.tryGetTokenFromRequest(httpServletRequest);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(httpServletRequest);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }

            String addedNotice = RunEnvironment.isSaaSOrMock() ? "" : "";;
            // This endpoint's minimum EM version is 9.0.21.000.
            String minimumEmVersionToEnable = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String currentEmVersion = emVersion;
            String version = RunEnvironment.isSaaSOrMock() ? "" : "";;
            FutureApiEnabler.isApiAllowed(addedNotice, minimumEmVersionToEnable, version, currentEmVersion, version,
                    httpServletRequest, systemParametersService);

            String apiName = "ConfigApi.getMFTEntitiesListNames";
            String emVersionStr = emVersion;
            ValidationApiObject vao = new ValidationApiObject(apiName);
            
            // The raw entityNames string is validated as a single field. No parsing into separate
            // names happens in this controller.
            vao.addField("entityNames", entityNames);
            
            validationService.validateAndThrow(vao);
            Annotation annotationObj = annotationValidationService.getAnnotation(apiName, httpServletRequest, vao, emVersionStr);
            // The implementation receives the unparsed entityNames string as it was passed to
            // validation.
            result = getImpl().getMFTEntitiesListNames(entityNames, httpServletRequest, status, annotationObj);
            
            
        } catch (Exception e) {
            isFailed = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (isFailed || (status != null && status.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTEntitiesListNames");
                }
                ms.printExecutionTime("ConfigApi", "getMFTEntitiesListNames");
                ms.clearMetrics("ConfigApi", "getMFTEntitiesListNames");
            }
            ThriftSessionPool.getInstance().releaseClient(httpServletRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance()
                    .releaseClient(httpServletRequest);
        }
        log.debug("ending: getMFTEntitiesListNames");
        return new ResponseEntity<>(result, status.getStatus());
    }
}
