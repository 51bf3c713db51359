/*
 * Describes the settings SWEEK and DAYTIME, giving each a JSON field name, a category, a table and
 * per-environment availability. Static maps built at class load translate a constant name to its
 * category, and between constant name and JSON name. All lookups are case-sensitive and return
 * null on no match.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum CtmParams {
    /**
     * Both constants are flagged as available in SaaS only; none of the static lookups here
     * consults these flags.
     */
    SWEEK("firstDayOfTheWeek", "General", "CMS_SYSPRM", false, true),
    DAYTIME("newDayTime", "Newday", "CMS_SYSPRM", false, true);

    CtmParams(String jsonName, String category, String table, boolean onPrem, boolean saas) {
        this.jsonName = jsonName;
        this.category = category;
        this.table = table;
        this.availableInOnPrem = onPrem;
        this.availableInSaas = saas;
    }

    public String getJsonName() {
        return this.jsonName;
    }

    public String getCategory() {
        return this.category;
    }

    public String getTable() {
        return this.table;
    }

    public boolean isAvailableInOnPrem() {
        return this.availableInOnPrem;
    }

    public boolean isAvailableInSaas() {
        return this.availableInSaas;
    }

    private final String jsonName;
    private final String category;
    private final String table;
    private final boolean availableInOnPrem;
    private final boolean availableInSaas;

    private static final Map<String, String> paramNameToCategoryMap = new HashMap<>();
    /**
     * The map is bidirectional, so JSON names must stay unique across constants; a repeated one
     * would replace the earlier mapping.
     */
    private static final BidiMap bidiParamNameToJsonNameMap = new DualHashBidiMap();

    static {
        for (CtmParams paramName : CtmParams.values()) {
            paramNameToCategoryMap.put(paramName.toString(), paramName.getCategory());
            bidiParamNameToJsonNameMap.put(paramName.toString(), paramName.getJsonName());
        }
    }

    public static String getCategoryByParamName(String paramName) {
        return paramNameToCategoryMap.get(paramName);
    }

    /**
     * Example: "newDayTime" yields "DAYTIME", whose category from getCategoryByParamName is
     * "Newday".
     */
    public static String getParamNameByJsonName(String jsonName) {
        return (String) bidiParamNameToJsonNameMap.getKey(jsonName);
    }

    public static String getJsonNameByParamName(String paramName) {
        return (String) bidiParamNameToJsonNameMap.get(paramName);
    }
}
