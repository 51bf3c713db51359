/*
 * Waits for the outcome of one workspace check-in that the EM reports asynchronously. getProcessor
 * gives the EM client a Thrift processor that sends IDL_CheckInResult to this object, and
 * getErrorHandler returns this object for transport failures. Either path records the outcome,
 * sets isDone under the monitor and wakes the thread in waitForCallback. The getters are meant to
 * be read after waitForCallback returns true.
 */
package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.callbackservice.IErrorHandler;
import com.zaldetra.ctmem.thrift.WorkspaceCallback;
import com.zaldetra.ctmem.thrift.WorkspaceConflict;

import java.util.List;

import org.apache.thrift.TProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the outcome of a workspace check-in, which the EM reports through the workspace
 * callback: success, or the conflicts found, or the error.
 */
public class WorkspaceCheckInCallbackHandler implements WorkspaceCallback.Iface, IClientCallbackServiceRegister, IErrorHandler {

    private static final Logger logger = LoggerFactory.getLogger(WorkspaceCheckInCallbackHandler.class.getName());

    /**
     * In milliseconds, as for the other callbacks.
     */
    private static final long TIME_OUT = Long.getLong("CORBA_CALLBACK_TIMEOUT", 60000L);

    /**
     * Never reset, so one instance serves a single check-in.
     */
    private boolean isDone = false;
    private boolean success = false;
    /**
     * Both keep whatever the EM sent, including null.
     */
    private List<WorkspaceConflict> conflicts;
    private String errorDetails;

    @Override
    public synchronized void IDL_CheckInResult(boolean success, List<WorkspaceConflict> conflicts, String errorDetails) {
        logger.debug("workspace check-in callback arrived, success={}, conflicts={}", success, conflicts == null ? 0 : conflicts.size());
        this.success = success;
        this.conflicts = conflicts;
        this.errorDetails = errorDetails;
        isDone = true;
        notifyAll();
    }

    @Override
    public synchronized void handleError(String ctx, boolean isRegistered, Throwable e) {
        logger.error("workspace check-in callback failed, ctx: {}, isRegistered: {}, error message: {}", ctx, isRegistered, e.getMessage());
        // An error overrides any earlier result. conflicts keeps its previous value, which is null
        // when no result arrived.
        success = false;
        errorDetails = e.getMessage();
        isDone = true;
        notifyAll();
    }

    @Override
    public TProcessor getProcessor() {
        return new WorkspaceCallback.Processor<WorkspaceCallback.Iface>(this);
    }

    @Override
    public IErrorHandler getErrorHandler() {
        return this;
    }

    /**
     * True when the outcome came within the callback timeout.
     */
    public synchronized boolean waitForCallback() {
        // The deadline is fixed once; with the default 60000 ms, an early wakeup at 20000 ms waits
        // about 40000 ms more instead of starting over.
        long end = System.currentTimeMillis() + TIME_OUT;
        try {
            while (!isDone) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    // Leaving here also avoids wait(0), which would wait without limit.
                    break;
                }
                wait(left);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns the current isDone, which can be false.
            Thread.currentThread().interrupt();
        }
        return isDone;
    }

    /**
     * The getters are synchronized so that they see the values the callback threads wrote under
     * the same monitor.
     */
    public synchronized boolean isSuccess() {
        return success;
    }

    public synchronized List<WorkspaceConflict> getConflicts() {
        return conflicts;
    }

    public synchronized String getErrorDetails() {
        return errorDetails;
    }
}
