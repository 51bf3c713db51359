// Part of the EM stand-in (the EM is not rebuilt): an agent's diagnostics, as the agent answers
// them through the EM: its debug levels (kept as DBGLVL and COMMTRACE of its CONFIG table, see
// AgentConfigHandler), recycle (refused without force while the agent's "runningJobs" run), the
// communication analysis of an agent (to its server) and the agents log: each agent's "log"
// entries (time, message, and the state it entered, if any), which the other agent handlers add to.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AgentLogEntriesType;
import com.zaldetra.appdev.server.xsd.AgentLogEntryType;
import com.zaldetra.appdev.server.xsd.CtmagentBasicInfoType;
import com.zaldetra.appdev.server.xsd.CtmagentCtmTestType;
import com.zaldetra.appdev.server.xsd.CtmagentCtmTestsType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentRecycleResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentStateChangedType;
import com.zaldetra.appdev.server.xsd.CtmagentStatesChangedType;
import com.zaldetra.appdev.server.xsd.CtmagentTroubleshootingRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentTroubleshootingResponseType;
import com.zaldetra.appdev.server.xsd.GetAgentDebugInfoResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.SetAgentDebugInfoRequestType;
import com.zaldetra.appdev.server.xsd.ViewAgentsLogResponseType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class AgentDiagnosticsHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();
    /** The agents log's time form, e.g. 2025-01-31-13:45:10Z. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH:mm:ssX");

    public Set<String> actions() {
        return Set.of("Get_agent_debug_info_request", "Set_agent_debug_info_request", "Ctmagent_recycle_request",
                "Ctmagent_troubleshooting_request", "View_agents_log_request");
    }

    public Object handle(EmRequest request) throws EmError {
        switch (request.action) {
            case "View_agents_log_request": {
                List<AgentLogEntryType> entries = new ArrayList<>();
                for (JsonNode server : request.state.array("servers")) {
                    for (JsonNode agent : server.path("agents")) {
                        for (JsonNode line : agent.path("log")) {
                            AgentLogEntryType entry = new AgentLogEntryType();
                            entry.setEntryTime(line.path("time").asText());
                            entry.setHost(agent.path("host").asText(agent.path("nodeId").asText()));
                            entry.setMessage(line.path("message").asText());
                            entries.add(entry);
                        }
                    }
                }
                entries.sort(Comparator.comparing(AgentLogEntryType::getEntryTime));
                ViewAgentsLogResponseType response = new ViewAgentsLogResponseType();
                response.setAgentLogEntries(new AgentLogEntriesType());
                response.getAgentLogEntries().getAgentLogEntry().addAll(entries);
                return FACTORY.createViewAgentsLogResponse(response);
            }
            case "Ctmagent_troubleshooting_request":
                return FACTORY.createCtmagentTroubleshootingResponse(analysis(request,
                        request.body(CtmagentTroubleshootingRequestType.class).getNodeID()));
            default:
        }
        ObjectNode agent = agent(request);
        String nodeId = agent.path("nodeId").asText();
        switch (request.action) {
            case "Get_agent_debug_info_request": {
                ObjectNode config = AgentConfigHandler.table(request, agent, "CONFIG");
                GetAgentDebugInfoResponseType response = new GetAgentDebugInfoResponseType();
                response.setDBGLVL(config.path("DBGLVL").asInt());
                response.setCOMMTRACE(config.path("COMMTRACE").asInt());
                return FACTORY.createGetAgentDebugInfoResponse(response);
            }
            case "Set_agent_debug_info_request": {
                SetAgentDebugInfoRequestType set = request.body(SetAgentDebugInfoRequestType.class);
                if (set.getDBGLVL() == null || set.getDBGLVL() < 0 || set.getDBGLVL() > 4) {
                    throw new EmError("Diagnostic level " + set.getDBGLVL() + " is not valid for agent " + nodeId + ", use 0 to 4");
                }
                int trace = set.getCOMMTRACE() != null && set.getCOMMTRACE() == 1 ? 1 : 0;
                AgentConfigHandler.table(request, agent, "CONFIG").put("DBGLVL", String.valueOf(set.getDBGLVL())).put("COMMTRACE", String.valueOf(trace));
                log(agent, "Diagnostic level set to " + set.getDBGLVL() + ", communication trace " + (trace == 1 ? "on" : "off"), null);
                return "<Set_agent_debug_info_response/>";
            }
            default: {
                boolean force = "Y".equals(request.body(CtmagentRecycleRequestType.class).getForce());
                int running = agent.path("runningJobs").asInt();
                CtmagentRecycleResponseType response = new CtmagentRecycleResponseType();
                if (running > 0 && !force) {
                    response.setMessage("Agent " + nodeId + " has " + running + " running jobs and was not recycled");
                } else {
                    log(agent, "Agent " + nodeId + " was recycled", agent.path("status").asText());
                    response.setMessage("Agent " + nodeId + " was recycled successfully");
                }
                return FACTORY.createCtmagentRecycleResponse(response);
            }
        }
    }

    /** The agent a request is addressed to (its server and node id), or the EM's error when it is unknown or not Available. */
    static ObjectNode agent(EmRequest request) throws EmError {
        String nodeId = nodeId(request);
        if (nodeId == null) {
            throw new EmError("The request " + request.action + " must be addressed to an agent");
        }
        ObjectNode agent = request.state.agent(request.state.server(request.serverName()), nodeId);
        if (!"Available".equalsIgnoreCase(agent.path("status").asText())) {
            throw new EmError("Agent " + nodeId + " is not available (" + agent.path("status").asText() + ")");
        }
        return agent;
    }

    /** The node id of the agent (or control module) a request is addressed to, or null. */
    static String nodeId(EmRequest request) {
        return request.destination == null ? null : request.destination.getCTMAgent() != null
                ? request.destination.getCTMAgent().getNodeID() : request.destination.getCTMCM() != null ? request.destination.getCTMCM().getNodeID() : null;
    }

    /** Adds a line to the agent's log, with the state the agent entered (or null). */
    static void log(ObjectNode agent, String message, String status) {
        ObjectNode line = agent.withArray("log").addObject().put("time", ZonedDateTime.now(ZoneOffset.UTC).format(TIME)).put("message", message);
        if (status != null) {
            line.put("status", status);
        }
    }

    /** The communication analysis of an agent of the server: its connection, the checks run, its state changes. */
    private static CtmagentTroubleshootingResponseType analysis(EmRequest request, String nodeId) throws EmError {
        ObjectNode server = request.state.server(request.serverName());
        ObjectNode agent = request.state.agent(server, nodeId);
        JsonNode params = AgentsHandler.parameters(request.state, agent);
        String status = agent.path("status").asText();
        CtmagentBasicInfoType info = new CtmagentBasicInfoType();
        info.setAgentStatus(status);
        info.setServerToAgentPortNumber(params.path("serverToAgentPortNumber").asInt());
        info.setAgentToServerPortNumber(server.path("params").path("CTMS_PORT_NUM").asInt(0));
        info.setPersistentConnection(params.path("persistentConnection").asText());
        info.setProtocolVersion(params.path("communicationProtocolVersion").asText());
        info.setTCPSSLServerMode("Enabled".equalsIgnoreCase(params.path("sslstate").asText()) ? "SSL" : "TCP");
        info.setConnectionType("TCP");
        info.getIPAddresses().add(agent.path("host").asText(nodeId));
        boolean up = "Available".equalsIgnoreCase(status);
        CtmagentCtmTestsType tests = new CtmagentCtmTestsType();
        String[][] checks = {{"Agent state", "ctmagent status " + nodeId}, {"Server to agent connection", "ping " + agent.path("host").asText(nodeId)}};
        for (int i = 0; i < checks.length; i++) {
            CtmagentCtmTestType test = new CtmagentCtmTestType();
            test.setOrdinal(i + 1);
            test.setTitle(checks[i][0]);
            test.setCommand(checks[i][1]);
            test.setCommandOutput(up ? "Agent " + nodeId + " is " + status : "Agent " + nodeId + " does not answer (" + status + ")");
            test.setResult(up ? "OK" : "Failed");
            test.setMessage(up ? "" : "The agent is " + status);
            test.setAdvanced("N");
            test.setUserAction(up ? "" : "Check that the agent runs and that its host is reachable from " + server.path("host").asText());
            tests.getCtmagentCtmTest().add(test);
        }
        CtmagentStatesChangedType changes = new CtmagentStatesChangedType();
        for (JsonNode line : agent.path("log")) {
            if (line.has("status")) {
                CtmagentStateChangedType change = new CtmagentStateChangedType();
                change.setOrdinal(changes.getCtmagentStateChanged().size() + 1);
                change.setTimestamp(line.path("time").asText());
                change.setStatus(line.path("status").asText());
                change.setMessage(line.path("message").asText());
                changes.getCtmagentStateChanged().add(change);
            }
        }
        CtmagentTroubleshootingResponseType response = new CtmagentTroubleshootingResponseType();
        response.setCtmagentBasicInfo(info);
        response.setCtmagentCtmTests(tests);
        response.setCtmagentStatesChanged(changes);
        return response;
    }
}
