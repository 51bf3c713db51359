/*
 * Validates request values for the configuration API and throws when a value is out of range. Most
 * checks raise an ApiException; validateAuthorizationResourcesLength instead gathers several
 * ErrorData entries into one ErrorListException with status 400. The name length checks depend on
 * the ctm server version, which they fetch through the injected ThriftCmsApi by way of
 * getCtmVersion. That method makes a second lookup when the first one fails with a 503 response.
 * The other checks work only on the strings, enums or model objects passed in, and return normally
 * when nothing is wrong.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.exceptions.ErrorListException;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.validation.ApiValidationService;

import io.swagger.api.ApiException;
import io.swagger.model.AgentMngAuth;
import io.swagger.model.CPMngAuth;
import io.swagger.model.CertificateSigningRequestData;
import io.swagger.model.ErrorData;
import io.swagger.model.ErrorList;
import io.swagger.model.ExternalUserData;
import io.swagger.model.ExtractServicePropParams;
import io.swagger.model.FolderAuth;
import io.swagger.model.PluginMngAuth;
import io.swagger.model.PrivilegeName;
import io.swagger.model.PrivilegeNameControlm;
import io.swagger.model.RoleData;
import io.swagger.model.RunasUserAuth;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * A Spring service whose only instance fields are the two autowired collaborators; every other
 * field is a static constant, so calls share no mutable state of their own.
 */
@Service
public class ConfigValidationHelper {

    /**
     * Provides the ctm list for getCtm and the ctm version for getCtmVersion, which in turn drives
     * both version-dependent length checks.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    ApiValidationService apiValidationService;

    private static final Logger log = LoggerFactory.getLogger(ConfigValidationHelper.class.getName());
    /**
     * Matches a whole string made of one or more digits, any single character, one digit, any
     * single character and two digits, such as 9.0.21; normalizeVersionNumber uses it to find
     * three-part versions that need a fourth part.
     */
    private static final String shortVersionRegexString = "(\\d+.\\d.\\d{2})";
    public static final Pattern shortVersionPattern =Pattern.compile(shortVersionRegexString);
    /**
     * Threshold compared with the integer form of the ctm version; for example the string "919"
     * parses to 919 and selects the 85-character name limit, while "918" selects 50.
     */
    public static final int version919 = 919;

    /**
     * Upper bound on agent tag length. It is checked before the character pattern, so an overlong
     * tag is reported for its length, not its content.
     */
    private static final int agentTagNameMaxLength = 85;
    /**
     * Allows only ASCII letters, digits and underscore. The empty string would also match, but
     * validateAgentTagName returns before this check when the tag is empty.
     */
    private static final String agentTagNameRegexPattern = "^[A-Za-z0-9_]*$";

    // Key algorithm options
    private static final String KEY_ALGORITHM_RSA = "rsa";
    /**
     * Both key algorithm constants are lowercase because the request value is lowercased before
     * comparison, so "RSA" and "Ec" are accepted.
     */
    private static final String KEY_ALGORITHM_EC = "ec";
    /**
     * Used only in error message text; the accepted values come from the two constants above.
     */
    private static final String VALID_KEY_ALGORITHMS = "rsa, ec";

    // RSA strength options
    private static final String RSA_STRENGTH_2048 = "2048";
    private static final String RSA_STRENGTH_3072 = "3072";
    private static final String RSA_STRENGTH_4096 = "4096";
    /**
     * Used only in messages. The accepted strengths are the three string constants above, compared
     * as exact strings, so "2048" passes but "02048" or "2048 " does not.
     */
    private static final String VALID_RSA_STRENGTHS = "2048, 3072, 4096";

    // EC curve options
    private static final String EC_STRENGTH_P256 = "p-256";
    private static final String EC_STRENGTH_P384 = "p-384";
    private static final String EC_STRENGTH_P521 = "p-521";
    /**
     * Shown in uppercase in messages, while the comparison uses the lowercase constants against
     * lowercased input, so a request with "P-256" matches "p-256".
     */
    private static final String VALID_EC_STRENGTHS = "P-256, P-384, P-521";

