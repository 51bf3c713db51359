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
import io.swagger.model.AuthorizeSSHData;
import io.swagger.model.ClusterAuthorizationData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserPassword;
import io.swagger.model.ZosTemplateData;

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
 * REST entry points for configuration operations. Every handler runs the same sequence: metrics
 * start, token lookup, EM version lookup, API gating, input validation, annotation lookup,
 * delegation to getImpl(), then metrics and session cleanup in finally. Keep that order when
 * adding endpoints.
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
    public ResponseEntity<SuccessData> addZosTemplate(@ApiParam(value = "The Server" ,required=true ) @PathVariable("server") String server
,@ApiParam(value = "The Agent" ,required=true ) @PathVariable("agent") String agent
,@ApiParam(value = "The z/OS Template Name" ,required=true ) @PathVariable("templateName") String templateName
,@ApiParam(value = "z/OS Template Data" ,required=true )  @Valid @RequestBody(required=true) ZosTemplateData zosTemplateData
, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        // Created before the try so finally and the response can both read the status the
        // implementation sets.
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: addZosTemplate");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // "true".equals("") is false, so this flag is always true and the token lookup below
            // always runs.
            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            // This fallback version is passed on to the gating and annotation calls whenever
            // getEmVersion throws.
            String currentEmVersion = "9.0.20.000";
            // A failure to read the EM version is logged and swallowed, so the request goes on
            // with the fallback version rather than failing.
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // In SaaS or mock runs all three gating values are empty. On-prem, only the minimum
            // version is set.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            // The return value is not read, so this call can only stop the request by throwing. It
            // runs before input validation, so a gated request never reaches validateAndThrow.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.addZosTemplate";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // Field names here must match the parameter names the validation service looks up for
            // this operation name.
            apiObject.addField("zosTemplateData", zosTemplateData);

            apiObject.addField("server", server);

            apiObject.addField("agent", agent);

            apiObject.addField("templateName", templateName);

            // Throws on invalid input, before the annotation lookup and before any work is
            // delegated to getImpl().
            validationService.validateAndThrow(apiObject);

            // The annotation depends on the same operation name and field set that were validated,
            // plus the resolved EM version.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            // The implementation may set the HTTP status on statusHolder. That status is used for
            // the response and for the 5xx error metric.
            successData = getImpl().addZosTemplate(server,agent,templateName,zosTemplateData, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag lets finally count a thrown request as an error. The exception is rethrown
            // unchanged.
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent either for a thrown exception or for a 5xx status
                // recorded by the implementation.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "addZosTemplate");
                }
                ms.printExecutionTime("ConfigApi", "addZosTemplate");
                // Metrics are cleared per call so timing state does not carry into the next
                // request.
                ms.clearMetrics("ConfigApi", "addZosTemplate");
            }
            // Clients are released from both session pools on every path, including validation
            // failures and gating rejections.
            ThriftSessionPool.getInstance().releaseClient(request);
            // This second pool is a different class in the thrift subpackage, not the imported
            // one, so both release calls are needed.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: addZosTemplate");

        // Only reached when no exception was thrown, so successData has been assigned.
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> authorizeMftSshCluster(@ApiParam(value = "The Server" ,required=true ) @PathVariable("server") String server
,@ApiParam(value = "The Agent" ,required=true ) @PathVariable("agent") String agent
,@ApiParam(value = "Ssh Cluster Name" ,required=true ) @PathVariable("clusterName") String clusterName
,@ApiParam(value = "File with content of hostnames and ports" ,required=true )  @Valid @RequestBody(required=true) ClusterAuthorizationData hostnamePortList
, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: authorizeMftSshCluster");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            // Same on-prem minimum EM version as addZosTemplate.
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.authorizeMftSshCluster";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The body is registered under hostnamePortList, the parameter name, not the model
            // type name.
            apiObject.addField("hostnamePortList", hostnamePortList);

            apiObject.addField("server", server);

            apiObject.addField("agent", agent);

            apiObject.addField("clusterName", clusterName);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            successData = getImpl().authorizeMftSshCluster(server,agent,clusterName,hostnamePortList, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "authorizeMftSshCluster");
                }
                ms.printExecutionTime("ConfigApi", "authorizeMftSshCluster");
                ms.clearMetrics("ConfigApi", "authorizeMftSshCluster");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: authorizeMftSshCluster");

        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> authorizeMftSshHost(@ApiParam(value = "The Server" ,required=true ) @PathVariable("server") String server
,@ApiParam(value = "The Agent" ,required=true ) @PathVariable("agent") String agent
,@ApiParam(value = "Ssh Hostname" ,required=true ) @PathVariable("hostname") String hostname
,@ApiParam(value = "Ssh port for the relevant host"  ) @Valid @RequestParam(value = "port", required = false) String port
, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: authorizeMftSshHost");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            // Same on-prem minimum EM version as the other MFT endpoint.
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.authorizeMftSshHost";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);

            apiObject.addField("agent", agent);

            apiObject.addField("hostname", hostname);

            apiObject.addField("port", port);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            successData = getImpl().authorizeMftSshHost(server,agent,hostname,port, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "authorizeMftSshHost");
                }
                ms.printExecutionTime("ConfigApi", "authorizeMftSshHost");
                ms.clearMetrics("ConfigApi", "authorizeMftSshHost");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: authorizeMftSshHost");

        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> authorizeSshKnownAgentlesshost(@ApiParam(value = "The Server the agentless host is connected to.", required = true) @PathVariable("server") String server
, @ApiParam(value = "The name of the agentless host.", required = true) @PathVariable("agentlesshost") String agentlesshost
, @ApiParam(value = "The data of the authorize ssh request" )  @Valid @RequestBody(required=false) AuthorizeSSHData authorizeSSHData
    , HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: authorizeSshKnownAgentlesshost");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            // No minimum EM version is enforced for this operation on-prem, unlike the z/OS and
            // MFT endpoints.
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.authorizeSshKnownAgentlesshost";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            
            apiObject.addField("server", server);

            apiObject.addField("agentlesshost", agentlesshost);

            apiObject.addField("authorizeSSHData", authorizeSSHData);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            successData = getImpl().authorizeSshKnownAgentlesshost(server,agentlesshost,authorizeSSHData, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "authorizeSshKnownAgentlesshost");
                }
                ms.printExecutionTime("ConfigApi", "authorizeSshKnownAgentlesshost");
                ms.clearMetrics("ConfigApi", "authorizeSshKnownAgentlesshost");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: authorizeSshKnownAgentlesshost");

        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> authorizeSshKnownRemotehost(@ApiParam(value = "The Server the remote host is connected to.", required = true) @PathVariable("server") String server
, @ApiParam(value = "The name of the remote host.", required = true) @PathVariable("remotehost") String remotehost
    , @ApiParam(value = "Optionally case insensitive agent name of host or alias of the Agent." ) @Valid @RequestParam(value = "associatedAgent", required = false) String associatedAgent
    , HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: authorizeSshKnownRemotehost");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            // The "onPrem" argument is passed only for this operation and changeUserPassword. The
            // other endpoints pass an empty string.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.authorizeSshKnownRemotehost";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            
            apiObject.addField("server", server);

            apiObject.addField("remotehost", remotehost);

            apiObject.addField("associatedAgent", associatedAgent);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            successData = getImpl().authorizeSshKnownRemotehost(server,remotehost,associatedAgent, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "authorizeSshKnownRemotehost");
                }
                ms.printExecutionTime("ConfigApi", "authorizeSshKnownRemotehost");
                ms.clearMetrics("ConfigApi", "authorizeSshKnownRemotehost");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: authorizeSshKnownRemotehost");

        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> changeUserPassword(@ApiParam(value = "user name" ,required=true ) @PathVariable("user") String user
, @ApiParam(value = "The new password." )  @Valid @RequestBody(required=false) UserPassword password
    , HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");

        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        SuccessData successData;
        try {
            log.debug("starting: changeUserPassword");
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = ! "true".equals("");
            if (isSecuredApi) {
            	CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
            String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
            String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

            // Gated with "onPrem" and no version bounds, as for authorizeSshKnownRemotehost.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);

            //Call Input Validation Service
            String operationName = "ConfigApi.changeUserPassword";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            apiObject.addField("user", user);

            apiObject.addField("password", password);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
            successData = getImpl().changeUserPassword(user,password, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "changeUserPassword");
                }
                ms.printExecutionTime("ConfigApi", "changeUserPassword");
                ms.clearMetrics("ConfigApi", "changeUserPassword");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: changeUserPassword");

        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }

}
