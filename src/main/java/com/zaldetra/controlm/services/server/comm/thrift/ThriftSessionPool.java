/*
 * A lazily created singleton that caches one IClient per HTTP request and thread. The first
 * getClient for a request and thread takes an IClient from the Spring context and binds it to the
 * request's token, and later calls on that thread reuse it. releaseClient drops all clients of the
 * request and detaches their tokens without logout; until it runs, the request's entries stay in
 * the map.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.configuration.AppContext;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches the workload (IClient) thrift clients per HTTP request and thread, as
 * comm.ThriftSessionPool does for the configuration clients.
 */
public class ThriftSessionPool {

    private static final Logger logger = LoggerFactory.getLogger(ThriftSessionPool.class);

    private ThriftSessionPool() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches Holder, and class
     * initialization makes that happen once.
     */
    private static class Holder {
        static final ThriftSessionPool INSTANCE = new ThriftSessionPool();
    }

    public static ThriftSessionPool getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Keyed by the request object itself, then by thread id, so parallel threads working for one
     * request each get their own client.
     */
    private final Map<HttpServletRequest, Map<Long, IClient>> pool = new ConcurrentHashMap<>();

    public IClient getClient(HttpServletRequest request) throws ApiException {
        long threadId = Thread.currentThread().getId();
        Map<Long, IClient> clients = pool.computeIfAbsent(request, req -> new ConcurrentHashMap<>());
        // The get and the later put are not one atomic step, but the key is the current thread's
        // id, so only this thread writes that entry.
        IClient client = clients.get(threadId);
        if (client == null) {
            logger.trace("Creating thrift client for request={} thread={}", request, threadId);
            client = AppContext.getBean(IClient.class);
            client.setupThriftSession(request);
            clients.put(threadId, client);
        }
        return client;
    }

    public void releaseClient(HttpServletRequest request) {
        Map<Long, IClient> threads = pool.remove(request);
        if (threads != null) {
            logger.trace("Releasing {} thrift clients for request={}", threads.size(), request);
            // true detaches each client's token without unregistering it from the EM.
            threads.values().forEach(c -> c.deactivateThriftSession(true));
        }
    }
}
