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
import io.swagger.model.AgentsInGroupListResult;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FtsSettingsData;
import io.swagger.model.HostGroupsDataList;
import io.swagger.model.HostRestriction;
import io.swagger.model.StringListResult;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoint methods that read configuration data (extractor service, FTS
 * settings, host groups and host restrictions), each running the shared
 * validation, metrics and session handling around a call to the implementation.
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
	
	@Autowired	MetricsStorage ms;

	private static final Logger log = LoggerFactory.getLogger(ConfigApiController.class);

	@Override
	public ResponseEntity<ExtractServicePropParams> getExtractorServiceMgm(
			@ApiParam(value = "The Server the agent is connected to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The name of the agent to query.", required = true) @PathVariable("agent") String agent,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		ExtractServicePropParams result;
		try {
			log.debug("starting: getExtractorServiceMgm");
			{
				// Timing and the request counter are only touched when metrics are enabled; the
				// finally block checks the same condition before reporting, so start and report
				// stay paired.
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			// This default is used only when the EM version lookup below fails; the replace has no
			// effect on a value with no '/' in it.
			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				// A failure to read the EM version is logged and swallowed, so the checks below
				// run against the default version instead of aborting the request.
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.21.000".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			// The availability check runs before input validation, so a call rejected by version
			// or policy never reaches the validators or the implementation.
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getExtractorServiceMgm";
			// The field names added here are the keys the validation service and the annotation
			// lookup see; renaming one changes which rules apply to it.
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("server", server);
			apiObject.addField("agent", agent);
			// Validation must succeed before the annotation lookup, which receives the same
			// populated object.
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getExtractorServiceMgm(server, agent, request, status, apiAnnotation);
		} catch (Exception e) {
			// The flag lets the finally block know the call failed; the exception is rethrown
			// unchanged, so callers still see the original failure.
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// A call counts as an error metric when it threw or when the implementation set a
				// 5xx status; a 4xx status set by the implementation is not counted as an error.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getExtractorServiceMgm");
				}

				ms.printExecutionTime("ConfigApi", "getExtractorServiceMgm");
				// Metrics for this operation are cleared after the execution time is printed, so
				// the next request starts its own timing.
				ms.clearMetrics("ConfigApi", "getExtractorServiceMgm");
			}
			// Both session pools are released on every path, success or exception, so a client
			// taken for this request is not left bound to it; the order between the two pools is
			// the same in every endpoint here.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getExtractorServiceMgm");
		// The response status comes from the holder the implementation filled in, not a fixed 200;
		// the holder is created before the try, so it is never null here.
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<FtsSettingsData> getFtsSettings(
			@ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();

		boolean exceptionInvocation = false;
		FtsSettingsData result;
		try {
			log.debug("starting: getFtsSettings");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.18.000".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			// Runs before validation, so a rejected call never reaches the validators or the
			// implementation.
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
				
			// validate input arguments
			String apiName = "ConfigApi.getFtsSettings";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("server", server);
			apiObject.addField("agent", agent);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getFtsSettings(server, agent, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getFtsSettings");
				}

				ms.printExecutionTime("ConfigApi", "getFtsSettings");
				ms.clearMetrics("ConfigApi", "getFtsSettings");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getFtsSettings");
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<List<HostRestriction>> getHostRestrictionList(
			@ApiParam(value = "Name of the Control-M/Server.", required = true) @PathVariable("ctm") String ctm,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		List<HostRestriction> result;
		try {
			log.debug("starting: getHostRestrictionList");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			// This endpoint passes an empty minimum and maximum in every environment, so only the
			// policy and EM version arguments differ from call to call.
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getHostRestrictionList";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("ctm", ctm);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getHostRestrictionList(ctm, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getHostRestrictionList");
				}

				ms.printExecutionTime("ConfigApi", "getHostRestrictionList");
				ms.clearMetrics("ConfigApi", "getHostRestrictionList");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHostRestrictionList");
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<StringListResult> getHostgroups(
			@ApiParam(value = "The Server the hostgroups belong to.", required = true) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		StringListResult result;
		try {
			log.debug("starting: getHostgroups");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			// Empty minimum and maximum in every environment, as for the host restriction list.
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getHostgroups";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("server", server);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getHostgroups(server, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getHostgroups");
				}

				ms.printExecutionTime("ConfigApi", "getHostgroups");
				ms.clearMetrics("ConfigApi", "getHostgroups");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHostgroups");
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<HostGroupsDataList> getHostgroupsAndAgents(
			@ApiParam(value = "The Server the host groups belong to.", required = true) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		HostGroupsDataList result;
		try {
			log.debug("starting: getHostgroupsAndAgents");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.19.000".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getHostgroupsAndAgents";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("server", server);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getHostgroupsAndAgents(server, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getHostgroupsAndAgents");
				}

				ms.printExecutionTime("ConfigApi", "getHostgroupsAndAgents");
				ms.clearMetrics("ConfigApi", "getHostgroupsAndAgents");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHostgroupsAndAgents");
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<HostGroupsDataList> getHostgroupsAndAgentsWithTag(
			@ApiParam(value = "The Server the host groups belong to.", required = true) @PathVariable("server") String server,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		HostGroupsDataList result;
		try {
			log.debug("starting: getHostgroupsAndAgentsWithTag");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			String minVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.000" : "9.0.21.000".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			// Runs before validation, so a rejected call never reaches the validators or the
			// implementation.
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getHostgroupsAndAgentsWithTag";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			apiObject.addField("server", server);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getHostgroupsAndAgentsWithTag(server, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getHostgroupsAndAgentsWithTag");
				}

				ms.printExecutionTime("ConfigApi", "getHostgroupsAndAgentsWithTag");
				ms.clearMetrics("ConfigApi", "getHostgroupsAndAgentsWithTag");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHostgroupsAndAgentsWithTag");
		return new ResponseEntity<>(result, status.getStatus());
	}

	@Override
	public ResponseEntity<AgentsInGroupListResult> getHostsInGroup(
			@ApiParam(value = "The Server the hostgroup belongs to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The hostgroup name", required = true) @PathVariable("hostgroup") String hostgroup,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder status = new HttpStatusHolder();
		boolean exceptionInvocation = false;
		AgentsInGroupListResult result;
		try {
			log.debug("starting: getHostsInGroup");
			{
				if (ms != null && ms.isMeasureMetrics()) {
					ms.startTiming();
					ms.incrementTotalReq();
				}
			}
			// skip token validation if secured = false
			boolean isSecuredApi = !"true".equals("");

			if (isSecuredApi) {
				CommonClient.tryGetTokenFromRequest(request);
			}

			String version = "9.0.20.000".replace('/', '.');
			// try get current EM version
			try {
				version = cmsApi.getEmVersion(request);
			} catch (Exception e) {
				log.error("Failed to get EM version", e);
			}

			// first, check is it future API
			String policyKey = RunEnvironment.isSaaSOrMock() ? "" : "";
			// Empty minimum and maximum in every environment, as for the other host group listing.
			String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "".replace('/', '.');
			FutureApiEnabler.isApiAllowed(policyKey, minVersion, "", version, maxVersion, request, systemParametersService);
			
			// validate input arguments
			String apiName = "ConfigApi.getHostsInGroup";
			ValidationApiObject apiObject = new ValidationApiObject(apiName);
			// Both path values are registered so each is checked before the implementation is
			// called.
			apiObject.addField("server", server);
			apiObject.addField("hostgroup", hostgroup);
			validationService.validateAndThrow(apiObject);

			// validate declared restrictions on the api
			Annotation apiAnnotation = annotationValidationService.getAnnotation(apiName, request, apiObject, version);

			// invoke api
			result = getImpl().getHostsInGroup(server, hostgroup, request, status, apiAnnotation);
		} catch (Exception e) {
			exceptionInvocation = true;
			throw e;
		} finally {
			if (ms != null && ms.isMeasureMetrics()) {

				// Counts a thrown exception or a 5xx status set by the implementation as an error;
				// 4xx is not counted.
				if (exceptionInvocation || (status != null && status.getStatus().is5xxServerError())) {
					ms.sendErrorMetric("ConfigApi", "getHostsInGroup");
				}

				ms.printExecutionTime("ConfigApi", "getHostsInGroup");
				ms.clearMetrics("ConfigApi", "getHostsInGroup");
			}
			// Both pools are released whether the call succeeded or threw.
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}
		log.debug("ending: getHostsInGroup");
		return new ResponseEntity<>(result, status.getStatus());
	}

}
