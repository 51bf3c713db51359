// Part of the EM stand-in (the EM is not rebuilt): the EM's requests that change how it holds a
// workload server of the state's "servers": managed/unmanaged (attributes "CMCManaged", the
// configuration agent port), activate (a self-hosted server that was on boarding) and disconnect,
// refresh, and rename with its dry run.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.ActivateServerRequestType;
import com.zaldetra.appdev.server.xsd.ActivateServerResponseType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.CtmServerAttributeType;
import com.zaldetra.appdev.server.xsd.DeactivateServerRequestType;
import com.zaldetra.appdev.server.xsd.DeactivateServerResponseType;
import com.zaldetra.appdev.server.xsd.ManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.ManageCtmsResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerRequestType;
import com.zaldetra.appdev.server.xsd.PromoteAndRenameCTMServerResponseType;
import com.zaldetra.appdev.server.xsd.RefreshCtmsRequestType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunRequestType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunResponseType;
import com.zaldetra.appdev.server.xsd.RenameReportType;
import com.zaldetra.appdev.server.xsd.SubjectItem;
import com.zaldetra.appdev.server.xsd.UnManageCtmsRequestType;
import com.zaldetra.appdev.server.xsd.UnManageCtmsResponseType;
import com.zaldetra.emstandin.Deferred;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.List;
import java.util.Set;

public class ServerStatesHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Manage_ctms_request", "Un_manage_ctms_request", "Activate_server_request", "Deactivate_server_request",
                "Refresh_ctms_request", "Rename_CTM_server_dry_run_request", "Promote_and_rename_CTM_server_request");
    }

    public Object handle(EmRequest request) throws EmError {
        EmState state = request.state;
        switch (request.action) {
            case "Manage_ctms_request": {
                ManageCtmsRequestType manage = request.body(ManageCtmsRequestType.class);
                ObjectNode server = server(state, manage.getComponentKey());
                server.with("attributes").put("CMCManaged", "Y");
                if (manage.getCTMAdminPort() != null) {
                    server.put("port", manage.getCTMAdminPort());
                }
                return XSD.createManageCtmsResponse(new ManageCtmsResponseType());
            }
            case "Un_manage_ctms_request": {
                server(state, request.body(UnManageCtmsRequestType.class).getComponentKey()).with("attributes").put("CMCManaged", "N");
                return XSD.createUnManageCtmsResponse(new UnManageCtmsResponseType());
            }
            case "Activate_server_request": {
                ActivateServerRequestType activate = request.body(ActivateServerRequestType.class);
                ObjectNode attributes = server(state, activate.getComponentKey()).with("attributes");
                if ("OnBoarding".equals(attributes.path("OwnedBy").asText())) {
                    attributes.put("OwnedBy", "SelfHosted");
                }
                attributes.put("CTMType", "MVS".equals(activate.getCTMType()) ? "z/OS" : activate.getCTMType());
                return XSD.createActivateServerResponse(new ActivateServerResponseType());
            }
            case "Deactivate_server_request": {
                server(state, request.body(DeactivateServerRequestType.class).getComponentKey()).put("state", "Disconnected");
                return XSD.createDeactivateServerResponse(new DeactivateServerResponseType());
            }
            case "Refresh_ctms_request": {
                state.server(request.body(RefreshCtmsRequestType.class).getComponentKey().getName());
                return new Deferred("<Refresh_ctms_response/>");
            }
            case "Rename_CTM_server_dry_run_request": {
                List<CtmServerAttributeType> names = request.body(RenameCTMServerDryRunRequestType.class).getAttribute();
                ObjectNode server = renamed(state, names);
                // What carries the old name: the server's gateway and its agents.
                RenameReportType report = new RenameReportType();
                for (JsonNode c : state.array("components")) {
                    if ("Gateway".equalsIgnoreCase(c.path("type").asText()) && c.path("name").asText().equals(server.path("name").asText())) {
                        report.getSubject().add(subject("Gateway", c.path("name").asText() + " on " + c.path("host").asText()));
                    }
                }
                for (JsonNode agent : server.path("agents")) {
                    report.getSubject().add(subject("Agent", agent.path("nodeId").asText()));
                }
                RenameCTMServerDryRunResponseType response = new RenameCTMServerDryRunResponseType();
                response.setReport(report);
                return XSD.createRenameCTMServerDryRunResponse(response);
            }
            default: {
                List<CtmServerAttributeType> names = request.body(PromoteAndRenameCTMServerRequestType.class).getAttribute();
                ObjectNode server = renamed(state, names);
                String oldName = server.path("name").asText();
                String newName = value(names, "NewName");
                server.put("name", newName);
                for (JsonNode c : state.array("components")) {
                    if ("Gateway".equalsIgnoreCase(c.path("type").asText()) && c.path("name").asText().equals(oldName)) {
                        ((ObjectNode) c).put("name", newName);
                    }
                }
                return XSD.createPromoteAndRenameCTMServerResponse(new PromoteAndRenameCTMServerResponseType());
            }
        }
    }

    /** The server of the key; a host given must be the server's. */
    private static ObjectNode server(EmState state, ComponentKeyType key) throws EmError {
        ObjectNode server = state.server(key.getName());
        if (key.getHost() != null && !key.getHost().isBlank() && !key.getHost().equalsIgnoreCase(server.path("host").asText())) {
            throw new EmError("Server " + key.getName() + " on host " + key.getHost() + " is not defined");
        }
        return server;
    }

    /** The server named by the "Name" attribute, when the "NewName" one is free. */
    private static ObjectNode renamed(EmState state, List<CtmServerAttributeType> names) throws EmError {
        ObjectNode server = state.server(value(names, "Name"));
        String newName = value(names, "NewName");
        if (newName == null || newName.isBlank()) {
            throw new EmError("The new name of server " + server.path("name").asText() + " is missing");
        }
        if (EmState.find(state.array("servers"), "name", newName) != null) {
            throw new EmError("Server " + newName + " already exists");
        }
        return server;
    }

    private static String value(List<CtmServerAttributeType> attributes, String name) {
        return attributes.stream().filter(a -> name.equals(a.getName())).findFirst().map(CtmServerAttributeType::getValue).orElse(null);
    }

    private static SubjectItem subject(String title, String item) {
        SubjectItem subject = new SubjectItem();
        subject.setTitle(title);
        subject.setItem(item);
        return subject;
    }
}
