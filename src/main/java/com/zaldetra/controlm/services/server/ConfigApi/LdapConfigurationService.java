/*
 * Applies LDAP directory settings from a system-settings request to the EM, and reads them back
 * from the stored parameter list. setLdapSettings first loads the allowed server types from the
 * CMS into a field, which domainValid reads later. It then writes the enabled flag, deletes stored
 * domains the request no longer names, sets the default domain, adds or updates each valid domain
 * through SystemSettingHelper, and finally refreshes the gui_Server and cms components in
 * parallel. getLdapSettings turns flat parameters into one domain object per component name.
 * Errors go into the caller's ErrorData list, and "Permission Denied" failures become
 * ForbiddenException.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtlResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.SystemParameterType;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import io.swagger.api.ApiException;
import io.swagger.model.ErrorData;
import io.swagger.model.HostnamePortPair;
import io.swagger.model.LdapDomainSettings;
import io.swagger.model.SystemSetting;
import io.swagger.model.SystemSettingKeyValueComponent;
import io.swagger.model.SystemSettingLdap;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.ForbiddenException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring gives one instance by default, so ldapServerTypes is replaced on every setLdapSettings
 * call and read by any later validation on the same instance.
 */
@Service
public class LdapConfigurationService {
    private static final Logger log = LoggerFactory
            .getLogger(LdapConfigurationService.class.getName());

    @Autowired
    ThriftCmsApi thriftCmsApi;

    @Autowired
    SystemSettingHelper systemSettingHelper;

    /**
     * Starts empty and is filled only by getLdapServerTypes; while it is empty, domainValid
     * rejects every domain on its server type.
     */
    private List<String> ldapServerTypes = new ArrayList<>();
    /**
     * Matched exactly and case-sensitively, so "tcp" or a null protocol fails validation.
     */
    private List<String> communicationProtocolTypes = Arrays.asList("TCP", "SSL");

