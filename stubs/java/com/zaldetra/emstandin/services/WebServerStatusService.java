// Part of the EM stand-in (the EM is not rebuilt): the EM's WebServerStatus service, the ping of an
// EM server by type (GUI_Server, CMS, Gateway) and name (empty: any of that type). The CMS is the
// EM that answers; another server answers when the state's "components" hold it up.
package com.zaldetra.emstandin.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.emstandin.EmContext;

public class WebServerStatusService {
    private final EmContext em;

    public WebServerStatusService(EmContext em) {
        this.em = em;
    }

    public boolean IDL_PingServer(String serverType, String serverName) {
        if ("CMS".equalsIgnoreCase(serverType)) {
            return true;
        }
        for (JsonNode c : em.state.array("components")) {
            if (c.path("type").asText().equalsIgnoreCase(serverType) && (serverName == null || serverName.isEmpty() || serverName.equals(c.path("name").asText()))
                    && "Up".equalsIgnoreCase(c.path("state").asText())) {
                return true;
            }
        }
        return false;
    }
}
