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
import io.swagger.model.OrganizationGroupExportData;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistInfo;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/*
 * REST handlers that enable agents, agentless hosts, servers, features and alerts,
 * and that export organization group data. Each handler validates input, checks
 * the API version, and delegates to the implementation.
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
     * This field may be null, so every use first checks it for null.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(io.swagger.api.ConfigApiController.class);

    /**
     * Enables one agent on a server. Steps run in a fixed order: metrics, token lookup, version
     * gate, validation, annotation, then the implementation. Cleanup in finally runs whatever the
     * outcome.
     */
    @Override
    public ResponseEntity<SuccessData> enableAgent(@ApiParam(value = "The Server the agent is connected too.", required = true) @PathVariable("server") String server, @ApiParam(value = "The Agent to be enabled.", required = true) @PathVariable("agent") String agent, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableAgent");
            // Metrics are optional: when the storage is not injected or measuring is off, no
            // timing or counts are recorded and the finally block skips reporting too. Both places
            // use the same condition, so started timings are always finished.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This expression is always true, so the token lookup below runs on every call to this
            // handler.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback used when the version lookup below throws. The lookup failure is only
            // logged, so the request continues and the version gate and annotation lookup receive
            // this value instead.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // In this handler every branch of all three ternaries is an empty string, so the
            // version gate gets no marker and no bounds whichever environment is active.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Runs after the token lookup and before input validation, so a version rejection, if
            // the gate throws one, is raised before any path variable is checked. The empty third
            // argument means no deployment type is passed.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableAgent";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            // Field names added above must match what the validation rules for this operation name
            // expect. Validation runs before the annotation lookup and before the implementation,
            // so invalid input never reaches the implementation.
            validationService.validateAndThrow(apiObject);
            // The annotation is resolved with the same operation name, validated object and
            // current version, and is passed to the implementation.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableAgent(server, agent, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag is set before rethrowing so the finally block can tell a thrown failure
            // from a normal return. The exception itself is rethrown unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A call counts as an error metric when it threw, or when it returned normally but
                // the implementation set a 5xx status in the holder. A 4xx status set by the
                // implementation is not reported as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableAgent");
                }
                ms.printExecutionTime("ConfigApi", "enableAgent");
                // Metrics are cleared after timing is printed, so the per-operation state started
                // in the try block does not carry into the next request on this operation.
                ms.clearMetrics("ConfigApi", "enableAgent");
            }
            // Both session pools are released in finally so the request's client goes back on
            // every path, including validation failures and exceptions from the implementation.
            // Removing either call would leave that pool's client bound to the request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableAgent");
        // The response status comes from the holder the implementation filled in, not from a fixed
        // value. This line is reached only when no exception escaped.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables an agentless host on a server, following the same sequence as the agent handler.
     */
    @Override
    public ResponseEntity<SuccessData> enableAgentlessHost(@ApiParam(value = "The Server the agentless host is connected too.", required = true) @PathVariable("server") String server, @ApiParam(value = "The Agentless Host to be enabled.", required = true) @PathVariable("agentlesshost") String agentlesshost, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableAgentlessHost");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableAgentlessHost";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            apiObject.addField("agentlesshost", agentlesshost);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableAgentlessHost(server, agentlesshost, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableAgentlessHost");
                }
                ms.printExecutionTime("ConfigApi", "enableAgentlessHost");
                ms.clearMetrics("ConfigApi", "enableAgentlessHost");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableAgentlessHost");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables a server, gated by a minimum version that depends on the environment.
     */
    @Override
    public ResponseEntity<SuccessData> enableCtmServer(@ApiParam(value = "", required = true) @PathVariable("server") String server, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableCtmServer");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The minimum version passed to the gate differs by environment: the SaaS or mock
            // value differs from the on-premises value.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.380" : "9.0.21.300";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableCtmServer";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableCtmServer(server, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableCtmServer");
                }
                ms.printExecutionTime("ConfigApi", "enableCtmServer");
                ms.clearMetrics("ConfigApi", "enableCtmServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableCtmServer");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables the MCP server. It takes no input besides the request itself.
     */
    @Override
    public ResponseEntity<SuccessData> enableMcpServer(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableMcpServer");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableMcpServer";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The object carries no fields because this operation has no path variables or body,
            // but it is still validated and passed on under its operation name.
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableMcpServer(request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableMcpServer");
                }
                ms.printExecutionTime("ConfigApi", "enableMcpServer");
                ms.clearMetrics("ConfigApi", "enableMcpServer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableMcpServer");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables a processing rule for a site. The version gate applies only to on-premises runs.
     */
    @Override
    public ResponseEntity<SuccessData> enableMftProcessingRuleForSite(@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of rule", required = true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableMftProcessingRuleForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Only on-premises runs pass a minimum version here. In SaaS or mock runs the minimum
            // is empty.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableMftProcessingRuleForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName", siteName);
            apiObject.addField("ruleName", ruleName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableMftProcessingRuleForSite(siteName, ruleName, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableMftProcessingRuleForSite");
                }
                ms.printExecutionTime("ConfigApi", "enableMftProcessingRuleForSite");
                ms.clearMetrics("ConfigApi", "enableMftProcessingRuleForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableMftProcessingRuleForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables the tenant allowlist from the request body.
     */
    @Override
    public ResponseEntity<SuccessData> enableTenantAllowlist(@ApiParam(value = "Object containing the activation allowlist IDs.", required = true) @Valid @RequestBody(required = true) TenantAllowlistInfo allowlistIds, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enableTenantAllowlist");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Only on-premises runs pass a minimum version. The third argument names the SaaS
            // deployment type for this operation.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.00";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enableTenantAllowlist";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The whole request body is added as one field. It has also been checked by bean
            // validation through @Valid before this method runs.
            apiObject.addField("allowlistIds", allowlistIds);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enableTenantAllowlist(allowlistIds, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enableTenantAllowlist");
                }
                ms.printExecutionTime("ConfigApi", "enableTenantAllowlist");
                ms.clearMetrics("ConfigApi", "enableTenantAllowlist");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enableTenantAllowlist");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Enables usage alerts. On-premises runs treat this operation as a future API.
     */
    @Override
    public ResponseEntity<SuccessData> enabledUsageAlerts(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: enabledUsageAlerts");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // Only on-premises runs mark this operation as a future API and pass a minimum
            // version. In SaaS or mock runs both values are empty.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This handler passes the onPrem deployment type to the gate.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.enabledUsageAlerts";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().enabledUsageAlerts(request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "enabledUsageAlerts");
                }
                ms.printExecutionTime("ConfigApi", "enabledUsageAlerts");
                ms.clearMetrics("ConfigApi", "enabledUsageAlerts");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: enabledUsageAlerts");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * Exports the organization group data for one user. It returns the export object rather than a
     * success object.
     */
    @Override
    public ResponseEntity<OrganizationGroupExportData> exportAllOrganizationGroupInfoPerUser(@ApiParam(value = "The user name.", required = true) @PathVariable("user") String user, HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        OrganizationGroupExportData result;
        try {
            log.debug("starting: exportAllOrganizationGroupInfoPerUser");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback version used when the lookup below fails. The failure is logged and the
            // request continues with this value.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This handler passes the onPrem deployment type to the gate with no future marker and
            // no version bounds.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.exportAllOrganizationGroupInfoPerUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("user", user);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().exportAllOrganizationGroupInfoPerUser(user, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "exportAllOrganizationGroupInfoPerUser");
                }
                ms.printExecutionTime("ConfigApi", "exportAllOrganizationGroupInfoPerUser");
                ms.clearMetrics("ConfigApi", "exportAllOrganizationGroupInfoPerUser");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: exportAllOrganizationGroupInfoPerUser");
        return new ResponseEntity<OrganizationGroupExportData>(result, statusHolder.getStatus());
    }

}