    /**
     * Returns 0 when the request has no LDAP section, and 1 in SaaS mode or when server types
     * can't be fetched. Otherwise it returns a counter that every helper adds to: one per property
     * write attempted, plus one per rejected domain or failed step. For example, ldapEnabled, a
     * default domain and one valid new domain with 3 properties written, with no refresh errors,
     * give 1 + 1 + 3 = 5.
     */
    public int setLdapSettings(List<SystemParameterType> emParamList,
            List<ErrorData> errorDataList,
            HttpServletRequest request,
            SystemSetting systemSetting,
            Annotation annotation) throws ApiException {

        log.debug("enter setLdapSettings");

        // Returning here skips the server-type fetch, so nothing is written and no error is
        // recorded.
        if (systemSetting.getLdapSettings() == null) {
            return 0; // nothing to do
        }

        // Passed to every helper so they all add to one shared total.
        PropertyCount ldapPropertyCountForPartialError = new PropertyCount();

        try {
            // In SaaS mode an environment validation error is recorded and nothing is written.
            if (systemSettingHelper.isSaaSMode()) {
                systemSettingHelper.setEnvValidationError("ldapSettings", errorDataList);
                return 1;
            }

            // Must run before getValidDomains, because domainValid checks each domain's server
            // type against the list stored by this call.
            getLdapServerTypes(request, annotation);
        } catch (ForbiddenException e) {
            // A ForbiddenException raised by getLdapServerTypes for "Permission Denied" passes
            // through unchanged. Any other failure is reported with a fixed message that drops the
            // original one.
            throw e;
        } catch (Exception e) {
            SystemSettingHelper.setErrorExceptionData("ldapSettings", errorDataList, new Exception("Request Error: failed to get ldapServerTypes - Ldap setting failed"));
            return 1;
        }

        try {
            // setDomain walks every bean property of LdapDomainSettings through this descriptor to
            // decide which EM parameters to write.
            BeanInfo ldapDomainBeanInfo = Introspector.getBeanInfo(LdapDomainSettings.class);
            SystemSettingLdap ldapSettings = systemSetting.getLdapSettings();
            // Stored settings are read with error reporting off, so read problems don't appear in
            // this response. They decide, by domain name, whether each domain is deleted, updated
            // or added.
            SystemSettingLdap existingLdapSettings = getLdapSettings(emParamList, errorDataList, false);

            // When ldapEnabled is missing, nothing else is applied. An error is recorded but the
            // counter is not raised, so the method can return 0 while errorDataList holds an
            // error.
            boolean setEnabledSucceed = setLdapEnabled(request, annotation, ldapSettings, ldapPropertyCountForPartialError, errorDataList);

            if (setEnabledSucceed) {
                // Each rejected domain adds 1 to the count and is left out of all later writes.
                List<LdapDomainSettings> validDomains =
                        getValidDomains(systemSetting.getLdapSettings(), ldapPropertyCountForPartialError, errorDataList);

                // Runs before the default-domain checks, so stored domains missing from the
                // request are deleted even if the default domain is later rejected. The comparison
                // uses every submitted domain, valid or not, so an invalid domain that already
                // exists is kept rather than deleted.
                deleteRemovedDomains(errorDataList, request, annotation, ldapPropertyCountForPartialError, ldapDomainBeanInfo, ldapSettings,
                        existingLdapSettings);

                // Covers requests where every submitted domain failed validation, or none was
                // sent, but a default is named. One error is added, servers are still refreshed
                // (their error count is not added here), and neither the default nor any domain is
                // written.
                if (validDomains.size() == 0 && !Strings.isNullOrEmpty(ldapSettings.getDefaultDomain())) {
                    SystemSettingHelper.setErrorExceptionData(
                            EmParams.DirectoryDefaultDomain.getJsonName()
                            , errorDataList
                            , new Exception("Request Error: No valid domains available - default domain not set"));
                    ldapPropertyCountForPartialError.count++;

                    refreshServersForLdap(errorDataList, request, annotation);
                    log.debug("LdapConfigurationService", "setLdapSettings", "no valid domain or no domain provided at all, but default domain provided. Skipping setting default domain");
                    return ldapPropertyCountForPartialError.count;
                }

                // Domains are added or updated only when the default domain was accepted and
                // written, so a wrong default blocks every domain write in the request.
                Boolean defaultDomainSetSuccessfully = setDefaultDomain(request, annotation, ldapSettings.getDefaultDomain(), validDomains, ldapSettings,
                        ldapPropertyCountForPartialError, errorDataList);
                if (defaultDomainSetSuccessfully) {
                    setLdapValidDomains(errorDataList, request, annotation, ldapPropertyCountForPartialError, ldapDomainBeanInfo, ldapSettings, validDomains,
                            existingLdapSettings);
                }

                // The refresh runs whenever the enabled flag was written, and adds 0, 1 or 2 to
                // the count.
                ldapPropertyCountForPartialError.count += refreshServersForLdap(errorDataList, request, annotation);
            }
        } catch (ForbiddenException e) {
            // ForbiddenException is rethrown wrapped, and any other exception whose message
            // contains "Permission Denied" is turned into one. Every other exception is recorded
            // as an error, and the count gathered so far is returned.
            throw new ForbiddenException(e);
        } catch (Exception e) {
            // Failures from the settings helper whose message contains "Permission Denied" are
            // raised as ForbiddenException instead of being recorded.
            if (!Strings.isNullOrEmpty(e.getMessage()) && e.getMessage().contains("Permission Denied")) {
                throw new ForbiddenException(e);
            }
            SystemSettingHelper.setErrorExceptionData("ldapSettings", errorDataList,
                    new Exception("Request Error: failed to set ldap settings - " + e.getMessage()));
            ldapPropertyCountForPartialError.count++;
        }

        return ldapPropertyCountForPartialError.count;
    }

    /**
     * Matches names exactly and case-sensitively. If the request has no domains list, every stored
     * domain is deleted. Each deletion writes every mapped property with DELETE, and setDomain
     * neither counts nor reports these writes.
     */
    private void deleteRemovedDomains(List<ErrorData> errorDataList, HttpServletRequest request, Annotation annotation,
            PropertyCount ldapPropertyCountForPartialError, BeanInfo ldapDomainBeanInfo, SystemSettingLdap ldapSettings,
            SystemSettingLdap existingLdapSettings) {
        if (existingLdapSettings.getDomains() == null) {
            return; // no domains configured yet, nothing to delete
        }
        List<LdapDomainSettings> providedDomains = ldapSettings.getDomains() == null ? new ArrayList<>() : ldapSettings.getDomains();
        for (LdapDomainSettings domain : existingLdapSettings.getDomains()) {
            if (!providedDomains.stream().anyMatch(x -> x.getDomainName().equals(domain.getDomainName()))) {
                setDomain(ldapDomainBeanInfo, domain, request, annotation, SystemSettingActionType.DELETE, ldapPropertyCountForPartialError, errorDataList);
            }
        }
    }

    /**
     * A domain whose name exactly matches a stored one is sent as UPDATE, and any other as ADD.
     * The match is case-sensitive, so "Corp" against a stored "corp" is added as a new domain.
     */
    private void setLdapValidDomains(List<ErrorData> errorDataList, HttpServletRequest request, Annotation annotation,
            PropertyCount ldapPropertyCountForPartialError, BeanInfo ldapDomainBeanInfo, SystemSettingLdap ldapSettings,
            List<LdapDomainSettings> validDomains, SystemSettingLdap existingLdapSettings) throws Exception {
        for (LdapDomainSettings domain : validDomains) {
            if (existingLdapSettings.getDomains() != null
                    && existingLdapSettings.getDomains().stream().anyMatch(x -> x.getDomainName().equals(domain.getDomainName()))) {
                setDomain(ldapDomainBeanInfo, domain, request, annotation, SystemSettingActionType.UPDATE, ldapPropertyCountForPartialError, errorDataList);
            } else {
                setDomain(ldapDomainBeanInfo, domain, request, annotation, SystemSettingActionType.ADD, ldapPropertyCountForPartialError, errorDataList);
            }
        }
    }

