package com.zaldetra.controlm.services.server.encrypt;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

/**
 * Encrypts Run As user credentials (passwords, passphrases, vault locators) before they are sent
 * to a Control-M server through CMS, and names the encryption type sent with them.
 */
@Component
public class RunAsUserEncryptionHelper {

    public static final String RUN_AS_PURPOSE = "ENC_PUR_EM_RUNAS";
    public static final String ENCRYPTION_TYPE_NG = "NG";

    /**
     * Every Control-M server is sent NG encrypted values.
     */
    public String getEncryptionType(HttpServletRequest request, String ctm) {
        // The same type for every server; request and ctm are not used.
        return ENCRYPTION_TYPE_NG;
    }

    public String encryptRunAsUser(HttpServletRequest request, String ctm, String value) {
        // The Run As purpose gives its own key, so these values cannot be read with decryptSecret,
        // nor secrets with this purpose.
        return EncryptionUtils.encryptNG(value, "", RUN_AS_PURPOSE);
    }
}
