package com.zaldetra.controlm.services.server.McpServers.common;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * Base controller for MCP servers implementing the Model Context Protocol (MCP) specification
 * All MCP server controllers should extend this class
 */
public abstract class BaseMcpController {
    
    private static final Logger log = LoggerFactory.getLogger(BaseMcpController.class);
    /**
     * Fixed protocol revision, reported by initialize and by the health response.
     */
    private static final String PROTOCOL_VERSION = "2024-11-05";
    
    // SSE connection management
    private final Map<String, SseEmitter> activeConnections = new ConcurrentHashMap<>();
    private static final ObjectMapper objectMapper = new ObjectMapper();
    
    // SSE timeout in milliseconds (30 minutes)
    private static final long SSE_TIMEOUT = 30 * 60 * 1000L;
    
    /**
     * Gets the server name for this MCP server
     * @return Server name (e.g., "controlm-config-server")
     */
    protected abstract String getServerName();
    
    /**
     * Gets the server version
     * @return Server version (e.g., "1.0.0")
     */
    protected abstract String getServerVersion();
    
    /**
     * Builds a JSON-RPC error response
     */
    protected ResponseEntity<Map<String, Object>> buildErrorResponse(int code, String message, Object id) {
        // Every JSON-RPC error, including -32603 internal errors, goes out with HTTP 400. The
        // JSON-RPC code carries the specific meaning.
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", message);
        
        Map<String, Object> response = new HashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", id);
        response.put("error", error);
        
        log.debug("Returning error response: code={}, message={}", code, message);
        return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(response);
    }
    
    /**
     * Builds a JSON-RPC success response wrapper
     */
    protected ResponseEntity<Map<String, Object>> buildSuccessResponse(Object result, Object id) {
        Map<String, Object> response = new HashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", id);
        response.put("result", result);
        
        return ResponseEntity.ok(response);
    }
    
    /**
     * Handles MCP initialize method
     */
    protected Map<String, Object> handleInitialize(Map<String, Object> params) {
        log.info("Initializing {} MCP Server", getServerName());
        
        Map<String, Object> result = new HashMap<>();
        // The params argument is not read, so this version is returned whatever the client asks
        // for.
        result.put("protocolVersion", PROTOCOL_VERSION);
        
        // Server info
        Map<String, Object> serverInfo = new HashMap<>();
        serverInfo.put("name", getServerName());
        serverInfo.put("version", getServerVersion());
        result.put("serverInfo", serverInfo);
        
        // Server capabilities
        Map<String, Object> capabilities = new HashMap<>();
        
        // Tools capability
        Map<String, Object> toolsCaps = new HashMap<>();
        toolsCaps.put("listChanged", false); // We don't send notifications for tool changes
        capabilities.put("tools", toolsCaps);
        
        result.put("capabilities", capabilities);
        
        return result;
    }
    
    /**
     * Handles ping method (for keepalive)
     */
    protected Map<String, Object> handlePing() {
        Map<String, Object> result = new HashMap<>();
        result.put("status", "pong");
        result.put("server", getServerName());
        // Epoch milliseconds.
        result.put("timestamp", System.currentTimeMillis());
        return result;
    }
    
    /**
     * Common health check response
     */
    protected Map<String, Object> buildHealthResponse(boolean sessionManagerAvailable, 
                                                      boolean toolRegistryAvailable, 
                                                      int activeSessions) {
        Map<String, Object> health = new HashMap<>();
        health.put("status", "ok");
        health.put("mcpServer", getServerName());
        health.put("protocol", "mcp");
        health.put("protocolVersion", PROTOCOL_VERSION);
        health.put("sessionManager", sessionManagerAvailable ? "available" : "unavailable");
        health.put("toolRegistry", toolRegistryAvailable ? "available" : "unavailable");
        health.put("activeSessions", activeSessions);
        return health;
    }
    
    /**
     * Validates JSON-RPC request structure
     * @param request The JSON-RPC request map
     * @return Validation error message if invalid, null if valid
     */
    protected String validateJsonRpcRequest(Map<String, Object> request) {
        // Returns the first failure found, in this order. Unlike the controller's check, an empty
        // method is rejected here. A non-string method throws ClassCastException instead of
        // returning a message.
        if (request == null) {
            return "Request body is required";
        }
        
        String method = (String) request.get("method");
        if (method == null || method.isEmpty()) {
            return "Method field is required";
        }
        
        Object jsonrpc = request.get("jsonrpc");
        // A missing "jsonrpc" field is accepted. A numeric 2.0 is rejected, because equals
        // compares it with the String "2.0".
        if (jsonrpc != null && !"2.0".equals(jsonrpc)) {
            return "Invalid JSON-RPC version. Expected '2.0', got: " + jsonrpc;
        }
        
        return null; // Valid
    }
    