    /**
     * Returns at most 2: one error if the component lookup fails, and one more if any server
     * reported a failure. All per-server failures are joined into a single error, so two failing
     * servers still count 1.
     */
    public int refreshServersForLdap(List<ErrorData> errorDataList, HttpServletRequest request, Annotation annotation) {
        AtomicInteger errorCount = new AtomicInteger();
        List<String> destinations = Arrays.asList("gui_Server", "cms");
        // Shared by every async refresh task; each task appends its own failure lines here.
        StringBuffer errorMessage = new StringBuffer();

        List<CompletableFuture<Void>> futures = new ArrayList<>();

        try {
            log.trace("enter refreshServersForLdap");
            // Only components registered under the two destinations above are refreshed.
            List<ComponentType> components = thriftCmsApi.getEmComponentsByDestinations(destinations, request);

            for (ComponentType component : components) {
                CompletableFuture<Void> future = refreshSingleServer(component, request, annotation, errorMessage);
                futures.add(future);
            }

            // Blocks until every refresh task has finished; the errorMessage check below depends
            // on this, or failures still running would be missed.
            CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join(); // Wait for all tasks to complete
        } catch (Exception e) {
            SystemSettingHelper.setErrorExceptionData("ldapSettings", errorDataList, new Exception("Failed to refresh EM servers for Ldap settings: " + e.getMessage()));
            errorCount.getAndIncrement();
        }

        // Any text here means at least one server failed; all lines become one ErrorData entry.
        if (errorMessage.length() > 0) {
            SystemSettingHelper.setErrorExceptionData("ldapSettings", errorDataList, new Exception(errorMessage.toString()));
            errorCount.getAndIncrement();
        }

        return errorCount.get();
    }


    /**
     * Without an executor argument, supplyAsync runs on the common ForkJoinPool. Exceptions from
     * the refresh call are caught inside the task, so the future completes normally and the
     * failure is recorded in errorMessage instead.
     */
    CompletableFuture<Void> refreshSingleServer(ComponentType component, HttpServletRequest request, Annotation annotation, StringBuffer errorMessage) {
        // supplyAsync() is used to run a blocking or long-running task in a separate thread.
        return CompletableFuture.supplyAsync(() -> {
            ComponentKeyType componentKey = component.getComponentKey();
            try {
                log.info("Refreshing " + componentKey.getType() + ":" + componentKey.getHost() + " for LDAP");
                ECSCM res = thriftCmsApi.refreshServerLDAP(componentKey, request, annotation);
                // The response body is cast to CtlResponseType. A different body type throws,
                // which the catch below records as a failure for this server.
                String msg = ((CtlResponseType) res.getBODY().getAny()).getMessage();
                log.info("Refresh server" + componentKey.getType() +
                        ":" + componentKey.getHost() + " " + msg);

                // failed to refresh server
                if (msg.toLowerCase().contains("fail")) {
                    // A reply counts as failed when its message contains "fail" in any case, e.g.
                    // "Refresh Failed". Such replies add a line to errorMessage but log no stack
                    // trace.
                    logRefreshServerError(msg, null, componentKey, errorMessage);
                }
            } catch (Exception e) {
                logRefreshServerError(e.getMessage(), e, componentKey, errorMessage);
            }
            return null; // CompletableFuture<Void>, so we return null
        });
    }

    /**
     * Appends one newline-prefixed line per failure, so the joined message starts with a newline.
     * Only a type of exactly "CMS" is labelled CMS; every other type is labelled GUI Server.
     */
    private void logRefreshServerError(String message, Exception e, ComponentKeyType componentKey, StringBuffer errorMessage) {
        String CMS = "CMS";
        String GUI_SERVER = "GUI Server";

        // Use the ternary operator to simplify the type check
        String componentType = Objects.equals(componentKey.getType(), CMS) ? CMS : GUI_SERVER;

        String fullMessage = componentType + " " + componentKey.getHost() + " " + message;
        errorMessage.append("\n").append(fullMessage);

        if (e != null) {  // Log full exception details (stack trace) ONLY when an exception is provided
            log.error(fullMessage, e);
        }
    }

