// Part of the EM stand-in (the SaaS platform beside the EM is not rebuilt): the platform's private API
// gateway at <EM URL>/apigw (the program's EXT_API_GATEWAY_PRIVATE_INVOKE_URL), answering from the
// state's "apiGateway" tenants: the tenant allowlists (/allowlist/<tenant>...), the notifications
// (/notify: add-on activation, data export), the AI features (/services/jett/availability/<tenant>,
// /addons/jett/activate), the add-on registration (/addons/register, x-api-key) and the URLs the
// tenant's firewall must allow (/platformdata/urls, of the gateway's own tenant: the first of the
// state, as the request names none). What a tenant
// has paid for ("purchasedAddOns", "aiAvailable", the issued "addOnTokens") is empty or false in the
// state file: the platform answers unpaid unless a test's own call sets it.
package com.zaldetra.emstandin.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.emstandin.EmContext;
import com.zaldetra.emstandin.EmState;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

public class ApiGatewayServlet extends JsonServlet {
    public static final String PATH = "/apigw/*";

    public ApiGatewayServlet(EmContext em) {
        super(em);
    }

    @Override
    protected JsonNode answer(String method, List<String> path, JsonNode body, HttpServletRequest request) throws Refused {
        ObjectNode answer = EmState.JSON.createObjectNode();
        String call = method + " " + (path.isEmpty() ? "" : path.get(0)) + "/" + path.size();
        switch (call) {
            case "POST notify/1":
                return notify(tenant(body.path("tenant_name").asText()), body);
            case "GET services/4": {
                ObjectNode tenant = tenant(path.get(3));
                return answer.put("isAvailable", tenant.path("aiAvailable").asBoolean() && "jett".equals(path.get(1)));
            }
            case "POST addons/3": {
                ObjectNode tenant = tenant(body.path("tenantName").asText());
                if (!"jett".equals(path.get(1)) || !tenant.path("aiAvailable").asBoolean()) {
                    throw new Refused(402, "The AI features are not purchased by tenant " + tenant.path("name").asText());
                }
                tenant.put("aiActive", "enable".equals(body.path("action").asText()));
                return answer.put("message", "AI features are " + body.path("action").asText() + "d");
            }
            case "POST addons/2":
                return register(request.getHeader("x-api-key"));
            case "GET platformdata/2":
                if ("urls".equals(path.get(1))) {
                    return answer.set("urls", tenant(em.state.object("apiGateway").withArray("tenants").path(0).path("name").asText()).withArray("urls"));
                }
                throw new Refused(404, "No route for " + method + " " + String.join("/", path));
            default:
                if (path.size() < 2 || !"allowlist".equals(path.get(0))) {
                    throw new Refused(404, "No route for " + method + " " + String.join("/", path));
                }
                return allowlist(method, path, tenant(path.get(1)), body);
        }
    }

