package com.zaldetra.controlm.services.server.McpServers.ControlmConfigServer;

import com.zaldetra.controlm.services.server.McpServers.common.BaseMcpController;
import com.zaldetra.controlm.services.server.McpServers.common.McpSessionManager;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * MCP Server Controller for Control-M Configuration Server Service
 * Implements the Model Context Protocol (MCP) over JSON-RPC 2.0
 */
@RestController
@RequestMapping("/mcp/controlm-config-server")
public class ControlmConfigServerController extends BaseMcpController {
    
    private static final Logger log = LoggerFactory.getLogger(ControlmConfigServerController.class);
    
    /**
     * Both beans are optional. Every use below checks for null and falls back to an empty tool
     * list, an error result, or skipping token storage.
     */
    @Autowired(required = false)
    private McpSessionManager sessionManager;
    
    @Autowired(required = false)
    private ControlmConfigServerToolRegistry toolRegistry;
    
    @Override
    protected String getServerName() {
        return "controlm-config-server";
    }
    
    @Override
    protected String getServerVersion() {
        return "1.0.0";
    }
    
    /**
     * Handles POST requests for MCP messages (JSON-RPC 2.0)
     * Can be called with an optional Control-M token header
     */
    @PostMapping("/message")
    public ResponseEntity<Map<String, Object>> handleMcpMessage(
            @RequestBody Map<String, Object> request,
            HttpServletRequest httpRequest) {
        
        // Extract Control-M token from X-ControlM-Token header (per-request authentication)
        // No session handshake required - token is passed with each request as header
        String controlmToken = httpRequest.getHeader("X-ControlM-Token");
        
        // Only whether the token is present is logged, not its value.
        log.debug("Received MCP message for {} with token: {}", 
                getServerName(), controlmToken != null ? "present" : "missing");
        
        try {
            // Extract JSON-RPC fields
            String method = (String) request.get("method");
            Object id = request.get("id");
            // Unchecked casts: a non-string "method" or non-object "params" throws
            // ClassCastException, which the catch below answers with -32603.
            Map<String, Object> params = (Map<String, Object>) request.get("params");
            
            // A missing id is echoed back as null.
            if (method == null) {
                return buildErrorResponse(-32600, "Invalid Request: missing method", id);
            }
            
            // Handle different MCP methods
            Map<String, Object> result;
            // Only these method names are served. Anything else, including other notifications,
            // gets -32601.
            switch (method) {
                case "initialize":
                    result = handleInitialize(params);
                    break;
                    
                case "tools/list":
                    result = handleToolsList();
                    break;
                    
                case "tools/call":
                    result = handleToolsCall(controlmToken, params);
                    break;
                    
                // Notifications get an empty 200 body with no JSON-RPC envelope.
                case "notifications/initialized":
                    log.info("Client initialized notification received for {}", getServerName());
                    return ResponseEntity.ok().build(); // Empty body for notifications
                    
                case "ping":
                    result = handlePing();
                    break;
                    
                default:
                    return buildErrorResponse(-32601, "Method not found: " + method, id);
            }
            
            // Build JSON-RPC success response
            Map<String, Object> response = new HashMap<>();
            // Same shape as buildSuccessResponse in the base class.
            response.put("jsonrpc", "2.0");
            response.put("id", id);
            response.put("result", result);
            
            return ResponseEntity.ok(response);
            
        } catch (Exception e) {
            log.error("Error handling MCP message for " + getServerName(), e);
            // The id is read from the request again because the local id is scoped inside the try.
            // The exception message is included in the reply.
            return buildErrorResponse(-32603, "Internal error: " + e.getMessage(), request.get("id"));
        }
    }
    
    /**
     * Establishes an SSE connection for MCP server-initiated messages (GET)
     * Note: Session token generation is optional - authentication uses per-request header
     */
    @GetMapping("/sse")
    public SseEmitter sseConnectionGet(HttpServletRequest httpRequest) {
        // Generate optional session ID for SSE connection tracking
        String sessionToken = UUID.randomUUID().toString();
        log.info("SSE GET connection request - generated session token");
        
        // Store Control-M token if provided in header (optional for session handshake)
        String controlmToken = httpRequest.getHeader("X-ControlM-Token");
        // The token is stored under the newly generated UUID only when the header is present and
        // the manager exists. Without it the stream still opens, just with no stored token.
        if (controlmToken != null && sessionManager != null) {
            sessionManager.storeAuthToken(sessionToken, controlmToken);
            log.debug("Stored Control-M token for SSE session: {}", sessionToken);
        }
        
        return handleSseConnection(sessionToken);
    }
    
