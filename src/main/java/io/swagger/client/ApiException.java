package io.swagger.client;

/**
 * A failed call: the HTTP status code, with the response body as the message when the server sent one.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    private int code = 0;

    /**
     * The code stays 0, which getCode reports as no response.
     */
    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The HTTP status code of the response, or 0 when there was none.
     */
    public int getCode() {
        return code;
    }
}
