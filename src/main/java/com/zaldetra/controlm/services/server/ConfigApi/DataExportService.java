/*
 * Returns short-lived download links for tenant database export files in S3, and switches the
 * export feature on or off through a notify endpoint behind a private API Gateway URL.
 * getDataExport first asks that endpoint whether export is enabled. It then validates the request,
 * builds the object key under the tenant's prefix, confirms the object exists with a HEAD call and
 * presigns a GET URL. activateDataExport posts the new state, plus a checked password when
 * enabling, through the same invokeLambda path. The presigner and S3 client are built once in the
 * constructor for the same region and shared by all calls.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.utils.Utils;
import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.model.DataExportActivation;
import io.swagger.model.DataExportResponse;
import io.swagger.model.SuccessData;

import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import software.amazon.awssdk.auth.credentials.DefaultCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.S3Exception;
import software.amazon.awssdk.services.s3.presigner.S3Presigner;
import software.amazon.awssdk.services.s3.presigner.model.GetObjectPresignRequest;

@Service
public class DataExportService {
	
	private static final Logger logger = LoggerFactory.getLogger(DataExportService.class);

	/**
	 * Signs URLs with credentials from the default provider chain; used only by
	 * generatePresignedUrl.
	 */
	private final S3Presigner presigner;
	
	/**
	 * Used only for the HEAD existence check; no credentials provider is set on this builder.
	 */
	private final S3Client s3Client;

	/**
	 * Each returned URL expires 60 seconds after signing, so callers must start the download
	 * promptly.
	 */
	private static final int PRESIGNED_URL_EXPIRATION_SECONDS = 60;
	private static final int MIN_PASSWORD_LENGTH = 8;
    private static final int MAX_PASSWORD_LENGTH = 12;
    /**
     * Written as regex character-class content: the backslashes escape -, {, }, [, ], . and ? so
     * the string can be spliced inside brackets in PASSWORD_PATTERN. The backslashes also appear
     * as written in PASSWORD_ERROR_MESSAGE.
     */
    private static final String SPECIALS = "!@#$%^&*()_+\\-=\\{\\}\\[\\]:;,\\.\\?/";

	private static final String PASSWORD_ERROR_MESSAGE =
			"Password must be " + MIN_PASSWORD_LENGTH + "-" + MAX_PASSWORD_LENGTH + " characters long, " +
					"contain at least one uppercase letter, one lowercase letter, one digit, and one special character (" + SPECIALS + ").";

	/**
	 * Four lookaheads each require one lowercase letter, uppercase letter, digit and special
	 * anywhere in the string. The final class limits every character to those sets, with length 8
	 * to 12. "Abcdef1!" passes, "abcdef1!" fails for lacking an uppercase letter, and a
	 * 13-character string fails on length.
	 */
	private static final String PASSWORD_PATTERN =
				"^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[" + SPECIALS + "])" +
				"[a-zA-Z0-9" + SPECIALS + "]{" + MIN_PASSWORD_LENGTH + "," + MAX_PASSWORD_LENGTH + "}$";

	private static final Pattern pattern = Pattern.compile(PASSWORD_PATTERN);


	public DataExportService() {
		Region region = setRegion();
		this.presigner = S3Presigner.builder()
				.region(region)
				.credentialsProvider(DefaultCredentialsProvider.create())
				.build();
		this.s3Client = S3Client.builder()
				.region(region)
				.build();
	}

	/**
	 * Order matters: the feature check runs first, so a disabled tenant gets 403 before its input
	 * is examined. The existence check runs before presigning because presigning is a local
	 * signature computation and would produce a URL for a missing key.
	 */
	public DataExportResponse getDataExport(String dataType, String name) throws Exception {
		validateFeatureEnabled();
		validateDataTypeAndName(dataType, name);
		DataExportResponse response = new DataExportResponse();
		String bucket = Utils.getSystemVariable("EXT_TENANT_BUCKET_NAME");
		String objectKey = getObjectKey(dataType, name);
		validateObjectExists(bucket, objectKey);
		String url = generatePresignedUrl(bucket, objectKey);
		response.setUrl(url);
		return response;
	}

	/**
	 * isEnabled is unboxed, so a null value throws inside the try and is converted like any other
	 * failure. The password is validated and sent only when enabling; when disabling it is
	 * ignored. Validation errors are also passed through ExceptionHelper.getApiException rather
	 * than rethrown directly.
	 */
	public SuccessData activateDataExport(DataExportActivation activation) throws io.swagger.api.ApiException {
		try {
			Boolean isEnabled = activation.isEnabled();
			String password = activation.getPassword();
			Map<String, Object> jsonPayload = new HashMap<>();
			jsonPayload.put("action", "db_export_activation");
			jsonPayload.put("tenant_name", RunEnvironment.saasEnvVars.tenantName);
			// The state goes to the endpoint as the string "true" or "false", not a JSON boolean.
			jsonPayload.put("state", isEnabled ? "true" : "false");
			if (isEnabled) {
				validatePassword(password);
				jsonPayload.put("password", password);
			}
			invokeLambda(jsonPayload);
			SuccessData res = new SuccessData();
			res.setMessage("Successfully set activation status to " + (isEnabled ? "enabled" : "disabled"));
			return res;
		} catch(Exception e) {
			logger.error("activateDataExport: error - {}", e.getMessage());
			throw ExceptionHelper.getApiException(e,"Failed to activateDataExport");
		}
	}

	/**
	 * Falls back to EU_WEST_1 only when EXT_AWS_REGION is unset; any non-null value is handed to
	 * Region.of as is.
	 */
	private Region setRegion() {
		String regionEnv = Utils.getSystemVariable("EXT_AWS_REGION");
		return (regionEnv != null) ? Region.of(regionEnv) : Region.EU_WEST_1;
	}
	
	private String getApiGatewayPrivateInvokeUrl() throws Exception {
		String apiGatewayPrivateInvokeUrl = EnvironmentVars.getSystemVariable("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");
        if (apiGatewayPrivateInvokeUrl == null) {
            throw new Exception("API Gateway Private Invoke URL is null");
        }
        // The endpoint is the configured base URL with "/notify" appended.
        return apiGatewayPrivateInvokeUrl + "/notify";
    }
	
	/**
	 * Shared by the state query and activation; both post a map whose "action" selects the
	 * operation.
	 */
	private JSONObject invokeLambda(Map<String, Object> jsonPayload) throws Exception {
        String endpointUrl = getApiGatewayPrivateInvokeUrl();
        // mask the password before logging the payload
        Map<String, Object> loggedPayload = new HashMap<>(jsonPayload);
        loggedPayload.computeIfPresent("password", (key, value) -> "****");
        logger.debug("invoking the lambda with the following payload: {}", loggedPayload);
		RestClient restClient = new RestClient();
        HttpHeaders headers = new HttpHeaders();
		JSONObject jsonResponse = restClient.postData(endpointUrl, jsonPayload, headers, JSONObject.class);
		logger.debug("Response = {}", jsonResponse.toJSONString());
        return jsonResponse;
	}

	/**
	 * For relative name "t1", a CTM request named "srv" yields "t1/db-export/srv_DumpFile.zip",
	 * and EM yields "t1/db-export/EM_DumpFile.zip". The name is used only for CTM. The bare prefix
	 * is returned for other types, which validateDataTypeAndName already rejects.
	 */
	private String getObjectKey(String dataType, String name) {
		String bucketRelativeName = Utils.getSystemVariable("EXT_TENANT_BUCKET_RELATIVE_NAME");
		String objectKey = String.format("%s/db-export/", bucketRelativeName);
		if("CTM".equals(dataType))
			return objectKey + String.format("%s_DumpFile.zip", name);
		else if("EM".equals(dataType))
			return objectKey + "EM_DumpFile.zip";
		else if("RunInfo".equals(dataType))
			return objectKey + "EM_RunInfo_DumpFile.zip";
		return objectKey;
	}

	private String generatePresignedUrl(String bucket, String objectKey) throws io.swagger.api.ApiException {

		try {
			GetObjectRequest getObjectRequest = GetObjectRequest.builder()
					.bucket(bucket)
					.key(objectKey)
					.build();

			GetObjectPresignRequest presignRequest = GetObjectPresignRequest.builder()
					.signatureDuration(Duration.ofSeconds(PRESIGNED_URL_EXPIRATION_SECONDS))
					.getObjectRequest(getObjectRequest)
					.build();

			URL presignedUrl = presigner.presignGetObject(presignRequest).url();
			return presignedUrl.toString();
		} catch (S3Exception e) {
			logger.error("S3 Exception: {}", e.awsErrorDetails().errorMessage(), e);
			if (e.statusCode() == HttpStatus.FORBIDDEN.value() || "AccessDenied".equals(e.awsErrorDetails().errorCode())) {
				logger.error("Access Denied (HTTP 403 Forbidden) when trying to read file '{}' from bucket {}.",
						objectKey, bucket);
				throw new io.swagger.api.ApiException(HttpStatus.FORBIDDEN, "Request Permission Denied.");
			} else {
				logger.error("S3 Exception (Status Code: {}, Error Code: {}, Error Message: {})",
						e.statusCode(), e.awsErrorDetails().errorCode(), e.awsErrorDetails().errorMessage());
				throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Generate Presigned URL request failed, check logs.");
			}
		} catch (Exception e) {
			logger.error("generatePresignedUrl: error - {}", e.getMessage());
			throw ExceptionHelper.getApiException(e,"Failed to Generate Presigned Url");
		}
	}

	/**
	 * Any S3Exception, including a permission failure, is reported as 400 "does not exist"; non-S3
	 * exceptions propagate unchanged.
	 */
	private void validateObjectExists(String bucket, String objectKey) throws io.swagger.api.ApiException {
		try {
			HeadObjectRequest headObjectRequest = HeadObjectRequest.builder()
					.bucket(bucket)
					.key(objectKey)
					.build();
			s3Client.headObject(headObjectRequest);
		} catch (S3Exception e) {
			logger.error("validateObjectExists: error - {}", e.getMessage());
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Requested data does not exist.");
		}
	}

	/**
	 * The response's "message" field is itself a JSON string and is parsed a second time, so the
	 * expected shape is message → data → data_export. The match on "true" ignores case; a missing
	 * or any other value gives 403. The catch only logs and rethrows the same exception.
	 */
	private void validateFeatureEnabled() throws Exception {
		try {
			Map<String, Object> jsonPayload = new HashMap<>();
			jsonPayload.put("action", "db_export_state");
			jsonPayload.put("tenant_name", RunEnvironment.saasEnvVars.tenantName);
			JSONObject jsonResponse = invokeLambda(jsonPayload);
			String messageString = jsonResponse.getAsString("message");
			if (messageString == null) {
				throw new io.swagger.api.ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
						"Invalid response format: missing message field.");
			}
			JSONObject messageObject = JSONValue.parse(messageString, JSONObject.class);
			if (messageObject == null) {
				throw new io.swagger.api.ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
						"Invalid response format: unable to parse message content.");
			}
			JSONObject dataObject = (JSONObject) messageObject.get("data");
			if (dataObject == null) {
				throw new io.swagger.api.ApiException(HttpStatus.INTERNAL_SERVER_ERROR,
						"Invalid response format: missing data field.");
			}
			// data_export must be a JSON string; a boolean value would fail this cast.
			String dataExportState = (String) dataObject.get("data_export");
			if (!"true".equalsIgnoreCase(dataExportState)) {
				throw new io.swagger.api.ApiException(HttpStatus.FORBIDDEN,
						"Data Export feature is not enabled for this tenant.");
			}
		} catch(Exception e) {
			logger.error("validateFeatureEnabled: error - {}", e.getMessage());
			throw e;
		}
	}

	private void validatePassword(String password) throws io.swagger.api.ApiException {
		if(password == null || !pattern.matcher(password).matches()) {
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, PASSWORD_ERROR_MESSAGE);
		}
	}

	/**
	 * Matching is case-sensitive, so "em" is rejected. The blank check runs before the membership
	 * check so an empty dataType gets its own message.
	 */
	private void validateDataTypeAndName(String dataType, String name) throws io.swagger.api.ApiException {
		Set<String> allowed = Set.of("EM", "CTM", "RunInfo");
		if (dataType == null || dataType.isBlank()) {
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "dataType is required.");
		}
		if (!allowed.contains(dataType)) {
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST,
					"Invalid dataType: " + dataType + ". Allowed values are: " + allowed);
		}
		if ("CTM".equals(dataType) && (name == null || name.isBlank())) {
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "name is required when dataType is CTM.");
		}
		// This relies on the previous check: for CTM, name is already known to be non-null and
		// non-blank here. Rejecting slashes and backslashes keeps the name from adding path
		// segments to the object key.
		if ("CTM".equals(dataType) && (name.contains("/") || name.contains("\\"))) {
			throw new io.swagger.api.ApiException(HttpStatus.BAD_REQUEST, "Invalid name: " + name + ".");
		}
	}
}
