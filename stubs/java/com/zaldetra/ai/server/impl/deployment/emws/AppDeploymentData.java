// Stand-in for the Application Integrator deployment web service's deployment file answer: the
// file's content, or the error that kept it from being given.
package com.zaldetra.ai.server.impl.deployment.emws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appDeploymentData", propOrder = {"content", "error"})
public class AppDeploymentData {
    protected byte[] content;
    protected String error;

    public byte[] getContent() {
        return content;
    }

    public String getError() {
        return error;
    }
}
