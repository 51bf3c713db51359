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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * Configuration API controller. Each endpoint wraps the shared metrics,
 * version, validation and session handling around a call to the
 * implementation.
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
	 * Deletes an MFT folder.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMFTFolder(@ApiParam(value = "Name of folder", required = true) @PathVariable("folderName") String folderName, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		// A new holder is created for each request, so a status never carries over between calls.
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMFTFolder");
			// Metrics start only when the storage is injected and measuring is enabled, and the
			// finally block checks the same condition before it reports.
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			// This expression is always true, so the token lookup below runs for every request.
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The version bounds, the detected EM version and the request are checked together
			// before any input validation runs.
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			// This name keys the validation rules and the annotation lookup. It must stay in the
			// form "ConfigApi.<method>".
			String apiName = "ConfigApi.deleteMFTFolder";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// The field name must match the path variable name "folderName", because the
			// validation rules for apiName look up fields by this key.
			validationApiObject.addField("folderName", folderName);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			// The annotation is resolved only after validation has passed, and it is built from
			// the same validation object and EM version.
			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			// The implementation may set the response status through statusHolder. That status is
			// used both for the response and for the 5xx check in the finally block.
			SuccessData deleteMFTFolderResponse = getImpl().deleteMFTFolder(folderName, request, statusHolder, annotation);
			log.debug("ending: deleteMFTFolder");
			// This flag is set only after the implementation returns, so any exception thrown
			// earlier counts as a failure in the metrics.
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMFTFolderResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric fires when the implementation threw (the success flag is still
			// false) or when it returned normally but put a 5xx status in the holder. The timing
			// is printed and then cleared on every path.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMFTFolder");
				}
				ms.printExecutionTime("ConfigApi", "deleteMFTFolder");
				ms.clearMetrics("ConfigApi", "deleteMFTFolder");
			}
			// Both session pools release the client held for this request, in the finally block,
			// so a client is returned even when validation, the version check or the
			// implementation throws.
			ThriftSessionPool.getInstance().releaseClient(request);
			// The fully qualified name is needed because a different class with the same simple
			// name is already imported.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Deletes an MFT folder of a site.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMFTFolderForSite(@ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of folder", required = true) @PathVariable("folderName") String folderName, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMFTFolderForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMFTFolderForSite";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// Both path variables are registered under their path names before one validation call
			// checks them together.
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("folderName", folderName);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			// The site name is passed first, followed by the folder name, in the order the
			// implementation expects.
			SuccessData deleteMFTFolderForSiteResponse = getImpl().deleteMFTFolderForSite(siteName, folderName, request, statusHolder, annotation);
			log.debug("ending: deleteMFTFolderForSite");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMFTFolderForSiteResponse,statusHolder.getStatus());

		}
		finally {
			// This has the same metric rule as the other endpoints: an exception or a 5xx status
			// in the holder is reported as an error.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMFTFolderForSite");
				}
				ms.printExecutionTime("ConfigApi", "deleteMFTFolderForSite");
				ms.clearMetrics("ConfigApi", "deleteMFTFolderForSite");
			}
			// The clients in both pools are released on every exit path.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Deletes an MFT processing rule of a site.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMFTProcessingRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of rule", required = true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMFTProcessingRuleForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMFTProcessingRuleForSite";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// The keys "siteName" and "ruleName" must match the validation rules registered for
			// this apiName.
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("ruleName", ruleName);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			SuccessData deleteMFTProcessingRuleForSiteResponse = getImpl().deleteMFTProcessingRuleForSite(siteName, ruleName, request, statusHolder, annotation);
			log.debug("ending: deleteMFTProcessingRuleForSite");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMFTProcessingRuleForSiteResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric is sent on an exception or on a 5xx status in the holder.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMFTProcessingRuleForSite");
				}
				ms.printExecutionTime("ConfigApi", "deleteMFTProcessingRuleForSite");
				ms.clearMetrics("ConfigApi", "deleteMFTProcessingRuleForSite");
			}
			// The clients in both pools are released whether or not the call succeeded.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Deletes an MFT rule.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMFTRule(@ApiParam(value = "Name of rule", required = true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMFTRule");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMFTRule";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// Only the rule name is validated, and there is no site scope for this endpoint.
			validationApiObject.addField("ruleName", ruleName);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			SuccessData deleteMFTRuleResponse = getImpl().deleteMFTRule(ruleName, request, statusHolder, annotation);
			log.debug("ending: deleteMFTRule");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMFTRuleResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric is sent on an exception or on a 5xx status in the holder.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMFTRule");
				}
				ms.printExecutionTime("ConfigApi", "deleteMFTRule");
				ms.clearMetrics("ConfigApi", "deleteMFTRule");
			}
			// The clients in both pools are released whether or not the call succeeded.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Deletes an MFT rule of a site.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMFTRuleForSite(@ApiParam(value = "site name",required=true) @PathVariable("siteName") String siteName, @ApiParam(value = "Name of rule", required = true) @PathVariable("ruleName") String ruleName, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMFTRuleForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMFTRuleForSite";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// The site and rule names are validated together under this endpoint's apiName.
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("ruleName", ruleName);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			SuccessData deleteMFTRuleForSiteResponse = getImpl().deleteMFTRuleForSite(siteName, ruleName, request, statusHolder, annotation);
			log.debug("ending: deleteMFTRuleForSite");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMFTRuleForSiteResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric is sent on an exception or on a 5xx status in the holder.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMFTRuleForSite");
				}
				ms.printExecutionTime("ConfigApi", "deleteMFTRuleForSite");
				ms.clearMetrics("ConfigApi", "deleteMFTRuleForSite");
			}
			// The clients in both pools are released whether or not the call succeeded.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Delete User Group
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMftUserGroup(@ApiParam(value = "User group name",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMftUserGroup");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMftUserGroup";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// The key is "name", the path variable name, and not a group-specific key.
			validationApiObject.addField("name", name);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			SuccessData deleteMftUserGroupResponse = getImpl().deleteMftUserGroup(name, request, statusHolder, annotation);
			log.debug("ending: deleteMftUserGroup");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMftUserGroupResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric is sent on an exception or on a 5xx status in the holder.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMftUserGroup");
				}
				ms.printExecutionTime("ConfigApi", "deleteMftUserGroup");
				ms.clearMetrics("ConfigApi", "deleteMftUserGroup");
			}
			// The clients in both pools are released whether or not the call succeeded.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

	/**
	 * Delete User Group for Site
	 */
	@Override
	public ResponseEntity<SuccessData> deleteMftUserGroupForSite(@ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String siteName, @ApiParam(value = "User group name",required=true) @PathVariable("name") String name, HttpServletRequest request) throws ApiException {
		@SuppressWarnings("unused")
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean isProcessSuccessful = false;
		try {
			log.debug("starting: deleteMftUserGroupForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			final boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEmVersion = "9.0.20.000"; // default version
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			String introduced = RunEnvironment.isSaaSOrMock() ? "" : "";
			String isDeprecated = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String removed = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(introduced, isDeprecated, "", currentEmVersion, removed, request, systemParametersService);

			String apiName = "ConfigApi.deleteMftUserGroupForSite";

			ValidationApiObject validationApiObject = new ValidationApiObject(apiName);

			// Both path variables are validated in a single call, and the group is keyed as
			// "name".
			validationApiObject.addField("siteName", siteName);
			validationApiObject.addField("name", name);
			// validate the input
			validationService.validateAndThrow(validationApiObject);


			Annotation annotation = annotationValidationService.getAnnotation(apiName, request, validationApiObject, currentEmVersion);

			SuccessData deleteMftUserGroupForSiteResponse = getImpl().deleteMftUserGroupForSite(siteName, name, request, statusHolder, annotation);
			log.debug("ending: deleteMftUserGroupForSite");
			isProcessSuccessful = true;
			return new ResponseEntity<SuccessData>(deleteMftUserGroupForSiteResponse,statusHolder.getStatus());

		}
		finally {
			// The error metric is sent on an exception or on a 5xx status in the holder.
			if (ms != null && ms.isMeasureMetrics()) {
				if (!isProcessSuccessful ||
						(statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "deleteMftUserGroupForSite");
				}
				ms.printExecutionTime("ConfigApi", "deleteMftUserGroupForSite");
				ms.clearMetrics("ConfigApi", "deleteMftUserGroupForSite");
			}
			// The clients in both pools are released whether or not the call succeeded.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
	}

}
