/*
 * Builds the RequestContext for an HTTP request on first use and stores it as a request attribute.
 * Later calls for the same request then get the same context and EmDataProvider instead of new
 * ones.
 */
package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.comm.IClientFactory;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.configuration.SystemParametersService;
import com.zaldetra.controlm.services.server.lang.service.TimeZoneJsonInfoService;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Gives the entities of the current request (its EM data provider); they are made once per
 * request and kept on it.
 */
@Component
public class RequestEntitiesProvider {

	/**
	 * The class name serves as the attribute key, which keeps it apart from other request
	 * attributes.
	 */
	private static final String REQUEST_CONTEXT_ATTRIBUTE = RequestEntitiesProvider.class.getName();

	@Autowired @Lazy
	private IClientFactory clientFactory;
	@Autowired @Lazy
	private CmsApi cmsApi;
	@Autowired @Lazy
	private SystemParametersService systemParametersService;
	@Autowired @Lazy
	private TimeZoneJsonInfoService timeZoneJsonInfoService;

	public RequestContext getEntities(HttpServletRequest request) throws ApiException {
		RequestContext ctxt = (RequestContext) request.getAttribute(REQUEST_CONTEXT_ATTRIBUTE);
		if (ctxt == null) {
			// Runs only when nothing is cached; if getClientInstance throws ApiException, nothing
			// is stored and the next call tries again.
			EmDataProvider emDataProvider = new EmDataProvider(clientFactory.getClientInstance(request), cmsApi, request,
					systemParametersService, timeZoneJsonInfoService);
			ctxt = new RequestContext(request, emDataProvider);
			request.setAttribute(REQUEST_CONTEXT_ATTRIBUTE, ctxt);
		}
		return ctxt;
	}
}
