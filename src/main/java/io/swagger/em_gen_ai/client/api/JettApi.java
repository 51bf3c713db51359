package io.swagger.em_gen_ai.client.api;

import io.swagger.em_gen_ai.client.ApiClient;
import io.swagger.em_gen_ai.client.ApiException;
import io.swagger.em_gen_ai.client.Configuration;
import io.swagger.em_gen_ai.client.Pair;
import io.swagger.em_gen_ai.client.model.ProviderConfDataToCheck;
import io.swagger.em_gen_ai.client.model.ProviderMetadataObject;
import io.swagger.em_gen_ai.client.model.SuccessData;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the Jett AI service: provider UI schema, reload and connectivity test.
 * The user's EM token goes in the x-em-session-id header.
 */
public class JettApi {
  /**
   * Not final: after setApiClient, calls go to the new client's base path and default headers.
   */
  private ApiClient apiClient;

  /**
   * All instances built this way share the default client's base path and headers.
   */
  public JettApi() {
    this(Configuration.getDefaultApiClient());
  }

  public JettApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /jett/uiSchema
   * 
   * @param xEmSessionId
   *          user token
   * @param language
   *          language of the UI schema texts
   * @return ProviderMetadataObject
   * @throws ApiException
   *           if fails to make API call
   */
  public ProviderMetadataObject getUiSchema(String xEmSessionId, String language) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/jett/uiSchema";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // Adds nothing when language is null, so no language parameter is sent.
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "language", language));
    // Without a token no x-em-session-id header is sent, and the "Bearer" auth name adds none
    // either.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // Empty, so application/json is chosen, though a GET sends no body anyway.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    // The anonymous subclass keeps the generic type at runtime so that the body can be read as
    // ProviderMetadataObject.
    GenericType<ProviderMetadataObject> localVarReturnType = new GenericType<ProviderMetadataObject>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * POST /jett/reloadData
   * 
   * @param xEmSessionId
   *          user token
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData reloadData(String xEmSessionId) throws ApiException {
    // No body, so ApiClient sends a POST with an empty string entity.
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/jett/reloadData";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    // The list is empty, so the empty body is declared as application/json.
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * POST /jett/testConnectivity
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData testConnectivity(ProviderConfDataToCheck body, String xEmSessionId) throws ApiException {
    // Written as JSON by the client's ObjectMapper, which leaves out nulls, so a null config is
    // sent as {}.
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      // Checked before any request, so this 400 is set locally and is not a server reply.
      throw new ApiException(400, "Missing the required parameter 'body' when calling testConnectivity");
    }
    
    // create path and map variables
    String localVarPath = "/jett/testConnectivity";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    // Returns null for a 204 or an empty 2xx body. Any other status throws ApiException.
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
