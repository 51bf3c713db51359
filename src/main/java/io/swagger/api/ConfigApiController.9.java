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
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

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
 * REST controller for the MFT configuration endpoints of ConfigApi. Every handler runs the same
 * steps in the same order: start metrics, extract the token, resolve the EM version, gate by
 * version, validate the fields, resolve the annotation, delegate to getImpl(), then record metrics
 * and release the Thrift clients.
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
    public ResponseEntity<UserGroupPropertiesData> addLdapUserToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Name of Group",required=true) @PathVariable("groupName") String groupName
,@ApiParam(value = "The LDAP user name.",required=true) @PathVariable("ldapUserName") String ldapUserName
, HttpServletRequest request)
        throws ApiException {
        // The return value is discarded, so this call has no effect on the response.
        request.getHeader("Accept");

        // The implementation writes the HTTP status into this holder, and the ResponseEntity is
        // built from it. A new holder is created per request, so requests never share status.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UserGroupPropertiesData obj = null;
        try{
            log.debug("starting: addLdapUserToMFTUserGroupForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This always evaluates to true, because "true" never equals the empty string. As a
            // result, the token is always extracted from the request.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            // If the EM version lookup fails, the error is only logged and the literal default set
            // just above is kept. The version gate and annotation lookup below then run against
            // that default instead of failing the request.
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            // In SaaS or mock environments, every gate argument is an empty string. Outside them,
            // this endpoint alone is marked "true" as a future API, with minimum EM version
            // 9.0.21.100.
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "true";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.100";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            // The result is ignored, so any enforcement here must happen by throwing. It runs
            // before validation, so a disallowed version is rejected before the parameters are
            // checked.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addLdapUserToMFTUserGroupForSite";
            // The operation name is both the validation key and the annotation key. Renaming it
            // changes which rules and annotation apply.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName", siteName);
            apiObject.addField("groupName", groupName);
            apiObject.addField("ldapUserName", ldapUserName);
            // Validation throws on failure, so getImpl() is reached only with fields that pass.
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // This passes the same annotation that was resolved with the current EM version, so
            // the implementation sees the version that was actually used for gating.
            obj = getImpl().addLdapUserToMFTUserGroupForSite(siteName,groupName,ldapUserName, request, statusHolder, annotation);

        }catch(Exception e){
            // This flag lets the finally block count thrown failures as errors. A 5xx status alone
            // cannot show them, since the holder may never have been set.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            // The isMeasureMetrics() check is repeated here rather than remembered from the start.
            // If it changes during the request, clearMetrics may run without a matching
            // startTiming.
            if (ms != null && ms.isMeasureMetrics()) {
                // Two cases are reported as errors: a thrown exception, or a normal return whose
                // status the implementation set to 5xx. A 4xx status is not counted as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addLdapUserToMFTUserGroupForSite");
                }
                ms.printExecutionTime("ConfigApi", "addLdapUserToMFTUserGroupForSite");
                ms.clearMetrics("ConfigApi", "addLdapUserToMFTUserGroupForSite");
            }

            // Both session pools are released on every path, including failures, so no per-request
            // Thrift client outlives the request. The pool class from the imported package and the
            // fully qualified thrift one are separate singletons.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addLdapUserToMFTUserGroupForSite");
        // The body may be null if the implementation returned nothing. The status always comes
        // from the holder, never from the body.
        return new ResponseEntity<UserGroupPropertiesData>(obj, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addMFTFolder(@ApiParam(value = "virtual folder data",required=true) @Valid @RequestBody(required=true) FolderPropertiesData folderPropertiesData
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData obj = null;
        try{
            log.debug("starting: addMFTFolder");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            // The empty future-API flag means only the minimum version applies here.
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMFTFolder";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The whole request body is validated as one field named "folderPropertiesData". The
            // @Valid bean checks have already run during binding.
            apiObject.addField("folderPropertiesData", folderPropertiesData);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            obj = getImpl().addMFTFolder(folderPropertiesData, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMFTFolder");
                }
                ms.printExecutionTime("ConfigApi", "addMFTFolder");
                ms.clearMetrics("ConfigApi", "addMFTFolder");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMFTFolder");
        return new ResponseEntity<SuccessData>(obj, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "virtual folder data",required=true) @Valid @RequestBody(required=true) FolderPropertiesData folderPropertiesData
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData obj = null;
        try{
            log.debug("starting: addMFTFolderForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMFTFolderForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Fields are added body first, then siteName. The validation service receives them in
            // this order.
            apiObject.addField("folderPropertiesData", folderPropertiesData);
            apiObject.addField("siteName", siteName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            obj = getImpl().addMFTFolderForSite(siteName,folderPropertiesData, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMFTFolderForSite");
                }
                ms.printExecutionTime("ConfigApi", "addMFTFolderForSite");
                ms.clearMetrics("ConfigApi", "addMFTFolderForSite");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMFTFolderForSite");
        return new ResponseEntity<SuccessData>(obj, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "" )  @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData obj = null;
        try{
            log.debug("starting: addMFTProcessingRuleForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.200";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMFTProcessingRuleForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The multipart file itself is handed to validation as the field value. Any content
            // checks are left to the validation service and the implementation.
            apiObject.addField("rulePropertiesFile", rulePropertiesFile);
            apiObject.addField("siteName", siteName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            obj = getImpl().addMFTProcessingRuleForSite(siteName,rulePropertiesFile, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMFTProcessingRuleForSite");
                }
                ms.printExecutionTime("ConfigApi", "addMFTProcessingRuleForSite");
                ms.clearMetrics("ConfigApi", "addMFTProcessingRuleForSite");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMFTProcessingRuleForSite");
        return new ResponseEntity<SuccessData>(obj, statusHolder.getStatus());
    }

    /**
     * This endpoint returns a plain String body, unlike the SuccessData endpoints. It needs EM
     * version 9.0.18.000.
     */
    @Override
    public ResponseEntity<String> addMFTRule(@ApiParam(value = "" )  @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        String obj = null;
        try{
            log.debug("starting: addMFTRule");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMFTRule";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("rulePropertiesFile", rulePropertiesFile);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The String result is passed through unchanged as the response body.
            obj = getImpl().addMFTRule(rulePropertiesFile, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMFTRule");
                }
                ms.printExecutionTime("ConfigApi", "addMFTRule");
                ms.clearMetrics("ConfigApi", "addMFTRule");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMFTRule");
        return new ResponseEntity<String>(obj, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<String> addMFTRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "" )  @Valid @RequestPart(value="rulePropertiesFile", required=true) MultipartFile rulePropertiesFile
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        String obj = null;
        try{
            log.debug("starting: addMFTRuleForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.21.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMFTRuleForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("rulePropertiesFile", rulePropertiesFile);
            apiObject.addField("siteName", siteName);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            obj = getImpl().addMFTRuleForSite(siteName,rulePropertiesFile, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMFTRuleForSite");
                }
                ms.printExecutionTime("ConfigApi", "addMFTRuleForSite");
                ms.clearMetrics("ConfigApi", "addMFTRuleForSite");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMFTRuleForSite");
        return new ResponseEntity<String>(obj, statusHolder.getStatus());
    }

    /**
     * The parameter name matches its type name, UserGroupPropertiesData. Inside this method, that
     * name refers to the argument and not the class.
     */
    @Override
    public ResponseEntity<SuccessData> addMftUserGroup(@ApiParam(value = "User group object properites",required=true) @Valid @RequestBody(required=true) UserGroupPropertiesData UserGroupPropertiesData
, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData obj = null;
        try{
            log.debug("starting: addMftUserGroup");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            }catch (Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            String minEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "9.0.18.000";
            String maxEmVersion = (RunEnvironment.isSaaSOrMock()) ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.addMftUserGroup";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The validation field key is capitalised to match the parameter name. Validation
            // rules registered under "userGroupPropertiesData" would not apply here.
            apiObject.addField("UserGroupPropertiesData", UserGroupPropertiesData);
            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            obj = getImpl().addMftUserGroup(UserGroupPropertiesData, request, statusHolder, annotation);

        }catch(Exception e){
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi","addMftUserGroup");
                }
                ms.printExecutionTime("ConfigApi", "addMftUserGroup");
                ms.clearMetrics("ConfigApi", "addMftUserGroup");
            }

            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addMftUserGroup");
        return new ResponseEntity<SuccessData>(obj, statusHolder.getStatus());
    }

}
