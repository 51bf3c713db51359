// Stand-in for the SaaS platform library's DynamoDB token table client. The SaaS token table can't
// be had here, so one tenant's tokens are kept in this process's memory.
package com.zaldetra.saas.token.storage;

import com.zaldetra.saas.model.TokenDBRecord;

import java.util.Objects;

public class DynamoDBTokenStorageClientImpl extends TokenStorageCacheImpl {
    private final String tenantName;

    public DynamoDBTokenStorageClientImpl(String tenantName) {
        this.tenantName = tenantName;
    }

    @Override
    public TokenDBRecord updateToken(TokenDBRecord record) {
        if (!Objects.equals(tenantName, record.getTenantName())) {
            throw new IllegalArgumentException("Token does not belong to tenant " + tenantName);
        }
        return super.updateToken(record);
    }
}
