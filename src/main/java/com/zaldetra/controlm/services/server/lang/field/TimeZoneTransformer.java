/*
 * Translates time zone values between user-facing forms and stored codes using the lookup maps of
 * the data provider's TimeZoneJsonInfoService. In SaaS or mock environments, encode refreshes that
 * service if stale, then resolves the input as a UI name, an ID or an existing code, and fails if
 * none matches; decode maps a code back to its ID. Outside those environments both directions
 * return the input unchanged.
 */
package com.zaldetra.controlm.services.server.lang.field;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.domain.ConsumptionContext;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.controlm.services.server.lang.service.TimeZone;
import com.zaldetra.controlm.services.server.lang.service.TimeZoneJsonInfoService;
import com.zaldetra.saas.RunEnvironment;
import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.api.ApiException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Several overrides here ignore their parameters.
 */
@SuppressWarnings("squid:S1172") // Allow unused parameters
public class TimeZoneTransformer implements Transformer {

    private static final Logger log = LoggerFactory.getLogger(TimeZoneTransformer.class.getName());

    /**
     * Lookups run in a fixed order (UI name, then ID, then code), so a value present in more than
     * one map resolves by the first map that holds it.
     */
    @Override
    public String encode(String originalValue, EmDataProvider dataProvider) throws CodeInterpretException, ApiException, JsonProcessingException {

        if (RunEnvironment.isSaaSOrMock()) {
            TimeZoneJsonInfoService tzService = dataProvider.getTimeZoneJsonInfoService();

            log.debug("checking if time zone data is stale...");
            // Refreshing comes before any lookup so the three maps reflect current data; decode
            // does not refresh.
            tzService.refreshIfStale(dataProvider.getRequest());
            log.debug("time zone data is up to date");

            // search value by UI-NAME
            TimeZone tz = tzService.getUiNameToTz().get(originalValue);
            if (tz != null) {
                log.debug("encoded time zone (UI-NAME) '{}' to '{}'", originalValue, tz.getCtmCode());
                return tz.getCtmCode();
            }

            // search value by ID
            List<TimeZone> byIdList = tzService.getIdToTzList().get(originalValue);
            // An ID can map to several time zones; the first entry in the list supplies the code,
            // and an empty list falls through to the code check.
            if(byIdList != null && !byIdList.isEmpty()) {
                String code = byIdList.get(0).getCtmCode();
                log.debug("encoded time zone (ID) '{}' to '{}'", originalValue, code);
                return code;
            }

            // search value by CODE
            if(tzService.getCodeToTz().containsKey(originalValue)) {
                // if we have found a time zone code, let's return it without decoding
                log.debug("encoded time zone (CTM-CODE) '{}' to itself", originalValue);
                return originalValue;
            }

            // if not found, let's throw an exception
            String message = String.format("Time Zone '%s' isn't defined in configured time zones", originalValue);
            log.warn(message);
            // An unknown value in SaaS or mock mode stops encoding with CodeInterpretException
            // instead of passing the value through.
            throw new CodeInterpretException(message);
        } else {
            log.debug("non-saas environment detected. returning original value: {}", originalValue);
        }
        // Reached only outside SaaS and mock environments, since every SaaS branch returns or
        // throws.
        return originalValue;
    }

    @Override
    public String decode(String originalValue, EmDataProvider dataProvider) throws CodeInterpretException {

        if (RunEnvironment.isSaaSOrMock()) {
            TimeZoneJsonInfoService tzService = dataProvider.getTimeZoneJsonInfoService();

            // find value by CODE
            TimeZone tz = tzService.getCodeToTz().get(originalValue);
            if (tz != null) {
                log.debug("decoded time zone '{}' to '{}'", originalValue, tz.getId());
                return tz.getId();
            }

            // Unlike encode, an unknown code is not an error: it falls through and is returned as
            // given.
            log.debug("time Zone code '{}' not found in configured time zones", originalValue);
        } else {
            log.debug("non-saas environment detected. returning original value: {}", originalValue);
        }
        return originalValue;
    }

    @Override
    public String encode(List<String> originalValues, DomainObjectBuilder domainObjectBuilder, ConsumptionContext ctxt) throws CodeInterpretException {
        return null;
    }

    @Override
    public String encode(DomainObjectBuilder domainObjectBuilder, ConsumptionContext ctxt, List<Map<String, String>> propertiesObjectList) throws CodeInterpretException {
        return null;
    }

    @Override
    public Set<String> decode(String originalValue) {
        return null;
    }

    @Override
    public List<Map<String, String>> mapDecode(String originalValue) {
        return null;
    }
}
