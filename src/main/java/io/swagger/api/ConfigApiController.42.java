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
import io.swagger.model.SSHKey;
import io.swagger.model.SShPublicKey;
import io.swagger.model.ServerSupportedFeaturesResult;
import io.swagger.model.ShoutDestinationsListResponse;
import io.swagger.model.StringList;
import io.swagger.model.SupportedShoutDestinationsResponse;
import io.swagger.model.SystemSetting;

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
 * Every endpoint in this controller follows the same order: start metrics, look up the token,
 * resolve the EM version, check the version window, validate the fields, look up the annotation,
 * delegate to the implementation, then record metrics and release both session pools in finally.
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
    
    /**
     * Lists the shout destinations defined for the given server.
     */
    @Override
    public ResponseEntity<ShoutDestinationsListResponse> getShoutDestinationLists(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server, HttpServletRequest request)
            throws ApiException {

        // The header value is read and then discarded, so it has no effect on the response.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        ShoutDestinationsListResponse result;
        try {
            log.debug("starting: getShoutDestinationLists"); 
            // The metrics bean may be absent or switched off, and every use of it is guarded the
            // same way. Starting and finishing are both checked against isMeasureMetrics, so a
            // setting that changes during a call can leave one side unmatched.
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            // The comparison of "true" with the empty string is always false, so this flag is
            // always true and the token lookup below runs on every call.
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                // A failed version lookup is logged and not rethrown. The request then goes on
                // with the default version set just above, and that value is what reaches the
                // version check and the annotation lookup.
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    // Both branches of these conditionals give the empty string, so the future-API
                    // marker and the version bounds are the same in every run environment.
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    // The boolean result is ignored, so this call can only affect the request by
                    // throwing or by its own side effects.
                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getShoutDestinationLists";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
           
            // Validation runs after the token and version checks and before the annotation lookup.
            // Invalid input therefore throws before the implementation is ever called.
            validationService.validateAndThrow(apiObject);
        // The annotation lookup takes the same field object that was just validated, together with
        // the EM version that was resolved or defaulted.
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getShoutDestinationLists(server, request, statusHolder,annotation);
        }
        catch (Exception e) {
            // The flag is set before rethrowing so the finally block can tell a thrown failure
            // from a normal return. The exception itself passes on to the caller unchanged.
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                // A call counts as an error either when it threw or when the implementation left a
                // 5xx status in the holder, so a failure reported only through the status still
                // reaches the error metric.
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getShoutDestinationLists");
                }
                
                // Execution time is printed and the per-operation metrics are cleared on every
                // measured call, including failed ones. Both calls use the same class and
                // operation names as sendErrorMetric.
                ms.printExecutionTime("ConfigApi", "getShoutDestinationLists");                
                ms.clearMetrics("ConfigApi", "getShoutDestinationLists");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getShoutDestinationLists");
        // The status comes from whatever the implementation stored in the holder. The holder is
        // created once at the start of the method, so it is never null here.
        return new ResponseEntity<ShoutDestinationsListResponse>(result, statusHolder.getStatus());
    }

    /**
     * Returns the public part of the named SSH key on the given Control-M/Server. The key name and
     * passphrase are both required path values.
     */
    @Override
    public ResponseEntity<SShPublicKey> getSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The name for the key . REQUIRED.",required=true) @PathVariable("keyName") String keyName,@ApiParam(value = "The password for the key file . REQUIRED.",required=true) @PathVariable("passPhrase") String passPhrase, HttpServletRequest request)
            throws ApiException {

        // The passphrase arrives as a path variable and is added to the validation object like the
        // other fields, so it travels wherever that object is passed.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SShPublicKey result;
        try {
            log.debug("starting: getSshKey"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSshKey";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The field names given to addField are the keys the validation and annotation
            // services see, so they must match the path and parameter names for this operation.
            apiObject.addField("ctm", ctm);
            apiObject.addField("keyName", keyName);
            apiObject.addField("passPhrase", passPhrase);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSshKey(ctm, keyName, passPhrase, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSshKey");
                }
                
                ms.printExecutionTime("ConfigApi", "getSshKey");                
                ms.clearMetrics("ConfigApi", "getSshKey");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSshKey");
        return new ResponseEntity<SShPublicKey>(result, statusHolder.getStatus());
    }

    /**
     * Returns the SSH key names for the given server as plain strings.
     */
    @Override
    public ResponseEntity<List<String>> getSshKeys(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server, HttpServletRequest request)
            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<String> result;
        try {
            log.debug("starting: getSshKeys"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSshKeys";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSshKeys(server, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSshKeys");
                }
                
                ms.printExecutionTime("ConfigApi", "getSshKeys");                
                ms.clearMetrics("ConfigApi", "getSshKeys");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSshKeys");
        return new ResponseEntity<List<String>>(result, statusHolder.getStatus());
    }

    /**
     * Returns full SSH key entries for the server. When keyName is supplied, it is passed through
     * to narrow the result.
     */
    @Override
    public ResponseEntity<List<SSHKey>> getSshKeysList(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,@ApiParam(value = "The SSH key name.") @Valid @RequestParam(value = "keyName", required = false) String keyName, HttpServletRequest request)
            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<SSHKey> result;
        try {
            log.debug("starting: getSshKeysList"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSshKeysList";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("ctm", ctm);
            // keyName is an optional query parameter and may be null here. It is still added as a
            // field so validation sees the key even when it has no value.
            apiObject.addField("keyName", keyName);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSshKeysList(ctm, keyName, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSshKeysList");
                }
                
                ms.printExecutionTime("ConfigApi", "getSshKeysList");                
                ms.clearMetrics("ConfigApi", "getSshKeysList");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSshKeysList");
        return new ResponseEntity<List<SSHKey>>(result, statusHolder.getStatus());
    }

    /**
     * Checks supported features for each server named in the request body and returns one result
     * entry per server from the implementation.
     */
    @Override
    public ResponseEntity<List<ServerSupportedFeaturesResult>> getSupportedFeaturesForServers(@ApiParam(value = "An object containing a list of server names (ctm) to verify their supported features.",required=true)  @Valid @RequestBody StringList servers, HttpServletRequest request)
            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<ServerSupportedFeaturesResult> result;
        try {
            log.debug("starting: getSupportedFeaturesForServers"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSupportedFeaturesForServers";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The whole server list object is added as a single field, not one field per server.
            apiObject.addField("servers", servers);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSupportedFeaturesForServers(servers, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSupportedFeaturesForServers");
                }
                
                ms.printExecutionTime("ConfigApi", "getSupportedFeaturesForServers");                
                ms.clearMetrics("ConfigApi", "getSupportedFeaturesForServers");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSupportedFeaturesForServers");
        return new ResponseEntity<List<ServerSupportedFeaturesResult>>(result, statusHolder.getStatus());
    }

    /**
     * Lists the shout destination types the given server supports.
     */
    @Override
    public ResponseEntity<SupportedShoutDestinationsResponse> getSupportedShoutDestinations(@ApiParam(value = "Defines the name of the Server.",required=true) @PathVariable("server") String server, HttpServletRequest request)
            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SupportedShoutDestinationsResponse result;
        try {
            log.debug("starting: getSupportedShoutDestinations"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSupportedShoutDestinations";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSupportedShoutDestinations(server, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSupportedShoutDestinations");
                }
                
                ms.printExecutionTime("ConfigApi", "getSupportedShoutDestinations");                
                ms.clearMetrics("ConfigApi", "getSupportedShoutDestinations");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSupportedShoutDestinations");
        return new ResponseEntity<SupportedShoutDestinationsResponse>(result, statusHolder.getStatus());
    }

    /**
     * Returns the system settings, optionally scoped to one server, and is gated by a minimum EM
     * version.
     */
    @Override
    public ResponseEntity<SystemSetting> getSystemSetting(@ApiParam(value = "Server to which the system settings are applied") @Valid @RequestParam(value = "server", required = false) String server, HttpServletRequest request)
            throws ApiException {

        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SystemSetting result;
        try {
            log.debug("starting: getSystemSetting"); 
            if (ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            } 
            boolean isSecuredApi = !"true".equals("");
                if (isSecuredApi)
                {
                    CommonClient.tryGetTokenFromRequest(request);
                }
                
                //Version Support Logic
                String currentEmVersion = "9.0.20.000";
                try {
                    currentEmVersion = cmsApi.getEmVersion(request);
                } catch (Exception ex) {
                    log.error("Failed to get EM version", ex);
                }
                    String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
                    // This is the only operation here with a minimum EM version. The SaaS or mock
                    // environment requires a higher minimum than other environments, and the
                    // maximum stays empty in both.
                    String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.19.000";
                    String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

                    FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request,systemParametersService);
    
     
            String operationName = "ConfigApi.getSystemSetting";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The server parameter is optional, so a null value is passed through validation and
            // on to the implementation.
            apiObject.addField("server", server);
           
            validationService.validateAndThrow(apiObject);
        Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result = getImpl().getSystemSetting(server, request, statusHolder,annotation);
        }
        catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }
        finally {
            if (ms != null && ms.isMeasureMetrics())
            {
                if (exceptionOccurred|| (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSystemSetting");
                }
                
                ms.printExecutionTime("ConfigApi", "getSystemSetting");                
                ms.clearMetrics("ConfigApi", "getSystemSetting");
            }
            // Release Thrift client back to pool.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Release client back to the comm.thrift pool.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getSystemSetting");
        return new ResponseEntity<SystemSetting>(result, statusHolder.getStatus());
    }

}
