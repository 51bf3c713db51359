/*
 * Groups a job's conditions by kind, and keeps each kind's conditions in the order they were
 * added.
 */
package com.zaldetra.controlm.services.server.lang.reverse.flow;

import com.zaldetra.controlm.services.server.lang.CondInfo;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The conditions of one job, by what the job does with them.
 */
public class JobConditions {

	private final Map<CondInfo.Kind, List<CondInfo>> conditions = new EnumMap<>(CondInfo.Kind.class);

	public void add(CondInfo condInfo) {
		conditions.computeIfAbsent(condInfo.getKind(), k -> new ArrayList<>()).add(condInfo);
	}

	public List<CondInfo> get(CondInfo.Kind kind) {
		// A kind that was never added gives a new empty list that is not stored in the map, so
		// anything added to that list is lost.
		return conditions.getOrDefault(kind, new ArrayList<>());
	}
}
