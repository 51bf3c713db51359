// Part of the EM stand-in (the EM is not rebuilt): the MFT component of an agent as the EM reaches
// it with the B2B requests. Per component (the destination's NodeID) it keeps, under the state's
// "mft" section, one entry per kind: an object of items by name for "<kind>/<name>" requests, or
// the kind's settings object for an update of "<kind>" alone. An agent that is no hub yet joins a
// cluster (an update of "clusters") in the background: that answer comes through polling.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.DestinationCtmcmType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestRequestType;
import com.zaldetra.appdev.server.xsd.aft.CtmcmMftB2BRestResponseType;
import com.zaldetra.appdev.server.xsd.aft.ObjectFactory;
import com.zaldetra.emstandin.Deferred;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class MftHandler implements EmRequestHandler {
    private static final String CREATE = "Ctmcm_mft_b2b_rest_create_request";
    private static final String UPDATE = "Ctmcm_mft_b2b_rest_update_request";
    private static final String DELETE = "Ctmcm_mft_b2b_rest_delete_request";
    private static final String GET = "Ctmcm_mft_b2b_rest_get_request";
    /** Marks a kind's entry that holds its settings object rather than its items. */
    private static final String SETTINGS = "_settings";

    public Set<String> actions() {
        return Set.of(CREATE, UPDATE, DELETE, GET);
    }

    public Object handle(EmRequest request) throws EmError {
        CtmcmMftB2BRestRequestType body = request.body(CtmcmMftB2BRestRequestType.class);
        ObjectNode component = component(request);
        String path = body.getPath() == null ? "" : body.getPath().trim();
        int slash = path.indexOf('/');
        String kind = slash < 0 ? path : path.substring(0, slash);
        String name = slash < 0 ? null : path.substring(slash + 1);
        if (kind.isEmpty() || "".equals(name)) {
            throw new EmError("MFT_BAD_PATH", "The MFT request path '" + path + "' names no kind or item");
        }
        JsonNode json = parse(body.getJson());
        JsonNode entry = component.get(kind);
        String answer;
        JsonNode computed = GET.equals(request.action) && name != null ? computed(kind, name, json, entry == null ? null : entry.get(SETTINGS)) : null;
        boolean joins = UPDATE.equals(request.action) && name == null && kind.equals("clusters") && !"enabled".equals(module(request).path("attributes").path("B2BActivated").asText());
        if (name == null) {
            if (GET.equals(request.action) && kind.equals("hubs")) {
                answer = hub(request).toString();
            } else if (GET.equals(request.action)) {
                answer = entry == null ? "[]" : entry.has(SETTINGS) ? entry.get(SETTINGS).toString() : itemsOf(entry).toString();
            } else if (UPDATE.equals(request.action) && json != null && kind.equals("hubs")) {
                ObjectNode attributes = module(request).with("attributes");
                attributes.put("B2BActivated", json.path("B2BActivated").asText(attributes.path("B2BActivated").asText()));
                String site = json.path("B2B_HubSiteName").asText(attributes.path("B2B_HubSiteName").asText());
                if (site.isEmpty()) {
                    attributes.remove("B2B_HubSiteName");
                } else {
                    attributes.put("B2B_HubSiteName", site);
                }
                answer = hub(request).toString();
            } else if (UPDATE.equals(request.action) && json != null) {
                component.putObject(kind).set(SETTINGS, json);
                answer = json.toString();
            } else {
                throw new EmError("MFT_BAD_PATH", "The MFT request path '" + path + "' names no item");
            }
        } else if (computed != null) {
            answer = computed.toString();
        } else {
            ObjectNode items = entry instanceof ObjectNode o ? o : component.putObject(kind);
            JsonNode item = items.get(name);
            if (CREATE.equals(request.action)) {
                if (item != null) {
                    throw new EmError("MFT_ITEM_EXISTS", kind + " " + name + " already exists");
                }
                items.set(name, json == null ? EmState.JSON.createObjectNode() : json);
            } else if (item == null) {
                throw new EmError("MFT_ITEM_NOT_FOUND", kind + " " + name + " is not defined");
            } else if (UPDATE.equals(request.action)) {
                if (item instanceof ObjectNode o && json instanceof ObjectNode changes) {
                    o.setAll(changes);
                } else if (json != null) {
                    items.set(name, json);
                }
            } else if (DELETE.equals(request.action)) {
                items.remove(name);
            }
            answer = items.has(name) ? items.get(name).toString() : item.toString();
        }
        CtmcmMftB2BRestResponseType response = new CtmcmMftB2BRestResponseType();
        response.setJson(answer);
        Object element = new ObjectFactory().createCtmcmMftB2BRestResponse(response);
        return joins ? new Deferred(element) : element;
    }

    /** The state of the destination's MFT component; the EM's error when the agent holds none. */
    private static ObjectNode component(EmRequest request) throws EmError {
        DestinationCtmcmType cm = request.destination == null ? null : request.destination.getCTMCM();
        if (cm == null || cm.getNodeID() == null) {
            throw new EmError("MFT_NO_DESTINATION", "The MFT request names no MFT component");
        }
        if (module(request) == null) {
            throw new EmError("MFT_NOT_INSTALLED", "MFT is not available on agent " + cm.getNodeID());
        }
        ObjectNode mft = request.state.object("mft");
        return mft.get(cm.getNodeID()) instanceof ObjectNode o ? o : mft.putObject(cm.getNodeID());
    }

    /** The agent's MFT module in the topology state (its "cms" entry of FILE_TRANS). */
    private static ObjectNode module(EmRequest request) throws EmError {
        DestinationCtmcmType cm = request.destination.getCTMCM();
        ObjectNode agent = request.state.agent(request.state.server(cm.getName()), cm.getNodeID());
        return EmState.find(agent.withArray("cms"), "applType", "FILE_TRANS");
    }

    /** What the hub reports of itself: its "hub" entry with its B2B attributes. */
    private static ObjectNode hub(EmRequest request) throws EmError {
        ObjectNode module = module(request);
        ObjectNode hub = module.path("hub") instanceof ObjectNode o ? o.deepCopy() : EmState.JSON.createObjectNode();
        module.path("attributes").fields().forEachRemaining(attribute -> hub.set(attribute.getKey(), attribute.getValue()));
        return hub;
    }

    private static ArrayNode itemsOf(JsonNode items) {
        ArrayNode list = EmState.JSON.createArrayNode();
        items.fields().forEachRemaining(item -> {
            if (!item.getKey().equals(SETTINGS)) {
                list.add(item.getValue());
            }
        });
        return list;
    }

    /**
     * What only the component's host can answer: whether an SFTP home directory exists there, and
     * a user's home directory under the configured root ("homeDirectoryRoot", else /home).
     */
    private static JsonNode computed(String kind, String name, JsonNode query, JsonNode settings) {
        if (kind.equals("ftsSettings") && name.equals("sftpHomeDirectory") && query != null) {
            return EmState.JSON.createObjectNode().put("exists", java.nio.file.Files.isDirectory(java.nio.file.Path.of(query.path("directoryPath").asText("/nonexistent"))));
        }
        if (kind.equals("configuration") && name.equals("homeDirectory") && query != null) {
            return EmState.JSON.createObjectNode().put("homeDirectory", (settings == null ? "/home" : settings.path("homeDirectoryRoot").asText("/home")) + "/" + query.path("userName").asText());
        }
        return null;
    }

    private static JsonNode parse(String json) throws EmError {
        try {
            return json == null || json.isBlank() ? null : EmState.JSON.readTree(json);
        } catch (Exception e) {
            throw new EmError("MFT_BAD_JSON", "The MFT request carries no valid JSON: " + e.getMessage());
        }
    }
}
