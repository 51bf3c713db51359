/*
 * Sends job actions, job-log requests, variable updates and FIFO queue operations to an EM/CTM
 * request service over HTTP, and reads back their results. Each URL is built either on a fixed
 * in-cluster SaaS host or on the caller's server URL behind an on-prem proxy prefix, depending on
 * RunEnvironment.isSaas(). Typed request models are converted to a Map by Jackson and posted with
 * the session token in an "x-em-session-id" header. Most posts return an ApiGtwSession. The
 * log-by-date and set-not-ok operations also have a poll method that issues a GET for the request
 * id. The set-not-ok poll unwraps a JSON string nested in the response body.
 */
package com.zaldetra.controlm.services.server.comm.ecrs;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.comm.rest.RestClient.RestClientResponseEntity;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.saas.RunEnvironment;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.model.ApiGtwSession;
import io.swagger.model.CtmLogEmRequest;
import io.swagger.model.CtmLogJobsByDateParameters;
import io.swagger.model.CtmLogJobsResults;
import io.swagger.model.EMBasicActiveRequestParameters;
import io.swagger.model.EMDefaultRequestParameters;
import io.swagger.model.EmOrderFolderParameters;
import io.swagger.model.FifoQueueCleanWrapper;
import io.swagger.model.FifoQueueCreateWrapper;
import io.swagger.model.FifoQueueDeleteWrapper;
import io.swagger.model.FifoQueueListResponse;
import io.swagger.model.FifoQueueListValuesResponse;
import io.swagger.model.FifoQueueListValuesWrapper;
import io.swagger.model.FifoQueueListWrapper;
import io.swagger.model.FifoQueuePopValueWrapper;
import io.swagger.model.FifoQueuePushValuesWrapper;
import io.swagger.model.FifoQueueQueryActiveJobsResponse;
import io.swagger.model.FifoQueueQueryActiveJobsWrapper;
import io.swagger.model.FifoQueueQueryDefinitionJobsResponse;
import io.swagger.model.FifoQueueQueryDefinitionJobsWrapper;
import io.swagger.model.FifoQueueRemoveValueWrapper;
import io.swagger.model.FifoQueueSystemLimitsResponse;
import io.swagger.model.FifoQueueSystemLimitsWrapper;
import io.swagger.model.FifoQueueUpdateWrapper;
import io.swagger.model.GlobalVariablesDelGetData;
import io.swagger.model.GlobalVariablesSetData;
import io.swagger.model.LogJobParameters;
import io.swagger.model.PoolVariablesDelGetData;
import io.swagger.model.PoolVariablesSetData;
import io.swagger.model.RequestParametersWrapperEMDefaultRequestParametersLogJobParameters;
import io.swagger.model.RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter;
import io.swagger.model.SetNotOkCtmParameters;
import io.swagger.model.SetNotOkRequestParameters;
import io.swagger.model.SuccessData;
import io.swagger.model.WhyJobParameters;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URIBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.util.UriUtils;

/**
 * Class for routing the ECRS requests
 */
public class ECRSRestClient {
  /**
   * Every path ends with "/", so a query string is appended after the slash, e.g. WHY_PATH +
   * "?userRequestId=r1" gives "/ctm/jobaction/why/?userRequestId=r1"; SETNOTOK_PATH is used both
   * for posting (followed by ctm and order segments) and for polling (followed by the request id).
   */
  public static final String WHY_PATH = "/ctm/jobaction/why/";
  public static final String LOG_PATH = "/ctm/jobaction/log/";
  public static final String RUN_PATH = "/ctm/jobaction/order/";
  public static final String SETNOTOK_PATH = "/ctm/jobaction/setnotok/";
  public static final String SET_GLOBAL_VARIABLES_PATH = "/ctm/setglobalvariables/";
  public static final String DEL_GLOBAL_VARIABLES_PATH = "/ctm/delglobalvariables/";
  public static final String GET_GLOBAL_VARIABLES_PATH = "/ctm/getglobalvariables/";
  public static final String SET_POOL_VARIABLES_PATH = "/ctm/setpoolvariables/";
  public static final String DEL_POOL_VARIABLES_PATH = "/ctm/delpoolvariables/";
  public static final String GET_POOL_VARIABLES_PATH = "/ctm/getpoolvariables/";
  public static final String CREATE_FIFO_QUEUE_PATH = "/ctm/fifoqueue/create/";
  public static final String UPDATE_FIFO_QUEUE_PATH = "/ctm/fifoqueue/update/";
  public static final String DELETE_FIFO_QUEUE_PATH = "/ctm/fifoqueue/delete/";
  public static final String PUSH_VALUES_FIFO_QUEUE_PATH = "/ctm/fifoqueue/pushvalues/";
  public static final String REMOVE_VALUES_FIFO_QUEUE_PATH = "/ctm/fifoqueue/removevalue/";
  public static final String CLEAN_FIFO_QUEUE_PATH = "/ctm/fifoqueue/clean/";
  public static final String POP_VALUE_FIFO_QUEUE_PATH = "/ctm/fifoqueue/popvalue/";

