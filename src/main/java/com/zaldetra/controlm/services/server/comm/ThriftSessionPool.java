/*
 * Keeps one IConfigClient per HTTP request and per thread, so threads serving the same request
 * never share a Thrift session. getClient creates clients lazily from the application context and
 * opens their session. releaseClient removes all of a request's clients and closes their sessions.
 * Entries stay in the pool until releaseClient is called for that request.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches thrift clients per HTTP request and thread.
 */
public class ThriftSessionPool {

    private static final Logger logger = LoggerFactory.getLogger(ThriftSessionPool.class);

    private ThriftSessionPool() {
       }

    /**
     * Holder class gives lazy, thread-safe creation of the singleton on the first getInstance
     * call.
     */
    private static class Holder {

        static final ThriftSessionPool INSTANCE = new ThriftSessionPool();
    }

    public static ThriftSessionPool getInstance() {
        return Holder.INSTANCE;
    }

    private final Map<HttpServletRequest, Map<Long, IConfigClient>> pool = new ConcurrentHashMap<>();

    public IConfigClient getClient(HttpServletRequest request) {
        long threadId = Thread.currentThread().getId();
        Map<Long, IConfigClient> clients = pool.computeIfAbsent(request, req -> new ConcurrentHashMap<>());
        // If setupThriftSession throws, nothing is stored for this thread, so the next call for it
        // tries again.
        return clients.computeIfAbsent(threadId, tid -> {
            logger.trace("Creating thrift client for request={} thread={}", request, tid);
            try {
                IConfigClient client = AppContext.getBean(IConfigClient.class);
                client.setupThriftSession(request);
                return client;
            } catch (ApiException e) {
                logger.error("Error creating thrift client for request={} thread={}", request, tid, e);
                throw new RuntimeException(e);
            }
        });
    }

    public void releaseClient(HttpServletRequest request) {
        // Removing first means a later getClient for the same request builds a fresh set of
        // clients.
        Map<Long, IConfigClient> threads = pool.remove(request);
        if (threads != null) {
            logger.trace("Releasing {} thrift clients for request={}", threads.size(), request);
            threads.values().forEach(c -> c.deactivateThriftSession(true));
            threads.clear();
        } else {
            logger.debug("No clients to release for request={}", request);
        }
    }
}
