package com.zaldetra.controlm.services.server.interfaces.comm;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Generates the ConfigClient to handle your AAas sessions and Session Pools to establish the communications with CMs (Control Modules) 
 */
public  interface IConfigClientFactory {

	/**
	 * 
	 * @param request servlet request
	 * @return ConfigClient to handle the AAas session
	 * @throws ApiException
	 */
	public IConfigClient  getClientInstance(HttpServletRequest request) throws ApiException;

	/**
	 * release ConfigClient used by an AAas session
	 * @param request servlet request
	 */
	public void releaseClient(HttpServletRequest request);

	/**
	 * release ConfigClient
	 * 
	 * @param iClient 		IConfigClient to release
	 */

	public void releaseClient(IConfigClient iClient);
	
}
