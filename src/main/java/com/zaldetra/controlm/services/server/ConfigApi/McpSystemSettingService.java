/*
 * Reads and writes two EM system parameters for the MCP server: read-only mode and server
 * enablement. The public methods check their input and then call setSystemParam. setSystemParam
 * reads the current value through getSystemParam and then does one of three things: skips the
 * write, updates the existing parameter through thriftCmsApi, or adds a new one. It returns a
 * PersistResult, which selects the message sent back to the caller. A parameter that is absent,
 * blank, or reported missing by the lookup counts as unset. Write failures are logged and rethrown
 * with a fixed message; bad-request errors are the exception and keep their own text.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.SystemParameter;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.KeyValue;
import io.swagger.model.McpSystemSettings;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * MCP (Model Context Protocol) server settings service.
 *
 * Reads and persists the MCP server EM system parameters
 * (read-only mode and server enablement).
 */

@Service
public class McpSystemSettingService {

    private static final Logger log = LoggerFactory.getLogger(McpSystemSettingService.class);
    /**
     * Used when the read-only parameter is unset, so read-only mode is off until someone stores a
     * value.
     */
    static final String DEFAULT_READ_ONLY_MODE = "false";
    static final String MSG_FAILED_ENABLE_MCP_SERVER = "Failed to enable MCP server";
    static final String MSG_FAILED_DISABLE_MCP_SERVER = "Failed to disable MCP server";
    static final String MSG_FAILED_UPDATE_MCP_SETTINGS = "Failed to update MCP system settings";

    @Autowired
    MftConfigService mftConfigService;

    @Autowired
    ThriftCmsApi thriftCmsApi;

    public McpSystemSettings getMcpSystemSettings(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("getMcpSystemSettings: start");

        try {
            // Boolean.parseBoolean returns true only for "true" in any letter case, so a stored
            // value such as "yes" or "1" reads as false.
            final boolean readOnlyMode = Boolean
                    .parseBoolean(getSystemParam(SystemParameter.McpServerReadOnlyMode, request, annotation).orElse(DEFAULT_READ_ONLY_MODE));

            final McpSystemSettings mcpSystemSettings = new McpSystemSettings();
            mcpSystemSettings.setReadOnlyMode(readOnlyMode);

            log.debug("getMcpSystemSettings: readOnlyMode={}", readOnlyMode);
            return mcpSystemSettings;
        } catch (final ApiException e) {
            throw e;
        } catch (final Exception e) {
            // ApiExceptions from the lookup are rethrown unchanged above; only other exceptions
            // reach this wrapper.
            log.error("getMcpSystemSettings: failed", e);
            throw ExceptionHelper.getApiException(e, "failed to get MCP system settings");
        }
    }

