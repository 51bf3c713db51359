// Stand-in for the EM client library's session keep-alive thread: renews the session token until stopped.
package com.zaldetra.ctmem.thriftclient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeepAliveThread extends Thread {
    private static final Logger logger = LoggerFactory.getLogger(KeepAliveThread.class);

    private final EMThriftSession session;
    private final long intervalMs;
    private volatile boolean keepAlive = true;

    KeepAliveThread(EMThriftSession session, long intervalMs) {
        super("EMKeepAlive");
        setDaemon(true);
        this.session = session;
        this.intervalMs = intervalMs;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(intervalMs);
                session.getThriftClientFactory().getUserSessionClient().IDL_ClientKeepAlive(session.get_sessionToken());
            }
        } catch (InterruptedException e) {
            logger.debug("keep alive stopped");
        } catch (Exception e) {
            logger.warn("keep alive failed: {}", e.getMessage());
        }
        keepAlive = false;
    }
}
