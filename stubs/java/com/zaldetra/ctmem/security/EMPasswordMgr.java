// Stand-in for the EM client library's password manager: builds the challenge-based password
// proof "sessionId:hash(hash(password) + challenge)" the EM checks at login; hash is hex SHA-256
// unless the request names another digest.
package com.zaldetra.ctmem.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class EMPasswordMgr {
    private static final EMPasswordMgr instance = new EMPasswordMgr();

    public static EMPasswordMgr getInstance() {
        return instance;
    }

    public String getHash(String input) {
        return hash(input, "");
    }

    public String BuildPasswordString(EMPasswordReq req) {
        if (req.getLoginType() != EMPasswordReq.LoginUpdateType.LOGIN_TYPE) {
            throw new IllegalArgumentException("unsupported login type " + req.getLoginType());
        }
        String algorithm = req.getHashProperty();
        return req.getSessionId() + ":" + hash(hash(req.getPassword(), algorithm) + req.getChallenge(), algorithm);
    }

    private static String hash(String input, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm == null || algorithm.isEmpty() ? "SHA-256" : algorithm);
            return Hex.encodeHexString(md.digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
