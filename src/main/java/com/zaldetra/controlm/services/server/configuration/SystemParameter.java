package com.zaldetra.controlm.services.server.configuration;

/**
 * System parameters
 */
public enum SystemParameter {


    //BEGIN type = general

    // jems configuration
    /**
     * When true, The MCP server is started
     */
    EnableMcpServer(Type.GENERAL, Boolean.class, "false", "enable_mcp_server", "MCP server (automation api) is disabled by default. Set to true to opt-in and have it serve requests", false),

    /**
     * When true, The MCP server will be read-only
     */
    McpServerReadOnlyMode(Type.GENERAL, Boolean.class, "false", "mcp_server_read_only_mode", "When true, the MCP server rejects modifying (POST/PUT/DELETE) tools", false),

    /**
     * Number of recent run IDs to store
     */
    MaxRecentRunIds(Type.AAPI, Integer.class, "2000", "max_recent_run_ids", "Max number of recent run ids in list", false),

    /**
     * JEMS configuration parameter that enables or disables NCM annotation validation mode.
     */
    SkipAnnotationValidation(Type.AAPI, Boolean.class, "false", "skip_annotation_validation", "Annotation Validation Service mode", false),

    /**
     * A configuration parameter for legacy implementations in EMAPI. Enabling it returns legacy error messages without return codes for backward compatibility.
     */
    UseAapiOldMessages(Type.AAPI, Boolean.class, "false", "use_aapi_old_messages", "When set to true, returns legacy error messages without return codes for backward compatibility", false),

    /**
     * A toggle that allows a security admin user to see the job-level authorizations by setting system parameters to true
     */
    DisplayJobAuthorization(Type.GENERAL, Boolean.class, "false", "display_job_authorization", "Internal Use", false),
    /**
     * Enable external alert distribution
     */
    EnableExternalAlerts(Type.GENERAL, Boolean.class, "false", "enable_external_alerts", "Enable sending alert data to external event management system", true),

    //Rest Server
    /**
     * Enable/disable the AAPI rest server
     */
    EnableRestServer(Type.GENERAL, Boolean.class, "true", "enable_rest_server", "When changed into No, rest server (automation api) will not serve requests", true),
    /**
     * Indicates whether to allow duplicate job names
     */
    AllowDuplicateJobNames(Type.GENERAL, Boolean.class, "true", "allow_duplicate_job_names", "When changed into true ,folder/sub folder can contain jobs with the same name and an exception will not be thrown ", true),

    /**
     * Indicates whether to allow authentication through the Directory Service
     */
    DirectoryServiceAuth(Type.GENERAL, Boolean.class, "false", "DirectoryServiceAuth", "When changed into true ,ldap configuration is used", false),

    /**
     * Indicates whether to allow duplicate resource names
     */
    AllowDuplicateResourceNames(Type.GENERAL, Boolean.class, "false", "allow_duplicate_resource_names", "When changed into true ,folder/sub folder can contain recourse pool/lock  with the same name and an exception will not be thrown ", false),

    /**
     * Send Arrays format output for all APIs
     */
    ForceArrayFormat(Type.GENERAL, Boolean.class, "false", "force_array_format", "When changed into true ,json input/output must be in array format", false),

    /**
     * I18N flag
     */
    I18N(Type.GENERAL, String.class, "latin1", "i18n", "Indicates whether the system is configured for CJK languages or Latin1 languages. Valid values: latin1 or cjk.", true),

    /**
     * The minimum number of characters that user passwords can contain
     */
    MinPasswordLength(Type.GENERAL, Integer.class, "6", "min_password_length", "The minimum number of characters for user passwords", true),

    /**
     * The maximum number of characters that user passwords can contain
     */
    MaxPasswordLength(Type.GENERAL, Integer.class, "32", "max_password_length", "The maximum number of characters for user passwords", true),

    /**
     * Indicates if passwords need to comply with complexity rules
     */
    PasswordComplexityOnOff(Type.GENERAL, Boolean.class, "0", "password_complexity_on_off", "Indicates if passwords need to comply with complexity rules", true),

    /**
     * Indicates which password complexity rules passwords need to comply with. These can be a combination of: Digits, Lower case characters, Upper case characters, Non letters or digits
     */
    PasswordComplexityRules(Type.GENERAL, String.class, "PWD_DIGIT PWD_UPPER PWD_LOW PWD_NON_LETDIG", "password_complexity_rules", "One, some, or all of the following values separated by a blank space", true),

    /**
     * Indicates whether user passwords are sent encrypted.
     */
    PasswordEncode(Type.GENERAL, Integer.class, "2", "password_encode", "Send user password encrypted (challenge-response by default)", true),

    /**
     * Indicates if the user will be required to enter details about the type of operation being performed and the reason for its performance
     */
    UserAuditAnnotationOn(Type.GENERAL, Boolean.class, "0", "user_audit_annotation_on", "Indicates if the user will be required to enter details about the type of operation being performed and the reason for its performance", false),

    /**
     * When true, local MFT element changes (CPs, PGP Templates, ZOS Templates) are synchronized to all members of the Enterprise in which the MFT Server participates.
     */
    @SuppressWarnings("SpellCheckingInspection")
    MfteHASyncMftElements(Type.GENERAL, Boolean.class, "false", "mfte_ha_sync_mft_elements", "Determines whether to distribute any changes in local connection profiles, PGP templates, and z/OS templates to all MFT instances defined within the same MFT Enterprise Site. ( CCM Name: MfteHASyncMftElements )", false),

