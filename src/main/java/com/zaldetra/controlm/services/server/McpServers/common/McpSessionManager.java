package com.zaldetra.controlm.services.server.McpServers.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Manages MCP session state including Control-M authentication tokens.
 * Maps MCP session tokens to Control-M tokens for per-request authentication.
 */
@Service
public class McpSessionManager {
    
    private static final Logger log = LoggerFactory.getLogger(McpSessionManager.class);
    
    // Map of MCP session token -> Control-M auth token
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    
    /**
     * Stores a Control-M authentication token for an MCP session
     * 
     * @param sessionToken The MCP session token
     * @param controlmToken The Control-M authentication token
     */
    public void storeAuthToken(String sessionToken, String controlmToken) {
        // Null or empty keys and values are ignored after a warning, so the map never holds an
        // empty token.
        if (sessionToken == null || sessionToken.isEmpty()) {
            log.warn("Attempted to store auth token with null or empty session token");
            return;
        }
        
        if (controlmToken == null || controlmToken.isEmpty()) {
            log.warn("Attempted to store null or empty Control-M token for MCP session");
            return;
        }
        
        // put replaces any earlier token for the same session, so the last call wins.
        sessions.put(sessionToken, controlmToken);
        log.info("Stored Control-M auth token for MCP session");
        log.debug("Active sessions count: {}", sessions.size());
    }
    
    /**
     * Retrieves the Control-M authentication token for an MCP session
     * 
     * @param sessionToken The MCP session token
     * @return The Control-M authentication token, or null if not found
     */
    public String getAuthToken(String sessionToken) {
        // This check must come before get, because ConcurrentHashMap rejects a null key with
        // NullPointerException.
        if (sessionToken == null || sessionToken.isEmpty()) {
            log.warn("Attempted to get auth token with null or empty session token");
            return null;
        }
        
        String token = sessions.get(sessionToken);
        if (token == null) {
            log.debug("No Control-M auth token found for session: {}", sessionToken);
        } else {
            log.debug("Retrieved Control-M auth token for session: {}", sessionToken);
        }
        
        return token;
    }
    
    /**
     * Removes an MCP session and its associated Control-M token
     * 
     * @param sessionToken The MCP session token to remove
     */
    public void removeSession(String sessionToken) {
        // Same guard as in getAuthToken, needed because ConcurrentHashMap.remove also rejects a
        // null key.
        if (sessionToken == null || sessionToken.isEmpty()) {
            log.warn("Attempted to remove session with null or empty session token");
            return;
        }
        
        String removedToken = sessions.remove(sessionToken);
        if (removedToken != null) {
            log.info("Removed MCP session");
            log.debug("Active sessions count: {}", sessions.size());
        } else {
            log.debug("Attempted to remove non-existent session: {}", sessionToken);
        }
    }
    
    /**
     * Checks if an MCP session is authenticated (has a stored Control-M token)
     * 
     * @param sessionToken The MCP session token
     * @return true if the session has a stored Control-M token, false otherwise
     */
    public boolean isAuthenticated(String sessionToken) {
        String token = getAuthToken(sessionToken);
        // Returns false for a null, empty or unknown session token alike.
        return token != null && !token.isEmpty();
    }
    
    /**
     * Gets the count of active sessions
     * 
     * @return Number of active MCP sessions
     */
    public int getActiveSessionCount() {
        // Counts every stored token whether or not a stream is open. Entries leave only through
        // removeSession or clearAllSessions.
        return sessions.size();
    }
    
    /**
     * Clears all sessions
     */
    public void clearAllSessions() {
        // The size is read before clearing, so tokens stored concurrently in between can make the
        // logged count differ from what was removed.
        int count = sessions.size();
        sessions.clear();
        log.warn("Cleared all MCP sessions. Removed {} sessions", count);
    }
}
