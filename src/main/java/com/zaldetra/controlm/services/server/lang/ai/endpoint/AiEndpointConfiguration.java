package com.zaldetra.controlm.services.server.lang.ai.endpoint;

import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * What the AI SOAP client is made with: its retry policy (property ai.endpoint.retry.count, 1 by
 * default) and the SSL context for the AI server, which presents a self-signed internal
 * certificate.
 */
@Configuration
public class AiEndpointConfiguration {

	@Bean
	public AiEndpointProperties aiEndpointProperties() {
		// Without loaded properties the retry count is 1.
		return new AiEndpointProperties(EmbeddedJettyBase.getProperties() == null ? 1
				: EmbeddedJettyBase.getIntProperty("ai.endpoint.retry.count", 1, 0, 10));
	}

	@Bean
	public SSLContext aiSslContext() throws GeneralSecurityException {
		TrustManager trustSelfSigned = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, new TrustManager[] { trustSelfSigned }, null);
		return sslContext;
	}
}
