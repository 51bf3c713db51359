/*
 * Builds an HttpServletRequest as a JDK dynamic proxy so MCP tools can call services written
 * against a servlet request. Header lookups see a single Authorization header carrying "Bearer "
 * plus the given token. Attributes live in the proxy's own map, the URI and remote address are
 * fixed, and every other method returns a default. Each call to createRequestWithToken builds a
 * separate proxy with its own attribute map.
 */
package com.zaldetra.controlm.services.server.McpServers.common;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the HTTP request that MCP tools hand to the config services, so that those services
 * find the caller's Control-M token where they look for it: in the "Authorization: Bearer"
 * header.
 */
public class McpRequestHelper {

    private static final String AUTHORIZATION = "Authorization";

    /**
     * The request carries only the Authorization header and request attributes; everything else
     * reads as absent (null, false or 0).
     */
    public static HttpServletRequest createRequestWithToken(String authToken) {
        // The header value is fixed when the proxy is made and is the same for every lookup.
        String authorization = "Bearer " + authToken;
        // ConcurrentHashMap rejects null keys and values, which is why setAttribute with a null
        // value removes the entry instead of storing it.
        Map<String, Object> attributes = new ConcurrentHashMap<>();
        return (HttpServletRequest) Proxy.newProxyInstance(McpRequestHelper.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getHeader":
                            // Header names match without regard to case, as in HTTP, so
                            // "authorization" also finds the token.
                            return AUTHORIZATION.equalsIgnoreCase((String) args[0]) ? authorization : null;
                        case "getHeaders":
                            return Collections.enumeration(AUTHORIZATION.equalsIgnoreCase((String) args[0])
                                    ? Collections.singletonList(authorization) : Collections.emptyList());
                        case "getHeaderNames":
                            return Collections.enumeration(Collections.singletonList(AUTHORIZATION));
                        case "getAttribute":
                            return attributes.get((String) args[0]);
                        case "setAttribute":
                            if (args[1] == null) {
                                attributes.remove((String) args[0]);
                            } else {
                                attributes.put((String) args[0], args[1]);
                            }
                            return null;
                        case "removeAttribute":
                            attributes.remove((String) args[0]);
                            return null;
                        case "getAttributeNames":
                            return Collections.enumeration(attributes.keySet());
                        case "getRequestURI":
                            return "/mcp";
                        case "getRemoteAddr":
                            return "127.0.0.1";
                        case "toString":
                            return "MCP request";
                        case "hashCode":
                            // Without these cases hashCode and equals would fall to the default
                            // branch and return 0 and false, so a proxy would not even equal
                            // itself.
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            // Methods returning boolean, int or long get false, 0 or 0L, because
                            // returning null for a primitive return type makes the proxy call
                            // throw NullPointerException; object return types get null.
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) {
                                return false;
                            }
                            if (type == int.class || type == long.class) {
                                // The (Object) casts stop the conditional from promoting both
                                // branches to long; without them an int method would get a Long
                                // and fail with ClassCastException.
                                return type == int.class ? (Object) 0 : (Object) 0L;
                            }
                            return null;
                    }
                });
    }
}
