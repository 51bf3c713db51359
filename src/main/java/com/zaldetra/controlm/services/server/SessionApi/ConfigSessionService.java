/*
 * Changes a user's password through a config client bound to the request. Either password may be
 * given as a reference to a stored secret, which is resolved first. The new password is then
 * checked against the password rules, the client registers the change, and a response code other
 * than 1 becomes an internal server error. The client taken from the factory is released in a
 * finally block, so it is returned even when validation or the update throws.
 */
package com.zaldetra.controlm.services.server.SessionApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.ConfigPasswordRules;
import com.zaldetra.controlm.services.server.comm.thrift.ThriftClient;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.ctmem.thrift.RegisterResponse;

import io.swagger.api.ApiException;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ConfigSessionService {
    private final Logger log = LoggerFactory.getLogger(ConfigSessionService.class.getName());

    @Autowired
    IConfigClientFactory clientFactory;

    @Autowired
    ThriftClient thriftClient;

    @Autowired
    ConfigPasswordRules configPasswordRules;

    public SuccessData updateMyPassword(String username, String currentPassword, String newPassword, HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("starting changeUserPassword");
        try {
            // Secret references are resolved before validation and the update, so both of those
            // see the actual password values.
            currentPassword = GetPasswordFromSecretIfExists(currentPassword, request);
            newPassword = GetPasswordFromSecretIfExists(newPassword, request);
            IConfigClient client = clientFactory.getClientInstance(request);
            configPasswordRules.DoValiate(newPassword, client);
            RegisterResponse response = client.registerAndUpdatePassword(username, currentPassword, newPassword);

            // Only rc 1 counts as success; the rc goes to the debug log, while the thrown message
            // names only the user.
            if (response.rc != 1) {
                log.debug("Cannot update password for user '" + username + "' because of server error , rc = " + response.rc);
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Cannot update password for user '" + username + "'");
            }

            return ResponseHelper.buildSuccessData("Password was updated");
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /**
     * A value beginning with Secret: is replaced by the secret whose name follows that 7-character
     * prefix, so Secret:db1 looks up db1; any other value is returned as given. A null password
     * throws NullPointerException.
     */
    public String GetPasswordFromSecretIfExists(String password, HttpServletRequest request) throws ApiException {
        if (password.startsWith("Secret:")) {
            String passwordSecret = password.substring(7);
            password = thriftClient.getSecret(request, passwordSecret);
        }
        return password;
    }
}
