/*
 * Builds dynamic proxies around EM service clients so that each call through the interface pauses
 * the current request's timing before delegating and starts it again afterwards. The metrics
 * supplier is asked on every pause and start, and when it gives null, timing is skipped. owner
 * serves only to name the client in trace logs.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the EM service clients of a client so that the time spent waiting for the EM is left out
 * of the request's own execution time.
 */
public class ThriftClientUsageGuard {

    private static final Logger logger = LoggerFactory.getLogger(ThriftClientUsageGuard.class);

    private final IClient owner;
    private final Supplier<MetricsStorage> metrics;

    public ThriftClientUsageGuard(IClient owner, Supplier<MetricsStorage> metrics) {
        this.owner = owner;
        this.metrics = metrics;
    }

    public void pauseTiming() {
        MetricsStorage ms = metrics.get();
        if (ms != null) {
            ms.pauseTiming();
        }
    }

    public void startTiming() {
        MetricsStorage ms = metrics.get();
        if (ms != null) {
            ms.startTiming();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T wrap(T client, Class<T> iface) {
        // The proxy implements only iface, so the cast to T holds only when T is that interface;
        // methods of the client outside iface cannot be reached through it.
        return (T) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            logger.trace("{}: {}.{}", owner.getClass().getSimpleName(), iface.getSimpleName(), method.getName());
            pauseTiming();
            try {
                return method.invoke(client, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception instead of the reflection wrapper, so
                // callers catch the same types as with the bare client.
                throw e.getCause();
            } finally {
                // In finally, so timing resumes whether the call returns or throws.
                startTiming();
            }
        });
    }
}
