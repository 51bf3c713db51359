// Part of the EM stand-in (the EM is not rebuilt): the EM's requests on the agents of a workload
// server, kept in the server's "agents" (nodeId, host, status, params, systemParams, certificate):
// add, delete, enable/disable, ping and test, the agents list, internal and system parameters (a
// server's "agentParams" are the system parameters its agents start with), certificates and
// diagnostics data collection.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AgentSystemParameterType;
import com.zaldetra.appdev.server.xsd.AgentSystemParametersType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsRequestType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsResponseType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsType;
import com.zaldetra.appdev.server.xsd.CtmagCreateCsrRequestType;
import com.zaldetra.appdev.server.xsd.CtmagCreateCsrResponseType;
import com.zaldetra.appdev.server.xsd.CtmagDeployCertificateRequestType;
import com.zaldetra.appdev.server.xsd.CtmagDeployCertificateResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetCertificateExpirationResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentAddRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentDeleteRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentDisableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentEnableRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentGetParametersResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentParametersType;
import com.zaldetra.appdev.server.xsd.CtmagentPingRequestType;
import com.zaldetra.appdev.server.xsd.CtmagentPingResponseType;
import com.zaldetra.appdev.server.xsd.CtmagentSetParametersRequestType;
import com.zaldetra.appdev.server.xsd.GetAgentConfigParamsResponseType;
import com.zaldetra.appdev.server.xsd.GetAgentsResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.SetAgentConfigParamsRequestType;
import com.zaldetra.emstandin.Deferred;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;
import com.zaldetra.emstandin.Topology;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

