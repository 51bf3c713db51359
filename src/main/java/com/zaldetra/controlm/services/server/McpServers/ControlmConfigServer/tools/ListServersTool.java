/*
 * Runs the list_servers MCP tool. It looks up the Control-M auth token stored in McpSessionManager
 * for the given session token and wraps it in a request through McpRequestHelper. It then asks
 * CtmServerService for the server list and returns that list as JSON text inside a single MCP
 * content item. A missing token and any thrown exception both come back as an MCP result with
 * isError true, not as an exception. The session token must have been stored earlier through
 * storeAuthToken, or the call reports that it is not authenticated.
 */
package com.zaldetra.controlm.services.server.McpServers.ControlmConfigServer.tools;

import com.zaldetra.controlm.services.server.ConfigApi.CtmServers.CtmServerService;
import com.zaldetra.controlm.services.server.McpServers.common.McpRequestHelper;
import com.zaldetra.controlm.services.server.McpServers.common.McpSessionManager;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.model.CtmDetailsList;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Tool to list Control-M servers
 */
@Component
public class ListServersTool {
    
    private static final Logger log = LoggerFactory.getLogger(ListServersTool.class);
    private static final ObjectMapper objectMapper = new ObjectMapper();
    
    @Autowired
    private CtmServerService ctmServerService;
    
    @Autowired
    private McpSessionManager sessionManager;
    
    /**
     * Executes the list_servers tool
     */
    public Map<String, Object> execute(String sessionToken, Map<String, Object> arguments) {
        log.info("Executing list_servers tool for MCP session");
        
        try {
            // Get full auth token from the stored session
            String authToken = sessionManager.getAuthToken(sessionToken);
            
            // getAuthToken returns null for a null or empty session token and for an unknown
            // session, so this check covers all three cases.
            if (authToken == null || authToken.isEmpty()) {
                return createErrorResult("Not authenticated. Session token is required.");
            }
            
            // Create a request with the auth token
            HttpServletRequest request = McpRequestHelper.createRequestWithToken(authToken);
            
            // Create holder for HTTP status
            HttpStatusHolder statusHolder = new HttpStatusHolder();
            
            // Call the service
            CtmDetailsList servers = ctmServerService.getServers(request, statusHolder, null);
            
            // Convert to JSON string
            String serversJson = objectMapper.writeValueAsString(servers);
            
            // A null list is logged as 0 servers. Jackson has already serialized it above as the
            // text null.
            log.info("Successfully retrieved {} servers", servers != null ? servers.size() : 0);
            
            // Return MCP tool result format
            return Map.of(
                "content", List.of(Map.of(
                    "type", "text",
                    "text", serversJson
                ))
            );
            
        } catch (Exception e) {
            // Catching Exception turns service and serialization failures into an error result.
            // For example, a failure message "x" becomes the text "Error: Failed to get servers:
            // x".
            log.error("Error executing list_servers: {}", e.getMessage(), e);
            return createErrorResult("Failed to get servers: " + e.getMessage());
        }
    }
    
    /**
     * Creates an error result in MCP format
     */
    private Map<String, Object> createErrorResult(String errorMessage) {
        // Map.of and List.of reject null values. The "Error: " concatenation keeps the text
        // non-null even when the message passed in is null.
        return Map.of(
            "content", List.of(Map.of(
                "type", "text",
                "text", "Error: " + errorMessage
            )),
            "isError", true
        );
    }
}
