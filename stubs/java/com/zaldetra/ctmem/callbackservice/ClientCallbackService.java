// Stand-in for the EM client library's callback service: fetches the calls the EM queues for this
// session's registered contexts (UserSession.IDL_GetCallbacks) and runs them on their processors.
package com.zaldetra.ctmem.callbackservice;

import com.zaldetra.ctmem.thrift.CallbackMessage;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thriftclient.EMThriftSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCallbackService {
    private static final Logger logger = LoggerFactory.getLogger(ClientCallbackService.class);
    private static final int POLL_WAIT_MS = 5000;

    private final EMThriftSession session;
    private final Map<String, IClientCallbackServiceRegister> registered = new ConcurrentHashMap<>();
    private volatile boolean startLoop;
    private Thread loop;

    public ClientCallbackService(EMThriftSession session) {
        this.session = session;
    }

    public void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister) {
        registerCallback(ctx, serviceRegister, "GuiCallback");
    }

    /** Registers the handler of the callbacks the EM sends for ctx and starts the loop. */
    public synchronized void registerCallback(String ctx, IClientCallbackServiceRegister serviceRegister, String serviceName) {
        logger.debug("register callback ctx {} ({})", ctx, serviceName);
        registered.put(ctx, serviceRegister);
        if (!startLoop) {
            startLoop = true;
            loop = new Thread(this::run, "ClientCallbackService");
            loop.setDaemon(true);
            loop.start();
        }
    }

    public boolean getstartLoop() {
        return startLoop;
    }

    public synchronized void stop() {
        startLoop = false;
        if (loop != null) {
            loop.interrupt();
            loop = null;
        }
        registered.clear();
    }

    private void run() {
        UserSession.Client userSession = null;
        while (startLoop && !Thread.currentThread().isInterrupted()) {
            List<CallbackMessage> messages;
            try {
                if (userSession == null) {
                    userSession = session.getThriftClientFactory().getUserSessionClient();
                }
                messages = userSession.IDL_GetCallbacks(session.get_sessionToken(), new ArrayList<>(registered.keySet()), POLL_WAIT_MS);
            } catch (Exception e) {
                if (!startLoop) {
                    return;
                }
                logger.warn("getting callbacks failed: {}", e.getMessage());
                registered.forEach((ctx, reg) -> reg.getErrorHandler().handleError(ctx, true, e));
                stop();
                return;
            }
            for (CallbackMessage m : messages) {
                IClientCallbackServiceRegister reg = registered.get(m.ctx);
                if (reg == null) {
                    logger.warn("callback for unregistered ctx {} dropped", m.ctx);
                    continue;
                }
                try {
                    TMemoryInputTransport in = new TMemoryInputTransport(m.getMessage());
                    reg.getProcessor().process(new TBinaryProtocol(in), new TBinaryProtocol(new TMemoryBuffer(64)));
                } catch (Exception e) {
                    reg.getErrorHandler().handleError(m.ctx, true, e);
                }
            }
        }
    }
}
