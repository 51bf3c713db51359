// Stand-in for the SaaS platform library's API token types.
package com.zaldetra.saas.model;

public enum TokenType {
    user, ctm, agent
}
