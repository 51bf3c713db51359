// Stand-in for the EM client library's session: holds the EM address from the parameter list
// (ServerURL=<url>, ...), logs in over UserSession (challenge, then register) and keeps the
// session token and the register response.
package com.zaldetra.ctmem.thriftclient;

import com.zaldetra.ctmem.callbackservice.ClientCallbackService;
import com.zaldetra.ctmem.security.EMPasswordMgr;
import com.zaldetra.ctmem.security.EMPasswordReq;
import com.zaldetra.ctmem.thrift.AquireChallengeResponse;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EMThriftSession {
    private static final Logger logger = LoggerFactory.getLogger(EMThriftSession.class);
    private static final int RC_OK = 1;

    private static String clientTypeStr = "";
    private static String clientVersion = "9.0.22.000";
    private static EMThriftSession defaultLocalInstance;

    private final Map<String, String> params = new HashMap<>();
    private final ThriftClientFactory clientFactory;
    private final ClientCallbackService callbackService = new ClientCallbackService(this);
    private volatile String sessionToken = "";
    private volatile RegisterResponse registerResponse;
    private volatile KeepAliveThread keepAliveThread;
    private int timeout;

    public EMThriftSession(List<String> serverParameters) {
        for (String p : serverParameters) {
            int eq = p.indexOf('=');
            if (eq > 0) {
                params.put(p.substring(0, eq), p.substring(eq + 1));
            }
        }
        clientFactory = new ThriftClientFactory(params.get("ServerURL"));
        logger.debug("EM session parameters: {}", params);
    }

    /** The shared session of this process, on the EM server URL of the system property ServerURL. */
    public static synchronized EMThriftSession getDefaultLocalInstance() {
        if (defaultLocalInstance == null) {
            List<String> p = new ArrayList<>();
            if (System.getProperty("ServerURL") != null) {
                p.add("ServerURL=" + System.getProperty("ServerURL"));
            }
            defaultLocalInstance = new EMThriftSession(p);
        }
        return defaultLocalInstance;
    }

    /**
     * Logs in: acquires a challenge, sends the password proof built from it and keeps the token
     * the EM gives back. keepAlive starts a thread renewing the token; the callback service starts
     * on its first registration whatever callbacks says. Returns true on success.
     */
    public boolean activate(String user, String password, boolean keepAlive, boolean callbacks) throws TException {
        UserSession.Client userSession = clientFactory.getUserSessionClient();
        String proof = passwordProof(userSession, password);
        registerResponse = userSession.IDL_Register(user, proof, EMHelpers.getClientHostName(), clientTypeStr, clientVersion, timeout);
        if (registerResponse.rc != RC_OK) {
            logger.debug("login of {} refused, rc {}: {}", user, registerResponse.rc, registerResponse.authMsg);
            sessionToken = "";
            return false;
        }
        sessionToken = registerResponse.sessionToken;
        if (keepAlive && timeout > 0) {
            keepAliveThread = new KeepAliveThread(this, timeout * 1000L / 2);
            keepAliveThread.start();
        }
        return true;
    }

    /** Logs in with the current password and sets a new one; keeps the token as activate does. */
    public boolean logonAndUpdatePassword(String user, String currentPassword, String newPassword) throws TException {
        UserSession.Client userSession = clientFactory.getUserSessionClient();
        String proof = passwordProof(userSession, currentPassword);
        String newHash = EMPasswordMgr.getInstance().getHash(newPassword);
        registerResponse = userSession.IDL_RegisterAndUpdatePassword(user, proof, newHash, EMHelpers.getClientHostName(), "",
                clientTypeStr, clientVersion, timeout);
        if (registerResponse.rc != RC_OK) {
            sessionToken = "";
            return false;
        }
        sessionToken = registerResponse.sessionToken;
        return true;
    }

    /** "sessionId:hash(hash(password) + challenge)" on a fresh challenge of the EM. */
    private static String passwordProof(UserSession.Client userSession, String password) throws TException {
        AquireChallengeResponse challenge = userSession.IDL_AquireChallenge();
        EMPasswordReq req = new EMPasswordReq();
        req.setPassword(password);
        req.setHashProperty("");
        req.setLoginType(EMPasswordReq.LoginUpdateType.LOGIN_TYPE);
        req.setChallenge(challenge.challenge);
        req.setSessionId(challenge.sessionId);
        return EMPasswordMgr.getInstance().BuildPasswordString(req);
    }

    public VerifyClientServerVersionResponse getVersionFromServer() throws TException {
        return clientFactory.getUserSessionClient().IDL_VerifyClientServerVersion(clientVersion, new ArrayList<>(), "");
    }

    public ThriftClientFactory getThriftClientFactory() {
        return clientFactory;
    }

    public ClientCallbackService getClientCallbackService() {
        return callbackService;
    }

    public KeepAliveThread get_keepAliveThread() {
        return keepAliveThread;
    }

    public String get_sessionToken() {
        return sessionToken;
    }

    public void set_sessionToken(String sessionToken) {
        this.sessionToken = sessionToken == null ? "" : sessionToken;
    }

    public RegisterResponse get_registerResponse() {
        return registerResponse;
    }

    public void set_timeout(int timeout) {
        this.timeout = timeout;
    }

    public void set_clientTypeStr(String clientType) {
        clientTypeStr = clientType;
    }

    public static String get_clientTypeStr() {
        return clientTypeStr;
    }

    public void set_clientVersion(String version) {
        clientVersion = version;
    }

    public static String get_clientVersion() {
        return clientVersion;
    }
}
