// Part of the EM stand-in (the EM is not rebuilt): the EM's UserSession service. Login is the
// challenge and register of the EM client library: the client proves its password as
// "sessionId:sha256(sha256(password) + challenge)" on a challenge this service handed out.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.security.EMPasswordMgr;
import com.zaldetra.ctmem.thrift.AquireChallengeResponse;
import com.zaldetra.ctmem.thrift.CallbackMessage;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserSessionService {
    static final int RC_OK = 1;
    static final int RC_REFUSED = 2;

    private final EmContext em;
    /** Challenges handed out and not used yet: session id -> challenge. */
    private final Map<String, String> challenges = new HashMap<>();

    public UserSessionService(EmContext em) {
        this.em = em;
    }

    public AquireChallengeResponse IDL_AquireChallenge() {
        String sessionId = UUID.randomUUID().toString();
        String challenge = UUID.randomUUID().toString();
        challenges.put(sessionId, challenge);
        return new AquireChallengeResponse(sessionId, challenge);
    }

    public RegisterResponse IDL_Register(String userName, String password, String clientHostName, String clientType, String clientVersion, long timeout) {
        ObjectNode user = checkProof(userName, password);
        if (user == null) {
            return new RegisterResponse(RC_REFUSED, "Invalid user name or password", "");
        }
        return new RegisterResponse(RC_OK, "", open(user));
    }

    public RegisterResponse IDL_RegisterAndUpdatePassword(String userName, String password, String newPassword, String clientHostName, String clientInfo, String clientType, String clientVersion, long timeout) {
        ObjectNode user = checkProof(userName, password);
        if (user == null) {
            return new RegisterResponse(RC_REFUSED, "Invalid user name or password", "");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return new RegisterResponse(RC_REFUSED, "The new password is empty", "");
        }
        user.remove("password");
        user.put("passwordHash", newPassword);
        return new RegisterResponse(RC_OK, "", open(user));
    }

    public void IDL_Unregister(String token) throws EmError {
        em.userOf(token);
        em.sessions.remove(token);
    }

    public void IDL_ClientKeepAlive(String token) throws EmError {
        em.userOf(token);
    }

    public boolean IDL_IsSessionValid(String token) {
        return token != null && em.sessions.containsKey(token);
    }

    public VerifyClientServerVersionResponse IDL_VerifyClientServerVersion(String clientVersion, List<String> clientPatches, String clientInfo) {
        String version = em.state.object("em").path("version").asText();
        return new VerifyClientServerVersionResponse(RC_OK, version, new ArrayList<>(), version);
    }

    /** The calls queued for the asked contexts, each handed out once. */
    public List<CallbackMessage> IDL_GetCallbacks(String token, List<String> ctxs, int waitMillis) throws EmError {
        em.userOf(token);
        List<CallbackMessage> due = new ArrayList<>();
        em.callbacks.removeIf(call -> ctxs.contains(call.ctx) && due.add(call));
        return due;
    }

    private String open(ObjectNode user) {
        String token = UUID.randomUUID().toString();
        em.sessions.put(token, user.path("name").asText());
        return token;
    }

    /** The user whose password the proof shows, or null; each challenge serves once. */
    private ObjectNode checkProof(String userName, String proof) {
        ObjectNode user = EmState.find(em.state.array("users"), "name", userName);
        int colon = proof == null ? -1 : proof.indexOf(':');
        if (user == null || colon < 0 || !(user.has("password") || user.has("passwordHash"))) {
            return null;
        }
        String challenge = challenges.remove(proof.substring(0, colon));
        if (challenge == null) {
            return null;
        }
        EMPasswordMgr hasher = EMPasswordMgr.getInstance();
        String hash = user.has("passwordHash") ? user.path("passwordHash").asText() : hasher.getHash(user.path("password").asText());
        return proof.substring(colon + 1).equals(hasher.getHash(hash + challenge)) ? user : null;
    }
}