    /**
     * Lower-cases every submitted name first, so duplicate checks ignore case across the whole
     * request. A domain without a name makes the stream throw, and the outer catch in
     * setLdapSettings records that as one error.
     */
    private List<LdapDomainSettings> getValidDomains(SystemSettingLdap ldapSettings,
            PropertyCount ldapPropertyCountForPartialError,
            List<ErrorData> errorDataList) {

        log.debug("enter getValidDomains");

        List<LdapDomainSettings> validDomains = new ArrayList<>();
        if (ldapSettings.getDomains() != null) {
            // get domains list from json
            List<String> domains = ldapSettings.getDomains().stream()
                    .map(LdapDomainSettings::getDomainName)
                    .map(String::toLowerCase)
                    .collect(Collectors.toList());

            for (LdapDomainSettings domain : ldapSettings.getDomains()) {
                // With duplicates such as "Corp" and "corp", both domains fail, adding 2 to the
                // count.
                if (domainValid(domain, domains, errorDataList)) {
                    validDomains.add(domain);
                } else {
                    ldapPropertyCountForPartialError.count++;
                }
            }
        }

        log.debug("LdapConfigurationService"
                , "getValidDomains"
                , "Valid domains list size: " + validDomains.size());
        return validDomains;
    }

    /**
     * Returns false without an error or count when no default and no valid domain were sent.
     * Otherwise it adds 1 before validating, so a rejected default still counts once.
     */
    private boolean setDefaultDomain(HttpServletRequest request,
            Annotation annotation,
            String defaultDomain,
            List<LdapDomainSettings> validDomains,
            SystemSettingLdap ldapSettings,
            PropertyCount ldapPropertyCountForPartialError,
            List<ErrorData> errorDataList) {

        try {
            if (defaultDomain == null && validDomains.size() == 0) {
                return false;
            }

            ldapPropertyCountForPartialError.count++;
            if (!defaultDomainValid(defaultDomain, validDomains, ldapSettings, errorDataList)) {
                return false;
            }

            // With no domains list, or an empty list alongside a named default, the value written
            // is an empty string, which clears the stored default instead of naming a domain.
            if (ldapSettings.getDomains() == null ||
                    (ldapSettings.getDomains().size() == 0 && !Strings.isNullOrEmpty(defaultDomain))){
                defaultDomain = "";
            }

            systemSettingHelper.setEmSystemSetting(EmParams.DirectoryDefaultDomain, defaultDomain, request, annotation);
            return true;
        } catch (ForbiddenException e) {
            throw new ForbiddenException(e);
        } catch (Exception e) {
            log.debug("LdapConfigurationService"
                    , "setDefaultDomain"
                    , "failed to set default setting");

            SystemSettingHelper.setErrorExceptionData(
                    EmParams.DirectoryDefaultDomain.getJsonName()
                    , errorDataList
                    , new Exception(e.getMessage()));
        }

        return false;
    }

    /**
     * Only the valid domains are searched, with an exact, case-sensitive match. With valid domains
     * [corp], a default of "Corp", or of a domain that failed validation, is rejected.
     */
    private boolean defaultDomainValid(String defaultDomain, List<LdapDomainSettings> validDomains, SystemSettingLdap ldapSettings, List<ErrorData> errorDataList) {
        EmParams defaultDomainSetting = EmParams.DirectoryDefaultDomain;
        //Valid domains were sent, so a default domain must be set.
        if (Strings.isNullOrEmpty(defaultDomain) && validDomains.size() > 0) {
            SystemSettingHelper.setErrorExceptionData(
                    defaultDomainSetting.getJsonName()
                    , errorDataList
                    , new Exception("Request Error: Failed to set ldap settings - default domain must be set"));
            return false;
        }
        boolean defaultDomainExists = validDomains.stream().anyMatch(x -> x.getDomainName().equals(defaultDomain));
        //default domain value is not one of the valid domains
        if (!defaultDomainExists && ldapSettings.getDomains() != null && ldapSettings.getDomains().size() > 0) {
            SystemSettingHelper.setErrorExceptionData(
                    defaultDomainSetting.getJsonName()
                    , errorDataList
                    , new Exception("Request Error: Failed to set ldap settings - " +
                            "default domain value is not one of the valid domains"));
            return false;
        }
        return true;
    }

