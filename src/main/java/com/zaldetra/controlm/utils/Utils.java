package com.zaldetra.controlm.utils;

import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;

import jakarta.servlet.http.HttpServletRequest;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * General helpers shared by the services.
 */
public class Utils {

    /**
     * Reads a setting from the JVM system properties, else from the process environment.
     */
    public static String getSystemVariable(String name) {
        // A system property wins over an environment variable of the same name. An empty property
        // still wins, because only null falls through to the environment.
        String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True when running from a development workspace, marked by the "eclipseEnv" setting.
     */
    public static boolean isEclipseEnv() {
        // Only the presence of the setting counts, so any value, even an empty one, turns this on.
        return getSystemVariable("eclipseEnv") != null;
    }

    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // A local host name that cannot be resolved gives "localhost" instead of an exception.
            return "localhost";
        }
    }

    /**
     * The full version of a Control-M/Server as listed in the topology, or null when not found.
     */
    public static String getCTMFullVersion(String ctm, HttpServletRequest request, ThriftCmsApi thriftCmsApi) throws Exception {
        return thriftCmsApi.getCtmFullVersionFromTopology(request, ctm);
    }

    /**
     * A component may list its service name twice in a row in the topology; only the first is
     * kept.
     */
    public static String removeSecondServiceNameFromTopologyXML(String xml) {
        if (xml == null) {
            return null;
        }
        // For example, "<ServiceName>a</ServiceName> <ServiceName>b</ServiceName>" becomes
        // "<ServiceName>a</ServiceName>". A run of three or more also collapses to the first, and
        // <ServiceName/> counts as a name. Names with other elements between them are kept.
        return xml.replaceAll("(<ServiceName>[^<]*</ServiceName>|<ServiceName/>)(\\s*(<ServiceName>[^<]*</ServiceName>|<ServiceName/>))+", "$1");
    }
}
