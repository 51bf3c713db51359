package com.zaldetra.controlm.services.server.ConfigApi;

/**
 * ssl state of agent connection to CTM
 */
enum AgentSslState {
	/**
	 * Default means the state was not set explicitly, not that SSL is on or off.
	 */
	Default, Enabled, Disabled
}
