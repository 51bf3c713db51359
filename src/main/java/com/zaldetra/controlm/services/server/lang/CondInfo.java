package com.zaldetra.controlm.services.server.lang;

/**
 * A condition (event) of a job: its name and date, whether the job waits for it, adds it or
 * deletes it.
 */
public class CondInfo {

	public enum Kind {
		WAIT, ADD, DELETE
	}

	private final String name;
	private final String date;
	private final Kind kind;

	/**
	 * No value is checked; name and date are kept as given.
	 */
	public CondInfo(String name, String date, Kind kind) {
		this.name = name;
		this.date = date;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	public String getDate() {
		return date;
	}

	public Kind getKind() {
		return kind;
	}
}
