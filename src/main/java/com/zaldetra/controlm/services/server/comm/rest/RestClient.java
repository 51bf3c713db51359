/*
 * Spring service that sends HTTP GET and POST calls through one RestTemplate backed by a pooled
 * Apache HttpClient 5 client. The pool uses a ten-minute socket timeout and connection lifetime.
 * The public methods return the response body, or the whole response for
 * getRequestWithFullResponse. They turn every failure into an ApiException through
 * handleException. The constructor builds the template first, and Spring then calls
 * setErrorHandler, so the injected handler governs every later call. RestClientErrorHandler throws
 * an IOException wrapping an ApiException, and handleException unwraps it to recover the original
 * status and message.
 */
package com.zaldetra.controlm.services.server.comm.rest;

import com.zaldetra.controlm.services.server.configuration.SuppressSpecificLogFilter;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.impl.LaxRedirectStrategy;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.socket.PlainConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.io.SocketConfig;
import org.apache.hc.core5.pool.PoolConcurrencyPolicy;
import org.apache.hc.core5.pool.PoolReusePolicy;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.TimeValue;
import org.apache.hc.core5.util.Timeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class RestClient {
    /**
     * Lets callers read the status code as well as the body, which the plain get and post methods
     * drop.
     */
    public static class RestClientResponseEntity<T> {
        private final ResponseEntity<T> responseEntity;

        public RestClientResponseEntity(ResponseEntity<T> responseEntity) {
            this.responseEntity = responseEntity;
        }

        public ResponseEntity<T> getResponseEntity() {
            return responseEntity;
        }

        public T getBody() {
            return this.responseEntity.getBody();
        }

        public HttpStatusCode getStatusCode() {
            return this.responseEntity.getStatusCode();
        }
    }

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(RestClient.class.getName());

    private final RestTemplate restTemplate;

    public RestClient() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, IOException {

        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);
        final RegistryBuilder<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create();
        registry.register("http", new PlainConnectionSocketFactory());
        registry.register("https", sslsf);
        registry.build();

        // Redirects are followed through LaxRedirectStrategy, and connections come from the pool
        // built by getConnectionManager.
        CloseableHttpClient httpClient = HttpClients.custom()
                .setRedirectStrategy(new LaxRedirectStrategy())
                .setConnectionManager(getConnectionManager())
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory =
                new HttpComponentsClientHttpRequestFactory(httpClient);

        restTemplate = new RestTemplate(requestFactory);
    }

    /**
     * Setter injection runs after the constructor and replaces RestTemplate's default handler for
     * every request made through this shared template.
     */
    @Autowired
    void setErrorHandler(ResponseErrorHandler responseErrorHandler) {
        restTemplate.setErrorHandler(responseErrorHandler);
    }

    /**
     * Sends a POST with headers but no body; the parameters go into the URL. setAll keeps one
     * value per key.
     */
    public <T> T postRequest(String requestUrl, Map<String, String> queryParams, HttpHeaders headers, Class<T> responseClass) throws Exception {
        log.trace("postRequest() to requestUrl:'{}'; queryParams: '{}'; headers: '{}'", requestUrl, queryParams, headers);

        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        params.setAll(queryParams);
        UriComponentsBuilder builder = UriComponentsBuilder
                .fromUriString(requestUrl)
                .queryParams(params);
        HttpEntity<Object> entity = new HttpEntity<>(headers);
        ResponseEntity<T> response = null;

        try {
            log.debug("Calling to Rest end point: '{}'", builder.toUriString());
            // The URI is encoded once here, so a space in a value becomes %20, and passing a URI
            // object keeps RestTemplate from expanding or encoding it again.
            response = restTemplate.exchange(builder.build().encode().toUri(), HttpMethod.POST, entity, responseClass);

            return response.getBody();
        } catch (ClassCastException e) {
            String className = null;
            if (response != null) {
                className = response.getBody().getClass().getName();
            }
            log.error("Failure casting the POST response {} to {}", className, responseClass.getName());
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    e.getMessage());
        } catch (Exception e) {
            log.error("Rest Post request call failure: ", e);
            throw handleException(e, "POST");
        }
    }


    /**
     * The content type is set on the caller's own headers object, so that object is changed by
     * this call.
     */
    public <T> T postMultipartData(String requestUrl, MultiValueMap<String, Object> payload, HttpHeaders headers, Class<T> responseClass) throws Exception {
        log.trace("postMultipartData() to requestUrl:'{}'; payload: '{}'; headers: '{}'", requestUrl, payload, headers);

        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        HttpEntity<?> entity = new HttpEntity<>(payload, headers);

        return postData(requestUrl, entity, responseClass);
    }

    /**
     * Sends the map as a JSON body through RestTemplate's message converters, using the shared
     * postData below.
     */
    public <T> T postData(String requestUrl, Map<String, Object> payload, HttpHeaders headers, Class<T> responseClass) throws Exception {
        log.trace("postRequest() to requestUrl:'{}'; payload: '{}'; headers: '{}'",
                requestUrl, payload, headers);

        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<?> entity = new HttpEntity<>(payload, headers);

        return postData(requestUrl, entity, responseClass);
    }

    /**
     * Shared POST path for JSON and multipart entities. Exceptions are sorted by type, so cast
     * errors, 4xx, 5xx and anything else each get their own mapping.
     */
    public <T> T postData(String requestUrl, HttpEntity<?> entity, Class<T> responseClass) throws Exception {
        ResponseEntity<T> response = null;
        try {
            response = restTemplate.postForEntity(requestUrl, entity, responseClass);

            // log non-OK response codes
            if (!response.getStatusCode().equals(HttpStatus.OK)) {
                // Other 2xx codes such as 201 or 204 are only logged at debug. With
                // RestClientErrorHandler installed, every non-2xx status has already thrown before
                // this point.
                if (response.getStatusCode().is2xxSuccessful()) {
                    log.debug("post request {} returned rc {}, text={}",
                            requestUrl, response.getStatusCode(), response.getBody());
                } else {
                    log.warn("post request {} returned rc {}, text={}",
                            requestUrl, response.getStatusCode(), response.getBody());
                }
            }

            return response.getBody();
        } catch (ClassCastException e) {
            String className = null;
            if (response != null) {
                className = response.getBody().getClass().getName();
            }
            log.error("Failure casting the POST response '{}' to '{}'", className, responseClass.getName());
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    e.getMessage());
        } catch (HttpClientErrorException e) {
            log.warn("HttpClientErrorException post request error {} returned rc {}", requestUrl, e.getStatusCode());
            log.debug("body: {}", e.getResponseBodyAsString());
            // A 405 is reported as an API the server version does not support, rather than going
            // through the generic mapping.
            if (e.getStatusCode() == HttpStatus.METHOD_NOT_ALLOWED) {
                throw new ApiException(HttpStatus.METHOD_NOT_ALLOWED,
                        "The requested API is not supported by the current server version");
            }

            throw handleException(e, "POST");
        } catch (HttpServerErrorException e) {
            // A 503 is treated as unsupported only when the message holds this exact text; other
            // 503s go to handleException, which may turn them into a try-later error.
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE &&
                    e.getMessage().contains("503 Service Unavailable on POST request")) {
                log.warn("post request not supported by ctm");
                throw new ApiException(HttpStatus.METHOD_NOT_ALLOWED,
                        "The requested API is not supported by the current server version");
            }

            log.warn("HttpServerErrorException post request error {} returned rc {}", requestUrl, e.getStatusCode());

            throw handleException(e, "POST");
        } catch (Exception e) {
            // When isPrintLog returns false, the stack trace is left out and only a short warning
            // is written.
            if (SuppressSpecificLogFilter.isPrintLog(e,"server.RunApi.alerts.ApiGatewayPrivateInvokeClient.notifyStatusCast")) {
                log.error("Rest Post request call failure: ", e);
            } else {
                log.warn("Rest Post request exception occurred and was suppressed (not to flood the logs)");
            }

            throw handleException(e, "POST");
        }
    }

    /**
     * Returns only the body, so a 2xx with an empty body yields null and the status appears only
     * in the debug log.
     */
    public <T> T getRequest(String requestUrl, HttpHeaders headers, Class<T> responseClass) throws Exception {
        log.trace("getRequest() from requestUrl:'{}'; headers: '{}'", requestUrl, headers);

        HttpEntity<Object> entity = new HttpEntity<>(headers);
        ResponseEntity<T> response = null;

        try {
            log.debug("RestClient request: GET {}", requestUrl);
            response = this.restTemplate.exchange(requestUrl, HttpMethod.GET, entity, responseClass);
            log.debug("Status code: {}", response.getStatusCode());

            return response.getBody();
        } catch (ClassCastException e) {
            String className = null;
            if (response != null) {
                className = response.getBody().getClass().getName();
            }
            log.error("Failure casting the GET response '{}' to '{}'", className, responseClass.getName());
            throw new ApiException(HttpStatus.BAD_REQUEST,
                    e.getMessage());
        } catch (Exception e) {
            log.error("Rest Get request call failure: ", e);
            throw handleException(e, "GET");
        }
    }


    /**
     * Same request as getRequest, but the whole ResponseEntity is kept in the wrapper.
     */
    public <T> RestClientResponseEntity<T> getRequestWithFullResponse(String requestUrl, HttpHeaders headers, Class<T> responseClass) throws Exception {
        log.debug("getRequestWithFullResponse() from requestUrl:'{}'; headers: '{}' and class {}", requestUrl, headers, responseClass.getName());

        HttpEntity<Object> entity = new HttpEntity<>(headers);
        ResponseEntity<T> response = null;

        try {
            log.debug("RestClient request: GET {}", requestUrl);
            response = this.restTemplate.exchange(requestUrl, HttpMethod.GET, entity, responseClass);
            log.debug("Status code: {}", response.getStatusCode());

            return new RestClientResponseEntity<>(response);
        } catch (ClassCastException e) {
            String className = null;
            if (response != null) {
                className = response.getBody().getClass().getName();
            }
            log.error("Failure casting the GET response '{}' to '{}'", className, responseClass.getName());
            throw new ApiException(HttpStatus.BAD_REQUEST, e.getMessage());
        } catch (Exception e) {
            log.error("Rest Get request call failure: ", e);
            throw handleException(e, "GET");
        }
    }

    /**
     * The checks run in order: an ApiException is returned unchanged. Next comes an exception
     * whose cause is an IOException, which is how RestTemplate reports a failure raised by the
     * error handler. Then an HTTP status exception, whose body is parsed. Anything else becomes a
     * 500 carrying the exception's own message.
     */
    public ApiException handleException(Exception e, String method) {
        HttpStatusCode errorStatusCode = HttpStatus.INTERNAL_SERVER_ERROR;
        String errorMessage = e.getMessage();

        //if ApiException, return it as is
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // if IOException, it can be actually from mistakenly handled Api exception (from interceptor),
        // in this case need to internal it's cause
        if (e.getCause() instanceof IOException ex) {
            // Messages come from three levels: the wrapper, the IOException and its cause.
            // Example: "A", "B" and a null child give "A: B: ". An empty or repeated middle
            // message is dropped, so "A", "x", "x" gives "A: x".
            String rootMessage = parseMessage(e);
            String causeMessage = parseMessage(ex);
            String childMessage = parseMessage(ex.getCause());

            errorMessage = String.format("%s: %s: %s", rootMessage, causeMessage, childMessage);
            if (causeMessage.isEmpty() || (childMessage.equals(causeMessage))) {
                errorMessage = String.format("%s: %s", rootMessage, childMessage);
            }
            if (rootMessage.isEmpty() && causeMessage.isEmpty() && childMessage.isEmpty()) {
                errorMessage = "Detailed error message is not defined";
            }

            // The error handler's ApiException is rebuilt with its own status and message, and the
            // merged text above is discarded.
            if (ex.getCause() instanceof ApiException apiException) {
                log.debug("ApiException error: '{}'", apiException.getMessage());
                return withCause(new ApiException(apiException.getStatus(), apiException.getMessage()), e);
            }

            log.debug("IOException error: '{}'", errorMessage);
            return withCause(new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage), e);
        }

        if (e instanceof HttpStatusCodeException httpStatusEx) {

            // unauthorized and forbidden are both reported as a not authorized error
            if ((e instanceof HttpClientErrorException) && (HttpStatus.UNAUTHORIZED.equals(((HttpClientErrorException) e).getStatusCode())
                    || HttpStatus.FORBIDDEN.equals(((HttpClientErrorException) e).getStatusCode()))) {
                return withCause(new ApiException(HttpStatus.FORBIDDEN, "User is not authorized to perform this operation"), e);
            }

            // Until a body message is found, the original status and the exception's own message
            // are used.
            errorStatusCode = httpStatusEx.getStatusCode();
            String responseBody = httpStatusEx.getResponseBodyAsString();
            log.debug("HttpStatusCodeException error found: status code {}, response body: {}",
                    httpStatusEx.getStatusCode(), responseBody);

            // An empty body skips parsing, so a 503 with no body keeps its original message
            // instead of the try-later text.
            if (!responseBody.isEmpty()) {
                try {
                    log.debug("Trying to extract error message from response body");
                    // Expects a body such as {"errors":[{"message":"Job not found"}]}, and only
                    // the first entry's message is used. A 404 with that body gives
                    // ApiException(404, "Job not found"). A body that is not a JSON object throws
                    // an IOException and keeps the default message.
                    Map mapResults = new ObjectMapper().readValue(responseBody, Map.class);

                    if (mapResults.containsKey("errors")) {
                        Object errors = mapResults.get("errors");
                        if (errors instanceof ArrayList && !((ArrayList) errors).isEmpty()) {

                            Object fields = ((ArrayList) errors).get(0);
                            if (fields instanceof LinkedHashMap) {
                                Object message = ((LinkedHashMap) fields).get("message");
                                if (message != null) {
                                    errorMessage = message.toString();
                                }
                            }
                        }
                    } else if (httpStatusEx.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                        // a 503 without error details is returned as a general try-later error
                        errorStatusCode = HttpStatus.SERVICE_UNAVAILABLE;
                        log.warn("HttpStatusCodeException 503 - return general try later error");
                        errorMessage = "Control-M is not ready to accept your request temporarily, please try again in a few seconds";
                    } else {
                        log.warn("failed to parse HttpStatusCodeException, returning error message as is");
                    }
                } catch (IOException ioException) {
                    log.debug("Cannot parse response body to Map class");
                }
            }
        }

        log.debug("Failure REST {} request: '{}'", method, errorMessage);
        return withCause(new ApiException(errorStatusCode, errorMessage), e);
    }

    /**
     * Attaches the original exception so its stack is kept. It is skipped when a cause is already
     * set, since initCause can set it only once.
     */
    private static ApiException withCause(ApiException mapped, Throwable cause) {
        if (cause != null && mapped.getCause() == null) {
            mapped.initCause(cause);
        }
        return mapped;
    }

    /**
     * Returns "" for a null exception or a null message, so the formats above never show the text
     * "null"; the type name is only logged.
     */
    private String parseMessage(Throwable exception) {
        String message = (exception != null && exception.getMessage() != null) ? exception.getMessage() : "";
        String exceptionType = exception != null ? exception.getClass().getSimpleName() : "";

        log.debug("Exception type: '{}', message: '{}'", exceptionType, message);
        return message;
    }

    /**
     * Builds the pool. STRICT concurrency enforces the connection limits exactly, and LIFO reuse
     * hands out the most recently used idle connection first. Reads time out after ten minutes,
     * and no connection is kept longer than ten minutes. TLS uses the JVM's default SSL context.
     */
    private PoolingHttpClientConnectionManager getConnectionManager() throws IOException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {

        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);
        final RegistryBuilder<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create();
        registry.register("http", new PlainConnectionSocketFactory());
        registry.register("https", sslsf);
        registry.build();

        PoolingHttpClientConnectionManager connectionManager =
                PoolingHttpClientConnectionManagerBuilder.create()
                        .setSSLSocketFactory(sslsf)
                        .setDefaultSocketConfig(SocketConfig.custom()
                                .setSoTimeout(Timeout.ofMinutes(10))
                                .build())
                        .setPoolConcurrencyPolicy(PoolConcurrencyPolicy.STRICT)
                        .setConnPoolPolicy(PoolReusePolicy.LIFO)
                        .setDefaultConnectionConfig(ConnectionConfig.custom()
                                .setTimeToLive(TimeValue.ofMinutes(10))
                                .build())
                        .build();

        return connectionManager;
    }

}
