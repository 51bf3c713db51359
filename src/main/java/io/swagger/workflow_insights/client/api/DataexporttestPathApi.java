package io.swagger.workflow_insights.client.api;

import io.swagger.workflow_insights.client.ApiClient;
import io.swagger.workflow_insights.client.ApiException;
import io.swagger.workflow_insights.client.Configuration;
import io.swagger.workflow_insights.client.Pair;
import io.swagger.workflow_insights.client.model.PathToCheck;
import io.swagger.workflow_insights.client.model.TestPathResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the check of a data export target path.
 * The user's EM token goes in the x-em-session-id header.
 */
public class DataexporttestPathApi {
  /**
   * Not final: after setApiClient, later calls use the new client.
   */
  private ApiClient apiClient;

  public DataexporttestPathApi() {
    this(Configuration.getDefaultApiClient());
  }

  public DataexporttestPathApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /dataexport/testPath
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @return TestPathResponse
   * @throws ApiException
   *           if fails to make API call
   */
  public TestPathResponse testPath(PathToCheck body, String xEmSessionId) throws ApiException {
    // This is null-checked next. A null body throws before any header or path is built.
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      // Reports 400 as if the server had rejected the call, but no request was sent. Only the
      // wrapper object is checked; its path may still be null.
      throw new ApiException(400, "Missing the required parameter 'body' when calling testPath");
    }
    
    // create path and map variables
    String localVarPath = "/dataexport/testPath";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // With a null token the header is left out entirely, not sent empty.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // The body is always sent as JSON.
    final String[] localVarContentTypes = {
      "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    // The empty anonymous subclass keeps the type argument at runtime, so the response can be read
    // as this model.
    GenericType<TestPathResponse> localVarReturnType = new GenericType<TestPathResponse>() {};
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
