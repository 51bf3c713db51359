/*
 * Translates between language constant names such as "German" and their lower-case language
 * strings through a bidirectional map built at class load; unmatched lookups give null.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum SiteInterfaceLanguage {
    English("english"),
    German("german"),
    Spanish("spanish"),
    French("french");

    SiteInterfaceLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    private final String language;

    private static final BidiMap bidiMap = new DualHashBidiMap();

    static {
        for (SiteInterfaceLanguage language : SiteInterfaceLanguage.values()) {
            bidiMap.put(language.toString(), language.getLanguage().toLowerCase());
        }
    }

    /**
     * Case-insensitive: "GERMAN" returns the constant name "German". language must be non-null.
     */
    public static String getKeyByLanguage(String language) {
        return (String) bidiMap.getKey(language.toLowerCase());
    }

    /**
     * The key match is case-sensitive, so "german" finds nothing and returns null.
     */
    public static String getLanguageByKey(String key) {
        return (String) bidiMap.get(key);
    }

    /**
     * Sorted, giving english, french, german, spanish.
     */
    public static List<String> getValidValues() {
        return Stream.of(SiteInterfaceLanguage.values())
                .map(lang -> lang.getLanguage())
                .sorted()
                .collect(Collectors.toList());
    }
}
