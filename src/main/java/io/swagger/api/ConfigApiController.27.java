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
import io.swagger.model.AllMFTDataSettings;
import io.swagger.model.ComponentKeyWithStatusType;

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
 * Each endpoint runs the same steps in the same order: metrics start, token lookup, EM version
 * lookup, version gate, field validation, annotation lookup, delegation to getImpl(), then metrics
 * and session cleanup in finally.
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
    public ResponseEntity<List<ComponentKeyWithStatusType>> getAllMFTAgents(HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        List<ComponentKeyWithStatusType> ret;
        try {
        log.debug("starting: getAllMFTAgents");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        // This compares two different literals, so securedApi is always true and every endpoint
        // tries to read a token from the request.
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        // Fallback used when the EM version lookup fails, so the version gate and annotation
        // lookup still receive a version string instead of null.
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        // In a SaaS or mock run, marked, min and max are all empty; elsewhere only min may carry a
        // version, and marked and max stay empty in both branches.
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        String min = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        // The boolean result is ignored, so this call can only block the request by throwing.
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllMFTAgents";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // Validation comes before the annotation lookup and the delegate call, so a rejected
        // request never reaches getImpl().
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        // The delegate sets the response code through status; the same holder supplies both the
        // 5xx error metric check and the returned status.
        ret = getImpl().getAllMFTAgents(request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            // Runs on success and on failure. An exception counts as an error, and so does a
            // delegate that set a 5xx status without throwing.
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                // The status null check never fails because status is assigned before the try, but
                // getStatus() must not return null when no exception was raised.
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllMFTAgents");
                this.ms.printExecutionTime("ConfigApi", "getAllMFTAgents");
                // Metrics are cleared after each call, so the state from startTiming() above does
                // not carry over to the next request.
                this.ms.clearMetrics("ConfigApi", "getAllMFTAgents");
            }
            // Both session pools, the one imported here and the one in the thrift subpackage,
            // release the client bound to this request. That happens on every exit path, including
            // a validation failure or an exception from the delegate.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllMFTAgents");
        // This is reached only when the try block finished without throwing, so ret is always
        // assigned here.
        return new ResponseEntity<List<ComponentKeyWithStatusType>>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<AllMFTDataSettings> getAllMFTDataSettings(HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        AllMFTDataSettings ret;
        try {
        log.debug("starting: getAllMFTDataSettings");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        String min = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllMFTDataSettings";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllMFTDataSettings(request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllMFTDataSettings");
                this.ms.printExecutionTime("ConfigApi", "getAllMFTDataSettings");
                this.ms.clearMetrics("ConfigApi", "getAllMFTDataSettings");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllMFTDataSettings");
        return new ResponseEntity<AllMFTDataSettings>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<AllMFTDataSettings> getAllMFTDataSettingsForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName
, @ApiParam(value = "Translation language", defaultValue = "en-US" )  @Valid @RequestParam(value = "language", required = false, defaultValue="en-US") String language
,HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        AllMFTDataSettings ret;
        try {
        log.debug("starting: getAllMFTDataSettingsForSite");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        String min = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllMFTDataSettingsForSite";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // Both the path variable and the language parameter are registered so validateAndThrow can
        // check them. When the client omits language, Spring has already replaced it with en-US.
        apiObject.addField("siteName", siteName);
        apiObject.addField("language", language);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllMFTDataSettingsForSite(siteName, language, request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllMFTDataSettingsForSite");
                this.ms.printExecutionTime("ConfigApi", "getAllMFTDataSettingsForSite");
                this.ms.clearMetrics("ConfigApi", "getAllMFTDataSettingsForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllMFTDataSettingsForSite");
        return new ResponseEntity<AllMFTDataSettings>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<List<String>> getAllOrganizationGroups(@ApiParam(value = "The organization group name.") @Valid @RequestParam(value = "organizationgroup", required = false) String organizationgroup
,HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        List<String> ret;
        try {
        log.debug("starting: getAllOrganizationGroups");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        String min = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllOrganizationGroups";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // The parameter is optional and may be null; it is still added as a field before
        // validation.
        apiObject.addField("organizationgroup", organizationgroup);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllOrganizationGroups(organizationgroup, request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllOrganizationGroups");
                this.ms.printExecutionTime("ConfigApi", "getAllOrganizationGroups");
                this.ms.clearMetrics("ConfigApi", "getAllOrganizationGroups");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllOrganizationGroups");
        return new ResponseEntity<List<String>>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<List<String>> getAllOrganizationUsers(@ApiParam(value = "The user name.") @Valid @RequestParam(value = "organizationUser", required = false) String organizationUser
,HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        List<String> ret;
        try {
        log.debug("starting: getAllOrganizationUsers");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        String min = RunEnvironment.isSaaSOrMock() ? "9.0.21.000" : "9.0.21.000";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllOrganizationUsers";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // The parameter is optional and may be null; it is passed to validation and to the
        // delegate as given.
        apiObject.addField("organizationUser", organizationUser);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllOrganizationUsers(organizationUser, request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllOrganizationUsers");
                this.ms.printExecutionTime("ConfigApi", "getAllOrganizationUsers");
                this.ms.clearMetrics("ConfigApi", "getAllOrganizationUsers");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllOrganizationUsers");
        return new ResponseEntity<List<String>>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<List<String>> getAllRolesAssociatedWithLdap(@ApiParam(value = "Name of Ldap group",required=true) @PathVariable("ldapgroup") String ldapgroup
,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role
,HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        List<String> ret;
        try {
        log.debug("starting: getAllRolesAssociatedWithLdap");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        // No minimum in either branch, so with marked and max also empty this endpoint passes no
        // version bound to the gate.
        String min = RunEnvironment.isSaaSOrMock() ? "" : "";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllRolesAssociatedWithLdap";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // The required path variable and the optional role, which may be null, are both registered
        // for validation.
        apiObject.addField("ldapgroup", ldapgroup);
        apiObject.addField("role", role);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllRolesAssociatedWithLdap(ldapgroup, role, request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllRolesAssociatedWithLdap");
                this.ms.printExecutionTime("ConfigApi", "getAllRolesAssociatedWithLdap");
                this.ms.clearMetrics("ConfigApi", "getAllRolesAssociatedWithLdap");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllRolesAssociatedWithLdap");
        return new ResponseEntity<List<String>>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<List<String>> getAllRolesAssociatedWithOrganizationGroup(@ApiParam(value = "Name of organization group",required=true) @PathVariable("organizationgroup") String organizationgroup
,@ApiParam(value = "The Role name.") @Valid @RequestParam(value = "role", required = false) String role
,HttpServletRequest request)
    throws ApiException {
        String accept = request.getHeader("Accept");
        HttpStatusHolder status = new HttpStatusHolder();
        boolean has_erred = false;
        List<String> ret;
        try {
        log.debug("starting: getAllRolesAssociatedWithOrganizationGroup");

        if (this.ms != null && this.ms.isMeasureMetrics()) {
            this.ms.startTiming();
            this.ms.incrementTotalReq();
        }
        final boolean securedApi = !"".equals("true");
        if (securedApi) {
            CommonClient.tryGetTokenFromRequest(request);
        }
        String emVersion = "9.0.20.000";
        try {
            emVersion = cmsApi.getEmVersion(request);
        } catch (Exception e) {
            log.error("Failed to get EM version", e);
        }
        String marked = RunEnvironment.isSaaSOrMock() ? "" : "";
        // No minimum in either branch, the same as getAllRolesAssociatedWithLdap.
        String min = RunEnvironment.isSaaSOrMock() ? "" : "";
        String max = RunEnvironment.isSaaSOrMock() ? "" : "";
        FutureApiEnabler.isApiAllowed(marked, min, "", emVersion, max, request, systemParametersService);
        String path = "ConfigApi.getAllRolesAssociatedWithOrganizationGroup";
        ValidationApiObject apiObject = new ValidationApiObject(path);
        // The required path variable and the optional role, which may be null, are both registered
        // for validation.
        apiObject.addField("organizationgroup", organizationgroup);
        apiObject.addField("role", role);
        this.validationService.validateAndThrow(apiObject);
        Annotation annotation  = this.annotationValidationService.getAnnotation(path, request, apiObject, emVersion);
        ret = getImpl().getAllRolesAssociatedWithOrganizationGroup(organizationgroup, role, request, status, annotation);
        } catch (Exception e) {
            has_erred = true;
            throw e;
        } finally {
            if (this.ms != null && this.ms.isMeasureMetrics()) {
                if (has_erred || (status != null && status.getStatus().is5xxServerError()))
                    this.ms.sendErrorMetric("ConfigApi", "getAllRolesAssociatedWithOrganizationGroup");
                this.ms.printExecutionTime("ConfigApi", "getAllRolesAssociatedWithOrganizationGroup");
                this.ms.clearMetrics("ConfigApi", "getAllRolesAssociatedWithOrganizationGroup");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getAllRolesAssociatedWithOrganizationGroup");
        return new ResponseEntity<List<String>>(ret, status.getStatus());
    }
}
