/*
 * Reads the Workflow Insights status with a GET to /status and returns the reply as a
 * WorkflowInsightsStatus. Each call builds its own parameter holders and adds the session header
 * when a token is given. It then passes them, with the path, method and accepted media type, to
 * the held ApiClient's invokeAPI. Calls go through whichever client is held at that moment, so
 * setApiClient affects only later calls.
 */
package io.swagger.workflow_insights.client.api;

import io.swagger.workflow_insights.client.ApiClient;
import io.swagger.workflow_insights.client.ApiException;
import io.swagger.workflow_insights.client.Configuration;
import io.swagger.workflow_insights.client.Pair;
import io.swagger.workflow_insights.client.model.WorkflowInsightsStatus;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the Workflow Insights status.
 * The user's EM token goes in the x-em-session-id header.
 */
public class StatusApi {
  /**
   * Set to the static default from Configuration when the no-argument constructor is used, so
   * every StatusApi built that way shares the same client object.
   */
  private ApiClient apiClient;

  public StatusApi() {
    this(Configuration.getDefaultApiClient());
  }

  public StatusApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /status
   * 
   * @param xEmSessionId
   *          user token
   * @return WorkflowInsightsStatus
   * @throws ApiException
   *           if fails to make API call
   */
  public WorkflowInsightsStatus getStatus(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/status";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // A null token means no x-em-session-id header at all; the call still goes on to invokeAPI
    // with the remaining values.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // Empty because no body is sent with this GET.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    // The empty-bodied anonymous subclass lets GenericType capture WorkflowInsightsStatus, which
    // erasure would otherwise lose.
    GenericType<WorkflowInsightsStatus> localVarReturnType = new GenericType<WorkflowInsightsStatus>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
