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
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.MFTEntitiesListNames;
import io.swagger.model.MFTExternalUserProjectionData;
import io.swagger.model.MFTFolderProjectionData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each endpoint runs the same steps: metrics, token, EM version, version gate, validation,
 * annotation, the implementation call, then cleanup in finally.
 */
@RestController
public class ConfigApiController implements ConfigApi {
	/**
	 * The collaborators are field-injected, so they stay null in an instance built without Spring.
	 */
	@Autowired
	private ApiValidationService validationService;

	@Autowired
	private AnnotationValidationService annotationValidationService;

	@Autowired
	private ThriftCmsApi cmsApi;

	@Autowired
	private SystemParametersService systemParametersService;

	/**
	 * This is the only collaborator checked for null before use. All metric calls are skipped when
	 * it is null or measuring is off.
	 */
	@Autowired
	MetricsStorage ms;

	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

    /**
     * Returns the entity names for a site. The status comes from statusHolder, which the
     * implementation may set, not from a fixed value.
     */
    @Override
    public ResponseEntity<MFTEntitiesListNames> getMFTEntitiesListNamesForSite(
            @ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
            @NotNull @ApiParam(value = "MFT entity names as ['Users',VirtualFolders','Groups','CompanyNames']", required = true) @Valid @RequestParam(value = "entityNames", required = true) String entityNames,
            HttpServletRequest request) throws ApiException {
        // The header value is read and thrown away, so this line has no effect on the response.
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        MFTEntitiesListNames result;
        // The catch and finally wrap every step, so the pools are released even when validation or
        // the gate throws.
        try {
            log.debug("starting: getMFTEntitiesListNamesForSite");

            // Timing starts before any other work, so the measured time includes token lookup, the
            // version query and validation.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This is always true, because "true" never equals "", so the token lookup below
            // always runs.
            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            String currentEmVersion = "9.0.20.000";
            // A failed version query is only logged, and the request goes on with the fallback
            // version.
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            // Only the non-SaaS branch passes a minimum version. Both branches pass the same
            // values for the marker and the maximum.
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The return value is not used. Only side effects or an exception from this call can
            // stop the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            // This name must match the one used for the annotation lookup and the metric labels
            // below, all in the form ConfigApi.<method>.
            String apiNameForValidation = "ConfigApi.getMFTEntitiesListNamesForSite";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            validationObject.addField("siteName", siteName);
            validationObject.addField("entityNames", entityNames);
            // Validation must come before the annotation lookup, which receives this same
            // validationObject.
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTEntitiesListNamesForSite";
            // This gets the same EM version that was given to the gate, whether queried or the
            // fallback.
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            // If this throws, result stays unassigned, but the rethrow below means it is never
            // read.
            result = getImpl().getMFTEntitiesListNamesForSite(siteName, entityNames, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent either for a thrown exception or for a 5xx status set by
                // the implementation. A 4xx status is not counted as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTEntitiesListNamesForSite");
                }
                // The execution time is printed before clearing, so the clear resets the state
                // only after this call is reported.
                ms.printExecutionTime("ConfigApi", "getMFTEntitiesListNamesForSite");
                ms.clearMetrics("ConfigApi", "getMFTEntitiesListNamesForSite");
            }
            // Clients are released from two separate pool classes with the same simple name. Both
            // are keyed by the request, and both run on every path.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTEntitiesListNamesForSite");
        // The status is read again here, so the implementation decides the HTTP code of a
        // successful response.
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * This has the same flow as the site variant, but without a site name. The optional filter may
     * be null and is still added to validation.
     */
    @Override
    public ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjection(
            @ApiParam("The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<MFTExternalUserProjectionData> result;
        try {
            log.debug("starting: getMFTExternalUsersProjection");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            // This is always true, as in every method here, so the token lookup always runs.
            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            // The fallback is below the non-SaaS minimum set below.
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The return value is ignored. Only an exception from this call blocks the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTExternalUsersProjection";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            // A null filter is passed to validation as it is.
            validationObject.addField("filter", filter);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTExternalUsersProjection";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            result = getImpl().getMFTExternalUsersProjection(filter, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A thrown exception or a 5xx status counts as an error for the metrics.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTExternalUsersProjection");
                }
                ms.printExecutionTime("ConfigApi", "getMFTExternalUsersProjection");
                ms.clearMetrics("ConfigApi", "getMFTExternalUsersProjection");
            }
            // Both pools are released on every path, including after a rethrow.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTExternalUsersProjection");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Both siteName and the optional filter go through validation before the implementation call.
     */
    @Override
    public ResponseEntity<List<MFTExternalUserProjectionData>> getMFTExternalUsersProjectionForSite(
            @ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
            @ApiParam("The user filter.") @Valid @RequestParam(value = "filter", required = false) String filter,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<MFTExternalUserProjectionData> result;
        try {
            log.debug("starting: getMFTExternalUsersProjectionForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            // A failed query leaves this fallback, which is below the non-SaaS minimum.
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The result is ignored. Only an exception from this call stops the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTExternalUsersProjectionForSite";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            validationObject.addField("siteName", siteName);
            validationObject.addField("filter", filter);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTExternalUsersProjectionForSite";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            // The annotation built from this validationObject is passed along with the holder that
            // sets the response status.
            result = getImpl().getMFTExternalUsersProjectionForSite(siteName, filter, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTExternalUsersProjectionForSite");
                }
                ms.printExecutionTime("ConfigApi", "getMFTExternalUsersProjectionForSite");
                ms.clearMetrics("ConfigApi", "getMFTExternalUsersProjectionForSite");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTExternalUsersProjectionForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * This endpoint uses a lower minimum version than the others in the non-SaaS branch.
     */
    @Override
    public ResponseEntity<List<FolderPropertiesData>> getMFTFolders(
            @ApiParam("The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<FolderPropertiesData> result;
        try {
            log.debug("starting: getMFTFolders");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	// This is the lowest minimum in this class. Every other endpoint passes
            	// 9.0.21.000.
            	minEmVersion = "9.0.18.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTFolders";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            // The optional name may be null and is still added as a field.
            validationObject.addField("name", name);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTFolders";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            result = getImpl().getMFTFolders(name, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTFolders");
                }
                ms.printExecutionTime("ConfigApi", "getMFTFolders");
                ms.clearMetrics("ConfigApi", "getMFTFolders");
            }
            // Both pools are released even when the request fails.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTFolders");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<FolderPropertiesData>> getMFTFoldersForSite(
            @ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
            @ApiParam("The virtual folder name.") @Valid @RequestParam(value = "name", required = false) String name,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<FolderPropertiesData> result;
        try {
            log.debug("starting: getMFTFoldersForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            // A failed query leaves this fallback, which is below this endpoint's non-SaaS
            // minimum.
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The result is ignored. Only an exception from this call blocks the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTFoldersForSite";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            validationObject.addField("siteName", siteName);
            validationObject.addField("name", name);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTFoldersForSite";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            result = getImpl().getMFTFoldersForSite(siteName, name, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTFoldersForSite");
                }
                ms.printExecutionTime("ConfigApi", "getMFTFoldersForSite");
                ms.clearMetrics("ConfigApi", "getMFTFoldersForSite");
            }
            // Both pools are released on every path.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTFoldersForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * Returns folder projections. The optional filter may be null.
     */
    @Override
    public ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjection(
            @ApiParam("The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<MFTFolderProjectionData> result;
        try {
            log.debug("starting: getMFTFoldersProjection");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            // A failed query leaves this fallback, which is below the non-SaaS minimum.
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The result is ignored. Only an exception from this call stops the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTFoldersProjection";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            validationObject.addField("filter", filter);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTFoldersProjection";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            result = getImpl().getMFTFoldersProjection(filter, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTFoldersProjection");
                }
                ms.printExecutionTime("ConfigApi", "getMFTFoldersProjection");
                ms.clearMetrics("ConfigApi", "getMFTFoldersProjection");
            }
            // Both pools are released on every path.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTFoldersProjection");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

    /**
     * This is the site-scoped variant of getMFTFoldersProjection. Both fields are validated first.
     */
    @Override
    public ResponseEntity<List<MFTFolderProjectionData>> getMFTFoldersProjectionForSite(
            @ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName,
            @ApiParam("The folder filter.") @Valid @RequestParam(value = "filter", required = false) String filter,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean exceptionOccurred = false;
        List<MFTFolderProjectionData> result;
        try {
            log.debug("starting: getMFTFoldersProjectionForSite");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            boolean isSecuredApi = !"true".equals("");

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request);
            }

            String USER_TOKEN_SYSTEM_PROPERTY_NONE = "";
            
            // A failed query leaves this fallback, which is below the non-SaaS minimum.
            String currentEmVersion = "9.0.20.000";
            try {
            currentEmVersion = cmsApi.getEmVersion(request);
            } catch (Exception ex) {
            log.error("Failed to get EM version", ex);
            }
            
            String isFutureApiMarked = "";
            String minEmVersion = "";
            String maxEmVersion = "";
            if (RunEnvironment.isSaaSOrMock()) {
            	isFutureApiMarked = "";
            	minEmVersion = "";
            	maxEmVersion = "";
            } else {
            	isFutureApiMarked = "";
            	minEmVersion = "9.0.21.000";
            	maxEmVersion = "";
            }
            
            final String currentUserKeyToCheckForBlackList = USER_TOKEN_SYSTEM_PROPERTY_NONE;
            // The result is ignored. Only an exception from this call blocks the request.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked,
                    					  minEmVersion,
                    					  currentUserKeyToCheckForBlackList,
                    					  currentEmVersion,
                    					  maxEmVersion,
                    					  request,
                    					  systemParametersService
                    					 );

            String apiNameForValidation = "ConfigApi.getMFTFoldersProjectionForSite";
            ValidationApiObject validationObject = new ValidationApiObject(apiNameForValidation);
            validationObject.addField("siteName", siteName);
            validationObject.addField("filter", filter);
            validationService.validateAndThrow(validationObject);

            String apiNameForAnnotation = "ConfigApi.getMFTFoldersProjectionForSite";
            Annotation annotation = annotationValidationService.getAnnotation(apiNameForAnnotation, request, validationObject, currentEmVersion);

            result = getImpl().getMFTFoldersProjectionForSite(siteName, filter, request, statusHolder, annotation);
        } catch (Exception e) {
            exceptionOccurred = true;
            throw e;
        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // A thrown exception or a 5xx status from the implementation counts as an error.
                if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
                    ms.sendErrorMetric("ConfigApi", "getMFTFoldersProjectionForSite");
                }
                ms.printExecutionTime("ConfigApi", "getMFTFoldersProjectionForSite");
                ms.clearMetrics("ConfigApi", "getMFTFoldersProjectionForSite");
            }
            // Both pools are released on every path, including after a rethrow.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: getMFTFoldersProjectionForSite");
        return new ResponseEntity<>(result, statusHolder.getStatus());
    }

}