    /**
     * ldapEnabled is required: true is written as "On" and false as "Off". The count rises before
     * the write, so a failed write still counts once.
     */
    private boolean setLdapEnabled(HttpServletRequest request,
            Annotation annotation,
            SystemSettingLdap ldapSettings,
            PropertyCount ldapPropertyCountForPartialError,
            List<ErrorData> errorDataList) throws Exception {

        try {
            if (ldapSettings.isLdapEnabled() != null) {
                ldapPropertyCountForPartialError.count++;
                String value = ldapSettings.isLdapEnabled() ? "On" : "Off";
                systemSettingHelper.setEmSystemSetting(EmParams.DirectoryServiceAuth, value, request, annotation);
                return true;
            } else {
                SystemSettingHelper.setErrorExceptionData(
                        EmParams.DirectoryServiceAuth.getJsonName()
                        , errorDataList
                        , new Exception("Request Error: Failed to set ldap settings - ldapEnabled must be set"));
                return false;
            }
        } catch (ForbiddenException e) {
            throw new ForbiddenException(e);
        } catch (Exception e) {
            log.debug("LdapConfigurationService"
                    , "setLdapEnabled"
                    , "failed to set ldapEnabled parameter: " + e.getMessage());

            SystemSettingHelper.setErrorExceptionData(
                    EmParams.DirectoryServiceAuth.getJsonName()
                    , errorDataList
                    , new Exception(e.getMessage()));

            return false;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, so a domain gets at most one error:
     * name pattern, duplicate name, search user or base, ports, protocol, then server type.
     */
    private boolean domainValid(LdapDomainSettings domain, List<String> domains, List<ErrorData> errorDataList) {
        String domainFailedMessage = "Request Error: failed to set domain '" + domain.getDomainName() + "' - ";

        // Accepts one or more letters, digits or underscores; "corp-1" or an empty name is
        // rejected.
        Pattern domainNamePattern = Pattern.compile("^[A-Za-z0-9_]+$",
                Pattern.UNIX_LINES | Pattern.CASE_INSENSITIVE | Pattern.COMMENTS | Pattern.DOTALL | Pattern.UNICODE_CASE);
        if (!domainNamePattern.matcher(domain.getDomainName()).matches()) {
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "domain name '%s' not valid. doesn't match pattern".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData("domainName"
                    , errorDataList
                    , new Exception(domainFailedMessage + "domain name is not valid. Use: a-z,A-Z,0-9,_"));

            return false;
        } else if (domains.stream().filter(item -> item.equals(domain.getDomainName().toLowerCase())).count() > 1) {
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "domain name '%s' not valid. Name already exist".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData("domainName"
                    , errorDataList
                    , new Exception(domainFailedMessage + "domain name is not valid. Name already exist"));

            return false;
        } else if (Strings.isNullOrEmpty(domain.getDirectorySearchUser()) &&
                (domain.getDirectorySearchBase() == null || domain.getDirectorySearchBase().size() == 0)) {
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "both searchUser and searchBase are empty in domain '%s'".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData(
                    "%s, %s".formatted(EmParams.DirectorySearchUserDN.getJsonName()
                            , EmParams.DirectoryUsersSearchRoot.getJsonName())
                    , errorDataList
                    , new Exception(domainFailedMessage +
                            "at least one of the following domain properties must be defined: %s, %s"
                                    .formatted(EmParams.DirectorySearchUserDN.getJsonName()
                                            , EmParams.DirectoryUsersSearchRoot.getJsonName())));
            return false;
        }

        // A null port is allowed, but an empty port string fails this digits-only pattern, as does
        // "389a".
        Pattern portPattern = Pattern.compile("^[0-9]+$",
                Pattern.UNIX_LINES | Pattern.CASE_INSENSITIVE | Pattern.COMMENTS | Pattern.DOTALL | Pattern.UNICODE_CASE);
        if (isAnyBadPorts(domain, portPattern)) {
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "one of the ports is not a number in domain '%s'".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData(EmParams.DirectoryServerHostPort.getJsonName()
                    , errorDataList
                    , new Exception(domainFailedMessage + "port must be a number"));

            return false;
        } else if (!communicationProtocolTypes.stream().anyMatch(x -> x.equals(domain.getCommunicationProtocol()))) {
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "communication protocol is not valid in domain '%s'".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData(EmParams.DirectoryServerProtocol.getJsonName()
                    , errorDataList
                    , new Exception(domainFailedMessage + "communication protocol has to be from values ["
                            + String.join(", ", communicationProtocolTypes) + "]"));

            return false;
        } else if (!ldapServerTypes.stream().anyMatch(x -> x.equals(domain.getDirectoryServerType()))) {
            String validServerTypesString = String.join(", ", ldapServerTypes);
            log.debug("LdapConfigurationService"
                    , "domainValid"
                    , "sever type is not valid in domain '%s'".formatted(domain.getDomainName()));
            SystemSettingHelper.setErrorExceptionData(EmParams.DirectoryServiceType.getJsonName()
                    , errorDataList
                    , new Exception(domainFailedMessage + "server type has to be from values [" + validServerTypesString + "]"));

            return false;
        }
        return true;
    }

    /**
     * Returns false when there is no host list; otherwise it returns true at the first pair whose
     * port is set and not all digits.
     */
    private boolean isAnyBadPorts(LdapDomainSettings domain, Pattern portPattern) {
        if (domain.getServerHostNameAndPort() != null) {
            for (HostnamePortPair hostAndPort : domain.getServerHostNameAndPort()) {
                if (hostAndPort.getPort() != null && !portPattern.matcher(hostAndPort.getPort()).matches()) {
                    // stop at the first invalid port
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes one EM parameter per bean property of the domain that maps to an EM setting name,
     * tagged with the domain name and action. A failure on one property is recorded and the loop
     * goes on with the next property, except ForbiddenException, which stops it.
     */
    private void setDomain(BeanInfo ldapDomainBeanInfo,
            LdapDomainSettings domain,
            HttpServletRequest request,
            Annotation annotation,
            SystemSettingActionType actionType,
            PropertyCount ldapPropertyCountForPartialError,
            List<ErrorData> errorDataList) {

        log.debug("enter setCtmSystemSetting");

        for (PropertyDescriptor propertyDesc : ldapDomainBeanInfo.getPropertyDescriptors()) {
            try {
                // Only null-checks the property; the value actually written is rebuilt from the
                // domain by the converter below.
                Object property = propertyDesc.getReadMethod().invoke(domain);
                String settingName = EmParams.getParamByJsonName(propertyDesc.getName());
                if (settingName == null) {
                    // Bean properties with no EM parameter, such as the one from getClass, are
                    // skipped.
                    continue; //no setting with name e.g. "type"
                }
                EmParams setting = EmParams.valueOf(settingName);

                // Settings outside the converter's switch come back as an empty string, not null.
                String value = property == null ? null : convertLdapSystemSettingInputValueComponentToCmsFormat(setting, domain);

                // Property value cannot be empty unless it is user password / search user
                if (property == null) {
                    if (setting.equals(EmParams.DirectorySearchUserPwd) ||
                            setting.equals(EmParams.DirectorySearchUserDN)) {
                        // A missing password or search user is written as an empty string, so an
                        // update clears it; any other missing property leaves the stored value
                        // unchanged.
                        value = "";
                    } else {
                        continue;
                    }
                }

                // on update, a KEEP_EXISTING password leaves the stored password as is
                if (setting.equals(EmParams.DirectorySearchUserPwd) &&
                        actionType.equals(SystemSettingActionType.UPDATE) &&
                        value.equals("KEEP_EXISTING")) {
                    // getLdapSettings reports a stored password as KEEP_EXISTING, so sending back
                    // a value read from it skips this write and adds nothing to the count.
                    continue;
                }

                // Deletions are not counted, so the count reflects only additions and updates.
                if (actionType != SystemSettingActionType.DELETE) {
                    ldapPropertyCountForPartialError.count++;
                }
                systemSettingHelper.setEmSystemSetting(
                        setting
                        , value
                        , request
                        , annotation
                        , domain.getDomainName()
                        , actionType);
            } catch (ForbiddenException e) {
                throw new ForbiddenException(e);
            } catch (Exception e) {
                // Failures during DELETE are dropped without an error entry.
                if (actionType != SystemSettingActionType.DELETE) {
                    SystemSettingHelper.setErrorExceptionData(propertyDesc.getName(), errorDataList, new Exception(e.getMessage()));
                }
            }
        }
    }

    /**
     * Produces the EM string form that getLdapSettings parses back: search bases are joined with
     * ":", e.g. ["ou=a","ou=b"] becomes "ou=a:ou=b", and hosts are joined with spaces. Any failure
     * is rethrown with a "Validation Error:" prefix, which setDomain records.
     */
    private String convertLdapSystemSettingInputValueComponentToCmsFormat(EmParams setting, LdapDomainSettings domain) throws Exception {
        try {
            String result = "";
            switch (setting) {
                case DirectorySearchUserDN -> {
                    result = domain.getDirectorySearchUser();
                }
                case DirectorySearchUserPwd -> {
                    result = domain.getDirectorySearchPassword();
                }
                case DirectoryServerProtocol -> {
                    result = domain.getCommunicationProtocol();
                }
                case DirectoryServiceType -> {
                    result = domain.getDirectoryServerType();
                }
                case DirectoryServerHostPort -> {
                    result = convertInputToServerHostAndPort(domain.getServerHostNameAndPort());
                }
                case DirectoryUsersSearchRoot -> {
                    result = String.join(":", domain.getDirectorySearchBase());
                }
                default -> {
                }
            }

            return result;
        } catch (Exception e) {
            log.debug("LdapConfigurationSerivce"
                    , "convertLdapSystemSettingInputValueComponentToCmsFormat"
                    , "failed to convert ldap setting to EM setting: " + setting.getJsonName());
            throw new Exception("Validation Error: " + e.getMessage());
        }
    }

    /**
     * [{ldap1, "389"}, {ldap2, null}] becomes "ldap1:389 ldap2". The ":port" part is added only
     * when the port is non-empty.
     */
    private String convertInputToServerHostAndPort(List<HostnamePortPair> hostAndPortList) {
        String result = "";
        List<String> combinedServerHostAndPortStringList = new ArrayList<>();
        hostAndPortList.forEach(hostAndPort -> {
            String combinedHostAndPortString = hostAndPort.getPhysicalHostname();
            if (!Strings.isNullOrEmpty(hostAndPort.getPort())) {
                combinedHostAndPortString += ":" + hostAndPort.getPort();
            }
            combinedServerHostAndPortStringList.add(combinedHostAndPortString);
        });

        result = String.join(" ", combinedServerHostAndPortStringList);

        return result;
    }

    /**
     * Used for plain reads; conversion errors are reported to the caller's list.
     */
    public SystemSettingLdap getLdapSettings(List<SystemParameterType> emParamList, List<ErrorData> errorDataList) throws Exception {
        return getLdapSettings(emParamList, errorDataList, true);
    }

    /**
     * Parameters that carry a domain name as their component fill that domain, created on first
     * sight. Auth and default-domain values go to the top level, and a DirectoryServiceAuth value
     * is true only when it is exactly "On". A setting that throws while converting is skipped and,
     * when writeErrorsToList is true, reported as a serialization error.
     */
    public SystemSettingLdap getLdapSettings(List<SystemParameterType> emParamList,
            List<ErrorData> errorDataList,
            boolean writeErrorsToList) throws Exception {
        log.debug("enter getLdapSettings");

        SystemSettingLdap ldapSettings = new SystemSettingLdap();

        List<SystemSettingKeyValueComponent> emSystemParams = getLdapSystemSettingsAsKeyValue(emParamList);

        for (SystemSettingKeyValueComponent setting : emSystemParams) {
            try {
                String enumName = EmParams.getParamByJsonName(setting.getName());
                switch (EmParams.valueOf(enumName)) {
                    case DirectorySearchUserDN -> {
                        convertUserDnToSearchUser(setting, ldapSettings);
                    }
                    case DirectorySearchUserPwd -> {
                        convertUserPwdToSearchPassword(setting, ldapSettings);
                    }
                    case DirectoryServerProtocol -> {
                        convertServerProtocolToCommunicationProtocol(setting, ldapSettings);
                    }
                    case DirectoryServiceType -> {
                        convertServiceTypeToServerType(setting, ldapSettings);
                    }
                    case DirectoryServerHostPort -> {
                        convertSeverHostPortToServerHostNameAndPort(setting, ldapSettings);
                    }
                    case DirectoryUsersSearchRoot -> {
                        convertSearchRootToSearchBase(setting, ldapSettings);
                    }
                    case DirectoryServiceAuth -> {
                        ldapSettings.setLdapEnabled(setting.getValue().equals("On"));
                    }
                    case DirectoryDefaultDomain -> {
                        ldapSettings.setDefaultDomain(setting.getValue());
                    }
                    default -> {
                    }
                }
            } catch (Exception e) {
                log.debug("LdapConfigurationService"
                        , "getLdapSettings"
                        , "Failed to serialize setting" + setting.getName());

                if (writeErrorsToList) {
                    SystemSettingHelper.setErrorExceptionData(
                            setting.getName()
                            , errorDataList
                            , new Exception("Serialization Error: There was a problem serializing '" + setting.getName() + "'"));
                }
            }
        }

        return ldapSettings;
    }

    /**
     * Keeps only parameters whose name maps to an LDAP JSON name and whose type matches the type
     * EmParams expects, renaming each to its JSON name and keeping its component.
     */
    private List<SystemSettingKeyValueComponent> getLdapSystemSettingsAsKeyValue(List<SystemParameterType> emParamList) {
        log.debug("enter getLdapSystemSettingsAsKeyValue");

        List<SystemSettingKeyValueComponent> result = new ArrayList<>();
        for (SystemParameterType param : emParamList) {
            SystemSettingKeyValueComponent settingKeyValue = new SystemSettingKeyValueComponent();
            String settingType = EmParams.getTypeByParamName(param.getParameterName());
            String settingJsonName = EmParams.getJsonNameByParamName(param.getParameterName());

            if (!Strings.isNullOrEmpty(settingJsonName) && settingType.equals(param.getParameterType())) {
                settingKeyValue.setName(settingJsonName);
                settingKeyValue.setValue(param.getParameterValue());
                settingKeyValue.setComponent(param.getComponentName());
                result.add(settingKeyValue);
            }
        }

        log.debug("LdapConfigurationService"
                , "getLdapSystemSettingsAsKeyValue"
                , "EM System Setting list size: {}" + result.size());

        return result;
    }

    private void convertUserDnToSearchUser(SystemSettingKeyValueComponent setting, SystemSettingLdap ldapSettings) {
        // Skips empty values and parameters that aren't tied to a domain, so such entries never
        // create a domain.
        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            domain.setDirectorySearchUser(setting.getValue());
        }
    }

    private void convertUserPwdToSearchPassword(SystemSettingKeyValueComponent setting, SystemSettingLdap ldapSettings) {
        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            // A stored password is reported only as the placeholder KEEP_EXISTING, never as its
            // value; an empty stored password leaves the field unset.
            String passwordValue = Strings.isNullOrEmpty(setting.getValue()) ? "" : "KEEP_EXISTING";
            domain.setDirectorySearchPassword(passwordValue);
        }
    }

    private void convertServerProtocolToCommunicationProtocol(SystemSettingKeyValueComponent setting, SystemSettingLdap ldapSettings) {
        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            domain.setCommunicationProtocol(setting.getValue());
        }
    }

    private void convertServiceTypeToServerType(SystemSettingKeyValueComponent setting, SystemSettingLdap ldapSettings) {
        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            domain.setDirectoryServerType(setting.getValue());
        }
    }

    /**
     * "ldap1:389 ldap2" becomes [ldap1 with port 389, ldap2 with no port]. A part with more than
     * one colon keeps only the host. The list is replaced on each call, so a repeated parameter
     * for one domain keeps only the last value.
     */
    private void convertSeverHostPortToServerHostNameAndPort(
            SystemSettingKeyValueComponent setting,
            SystemSettingLdap ldapSettings) {

        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            String[] serverList = setting.getValue().split(" ");
            domain.setServerHostNameAndPort(new ArrayList<>());

            for (String server : serverList) {
                String[] hostAndPort = server.split(":");
                HostnamePortPair hostnamePortPair = new HostnamePortPair();
                hostnamePortPair.setPhysicalHostname(hostAndPort[0]);
                if (hostAndPort.length == 2) {
                    hostnamePortPair.setPort(hostAndPort[1]);
                }
                domain.getServerHostNameAndPort().add(hostnamePortPair);
            }
        }

    }

    private void convertSearchRootToSearchBase(SystemSettingKeyValueComponent setting, SystemSettingLdap ldapSettings) {
        if (domainSettingIsValid(setting) && !Strings.isNullOrEmpty(setting.getValue())) {
            LdapDomainSettings domain = getDomain(setting.getComponent(), ldapSettings);
            // "ou=a:ou=b" becomes ["ou=a","ou=b"], the reverse of the join done when writing.
            String[] searchUserList = setting.getValue().split(":");
            domain.setDirectorySearchBase(Lists.newArrayList(searchUserList));
        }
    }

    /**
     * A null component or "*" means the parameter does not belong to a domain.
     */
    private Boolean domainSettingIsValid(SystemSettingKeyValueComponent setting) {
        return setting.getComponent() != null &&
                !setting.getComponent().equals("*");
    }

    /**
     * Looks domains up by exact name. A missing domain is created and appended, so domains appear
     * in the order their first parameter was read.
     */
    private LdapDomainSettings getDomain(String component, SystemSettingLdap ldapSettings) {
        if (ldapSettings.getDomains() == null) {
            log.debug("LdapConfigurationService", "getDomain", "initializing domain list");
            ldapSettings.setDomains(new ArrayList<>());
        }
        //Return existing domain
        if (ldapSettings.getDomains().stream().anyMatch(x -> x.getDomainName().equals(component))) {
            return ldapSettings.getDomains()
                    .stream()
                    .filter(domain -> domain.getDomainName().equals(component))
                    .collect(Collectors.toList()).get(0);
        }

        //create new domain and return it
        log.debug("LdapConfigurationService", "getDomain", "creating new domain " + component);
        LdapDomainSettings newDomain = new LdapDomainSettings();
        newDomain.setDomainName(component);
        ldapSettings.getDomains().add(newDomain);
        return newDomain;
    }

    /**
     * Replaces the shared ldapServerTypes list and returns it. A failure whose message contains
     * "Permission Denied" becomes ForbiddenException; any other is rethrown unchanged and the
     * previous list is kept.
     */
    public List<String> getLdapServerTypes(HttpServletRequest request, Annotation annotation) throws Exception {
        try {
            ldapServerTypes = thriftCmsApi.getLdapServerTypes(request, annotation);
            log.debug("LdapConfigurationService", "successfully got ldap server types");
        } catch (Exception e) {
            log.debug("LdapConfigurationService", "failed to get ldap server types");
            if (!Strings.isNullOrEmpty(e.getMessage()) && e.getMessage().contains("Permission Denied")) {
                throw new ForbiddenException(e);
            }
            throw e;
        }

        return ldapServerTypes;
    }
}
