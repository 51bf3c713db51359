package com.zaldetra.controlm.services.server;

import com.zaldetra.ctmem.thrift.AquireChallengeResponse;
import com.zaldetra.ctmem.thrift.CallbackMessage;
import com.zaldetra.ctmem.thrift.RegisterResponse;
import com.zaldetra.ctmem.thrift.UserSession;
import com.zaldetra.ctmem.thrift.VerifyClientServerVersionResponse;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.eclipse.jetty.ee11.servlet.ServletContextHandler;
import org.eclipse.jetty.ee11.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/** The EM's login service for the tests: Thrift over HTTP on 127.0.0.1, one user emuser/secret. */
class FakeEm implements UserSession.Iface {
    static final String USER = "emuser";
    static final String PASSWORD = "secret";
    private final String sessionId = UUID.randomUUID().toString();
    private final String challenge = UUID.randomUUID().toString();
    private Server server;

    String start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ThriftServlet(new UserSession.Processor<>(this))), "/UserSession");
        server.setHandler(context);
        server.start();
        return "http://127.0.0.1:" + connector.getLocalPort();
    }

    static String sha256(String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public AquireChallengeResponse IDL_AquireChallenge() {
        return new AquireChallengeResponse(sessionId, challenge);
    }

    public RegisterResponse IDL_Register(String userName, String password, String host, String type, String version, long timeout) throws TException {
        try {
            if (USER.equals(userName) && (sessionId + ":" + sha256(sha256(PASSWORD) + challenge)).equals(password)) {
                return new RegisterResponse(1, "", "token-" + UUID.randomUUID());
            }
        } catch (Exception e) {
            throw new TException(e);
        }
        return new RegisterResponse(2, "invalid user name or password", "");
    }

    public RegisterResponse IDL_RegisterAndUpdatePassword(String u, String p, String n, String h, String i, String t, String v, long timeout) {
        return new RegisterResponse(2, "not supported", "");
    }

    public void IDL_Unregister(String token) {
    }

    public void IDL_ClientKeepAlive(String token) {
    }

    public boolean IDL_IsSessionValid(String token) {
        return token.startsWith("token-");
    }

    public VerifyClientServerVersionResponse IDL_VerifyClientServerVersion(String v, List<String> patches, String info) {
        return new VerifyClientServerVersionResponse();
    }

    public List<CallbackMessage> IDL_GetCallbacks(String token, List<String> ctxs, int waitMillis) {
        return List.of();
    }

    /** Runs a Thrift processor on each POST body, binary protocol. */
    static class ThriftServlet extends HttpServlet {
        private final TProcessor processor;

        ThriftServlet(TProcessor processor) {
            this.processor = processor;
        }

        @Override
        protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                TBinaryProtocol protocol = new TBinaryProtocol(new TIOStreamTransport(request.getInputStream(), out));
                processor.process(protocol, protocol);
            } catch (TException e) {
                throw new IOException(e);
            }
            response.setContentType("application/x-thrift");
            response.getOutputStream().write(out.toByteArray());
        }
    }
}
