package com.zaldetra.controlm.services.server.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.stereotype.Service;

/**
 * Named timers for caches: isPass tells whether the given time has passed for a key, and when it
 * has, the timer of that key starts again.
 */
@Service
public class PassTimeService {

    private final Map<String, Long> lastPass = new ConcurrentHashMap<>();

    /**
     * The first call for a key counts as passed.
     */
    public boolean isPass(long time, TimeUnit unit, String key) {
        // nanoTime differences ignore wall-clock changes and stay correct across overflow.
        long now = System.nanoTime();
        long period = unit.toNanos(time);
        // The flag is needed because compute returns the stored time, not whether the period
        // passed.
        AtomicBoolean passed = new AtomicBoolean(false);
        // compute is atomic per key, so of several concurrent callers only one sees the period
        // pass and restarts it.
        lastPass.compute(key, (k, last) -> {
            if (last == null || now - last >= period) {
                passed.set(true);
                return now;
            }
            return last;
        });
        return passed.get();
    }
}