  /**
   * Base URL used in SaaS mode; there the caller's serverUrl is ignored entirely.
   */
  private static final String SAAS_REQUEST_SERVICE_URL = "http://request-service";
  /**
   * Inserted between the server URL and the sub path on-prem; since it starts with "/", a
   * serverUrl ending in "/" produces a doubled slash.
   */
  private static final String ON_PREM_PROXY_PREFIX = "/services-proxy/EmCtmRequestService";

  public static final int SLEEP_TIME_FOR_POOL = 200;

  private static final Logger logger = LoggerFactory.getLogger(ECRSRestClient.class.getName());

  /**
   * Plain string concatenation with no encoding, so the sub path must already carry its own
   * leading slash and query; on-prem, serverUrl S with subPath
   * "/ctm/fifoqueue/clean/?userRequestId=7" yields S +
   * "/services-proxy/EmCtmRequestService/ctm/fifoqueue/clean/?userRequestId=7", while SaaS yields
   * the SaaS base plus the same subPath.
   */
  private static String buildEcrsUrl(String serverUrl, String subPath) {
    if (RunEnvironment.isSaas()) {
      return SAAS_REQUEST_SERVICE_URL + subPath;
    }
    return serverUrl + ON_PREM_PROXY_PREFIX + subPath;
  }

  /**
   * Reads the property on every call with false as the default value, and logs the value read at
   * debug level each time.
   */
  public static boolean isRequestServiceDisabled() {
    boolean disable = EmbeddedJettyBase.getBooleanProperty("disable.request.service", false);
    logger.debug("property 'disable.request.service' is set to {}", disable);
    return disable;// Disable requests. (true = disable).
  }

  /**
   * Shorthand for the generic post with ApiGtwSession as the response type; most post methods
   * below go through it.
   */
  public static ApiGtwSession postRequest(String path, Object requestParams, String token)
      throws Exception {
    return postRequest(path, requestParams, token, ApiGtwSession.class);
  }

  /**
   * A new RestClient and ObjectMapper are created per call, so calls share no client state; the
   * payload is serialized by Jackson's property rules for the model and sent as a Map, and any
   * failure from conversion or from postData propagates to the caller.
   */
  public static <T> T postRequest(String path, Object requestParams, String token,
      Class<T> responseClass) throws Exception {
    RestClient restClient = new RestClient();
    Map<String, Object> requestParamsMap =
        new ObjectMapper().convertValue(requestParams, Map.class);
    HttpHeaders headers = new HttpHeaders();
    // The token is the only header sent on posts; unlike GETs, no ctm name header is added here.
    headers.add("x-em-session-id", token);
    return restClient.postData(path, requestParamsMap, headers, responseClass);
  }

  /**
   * Takes an already complete URL; the ctm header is added only when ctmName is non-null and not
   * blank, so "" or "  " sends no header, while the session header is always sent. The full
   * response is returned so callers can inspect the status code.
   */
  public static <T> RestClientResponseEntity<T> getResult(String url, String token, String ctmName,
      Class<T> responseClass) throws Exception {
    HttpHeaders headers = new HttpHeaders();
    if (ctmName != null && !ctmName.isBlank()) {
      headers.add("x-em-ctmname", ctmName);
    }
    headers.add("x-em-session-id", token);

    logger.debug("Request url (using uri) is:{}", url);
    return new RestClient().getRequestWithFullResponse(url, headers, responseClass);
  }

  /**
   * Appends sessionId to path with no separator, so path must end with "/": path WHY_PATH and
   * sessionId "42" become "/ctm/jobaction/why/42" before the environment prefix is applied.
   */
  public static <T> RestClientResponseEntity<T> getResult(String serverUrl, String path,
      String sessionId, String token, String ctmName, Class<T> responseClass) throws Exception {
    String requestPath = buildEcrsUrl(serverUrl, path + sessionId);
    logger.debug("Request url is:{}", requestPath);
    return getResult(requestPath, token, ctmName, responseClass);
  }

