package com.zaldetra.controlm.services.server.encrypt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encrypts and decrypts values with the NG scheme: AES-256/GCM with a key derived per purpose
 * from the server's master key. The master key is read from the file named by the
 * "encryption_key_file" system property (default ~/.emconfigrestsrv/encryption.key) and created
 * with random bytes on first use. An NG value is "NG1:" followed by Base64 of IV and ciphertext.
 */
public class EncryptionUtils {

    private static final Logger log = LoggerFactory.getLogger(EncryptionUtils.class.getName());

    private static final String NG_PREFIX = "NG1:";
    private static final String SECRET_PURPOSE = "ENC_PUR_EM_SECRETS";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    /**
     * Shared by all calls, for IVs and for a new master key.
     */
    private static final SecureRandom random = new SecureRandom();
    private static byte[] masterKey;

    /**
     * All EM versions this server talks to take the same NG scheme, so emVersion does not change
     * the result.
     */
    public static String encryptNG(String value, String emVersion, String purpose) {
        try {
            // A fresh random IV on every call. GCM must not reuse an IV under the same key, so two
            // encryptions of one value differ.
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyFor(purpose), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Before Base64 this is 12 IV bytes, then the ciphertext with the 16 byte tag at its
            // end. A 5 byte value gives 12 + 5 + 16 = 33 bytes, 44 Base64 characters, 48 with the
            // prefix.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return NG_PREFIX + Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Failed to encrypt value", e);
        }
    }

    /**
     * Fails with IllegalArgumentException when the value is not NG encrypted, or was encrypted for
     * another purpose or with another master key.
     */
    public static String decryptNG(String encrypted, String emVersion, String purpose) {
        if (encrypted == null || !encrypted.startsWith(NG_PREFIX)) {
            throw new IllegalArgumentException("Value is not NG encrypted");
        }
        try {
            // Bad Base64 throws IllegalArgumentException, which is wrapped below like a crypto
            // failure.
            byte[] in = Base64.getDecoder().decode(encrypted.substring(NG_PREFIX.length()));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyFor(purpose), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // A changed byte, another purpose or another master key fails the tag check here with
            // a GeneralSecurityException.
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Failed to decrypt value", e);
        }
    }

    public static byte[] encryptSecret(String value, String emVersion) {
        return encryptNG(value, emVersion, SECRET_PURPOSE).getBytes(StandardCharsets.UTF_8);
    }

    public static String decryptSecret(byte[] encrypted) {
        // emVersion does not matter to decryptNG, so none is passed.
        return decryptNG(new String(encrypted, StandardCharsets.UTF_8), "", SECRET_PURPOSE);
    }

    /**
     * True when the stored value is not in the latest NG format.
     */
    public static boolean needToUpgradeSecretToLatestEnc(String encrypted, String emVersion) {
        // Any value without the NG1: prefix is reported as needing an upgrade.
        return !encrypted.startsWith(NG_PREFIX);
    }

    /**
     * HMAC-SHA256 of the purpose under the master key gives a 32 byte AES-256 key. Each purpose
     * has its own key, so a value cannot be decrypted under another purpose.
     */
    private static SecretKeySpec keyFor(String purpose) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(getMasterKey(), "HmacSHA256"));
        return new SecretKeySpec(mac.doFinal(purpose.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    /**
     * Synchronized so that concurrent first calls create and read the file once; the key is then
     * cached in the class.
     */
    private static synchronized byte[] getMasterKey() {
        if (masterKey == null) {
            Path keyFile = Paths.get(System.getProperty("encryption_key_file",
                    Paths.get(System.getProperty("user.home"), ".emconfigrestsrv", "encryption.key").toString()));
            try {
                if (!Files.exists(keyFile)) {
                    byte[] key = new byte[32];
                    random.nextBytes(key);
                    if (keyFile.getParent() != null) {
                        Files.createDirectories(keyFile.getParent());
                    }
                    // CREATE_NEW fails if the file appeared after the exists check, rather than
                    // overwriting a key that stored values depend on.
                    Files.write(keyFile, Base64.getEncoder().encode(key), StandardOpenOption.CREATE_NEW);
                    // Read access is first taken from everyone, then given back to the owner only.
                    keyFile.toFile().setReadable(false, false);
                    keyFile.toFile().setReadable(true, true);
                    log.info("Created encryption master key file {}", keyFile);
                }
                // trim lets the file end with a line break. Replacing this file makes every value
                // encrypted under the old key fail to decrypt.
                masterKey = Base64.getDecoder().decode(new String(Files.readAllBytes(keyFile), StandardCharsets.US_ASCII).trim());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read encryption key file " + keyFile, e);
            }
        }
        return masterKey;
    }
}
