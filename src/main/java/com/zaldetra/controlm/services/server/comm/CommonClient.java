package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.comm.rest.EMRestClient;
import com.zaldetra.controlm.services.server.comm.rest.RestClient;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionClient;
import com.zaldetra.controlm.services.server.configuration.AppContext;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.metrics.MetricsStorage;
import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.auth.Auth;
import com.zaldetra.saas.auth.IAuth;
import com.zaldetra.saas.model.IsValidResponse;
import com.zaldetra.saas.model.TokenDBRecord;
import com.zaldetra.saas.model.TokenType;
import com.zaldetra.saas.token.storage.TokenStorageCacheImpl;
import com.zaldetra.saas.token.storage.TokenStorageClient;

import io.swagger.api.ApiException;
import io.swagger.model.LoginCredentials;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;

public abstract class CommonClient {

	public static final String HTTP_HEADER_SUBJECT = "Annotation-Subject";
	public static final String HTTP_HEADER_DESCRIPTION = "Annotation-Description";
	public static final String POLL_ID_ATTR = "poll-id";
	private static final Logger logger = LoggerFactory.getLogger(CommonClient.class.getName());
	private static final String BEARER_PREFIX = "Bearer";
	private static final String AUTHORIZATION_LOWER_CASE = "authorization";
	private static final String X_API_KEY_LOWER_CASE = "x-api-key";
	public static final String UNIFIED_TOKEN= "unified_token";
	/**
	 * Shared by every thread, so all access has to go through the concurrent map's methods.
	 */
	public static final Map<String, LoginCredentials> credentialsMap = new ConcurrentHashMap<>();

	public static String getNewEmToken(String USsersName, HttpServletRequest request) throws Exception
	{
		logger.debug("Get new em token by calling REST API token exchange");
		try (ThriftSessionClient thriftSessionClient = AppContext.getBean(ThriftSessionClient.class)) {
		String webBaseUrl = thriftSessionClient.getWebServerBaseUrl(request);
		logger.debug("Web Base url = {}", webBaseUrl);

		RestClient restClient = new RestClient();

		EMRestClient emRestClient = new EMRestClient(webBaseUrl, restClient);
		// Uses the client address given by a proxy when the header is present, and otherwise the
		// direct socket address.
		String clientHost = (request.getHeader("X-Forwarded-For") != null) ? request.getHeader("X-Forwarded-For") : request.getRemoteAddr();

		String tokenExchanged = emRestClient.exchangeToken(USsersName, clientHost);
		logger.debug("Token exchange succeeded for request");

		return tokenExchanged;
		}
	}




	public static String getApiKeyFromRequest(HttpServletRequest request) {
		List<String> headerNames = Collections.list(request.getHeaderNames());
		for (String header : headerNames) {
			// Header names are compared without regard to case, and the first matching header is
			// used.
			if (X_API_KEY_LOWER_CASE.equalsIgnoreCase(header)) {
				logger.debug("Found header with key {} matching {}", header, X_API_KEY_LOWER_CASE);
				return request.getHeader(header);
			}
		}
		logger.warn("No header {} found in request. Request will be handled but issues with authentication may occur", X_API_KEY_LOWER_CASE);
		return null;
	}

	/**
	 ** @Summary: because we don't know if the session token that was sent in
	 * the request is valid we try to create new thrift client
	 * if we are able to create a valid client then the session token is valid
	 * otherwise the session token is invalid
	 *
	 * @param {HttpServletRequest} httpRequest - the http servlet request
	 * @returns {boolean} - return true if valid or false if not
	 **/
	public static boolean isEmTokenStillValid(String emtoken, HttpServletRequest httpRequest) {

		// A null or empty emtoken is never valid
		if (emtoken == null || emtoken.isBlank()) {
			logger.warn("em token {} is not supplied: null or empty", emtoken);
			return false;
		}

		boolean isValidToken = false;

		try (ThriftSessionClient client = AppContext.getBean(ThriftSessionClient.class)) {
			client.setupThriftSession(emtoken, httpRequest.getRemoteAddr());
			isValidToken = client.isTokenValid(emtoken);
		}
		catch (Exception e) {
			logger.error("Error validating EM token: {}", e.getMessage(), e);
		}

		return isValidToken;
	}

