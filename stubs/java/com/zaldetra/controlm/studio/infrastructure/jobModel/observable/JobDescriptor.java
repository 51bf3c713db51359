// Stand-in for the studio job model's job descriptor: the platform and version of a job or folder
// (which select its rule catalog) and the flags its rules test.
package com.zaldetra.controlm.studio.infrastructure.jobModel.observable;

import java.util.HashMap;
import java.util.Map;

public class JobDescriptor {
    private final Properties properties;

    public JobDescriptor(String platform, String version) {
        this.properties = new Properties(platform, version);
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties {
        private final String platform;
        private final String version;
        private final Map<String, Boolean> variables = new HashMap<>();

        Properties(String platform, String version) {
            this.platform = platform;
            this.version = version;
        }

        public String getPlatform() {
            return platform;
        }

        public String getVersion() {
            return version;
        }

        public Map<String, Boolean> getVariables() {
            return variables;
        }
    }
}
