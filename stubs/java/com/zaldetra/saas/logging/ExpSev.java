// Stand-in for the SaaS platform library's exception severities (Sev1 is the most severe).
package com.zaldetra.saas.logging;

public enum ExpSev {
    Sev1, Sev2
}
