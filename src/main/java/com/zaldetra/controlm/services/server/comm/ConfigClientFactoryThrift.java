/*
 * Spring component that gives out configuration clients from the shared ThriftSessionPool
 * singleton, looked up by HTTP request. Clients are given back either through the pool by request
 * or by closing a client's Thrift session directly.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component
public class ConfigClientFactoryThrift implements IConfigClientFactory {

	@Override
	public IConfigClient getClientInstance(HttpServletRequest request) throws ApiException {
		return ThriftSessionPool.getInstance().getClient(request);
	}
	
	@Override
	public void releaseClient(HttpServletRequest request) {
		ThriftSessionPool.getInstance().releaseClient(request);
	}

	/**
	 * Only ConfigThriftClient instances have their Thrift session deactivated, with true passed;
	 * clients of any other type are ignored.
	 */
	@Override
	public void releaseClient(IConfigClient client) {
		if (client instanceof ConfigThriftClient){
			ConfigThriftClient thriftClient = (ConfigThriftClient)client;
			client.deactivateThriftSession(true);
		} 
	}

}
