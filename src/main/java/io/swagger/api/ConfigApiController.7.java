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
import io.swagger.model.ExternalUserData;
import io.swagger.model.GatewayData;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry points for ConfigApi. Each method follows the same order: start metrics, read the
 * token, resolve the EM version, apply the version gate, validate, fetch the annotation, then
 * delegate to the implementation. Metrics and both session pools are handled in finally on every
 * exit.
 */
@RestController
public class ConfigApiController implements ConfigApi {

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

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
    

    @Override
    public ResponseEntity<SuccessData> addExternalUser(@ApiParam(value = "External user data", required = true)  @Valid @RequestBody(required=true) ExternalUserData externalUserData,HttpServletRequest request) throws ApiException{
        // The returned header value is discarded, so this call has no effect on the response.
        request.getHeader("Accept");
        SuccessData result;
        // Created before the try so the finally block can read the status even when the
        // implementation throws first.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only in the catch block. It lets finally report the request as an error even when
        // the holder still holds its initial status.
        boolean exceptionOccurred = false;
        try{
            
            // Always true: "true" never equals the empty string, so the token lookup below always
            // runs.
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addExternalUser");

            // Timing starts here and is printed and cleared in finally. The same isMeasureMetrics
            // check on both sides keeps start and clear paired. The ms null check allows the
            // metrics bean to be absent.
            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                // Runs before the EM version lookup, which takes the same request.
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            // An EM version lookup failure is logged and swallowed so the request goes on with the
            // default version. A changed default therefore changes which APIs pass the version
            // gate when the lookup fails.
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            // The key "ConfigApi.addExternalUser" must match the name used by the validation rules
            // and by the annotation lookup below. Field names must match the request parameter
            // names.
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addExternalUser");
            apiToValidate.addField("externalUserData", externalUserData);
            // Validation throws before the implementation runs, so the implementation only sees
            // input that passed these rules.
            validationService.validateAndThrow(apiToValidate);
            // Takes the EM version resolved above, which may be the default if the lookup failed.
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addExternalUser", request, apiToValidate, emVersion);
            
            
            // The implementation writes the HTTP status into statusHolder. The finally block and
            // the response both read it from there.
            result = getImpl().addExternalUser(externalUserData,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            // Rethrows the same exception unchanged after marking it, so the caller sees the
            // original failure while the finally block can still tell failure from success.
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                // A thrown exception and a 5xx status left in the holder both count as errors. A
                // 4xx status, or a 2xx status set by the implementation, sends no error metric.
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addExternalUser");
                    }
                ms.printExecutionTime("ConfigApi", "addExternalUser");
                // Clearing per call keeps timing state from leaking into the next request measured
                // by the same storage.
                ms.clearMetrics("ConfigApi", "addExternalUser");
            }

            // Both session pools are released on every exit, including validation failures and
            // exceptions from the implementation. Both release calls are needed because the two
            // pools share a simple name but live in different packages. Dropping either one leaves
            // that pool's client bound to this request.
            ThriftSessionPool.getInstance().releaseClient(request);
            // Fully qualified because the imported ThriftSessionPool already takes the simple
            // name.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addExternalUser");
        // The status comes from the holder the implementation filled in, not a fixed 200. The
        // exception path never reaches this line, so result is only read after a normal return
        // from the implementation.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<SuccessData> addExternalUserForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "External user data", required = true)  @Valid @RequestBody(required=true) ExternalUserData externalUserData,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        // Left unassigned until the implementation returns. Any earlier exit is a throw, so it is
        // never read while unset.
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addExternalUserForSite");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addExternalUserForSite");
            apiToValidate.addField("externalUserData", externalUserData);
            // siteName is validated along with the body. The order of the addField calls does not
            // alter the key names.
            apiToValidate.addField("siteName", siteName);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addExternalUserForSite", request, apiToValidate, emVersion);
            
            
            result = getImpl().addExternalUserForSite(siteName,externalUserData,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            // Same error rule as above: an exception or a 5xx status in the holder sends an error
            // metric.
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addExternalUserForSite");
                    }
                ms.printExecutionTime("ConfigApi", "addExternalUserForSite");
                ms.clearMetrics("ConfigApi", "addExternalUserForSite");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addExternalUserForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<SuccessData> addExternalUserOrUserGroupToMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName
,@ApiParam(value = "The user name or group name",required=true) @PathVariable("userOrGroup") String userOrGroup,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addExternalUserOrUserGroupToMFTFolder");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            // Both path variables are registered under their path names so the validation rules
            // can find them.
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addExternalUserOrUserGroupToMFTFolder");
            apiToValidate.addField("folderName", folderName);
            apiToValidate.addField("userOrGroup", userOrGroup);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addExternalUserOrUserGroupToMFTFolder", request, apiToValidate, emVersion);
            
            
            result = getImpl().addExternalUserOrUserGroupToMFTFolder(folderName,userOrGroup,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addExternalUserOrUserGroupToMFTFolder");
                    }
                ms.printExecutionTime("ConfigApi", "addExternalUserOrUserGroupToMFTFolder");
                ms.clearMetrics("ConfigApi", "addExternalUserOrUserGroupToMFTFolder");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addExternalUserOrUserGroupToMFTFolder");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<SuccessData> addExternalUserOrUserGroupToMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName
,@ApiParam(value = "The user name or group name",required=true) @PathVariable("userOrGroup") String userOrGroup
,@ApiParam(value = "Access level of user or group for specific folder", required = false)  @Valid @RequestParam(value = "accessLevel", required = false)  String accessLevel,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addExternalUserOrUserGroupToMFTFolderForSite");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            // This site variant needs at least EM 9.0.21.000.
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addExternalUserOrUserGroupToMFTFolderForSite");
            apiToValidate.addField("siteName", siteName);
            apiToValidate.addField("folderName", folderName);
            apiToValidate.addField("userOrGroup", userOrGroup);
            // accessLevel may be null here when the query parameter is absent.
            apiToValidate.addField("accessLevel", accessLevel);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addExternalUserOrUserGroupToMFTFolderForSite", request, apiToValidate, emVersion);
            
            
            result = getImpl().addExternalUserOrUserGroupToMFTFolderForSite(siteName,folderName,userOrGroup,accessLevel,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addExternalUserOrUserGroupToMFTFolderForSite");
                    }
                ms.printExecutionTime("ConfigApi", "addExternalUserOrUserGroupToMFTFolderForSite");
                ms.clearMetrics("ConfigApi", "addExternalUserOrUserGroupToMFTFolderForSite");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addExternalUserOrUserGroupToMFTFolderForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<UserGroupPropertiesData> addExternalUserToMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "Name of Group",required=true) @PathVariable("groupName") String groupName
