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
import io.swagger.model.GatewayData;
import io.swagger.model.HostProperties;
import io.swagger.model.OrganizationGroupUserAuthorizationSimulationData;
import io.swagger.model.SuccessData;
import io.swagger.model.UserGroupPropertiesData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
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

/*
 * REST controller for the configuration API. Each handler checks the EM
 * version, validates input and delegates to the implementation.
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
	public ResponseEntity<List<GatewayData>> getMftGateways(HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		// Created before the try so that the finally block and the return statement can both read
		// the status the implementation sets.
		HttpStatusHolder httpHolder = new HttpStatusHolder();
		// Set only in the catch block. The finally block reads it to tell thrown failures apart
		// from successful calls.
		boolean isExceptiomOccur = false;
		List<GatewayData> result;
		try {
			log.debug("starting: getMftGateways");
			// Timing and the request count start only when metrics are enabled. The finally block
			// checks the same condition before it reports or clears anything.
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			// This expression always evaluates to true, so every handler in this class tries to
			// read the token from the request before doing anything else.
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			// This default is kept only when the CMS lookup throws. The failure is logged and not
			// rethrown, so the version check and annotation lookup below go ahead with this
			// default instead of failing the request.
			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// In SaaS or mock runs, all three gate values are empty strings. Only on-premise runs
			// pass a minimum version, so only there can the EM version decide access.
			// isApiAllowed's return value is ignored, so any refusal has to surface as an
			// exception thrown from inside it.
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getMftGateways";
			ValidationApiObject res = new ValidationApiObject(apiName);
			validationService.validateAndThrow(res);

			// The annotation is looked up using the same ValidationApiObject that was just
			// validated, together with the EM version, which may be the default if the lookup
			// failed. It is then handed to the implementation unchanged.
			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			// Runs only after validation passes, and receives the shared httpHolder. The
			// implementation sets the status on httpHolder; that status becomes the response code
			// and also drives the 5xx error metric in the finally block.
			result = getImpl().getMftGateways(httpReq, httpHolder, annotation);
		} catch (Exception e) {
			// The flag lets the finally block count this request as an error even though no status
			// was set. Rethrowing the caught variable keeps the original exception type, so
			// callers see the real failure.
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			// Metrics are reported only if the storage was injected and measurement is on,
			// matching the check at start. An error metric is sent when an exception escaped or
			// when the status is 5xx. Timing is printed and cleared on every path, so each request
			// starts clean.
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getMftGateways");
				}
				ms.printExecutionTime("ConfigApi", "getMftGateways");
				ms.clearMetrics("ConfigApi", "getMftGateways");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getMftGateways");
		// result is always assigned here, because every exception path rethrows before reaching
		// this line.
		return new ResponseEntity<List<GatewayData>>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<GatewayData>> getMftGatewaysForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String mftSite,
			HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		List<GatewayData> result;
		try {
			log.debug("starting: getMftGatewaysForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// This endpoint requires a higher minimum EM version than getMftGateways on on-premise
			// installs.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getMftGatewaysForSite";
			ValidationApiObject res = new ValidationApiObject(apiName);
			// siteName is registered under the path variable name rather than the Java parameter
			// name, so validation rules keyed by request field names match it.
			res.addField("siteName", mftSite);
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			// This call is reached only after the version gate and field validation have both
			// passed.
			result = getImpl().getMftGatewaysForSite(mftSite, httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getMftGatewaysForSite");
				}
				ms.printExecutionTime("ConfigApi", "getMftGatewaysForSite");
				ms.clearMetrics("ConfigApi", "getMftGatewaysForSite");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getMftGatewaysForSite");
		return new ResponseEntity<List<GatewayData>>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> getMftHomeDirectory(
			@NotNull @ApiParam(value = "Is centralized connection profile", required = true) @Valid @RequestParam(value = "centralized", required = true) Boolean centralized,
			@NotNull @ApiParam(value = "Connection profile name", required = true) @Valid @RequestParam(value = "cpName", required = true) String cpName,
			@NotNull @Min(1) @Max(2) @ApiParam(value = "Host Location (Host1 or Host2)", required = true, allowableValues = "2, 1") @Valid @RequestParam(value = "hostNum", required = true) Integer hostNum,
			@ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "Host Properties", required = true) @Valid @RequestBody(required = true) HostProperties hostProperties,
			HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		SuccessData result;
		try {
			log.debug("starting: getMftHomeDirectory");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// Unlike the other handlers, this one marks the API as future on-premise ("true"). In
			// SaaS or mock runs the marker is empty.
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getMftHomeDirectory";
			ValidationApiObject res = new ValidationApiObject(apiName);
			// Every parameter, including the request body, is registered before validateAndThrow.
			// Field-level rules can only see fields added before that call.
			res.addField("hostProperties", hostProperties);
			res.addField("server", server);
			res.addField("agent", agent);
			res.addField("centralized", centralized);
			res.addField("cpName", cpName);
			res.addField("hostNum", hostNum);
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			// The argument order differs from the controller signature: path variables come first,
			// then query parameters, then the body.
			result = getImpl().getMftHomeDirectory(server, agent, centralized, cpName, hostNum,
					hostProperties, httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getMftHomeDirectory");
				}
				ms.printExecutionTime("ConfigApi", "getMftHomeDirectory");
				ms.clearMetrics("ConfigApi", "getMftHomeDirectory");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getMftHomeDirectory");
		return new ResponseEntity<SuccessData>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroups(
			@ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name,
			@ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers,
			@ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups,
			@ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers,
			HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		List<UserGroupPropertiesData> result;
		try {
			log.debug("starting: getMftUserGroups");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getMftUserGroups";
			ValidationApiObject res = new ValidationApiObject(apiName);
			// All four filters are optional and may be null. They are still added, so validation
			// sees every filter field whether or not it was sent.
			res.addField("name", name);
			res.addField("externalUsers", externalUsers);
			res.addField("ldapGroups", ldapGroups);
			res.addField("ldapUsers", ldapUsers);
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			result = getImpl().getMftUserGroups(name, externalUsers, ldapGroups, ldapUsers,
					httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getMftUserGroups");
				}
				ms.printExecutionTime("ConfigApi", "getMftUserGroups");
				ms.clearMetrics("ConfigApi", "getMftUserGroups");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getMftUserGroups");
		return new ResponseEntity<List<UserGroupPropertiesData>>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<UserGroupPropertiesData>> getMftUserGroupsForSite(
			@ApiParam(value = "The site name.", required = true) @PathVariable("siteName") String mftSite,
			@ApiParam(value = "The user group name.") @Valid @RequestParam(value = "name", required = false) String name,
			@ApiParam(value = "external users.") @Valid @RequestParam(value = "externalUsers", required = false) String externalUsers,
			@ApiParam(value = "ldap groups.") @Valid @RequestParam(value = "ldapGroups", required = false) String ldapGroups,
			@ApiParam(value = "ldap users.") @Valid @RequestParam(value = "ldapUsers", required = false) String ldapUsers,
			HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		List<UserGroupPropertiesData> result;
		try {
			log.debug("starting: getMftUserGroupsForSite");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The site-scoped variant has a higher on-premise minimum than getMftUserGroups, as
			// with the gateway pair.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getMftUserGroupsForSite";
			ValidationApiObject res = new ValidationApiObject(apiName);
			res.addField("siteName", mftSite);
			res.addField("name", name);
			res.addField("externalUsers", externalUsers);
			res.addField("ldapGroups", ldapGroups);
			res.addField("ldapUsers", ldapUsers);
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			result = getImpl().getMftUserGroupsForSite(mftSite, name, externalUsers,
					ldapGroups, ldapUsers, httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getMftUserGroupsForSite");
				}
				ms.printExecutionTime("ConfigApi", "getMftUserGroupsForSite");
				ms.clearMetrics("ConfigApi", "getMftUserGroupsForSite");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getMftUserGroupsForSite");
		return new ResponseEntity<List<UserGroupPropertiesData>>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<List<String>> getOracleCloudRegions(HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		List<String> result;
		try {
			log.debug("starting: getOracleCloudRegions");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// This handler has the highest on-premise minimum EM version in this class.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.100";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", emVersion, maxEmVersion, httpReq,
					systemParametersService);

			String apiName = "ConfigApi.getOracleCloudRegions";
			ValidationApiObject res = new ValidationApiObject(apiName);
			// No fields are added, so validation here checks the API name alone.
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			result = getImpl().getOracleCloudRegions(httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getOracleCloudRegions");
				}
				ms.printExecutionTime("ConfigApi", "getOracleCloudRegions");
				ms.clearMetrics("ConfigApi", "getOracleCloudRegions");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getOracleCloudRegions");
		return new ResponseEntity<List<String>>(result, httpHolder.getStatus());
	}

	@Override
	public ResponseEntity<OrganizationGroupUserAuthorizationSimulationData> getOrganizationGroupUserSimulation(
			@ApiParam(value = "The user name.", required = true) @PathVariable("user") String user,
			HttpServletRequest httpReq) throws ApiException {
		httpReq.getHeader("Accept");

		HttpStatusHolder httpHolder = new HttpStatusHolder();
		boolean isExceptiomOccur = false;
		OrganizationGroupUserAuthorizationSimulationData result;
		try {
			log.debug("starting: getOrganizationGroupUserSimulation");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}

			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(httpReq);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(httpReq);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
			// No minimum version is set here. The third argument is "onPrem", unlike the empty
			// string used by every other handler, so this API is gated by run environment rather
			// than by EM version.
			String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", emVersion, maxEmVersion,
					httpReq, systemParametersService);

			String apiName = "ConfigApi.getOrganizationGroupUserSimulation";
			ValidationApiObject res = new ValidationApiObject(apiName);
			// The user path variable is validated before the simulation is requested.
			res.addField("user", user);
			validationService.validateAndThrow(res);

			Annotation annotation = annotationValidationService.getAnnotation(apiName, httpReq, res, emVersion);

			result = getImpl()
					.getOrganizationGroupUserSimulation(user, httpReq, httpHolder, annotation);
		} catch (Exception e) {
			isExceptiomOccur = true;
			// rethrow; the finally block releases the thrift session
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (isExceptiomOccur || (httpHolder != null && httpHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getOrganizationGroupUserSimulation");
				}
				ms.printExecutionTime("ConfigApi", "getOrganizationGroupUserSimulation");
				ms.clearMetrics("ConfigApi", "getOrganizationGroupUserSimulation");
			}
			// release client back to pool
			ThriftSessionPool.getInstance().releaseClient(httpReq);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpReq);
		}
		log.debug("ending: getOrganizationGroupUserSimulation");
		return new ResponseEntity<OrganizationGroupUserAuthorizationSimulationData>(result,
				httpHolder.getStatus());
	}

}
