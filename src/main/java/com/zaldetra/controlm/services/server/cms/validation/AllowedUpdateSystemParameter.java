/*
 * Names the system parameters that may be updated, each paired with a category string that type()
 * returns; two are general and TrialWorkspaceIds is web.
 */
package com.zaldetra.controlm.services.server.cms.validation;

public enum AllowedUpdateSystemParameter {

	EnableEmGenAI(Type.GENERAL),
	EnableBeta(Type.GENERAL),
	TrialWorkspaceIds(Type.WEB);

	/**
	 * Declared final, so a constant's category cannot change after it is constructed.
	 */
	private final String type;

	private AllowedUpdateSystemParameter(String type) {
		this.type = type;
	}

	public String type() {
		return this.type;
	}

	private static class Type {
		static final String GENERAL = "general";
		static final String SELF_SERVICE = "selfservice";
		static final String WCM = "wcm";
		static final String GTW = "gtw";
		static final String CMS = "cms";
		static final String WEB = "web";
	}
}
