// Stand-in for the Application Integrator deployment web service's client (as wsimport makes it):
// a JAX-WS service read from the WSDL at the given address.
package com.zaldetra.ai.server.impl.deployment.emws;

import java.net.URL;

import javax.xml.namespace.QName;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebServiceClient;

@WebServiceClient(name = "AIDeploymentWS", targetNamespace = "http://emws.deployment.impl.server.ai.zaldetra.com/")
public class AIDeploymentWS_Service extends Service {
    private static final String NAMESPACE = "http://emws.deployment.impl.server.ai.zaldetra.com/";

    public AIDeploymentWS_Service(URL wsdlLocation) {
        super(wsdlLocation, new QName(NAMESPACE, "AIDeploymentWS"));
    }

    public AIDeploymentWS getAIDeploymentWSEndpointPort() {
        return super.getPort(new QName(NAMESPACE, "AIDeploymentWSEndpointPort"), AIDeploymentWS.class);
    }
}
