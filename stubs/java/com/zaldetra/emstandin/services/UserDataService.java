// Part of the EM stand-in (the EM is not rebuilt): the EM's UserData service, the preferences of
// each user of the state ("users": ..., "preferences": {name: value}).
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.GetUserPrefResponse;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmState;

import java.util.ArrayList;
import java.util.List;

public class UserDataService {
    private final EmContext em;

    public UserDataService(EmContext em) {
        this.em = em;
    }

    public GetUserPrefResponse IDL_GetUserPref(String token, String userName) throws EmError {
        List<Attr> preferences = new ArrayList<>();
        preferences(token, userName).properties().forEach(p -> preferences.add(new Attr(p.getKey(), p.getValue().asText())));
        return new GetUserPrefResponse(UserSessionService.RC_OK, preferences);
    }

    public void IDL_CreateOrUpdateUserPref(String token, String userName, List<Attr> userPreferences) throws EmError {
        ObjectNode preferences = preferences(token, userName);
        userPreferences.forEach(attr -> preferences.put(attr.Name, attr.Value));
    }

    private ObjectNode preferences(String token, String userName) throws EmError {
        em.userOf(token);
        ObjectNode user = EmState.find(em.state.array("users"), "name", userName);
        if (user == null) {
            throw new EmError("User " + userName + " is not defined");
        }
        return user.withObject("/preferences");
    }
}
