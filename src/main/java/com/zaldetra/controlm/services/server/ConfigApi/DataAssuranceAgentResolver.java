package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.NodeGroupType;
import com.zaldetra.appdev.server.xsd.NodeIDType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.ConfigThriftClient;

import io.swagger.api.ApiException;
import io.swagger.model.AgentData;
import io.swagger.model.AgentsDataList;
import io.swagger.model.WDAAgentsDataList;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Resolves which Control-M agents should execute a Data Assurance request that targets a
 * host group or a single agent.
 * <p>
 * <ul>
 *   <li>The supplied name is resolved to a list of WDA-capable agents of the given Control-M
 *       Server:
 *       <ol>
 *         <li>Fetch all agents via {@link AgentsDataList} (which already carries plugin
 *         info).</li>
 *         <li>Keep only the agents whose nodeID is a member of the supplied hostgroup, or,
 *         when the name is not a hostgroup, the agent with that nodeID.</li>
 *         <li>Filter that subset down to agents with the WDA plugin.</li>
 *       </ol></li>
 *   <li>The resolved agent list is cached server-side under the user's session token, the
 *       Control-M Server, and the input name. When an agent is reported as successful
 *       (see {@link #promoteSuccessfulAgent}) it is moved to the front of the cached list,
 *       so subsequent calls try it first.</li>
 * </ul>
 * <p>
 * Cache entries expire after {@link #WDA_AGENTS_CACHE_TTL_MS}.
 */
@Service
public class DataAssuranceAgentResolver {

    private static final Logger log = LoggerFactory.getLogger(DataAssuranceAgentResolver.class.getName());

    /**
     * Plugin applicationType used by agents with the Data Assurance (Workflow Data Assurance) plugin.
     */
    private static final String WDA_PLUGIN_APPLICATION_TYPE = "WDA";

    /** TTL for the in-memory cache of routing agents per (token, server, hostgroup). */
    private static final long WDA_AGENTS_CACHE_TTL_MS = 60_000L;

    /** Soft cap on the number of cached entries; stale entries are evicted lazily on insert. */
    private static final int WDA_AGENTS_CACHE_MAX_ENTRIES = 1000;

    /**
     * Immutable snapshot of one resolution: the agent list is never mutated after construction,
     * and promotion swaps in a new instance instead of editing this one, so readers holding the
     * old reference see a consistent list.
     */
    private static final class CachedWdaAgents {
        private final List<String> agents;
        private final long expiryTimeMs;

        private CachedWdaAgents(List<String> agents, long expiryTimeMs) {
            this.agents = agents;
            this.expiryTimeMs = expiryTimeMs;
        }

        /**
         * Strictly greater-than, so an entry is still served at exactly its expiry millisecond;
         * with a 60,000 ms TTL, an entry stored at t=1,000 is valid through t=61,000.
         */
        private boolean isExpired() {
            return System.currentTimeMillis() > expiryTimeMs;
        }
    }

    /**
     * Server-side cache: key -> ordered list of agentIds. When a successful agent is promoted,
     * the entry is replaced by a reordered copy that keeps the original expiry time.
     * Scoped by session token to keep entries private to a logged-in user.
     */
    private final ConcurrentHashMap<String, CachedWdaAgents> wdaAgentsCache = new ConcurrentHashMap<>();

    @Autowired
    AgentService agentService;

    @Autowired
    HostGroupService hostGroupService;

    /**
     * Return the ordered list of WDA-capable agent IDs owned by the given Control-M Server that
     * are members of the supplied hostgroup, or the named agent itself when it is not a hostgroup.
     * <p>
     * Non-empty results are cached server-side for {@link #WDA_AGENTS_CACHE_TTL_MS} keyed by
     * (session token, server, hostgroupName). Cache hits return a defensive copy in the cached order.
     */
    public List<String> resolveWdaAgentsInHostgroup(String server, String hostgroupName,
                                                    HttpServletRequest request, Annotation annotation) throws Exception {
        // A null key disables caching for this call entirely; resolution still runs, but nothing
        // is read from or written to the cache.
        String cacheKey = buildWdaAgentsCacheKey(server, hostgroupName, request);

        if (cacheKey != null) {
            CachedWdaAgents cached = wdaAgentsCache.get(cacheKey);
            if (cached != null && !cached.isExpired()) {
                //  cache hit returns a defensive copy so callers can mutate freely without
                // affecting the cache or other concurrent callers.
                log.debug("Using cached Data Assurance agent resolution for '{}' on {}.", hostgroupName, server);
                // Cache hits return a copy in the cached order, so a promoted agent comes back
                // first.
                return new ArrayList<>(cached.agents);
            }
        }

        // Expired entries are not removed on read; they are overwritten here or swept by the
        // size-triggered eviction.
        List<String> agents = computeWdaAgentsInHostgroup(server, hostgroupName, request, annotation);
        // Empty results are never cached, so a hostgroup that has no WDA agents yet is re-resolved
        // on every call instead of being stuck empty for the TTL.
        if (cacheKey != null && !agents.isEmpty()) {
            // Eviction runs before the put and only removes expired entries, so the map can stay
            // above the cap while every entry is still live.
            evictExpiredWdaAgentsIfNeeded();
            wdaAgentsCache.put(cacheKey, new CachedWdaAgents(
                    new ArrayList<>(agents), System.currentTimeMillis() + WDA_AGENTS_CACHE_TTL_MS));
        }
        return agents;
    }

    /**
     * Move the successful agent to the front of the cached list (if cached),
     * so subsequent calls try it first. No-op when there is no cache entry, the agent is not
     * in it, or it is already first.
     */
    public void promoteSuccessfulAgent(String server, String hostgroupName,
                                       HttpServletRequest request, String successfulAgentId) {
        // A null agent ID cannot match any list element, so returning early keeps equals() in the
        // lambda away from a null.
        if (successfulAgentId == null) return;
        String cacheKey = buildWdaAgentsCacheKey(server, hostgroupName, request);
        if (cacheKey == null) return;

        // computeIfPresent runs the remapping atomically per key, so two concurrent promotions
        // cannot interleave and lose one reorder; an absent or evicted key stays absent.
        wdaAgentsCache.computeIfPresent(cacheKey, (k, cached) -> {
            List<String> agents = cached.agents;
            if (agents.isEmpty() || agents.get(0).equals(successfulAgentId) || !agents.contains(successfulAgentId)) {
                return cached;
            }
            List<String> reordered = new ArrayList<>(agents.size());
            reordered.add(successfulAgentId);
            for (String agentId : agents) {
                if (!agentId.equals(successfulAgentId)) {
                    reordered.add(agentId);
                }
            }
            log.debug("Promoting Data Assurance agent '{}' to the front of the cached list for '{}' on {}.",
                    successfulAgentId, hostgroupName, server);
            // Keeping the old expiry means promotion never extends an entry's lifetime; the list
            // is still rebuilt from source within one TTL.
            return new CachedWdaAgents(reordered, cached.expiryTimeMs);
        });
    }

    /**
     * Build the cache key from the caller's session token, the target server, and the hostgroup
     * name. Returns {@code null} when the session token cannot be extracted so we never share
     * entries across anonymous requests.
     */
    private String buildWdaAgentsCacheKey(String server, String hostgroupName, HttpServletRequest request) {
        try {
            String token = ConfigThriftClient.tryGetTokenFromRequest(request);
            if (token == null || token.isEmpty()) return null;
            // Server is lowercased because resolution matches the server case-insensitively, so
            // "CTM1" and "ctm1" share one entry; hostgroupName is used as given, because the
            // direct-agent match is case-sensitive.
            String normalizedServer = (server == null) ? "" : server.toLowerCase(Locale.ROOT);
            // "|" is not escaped, so keys are only distinct as long as the token and server never
            // contain it.
            return token + "|" + normalizedServer + "|" + hostgroupName;
        } catch (Exception e) {
            log.debug("Could not resolve session token for Data Assurance agent cache key; skipping cache. {}", e.getMessage());
            return null;
        }
    }

    /** Drop expired entries when the map grows past a soft cap to keep memory bounded. */
    private void evictExpiredWdaAgentsIfNeeded() {
        if (wdaAgentsCache.size() > WDA_AGENTS_CACHE_MAX_ENTRIES) {
            // removeIf on the values() view removes the backing map entries and is safe to call
            // while other threads update the ConcurrentHashMap.
            wdaAgentsCache.values().removeIf(CachedWdaAgents::isExpired);
        }
    }

    /**
     * Actual resolution logic. Fetches all agents and the hostgroup, then filters to agents of
     * the given Control-M Server that are (a) members of the hostgroup and (b) carry the WDA plugin.
     */
    private List<String> computeWdaAgentsInHostgroup(String server, String hostgroupName,
                                                     HttpServletRequest request, Annotation annotation) throws Exception {
        // 1. Fetch all agents.
        AgentsDataList allAgents = agentService.getAgentsDataList(request, annotation);

        // 2. Resolve hostgroup members. If the supplied name is not a hostgroup,
        //    fall back to treating it as a single agentId named directly by the user.
        NodeGroupType hostgroup = hostGroupService.getGroupByName(server, hostgroupName, request, annotation);
        // A hostgroup that exists but has zero members is treated like a non-hostgroup, so the
        // name is then tried as a direct agent ID.
        boolean isHostgroup = (hostgroup != null
                && hostgroup.getNodes() != null
                && !hostgroup.getNodes().getEnhancedNodeID().isEmpty());

        if (!isHostgroup) {
            // The same server, WDA and non-null filters as the hostgroup path apply, so a directly
            // named agent without the plugin resolves to an empty list.
            List<String> directAgent = allAgents.stream()
                    .filter(a -> server.equalsIgnoreCase(a.getCtm()))
                    .filter(this::isWdaCapable)
                    .filter(a -> hostgroupName.equals(a.getNodeID()))
                    .map(AgentData::getNodeID)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (!directAgent.isEmpty()) {
                log.info("'{}' is a Data Assurance capable agent on Control-M Server {}; sending the request directly to it.", hostgroupName, server);
                return directAgent;
            }
            log.info("'{}' is neither a host group nor a Data Assurance capable agent on Control-M Server {}.", hostgroupName, server);
            return Collections.emptyList();
        }

        // Member IDs go into a Set for constant-time lookup; null IDs are dropped so they cannot
        // match agents whose nodeID is also null.
        Set<String> memberNodeIds = hostgroup.getNodes().getEnhancedNodeID().stream()
                .map(NodeIDType::getNodeID)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // 3. Filter that Control-M Server's agents to those that are BOTH hostgroup members AND carry the WDA plugin.
        return allAgents.stream()
                .filter(a -> server.equalsIgnoreCase(a.getCtm()))
                .filter(this::isWdaCapable)
                .filter(a -> memberNodeIds.contains(a.getNodeID()))
                .map(AgentData::getNodeID)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * The WDA-capable agents of every server, one entry per server that has any, in the
     * order the agent list gives them.
     */
    public List<WDAAgentsDataList> getWdaAgentsDataList(HttpServletRequest request, Annotation annotation) throws ApiException {
        Map<String, WDAAgentsDataList> byServer = new LinkedHashMap<>();
        for (AgentData agent : agentService.getAgentsDataList(request, annotation)) {
            if (isWdaCapable(agent) && agent.getNodeID() != null) {
                WDAAgentsDataList serverAgents = byServer.computeIfAbsent(agent.getCtm(), ctm -> new WDAAgentsDataList().ctm(ctm).agents(new ArrayList<>()));
                serverAgents.getAgents().add(agent.getNodeID());
            }
        }
        log.debug("{} servers have Data Assurance capable agents", byServer.size());
        return new ArrayList<>(byServer.values());
    }

    /** True when the agent carries the WDA plugin. */
    private boolean isWdaCapable(AgentData agent) {
        // A null plugin list counts as not capable rather than throwing.
        return agent.getPlugins() != null
                && agent.getPlugins().stream().anyMatch(p -> WDA_PLUGIN_APPLICATION_TYPE.equals(p.getApplicationType()));
    }
}
