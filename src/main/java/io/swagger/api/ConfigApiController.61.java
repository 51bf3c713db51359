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
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.SSHKeyData;
import io.swagger.model.SecretValue;
import io.swagger.model.ServerEditParams;
import io.swagger.model.SettingsUpdateObject;
import io.swagger.model.ShoutDestinationValue;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller for the ConfigApi endpoints. Every handler follows the same sequence: metrics start,
 * token check, EM version lookup, version gate, field validation, annotation lookup, delegation to
 * getImpl(), then cleanup in finally. Keep that order when adding endpoints, because later steps
 * consume values produced by earlier ones.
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
    public ResponseEntity<SuccessData> updateRunAsUser(@ApiParam(value = "The Server.",required=true ) @PathVariable("server") String server,@ApiParam(value = "The Agent",required=true ) @PathVariable("agent") String agent,@ApiParam(value = "The user name",required=true ) @PathVariable("user") String user,@ApiParam(value = "Run as user details data",required=true ) @Valid @RequestBody(required=true) RunAsUserDetailsData runAsUserDetailsData, HttpServletRequest request) throws ApiException {
        // The Accept header is read but the result is discarded. Content negotiation is left to
        // the framework.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateRunAsUser");
            // ms may be null when no MetricsStorage bean is injected. Each metrics call is guarded
            // by both a null check and the isMeasureMetrics() flag.
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            // Comparing a literal with the empty string is never equal, so this is always true and
            // the token step below always runs.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback version used when the CMS lookup throws. The failure is logged
            // and the request continues with this value rather than aborting. The same value then
            // feeds both the version gate and the annotation lookup.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            // All three gate values come out the same whichever branch isSaaSOrMock() takes, so
            // for this endpoint the environment does not change the gate inputs.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is ignored, so the gate can only take effect by throwing. It runs
            // before validation, so a disallowed version fails before any field checks happen.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateRunAsUser";
            // The operation name keys both field validation and the annotation lookup. It must
            // match the name those services are configured with.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("runAsUserDetailsData", runAsUserDetailsData);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            apiObject.addField("user", user);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            // The annotation is resolved only after validation passes, and it uses the same
            // apiObject, so it sees the same field set that was validated.
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            // The shared statusHolder is passed in so the implementation decides the HTTP status
            // that the response and the error metric will later use.
            successData = getImpl()
                    .updateRunAsUser(server,agent,user,runAsUserDetailsData, request, statusHolder, annotation);
        } catch (Exception e) {
            // The flag lets the finally block tell a thrown failure apart from a normal return.
            // The exception is rethrown unchanged, so callers still see the original ApiException
            // or runtime error.
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                // An error metric is sent either when an exception escaped or when the
                // implementation set a 5xx status. A 4xx status recorded without an exception is
                // not counted as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateRunAsUser");
                }
                this.ms.printExecutionTime("ConfigApi", "updateRunAsUser");
                // Clearing after printing keeps timing state from one request from leaking into
                // the next measurement of this operation.
                this.ms.clearMetrics("ConfigApi", "updateRunAsUser");
            }
            // Runs in finally so the pooled client tied to this request is handed back even when
            // validation or the implementation throws.
            ThriftSessionPool.getInstance().releaseClient(request);
            // This is a second pool class with the same simple name in a different package. Both
            // pools are released on every exit path, because either one may hold a client bound to
            // this request.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateRunAsUser");
        // The status comes from statusHolder as filled in by the implementation, not from a fixed
        // value. successData is always assigned here, because every path that skips the assignment
        // throws first.
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    /**
     * The body is optional for this endpoint (required=false), so value may be null when it
     * reaches validation and the implementation.
     */
    @Override
    public ResponseEntity<SuccessData> updateSecret(@ApiParam(value = "The name of the secret to update",required=true ) @PathVariable("name") String name,@ApiParam(value = "The new value for the secret" ) @Valid @RequestBody(required=false) SecretValue value, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateSecret");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback EM version used when the CMS lookup throws. The request still
            // proceeds with it.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // The return value is ignored, so only a thrown exception stops the request here.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateSecret";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("name", name);
            // value is added even when no body was sent. A null value therefore reaches the
            // validator, and the validator decides whether that is acceptable.
            apiObject.addField("value", value);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateSecret(name,value, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateSecret");
                }
                this.ms.printExecutionTime("ConfigApi", "updateSecret");
                this.ms.clearMetrics("ConfigApi", "updateSecret");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateSecret");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    @Override
    public ResponseEntity<SuccessData> updateServer(@ApiParam(value = "Server host name.",required=true ) @PathVariable("server") String server,@ApiParam(value = "" ,required=true ) @Valid @RequestBody(required=true) ServerEditParams params, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateServer");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            // This is the fallback EM version used when the CMS lookup throws.
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.380" : "9.0.21.300";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateServer";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("params", params);
            apiObject.addField("server", server);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateServer(server,params, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateServer");
                }
                this.ms.printExecutionTime("ConfigApi", "updateServer");
                this.ms.clearMetrics("ConfigApi", "updateServer");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateServer");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    /**
     * The parameter name starts with a capital letter and matches its type name. References to the
     * type inside this method resolve to the class name as written.
     */
    @Override
    public ResponseEntity<SuccessData> updateSettingsProperties(@ApiParam(value = "component properties",required=true ) @Valid @RequestBody(required=true) SettingsUpdateObject SettingsUpdateObject, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateSettingsProperties");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateSettingsProperties";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The field key is capitalized to match the parameter name. The validator looks fields
            // up by this exact key.
            apiObject.addField("SettingsUpdateObject", SettingsUpdateObject);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateSettingsProperties(SettingsUpdateObject, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateSettingsProperties");
                }
                this.ms.printExecutionTime("ConfigApi", "updateSettingsProperties");
                this.ms.clearMetrics("ConfigApi", "updateSettingsProperties");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateSettingsProperties");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    @Override
    public ResponseEntity<SuccessData> updateSettingsPropertiesForSite(@ApiParam(value = "site name",required=true ) @PathVariable("siteName") String siteName,@ApiParam(value = "component properties",required=true ) @Valid @RequestBody(required=true) SettingsUpdateObject SettingsUpdateObject, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateSettingsPropertiesForSite");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateSettingsPropertiesForSite";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The body is registered before siteName. The key must stay "SettingsUpdateObject" to
            // match the non-site variant's validation rules.
            apiObject.addField("SettingsUpdateObject", SettingsUpdateObject);
            apiObject.addField("siteName", siteName);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateSettingsPropertiesForSite(siteName,SettingsUpdateObject, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateSettingsPropertiesForSite");
                }
                this.ms.printExecutionTime("ConfigApi", "updateSettingsPropertiesForSite");
                this.ms.clearMetrics("ConfigApi", "updateSettingsPropertiesForSite");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateSettingsPropertiesForSite");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    /**
     * Five path variables identify the destination. All of them, together with the body, go to
     * validation before the implementation is called.
     */
    @Override
    public ResponseEntity<SuccessData> updateShoutDestination(@ApiParam(value = "Defines the name of the Server.",required=true ) @PathVariable("server") String server,@ApiParam(value = "Defines the name of the notification destinations list.",required=true ) @PathVariable("listname") String listname,@ApiParam(value = "Defines the name of the notification destination.",required=true ) @PathVariable("destinationname") String destinationname,@ApiParam(value = "Defines the address of the notification destination.",required=true ) @PathVariable("address") String address,@ApiParam(value = "Defines the destination of the notification destination.",required=true ) @PathVariable("destination") String destination,@ApiParam(value = "Defines the new value of the notification destination.",required=true ) @Valid @RequestBody(required=true) ShoutDestinationValue destinationValue, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateShoutDestination");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateShoutDestination";
            // Every path variable is registered with the validator under its path name, so the
            // validation rules can check each one.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("destinationValue", destinationValue);
            apiObject.addField("server", server);
            apiObject.addField("listname", listname);
            apiObject.addField("destinationname", destinationname);
            apiObject.addField("address", address);
            apiObject.addField("destination", destination);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateShoutDestination(server,listname,destinationname,address,destination,destinationValue, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateShoutDestination");
                }
                this.ms.printExecutionTime("ConfigApi", "updateShoutDestination");
                this.ms.clearMetrics("ConfigApi", "updateShoutDestination");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateShoutDestination");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


    /**
     * The path variable here is named ctm, not server. Validation rules must key on "ctm".
     */
    @Override
    public ResponseEntity<SuccessData> updateSshKey(@ApiParam(value = "Name of the Control-M/Server.",required=true ) @PathVariable("ctm") String ctm,@ApiParam(value = "The parameters of the ssh key name password type format bits.",required=true ) @Valid @RequestBody(required=true) SSHKeyData sshKeyData, HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();

        boolean exceptionOccurred = false;
        SuccessData successData;

        try {
            log.debug("starting: updateSshKey");
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                this.ms.startTiming();
                this.ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = this.cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",
                    currentEmVersion, maxEmVersion, request, this.systemParametersService);
            String operationName = "ConfigApi.updateSshKey";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("sshKeyData", sshKeyData);
            // Registered as "ctm" to match the path variable name.
            apiObject.addField("ctm", ctm);
            // Throws ApiException when validation fails
            this.validationService.validateAndThrow(apiObject);
            Annotation annotation = this.annotationValidationService.getAnnotation(
                    operationName, request, apiObject, currentEmVersion);

            successData = getImpl()
                    .updateSshKey(ctm,sshKeyData, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    this.ms.sendErrorMetric("ConfigApi", "updateSshKey");
                }
                this.ms.printExecutionTime("ConfigApi", "updateSshKey");
                this.ms.clearMetrics("ConfigApi", "updateSshKey");
            }
            // Both pools are released in finally so clients are returned on success and on
            // failure.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateSshKey");
        return new ResponseEntity<SuccessData>(successData, statusHolder.getStatus());
    }


}
