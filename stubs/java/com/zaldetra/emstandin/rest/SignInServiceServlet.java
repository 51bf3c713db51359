// Part of the EM stand-in (the SaaS platform beside the EM is not rebuilt): the platform's sign-in
// service at <EM URL>/signin (the program's saas_services_server), which holds the tenant's users,
// a group for each role, and the SAML2 identity provider. It answers the calls of the program's
// generated client (io.swagger.client.api.ConfigApi) from the state's "signInService": the users
// (/config/authorization/externaluser[s]), the groups (/config/authorization/group/<name>), the
// identity providers (/config/saml/idps, /config/saml/idp), the provider's metadata
// (/config/saml/metadata, "<type>|<content>" as text) and the tenant's SAML integration data
// (/config/saml/integration). Each call needs an open EM session (x-em-session-id). It keeps what
// it is given and refuses what it doesn't know, with the service's error list; it signs no one in.
package com.zaldetra.emstandin.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmState;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;

import org.springframework.web.util.ContentCachingResponseWrapper;

public class SignInServiceServlet extends JsonServlet {
    public static final String PATH = "/signin/*";

    /** The one identity provider the program configures. */
    private static final String IDP = "IdP";

    public SignInServiceServlet(EmContext em) {
        super(em);
    }

    @Override
    protected JsonNode answer(String method, List<String> path, JsonNode body, HttpServletRequest request) throws Refused {
        checkSession(request);
        ObjectNode service = em.state.object("signInService");
        ArrayNode users = service.withArray("users");
        ArrayNode groups = service.withArray("groups");
        ArrayNode idps = service.withArray("idps");
        String call = method + " " + String.join("/", path.subList(0, Math.min(3, path.size())));
        String name = path.size() == 4 ? path.get(3) : "";
        ObjectNode answer = EmState.JSON.createObjectNode();
        switch (call) {
            case "GET config/authorization/externalusers":
                return users;
            case "GET config/authorization/externaluser":
                return found(users, "username", name, "User");
            case "POST config/authorization/externaluser": {
                JsonNode data = body.path("userdata");
                String user = data.path("username").asText();
                absent(users, "username", user, "User");
                ArrayNode memberOf = memberOf(data, groups);
                String now = Instant.now().toString();
                users.addObject().put("username", user).put("email", data.path("email").asText(user)).put("status", "Invited")
                        .put("created", now).put("lastUpdated", now).set("memberOf", memberOf);
                return answer.put("message", "User " + user + " was created");
            }
            case "PUT config/authorization/externaluser": {
                JsonNode data = body.path("userdata");
                ObjectNode user = found(users, "username", data.path("username").asText(), "User");
                user.set("memberOf", memberOf(data, groups));
                user.put("email", data.path("email").asText(user.path("email").asText())).put("lastUpdated", Instant.now().toString());
                return answer.put("message", "User " + user.path("username").asText() + " was updated");
            }
            case "DELETE config/authorization/externaluser":
                found(users, "username", name, "User");
                EmState.remove(users, "username", name);
                return answer.put("message", "User " + name + " was deleted");
            case "GET config/authorization/group":
                return found(groups, "name", name, "Group");
            case "POST config/authorization/group":
                absent(groups, "name", name, "Group");
                groups.addObject().put("name", name);
                return answer.put("message", "Group " + name + " was created");
            case "DELETE config/authorization/group":
                found(groups, "name", name, "Group");
                EmState.remove(groups, "name", name);
                for (JsonNode user : users) {
                    ArrayNode memberOf = ((ObjectNode) user).withArray("memberOf");
                    for (int i = memberOf.size() - 1; i >= 0; i--) {
                        if (memberOf.get(i).asText().equalsIgnoreCase(name)) {
                            memberOf.remove(i);
                        }
                    }
                }
                return answer.put("message", "Group " + name + " was deleted");
            case "GET config/saml/idps": {
                ArrayNode list = EmState.JSON.createArrayNode();
                idps.forEach(idp -> list.addObject().put("idpName", idp.path("idpName").asText()).set("enabled", idp.path("enabled")));
                return list;
            }
            case "PUT config/saml/idps":
                for (JsonNode idp : body) {
                    found(idps, "idpName", idp.path("idpName").asText(), "Identity provider").put("enabled", idp.path("enabled").asBoolean());
                }
                return answer.put("message", "Identity providers were updated");
            case "POST config/saml/idp": {
                checkMetadata(body, "The IdP metadata URLs must be valid URLs");
                ObjectNode idp = EmState.find(idps, "idpName", IDP);
                if (idp == null) {
                    idp = idps.addObject().put("idpName", IDP).put("enabled", false);
                }
                idp.put("metaDataKey", body.path("metaDataKey").asText()).put("metaDataValue", body.path("metaDataValue").asText());
                return answer.put("message", "Identity provider " + IDP + " was saved");
            }
            case "GET config/saml/metadata": {
                ObjectNode idp = found(idps, "idpName", IDP, "Identity provider");
                return answer.textNode(idp.path("metaDataKey").asText() + "|" + idp.path("metaDataValue").asText());
            }
            case "GET config/saml/integration":
                return service.withObject("integration");
            default:
                throw new Refused(404, "No route for " + method + " " + String.join("/", path));
        }
    }

