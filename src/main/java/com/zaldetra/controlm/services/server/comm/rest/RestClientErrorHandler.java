/*
 * Error handler for the shared RestTemplate in RestClient. hasError treats every status outside
 * 2xx as a failure. handleError then builds a message from the response body: a JSON object's
 * "message" or "error", or a plain JSON string. When the body gives nothing, it falls back to the
 * status text or a composed reason. It throws an IOException whose cause is an ApiException
 * carrying the response status. RestClient.handleException unwraps that cause.
 */
package com.zaldetra.controlm.services.server.comm.rest;

import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;

import net.minidev.json.JSONObject;
import net.minidev.json.parser.JSONParser;
import net.minidev.json.parser.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResponseErrorHandler;

/**
 * Rest client error handler with logging of response
 */

@Component
public class RestClientErrorHandler implements ResponseErrorHandler {
    private static final Logger log = org.slf4j.LoggerFactory.getLogger(RestClientErrorHandler.class);

    // the error is wrapped into an IOException so that it is passed further
    @Override
    @SuppressWarnings({"java:S1160", "java:S1148"})
    public void handleError(URI url, HttpMethod method, ClientHttpResponse response) throws IOException {
        log.error("Response error: {} {}", response.getStatusCode(), response.getStatusText());

        //get the error message from response body
        String message = null;
        // The body is decoded with RunEnvironment.jsonCharset, and try-with-resources closes the
        // reader even when parsing fails.
        try(InputStreamReader in = new InputStreamReader(response.getBody(), RunEnvironment.jsonCharset)) {
            Object parsedObject = new JSONParser().parse(in);
            if(parsedObject instanceof JSONObject) {
                log.debug("Body is JSON object: {} ", parsedObject);
                String messageKey = ((JSONObject) parsedObject).getAsString("message");
                String errorKey = ((JSONObject) parsedObject).getAsString("error");

                // "message" wins over "error": {"error":"Bad token"} gives "Bad token", and a body
                // with both keys uses "message".
                message = messageKey != null ? messageKey : errorKey;
            }
            else if(parsedObject instanceof String && !parsedObject.toString().isEmpty()) {
                log.debug("Body is String object: {} ", parsedObject);

                message = parsedObject.toString();
            }

        } catch (ParseException e) {
            log.error(e.getMessage());
        }
        // Example: a 502 with no body and an empty status text gives "Failed to process request,
        // reason 'Bad Gateway', response code '502'". A code not known to HttpStatus gives an
        // empty reason.
        if(message == null || message.isEmpty()) {
            log.warn("Response message is null");
            if(response.getStatusText().isEmpty()) {
                String reason = "";
                HttpStatusCode statusCode = response.getStatusCode();
                if (statusCode instanceof HttpStatus) {
                    reason = ((HttpStatus)statusCode).getReasonPhrase();
                }
                message = String.format("Failed to process request, reason '%s', response code '%s'", reason, response.getStatusCode().value());
            } else {
                // fall back to the status text
                message = response.getStatusText();
            }
        }

        logResponse(response, message);

        // The status and message travel inside the IOException as its cause, so they can be
        // recovered after RestTemplate wraps the error.
        throw new IOException(new ApiException(response.getStatusCode(), message));
    }

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        HttpStatusCode statusCode = response.getStatusCode();
        // Only 2xx counts as success, so 1xx and 3xx responses that reach the template are also
        // passed to handleError.
        if(statusCode.is2xxSuccessful()){
            return false;
        }
        log.debug("Status code: " + statusCode);
        log.debug("Response" + response.getStatusText());
        log.debug(response.getBody() + "");

        return true;
    }


    private void logResponse(ClientHttpResponse response, String message) throws IOException {
        log.debug("=======================Response Begin==========================================");
        log.debug("Status code  : {}", response.getStatusCode());
        log.debug("Status text  : {}", response.getStatusText());
        log.debug("Headers      : {}", response.getHeaders());
        log.debug("message      : {}", message);
        log.debug("=======================Response End=============================================");
    }
}
