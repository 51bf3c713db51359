// Stand-in for the EM client library's GuiCallback handler: keeps the result the EM calls back with.
package com.zaldetra.ctmem.callbackservice;

import com.zaldetra.ctmem.thrift.GuiCallback;

import org.apache.thrift.TProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuiCallbackHandler implements GuiCallback.Iface, IClientCallbackServiceRegister, IErrorHandler {
    private static final Logger logger = LoggerFactory.getLogger(GuiCallbackHandler.class);

    private int status;
    private String msg = "";
    private String bigMsg = "";
    private boolean done;

    @Override
    public synchronized void IDL_DisplayResults(int status, String msg, String bigMsg) {
        this.status = status;
        this.msg = msg;
        this.bigMsg = bigMsg;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void handleError(String ctx, boolean isRegistered, Throwable e) {
        logger.error("callback {} failed (registered: {}): {}", ctx, isRegistered, e.getMessage());
        status = 0;
        msg = e.getMessage();
        done = true;
        notifyAll();
    }

    /** Waits up to timeoutMs for the callback; true when it came. */
    public synchronized boolean waitForDone(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (!done) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return done;
    }

    public synchronized int get_status() {
        return status;
    }

    public synchronized String get_msg() {
        return msg;
    }

    public synchronized String get_bigMsg() {
        return bigMsg;
    }

    @Override
    public TProcessor getProcessor() {
        return new GuiCallback.Processor<GuiCallback.Iface>(this);
    }

    @Override
    public IErrorHandler getErrorHandler() {
        return this;
    }
}
