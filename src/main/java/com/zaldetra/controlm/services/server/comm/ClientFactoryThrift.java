/*
 * Hands out the EM client of a request, and later releases it, by passing both calls with the
 * request to the shared ThriftSessionPool instance.
 */
package com.zaldetra.controlm.services.server.comm;

import com.zaldetra.controlm.services.server.comm.thrift.ThriftSessionPool;

import io.swagger.api.ApiException;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component
public class ClientFactoryThrift implements IClientFactory {

	@Override
	public IClient getClientInstance(HttpServletRequest request) throws ApiException {
		return ThriftSessionPool.getInstance().getClient(request);
	}

	@Override
	public void releaseClient(HttpServletRequest request) {
		ThriftSessionPool.getInstance().releaseClient(request);
	}
}