  public static ApiGtwSession postRequestWhy(String serverUrl, String requestId, String token,
      String orderId, EMDefaultRequestParameters emDefaultRequestParameters) throws Exception {
    // requestId is concatenated into the query unencoded, so characters such as "&" or spaces in
    // it reach the URL as-is.
    String path =
        buildEcrsUrl(serverUrl, WHY_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);

    // The payload pairs the caller's EM parameters with a CTM part that holds only the order id.
    RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter requestParams =
        new RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter();
    requestParams.setEmParameters(emDefaultRequestParameters);
    WhyJobParameters ctmParameters = new WhyJobParameters();
    ctmParameters.setOrderId(orderId);
    requestParams.setCtmParameters(ctmParameters);

    return postRequest(path, requestParams, token);

  }

  public static ApiGtwSession postRequestLog(String serverUrl, String requestId, String token,
      String orderId, EMDefaultRequestParameters emDefaultRequestParameters) throws Exception {
    // Same shape as the why request, but aimed at LOG_PATH and carrying LogJobParameters.
    String path =
        buildEcrsUrl(serverUrl, LOG_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);

    RequestParametersWrapperEMDefaultRequestParametersLogJobParameters requestParams =
        new RequestParametersWrapperEMDefaultRequestParametersLogJobParameters();
    requestParams.setEmParameters(emDefaultRequestParameters);
    LogJobParameters ctmParameters = new LogJobParameters();
    ctmParameters.setOrderId(orderId);
    requestParams.setCtmParameters(ctmParameters);

    return postRequest(path, requestParams, token);

  }

  public static ApiGtwSession postRequestLogAccordingToDateTime(String serverUrl, String requestId, String token, String ctm, String from, String to,
                                                                Annotation anno) throws Exception{
    // Builds the URL with URIBuilder instead of buildEcrsUrl; the path has no leading slash and,
    // on-prem, carries the proxy prefix inline.
    serverUrl = RunEnvironment.isSaas() ? "http://request-service" : serverUrl;
    String uriPath = (RunEnvironment.isSaas() ? "" : "services-proxy/EmCtmRequestService/") + "ctm/jobaction/log/bydate/";

    // setPath replaces any path already present in serverUrl, and addParameters encodes requestId
    // as a proper query parameter, unlike the concatenated queries elsewhere in this class.
    URIBuilder uriBuilder = new URIBuilder(serverUrl).setPath(uriPath).addParameters(List.of(
        new BasicNameValuePair("userRequestId", requestId)
    ));
    URI path = uriBuilder.build();

    logger.debug("Request url is:{}", path.toString());

    // create request payload
    EMBasicActiveRequestParameters emParm = new EMBasicActiveRequestParameters();
    emParm.setCtmName(ctm);
    emParm.setAnnotationCategory(anno.getSubject());
    emParm.setAnnotationNotes(anno.getDescription());

    CtmLogJobsByDateParameters ctmParm = new CtmLogJobsByDateParameters();
    ctmParm.setFromDateTime(from);
    ctmParm.setToDateTime(to);

    CtmLogEmRequest requestParams = new CtmLogEmRequest();
    requestParams.setEmParameters(emParm);
    requestParams.setCtmParameters(ctmParm);

    return postRequest(path.toString(), requestParams, token);
  }


  /**
   * Polls the result of a log-by-date post by putting requestId as the last path segment and
   * issuing a GET with the ctm name header.
   */
  public static RestClientResponseEntity<CtmLogJobsResults> pollRequestLogAccordingToDateTime (String serverUrl, String requestId, String token,
                                                                                               String ctm, Annotation anno) throws Exception {
    serverUrl = RunEnvironment.isSaas() ? "http://request-service" : serverUrl;
    String uriPath = (RunEnvironment.isSaas() ? "" : "services-proxy/EmCtmRequestService/") + "ctm/jobaction/log/bydate/" + requestId;

    URIBuilder uriBuilder = new URIBuilder(serverUrl).setPath(uriPath);
    URI uri = uriBuilder.build();

    logger.debug("Request url is:{}", uri.toString());

    RestClientResponseEntity<CtmLogJobsResults> jobsLogResult = getResult(uri.toString(), token, ctm, CtmLogJobsResults.class);
    // Any 2xx status returns the whole response; every other status becomes an ApiException whose
    // message ends with the status code.
    if (jobsLogResult.getStatusCode().is2xxSuccessful()) {
      return jobsLogResult;
    } else {
      throw ExceptionHelper.getApiException("error polling for log" + jobsLogResult.getStatusCode());
    }
  }


