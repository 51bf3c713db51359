// Part of the EM stand-in (the EM is not rebuilt): the EM's AuthToken service, whether the
// session's user may do a token operation. The user's "roles" and their "privileges" in the state
// (privilege -> ACCESS_NONE, BROWSE_ACCESS, UPDATE_ACCESS or FULL_ACCESS) must grant each required
// permission, written "PRIVILEGE" (any access) or "PRIVILEGE:LEVEL" (that level or more), several
// comma-separated. An agent token operation is answered per agent, for the agents the state knows.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.GetTokenAuthorizationsDataResponse;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsData;
import com.zaldetra.ctmem.thrift.TokenAuthorizationsDataResponseStruct;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.List;

public class AuthTokenService {
    private final EmContext em;

    public AuthTokenService(EmContext em) {
        this.em = em;
    }

    public boolean IDL_IsAllowedTokenOperation(String token, String requiredPermissions) throws EmError {
        ObjectNode user = user(token);
        if (requiredPermissions == null || requiredPermissions.isBlank()) {
            throw new EmError("No permission is named");
        }
        for (String permission : requiredPermissions.split(",")) {
            if (!holds(user, permission)) {
                return false;
            }
        }
        return true;
    }

    public boolean IDL_IsAllowedCTMTokenOperation(String token, String authTokenConstant) throws EmError {
        return holds(user(token), authTokenConstant);
    }

    public GetTokenAuthorizationsDataResponse IDL_IsAllowedAgentTokenOperation(String token, String authTokenConstant, List<TokenAuthorizationsData> data) throws EmError {
        boolean allowed = holds(user(token), authTokenConstant);
        GetTokenAuthorizationsDataResponse response = new GetTokenAuthorizationsDataResponse(UserSessionService.RC_OK, new ArrayList<>());
        for (TokenAuthorizationsData agent : data) {
            boolean known = false;
            for (JsonNode server : em.state.array("servers")) {
                known |= EmState.find(((ObjectNode) server).withArray("agents"), "nodeId", agent.name) != null;
            }
            response.addToTokenAuthDataResponse(new TokenAuthorizationsDataResponseStruct(allowed && known));
        }
        return response;
    }

    private ObjectNode user(String token) throws EmError {
        String name = em.userOf(token);
        ObjectNode user = EmState.find(em.state.array("users"), "name", name);
        if (user == null) {
            throw new EmError("USER_NOT_FOUND", "User " + name + " is not defined");
        }
        return user;
    }

    /** True when one of the user's roles holds the privilege at the level asked or more. */
    private boolean holds(ObjectNode user, String permission) throws EmError {
        String[] parts = (permission == null ? "" : permission).trim().split(":", 2);
        if (parts[0].isEmpty()) {
            throw new EmError("No permission is named");
        }
        int needed = parts.length > 1 ? level(parts[1]) : AuthLevelEnum.BROWSE_ACCESS.getValue();
        for (JsonNode roleName : user.path("roles")) {
            ObjectNode role = EmState.find(em.state.array("roles"), "name", roleName.asText());
            JsonNode granted = role == null ? null : role.path("privileges").get(parts[0]);
            if (granted != null && level(granted.asText()) >= needed) {
                return true;
            }
        }
        return false;
    }

    private static int level(String name) throws EmError {
        try {
            return AuthLevelEnum.valueOf(name.trim().toUpperCase()).getValue();
        } catch (IllegalArgumentException e) {
            throw new EmError("Access level " + name + " is not known");
        }
    }
}
