// Part of the EM stand-in (the EM is not rebuilt): the EM's topology computed from the state, the
// EM components, each workload server (CTM_Server) with its agents (CTM_Agent) and their control
// modules (CTM_CM), as Get_components_response and IDL_GetTopology answer it. The EM component holds
// its CMS, its database and the state's "components" (GUI servers, gateways) as sub-components; a
// workload server holds its database (its "database": name, host, isDBManager, replicationStatus,
// replicationMode) beside its agents. A component's status is the EM's code for its state ("0" OK ...
// "3" Error), its state the state's "state" (an agent's "status"). An agent carries the host groups it
// is a node of, an agentless host the agents it is reached through (its details' RJX agents).
package com.zaldetra.emstandin;

import com.fasterxml.jackson.databind.JsonNode;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.AttributesType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.ComponentsType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.SubComponentsType;
import com.zaldetra.emstandin.handlers.HighAvailabilityHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Topology {
    public static GetComponentsResponseType of(EmState state) {
        ComponentsType components = new ComponentsType();
        // The EM with its CMS and its components (GUI servers, gateways ...) as sub-components.
        JsonNode emNode = state.object("em");
        ComponentType em = component("EM", emNode.path("host").asText(), emNode.path("host").asText(), null, emNode);
        em.getAttributes().setFailOverMode(emNode.path("failoverMode").asText(null));
        SubComponentsType emParts = new SubComponentsType();
        emParts.getComponent().add(component("CMS", emNode.path("host").asText(), emNode.path("host").asText(), null, emNode));
        if (emNode.path("database").isObject()) {
            emParts.getComponent().add(database(emNode.path("database")));
        }
        for (JsonNode c : state.array("components")) {
            emParts.getComponent().add(component(c.path("type").asText(), c.path("name").asText(), c.path("host").asText(), null, c));
        }
        em.setSubComponents(emParts);
        components.getComponent().add(em);
        for (JsonNode server : state.array("servers")) {
            ComponentType ctm = component("CTM_Server", server.path("name").asText(), server.path("host").asText(), null, server);
            ctm.getAttributes().setPause(server.path("paused").asBoolean() ? "Y" : "N");
            ctm.getAttributes().setAdminAgentStatus(server.path("adminAgentStatus").asText("ACTIVE"));
            SubComponentsType agents = new SubComponentsType();
            JsonNode db = server.path("database");
            if (db.isObject()) {
                ctm.getAttributes().setDBHost(db.path("host").asText());
                ctm.getAttributes().setIsDBManager(db.path("isDBManager").asText(null));
                agents.getComponent().add(database(db));
            }
            for (JsonNode agent : server.path("agents")) {
                String nodeId = agent.path("nodeId").asText();
                // An agent is keyed by its server's name, its host and its node id.
                ComponentType ag = component("CTM_Agent", server.path("name").asText(), agent.path("host").asText(nodeId), nodeId, agent);
                // The host groups the agent is a node of, joined by commas.
                List<String> hostGroups = new ArrayList<>();
                for (JsonNode group : server.path("hostGroups")) {
                    for (JsonNode node : group.path("nodes").path("enhancedNodeID")) {
                        if (nodeId.equals(node.path("nodeID").asText())) {
                            hostGroups.add(group.path("name").asText());
                        }
                    }
                }
                if (!hostGroups.isEmpty()) {
                    ag.getAttributes().getAdditionalAttributes().getAttribute().add(attribute("HostGroups", String.join(",", hostGroups)));
                }
                SubComponentsType cms = new SubComponentsType();
                for (JsonNode cm : agent.path("cms")) {
                    ComponentType module = component("CTM_CM", cm.path("name").asText(), agent.path("host").asText(nodeId), nodeId, cm);
                    module.getComponentKey().setApplType(cm.path("applType").asText());
                    module.getComponentKey().setApplVer(cm.path("applVer").asText());
                    module.getComponentKey().setCMVer(cm.path("cmVer").asText());
                    cms.getComponent().add(module);
                }
                ag.setSubComponents(cms);
                agents.getComponent().add(ag);
            }
            for (JsonNode host : server.path("agentlessHosts")) {
                String nodeId = host.path("nodeId").asText();
                ComponentType remote = component("CTM_RJX_REMOTE_HOST", server.path("name").asText(), nodeId, nodeId, host);
                // One RJX_AGENT attribute for each agent the host is reached through.
                for (JsonNode agent : host.path("details").path("rjxagents").path("nodeID")) {
                    remote.getAttributes().getAdditionalAttributes().getAttribute().add(attribute("RJX_AGENT", agent.asText()));
                }
                agents.getComponent().add(remote);
            }
            ctm.setSubComponents(agents);
            components.getComponent().add(ctm);
        }
        GetComponentsResponseType response = new GetComponentsResponseType();
        response.setComponents(components);
        HighAvailabilityHandler.decorate(state, response);
        return response;
    }

    /** A database, keyed by its name and host, with its replication status and mode. */
    private static ComponentType database(JsonNode db) {
        ComponentType database = component("Database", db.path("name").asText(), db.path("host").asText(), null, db);
        database.getAttributes().setIsDBManager(db.path("isDBManager").asText(null));
        database.getAttributes().setReplicationStatus(db.path("replicationStatus").asText(null));
        database.getAttributes().setReplicationMode(db.path("replicationMode").asText(null));
        return database;
    }

    private static ComponentType component(String type, String name, String host, String nodeId, JsonNode node) {
        ComponentKeyType key = new ComponentKeyType();
        key.setType(type);
        key.setName(name);
        key.setHost(host);
        key.setNodeID(nodeId);
        ComponentsAttributesType attributes = new ComponentsAttributesType();
        attributes.setVersion(node.path("version").asText(null));
        String state = node.path("state").asText(node.path("status").asText(null));
        attributes.setCurrentState(state);
        attributes.setDesiredState(node.path("desiredState").asText(null));
        attributes.setStatus(statusCode(state));
        attributes.setStatusMessage(node.path("statusMessage").asText(""));
        attributes.setOSType(node.path("platform").asText(null));
        attributes.setAdditionalAttributes(attributes(node.path("attributes")));
        ComponentType component = new ComponentType();
        component.setComponentKey(key);
        component.setAttributes(attributes);
        return component;
    }

    /** The status code of a component in that state, as the EM gives it: 0 OK, 1 Information, 2 Warning, 3 Error. */
    private static String statusCode(String state) {
        if (state == null) {
            return null;
        }
        switch (state) {
            case "Up":
            case "Available":
            case "Connected":
                return "0";
            case "Ignored":
            case "Disabled":
                return "1";
            case "Down":
            case "Unavailable":
            case "Disconnected":
                return "3";
            default:
                return "2";
        }
    }

    /** The object's fields (name -> value) as the schema's attributes. */
    public static AttributesType attributes(JsonNode fields) {
        AttributesType attributes = new AttributesType();
        for (Map.Entry<String, JsonNode> field : fields.properties()) {
            attributes.getAttribute().add(attribute(field.getKey(), field.getValue().asText()));
        }
        return attributes;
    }

    private static AttributeType attribute(String name, String value) {
        AttributeType attribute = new AttributeType();
        attribute.setName(name);
        attribute.setValue(value);
        return attribute;
    }
}
