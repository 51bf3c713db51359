package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

/**
 * A Thrift session with the EM, bound to the user token of a request.
 */
public interface ThriftSessionClient extends AutoCloseable {

    /**
     * The session whose token setupThriftSession sets and deactivateThriftSession clears.
     */
    EMThriftSession getSession();

    void setupThriftSession(String token, String clientHost);

    /**
     * Leaves the session as it is when the request is null or carries no token.
     */
    void setupThriftSession(HttpServletRequest request) throws ApiException;

    /**
     * Detaches the session from its token; with withoutLogout false the token is also logged out
     * of the EM.
     */
    void deactivateThriftSession(boolean withoutLogout);

    void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister);

    void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister, String ifaceName);

    String getHash(String input) throws Exception;

    boolean isTokenValid(String emtoken);

    String getWebServerBaseUrl(HttpServletRequest request) throws ApiException;
}
