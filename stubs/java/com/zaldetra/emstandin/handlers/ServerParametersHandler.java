// Part of the EM stand-in (the EM is not rebuilt): a workload server's system parameters as the EM
// updates and refreshes them: a distributed server's in its "params" (name -> value), a z/OS
// server's (attributes CTMType "z/OS") in its "zosParams" (the schema's enhanced z/OS parameters).
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.CtmServerUpdateSysParmResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.ZosGetSysParmsEnhancedResponseType;
import com.zaldetra.appdev.server.xsd.ZosSystemParameterEnhancedType;
import com.zaldetra.appdev.server.xsd.ZosSystemParameterType;
import com.zaldetra.appdev.server.xsd.ZosSystemParametersEnhancedType;
import com.zaldetra.appdev.server.xsd.ZosUpdateSysParmRequestType;
import com.zaldetra.appdev.server.xsd.ZosUpdateSysParmResponseType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Set;

public class ServerParametersHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctm_server_update_sys_parm_request", "Ctm_server_refresh_sys_parms_request", "Zos_get_sys_parms_enhanced_request",
                "Zos_update_sys_parm_request", "Zos_refresh_sys_parms_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode server = request.state.server(request.serverName());
        boolean zos = "z/OS".equalsIgnoreCase(server.path("attributes").path("CTMType").asText());
        if (zos != request.action.startsWith("Zos_")) {
            throw new EmError("Server " + request.serverName() + (zos ? " is a z/OS server" : " is not a z/OS server"));
        }
        switch (request.action) {
            case "Ctm_server_update_sys_parm_request": {
                ServerSystemParameterType param = request.body(CtmServerUpdateSysParmRequestType.class).getServerSystemParameter();
                ObjectNode params = server.with("params");
                if (!params.has(param.getName())) {
                    throw new EmError("System parameter " + param.getName() + " is not defined in server " + request.serverName());
                }
                params.put(param.getName(), param.getVal());
                return XSD.createCtmServerUpdateSysParmResponse(new CtmServerUpdateSysParmResponseType());
            }
            case "Zos_get_sys_parms_enhanced_request": {
                ZosSystemParametersEnhancedType list = new ZosSystemParametersEnhancedType();
                for (JsonNode param : server.withArray("zosParams")) {
                    list.getZosSystemParameterEnhanced().add(EmState.JSON.treeToValue(param, ZosSystemParameterEnhancedType.class));
                }
                ZosGetSysParmsEnhancedResponseType response = new ZosGetSysParmsEnhancedResponseType();
                response.setZosSystemParametersEnhanced(list);
                return XSD.createZosGetSysParmsEnhancedResponse(response);
            }
            case "Zos_update_sys_parm_request": {
                ZosSystemParameterType param = request.body(ZosUpdateSysParmRequestType.class).getZosSystemParameter();
                ObjectNode found = EmState.find(server.withArray("zosParams"), "name", param.getName());
                if (found == null || !found.path("component").asText().equals(param.getComponent())) {
                    throw new EmError("System parameter " + param.getName() + " is not defined in server " + request.serverName());
                }
                found.put("value", param.getValue());
                return XSD.createZosUpdateSysParmResponse(new ZosUpdateSysParmResponseType());
            }
            default:
                // The server reads its parameters again: nothing changes in what the EM holds.
                return "<" + request.action.replace("_request", "_response") + "/>";
        }
    }
}
