/*
 * Receives the single XML reply of an archive request over a Thrift callback and hands it to a
 * waiting thread. getProcessor wraps this object so incoming IDL_Response calls store the reply,
 * set isDone and wake any thread blocked in waitForCallback. Both methods lock this object's
 * monitor, so the reply and the flag are shared safely between the two sides.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.ctmem.callbackservice.IClientCallbackServiceRegister;
import com.zaldetra.ctmem.callbackservice.IErrorHandler;
import com.zaldetra.ctmem.thrift.ArchiveCallback;

import java.util.logging.Logger;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

public class ArchiveCallbackImplThrift implements ArchiveCallback.Iface, IClientCallbackServiceRegister {
	
	private final static Logger _logger = Logger.getLogger(ArchiveCallbackImplThrift.class.getName());
    private String xmlResponse;
	
	private boolean isDone = false;

	@Override
	public TProcessor getProcessor() {
		ArchiveCallback.Processor<ArchiveCallback.Iface> proc = new ArchiveCallback.Processor<ArchiveCallback.Iface>(this);
		return proc;
	}

	@Override
	public IErrorHandler getErrorHandler() {
		// A new handler is made on each call; it writes the context, registration state and error
		// message both to standard output and to the log.
		return new simpleErrorHandler();
	}
	
	public class simpleErrorHandler implements IErrorHandler {
		@Override
		public void handleError(String ctx, boolean isRegistered, Throwable e) {
            System.out.println("ERROR HANDLER: CTX: " + ctx + ", isRegistered: " + isRegistered + ", error message: " + e.getMessage());
			_logger.severe("ERROR HANDLER: CTX: " + ctx + ", isRegistered: " + isRegistered + ", error message: " + e.getMessage());
		}
	}
	
	@Override
	public synchronized void IDL_Response(String result) throws TException {
		this.xmlResponse = result;
		isDone = true;
		notifyAll();
	}
	
	/**
	 * If the reply has already come, this returns at once, so a reply that lands before the wait
	 * is not lost; otherwise it waits once, at most the given milliseconds, and returns whatever
	 * isDone then holds.
	 */
	public synchronized boolean waitForCallback( int milliseconds ) {
		if (isDone) {
			return isDone;
		}
		try {
			wait( milliseconds );
		} catch (InterruptedException e) {
			e.printStackTrace();
			_logger.severe("Waited for callback to return " + milliseconds + " millis and aborted");
		}
		return isDone;
	}
	
	/**
	 * Stays null until IDL_Response has run, so read it only after waitForCallback returns true.
	 */
	public String getXmlResponse() {
		return xmlResponse;
	}

}
