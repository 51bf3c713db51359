package com.zaldetra.controlm.services.server.lang.ai;

import com.zaldetra.ai.server.impl.deployment.emws.AIDeploymentWS;
import com.zaldetra.ai.server.impl.deployment.emws.AIDeploymentWS_Service;
import com.zaldetra.ai.server.impl.deployment.emws.AppDeploymentData;
import com.zaldetra.ai.server.impl.deployment.emws.AppInfo;
import com.zaldetra.ai.server.impl.deployment.emws.AppInfoArray;
import com.zaldetra.controlm.services.server.comm.rest.WebServers;
import com.zaldetra.controlm.services.server.lang.ai.endpoint.AiEndpointInvalidatedEvent;
import com.zaldetra.controlm.services.server.lang.ai.endpoint.AiEndpointProperties;
import com.zaldetra.controlm.services.server.lang.ai.endpoint.AiEndpointResolver;
import com.zaldetra.saas.RunEnvironment;

import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.WebServiceException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Application Integrator SOAP client.
 *
 * <h2>Lazy proxy</h2>
 *
 * The SOAP proxy ({@link AIDeploymentWS}) is built lazily on the first SOAP call from the base URL
 * returned by {@link AiEndpointResolver#resolveBaseUrl()}, and rebuilt after the endpoint is
 * invalidated. The AI WSDL endpoint is {@code {baseUrl}/aisrv/AIDeploymentWS?wsdl}.
 *
 * <h2>Failure handling</h2>
 *
 * <ul>
 *   <li>A {@link WebServiceException} or an {@link IOException} from a call invalidates the endpoint
 *       through the resolver and drops the cached proxy.</li>
 *   <li>{@link #onEndpointInvalidated} drops the cached proxy, so the next {@link #getOrBuildProxy()}
 *       rebuilds it against whatever the next resolve finds.</li>
 *   <li>Failed calls are retried {@code retryCount} extra times (1 when no properties are given).</li>
 * </ul>
 *
 * <h2>SSL</h2>
 *
 * The proxy is configured with the injected {@code aiSslContext} and a no-op host-name verifier so it
 * can reach an AI server presenting a self-signed internal certificate.
 *
 * <p>{@code new AIDeploymentWS_Service(wsdlUrl)} fetches the WSDL before the binding exists, using the
 * JVM default SSL settings of {@link HttpsURLConnection}. Therefore, once per JVM,
 * {@link #ensureWsdlFetchTrustsAllCerts()} installs a default socket factory that uses the AI one only for
 * the AI WSDL hosts, and a default host-name verifier that skips the check only for those hosts; all
 * other hosts keep the previous default factory and verification.
 */
@Component
public class AISoapClient {

  private static final Logger log = LoggerFactory.getLogger(AISoapClient.class);

  private static final String WSDL_AI_END_POINT = "/aisrv/AIDeploymentWS?wsdl";

  /**
   * Upper bound on proxy build attempts in a single {@link #getOrBuildProxy()} call. A build is
   * discarded and retried when the endpoint was invalidated while it ran; this bound keeps a
   * persistent invalidation from spinning forever.
   */
  private static final int MAX_PROXY_BUILD_ATTEMPTS = 3;

  private final AiEndpointResolver resolver;
  private final WebServers webServers;

  /**
   * SSLContext the proxy uses to reach the AI server over TLS (self-signed internal cert).
   */
  private final SSLContext sslContext;

  /**
   * Extra SOAP-call retry attempts on top of the first attempt
   */
  private final int retryCount;

  /** Current dynamically-built SOAP proxy, or null if not yet built / invalidated. */
  private final AtomicReference<AIDeploymentWS> proxy = new AtomicReference<>();

  /**
   * Monotonic counter bumped ONLY by {@link #onEndpointInvalidated}. A proxy build snapshots this
   * before resolving the base URL, and re-checks it after the WSDL fetch: if it moved,
   * the endpoint was invalidated mid-build, so the freshly built proxy is stale and must be
   * dropped rather than installed.
   */
  private final AtomicLong endpointGeneration = new AtomicLong();

  /**
   * Lock held while building the proxy so that two proxies are not created in parallel.
   */
  private final ReentrantLock buildLock = new ReentrantLock();

  /**
   * Guards the one-time process-wide default SSL install performed before the first
   * JAX-WS WSDL fetch.
   */
  private static volatile boolean defaultSslInstalled = false;

  /**
   * Hosts of the AI WSDL endpoints built so far; the default host-name verifier accepts only these
   * without a host-name match.
   */
  private static final Set<String> AI_WSDL_HOSTS = ConcurrentHashMap.newKeySet();

  /**
   * @param resolver resolves (and invalidates) the current EM base URL
   * @param webServers provides the EM version
   * @param aiSslContext SSLContext for the AI server (self-signed internal cert)
   * @param properties AI endpoint retry policy; may be {@code null}, in which case {@code 1} retry is used.
   */
  public AISoapClient(
      AiEndpointResolver resolver,
      WebServers webServers,
      SSLContext aiSslContext,
      AiEndpointProperties properties) {

    this.resolver = resolver;
    this.webServers = webServers;
    this.sslContext = aiSslContext;
    this.retryCount = properties == null ? 1 : properties.retryCount();
  }

  /**
   * Returns the cached proxy. May be {@code null} if no call has built one yet.
   */
  public AIDeploymentWS getWebservice() {
    return proxy.get();
  }

  /**
   * Builds a fresh SOAP proxy for the AI WSDL endpoint hosted on the given EM base URL,
   * wired with the AI SSLContext + host-name verifier so it can call an https AI endpoint
   * that presents a self-signed certificate.
   */
  private AIDeploymentWS buildProxy(String baseUrl) throws Exception {

    // the WSDL fetch below uses the JVM default SSL settings
    ensureWsdlFetchTrustsAllCerts();

    final URL wsdlUrl;
    if (RunEnvironment.isSaas()) {
      log.debug("running SaaS - use hardcoded AI wsdl full url");
      wsdlUrl = new URL("http://aisrv" + WSDL_AI_END_POINT);
    } else {
      URL urlTmp = new URL(baseUrl);
      String wsdl = "";
      int port = urlTmp.getPort();

      if (port == -1) {
        wsdl = urlTmp.getProtocol() + "://" + urlTmp.getHost() + WSDL_AI_END_POINT;
      } else {
        wsdl = urlTmp.getProtocol() + "://" + urlTmp.getHost() + ":" + port + WSDL_AI_END_POINT;
      }

      log.info("AISoapClient: building SOAP proxy for AI WSDL {}", wsdl);
      wsdlUrl = new URL(wsdl);
    }

    AI_WSDL_HOSTS.add(wsdlUrl.getHost());

    AIDeploymentWS_Service service = new AIDeploymentWS_Service(wsdlUrl);
    AIDeploymentWS port = service.getAIDeploymentWSEndpointPort();

    // point the SOAP call at the resolved endpoint rather than the WSDL's baked-in address
    BindingProvider bindingProvider = (BindingProvider) port;
    bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, wsdlUrl.toString());

    // trust the self-signed AI cert: AI SSLContext + no-op host-name verifier
    bindingProvider.getRequestContext().put(
        "com.sun.xml.ws.transport.https.client.hostname.verifier", NoopHostnameVerifier.INSTANCE);
    bindingProvider.getRequestContext().put(
        "com.sun.xml.ws.transport.https.client.SSLSocketFactory", sslContext.getSocketFactory());
    return port;
  }


  /**
   * Installs a socket factory that uses the AI SSLContext only for the AI WSDL hosts + a host-name
   * verifier that skips the check only for those hosts (both delegating to the previous default for
   * all other hosts) as the JVM DEFAULT SSL config for {@link javax.net.ssl.HttpsURLConnection}. The
   * JAX-WS WSDL fetch in {@link #buildProxy} happens before the binding exists, so the per-request
   * context cannot be used for it. Synchronized + guarded so it runs exactly once no matter how many proxy builds race.
   */
  private void ensureWsdlFetchTrustsAllCerts() {
    if (defaultSslInstalled) {
      return;
    }

    synchronized (AISoapClient.class) {
      if (defaultSslInstalled) {
        return;
      }

      final SSLSocketFactory previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
      final SSLSocketFactory aiFactory = sslContext.getSocketFactory();
      // HttpsURLConnection falls back to a plain socket (createSocket() is not overridden) and layers
      // TLS on it with the host name, so the AI factory is picked by host
      HttpsURLConnection.setDefaultSSLSocketFactory(new SSLSocketFactory() {
        private SSLSocketFactory forHost(String host) {
          return AI_WSDL_HOSTS.contains(host) ? aiFactory : previousFactory;
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
          return forHost(host).createSocket(s, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
          return forHost(host).createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
          return forHost(host).createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
          return previousFactory.createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
          return previousFactory.createSocket(address, port, localAddress, localPort);
        }

        @Override
        public String[] getDefaultCipherSuites() {
          return previousFactory.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
          return previousFactory.getSupportedCipherSuites();
        }
      });
      final HostnameVerifier previousDefault = HttpsURLConnection.getDefaultHostnameVerifier();
      HttpsURLConnection.setDefaultHostnameVerifier(
          (hostname, session) -> AI_WSDL_HOSTS.contains(hostname)
              || previousDefault.verify(hostname, session));
      defaultSslInstalled = true;
      log.info("AISoapClient: installed AI default SSL for JAX-WS WSDL fetch to the AI WSDL hosts "
          + "(self-signed Northwind internal certs)");
    }
  }

  /**
   * Returns the cached SOAP proxy, building one from the current resolved EM base URL when there
   * is none. Build is lock-protected so a burst of concurrent calls builds the proxy once.
   *
   * <p>A concurrent {@link #onEndpointInvalidated} can fire mid-build. The build therefore snapshots
   * {@link #endpointGeneration} first and, after the WSDL fetch, re-checks it: if it moved, the
   * fresh proxy is discarded without being cached and the build is retried, bounded by
   * {@link #MAX_PROXY_BUILD_ATTEMPTS}. When every attempt is discarded, or no base URL can be
   * resolved, an {@link IllegalStateException} is thrown.
   */
  private AIDeploymentWS getOrBuildProxy() throws Exception {
    AIDeploymentWS existing = proxy.get();
    if (existing != null) {
      return existing;
    }

    buildLock.lock();
    try {
      // re-check under the lock - another caller may have just built it
      existing = proxy.get();

      if (existing != null) {
        return existing;
      }

      for (int buildAttempt = 0; buildAttempt < MAX_PROXY_BUILD_ATTEMPTS; buildAttempt++) {

        // snapshot the generation BEFORE resolving/fetching: if the endpoint gets invalidated
        // while the WSDL fetch runs, this proxy is bound to a stale endpoint and must
        // not be cached
        long generationAtStart = endpointGeneration.get();

        String baseUrl = resolver.resolveBaseUrl();

        if (baseUrl == null || baseUrl.isBlank()) {
          throw new IllegalStateException(
              "AI base URL is not resolvable - CMS lookup returned no AI component");
        }

        // slow: fetches and parses the WSDL over the network
        AIDeploymentWS rebuilt = buildProxy(baseUrl);

        // if an invalidation landed mid-build, this proxy is stale - discard and rebuild
        if (endpointGeneration.get() != generationAtStart) {
          log.info("AISoapClient: discarding SOAP proxy built for '{}' - endpoint was "
              + "invalidated during WSDL fetch", baseUrl);
          // a proxy may already be cached - adopt it if so
          existing = proxy.get();
          if (existing != null) {
            return existing;
          }
          continue;
        }

        if (proxy.compareAndSet(null, rebuilt)) {
          // an invalidation may have slipped in between the generation check above and this publish
          if (endpointGeneration.get() != generationAtStart) {
            // roll back only our own published reference
            proxy.compareAndSet(rebuilt, null);
            log.info("AISoapClient: rolled back SOAP proxy built for '{}' - "
                + "endpoint was invalidated during publish", baseUrl);
            continue;
          }
          return rebuilt;
        }

        // lost the publish race - use the winner's proxy
        existing = proxy.get();
        if (existing != null) {
          return existing;
        }

        // winner was invalidated away between publish and re-read - rebuild again
      }

      throw new IllegalStateException(
          "AISoapClient: failed to build SOAP proxy after endpoint invalidation retries");
    } finally {
      buildLock.unlock();
    }
  }

  /**
   * React to an invalidated endpoint: drop the cached proxy so the next call rebuilds it.
   */
  @EventListener
  public void onEndpointInvalidated(AiEndpointInvalidatedEvent event) {

    // signal any in-flight build to discard its proxy instead of caching a stale one
    endpointGeneration.incrementAndGet();

    AIDeploymentWS dropped = proxy.getAndSet(null);
    if (dropped != null) {
      log.info("AISoapClient: AI endpoint invalidated ({}), dropping cached SOAP proxy", event.reason());
    } else {
      log.debug("AISoapClient: AI endpoint invalidated ({}), no SOAP proxy was cached", event.reason());
    }
  }

  /**
   * Invokes {@code op} against the SOAP proxy, retrying up to {@link #retryCount} extra times when
   * the call fails with either a {@link WebServiceException} (SOAP layer) or an {@link IOException}
   * (transport, e.g. connection or SSL failure). On failure it invalidates the endpoint through the
   * resolver and drops the cached proxy, so the next attempt re-resolves the endpoint. If every
   * attempt fails, the last failure is rethrown.
   */
  private <T> T executeWithFreshUrl(SoapOp<T> op) throws Exception {
    Exception lastFailure = null;
    int totalAttempts = 1 + Math.max(0, retryCount);

    for (int attempt = 0; attempt < totalAttempts; attempt++) {
      try {
        return op.run(getOrBuildProxy());
      } catch (WebServiceException | IOException failure) {
        String reason = failure.getClass().getSimpleName() + ": " + safeMessage(failure);
        lastFailure = failure;

        log.warn("AISoapClient: SOAP call attempt {}/{} failed ({}); invalidating AI endpoint",
            attempt + 1, totalAttempts, reason);

        // invalidate the endpoint (re-resolve next time) AND drop the proxy so it is rebuilt
        resolver.invalidate(reason);
        proxy.set(null);
      }
    }

    throw lastFailure != null ? lastFailure : new IOException("AISoapClient.executeWithFreshUrl produced no result");
  }

  /** Returns a non-null message for logging/exception chaining. */
  private static String safeMessage(Throwable t) {
    return t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage();
  }

  public byte[] getAIPluginContent(String appType, Integer appVersion) throws RemoteException {

    log.debug("into getAIPluginContent for AI app type : {}; version: {}", appType, appVersion);

    try {
      AppDeploymentData data = executeWithFreshUrl(port -> port.getApplication(appType));

      String aiError = data.getError();
      if (aiError != null && !aiError.isEmpty()) {
        log.error("An error occurred while getting deployment file for {}: {}", appType, aiError);
        return null;
      }

      return data.getContent();

    } catch (RemoteException re) {
      throw re;
    } catch (Exception e) {
      throw new RemoteException(safeMessage(e), e);
    }
  }

  public List<AppInfo> getAIDeployedApps() throws IOException {
    log.debug("into getAIDeployedApps()");

    try {
      AppInfoArray array = executeWithFreshUrl(AIDeploymentWS::getAvailableApps);

      return array.getItem();

    } catch (IOException ioe) {
      throw ioe;
    } catch (Exception e) {
      throw new IOException(safeMessage(e), e);
    }
  }

  public String getEmVersion() {
    
    return webServers.getEmVer();
  }


  /**
   * SOAP operation run against the proxy; may throw any exception.
   */
  @FunctionalInterface
  private interface SoapOp<T> {
    T run(AIDeploymentWS proxy) throws Exception;
  }

}