public class AgentsHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmagent_add_request", "Ctmagent_delete_request", "Ctmagent_enable_request", "Ctmagent_disable_request",
                "Ctmagent_ping_request", "Get_agents_request", "Ctmagent_get_parameters_request", "Ctmagent_set_parameters_request",
                "Get_agent_config_params_request", "Set_agent_config_params_request", "Ctmag_create_csr_request",
                "Ctmag_deploy_certificate_request", "Ctmag_get_certificate_expiration_request", "Collect_measurements_and_reports_request");
    }

    public Object handle(EmRequest request) throws Exception {
        if ("Get_agents_request".equals(request.action)) {
            ComponentsType servers = new ComponentsType();
            for (ComponentType c : Topology.of(request.state).getComponents().getComponent()) {
                if ("CTM_Server".equals(c.getComponentKey().getType())) {
                    servers.getComponent().add(c);
                }
            }
            GetAgentsResponseType response = new GetAgentsResponseType();
            response.setComponents(servers);
            return XSD.createGetAgentsResponse(response);
        }
        if (request.destination != null && request.destination.getEM() != null) {
            // Sent to the config agent of an EM host: the EM's own diagnostics, answered through polling.
            String host = request.destination.getEM().getHost();
            JsonNode em = request.state.object("em");
            if (!host.equals(em.path("host").asText()) && !host.equals(em.path("highAvailability").path("secondaryHost").asText())) {
                throw new EmError("Failed to send request to Config Agent with host name " + host + ": could not communicate with host config agent");
            }
            return collected(request, "EM host " + host, "Up".equalsIgnoreCase(em.path("state").asText()));
        }
        ObjectNode server = request.state.server(request.serverName());
        switch (request.action) {
            case "Ctmagent_add_request": {
                CtmagentAddRequestType add = request.body(CtmagentAddRequestType.class);
                if (EmState.find(server.withArray("agents"), "nodeId", add.getNodeID()) != null) {
                    throw new EmError("Agent " + add.getNodeID() + " already exists in server " + server.path("name").asText());
                }
                parameters(define(request.state, server, add.getNodeID()), add.getParameters());
                return "<Ctmagent_add_response/>";
            }
            case "Ctmagent_delete_request": {
                String nodeId = request.body(CtmagentDeleteRequestType.class).getNodeID();
                request.state.agent(server, nodeId);
                EmState.remove(server.withArray("agents"), "nodeId", nodeId);
                return "<Ctmagent_delete_response/>";
            }
            case "Ctmagent_enable_request": {
                // An enabled agent is back in the state it had before it was disabled.
                ObjectNode agent = request.state.agent(server, request.body(CtmagentEnableRequestType.class).getNodeID());
                agent.put("status", agent.path("enabledStatus").asText("Available"));
                return "<Ctmagent_enable_response/>";
            }
            case "Ctmagent_disable_request": {
                ObjectNode agent = request.state.agent(server, request.body(CtmagentDisableRequestType.class).getNodeID());
                if (!"Disabled".equals(agent.path("status").asText())) {
                    agent.put("enabledStatus", agent.path("status").asText());
                }
                agent.put("status", "Disabled");
                return "<Ctmagent_disable_response/>";
            }
            case "Ctmagent_ping_request": {
                // A ping with parameters tests them (an agent not yet defined answers as unavailable); with discover
                // it defines an agent not yet defined.
                CtmagentPingRequestType ping = request.body(CtmagentPingRequestType.class);
                JsonNode agent = EmState.find(server.withArray("agents"), "nodeId", ping.getNodeID());
                if (agent == null && Boolean.TRUE.equals(ping.isDiscover())) {
                    agent = define(request.state, server, ping.getNodeID());
                } else if (agent == null && ping.getParameters() == null) {
                    request.state.agent(server, ping.getNodeID());
                }
                CtmagentPingResponseType response = new CtmagentPingResponseType();
                response.setState(agent == null ? "Unavailable" : agent.path("status").asText());
                return XSD.createCtmagentPingResponse(response);
            }
            case "Ctmagent_get_parameters_request": {
                ObjectNode agent = request.state.agent(server, request.body(CtmagentGetParametersRequestType.class).getNodeID());
                CtmagentGetParametersResponseType response = new CtmagentGetParametersResponseType();
                response.setParameters(EmState.JSON.treeToValue(parameters(request.state, agent), CtmagentParametersType.class));
                return XSD.createCtmagentGetParametersResponse(response);
            }
            case "Ctmagent_set_parameters_request": {
                CtmagentSetParametersRequestType set = request.body(CtmagentSetParametersRequestType.class);
                parameters(request.state.agent(server, set.getNodeID()), set.getParameters());
                return "<Ctmagent_set_parameters_response/>";
            }
            case "Get_agent_config_params_request": {
                // Sent to an agent: its system parameters; sent to the server: those its agents start with.
                ObjectNode agent = agentOf(request, server);
                AgentSystemParametersType list = new AgentSystemParametersType();
                for (Map.Entry<String, JsonNode> param : server.path("agentParams").properties()) {
                    AgentSystemParameterType p = new AgentSystemParameterType();
                    p.setKey(param.getKey());
                    p.setName(param.getKey());
                    p.setType("Config");
                    p.setValidation("0"); // the state holds no validation rule: "no validation required"
                    p.setDefault(param.getValue().asText());
                    p.setValue(agent == null ? param.getValue().asText() : agent.path("systemParams").path(param.getKey()).asText(param.getValue().asText()));
                    list.getAgentSystemParameter().add(p);
                }
                GetAgentConfigParamsResponseType response = new GetAgentConfigParamsResponseType();
                response.setAgentSystemParameters(list);
                return XSD.createGetAgentConfigParamsResponse(response);
            }
            case "Set_agent_config_params_request": {
                AgentSystemParameterType p = request.body(SetAgentConfigParamsRequestType.class).getAgentSystemParameter();
                if (!server.path("agentParams").has(p.getKey())) {
                    throw new EmError("Agent parameter " + p.getKey() + " is not defined");
                }
                required(agentOf(request, server)).with("systemParams").put(p.getKey(), p.getValue());
                return "<Set_agent_config_params_response/>";
            }
            case "Ctmag_create_csr_request": {
                CtmagCreateCsrRequestType csr = request.body(CtmagCreateCsrRequestType.class);
                ObjectNode agent = required(agentOf(request, server));
                // An option not given takes the agent's default: an RSA key of 2048 bits (EC: the P-256 curve), signed with sha256.
                boolean ec = "ec".equalsIgnoreCase(csr.getKEYALGORITHM());
                String strength = StringUtils.defaultIfEmpty(csr.getKEYSTRENGTH(), ec ? "P-256" : "2048");
                KeyPairGenerator generator = KeyPairGenerator.getInstance(ec ? "EC" : "RSA");
                if (ec) {
                    generator.initialize(new ECGenParameterSpec("secp" + strength.substring(2) + "r1"));
                } else {
                    generator.initialize(Integer.parseInt(strength));
                }
                KeyPair pair = generator.generateKeyPair();
                String signature = StringUtils.defaultIfEmpty(csr.getSIGNATUREALGORITHM(), "sha256").toUpperCase() + (ec ? "withECDSA" : "withRSA");
                byte[] der = new JcaPKCS10CertificationRequestBuilder(new X500Principal("CN=" + agent.path("host").asText()), pair.getPublic())
                        .build(new JcaContentSignerBuilder(signature).build(pair.getPrivate())).getEncoded();
                String text = "-----BEGIN CERTIFICATE REQUEST-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der) + "\n-----END CERTIFICATE REQUEST-----";
                agent.with("certificate").put("csr", text);
                CtmagCreateCsrResponseType response = new CtmagCreateCsrResponseType();
                response.setCSR(text);
                return XSD.createCtmagCreateCsrResponse(response);
            }
            case "Ctmag_deploy_certificate_request": {
                CtmagDeployCertificateRequestType deploy = request.body(CtmagDeployCertificateRequestType.class);
                ObjectNode certificate = required(agentOf(request, server)).with("certificate");
                if (!certificate.has("csr")) {
                    throw new EmError("No certificate signing request was created on the agent");
                }
                X509Certificate crt;
                try {
                    crt = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(deploy.getCRT().getBytes()));
                } catch (CertificateException e) {
                    throw new EmError("The certificate is not a valid X.509 certificate: " + e.getMessage());
                }
                certificate.put("crt", deploy.getCRT()).put("caChain", deploy.getCACHAIN())
                        .put("expires", LocalDate.ofInstant(crt.getNotAfter().toInstant(), ZoneOffset.UTC).toString());
                CtmagDeployCertificateResponseType response = new CtmagDeployCertificateResponseType();
                response.setMESSAGE("The certificate was deployed successfully");
                return XSD.createCtmagDeployCertificateResponse(response);
            }
            case "Ctmag_get_certificate_expiration_request": {
                JsonNode certificate = required(agentOf(request, server)).path("certificate");
                if (!certificate.has("expires")) {
                    throw new EmError("No certificate is deployed on the agent");
                }
                CtmagGetCertificateExpirationResponseType response = new CtmagGetCertificateExpirationResponseType();
                response.setEXPIRATIONDATE(certificate.path("expires").asText());
                return XSD.createCtmagGetCertificateExpirationResponse(response);
            }
            default: {
                // Diagnostics are collected in the background: the answer comes through polling.
                ObjectNode agent = agentOf(request, server); // none: the server's own diagnostics
                return agent == null ? collected(request, "server " + server.path("name").asText(), "Up".equalsIgnoreCase(server.path("state").asText()))
                        : collected(request, "agent " + agent.path("nodeId").asText(), "Available".equalsIgnoreCase(agent.path("status").asText()));
            }
        }
    }

    private static void parameters(ObjectNode agent, CtmagentParametersType p) {
        if (p == null) {
            return;
        }
        // Every field the request sets is kept (named as in the schema class's JSON); the others stay.
        ObjectNode given = EmState.JSON.valueToTree(p);
        given.properties().removeIf(field -> field.getValue().isNull());
        agent.with("params").setAll(given);
        // Type, tag and SSL state also show in the agent's topology attributes.
        ObjectNode attributes = agent.with("attributes");
        if (p.getAgentType() != null) {
            attributes.put("AgentType", p.getAgentType());
        }
        if (p.getTag() != null) {
            attributes.put("Tag", p.getTag());
        }
        if (p.getSSLState() != null) {
            attributes.put("SSLEnbl", p.getSSLState());
        }
    }

    /**
     * Defines an agent on the server: one installed on a host of the state's "agentHosts" answers with that host's
     * platform and version; any other is Unavailable, its platform Unknown.
     */
    private static ObjectNode define(EmState state, ObjectNode server, String nodeId) {
        JsonNode installed = EmState.find(state.array("agentHosts"), "host", nodeId);
        return server.withArray("agents").addObject().put("nodeId", nodeId).put("host", nodeId)
                .put("version", (installed == null ? server : installed).path("version").asText())
                .put("platform", installed == null ? "Unknown" : installed.path("platform").asText())
                .put("status", installed == null ? "Unavailable" : "Available");
    }

    /** Diagnostics of the target, answered through polling: what the request asks for when the target runs (rc 0), else rc 1. */
    private static Deferred collected(EmRequest request, String target, boolean running) throws EmError {
        CollectMeasurementsAndReportsRequestType collect = request.body(CollectMeasurementsAndReportsRequestType.class);
        String asked = (collect.getParameters() == null ? "" : String.join(" ", collect.getParameters().getParm()))
                + (collect.getAdditionalAttributes() == null ? "" : " " + collect.getAdditionalAttributes());
        CollectMeasurementsAndReportsResponseType response = new CollectMeasurementsAndReportsResponseType();
        response.setRetcode(running ? 0 : 1);
        response.setStdout(running ? "Diagnostics data of " + target + " collected: " + asked.trim() : "Diagnostics data of " + target + " can't be collected, it is not running");
        return new Deferred(XSD.createCollectMeasurementsAndReportsResponse(response));
    }

    /** The agent's parameters: its own "params" over the EM's defaults for an agent (the state's "agentParameterDefaults"). */
    static ObjectNode parameters(EmState state, ObjectNode agent) {
        return state.object("agentParameterDefaults").deepCopy().setAll(agent.with("params"));
    }

    /** The agent a request is addressed to, or null when it goes to the server itself. */
    private static ObjectNode agentOf(EmRequest request, ObjectNode server) throws EmError {
        String nodeId = AgentDiagnosticsHandler.nodeId(request);
        return nodeId == null ? null : request.state.agent(server, nodeId);
    }

    private static ObjectNode required(ObjectNode agent) throws EmError {
        if (agent == null) {
            throw new EmError("The request must be addressed to an agent");
        }
        return agent;
    }
}
