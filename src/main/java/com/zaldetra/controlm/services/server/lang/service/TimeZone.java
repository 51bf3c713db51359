package com.zaldetra.controlm.services.server.lang.service;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One time zone of the time zone data the EM gives: its Control-M code, its ID and the name
 * shown for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeZone {

	/**
	 * The JSON names are the EM's own; an entry missing from the reply leaves its field null.
	 */
	@JsonProperty("CTM-CODE")
	private String ctmCode;

	@JsonProperty("ID")
	private String id;

	@JsonProperty("UI-NAME")
	private String uiName;

	public String getCtmCode() {
		return ctmCode;
	}

	public String getId() {
		return id;
	}

	public String getUiName() {
		return uiName;
	}
}
