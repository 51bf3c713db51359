/*
 * Collects the active-services list that the EM delivers on a separate callback, and lets the
 * requesting thread block until that list arrives or the callback fails. getProcessor wraps this
 * object in a Thrift processor that sends incoming calls to IDL_ActiveServices, and
 * getErrorHandler hands back this object so that failures reach handleError. Both callbacks set
 * isDone under the object's monitor and wake the threads waiting on it. The caller registers the
 * handler, sends the request, calls waitForCallback and then reads getServices.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.callbackservice.IErrorHandler;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.ServicesCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the active services list that the EM sends through a callback when it is too long for
 * the direct answer.
 */
public class SlaServicesCallbackHandler implements ServicesCallback.Iface, IClientCallbackServiceRegister, IErrorHandler {

    private static final Logger logger = LoggerFactory.getLogger(SlaServicesCallbackHandler.class.getName());

    /**
     * Stays null until a callback delivers a list; the EM may also deliver null, which getServices
     * turns into an empty list.
     */
    private List<List<Attr>> services;
    /**
     * Set by either callback and never reset, so one instance serves a single request.
     */
    private boolean isDone = false;

    @Override
    public synchronized void IDL_ActiveServices(List<List<Attr>> services) {
        logger.debug("active services callback arrived with {} services", services == null ? 0 : services.size());
        this.services = services;
        isDone = true;
        // notifyAll wakes every thread blocked in waitForCallback; this synchronized method can
        // run while a waiter is parked because wait releases the monitor.
        notifyAll();
    }

    @Override
    public synchronized void handleError(String ctx, boolean isRegistered, Throwable e) {
        logger.error("active services callback failed, ctx: {}, isRegistered: {}, error message: {}", ctx, isRegistered, e.getMessage());
        isDone = true;
        notifyAll();
    }

    @Override
    public TProcessor getProcessor() {
        return new ServicesCallback.Processor<ServicesCallback.Iface>(this);
    }

    @Override
    public IErrorHandler getErrorHandler() {
        return this;
    }

    /**
     * Waits at most the given time; true when the callback came (or failed).
     */
    public synchronized boolean waitForCallback(long milliseconds) {
        // The deadline is fixed once, and each pass of the loop waits only the time left. For
        // example, with 5000 ms and an early wakeup at 2000 ms, the next wait is about 3000 ms,
        // not a fresh 5000.
        long end = System.currentTimeMillis() + milliseconds;
        try {
            while (!isDone) {
                long left = end - System.currentTimeMillis();
                // Leaving here also avoids wait(0), which would wait without limit.
                if (left <= 0) {
                    logger.warn("no active services callback after {} ms", milliseconds);
                    break;
                }
                wait(left);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through, so the method returns whatever isDone
            // holds at that moment.
            Thread.currentThread().interrupt();
        }
        return isDone;
    }

    /**
     * The services received; empty when none came.
     */
    public synchronized List<List<Attr>> getServices() {
        // Returns the stored list itself, not a copy; after a failed or missing callback the
        // result is a new empty list.
        return services == null ? new ArrayList<>() : services;
    }
}
