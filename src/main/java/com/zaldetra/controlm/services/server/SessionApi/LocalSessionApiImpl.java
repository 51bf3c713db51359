/*
 * Stands in for the session API when the server runs locally and is not configured. Login, logout
 * and password change each log a debug line and throw ApiException with status 500, telling the
 * user to run 'ctm configure'. Spring registers it as a service extending
 * SessionApiController.Impl, so the generated controller calls these overrides. None of them
 * returns normally.
 */
package com.zaldetra.controlm.services.server.SessionApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.SessionApiController;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.PasswordsObject;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/*
 * Session operations on a local server: as in LocalConfigApiImpl, each one rejects the request
 * with an internal server error saying the system is not configured.
 */
@Service
public class LocalSessionApiImpl extends SessionApiController.Impl {

    private static Logger log = LoggerFactory.getLogger(LocalSessionApiImpl.class.getName());

    /**
     * Rejects every login whatever the credentials; neither they nor the request are read.
     */
    @Override
    public LoginResult doLogin(LoginCredentials credentials, HttpServletRequest request, HttpStatusHolder status,
            Annotation ann) throws ApiException {
        log.debug("doLogin is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to login. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Fails even when no session exists, with the same status as login.
     */
    @Override
    public SuccessData doLogout(HttpServletRequest request, HttpStatusHolder status, Annotation ann) throws ApiException {
        log.debug("doLogout is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to logout. The system is not configured, please run 'ctm configure' and try again");
    }

    /**
     * Like the other two, it ignores its parameters and always fails; the caller sees only the
     * message carried by the ApiException.
     */
    @Override
    public SuccessData updateMyPassword(PasswordsObject PasswordsObject, HttpServletRequest request,
            HttpStatusHolder status, Annotation ann) throws ApiException {
        log.debug("updateMyPassword is not supported in local server");
        throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                "failed to update password. The system is not configured, please run 'ctm configure' and try again");
    }
}