    /**
     * When true and mfte_ha_sync_mft_elements=true, all MFT Enterprise members are checked for availability before local changes are committed and synchronized with other Enterprise members.
     */
    @SuppressWarnings("SpellCheckingInspection")
    MfteHASyncMftElementsRequireAvailability(Type.GENERAL, Boolean.class, "true", "mfte_ha_sync_mft_elements_require_availability", "Determines whether to require all MFT instances defined within the same MFT Enterprise Site to be available before applying any local connection profile, PGP template, and z/OS template changes. ( CCM Name: MfteHASyncMftElementsRequireAvailability )", false),

    //END type = general

    //BEGIN type = gsr

    /**
     * Author Security parameter.
     * 0 - lenient security policy is enforced for submitting jobs during New Day processing
     * 1 - strict security policy is enforced for submitting jobs during New Day processing
     * 2 - very strict security policy is enforced for submitting jobs during New Day processing
     */
    AuthorSecurity(Type.GSR, Integer.class, "1", "author_security", "Indicates whether a very strict (restrictive), strict, or lenient (permissive) security policy is enforced for submitting jobs during New Day processing", false),
    /**
     * Maximum amount of time, in seconds, that a Control-M/EM API client user token is valid.
     * Default value: 10800  seconds (3 hours)
     */
    MaxUserTimeoutSec(Type.GSR, Integer.class, "10800", "max_user_timeout_sec", "Maximum amount of time, in seconds, that a Control-M/EM API client user token is valid", false),

    /**
     * Maximum amount of time that a Control-M/EM API client security token is valid.
     * Default value: 90
     */
    MaxAAPIUserTokenExpiration(Type.GENERAL, Integer.class, "90", "max_user_token_expiration_sec", "Maximum amount of time, in seconds, that a Control-M/EM API client user token is expired", false),


    /**
     * Maximum amount of time, in seconds, that a Control-M/EM API client long live security token is valid.
     * Default value: -1
     */
    MaxAAPIServiceTokenExpiration(Type.GENERAL, Integer.class, "-1", "max_long_live_token_expiration_sec", "Maximum amount of time, in seconds, that a Control-M/EM API client long live token is expired", false),


    //END type = gsr

    // START type = gui
    /**
     * turn on 21.30 opc feature functionality
     */
    Is21_300Compatibility(Type.GUI, boolean.class, "false", "is_opc_enabled", "when true opc support is enabled", false),
    /**
     * turn on/off opc host  validations
     */
    AllowEmptyHostName(Type.GENERAL, boolean.class, "false", "allow_empty_host_name", "when true opc host field validation is SaaS is not preformed", false),

    /**
     * When 1, the host is displayed for dummy jobs
     */
    ShowHostForDummyJobs(Type.GUI, Integer.class, "0", "show_host_for_dummy_jobs", "when 1 host is displayed in dummy job", false),

    // START type wcm
    /**
     * Used to indicate default folder strictness mode on new folder creation
     */
    DefaultNewFolderStrictness(Type.WCM, String.class, "R", "default_new_folder_strictness", "The default strictness level that is set for any new folder created", false),

    /**
     * Defaults to enforcing site standards for WCM.
     */
    WCMEnforceSiteStandard(Type.WCM, Boolean.class, "true", "wcm_enforce_site_standard", "Determines whether to enforce site standards", false),

    //END

    /**
     * Maximum number of jobs and folders that can be deployed by EmDef
     */
    EmdefJobCountLimit(Type.GENERAL, Integer.class, "5000", "EMDEF_JOB_COUNT_LIMIT", "The number of jobs and folders that can be deployed by EmDef", false),

    /**
     * Determines the maximum number of concurrent EmDef threads
     */
    EmdefConcurrentThreadNum(Type.GENERAL, Integer.class, "5", "EMDEF_CONCURENT_THREAD_NUM", "The limit of concurrent threads by Emdef tasks", false),

    /**
     * Whether EmDef uses S3
     */
    EmdefUseS3(Type.GENERAL, boolean.class, "true", "IS_TO_USE_S3", "EmDef will be use through the S3", false),

    /**
     * Ends the constants. New parameters go above this line, each with all six constructor
     * arguments.
     */
    ;

    /**
     * Parameter type (general, gsr, wcm, aapi, gui) this will be used for system parameter command to fetch all relevant data
     */
    private final String type;

    /**
     * The value type
     */
    private final Class<?> valueType;

    /**
     * A default value
     */
    private final String defaultValue;

    /**
     * The property name
     */
    private final String propName;


    /**
     * Free text for display. For some entries it only says "Internal Use".
     */
    private final String description;

    /**
     * Taken from the last constructor argument and exposed only through isTokenless.
     */
    private final boolean tokenless;

    /**
     * The default is stored as a string exactly as given and is not checked against valueType. For
     * example, PasswordComplexityOnOff is Boolean with default "0", and some entries use
     * boolean.class instead of Boolean.class.
     */
    SystemParameter(String type, Class<?> valueType, String defaultValue, String propName, String description, boolean tokenless) {
        this.type = type;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
        this.propName = propName;
        this.description = description;
        this.tokenless = tokenless;
    }

    /**
     * Returns one of the Type strings. Comparisons must use these lowercase values.
     */
    public String type() {
        return type;
    }

    public Class<?> getValueType() {
        return valueType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * The external key. It does not always match the constant name, for example EmdefUseS3 uses
     * "IS_TO_USE_S3".
     */
    public String getPropName() {
        return propName;
    }


    public String getDescription() {
        return description;
    }

    /**
     * Plain string constants rather than an enum, so type() can be compared directly with
     * configuration text.
     */
    static class Type {
        static final String GENERAL = "general";
        static final String GSR = "gsr";
        static final String WCM = "wcm";
        static final String AAPI = "aapi";
        static final String GUI = "gui";
    }

    public boolean isTokenless() {
        return tokenless;
    }
}