	/**
	 * Check which header of (API_KEY/ Authorization) is in the http request
	 * and return its lower case name
	 *
	 * @param request http request
	 */
	public static String checkWhichHeaderIsInRequest(HttpServletRequest request) throws ApiException {
		logger.trace("Check which header is in request {} or {}", X_API_KEY_LOWER_CASE, AUTHORIZATION_LOWER_CASE);

		List<String> headersNamesLowercase;
		// A null request, or one whose header names are not available, is treated as having no
		// headers and ends in the UNAUTHORIZED error below.
		if (request != null && request.getHeaderNames() != null) {
			headersNamesLowercase = Collections.list(request.getHeaderNames()).stream()
					.map(String::toLowerCase).toList();
		} else {
			logger.debug("Request is null or has no headers");
			headersNamesLowercase = Collections.emptyList();
		}

		// Sending an API key together with an Authorization header is rejected so that only one
		// authentication method applies to a request.
		if (headersNamesLowercase.contains(X_API_KEY_LOWER_CASE)) { //Api-Key header exists
			logger.debug("Header {} exists", X_API_KEY_LOWER_CASE);
			if (headersNamesLowercase.contains(AUTHORIZATION_LOWER_CASE)) { //Authorization header exists
				logger.trace("Header {} also exists", AUTHORIZATION_LOWER_CASE);
				String errorMessage = String.format("Unauthenticated request: Request cannot contain both %s and %s headers", X_API_KEY_LOWER_CASE, AUTHORIZATION_LOWER_CASE);
				logger.error(errorMessage);
				throw new ApiException(HttpStatus.UNAUTHORIZED, errorMessage);

			} else {
				logger.trace("Header {} does not exist", AUTHORIZATION_LOWER_CASE);
				return X_API_KEY_LOWER_CASE; // API_KEY
			}
		} else if (headersNamesLowercase.contains(AUTHORIZATION_LOWER_CASE)) { // Api-Key header doesn't exists but Authorization exists

			logger.trace("Header {} does not exist but header {} exists", X_API_KEY_LOWER_CASE, AUTHORIZATION_LOWER_CASE);
			String authorizationHeader = request.getHeader(AUTHORIZATION_LOWER_CASE);
			logger.debug("Request Authorization header present (Bearer prefix={})", authorizationHeader != null && authorizationHeader.startsWith(BEARER_PREFIX));
			// The prefix check is case-sensitive and needs no space after "Bearer"; anything else
			// is rejected.
			if (authorizationHeader != null && authorizationHeader.startsWith(BEARER_PREFIX)) {
				return AUTHORIZATION_LOWER_CASE;
			} else {
				throw new ApiException(HttpStatus.UNAUTHORIZED, "You must provide an API Token");
			}
		} else {
			String errorMessage = "Unauthenticated request: No authentication header was provided";
			logger.error("{} for request: {}", errorMessage, request);
			throw new ApiException(HttpStatus.UNAUTHORIZED, errorMessage);
		}
	}

