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
import io.swagger.model.ComponentMftKeyType;
import io.swagger.model.HubStatus;
import io.swagger.model.RuleProjectionData;
import io.swagger.model.RulePropertiesData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Each handler follows the same order: metrics start, token read, EM version lookup, version gate,
 * field validation, annotation lookup, then the call into the implementation. Later steps rely on
 * the earlier ones, so keep the order when adding endpoints.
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
	 * Returns the MFT hub status for the posted component key. The HTTP status comes from the
	 * holder that the implementation fills in, not from a fixed value.
	 */
	@Override
	public ResponseEntity<HubStatus> getMFTHubStatus(
			@ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType ComponentMftKeyType,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		// The implementation writes its chosen HTTP status here. The finally block reads it to
		// decide on the error metric, and the response reads it for its status code.
		HttpStatusHolder status = new HttpStatusHolder();
		// Set only in the catch block. It lets the finally block count a thrown request as an
		// error even when the holder still holds a non-5xx status.
		boolean threwException = false;
		HubStatus result;
		try {

			log.debug("starting: " + "getMFTHubStatus");

			// Timing starts before any other work, so the recorded execution time covers token
			// handling, the version lookup and validation as well as the implementation call.
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			// This expression always evaluates to true, so the token is read from the request on
			// every call.
			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// fallback version when the EM version cannot be read
			String string_em_version = "9.0.20.000";
			// A failure to read the EM version is logged and then ignored. The request goes on
			// with the fallback version above, and that fallback is also what the version gate and
			// annotation lookup receive.
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}

			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

			// Must run before validation and the implementation call. This gate compares the EM
			// version against this endpoint's minimum, which is empty under SaaS or mock.
			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);

			// The same string names the validation object and the annotation lookup. Renaming it
			// means changing both lookups' keys.
			String operationName = "ConfigApi" + "." + "getMFTHubStatus";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			// The field name must match the parameter name. Validation finds its rules by these
			// names.
			apiObject.addField("ComponentMftKeyType", ComponentMftKeyType);
			// Throws on invalid input, so the annotation lookup and the implementation never see
			// rejected fields.
			validationService.validateAndThrow(apiObject);

			// The EM version passed here is either the one read above or the fallback.
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			result = getImpl().getMFTHubStatus(ComponentMftKeyType, request, status, annotation);

		} catch (Exception ex) {
			threwException = true;
			// Rethrown unchanged. Java's precise rethrow keeps the method's declared throws clause
			// valid, because only what the try body can throw escapes.
			throw ex;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				// The holder is never null here, since it is assigned before the try. The check
				// counts both thrown exceptions and 5xx statuses the implementation set without
				// throwing.
				if(threwException ||  (status != null && status.getStatus().is5xxServerError()))
						ms.sendErrorMetric("ConfigApi", "getMFTHubStatus");
				ms.printExecutionTime("ConfigApi", "getMFTHubStatus");
				// Cleared after printing so that the next request on this endpoint starts from
				// fresh timing data.
				ms.clearMetrics("ConfigApi", "getMFTHubStatus");
			}
			// Sessions are released from both pool classes on every exit path, including a thrown
			// exception. Moving these calls out of finally would leave clients held after
			// failures.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTHubStatus");
		// Reached only when no exception was thrown, so result is always assigned here.
		return new ResponseEntity<>(result, status.getStatus());
	}

	/**
	 * Same flow as the hub status call, scoped to the site in the path. This endpoint has a higher
	 * minimum EM version.
	 */
	@Override
	public ResponseEntity<HubStatus> getMFTHubStatusForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
			@ApiParam(value = "component properties", required = true) @Valid @RequestBody(required = true) ComponentMftKeyType ComponentMftKeyType,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		HttpStatusHolder status = new HttpStatusHolder();
		boolean threwException = false;
		HubStatus result;
		try {

			log.debug("starting: " + "getMFTHubStatusForSite");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This fallback is used when the EM version cannot be read.
			String string_em_version = "9.0.20.000";
			// A failure here is only logged, and the fallback version stays in effect.
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}


			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);

			String operationName = "ConfigApi" + "." + "getMFTHubStatusForSite";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("ComponentMftKeyType", ComponentMftKeyType);
			// The site name is validated together with the body, under its parameter name.
			apiObject.addField("siteName", siteName);


			validationService.validateAndThrow(apiObject);

			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			result = getImpl().getMFTHubStatusForSite(siteName, ComponentMftKeyType, request, status, annotation);

		} catch (Exception ex) {
			threwException = true;
			throw ex;
		} finally {
			// An error metric is sent when an exception was thrown or the implementation set a 5xx
			// status.
			if (ms != null && ms.isMeasureMetrics()) {
				if(threwException ||  (status != null && status.getStatus().is5xxServerError()))
						ms.sendErrorMetric("ConfigApi", "getMFTHubStatusForSite");
				ms.printExecutionTime("ConfigApi", "getMFTHubStatusForSite");
				ms.clearMetrics("ConfigApi", "getMFTHubStatusForSite");
			}
			// Both pools are released on every exit, as in the other handlers.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTHubStatusForSite");
		return new ResponseEntity<>(result, status.getStatus());
	}

	/**
	 * Lists processing rules for a site, filtered by the optional name, description, priority and
	 * status query parameters. Any filter may be null.
	 */
	@Override
	public ResponseEntity<List<RulePropertiesData>> getMFTProcessingRulesForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
			@ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name,
			@ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description,
			@ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority,
			@ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		// Named statusHolder because "status" is already taken by the rule status query parameter.
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean threwException = false;
		List<RulePropertiesData> result;
		try {

			log.debug("starting: " + "getMFTProcessingRulesForSite");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This fallback is used when the EM version cannot be read.
			String string_em_version = "9.0.20.000";
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}


			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";

			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);


			String operationName = "ConfigApi" + "." + "getMFTProcessingRulesForSite";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("siteName", siteName);
			// Optional filters are added even when null, so validation sees every declared field.
			apiObject.addField("name", name);
			apiObject.addField("description", description);
			apiObject.addField("priority", priority);
			apiObject.addField("status", status);
			validationService.validateAndThrow(apiObject);

			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			// The rule status filter and the HTTP status holder are separate arguments. Swapping
			// them would not compile only because their types differ.
			result = getImpl().getMFTProcessingRulesForSite(siteName, name, description, priority, status, request, statusHolder, annotation);
			
		} catch (Exception ex) {
			threwException = true;
			throw ex;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if(threwException ||  (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
						ms.sendErrorMetric("ConfigApi", "getMFTProcessingRulesForSite");
				ms.printExecutionTime("ConfigApi", "getMFTProcessingRulesForSite");
				ms.clearMetrics("ConfigApi", "getMFTProcessingRulesForSite");
			}
			// Both pools are released on every exit, as in the other handlers.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTProcessingRulesForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Returns the rule projection for one file event on a site. All seven query parameters are
	 * required and marked non-null, so a missing one is rejected before this body runs.
	 */
	@Override
	public ResponseEntity<List<RuleProjectionData>> getMFTProcessingRulesProjectionForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
			@ApiParam(value = "Operation type.", required = true) @Valid @RequestParam(value = "operation", required = true) @NotNull String operation,
			@ApiParam(value = "User name.", required = true) @Valid @RequestParam(value = "userName", required = true) @NotNull String userName,
			@ApiParam(value = "File name.", required = true) @Valid @RequestParam(value = "fileName", required = true) @NotNull String fileName,
			@ApiParam(value = "Folder name.", required = true) @Valid @RequestParam(value = "folderName", required = true) @NotNull String folderName,
			@ApiParam(value = "Sub folder path.", required = true) @Valid @RequestParam(value = "subFolderPath", required = true) @NotNull String subFolderPath,
			@ApiParam(value = "File size.", required = true) @Valid @RequestParam(value = "fileSize", required = true) @NotNull String fileSize,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		HttpStatusHolder status = new HttpStatusHolder();
		boolean threwException = false;
		List<RuleProjectionData> result;
		try {

			log.debug("starting: " + "getMFTProcessingRulesProjectionForSite");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This fallback is used when the EM version cannot be read.
			String string_em_version = "9.0.20.000";
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}


			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";

			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);

			String operationName = "ConfigApi" + "." + "getMFTProcessingRulesProjectionForSite";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("siteName", siteName);
			apiObject.addField("operation", operation);
			apiObject.addField("userName", userName);
			apiObject.addField("fileName", fileName);
			apiObject.addField("folderName", folderName);
			apiObject.addField("subFolderPath", subFolderPath);
			// The file size arrives as a string and is validated by its field name. No numeric
			// conversion happens here.
			apiObject.addField("fileSize", fileSize);
			validationService.validateAndThrow(apiObject);

			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			result = getImpl().getMFTProcessingRulesProjectionForSite(siteName, operation, userName, fileName, folderName, subFolderPath, fileSize, request, status, annotation);
			
		} catch (Exception ex) {
			threwException = true;
			throw ex;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if(threwException ||  (status != null && status.getStatus().is5xxServerError()))
						ms.sendErrorMetric("ConfigApi", "getMFTProcessingRulesProjectionForSite");
				ms.printExecutionTime("ConfigApi", "getMFTProcessingRulesProjectionForSite");
				ms.clearMetrics("ConfigApi", "getMFTProcessingRulesProjectionForSite");
			}
			// Both pools are released on every exit, as in the other handlers.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTProcessingRulesProjectionForSite");
		return new ResponseEntity<>(result, status.getStatus());
	}

	/**
	 * Returns the rules as a string body, with no site scope. It shares the lower minimum version
	 * with the hub status call.
	 */
	@Override
	public ResponseEntity<String> getMFTRules(@ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name,
											  @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description,
											  @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority,
											  @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status,
											  HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		// Named statusHolder because "status" is already taken by the rule status query parameter.
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean threwException = false;
		String result;
		try {

			log.debug("starting: " + "getMFTRules");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This fallback is used when the EM version cannot be read.
			String string_em_version = "9.0.20.000";
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}

			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";

			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);

			String operationName = "ConfigApi" + "." + "getMFTRules";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("name", name);
			apiObject.addField("description", description);
			apiObject.addField("priority", priority);
			apiObject.addField("status", status);
			validationService.validateAndThrow(apiObject);

			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			result = getImpl().getMFTRules(name, description, priority, status, request, statusHolder, annotation);

		} catch (Exception ex) {
			threwException = true;
			throw ex;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if(threwException ||  (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "getMFTRules");
				ms.printExecutionTime("ConfigApi", "getMFTRules");
				ms.clearMetrics("ConfigApi", "getMFTRules");
			}
			// Both pools are released on every exit, as in the other handlers.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTRules");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Site-scoped form of getMFTRules. It uses the same filters but requires a higher minimum EM
	 * version.
	 */
	@Override
	public ResponseEntity<String> getMFTRulesForSite(@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
													 @ApiParam(value = "The rule name.") @Valid @RequestParam(value = "name", required = false) String name,
													 @ApiParam(value = "The rule description.") @Valid @RequestParam(value = "description", required = false) String description,
													 @ApiParam(value = "The rule priority.") @Valid @RequestParam(value = "priority", required = false) String priority,
													 @ApiParam(value = "The rule status.") @Valid @RequestParam(value = "status", required = false) String status,
													 HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");

		// Named statusHolder because "status" is already taken by the rule status query parameter.
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean threwException = false;
		String result;
		try {

			log.debug("starting: " + "getMFTRulesForSite");

			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredAPI = !"true".equals("");
			if (isSecuredAPI) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This fallback is used when the EM version cannot be read.
			String string_em_version = "9.0.20.000";
			try{
				string_em_version = cmsApi.getEmVersion(request);
			}
			catch (Exception e){
				log.error("Failed to get EM version",e);
			}


			// SaaS has no minimum version
			String min_version = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";

			FutureApiEnabler.isApiAllowed(
					RunEnvironment.isSaaSOrMock() ? "" : "",
					min_version,
					"",
					string_em_version,
					RunEnvironment.isSaaSOrMock() ? "" : "",
					request,
					systemParametersService);




			String operationName = "ConfigApi" + "." + "getMFTRulesForSite";

			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			// The site name is validated together with the optional filters.
			apiObject.addField("siteName", siteName);
			apiObject.addField("name", name);
			apiObject.addField("description", description);
			apiObject.addField("priority", priority);
			apiObject.addField("status", status);
			validationService.validateAndThrow(apiObject);

			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, string_em_version);

			result = getImpl().getMFTRulesForSite(siteName, name, description, priority, status, request, statusHolder, annotation);

		} catch (Exception ex) {
			threwException = true;
			throw ex;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if(threwException ||  (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi", "getMFTRulesForSite");
				ms.printExecutionTime("ConfigApi", "getMFTRulesForSite");
				ms.clearMetrics("ConfigApi", "getMFTRulesForSite");
			}
			// Both pools are released on every exit, as in the other handlers.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: " + "getMFTRulesForSite");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

}
