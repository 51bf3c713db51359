// Stand-in for the studio infrastructure's resource locator: finds an installed resource file by
// a path relative to the installation's working directory.
package com.zaldetra.controlm.studio.infrastructure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ResourceLocator {

    /** An open stream on the file at the given path (relative to the working directory), or null when there is none. */
    public static InputStream getResource(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
