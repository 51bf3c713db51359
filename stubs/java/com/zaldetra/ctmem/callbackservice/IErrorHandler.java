// Stand-in for the EM client library's callback error handler interface (outside code, not shipped).
package com.zaldetra.ctmem.callbackservice;

public interface IErrorHandler {
    void handleError(String ctx, boolean isRegistered, Throwable e);
}
