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
import io.swagger.model.CtmServerRenameParams;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.DataAssuranceRegisterProperties;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistRequest;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each endpoint runs the same steps in the same order. It starts metrics, reads the token, finds
 * the EM version, checks the version gate, validates the parameters, resolves annotations and
 * calls the implementation. The finally block always reports metrics and releases pooled clients.
 * Keep this order when adding an endpoint.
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

	/**
	 * Metrics may be absent, so every use checks for null and for whether measuring is on.
	 */
	@Autowired
	MetricsStorage ms;
	
	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

	/**
	 * Creates a tenant allowlist. On-prem requires a minimum EM version, and the gate is given the
	 * SaaS marker.
	 */
	@Override
	public ResponseEntity<SuccessData> createTenantAllowlist(@ApiParam(value = "allowlist creation request payload" ,required=true )  @Valid @RequestBody(required=true)  TenantAllowlistRequest allowlistRequest,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: createTenantAllowlist");
			// Timing starts before any other work, so the measured time includes token reading and
			// the version lookup.
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			// This compares two constants, so it is always true and the token is always read from
			// the request.
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEMVersion = "9.0.20.000";
			
			try {
				// If the version lookup fails, the error is logged and the request carries on with
				// the default version above. Both the version gate and annotation lookup then see
				// that default rather than failing.
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The minimum version applies only outside SaaS or mock runs.
			String from = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.00";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			// The boolean result of isApiAllowed is not used here, so only an exception thrown
			// from it stops the request before validation and the implementation call.
			FutureApiEnabler.isApiAllowed(annot, from, "SaaS", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.createTenantAllowlist";
			ValidationApiObject params = new ValidationApiObject(methodName);
            // Parameter names are registered with the method name, so validation rules keyed on
            // them must use these exact strings.
            params.addField("allowlistRequest", allowlistRequest);
			validationService.validateAndThrow(params);
			// Annotations are resolved only after validation passes, using the same params object
			// and the version that is actually in effect.
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().createTenantAllowlist(allowlistRequest, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			// The flag only feeds the error metric in finally. The exception is rethrown
			// unchanged.
			execept = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics())
			{
				// A request counts as an error if it threw, or if the implementation set a 5xx
				// status without throwing. Client errors such as 4xx are timed but not counted as
				// errors.
				if(execept || (statusHolder!= null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "createTenantAllowlist");
				}
				ms.printExecutionTime("ConfigApi", "createTenantAllowlist");
				// Metrics are cleared per method after printing, so one request's timing does not
				// carry into the next.
				ms.clearMetrics("ConfigApi", "createTenantAllowlist");
			}
			// Clients are released from both session pools in finally, so they are freed whether
			// the call succeeded, failed validation or threw. Keep both calls if either pool stays
			// in use.
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: createTenantAllowlist");
		// The status comes from the holder the implementation filled in, not from a fixed success
		// code.
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Pauses the named server. Unlike the other endpoints here, the minimum version differs
	 * between SaaS or mock and on-prem.
	 */
	@Override
	public ResponseEntity<SuccessData> ctmPause(@ApiParam(value = "",required=true ) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: ctmPause");
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEMVersion = "9.0.20.000";
			
			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			// There are separate minimum versions for SaaS or mock and for on-prem.
			String from = RunEnvironment.isSaaSOrMock() ? "9.0.21.380" : "9.0.21.300";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.ctmPause";
			ValidationApiObject params = new ValidationApiObject(methodName);
            params.addField("server", server);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().ctmPause(server, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics())
			{
				if(execept || (statusHolder!= null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "ctmPause");
				}
				ms.printExecutionTime("ConfigApi", "ctmPause");
				ms.clearMetrics("ConfigApi", "ctmPause");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: ctmPause");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Disconnects a host from the named server. The host name is a required query parameter and is
	 * validated together with the server name.
	 */
	@Override
	public ResponseEntity<SuccessData> ctmServerDisconnect(@ApiParam(value = "",required=true ) @PathVariable("ctmName") String ctmName,
															@NotNull @ApiParam(value = "Server host.", required = true) @Valid @RequestParam(value = "hostName", required = true) String hostName,
															HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: ctmServerDisconnect");
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}
			String currentEMVersion = "9.0.20.000";

			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			String from = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "SaaS", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.ctmServerDisconnect";
			ValidationApiObject params = new ValidationApiObject(methodName);
            params.addField("ctmName", ctmName);
			params.addField("hostName", hostName);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().ctmServerDisconnect(ctmName, hostName, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics())
			{
				if(execept || (statusHolder!= null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "ctmServerDisconnect");
				}
				ms.printExecutionTime("ConfigApi", "ctmServerDisconnect");
				ms.clearMetrics("ConfigApi", "ctmServerDisconnect");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: ctmServerDisconnect");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Renames the server and passes the gate the onPrem marker with no version bounds.
	 */
	@Override
	public ResponseEntity<SuccessData> ctmServerRename(
			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,
			@ApiParam(value = "CTM Server Rename parameters", required = true)
			@Valid @RequestBody(required = true) CtmServerRenameParams ctmServerRenameParams,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: ctmServerRename");
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEMVersion = "9.0.20.000";

			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			String from = RunEnvironment.isSaaSOrMock() ? "" : "";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "onPrem", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.ctmServerRename";
			ValidationApiObject params = new ValidationApiObject(methodName);
			// The body is registered before the path name. Keep this order in step with the
			// preview endpoint, which validates the same fields.
			params.addField("ctmServerRenameParams", ctmServerRenameParams);
			params.addField("ctmName", ctmName);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().ctmServerRename(ctmName, ctmServerRenameParams, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (execept || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "ctmServerRename");
				}
				ms.printExecutionTime("ConfigApi", "ctmServerRename");
				ms.clearMetrics("ConfigApi", "ctmServerRename");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: ctmServerRename");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Previews a rename and returns a report instead of a success message. It shares its
	 * parameters and gate settings with the rename endpoint.
	 */
	@Override
	public ResponseEntity<CtmServerRenameReport> ctmServerRenamePreview(
			@ApiParam(value = "", required = true) @PathVariable("ctmName") String ctmName,
			@ApiParam(value = "CTM Server Rename Preview parameters", required = true)
			@Valid @RequestBody(required = true) CtmServerRenameParams ctmServerRenameParams,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		CtmServerRenameReport result;
		try {
			log.debug("starting: ctmServerRenamePreview");
			if (ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEMVersion = "9.0.20.000";

			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			String from = RunEnvironment.isSaaSOrMock() ? "" : "";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "onPrem", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.ctmServerRenamePreview";
			ValidationApiObject params = new ValidationApiObject(methodName);
			params.addField("ctmServerRenameParams", ctmServerRenameParams);
			params.addField("ctmName", ctmName);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().ctmServerRenamePreview(ctmName, ctmServerRenameParams, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {
				if (execept || (statusHolder != null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "ctmServerRenamePreview");
				}
				ms.printExecutionTime("ConfigApi", "ctmServerRenamePreview");
				ms.clearMetrics("ConfigApi", "ctmServerRenamePreview");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: ctmServerRenamePreview");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Registers the on-prem data assurance properties. The body parameter is named
	 * reverseProxyUrl, and validation uses that name.
	 */
	@Override
	public ResponseEntity<SuccessData> daOnPremRegister(@ApiParam(value = "DataAssurance register properties" ,required=true )  @Valid @RequestBody(required=true)  DataAssuranceRegisterProperties reverseProxyUrl,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: daOnPremRegister");
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEMVersion = "9.0.20.000";
			
			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			// On-prem needs a minimum EM version, and SaaS or mock gets no lower bound here.
			String from = RunEnvironment.isSaaSOrMock() ? "" : "9.0.22.000";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.daOnPremRegister";
			ValidationApiObject params = new ValidationApiObject(methodName);
            params.addField("reverseProxyUrl", reverseProxyUrl);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().daOnPremRegister(reverseProxyUrl, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics())
			{
				if(execept || (statusHolder!= null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "daOnPremRegister");
				}
				ms.printExecutionTime("ConfigApi", "daOnPremRegister");
				ms.clearMetrics("ConfigApi", "daOnPremRegister");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: daOnPremRegister");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

	/**
	 * Switches the server's database to sync mode. No version bounds are set in either
	 * environment.
	 */
	@Override
	public ResponseEntity<SuccessData> databaseToSyncMode(@ApiParam(value = "",required=true ) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean execept = false;
		SuccessData result;
		try {
			log.debug("starting: databaseToSyncMode");
			if(ms != null && ms.isMeasureMetrics()) {
				ms.startTiming();
				ms.incrementTotalReq();
			}
			boolean securedApiFref = !"true".equals("");
			if (securedApiFref) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String currentEMVersion = "9.0.20.000";
			
			try {
				currentEMVersion = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			String annot = RunEnvironment.isSaaSOrMock() ? "" : "";
			String from = RunEnvironment.isSaaSOrMock() ? "" : "";
			String to = RunEnvironment.isSaaSOrMock() ? "" : "";
			FutureApiEnabler.isApiAllowed(annot, from, "", currentEMVersion, to, request, systemParametersService);

			String methodName = "ConfigApi.databaseToSyncMode";
			ValidationApiObject params = new ValidationApiObject(methodName);
            params.addField("server", server);
			validationService.validateAndThrow(params);
			Annotation requestAnnotations = annotationValidationService.getAnnotation(methodName, request, params, currentEMVersion);
			result = getImpl().databaseToSyncMode(server, request, statusHolder, requestAnnotations);
		} catch (Exception e) {
			execept = true;
			throw e;
		} finally {
			if(ms != null && ms.isMeasureMetrics())
			{
				if(execept || (statusHolder!= null && statusHolder.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "databaseToSyncMode");
				}
				ms.printExecutionTime("ConfigApi", "databaseToSyncMode");
				ms.clearMetrics("ConfigApi", "databaseToSyncMode");
			}
			ThriftSessionPool.getInstance().releaseClient(request);

			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: databaseToSyncMode");
		return new ResponseEntity<>(result, statusHolder.getStatus());
	}

}
