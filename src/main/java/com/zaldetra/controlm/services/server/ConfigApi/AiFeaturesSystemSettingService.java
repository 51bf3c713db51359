/*
 * Decides whether AI features may be used for the current tenant, and reads or changes the
 * EnableEmGenAI system parameter to match. Availability is true when the OverrideJettEnable
 * parameter trims to exactly "Y"; otherwise it comes from the tenant API and is cached per tenant
 * for 24 hours in a concurrent map. The read path creates missing EnableBeta and EnableEmGenAI
 * parameters as "N" when features are available, and deletes EnableEmGenAI when they are not. The
 * activation path checks availability, calls the tenant API, then writes "Y" or "N" and reads the
 * parameter back to confirm it. Parameter lookups that fail with a "not exist" or "not found"
 * message are treated as absent rather than as errors.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.validation.systemsettings.EmParams;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.controlm.services.server.utils.PassTimeService;
import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.AIFeaturesActivation;
import io.swagger.model.EMSystemParameter;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Manages activation of AI Features system setting.
 */
@Service
public class AiFeaturesSystemSettingService {

    private static final Logger log = LoggerFactory.getLogger(AiFeaturesSystemSettingService.class);
    /**
     * Every log line starts with this keyword and then one of the two prefixes, so the whole flow
     * can be filtered from the logs; the shared loaders use the get prefix even when activation
     * calls them.
     */
    private static final String LOG_FILTER_KEYWORD = "AI_FEATURES_FLOW";
    private static final String LOG_PREFIX = "aiFeatures.get";
    private static final String LOG_ACTIVATE_PREFIX = "aiFeatures.activate";
    /**
     * The three identity strings appear only in trace messages; the lookups themselves pass the
     * category and name separately.
     */
    private static final String ENABLE_PARAM_IDENTITY =
            "name=EnableEmGenAI,category=general,component=*,componentType=*,componentHost=*";
    private static final String ENABLE_BETA_PARAM_IDENTITY =
            "name=EnableBeta,category=general,component=*,componentType=*,componentHost=*";
    private static final String OVERRIDE_PARAM_IDENTITY = "name=OverrideJettEnable,category=general";
    /**
     * The tenant name, or "unknown" when none is resolved, is appended to this prefix to form the
     * cache key.
     */
    private static final String AI_AVAILABILITY_CACHE_KEY_PREFIX = "getAIFeaturesPlatformAvailability-";
    /**
     * 24 hours as 86,400 seconds, the age after which a cached availability answer is fetched
     * again.
     */
    private static final long AI_AVAILABILITY_CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(24);
    private static final String OVERRIDE_JETT_ENABLE_PARAM_NAME = "OverrideJettEnable";
    private static final String ENABLE_EM_GEN_AI_PARAM_NAME = "EnableEmGenAI";
    private static final String ENABLE_BETA_PARAM_NAME = "EnableBeta";

    @Autowired
    MftConfigService mftConfigService;
    @Autowired
    TenantApiService tenantApiService;
    @Autowired
    SystemSettingHelper systemSettingHelper;
    @Autowired
    EmService emService;
    /**
     * Judges cache expiry per cache key; getPlatformAvailabilityWithCache passes it the key and
     * the TTL in seconds.
     */
    @Autowired
    PassTimeService timePass;

    /**
     * Platform availability answers keyed by the prefix plus tenant. The map is shared by all
     * requests on this service instance, so it must remain a concurrent map; stale entries stay in
     * place until the next lookup for that key replaces them.
     */
    private final Map<String, Boolean> aiFeaturesAvailabilityCachedValues = new ConcurrentHashMap<>();

