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
import io.swagger.model.SSHKeySecretData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry point for the config operations. Every handler runs the same fixed sequence: metrics
 * start, token read, EM version lookup, API gate, parameter validation, annotation lookup,
 * delegation to getImpl(), then cleanup in finally. Keep that order when adding a handler.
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
	 * Deletes a PGP template for a server and agent. Gated by the minimum EM version in on-prem
	 * runs.
	 */
	@Override
	public ResponseEntity<SuccessData> deletePgpTemplate(
			@ApiParam(value = "The Server", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "The PGP Template Name", required = true) @PathVariable("templateName") String templateName,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		// Filled by the implementation and used as the response status. It must exist before the
		// try so the finally block and the return can read it.
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		// Assigned only on the success path. The return statement is reached only when no
		// exception escaped, so it is always set there.
		SuccessData result;
		try {
			log.debug("starting: deletePgpTemplate");
			// The metrics bean may be absent or switched off. Every metrics call is guarded the
			// same way here and in finally, so startTiming and clearMetrics stay paired.
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			// Fallback version used when the lookup below fails. A failed lookup is logged and the
			// request goes on with this value instead of being rejected.
			String currentEmVersion = "9.0.20.000";
			try {
				// The version fetched here feeds both the API gate and the annotation lookup, so
				// they always see the same value.
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"9.0.18.000";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			// Gate that can reject the call for the current environment and EM version. It runs
			// before validation, so a disallowed call is refused whatever its parameters.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deletePgpTemplate";
			// The operation name keys both parameter validation and the annotation lookup. It must
			// match "ConfigApi.<method>".
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("server",  server);
			apiObject.addField("agent",  agent);
			apiObject.addField("templateName",  templateName);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			// Looked up after validation, with the same field object and EM version, and passed
			// through to the implementation.
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deletePgpTemplate(server,
					 agent,
					 templateName, request, statusHolder, annotation);
		} catch  (Exception e) {
			// The flag is set before rethrowing so the finally block can tell a thrown failure
			// from a normal return. The exception itself is passed on unchanged to the caller.
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				// An operation counts as an error metric either when it threw or when the
				// implementation set a 5xx status in the holder without throwing. A 4xx status set
				// the same way is not counted.
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deletePgpTemplate");
				// Timing is printed and cleared for every measured call, error or not, so the next
				// request starts from clean metrics.
				ms.printExecutionTime("ConfigApi", "deletePgpTemplate");
				ms.clearMetrics("ConfigApi", "deletePgpTemplate");
			}
			// Runs in finally, so the request's session is handed back whether the call succeeds,
			// fails validation, or throws from the implementation. Both pool classes are released
			// because a request may hold a client from either one.
			ThriftSessionPool.getInstance().releaseClient(request);
			// Second pool with the same simple name in another package, so it is written out in
			// full here. Removing either release leaves that pool's client bound to the request.
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deletePgpTemplate");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	@Override
	public ResponseEntity<SuccessData> deletePublicSshKey(
			@ApiParam(value = "Name of the Control-M/Server.", required = true) @PathVariable("ctm") String ctm,
			@ApiParam(value = "The password for the key file", required = true) @Valid @RequestBody(required = true) SSHKeySecretData SSHKeySecretData,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deletePublicSshKey");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deletePublicSshKey";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			// Body object and path value are both registered, so the validation service checks the
			// body as one field.
			apiObject.addField("SSHKeySecretData",  SSHKeySecretData);
			apiObject.addField("ctm",  ctm);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deletePublicSshKey(ctm,
					 SSHKeySecretData, request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deletePublicSshKey");
				ms.printExecutionTime("ConfigApi", "deletePublicSshKey");
				ms.clearMetrics("ConfigApi", "deletePublicSshKey");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deletePublicSshKey");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Deletes a remote host. This is the only handler here that passes "onPrem" as the third gate
	 * argument.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteRemoteHost(
			@ApiParam(value = "The Server the remote host is connected to.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The name of the remote host to delete.", required = true) @PathVariable("remotehost") String remotehost,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deleteRemoteHost");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":""; 
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			// Passes "onPrem" where the other handlers pass an empty string, so the gate gets an
			// extra environment restriction for this operation.
			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deleteRemoteHost";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("server",  server);
			apiObject.addField("remotehost",  remotehost);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deleteRemoteHost(server,
					 remotehost, request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deleteRemoteHost");
				ms.printExecutionTime("ConfigApi", "deleteRemoteHost");
				ms.clearMetrics("ConfigApi", "deleteRemoteHost");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deleteRemoteHost");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Removes a role from an LDAP group. Both names come from the path.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteRoleFromLdapGroup(
			@ApiParam(value = "Name of LDAP group", required = true) @PathVariable("ldapgroup") String ldapgroup,
			@ApiParam(value = "Name of role", required = true) @PathVariable("role") String role,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deleteRoleFromLdapGroup");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deleteRoleFromLdapGroup";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("ldapgroup",  ldapgroup);
			apiObject.addField("role",  role);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deleteRoleFromLdapGroup(ldapgroup,
					 role, request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deleteRoleFromLdapGroup");
				ms.printExecutionTime("ConfigApi", "deleteRoleFromLdapGroup");
				ms.clearMetrics("ConfigApi", "deleteRoleFromLdapGroup");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deleteRoleFromLdapGroup");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Deletes a run-as user, identified by server, agent and user name taken from the path.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteRunAsUser(
			@ApiParam(value = "The Server.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "The Agent", required = true) @PathVariable("agent") String agent,
			@ApiParam(value = "The user name", required = true) @PathVariable("user") String user,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deleteRunAsUser");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deleteRunAsUser";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("server",  server);
			apiObject.addField("agent",  agent);
			apiObject.addField("user",  user);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deleteRunAsUser(server,
					 agent,
					 user, request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deleteRunAsUser");
				ms.printExecutionTime("ConfigApi", "deleteRunAsUser");
				ms.clearMetrics("ConfigApi", "deleteRunAsUser");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deleteRunAsUser");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Deletes a secret by name. It follows the same sequence, with a single validated field.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteSecret(
			@ApiParam(value = "The name of the secret to update", required = true) @PathVariable("name") String name,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deleteSecret");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deleteSecret";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("name",  name);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			result = getImpl().deleteSecret(name,
					 request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deleteSecret");
				ms.printExecutionTime("ConfigApi", "deleteSecret");
				ms.clearMetrics("ConfigApi", "deleteSecret");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deleteSecret");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

	/**
	 * Deletes a notification destination. All five path values are validated and passed on in the
	 * same order as declared.
	 */
	@Override
	public ResponseEntity<SuccessData> deleteShoutDestination(
			@ApiParam(value = "Defines the name of the Server.", required = true) @PathVariable("server") String server,
			@ApiParam(value = "Defines the name of the notification destinations list.", required = true) @PathVariable("listname") String listname,
			@ApiParam(value = "Defines the name of the notification destination.", required = true) @PathVariable("destinationname") String destinationname,
			@ApiParam(value = "Defines the address of the notification destination.", required = true) @PathVariable("address") String address,
			@ApiParam(value = "Defines the destination of the notification destination.", required = true) @PathVariable("destination") String destination,
			HttpServletRequest request) throws ApiException {
		request.getHeader("Accept");
		HttpStatusHolder statusHolder = new HttpStatusHolder();
		boolean exceptionOccurred = false;
		SuccessData result;
		try {
			log.debug("starting: deleteShoutDestination");
			if (ms != null && ms.isMeasureMetrics()) {
			ms.startTiming();
			ms.incrementTotalReq();
			}
			
			boolean isSecuredApi = !"true".equals("");
			if (isSecuredApi)
				CommonClient.tryGetTokenFromRequest(request);

			String currentEmVersion = "9.0.20.000";
			try {
				currentEmVersion = cmsApi.getEmVersion(request);
			} catch (Exception ex) {
				log.error("Failed to get EM version", ex);
			}
			
			String isFutureApiMarked = RunEnvironment.isSaaSOrMock()?"":"";
			String minEmVersion = RunEnvironment.isSaaSOrMock()?"":"";
			String maxEmVersion = RunEnvironment.isSaaSOrMock()?"":"";

			FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, request, systemParametersService);
			String operationName = "ConfigApi.deleteShoutDestination";
			ValidationApiObject apiObject = new ValidationApiObject(operationName);
			apiObject.addField("server",  server);
			apiObject.addField("listname",  listname);
			apiObject.addField("destinationname",  destinationname);
			apiObject.addField("address",  address);
			apiObject.addField("destination",  destination);
			
			//Validate parameters
			validationService.validateAndThrow(apiObject);	
			
			Annotation annotation = annotationValidationService.getAnnotation(operationName, request, apiObject, currentEmVersion);
			
			// Argument order must match the implementation's signature. All five are strings, so a
			// swap would still compile.
			result = getImpl().deleteShoutDestination(server,
					 listname,
					 destinationname,
					 address,
					 destination, request, statusHolder, annotation);
		} catch  (Exception e) {
			exceptionOccurred = true;
			throw e;	
		} finally {
			
			if (ms != null && ms.isMeasureMetrics()) {
				if (exceptionOccurred || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
					ms.sendErrorMetric("ConfigApi","deleteShoutDestination");
				ms.printExecutionTime("ConfigApi", "deleteShoutDestination");
				ms.clearMetrics("ConfigApi", "deleteShoutDestination");
			}
			ThriftSessionPool.getInstance().releaseClient(request);
			com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
		}	
		log.debug("ending: deleteShoutDestination");
		return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
	}

}
