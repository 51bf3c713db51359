/*
 * Serves the tool side of the Control-M configuration MCP server. listTools describes the single
 * list_servers tool, and callTool runs it through ListServersTool. When a call's token is not a
 * known MCP session, it gets a throwaway session keyed by a random UUID and mapped to that token
 * in McpSessionManager. That session is removed in a finally block once the tool returns or
 * throws.
 */
package com.zaldetra.controlm.services.server.McpServers.ControlmConfigServer;

import com.zaldetra.controlm.services.server.McpServers.ControlmConfigServer.tools.ListServersTool;
import com.zaldetra.controlm.services.server.McpServers.common.McpSessionManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The tools of the Control-M configuration MCP server: lists them for tools/list and runs one
 * for tools/call.
 */
@Component
public class ControlmConfigServerToolRegistry {

    private static final Logger log = LoggerFactory.getLogger(ControlmConfigServerToolRegistry.class);

    private static final String LIST_SERVERS = "list_servers";

    @Autowired
    private ListServersTool listServersTool;

    @Autowired
    private McpSessionManager sessionManager;

    /**
     * The input schema is an object with no properties, so clients send no arguments.
     */
    public Map<String, Object> listTools() {
        return Map.of("tools", List.of(Map.of(
                "name", LIST_SERVERS,
                "description", "List the Control-M servers defined in the Control-M/EM, with their details",
                "inputSchema", Map.of("type", "object", "properties", Collections.emptyMap()))));
    }

    /**
     * The token is an MCP session token when the session manager knows it, else a Control-M
     * token, which is held in a session of its own for the length of the call.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> callTool(String token, Map<String, Object> params) {
        String toolName = (String) params.get("name");
        // Arguments that are missing or not a map become an empty map, so the tool always gets a
        // non-null map.
        Map<String, Object> arguments = params.get("arguments") instanceof Map
                ? (Map<String, Object>) params.get("arguments") : Collections.emptyMap();
        log.debug("Calling MCP tool {}", toolName);
        // An unknown or missing tool name is answered with an MCP error result (isError true)
        // rather than an exception.
        if (!LIST_SERVERS.equals(toolName)) {
            return Map.of(
                "content", List.of(Map.of(
                    "type", "text",
                    "text", "Unknown tool: " + toolName
                )),
                "isError", true
            );
        }
        String sessionToken = token;
        // A null or empty token is passed through unchanged, as is a token that already names an
        // authenticated session.
        boolean callSession = token != null && !token.isEmpty() && !sessionManager.isAuthenticated(token);
        if (callSession) {
            sessionToken = UUID.randomUUID().toString();
            sessionManager.storeAuthToken(sessionToken, token);
        }
        // The finally block removes the temporary session even when the tool throws, so it does
        // not outlive the call.
        try {
            return listServersTool.execute(sessionToken, arguments);
        } finally {
            if (callSession) {
                sessionManager.removeSession(sessionToken);
            }
        }
    }
}
