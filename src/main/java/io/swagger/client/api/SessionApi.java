package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.AuthenticateCredentials;
import io.swagger.client.model.SuccessData;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client wrapper for the /session endpoints. Every method is a blocking GET that goes through the
 * shared ApiClient.
 */
public class SessionApi {
  private ApiClient apiClient;

  public SessionApi() {
    // Uses the process-wide default client, so settings changed there apply to instances created
    // this way.
    this(Configuration.getDefaultApiClient());
  }

  public SessionApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  /**
   * Replacing the client affects only calls made after this point; a call already in flight keeps
   * the client it started with.
   */
  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /session/TokenExchange
   * 
   * @param clientType
   *          The client type.
   * @param versionString
   *          The EM version.
   * @param osUser
   *          The OS user name.
   * @param osHost
   *          The OS host.
   * @param timeout
   *          The timeout for the created EM token.
   * @param xAmznOidcAccesstoken
   *          Sent as the x-amzn-oidc-accesstoken header.
   * @param xAmznOidcData
   *          Sent as the x-amzn-oidc-data header.
   * @param xxToken
   *          the jwt user token
   * @param idToken
   *          IDToken associated with the user
   * @param selectedRoles
   *          User selected roles.
   * @return AuthenticateCredentials
   * @throws ApiException
   *           if fails to make API call
   */
  public AuthenticateCredentials exchangeJWTWithEMToken(String clientType, String versionString, String osUser, String osHost, String timeout, String xAmznOidcAccesstoken, String xAmznOidcData, String xxToken, String idToken, String selectedRoles) throws ApiException {
    // All of these calls are GET requests, so no body is ever sent.
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/session/TokenExchange";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // Query parameters are added in a fixed order, and each one goes through parameterToPairs,
    // which leaves the handling of null values to ApiClient.
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "clientType", clientType));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "versionString", versionString));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "osUser", osUser));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "osHost", osHost));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "timeout", timeout));

    // A header is added only when its value is non-null. A null argument leaves the header out
    // entirely rather than sending it empty.
    if (xAmznOidcAccesstoken != null)
      localVarHeaderParams.put("x-amzn-oidc-accesstoken", apiClient.parameterToString(xAmznOidcAccesstoken));
    if (xAmznOidcData != null)
      localVarHeaderParams.put("x-amzn-oidc-data", apiClient.parameterToString(xAmznOidcData));
    // The header names here are case-sensitive strings sent exactly as written, including
    // "xxToken" and "idToken".
    if (xxToken != null)
      localVarHeaderParams.put("xxToken", apiClient.parameterToString(xxToken));
    if (idToken != null)
      localVarHeaderParams.put("idToken", apiClient.parameterToString(idToken));
    if (selectedRoles != null)
      localVarHeaderParams.put("selectedRoles", apiClient.parameterToString(selectedRoles));

    

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // The list is empty because no request body is sent; the content type is left to
    // selectHeaderContentType.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // No auth scheme is attached here. The tokens for this exchange travel only in the explicit
    // headers above.
    String[] localVarAuthNames = new String[] {  };

    // The anonymous subclass keeps the generic type at runtime, so the response can be
    // deserialized into AuthenticateCredentials.
    GenericType<AuthenticateCredentials> localVarReturnType = new GenericType<AuthenticateCredentials>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /session/getLogoutUrl
   * 
   * @param xEmSessionId
   *          user token
   * @param xAmznOidcAccesstoken
   *          Sent as the x-amzn-oidc-accesstoken header.
   * @param xAmznOidcData
   *          Sent as the x-amzn-oidc-data header.
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData getLogoutUrl(String xEmSessionId, String xAmznOidcAccesstoken, String xAmznOidcData) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/session/getLogoutUrl";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // Session id and OIDC headers are each optional; any that are null are simply left out of the
    // request.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));
    if (xAmznOidcAccesstoken != null)
      localVarHeaderParams.put("x-amzn-oidc-accesstoken", apiClient.parameterToString(xAmznOidcAccesstoken));
    if (xAmznOidcData != null)
      localVarHeaderParams.put("x-amzn-oidc-data", apiClient.parameterToString(xAmznOidcData));

    

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // Unlike the token exchange and idpLogin, this call attaches the "Bearer" auth scheme
    // configured on ApiClient.
    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /session/idpLogin
   * 
   * @param clientType
   *          The client type.
   * @param versionString
   *          The EM version.
   * @param osUser
   *          The OS user name.
   * @param osHost
   *          The OS host.
   * @param timeout
   *          The timeout for the created EM token.
   * @param xEmIdpValveToken
   *          The idp valve token
   * @return AuthenticateCredentials
   * @throws ApiException
   *           if fails to make API call
   */
  public AuthenticateCredentials idpLogin(String clientType, String versionString, String osUser, String osHost, String timeout, String xEmIdpValveToken) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/session/idpLogin";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // These are the same query parameters as the token exchange, but authentication here rests on
    // the valve token header.
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "clientType", clientType));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "versionString", versionString));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "osUser", osUser));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "osHost", osHost));
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "timeout", timeout));

    if (xEmIdpValveToken != null)
      localVarHeaderParams.put("x-em-idp-valve-token", apiClient.parameterToString(xEmIdpValveToken));

    

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // No auth scheme is attached, so the valve token header is the only credential sent.
    String[] localVarAuthNames = new String[] {  };

    GenericType<AuthenticateCredentials> localVarReturnType = new GenericType<AuthenticateCredentials>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /session/idpLogout
   * 
   * @param url
   *          Sent as the url query parameter.
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData idpLogout(String url) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/session/idpLogout";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The URL is passed as a query parameter and encoded by ApiClient; a null value is handled by
    // parameterToPairs.
    localVarQueryParams.addAll(apiClient.parameterToPairs("", "url", url));

    

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // A Bearer credential is needed here, so the caller must already hold a session.
    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }

  /**
   * GET /session/logout
   * 
   * @param xEmSessionId
   *          user token
   * @param xAmznOidcAccesstoken
   *          Sent as the x-amzn-oidc-accesstoken header.
   * @param xAmznOidcData
   *          Sent as the x-amzn-oidc-data header.
   * @return SuccessData
   * @throws ApiException
   *           if fails to make API call
   */
  public SuccessData logout(String xEmSessionId, String xAmznOidcAccesstoken, String xAmznOidcData) throws ApiException {
    Object localVarPostBody = null;
    
    // create path and map variables
    String localVarPath = "/session/logout";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // form params
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This builds the same headers as getLogoutUrl, but the request goes to /session/logout.
    if (xEmSessionId != null)
      localVarHeaderParams.put("x-em-session-id", apiClient.parameterToString(xEmSessionId));
    if (xAmznOidcAccesstoken != null)
      localVarHeaderParams.put("x-amzn-oidc-accesstoken", apiClient.parameterToString(xAmznOidcAccesstoken));
    if (xAmznOidcData != null)
      localVarHeaderParams.put("x-amzn-oidc-data", apiClient.parameterToString(xAmznOidcData));

    

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    String[] localVarAuthNames = new String[] { "Bearer" };

    GenericType<SuccessData> localVarReturnType = new GenericType<SuccessData>() {};
    return apiClient.invokeAPI(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
  }
  

}
