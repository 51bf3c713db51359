// Stand-in for the SaaS platform library's API token check: a token is valid when the token
// storage holds it with the asked type and, where the record names one, the asked tenant.
package com.zaldetra.saas.auth;

import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.model.IsValidResponse;
import com.zaldetra.saas.model.TokenDBRecord;
import com.zaldetra.saas.model.TokenType;
import com.zaldetra.saas.token.storage.TokenStorageClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Auth implements IAuth {
    private static final Logger log = LoggerFactory.getLogger(Auth.class.getName());

    private final TokenStorageClient storage;
    private final DeliveryMode deliveryMode;

    public Auth(TokenStorageClient storage, DeliveryMode deliveryMode) {
        this.storage = storage;
        this.deliveryMode = deliveryMode;
    }

    @Override
    public IsValidResponse isValid(String token, TokenType tokenType, String tenantName) {
        TokenDBRecord record;
        try {
            record = storage.getTokenByValue(token);
        } catch (Exception e) {
            log.debug("token check failed ({}): {}", deliveryMode, e.getMessage());
            return new IsValidResponse(false, "Invalid API token");
        }
        if (record.getTokenType() != tokenType) {
            return new IsValidResponse(false, "API token is not of type " + tokenType);
        }
        if (record.getTenantName() != null && !record.getTenantName().equals(tenantName)) {
            return new IsValidResponse(false, "API token does not belong to this tenant");
        }
        return new IsValidResponse(true, null);
    }
}