    /**
     * Establishes an SSE connection for MCP server-initiated messages (POST)
     * Note: Session token generation is optional - authentication uses per-request header
     * 
     * @param sessionTokenRequest - Optional JSON body with sessionToken
     * @param httpRequest - HTTP request with optional X-ControlM-Token header
     */
    @PostMapping("/sse")
    public SseEmitter sseConnectionPost(
            @RequestBody(required = false) Map<String, Object> sessionTokenRequest,
            HttpServletRequest httpRequest) {
        
        String sessionToken;
        
        // Use the session token from the request body if one is provided
        if (sessionTokenRequest != null && sessionTokenRequest.containsKey("sessionToken")) {
            // A client-supplied token becomes the key in both the session manager and the base
            // class connection map. A second stream with the same token replaces the first emitter
            // in that map.
            sessionToken = (String) sessionTokenRequest.get("sessionToken");
            log.info("SSE POST connection request with provided session token");
        } else {
            // Generate optional session ID for SSE connection tracking
            sessionToken = UUID.randomUUID().toString();
            log.info("SSE POST connection request - generated session token");
        }
        
        // Store Control-M token if provided in header (optional for session handshake)
        String controlmToken = httpRequest.getHeader("X-ControlM-Token");
        if (controlmToken != null && sessionManager != null) {
            sessionManager.storeAuthToken(sessionToken, controlmToken);
            log.debug("Stored Control-M token for SSE session: {}", sessionToken);
        }
        
        return handleSseConnection(sessionToken);
    }
    
    /**
     * Health check endpoint for this specific MCP server
     */
    @GetMapping("/health")
    public ResponseEntity<Map<String, Object>> health() {
        // Sessions are reported as stored tokens plus open SSE streams. For example, 2 stored
        // tokens and 3 open streams report 5.
        Map<String, Object> health = buildHealthResponse(
            sessionManager != null,
            toolRegistry != null,
            sessionManager != null ? sessionManager.getActiveSessionCount() + getActiveSseConnections()
                                  : getActiveSseConnections()
        );
        return ResponseEntity.ok(health);
    }
    
    /**
     * Lists available tools for this MCP server (browser-friendly GET endpoint)
     */
    @GetMapping("/tools")
    public ResponseEntity<Map<String, Object>> getTools() {
        log.debug("Browser-friendly tools list request for {}", getServerName());
        
        // Same empty-list fallback as handleToolsList, but returned as plain JSON rather than a
        // JSON-RPC result.
        if (toolRegistry != null) {
            return ResponseEntity.ok(toolRegistry.listTools());
        } else {
            Map<String, Object> result = new HashMap<>();
            result.put("tools", Collections.emptyList());
            return ResponseEntity.ok(result);
        }
    }
    
    /**
     * Handles tools/list method
     */
    private Map<String, Object> handleToolsList() {
        log.debug("Handling tools/list for {}", getServerName());
        
        if (toolRegistry != null) {
            return toolRegistry.listTools();
        } else {
            Map<String, Object> result = new HashMap<>();
            result.put("tools", Collections.emptyList());
            return result;
        }
    }
    
    /**
     * Handles tools/call method
     */
    private Map<String, Object> handleToolsCall(String controlmToken, Map<String, Object> params) {
        log.debug("Handling tools/call for {}", getServerName());
        
        // This exception is caught in handleMcpMessage and returned as error -32603.
        if (params == null) {
            throw new IllegalArgumentException("tools/call requires params");
        }
        
        if (toolRegistry != null) {
            // The per-request header token is passed here, not an SSE session token.
            return toolRegistry.callTool(controlmToken, params);
        } else {
            // Without a registry the call is answered as a tool-level result with isError true
            // inside a successful JSON-RPC response, not as a JSON-RPC error.
            String toolName = (String) params.get("name");
            return Map.of(
                "content", List.of(Map.of(
                    "type", "text",
                    "text", "Tool registry not available. Tool requested: " + toolName
                )),
                "isError", true
            );
        }
    }
}
