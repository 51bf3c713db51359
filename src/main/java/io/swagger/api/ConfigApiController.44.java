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
import io.swagger.model.GroupsAllowedFoldersProperties;
import io.swagger.model.SecretDescriptors;
import io.swagger.model.StringList;
import io.swagger.model.UserAllowedFoldersProperties;
import io.swagger.model.UserData;
import io.swagger.model.UserPreferences;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/*
 * REST handlers for configuration and user-related queries. Each handler checks the
 * EM version, validates its input, runs the operation through the implementation and
 * records metrics and session release.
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

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @org.springframework.beans.factory.annotation.Autowired
    MetricsStorage ms;

    /**
     * Handler flow: metrics start, token lookup, version gate, validation, annotation, then the
     * impl call. Metrics and pool release always run in the finally block. Later handlers follow
     * the same flow and differ only in the version window and the validated fields.
     */
    @Override
    public ResponseEntity<List<GroupsAllowedFoldersProperties>> getUserGroupsAllowedFoldersProperties(HttpServletRequest request) throws ApiException {
        // The Accept header is read, but its value is discarded.
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        List<GroupsAllowedFoldersProperties> result;
        try{
            log.debug("starting: getUserGroupsAllowedFoldersProperties");

            // ms is checked for null because it is autowired by field, and metrics are taken only
            // when measuring is turned on.
            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // "true".equals("") is always false, so isSecuredApi is always true and the token
            // lookup below always runs.
            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback EM version, used only when the lookup below throws; the failure is logged
            // and the request goes on with this value instead of failing.
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            // These four values set this endpoint's version window. In SaaS or mock runs the three
            // modifier values become empty strings, so no EM version bound is passed there. The
            // return value of isApiAllowed is ignored, so any refusal has to come from an
            // exception it throws.
            String f = "", fromV = "9.0.18.000", e = "", toV = ""; // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            // The argument order is f, from, toV, current version, then the modifier built from e;
            // toV is passed raw, so it is not blanked in SaaS the way the others are.
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUserGroupsAllowedFoldersProperties";
    // The api name doubles as the key for both validation and annotation lookup, so it must stay
    // in step with the interface method name.
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUserGroupsAllowedFoldersProperties(request, s, annotation);
        }catch(Exception ex){
            failed = true;
            // The exception is rethrown unchanged; the flag only lets the finally block count it
            // as an error.
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent both when an exception escaped and when the impl
                // finished but left a 5xx status in the holder; a 4xx status does not count as an
                // error here.
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUserGroupsAllowedFoldersProperties");
                }
                // Timing is printed and cleared only when metrics were on, which matches the guard
                // on startTiming, so the start and clear stay paired for each request.
                ms.printExecutionTime("ConfigApi", "getUserGroupsAllowedFoldersProperties");
                ms.clearMetrics("ConfigApi", "getUserGroupsAllowedFoldersProperties");
            }
            // Clients are released from both session pool classes in the finally block, so this
            // runs on success, validation failure and impl exceptions alike. Removing either call
            // would leave that pool's client held by this request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUserGroupsAllowedFoldersProperties");
        // The status comes from the holder the impl filled in, not from a fixed 200, so the impl
        // alone decides the HTTP code.
        return new ResponseEntity<List<GroupsAllowedFoldersProperties>>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<List<GroupsAllowedFoldersProperties>> getUserGroupsAllowedFoldersPropertiesForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        List<GroupsAllowedFoldersProperties> result;
        try{
            log.debug("starting: getUserGroupsAllowedFoldersPropertiesForSite");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            String f = "", fromV = "9.0.21.000", e = "", toV = ""; // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUserGroupsAllowedFoldersPropertiesForSite";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    // siteName is registered under this exact key, so validation rules for this api name must use
    // "siteName".
    validateObject.addField("siteName", siteName);
    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUserGroupsAllowedFoldersPropertiesForSite(siteName, request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUserGroupsAllowedFoldersPropertiesForSite");
                }
                ms.printExecutionTime("ConfigApi", "getUserGroupsAllowedFoldersPropertiesForSite");
                ms.clearMetrics("ConfigApi", "getUserGroupsAllowedFoldersPropertiesForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUserGroupsAllowedFoldersPropertiesForSite");
        return new ResponseEntity<List<GroupsAllowedFoldersProperties>>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<UserPreferences> getUserPreferences(@NotNull @ApiParam(value = "The name of the user",required=true ) @Valid @RequestParam(value = "userName", required = true) String userName,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        UserPreferences result;
        try{
            log.debug("starting: getUserPreferences");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            String f = "", fromV = "9.0.20.080", e = "", toV = ""; // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUserPreferences";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    // userName is also marked @NotNull and @Valid, so bean validation may reject it before this
    // service runs.
    validateObject.addField("userName", userName);
    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUserPreferences(userName, request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUserPreferences");
                }
                ms.printExecutionTime("ConfigApi", "getUserPreferences");
                ms.clearMetrics("ConfigApi", "getUserPreferences");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUserPreferences");
        return new ResponseEntity<UserPreferences>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<UserData> getUserSimulation(@ApiParam(value = "The user name.",required=true ) @PathVariable("user") String user,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        UserData result;
        try{
            log.debug("starting: getUserSimulation");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            // Unlike its siblings, this endpoint sets no version bounds and puts "onPrem" in toV.
            // toV bypasses the SaaS blanking, so the same value reaches isApiAllowed in every
            // environment.
            String f = "", fromV = "", e = "", toV = "onPrem";  // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUserSimulation";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    validateObject.addField("user", user);
    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUserSimulation(user, request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUserSimulation");
                }
                ms.printExecutionTime("ConfigApi", "getUserSimulation");
                ms.clearMetrics("ConfigApi", "getUserSimulation");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUserSimulation");
        return new ResponseEntity<UserData>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<List<UserAllowedFoldersProperties>> getUsersAllowedFoldersProperties(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        List<UserAllowedFoldersProperties> result;
        try{
            log.debug("starting: getUsersAllowedFoldersProperties");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            String f = "", fromV = "9.0.18.000", e = "", toV = "";  // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUsersAllowedFoldersProperties";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUsersAllowedFoldersProperties(request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUsersAllowedFoldersProperties");
                }
                ms.printExecutionTime("ConfigApi", "getUsersAllowedFoldersProperties");
                ms.clearMetrics("ConfigApi", "getUsersAllowedFoldersProperties");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUsersAllowedFoldersProperties");
        return new ResponseEntity<List<UserAllowedFoldersProperties>>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<List<UserAllowedFoldersProperties>> getUsersAllowedFoldersPropertiesForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        List<UserAllowedFoldersProperties> result;
        try{
            log.debug("starting: getUsersAllowedFoldersPropertiesForSite");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            String f = "", fromV = "9.0.21.000", e = "", toV = ""; // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getUsersAllowedFoldersPropertiesForSite";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    validateObject.addField("siteName", siteName);
    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getUsersAllowedFoldersPropertiesForSite(siteName, request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getUsersAllowedFoldersPropertiesForSite");
                }
                ms.printExecutionTime("ConfigApi", "getUsersAllowedFoldersPropertiesForSite");
                ms.clearMetrics("ConfigApi", "getUsersAllowedFoldersPropertiesForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getUsersAllowedFoldersPropertiesForSite");
        return new ResponseEntity<List<UserAllowedFoldersProperties>>(result, s.getStatus());
    }

    @Override
    public ResponseEntity<List<SecretDescriptors>> getVaultDescriptors(@ApiParam(value = "" ) @Valid @RequestBody(required=false) StringList providers,HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder s = new HttpStatusHolder();
        boolean failed = false;
        List<SecretDescriptors> result;
        try{
            log.debug("starting: getVaultDescriptors");

            if(ms != null && ms.isMeasureMetrics()){
                // start timing new request
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !("true".equals(""));
            // try to find the token in the request
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(request);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }
            String f = "", fromV = "9.0.21.300", e = "", toV = ""; // will stay empty in saas
            String fModifier = RunEnvironment.isSaaSOrMock() ? "" : f;
            String fromVModifier = RunEnvironment.isSaaSOrMock() ? "" : fromV;
            String toVModifier = RunEnvironment.isSaaSOrMock() ? "" : e;
            FutureApiEnabler.isApiAllowed(fModifier, fromVModifier, toV, currentEmVersion, toVModifier, request, systemParametersService);

                    /**
     * validate 
     **/
    String apiName = "ConfigApi.getVaultDescriptors";
    ValidationApiObject validateObject = new ValidationApiObject(apiName);

    // providers is added even when null; the validation service and the impl must accept a null
    // value under this key.
    validateObject.addField("providers", providers);
    validationService.validateAndThrow(validateObject);


    /**
     * let customization layer set additional data in the context
     **/
    Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validateObject, currentEmVersion);

    /**
     * go to the impl 
     **/

            result = getImpl().getVaultDescriptors(providers, request, s, annotation);
        }catch(Exception ex){
            failed = true;
            throw  ex;
        }finally {
            if(ms != null && ms.isMeasureMetrics()) {
                if((failed || (s != null && s.getStatus().is5xxServerError()))) {
                    ms.sendErrorMetric("ConfigApi","getVaultDescriptors");
                }
                ms.printExecutionTime("ConfigApi", "getVaultDescriptors");
                ms.clearMetrics("ConfigApi", "getVaultDescriptors");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getVaultDescriptors");
        return new ResponseEntity<List<SecretDescriptors>>(result, s.getStatus());
    }

}
