// Part of the EM stand-in (the EM is not rebuilt): the certificate authorities an agent trusts
// (Ctmag_get_ca_list / Ctmag_add_ca / Ctmag_delete_ca), kept under each agent's "cas" (alias,
// owner, issuer, validFrom, validUntil). An added chain is read as PEM X.509 certificates, one
// alias per certificate in order; the agent answers a refusal in its MESSAGE, as it does.
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.AgentCaListType;
import com.zaldetra.appdev.server.xsd.AgentCaType;
import com.zaldetra.appdev.server.xsd.CtmagAddCaRequestType;
import com.zaldetra.appdev.server.xsd.CtmagAddCaResponseType;
import com.zaldetra.appdev.server.xsd.CtmagDeleteCaRequestType;
import com.zaldetra.appdev.server.xsd.CtmagDeleteCaResponseType;
import com.zaldetra.appdev.server.xsd.CtmagGetCaListResponseType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AgentCasHandler implements EmRequestHandler {
    private static final ObjectFactory FACTORY = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Ctmag_get_ca_list_request", "Ctmag_add_ca_request", "Ctmag_delete_ca_request");
    }

    public Object handle(EmRequest request) throws EmError {
        ObjectNode agent = AgentDiagnosticsHandler.agent(request);
        ArrayNode cas = agent.withArray("cas");
        switch (request.action) {
            case "Ctmag_get_ca_list_request": {
                CtmagGetCaListResponseType response = new CtmagGetCaListResponseType();
                response.setCALIST(new AgentCaListType());
                for (JsonNode ca : cas) {
                    AgentCaType item = new AgentCaType();
                    item.setALIAS(ca.path("alias").asText());
                    item.setOWNER(ca.path("owner").asText());
                    item.setISSUER(ca.path("issuer").asText());
                    item.setVALIDFROM(ca.path("validFrom").asText());
                    item.setVALIDUNTIL(ca.path("validUntil").asText());
                    response.getCALIST().getCA().add(item);
                }
                return FACTORY.createCtmagGetCaListResponse(response);
            }
            case "Ctmag_add_ca_request": {
                CtmagAddCaRequestType add = request.body(CtmagAddCaRequestType.class);
                List<String> aliases = add.getALIASES() == null ? List.of() : add.getALIASES().getALIAS();
                CtmagAddCaResponseType response = new CtmagAddCaResponseType();
                response.setMESSAGE(addChain(agent, cas, add.getCACHAIN(), aliases));
                return FACTORY.createCtmagAddCaResponse(response);
            }
            default: {
                CtmagDeleteCaRequestType delete = request.body(CtmagDeleteCaRequestType.class);
                CtmagDeleteCaResponseType response = new CtmagDeleteCaResponseType();
                response.setMESSAGE(deleteAliases(agent, cas, delete.getALIASES() == null ? List.of() : delete.getALIASES().getALIAS()));
                return FACTORY.createCtmagDeleteCaResponse(response);
            }
        }
    }

    /** Deletes the certificates of the aliases, all or none; the agent's message. */
    private static String deleteAliases(ObjectNode agent, ArrayNode cas, List<String> aliases) {
        for (String alias : aliases) {
            if (EmState.find(cas, "alias", alias) == null) {
                return "Failed: CA alias " + alias + " not found on agent " + agent.path("nodeId").asText();
            }
        }
        if (aliases.isEmpty()) {
            return "Failed: no CA alias given";
        }
        for (String alias : aliases) {
            EmState.remove(cas, "alias", alias);
        }
        AgentDiagnosticsHandler.log(agent, "Trusted CA " + String.join(", ", aliases) + " deleted", null);
        return "CA " + String.join(", ", aliases) + " deleted successfully";
    }

    /** Adds the chain's certificates under the aliases; the agent's message. */
    private static String addChain(ObjectNode agent, ArrayNode cas, String chain, List<String> aliases) {
        List<X509Certificate> certificates = new ArrayList<>();
        try {
            for (Certificate certificate : CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream((chain == null ? "" : chain).getBytes(StandardCharsets.UTF_8)))) {
                certificates.add((X509Certificate) certificate);
            }
        } catch (CertificateException e) {
            return "Failed: the CA chain is not valid PEM: " + e.getMessage();
        }
        if (certificates.isEmpty() || certificates.size() != aliases.size()) {
            return "Failed: the CA chain holds " + certificates.size() + " certificates for " + aliases.size() + " aliases";
        }
        for (String alias : aliases) {
            if (EmState.find(cas, "alias", alias) != null || aliases.indexOf(alias) != aliases.lastIndexOf(alias)) {
                return "Failed: CA alias " + alias + " already exists";
            }
        }
        for (int i = 0; i < aliases.size(); i++) {
            X509Certificate certificate = certificates.get(i);
            cas.addObject().put("alias", aliases.get(i)).put("owner", certificate.getSubjectX500Principal().getName())
                    .put("issuer", certificate.getIssuerX500Principal().getName())
                    .put("validFrom", certificate.getNotBefore().toInstant().toString()).put("validUntil", certificate.getNotAfter().toInstant().toString());
        }
        AgentDiagnosticsHandler.log(agent, "Trusted CA " + String.join(", ", aliases) + " added", null);
        return "CA chain added successfully";
    }
}
