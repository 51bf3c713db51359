package io.swagger.workflow_insights.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;
import jakarta.ws.rs.ext.ContextResolver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.SSLContext;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.jackson.JacksonFeature;

/**
 * Calls the REST server at basePath through a Jersey client and maps JSON bodies with Jackson.
 */
public class ApiClient {
    /**
     * Sent on every request unless the caller's headerParams holds the same key.
     */
    private Map<String, String> defaultHeaderMap = new HashMap<String, String>();
    /**
     * This is only a default; setBasePath must point it at the real server before any request is
     * sent.
     */
    private String basePath = "http://localhost";
    private Client httpClient;

    /**
     * The Jersey client is built once here, and every request from this instance shares it.
     */
    public ApiClient() {
        defaultHeaderMap.put("User-Agent", "Swagger-Codegen/1.0.0/java");
        httpClient = buildHttpClient();
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * The underlying client. Its SSLContext is the client's own, so callers may initialise it
     * again (e.g. with other trust managers) before the first request.
     */
    public Client getHttpClient() {
        return httpClient;
    }

    /**
     * Encodes a path parameter value (spaces as %20).
     */
    public String escapeString(String str) {
        // URLEncoder encodes for forms and turns a space into "+". The replace changes that to %20
        // for use in a path, so "a b" becomes "a%20b". A literal "+" was already encoded as %2B,
        // so the replace leaves it alone.
        return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Null becomes an empty string. A collection such as [1, 2, 3] becomes "1,2,3" with no spaces,
     * and anything else uses String.valueOf.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(String.valueOf(o));
            }
            return b.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * A null value or a blank name gives no pair; a collection is sent comma-separated.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null) {
            return params;
        }
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    private boolean isJsonMime(String mime) {
        return mime != null && (mime.equals("*/*") || mime.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$"));
    }

    /**
     * JSON if offered, else all accepted types joined; null when there are none.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            // Returning null makes invokeAPI send no Accept header at all.
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        // No JSON type was offered, so every type is accepted. For example, {"text/plain",
        // "application/xml"} gives "text/plain,application/xml".
        return String.join(",", accepts);
    }

    /**
     * JSON if offered or when nothing is given, else the first type.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * Sends the request and returns the body read as returnType (null for 204 or no returnType).
     * Any status outside 2xx throws ApiException with that status and the response body as message.
     * No credentials are kept here: the callers send the user's token in their header parameters,
     * so authNames adds nothing.
     */
    public <T> T invokeAPI(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String accept, String contentType, String[] authNames, GenericType<T> returnType) throws ApiException {
        WebTarget target = httpClient.target(this.basePath).path(path);
        if (queryParams != null) {
            for (Pair queryParam : queryParams) {
                // Pairs whose value is null are skipped, so no empty query parameter is sent.
                if (queryParam.getValue() != null) {
                    target = target.queryParam(queryParam.getName(), queryParam.getValue());
                }
            }
        }

        Invocation.Builder invocationBuilder = accept == null ? target.request() : target.request().accept(accept);
        // Defaults are added only when the caller did not give the same header, so a caller's
        // User-Agent replaces the default instead of adding a second one.
        for (Entry<String, String> entry : defaultHeaderMap.entrySet()) {
            if (!headerParams.containsKey(entry.getKey())) {
                invocationBuilder = invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Entry<String, String> entry : headerParams.entrySet()) {
            // A caller header mapped to null is dropped. If it shares a default's name, that
            // default is dropped too, because the key check above already skipped it.
            if (entry.getValue() != null) {
                invocationBuilder = invocationBuilder.header(entry.getKey(), entry.getValue());
            }
        }

        // A null body is sent as an empty string with the given content type. GET and DELETE never
        // send this entity.
        Entity<?> entity = Entity.entity(body == null ? "" : body, contentType);
        Response response = null;
        try {
            // Method names are compared exactly, so "get" in lower case is rejected below.
            if ("GET".equals(method)) {
                response = invocationBuilder.get();
            } else if ("POST".equals(method)) {
                response = invocationBuilder.post(entity);
            } else if ("PUT".equals(method)) {
                response = invocationBuilder.put(entity);
            } else if ("DELETE".equals(method)) {
                response = invocationBuilder.delete();
            } else {
                // An unsupported method fails before any request is made and is reported with
                // status 500.
                throw new ApiException(500, "unknown method type " + method);
            }

            // 204 is checked first, so no read is tried on an empty body.
            if (response.getStatus() == Status.NO_CONTENT.getStatusCode()) {
                return null;
            } else if (response.getStatusInfo().getFamily() == Status.Family.SUCCESSFUL) {
                // A null returnType means the caller wants no body, and the response is still
                // closed in finally.
                if (returnType == null || !response.hasEntity()) {
                    return null;
                }
                return response.readEntity(returnType);
            } else {
                // The message stays "error" when the error response has no body or its body cannot
                // be read as text.
                String message = "error";
                if (response.hasEntity()) {
                    try {
                        message = response.readEntity(String.class);
                    } catch (RuntimeException e) {
                        // the body is not readable as text; keep the plain message
                    }
                }
                throw new ApiException(response.getStatus(), message);
            }
        } finally {
            // Runs on every path, including the thrown ApiException, so the connection is always
            // released. Any entity has already been read by this point.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * The client gets an SSLContext of its own (default trust), and Jackson mapping that ignores
     * unknown properties and leaves out null ones.
     */
    protected Client buildHttpClient() {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.register(new ObjectMapperResolver());
        clientConfig.register(JacksonFeature.class);
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source select the platform defaults.
            sslContext.init(null, null, null);
        } catch (GeneralSecurityException e) {
            // A missing TLS implementation is rethrown unchecked, so the ApiClient constructor
            // fails outright.
            throw new IllegalStateException(e);
        }
        return ClientBuilder.newBuilder().withConfig(clientConfig).sslContext(sslContext).build();
    }

    private static class ObjectMapperResolver implements ContextResolver<ObjectMapper> {
        /**
         * One mapper serves every type. Unknown JSON properties are ignored rather than failing
         * the read, and null fields are left out of request bodies.
         */
        private final ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL);

        @Override
        public ObjectMapper getContext(Class<?> type) {
            return mapper;
        }
    }
}
