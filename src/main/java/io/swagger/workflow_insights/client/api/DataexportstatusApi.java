/*
 * Fetches the data export status with a GET to /dataexport/status and returns the JSON reply as a
 * DataExportStatusResponse. Each call builds fresh parameter holders, adds the session header when
 * a token is given, and hands everything to the held ApiClient's invokeAPI. The client is fixed at
 * construction and can be swapped with setApiClient; only calls made after the swap use the new
 * client.
 */
package io.swagger.workflow_insights.client.api;

import io.swagger.workflow_insights.client.ApiClient;
import io.swagger.workflow_insights.client.ApiException;
import io.swagger.workflow_insights.client.Configuration;
import io.swagger.workflow_insights.client.Pair;
import io.swagger.workflow_insights.client.model.DataExportStatusResponse;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the data export status.
 * The user's EM token goes in the x-em-session-id header.
 */
public class DataexportstatusApi {
  /**
   * Shared by every call. The no-argument constructor sets it to the single static client from
   * Configuration, so settings changed on that client reach all API objects built that way.
   */
  private ApiClient apiClient;

  public DataexportstatusApi() {
    this(Configuration.getDefaultApiClient());
  }

  public DataexportstatusApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /dataexport/status
   * 
   * @param xEmSessionId
   *          user token
   * @return DataExportStatusResponse
   * @throws ApiException
   *           if fails to make API call
   */
  public DataExportStatusResponse status(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/dataexport/status";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // With a null token the header is left out entirely rather than sent empty.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // Left empty because this GET carries no body: localVarPostBody stays null.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    // The anonymous subclass keeps the type argument at runtime, so invokeAPI can read the reply
    // as a DataExportStatusResponse.
    GenericType<DataExportStatusResponse> localVarReturnType = new GenericType<DataExportStatusResponse>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
