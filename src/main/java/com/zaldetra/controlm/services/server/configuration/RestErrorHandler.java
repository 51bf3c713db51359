package com.zaldetra.controlm.services.server.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.api.ApiException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.ee11.servlet.ErrorHandler;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.http.HttpStatus;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;

/**
 * Writes the errors that leave the servlet (unknown path, wrong method, an ApiException that an
 * operation throws ...) as the JSON error list that the operations send:
 * {"errors":[{"message":"..."}]}. An ApiException answers with its own status and message.
 */
public class RestErrorHandler extends ErrorHandler {
    private static final ObjectMapper mapper = new ObjectMapper();

    /** Every method gets the error list, PUT and DELETE as well as GET and POST. */
    @Override
    public boolean errorPageForMethod(String method) {
        return true;
    }

    @Override
    protected boolean generateAcceptableResponse(Request request, Response response, Callback callback, String contentType,
            List<Charset> charsets, int code, String message, Throwable cause) throws IOException {
        // Walks the cause chain, since the ApiException may arrive wrapped; the outermost one with
        // a status wins.
        for (Throwable t = cause; t != null; t = t.getCause()) {
            if (t instanceof ApiException apiException && apiException.getStatus() != null) {
                code = apiException.getStatus().value();
                message = apiException.getMessage();
                // The response status changes too, not only the code used for the body.
                response.setStatus(code);
                break;
            }
        }
        if (message == null || message.isEmpty()) {
            // An empty message becomes the standard reason phrase; 404, for example, gives "Not
            // Found".
            message = HttpStatus.getMessage(code);
        }
        // Jackson escapes the message, so quotes or newlines in it keep the JSON valid.
        byte[] body = mapper.writeValueAsBytes(Map.of("errors", List.of(Map.of("message", message))));
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json;charset=utf-8");
        response.write(true, ByteBuffer.wrap(body), callback);
        // The body is JSON whatever contentType the client accepts.
        return true;
    }
}
