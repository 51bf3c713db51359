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
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.HostRestriction;
import io.swagger.model.HostgroupProperties;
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
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every endpoint here follows the same sequence: metrics start, token lookup, EM version lookup,
 * version gate, field validation, annotation lookup, then delegation to getImpl(). The metrics and
 * the release of both session pools live in finally, so they run even when a step throws.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    /**
     * Checks the request fields against the rules registered under each method's mapping key.
     */
    @Autowired
    private ApiValidationService validationService;

    @Autowired
    private AnnotationValidationService annotationValidationService;

    @Autowired
    private ThriftCmsApi cmsApi;

    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * Not private, and each use is null-checked, so every endpoint still works when no
     * MetricsStorage is wired in or measuring is off.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override
    public ResponseEntity<SuccessData> updateFtsSettings(
            @ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
            @ApiParam(value = "File Transfer Server (FTS) configuration data", required = true) @Valid @RequestBody(required = true) FtsSettingsData ftsSettingsData,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        // Left unassigned on purpose. Every path that reaches the return has either assigned it
        // from getImpl() or thrown.
        SuccessData result;
        try {
            log.debug("starting: updateFtsSettings");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            // A failed version lookup is logged and swallowed, so a CMS outage alone never rejects
            // the request here.
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // The return value is ignored, so this call affects the request only through its side
            // effects or an exception. Each conditional argument becomes an empty string on SaaS
            // or mock runs, whatever the on-prem value is.
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            // The same key names the validation rules and the annotation lookup. It must match in
            // both places and stay unique per endpoint.
            String mappingKey = "ConfigApi.updateFtsSettings";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("ftsSettingsData", ftsSettingsData);
            validationObj.addField("server", server);
            validationObj.addField("agent", agent);
            // Runs before the annotation lookup and the implementation call, so invalid input
            // never reaches either.
            validationService.validateAndThrow(validationObj);

            // Receives the already-populated validation object and the EM version resolved above,
            // so it must stay after both steps.
            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateFtsSettings(server, agent, ftsSettingsData, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // Besides thrown exceptions, a 5xx status set on the holder by the implementation
                // also counts as an error, even though this method then returns normally.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateFtsSettings");
                }
                ms.printExecutionTime("ConfigApi", "updateFtsSettings");
                // Clears the per-call timing state, so the next request on this MetricsStorage
                // starts fresh.
                ms.clearMetrics("ConfigApi", "updateFtsSettings");
            }
            // Two separate pool singletons exist, one in comm and one in comm.thrift. A client may
            // have been taken from either during the call, so both are released. This happens on
            // every path, including failed validation.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateFtsSettings");
        // The response status comes from whatever the implementation stored in the holder, not
        // from a fixed 200.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Updates the host restriction on the named Control-M/Server. Every version argument is empty
     * here, so this gate is given no minimum version on either environment.
     */
    @Override
    public ResponseEntity<SuccessData> updateHostRestriction(
            @ApiParam(value = "Name of the Control-M/Server.", required = true) @PathVariable("ctm") String ctm,
            @ApiParam(value = "The parameters of the host restriction nodePrefix maxJobsAllowed maxCPUPct.", required = true) @Valid @RequestBody(required = true) HostRestriction hostRestriction,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateHostRestriction");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateHostRestriction";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("hostRestriction", hostRestriction);
            validationObj.addField("ctm", ctm);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateHostRestriction(ctm, hostRestriction, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateHostRestriction");
                }
                ms.printExecutionTime("ConfigApi", "updateHostRestriction");
                ms.clearMetrics("ConfigApi", "updateHostRestriction");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateHostRestriction");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Updates hostgroup members. The on-prem minimum is written as "9.0.19", without the trailing
     * ".000" used elsewhere. Whether the two forms compare equally depends on FutureApiEnabler.
     */
    @Override
    public ResponseEntity<SuccessData> updateHostsInHostgroup(
            @ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The hostgroup name", required = true) @PathVariable("hostgroup") String hostgroup,
            @ApiParam(value = "Agent list to update in a hostgroup", required = true) @Valid @RequestBody(required = true) HostgroupProperties hostGroupMemberParamsList,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateHostsInHostgroup");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // The only non-empty version argument is the second one, "9.0.19" on-prem.
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "9.0.19",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateHostsInHostgroup";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("hostGroupMemberParamsList", hostGroupMemberParamsList);
            validationObj.addField("server", server);
            validationObj.addField("hostgroup", hostgroup);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateHostsInHostgroup(server, hostgroup, hostGroupMemberParamsList, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateHostsInHostgroup");
                }
                ms.printExecutionTime("ConfigApi", "updateHostsInHostgroup");
                ms.clearMetrics("ConfigApi", "updateHostsInHostgroup");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateHostsInHostgroup");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Updates a load balancer's parameters. This is the only endpoint here that passes "onPrem" as
     * the third gate argument; all the others pass an empty string.
     */
    @Override
    public ResponseEntity<SuccessData> updateLoadBalancer(
            @ApiParam(value = "The Server the loadBalncer is going to be added to.", required = true) @PathVariable("server") String server,
            @ApiParam(value = "The loadbalncer to be updated.", required = true) @PathVariable("loadBalancer") String loadBalancer,
            @ApiParam(value = "The parameters list.", required = true) @Valid @RequestBody(required = true) SetAgentParamsList loadBalancerParameters,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateLoadBalancer");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // "onPrem" is passed unconditionally, unlike the other arguments, which depend on
            // RunEnvironment.isSaaSOrMock().
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "",
                    "onPrem",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateLoadBalancer";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("loadBalancerParameters", loadBalancerParameters);
            validationObj.addField("server", server);
            validationObj.addField("loadBalancer", loadBalancer);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateLoadBalancer(server, loadBalancer, loadBalancerParameters, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateLoadBalancer");
                }
                ms.printExecutionTime("ConfigApi", "updateLoadBalancer");
                ms.clearMetrics("ConfigApi", "updateLoadBalancer");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateLoadBalancer");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> updateMFTFolder(
            @ApiParam(value = "Name of folder", required = true) @PathVariable("folderName") String folderName,
            @ApiParam(value = "virtual folder data", required = true) @Valid @RequestBody(required = true) FolderPropertiesData folderPropertiesData,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateMFTFolder");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateMFTFolder";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("folderPropertiesData", folderPropertiesData);
            validationObj.addField("folderName", folderName);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateMFTFolder(folderName, folderPropertiesData, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateMFTFolder");
                }
                ms.printExecutionTime("ConfigApi", "updateMFTFolder");
                ms.clearMetrics("ConfigApi", "updateMFTFolder");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateMFTFolder");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> updateMFTFolderForSite(
            @ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
            @ApiParam(value = "Name of folder", required = true) @PathVariable("folderName") String folderName,
            @ApiParam(value = "virtual folder data", required = true) @Valid @RequestBody(required = true) FolderPropertiesData folderPropertiesData,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateMFTFolderForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            // A later on-prem value than the unscoped folder update, so the same folder data can
            // pass the gate there and not here.
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateMFTFolderForSite";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            validationObj.addField("folderPropertiesData", folderPropertiesData);
            validationObj.addField("siteName", siteName);
            validationObj.addField("folderName", folderName);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            result = getImpl().updateMFTFolderForSite(siteName, folderName, folderPropertiesData, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateMFTFolderForSite");
                }
                ms.printExecutionTime("ConfigApi", "updateMFTFolderForSite");
                ms.clearMetrics("ConfigApi", "updateMFTFolderForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateMFTFolderForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Takes a multipart file part instead of a JSON body. The file object itself is added to the
     * validation object, so any rules under this mapping key apply to the MultipartFile, not to
     * parsed content.
     */
    @Override
    public ResponseEntity<SuccessData> updateMFTProcessingRuleForSite(
            @ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
            @ApiParam(value = "processing rule name", required = true) @PathVariable("ruleName") String ruleName,
            @ApiParam(value = "") @Valid @RequestPart(value = "rulePropertiesFile", required = true) MultipartFile rulePropertiesFile,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;

        SuccessData result;
        try {
            log.debug("starting: updateMFTProcessingRuleForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            if (true) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            FutureApiEnabler.isApiAllowed(RunEnvironment.isSaaSOrMock() ? "" : "",
                    RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200",
                    "",
                    emVersion,
                    RunEnvironment.isSaaSOrMock() ? "" : "", request, systemParametersService);

            String mappingKey = "ConfigApi.updateMFTProcessingRuleForSite";
            ValidationApiObject validationObj = new ValidationApiObject(mappingKey);
            // Registered under "rulePropertiesFile", the same name as the request part. Validation
            // rules keyed by field name must use this exact spelling.
            validationObj.addField("rulePropertiesFile", rulePropertiesFile);
            validationObj.addField("siteName", siteName);
            validationObj.addField("ruleName", ruleName);
            validationService.validateAndThrow(validationObj);

            Annotation annotationObject = annotationValidationService.getAnnotation(mappingKey, request, validationObj, emVersion);
            // The file is passed through unread, so reading and parsing its content is left to the
            // implementation.
            result = getImpl().updateMFTProcessingRuleForSite(siteName, ruleName, rulePropertiesFile, request, statusHolder, annotationObject);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "updateMFTProcessingRuleForSite");
                }
                ms.printExecutionTime("ConfigApi", "updateMFTProcessingRuleForSite");
                ms.clearMetrics("ConfigApi", "updateMFTProcessingRuleForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateMFTProcessingRuleForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
