// Stand-in for the SaaS platform library's token cache: the process-wide token storage, kept in
// memory. Tokens are issued by the SaaS sign-in service, which is not part of this installation,
// so it holds only what is put in it and refuses every other token.
package com.zaldetra.saas.token.storage;

import com.zaldetra.saas.model.TokenDBRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TokenStorageCacheImpl implements TokenStorageClient {
    private static final TokenStorageCacheImpl instance = new TokenStorageCacheImpl();

    private final Map<String, TokenDBRecord> tokens = new ConcurrentHashMap<>();

    protected TokenStorageCacheImpl() {
    }

    public static TokenStorageCacheImpl getInstance() {
        return instance;
    }

    @Override
    public TokenDBRecord getTokenByValue(String tokenValue) throws Exception {
        TokenDBRecord record = tokenValue == null ? null : tokens.get(tokenValue);
        if (record == null) {
            throw new Exception("Token not found");
        }
        return record;
    }

    @Override
    public TokenDBRecord updateToken(TokenDBRecord record) {
        record.setLastUpdatedDate(System.currentTimeMillis());
        tokens.put(record.getTokenValue(), record);
        return record;
    }

    @Override
    public List<TokenDBRecord> getTokens() {
        return new ArrayList<>(tokens.values());
    }

    @Override
    public void deleteToken(String tokenValue) {
        tokens.remove(tokenValue);
    }
}
