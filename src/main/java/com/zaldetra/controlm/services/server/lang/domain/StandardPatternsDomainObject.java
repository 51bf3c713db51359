/*
 * Turns a comma-separated "patterns" attribute into Swagger pattern model objects. Each pattern is
 * scanned character by character into fixed-text parts, free-text wildcards and typed placeholders
 * written as {Type:name}. specialFieldTranslation rejects patterns when the rule already has
 * possible values; otherwise it passes the text to translatePatterns. Placeholder types are
 * checked against the context given to setContext, and placeholder names against the lists given
 * to setInternalRules and setBusinessParameters. Errors go into messages instead of being thrown,
 * so parts are still produced.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

import io.swagger.model.SiteStandardPatternPart;
import io.swagger.model.SiteStandardPossiblePattern;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Provides support for the standard patterns metadata
 */
public class StandardPatternsDomainObject extends JavaClassDomainObject {

    static final Logger log = LoggerFactory.getLogger(StandardPatternsDomainObject.class.getName());
    /**
     * Starts empty, so no context restriction applies until setContext is called; getPartType
     * compares it only with "InternalRule" and "BusinessParameter".
     */
    private String context = "";
    /**
     * Names accepted for {InternalRule:name}; wrapPart calls contains on this list, so it must be
     * set before a pattern uses that type.
     */
    private List<String> internalRuleNames;
    private List<String> businessParameterNames;

    public StandardPatternsDomainObject(String name, TypeDescriptor typeDesc) {
        super(name, typeDesc);
    }

    protected void setContext(String context) {
        this.context = context;
    }
    
    protected void setInternalRules(List<String> names) {
    	this.internalRuleNames = names;
    }
    
    protected void setBusinessParameters(List<String> names) {
    	this.businessParameterNames = names;
    }

    /**
     * Translates the "patterns" attribute into pattern objects on the Swagger generated model.
     * A rule cannot specify both values and patterns restrictions.
     * @return true if attribute translated
     * @throws CodeInterpretException - throws if translation failed
     */
    @Override
    protected boolean specialFieldTranslation(final String name, final Object value) throws CodeInterpretException {
        boolean translated;
        // Only the "patterns" attribute is handled here; any other name returns false.
        if ("patterns".equals(name)) {
            if (validateNotContainsPatternsAndValues()) {
                translated = translatePatterns(name, (String) value);
            } else {
                final String message = "Rule Include or Exclude can only contain one of 'Values' or 'Patterns' restriction but found both.";
                messages.addMessage(getJsonLocation("patterns"), message);
                translated = false;
            }
        } else {
            translated = false;
        }
        return translated;
    }

