// Part of the EM stand-in (the EM is not rebuilt): the EM's control of a component, a workload server
// ("servers"), the EM itself (type EM or CMS, the state's "em") or another EM component
// ("components": GUI servers, gateways, services): start, stop, recycle and ignore set its desired
// and current state; a ctl command (z/OS: through a z/OS workload server) goes to a component that
// is up.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.CtlRequestType;
import com.zaldetra.appdev.server.xsd.CtlResponseType;
import com.zaldetra.appdev.server.xsd.IgnoreRequestType;
import com.zaldetra.appdev.server.xsd.IgnoreResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.RecycleRequestType;
import com.zaldetra.appdev.server.xsd.RecycleResponseType;
import com.zaldetra.appdev.server.xsd.StartRequestType;
import com.zaldetra.appdev.server.xsd.StartResponseType;
import com.zaldetra.appdev.server.xsd.StopRequestType;
import com.zaldetra.appdev.server.xsd.StopResponseType;
import com.zaldetra.appdev.server.xsd.ZosCtlRequestType;
import com.zaldetra.appdev.server.xsd.ZosCtlResponseType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class ComponentControlHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Start_request", "Stop_request", "Recycle_request", "Ignore_request", "Ctl_request", "Zos_ctl_request");
    }

    public Object handle(EmRequest request) throws EmError {
        switch (request.action) {
            case "Start_request":
                desiredState(component(request.state, request.body(StartRequestType.class).getComponentKey()), "Up", "Up");
                return XSD.createStartResponse(new StartResponseType());
            case "Stop_request":
                desiredState(component(request.state, request.body(StopRequestType.class).getComponentKey()), "Down", "Down");
                return XSD.createStopResponse(new StopResponseType());
            case "Ignore_request":
                desiredState(component(request.state, request.body(IgnoreRequestType.class).getComponentKey()), "Ignored", null);
                return XSD.createIgnoreResponse(new IgnoreResponseType());
            case "Recycle_request": {
                ComponentKeyType key = request.body(RecycleRequestType.class).getComponentKey();
                ObjectNode component = component(request.state, key);
                if ("Down".equalsIgnoreCase(component.path("state").asText())) {
                    throw new EmError(key.getType() + " " + key.getName() + " is down and can't be recycled");
                }
                desiredState(component, "Up", "Up");
                return XSD.createRecycleResponse(new RecycleResponseType());
            }
            case "Ctl_request": {
                CtlRequestType ctl = request.body(CtlRequestType.class);
                CtlResponseType response = new CtlResponseType();
                response.setMessage(ctl(component(request.state, ctl.getComponentKey()), ctl.getComponentKey(), ctl.getCommand()));
                return XSD.createCtlResponse(response);
            }
            default: {
                ZosCtlRequestType ctl = request.body(ZosCtlRequestType.class);
                ObjectNode server = request.state.server(request.serverName());
                if (!"z/OS".equalsIgnoreCase(server.path("attributes").path("CTMType").asText())) {
                    throw new EmError("Server " + request.serverName() + " is not a z/OS server");
                }
                ZosCtlResponseType response = new ZosCtlResponseType();
                response.setMessage(ctl(server, ctl.getComponentKey(), ctl.getCommand()));
                return XSD.createZosCtlResponse(response);
            }
        }
    }

    /** The component of the key: a workload server, the EM (EM or CMS) or an EM component. */
    static ObjectNode component(EmState state, ComponentKeyType key) throws EmError {
        String type = key.getType() == null ? "" : key.getType();
        if ("CTM_Server".equalsIgnoreCase(type)) {
            return state.server(key.getName());
        }
        ObjectNode em = state.object("em");
        if (("EM".equalsIgnoreCase(type) || "CMS".equalsIgnoreCase(type)) && matches(em.path("host").asText(), key.getHost())) {
            return em;
        }
        for (JsonNode c : state.array("components")) {
            if (type.equalsIgnoreCase(c.path("type").asText()) && c.path("name").asText().equals(key.getName())
                    && matches(c.path("host").asText(), key.getHost()) && matches(c.path("extension").asText(), key.getExtension())) {
                return (ObjectNode) c;
            }
        }
        throw new EmError("Component " + type + " " + key.getName() + (key.getHost() == null ? "" : " on host " + key.getHost()) + " is not defined");
    }

    private static boolean matches(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(value);
    }

    /** A disabled workload server takes no desired state; a null current state stays as it is. */
    private static void desiredState(ObjectNode component, String desired, String current) throws EmError {
        if ("N".equals(component.path("attributes").path("Enabled").asText())) {
            throw new EmError("Server " + component.path("name").asText() + " is disabled");
        }
        component.put("desiredState", desired);
        if (current != null) {
            component.put("state", current);
        }
    }

    /** The ctl answer: sent to a component that is up, else the failure the ctl reports. */
    private static String ctl(ObjectNode component, ComponentKeyType key, String command) throws EmError {
        if (command == null || command.isBlank()) {
            throw new EmError("The ctl command is missing");
        }
        String target = key.getType() + " " + key.getName() + (key.getHost() == null ? "" : " on host " + key.getHost());
        String state = component.path("state").asText("Up");
        if (!"Up".equalsIgnoreCase(state)) {
            return "Failed to send the command " + command + " to " + target + ": its state is " + state;
        }
        // Nothing is passed on to the component in this stub; it only returns the EM's reply for a
        // sent command, unlike the EM, which sends the command.
        return "The command " + command + " was sent to " + target;
    }
}
