package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AnnotationData;
import io.swagger.client.model.CognitoGroupData;
import io.swagger.client.model.CreateOrUpdateUserData;
import io.swagger.client.model.ExternalUserData;
import io.swagger.client.model.IdpData;
import io.swagger.client.model.IntegrationData;
import io.swagger.client.model.SamlMetaData;
import io.swagger.client.model.SuccessData;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the account service: external users, their groups and the SAML2 IdP.
 * The user's EM token goes in the x-em-session-id header.
 */
public class ConfigApi {
  private ApiClient apiClient;

  public ConfigApi() {
    this(Configuration.getDefaultApiClient());
  }

  public ConfigApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /config/authorization/externaluser
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @param sendInvitation
   *          send the new user an invitation mail
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData addCognitoUser(CreateOrUpdateUserData body, String xEmSessionId, String sendInvitation) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      throw new ApiException(400, "Missing the required parameter 'body' when calling addCognitoUser");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/externaluser";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    localVarQueryParams.addAll(apiClient.parameterToPairs("", "sendInvitation", sendInvitation));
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

  /**
   * POST /config/authorization/group/{groupName}
   * 
   * @param groupName
   *          The groupName.
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData createGroup(String groupName, AnnotationData body, String xEmSessionId) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'groupName' is set
    if (groupName == null) {
      throw new ApiException(400, "Missing the required parameter 'groupName' when calling createGroup");
    }
    
    // verify the required parameter 'body' is set
    if (body == null) {
      throw new ApiException(400, "Missing the required parameter 'body' when calling createGroup");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/group/{groupName}"
      .replaceAll("\\{" + "groupName" + "\\}", apiClient.escapeString(groupName.toString()));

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
    return apiClient.invokeAPI(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * POST /config/saml/idp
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
  public SuccessData createOrUpdateSamlIDP(SamlMetaData body, String xEmSessionId, String annotationNote, String annotationCategory) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      throw new ApiException(400, "Missing the required parameter 'body' when calling createOrUpdateSamlIDP");
    }
    
    // create path and map variables
    String localVarPath = "/config/saml/idp";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

  /**
   * DELETE /config/authorization/group/{groupName}
   * 
   * @param groupName
   *          The groupName.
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
  public SuccessData deleteGroup(String groupName, String xEmSessionId, String annotationNote, String annotationCategory) throws ApiException {
    Object localVarPostBody = null;
    
    // verify the required parameter 'groupName' is set
    if (groupName == null) {
      throw new ApiException(400, "Missing the required parameter 'groupName' when calling deleteGroup");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/group/{groupName}"
      .replaceAll("\\{" + "groupName" + "\\}", apiClient.escapeString(groupName.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationNote", annotationNote));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationCategory", annotationCategory));
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * DELETE /config/authorization/externaluser/{username}
   * 
   * @param username
   *          The username.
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
  public SuccessData deleteUser(String username, String xEmSessionId, String annotationNote, String annotationCategory) throws ApiException {
    Object localVarPostBody = null;
    
    // verify the required parameter 'username' is set
    if (username == null) {
      throw new ApiException(400, "Missing the required parameter 'username' when calling deleteUser");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/externaluser/{username}"
      .replaceAll("\\{" + "username" + "\\}", apiClient.escapeString(username.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationNote", annotationNote));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "annotationCategory", annotationCategory));
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "DELETE", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * PUT /config/saml/idps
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
  public SuccessData enableOrDisableIDP(List<IdpData> body, String xEmSessionId, String annotationNote, String annotationCategory) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      throw new ApiException(400, "Missing the required parameter 'body' when calling enableOrDisableIDP");
    }
    
    // create path and map variables
    String localVarPath = "/config/saml/idps";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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
    return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/saml/idps
   * 
   * @param xEmSessionId
   *          user token
   * @return List<IdpData>
   * @throws ApiException
   *           if fails to make API call
   */
  public List<IdpData> getAllProviders(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/config/saml/idps";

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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<List<IdpData>> localVarReturnType = new GenericType<List<IdpData>>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/authorization/externalusers
   * 
   * @param xEmSessionId
   *          user token
   * @return List<ExternalUserData>
   * @throws ApiException
   *           if fails to make API call
   */
  public List<ExternalUserData> getAllUsers(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/config/authorization/externalusers";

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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<List<ExternalUserData>> localVarReturnType = new GenericType<List<ExternalUserData>>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/authorization/group/{groupName}
   * 
   * @param groupName
   *          The groupName.
   * @param xEmSessionId
   *          user token
   * @return CognitoGroupData
   * @throws ApiException
   *           if fails to make API call
   */
  public CognitoGroupData getGroup(String groupName, String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // verify the required parameter 'groupName' is set
    if (groupName == null) {
      throw new ApiException(400, "Missing the required parameter 'groupName' when calling getGroup");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/group/{groupName}"
      .replaceAll("\\{" + "groupName" + "\\}", apiClient.escapeString(groupName.toString()));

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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<CognitoGroupData> localVarReturnType = new GenericType<CognitoGroupData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/saml/metadata
   * 
   * @param xEmSessionId
   *          user token
   * @return String
   * @throws ApiException
   *           if fails to make API call
   */
  public String getMetadataForSaml(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/config/saml/metadata";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));

    final String[] localVarAccepts = {
      "text/plain"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<String> localVarReturnType = new GenericType<String>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/saml/integration
   * 
   * @param xEmSessionId
   *          user token
   * @return IntegrationData
   * @throws ApiException
   *           if fails to make API call
   */
  public IntegrationData getUrlForSaml(String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/config/saml/integration";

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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<IntegrationData> localVarReturnType = new GenericType<IntegrationData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /config/authorization/externaluser/{username}
   * 
   * @param username
   *          The username.
   * @param xEmSessionId
   *          user token
   * @return ExternalUserData
   * @throws ApiException
   *           if fails to make API call
   */
  public ExternalUserData getUser(String username, String xEmSessionId) throws ApiException {
    Object localVarPostBody = null;
    
    // verify the required parameter 'username' is set
    if (username == null) {
      throw new ApiException(400, "Missing the required parameter 'username' when calling getUser");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/externaluser/{username}"
      .replaceAll("\\{" + "username" + "\\}", apiClient.escapeString(username.toString()));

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
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<ExternalUserData> localVarReturnType = new GenericType<ExternalUserData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * PUT /config/authorization/externaluser
   * 
   * @param body
   *          request body
   * @param xEmSessionId
   *          user token
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData updateCognitoUser(CreateOrUpdateUserData body, String xEmSessionId) throws ApiException {
    Object localVarPostBody = body;
    
    // verify the required parameter 'body' is set
    if (body == null) {
      throw new ApiException(400, "Missing the required parameter 'body' when calling updateCognitoUser");
    }
    
    // create path and map variables
    String localVarPath = "/config/authorization/externaluser";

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
    return apiClient.invokeAPI(localVarPath, "PUT", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
}
