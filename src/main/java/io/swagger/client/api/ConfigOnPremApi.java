package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.OnpremSAMLConfig;
import io.swagger.client.model.SuccessData;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the SAML2 settings of the on-premises authorization service.
 * The user's EM token goes in the x-em-session-id header.
 */
public class ConfigOnPremApi {
  /**
   * Every request from this instance goes through this client, so setApiClient changes where later
   * calls are sent and how they are authorised.
   */
  private ApiClient apiClient;

  public ConfigOnPremApi() {
    this(Configuration.getDefaultApiClient());
  }

  public ConfigOnPremApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /config/saml
   * 
   * @param xEmSessionId
   *          user token
   * @return OnpremSAMLConfig
   * @throws ApiException
   *           if fails to make API call
   */
  public OnpremSAMLConfig getSamlConfig(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/config/saml";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // A null token leaves the header out. The request is still sent without it rather than failing
    // here.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // The list is empty because a GET carries no body, so there is no content type to pick.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // The Bearer scheme is applied by the client in addition to the x-em-session-id header.
    String[] localVarAuthNames = new String[] { "Bearer" };

    // The empty anonymous subclass keeps the OnpremSAMLConfig type argument at runtime, which lets
    // the response be read into that class.
    GenericType<OnpremSAMLConfig> localVarReturnType = new GenericType<OnpremSAMLConfig>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * POST /config/saml
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @param annotationNote
   *          audit annotation note
   * @param annotationCategory
   *          audit annotation category
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData setSamlConfig(OnpremSAMLConfig body, String xEmSessionId, String annotationNote, String annotationCategory) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      // This check runs before the request is built. A null body fails locally with status 400 and
      // nothing is sent.
      throw new ApiException(400, "Missing the required parameter 'body' when calling setSamlConfig");
    }
    
    // create path and map variables
    String localVarPath = "/config/saml";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The audit note and category travel as query parameters, not in the JSON body.
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationNote", annotationNote));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationCategory", annotationCategory));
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
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