    /**
     * The RSA list adds three SHA-3 names to the three SHA-2 names that the EC list also holds.
     */
    private static final String RSA_SIG_SHA256 = "sha256";
    private static final String RSA_SIG_SHA384 = "sha384";
    private static final String RSA_SIG_SHA512 = "sha512";
    private static final String RSA_SIG_SHA3_256 = "sha3-256";
    private static final String RSA_SIG_SHA3_384 = "sha3-384";
    private static final String RSA_SIG_SHA3_512 = "sha3-512";

    // EC signature algorithms
    private static final String EC_SIG_SHA256 = "sha256";
    private static final String EC_SIG_SHA384 = "sha384";
    private static final String EC_SIG_SHA512 = "sha512";

    /**
     * Loads the full ctm list on every call and returns the first entry whose component key name
     * equals ctmName exactly, with case counting. If nothing matches, it throws a 400
     * ApiException.
     */
    public ComponentType getCtm (String ctmName, HttpServletRequest request) throws Exception {
        log.info("transferAndInstallProduct-validate ctm exists");
        List<ComponentType> ctmList =  thriftCmsApi.getCtmsList(request, true);
        Optional<ComponentType> ctmObject = ctmList.stream().filter(x-> x.getComponentKey().getName().equals(ctmName)).findFirst();

        if (ctmObject.isEmpty()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "ctm " + ctmName + " doesn't exist");
        }

        // Spring's Assert throws IllegalArgumentException, so a ctm that is found but has null
        // attributes surfaces as that exception, not as an ApiException.
        Assert.isTrue(ctmObject.get().getAttributes() != null, "ctm attributes should be not null");

