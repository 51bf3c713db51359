// Part of the EM stand-in (the EM is not rebuilt): what every service and handler shares, the
// state and the open sessions (token -> user name).
package com.zaldetra.emstandin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EmContext {
    public final EmState state;
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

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
