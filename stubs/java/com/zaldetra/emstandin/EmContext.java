// Part of the EM stand-in (the EM is not rebuilt): what every service and handler shares, the
// state, the open sessions (token -> user name) and the calls back to clients not fetched yet.
package com.zaldetra.emstandin;

import com.zaldetra.ctmem.thrift.CallbackMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EmContext {
    public final EmState state;
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Calls back to a client context (e.g. an ArchiveCallback answer), handed out by UserSession.IDL_GetCallbacks. */
    public final List<CallbackMessage> callbacks = new ArrayList<>();

    public EmContext(EmState state) {
        this.state = state;
    }

    /** The user of an open session, or the EM's error for an unknown token. */
    public String userOf(String token) throws EmError {
        String user = token == null ? null : sessions.get(token);
        if (user == null) {
            throw new EmError("USER_NOT_AUTHORIZED", "the user session is not valid, please log in again");
        }
        return user;
    }
}
