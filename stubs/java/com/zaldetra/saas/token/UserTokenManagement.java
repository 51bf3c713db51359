// Stand-in for the SaaS platform library's user token management: keeps a tenant's stored API
// tokens in step with its users and roles.
package com.zaldetra.saas.token;

import com.zaldetra.saas.RunEnvironment;
import com.zaldetra.saas.model.TokenDBRecord;
import com.zaldetra.saas.token.storage.TokenStorageClient;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserTokenManagement implements TokenManagement {
    private static final Logger log = LoggerFactory.getLogger(UserTokenManagement.class.getName());

    private final TokenStorageClient storage;
    private final String tenantName;

    public UserTokenManagement(TokenStorageClient storage, RunEnvironment.SaasEnvVars envVars) {
        this.storage = Objects.requireNonNull(storage, "no token storage is configured");
        this.tenantName = envVars.tenantName;
    }

    /** Takes the deleted role out of every token of the tenant that carries it. */
    @Override
    public void deleteTokensRole(String user, String roleName) throws Exception {
        for (TokenDBRecord record : storage.getTokens()) {
            if (Objects.equals(tenantName, record.getTenantName()) && record.getRoles().remove(roleName)) {
                storage.updateToken(record);
                log.info("role {} removed from token {} by {}", roleName, record.getTokenName(), user);
            }
        }
    }

    @Override
    public void deleteUserTokens(String user) throws Exception {
        for (TokenDBRecord record : storage.getTokens()) {
            if (Objects.equals(tenantName, record.getTenantName()) && Objects.equals(user, record.getUserName())) {
                storage.deleteToken(record.getTokenValue());
                log.info("token {} of user {} deleted", record.getTokenName(), user);
            }
        }
    }
}
