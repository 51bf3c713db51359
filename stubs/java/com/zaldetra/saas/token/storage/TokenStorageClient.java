// Stand-in for the SaaS platform library's API token storage.
package com.zaldetra.saas.token.storage;

import com.zaldetra.saas.model.TokenDBRecord;

import java.util.List;

public interface TokenStorageClient {

    /** The stored token with this value; throws when there is none. */
    TokenDBRecord getTokenByValue(String tokenValue) throws Exception;

    TokenDBRecord updateToken(TokenDBRecord record) throws Exception;

    List<TokenDBRecord> getTokens() throws Exception;

    void deleteToken(String tokenValue) throws Exception;
}
