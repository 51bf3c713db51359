// Part of the EM stand-in (the EM and the services beside it are not rebuilt): the EM web server's
// services proxy at <EM URL>/services-proxy, with the services behind it that the program calls:
// the EM's generative-AI service (Jett: /jett/uiSchema, /jett/reloadData, /jett/testConnectivity),
// the workflow-insights service (/WorkflowInsights/status, /query, /dataexport/status,
// /dataexport/testPath) and the EM's authorization service (/AuthorizationService/config/saml: the
// SAML2 settings, GET and POST). Each call needs an open EM session (x-em-session-id). State: "jett"
// (the provider form "uiSchema", the provider endpoints a test reaches, "reachableEndpoints"),
// "workflowInsights" ("topology", the documents of each index, "indices", and "dataExport") and
// "authorizationService" ("saml": the SAML2 settings, whose service provider URLs stay as given).
package com.zaldetra.emstandin.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmState;

import jakarta.servlet.http.HttpServletRequest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServicesProxyServlet extends JsonServlet {
    public static final String PATH = "/services-proxy/*";

    public ServicesProxyServlet(EmContext em) {
        super(em);
    }

    @Override
    protected JsonNode answer(String method, List<String> path, JsonNode body, HttpServletRequest request) throws Refused {
        checkSession(request);
        String call = method + " " + String.join("/", path);
        ObjectNode jett = em.state.object("jett");
        ObjectNode insights = em.state.object("workflowInsights");
        ObjectNode saml = em.state.object("authorizationService").withObject("saml");
        ObjectNode answer = EmState.JSON.createObjectNode();
        switch (call) {
            case "GET jett/uiSchema":
                return answer.set("metadata", jett.withArray("uiSchema"));
            case "POST jett/reloadData": {
                JsonNode saved = EmState.find(em.state.array("definitionItems"), "name", "JettProvider");
                if (saved == null) {
                    throw new Refused(404, "No LLM provider configuration is saved");
                }
                jett.put("reloads", jett.path("reloads").asInt() + 1);
                return answer.put("message", "Jett reloaded the LLM provider configuration");
            }
            case "POST jett/testConnectivity":
                return answer.put("message", testConnectivity(jett, body.path("config").asText()));
            case "GET WorkflowInsights/status":
                return answer.set("topology", insights.withArray("topology"));
            case "GET WorkflowInsights/dataexport/status":
                return insights.withObject("dataExport");
            case "POST WorkflowInsights/dataexport/testPath": {
                Path target = Path.of(body.path("path").asText());
                boolean exists = Files.isDirectory(target);
                boolean writable = exists && Files.isWritable(target);
                return answer.put("exists", exists).put("writable", writable)
                        .put("message", exists ? (writable ? "" : target + " is read-only") : target + " is not a folder");
            }
            case "POST WorkflowInsights/query":
                return query(insights.withObject("indices"), body);
            case "GET AuthorizationService/config/saml":
                return saml;
            case "POST AuthorizationService/config/saml":
                SignInServiceServlet.checkMetadata(body.path("IDPMetadata"), "bad formatted IDP metadata");
                for (String field : List.of("enabled", "forceAuthentication", "AppilicationId", "IDPMetadata")) {
                    if (body.has(field)) {
                        saml.set(field, body.get(field));
                    }
                }
                return answer.put("message", "SAML2 settings were saved");
            default:
                throw new Refused(404, "No service answers " + call);
        }
    }

    /** Decrypts the profile as Jett does, and checks it names a value for every field of the form and a reachable endpoint. */
    private static String testConnectivity(ObjectNode jett, String config) throws Refused {
        JsonNode profile;
        try {
            profile = EmState.JSON.readTree(EncryptionUtils.decryptSecret(Base64.getDecoder().decode(config)));
        } catch (Exception e) {
            throw new Refused(400, "The provider configuration can't be read: " + e.getMessage());
        }
        for (JsonNode section : jett.withArray("uiSchema")) {
            for (JsonNode field : section.path("fields")) {
                if (value(profile, field.path("id").asText()).isBlank()) {
                    throw new Refused(400, "The provider configuration has no value for " + field.path("id").asText());
                }
            }
        }
        String endpoint = value(profile, "endpoint");
        for (JsonNode reachable : jett.withArray("reachableEndpoints")) {
            if (reachable.asText().equals(endpoint)) {
                return "Connected to the LLM provider at " + endpoint;
            }
        }
        throw new Refused(502, "The LLM provider at " + endpoint + " can't be reached");
    }

    private static String value(JsonNode profile, String name) {
        for (JsonNode property : profile.path("config")) {
            if (property.path("name").asText().equals(name)) {
                return property.path("value").asText();
            }
        }
        return "";
    }

    /** A search on the index named by the URI, matching the body's query.match terms (all documents without one). */
    private static JsonNode query(ObjectNode indices, JsonNode query) throws Refused {
        String[] uri = query.path("uri").asText().replaceFirst("^/", "").split("/");
        JsonNode documents = indices.get(uri[0]);
        if (documents == null) {
            throw new Refused(404, "no such index [" + uri[0] + "]");
        }
        JsonNode match;
        try {
            match = EmState.JSON.readTree(query.path("body").asText("{}")).path("query").path("match");
        } catch (Exception e) {
            throw new Refused(400, "The query body is not JSON: " + e.getMessage());
        }
        ObjectNode answer = EmState.JSON.createObjectNode();
        ArrayNode hits = answer.putObject("hits").putArray("hits");
        for (JsonNode document : documents) {
            boolean matches = true;
            for (Iterator<Map.Entry<String, JsonNode>> terms = match.fields(); terms.hasNext(); ) {
                Map.Entry<String, JsonNode> term = terms.next();
                // Each term must equal the field's whole text here, unlike an Elasticsearch match
                // query, which analyzes the text and matches on any shared term.
                matches &= document.path(term.getKey()).asText().equals(term.getValue().asText());
            }
            if (matches) {
                hits.addObject().put("_index", uri[0]).set("_source", document);
            }
        }
        ((ObjectNode) answer.get("hits")).putObject("total").put("value", hits.size());
        return answer;
    }
}
