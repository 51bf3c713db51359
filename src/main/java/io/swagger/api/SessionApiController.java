/*
 * Serves the login, logout and change-own-password REST operations. Each handler runs the same
 * steps in order: it starts metrics, may pull a token from the request, resolves the EM version,
 * checks the API gate, runs fixed validation and then annotation validation, and finally hands off
 * to a local or remote implementation. The implementation writes the HTTP status into a
 * per-request holder, and the handler returns it with the result. A finally block records error
 * and timing metrics and returns thrift clients to both session pools, whether the call succeeded
 * or threw.
 */
package io.swagger.api;

import com.zaldetra.controlm.services.server.SessionApi.LocalSessionApiImpl;
import com.zaldetra.controlm.services.server.SessionApi.RemoteSessionApiImpl;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.annotation.AnnotationValidationService;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.ThriftSessionPool;
import com.zaldetra.controlm.services.server.configuration.BaseRequestImpl;
import com.zaldetra.controlm.services.server.configuration.FutureApiEnabler;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;
import com.zaldetra.controlm.services.server.validation.ValidationApiObject;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.annotations.ApiParam;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.PasswordsObject;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SessionApiController implements SessionApi {

    /**
     * Contract shared by the local and remote implementations. Each operation gets the raw
     * request, a status holder it may set, and the annotation built by validation. The controller
     * reads the holder afterwards to choose the response code.
     */
    public static abstract class Impl extends BaseRequestImpl {

        public abstract LoginResult doLogin(LoginCredentials credentials, HttpServletRequest request,
                HttpStatusHolder status, Annotation ann) throws ApiException;

        public abstract SuccessData doLogout(HttpServletRequest request, HttpStatusHolder status,
                Annotation ann) throws ApiException;

        public abstract SuccessData updateMyPassword(PasswordsObject PasswordsObject, HttpServletRequest request,
                HttpStatusHolder status, Annotation ann) throws ApiException;

    }

    /**
     * The implementation is chosen on every call from RunEnvironment.isLocal(), not fixed at
     * construction, so both beans are always injected even though only one is used per request.
     */
    private Impl getImpl() {
        return RunEnvironment.isLocal() ? localImpl : remoteImpl;
    }

    private static final Logger log = LoggerFactory.getLogger(SessionApiController.class);

    @Autowired
    private LocalSessionApiImpl localImpl;
    @Autowired
    private RemoteSessionApiImpl remoteImpl;
    @Autowired
    private ApiValidationService validationService;
    @Autowired
    private AnnotationValidationService annotationValidationService;
    @Autowired
    private ThriftCmsApi cmsApi;
    @Autowired
    private SystemParametersService systemParametersService;

    /**
     * Unlike the other collaborators, ms is not set by the constructor and is only field-injected.
     * When the class is built outside Spring it stays null, which is why every use below checks
     * for null first.
     */
    @Autowired
    MetricsStorage ms;

    /**
     * Sets every collaborator except ms. The fields are also marked for injection, so either path
     * fills them.
     */
    @org.springframework.beans.factory.annotation.Autowired
    public SessionApiController(LocalSessionApiImpl localImpl, RemoteSessionApiImpl remoteImpl,
            ApiValidationService validationService, AnnotationValidationService annotationValidationService,
            ThriftCmsApi cmsApi, SystemParametersService systemParametersService) {
        this.localImpl=localImpl;
        this.remoteImpl=remoteImpl;
        this.validationService = validationService;
        this.annotationValidationService=annotationValidationService;
        this.systemParametersService=systemParametersService;
        this.cmsApi=cmsApi;

    }

    @Override
    public ResponseEntity<LoginResult> doLogin(
            @ApiParam(value = "The credentials to use for login.", required = true) @Valid @RequestBody(required = true) LoginCredentials credentials,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        // Created before the try so both the finally block and the final return can read it.
        // Whatever status the implementation stores here becomes the HTTP status of the response.
        final HttpStatusHolder status = new HttpStatusHolder();

        // Set only when the body throws, so the finally block still counts an error even though
        // the status holder was never given a 5xx.
        boolean throwOnFailure = false;
        LoginResult ret;

        try {
            String operationName = "SessionApi.doLogin";
            log.debug("starting: doLogin");

            // Metrics run only when storage exists and measuring is on. The finally block repeats
            // this same check, so start, print and clear stay paired for each request.
            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "true";
            boolean isSecuredApi = !(secured.equals("true"));

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request); // authenticate
            }

            // Fallback version. If cmsApi.getEmVersion throws, the error is logged and the request
            // goes on with this value. Both the gate and the annotation lookup below then receive
            // either the reported version or this default.
            String version = "9.0.20.000";
            try {
                version = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String futureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String emTypeStr = "onPrem";
            FutureApiEnabler.isApiAllowed(futureApiMarked, minVersion, emTypeStr, version,
                    maxVersion, request, systemParametersService);

            // Validate fixed rules & extract Object context variables
            ValidationApiObject apiObj = new ValidationApiObject(operationName);

            // The body is registered under the field name "credentials" before validateAndThrow,
            // so the fixed rules for "SessionApi.doLogin" can inspect it. Adding it after
            // validation would leave it unchecked.
            apiObj.addField("credentials", credentials);

            validationService.validateAndThrow(apiObj);

            // Validate business dynamic rules & extract Annotation context
            // variables
            Annotation ann = annotationValidationService.getAnnotation(operationName, request, apiObj, version);

            // Runs only after both validation stages pass. The implementation receives the status
            // holder that decides the response code.
            ret = getImpl().doLogin(credentials, request, status, ann);

        } catch (Exception e) {
            // The flag is set and the same exception is rethrown unchanged. The return below is
            // therefore reached only on success, so ret is always assigned when used.
            throwOnFailure = true;
            throw e;

        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // An error metric is sent if the body threw or the implementation stored a 5xx.
                // For example, a stored 500 is counted, while a stored 401 or 404 is not.
                if (throwOnFailure || status != null && status.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("SessionApi", "doLogin");
                }
                ms.printExecutionTime("SessionApi", "doLogin");
                ms.clearMetrics("SessionApi", "doLogin");
            }
            // Releases this request's client from two separate pool classes with the same name. It
            // runs on every exit path, including validation failures and exceptions from the
            // implementation.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: doLogin");
        // Wraps the implementation's result with the status it chose, so a successful return can
        // still carry a non-200 code.
        return new ResponseEntity<LoginResult>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> doLogout(HttpServletRequest request)
            throws ApiException {
        request.getHeader("Accept");
        // Same flow as doLogin, but there is no request body, so only the request and the status
        // holder carry data into the implementation.
        final HttpStatusHolder status = new HttpStatusHolder();

        boolean throwOnFailure = false;
        SuccessData ret;

        try {
            String operationName = "SessionApi.doLogout";
            log.debug("starting: doLogout");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            boolean isSecuredApi = !(secured.equals("true"));

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request); // authenticate
            }

            String version = "9.0.20.000";
            try {
                version = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String futureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            final String emTypeStr = "onPrem";
            FutureApiEnabler.isApiAllowed(futureApiMarked, minVersion, emTypeStr, version,
                    maxVersion, request, systemParametersService);

            // Validate fixed rules & extract Object context variables
            ValidationApiObject apiObj = new ValidationApiObject(operationName);

            // No fields are added, so fixed validation sees only the operation name
            // "SessionApi.doLogout".
            validationService.validateAndThrow(apiObj);

            // Validate business dynamic rules & extract Annotation context
            // variables
            Annotation ann = annotationValidationService.getAnnotation(operationName, request, apiObj, version);

            // The logout implementation receives the annotation computed from the empty validation
            // object and the resolved version.
            ret = getImpl().doLogout(request, status, ann);

        } catch (Exception e) {
            throwOnFailure = true;
            throw e;

        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                // Same error rule as login: a thrown exception or a stored 5xx is reported under
                // "doLogout".
                if (throwOnFailure || status != null && status.getStatus().is5xxServerError()) {
                    ms.sendErrorMetric("SessionApi", "doLogout");
                }
                ms.printExecutionTime("SessionApi", "doLogout");
                ms.clearMetrics("SessionApi", "doLogout");
            }
            // Both pools are released here as well, on success or failure, so a failed logout does
            // not leave either client bound to the request.
            ThriftSessionPool.getInstance().releaseClient(request);
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: doLogout");
        return new ResponseEntity<SuccessData>(ret, status.getStatus());
    }

    @Override
    public ResponseEntity<SuccessData> updateMyPassword(
            @ApiParam(value = "The new password.", required = true) @Valid @RequestBody(required = true) PasswordsObject PasswordsObject,
            HttpServletRequest request) throws ApiException {
        request.getHeader("Accept");
        // The flow matches doLogin, with the password payload taking the place of the credentials.
        final HttpStatusHolder status = new HttpStatusHolder();

        boolean throwOnFailure = false;
        SuccessData ret;

        try {
            String operationName = "SessionApi.updateMyPassword";
            log.debug("starting: updateMyPassword");

            if (ms != null && ms.isMeasureMetrics()) {
                ms.startTiming();
                ms.incrementTotalReq();
            }
            String secured = "";
            boolean isSecuredApi = !(secured.equals("true"));

            if (isSecuredApi) {
                CommonClient.tryGetTokenFromRequest(request); // authenticate
            }

            String version = "9.0.20.000";
            try {
                version = cmsApi.getEmVersion(request);
            } catch (Exception e) {
                log.error("Failed to get EM version", e);
            }
            String futureApiMarked = RunEnvironment.isSaaSOrMock() ? "" : "";
            String minVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            String maxVersion = RunEnvironment.isSaaSOrMock() ? "" : "";
            // This operation passes an empty EM type to the gate, whereas login and logout pass
            // "onPrem". The version bounds are still the same empty strings.
            final String emTypeStr = "";
            FutureApiEnabler.isApiAllowed(futureApiMarked, minVersion, emTypeStr, version,
                    maxVersion, request, systemParametersService);

            // Validate fixed rules & extract Object context variables
            ValidationApiObject apiObj = new ValidationApiObject(operationName);

            // Registered under the key "PasswordsObject", spelled exactly like the parameter, so
            // fixed rules for "SessionApi.updateMyPassword" that look up that field will find the
            // payload.
            apiObj.addField("PasswordsObject", PasswordsObject);

            validationService.validateAndThrow(apiObj);

            // Validate business dynamic rules & extract Annotation context
            // variables
            Annotation ann = annotationValidationService.getAnnotation(operationName, request, apiObj, version);

            // The implementation receives the same payload that was validated, along with the
            // annotation derived from it.
            ret = getImpl().updateMyPassword(PasswordsObject, request, status, ann);

        } catch (Exception e) {
            throwOnFailure = true;
            throw e;

        } finally {
            if (ms != null && ms.isMeasureMetrics()) {
                if (throwOnFailure || status != null && status.getStatus().is5xxServerError()) {
                    // A stored 5xx or an exception counts as an error for "updateMyPassword".
                    // Timing is printed and cleared either way.
                    ms.sendErrorMetric("SessionApi", "updateMyPassword");
                }
                ms.printExecutionTime("SessionApi", "updateMyPassword");
                ms.clearMetrics("SessionApi", "updateMyPassword");
            }
            ThriftSessionPool.getInstance().releaseClient(request);
            // The second pool release, as in the other handlers, runs on every exit path.
            com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool.getInstance().releaseClient(request);
        }
        log.debug("ending: updateMyPassword");
        // The password change returns the implementation's SuccessData with whatever status it
        // stored.
        return new ResponseEntity<SuccessData>(ret, status.getStatus());
    }

}