    /**
     * Turns AI features on or off for the tenant, in a fixed order. Availability is checked first,
     * so an unavailable tenant gets 400 before anything changes. The tenant API is called next,
     * and only then is EnableEmGenAI written, so a persist or read-back failure is reported after
     * the tenant call has already happened.
     */
    public SuccessData activateAIFeatures(AIFeaturesActivation activation,
                                          HttpServletRequest request,
                                          HttpStatusHolder statusHolder,
                                          Annotation annotation) throws ApiException {
        try {
            log.trace("{} {}: start", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            if (activation == null) {
                log.trace("{} {}: missing request body", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
                throw new ApiException(HttpStatus.BAD_REQUEST, "The required body is missing");
            }

            // A null active flag counts as false, so a body without it deactivates.
            boolean active = Boolean.TRUE.equals(activation.isActive());
            log.trace("{} {}: requestedActive={}", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX, active);
            String tenantName = resolveTenantName();
            log.trace("{} {}: tenant resolved (name blank={})", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX,
                    StringUtils.isBlank(tenantName));
            // Throws 400 unless OverrideJettEnable is "Y" or the cached platform answer is true.
            requireAIFeaturesAvailable(tenantName, request, annotation);
            log.trace("{} {}: availability validation passed", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            // The tenant API receives the boolean, while the system parameter stores its
            // single-letter form.
            tenantApiService.activateAIFeatures(tenantName, active);
            log.trace("{} {}: tenant activation call completed", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            // Stored values are "Y" and "N", the same letters the read path creates and returns.
            String paramValue = active ? "Y" : "N";
            log.trace("{} {}: persisting EnableEmGenAI value={}", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX, paramValue);
            persistEnableEmGenAIParameter(paramValue, request, statusHolder, annotation);
            log.trace("{} {}: persist completed", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            SuccessData response = new SuccessData();
            response.setMessage("AI features activation updated successfully");
            log.trace("{} {}: success", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            return response;
        } catch (ApiException e) {
            log.error("{} {}: ended with {}", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX, e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("{} {}: failed to activate AI features", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX);
            throw ExceptionHelper.getApiException(e, "failed to activate AI features");
        }
    }

    /**
     * Returns the current EnableEmGenAI setting and brings the stored parameters in line with
     * availability. With the override at "Y" or the platform available, it may create EnableBeta
     * and EnableEmGenAI as "N". With the platform unavailable, it deletes any EnableEmGenAI value
     * and returns a parameter with no value set.
     */
    public EMSystemParameter getAIFeaturesSystemSetting(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        try {
            log.debug("{} {}: start", LOG_FILTER_KEYWORD, LOG_PREFIX);
            String tenantName = resolveTenantName();
            log.debug("{} {}: tenant resolved (name blank={})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    StringUtils.isBlank(tenantName));
            Optional<EMSystemParameter> overrideOpt = loadOverrideJettEnableParameterState(request, annotation);
            String overrideTrim = overrideOpt
                    .map(p -> StringUtils.trimToNull(p.getValue()))
                    .orElse(null);
            // The comparison is exact after trimming: " Y " enables the override, while "y" or "N"
            // fall through to the platform check.
            boolean overrideY = "Y".equals(overrideTrim);
            log.debug("{} {}: OverrideJettEnable absent={} overrideY={}", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    overrideOpt.isEmpty(), overrideY);

            // The override skips the tenant API entirely, so no cache entry is read or written on
            // this path.
            if (overrideY) {
                log.trace("{} {}: branch overrideY skip platform availability", LOG_FILTER_KEYWORD, LOG_PREFIX);
                return completeGetWhenJettAvailable(request, statusHolder, annotation);
            }

            log.trace("{} {}: branch platform availability (override not Y)", LOG_FILTER_KEYWORD, LOG_PREFIX);
            // Served from the per-tenant cache; a missing or stale entry triggers a tenant API
            // call, which can throw.
            boolean isAvailable = getPlatformAvailabilityWithCache(tenantName);
            log.debug("{} {}: platformAvailable={}", LOG_FILTER_KEYWORD, LOG_PREFIX, isAvailable);
            if (!isAvailable) {
                // Loaded only so handleUnavailableGet knows whether there is anything to delete
                // and which value to pass with the delete.
                Optional<EMSystemParameter> enableForDelete = loadEnableEmGenAIParameterState(request, annotation);
                String paramValue = enableForDelete
                        .map(p -> StringUtils.trimToNull(p.getValue()))
                        .orElse(null);
                log.debug("{} {}: unavailable; hadEnableValueForDelete={}", LOG_FILTER_KEYWORD, LOG_PREFIX,
                        paramValue != null);
                return handleUnavailableGet(paramValue, request, annotation);
            }

            return completeGetWhenJettAvailable(request, statusHolder, annotation);
        } catch (ApiException e) {
            log.error("{} {}: ended with {}", LOG_FILTER_KEYWORD, LOG_PREFIX, e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("{} {}: failed to get AI features system setting", LOG_FILTER_KEYWORD, LOG_PREFIX);
            throw ExceptionHelper.getApiException(e, "failed to get AI features system setting");
        }
    }

    /**
     * Shared tail for both available cases. EnableBeta is ensured first, then EnableEmGenAI is
     * read. A missing or blank value is created as "N" and "N" is returned; otherwise the trimmed
     * stored value is returned, so a stored " Y " comes back as "Y".
     */
    private EMSystemParameter completeGetWhenJettAvailable(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        ensureEnableBetaParameterExists(request, annotation);
        Optional<EMSystemParameter> loaded = loadEnableEmGenAIParameterState(request, annotation);
        if (loaded.isPresent()) {
            log.debug("{} {}: EnableEmGenAI system parameter has value {}", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    loaded.get().getValue());
        } else {
            log.debug("{} {}: EnableEmGenAI system parameter does not exist", LOG_FILTER_KEYWORD, LOG_PREFIX);
        }
        // trimToNull folds a missing parameter, a null value and an all-blank value into null, so
        // all three take the create path.
        String paramValue = loaded
                .map(p -> StringUtils.trimToNull(p.getValue()))
                .orElse(null);
        if (paramValue == null) {
            log.trace("{} {}: completeGetWhenJettAvailable create default N", LOG_FILTER_KEYWORD, LOG_PREFIX);
            return handleAvailableGetWhenParamMissing(request, statusHolder, annotation);
        }

        log.trace("{} {}: completeGetWhenJettAvailable return existing", LOG_FILTER_KEYWORD, LOG_PREFIX);
        return handleAvailableGetWhenParamPresent(paramValue);
    }

    /**
     * Reads EnableEmGenAI in the general category. A null result and an ApiException whose message
     * signals a missing parameter both become an empty Optional; any other ApiException
     * propagates.
     */
    private Optional<EMSystemParameter> loadEnableEmGenAIParameterState(HttpServletRequest request,
                                                                        Annotation annotation) throws ApiException {
        try {
            log.trace("{} {}: loading EnableEmGenAI from CMS ({})", LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_PARAM_IDENTITY);
            Optional<EMSystemParameter> loaded = Optional.ofNullable(
                    mftConfigService.getEMSystemParamsValue("general", "EnableEmGenAI", request, annotation));
            log.trace("{} {}: loaded EnableEmGenAI present={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    loaded.isPresent(), ENABLE_PARAM_IDENTITY);
            return loaded;
        } catch (ApiException e) {
            if (isMissingEmSystemParameterError(e)) {
                log.trace("{} {}: loading EnableEmGenAI returned missing ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                        ENABLE_PARAM_IDENTITY);
                return Optional.empty();
            }
            log.trace("{} {}: loading EnableEmGenAI failed with non-missing error", LOG_FILTER_KEYWORD, LOG_PREFIX);
            throw e;
        }
    }

    /**
     * Same pattern as the EnableEmGenAI loader, for OverrideJettEnable; it is read fresh on every
     * call and never cached.
     */
    private Optional<EMSystemParameter> loadOverrideJettEnableParameterState(HttpServletRequest request,
                                                                             Annotation annotation) throws ApiException {
        try {
            log.trace("{} {}: loading {} from CMS ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    OVERRIDE_JETT_ENABLE_PARAM_NAME, OVERRIDE_PARAM_IDENTITY);
            Optional<EMSystemParameter> loaded = Optional.ofNullable(
                    mftConfigService.getEMSystemParamsValue("general", OVERRIDE_JETT_ENABLE_PARAM_NAME, request, annotation));
            log.trace("{} {}: loaded {} present={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    OVERRIDE_JETT_ENABLE_PARAM_NAME, loaded.isPresent(), OVERRIDE_PARAM_IDENTITY);
            return loaded;
        } catch (ApiException e) {
            if (isMissingEmSystemParameterError(e)) {
                log.trace("{} {}: loading {} returned missing ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                        OVERRIDE_JETT_ENABLE_PARAM_NAME, OVERRIDE_PARAM_IDENTITY);
                return Optional.empty();
            }
            log.trace("{} {}: loading {} failed with non-missing error",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, OVERRIDE_JETT_ENABLE_PARAM_NAME);
            throw e;
        }
    }

    /**
     * paramValue is the trimmed current value, and null means nothing is stored, so no delete is
     * issued. The returned parameter carries no value, which is how callers see that features are
     * unavailable.
     */
    private EMSystemParameter handleUnavailableGet(String paramValue, HttpServletRequest request, Annotation annotation) throws Exception {
        if (paramValue != null) {
            log.trace("{} {}: deleting EnableEmGenAI because platform unavailable ({})",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_PARAM_IDENTITY);
            deleteEnableEmGenAIParameter(paramValue, request, annotation);
        } else {
            log.trace("{} {}: no EnableEmGenAI value to delete while unavailable ({})",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_PARAM_IDENTITY);
        }
        return new EMSystemParameter();
    }

    /**
     * Writes the default with an ADD action on component "*" and returns "N" directly without
     * reading it back.
     */
    private EMSystemParameter handleAvailableGetWhenParamMissing(HttpServletRequest request,
                                                                 HttpStatusHolder statusHolder,
                                                                 Annotation annotation) throws Exception {
        log.trace("{} {}: creating default EnableEmGenAI=N ({})",
                LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_PARAM_IDENTITY);
        createEnableEmGenAIParameter("N", request, annotation);
        EMSystemParameter response = new EMSystemParameter();
        response.setValue("N");
        return response;
    }

    private EMSystemParameter handleAvailableGetWhenParamPresent(String paramValue) {
        EMSystemParameter response = new EMSystemParameter();
        response.setValue(paramValue);
        return response;
    }

    /**
     * Used only by activation; the message is the same whether the platform said no or the
     * override was off.
     */
    private void requireAIFeaturesAvailable(String tenantName, HttpServletRequest request, Annotation annotation) throws ApiException {
        if (!areAIFeaturesAvailableWithCache(tenantName, request, annotation)) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "AI features are not available for this tenant");
        }
    }

    /**
     * Package-visible entry that resolves the tenant itself; the private overload below takes an
     * already resolved name. Both apply the same rule: only the platform answer is cached, and the
     * override parameter is loaded on each call.
     */
    boolean areAIFeaturesAvailableWithCache(HttpServletRequest request, Annotation annotation) throws ApiException {
        return getAvailabilityDecision(resolveTenantName(), request, annotation);
    }

    private boolean areAIFeaturesAvailableWithCache(String tenantName,
                                                    HttpServletRequest request,
                                                    Annotation annotation) throws ApiException {
        return getAvailabilityDecision(tenantName, request, annotation);
    }

    /**
     * The override is checked first: "Y" returns true without touching the cache or the tenant
     * API, and otherwise the cached platform answer decides. An error loading the override, other
     * than a missing parameter, propagates instead of falling back.
     */
    private boolean getAvailabilityDecision(String tenantName,
                                            HttpServletRequest request,
                                            Annotation annotation) throws ApiException {
        if (isOverrideJettEnabled(request, annotation)) {
            log.trace("{} {}: availability decision=true (override enabled)", LOG_FILTER_KEYWORD, LOG_PREFIX);
            return true;
        }

        log.trace("{} {}: availability decision delegated to platform availability", LOG_FILTER_KEYWORD, LOG_PREFIX);
        return getPlatformAvailabilityWithCache(tenantName);
    }

    private boolean isOverrideJettEnabled(HttpServletRequest request, Annotation annotation) throws ApiException {
        Optional<EMSystemParameter> loaded = loadOverrideJettEnableParameterState(request, annotation);
        String overrideValue = loaded
                .map(p -> StringUtils.trimToNull(p.getValue()))
                .orElse(null);
        boolean enabled = "Y".equals(overrideValue);
        log.trace("{} {}: isOverrideJettEnabled={}", LOG_FILTER_KEYWORD, LOG_PREFIX, enabled);
        return enabled;
    }

    /**
     * A two-step lookup. A plain get answers fresh hits without entering compute. On a miss or
     * expiry, ConcurrentHashMap.compute runs the remapping for this key atomically, so concurrent
     * callers for the same tenant wait and then reuse the value the first one fetched. For
     * example, two requests for tenant t1 arrive with an empty cache: one fetches and stores the
     * answer under "getAIFeaturesPlatformAvailability-t1", and the other finds it fresh inside
     * compute and returns it.
     */
    private boolean getPlatformAvailabilityWithCache(String tenantName) throws ApiException {
        // Callers pass the result of resolveTenantName, which is null or non-blank; every
        // null-tenant call shares the single "unknown" entry.
        String cacheKey = AI_AVAILABILITY_CACHE_KEY_PREFIX + (tenantName != null ? tenantName : "unknown");
        Boolean cachedValue = aiFeaturesAvailabilityCachedValues.get(cacheKey);
        boolean cacheEntryPresent = (cachedValue != null);
        boolean cacheEntryExpired = cacheEntryPresent &&
                timePass.isPass(AI_AVAILABILITY_CACHE_TTL_SECONDS, TimeUnit.SECONDS, cacheKey);
        log.trace("{} {}: platform availability cache probe key={} present={} expired={}",
                LOG_FILTER_KEYWORD, LOG_PREFIX, cacheKey, cacheEntryPresent, cacheEntryExpired);
        if (cacheEntryPresent && !cacheEntryExpired) {
            log.trace("{} {}: platform availability cache result key={} source=direct-hit value={}",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, cacheKey, cachedValue);
            return cachedValue;
        }
        log.trace("{} {}: platform availability cache requires compute key={} reason={}",
                LOG_FILTER_KEYWORD, LOG_PREFIX, cacheKey, cacheEntryPresent ? "stale" : "missing");
        // Records which path produced the value for the trace line after compute; it is an
        // AtomicReference because the lambda can only capture effectively final variables.
        AtomicReference<String> cacheDecisionSource = new AtomicReference<>("compute-unknown");
        try {
            Boolean resolvedValue = aiFeaturesAvailabilityCachedValues.compute(cacheKey, (key, currentValue) -> {
                boolean currentEntryPresent = (currentValue != null);
                // Expiry is checked again inside compute because another thread may have refreshed
                // the entry between the first probe and this remapping.
                boolean currentEntryExpired = currentEntryPresent &&
                        timePass.isPass(AI_AVAILABILITY_CACHE_TTL_SECONDS, TimeUnit.SECONDS, key);
                if (currentEntryPresent && !currentEntryExpired) {
                    cacheDecisionSource.set("compute-fast-path");
                    log.trace("{} {}: platform availability compute reused current key={} value={}",
                            LOG_FILTER_KEYWORD, LOG_PREFIX, key, currentValue);
                    return currentValue;
                }
                try {
                    cacheDecisionSource.set("gateway-fetch");
                    log.trace("{} {}: platform availability compute fetching key={} currentPresent={} currentExpired={}",
                            LOG_FILTER_KEYWORD, LOG_PREFIX, key, currentEntryPresent, currentEntryExpired);
                    log.trace("{} {}: platform availability fetch gateway tenantNameBlank={}",
                            LOG_FILTER_KEYWORD, LOG_PREFIX, StringUtils.isBlank(tenantName));
                    return tenantApiService.fetchAIFeaturesAvailability(tenantName);
                } catch (ApiException exception) {
                    throw new AiAvailabilityCacheException(exception);
                }
            });
            log.trace("{} {}: platform availability cache result key={} source={} value={}",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, cacheKey, cacheDecisionSource.get(), resolvedValue);
            return resolvedValue;
        } catch (AiAvailabilityCacheException exception) {
            log.trace("{} {}: platform availability cache compute failed key={} source={} error={}",
                    LOG_FILTER_KEYWORD, LOG_PREFIX, cacheKey, cacheDecisionSource.get(), exception.getCauseApiException().getMessage());
            // The original ApiException, with its own status, is rethrown rather than the wrapper.
            throw exception.getCauseApiException();
        }
    }

    /**
     * Unchecked carrier for an ApiException thrown inside the compute lambda; its cause is always
     * that ApiException, because the only constructor takes one.
     */
    private static class AiAvailabilityCacheException extends RuntimeException {
        AiAvailabilityCacheException(ApiException cause) {
            super(cause);
        }

        ApiException getCauseApiException() {
            return (ApiException) getCause();
        }
    }

    /**
     * Writes desiredValue only when the stored trimmed value differs from it ignoring case, then
     * always reads the parameter back and fails with 500 unless it matches desiredValue ignoring
     * case. For example, stored "y" with desired "Y" is a no-op, while stored blank with desired
     * "N" issues a set and then expects "N" on read-back.
     */
    private void persistEnableEmGenAIParameter(String desiredValue, HttpServletRequest request,
                                               HttpStatusHolder statusHolder, Annotation annotation) throws Exception {
        log.trace("{} {}: persist EnableEmGenAI requested value={} ({})", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX,
                desiredValue, ENABLE_PARAM_IDENTITY);
        Optional<EMSystemParameter> loaded = loadEnableEmGenAIParameterState(request, annotation);
        EMSystemParameter existingParam = loaded.orElse(null);
        String currentValue = existingParam == null ? null : StringUtils.trimToNull(existingParam.getValue());
        String persistPath;
        if (desiredValue.equalsIgnoreCase(currentValue)) {
            persistPath = "noop";
            log.trace("{} {}: persist path=noop value already {} ({})", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX,
                    desiredValue, ENABLE_PARAM_IDENTITY);
        } else {
            // persistPath only labels the trace output; create and update both go through the same
            // emService call.
            persistPath = (existingParam == null || currentValue == null) ? "set-create" : "set-update";
            log.trace("{} {}: persist path={} oldValue={} newValue={} ({})", LOG_FILTER_KEYWORD, LOG_ACTIVATE_PREFIX,
                    persistPath, currentValue, desiredValue, ENABLE_PARAM_IDENTITY);
            emService.setSystemParameterGenericResponse(ENABLE_EM_GEN_AI_PARAM_NAME, desiredValue, null, request,
                    statusHolder, annotation);
        }

        // The read-back runs on the no-op path too, so a parameter that disappears between the two
        // loads is still caught.
        Optional<EMSystemParameter> reloaded = loadEnableEmGenAIParameterState(request, annotation);
        String readBackValue = reloaded.map(EMSystemParameter::getValue)
                .map(StringUtils::trimToNull)
                .orElse(null);
        log.trace("{} {}: persist read-back path={} desiredValue={} readBackValue={} ({})", LOG_FILTER_KEYWORD,
                LOG_ACTIVATE_PREFIX, persistPath, desiredValue, readBackValue, ENABLE_PARAM_IDENTITY);
        if (!desiredValue.equalsIgnoreCase(readBackValue)) {
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
                    "EnableEmGenAI was not persisted to the expected value after set; expected="
                            + desiredValue + " actual=" + readBackValue);
        }
    }

    /**
     * Creation goes through systemSettingHelper with an ADD action, unlike the update in
     * persistEnableEmGenAIParameter, which uses emService.
     */
    private void createEnableEmGenAIParameter(String desiredValue, HttpServletRequest request,
                                              Annotation annotation) throws Exception {
        log.trace("{} {}: create EnableEmGenAI value={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                desiredValue, ENABLE_PARAM_IDENTITY);
        systemSettingHelper.setEmSystemSetting(EmParams.EnableEmGenAI, desiredValue, request, annotation, "*",
                SystemSettingActionType.ADD);
    }

    /**
     * Only fills a missing or blank EnableBeta with "N"; an existing value, whatever it is, is
     * left unchanged.
     */
    private void ensureEnableBetaParameterExists(HttpServletRequest request, Annotation annotation) throws Exception {
        Optional<EMSystemParameter> loaded = loadEnableBetaParameterState(request, annotation);
        String paramValue = loaded
                .map(p -> StringUtils.trimToNull(p.getValue()))
                .orElse(null);
        if (paramValue == null) {
            log.trace("{} {}: EnableBeta missing; creating default N ({})", LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_BETA_PARAM_IDENTITY);
            createEnableBetaParameter("N", request, annotation);
            return;
        }
        log.trace("{} {}: EnableBeta already present value={}; no creation needed ({})",
                LOG_FILTER_KEYWORD, LOG_PREFIX, paramValue, ENABLE_BETA_PARAM_IDENTITY);
    }

    private Optional<EMSystemParameter> loadEnableBetaParameterState(HttpServletRequest request,
                                                                     Annotation annotation) throws ApiException {
        try {
            log.trace("{} {}: loading EnableBeta from CMS ({})", LOG_FILTER_KEYWORD, LOG_PREFIX, ENABLE_BETA_PARAM_IDENTITY);
            Optional<EMSystemParameter> loaded = Optional.ofNullable(
                    mftConfigService.getEMSystemParamsValue("general", ENABLE_BETA_PARAM_NAME, request, annotation));
            log.trace("{} {}: loaded EnableBeta present={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                    loaded.isPresent(), ENABLE_BETA_PARAM_IDENTITY);
            return loaded;
        } catch (ApiException e) {
            if (isMissingEmSystemParameterError(e)) {
                log.trace("{} {}: loading EnableBeta returned missing ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                        ENABLE_BETA_PARAM_IDENTITY);
                return Optional.empty();
            }
            log.trace("{} {}: loading EnableBeta failed with non-missing error", LOG_FILTER_KEYWORD, LOG_PREFIX);
            throw e;
        }
    }

    /**
     * Same ADD call as for EnableEmGenAI, on component "*".
     */
    private void createEnableBetaParameter(String desiredValue, HttpServletRequest request, Annotation annotation) throws Exception {
        log.trace("{} {}: create EnableBeta value={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX, desiredValue, ENABLE_BETA_PARAM_IDENTITY);
        systemSettingHelper.setEmSystemSetting(EmParams.EnableBeta, desiredValue, request, annotation, "*",
                SystemSettingActionType.ADD);
    }

    /**
     * The current value is passed along with the DELETE action.
     */
    private void deleteEnableEmGenAIParameter(String paramValue, HttpServletRequest request,
                                              Annotation annotation) throws Exception {
        log.trace("{} {}: delete EnableEmGenAI value={} ({})", LOG_FILTER_KEYWORD, LOG_PREFIX,
                paramValue, ENABLE_PARAM_IDENTITY);
        systemSettingHelper.setEmSystemSetting(EmParams.EnableEmGenAI, paramValue, request, annotation, "*",
                SystemSettingActionType.DELETE);
    }

    /**
     * Decides by message text alone, ignoring case. A message such as "Parameter Does Not Exist"
     * or "Not Found" counts as missing, while a null or empty message never does, so that error
     * propagates.
     */
    private static boolean isMissingEmSystemParameterError(ApiException exception) {
        String message = exception.getMessage();
        if (Strings.isNullOrEmpty(message)) {
            return false;
        }
        String normalizedMessage = message.toLowerCase(Locale.ROOT);
        return normalizedMessage.contains("not exist")
                || normalizedMessage.contains("does not exist")
                || normalizedMessage.contains("not found");
    }

    /**
     * Prefers the tenant name from the SaaS run environment and falls back to the TENANT_NAME
     * system variable. Both are trimmed, so the result is either null or non-blank.
     */
    private String resolveTenantName() {
        String tenantNameFromRunEnvironment = null;
        // saasEnvVars may be null, in which case only the system variable is consulted.
        if (RunEnvironment.saasEnvVars != null) {
            tenantNameFromRunEnvironment = StringUtils.trimToNull(RunEnvironment.saasEnvVars.tenantName);
        }
        if (tenantNameFromRunEnvironment != null) {
            return tenantNameFromRunEnvironment;
        }
        return StringUtils.trimToNull(EnvironmentVars.getSystemVariable("TENANT_NAME"));
    }
}
