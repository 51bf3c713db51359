package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;

import jakarta.servlet.http.HttpServletRequest;

/**
 * What the interpreter of one request needs about that request: the request itself and the EM
 * data it may query.
 */
public class RequestContext {

	/**
	 * One per request: RequestEntitiesProvider makes it once and keeps it as an attribute of the
	 * request.
	 */
	private final HttpServletRequest request;
	private final EmDataProvider emDataprovider;

	public RequestContext(HttpServletRequest request, EmDataProvider emDataprovider) {
		this.request = request;
		this.emDataprovider = emDataprovider;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public EmDataProvider getEmDataprovider() {
		return emDataprovider;
	}
}
