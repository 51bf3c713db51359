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
import io.swagger.model.AgentsInGroupSuccessData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller for the ConfigApi operations. Every handler follows the same order:
 * metrics start, token lookup from the request, EM version lookup, version gate, field validation,
 * annotation lookup, delegation to getImpl(), then metrics reporting and release of both Thrift
 * session pools in finally.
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
	 * Metrics are optional: every use checks for null and for isMeasureMetrics(), so the
	 * controller still serves requests when no MetricsStorage is wired or measuring is off.
	 */
	@Autowired
	MetricsStorage ms;

    private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    @Override   
    public ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolder(@ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,
        @ApiParam(value = "The user name",required=true) @PathVariable("userOrGroup") String userOrGroup, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        // The implementation sets the response status on this holder, and the status is read back
        // for both the error metric and the returned ResponseEntity. A handler that leaves it
        // unset decides the final status through whatever HttpStatusHolder holds by default.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        // Set only in the catch block, so the finally block can tell a thrown failure from a
        // normal return. Without it, an exception before the implementation set a 5xx status would
        // not be counted as an error metric.
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteExternalUserOrUserGroupFromMFTFolder");
            // Timing starts before the token and version checks, so the recorded execution time
            // also covers authentication, version lookup and validation.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This expression always evaluates to true, so the token lookup below runs on every
            // call to this endpoint.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // Fallback used when the EM version lookup fails. The request then goes on with this
            // value instead of being rejected, and the same value is passed to the version gate
            // and the annotation lookup.
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The minimum EM version applies only outside SaaS or mock runs, where this operation
            // needs at least 9.0.18.000. In SaaS or mock runs all bounds are empty strings.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is ignored, so any rejection has to come from this call throwing.
            // It runs before validation, so an unsupported version is reported even when the path
            // fields are also invalid.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            // This name is used both as the validation key and for the annotation lookup. Renaming
            // it changes which rules apply to this endpoint.
            String operationName = "ConfigApi.deleteExternalUserOrUserGroupFromMFTFolder";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("folderName",folderName);
            apiObject.addField("userOrGroup",userOrGroup);
            // Validation throws on failure, so the implementation below runs only with fields that
            // passed the rules registered for this operation name.
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().deleteExternalUserOrUserGroupFromMFTFolder(folderName,userOrGroup, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent either for a thrown exception or for a 5xx status set by
                // the implementation. 4xx statuses returned normally are not counted as errors.
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolder");
                }
                ms.printExecutionTime("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolder");
                // Metrics are cleared after every call, including failed ones, so timing state
                // does not carry over into the next request measured here.
                ms.clearMetrics("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolder");
            }
            // Clients from both Thrift session pools are released in finally, so a session taken
            // during the version lookup or the implementation is returned even when validation or
            // the implementation throws.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteExternalUserOrUserGroupFromMFTFolder");
        // Reached only when no exception was thrown, so result has been assigned. The HTTP status
        // comes from the holder, not from a fixed value.
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override   
    public ResponseEntity<SuccessData> deleteExternalUserOrUserGroupFromMFTFolderForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of folder",required=true) @PathVariable("folderName") String folderName,
        @ApiParam(value = "The user name",required=true) @PathVariable("userOrGroup") String userOrGroup, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteExternalUserOrUserGroupFromMFTFolderForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteExternalUserOrUserGroupFromMFTFolderForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName",siteName);
            apiObject.addField("folderName",folderName);
            apiObject.addField("userOrGroup",userOrGroup);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The site name is checked along with the folder and user, and then passed first to
            // the implementation.
            result = getImpl().deleteExternalUserOrUserGroupFromMFTFolderForSite(siteName,folderName,userOrGroup, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolderForSite");
                }
                ms.printExecutionTime("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolderForSite");
                ms.clearMetrics("ConfigApi", "deleteExternalUserOrUserGroupFromMFTFolderForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteExternalUserOrUserGroupFromMFTFolderForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override   
    public ResponseEntity<AgentsInGroupSuccessData> deleteHostFromGroup(@ApiParam(value = "The Server the hostgroup belongs to.",required=true) @PathVariable("server") String server,
        @ApiParam(value = "The hostgroup name",required=true) @PathVariable("hostgroup") String hostgroup,
        @ApiParam(value = "The agent to be deleted",required=true) @PathVariable("host") String host, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        AgentsInGroupSuccessData result;
        try {
            log.debug("starting: deleteHostFromGroup");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // No minimum version is set for this operation, so in every environment all version
            // bounds passed to the gate are empty strings.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteHostFromGroup";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            apiObject.addField("hostgroup",hostgroup);
            apiObject.addField("host",host);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().deleteHostFromGroup(server,hostgroup,host, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // The holder is always created non-null at the top of the method, so in practice
                // only the 5xx status and exception checks decide this branch.
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteHostFromGroup");
                }
                ms.printExecutionTime("ConfigApi", "deleteHostFromGroup");
                ms.clearMetrics("ConfigApi", "deleteHostFromGroup");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteHostFromGroup");
        return new ResponseEntity<AgentsInGroupSuccessData>(result, statusHolder.getStatus());
    }

    @Override   
    public ResponseEntity<SuccessData> deleteHostGroup(@ApiParam(value = "The Server the agent is connected to.",required=true) @PathVariable("server") String server,
        @ApiParam(value = "The hostgroup name",required=true) @PathVariable("hostgroup") String hostgroup, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteHostGroup");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock runs, host group deletion needs at least EM 9.0.19.000.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteHostGroup";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server",server);
            apiObject.addField("hostgroup",hostgroup);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().deleteHostGroup(server,hostgroup, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteHostGroup");
                }
                ms.printExecutionTime("ConfigApi", "deleteHostGroup");
                ms.clearMetrics("ConfigApi", "deleteHostGroup");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteHostGroup");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    /**
     * The nodePrefix query value is passed on as one string. Any splitting of its comma-separated
     * prefixes happens after this layer.
     */
    @Override   
    public ResponseEntity<SuccessData> deleteHostRestrictions(@ApiParam(value = "Name of the Control-M/Server.",required=true) @PathVariable("ctm") String ctm,
        @NotNull @ApiParam(value = "The nodePrefix query parameter accepts comma-separated values of node prefixes. It removes all host restrictions matching the submitted nodePrefixes in the API request.", required=true) @Valid @RequestParam(value = "nodePrefix", required = true) String nodePrefix, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteHostRestrictions");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // No minimum version is set here either, so the gate gets empty bounds whether or not
            // the run is SaaS or mock.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteHostRestrictions";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("ctm",ctm);
            // nodePrefix is validated as the full raw string, not one prefix at a time.
            apiObject.addField("nodePrefix",nodePrefix);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().deleteHostRestrictions(ctm,nodePrefix, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteHostRestrictions");
                }
                ms.printExecutionTime("ConfigApi", "deleteHostRestrictions");
                ms.clearMetrics("ConfigApi", "deleteHostRestrictions");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteHostRestrictions");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override   
    public ResponseEntity<SuccessData> deleteLdapGroupFromMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group.",required=true) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP group name.",required=true) @PathVariable("ldapGroupName") String ldapGroupName, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteLdapGroupFromMFTUserGroupForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Outside SaaS or mock runs, LDAP group removal needs at least EM 9.0.21.100.
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteLdapGroupFromMFTUserGroupForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName",siteName);
            apiObject.addField("groupName",groupName);
            apiObject.addField("ldapGroupName",ldapGroupName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            result = getImpl().deleteLdapGroupFromMFTUserGroupForSite(siteName,groupName,ldapGroupName, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteLdapGroupFromMFTUserGroupForSite");
                }
                ms.printExecutionTime("ConfigApi", "deleteLdapGroupFromMFTUserGroupForSite");
                ms.clearMetrics("ConfigApi", "deleteLdapGroupFromMFTUserGroupForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteLdapGroupFromMFTUserGroupForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override   
    public ResponseEntity<SuccessData> deleteLdapUserFromMFTUserGroupForSite(@ApiParam(value = "The site name.",required=true) @PathVariable("siteName") String siteName,
        @ApiParam(value = "Name of Group.",required=true) @PathVariable("groupName") String groupName,
        @ApiParam(value = "The LDAP user name.",required=true) @PathVariable("ldapUserName") String ldapUserName, HttpServletRequest request)
        throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData result;
        try {
            log.debug("starting: deleteLdapUserFromMFTUserGroupForSite");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion="9.0.20.000";
            try{
            currentEmVersion=cmsApi.getEmVersion(request);
            } catch(Exception ex){
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
            String operationName = "ConfigApi.deleteLdapUserFromMFTUserGroupForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("siteName",siteName);
            apiObject.addField("groupName",groupName);
            apiObject.addField("ldapUserName",ldapUserName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // This is reached only after the gate and validation have both passed, and it receives
            // the same annotation and status holder as the other handlers.
            result = getImpl().deleteLdapUserFromMFTUserGroupForSite(siteName,groupName,ldapUserName, request,statusHolder,annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        }finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if(exceptionOccurred ||(statusHolder != null && statusHolder.getStatus().is5xxServerError())){
                    ms.sendErrorMetric("ConfigApi", "deleteLdapUserFromMFTUserGroupForSite");
                }
                ms.printExecutionTime("ConfigApi", "deleteLdapUserFromMFTUserGroupForSite");
                ms.clearMetrics("ConfigApi", "deleteLdapUserFromMFTUserGroupForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: deleteLdapUserFromMFTUserGroupForSite");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