    private JsonNode allowlist(String method, List<String> path, ObjectNode tenant, JsonNode body) throws Refused {
        ArrayNode allowlists = tenant.withArray("allowlists");
        ObjectNode answer = EmState.JSON.createObjectNode();
        String action = path.size() == 3 ? path.get(2) : path.size() == 4 ? path.get(3) : "";
        if (path.size() == 2 && "GET".equals(method)) {
            answer.put("tenant_name", tenant.path("name").asText()).set("allowlists", allowlists);
            return answer;
        }
        if (path.size() == 2 && "POST".equals(method)) {
            String name = body.path("allowlist_name").asText();
            if (name.isBlank() || body.path("ip_addresses").isEmpty() || !body.path("ip_type").asText().matches("IPv4|IPv6")) {
                throw new Refused(400, "An allowlist needs a name, IP addresses and an IP type (IPv4 or IPv6)");
            }
            if (EmState.find(allowlists, "allowlist_name", name) != null) {
                throw new Refused(409, "Allowlist " + name + " already exists");
            }
            String id = "al-" + tenant.path("nextId").asInt(1);
            tenant.put("nextId", tenant.path("nextId").asInt(1) + 1);
            ObjectNode item = allowlists.addObject().put("allowlist_id", id).put("allowlist_name", name)
                    .put("description", body.path("description").asText("")).put("enabled", "False").put("ip_type", body.path("ip_type").asText());
            item.set("ip_addresses", body.path("ip_addresses"));
            return answer.put("message", "Allowlist " + name + " was created with id " + id);
        }
        if ("acknowledge".equals(action) && path.size() == 3) {
            tenant.put("acknowledged", true);
            return answer.put("message", "Tenant allowlist acknowledged successfully");
        }
        if (("enable".equals(action) || "disable".equals(action)) && path.size() == 3) {
            for (JsonNode id : body.path("allowlist_ids")) {
                allowlist(allowlists, id.asText()).put("enabled", "enable".equals(action) ? "True" : "False");
            }
            return answer.put("message", "Tenant allowlists " + body.path("allowlist_ids") + " " + action + "d successfully");
        }
        ObjectNode item = allowlist(allowlists, path.get(2));
        if (path.size() == 3 && "GET".equals(method)) {
            return item;
        }
        if ("update".equals(action)) {
            for (String field : List.of("allowlist_name", "description", "ip_addresses")) {
                JsonNode value = body.get(field);
                if (value != null && !value.isNull() && !(value.isArray() && value.isEmpty())) {
                    item.set(field, value);
                }
            }
            return answer.put("message", "Allowlist " + path.get(2) + " was updated successfully");
        }
        if ("delete".equals(action)) {
            EmState.remove(allowlists, "allowlist_id", path.get(2));
            return answer.put("message", "Allowlist " + path.get(2) + " was deleted successfully");
        }
        throw new Refused(404, "No route for " + method + " " + String.join("/", path));
    }

    private JsonNode notify(ObjectNode tenant, JsonNode body) throws Refused {
        ObjectNode answer = EmState.JSON.createObjectNode();
        switch (body.path("action").asText()) {
            case "activate-ctm-addon": {
                String addOn = body.path("addon_name").asText();
                boolean purchased = false;
                for (JsonNode item : tenant.withArray("purchasedAddOns")) {
                    purchased |= item.asText().equals(addOn);
                }
                if (!purchased) {
                    throw new Refused(402, "Add-on " + addOn + " is not purchased by tenant " + tenant.path("name").asText());
                }
                tenant.withObject("addOns").put(addOn, body.path("action_type").asText());
                return answer.put("message", "Add-on " + addOn + " was set to " + body.path("action_type").asText());
            }
            case "db_export_activation":
                tenant.put("dataExport", body.path("state").asText());
                return answer.put("message", "Data export was set to " + body.path("state").asText());
            case "db_export_state":
                return answer.put("message", "{\"data\":{\"data_export\":\"" + tenant.path("dataExport").asText("false") + "\"}}");
            default:
                throw new Refused(400, "Unknown action " + body.path("action").asText());
        }
    }

    /** The registration of the add-on that the token was issued for, to the tenant that bought it. */
    private JsonNode register(String token) throws Refused {
        for (JsonNode tenant : em.state.object("apiGateway").withArray("tenants")) {
            JsonNode issued = EmState.find((ArrayNode) tenant.withArray("addOnTokens"), "token", token);
            if (issued != null) {
                return EmState.JSON.createObjectNode().put("tenant_endpoint", issued.path("tenantEndpoint").asText())
                        .put("tenant_id", tenant.path("name").asText()).put("access_key", issued.path("accessKey").asText())
                        .put("secret_key", issued.path("secretKey").asText());
            }
        }
        throw new Refused(401, "The add-on token is not known");
    }

    private ObjectNode tenant(String name) throws Refused {
        ObjectNode tenant = EmState.find(em.state.object("apiGateway").withArray("tenants"), "name", name);
        if (tenant == null) {
            throw new Refused(404, "Tenant " + name + " is not known");
        }
        return tenant;
    }

    private static ObjectNode allowlist(ArrayNode allowlists, String id) throws Refused {
        ObjectNode item = EmState.find(allowlists, "allowlist_id", id);
        if (item == null) {
            throw new Refused(404, "Allowlist " + id + " is not found");
        }
        return item;
    }
}
