// Part of the EM stand-in (the EM is not rebuilt): the EM's own components (gateways of the servers,
// GUI servers ...) in the state's "components" (type, name, host, state, desiredState, checkInterval,
// additionalParameters): create, read, update and delete.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.CreateEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.DeleteEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.GetEmComponentRequestType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.UpdateEmComponentRequestType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.util.Set;

public class GatewaysHandler implements EmRequestHandler {
    public Set<String> actions() {
        return Set.of("Create_em_component_request", "Get_em_component_request", "Update_em_component_request", "Delete_em_component_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ArrayNode components = request.state.array("components");
        switch (request.action) {
            case "Create_em_component_request": {
                EmComponentDefType def = request.body(CreateEmComponentRequestType.class).getComponentDef();
                if (find(components, def.getType(), def.getName(), def.getHost()) != null) {
                    throw new EmError("Duplicate Component: " + def.getType() + " " + def.getName() + " on " + def.getHost());
                }
                if ("Gateway".equalsIgnoreCase(def.getType())) {
                    request.state.server(def.getName());
                }
                ObjectNode component = components.addObject().put("type", def.getType()).put("name", def.getName()).put("host", def.getHost())
                        .put("state", def.getDesiredState());
                update(component, def);
                return "<Create_em_component_response/>";
            }
            case "Update_em_component_request": {
                EmComponentDefType def = request.body(UpdateEmComponentRequestType.class).getComponentDef();
                update(existing(components, def.getType(), def.getName(), def.getHost()), def);
                return "<Update_em_component_response/>";
            }
            case "Get_em_component_request": {
                ComponentKeyType key = request.body(GetEmComponentRequestType.class).getComponentKey();
                JsonNode component = existing(components, key.getType(), key.getName(), key.getHost());
                EmComponentDefType def = new EmComponentDefType();
                def.setType(component.path("type").asText());
                def.setName(component.path("name").asText());
                def.setHost(component.path("host").asText());
                def.setDesiredState(component.path("desiredState").asText());
                def.setCheckInterval(component.path("checkInterval").asText(null));
                def.setAdditionalParameters(component.path("additionalParameters").asText(""));
                def.setInvokeCommand(component.path("invokeCommand").asText(null));
                def.setOSType(component.path("osType").asText("Unix"));
                GetEmComponentResponseType response = new GetEmComponentResponseType();
                response.setComponentDef(def);
                return new ObjectFactory().createGetEmComponentResponse(response);
            }
            default: {
                ComponentKeyType key = request.body(DeleteEmComponentRequestType.class).getComponentKey();
                JsonNode component = find(components, key.getType(), key.getName(), key.getHost());
                if (component == null) {
                    // the EM's delete names a missing component "Component not found"
                    throw new EmError("Component not found: " + key.getType() + " " + key.getName() + " on " + key.getHost() + " is not defined");
                }
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i) == component) {
                        components.remove(i);
                        break;
                    }
                }
                return new ObjectFactory().createDeleteEmComponentResponse(new DeleteEmComponentResponseType());
            }
        }
    }

    private static void update(ObjectNode component, EmComponentDefType def) {
        component.put("desiredState", def.getDesiredState()).put("checkInterval", def.getCheckInterval())
                .put("additionalParameters", def.getAdditionalParameters()).put("invokeCommand", def.getInvokeCommand()).put("osType", def.getOSType());
    }

    private static ObjectNode find(ArrayNode components, String type, String name, String host) {
        for (JsonNode c : components) {
            if (c.path("type").asText().equalsIgnoreCase(type) && c.path("name").asText().equals(name) && (host == null || c.path("host").asText().equalsIgnoreCase(host))) {
                return (ObjectNode) c;
            }
        }
        return null;
    }

    private static ObjectNode existing(ArrayNode components, String type, String name, String host) throws EmError {
        ObjectNode component = find(components, type, name, host);
        if (component == null) {
            throw new EmError("Component " + type + " " + name + " on " + host + " is not defined");
        }
        return component;
    }
}
