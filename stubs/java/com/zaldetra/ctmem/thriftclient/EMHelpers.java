// Stand-in for the EM client library's helpers: this client's host name and version.
package com.zaldetra.ctmem.thriftclient;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class EMHelpers {
    public static String getClientHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    public static String getClientVersion() {
        return EMThriftSession.get_clientVersion();
    }
}
