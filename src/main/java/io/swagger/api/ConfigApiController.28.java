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
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.AnalyticsConfigResponse;
import io.swagger.model.RulesStatisticListSummary;
import io.swagger.model.RunAsAvailableServer;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.UserAdditionalProperties;
import io.swagger.model.UserHeader;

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

/**
 * Each endpoint runs the same steps in the same order: metrics start, token read, EM version
 * lookup, version gate, field validation, annotation lookup, delegate to getImpl(), then metrics
 * and Thrift client release in finally. Keep that order when adding or editing an endpoint.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    @Autowired
    private ApiValidationService validationService;

    @Autowired
    private AnnotationValidationService annotationValidationService;
  
    @Autowired
    private ThriftCmsApi cmsApi;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);
    
    @Autowired
    private SystemParametersService systemParametersService;
    
    @Autowired
    MetricsStorage ms;

    @Override
    public ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationUser(@ApiParam(value = "Name of organization user",required=true) @PathVariable("user") String user, @ApiParam(value = "The Role name." ) @Valid @RequestParam(value = "role", required = false) String role, HttpServletRequest request) throws ApiException {
        // The Accept header is read but its value is not used.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<String> result;
        try{
            log.debug("starting: getAllRolesAssociatedWithOrganizationUser");
            // ms may be null, so every metrics call is guarded. The same check in finally decides
            // whether timing is printed and cleared.
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // "true".equals("") is always false, so the token lookup below always runs for this
            // endpoint.
            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            // If the EM version lookup throws, the error is only logged and the default version
            // set just above is kept. The version gate and annotation lookup then use that default
            // instead of failing the request.
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // Both branches give the same values here, so in SaaS or mock mode the gate gets the
            // same empty API name and max version as elsewhere. Only the minimum version below can
            // differ between modes.
            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Both branches give the same minimum version, so the gate uses the same floor whether
            // or not isSaaSOrMock() is true.
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "9.0.21.000" : "9.0.21.000";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This call runs before validation and before any work in getImpl(), so a rejected
            // version stops the request before fields are checked or the backend is called. The
            // empty third argument sets no environment restriction, unlike "SaaS" or "onPrem" on
            // other endpoints.
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAllRolesAssociatedWithOrganizationUser";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            apiObject.addField("user", user);
            apiObject.addField("role", role);
            // Both fields are added even when they are null, because role is optional. The
            // validator therefore sees every parameter by name and decides how to treat a null.
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        // getImpl() receives the holder so it can set the response status, and the annotations
        // resolved for this API name and EM version.
        result = getImpl().getAllRolesAssociatedWithOrganizationUser(user,role,request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            // An exception counts as an error whatever status the holder has. Otherwise only a 5xx
            // status set by getImpl() counts. statusHolder is always non-null here, because it is
            // created before the try.
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAllRolesAssociatedWithOrganizationUser");
            }
            // Timing is printed and cleared on every path, success or failure, so per-call state
            // in ms does not carry over to the next request.
            ms.printExecutionTime("ConfigApi", "getAllRolesAssociatedWithOrganizationUser");
            ms.clearMetrics("ConfigApi", "getAllRolesAssociatedWithOrganizationUser");
          }
          // Release runs in finally, so clients are returned on both success and exception. Both
          // pool classes are released because either one may hold a client for this request.
          ThriftSessionPool.getInstance().releaseClient(request);
          // This is the second pool, from a different package, and it is released separately from
          // the one above.
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAllRolesAssociatedWithOrganizationUser");
        // This is reached only when getImpl() returned normally, so result is always assigned
        // here. The HTTP status comes from whatever getImpl() wrote into the holder.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<TenantAllowlistsResponse> getAllTenantAllowlists(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        TenantAllowlistsResponse result;
        try{
            log.debug("starting: getAllTenantAllowlists");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This evaluates to false, so the token is always read from the request before any
            // other work.
            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            // A failed lookup leaves the default version in place, and the request goes on with
            // it.
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The minimum version is empty in SaaS or mock mode and set only for other
            // environments. The same holds for getAnalyticsConfig.
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.00";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            // "SaaS" is passed as the environment argument here. getArchiveStatistics passes
            // "onPrem" and the others pass "", so this argument differs between endpoints and must
            // be copied with care.
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "SaaS", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAllTenantAllowlists";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            // No fields are added, so validation runs only the rules tied to the API name.
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
            result = getImpl().getAllTenantAllowlists(request,statusHolder,annotations);
          }catch(Exception e) {
        	exceptionOccurred = true;
			throw e;
          } finally {
            if (ms!=null && ms.isMeasureMetrics()){
              if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                ms.sendErrorMetric("ConfigApi", "getAllTenantAllowlists");
              }
              ms.printExecutionTime("ConfigApi", "getAllTenantAllowlists");
              ms.clearMetrics("ConfigApi", "getAllTenantAllowlists");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
          }    
        log.debug("ending: getAllTenantAllowlists");
        // The status comes from the holder that getImpl() filled in, not a fixed 200.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<UserHeader>> getAllUsers(@ApiParam(value = "The user name." ) @Valid @RequestParam(value = "name", required = false) String name
, @ApiParam(value = "The user full name." ) @Valid @RequestParam(value = "fullName", required = false) String fullName
, @ApiParam(value = "The user description." ) @Valid @RequestParam(value = "description", required = false) String description, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<UserHeader> result;
        try{
            log.debug("starting: getAllUsers");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            // All gate values are empty here, so only the EM version and the request are passed on
            // with no version bounds from this endpoint.
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAllUsers";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            apiObject.addField("name", name);
            apiObject.addField("fullName", fullName);
            apiObject.addField("description", description);
            // All three query parameters are optional and may be null. They are still added so
            // validation rules keyed by name can apply.
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getAllUsers(name,fullName,description,request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAllUsers");
            }
            ms.printExecutionTime("ConfigApi", "getAllUsers");
            ms.clearMetrics("ConfigApi", "getAllUsers");
          }
          // This is always released in finally, even when the token, version gate or validation
          // step threw.
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAllUsers");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AllowedCtmServerVersions> getAllowedCtmServerVersions(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        AllowedCtmServerVersions result;
        try{
            log.debug("starting: getAllowedCtmServerVersions");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAllowedCtmServerVersions";
            // No request fields exist for this endpoint, so only the name-level rules are checked.
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getAllowedCtmServerVersions(request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAllowedCtmServerVersions");
            }
            ms.printExecutionTime("ConfigApi", "getAllowedCtmServerVersions");
            ms.clearMetrics("ConfigApi", "getAllowedCtmServerVersions");
          }
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAllowedCtmServerVersions");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<AnalyticsConfigResponse> getAnalyticsConfig(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        AnalyticsConfigResponse result;
        try{
            log.debug("starting: getAnalyticsConfig");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock mode, this endpoint requires at least this EM version. In SaaS
            // it passes an empty minimum together with the "SaaS" argument.
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.080";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "SaaS", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAnalyticsConfig";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getAnalyticsConfig(request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAnalyticsConfig");
            }
            ms.printExecutionTime("ConfigApi", "getAnalyticsConfig");
            ms.clearMetrics("ConfigApi", "getAnalyticsConfig");
          }
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAnalyticsConfig");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<RulesStatisticListSummary> getArchiveStatistics(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        RulesStatisticListSummary result;
        try{
            log.debug("starting: getArchiveStatistics");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            // "onPrem" marks this endpoint for a different environment than the "SaaS" endpoints.
            // The minimum version applies only outside SaaS or mock mode.
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "onPrem", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getArchiveStatistics";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getArchiveStatistics(request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getArchiveStatistics");
            }
            ms.printExecutionTime("ConfigApi", "getArchiveStatistics");
            ms.clearMetrics("ConfigApi", "getArchiveStatistics");
          }
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getArchiveStatistics");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<UserAdditionalProperties> getAuthInfoFromMemory(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        UserAdditionalProperties result;
        try{
            log.debug("starting: getAuthInfoFromMemory");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The minimum EM version applies only outside SaaS or mock mode, and no environment
            // restriction is passed.
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.080";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAuthInfoFromMemory";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getAuthInfoFromMemory(request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAuthInfoFromMemory");
            }
            ms.printExecutionTime("ConfigApi", "getAuthInfoFromMemory");
            ms.clearMetrics("ConfigApi", "getAuthInfoFromMemory");
          }
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAuthInfoFromMemory");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<RunAsAvailableServer>> getAvailableCtmServersForRunAsUsers(HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder=new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<RunAsAvailableServer> result;
        try{
            log.debug("starting: getAvailableCtmServersForRunAsUsers");
            if (ms!=null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean unsecureApiMarked = "true".equals("");
            if (!unsecureApiMarked){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // Cache EM version at the start
            String emVersion = "9.0.20.000";
            try {
                emVersion = cmsApi.getEmVersion(request);
            } catch(Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            final String FUTURE_API = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MIN_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String FUTURE_API_MAX_VERSIONS = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(FUTURE_API, FUTURE_API_MIN_VERSIONS , "", emVersion, FUTURE_API_MAX_VERSIONS, request, systemParametersService);

            //Validate data
            String apiName = "ConfigApi.getAvailableCtmServersForRunAsUsers";
            ValidationApiObject apiObject = new ValidationApiObject(apiName);
            
            validationService.validateAndThrow(apiObject);
            
            //get annotations
            com.zaldetra.controlm.services.server.annotation.Annotation  annotations = annotationValidationService.getAnnotation(apiName, request, apiObject, emVersion);
        
        result = getImpl().getAvailableCtmServersForRunAsUsers(request,statusHolder,annotations);
        }catch(Exception e) {
        	exceptionOccurred = true;
					throw e;
        } finally {
          if (ms!=null && ms.isMeasureMetrics()){
            if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
              ms.sendErrorMetric("ConfigApi", "getAvailableCtmServersForRunAsUsers");
            }
            ms.printExecutionTime("ConfigApi", "getAvailableCtmServersForRunAsUsers");
            ms.clearMetrics("ConfigApi", "getAvailableCtmServersForRunAsUsers");
          }
          ThriftSessionPool.getInstance().releaseClient(request);
          com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }    
        log.debug("ending: getAvailableCtmServersForRunAsUsers");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