         return ctmObject.get();
    }

    /**
     * Returns the version string as the ctm server reports it. The length checks below parse it as
     * an integer and treat null as an unknown ctm.
     */
    public String getCtmVersion(String ctmName, HttpServletRequest request) throws Exception {
        try {
            return thriftCmsApi.getCtmVersion(request, ctmName);
        } catch (Exception e) {
            // The null check guards the lowercasing. Only a failure whose message contains "http
            // response code: 503", in any letter case, triggers the second lookup; every other
            // failure is rethrown unchanged.
            if (e.getMessage() != null && e.getMessage().toLowerCase().indexOf("http response code: 503") >= 0) {
                try {
                    return thriftCmsApi.getCtmVersionWithCMS(request, ctmName);
                } catch (Exception exc) {
                    // If the fallback lookup also fails, the first exception is rethrown, so the
                    // caller sees the original 503 failure and the fallback's exception is
                    // dropped.
                    throw e;
                }
            }
            throw e;
        }
    }

    /**
     * Applies the same version-based limits as agent names: 85 characters from version 919 on, 50
     * before it. Only the field label in the message differs.
     */
    public void validateLoadBalancerNameLengthByCtmVersion(String ctmName, String objectName, HttpServletRequest request) throws Exception {

        validateAgentOrHostgroupNameLengthByCtmVersion(ctmName, "Load Balancer name", objectName, request);
    }

    public void validateAgentNameLengthByCtmVersion(String ctmName, String objectName, HttpServletRequest request) throws Exception {

        validateAgentOrHostgroupNameLengthByCtmVersion(ctmName, "agent", objectName, request);
    }

    /**
     * Accepts only strings that Integer.parseInt reads as 0 or 1, which includes forms such as
     * "01" or "+1".
     */
    public int parseExtractServiceStatus(String status) throws IllegalArgumentException {
        try {
            int parsedStatus = Integer.parseInt(status);
            if (parsedStatus != 0 &&
                    parsedStatus != 1) {
                // This exception is caught by the catch block below, logged, and replaced with one
                // that has the same message. As a result, every rejection ends as a single
                // IllegalArgumentException, including null or non-numeric input.
                throw new IllegalArgumentException("Service status value must be 0 or 1");
            }
            return parsedStatus;
        } catch (Exception e) {
            log.error("Service status value must be 0 or 1 but get: {}", status);
            throw new IllegalArgumentException("Service status value must be 0 or 1");
        }
    }

    /**
     * The ctm version must be numeric: Integer.parseInt throws NumberFormatException for text such
     * as "9.0.21", and that exception passes through unconverted.
     */
    public void validateAgentOrHostgroupNameLengthByCtmVersion(String ctmName, String fieldName, String objectName, HttpServletRequest request) throws Exception {

        log.info("validate {} length", fieldName);

        // A null or empty name counts as length 0 and passes under either limit.
        int objectNameLength = StringUtils.isEmpty(objectName) ? 0 : objectName.length();
        log.debug("{} length is {}", fieldName, objectNameLength);
        // The version is looked up only after the length is computed, so every call costs a ctm
        // server request, even for an empty name.
        String ctmVersion = getCtmVersion(ctmName, request);
        if (ctmVersion == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "ctm " + ctmName + " doesn't exist");
        }
        log.debug("ctm version is {}", ctmVersion);
        int versionNumber = Integer.parseInt(ctmVersion);

        // Example: a 60-character name passes on version 919 (limit 85) but fails on 918 (limit
        // 50). A name of exactly 85 or 50 characters still passes, because the tests use a strict
        // greater-than.
        if (versionNumber >= version919 && objectNameLength > 85) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The field '" + fieldName + "' should not exceed 85 characters");
        } else if (versionNumber < version919 && objectNameLength > 50) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The field '" + fieldName + "' should not exceed 50 characters");
        }
    }

    /**
     * Exact, case-sensitive match against two item types. The type must not be null, because
     * equals is called on it.
     */
    public boolean validateItemIdType(String type)
    {
        return type.equals("CTMS:Agent") || type.equals("CTMS:Service");
    }

    /**
     * Returns an empty string for null or blank input, appends .000 to a three-part version, and
     * strips a trailing patch suffix. Any other value comes back unchanged.
     */
    public String normalizeVersionNumber(String version)
    {
        // Starting from the empty string means a null or blank version matches neither branch
        // below and is returned as "".
        String resultVersion = "";
        if (version != null && !StringUtils.isBlank(version)) {
            resultVersion = version;
        }
        if (shortVersionPattern.matcher(resultVersion).matches())
        {
            log.trace("version {} was too short, adding .000", version);
            resultVersion += ".000";
        } else if (resultVersion.contains("(Patch"))
        {
            // for patch, return the full version without the " (Patch.*" part
            // i.e., 9.0.21.200 (Patch 1) --> 9.0.21.200

            resultVersion = resultVersion.replaceAll("\\s\\(Patch.*", "");
            log.debug("original version inlcuded patch, patch was removed, returned version is:{}", resultVersion);

            // for SP, return the full version
        }
        return resultVersion;
    }

    /**
     * Reports every requested external user that has no exactly matching name in existingUsers, in
     * request order. A missing name listed twice appears twice, and one exception lists them all,
     * for example [userA, userB].
     */
    public void validateExternalUserExist(List<ExternalUserData> existingUsers, List<String> externalUsers) throws ApiException
    {
        List<String> nonExistingUsers = new ArrayList<>();
        for (String user : externalUsers)
        {
            // Scans existingUsers once for each requested name, so the cost grows with the product
            // of the two list sizes. Existing entries with a null name never match.
            ExternalUserData result = existingUsers.stream().filter(existingUser -> user.equals(existingUser.getName())).findAny().orElse(null);
            if (result == null)
            {
                nonExistingUsers.add(user);
            }
        }

        // No exception is thrown when externalUsers is empty or every name is found.
        if (nonExistingUsers.size() > 0) {
            throw ExceptionHelper.getApiException("Add user group failed, following external users do not exist: " + nonExistingUsers.toString());
        }
    }

    /**
     * A null or empty tag passes. Otherwise length is checked first and characters second:
     * "my-tag" fails only because of the hyphen, while a 90-character tag fails on length whatever
     * it contains.
     */
    public void validateAgentTagName(String tagName) throws ApiException {
        log.info("validating agent tag: " + tagName);

        //if no tag was sent in request, nothing to validate.
        if (tagName == null || tagName.isEmpty()) {
            return;
        }

        if (tagName.length() > agentTagNameMaxLength) {
            throw ExceptionHelper.getApiException("Agent Tag name '" + tagName + "' is too long. The length should be no longer than : " + agentTagNameMaxLength + " characters");
        }

        if (!Pattern.matches(agentTagNameRegexPattern, tagName)) {
            throw ExceptionHelper.getApiException("Agent Tag name '" + tagName + "' should contain only characters, numbers and _");
        }
    }

    /**
     * Accepts the text of the three AgentSslState constants in any letter case. A null or empty
     * state passes without further checks.
     */
    public void validateAgentSslState(String sslState) throws ApiException {
        log.info("validating agent sslState: " + sslState);
        // if a state was not sent, nothing to validate.
        if (sslState == null || sslState.isEmpty()) {
            return;
        }
        if (!(sslState.equalsIgnoreCase(AgentSslState.Default.toString())
                || sslState.equalsIgnoreCase(AgentSslState.Enabled.toString())
                || sslState.equalsIgnoreCase(AgentSslState.Disabled.toString()))) {
            // The message lists the three constants in the same order as the comparison above,
            // joined with a comma and "or".
            throw ExceptionHelper.getApiException("SSL State '" + sslState + "' is not a valid choice. Please use one of the following: " + AgentSslState.Default + ", "
                    + AgentSslState.Enabled + " or " + AgentSslState.Disabled);
        }
        log.info("validation for sslState succeeded");
    }

    /**
     * Delegates every rule to ExtractServiceValidatorHelper; this method adds only the log line.
     */
    public void validateExtractServiceProps(ExtractServicePropParams props) throws ApiException {
        log.info("Validating properties of Extract Service");
        ExtractServiceValidatorHelper.validate(props);
    }

    /**
     * Unlike the tag and SSL checks, this one rejects a null or empty OS type instead of skipping
     * it.
     */
    public void validateConfigRequestOsType(String os) throws ApiException {
        log.info("validating Config Request OS Type: " + os);

        if (os == null || os.isEmpty()) {
            throw ExceptionHelper.getApiException("OS Type cannot be empty.");
        }

        // EnumUtils compares the value against the enum constant names, not their toString values,
        // and ignores letter case.
        if (EnumUtils.isValidEnumIgnoreCase(ConfigRequestOsType.class, os)) {
            log.info("validation for OS Type succeeded, os type is: " + os);
            return;
        }

        // Builds the hint from toString values joined by single spaces, leaving out UNKNOWN.
        String validValues = Arrays.stream(ConfigRequestOsType.values())
                .filter(value -> value != ConfigRequestOsType.UNKNOWN)
                .map(value -> value.toString())
                .collect(Collectors.joining(" "));

        throw ExceptionHelper.getApiException("OS Type '" + os + "' is not a valid choice. Please use one of the following: " + validValues);
    }

    /**
     * Generalises the agent name check. The value may be at most maxLength characters when
     * checkVersionForMaxLength is set and the version is at least versionForMaxLength, and at most
     * minLength when the version is below versionForMinLength.
     */
    public void validateCTMSecurityFieldLengthByCtmVersion(String ctmName, String fieldName, String objectName, Integer minLength, Integer maxLength, Integer versionForMinLength, Integer versionForMaxLength, Boolean checkVersionForMaxLength, HttpServletRequest request) throws Exception {

        log.info("validate {} length", fieldName);

        // As in the agent check, a null or empty value counts as length 0 and passes.
        int objectNameLength = StringUtils.isEmpty(objectName) ? 0 : objectName.length();
        log.debug("{} length is {}", fieldName, objectNameLength);
        String ctmVersion = getCtmVersion(ctmName, request);
        if (ctmVersion == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "ctm " + ctmName + " doesn't exist");
        }
        log.debug("ctm version is {}", ctmVersion);
        int versionNumber = Integer.parseInt(ctmVersion);

        // Example with minLength 50, maxLength 85, both thresholds 919 and the flag set: a
        // 70-character value fails on 918 but passes on 919, and a 90-character value fails on
        // 919. When the flag is false, only the lower-version rule applies, and versions at or
        // above versionForMinLength are not limited.
        if (checkVersionForMaxLength && versionNumber >= versionForMaxLength && objectNameLength > maxLength) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The field '" + fieldName + "' should not exceed "+maxLength+" characters");
        } else if (versionNumber < versionForMinLength && objectNameLength > minLength) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "The field '" + fieldName + "' should not exceed "+minLength+" characters");
        }
    }

    /**
     * Counts, for each resource list of the role, the entries whose checked field is longer than
     * 255 characters, and adds at most one ErrorData per list. Null lists are skipped. If any list
     * has errors, one ErrorListException with status 400 is thrown.
     */
    public void validateAuthorizationResourcesLength(RoleData role) throws ApiException, IOException {

        List<ErrorData> validationErrors = new ArrayList<>();

        // Folders
        if (role.getFolders() != null) {
            int errorCount = 0;
            String fields = "";
            String errorFields = "";

            ErrorData errorData = new ErrorData();
            // Each folder rebuilds its own field text. errorCount counts offending folders, while
            // errorFields keeps only the text of the last offending folder, and that text is what
            // the message shows.
            for (FolderAuth folder : role.getFolders()) {
                fields = "";
                if (folder.getFolder() != null && folder.getFolder().length() > 255) {
                    fields += "Folder, ";
                }
                // Application and SubApplication are examined only inside this branch, that is,
                // only for folders whose Library is longer than 255 characters.
                if (folder.getLibrary() != null && folder.getLibrary().length() > 255) {
                    fields += "Library, ";
                    if (folder.getJobs() != null) {
                        if (folder.getJobs().getApplication() != null && folder.getJobs().getApplication().length() > 255) {
                            fields += "Application, ";
                        }
                        if (folder.getJobs().getSubApplication() != null && folder.getJobs().getSubApplication().length() > 255) {
                            fields += "SubApplication, ";
                        }
                    }
                }
                if(fields != ""){
                    // Example: "Folder, Library, " loses its trailing comma and space and becomes
                    // "Folder, Library". It splits into two parts, so it gets the prefix "fields
                    // '"; a lone "Folder" gets "field '". The closing quote comes from the message
                    // text.
                    fields = fields.substring(0, fields.length() - 2); // Remove last comma
                    String[] fieldsArray = fields.split(",");
                    if(fieldsArray.length > 1){
                        fields = "fields '" + fields;
                    } else {
                        fields = "field '" + fields;
                    }

                    errorCount += 1;
                    errorFields = fields;
                }

            }
            if (errorCount > 1) {
                // Example for two offending folders: Folders [2 errors]: The fields 'Folder,
                // Library' should not exceed 255 characters.
                errorData.setMessage("Folders" + " [" + errorCount + " errors]: " + "The " + errorFields + "' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Folders" + " [1 error]: " +  "The " + errorFields + "' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Run as user
        if (role.getRunasUsers() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            // This and the later blocks follow one pattern: count the entries whose checked field
            // is non-null and longer than 255 characters, then add one message carrying the count.
            // A count of zero adds nothing.
            for (RunasUserAuth runAs : role.getRunasUsers()) {
                if (runAs.getRunasUser() != null && runAs.getRunasUser().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("RunasUsers" + " [" + errorCount + " errors]: " + "The field 'RunasUser' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("RunasUsers" + " [1 error]: " + "The field 'RunasUser' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Calendars
        if (role.getCalendars() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getCalendars()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Calendars" + " [" + errorCount + " errors]: "  + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Calendars" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // FIFO queues
        if (role.getFifoQueues() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getFifoQueues()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("FifoQueues" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("FifoQueues" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Events
        if (role.getEvents() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getEvents()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Events" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Events" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Global events
        if (role.getGlobalEvents() != null) {
            ErrorData errorData = new ErrorData();
            int errorCount = 0;
            // Global events, secrets, site standards, site customizations and workload policies
            // hold PrivilegeName entries instead of PrivilegeNameControlm, but the same
            // 255-character name rule applies to them.
            for (PrivilegeName privilege : role.getGlobalEvents()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("GlobalEvents" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("GlobalEvents" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Locks
        if (role.getLocks() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getLocks()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Locks" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Locks" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Mutexes
        if (role.getMutexes() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getMutexes()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Mutexes" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Mutexes" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Variables
        if (role.getVariables() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getVariables()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Variables" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Variables" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Pools
        if (role.getPools() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getPools()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Pools" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Pools" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Semaphores
        if (role.getSemaphores() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeNameControlm privilege : role.getSemaphores()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Semaphores" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Semaphores" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Secrets
        if (role.getSecrets() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeName privilege : role.getSecrets()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("Secrets" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("Secrets" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Site standards
        if (role.getSiteStandard() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeName privilege : role.getSiteStandard()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("SiteStandard" + " [" + errorCount + " errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("SiteStandard" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Site customizations
        if (role.getSiteCustomization() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeName privilege : role.getSiteCustomization()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("SiteCustomization" + " [" + errorCount + "errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("SiteCustomization" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Workload policies
        if (role.getWorkloadPolicies() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PrivilegeName privilege : role.getWorkloadPolicies()) {
                if (privilege.getName() != null && privilege.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("WorkloadPolicies" + " [" + errorCount + "errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("WorkloadPolicies" + " [1 error]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Agent management
        if (role.getAgentManagement() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            // Agent management and plugin management entries are checked on their agent field, not
            // on a name.
            for (AgentMngAuth agent : role.getAgentManagement()) {
                if (agent.getAgent() != null && agent.getAgent().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("AgentManagement" + " [" + errorCount + "errors]: " + "The field 'Agent' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("AgentManagement" + " [1 error]: " + "The field 'Agent' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Plugin Management
        if (role.getPluginManagement() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            for (PluginMngAuth plugin : role.getPluginManagement()) {
                if (plugin.getAgent() != null && plugin.getAgent().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("PluginManagement" + " [" + errorCount + "errors]: " + "The field 'Agent' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("PluginManagement" + " [1 error]: " + "The field 'Agent' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
        }

        // Connection Profile Management
        if (role.getConnectionProfileManagement() != null) {
            int errorCount = 0;
            ErrorData errorData = new ErrorData();
            // Connection profile entries are checked on their name field.
            for (CPMngAuth cp : role.getConnectionProfileManagement()) {
                if (cp.getName() != null && cp.getName().length() > 255) {
                    errorCount += 1;
                }
            }
            if (errorCount > 1) {
                errorData.setMessage("ConnectionProfileManagement" + " [" + errorCount + "errors]: " + "The field 'Name' should not exceed 255 characters");
                validationErrors.add(errorData);
            }
            else if (errorCount == 1) {
                errorData.setMessage("ConnectionProfileManagement" + " [1 error]: " + "The field 'Name' should not exceed 255 characters" );
                validationErrors.add(errorData);
            }
        }

        // Throwing only after every list has been examined lets one response report all offending
        // lists at once.
        if (validationErrors.size() > 0) {
            ErrorList errorList = new ErrorList();
            errorList.setErrors(validationErrors);
            throw new ErrorListException(HttpStatus.BAD_REQUEST, errorList);
        }
    }

    /**
     * Validates certificate signing request data.
     * Validates keyAlgorithm, keyAlgorithmStrength, and signatureAlgorithm.
     *
     * @param csrData The certificate signing request data to validate
     * @throws ApiException if validation fails
     */
    public void validateCertificateSigningRequestData(CertificateSigningRequestData csrData) throws ApiException {
        // A missing CSR object is accepted. Each field inside it is optional as well.
        if (csrData == null) {
            return; // No data to validate
        }

        // The strength and signature rules depend on the key algorithm, so both are checked only
        // inside the keyAlgorithm branch. When no keyAlgorithm is given, any strength or signature
        // value passes.
        String keyAlgorithm = csrData.getKeyAlgorithm();
        String keyAlgorithmStrength = csrData.getKeyAlgorithmStrength();
        String signatureAlgorithm = csrData.getSignatureAlgorithm();

        // Validate keyAlgorithm
        if (keyAlgorithm != null && !keyAlgorithm.isEmpty()) {
            // Lowercasing once here lets every later comparison use the lowercase constants.
            String keyAlgLower = keyAlgorithm.toLowerCase();
            if (!KEY_ALGORITHM_RSA.equals(keyAlgLower) && !KEY_ALGORITHM_EC.equals(keyAlgLower)) {
                // The message repeats the value exactly as sent, not its lowercased form.
                throw new ApiException(HttpStatus.BAD_REQUEST,
                        "Invalid keyAlgorithm: '" + keyAlgorithm + "'. Valid values are: " + VALID_KEY_ALGORITHMS);
            }

            // Validate keyAlgorithmStrength based on the keyAlgorithm
            if (keyAlgorithmStrength != null && !keyAlgorithmStrength.isEmpty()) {
                String strengthLower = keyAlgorithmStrength.toLowerCase();

                // Example: keyAlgorithm "RSA" with strength "3072" passes. With "P-256" it fails
                // here, even though that value is valid for EC.
                if (KEY_ALGORITHM_RSA.equals(keyAlgLower)) {
                    if (!RSA_STRENGTH_2048.equals(strengthLower) &&
                        !RSA_STRENGTH_3072.equals(strengthLower) &&
                        !RSA_STRENGTH_4096.equals(strengthLower)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "Invalid keyAlgorithmStrength for RSA: '" + keyAlgorithmStrength +
                                "'. Valid values are: " + VALID_RSA_STRENGTHS);
                    }
                } else if (KEY_ALGORITHM_EC.equals(keyAlgLower)) {
                    // Because the input is lowercased, "P-384" and "p-384" both match
                    // EC_STRENGTH_P384.
                    if (!EC_STRENGTH_P256.equals(strengthLower) &&
                        !EC_STRENGTH_P384.equals(strengthLower) &&
                        !EC_STRENGTH_P521.equals(strengthLower)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "Invalid keyAlgorithmStrength for EC: '" + keyAlgorithmStrength +
                                "'. Valid values are: " + VALID_EC_STRENGTHS);
                    }
                }
            }

            // Validate signatureAlgorithm based on the keyAlgorithm
            if (signatureAlgorithm != null && !signatureAlgorithm.isEmpty()) {
                String sigAlgLower = signatureAlgorithm.toLowerCase();

                if (KEY_ALGORITHM_RSA.equals(keyAlgLower)) {
                    // RSA accepts both SHA-2 and SHA-3 names. Matching is exact after lowercasing,
                    // so "SHA3-384" passes but "sha-384" does not.
                    if (!RSA_SIG_SHA256.equals(sigAlgLower) &&
                        !RSA_SIG_SHA384.equals(sigAlgLower) &&
                        !RSA_SIG_SHA512.equals(sigAlgLower) &&
                        !RSA_SIG_SHA3_256.equals(sigAlgLower) &&
                        !RSA_SIG_SHA3_384.equals(sigAlgLower) &&
                        !RSA_SIG_SHA3_512.equals(sigAlgLower)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "Invalid signatureAlgorithm for RSA: '" + signatureAlgorithm +
                                "'. Valid values are: sha256, sha384, sha512, sha3-256, sha3-384, sha3-512");
                    }
                } else if (KEY_ALGORITHM_EC.equals(keyAlgLower)) {
                    // EC accepts only the SHA-2 names, so "sha3-256" together with keyAlgorithm
                    // "ec" is rejected here.
                    if (!EC_SIG_SHA256.equals(sigAlgLower) &&
                        !EC_SIG_SHA384.equals(sigAlgLower) &&
                        !EC_SIG_SHA512.equals(sigAlgLower)) {
                        throw new ApiException(HttpStatus.BAD_REQUEST,
                                "Invalid signatureAlgorithm for EC: '" + signatureAlgorithm +
                                "'. Valid values are: sha256, sha384, sha512");
                    }
                }
            }
        }
    }
}
