package com.zaldetra.controlm.services.server.lang;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Text conversions of field values between their JSON and code forms.
 */
public final class StringTransformer {

	private StringTransformer() {
	}

	/**
	 * Fixed-width (DSECT) form of a comma-separated list: each item padded with blanks to the
	 * width, e.g. "A,BC" with width 4 gives "A   BC  ".
	 */
	public static String toDesectStyle(String text, int width) {
		StringBuilder sb = new StringBuilder();
		// Each item is trimmed before padding. An empty middle item ("A,,B") gives a blank run of
		// the full width. An item longer than the width is kept whole, which makes the result
		// longer.
		for (String item : text.split(",")) {
			sb.append(StringUtils.rightPad(item.trim(), width));
		}
		return sb.toString();
	}

	/**
	 * E.g. "7" with length 3 gives "007"; a longer text is kept.
	 */
	public static String padwithZero(String text, int len) {
		return StringUtils.leftPad(text, len, '0');
	}

	/**
	 * Splits the text by the pattern and joins the parts with the joiner; each part must fully
	 * match the pattern of its place (the patterns are taken in turn). Returns null when a part
	 * does not.
	 */
	public static String splitAndJoin(String text, String splitPattern, String joiner, List<String> partPatterns) {
		// splitPattern is a regular expression; without one the whole text is a single part.
		String[] parts = splitPattern == null ? new String[] { text } : text.split(splitPattern);
		for (int i = 0; i < parts.length; i++) {
			// The patterns repeat: with two, parts 0, 2, 4 use the first and parts 1, 3 the
			// second. With no patterns every part is accepted.
			if (partPatterns != null && !partPatterns.isEmpty() && !parts[i].matches(partPatterns.get(i % partPatterns.size()))) {
				return null;
			}
		}
		return String.join(joiner == null ? "" : joiner, parts);
	}

	/**
	 * Replaces each place holder in turn by the next value, e.g. "%s-%s" with A and B gives "A-B".
	 * A null value gives an empty text.
	 */
	public static String replaceInPattern(String pattern, String placeHolder, List<String> values) {
		StringBuilder sb = new StringBuilder();
		int from = 0;
		int idx;
		int valueIdx = 0;
		List<String> vals = values == null ? new ArrayList<>() : values;
		// Stops when either the place holders or the values run out. "%s-%s" with only A gives
		// "A-%s"; extra values are ignored.
		while ((idx = pattern.indexOf(placeHolder, from)) >= 0 && valueIdx < vals.size()) {
			String val = vals.get(valueIdx++);
			sb.append(pattern, from, idx).append(val == null ? "" : val);
			from = idx + placeHolder.length();
		}
		sb.append(pattern.substring(from));
		return sb.toString();
	}
}
