// Stand-in for the Application Integrator deployment web service's port (as wsimport makes it from
// its WSDL): lists the deployed application types and gives one type's deployment file.
package com.zaldetra.ai.server.impl.deployment.emws;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;

@WebService(name = "AIDeploymentWS", targetNamespace = "http://emws.deployment.impl.server.ai.zaldetra.com/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface AIDeploymentWS {

    @WebMethod
    @WebResult(name = "return", partName = "return")
    AppDeploymentData getApplication(@WebParam(name = "appType", partName = "appType") String appType);

    @WebMethod
    @WebResult(name = "return", partName = "return")
    AppInfoArray getAvailableApps();
}