    /** Writes a refusal as the service's error list, and a text answer (the metadata) as plain text. */
    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        ContentCachingResponseWrapper json = new ContentCachingResponseWrapper(response);
        super.service(request, json);
        JsonNode answer = EmState.JSON.readTree(json.getContentAsByteArray());
        if (json.getStatus() >= 400) {
            ObjectNode errors = EmState.JSON.createObjectNode();
            errors.putArray("errors").addObject().set("message", answer.path("message"));
            answer = errors;
        }
        response.setContentType(answer.isTextual() ? "text/plain" : "application/json");
        response.getOutputStream().write(answer.isTextual() ? answer.asText().getBytes(StandardCharsets.UTF_8) : EmState.JSON.writeValueAsBytes(answer));
    }

    /** Refuses IdP metadata that is neither a file nor an http(s) URL. */
    static void checkMetadata(JsonNode metadata, String refusal) throws Refused {
        String key = metadata.path("metaDataKey").asText();
        if (!key.equals("MetadataFile") && !(key.equals("MetadataURL") && metadata.path("metaDataValue").asText().matches("https?://\\S+"))) {
            throw new Refused(400, refusal + ": " + key + " " + metadata.path("metaDataValue").asText());
        }
    }

    /** The groups of the user data, each of them known; a user belongs to one at least. */
    private static ArrayNode memberOf(JsonNode data, ArrayNode groups) throws Refused {
        ArrayNode memberOf = EmState.JSON.createArrayNode();
        for (JsonNode group : data.path("memberOf")) {
            ObjectNode known = EmState.find(groups, "name", group.asText());
            if (known == null) {
                throw new Refused(412, "Group '" + group.asText() + "' does not exist");
            }
            memberOf.add(known.path("name").asText());
        }
        if (memberOf.isEmpty()) {
            throw new Refused(400, "User '" + data.path("username").asText() + "' must be a member of one group at least");
        }
        return memberOf;
    }

    /** The item of that name, or the 404 naming it. */
    private static ObjectNode found(ArrayNode items, String field, String name, String kind) throws Refused {
        ObjectNode item = EmState.find(items, field, name);
        if (item == null) {
            throw new Refused(404, kind + " '" + name + "' does not exist");
        }
        return item;
    }

    /** Refuses a new item without a name or with the name of one that exists. */
    private static void absent(ArrayNode items, String field, String name, String kind) throws Refused {
        if (name.isBlank()) {
            throw new Refused(400, kind + " name is missing");
        }
        if (EmState.find(items, field, name) != null) {
            throw new Refused(409, kind + " '" + name + "' already exists");
        }
    }
}
