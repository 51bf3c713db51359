package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Takes the scheduling criteria of an object: the and/or relation of its days and its week days.
 * Week days are given by name and written as numbers counted from the first day of the week of the
 * Control-M/Server (0 for that day), which is known only once the server is.
 */
public class DomainObjectScheduling implements SpecializedConsumer {

	static final String WEEK_DAYS = "week_days";
	private static final List<String> DAY_NAMES = Arrays.asList("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT");

	private final DomainObjectImpl owner;
	private final String andOrName;
	private final Map<String, String> criteria = new LinkedHashMap<>();
	/**
	 * The object whose scheduling was given; null while it has none.
	 */
	DomainObjectImpl dobjCustomer;

	public DomainObjectScheduling(DomainObjectImpl owner, String andOrName) {
		this.owner = owner;
		this.andOrName = andOrName;
	}

	@Override
	public boolean consume(String name, String value, ConsumptionContext ctxt) {
		if (!andOrName.equals(name) && !WEEK_DAYS.equals(name)) {
			return false;
		}
		// Without force, the first value given for a criterion wins, and a repeated one is refused
		// and left to the caller.
		if (!ctxt.isForce() && criteria.containsKey(name)) {
			return false;
		}
		criteria.put(name, value);
		// Marks that scheduling was given, so that postProcess writes it to the object. It is set
		// only once a criterion is taken.
		dobjCustomer = owner;
		return true;
	}

	public void consumeOther(DomainObjectScheduling other) {
		// Criteria already held here win over the other's, which only fill the gaps.
		other.criteria.forEach(criteria::putIfAbsent);
		if (!criteria.isEmpty()) {
			dobjCustomer = owner;
		}
	}

	/**
	 * Writes the criteria to the object, the week days counted from the given first day of the
	 * week (1 for Sunday, 2 for Monday ...).
	 */
	public void postProcess(DomainObjectImpl dobj, int startDay) throws CodeInterpretException {
		for (Map.Entry<String, String> ent : criteria.entrySet()) {
			String value = ent.getValue();
			if (WEEK_DAYS.equals(ent.getKey()) && value != null) {
				value = toWeekDayNumbers(value, startDay);
			}
			// Written with force so these values replace whatever the object already holds.
			dobj.consumePropertyWithContext(ent.getKey(), value, new ConsumptionContext(true, dobj.getPropertyMetaData(ent.getKey())));
		}
	}

	private String toWeekDayNumbers(String days, int startDay) throws CodeInterpretException {
		List<String> numbers = new ArrayList<>();
		for (String day : days.split(",")) {
			String trimmed = day.trim();
			String prefix = "";
			// A single leading sign is kept as it is and put back in front of the number.
			if (trimmed.startsWith("!") || trimmed.startsWith("+") || trimmed.startsWith("-")) {
				prefix = trimmed.substring(0, 1);
				trimmed = trimmed.substring(1);
			}
			int idx = DAY_NAMES.indexOf(trimmed.toUpperCase(Locale.ROOT));
			if (idx < 0) {
				// A name not in the list must already be a number, and it passes through
				// unshifted. An empty item, as in "MON,,TUE", is not numeric and fails here.
				if (!StringUtils.isNumeric(trimmed)) {
					throw new CodeInterpretException("Week day " + day + " is not one of " + DAY_NAMES, owner.getJsonLocation(WEEK_DAYS));
				}
				numbers.add(prefix + trimmed);
			} else {
				// With startDay 2 (Monday), MON gives floorMod(1 + 1 - 2, 7) = 0 and SUN gives
				// floorMod(0 + 1 - 2, 7) = 6.
				numbers.add(prefix + Math.floorMod(idx + 1 - startDay, 7));
			}
		}
		return String.join(",", numbers);
	}

	public String toStringIndent(int indentChars) {
		String indent = StringUtils.leftPad("", indentChars, ' ');
		StringBuilder sb = new StringBuilder(indent).append("Scheduling:");
		criteria.forEach((key, value) -> sb.append(System.lineSeparator()).append(indent).append("  ").append(key).append(" : ").append(value));
		return sb.toString();
	}
}
