/*
 * Maps the names a definition may call to their Function implementations, and the constructor
 * registers only "Secret". Its eval asks the config client of the current request for the secret
 * named by the first argument. A failed lookup gives null instead of an exception, so the caller
 * can report getFunctionMessageForNoValue.
 */
package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The functions a definition may use, by name.
 */
public class FunctionsRepo {

	private static final Logger log = LoggerFactory.getLogger(FunctionsRepo.class.getName());

	private final Map<String, Function> functions = new HashMap<>();

	public FunctionsRepo(IConfigClientFactory clientFactory) {
		functions.put("Secret", new SecretFunction(clientFactory));
	}

	public Function getFunctionData(String name) {
		// Gives null for a name that is not registered; HashMap matching is case-sensitive, so
		// "secret" is not found.
		return functions.get(name);
	}

	/**
	 * {"Secret": "name"} gives the value of the secret of that name kept in the EM.
	 */
	private static class SecretFunction implements Function {

		private final IConfigClientFactory clientFactory;

		SecretFunction(IConfigClientFactory clientFactory) {
			this.clientFactory = clientFactory;
		}

		@Override
		public int getNumArgs() {
			return 1;
		}

		@Override
		public String eval(RequestContext ctxt, String[] args) {
			try {
				// The client is fetched on each call from the request in ctxt; args[0] is read
				// without a length check.
				return clientFactory.getClientInstance(ctxt.getRequest()).getSecret(ctxt.getRequest(), args[0]);
			} catch (Exception e) {
				// Any exception, including one for a missing secret, is logged at debug level only
				// and turned into null.
				log.debug("secret {} could not be read: {}", args[0], e.getMessage());
				return null;
			}
		}

		@Override
		public String getFunctionMessageForNoValue(String[] args) {
			return "Secret " + args[0] + " does not exist";
		}
	}
}
