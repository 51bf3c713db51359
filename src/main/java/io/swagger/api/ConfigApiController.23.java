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
import io.swagger.model.ActionsAuthRecord;
import io.swagger.model.AddOns;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.SshKeyProperties;
import io.swagger.model.SuccessData;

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
 * Each endpoint below has the same shape: it starts metrics, reads the token, looks up the EM
 * version, gates on version, validates, builds the annotation, delegates to getImpl(), then
 * records metrics and releases Thrift clients in finally. A change to one endpoint usually needs
 * the same change in all of them.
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


    @Override
    public ResponseEntity<SuccessData> extendTrial(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        SuccessData returned;
        try {
            log.debug("starting: extendTrial");

            // Metrics are optional. A null ms, or measurement switched off, skips timing here and
            // skips all reporting in finally, because both places use the same check.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This expression always evaluates to true, so the token lookup below always runs.
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // This is the fallback EM version. If the lookup below throws, the error is only
            // logged, and this value is passed on to the version gate and to the annotation
            // lookup.
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            // The version bounds depend on whether RunEnvironment reports SaaS or a mock. An empty
            // string is passed where no bound is set.
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.080";
            // The return value is not used, so only a thrown exception can stop the request at
            // this point. This endpoint passes "SaaS" as the third argument, while most endpoints
            // in this class pass an empty string.
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "SaaS", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.extendTrial";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Validation runs before the annotation lookup and the implementation call. If it
            // throws, neither of them runs, and the error path in finally reports the failure.
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            // The implementation sets the HTTP status through statusHolder. The response built at
            // the end uses that status, not a fixed one.
            returned = getImpl().extendTrial(request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            // The exception is only flagged and rethrown, not handled. The flag lets finally send
            // the error metric, and the caller still sees the original exception.
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A request counts as an error if it threw, or if the implementation stored a 5xx
                // status in statusHolder while returning normally. A 4xx status set without an
                // exception is not counted.
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "extendTrial");
                }


                // Metrics are cleared after they are printed, for every outcome. This keeps timing
                // state from carrying over to the next request measured through ms.
                ms.printExecutionTime("ConfigApi", "extendTrial");
                ms.clearMetrics("ConfigApi", "extendTrial");
            }
            // Both pools are released because they are separate singletons of different classes.
            // Dropping either line leaves that pool's client for this request unreleased.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: extendTrial");
        // returned is always assigned at this point, because any exception thrown in the try block
        // is rethrown before this line.
        return new ResponseEntity<SuccessData>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> failover(@ApiParam(value = "",required=true) @PathVariable("server") String server
,@ApiParam(value = "Whether the call performs asynchronously, either true or false. The default is false (call performs synchronously).") @Valid @RequestParam(value = "async", required = false) Boolean async
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        SuccessData returned;
        try {
            log.debug("starting: failover");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Both bounds are empty in every environment, so only the fourth and sixth arguments
            // and the request differ from a call with no limits.
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.failover";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The fields are added under the same names as the request parameters. async may be
            // null, because the query parameter is optional.
            apiObject.addField("server",server);
            apiObject.addField("async",async);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            // async is passed through unchanged. A missing query parameter reaches the
            // implementation as null, not as false.
            returned = getImpl().failover(server, async, request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "failover");
                }


                ms.printExecutionTime("ConfigApi", "failover");
                ms.clearMetrics("ConfigApi", "failover");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: failover");
        return new ResponseEntity<SuccessData>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> fallback(@ApiParam(value = "",required=true) @PathVariable("server") String server
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        SuccessData returned;
        try {
            log.debug("starting: fallback");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            // As in failover, both version bounds are empty in every environment.
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.fallback";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            returned = getImpl().fallback(server, request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "fallback");
                }


                ms.printExecutionTime("ConfigApi", "fallback");
                ms.clearMetrics("ConfigApi", "fallback");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: fallback");
        return new ResponseEntity<SuccessData>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> generateMftRsaSshKey(@ApiParam(value = "The Server",required=true) @PathVariable("server") String server
,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent
,@ApiParam(value = "Ssh Key pair properites" ,required=true )  @Valid @RequestBody SshKeyProperties sshKeyProperties
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        SuccessData returned;
        try {
            log.debug("starting: generateMftRsaSshKey");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS, the upper bound for this endpoint is 9.0.18.000. In SaaS it is empty.
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.generateMftRsaSshKey";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The request body is added before the path variables. Each field is keyed by the same
            // name as its parameter.
            apiObject.addField("sshKeyProperties",sshKeyProperties);
                apiObject.addField("server",server);
            apiObject.addField("agent",agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            returned = getImpl().generateMftRsaSshKey(server, agent, sshKeyProperties, request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "generateMftRsaSshKey");
                }


                ms.printExecutionTime("ConfigApi", "generateMftRsaSshKey");
                ms.clearMetrics("ConfigApi", "generateMftRsaSshKey");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: generateMftRsaSshKey");
        return new ResponseEntity<SuccessData>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<EMSystemParameter> getAIFeaturesSystemSetting(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        EMSystemParameter returned;
        try {
            log.debug("starting: getAIFeaturesSystemSetting");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "9.0.27.080" : "9.0.27.000";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "SaaS", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.getAIFeaturesSystemSetting";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            returned = getImpl().getAIFeaturesSystemSetting(request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "getAIFeaturesSystemSetting");
                }


                ms.printExecutionTime("ConfigApi", "getAIFeaturesSystemSetting");
                ms.clearMetrics("ConfigApi", "getAIFeaturesSystemSetting");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAIFeaturesSystemSetting");
        return new ResponseEntity<EMSystemParameter>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<ActionsAuthRecord>> getActionsAuth(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        List<ActionsAuthRecord> returned;
        try {
            log.debug("starting: getActionsAuth");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS, the bound equals the fallback version 9.0.20.000. If the EM version
            // lookup fails, the gate therefore compares that bound against itself.
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.getActionsAuth";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            returned = getImpl().getActionsAuth(request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "getActionsAuth");
                }


                ms.printExecutionTime("ConfigApi", "getActionsAuth");
                ms.clearMetrics("ConfigApi", "getActionsAuth");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getActionsAuth");
        return new ResponseEntity<List<ActionsAuthRecord>>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<ActionsAuthRecord>> getActionsAuthorizations(HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        List<ActionsAuthRecord> returned;
        try {
            log.debug("starting: getActionsAuthorizations");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.getActionsAuthorizations";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            returned = getImpl().getActionsAuthorizations(request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "getActionsAuthorizations");
                }


                ms.printExecutionTime("ConfigApi", "getActionsAuthorizations");
                ms.clearMetrics("ConfigApi", "getActionsAuthorizations");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getActionsAuthorizations");
        return new ResponseEntity<List<ActionsAuthRecord>>(returned,statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AddOns> getAddOnStatus(@ApiParam(value = "list of AddOnInfo Names",required=true) @PathVariable("addons") String addons
,HttpServletRequest request) throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exp = false;
        AddOns returned;
        try {
            log.debug("starting: getAddOnStatus");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean secured=!"true".equals("");
            if (secured){
                CommonClient.tryGetTokenFromRequest(request);
            }

            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            }catch (Exception e){
                log.error("Failed to get EM version", e);
            }
            String emVersionHigherThan = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS, the upper bound is 9.0.21.000.
            String emVersionLowerThan = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            FutureApiEnabler.isApiAllowed(emVersionHigherThan, emVersionLowerThan, "", emVersion, "", request, systemParametersService);

            String operationName = "ConfigApi.getAddOnStatus";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // addons arrives as a single path segment and is added as one string field. No
            // splitting is done here, even though it is described as a list.
            apiObject.addField("addons",addons);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, emVersion);

            // The raw addons string goes to the implementation unchanged, after validation has
            // accepted it.
            returned = getImpl().getAddOnStatus(addons, request, statusHolder, annotation);

        }
        //catching the exception in order to record error when it occurs
        catch (Exception e){
            exp=true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exp || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    //if this is not the status we choose to return - we should consider this as error and metrics that
                    //depends on error count should take it into
                    ms.sendErrorMetric("ConfigApi", "getAddOnStatus");
                }


                ms.printExecutionTime("ConfigApi", "getAddOnStatus");
                ms.clearMetrics("ConfigApi", "getAddOnStatus");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAddOnStatus");
        return new ResponseEntity<AddOns>(returned,statusHolder.getStatus());
    }

}
