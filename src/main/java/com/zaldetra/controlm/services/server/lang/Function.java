package com.zaldetra.controlm.services.server.lang;

/**
 * A function that a definition may use in place of a literal value, e.g. {"Secret": "name"}.
 */
public interface Function {

	/**
	 * How many arguments eval receives in args.
	 */
	int getNumArgs();

	/**
	 * @return the value, or null when the arguments give none
	 */
	String eval(RequestContext ctxt, String[] args);

	/**
	 * Text reporting that these arguments give no value.
	 */
	String getFunctionMessageForNoValue(String[] args);
}
