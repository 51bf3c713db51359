// Stand-in for the Application Integrator deployment web service's list of deployed applications.
package com.zaldetra.ai.server.impl.deployment.emws;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appInfoArray", propOrder = {"item"})
public class AppInfoArray {
    @XmlElement(nillable = true)
    protected List<AppInfo> item;

    public List<AppInfo> getItem() {
        if (item == null) {
            item = new ArrayList<>();
        }
        return item;
    }
}
