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
import io.swagger.model.AssociateData;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.RoleData;
import io.swagger.model.RunAsUserData;
import io.swagger.model.RunAsUsersList;
import io.swagger.model.SamlStatus;
import io.swagger.model.StringListResult;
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
 * This is a REST controller for the ConfigApi endpoints. Every method follows the same sequence:
 * start metrics, check the token, read the EM version, check the API gate, validate the
 * parameters, resolve the annotation, delegate to getImpl(), then report metrics and release both
 * session pools.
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
    public ResponseEntity<StringListResult> getRemoteHosts(@ApiParam(value = "The Server to query.",required=true) @PathVariable("server") String server
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        StringListResult result;
        try{
            log.debug("starting: getRemoteHosts");
            // The ms field may be absent, so every metrics call is guarded by both a null check
            // and isMeasureMetrics.
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            // isSecuredApi is always true here, because "true" never equals the empty string. The
            // token check therefore always runs before any version lookup or validation.
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            // Failing to read the EM version is logged but not fatal. currentEmVersion then keeps
            // the literal default, and that default is what isApiAllowed and getAnnotation
            // receive.
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // The same empty strings are passed for the marker and both version bounds, whether or
            // not RunEnvironment reports SaaS or mock. Only this endpoint passes "onPrem" as the
            // third argument.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "onPrem", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getRemoteHosts";
            // The operation name ties this request to its validation and annotation rules, so it
            // must stay unique per endpoint.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            // Validation runs before the annotation lookup and before the implementation call.
            // Invalid input therefore throws here and never reaches getImpl().
            validationService.validateAndThrow(apiObject);
            // The annotation is resolved using the validated field set and the EM version obtained
            // above. The operation name must match the "ConfigApi.<method>" key used for this
            // endpoint.
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getRemoteHosts(server, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            // Records that the failure came from this method, so the finally block reports an
            // error metric even though no 5xx status was set. The exception is rethrown unchanged,
            // which means the return statement below is reached only on success, and result is
            // assigned by then.
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            // Timing, the request count and the error metric are all gated by the same check used
            // at the start. When metrics are off, neither startTiming nor clearMetrics runs, and
            // the two calls stay paired.
            if(ms != null && ms.isMeasureMetrics())
            {
                // A request counts as an error when it threw, or when the implementation set a 5xx
                // status on the holder. A 4xx status alone is not reported as an error.
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getRemoteHosts");
                }

                // The execution time is printed before clearMetrics. Reversing the two calls would
                // print after the per-request timing state has been cleared.
                ms.printExecutionTime("ConfigApi", "getRemoteHosts");
                ms.clearMetrics("ConfigApi", "getRemoteHosts");
            }
            // Both session pools are released on every exit path, including failed validation and
            // a failed token check. Each release is keyed by the same request object.
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            // This is a separate ThriftSessionPool class from a different package, so it is
            // released in addition to the imported one, not in place of it.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getRemoteHosts");
        // The status comes from the holder, which the implementation fills in. The response body
        // is whatever the implementation returned.
        return new ResponseEntity<StringListResult>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> getResponseByPollingId(@ApiParam(value = "The request's returned polling ID valid for this session only.",required=true) @PathVariable("pollingId") String pollingId
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        SuccessData result;
        try{
            log.debug("starting: getResponseByPollingId");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // This endpoint passes an empty third argument, unlike getRemoteHosts ("onPrem") and
            // getSamlStatus ("SaaS").
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getResponseByPollingId";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // pollingId is validated only as a field value here. Whether it is valid for the
            // current session is decided beyond this method.
            apiObject.addField("pollingId", pollingId);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getResponseByPollingId(pollingId, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getResponseByPollingId");
                }

                ms.printExecutionTime("ConfigApi", "getResponseByPollingId");
                ms.clearMetrics("ConfigApi", "getResponseByPollingId");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getResponseByPollingId");
        return new ResponseEntity<SuccessData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<RoleData> getRole(@ApiParam(value = "The Role name.",required=true) @PathVariable("role") String role
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        RoleData result;
        try{
            log.debug("starting: getRole");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getRole";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("role", role);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getRole(role, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getRole");
                }

                ms.printExecutionTime("ConfigApi", "getRole");
                ms.clearMetrics("ConfigApi", "getRole");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getRole");
        return new ResponseEntity<RoleData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<List<AssociateData>> getRoleAssociates(@ApiParam(value = "role name.",required=true) @PathVariable("role") String role
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        List<AssociateData> result;
        try{
            log.debug("starting: getRoleAssociates");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getRoleAssociates";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("role", role);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getRoleAssociates(role, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getRoleAssociates");
                }

                ms.printExecutionTime("ConfigApi", "getRoleAssociates");
                ms.clearMetrics("ConfigApi", "getRoleAssociates");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getRoleAssociates");
        return new ResponseEntity<List<AssociateData>>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<RunAsUserData> getRunAsUser(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server
        ,@ApiParam(value = "The Agent",required=true) @PathVariable("agent") String agent
        ,@ApiParam(value = "The user name",required=true) @PathVariable("user") String user
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        RunAsUserData result;
        try{
            log.debug("starting: getRunAsUser");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Every environment gets the same empty marker and empty version bounds for this
            // endpoint.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getRunAsUser";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            // The fields are added in path order: server, agent, user. The implementation call
            // below uses the same order.
            apiObject.addField("server", server);
            apiObject.addField("agent", agent);
            apiObject.addField("user", user);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getRunAsUser(server, agent, user, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getRunAsUser");
                }

                ms.printExecutionTime("ConfigApi", "getRunAsUser");
                ms.clearMetrics("ConfigApi", "getRunAsUser");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getRunAsUser");
        return new ResponseEntity<RunAsUserData>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<RunAsUsersList> getRunAsUsersList(@ApiParam(value = "The Server.",required=true) @PathVariable("server") String server
        ,@ApiParam(value = "The Run-as user.") @Valid @RequestParam(value = "user", required = false) String user
        ,@ApiParam(value = "The agent.") @Valid @RequestParam(value = "agent", required = false) String agent
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        RunAsUsersList result;
        try{
            log.debug("starting: getRunAsUsersList");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // Every environment gets the same empty marker and empty version bounds for this
            // endpoint.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getRunAsUsersList";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            // user and agent are optional query parameters and may be null. They are added to the
            // validation object either way. Note that the order here is server, user, agent, which
            // differs from getRunAsUser.
            apiObject.addField("user", user);
            apiObject.addField("agent", agent);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getRunAsUsersList(server, user, agent, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getRunAsUsersList");
                }

                ms.printExecutionTime("ConfigApi", "getRunAsUsersList");
                ms.clearMetrics("ConfigApi", "getRunAsUsersList");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getRunAsUsersList");
        return new ResponseEntity<RunAsUsersList>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<SamlStatus> getSamlStatus(HttpServletRequest httpRequest) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        SamlStatus result;
        try{
            log.debug("starting: getSamlStatus");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "true";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "9.0.20.080";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            // This is the only endpoint here that passes "SaaS" as the third argument.
            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "SaaS", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getSamlStatus";
            // No fields are added because the endpoint takes no parameters. validateAndThrow and
            // getAnnotation still run, with the operation name only.
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getSamlStatus(httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getSamlStatus");
                }

                ms.printExecutionTime("ConfigApi", "getSamlStatus");
                ms.clearMetrics("ConfigApi", "getSamlStatus");
            }
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getSamlStatus");
        return new ResponseEntity<SamlStatus>(result, statusHolder.getStatus());
    }

    @Override
    public ResponseEntity<CtmServerDefinition> getServerDefinition(@ApiParam(value = ""
 ,required=true) @PathVariable("server") String server
        ,HttpServletRequest httpRequest
    ) throws ApiException {
        httpRequest.getHeader("Accept");
        HttpStatusHolder statusHolder = new HttpStatusHolder();
        boolean isExceptionThrownFromMethod = false;
        CtmServerDefinition result;
        try{
            log.debug("starting: getServerDefinition");
            if(ms != null && ms.isMeasureMetrics())
            {
                ms.startTiming();
                ms.incrementTotalReq();
            }

            //security - checks that the authorization token is valid
            boolean isSecuredApi = !"true".equals("");
            if (isSecuredApi) {
               CommonClient.tryGetTokenFromRequest(httpRequest);
            }

            // get EM version
            String currentEmVersion = "9.0.20.000";
            try
            {
                currentEmVersion = cmsApi.getEmVersion(httpRequest);
            }
            catch(Exception ex)
            {
                log.error("Failed to get EM version", ex);
            }


            // check that the API is enabled for this environment and EM version
            final String isFutureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String minEmVersion = RunEnvironment.isSaaSOrMock() ? "9.0.21.380" : "9.0.21.300";
            final String maxEmVersion = RunEnvironment.isSaaSOrMock() ? "" : "";

            FutureApiEnabler.isApiAllowed(isFutureApiMarked, minEmVersion, "", currentEmVersion, maxEmVersion, httpRequest, this.systemParametersService);


            // request parameters validation
            String operationName = "ConfigApi.getServerDefinition";
            ValidationApiObject apiObject = new ValidationApiObject(operationName);
            apiObject.addField("server", server);
            validationService.validateAndThrow(apiObject);
            Annotation annotation = annotationValidationService.getAnnotation(operationName, httpRequest, apiObject, currentEmVersion);

            // perform API logic
            result = getImpl().getServerDefinition(server, httpRequest, statusHolder, annotation);

        } catch (Exception e) {
            // This follows the same error-tracking rule as the other endpoints: any exception
            // marks the request as an error metric before it is rethrown.
            isExceptionThrownFromMethod = true;
            throw e;
        } finally {
            if(ms != null && ms.isMeasureMetrics())
            {
                if(isExceptionThrownFromMethod || (statusHolder != null && statusHolder.getStatus().is5xxServerError()))
                {
                    ms.sendErrorMetric("ConfigApi", "getServerDefinition");
                }

                ms.printExecutionTime("ConfigApi", "getServerDefinition");
                ms.clearMetrics("ConfigApi", "getServerDefinition");
            }
            // The pools are released after the metrics are handled, and this happens on both the
            // success and the failure path.
            ThriftSessionPool.getInstance().releaseClient(httpRequest);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(httpRequest);
        }
        log.debug("ending: getServerDefinition");
        return new ResponseEntity<CtmServerDefinition>(result, statusHolder.getStatus());
    }

}
