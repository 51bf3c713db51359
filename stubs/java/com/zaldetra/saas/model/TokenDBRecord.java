// Stand-in for the SaaS platform library's stored API token: the token, its owner, tenant and roles,
// and the EM session token the server keeps for it.
package com.zaldetra.saas.model;

import java.util.ArrayList;
import java.util.List;

public class TokenDBRecord {
    private final String tokenName;
    private final TokenType tokenType;
    private final String tokenValue;
    private final String userName;
    private final String tenantName;
    private final List<String> roles;
    private String emToken;
    private long lastUpdatedDate;

    public TokenDBRecord(String tokenName, TokenType tokenType, String tokenValue, String userName, String tenantName, List<String> roles) {
        this.tokenName = tokenName;
        this.tokenType = tokenType;
        this.tokenValue = tokenValue;
        this.userName = userName;
        this.tenantName = tenantName;
        this.roles = new ArrayList<>(roles);
        this.lastUpdatedDate = System.currentTimeMillis();
    }

    public String getTokenName() {
        return tokenName;
    }

    public TokenType getTokenType() {
        return tokenType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public String getUserName() {
        return userName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getEmToken() {
        return emToken;
    }

    public void setEmToken(String emToken) {
        this.emToken = emToken;
    }

    public long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }
}
