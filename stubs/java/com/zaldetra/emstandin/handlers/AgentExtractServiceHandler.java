// Part of the EM stand-in (the EM is not rebuilt): the extract service of an agent's OS400
// control module (its CM of application type OS400), as the module answers through the EM: its
// properties (Ctmag_get/update_extract_service_prop) and start/stop (Ctmag_set_extract_service_status,
// AISTATUS 1 or 0), kept in the module's "extractService" (AIDBGLVL, AISTATUS, AITOUT, EXITPGM,
// FILTER, OPTION, RULETABLE). Starting a running service or stopping a stopped one gets the
// module's error.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmagExtractServicePropType;
import com.zaldetra.appdev.server.xsd.CtmagGetExtractServicePropResponseType;
import com.zaldetra.appdev.server.xsd.CtmagSetExtractServiceStatusRequestType;
import com.zaldetra.appdev.server.xsd.CtmagUpdateExtractServicePropRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.util.Set;

public class AgentExtractServiceHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmag_get_extract_service_prop_request", "Ctmag_update_extract_service_prop_request",
                "Ctmag_set_extract_service_status_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ObjectNode agent = AgentDiagnosticsHandler.agent(request);
        ObjectNode module = null;
        for (JsonNode cm : agent.path("cms")) {
            if ("OS400".equalsIgnoreCase(cm.path("applType").asText())) {
                module = (ObjectNode) cm;
            }
        }
        if (module == null) {
            throw new EmError("The OS400 control module is not available on agent " + agent.path("nodeId").asText());
        }
        ObjectNode service = module.with("extractService");
        switch (request.action) {
            case "Ctmag_get_extract_service_prop_request": {
                CtmagGetExtractServicePropResponseType response = new CtmagGetExtractServicePropResponseType();
                response.setAIDBGLVL(service.path("AIDBGLVL").asText(null));
                response.setAISTATUS(service.path("AISTATUS").asText("0"));
                response.setAITOUT(service.path("AITOUT").asText(null));
                response.setEXITPGM(service.path("EXITPGM").asText(null));
                response.setFILTER(service.path("FILTER").asText(null));
                response.setOPTION(service.path("OPTION").asText(null));
                response.setRULETABLE(service.path("RULETABLE").asText(null));
                return FACTORY.createCtmagGetExtractServicePropResponse(response);
            }
            case "Ctmag_update_extract_service_prop_request": {
                CtmagExtractServicePropType props = request.body(CtmagUpdateExtractServicePropRequestType.class).getExtractService();
                if (props == null) {
                    throw new EmError("The request carries no extract service properties");
                }
                String[][] values = {{"AIDBGLVL", props.getAIDBGLVL()}, {"AITOUT", props.getAITOUT()}, {"FILTER", props.getFILTER()},
                        {"OPTION", props.getOPTION()}, {"RULETABLE", props.getRULETABLE()}};
                for (String[] value : values) {
                    if (value[1] != null) {
                        service.put(value[0], value[1]);
                    }
                }
                AgentDiagnosticsHandler.log(agent, "Extract service properties updated", null);
                return "<Ctmag_update_extract_service_prop_response/>";
            }
            default: {
                Integer status = request.body(CtmagSetExtractServiceStatusRequestType.class).getAISTATUS();
                boolean running = "1".equals(service.path("AISTATUS").asText());
                if (status == null || (status != 0 && status != 1)) {
                    throw new EmError("OS400_9999", "Extract service status " + status + " is not valid");
                }
                if (status == 1 && running) {
                    throw new EmError("OS400_0026", "Process AI already running");
                }
                if (status == 0 && !running) {
                    throw new EmError("OS400_0025", "Process not found or Inactive. Can not stop");
                }
                service.put("AISTATUS", String.valueOf(status));
                AgentDiagnosticsHandler.log(agent, "Extract service " + (status == 1 ? "started" : "stopped"), null);
                return "<Ctmag_set_extract_service_status_response/>";
            }
        }
    }
}