,@ApiParam(value = "The user name",required=true) @PathVariable("userName") String userName,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        UserGroupPropertiesData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addExternalUserToMFTUserGroupForSite");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.21.100";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addExternalUserToMFTUserGroupForSite");
            apiToValidate.addField("siteName", siteName);
            apiToValidate.addField("groupName", groupName);
            apiToValidate.addField("userName", userName);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addExternalUserToMFTUserGroupForSite", request, apiToValidate, emVersion);
            
            
            result = getImpl().addExternalUserToMFTUserGroupForSite(siteName,groupName,userName,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addExternalUserToMFTUserGroupForSite");
                    }
                ms.printExecutionTime("ConfigApi", "addExternalUserToMFTUserGroupForSite");
                ms.clearMetrics("ConfigApi", "addExternalUserToMFTUserGroupForSite");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addExternalUserToMFTUserGroupForSite");
        // Returns group properties rather than SuccessData, with the status taken from the holder.
        return new ResponseEntity<UserGroupPropertiesData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<SuccessData> addGateway(@ApiParam(value = "gateway data", required = true)  @Valid @RequestBody(required=true) GatewayData gatewayData,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addGateway");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addGateway");
            apiToValidate.addField("gatewayData", gatewayData);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addGateway", request, apiToValidate, emVersion);
            
            
            result = getImpl().addGateway(gatewayData,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addGateway");
                    }
                ms.printExecutionTime("ConfigApi", "addGateway");
                ms.clearMetrics("ConfigApi", "addGateway");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addGateway");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

    @Override
    public ResponseEntity<SuccessData> addGatewayForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
,@ApiParam(value = "gateway data", required = true)  @Valid @RequestBody(required=true) GatewayData gatewayData,HttpServletRequest request) throws ApiException{
        request.getHeader("Accept");
        SuccessData result;
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        try{
            
            boolean isSecuredApi = !"true".equals("");
            
            log.debug("starting: addGatewayForSite");

            if(ms != null && ms.isMeasureMetrics()){
                ms.startTiming();
                ms.incrementTotalReq();
            }

            if(isSecuredApi){
                CommonClient.tryGetTokenFromRequest(request);
            }

            // get em version
            String emVersion = "9.0.20.000"; // default em version
            try{
                emVersion = cmsApi.getEmVersion(request);
            }catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }

            // future api validation
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()? "" : "";
            // addGatewayForSite needs at least EM 9.0.21.000.
            String minEmVersion = RunEnvironment.isSaaSOrMock()? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, request, systemParametersService);
            
            ValidationApiObject apiToValidate = new ValidationApiObject("ConfigApi.addGatewayForSite");
            // gatewayData and siteName are both validated before the implementation call.
            apiToValidate.addField("gatewayData", gatewayData);
            apiToValidate.addField("siteName", siteName);
            validationService.validateAndThrow(apiToValidate);
            Annotation annotation = annotationValidationService.getAnnotation("ConfigApi.addGatewayForSite", request, apiToValidate, emVersion);
            
            
            result = getImpl().addGatewayForSite(siteName,gatewayData,request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if(ms != null && ms.isMeasureMetrics()){
                if(exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                        ms.sendErrorMetric("ConfigApi", "addGatewayForSite");
                    }
                ms.printExecutionTime("ConfigApi", "addGatewayForSite");
                ms.clearMetrics("ConfigApi", "addGatewayForSite");
            }

            // Released on every exit, as in addExternalUser.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addGatewayForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());

    }

}
