// The EM stand-in program (the EM, which commands workload servers and agents, is not rebuilt):
// serves the EM's Thrift services that the program calls, binary protocol over HTTP at
// /<ServiceName> on 127.0.0.1, from a small in-memory state read from a JSON file.
//   java -cp "target/classes:target/lib/*" com.zaldetra.emstandin.EmStandIn -port 18080 -state stubs/em-state.json
// Each service is a class named <ServiceName>Service in com.zaldetra.emstandin.services holding the
// called methods only; a call no class holds gets the EM's FAILURE naming it.
package com.zaldetra.emstandin;

import com.zaldetra.ctmem.thrift.FAILURE;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.eclipse.jetty.ee11.servlet.ServletContextHandler;
import org.eclipse.jetty.ee11.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmStandIn {
    private static final Logger log = LoggerFactory.getLogger(EmStandIn.class);
    private static final String THRIFT = "com.zaldetra.ctmem.thrift.";

    private final EmContext context;
    private Server server;

    public EmStandIn(EmState state) {
        this.context = new EmContext(state);
    }

    public static void main(String[] args) throws Exception {
        int port = 18080;
        String state = "stubs/em-state.json";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("-port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("-state".equals(args[i])) {
                state = args[i + 1];
            }
        }
        EmStandIn em = new EmStandIn(EmState.load(Path.of(state)));
        em.start(port);
        em.server.join();
    }

    public EmContext context() {
        return context;
    }

    /** Starts serving on 127.0.0.1 at the port (0: a free one) and returns the base URL. */
    public String start(int port) throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler handler = new ServletContextHandler();
        for (Class<?> type : Classes.inPackage(EmStandIn.class.getPackageName() + ".services")) {
            String name = type.getSimpleName().replaceFirst("Service$", "");
            Class<?> iface = Class.forName(THRIFT + name + "$Iface");
            Object impl = type.getConstructor(EmContext.class).newInstance(context);
            Object proxy = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (p, method, args) -> call(name, impl, method, args));
            TProcessor processor = (TProcessor) Class.forName(THRIFT + name + "$Processor").getConstructor(iface).newInstance(proxy);
            handler.addServlet(new ServletHolder(new ThriftServlet(processor)), "/" + name);
        }
        // the REST services beside the EM (com.zaldetra.emstandin.rest), each at its PATH
        for (Class<?> type : Classes.inPackage(EmStandIn.class.getPackageName() + ".rest")) {
            if (HttpServlet.class.isAssignableFrom(type) && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                handler.addServlet(new ServletHolder((HttpServlet) type.getConstructor(EmContext.class).newInstance(context)), (String) type.getField("PATH").get(null));
            }
        }
        server.setHandler(handler);
        server.start();
        String url = "http://127.0.0.1:" + connector.getLocalPort();
        log.info("EM stand-in listens on {}", url);
        return url;
    }

    public void stop() throws Exception {
        server.stop();
    }

    /** Runs the service class's method of the same name and parameters; an EmError becomes FAILURE. */
    private Object call(String service, Object impl, Method method, Object[] args) throws Throwable {
        Method target;
        try {
            target = impl.getClass().getMethod(method.getName(), method.getParameterTypes());
        } catch (NoSuchMethodException e) {
            throw new FAILURE(2, service + "." + method.getName() + " is not served by the EM stand-in");
        }
        try {
            synchronized (context.state) {
                return target.invoke(impl, args);
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof EmError) {
                throw new FAILURE(2, e.getCause().getMessage());
            }
            throw e.getCause();
        }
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

    /** The classes of a package in the stand-in's own class folder or jar. */
    public static class Classes {
        public static List<Class<?>> inPackage(String pkg) throws Exception {
            List<Class<?>> result = new ArrayList<>();
            java.net.URL location = EmStandIn.class.getProtectionDomain().getCodeSource().getLocation();
            Path root = Path.of(location.toURI());
            String dir = pkg.replace('.', '/');
            List<String> names = new ArrayList<>();
            if (java.nio.file.Files.isDirectory(root)) {
                if (!java.nio.file.Files.isDirectory(root.resolve(dir))) {
                    return result;
                }
                try (var files = java.nio.file.Files.list(root.resolve(dir))) {
                    files.forEach(f -> names.add(dir + "/" + f.getFileName()));
                }
            } else {
                try (var jar = new java.util.jar.JarFile(root.toFile())) {
                    jar.stream().forEach(e -> names.add(e.getName()));
                }
            }
            for (String name : names) {
                if (name.startsWith(dir + "/") && name.endsWith(".class") && !name.contains("$") && name.indexOf('/', dir.length() + 1) < 0) {
                    result.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
                }
            }
            return result;
        }
    }
}
