// Stand-in for the EM client library's globals: the EM installation folder (EM_HOME, else the working folder).
package com.zaldetra.ctmem.infra;

public class EmGlobs {
    public static String getEMRootDir() {
        String home = System.getenv("EM_HOME");
        return home != null ? home : System.getProperty("user.dir");
    }
}
