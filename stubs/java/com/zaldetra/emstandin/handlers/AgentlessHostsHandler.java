// Part of the EM stand-in (the EM is not rebuilt): a workload server's agentless (remote) hosts,
// kept under each server's "agentlessHosts" (nodeId, status Available or Disabled, the schema's
// details); the topology lists them as CTM_RJX_REMOTE_HOST components in that state.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostRequestType;
import com.zaldetra.appdev.server.xsd.AuthorizeRemoteHostResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxAddHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDeleteHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxDisableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxEnableHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxGetHostDetailsResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxPingHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxPingHostResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxRemotehostDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxTestHostRequestType;
import com.zaldetra.appdev.server.xsd.CtmrjxTestHostResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxUpdateHostRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class AgentlessHostsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmrjx_add_host_request", "Ctmrjx_update_host_request", "Ctmrjx_delete_host_request", "Ctmrjx_enable_host_request",
                "Ctmrjx_disable_host_request", "Ctmrjx_get_host_details_request", "Ctmrjx_ping_host_request", "Ctmrjx_test_host_request",
                "Authorize_remote_host_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode server = request.state.server(request.serverName());
        ArrayNode hosts = server.withArray("agentlessHosts");
        switch (request.action) {
            case "Ctmrjx_add_host_request": {
                CtmrjxAddHostRequestType add = request.body(CtmrjxAddHostRequestType.class);
                ObjectNode host = EmState.find(hosts, "nodeId", add.getNodeID());
                if (host != null && !Boolean.TRUE.equals(add.isForceOverriding())) {
                    throw new EmError("Agentless host " + add.getNodeID() + " already exists");
                }
                if (host == null) {
                    host = hosts.addObject().put("nodeId", add.getNodeID()).put("status", "Available");
                }
                host.set("details", EmState.JSON.valueToTree(add.getDetails()));
                break;
            }
            case "Ctmrjx_update_host_request": {
                CtmrjxUpdateHostRequestType update = request.body(CtmrjxUpdateHostRequestType.class);
                existing(hosts, update.getNodeID(), server).set("details", EmState.JSON.valueToTree(update.getDetails()));
                break;
            }
            case "Ctmrjx_delete_host_request": {
                String nodeId = request.body(CtmrjxDeleteHostRequestType.class).getNodeID();
                existing(hosts, nodeId, server);
                EmState.remove(hosts, "nodeId", nodeId);
                break;
            }
            case "Ctmrjx_enable_host_request":
                existing(hosts, request.body(CtmrjxEnableHostRequestType.class).getNodeID(), server).put("status", "Available");
                break;
            case "Ctmrjx_disable_host_request":
                existing(hosts, request.body(CtmrjxDisableHostRequestType.class).getNodeID(), server).put("status", "Disabled");
                break;
            case "Ctmrjx_get_host_details_request": {
                ObjectNode host = existing(hosts, request.body(CtmrjxGetHostDetailsRequestType.class).getNodeID(), server);
                CtmrjxGetHostDetailsResponseType response = new CtmrjxGetHostDetailsResponseType();
                response.setDetails(EmState.JSON.treeToValue(host.path("details"), CtmrjxRemotehostDetailsType.class));
                return FACTORY.createCtmrjxGetHostDetailsResponse(response);
            }
            case "Ctmrjx_ping_host_request": {
                ObjectNode host = existing(hosts, request.body(CtmrjxPingHostRequestType.class).getNodeID(), server);
                CtmrjxPingHostResponseType response = new CtmrjxPingHostResponseType();
                response.setState(host.path("status").asText());
                return FACTORY.createCtmrjxPingHostResponse(response);
            }
            case "Ctmrjx_test_host_request": {
                // A host answers when it is defined here or one the state's "remoteHosts" lists (reachable, not yet defined).
                String nodeId = request.body(CtmrjxTestHostRequestType.class).getNodeID();
                boolean known = EmState.find(hosts, "nodeId", nodeId) != null || EmState.find(request.state.array("remoteHosts"), "host", nodeId) != null;
                CtmrjxTestHostResponseType response = new CtmrjxTestHostResponseType();
                response.setState(known ? "Available" : "Unavailable");
                return FACTORY.createCtmrjxTestHostResponse(response);
            }
            default: {
                AuthorizeRemoteHostRequestType authorize = request.body(AuthorizeRemoteHostRequestType.class);
                // Run by the access agent the request is addressed to (or by the server's own host).
                String agent = AgentDiagnosticsHandler.nodeId(request);
                if (agent != null && !agent.equalsIgnoreCase(server.path("host").asText())) {
                    request.state.agent(server, agent);
                }
                AuthorizeRemoteHostResponseType response = new AuthorizeRemoteHostResponseType();
                response.setRetcode(0);
                response.setStdout("authorized" + String.join("", authorize.getParameters().getParm()));
                return FACTORY.createAuthorizeRemoteHostResponse(response);
            }
        }
        return "<" + request.action.replace("_request", "_response") + "/>";
    }

    private static ObjectNode existing(ArrayNode hosts, String nodeId, ObjectNode server) throws EmError {
        ObjectNode host = EmState.find(hosts, "nodeId", nodeId);
        if (host == null) {
            throw new EmError("Agentless host " + nodeId + " is not defined in server " + server.path("name").asText());
        }
        return host;
    }
}