    /**
     * Handles SSE connection establishment for server-initiated messages
     * 
     * @param sessionToken The session token for this connection
     * @return SseEmitter for streaming messages
     */
    protected SseEmitter handleSseConnection(String sessionToken) {
        log.info("Creating SSE connection for MCP session");
        
        // The stream is closed after SSE_TIMEOUT, 30 * 60 * 1000 = 1,800,000 ms.
        SseEmitter emitter = new SseEmitter(SSE_TIMEOUT);
        
        // Store the emitter for this session
        activeConnections.put(sessionToken, emitter);
        
        // Set up cleanup when connection closes
        emitter.onCompletion(() -> {
            log.info("SSE connection completed for MCP session");
            // remove(key, value) removes the entry only while it still holds this emitter. A newer
            // stream registered under the same token is therefore not dropped when the old one
            // ends.
            activeConnections.remove(sessionToken, emitter);
        });
        
        emitter.onTimeout(() -> {
            log.warn("SSE connection timed out for MCP session");
            activeConnections.remove(sessionToken, emitter);
            // On timeout the response is ended normally, which then runs the completion callback.
            emitter.complete();
        });
        
        emitter.onError((ex) -> {
            log.error("SSE connection error for MCP session", ex);
            activeConnections.remove(sessionToken, emitter);
        });
        
        // Send initial connection event
        try {
            Map<String, Object> connectionEvent = new HashMap<>();
            connectionEvent.put("event", "connection");
            connectionEvent.put("sessionToken", sessionToken);
            connectionEvent.put("timestamp", System.currentTimeMillis());
            connectionEvent.put("server", getServerName());
            
            // The first event gives the client its session token. Spring buffers data sent before
            // the emitter is returned and flushes it once the response starts.
            emitter.send(SseEmitter.event()
                .name("connection")
                .data(objectMapper.writeValueAsString(connectionEvent), MediaType.APPLICATION_JSON));
            
            log.info("Initial connection event sent for MCP session");
        } catch (IOException e) {
            log.error("Failed to send initial connection event", e);
            // The entry is removed before completing with error, so sendSseMessage cannot find
            // this emitter afterwards.
            activeConnections.remove(sessionToken, emitter);
            emitter.completeWithError(e);
        }
        
        // The emitter is returned even when the first send failed; by then it is already completed
        // with the error.
        return emitter;
    }
    
    /**
     * Sends a message to a specific SSE connection
     * 
     * @param sessionToken Target session token
     * @param message Message to send
     * @return true if message was sent, false if connection not found
     */
    protected boolean sendSseMessage(String sessionToken, Map<String, Object> message) {
        // ConcurrentHashMap.get throws NullPointerException for a null token.
        SseEmitter emitter = activeConnections.get(sessionToken);
        
        if (emitter == null) {
            log.warn("No active SSE connection found for MCP session");
            return false;
        }
        
        try {
            emitter.send(SseEmitter.event()
                .name("message")
                .data(objectMapper.writeValueAsString(message), MediaType.APPLICATION_JSON));
            log.debug("SSE message sent to session: {}", sessionToken);
            return true;
        } catch (IOException e) {
            log.error("Failed to send SSE message to MCP session", e);
            // This is a conditional remove, so a replacement emitter under the same token survives
            // this failure.
            activeConnections.remove(sessionToken, emitter);
            emitter.completeWithError(e);
            return false;
        }
    }
    
    /**
     * Closes an SSE connection for a specific session
     * 
     * @param sessionToken Session token to close
     */
    protected void closeSseConnection(String sessionToken) {
        // Unconditional remove of whatever emitter is current. complete() then runs the completion
        // callback, whose conditional remove finds nothing left.
        SseEmitter emitter = activeConnections.remove(sessionToken);
        if (emitter != null) {
            log.info("Closing SSE connection for MCP session");
            emitter.complete();
        }
    }
    
    /**
     * Gets the count of active SSE connections
     */
    protected int getActiveSseConnections() {
        // Counts only this controller instance's map, because the map is an instance field.
        return activeConnections.size();
    }
}
