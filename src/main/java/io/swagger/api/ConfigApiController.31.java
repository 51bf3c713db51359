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
import io.swagger.model.ExceptionAlertsDataList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.SystemSetting;
import io.swagger.model.Value;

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

// REST controller for configuration endpoints: each handler checks the EM version,
// validates its input and delegates to the implementation.
@RestController
public class ConfigApiController implements ConfigApi {
    
    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);


    @Autowired
    private ApiValidationService validationService;
    @Autowired
    private AnnotationValidationService annotationValidationService;
    @Autowired private ThriftCmsApi cmsApi;
    @Autowired
    private SystemParametersService systemParametersService;

    @Autowired
    MetricsStorage ms;

    /**
     * Returns exception alerts; updateLevel is optional, and per its parameter description a value
     * of 0 requests all the data.
     */
    @Override
    public ResponseEntity<ExceptionAlertsDataList> getExceptionAlerts(@ApiParam(value = "A number that indicates whether there were changes in the data or not (if 0 is sent, all the data is received).")  @Valid @RequestParam(value = "updateLevel", required = false) Integer updateLevel,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        ExceptionAlertsDataList __result = null;
        try {
            log.debug("starting: getExceptionAlerts");
            // The metrics bean may be absent, so every use is guarded by a null check and the
            // measure-metrics switch.
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This comparison is always true, so the token is always read from the request before
            // any version check or validation.
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            // This default is used when the EM version lookup fails, so the version gate and the
            // annotation lookup still run against a fixed version instead of aborting the request.
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            // The gate receives empty strings for future and maximum versions in every
            // environment, and for the minimum version too, so only the "onPrem" argument and the
            // EM version vary what it sees.
            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "onPrem", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExceptionAlerts";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("updateLevel",updateLevel);
            // Validation runs before the annotation lookup and the implementation call, so bad
            // input is rejected before any backend work is done.
            validationService.validateAndThrow(validationApiObject);
            // The annotation is resolved with the validated object and the same EM version passed
            // to the gate, so both decisions agree on the version.
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            // The implementation may set the response status on the holder; that status is
            // returned to the client and is also checked for 5xx in the finally block.
            __result = getImpl().getExceptionAlerts(updateLevel,__request,statusHolder,annotation);
        } catch (Exception e) {
            // The flag is the only way the finally block learns the call failed; the exception
            // itself is rethrown unchanged, so callers see the original error.
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                // A call counts as an error either when it threw or when the implementation set a
                // 5xx status on the holder without throwing, so both paths must stay in this test.
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExceptionAlerts");
                }
                ms.printExecutionTime("ConfigApi", "getExceptionAlerts");
                // Metrics are cleared after printing so the timing started at the top of the
                // handler does not carry over into the next call measured under the same name.
                ms.clearMetrics("ConfigApi", "getExceptionAlerts");
            }
            // Both session pools are released for every request, success or failure, because this
            // runs in finally; removing either release leaves that pool's client bound to the
            // request.
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExceptionAlerts");
        // The status comes from the holder, not from the result, so a null result can still be
        // returned with whatever status the implementation set.
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * Takes no inputs, so the validation object carries only the operation ID.
     */
    @Override
    public ResponseEntity<Value> getExtemergencyURL(HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        Value __result = null;
        try {
            log.debug("starting: getExtemergencyURL");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.080";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            // This handler passes "SaaS" where most others pass an empty string, which changes
            // what the gate is asked to check.
            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "SaaS", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExtemergencyURL";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExtemergencyURL(__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExtemergencyURL");
                }
                ms.printExecutionTime("ConfigApi", "getExtemergencyURL");
                ms.clearMetrics("ConfigApi", "getExtemergencyURL");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExtemergencyURL");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * The server parameter is optional and is validated even when absent.
     */
    @Override
    public ResponseEntity<SystemSetting> getExtendedSystemSettings(@ApiParam(value = "Server to which the system settings are applied")  @Valid @RequestParam(value = "server", required = false) String server,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        SystemSetting __result = null;
        try {
            log.debug("starting: getExtendedSystemSettings");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.19.000";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExtendedSystemSettings";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("server",server);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExtendedSystemSettings(server,__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExtendedSystemSettings");
                }
                ms.printExecutionTime("ConfigApi", "getExtendedSystemSettings");
                ms.clearMetrics("ConfigApi", "getExtendedSystemSettings");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExtendedSystemSettings");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * The user name is a required path variable, so it is always present here, but it still goes
     * through field validation.
     */
    @Override
    public ResponseEntity<List<String>> getExternalUserAuthorizedFolders(@ApiParam(value = "The external user name.",required=true) @PathVariable("name") String name,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        List<String> __result = null;
        try {
            log.debug("starting: getExternalUserAuthorizedFolders");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Only non-SaaS runs get a minimum version, 9.0.18.000.
            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExternalUserAuthorizedFolders";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("name",name);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExternalUserAuthorizedFolders(name,__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExternalUserAuthorizedFolders");
                }
                ms.printExecutionTime("ConfigApi", "getExternalUserAuthorizedFolders");
                ms.clearMetrics("ConfigApi", "getExternalUserAuthorizedFolders");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExternalUserAuthorizedFolders");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * Both path variables are required; they are added to validation in the same order they are
     * passed to the implementation.
     */
    @Override
    public ResponseEntity<List<String>> getExternalUserAuthorizedFoldersForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The external user name.",required=true) @PathVariable("name") String name,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        List<String> __result = null;
        try {
            log.debug("starting: getExternalUserAuthorizedFoldersForSite");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExternalUserAuthorizedFoldersForSite";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("siteName",siteName);
            validationApiObject.addField("name",name);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExternalUserAuthorizedFoldersForSite(siteName,name,__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExternalUserAuthorizedFoldersForSite");
                }
                ms.printExecutionTime("ConfigApi", "getExternalUserAuthorizedFoldersForSite");
                ms.clearMetrics("ConfigApi", "getExternalUserAuthorizedFoldersForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExternalUserAuthorizedFoldersForSite");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * All five filters are optional and are passed through unchanged, so null filters reach the
     * implementation as null.
     */
    @Override
    public ResponseEntity<List<ExternalUserData>> getExternalUsers(@ApiParam(value = "The user name.")  @Valid @RequestParam(value = "name", required = false) String name,@ApiParam(value = "The user email.")  @Valid @RequestParam(value = "email", required = false) String email,@ApiParam(value = "The user description.")  @Valid @RequestParam(value = "description", required = false) String description,@ApiParam(value = "The user company.")  @Valid @RequestParam(value = "company", required = false) String company,@ApiParam(value = "The user phoneNumber.")  @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        List<ExternalUserData> __result = null;
        try {
            log.debug("starting: getExternalUsers");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExternalUsers";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("name",name);
            validationApiObject.addField("email",email);
            validationApiObject.addField("description",description);
            validationApiObject.addField("company",company);
            validationApiObject.addField("phoneNumber",phoneNumber);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExternalUsers(name,email,description,company,phoneNumber,__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExternalUsers");
                }
                ms.printExecutionTime("ConfigApi", "getExternalUsers");
                ms.clearMetrics("ConfigApi", "getExternalUsers");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExternalUsers");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

    /**
     * The site name is required, while the five user filters stay optional as in the non-site
     * variant.
     */
    @Override
    public ResponseEntity<List<ExternalUserData>> getExternalUsersForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName,@ApiParam(value = "The user name.")  @Valid @RequestParam(value = "name", required = false) String name,@ApiParam(value = "The user email.")  @Valid @RequestParam(value = "email", required = false) String email,@ApiParam(value = "The user description.")  @Valid @RequestParam(value = "description", required = false) String description,@ApiParam(value = "The user company.")  @Valid @RequestParam(value = "company", required = false) String company,@ApiParam(value = "The user phoneNumber.")  @Valid @RequestParam(value = "phoneNumber", required = false) String phoneNumber,HttpServletRequest __request) throws ApiException {__request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccured = false;
        List<ExternalUserData> __result = null;
        try {
            log.debug("starting: getExternalUsersForSite");
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean securedAPI = !"true".equals("");
            if (securedAPI)
                CommonClient.tryGetTokenFromRequest(__request);
            
            String emVer = "9.0.20.000";
            try {
                emVer = cmsApi.getEmVersion(__request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }                
            String futureVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            String minVersionForSaas = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

            String maxVersionForOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(futureVersion, minVersionForSaas, "", emVer, maxVersionForOnPrem,
                                          __request, systemParametersService);

            String operationID = "ConfigApi.getExternalUsersForSite";
            ValidationApiObject validationApiObject = new ValidationApiObject(operationID);
            validationApiObject.addField("siteName",siteName);
            validationApiObject.addField("name",name);
            validationApiObject.addField("email",email);
            validationApiObject.addField("description",description);
            validationApiObject.addField("company",company);
            validationApiObject.addField("phoneNumber",phoneNumber);
            validationService.validateAndThrow(validationApiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationID, __request, validationApiObject, emVer);

            __result = getImpl().getExternalUsersForSite(siteName,name,email,description,company,phoneNumber,__request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccured = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccured || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getExternalUsersForSite");
                }
                ms.printExecutionTime("ConfigApi", "getExternalUsersForSite");
                ms.clearMetrics("ConfigApi", "getExternalUsersForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(__request);	
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(__request);
        }
        log.debug("ending: getExternalUsersForSite");
        return 	new ResponseEntity<>(__result, statusHolder.getStatus());
    }

}
