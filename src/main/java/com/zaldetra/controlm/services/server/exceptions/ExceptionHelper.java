/*
 * Maps failures from the EM Thrift client, the transport and the server's own code onto an
 * ApiException with an HTTP status. The general entry point logs the error unless told not to,
 * then either passes an ApiException through or rewraps it with the new message. For any other
 * error it picks the status through statusOf and the text through errorText. The other factories
 * set a fixed status for plain text, or use 500 for an ErrorType from an EM response; nothing is
 * shared between calls but the logger.
 */
package com.zaldetra.controlm.services.server.exceptions;

import com.zaldetra.appdev.server.xsd.ErrorType;
import com.zaldetra.ctmem.thrift.DB_CONNECTION_ERROR;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.PARAMETER_NOT_FOUND;
import com.zaldetra.ctmem.thrift.USER_NOT_AUTHORIZED;
import com.zaldetra.ctmem.thrift.USER_NOT_FOUND;

import io.swagger.api.ApiException;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * Turns errors of any layer (EM Thrift exceptions, transport errors, plain exceptions) into the
 * ApiException the REST layer answers with.
 */
public class ExceptionHelper {

    private static final Logger logger = LoggerFactory.getLogger(ExceptionHelper.class);

    private ExceptionHelper() {
    }

    public static ApiException getApiException(String message) {
        return new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, message);
    }

    /**
     * An error the EM sent back in its response: its message and extended message, with the error kept.
     */
    public static ApiException getApiException(ErrorType errorType) {
        // defaultString turns a null message into "", so an ErrorType with only an extended
        // message yields a newline followed by that text.
        String message = StringUtils.defaultString(errorType.getMessage());
        if (StringUtils.isNotEmpty(errorType.getExtendedMessage())) {
            message += '\n' + errorType.getExtendedMessage();
        }
        return new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, message, errorType);
    }

    public static ApiException getApiServiceUnavailableException(String message) {
        return new ApiException(HttpStatus.SERVICE_UNAVAILABLE, message);
    }

    public static ApiException getApiCallBackTimeoutException(String message) {
        return new ApiException(HttpStatus.GATEWAY_TIMEOUT, message);
    }

    public static ApiException getApiException(Exception e, String message) {
        // Same as the three-argument form with logging turned on.
        return getApiException(e, message, true);
    }

    /**
     * The status follows the kind of error; the message is the one given, or, when it is blank,
     * the error's own text.
     */
    public static ApiException getApiException(Exception e, String message, boolean logError) {
        // The error is logged before any branch is chosen, including an ApiException that is then
        // returned unchanged; a blank message is logged as "API error".
        if (logError && e != null) {
            logger.error("{}", StringUtils.defaultIfBlank(message, "API error"), e);
        }
        if (e instanceof ApiException apiException) {
            // A blank or equal message returns the same instance, keeping its status and any
            // ErrorType; a different message builds a new ApiException with the status only, e.g.
            // a 404 rewrapped with new text stays 404 but no longer carries the ErrorType.
            if (StringUtils.isBlank(message) || message.equals(apiException.getMessage())) {
                return apiException;
            }
            return new ApiException(apiException.getStatus(), message);
        }
        // A null error with a blank message gives "Unexpected error" and a 500 status, since null
        // matches none of the instanceof checks in statusOf.
        String text = StringUtils.isNotBlank(message) ? message : errorText(e);
        return new ApiException(statusOf(e), text);
    }

    /**
     * Checked in order, the first match wins: EM user errors give 401 or 403, a missing parameter
     * 404, a lost database or transport connection 503, an IllegalArgumentException (such as the
     * one decryptNG throws) 400, and anything else 500.
     */
    private static HttpStatus statusOf(Exception e) {
        if (e instanceof USER_NOT_FOUND) {
            return HttpStatus.UNAUTHORIZED;
        }
        if (e instanceof USER_NOT_AUTHORIZED) {
            return HttpStatus.FORBIDDEN;
        }
        if (e instanceof PARAMETER_NOT_FOUND) {
            return HttpStatus.NOT_FOUND;
        }
        if (e instanceof DB_CONNECTION_ERROR || e instanceof TTransportException) {
            return HttpStatus.SERVICE_UNAVAILABLE;
        }
        if (e instanceof IllegalArgumentException) {
            return HttpStatus.BAD_REQUEST;
        }
        return HttpStatus.INTERNAL_SERVER_ERROR;
    }

    /**
     * EM exceptions keep their text in a field of their own, not in getMessage().
     */
    private static String errorText(Exception e) {
        if (e == null) {
            return "Unexpected error";
        }
        // A blank msg does not end the search; the generic Thrift field scan below still runs.
        if (e instanceof FAILURE failure && StringUtils.isNotBlank(failure.getMsg())) {
            return failure.getMsg();
        }
        if (e instanceof TBase<?, ?> tBase) {
            // Thrift field ids start at 1; the first three ids are tried in order and the first
            // non-blank String field wins, so a blank first string falls through to a later one.
            for (short id = 1; id <= 3; id++) {
                TFieldIdEnum field = tBase.fieldForId(id);
                // The raw cast lets getFieldValue accept the wildcard-typed field.
                Object value = field == null ? null : ((TBase) tBase).getFieldValue(field);
                if (value instanceof String s && StringUtils.isNotBlank(s)) {
                    return s;
                }
            }
        }
        // Last resort: the Java message, or when that is blank the simple class name, e.g.
        // "TTransportException".
        return StringUtils.defaultIfBlank(e.getMessage(), e.getClass().getSimpleName());
    }
}
