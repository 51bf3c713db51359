/*
 * Wraps one EMThriftSession and manages the token it carries. Setup stores a request's token.
 * Deactivation can unregister the token with the EM, and it always clears the token; close
 * deactivates without logout. Callback registration and token checks go through the session's
 * callback service and its user-session client. The web server base URL comes from the configured
 * EM address, not from the request.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.security.EMPasswordMgr;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * The session part of the EM clients: binds a session to a request's token and detaches it again.
 */
public class ThriftSessionClientImpl implements ThriftSessionClient {

    private static final Logger logger = LoggerFactory.getLogger(ThriftSessionClientImpl.class);

    private final EMThriftSession session;

    public ThriftSessionClientImpl(EMThriftSession session) {
        this.session = session;
    }

    @Override
    public EMThriftSession getSession() {
        return session;
    }

    @Override
    public void setupThriftSession(String token, String clientHost) {
        logger.trace("setting up thrift session for client {}", clientHost);
        // A null token is stored as the empty string, which deactivateThriftSession then treats as
        // having no token.
        session.set_sessionToken(token == null ? "" : token);
    }

    @Override
    public void setupThriftSession(HttpServletRequest request) throws ApiException {
        // A request without a token (login) gets a session with none.
        if (request != null && CommonClient.isRequestHasToken(request)) {
            // The remote address only feeds the trace log of the other overload. When the request
            // has no token, this method sets nothing, so the session keeps the token it already
            // held.
            setupThriftSession(CommonClient.tryGetTokenFromRequest(request), request.getRemoteAddr());
        }
    }

    @Override
    public void deactivateThriftSession(boolean withoutLogout) {
        // Read before clearing, because the unregister call needs the token that is still bound.
        String token = session.get_sessionToken();
        // Unregistering happens only when logout is wanted and a non-empty token is bound. A
        // failure is only logged and does not stop the clearing below.
        if (!withoutLogout && token != null && !token.isEmpty()) {
            try {
                session.getThriftClientFactory().getUserSessionClient().IDL_Unregister(token);
            } catch (Exception e) {
                logger.warn("failed to unregister thrift token: {}", e.getMessage());
            }
        }
        // Cleared in every case, so afterwards the session carries no token even if unregistering
        // failed.
        session.set_sessionToken("");
    }

    @Override
    public void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister) {
        session.getClientCallbackService().registerCallback(ctx, serviceRegister);
    }

    @Override
    public void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister, String ifaceName) {
        session.getClientCallbackService().registerCallback(ctx, serviceRegister, ifaceName);
    }

    /**
     * The hash the EM checks challenge answers with, as the EM client library makes it.
     */
    @Override
    public String getHash(String input) throws Exception {
        return EMPasswordMgr.getInstance().getHash(input);
    }

    @Override
    public boolean isTokenValid(String emtoken) {
        try {
            // Any exception gives false, so an unreachable EM reads the same as an invalid token.
            return session.getThriftClientFactory().getUserSessionClient().IDL_IsSessionValid(emtoken);
        } catch (Exception e) {
            logger.debug("token validation failed: {}", e.getMessage());
            return false;
        }
    }

    /**
     * The EM web server is reached at the configured EM address.
     */
    @Override
    public String getWebServerBaseUrl(HttpServletRequest request) throws ApiException {
        // The static setting is read on each call, so a change to it shows up on the next request.
        String url = RunEnvironment.thriftServerURL;
        // A null value, or the value that marks the address as not redefined, counts as
        // unconfigured and answers 503.
        if (url == null || "THRIFT_SERVER_URL_IS_NOT_REDEFINED".equals(url)) {
            throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE, "The EM web server address is not configured");
        }
        // Removes one trailing slash so callers can append paths: "host/base/" becomes
        // "host/base", and "host/base//" still keeps one slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    @Override
    public void close() {
        // Passes true, so closing only detaches the token and leaves the EM login in place.
        deactivateThriftSession(true);
    }
}
