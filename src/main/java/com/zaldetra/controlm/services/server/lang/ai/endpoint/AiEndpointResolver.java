package com.zaldetra.controlm.services.server.lang.ai.endpoint;

import com.zaldetra.controlm.services.server.EmbeddedJetty;
import com.zaldetra.saas.RunEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

/**
 * Resolves the base URL of the EM that hosts the AI server, keeps it until it is invalidated, and
 * tells the listeners when it is.
 */
@Component
public class AiEndpointResolver {

	private static final Logger log = LoggerFactory.getLogger(AiEndpointResolver.class);

	private final ApplicationEventPublisher publisher;
	private final AtomicReference<String> baseUrl = new AtomicReference<>();

	public AiEndpointResolver(ApplicationEventPublisher publisher) {
		this.publisher = publisher;
	}

	/**
	 * @return the base URL, or null when none is known
	 */
	public String resolveBaseUrl() {
		String url = baseUrl.get();
		if (url == null) {
			// The not-redefined marker means no URL is configured, so the result is null.
			url = EmbeddedJetty.THRIFT_SERVER_URL_IS_NOT_REDEFINED.equals(RunEnvironment.thriftServerURL) ? null : RunEnvironment.thriftServerURL;
			log.debug("AI endpoint resolved to {}", url);
			// A URL stored by a concurrent caller is kept, though this call returns its own. A
			// null result is not stored, so later calls read the environment again.
			baseUrl.compareAndSet(null, url);
		}
		return url;
	}

	public void invalidate(String reason) {
		log.info("AI endpoint invalidated: {}", reason);
		// Cleared before publishing, so listeners that resolve again read afresh.
		baseUrl.set(null);
		publisher.publishEvent(new AiEndpointInvalidatedEvent(reason));
	}
}