	public static String tryGetTokenFromApiKey(HttpServletRequest request) throws ApiException {
		logger.debug("Getting {} header from request", X_API_KEY_LOWER_CASE);
		String apiKey = getApiKeyFromRequest(request);
		if (apiKey == null) {
			throw new ApiException(HttpStatus.UNAUTHORIZED, "You must provide an API Token");

		}
		try {
			TokenDBRecord resolveEmTokenResult = resolveEmToken(apiKey, request);
			if (RunEnvironment.isSaaSOrMock()) {
				MetricsStorage metricsStorage = AppContext.getBean(MetricsStorage.class);
				metricsStorage.sendTokenUsedMetric(resolveEmTokenResult, request.getRequestURI());
			}

			// Every failure in this block, including a missing metrics bean, is turned into an
			// ApiException.
			return resolveEmTokenResult.getEmToken();
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, e.getMessage());
		}
	}

	private static final Map<String, ReentrantLock> keyLocks = new ConcurrentHashMap<>();

	/**
	 * Handles the logic of checking/refreshing EM Tokens (the internal user auth token used to communicate with EM).
	 * Uses the API Key as a global synchronization key to ensure only one thread
	 * handles EM Token verification and update for a user at a time.
	 */
	public static TokenDBRecord resolveEmToken(String apiKey, HttpServletRequest request) throws Exception {

		// Keys shorter than six characters throw StringIndexOutOfBoundsException here, before the
		// lock is taken. For a 40-character key the log shows only characters 34 to 39.
		String apiKeySuffix = apiKey.substring(apiKey.length() - 6);
		logger.debug("Getting EM token from request URI: {} for API key ending with: {}", request.getRequestURI(), apiKeySuffix);
		IAuth auth = getAuthInstance();
		TokenStorageClient tokenStorage = com.zaldetra.saas.token.storage.TokenStorageCacheImpl.getInstance();
		// The same key always gets the same lock while any thread holds it or waits on it, so only
		// one thread checks and refreshes that key's EM token at a time.
		ReentrantLock lock = keyLocks.computeIfAbsent(apiKey, k -> new ReentrantLock());
		lock.lock(); // Wait for other threads to finish their EM Token tasks

		try {

			if (!RunEnvironment.isSaas()) {

				logger.debug("Validate token: {}", apiKeySuffix);
				// Outside SaaS the API key is validated before any token storage is read.
				IsValidResponse isValid = auth.isValid(apiKey, TokenType.user, RunEnvironment.saasEnvVars.tenantName);

				if (!isValid.getValid()) {
					throw new ApiException(HttpStatus.UNAUTHORIZED, isValid.getError());
				}
			}


			// Find existing TokenDBRecord
			TokenDBRecord tokenDBRecord = tokenStorage.getTokenByValue(apiKey);

			// The lock is held across the remote validity check and the token exchange, so threads
			// waiting on the same key do no work until this one finishes.
			if (isEmTokenStillValid(tokenDBRecord.getEmToken(), request)) {
				logger.debug("Existing EM token is valid, returning cached token for API key ending: {}", apiKeySuffix);

				return tokenDBRecord;
			}

			logger.info("EM token is missing or invalid for API key ending with: {}. Requesting a new token.", apiKeySuffix);

			// Fetch new EM Token if old one is missing or invalid
			String emToken = getNewEmToken(apiKey, request);

			// Update the database with the new EM token
			logger.debug("New EM token retrieved. Updating database for API key ending: {}", apiKeySuffix);
			tokenDBRecord.setEmToken(emToken);

			try {
				TokenDBRecord updatedTokenRecord = tokenStorage.updateToken(tokenDBRecord);

				return updatedTokenRecord;
			} catch (Exception e) {

				logger.error("Failed to update token in storage for API key ending with: {}. Error: {}", apiKeySuffix, e.getMessage(), e);

				// If DB update fails, we return the old value in memory, though the next request
				// will likely trigger a new token fetch attempt.
				return tokenDBRecord;
			}
		} finally {
			lock.unlock();
			// The entry is removed only when no thread is queued. A thread that fetched the lock
			// but has not called lock() yet may end up locking an instance that has already been
			// removed.
			keyLocks.computeIfPresent(apiKey, (k, v) -> v.hasQueuedThreads() ? v : null); // Clean up the map if no threads are waiting
		}
	}

	public static String tryGetTokenFromURI(HttpServletRequest request) throws ApiException {
		if (RunEnvironment.isURITokenAllowed) {
			logger.debug("Getting token from request {}", request.getRequestURI());
			String emtoken = request.getParameter("token");

			// When the parameter is missing or blank, the token may have been put in a request
			// attribute instead.
			if (emtoken == null || emtoken.isBlank()) //from filter doesn't exist in the parameters, have to get it from the attribute.
			{
				emtoken = (String) request.getAttribute("token");
			}

			logger.debug("Token parameter retrieved is:{}", ((emtoken == null) ? "null" : "<present>"));

			if (isEmTokenStillValid(emtoken, request)) {
				return emtoken;
			}
			// A blank token in the URI falls through and returns null, which lets header
			// authentication be tried next; a token that is present but invalid ends the request
			// with UNAUTHORIZED.
			if (emtoken != null) {
				logger.debug("User not found. Session token is invalid or expired. Specified token in URI is invalid.");
				throw new ApiException(HttpStatus.UNAUTHORIZED, "User not found. Session token is invalid or expired.");
			}
		}
		return null;
	}

	public static String tryGetTokenFromBearer(HttpServletRequest request) throws ApiException {
		int prefixLength = BEARER_PREFIX.length();
		String authorizationHeader = request.getHeader(AUTHORIZATION_LOWER_CASE);
		// This relies on checkWhichHeaderIsInRequest having confirmed that a header starting with
		// "Bearer" exists; without that, a missing header throws NullPointerException.
		String emtoken = authorizationHeader.substring(prefixLength).trim();
		if (isEmTokenStillValid(emtoken, request)) {
			return emtoken;
		}
		logger.error("User not found. Session token is invalid or expired. Keep alive failed");
		throw new ApiException(HttpStatus.UNAUTHORIZED, "User not found. Session token is invalid or expired.");
	}

	/**
	 * tryGetToken method extracting the rest call token From the http request.
	 * The extraction flow uses several different authentication methods based on the request
	 * @param request Http servlet request
	 * @return the em session token
	 * @throws ApiException in case of authentication failure - probably because of there is no token One supported mechanism caught it
	 */
	public static String tryGetTokenFromRequest(HttpServletRequest request) throws ApiException {
		logger.trace("Getting token from request: {}", request);

		String emToken =  (String) request.getAttribute(UNIFIED_TOKEN);

		// The token is cached on the request so that later calls during the same request skip
		// validation. Setting the system property "doNotCacheToken" makes every call resolve it
		// again.
		if((emToken == null) ||emToken.isBlank()||   System.getProperty("doNotCacheToken")!=null  ) {
			logger.trace("no saved token found, getting & saving token from the relevant source");

			// Try to get token from uri/param
			emToken = tryGetTokenFromURI(request);
			if (emToken == null || emToken.isBlank()) {

				// Now try to use the Api-Key header
				String headerInRequest = checkWhichHeaderIsInRequest(request);

				if (headerInRequest.equalsIgnoreCase(X_API_KEY_LOWER_CASE)) {
					emToken = tryGetTokenFromApiKey(request);
				} else {
					emToken = tryGetTokenFromBearer(request);
				}
				logger.debug("Environment is {} and request contain {} header", RunEnvironment.deliveryMode.name(), headerInRequest);
			}
			// Stored even when it is null; a null value is resolved again on the next call.
			request.setAttribute(UNIFIED_TOKEN, emToken);
		} else {
			logger.trace("returning saved token");
		}

		// Having any of the methods above returning the session token
		// we want to keep using session token
		logger.debug("Using EM token for request URI: {}", request.getRequestURI());
		return emToken;

	}

	/**
	 * Test if an http request has a token that could be extracted
	 * @param request Http servlet request
	 * @return true if success extraction
	 */
	public static boolean isRequestHasToken(HttpServletRequest request) {
		if (request == null) {
			return false;
		}
		
		String token = null;
		try {
			// Any failure counts as having no token.
			token = CommonClient.tryGetTokenFromRequest(request);
		} catch (Exception e) {
		}
		return token != null;
	}

	/**
	 * Only the URI, addresses, remote user, path info and a few chosen headers are copied.
	 * Authentication headers and attributes, including the cached token, are not carried over.
	 */
	public static MockHttpServletRequest cloneRequest(HttpServletRequest a_request, String pollId){
		MockHttpServletRequest mockReq = new MockHttpServletRequest();
		
		// add the poll-id to the request
		if (pollId != null) {
			mockReq.setAttribute(POLL_ID_ATTR, pollId);	
		}
		
		mockReq.setRequestURI(a_request.getRequestURI());
		mockReq.setRemoteAddr(a_request.getRemoteAddr());
		mockReq.setRemoteUser(a_request.getRemoteUser());
		mockReq.setPathInfo(a_request.getPathInfo());

		String remoteAddr = a_request.getHeader("X-Remote-Addr");
		if (remoteAddr != null) {
			mockReq.addHeader("X-Remote-Addr", a_request.getHeader("X-Remote-Addr"));
		}

		String forwardUrl = a_request.getHeader("X-Forwarded-URL");
		if (forwardUrl != null) {
			mockReq.addHeader("X-Forwarded-URL", a_request.getHeader("X-Forwarded-URL"));
		}

		if (a_request.getHeader(HTTP_HEADER_SUBJECT) != null) {
			mockReq.addHeader(HTTP_HEADER_SUBJECT, a_request.getHeader(HTTP_HEADER_SUBJECT));
		}

		if (a_request.getHeader(HTTP_HEADER_DESCRIPTION) != null) {
			mockReq.addHeader(HTTP_HEADER_DESCRIPTION, a_request.getHeader(HTTP_HEADER_DESCRIPTION));
		}

		return mockReq;

	}


	// Static holder for the Auth instance (Initialization-on-demand holder pattern)
	private static final class AuthInstanceHolder {
		// The instance is created only when getAuthInstance() is first called
		static final IAuth instance = new Auth(com.zaldetra.saas.token.storage.TokenStorageCacheImpl.getInstance(), RunEnvironment.deliveryMode);
	}

	// Public access point
	public static IAuth getAuthInstance() {
		// Loading the holder class creates the Auth instance once, on first use, and the JVM makes
		// that creation thread-safe without explicit locking.
		return AuthInstanceHolder.instance;
	}
}
