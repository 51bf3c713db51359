// Stand-in for the SaaS platform library's API token check.
package com.zaldetra.saas.auth;

import com.zaldetra.saas.model.IsValidResponse;
import com.zaldetra.saas.model.TokenType;

public interface IAuth {

    IsValidResponse isValid(String token, TokenType tokenType, String tenantName);
}
