/*
 * Handles session login, logout and password change for the REST session API. Login and logout
 * each take a config client bound to the request from the factory and release it in a finally
 * block. Password change is delegated to ConfigSessionService, which manages its own client. The
 * server version is read once at class load from the first line of version.txt on the classpath
 * and attached to each login result.
 */
package com.zaldetra.controlm.services.server.SessionApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.api.SessionApiController;
import io.swagger.model.LoginCredentials;
import io.swagger.model.LoginResult;
import io.swagger.model.PasswordsObject;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteSessionApiImpl extends SessionApiController.Impl {
    /**
     * Log entries appear under the controller's class name rather than this class's name.
     */
    private static final Logger logger = LoggerFactory.getLogger(SessionApiController.class.getName());

    @Autowired
    CmsApi cmsApi;

    @Autowired
    IConfigClientFactory clientFactory;

    @Autowired
    ConfigSessionService configSessionService;

    /**
     * Stays null when version.txt is absent or cannot be read, and login results then carry a null
     * version.
     */
    static String version;

    static {
        // Only the first line of the resource is used; a read error is printed and leaves version
        // null instead of failing class loading.
        try (InputStream versionStream = RemoteSessionApiImpl.class.getClassLoader().getResourceAsStream("version.txt")) { if (versionStream != null) { version = new BufferedReader(new InputStreamReader(versionStream)).readLine(); } } catch (IOException e) {e.printStackTrace(); }
    }

    @Override
    public LoginResult doLogin(LoginCredentials credentials ,HttpServletRequest request, HttpStatusHolder statusHolder,Annotation annotation) throws ApiException {
        try {
            // A null or empty username or password is rejected with the same message as a wrong
            // password, before any client is taken.
            if (credentials.getUsername() == null || credentials.getUsername().isEmpty() || credentials.getPassword() == null || credentials.getPassword().isEmpty()) {
                logger.warn("user and password fields must have a value");
                throw ExceptionHelper.getApiException("Failed to login: Incorrect username or password");
            }
            // X-Forwarded-For is preferred so that the address of a client behind a proxy is
            // passed on; without that header the direct peer address is used. The header value is
            // passed as is.
            String clientHost = request.getHeader("X-Forwarded-For");
            if (clientHost == null) {
                clientHost = request.getRemoteAddr();
            }

            IConfigClient requestClient = clientFactory.getClientInstance(request);
            LoginResult loginResult = requestClient.ctmLogin(credentials.getUsername(), credentials.getPassword(), clientHost);
            loginResult.setVersion(version);
            return loginResult;
        } finally {
                // Runs whether login returns normally or throws.
                clientFactory.releaseClient(request);

        }
    }

    @Override
    public SuccessData doLogout(HttpServletRequest request, HttpStatusHolder statusHolder,Annotation annotation) throws ApiException {
        // The client is released whether logout returns normally or throws.
        IConfigClient requestClient = clientFactory.getClientInstance(request);
        String token;
        try {
            token = requestClient.ctmLogout(request);
        } finally {
            clientFactory.releaseClient(request);
        }
        // The token returned by ctmLogout is included in the success message.
        return ResponseHelper.buildSuccessData("Successfully logged out from session " + token);
    }

    @Override
    public SuccessData updateMyPassword(PasswordsObject passwordsObject, HttpServletRequest request, HttpStatusHolder statusHolder,Annotation annotation)  throws ApiException {
        logger.debug("starting updateMyPassword...");
        try {
            // Any exception from the service, including an ApiException it throws, is passed to
            // ExceptionHelper with its own message.
            return configSessionService.updateMyPassword(passwordsObject.getUser(), passwordsObject.getCurrentPassword(), passwordsObject.getNewPassword(), request,annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, e.getMessage());
        }
    }

}
