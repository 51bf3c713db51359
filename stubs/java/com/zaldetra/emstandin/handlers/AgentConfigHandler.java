// Part of the EM stand-in (the EM is not rebuilt): an agent's configuration tables, read and
// written through the EM (Ctmag_get_config / Ctmag_update_config), and the locales it offers
// (Ctmag_get_locale_list). Kept under each agent's "config" (table -> parameter -> value): the
// CONFIG table and the table of the agent's platform (WIN, OS400, else OS), named in any case;
// an agent starts with its server's host and diagnostics off in CONFIG. The locales are the
// agent's "locales", else "C".
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmagConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagConfigType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigRequestType;
import com.zaldetra.appdev.server.xsd.CtmagGetConfigResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetLocaleListResponseType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateConfigRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.util.Map;
import java.util.Set;

public class AgentConfigHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmag_get_config_request", "Ctmag_update_config_request", "Ctmag_get_locale_list_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ObjectNode agent = AgentDiagnosticsHandler.agent(request);
        switch (request.action) {
            case "Ctmag_get_config_request": {
                CtmagConfigResponseType params = new CtmagConfigResponseType();
                for (Map.Entry<String, JsonNode> field : table(request, agent, request.body(CtmagGetConfigRequestType.class).getTABLE()).properties()) {
                    CtmagConfigType param = new CtmagConfigType();
                    param.setPARAMETER(field.getKey());
                    param.setVALUE(field.getValue().asText());
                    params.getCONFIGPARAM().add(param);
                }
                CtmagGetConfigResponseType response = new CtmagGetConfigResponseType();
                response.setCONFIGPARAMS(params);
                return FACTORY.createCtmagGetConfigResponse(response);
            }
            case "Ctmag_update_config_request": {
                CtmagUpdateConfigRequestType update = request.body(CtmagUpdateConfigRequestType.class);
                ObjectNode table = table(request, agent, update.getTABLE());
                StringBuilder changed = new StringBuilder();
                if (update.getCONFIGPARAMS() != null) {
                    for (CtmagConfigType param : update.getCONFIGPARAMS().getCONFIGPARAM()) {
                        if (param.getPARAMETER() == null || param.getPARAMETER().isBlank()) {
                            throw new EmError("A parameter of table " + update.getTABLE() + " has no name");
                        }
                        table.put(param.getPARAMETER(), param.getVALUE() == null ? "" : param.getVALUE());
                        changed.append(changed.length() == 0 ? "" : ", ").append(param.getPARAMETER()).append('=').append(param.getVALUE());
                    }
                }
                AgentDiagnosticsHandler.log(agent, "Configuration table " + update.getTABLE() + " updated: " + changed, null);
                return "<Ctmag_update_config_response/>";
            }
            default: {
                CtmagGetLocaleListResponseType response = new CtmagGetLocaleListResponseType();
                for (JsonNode locale : agent.path("locales")) {
                    response.getLocale().add(locale.asText());
                }
                if (response.getLocale().isEmpty()) {
                    response.getLocale().add("C");
                }
                return FACTORY.createCtmagGetLocaleListResponse(response);
            }
        }
    }

    /** The agent's configuration table of that name, or the EM's error for one the agent lacks. */
    static ObjectNode table(EmRequest request, ObjectNode agent, String name) throws EmError {
        ObjectNode config = agent.with("config");
        if (!config.has("CONFIG")) {
            config.putObject("CONFIG").put("CTMSHOST", request.state.server(request.serverName()).path("host").asText())
                    .put("DBGLVL", "0").put("COMMTRACE", "0");
        }
        String platform = agent.path("platform").asText().toUpperCase();
        String own = platform.startsWith("WIN") ? "WIN" : platform.equals("OS400") ? "OS400" : "OS";
        if (!config.has(own)) {
            config.putObject(own);
        }
        if (name == null || !config.has(name.toUpperCase())) {
            throw new EmError("Configuration table " + name + " is not available on agent " + agent.path("nodeId").asText());
        }
        return (ObjectNode) config.get(name.toUpperCase());
    }
}
