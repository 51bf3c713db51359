/*
 * Exchanges an API token for a session token by sending a GET request to the authorization
 * service's TokenExchange endpoint through the shared RestClient. getRestURL chooses the target.
 * In SaaS mode it uses a fixed internal auth-service base; otherwise it puts the configured web
 * server URL in front of the proxy path. The client host goes last, as the osHost value. Any
 * failure reaches the caller as an ApiException.
 */
package com.zaldetra.controlm.services.server.comm.rest;

import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;
import io.swagger.model.AuthenticateCredentials;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;

/**
 * Class for communication with Rest.
 */
public class EMRestClient {
    private static final Logger logger = LoggerFactory.getLogger(EMRestClient.class.getName());
    private static final String webRestPrefix = "/services-proxy/AuthorizationService";
    /**
     * The query ends in "osHost=" so getRestURL can append the client host as is; clientType and
     * versionString are fixed once, when the class loads.
     */
    private static final String exchangeToken = String.format("%s/session/TokenExchange?clientType=%s&versionString=%s&osHost=", webRestPrefix, "automation-api", RunEnvironment.appVersion);
    private static final String requiredParamsAbsentError = "Required parameter must be specified: apiToken";

    private static final String SAAS_AUTH_SERVICE_URL = "http://auth-service";
    /**
     * This URL is already absolute, so in SaaS mode webServerURL plays no part.
     */
    private static final String exchangeTokenSaas = String.format("%s/session/TokenExchange?clientType=%s&versionString=%s&osHost=", SAAS_AUTH_SERVICE_URL, "automation-api", RunEnvironment.appVersion);

    private final String webServerURL;
    private final RestClient restClient;


    /**
     * Constructor. Creates instance of EMRestClient.
     *
     * @param webServerURL - URL of EM Webserver.
     */
    public EMRestClient(String webServerURL, RestClient restClient) {
        this.restClient = restClient;
        this.webServerURL = webServerURL;
    }

    /**
     * Exchange token. The method makes a call to EM Webserver rest service for authentication
     *
     * @return Token after exchange or throw ApiException
     */
    public String exchangeToken(String apiToken, String clientHost) throws ApiException {
        logger.trace("Exchanging token");
        String token;

        // A null token is rejected with 400 before any network call; an empty string is not
        // checked here and is sent.
        if (apiToken == null) {
            logger.error(requiredParamsAbsentError);
            throw new ApiException(HttpStatus.BAD_REQUEST, requiredParamsAbsentError);
        }
        try {
            String restURL = getRestURL(clientHost);
            logger.info("Request exchange token: {}", restURL);
            HttpHeaders headers = new HttpHeaders();
            headers.set("x-amzn-oidc-accesstoken", apiToken);
            // Failure statuses come back from RestClient as exceptions, not as a response.
            AuthenticateCredentials restClientResponse = this.restClient.getRequest(
                    restURL,
                    headers,
                    AuthenticateCredentials.class);

            logger.debug("Response = {}", restClientResponse.getMsg());

            // The session token may be null; it is returned unchanged, and only its presence is
            // logged.
            token = restClientResponse.getSessiontoken();
            logger.debug("Token received: {}", token != null);
        } catch (Exception e1) {
            logger.error(e1.getMessage());
            // An ApiException keeps its status; anything else becomes a 500 carrying the original
            // message.
            if (e1 instanceof ApiException) {
                throw (ApiException) e1;
            }

            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Failed to handle request: " + e1.getMessage());
        }


        return token;
    }

    String getRestURL(String clientHost) {
        String requestPath = RunEnvironment.isSaas() ? exchangeTokenSaas + clientHost :
                (webServerURL + exchangeToken + clientHost);
        logger.debug("Request url is:{}", requestPath);
        return requestPath;
    }
}
