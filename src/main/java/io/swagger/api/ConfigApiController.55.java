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
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.RunAsUserDetailsData;
import io.swagger.model.SetAgentParamsList;
import io.swagger.model.SuccessData;
import io.swagger.model.SystemParametersList;
import io.swagger.model.UserPreferences;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST endpoint methods for user preferences, system parameters, primary-server
 * switching, and agent, agentless host, LLM provider and run-as-user testing. Each
 * endpoint checks the EM version, validates its input, and delegates the work to the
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

	private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ConfigApiController.class);

	@Override
	public ResponseEntity<SuccessData> setUserPreferences(
			@NotNull @ApiParam(value = "The name of the user", required = true) @Valid @RequestParam(value = "userName", required = true) String userName,
			@ApiParam(value = "The new value of UserPreferences to set", required = true) @Valid @RequestBody(required = true) UserPreferences userPreferences,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: setUserPreferences");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			// "true".equals("") is always false, so isSecuredApi is always true and every endpoint
			// tries to read a token from the request before any other work.
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			// A failed version lookup is logged and swallowed on purpose; the request carries on
			// with the default version rather than failing here.
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.00";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The return value is not used, so this call can only block the request by throwing; a
			// false result alone would let the request through.
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.setUserPreferences";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("userPreferences", userPreferences);
			requestParamsObjectsToValidate.addField("userName", userName);

			// Validation runs before the annotation lookup and the implementation call, so invalid
			// input throws before any work reaches the implementation.
			validationService.validateAndThrow(requestParamsObjectsToValidate);
			// The annotation is built from the same validated field object and the resolved EM
			// version, so the field names added above must match what the annotation rules expect.
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().setUserPreferences(userName, userPreferences, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				// A request counts as an error if it threw or if the implementation set a 5xx
				// status; a 4xx status set by the implementation does not count.
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "setUserPreferences");
				}
				// Timing is printed and cleared on every path, success or failure, so state for
				// this endpoint does not carry over into the next request.
				ms.printExecutionTime("ConfigApi", "setUserPreferences");
				ms.clearMetrics("ConfigApi", "setUserPreferences");
			}
			// Clients are released from both session pools on every path, including failures in
			// the token, version or validation steps, so no pooled client stays tied to this
			// request.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: setUserPreferences");
		// The status comes from the holder, which the implementation may change; the response uses
		// whatever status it left there.
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> setWorkflowInsightsDataExportSystemParams(
			@ApiParam(value = "workflow data export system parameters.", required = true) @Valid @RequestBody(required = true) SystemParametersList systemParams,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: setWorkflowInsightsDataExportSystemParams");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.200";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			// Passing "onPrem" here sets this endpoint apart in the version gate from the
			// endpoints that pass "".
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "onPrem",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.setWorkflowInsightsDataExportSystemParams";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("systemParams", systemParams);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().setWorkflowInsightsDataExportSystemParams(systemParams, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "setWorkflowInsightsDataExportSystemParams");
				}
				ms.printExecutionTime("ConfigApi", "setWorkflowInsightsDataExportSystemParams");
				ms.clearMetrics("ConfigApi", "setWorkflowInsightsDataExportSystemParams");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: setWorkflowInsightsDataExportSystemParams");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> setasprimary(
			@ApiParam(value = "", required = true) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: setasprimary");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			// Every version string is empty in both environments here, so this endpoint sets no
			// minimum EM version of its own.
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.setasprimary";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("server", server);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().setasprimary(server, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "setasprimary");
				}
				ms.printExecutionTime("ConfigApi", "setasprimary");
				ms.clearMetrics("ConfigApi", "setasprimary");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: setasprimary");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> testAgent(
			@ApiParam(value = "The Server the agent is going to be tested to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The agent is going to be tested.", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "The non default, advanced configuration data") @Valid @RequestBody(required = false) SetAgentParamsList data,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: testAgent");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.testAgent";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("server", server);
			requestParamsObjectsToValidate.addField("agent", agent);
			// A null data field is added like any other, so the validation rules for "data" must
			// accept a missing body.
			requestParamsObjectsToValidate.addField("data", data);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().testAgent(server, agent, data, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "testAgent");
				}
				ms.printExecutionTime("ConfigApi", "testAgent");
				ms.clearMetrics("ConfigApi", "testAgent");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: testAgent");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> testAgentlessHost(
			@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agentless Host.", required = true) @PathVariable("agentlesshost") String agentlesshost,
			@ApiParam(value = "The agentless host data.") @Valid @RequestBody(required = false) AgentlessHostDetails body,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: testAgentlessHost");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.testAgentlessHost";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("server", server);
			requestParamsObjectsToValidate.addField("agentlesshost", agentlesshost);
			requestParamsObjectsToValidate.addField("body", body);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().testAgentlessHost(server, agentlesshost, body, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "testAgentlessHost");
				}
				ms.printExecutionTime("ConfigApi", "testAgentlessHost");
				ms.clearMetrics("ConfigApi", "testAgentlessHost");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: testAgentlessHost");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> testJettLlmProviderConnection(
			@ApiParam(value = "") @Valid @RequestPart(value = "providerFile", required = true) MultipartFile providerFile,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: testJettLlmProviderConnection");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The version strings are all empty but "onPrem" is still passed, so any limit for
			// this endpoint comes only from how the gate treats that argument.
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "onPrem",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.testJettLlmProviderConnection";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("providerFile", providerFile);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			result = getImpl().testJettLlmProviderConnection(providerFile, request, statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "testJettLlmProviderConnection");
				}
				ms.printExecutionTime("ConfigApi", "testJettLlmProviderConnection");
				ms.clearMetrics("ConfigApi", "testJettLlmProviderConnection");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: testJettLlmProviderConnection");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> testRunAsUser(
			@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "The user name", required = true) @PathVariable("user") String user,
			@ApiParam(value = "Run as user details data") @Valid @RequestBody(required = false) RunAsUserDetailsData runAsUserDetailsData,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		SuccessData result;
		boolean exception = false;
		try {
			log.debug("starting: testRunAsUser");
			if (!(ms == null || !ms.isMeasureMetrics())) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean isSecuredApi = !("true".equals(""));
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}
			String supportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			String supportedEMVersionOnPrem = RunEnvironment.isSaaSOrMock() ? "" : "";
			String unsupportedEMVersionPpdm = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(supportedEMVersionPpdm, supportedEMVersionOnPrem, "",
					emVersion, unsupportedEMVersionPpdm, request, systemParametersService);

			String operation = "ConfigApi.testRunAsUser";
			ValidationApiObject requestParamsObjectsToValidate = new ValidationApiObject(operation);

			requestParamsObjectsToValidate.addField("server", server);
			requestParamsObjectsToValidate.addField("agent", agent);
			requestParamsObjectsToValidate.addField("user", user);
			requestParamsObjectsToValidate.addField("runAsUserDetailsData", runAsUserDetailsData);

			validationService.validateAndThrow(requestParamsObjectsToValidate);
			Annotation annotation = annotationValidationService.getAnnotation(operation, request, requestParamsObjectsToValidate, emVersion);
			// The path values server, agent and user are passed on exactly as given, after the
			// same validation as the other endpoints.
			result = getImpl().testRunAsUser(server, agent, user, runAsUserDetailsData, request,
					statusHolder, annotation);
		} catch (Exception ex) {
			exception = true;
			throw ex;
		} finally {
			if (!(ms == null || !ms.isMeasureMetrics())) {
				if ((exception) || (statusHolder != null
						&& statusHolder.getStatus().is5xxServerError())) {
				ms.sendErrorMetric("ConfigApi", "testRunAsUser");
				}
				ms.printExecutionTime("ConfigApi", "testRunAsUser");
				ms.clearMetrics("ConfigApi", "testRunAsUser");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: testRunAsUser");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}
}
