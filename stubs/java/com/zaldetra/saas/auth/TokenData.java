// Stand-in for the SaaS platform library's add-on token reader: an add-on token is a JWT whose
// payload names, under "endpoint_url", the add-on's registration endpoint.
package com.zaldetra.saas.auth;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class TokenData {

    public String getEndpointUrl(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("The add-on token is not a JWT");
        }
        JsonObject payload = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement url = payload.get("endpoint_url");
        if (url == null || url.isJsonNull()) {
            throw new IllegalArgumentException("The add-on token names no endpoint_url");
        }
        return url.getAsString();
    }
}
