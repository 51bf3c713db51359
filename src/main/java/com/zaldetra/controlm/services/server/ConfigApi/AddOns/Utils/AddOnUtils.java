/*
 * Wraps EncryptionUtils.encryptNG with a fixed purpose string, logging a failure and then
 * rethrowing it.
 */
package com.zaldetra.controlm.services.server.ConfigApi.AddOns.Utils;

import com.zaldetra.controlm.services.server.encrypt.EncryptionUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddOnUtils {
    private static final Logger log = LoggerFactory.getLogger(AddOnUtils.class.getName());

    public static String encrypt(String secretValue, String emVersion) throws Exception {
        try {
            return EncryptionUtils.encryptNG(secretValue, emVersion, "ENC_PUR_CCP_IN_OUT");
        } catch (Exception e) {
            // The log line carries neither the value nor the exception details, and the original
            // exception is rethrown unchanged.
            log.error("Failed to encrypt secret value");
            throw e;
        }
    }
}
