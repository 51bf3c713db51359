// Stand-in for the Application Integrator deployment web service's application entry: a deployed
// application type and its version.
package com.zaldetra.ai.server.impl.deployment.emws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appInfo", propOrder = {"name", "version"})
public class AppInfo {
    protected String name;
    protected String version;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
