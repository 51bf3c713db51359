/*
 * Applies a list of rules to a JSON text in order, and offers static helpers that move a streaming
 * Jackson parser to a named field and that read or replace one line of a multi-line string by its
 * 1-based number. convert passes the text to each rule's convert, so each rule sees the output of
 * the one before it. The line helpers rebuild content with BufferedReader and BufferedWriter, so
 * the lines in the result end with the platform line separator.
 */
package com.zaldetra.controlm.services.server.PromotionRules.Services;

import com.zaldetra.controlm.services.server.PromotionRules.Conditions.Equals;
import com.zaldetra.controlm.services.server.PromotionRules.Rule;
import com.zaldetra.controlm.services.server.PromotionRules.UpdateActions.AssignExact;
import com.zaldetra.controlm.services.server.PromotionRules.UpdateActions.UpdateAction;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class RuleApplier {

	String jasonContnet = null;
	List<Rule> rules = null;
	JsonParser jp = null;

	public RuleApplier(String jasonContnet, List<Rule> rules) {
		super();
		this.jasonContnet = jasonContnet;
		this.rules = rules;
	}

	/**
	 * Starts from the stored text and feeds each rule's result into the next rule; with an empty
	 * rule list the original text comes back unchanged.
	 */
	public String convert() throws IOException {
		String newContent = jasonContnet;
		for (Rule rule : rules) {
			newContent = rule.convert(newContent);
		}

		return newContent;
	}

	/**
	 * Pulls tokens until it reaches a FIELD_NAME token whose text equals fieldName, leaving the
	 * parser on that name so the next nextToken() yields its value; returns false once the parser
	 * runs out of tokens. Nesting depth is not checked, so a nested field with the same name also
	 * stops it.
	 */
	public static boolean advanceParser(String fieldName, JsonParser jp) throws IOException {
		boolean found = false;
		JsonToken next = null;
		do {
			next = jp.nextToken();
			if (next != null) {
				if (next.equals(JsonToken.FIELD_NAME) && jp.getText().equals(fieldName)) {
					found = true;
				}
			}

		} while (!found & next != null);

		return found;
	}

	/**
	 * Lines are counted from 1: a lineNumber of 0 or less returns null, and so does a number past
	 * the last line, because readLine returns null at end of input.
	 */
	public static String getLine(String content, long lineNumber) throws IOException {
		BufferedReader reader = new BufferedReader(new StringReader(content));
		String line = null;

		for (int i = 0; i < lineNumber; i++)
			line = reader.readLine();

		return line;

	}

	public static String replaceLine(String originalContent, long lineNumber, String newLineText) throws IOException {
		StringWriter strWriter = new StringWriter();
		BufferedWriter writer = new BufferedWriter(strWriter);
		BufferedReader reader = new BufferedReader(new StringReader(originalContent));
		String line = null;

		for (int i = 0; i < lineNumber - 1; i++) {
			line = reader.readLine();
			if (line != null) {
				writer.write(line);
				writer.newLine();
			}
		}
		// read the line and replace it for new one
		writer.write(newLineText);
		writer.newLine();

		// write rest of the lines from original file
		line = reader.readLine();
		// The readLine just above discards the original line being replaced, so this loop starts
		// copying at the line after it.
		while ((line = reader.readLine()) != null) {
			writer.write(line);
			writer.newLine();
		}

		writer.flush();

		return strWriter.getBuffer().toString();
	}

	public static void main(String[] args) throws IOException {
		ArrayList<Rule> rules = new ArrayList<>();
		Rule rule = new Rule();
		Equals eq = new Equals("controlm", "stam");
		UpdateAction action = new AssignExact("stomm");
		rule.setAction(action);
		rule.setCondition(eq);
		rules.add(rule);
		RuleApplier converter = new RuleApplier(
				"{\"agent\":4," + System.lineSeparator() + "\"controlm\":true,\"agent\":\"stam\",\"agent\":\"stam\"," + System.lineSeparator() + "\"controlm\":\"stam\"}",
				rules);
		converter.convert();

	}

}
