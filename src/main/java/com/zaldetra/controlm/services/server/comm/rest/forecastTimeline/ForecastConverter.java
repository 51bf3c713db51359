/*
 * Converts the plan results to poll results with one shared Jackson ObjectMapper, which matches
 * properties by name: a property of RplanResults that PollForecastTimelineResults lacks is
 * ignored.
 */
package com.zaldetra.controlm.services.server.comm.rest.forecastTimeline;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.swagger.model.PollForecastTimelineResults;
import io.swagger.model.RplanResults;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the scheduling service's plan results into the API's poll results, property by property.
 */
public class ForecastConverter {
    private static final Logger log = LoggerFactory.getLogger(ForecastConverter.class.getName());

    /**
     * FAIL_ON_UNKNOWN_PROPERTIES off lets a property with no counterpart be dropped instead of
     * failing the call. FAIL_ON_EMPTY_BEANS off lets a value with no serializable properties
     * convert to an empty object instead of an error.
     */
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    private ForecastConverter() {
    }

    /**
     * A null body (no plan results yet) gives empty poll results.
     */
    public static PollForecastTimelineResults convertToPollForecastTimelineResults(RplanResults rplanResults, ForecastGetRequestParameters params) {
        // params is read here before the null check on the results, so it must not be null even
        // when there are no results.
        log.debug("Converting {} forecast timeline results", params.isRbc() ? "RBC" : "folder");
        if (rplanResults == null) {
            return new PollForecastTimelineResults();
        }
        return mapper.convertValue(rplanResults, PollForecastTimelineResults.class);
    }
}
