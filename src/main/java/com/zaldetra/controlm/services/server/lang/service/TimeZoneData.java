package com.zaldetra.controlm.services.server.lang.service;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The time zone data the EM gives: {"data": [time zones]}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeZoneData {

	/**
	 * Starts empty, so a reply without a "data" entry gives an empty list.
	 */
	@JsonProperty("data")
	private List<TimeZone> data = new ArrayList<>();

	public List<TimeZone> getData() {
		return data;
	}
}
