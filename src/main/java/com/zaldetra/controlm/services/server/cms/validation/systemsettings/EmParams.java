/*
 * Catalogues parameters by constant name. Each gets a JSON field name, a type, a refreshType
 * (Automatic, Recycle or Manual), the refresh command and destinations used by Manual entries, and
 * flags for on-premises and SaaS availability. At class load two static maps are filled: constant
 * name to type, and a bidirectional map between constant name and JSON name. The static lookups
 * return strings only; callers needing refresh data or availability must go through the constant
 * itself, for example via valueOf.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum EmParams {
    EnvironmentTitle("environmentTitle", "general", "Automatic", "", "", false, true),
    SiteInterfaceLanguage("siteInterfaceLanguage", "selfservice", "Recycle", "", "", false, true),
    EnvironmentColorName("environmentBannerColor", "general", "Automatic", "", "", true, true),
    EnvironmentDescription("environmentDescription", "general", "Automatic", "", "", false, true),
    WCMEnforceSiteStandard("enforceSiteStandards", "wcm", "Automatic", "", "", true, true),
    DefaultNewFolderStrictness("strictnesslevel", "wcm", "Automatic", "", "", true, true),
    /**
     * These two Manual entries share the refresh command REFRESH_AUDIT, paired with the
     * destinations "gui_Server cms", while the gtw entries use RELOAD_PARAMS with "gateway".
     */
    UserAuditAnnotationOn("userAuditAnnotation", "general", "Manual", "REFRESH_AUDIT", "gui_Server cms", true, true),
    ApplyAnnotationForAuditContext("annotations", "general", "Manual", "REFRESH_AUDIT", "gui_Server cms", true, true),
    MaxOldDay("historyRetentionDays", "gtw", "Manual", "RELOAD_PARAMS", "gateway", false, true),
    MaxOldTotal("", "gtw", "Manual", "RELOAD_PARAMS", "gateway", false, true),
    PrivacyNoticeURL("privacyNoticeURL", "general", "Recycle", "", "", false, true),
    EnableExternalAlerts("enableExternalAlerts", "general", "Automatic", "", "", false, true),
    AllowDuplicateJobNames("allowDuplicateJobNames", "general", "Recycle", "", "", false, true),
    /**
     * CmsCommMode and the directory service parameters below are flagged as on-premises only, the
     * reverse of most entries above.
     */
    CmsCommMode("cmsCommMode", "cms", "Manual", "", "", true, false),

    //Directory Services Parameters
    DirectoryDefaultDomain("defaultDomain", "general", "Automatic", "", "", true, false),
    DirectoryServiceAuth("ldapEnabled", "general", "Automatic", "", "", true, false),
    DirectorySearchUserDN("directorySearchUser", "general", "Automatic", "", "", true, false),
    DirectorySearchUserPwd("directorySearchPassword", "general", "Automatic", "", "", true, false),
    DirectoryServerProtocol("communicationProtocol", "general", "Automatic", "", "", true, false),
    DirectoryServiceType("directoryServerType", "general", "Automatic", "", "", true, false),
    DirectoryServerHostPort("serverHostNameAndPort", "general", "Automatic", "", "", true, false),
    DirectoryUsersSearchRoot("directorySearchBase", "general", "Automatic", "", "", true, false),

    EnabledVaultProviders("enabledVaultProviders", "web", "Automatic", "", "", true, true),
    /**
     * Here the JSON name equals the constant name, so both lookup directions return
     * "EnableEmGenAI".
     */
    EnableEmGenAI("EnableEmGenAI", "general", "Recycle", "", "", true, true),
    EnableBeta("EnableBeta", "general", "Automatic", "", "", true, true);

    EmParams(String jsonName, String type, String refreshType, String refreshCommand, String refreshDestinations, boolean onPrem, boolean saas) {
        this.jsonName = jsonName;
        this.type = type;
        this.refreshType = refreshType;
        this.refreshCommand = refreshCommand;
        this.refreshDestinations = refreshDestinations;
        this.availableInOnPrem = onPrem;
        this.availableInSaas = saas;
    }

    public String getJsonName() {
        return this.jsonName;
    }

    public String getType() {
        return this.type;
    }

    public String getRefreshType() {
        return this.refreshType;
    }

    public String getRefreshCommand() {
        return this.refreshCommand;
    }

    public String getRefreshDestinations() {
        return this.refreshDestinations;
    }

    public boolean isAvailableInOnPrem() {
        return this.availableInOnPrem;
    }

    public boolean isAvailableInSaas() {
        return this.availableInSaas;
    }

    private final String jsonName;
    private final String type;
    private final String refreshType;
    private final String refreshCommand;
    private final String refreshDestinations;
    private final boolean availableInOnPrem;
    private final boolean availableInSaas;

    private static final Map<String, String> paramNameToTypeMap = new HashMap<>();
    /**
     * A DualHashBidiMap keeps values unique: putting a JSON name that is already mapped to another
     * constant removes that constant's entry, so each jsonName must differ.
     */
    private static final BidiMap bidiParamNameToJsonNameMap = new DualHashBidiMap();

    static {
        for (EmParams paramName : EmParams.values()) {
            paramNameToTypeMap.put(paramName.toString(), paramName.getType());
            bidiParamNameToJsonNameMap.put(paramName.toString(), paramName.getJsonName());
        }
    }

    /**
     * Matches the constant name case-sensitively: "MaxOldDay" gives "gtw", and an unknown name
     * gives null.
     */
    public static String getTypeByParamName(String paramName) {
        return paramNameToTypeMap.get(paramName);
    }

    /**
     * Example: "historyRetentionDays" yields "MaxOldDay"; no match yields null.
     */
    public static String getParamByJsonName(String jsonName) {
        return (String) bidiParamNameToJsonNameMap.getKey(jsonName);
    }

    public static String getJsonNameByParamName(String paramName) {
        return (String) bidiParamNameToJsonNameMap.get(paramName);
    }
}