    // check if there are both values and patterns in rule, if it is, fail the rule.
    private boolean validateNotContainsPatternsAndValues() {
        try {
            // Any SiteStandardPossibleValue sub-object means the rule already has a values
            // restriction, so patterns are refused.
            DomainObjects possibleValueList = getSubObjects().getObjectsOfExactType("SiteStandardPossibleValue");
            if (null != possibleValueList && possibleValueList.size() > 0) {
                return false;
            } else {
                return true;
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            log.trace("Rule is valid, was not able to find both Values and Patterns");
            return true;
        }
    }

    // translate the pattern String to Object structure
    private boolean translatePatterns(final String name, final String value) throws CodeInterpretException {
        // Example: "ABC*,{InternalRule:R1}-X" yields two patterns, [FIXEDTEXT "ABC", FREETEXT
        // null] and [INTERNALRULE "R1", FIXEDTEXT "-X"]; split does not trim, so a space after a
        // comma stays in the fixed text.
        final String[] patterns = value.split(",");
        // for every possible patterns
        for (final String pattern : patterns) {
            final CharacterIterator it = new StringCharacterIterator(pattern);
            String current = "";
            SiteStandardPatternPart.PartTypeEnum currentType = SiteStandardPatternPart.PartTypeEnum.FIXEDTEXT;
            boolean inComplexPart = false;
            boolean escape = false;
            final List<SiteStandardPatternPart> patternParts = new LinkedList<>();
            while (it.current() != CharacterIterator.DONE) {
                switch (it.current()) {
                    // The backslash itself is dropped; escape only changes how a following '*' is
                    // read, and most other characters clear it.
                    case '\\':
                        escape = true;
                        break;
                    case '{':
                        // Text pending before '{' is flushed as its own part so it is not merged
                        // into the placeholder.
                        if (!StringUtils.isEmpty(current)) {
                            patternParts.add(wrapPart(current, currentType));
                            current = "";
                        }
                        inComplexPart = true;
                        escape = false;
                        break;
                    case ':':
                        // Inside braces the colon ends the type name and the text that follows
                        // becomes the name; outside braces it is a literal character.
                        if (inComplexPart) {
                            currentType = getPartType(current);
                            current = "";
                        } else {
                            current += it.current();
                        }
                        escape = false;
                        break;
                    case '}':
                        // Emits even when current is empty, so "{InternalRule:}" gives a part with
                        // an empty value; "{R1}" without a colon keeps type FIXEDTEXT and becomes
                        // fixed text "R1".
                        patternParts.add(wrapPart(current, currentType));
                        current = "";
                        currentType = SiteStandardPatternPart.PartTypeEnum.FIXEDTEXT;
                        inComplexPart = false;
                        escape = false;
                        break;
                    // An unescaped '*' in fixed text flushes pending text and adds a FREETEXT part
                    // with a null value; inside a typed placeholder it is kept as part of the
                    // name. "a\*b" gives one fixed part "a*b".
                    case '*':
                        if (!escape) {
                            if (currentType == SiteStandardPatternPart.PartTypeEnum.FIXEDTEXT) {
                                if (!StringUtils.isEmpty(current)) {
                                    patternParts.add(wrapPart(current, currentType));
                                }
                                patternParts.add(wrapPart(null, SiteStandardPatternPart.PartTypeEnum.FREETEXT));
                                current = "";
                            } else {
                                current += it.current();
                            }
                        } else {
                            current += it.current();
                            escape = false;
                        }
                        break;
                    default:
                        current += it.current();
                        escape = false;
                }
                it.next();
            }
            // Trailing text is emitted with the current type, which includes the name of a
            // placeholder that was never closed.
            if (!StringUtils.isEmpty(current)) {
                patternParts.add(wrapPart(current, currentType));
            }
            final SiteStandardPossiblePattern possiblePattern = new SiteStandardPossiblePattern();
            possiblePattern.setPatternParts(patternParts);
            // Called once per comma-separated pattern, each time with a new
            // SiteStandardPossiblePattern.
            setPropertyToJavaObject(name, possiblePattern);
        }
        // Returns true even when errors were recorded in messages during parsing.
        return true;
    }

    // convert type name into type enum
    private SiteStandardPatternPart.PartTypeEnum getPartType(final String type) {
        SiteStandardPatternPart.PartTypeEnum partType;
        // Matching is exact and case-sensitive; an unknown type records an error and falls back to
        // FIXEDTEXT.
        switch (type) {
            case "InternalRule":
                partType = SiteStandardPatternPart.PartTypeEnum.INTERNALRULE;
                break;
            case "BusinessParameter":
                partType = SiteStandardPatternPart.PartTypeEnum.BUSINESSPARAMETER;
                // An InternalRule context cannot reference business parameters; the error is
                // recorded but the type is still returned.
                if ("InternalRule".equals(this.context)) {
                    final String message = String.format("Invalid pattern: %s cannot use %s in patterns", context, type);
                    log.error(message);
                    messages.addMessage(getJsonLocation("patterns"), message);
                }
                break;
            case "Property":
                partType = SiteStandardPatternPart.PartTypeEnum.FIELD;
                // Properties are allowed only outside the InternalRule and BusinessParameter
                // contexts.
                if ("InternalRule".equals(this.context)
                        || "BusinessParameter".equals(this.context)) {
                    final String message = String.format("Invalid pattern: %s cannot use %s in patterns", context, type);
                    log.error(message);
                    messages.addMessage(getJsonLocation("patterns"), message);
                }
                break;
            default:
                final String message = String.format("Invalid pattern: %s is unknown pattern part type", type);
                log.error(message);
                messages.addMessage(getJsonLocation("patterns"), message);
                partType = SiteStandardPatternPart.PartTypeEnum.FIXEDTEXT;
        }
        return partType;
    }

    // convert string part and type into common pattern part object
    private SiteStandardPatternPart wrapPart(final String part, final SiteStandardPatternPart.PartTypeEnum type) {
        SiteStandardPatternPart patternPart = null;
        // translatePatterns never passes a null type, so a part is always built; FREETEXT and
        // FIXEDTEXT parts skip the name check, and a missing name only records an error.
        if (null != type) {
        	if ((type == SiteStandardPatternPart.PartTypeEnum.INTERNALRULE && ! this.internalRuleNames.contains(part))
        			|| (type == SiteStandardPatternPart.PartTypeEnum.BUSINESSPARAMETER && ! this.businessParameterNames.contains(part))) {
        		final String message = String.format("Invalid pattern: %s named %s in not defined", type, part);
                log.error(message);
                messages.addMessage(getJsonLocation("patterns"), message);
        	}
            patternPart = new SiteStandardPatternPart();
            patternPart.setPartValue(part);
            patternPart.setPartType(type);
        }
        return patternPart;
    }

}
