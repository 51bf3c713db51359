// Stand-in for the SaaS platform library's API token management.
package com.zaldetra.saas.token;

public interface TokenManagement {

    void deleteTokensRole(String user, String roleName) throws Exception;

    void deleteUserTokens(String user) throws Exception;
}
