package com.zaldetra.controlm.services.server.ConfigApi.trial;

import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.saas.EnvironmentVars;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;
import io.swagger.model.SuccessData;
import io.swagger.model.TrialInformation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.NoSuchKeyException;
import software.amazon.awssdk.services.s3.model.S3Exception;

@Service
public class TrialService {

    public static final String TRIAL_TENANT_INFORMATION_JSON = "trial_tenant_information.json";
    public static final String ALLOCATION_START_DATE_KEY     = "allocation_start_date";
    public static final String ALLOCATION_DAYS_KEY           = "allocation_days";
    public static final String TRIAL_EXTENDED_KEY            = "trial_extended";
    private static final Logger logger = LoggerFactory.getLogger(TrialService.class);

    private String getApiGatewayPrivateInvokeUrl() throws Exception {
        logger.debug("Retrieving API Gateway private invoke URL from environment variable EXT_API_GATEWAY_PRIVATE_INVOKE_URL");

        String apiGatewayPrivateInvokeUrl = EnvironmentVars.getSystemVariable("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");
        if (apiGatewayPrivateInvokeUrl == null) {
            logger.error("API Gateway Private Invoke URL is null. Environment variable EXT_API_GATEWAY_PRIVATE_INVOKE_URL is not set.");
            throw new Exception("API Gateway Private Invoke URL is null");
        }

        logger.debug("Successfully retrieved API Gateway private invoke URL");
        // The path is appended as is, so the variable must not end with a slash or the URL gets
        // "//".
        return apiGatewayPrivateInvokeUrl + "/extend-trial";
    }

    private void invokeExtendTrialLambda() throws Exception {
        String endpointUrl = getApiGatewayPrivateInvokeUrl();
        RestClient restClient = new RestClient();
        HttpHeaders headers = new HttpHeaders();

        String tenantName = Utils.getSystemVariable("TENANT_NAME");
        logger.debug("Retrieved bucket relative name: {}", tenantName);

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName);

