package io.swagger.workflow_insights.client.api;

import io.swagger.workflow_insights.client.ApiClient;
import io.swagger.workflow_insights.client.ApiException;
import io.swagger.workflow_insights.client.Configuration;
import io.swagger.workflow_insights.client.Pair;
import io.swagger.workflow_insights.client.model.Query;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper that passes a query on to the Workflow Insights search store.
 * The user's EM token goes in the x-em-session-id header.
 */
public class QueryApi {
  /**
   * Not final: after setApiClient, later calls use the new client.
   */
  private ApiClient apiClient;

  public QueryApi() {
    this(Configuration.getDefaultApiClient());
  }

  public QueryApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /query
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @return String
   * @throws ApiException
   *           if fails to make API call
   */
  public String query(Query body, String xEmSessionId) throws ApiException {
    // This is null-checked next. A null body throws before any request is built.
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      // Reports 400 as if the server had refused the call, but nothing was sent.
      throw new ApiException(400, "Missing the required parameter 'body' when calling query");
    }
    
    // create path and map variables
    String localVarPath = "/query";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // With a null token the header is left out, not sent empty.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // The query is always sent as JSON.
    final String[] localVarContentTypes = {
      "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    // Typed as String, so the caller gets the response as text and does any parsing itself.
    GenericType<String> localVarReturnType = new GenericType<String>() {};
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