    public SuccessData setMcpSystemSettings(McpSystemSettings mcpSystemSettings, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("setMcpSystemSettings: start");

        try {
            if (mcpSystemSettings == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "The required body is missing");
            }

            // The Boolean stays null when the body leaves out readOnlyMode. It is the only setting
            // handled here, so a null leaves nothing to persist and the request is rejected.
            final Boolean readOnlyMode = mcpSystemSettings.isReadOnlyMode();
            if (readOnlyMode == null) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "At least one MCP system setting parameter must be provided");
            }

            final PersistResult persistResult = setSystemParam(SystemParameter.McpServerReadOnlyMode, Boolean.toString(readOnlyMode), request, annotation);

            final SuccessData successData = new SuccessData();
            successData.setMessage(messageForSettingsPersist(persistResult));
            return successData;
        } catch (final ApiException e) {
            // Bad-request errors keep their specific message. Any other ApiException, such as a
            // failure from the CMS calls, reaches the caller only as the generic update-failure
            // message.
            if (HttpStatus.BAD_REQUEST.equals(e.getStatus())) {
                throw e;
            }

            log.error("setMcpSystemSettings: failed", e);
            throw ExceptionHelper.getApiException(MSG_FAILED_UPDATE_MCP_SETTINGS);
        } catch (final Exception e) {
            log.error("setMcpSystemSettings: failed", e);
            throw ExceptionHelper.getApiException(MSG_FAILED_UPDATE_MCP_SETTINGS);
        }
    }

    public SuccessData enableMcpServer(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return setEnableMcpServer(true, request, annotation);
    }

    public SuccessData disableMcpServer(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return setEnableMcpServer(false, request, annotation);
    }

    /**
     * Every failure here, whatever its type or status, is replaced by the enable- or
     * disable-specific message chosen from the flag.
     */
    private SuccessData setEnableMcpServer(boolean enabled, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            final String value = Boolean.toString(enabled);
            log.debug("setEnableMcpServer: value={}", value);

            final PersistResult persistResult = setSystemParam(SystemParameter.EnableMcpServer, value, request, annotation);

            final SuccessData successData = new SuccessData();
            successData.setMessage(messageForEnablePersist(enabled, persistResult));
            return successData;
        } catch (final Exception e) {
            final String customerMessage = enabled ? MSG_FAILED_ENABLE_MCP_SERVER : MSG_FAILED_DISABLE_MCP_SERVER;
            log.error("setEnableMcpServer: failed enabled={}", enabled, e);
            throw ExceptionHelper.getApiException(customerMessage);
        }
    }

    /**
     * Outcome of setSystemParam. ADDED and UPDATED produce the same success text; only UNCHANGED
     * gets a different message.
     */
    enum PersistResult {
        ADDED,
        UPDATED,
        UNCHANGED
    }

    /**
     * The values are compared case-insensitively. For example, a stored "TRUE" with a desired
     * "true" returns UNCHANGED and nothing is written. A present but different value is updated in
     * place. An unset value, including a blank one or one reported missing, is added as a new
     * parameter instead.
     */
    private PersistResult setSystemParam(SystemParameter systemParam, String desiredValue, HttpServletRequest request, Annotation annotation) throws Exception {
        final Optional<String> currentValue = getSystemParam(systemParam, request, annotation);
        if (currentValue.isPresent()) {
            if (desiredValue.equalsIgnoreCase(currentValue.get())) {
                log.debug("setSystemParam: unchanged name={} value={}", systemParam, desiredValue);
                return PersistResult.UNCHANGED;
            }

            log.debug("setSystemParam: update name={} oldValue={} newValue={}", systemParam, currentValue.get(), desiredValue);
            thriftCmsApi.setSystemParam(request, systemParam, desiredValue, false, annotation);
            return PersistResult.UPDATED;
        }

        log.debug("setSystemParam: add name={} value={}", systemParam, desiredValue);
        thriftCmsApi.addEmSystemParam(buildSystemParam(systemParam, desiredValue), request, annotation);
        return PersistResult.ADDED;
    }

    /**
     * Name and category come from the enum's name() and type(), the same pair that getSystemParam
     * passes to its lookup. Component type, host and component are all set to "*".
     */
    private static KeyValue buildSystemParam(SystemParameter systemParam, String desiredValue) {
        final KeyValue param = new KeyValue();
        param.setName(systemParam.name());
        param.setCategory(systemParam.type());
        param.setValue(desiredValue);
        param.setComponentType("*");
        param.setComponentHost("*");
        param.setComponent("*");
        return param;
    }

    private Optional<String> getSystemParam(SystemParameter param, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // A null result from the lookup is treated as an unset parameter.
            final EMSystemParameter loaded = mftConfigService.getEMSystemParamsValue(param.type(), param.name(), request, annotation);
            if (loaded == null) {
                return Optional.empty();
            }

            // trimToNull turns "" or "   " into an empty Optional and " true " into "true", so
            // blank stored values count as unset.
            final String value = StringUtils.trimToNull(loaded.getValue());
            return Optional.ofNullable(value);
        } catch (final ApiException e) {
            // Lookup errors whose message says the parameter is missing become an empty Optional;
            // all other ApiExceptions propagate to the caller.
            if (isMissingEmSystemParameterError(e)) {
                return Optional.empty();
            }
            throw e;
        }
    }

    /**
     * The UNCHANGED case tells the caller the server was already in the requested state, so
     * repeated enable or disable calls still succeed.
     */
    private static String messageForEnablePersist(boolean enabled, PersistResult persistResult) {
        if (persistResult == PersistResult.UNCHANGED) {
            return enabled ? "MCP server is already enabled" : "MCP server is already disabled";
        }
        return enabled ? "MCP server enabled successfully" : "MCP server disabled successfully";
    }

    private static String messageForSettingsPersist(PersistResult persistResult) {
        if (persistResult == PersistResult.UNCHANGED) {
            return "MCP system settings unchanged";
        }
        return "MCP system settings updated successfully";
    }

    /**
     * Recognises a missing parameter only by the wording of the exception message. The message is
     * lower-cased with Locale.ROOT so that the default locale cannot change the match. For
     * example, "Parameter Does Not Exist" returns true. A null or empty message returns false, so
     * that exception is rethrown.
     */
    private static boolean isMissingEmSystemParameterError(ApiException exception) {
        final String message = exception.getMessage();
        if (Strings.isNullOrEmpty(message)) {
            return false;
        }
        final String normalizedMessage = message.toLowerCase(Locale.ROOT);
        return normalizedMessage.contains("not exist")
                || normalizedMessage.contains("does not exist")
                || normalizedMessage.contains("not found");
    }

}