        // The response body is ignored; only an exception from postData marks failure, and
        // extendTrial turns it into an ApiException.
        restClient.postData(endpointUrl, jsonPayload, headers, String.class);
        logger.debug("Received successful response from Lambda for URL: {}", endpointUrl);
    }

    public SuccessData extendTrial() throws ApiException {
        try {
            logger.debug("Extending Trial Period");
            invokeExtendTrialLambda();
            logger.info("Successfully extended trial period");
            return ResponseHelper.buildSuccessData("Successfully extended trial period");
        } catch (Exception e) {
            logger.error("Extend Trial: error - {}", e.getMessage());
            // The ApiException from ExceptionHelper carries the original message, which also
            // covers a missing gateway URL.
            throw ExceptionHelper.getApiException(e, "Failed to extend trial: " + e.getMessage());
        }
    }

    /**
     * Retrieves trial information from S3 bucket JSON file.
     * Reads S3 parameters from system variables and calls the S3 read method.
     * 
     * @return TrialInformation object with trial data or non-trial information if setup is missing or file not found
     * @throws ApiException if S3 Access Denied (403 Forbidden)
     */
    public TrialInformation getTrialInformation() throws ApiException {
            // Read S3 bucket parameters from system variables
            String bucketName = Utils.getSystemVariable("EXT_TENANT_BUCKET_NAME");
            String bucketRelativeName = Utils.getSystemVariable("EXT_TENANT_BUCKET_RELATIVE_NAME");
            String awsRegion = Utils.getSystemVariable("EXT_AWS_REGION");

            // Check if S3 configuration is missing - this means we're not in trial mode
            if (StringUtils.isBlank(bucketName) || StringUtils.isBlank(bucketRelativeName) || StringUtils.isBlank(awsRegion)) {
                logger.info("S3 configuration not available - trial mode not configured");
                if (StringUtils.isBlank(bucketName)) {
                    logger.debug("System variable EXT_TENANT_BUCKET_NAME is not set");
                }
                if (StringUtils.isBlank(bucketRelativeName)) {
                    logger.debug("System variable EXT_TENANT_BUCKET_RELATIVE_NAME is not set");
                }
                if (StringUtils.isBlank(awsRegion)) {
                    logger.debug("System variable EXT_AWS_REGION is not set");
                }
                return createNonTrialInformation();
            }

            logger.debug("Attempting to retrieve data from S3: bucket name: {}, aws region: {}, tenant name: {}",
                    bucketName, awsRegion, bucketRelativeName);
            // Example: a relative name of "t1" gives the key "t1/trial_tenant_information.json".
            return fetchFromS3AndParseData(bucketName, getKey(bucketRelativeName), Region.of(awsRegion));
    }

    /**
     * Reads a file from S3 bucket and parses it to TrialInformation.
     * 
     * @param bucketName Name of the S3 bucket
     * @param key File key/path within the bucket
     * @param region AWS region
     * @return TrialInformation object parsed from the file content, or non-trial information if file not found
     * @throws ApiException if S3 Access Denied (403 Forbidden)
     */
    public TrialInformation fetchFromS3AndParseData(String bucketName, String key, Region region) throws ApiException {
        try (S3Client s3Client = S3Client.builder().region(region).build()) {
            GetObjectRequest getObjectRequest = GetObjectRequest.builder()
                    .bucket(bucketName)
                    .key(key)
                    .build();

            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(s3Client.getObject(getObjectRequest), StandardCharsets.UTF_8))) {

                StringBuilder contentBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Line breaks are normalised to "\n". That is harmless to the JSON parser and
                    // keeps blank-only content blank.
                    contentBuilder.append(line).append("\n");
                }
                return parseJsonToTrialInformation(contentBuilder.toString());
            } catch (NoSuchKeyException ex) {
                logger.debug("File '{}' not found in bucket '{}'.", key, bucketName);
                return createNonTrialInformation();
            } catch (IOException ex) {
                logger.error("Error reading file content from S3: {}", ex.getMessage(), ex);
                return createNonTrialInformation();
            }
        } catch (S3Exception s3Ex) {
            logger.error("S3 Exception: {}", s3Ex.awsErrorDetails().errorMessage(), s3Ex);
            // Either signal counts as access denied. This is the only S3 failure that reaches the
            // caller; every other S3 error degrades to non-trial.
            if (s3Ex.statusCode() == 403 || "AccessDenied".equals(s3Ex.awsErrorDetails().errorCode())) {
                logger.error("Access Denied (HTTP 403 Forbidden) when trying to read file '{}' from bucket {}.", key, bucketName);
                // It is thrown from the outer catch, after the try-with-resources has already
                // closed the client.
                throw new ApiException(HttpStatus.FORBIDDEN, "Request Permission Denied.");
            }
            logger.error("S3 Exception (Status Code: {}, Error Code: {}, Error Message: {}", s3Ex.statusCode(), s3Ex.awsErrorDetails().errorCode(), s3Ex.awsErrorDetails().errorMessage());
            return createNonTrialInformation();
        }
    }

    /**
     * Parses JSON content and extracts trial information.
     * Reads allocation_start_date, allocation_days and trial_extended from the JSON.
     * 
     * @param jsonContent JSON content as string
     * @return TrialInformation object with extracted data, or trial information without values if the content is empty, invalid or fails to parse
     */
    public TrialInformation parseJsonToTrialInformation(String jsonContent) {
        if (StringUtils.isBlank(jsonContent)) {
            logger.debug("Json file is empty or null, returning non-trial information.");
            // Blank content counts as a trial with no values, not as non-trial: the file exists,
            // so the tenant is treated as a trial.
            return createTrialInformationWithInvalidValues();
        }

        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            JsonNode root = mapper.readTree(jsonContent);
            TrialInformation trialInfo = new TrialInformation();
            TrialValidator validator = new TrialValidator();

            setAllocationStartDate(root, validator, trialInfo);
            setAllocationDays(root, validator, trialInfo);
            setTrialExtended(root, validator, trialInfo);
            // Check if trial is expired based on the trial start date and total days
            if(trialInfo.isIsExpired() != null && trialInfo.isIsExpired()) {
                logger.debug("Trial is expired based on the provided start date and total days.");
                // An expired trial returns here before the required-field check below; that is
                // safe because the EXPIRED branch in setAllocationDays always stores the total
                // days, and EXPIRED can only come from a parseable start date.
                trialInfo.setIsTrial(true); // Mark as trial since it has started
                return trialInfo; // Return the expired trial information
            }

            // Ensure both required fields are present and non-null
            if (StringUtils.isBlank(trialInfo.getTrialStartDate()) || StringUtils.isBlank(trialInfo.getTrialTotalDays())) {
                logger.debug("Missing or invalid required fields in JSON: {} or {}. Returning non-trial information.",
                    ALLOCATION_START_DATE_KEY, ALLOCATION_DAYS_KEY);
                // This also covers a start date in the future: validateAllocationDays does not
                // reject it, but setAllocationStartDate leaves the start date null, so it ends up
                // here.
                return createTrialInformationWithInvalidValues();
            }

            trialInfo.setIsTrial(true);

            logger.info("Successfully parsed TrialInformation - Start Date: {}, Total Days: {}",
                    trialInfo.getTrialStartDate(), trialInfo.getTrialTotalDays());
            logger.debug("Parsed TrialInformation: {}", trialInfo);

            return trialInfo;

        } catch (Exception e) {
            logger.error("Failed to parse JSON content: {}", e.getMessage(), e);
            // Any parse failure, including malformed JSON from readTree, yields isTrial = true
            // with no values rather than an exception.
            return createTrialInformationWithInvalidValues();
        }
    }

    /**
     * Returns whether the current installation is a trial.
     * When the trial status cannot be determined, non-trial is assumed.
     *
     * @return true if S3 reports a trial environment, false otherwise
     */
    public boolean isTrialEnvironment() {
        try {
            TrialInformation trialInformation = getTrialInformation();
            // A null isTrial, which no path here returns, would count as non-trial.
            return trialInformation != null && Boolean.TRUE.equals(trialInformation.isIsTrial());
        } catch (Exception e) {
            logger.warn("Could not determine trial status; defaulting to non-trial (visitor id will be hashed): {}", e.getMessage());
            return false;
        }
    }

    /**
     * Creates a non-trial TrialInformation object.
     * Used when the environment is not in trial mode.
     * 
     * @return TrialInformation object with isTrial = false
     */
    private TrialInformation createNonTrialInformation() {
        TrialInformation trialInfo = new TrialInformation();
        trialInfo.setIsTrial(false);
        return trialInfo;
    }

    /**
     * Creates a trial TrialInformation object without trial values.
     * Used when the trial data is missing or invalid.
     * 
     * @return TrialInformation object with isTrial = true and no other values set
     */
    private TrialInformation createTrialInformationWithInvalidValues() {
        TrialInformation trialInfo = new TrialInformation();
        trialInfo.setIsTrial(true);

        return trialInfo;
    }

    /**
         * Constructs the S3 object key (path) for the trial tenant information JSON file.
         * Format: {bucketRelativeName}/trial_tenant_information.json
         *
         * @param bucketRelativeName The relative path within the bucket
         * @return The S3 object key
         */
        private static String getKey(String bucketRelativeName) {
            // A trailing slash in bucketRelativeName would produce a double slash in the key; no
            // normalisation is done.
            return String.format("%s/%s", bucketRelativeName, TRIAL_TENANT_INFORMATION_JSON);
        }

    private void setAllocationStartDate(JsonNode root, TrialValidator validator, TrialInformation trialInfo) {
        if (root.has(ALLOCATION_START_DATE_KEY)) {
            String allocationStartTime = root.get(ALLOCATION_START_DATE_KEY).asText().trim();
            if (validator.validateAllocationStartDate(allocationStartTime) == TrialValidationResult.VALID) {
                trialInfo.setTrialStartDate(allocationStartTime);
                logger.debug("Set valid trial start date: {}", allocationStartTime);
            } else {
                logger.debug("Invalid {}, setting to null", ALLOCATION_START_DATE_KEY);
                trialInfo.setTrialStartDate(null);
            }
        } else {
            logger.debug("{} field is missing from JSON", ALLOCATION_START_DATE_KEY);
            trialInfo.setTrialStartDate(null);
        }
    }

    private void setAllocationDays(JsonNode root, TrialValidator validator, TrialInformation trialInfo) {
        if (root.has(ALLOCATION_DAYS_KEY)) {
            String allocationDays = root.get(ALLOCATION_DAYS_KEY).asText().trim();
            // Without a start date key, the total days are left unset rather than set to null; the
            // blank check in parseJsonToTrialInformation still rejects the result.
            if (root.has(ALLOCATION_START_DATE_KEY)) {
                // The raw start date is passed again here, so the days check and expiry use it
                // even if setAllocationStartDate rejected it.
                TrialValidationResult validationResult = validator.validateAllocationDays(allocationDays, root.get(ALLOCATION_START_DATE_KEY).asText().trim());
                if (validationResult == TrialValidationResult.VALID) {
                    logger.debug("Set valid trial total days: {}", allocationDays);
                    trialInfo.setTrialTotalDays(allocationDays);
                } else if (validationResult == TrialValidationResult.EXPIRED) {
                    logger.debug("{} {} is expired based on start date {}, setting to null", ALLOCATION_DAYS_KEY, allocationDays, root.get(ALLOCATION_START_DATE_KEY).asText().trim());
                    trialInfo.setIsExpired(true); // Mark as expired but still return trial information
                    // The days are kept on expiry so the caller can still report the trial length.
                    trialInfo.setTrialTotalDays(allocationDays);
                } else {
                    logger.debug("Invalid {} or missing valid {}, setting to null", ALLOCATION_DAYS_KEY, ALLOCATION_START_DATE_KEY);
                    trialInfo.setTrialTotalDays(null);
                }
            }
        } else {
            logger.debug("{} field is missing from JSON", ALLOCATION_DAYS_KEY);
            trialInfo.setTrialTotalDays(null);
        }
    }

    private void setTrialExtended(JsonNode root, TrialValidator validator, TrialInformation trialInfo) {
        if (root.has(TRIAL_EXTENDED_KEY)) {
            // asText turns a JSON boolean true into "true", so both true and "true" are accepted.
            String trialExtended = root.get(TRIAL_EXTENDED_KEY).asText().trim();
            TrialValidationResult validationResult = validator.validateTrialExtended(trialExtended);

            if (validationResult == TrialValidationResult.VALID) {
                // Convert string to boolean
                trialInfo.setTrialExtended("true".equalsIgnoreCase(trialExtended));
            } else {
                logger.debug("Invalid {} value: '{}', setting trialExtended to null", TRIAL_EXTENDED_KEY, trialExtended);
                trialInfo.setTrialExtended(null);
            }
        } else {
            logger.debug("{} field is missing from JSON, setting trialExtended to null", TRIAL_EXTENDED_KEY);
            trialInfo.setTrialExtended(null);
        }
    }
}
