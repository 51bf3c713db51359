/*
 * Applies one promotion rule to JSON text. It scans for every field the Equals condition names
 * whose scalar value it matches, and replaces that value with the quoted string the UpdateAction
 * returns. A streaming Jackson parser, driven through RuleApplier.advanceParser, records the line
 * and column span of each hit. The edits are then spliced into the text one line at a time through
 * RuleApplier.getLine and replaceLine. Condition and action must both be set before convert is
 * called.
 */
package com.zaldetra.controlm.services.server.PromotionRules;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.zaldetra.controlm.services.server.PromotionRules.Conditions.Equals;
import com.zaldetra.controlm.services.server.PromotionRules.Services.RuleApplier;
import com.zaldetra.controlm.services.server.PromotionRules.UpdateActions.UpdateAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A promotion rule: every field the condition matches gets the value the action gives. The JSON
 * text is edited in place, so everything else in it keeps its layout.
 */
public class Rule {

    private Equals condition;
    private UpdateAction action;

    public void setCondition(Equals condition) {
        this.condition = condition;
    }

    public void setAction(UpdateAction action) {
        this.action = action;
    }

    public String convert(String content) throws IOException {
        // line, start column, end column (1-based, end exclusive), new value text
        List<Object[]> changes = new ArrayList<>();
        try (JsonParser jp = new JsonFactory().createParser(content)) {
            while (RuleApplier.advanceParser(condition.getFieldName(), jp)) {
                JsonToken value = jp.nextToken();
                // Objects, arrays and end of input are skipped; numbers, booleans and null are
                // scalars too and are compared by their text, so 5 is matched as "5".
                if (value == null || !value.isScalarValue() || !condition.isMatch(jp.getText())) {
                    continue;
                }
                // currentTokenLocation marks where the value token begins and currentLocation
                // where the parser stands after it, so start and end bound the value's text,
                // quotes included.
                long line = jp.currentTokenLocation().getLineNr();
                int start = jp.currentTokenLocation().getColumnNr();
                int end = jp.currentLocation().getColumnNr();
                // A value that spans several lines is skipped, since the splice below works within
                // one line.
                if (jp.currentLocation().getLineNr() != line) {
                    continue;
                }
                // The new value is always written as an escaped, quoted JSON string, even when the
                // matched value was a number: 5 replaced through AssignExact("6") becomes "6".
                String newValue = "\"" + new String(JsonStringEncoder.getInstance().quoteAsString(action.update(jp.getText()))) + "\"";
                changes.add(new Object[] {line, start, end, newValue});
            }
        }
        String result = content;
        // Edits run from last to first so that a change does not shift the columns of an earlier
        // one on the same line; with values at columns 10 and 30, the one at 30 is changed first.
        for (int i = changes.size() - 1; i >= 0; i--) {
            Object[] change = changes.get(i);
            long line = (Long) change[0];
            String lineText = RuleApplier.getLine(result, line);
            // Jackson columns are 1-based, hence the -1 to get string offsets; the end column is
            // the first character after the value.
            String newLine = lineText.substring(0, (Integer) change[1] - 1) + change[3] + lineText.substring((Integer) change[2] - 1);
            result = RuleApplier.replaceLine(result, line, newLine);
        }
        return result;
    }
}
