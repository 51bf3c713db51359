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
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST entry points for configuration operations. Every handler runs the same steps in the same
 * order: metrics start, token lookup, version lookup, API gate, input validation, annotation
 * lookup, delegation to getImpl(). Each then runs a finally block that records metrics and
 * releases Thrift clients whatever the outcome.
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
     * May be null. Every use is guarded by a null check together with isMeasureMetrics(), so
     * handlers still run when metrics are absent or switched off.
     */
    @Autowired
    MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Deletes a notification destinations list.
     *
     * @param server Defines the name of the Server. (required)
     * @param listname Defines the name of the notification destinations list. (required)
     */
    @Override
    public ResponseEntity<SuccessData> deleteShoutDestinationList(@ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server
        ,@ApiParam(value = "Defines the name of the notification destinations list.",required=true ) @PathVariable("listname") String listname
        ,HttpServletRequest request
        )
        throws ApiException {

        // The header value is read and discarded. The call has no effect on the result of this
        // method.
        request.getHeader("Accept");


        // The implementation sets the HTTP status on this holder. The response returned at the end
        // takes its status from here, not from returnValue.
        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deleteShoutDestinationList");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            // This compares two different literals, so isAuth is always true and the token lookup
            // below always runs.
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This default stays in effect when the version lookup below throws. The failure is
            // only logged, so the request carries on with this value.
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            // Both branches of each of these three ternaries yield an empty string, so the tag
            // values are the same in every run environment.
            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            // The boolean result is not used here, so this call affects the request only through
            // its side effects or by throwing.
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deleteShoutDestinationList";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("server",server);
            validationObject.addField("listname",listname);

            // Validation runs before the annotation lookup and the implementation call. Input that
            // fails here never reaches getImpl().
            validationService.validateAndThrow(validationObject);
            // The annotation is resolved with the same validation object and the version chosen
            // above, so a fallback version also reaches this lookup.
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // The implementation receives the status holder and is expected to set the response
            // status on it.
            returnValue = getImpl().deleteShoutDestinationList(server,listname,request, status,annotation);

        }catch (Exception e){
            // The exception is flagged and rethrown unchanged. The flag lets the finally block
            // count it as an error, and the return below is skipped.
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                // && binds tighter than ||, so the error metric is sent if an exception escaped or
                // the recorded status is a 5xx. status is assigned before the try and never
                // reassigned, so the null test always passes.
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deleteShoutDestinationList");
                }
                // The time is printed before the metrics are cleared under the same API and
                // operation names. Reversing the two calls would print after the data is cleared.
                ms.printExecutionTime("ConfigApi","deleteShoutDestinationList");
                ms.clearMetrics("ConfigApi","deleteShoutDestinationList");
            }
            // Two separate session pools are both released in finally. The release therefore
            // happens after success, validation failure or an implementation exception alike.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deleteShoutDestinationList");
        // This is reached only when no exception was thrown. The body may be null if the
        // implementation returned null.
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Deletes an SSH key.
     *
     * @param ctm Name of the Control-M/Server. (required)
     * @param keyName The name for the key. (required)
     * @param passPhrase The password for the key file. (required)
     */
    @Override
    public ResponseEntity<SuccessData> deleteSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm
        ,@ApiParam(value = "The name for the key . REQUIRED.",required=true ) @PathVariable("keyName") String keyName
        ,@ApiParam(value = "The password for the key file . REQUIRED.",required=true ) @PathVariable("passPhrase") String passPhrase
        ,HttpServletRequest request
        )
        throws ApiException {

        // The header value is read and discarded, as in the other handlers.
        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deleteSshKey");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deleteSshKey";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("ctm",ctm);
            validationObject.addField("keyName",keyName);
            // The passphrase goes through the same validation object as the names, so validation
            // rules for it apply before the implementation sees it.
            validationObject.addField("passPhrase",passPhrase);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // The version fallback, gate and validation steps match deleteShoutDestinationList.
            // Only the fields and the operation id differ.
            returnValue = getImpl().deleteSshKey(ctm,keyName,passPhrase,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deleteSshKey");
                }
                ms.printExecutionTime("ConfigApi","deleteSshKey");
                ms.clearMetrics("ConfigApi","deleteSshKey");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deleteSshKey");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Delete an allowlist
     *
     * @param allowlistId allowlist identifier (required)
     */
    @Override
    public ResponseEntity<SuccessData> deleteTenantAllowlist(@ApiParam(value = "allowlist identifier",required=true ) @PathVariable("allowlistId") String allowlistId
        ,HttpServletRequest request
        )
        throws ApiException {

        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deleteTenantAllowlist");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.00" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            // This handler passes "SaaS" as the third gate argument where the others pass an empty
            // string.
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "SaaS",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deleteTenantAllowlist";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("allowlistId",allowlistId);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // The allowlist id is the single validated field. The implementation gets it with the
            // shared request, status and annotation.
            returnValue = getImpl().deleteTenantAllowlist(allowlistId,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deleteTenantAllowlist");
                }
                ms.printExecutionTime("ConfigApi","deleteTenantAllowlist");
                ms.clearMetrics("ConfigApi","deleteTenantAllowlist");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deleteTenantAllowlist");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Deletes the specified user
     *
     * @param user The user name. (required)
     * @param deleteUserTokens Also delete tokens created by this user. (default to false)
     */
    @Override
    public ResponseEntity<SuccessData> deleteUser(@ApiParam(value = "The user name.",required=true ) @PathVariable("user") String user
        ,@Valid @ApiParam(value = "Also delete tokens created by this user.", defaultValue="false") @RequestParam(value="deleteUserTokens", required=false,defaultValue="false") Boolean deleteUserTokens
        ,HttpServletRequest request
        )
        throws ApiException {

        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deleteUser");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deleteUser";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("user",user);
            // Spring supplies false when the query parameter is absent, so this field is normally
            // non-null when validated.
            validationObject.addField("deleteUserTokens",deleteUserTokens);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // deleteUserTokens is passed as a Boolean object, not a primitive.
            returnValue = getImpl().deleteUser(user,deleteUserTokens,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deleteUser");
                }
                ms.printExecutionTime("ConfigApi","deleteUser");
                ms.clearMetrics("ConfigApi","deleteUser");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deleteUser");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Deletes a z/OS template
     *
     * @param server The Server (required)
     * @param agent The Agent (required)
     * @param templateName The z/OS Template Name (required)
     */
    @Override
    public ResponseEntity<SuccessData> deleteZosTemplate(@ApiParam(value = "The Server",required=true ) @PathVariable("server") String server
        ,@ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent
        ,@ApiParam(value = "The z/OS Template Name",required=true ) @PathVariable("templateName") String templateName
        ,HttpServletRequest request
        )
        throws ApiException {

        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deleteZosTemplate");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deleteZosTemplate";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("server",server);
            validationObject.addField("agent",agent);
            validationObject.addField("templateName",templateName);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            returnValue = getImpl().deleteZosTemplate(server,agent,templateName,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deleteZosTemplate");
                }
                ms.printExecutionTime("ConfigApi","deleteZosTemplate");
                ms.clearMetrics("ConfigApi","deleteZosTemplate");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deleteZosTemplate");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Deploys a certificate and its CA chain to an Agent
     *
     * @param server The Server. (required)
     * @param agent The Agent. (required)
     * @param crtFile (required)
     * @param caChainFile (required)
     */
    @Override
    public ResponseEntity<SuccessData> deployAgentCertificate(@ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server
        ,@ApiParam(value = "The Agent.",required=true ) @PathVariable("agent") String agent
        ,@ApiParam(value = ""  )  @Valid @RequestPart(value="crtFile", required=true)   MultipartFile crtFile
        ,@ApiParam(value = ""  )  @Valid @RequestPart(value="caChainFile", required=true)   MultipartFile caChainFile
        ,HttpServletRequest request
        )
        throws ApiException {

        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: deployAgentCertificate");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.000" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.deployAgentCertificate";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            // The uploaded file parts are added before the path fields. Both parts are declared
            // required, so Spring rejects the request before this method if either is missing.
            validationObject.addField("crtFile",crtFile);
            validationObject.addField("caChainFile",caChainFile);
            validationObject.addField("server",server);
            validationObject.addField("agent",agent);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // Argument order here is path fields first, then files, which differs from the order
            // in which fields were added for validation.
            returnValue = getImpl().deployAgentCertificate(server,agent,crtFile,caChainFile,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","deployAgentCertificate");
                }
                ms.printExecutionTime("ConfigApi","deployAgentCertificate");
                ms.clearMetrics("ConfigApi","deployAgentCertificate");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: deployAgentCertificate");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

    /**
     * Disable an Agent
     *
     * @param server The Server the agent is connected too. (required)
     * @param agent The Agent to be disabled. (required)
     */
    @Override
    public ResponseEntity<SuccessData> disableAgent(@ApiParam(value = "The Server the agent is connected too.",required=true ) @PathVariable("server") String server
        ,@ApiParam(value = "The Agent to be disabled.",required=true ) @PathVariable("agent") String agent
        ,HttpServletRequest request
        )
        throws ApiException {

        request.getHeader("Accept");


        HttpStatusHolder status = new HttpStatusHolder();
        boolean operationFailed = false;
        SuccessData returnValue = null;
        try {
            log.debug("starting: disableAgent");
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }
            
            boolean isAuth = !"true".equals("");
            if (isAuth){
                CommonClient.tryGetTokenFromRequest(request);
            }
            String emVersion = "9.0.20.000";
                                    
            try{
                emVersion = cmsApi.getEmVersion(request);
            } catch (Exception e){
                log.error("Failed to get EM version",e);
            }

            String  tagFutureApi = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagSinceVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            String  tagMaxVersion = RunEnvironment.isSaaSOrMock() ? "" : "" ;
            
            FutureApiEnabler.isApiAllowed(tagFutureApi,tagSinceVersion, "",emVersion, tagMaxVersion,request ,systemParametersService); 

            String operId = "ConfigApi.disableAgent";
            ValidationApiObject validationObject = new ValidationApiObject(operId);
            validationObject.addField("server",server);
            validationObject.addField("agent",agent);

            validationService.validateAndThrow(validationObject);
            Annotation annotation = annotationValidationService.getAnnotation(operId, request, validationObject,emVersion);

            // The implementation receives the server and agent names exactly as validated above.
            returnValue = getImpl().disableAgent(server,agent,request, status,annotation);

        }catch (Exception e){
            operationFailed = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if (operationFailed || status != null && status.getStatus().is5xxServerError()){
                    ms.sendErrorMetric("ConfigApi","disableAgent");
                }
                ms.printExecutionTime("ConfigApi","disableAgent");
                ms.clearMetrics("ConfigApi","disableAgent");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }

        log.debug("ending: disableAgent");
        return new ResponseEntity<>(returnValue, status.getStatus());
    }

}
