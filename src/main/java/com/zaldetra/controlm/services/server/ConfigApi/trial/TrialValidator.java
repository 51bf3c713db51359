package com.zaldetra.controlm.services.server.ConfigApi.trial;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrialValidator {

    private static final Logger logger = LoggerFactory.getLogger(TrialValidator.class);

    /**
     * A strict day/month/year pattern: "05/03/2024" parses, but "5/3/2024" and "2024-03-05" are
     * INVALID.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * Validates the allocation start date.
     * The date must be in DD/MM/YYYY format and not in the future.
     * 
     * @param allocationStartDate the date string to validate
     * @return VALID if the date is valid, INVALID otherwise
     */
    public TrialValidationResult validateAllocationStartDate(String allocationStartDate) {
        logger.debug("Validating allocation start date: {}", allocationStartDate);
        
        // Check if null or empty
        if (StringUtils.isBlank(allocationStartDate)) {
            logger.warn("Allocation start date is empty or null");
            return TrialValidationResult.INVALID;
        }

        // Validate date format and convert to LocalDate
        LocalDate parsedDate;
        try {
            parsedDate = LocalDate.parse(allocationStartDate.trim(), DATE_FORMATTER);
            logger.debug("Successfully parsed date: {}", parsedDate);
        } catch (DateTimeParseException e) {
            logger.warn("Invalid date format for allocation start date: {}. Expected format: DD/MM/YYYY", allocationStartDate);
            return TrialValidationResult.INVALID;
        }

        // Get current date
        LocalDate currentDate = LocalDate.now();

        // Check if date is not in the future
        if (parsedDate.isAfter(currentDate)) {
            logger.warn("Allocation start date {} is in the future. Current date: {}", allocationStartDate, currentDate.format(DATE_FORMATTER));
            // Today itself is accepted; only strictly later dates are rejected. This uses the
            // system default time zone.
            return TrialValidationResult.INVALID;
        }
        logger.debug("Allocation start date {} is valid", allocationStartDate);
        return TrialValidationResult.VALID;
    }

    /**
     * Validates the allocation days.
     * The value must be a valid non-negative integer and should not be empty or null.
     * This method also checks if the tenant is expired based on the allocation start date and allocation days.
     * 
     * @param allocationDays the allocation days string to validate
     * @param allocationStartDate the allocation start date string to validate
     * @return VALID if the allocation days is valid, EXPIRED if the end date is before today, INVALID otherwise
     */
    public TrialValidationResult validateAllocationDays(String allocationDays, String allocationStartDate) {
        logger.debug("Validating allocation days: {} with start date: {}", allocationDays, allocationStartDate);
        
        // Check if null or empty
        if (StringUtils.isBlank(allocationDays)) {
            logger.warn("Allocation days is empty or null");
            return TrialValidationResult.INVALID;
        }

        // Validate that it's a valid integer
        int days;
        try {
            // Values outside the int range, or decimals such as "30.0", are INVALID; JSON numbers
            // arrive as text through asText.
            days = Integer.parseInt(allocationDays.trim());
            logger.debug("Successfully parsed allocation days: {}", days);
        } catch (NumberFormatException e) {
            logger.warn("Invalid allocation days value: {}. Must be a valid integer", allocationDays);
            return TrialValidationResult.INVALID;
        }

        // Check if days is non-negative
        if (days < 0) {
            logger.warn("Allocation days {} cannot be negative", days);
            return TrialValidationResult.INVALID;
        }

        // Check if start date is valid
        if (StringUtils.isBlank(allocationStartDate)) {
            logger.warn("Cannot validate allocation days without a valid start date");
            return TrialValidationResult.INVALID;
        }

        // Try to parse the start date
        LocalDate startDate;
        try {
            startDate = LocalDate.parse(allocationStartDate.trim(), DATE_FORMATTER);
        } catch (DateTimeParseException e) {
            logger.warn("Invalid start date format for allocation days validation: {}", allocationStartDate);
            return TrialValidationResult.INVALID;
        }

        LocalDate currentDate = LocalDate.now();
        // Example: start 01/01/2024 plus 30 days gives an end of 31/01/2024, which is still VALID
        // on 31/01 and EXPIRED from 01/02.
        LocalDate endDate = startDate.plusDays(days);

        // Zero days is allowed, so a trial that starts today is VALID only for that day.
        if (endDate.isBefore(currentDate)) {
            logger.warn("The end date (start date + allocation days) {} is before the current date {}. Tenant is expired.", 
                        endDate.format(DATE_FORMATTER), 
                        currentDate.format(DATE_FORMATTER));
            return TrialValidationResult.EXPIRED;
        }
        logger.debug("Allocation days {} is valid.", days);
        return TrialValidationResult.VALID;
    }

    /**
     * Validates the trial extended flag.
     * The value should not be empty or null.
     *
     * @param trialExtended the trial extended string to validate
     * @return VALID if the value is not blank, INVALID otherwise
     */
    public TrialValidationResult validateTrialExtended(String trialExtended) {
        if (StringUtils.isBlank(trialExtended)) {
            logger.warn("trialExtended is empty or null");
            return TrialValidationResult.INVALID;
        } else {
            logger.debug("Trial extended value: {}", trialExtended);
        }
        // No boolean check is made here; the caller decides how non-"true" values map.
        return TrialValidationResult.VALID;
    }
}
