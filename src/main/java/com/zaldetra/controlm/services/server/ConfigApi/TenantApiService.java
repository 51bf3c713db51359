/*
 * Manages a tenant's IP allowlists and an AI add-on's availability and activation by calling HTTP
 * endpoints under a base URL taken from the EXT_API_GATEWAY_PRIVATE_INVOKE_URL system variable.
 * Each allowlist method validates its input and builds a snake_case payload keyed by the tenant
 * name from RunEnvironment. It then hands the payload to invokeLambda, which appends "/allowlist"
 * and an action path, sends a GET or POST through RestClient, renames known snake_case keys to
 * camelCase and maps the JSON onto the swagger model types with the shared ObjectMapper. The AI
 * feature methods talk to HttpURLConnection directly and report failures as BAD_GATEWAY
 * ApiExceptions.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.RunEnvironment;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.swagger.api.ApiException;
import io.swagger.model.SuccessData;
import io.swagger.model.TenantAllowlistInfo;
import io.swagger.model.TenantAllowlistItem;
import io.swagger.model.TenantAllowlistRequest;
import io.swagger.model.TenantAllowlistUpdateRequest;
import io.swagger.model.TenantAllowlistsResponse;
import io.swagger.model.TenantUrls;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class TenantApiService {

    /**
     * The one static logger is also used by the static validator, which cannot reach instance
     * state.
     */
    private static final Logger logger = LoggerFactory.getLogger(TenantApiService.class);
    /**
     * Prefixed to every AI feature log line so that the flow can be picked out of mixed logs by
     * one keyword.
     */
    private static final String LOG_FILTER_KEYWORD = "AI_FEATURES_FLOW";
    /**
     * Used as a path segment in both the availability URL and the activation URL.
     */
    private static final String AI_ADDON_TYPE = "jett";
    /**
     * Sent as the "action" value when activateAIFeatures is called with active set to true;
     * DEACTIVATE_ACTION_TYPE is sent otherwise.
     */
    private static final String ACTIVATE_ACTION_TYPE = "enable";
    private static final String DEACTIVATE_ACTION_TYPE = "disable";

    private final boolean useMockResponses = false;
    /**
     * Jackson mappers are safe to share across threads once configured, and this one is configured
     * only in the constructor.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * With unknown properties ignored, keys that convertSnakeCaseToCamelCase does not rename, or
     * fields the model lacks, are dropped instead of failing the whole response.
     */
    public TenantApiService() {
      // Configure ObjectMapper to be more lenient
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }


    // Platform data
    public TenantUrls getTenantUrls() throws Exception {
      // Unlike the allowlist calls, this response skips the snake_case to camelCase rewrite, so
      // its JSON keys must already match TenantUrls. A missing base URL, a transport error or a
      // parse error are all logged and rethrown through ExceptionHelper with the message prefixed.
      try {
        logger.info("Getting tenant firewall URLs");

        String endpointUrl = getApiGatewayTenantUrlsPrivateInvokeUrl();
        logger.debug("invoking lambda:  full URL {}", endpointUrl);

        RestClient restClient = new RestClient();
        HttpHeaders headers = new HttpHeaders();
        String rawJsonResponse = restClient.getRequest(endpointUrl, headers, String.class);

        logger.debug("lambda rawJsonResponse {}", rawJsonResponse);

        return objectMapper.readValue(rawJsonResponse, TenantUrls.class);
      } catch (Exception e) {
        logger.error("getTenantUrls: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to get tenant url. " + e.getMessage());
      }
    }

    // Lambda functions for Tenant Allowlist Management
    public SuccessData createTenantAllowlist(TenantAllowlistRequest allowlistRequest) throws ApiException {
      // Validation runs first inside the try, so a null request is rejected before
      // getAllowlistName is called for the log line. Its ApiException is also routed through
      // ExceptionHelper like every other failure.
      try {
        validateCreateTenantAllowlistRequest(allowlistRequest);
        logger.info("Creating tenant allowlist: {}", allowlistRequest.getAllowlistName());
        String tenantName = getTenantName();

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName); // tenantName
        jsonPayload.put("allowlist_name", allowlistRequest.getAllowlistName());
        jsonPayload.put("ip_addresses", allowlistRequest.getIpAddresses());
        jsonPayload.put("ip_type", allowlistRequest.getIpType());
        // The description key is left out entirely when absent, whereas the update call always
        // sends it.
        if (allowlistRequest.getDescription() != null) {
          jsonPayload.put("description", allowlistRequest.getDescription());
        }

        // <invoke url>/allowlist/{tenantName}
        String actionUrl = String.format("/%s", tenantName);
        return invokeLambda("POST", actionUrl, jsonPayload, SuccessData.class);
      } catch (Exception e) {
        logger.error("createTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to create tenant allowlist. " + e.getMessage());
      }
    }

    /**
     * The payload is built but only logged, because invokeLambda sends no body for GET; the tenant
     * and the ID reach the endpoint only through the path, for example "/t1/a1".
     */
    public TenantAllowlistItem getTenantAllowlist(String allowlistID) throws ApiException {
      try {
        logger.info("Getting tenant allowlist: {}", allowlistID);
        String tenantName = getTenantName();

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName); // tenantName
        jsonPayload.put("allowlist_id", allowlistID); // allowlistID

        // <invoke url>/allowlist/{tenantName}/{allowlist_id}
        String actionUrl = String.format("/%s/%s", tenantName, allowlistID);
        return invokeLambda("GET", actionUrl, jsonPayload, TenantAllowlistItem.class);
      } catch (Exception e) {
        logger.error("getTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to get tenant allowlist. " + e.getMessage());
      }
    }

    /**
     * Validation happens after the tenant name is read but before the payload is built. All three
     * fields are sent even when null, so the endpoint receives explicit nulls for fields the
     * caller left out.
     */
    public SuccessData updateTenantAllowlist(String allowlistID, TenantAllowlistUpdateRequest allowlistUpdateRequest) throws ApiException {
      try {
        logger.info("Updating tenant allowlist: {}", allowlistID);
        String tenantName = getTenantName();

        validateUpdateTenantAllowlistRequest(allowlistID, allowlistUpdateRequest);

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName); // tenantName
        jsonPayload.put("allowlist_name", allowlistUpdateRequest.getAllowlistName());
        jsonPayload.put("ip_addresses", allowlistUpdateRequest.getIpAddresses());
        jsonPayload.put("description", allowlistUpdateRequest.getDescription());

        // <invoke url>/allowlist/{tenantName}/{allowlist_id}/update
        String actionUrl = String.format("/%s/%s/update", tenantName, allowlistID);
        return invokeLambda("POST", actionUrl, jsonPayload, SuccessData.class);
      } catch (Exception e) {
        logger.error("updateTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to update tenant allowlist. " + e.getMessage());
      }
    }

  /**
   * Rejects the request only when nothing would change: the description is null, the IP list is
   * null or empty, and the name is null. The nested IP condition reduces to "null or empty". For
   * example, a name of "x" with the other two null passes, and so does an empty name, since only
   * null is checked.
   */
  private static void validateUpdateTenantAllowlistRequest(String allowlistID, TenantAllowlistUpdateRequest allowlistUpdateRequest) throws ApiException {
    if (allowlistUpdateRequest.getDescription() == null &&
            (allowlistUpdateRequest.getIpAddresses() == null || !(allowlistUpdateRequest.getIpAddresses() != null && !allowlistUpdateRequest.getIpAddresses().isEmpty())) &&
            allowlistUpdateRequest.getAllowlistName() == null) {
      logger.info("No changes has been sent in the Allowlist request.");
      throw new ApiException(HttpStatus.BAD_REQUEST, "No changes has been sent for the Allowlist ID: " + allowlistID);
    }
  }

  /**
   * Deletion is a POST to the "/delete" suffix and not an HTTP DELETE, because invokeLambda
   * supports only GET and POST.
   */
  public SuccessData deleteTenantAllowlist(String allowlistID) throws ApiException {
      try {
        logger.info("Deleting tenant allowlist: {} ", allowlistID);
        String tenantName = getTenantName();

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName); // tenantName
        jsonPayload.put("allowlist_id", allowlistID); // allowlistID

        // <invoke url>/allowlist/{tenantName}/{allowlist_id}/delete
        String actionUrl = String.format("/%s/%s/delete", getTenantName(), allowlistID);
        return invokeLambda("POST", actionUrl, jsonPayload, SuccessData.class);
      } catch (Exception e) {
        logger.error("deleteTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to delete tenant allowlist. " + e.getMessage());
      }
    }

    /**
     * Uses the same "/{tenant}" path as creation and is told apart from it only by the GET method.
     */
    public TenantAllowlistsResponse getAllTenantAllowlists() throws ApiException {
      try {
        logger.info("Getting all tenant allowlists");
        String tenantName = getTenantName();

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName); // tenantName

        // <invoke url>/allowlist/{tenantName}
        String actionUrl = String.format("/%s", tenantName);
        return invokeLambda("GET", actionUrl, jsonPayload, TenantAllowlistsResponse.class);
      } catch (Exception e) {
        logger.error("getAllTenantAllowlists: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to get all tenant allowlists. " + e.getMessage());
      }
    }


    /**
     * isEnabled is compared with "true" ignoring case, so "TRUE" gives "/t1/enable" and any other
     * text, such as "yes" or "false", gives "/t1/disable". A null isEnabled throws inside the try
     * and is wrapped like any other failure. The ID list is validated before any path is built.
     */
    public SuccessData enableOrDisableTenantAllowlist(String isEnabled, TenantAllowlistInfo allowlist_ids) throws ApiException {
      try {
        validateAllowlistIds(allowlist_ids);
        logger.info("Activating/deactivating tenant allowlist feature");
        String tenantName = getTenantName();
        String actionUrl = String.format("/%s/%s", tenantName, isEnabled.equalsIgnoreCase("true") ? "enable" : "disable");

        Map<String, Object> jsonPayload = new HashMap<>();
        jsonPayload.put("tenant_name", tenantName);
        jsonPayload.put("allowlist_ids", allowlist_ids.getAllowlistIds());

        // <invoke url>/allowlist/{tenantName}/enable - Enable tenant allowlist feature
        // <invoke url>/allowlist/{tenantName}/disable - Disable tenant allowlist feature
        return invokeLambda("POST", actionUrl, jsonPayload, SuccessData.class);
      } catch (Exception e) {
        logger.error("enableOrDisabledTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to enable or disable Tenant allowlist. " + e.getMessage());
      }
    }


    /**
     * An empty map is still passed because invokeLambda always forwards the payload on POST.
     */
    public SuccessData acknowledgeTenantAllowlist() throws ApiException {
      try {
        logger.info("Acknowledging tenant allowlist");
        String tenantName = getTenantName();

        Map<String, Object> jsonPayload = new HashMap<>();
        // There is no payload for this lambda function

        // <invoke url>/allowlist/{tenantName}/acknowledge
        String actionUrl = String.format("/%s/acknowledge", tenantName);
        return invokeLambda("POST", actionUrl, jsonPayload, SuccessData.class);
      } catch (Exception e) {
        logger.error("acknowledgeTenantAllowlist: error - {}", e.getMessage());
        throw ExceptionHelper.getApiException(e, "Failed to acknowledge tenant allowlist. " + e.getMessage());
      }
    }

    /**
     * Read on every call rather than cached, so a change to the shared environment settings is
     * picked up by the next request.
     */
    private String getTenantName(){
      return RunEnvironment.saasEnvVars.tenantName;
    }

    /**
     * A blank tenant name or a blank configured URL is rejected before any connection opens. A
     * null URL makes getApiGatewayPrivateInvokeUrl throw a plain Exception, which ends up in the
     * generic catch instead. Every failure comes out as an ApiException: ones raised here pass
     * through unchanged, and any other exception becomes BAD_GATEWAY carrying the cause's message.
     */
    boolean fetchAIFeaturesAvailability(String tenantName) throws ApiException {
        try {
            logger.trace("{} tenant.fetchAIFeaturesAvailability: start tenantBlank={}", LOG_FILTER_KEYWORD, isBlank(tenantName));
            String baseUrl = getApiGatewayPrivateInvokeUrl();
            if (isBlank(baseUrl) || isBlank(tenantName)) {
                logger.trace("{} tenant.fetchAIFeaturesAvailability: configuration invalid baseUrlBlank={} tenantBlank={}",
                        LOG_FILTER_KEYWORD, isBlank(baseUrl), isBlank(tenantName));
                throw new ApiException(HttpStatus.BAD_GATEWAY, "Platform availability check is not configured");
            }

            // URLEncoder applies form encoding, so a space in the tenant name becomes "+" and a
            // "/" becomes "%2F", which keeps the name to one path segment.
            String encodedTenant = URLEncoder.encode(tenantName, StandardCharsets.UTF_8);
            String endpoint = baseUrl + "/services/" + AI_ADDON_TYPE + "/availability/" + encodedTenant;
            logger.trace("{} tenant.fetchAIFeaturesAvailability: calling endpoint {}", LOG_FILTER_KEYWORD, endpoint);
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            // A 2xx status is read from the input stream and any other status from the error
            // stream. getErrorStream may return null, which is why a null stream is turned into an
            // empty body.
            try (InputStream stream = responseCode >= 200 && responseCode < 300 ? connection.getInputStream() : connection.getErrorStream()) {
                String responseBody = stream == null ? "" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                // Only exactly 200 counts as success here, so a 204 with an empty body is reported
                // as a failure, body included.
                if (responseCode != 200) {
                    logger.debug("{} tenant.fetchAIFeaturesAvailability: addon={} GET availability HTTP {} bodyLength={} body={}",
                            LOG_FILTER_KEYWORD, AI_ADDON_TYPE, responseCode, responseBody.length(), responseBody);
                    throw new ApiException(HttpStatus.BAD_GATEWAY, "Platform availability check failed with status " + responseCode + ": " + responseBody);
                }
                // A body that is not a JSON object makes Gson throw. That exception lands in the
                // generic catch and becomes a BAD_GATEWAY error.
                JsonObject body = JsonParser.parseString(responseBody).getAsJsonObject();
                if (!body.has("isAvailable")) {
                    logger.debug(
                            "{} tenant.fetchAIFeaturesAvailability: addon={} response missing isAvailable bodyLength={}",
                            LOG_FILTER_KEYWORD,
                            AI_ADDON_TYPE,
                            responseBody.length());
                    throw new ApiException(HttpStatus.BAD_GATEWAY, "Platform availability response does not contain isAvailable");
                }

                // Gson's getAsBoolean also accepts a string primitive, so "true" and true both
                // read as available.
                boolean available = body.get("isAvailable").getAsBoolean();
                logger.debug("{} tenant.fetchAIFeaturesAvailability: addon={} HTTP {} isAvailable={} bodyLength={} body={}",
                        LOG_FILTER_KEYWORD, AI_ADDON_TYPE, responseCode, available, responseBody.length(), responseBody);
                logger.trace("{} tenant.fetchAIFeaturesAvailability: services/{}/availability/<tenant> connectTimeoutMs=2000 readTimeoutMs=5000",
                        LOG_FILTER_KEYWORD, AI_ADDON_TYPE);
                return available;
            } finally {
                connection.disconnect();
            }
        } catch (ApiException e) {
            logger.trace("{} tenant.fetchAIFeaturesAvailability: ApiException passthrough {}", LOG_FILTER_KEYWORD, e.getMessage());
            throw e;
        } catch (Exception e) {
            logger.error("{} tenant.fetchAIFeaturesAvailability: Failed to get platform availability", LOG_FILTER_KEYWORD, e);
            throw new ApiException(HttpStatus.BAD_GATEWAY, "Failed to get platform availability: " + e.getMessage());
        }
    }

    /**
     * Sends a JSON body of the form {"tenantName":"t1","action":"enable"} to
     * "/addons/{type}/activate". Any 2xx status counts as success and its body is only logged. The
     * error handling mirrors fetchAIFeaturesAvailability: ApiExceptions raised here pass through
     * and anything else becomes BAD_GATEWAY.
     */
    void activateAIFeatures(String tenantName, boolean active) throws ApiException {
        try {
            logger.trace("{} tenant.activateAIFeatures: start tenantBlank={} active={}", LOG_FILTER_KEYWORD, isBlank(tenantName), active);
            String baseUrl = getApiGatewayPrivateInvokeUrl();
            if (isBlank(baseUrl) || isBlank(tenantName)) {
                logger.trace("{} tenant.activateAIFeatures: configuration invalid baseUrlBlank={} tenantBlank={}",
                        LOG_FILTER_KEYWORD, isBlank(baseUrl), isBlank(tenantName));
                throw new ApiException(HttpStatus.BAD_GATEWAY, "Platform AI activation is not configured");
            }

            String endpoint = baseUrl + "/addons/" + AI_ADDON_TYPE + "/activate";
            logger.trace("{} tenant.activateAIFeatures: calling endpoint {}", LOG_FILTER_KEYWORD, endpoint);
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput must be set before getOutputStream, or the connection refuses to send a
            // request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");

            // tenantName and action ("enable" or "disable").
            Map<String, Object> payload = new HashMap<>();
            payload.put("tenantName", tenantName);
            payload.put("action", active ? ACTIVATE_ACTION_TYPE : DEACTIVATE_ACTION_TYPE);
            logger.trace("{} tenant.activateAIFeatures: calling activate with payload {}" , LOG_FILTER_KEYWORD, payload);

            byte[] requestBody = objectMapper.writeValueAsBytes(payload);

            // Closing the stream through try-with-resources completes the request body before
            // getResponseCode sends the request and waits for the reply.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(requestBody);
            }

            int responseCode = connection.getResponseCode();
            try (InputStream stream = responseCode >= 200 && responseCode < 300 ? connection.getInputStream() : connection.getErrorStream()) {
                String responseBody = stream == null ? "" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                // Unlike the availability check, every status from 200 to 299 is accepted here.
                if (responseCode < 200 || responseCode >= 300) {
                    logger.debug("{} tenant.activateAIFeatures: HTTP {} bodyLength={}", LOG_FILTER_KEYWORD, responseCode, responseBody.length());
                    throw new ApiException(HttpStatus.BAD_GATEWAY, "Platform AI activation failed with status " + responseCode + ": " + responseBody);
                }
                logger.trace("{} tenant.activateAIFeatures: success HTTP {} with response {}", LOG_FILTER_KEYWORD, responseCode, responseBody);
            } finally {
                connection.disconnect();
            }
        } catch (ApiException e) {
            logger.trace("{} tenant.activateAIFeatures: ApiException passthrough {}", LOG_FILTER_KEYWORD, e.getMessage());
            throw e;
        } catch (Exception e) {
            logger.error("{} tenant.activateAIFeatures: Failed to activate AI features in platform", LOG_FILTER_KEYWORD, e);
            throw new ApiException(HttpStatus.BAD_GATEWAY, "Failed to activate AI features in platform: " + e.getMessage());
        }
    }

    /**
     * Whitespace-only text counts as blank, so "  " fails the configuration checks just as null
     * does.
     */
    private boolean isBlank(String value) {
      return value == null || value.trim().isEmpty();
    }

    /**
     * The allowlist base that every invokeLambda URL is built on: the gateway URL followed by
     * "/allowlist".
     */
    private String getApiGatewayAllowlistPrivateInvokeUrl() throws Exception {
      return getApiGatewayPrivateInvokeUrl() + "/allowlist";
    }

    /**
     * A null variable raises a plain Exception, but an empty value is returned as it is and left
     * to the callers' own checks.
     */
    private String getApiGatewayPrivateInvokeUrl() throws Exception {
      String apiGatewayPrivateInvokeUrl = EnvironmentVars.getSystemVariable("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");
      if (apiGatewayPrivateInvokeUrl == null) {
        throw new Exception("API Gateway Private Invoke URL is null");
      }
      return apiGatewayPrivateInvokeUrl;
    }

    /**
     * Repeats the null check of getApiGatewayPrivateInvokeUrl rather than calling it, then appends
     * "/platformdata/urls".
     */
    private String getApiGatewayTenantUrlsPrivateInvokeUrl() throws Exception {
      String apiGatewayPrivateInvokeUrl = EnvironmentVars.getSystemVariable("EXT_API_GATEWAY_PRIVATE_INVOKE_URL");
      if (apiGatewayPrivateInvokeUrl == null) {
        throw new Exception("API Gateway Private Invoke URL is null");
      }
      return apiGatewayPrivateInvokeUrl + "/platformdata/urls";
    }

    /**
     * Builds the full URL as the allowlist base plus actionUrl, for example base +
     * "/allowlist/t1/a1/delete". Only the exact strings "GET" and "POST" are accepted; lowercase
     * or other methods throw IllegalArgumentException. GET sends no body and POST forwards the
     * payload map through RestClient. Whatever comes back is rewritten to camelCase keys and then
     * deserialized into responseType.
     */
    private <T> T invokeLambda(String httpMethod, String actionUrl, Map<String, Object> jsonPayload, Class<T> responseType)
        throws Exception {

      String endpointUrl = getApiGatewayAllowlistPrivateInvokeUrl() + actionUrl;
      logger.info("invoking lambda: method type {}, full URL {}, and JSON payload: {}", httpMethod, endpointUrl, jsonPayload);

      RestClient restClient = new RestClient();
      // The headers object is always empty; any headers the request carries come from RestClient's
      // own defaults.
      HttpHeaders headers = new HttpHeaders();

      String rawJsonResponse;

      if (httpMethod.equals("GET")) {
        rawJsonResponse = restClient.getRequest(endpointUrl, headers, String.class);
      } else if (httpMethod.equals("POST")) {
        rawJsonResponse = restClient.postData(endpointUrl, jsonPayload, headers, String.class);
      } else {
        throw new IllegalArgumentException("Unsupported HTTP method: " + httpMethod);
      }

      logger.info("lambda rawJsonResponse {}", rawJsonResponse);

      // convert to camelCase first, then parse it
      String camelCaseJson = convertSnakeCaseToCamelCase(rawJsonResponse);
      return objectMapper.readValue(camelCaseJson, responseType);
    }

    /**
     * Runs the same conversion and parsing steps as invokeLambda, but takes its JSON from
     * generateMockRawJson instead of the network.
     */
    private <T> T generateMockResponse(String httpMethod, String actionUrl, Map<String, Object> jsonPayload, Class<T> responseType)
        throws Exception {
      logger.debug("Generating mock response for type: {}", responseType.getSimpleName());

      String rawJsonResponse = generateMockRawJson(actionUrl, jsonPayload, responseType);
      String camelCaseJson = convertSnakeCaseToCamelCase(rawJsonResponse);
      return objectMapper.readValue(camelCaseJson, responseType);
    }

    /**
     * Chooses a canned JSON body by the requested response type and then by substrings of
     * actionUrl. Keys are written in snake_case so that they go through the same renaming as real
     * responses.
     */
    private String generateMockRawJson(String actionUrl, Map<String, Object> jsonPayload, Class<?> responseType) {
      logger.debug("Generating mock raw JSON for type: {}", responseType.getSimpleName());

      if (responseType == SuccessData.class) {
        String message;
        if (actionUrl.contains("/create")) {
          message = "Allowlist created successfully";
        } else if (actionUrl.contains("/delete")) {
          message = "Allowlist deleted successfully";
        } else if (actionUrl.contains("/acknowledge")) {
          message = "Tenant allowlist acknowledged successfully";
        } else if (actionUrl.contains("/enable") || actionUrl.matches(".*/[^/]+$")) { // contains enable or any tenant input
          String enabled = (String) jsonPayload.get("enabled");
          if ("true".equalsIgnoreCase(enabled)) {
            message = "Tenant allowlist feature enabled successfully";
          } else {
            message = "Tenant allowlist feature disabled successfully";
          }
        } else {
          message = "Operation completed successfully";
        }

        return "{\"message\":\"" + message + "\"}";

      } else if (responseType == TenantAllowlistItem.class) {

        // Generate TenantAllowlistItem mock data
        StringBuilder json = new StringBuilder("{");

        // In this branch the ID comes from the URL's last segment and the name and IPs are echoed
        // from the payload; the other branch prefers the payload's allowlist_id and returns fixed
        // sample fields.
        if (actionUrl.contains("/update/")) {
          String allowlistId = extractAllowlistIdFromUrl(actionUrl);
          json.append("\"allowlist_id\":\"").append(allowlistId).append("\",");
          String allowlistName = (String) jsonPayload.get("allowlist_name");
          if (allowlistName != null) {
            json.append("\"allowlist_name\":\"").append(allowlistName).append("\",");
          }
          @SuppressWarnings("unchecked")
          List<String> ipAddresses = (List<String>) jsonPayload.get("ip_addresses");
          if (ipAddresses != null) {
            json.append("\"ip_addresses\":[");
            for (int i = 0; i < ipAddresses.size(); i++) {
              json.append("\"").append(ipAddresses.get(i)).append("\"");
              // Puts a comma after every element except the last, so two addresses give ["a","b"].
              if (i < ipAddresses.size() - 1) {
                json.append(",");
              }
            }
            json.append("],");
          }
          json.append("\"enabled\":\"True\"");
        } else {
          String allowlistId = (String) jsonPayload.get("allowlist_id");
          if (allowlistId == null) {
            allowlistId = extractAllowlistIdFromUrl(actionUrl);
          }
          json.append("\"allowlist_id\":\"").append(allowlistId).append("\",");
          json.append("\"allowlist_name\":\"test-allowlist\",");
          json.append("\"description\":\"Mock allowlist description\",");
          json.append("\"enabled\":\"True\",");
          json.append("\"ip_type\":\"IPv4\",");
          json.append("\"ip_addresses\":[\"192.168.1.0/24\",\"10.0.0.0/8\"]");
        }

        json.append("}");
        return json.toString();

      } else if (responseType == TenantAllowlistsResponse.class) {
        // Generate TenantAllowlistsResponse mock data
        StringBuilder json = new StringBuilder("{");
        // The tenant name comes from the shared environment settings, followed by two fixed
        // entries, of which only the first has a description.
        json.append("\"tenant_name\":\"").append(RunEnvironment.saasEnvVars.tenantName).append("\",");
        json.append("\"allowlists\":[");
        json.append("{");
        json.append("\"allowlist_id\":\"allowlist-1\",");
        json.append("\"allowlist_name\":\"allowlist-one\",");
        json.append("\"description\":\"allowlist-one description\",");
        json.append("\"enabled\":\"True\",");
        json.append("\"ip_type\":\"IPv4\",");
        json.append("\"ip_addresses\":[\"192.168.1.0/24\"]");
        json.append("},");
        json.append("{");
        json.append("\"allowlist_id\":\"allowlist-2\",");
        json.append("\"allowlist_name\":\"allowlist-two\",");
        json.append("\"enabled\":\"False\",");
        json.append("\"ip_type\":\"IPv4\",");
        json.append("\"ip_addresses\":[\"10.0.0.0/8\"]");
        json.append("}");
        json.append("]}");
        return json.toString();
      }

      // Any other type gets an empty object, which the lenient mapper turns into an instance with
      // all fields unset.
      logger.warn("Unknown response type for mock: {}", responseType.getSimpleName());
      return "{}";
    }

    /**
     * Rejects a missing wrapper and a null or empty ID list; the IDs themselves are not inspected.
     */
    private void validateAllowlistIds(TenantAllowlistInfo allowlistIds) throws ApiException {
      if (allowlistIds == null) {
        throw new ApiException(HttpStatus.BAD_REQUEST, "The required type 'TenantAllowlistInfo' is missing or empty");
      }
      if (allowlistIds.getAllowlistIds() == null || allowlistIds.getAllowlistIds().isEmpty()) {
        throw new ApiException(HttpStatus.BAD_REQUEST, "The required field 'allowlistIds' is missing or empty");
      }
    }

    /**
     * The checks run in a fixed order, so the first missing field decides the error message. A
     * whitespace-only name or IP type is rejected, while the IP list only has to be non-empty.
     */
    private void validateCreateTenantAllowlistRequest(TenantAllowlistRequest allowlistRequest) throws ApiException {
      if (allowlistRequest == null) {
        throw new ApiException(HttpStatus.BAD_REQUEST, "The required type 'TenantAllowlistRequest' is missing or empty");
      }
      if (allowlistRequest.getAllowlistName() == null || allowlistRequest.getAllowlistName().trim().isEmpty()) {
        throw new ApiException(HttpStatus.BAD_REQUEST, "The required field 'AllowlistName' is missing or empty");
      }
      if (allowlistRequest.getIpAddresses()==null || allowlistRequest.getIpAddresses().isEmpty()){
        throw new ApiException(HttpStatus.BAD_REQUEST,"The required field 'ipAddresses' is missing or empty");
      }
      if (allowlistRequest.getIpType() == null || allowlistRequest.getIpType().trim().isEmpty()){
        throw new ApiException(HttpStatus.BAD_REQUEST,"The required field 'IpType' is missing or empty");
      }
    }

    /**
     * Renames only keys, meaning a quoted name followed by optional spaces and a colon, so equal
     * text inside values is left alone. For example, {"allowlist_id" : "a1"} becomes
     * {"allowlistId":"a1"}. The identity entries such as "enabled" only remove the space before
     * the colon. Because each pattern includes both quotes, keys match whole names, so the
     * HashMap's iteration order does not change the result.
     */
    private String convertSnakeCaseToCamelCase(String snakeCaseJson) {
      Map<String, String> propertyMap = new HashMap<>();
      propertyMap.put("allowlist_id", "allowlistId");
      propertyMap.put("allowlist_name", "allowlistName");
      propertyMap.put("ip_addresses", "ipAddresses");
      propertyMap.put("ip_type", "ipType");
      propertyMap.put("tenant_name", "tenantName");
      propertyMap.put("allowlists", "allowlists");
      propertyMap.put("description", "description");
      propertyMap.put("enabled", "enabled");
      propertyMap.put("message", "message");

      String result = snakeCaseJson;

      for (Map.Entry<String, String> entry : propertyMap.entrySet()) {
        String snakeCase = entry.getKey();
        String camelCase = entry.getValue();

        // "snake_key": -> "camelKey":
        result = result.replaceAll("\"" + snakeCase + "\"\\s*:", "\"" + camelCase + "\":");
      }

      return result;
    }

    /**
     * Returns the text after the last "/": "/t1/a1" gives "a1". String.split drops trailing empty
     * parts, so "/t1/a1/" also gives "a1". A URL of just "/" leaves an empty array and the index
     * -1 throws.
     */
    private String extractAllowlistIdFromUrl(String actionUrl) {
      String[] parts = actionUrl.split("/");
      return parts[parts.length - 1];
    }

}
