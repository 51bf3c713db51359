// Stand-in for the EM client library's callback registration interface (outside code, not shipped).
package com.zaldetra.ctmem.callbackservice;

import org.apache.thrift.TProcessor;

public interface IClientCallbackServiceRegister {
    TProcessor getProcessor();

    IErrorHandler getErrorHandler();
}
