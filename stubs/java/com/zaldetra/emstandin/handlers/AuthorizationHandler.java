// Part of the EM stand-in (the EM is not rebuilt): answers the EM's request for its actions
// authorizations table, the state's "actionsAuth" (action, privilege, accessLevel).
package com.zaldetra.emstandin.handlers;

import com.zaldetra.appdev.server.xsd.ActionAuthType;
import com.zaldetra.appdev.server.xsd.GetActionsAuthResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.util.Set;

public class AuthorizationHandler implements EmRequestHandler {
    public Set<String> actions() {
        return Set.of("Get_actions_auth_request");
    }

    public Object handle(EmRequest request) {
        GetActionsAuthResponseType response = new GetActionsAuthResponseType();
        request.state.array("actionsAuth").forEach(row -> {
            ActionAuthType record = new ActionAuthType();
            record.setAction(row.path("action").asText());
            record.setPrivilege(row.path("privilege").asText());
            record.setAccessLevel(row.path("accessLevel").asText());
            response.getActionAuth().add(record);
        });
        return new ObjectFactory().createGetActionsAuthResponse(response);
    }
}
