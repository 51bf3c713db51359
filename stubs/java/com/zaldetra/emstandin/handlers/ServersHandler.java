// Part of the EM stand-in (the EM is not rebuilt): the EM's requests on workload servers, kept in the
// state's "servers" (name, host, version, code, paused, params, attributes, the rest of the schema's
// definition in "definition" ...): discover, add (a new server starts with the state's "newServer",
// its database on the server's host), delete, update, enable/disable, pause/resume, details, codes,
// basic information, system parameters ("params": name -> value, "paramDefinitions": name -> the
// schema's display name, category, table, type and validations), database replication and sync mode.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.CtmServerGetSysParmsResponseType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.DeleteCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DisableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.DisableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.DiscoverRequestType;
import com.zaldetra.appdev.server.xsd.DiscoverResponseType;
import com.zaldetra.appdev.server.xsd.EnableCtmsRequestType;
import com.zaldetra.appdev.server.xsd.EnableCtmsResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsCodesResponseType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetServersBasicInfoResponseType;
import com.zaldetra.appdev.server.xsd.InternalNewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.NameCodePairsType;
import com.zaldetra.appdev.server.xsd.NewCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.ReplicationModeResponseType;
import com.zaldetra.appdev.server.xsd.ServerSystemParameterType;
import com.zaldetra.appdev.server.xsd.SetPauseRequestType;
import com.zaldetra.appdev.server.xsd.SetPauseResponseType;
import com.zaldetra.appdev.server.xsd.UpdateCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ValidationType;
import com.zaldetra.appdev.server.xsd.ValidationsType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;
import com.zaldetra.emstandin.Topology;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class ServersHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Discover_request", "New_ctms_request", "Internal_new_ctms_request", "Delete_ctms_request", "Set_pause_request",
                "Get_ctms_details_request", "Get_ctms_codes_request", "Ctm_server_get_sys_parms_request", "Start_replication_request",
                "Replication_mode_request", "Get_servers_basic_info_request", "Enable_ctms_request", "Disable_ctms_request", "Update_ctms_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ArrayNode servers = request.state.array("servers");
        switch (request.action) {
            case "Get_servers_basic_info_request": {
                GetServersBasicInfoResponseType response = new GetServersBasicInfoResponseType();
                response.setComponents(Topology.of(request.state).getComponents());
                return XSD.createGetServersBasicInfoResponse(response);
            }
            case "Discover_request": {
                // The EM asks the server's configuration agent at host:port for its definition.
                DiscoverRequestType discover = request.body(DiscoverRequestType.class);
                CtmsComponentDefType def = new CtmsComponentDefType();
                def.setHost(discover.getHost());
                def.setCTMAdminPort(Integer.parseInt(discover.getPort()));
                def.setVersion(request.state.object("em").path("version").asText());
                def.setCTMType("Distributed");
                DiscoverResponseType response = new DiscoverResponseType();
                response.setCTMServerDef(def);
                return XSD.createDiscoverResponse(response);
            }
            case "New_ctms_request":
            case "Internal_new_ctms_request": {
                CtmsComponentDefType def = request.body instanceof NewCtmsRequestType add ? add.getCTMServerDef()
                        : request.body(InternalNewCtmsRequestType.class).getCTMServerDef();
                if (EmState.find(servers, "name", def.getName()) != null) {
                    throw new EmError("Duplicate Component: server " + def.getName() + " already exists");
                }
                ObjectNode server = servers.addObject();
                server.setAll(request.state.object("newServer").deepCopy());
                server.with("database").put("host", def.getHost());
                server.set("definition", EmState.JSON.<ObjectNode>valueToTree(def).without("attribute"));
                server.put("name", def.getName()).put("host", def.getHost()).put("version", def.getVersion())
                        .put("platform", "Linux").put("state", def.getDesiredState()).put("desiredState", def.getDesiredState())
                        .put("port", def.getCTMAdminPort()).put("code", def.getCode()).put("paused", false);
                ObjectNode attributes = server.putObject("attributes").put("CTMType", def.getCTMType()).put("Enabled", def.getEnabled())
                        .put("CMCManaged", def.getCMCManaged());
                for (AttributeType attribute : def.getAttribute()) {
                    attributes.put(attribute.getName(), attribute.getValue());
                }
                server.putArray("agents");
                return "<" + request.action.replace("request", "response") + "/>";
            }
            case "Delete_ctms_request": {
                String name = request.body(DeleteCtmsRequestType.class).getComponentKey().getName();
                request.state.server(name);
                EmState.remove(servers, "name", name);
                EmState.remove(request.state.array("components"), "name", name);
                return "<Delete_ctms_response/>";
            }
            case "Enable_ctms_request":
            case "Disable_ctms_request": {
                boolean enable = request.body instanceof EnableCtmsRequestType;
                String name = enable ? ((EnableCtmsRequestType) request.body).getComponentKey().getName()
                        : request.body(DisableCtmsRequestType.class).getComponentKey().getName();
                request.state.server(name).with("attributes").put("Enabled", enable ? "Y" : "N");
                return enable ? XSD.createEnableCtmsResponse(new EnableCtmsResponseType()) : XSD.createDisableCtmsResponse(new DisableCtmsResponseType());
            }
            case "Update_ctms_request": {
                CtmsComponentDefType def = request.body(UpdateCtmsRequestType.class).getCTMServerDef();
                ObjectNode server = request.state.server(def.getName());
                server.put("host", def.getHost()).put("version", def.getVersion()).put("desiredState", def.getDesiredState());
                if (def.getCTMAdminPort() != null) {
                    server.put("port", def.getCTMAdminPort());
                }
                server.set("definition", EmState.JSON.<ObjectNode>valueToTree(def).without("attribute"));
                for (AttributeType attribute : def.getAttribute()) {
                    server.with("attributes").put(attribute.getName(), attribute.getValue());
                }
                return "<Update_ctms_response/>";
            }
            case "Set_pause_request": {
                ObjectNode server = request.state.server(request.serverName());
                server.put("paused", "y".equalsIgnoreCase(request.body(SetPauseRequestType.class).getValue()));
                return XSD.createSetPauseResponse(new SetPauseResponseType());
            }
            case "Get_ctms_details_request": {
                String name = request.body(GetCtmsDetailsRequestType.class).getComponentKey().getName();
                GetCtmsDetailsResponseType response = new GetCtmsDetailsResponseType();
                response.setCTMServerDef(definition(request.state.server(name)));
                return XSD.createGetCtmsDetailsResponse(response);
            }
            case "Get_ctms_codes_request": {
                NameCodePairsType pairs = new NameCodePairsType();
                for (JsonNode server : servers) {
                    NameCodePairsType pair = new NameCodePairsType();
                    pair.setName(server.path("name").asText());
                    pair.setCode(server.path("code").asText(""));
                    pairs.getNameCodePair().add(pair);
                }
                GetCtmsCodesResponseType response = new GetCtmsCodesResponseType();
                response.setNameCodePairs(pairs);
                return XSD.createGetCtmsCodesResponse(response);
            }
            case "Ctm_server_get_sys_parms_request": {
                ServerSystemParameterType list = new ServerSystemParameterType();
                ObjectNode server = request.state.server(request.serverName());
                for (Map.Entry<String, JsonNode> param : server.path("params").properties()) {
                    JsonNode definition = server.path("paramDefinitions").path(param.getKey());
                    ServerSystemParameterType p = definition.isObject() ? EmState.JSON.treeToValue(definition, ServerSystemParameterType.class)
                            : new ServerSystemParameterType();
                    p.setName(param.getKey());
                    p.setVal(param.getValue().asText());
                    if (p.getValidations() == null) { // the state holds no validation rule: "no validation required"
                        ValidationType validation = new ValidationType();
                        validation.setType("0");
                        p.setValidations(new ValidationsType());
                        p.getValidations().getValidation().add(validation);
                    }
                    list.getServerSystemParameter().add(p);
                }
                CtmServerGetSysParmsResponseType response = new CtmServerGetSysParmsResponseType();
                response.setServerSystemParameters(list);
                return XSD.createCtmServerGetSysParmsResponse(response);
            }
            case "Start_replication_request": {
                // The replication to the secondary host completes at once.
                ObjectNode server = request.state.server(request.serverName());
                HighAvailabilityHandler.highAvailability(server, "Server " + request.serverName());
                server.with("database").put("replicationStatus", "OK");
                return "<Start_replication_response/>";
            }
            default: {
                // The mode turns to sync only while the database is replicated.
                ObjectNode server = request.state.server(request.serverName());
                HighAvailabilityHandler.highAvailability(server, "Server " + request.serverName());
                ObjectNode db = server.with("database");
                String replication = db.path("replicationStatus").asText();
                ReplicationModeResponseType response = new ReplicationModeResponseType();
                if ("OK".equalsIgnoreCase(replication)) {
                    db.put("replicationMode", "sync");
                    response.setStatus("ok");
                    response.setMessage("The database replication mode of server " + request.serverName() + " is sync");
                } else {
                    response.setStatus("error");
                    response.setMessage("The database of server " + request.serverName() + " is not replicated, its replication status is " + replication);
                }
                return XSD.createReplicationModeResponse(response);
            }
        }
    }

    /** The definition kept with the server, its own fields and attributes over it. */
    static CtmsComponentDefType definition(JsonNode server) throws IOException {
        CtmsComponentDefType def = server.path("definition").isObject() ? EmState.JSON.treeToValue(server.get("definition"), CtmsComponentDefType.class)
                : new CtmsComponentDefType();
        def.setName(server.path("name").asText());
        def.setHost(server.path("host").asText());
        def.setVersion(server.path("version").asText());
        def.setCode(server.path("code").asText(null));
        def.setDesiredState(server.path("desiredState").asText());
        def.setCTMAdminPort(server.path("port").asInt());
        def.setCTMType(server.path("attributes").path("CTMType").asText("Distributed"));
        def.setEnabled(server.path("attributes").path("Enabled").asText("Y"));
        def.setCMCManaged(server.path("attributes").path("CMCManaged").asText("Y"));
        def.getAttribute().addAll(Topology.attributes(server.path("attributes")).getAttribute());
        def.getAttribute().removeIf(attribute -> Set.of("CTMType", "Enabled", "CMCManaged").contains(attribute.getName()));
        return def;
    }
}
