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
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.PgpTemplateData;
import io.swagger.model.SecretKeyValue;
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
 * Every endpoint here runs the same fixed sequence: start metrics, read the token, look up the EM
 * version, check the version gate, validate, resolve the annotation, call the implementation, then
 * release sessions in finally. Keep new endpoints in this order.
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
    public ResponseEntity<SuccessData> addMftUserGroupForSite(@ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
        @ApiParam(value = "User group object properites", required = true) @Valid @RequestBody(required = true) UserGroupPropertiesData UserGroupPropertiesData,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addMftUserGroupForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            // This compares two constants, so it is always true and the token lookup runs on every
            // call to this endpoint.
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            // On SaaS or mock, all gate bounds are empty strings. On-prem, only the minimum is set
            // here.
            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",  currentEmVersion, maxEmVersion, request, systemParametersService);

            // The same operation name goes to both the validator and the annotation lookup, so
            // changing it changes both.
            String operationName = "ConfigApi.addMftUserGroupForSite";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // The field names given here are the keys the validator sees for each argument.
            apiObject.addField("UserGroupPropertiesData", UserGroupPropertiesData);
            apiObject.addField("siteName", siteName);

            // Validation runs before the annotation lookup and the implementation call. If it
            // throws, getImpl is never reached, but the finally block still records metrics and
            // releases sessions.
            validationService.validateAndThrow(apiObject);

            // The annotation is resolved with the version actually obtained, or with the fallback
            // if the lookup failed.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The implementation reports its HTTP status through statusHolder, and that status is
            // the one returned to the caller.
            result =  getImpl().addMftUserGroupForSite(siteName, UserGroupPropertiesData, request, statusHolder, annotation);

            } catch (Exception e) {
                    // The flag is set before rethrowing so that finally can count the call as an
                    // error. The exception itself propagates unchanged.
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        // An error metric is sent either when an exception escaped or when the
                        // implementation set a 5xx status. statusHolder is always assigned above,
                        // so the null check never fails here.
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addMftUserGroupForSite");
                        }
                        // Timing is printed and cleared for every measured call, whether it
                        // succeeded or failed, so the next call starts from clean per-operation
                        // metrics.
                        ms.printExecutionTime("ConfigApi", "addMftUserGroupForSite");
                        ms.clearMetrics("ConfigApi", "addMftUserGroupForSite");
                    }
                    // Both session pools are released in finally, so the clients bound to this
                    // request are freed on success and on failure alike. These are two different
                    // classes that share the simple name.
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addMftUserGroupForSite");
            // This is reached only if no exception was thrown, so result is always assigned here.
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addPgpTemplate(@ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
        @ApiParam(value = "The PGP Template Name", required = true) @PathVariable("templateName") String templateName,
        @ApiParam(value = "PGP Template Data", required = true) @Valid @RequestBody(required = true) PgpTemplateData pgpTemplateData,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addPgpTemplate");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addPgpTemplate";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // The request body is validated together with the three path values under one
            // operation name.
            apiObject.addField("pgpTemplateData", pgpTemplateData);
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            apiObject.addField("templateName", templateName);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The implementation fills statusHolder, and its status becomes the response status.
            result =  getImpl().addPgpTemplate(server, agent, templateName, pgpTemplateData, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        // Counted as an error on a thrown exception or on a 5xx status set by the
                        // implementation.
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addPgpTemplate");
                        }
                        ms.printExecutionTime("ConfigApi", "addPgpTemplate");
                        ms.clearMetrics("ConfigApi", "addPgpTemplate");
                    }
                    // Released on every exit path, including validation failures.
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addPgpTemplate");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addRemoteHost(@ApiParam(value = "The Server the remote host is going to be added to.", required = true) @PathVariable("server") String server,
        @ApiParam(value = "The non default, advanced configuration data") @Valid @RequestBody(required = false) AddRemoteHostParams data,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addRemoteHost");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Unlike most endpoints here, this one passes "onPrem" as the third gate argument,
            // with all version bounds empty.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addRemoteHost";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            apiObject.addField("server", server);
            // data is added even when it is null, so the validator receives the absent body as it
            // is.
            apiObject.addField("data", data);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The implementation receives data as it is, possibly null.
            result =  getImpl().addRemoteHost(server, data, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addRemoteHost");
                        }
                        ms.printExecutionTime("ConfigApi", "addRemoteHost");
                        ms.clearMetrics("ConfigApi", "addRemoteHost");
                    }
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addRemoteHost");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addRole(@ApiParam(value = "") @Valid @RequestPart(value = "roleFile", required = true) MultipartFile roleFile,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addRole");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Every bound is empty for this endpoint in both environments.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addRole";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // The uploaded file object itself is passed to validation.
            apiObject.addField("roleFile", roleFile);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The implementation receives the multipart file together with the status holder it
            // must fill.
            result =  getImpl().addRole(roleFile, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addRole");
                        }
                        ms.printExecutionTime("ConfigApi", "addRole");
                        ms.clearMetrics("ConfigApi", "addRole");
                    }
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addRole");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addRoleToLdapGroup(@ApiParam(value = "Name of LDAP group", required = true) @PathVariable("ldapgroup") String ldapgroup,
        @ApiParam(value = "Name of role", required = true) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addRoleToLdapGroup");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // All gate bounds are empty here, and so is the third argument.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addRoleToLdapGroup";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // Both path values are validated under this operation's name.
            apiObject.addField("ldapgroup", ldapgroup);
            apiObject.addField("role", role);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result =  getImpl().addRoleToLdapGroup(ldapgroup, role, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addRoleToLdapGroup");
                        }
                        ms.printExecutionTime("ConfigApi", "addRoleToLdapGroup");
                        ms.clearMetrics("ConfigApi", "addRoleToLdapGroup");
                    }
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addRoleToLdapGroup");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addRoleToUser(@ApiParam(value = "Name of user", required = true) @PathVariable("user") String user,
        @ApiParam(value = "Name of role", required = true) @PathVariable("role") String role,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addRoleToUser");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // Like addRemoteHost, this endpoint passes "onPrem" to the gate.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addRoleToUser";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // Both path values are validated under this operation's name.
            apiObject.addField("user", user);
            apiObject.addField("role", role);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            result =  getImpl().addRoleToUser(user, role, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addRoleToUser");
                        }
                        ms.printExecutionTime("ConfigApi", "addRoleToUser");
                        ms.clearMetrics("ConfigApi", "addRoleToUser");
                    }
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addRoleToUser");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> addSecret(@ApiParam(value = "The new secret value", required = true) @Valid @RequestBody(required = true) SecretKeyValue nameValue,
        HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
         HttpStatusHolder statusHolder = new HttpStatusHolder();
            boolean exceptionOccurred = false;
            SuccessData result;
            try {
            log.debug("starting: addSecret");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }
            String currentEmVersion = "9.0.20.000";
            try {
                currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
                log.error("Failed to get EM version", ex);
            }

            String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // All gate bounds are empty, so only the environment and the version feed the gate.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "",  currentEmVersion, maxEmVersion, request, systemParametersService);

            String operationName = "ConfigApi.addSecret";

            ValidationApiObject apiObject = new ValidationApiObject(operationName);

            // The whole secret object is handed to validation as one field.
            apiObject.addField("nameValue", nameValue);

            validationService.validateAndThrow(apiObject);

            Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);

            // The secret object reaches the implementation only after validation has passed.
            result =  getImpl().addSecret(nameValue, request, statusHolder, annotation);

            } catch (Exception e) {
                    exceptionOccurred = true;
                    throw e;
                } finally {
                    if (ms != null && ms.isMeasureMetrics()) {
                        if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                            ms.sendErrorMetric("ConfigApi", "addSecret");
                        }
                        ms.printExecutionTime("ConfigApi", "addSecret");
                        ms.clearMetrics("ConfigApi", "addSecret");
                    }
                    // Released on every exit path, including validation failures.
                    ThriftSessionPool.getInstance().releaseClient(request);
                    com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
                }
            log.debug("ending: addSecret");
            return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

}
