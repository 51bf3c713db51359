// Stand-in for the SaaS platform library's runtime variables: values the cloud runtime gives the
// process, read once from its settings.
package com.zaldetra.saas;

public class RuntimeVars {
    public static String defaultAwsRegion = EnvironmentVars.getSystemVariable("AWS_REGION",
            EnvironmentVars.getSystemVariable("AWS_DEFAULT_REGION"));
}