  public static ApiGtwSession postRequestCreateFifoQueue(String serverUrl, String requestId, String token,
                                                         FifoQueueCreateWrapper queueCreateWrapper) throws Exception {
    // Each FIFO post from here to the clean operation follows one pattern: sub path plus
    // "?userRequestId=" plus the raw requestId, the caller's wrapper posted unchanged, and an
    // ApiGtwSession parsed from the reply.
    String path =
        buildEcrsUrl(serverUrl, CREATE_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);

    return postRequest(path, queueCreateWrapper, token);
  }
  public static ApiGtwSession postRequestUpdateFifoQueue(String serverUrl, String requestId, String token,
                                                         FifoQueueUpdateWrapper queueUpdateWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, UPDATE_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueUpdateWrapper, token);
  }
  public static ApiGtwSession postRequestDeleteFifoQueue(String serverUrl, String requestId, String token,
                                                         FifoQueueDeleteWrapper queueDeleteWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, DELETE_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueDeleteWrapper, token);
  }
  public static ApiGtwSession postRequestPushValuesFifoQueue(String serverUrl, String requestId, String token,
                                                             FifoQueuePushValuesWrapper queuePushValuesWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, PUSH_VALUES_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queuePushValuesWrapper, token);
  }
  public static ApiGtwSession postRequestRemoveValuesFifoQueue(String serverUrl, String requestId, String token,
                                                               FifoQueueRemoveValueWrapper queueRemoveValueWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, REMOVE_VALUES_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueRemoveValueWrapper, token);
  }
  public static ApiGtwSession postRequestPopValueFromFifoQueue(String serverUrl, String requestId, String token,
                                                               FifoQueuePopValueWrapper queuePopValueWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, POP_VALUE_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queuePopValueWrapper, token);
  }
  public static ApiGtwSession postRequestCleanFifoQueue(String serverUrl, String requestId, String token,
                                                        FifoQueueCleanWrapper fifoQueueCleanWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, CLEAN_FIFO_QUEUE_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, fifoQueueCleanWrapper, token);
  }
  public static FifoQueueListResponse postRequestGetListOfFifoQueues(String serverUrl, String requestId, String token,
                                                                     FifoQueueListWrapper queueListWrapper) throws Exception {
    // The list and query operations below use inline path literals and parse the reply straight
    // into a dedicated response model instead of ApiGtwSession.
    String path =
        buildEcrsUrl(serverUrl, "/ctm/fifoqueue/list/" + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueListWrapper, token, FifoQueueListResponse.class);
  }
  public static FifoQueueListValuesResponse postRequestGetListFifoQueueValues(String serverUrl, String requestId, String token,
                                                                              FifoQueueListValuesWrapper queueListValuesWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, "/ctm/fifoqueue/listvalues/" + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueListValuesWrapper, token, FifoQueueListValuesResponse.class);
  }
  public static FifoQueueQueryActiveJobsResponse postRequestGetFifoQueueActiveJobs(String serverUrl, String requestId, String token,
                                                                                   FifoQueueQueryActiveJobsWrapper queueQueryActiveJobsWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, "/ctm/fifoqueue/queryactivejobs/" + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueQueryActiveJobsWrapper, token, FifoQueueQueryActiveJobsResponse.class);
  }

  public static FifoQueueQueryDefinitionJobsResponse postRequestGetFifoQueuedefinitionJobs(String serverUrl, String requestId, String token,
                                                                                           FifoQueueQueryDefinitionJobsWrapper queueQueryDefinitionJobsWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, "/ctm/fifoqueue/querydefinitionjobs/" + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueQueryDefinitionJobsWrapper, token, FifoQueueQueryDefinitionJobsResponse.class);
  }
  public static FifoQueueSystemLimitsResponse postRequestGetFifoQueueSystemLimits(String serverUrl, String requestId, String token,
                                                                                  FifoQueueSystemLimitsWrapper queueSystemLimitsWrapper) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, "/ctm/fifoqueue/systemlimits/" + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, queueSystemLimitsWrapper, token, FifoQueueSystemLimitsResponse.class);
  }

  //  /ctm/setglobalvariables/
  public static ApiGtwSession postRequestSetGlobalVariables(String serverUrl, String requestId, String token,
                                                            GlobalVariablesSetData variablesData) throws Exception {
    // Global variable set, delete and get all return ApiGtwSession; delete and get share the
    // GlobalVariablesDelGetData payload type and differ only in the path.
    String path =
        buildEcrsUrl(serverUrl, SET_GLOBAL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesData, token);
  }

  //  /ctm/delglobalvariables/
  public static ApiGtwSession postRequestDelGlobalVariables(String serverUrl, String requestId, String token,
                                                            GlobalVariablesDelGetData variablesDelData) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, DEL_GLOBAL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesDelData, token);
  }

  //  /ctm/getglobalvariables/
  public static ApiGtwSession postRequestGetGlobalVariables(String serverUrl, String requestId, String token,
                                                            GlobalVariablesDelGetData variablesGetData) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, GET_GLOBAL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesGetData, token);
  }

  //  /ctm/setpoolvariables/
  public static ApiGtwSession postRequestSetPoolVariables(String serverUrl, String requestId, String token,
                                                          PoolVariablesSetData variablesData) throws Exception {
    // Pool variable operations mirror the global ones, with PoolVariablesDelGetData shared by
    // delete and get.
    String path =
        buildEcrsUrl(serverUrl, SET_POOL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesData, token);
  }

  //  /ctm/delpoolvariables/
  public static ApiGtwSession postRequestDelPoolVariables(String serverUrl, String requestId, String token,
                                                          PoolVariablesDelGetData variablesDelData) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, DEL_POOL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesDelData, token);
  }

  //  /ctm/getpoolvariables/
  public static ApiGtwSession postRequestGetPoolVariables(String serverUrl, String requestId, String token,
                                                          PoolVariablesDelGetData variablesGetData) throws Exception {
    String path =
        buildEcrsUrl(serverUrl, GET_POOL_VARIABLES_PATH + "?userRequestId=" + requestId);
    logger.debug("Request url is:{}", path);
    return postRequest(path, variablesGetData, token);
  }

  public static ApiGtwSession postRequestSetNotOk(String serverUrl,
                                                  String userRequestId,
                                                  String token,
                                                  String ctmName,
                                                  String orderId,
                                                  EMDefaultRequestParameters emParams) throws Exception {
    // Both ctm name and order id become path segments, so they are encoded per segment: a space
    // becomes "%20" and a "/" becomes "%2F", so neither value can add extra path levels.
    String encodedCtm = UriUtils.encodePathSegment(ctmName, StandardCharsets.UTF_8);
    String encodedOrder = UriUtils.encodePathSegment(orderId, StandardCharsets.UTF_8);
    // Unlike the other posts, no userRequestId query is added here; the request id travels in the
    // body built below.
    String path = buildEcrsUrl(serverUrl, SETNOTOK_PATH + encodedCtm + "/" + encodedOrder);
    logger.debug("postRequestSetNotOk url: {}", path);
    // The returned ApiGtwSession is the post's reply; pollRequestSetNotOk later fetches the
    // outcome using the same userRequestId.
    return postRequest(path, buildSetNotOkParams(userRequestId, emParams), token);
  }

  private static SetNotOkRequestParameters buildSetNotOkParams(String userRequestId,
                                                                EMDefaultRequestParameters emParams) {
    // The CTM part holds only the user request id, while the caller's EM parameters are passed
    // through as they are.
    SetNotOkCtmParameters ctmParams = new SetNotOkCtmParameters();
    ctmParams.setUserRequestId(userRequestId);

    SetNotOkRequestParameters params = new SetNotOkRequestParameters();
    params.setCtmParameters(ctmParams);
    params.setEmParameters(emParams);
    return params;
  }

  /**
   * Polling not-ok status
   * {@link RestClient.RestClientResponseEntity#getBody()} is a {@link SuccessData}
   * @param token session token
   * @return the response status, replaced by the inner return_code when that is not 200,
   *         with the inner message in the body
   */
  public static RestClientResponseEntity<SuccessData> pollRequestSetNotOk(String serverUrl,
                                                                           String userRequestId,
                                                                           String token,
                                                                           String ctmName) throws Exception {
    // userRequestId is appended to SETNOTOK_PATH unencoded, giving
    // ".../ctm/jobaction/setnotok/<id>" under the environment prefix.
    String path = buildEcrsUrl(serverUrl, SETNOTOK_PATH + userRequestId);
    logger.debug("pollRequestSetNotOk url: {}", path);

    // The body is read as a raw Map, because its "res" value is itself a JSON string that needs a
    // second parse.
    RestClientResponseEntity<Map> raw = getResult(path, token, ctmName, Map.class);
    return toSetNotOkPollResult(raw);
  }

  /**
   * Parse the set-not-ok poll body to EM SuccessData.
   * Body shape: {"res":"json_string with inner completed_status"}
   * Inner completed_status holds "message" and "return_code".
   * A return_code other than 200 replaces the response status.
   */
  private static RestClientResponseEntity<SuccessData> toSetNotOkPollResult(RestClientResponseEntity<Map> raw) {
    // A null body or a missing "res" key yields an empty SuccessData with the HTTP status
    // unchanged.
    HttpStatusCode status = raw.getStatusCode();
    SuccessData data = new SuccessData();
    Map body = raw.getBody();
    if (body == null) {
      return wrapSetNotOkResult(data, status);
    }
    Object resObj = body.get("res");
    if (resObj == null) {
      return wrapSetNotOkResult(data, status);
    }
    try {
      // Example: res = {"completed_status":{"message":"done","return_code":404}} gives message
      // "done" and status NOT_FOUND. If res is not valid JSON, or completed_status is not an
      // object, the catch keeps the raw res text as the message and leaves the status as received.
      Map<String, Object> inner = new ObjectMapper().readValue(resObj.toString(), Map.class);
      Map<String, Object> completedStatus = (Map<String, Object>) inner.get("completed_status");
      if (completedStatus != null) {
        // A missing "message" key gives ""; a key present with a null value gives the text "null",
        // because String.valueOf is applied to the null that getOrDefault returns.
        data.setMessage(String.valueOf(completedStatus.getOrDefault("message", "")));
        status = resolveReturnCode(completedStatus, status);
      } else {
        // When the inner JSON parses but has no completed_status, the raw res string is returned
        // as the message.
        data.setMessage(resObj.toString());
      }
    } catch (Exception e) {
      data.setMessage(resObj.toString());
    }
    return wrapSetNotOkResult(data, status);
  }

  /**
   * Only an Integer return_code other than 200 replaces the status. Jackson maps JSON integers
   * that fit in an int to Integer, so 404 becomes NOT_FOUND and an unknown code such as 999
   * becomes INTERNAL_SERVER_ERROR. A string code like "404", a value too big for an int, or 200
   * keeps the default status.
   */
  private static HttpStatusCode resolveReturnCode(Map<String, Object> completedStatus, HttpStatusCode defaultStatus) {
    Object returnCodeObj = completedStatus.get("return_code");
    if (returnCodeObj instanceof Integer && ((Integer) returnCodeObj) != 200) {
      HttpStatus resolved = HttpStatus.resolve((Integer) returnCodeObj);
      return resolved != null ? resolved : HttpStatus.INTERNAL_SERVER_ERROR;
    }
    return defaultStatus;
  }

  /**
   * Wraps the result in the same RestClientResponseEntity type that getResult returns, so poll
   * callers see one response type whether or not the body was rewritten.
   */
  private static RestClientResponseEntity<SuccessData> wrapSetNotOkResult(SuccessData data, HttpStatusCode status) {
    ResponseEntity<SuccessData> responseEntity = new ResponseEntity<>(data, status);
    return new RestClientResponseEntity<>(responseEntity);
  }

  public static ApiGtwSession postRequestRun(String serverUrl, String requestId, String token,
      EmOrderFolderParameters emOrderFolderParameters) throws Exception {
    // Builds the same URL that buildEcrsUrl would give for RUN_PATH with the userRequestId query,
    // with requestId again left unencoded.
    String path = RunEnvironment.isSaas()
        ? SAAS_REQUEST_SERVICE_URL + RUN_PATH + "?userRequestId=" + requestId
        : serverUrl + ON_PREM_PROXY_PREFIX + RUN_PATH + "?userRequestId=" + requestId;
    logger.debug("Request url is:{}", path);

    EmOrderFolderParameters emParams = new EmOrderFolderParameters();

    // The caller's order parameters are posted as given, and the reply is parsed as an
    // ApiGtwSession.
    return postRequest(path, emOrderFolderParameters, token);

  }
}
