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
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.ProviderPropertiesObject;
import io.swagger.model.SitesExtendedData;
import io.swagger.model.SuccessData;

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
 * REST entry points for the ConfigApi operations. Every handler runs the same sequence: metrics
 * start, token lookup, EM version lookup, version gating, field validation, annotation lookup,
 * then delegation to getImpl(). Keep that order when adding a handler.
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
	public ResponseEntity<String> getHubStatusDetails(
			@ApiParam(value = "Node ID of the hub", required = true) @PathVariable("nodeId") String nodeId,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		String response = null;
		boolean errorOccured = false;
		// This compares a fixed literal with an empty string, so it is always true and the token
		// lookup below runs on every call.
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getHubStatusDetails");
			// Metrics are touched only when storage is injected and measuring is enabled. The
			// finally block repeats the same check before printing and clearing.
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// Fallback version, used only when the lookup below throws. The failure is logged and
			// the request continues gated against this value instead of failing.
			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// In SaaS or mock runs every version bound here is empty. Only the on-prem "since"
			// value differs per operation.
			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			// Gating runs before validation, so a caller on a disallowed version is stopped before
			// any field is checked or the implementation is reached.
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getHubStatusDetails";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			apiObject.addField("nodeId", nodeId);
			// Throws on invalid fields. Because it comes before getImpl(), the implementation only
			// ever sees validated values.
			validationService.validateAndThrow(apiObject);

			// Uses the same apiObject that was just validated, plus the resolved emVersion,
			// whether fetched or the fallback.
			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getHubStatusDetails(nodeId, request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			// Marks the failure so the finally block records an error metric. The exception is
			// rethrown unchanged, so callers see the original error.
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					// An error metric is sent either when an exception escaped or when the
					// implementation set a 5xx status without throwing. A 4xx status does not
					// count as an error.
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getHubStatusDetails");
					}
					ms.printExecutionTime("ConfigApi", "getHubStatusDetails");
					// Clears this operation's timing state after printing, so the next call starts
					// fresh.
					ms.clearMetrics("ConfigApi", "getHubStatusDetails");
				}
			}

			// Released in finally, so a client borrowed during this request is returned even when
			// validation or the implementation throws. Both pool classes are released because
			// either may hold a client for this request.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHubStatusDetails");

		// The HTTP status comes from the holder the implementation filled in, not from a fixed
		// value. The body may be null if the implementation left it unset.
		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<String> getHubStatusDetailsForSite(
			@ApiParam(value = "site name", required = true) @PathVariable("siteName") String siteName,
			@ApiParam(value = "Node ID of the hub", required = true) @PathVariable("nodeId") String nodeId,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		String response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getHubStatusDetailsForSite");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getHubStatusDetailsForSite";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			apiObject.addField("siteName", siteName);
			// Fields are added in path order, site first, and validated together in one call.
			apiObject.addField("nodeId", nodeId);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getHubStatusDetailsForSite(siteName, nodeId, request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getHubStatusDetailsForSite");
					}
					ms.printExecutionTime("ConfigApi", "getHubStatusDetailsForSite");
					ms.clearMetrics("ConfigApi", "getHubStatusDetailsForSite");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHubStatusDetailsForSite");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<List<SitesExtendedData>> getHubsSitesExtendedData(HttpServletRequest request)
			throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		List<SitesExtendedData> response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getHubsSitesExtendedData");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getHubsSitesExtendedData";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			// No request fields are added, so validation runs against an object carrying only the
			// operation name.
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getHubsSitesExtendedData(request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getHubsSitesExtendedData");
					}
					ms.printExecutionTime("ConfigApi", "getHubsSitesExtendedData");
					ms.clearMetrics("ConfigApi", "getHubsSitesExtendedData");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHubsSitesExtendedData");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<List<String>> getHubsSitesNames(HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		List<String> response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getHubsSitesNames");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getHubsSitesNames";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getHubsSitesNames(request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getHubsSitesNames");
					}
					ms.printExecutionTime("ConfigApi", "getHubsSitesNames");
					ms.clearMetrics("ConfigApi", "getHubsSitesNames");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHubsSitesNames");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<String> getIdentityProviderMetadata(HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		String response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getIdentityProviderMetadata");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			// This is the only operation here whose SaaS/mock branch sets a non-empty lower bound,
			// 9.0.20.080. Every other operation leaves it empty in SaaS/mock.
			String since = (RunEnvironment.isSaaSOrMock() ? "9.0.20.080" : "9.0.21.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getIdentityProviderMetadata";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getIdentityProviderMetadata(request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getIdentityProviderMetadata");
					}
					ms.printExecutionTime("ConfigApi", "getIdentityProviderMetadata");
					ms.clearMetrics("ConfigApi", "getIdentityProviderMetadata");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getIdentityProviderMetadata");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<CtmAdvancedDetailsList> getInternalAdvancedServers(HttpServletRequest request)
			throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		CtmAdvancedDetailsList response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getInternalAdvancedServers");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getInternalAdvancedServers";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getInternalAdvancedServers(request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getInternalAdvancedServers");
					}
					ms.printExecutionTime("ConfigApi", "getInternalAdvancedServers");
					ms.clearMetrics("ConfigApi", "getInternalAdvancedServers");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getInternalAdvancedServers");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> getInternetConnectionStatus(HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		SuccessData response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getInternetConnectionStatus");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getInternetConnectionStatus";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getInternetConnectionStatus(request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getInternetConnectionStatus");
					}
					ms.printExecutionTime("ConfigApi", "getInternetConnectionStatus");
					ms.clearMetrics("ConfigApi", "getInternetConnectionStatus");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getInternetConnectionStatus");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

	@Override
	public ResponseEntity<ProviderPropertiesObject> getJettProviderData(
			@ApiParam(value = "Translation language", defaultValue = "en-US") @Valid @RequestParam(value = "language", required = false, defaultValue = "en-US") String language,
			HttpServletRequest request) throws ApiException {
		String accept = request.getHeader("Accept");
		HttpStatusHolder localHttpStatus = new HttpStatusHolder();
		ProviderPropertiesObject response = null;
		boolean errorOccured = false;
		boolean secured = !"true".equals("");
		try {
			log.debug("starting: getJettProviderData");
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			if (secured) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String emVersion = "9.0.20.000";
			try {
				emVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String swaggerAPIVersion = (RunEnvironment.isSaaSOrMock() ? "" : "");
			// Both branches leave the lower bound empty. Gating for this operation rests on the
			// "onPrem" argument passed below instead.
			String since = (RunEnvironment.isSaaSOrMock() ? "" : "");
			String till = (RunEnvironment.isSaaSOrMock() ? "" : "");
			// Unlike the other handlers, a non-empty third argument, "onPrem", is passed here in
			// place of "".
			FutureApiEnabler.isApiAllowed(swaggerAPIVersion, since, "onPrem", emVersion, till, request, systemParametersService);
			String apiRequest = "ConfigApi.getJettProviderData";
			ValidationApiObject apiObject = new ValidationApiObject(apiRequest);
			// The language value, defaulted or caller-supplied, is validated before it reaches the
			// implementation.
			apiObject.addField("language", language);
			validationService.validateAndThrow(apiObject);

			Annotation swaggerAnnotation = annotationValidationService.getAnnotation(apiRequest, request, apiObject,
					emVersion);

			response = getImpl().getJettProviderData(language, request, localHttpStatus, swaggerAnnotation);
		} catch (Exception e) {
			errorOccured = true;
			throw e;
		} finally {
			if (ms != null) {
				if (ms.isMeasureMetrics()) {
					if (errorOccured || (localHttpStatus != null && localHttpStatus.getStatus().is5xxServerError())) {
						ms.sendErrorMetric("ConfigApi", "getJettProviderData");
					}
					ms.printExecutionTime("ConfigApi", "getJettProviderData");
					ms.clearMetrics("ConfigApi", "getJettProviderData");
				}
			}

			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getJettProviderData");

		return new ResponseEntity<>(response, localHttpStatus.getStatus());
	}

}
