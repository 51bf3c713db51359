// Stand-in for the EM client library's password request: what EMPasswordMgr builds a password string from.
package com.zaldetra.ctmem.security;

public class EMPasswordReq {
    public enum LoginUpdateType {
        LOGIN_TYPE
    }

    private String password;
    private String hashProperty;
    private int fipsMode;
    private String homePath;
    private LoginUpdateType loginType;
    private String serverVersion;
    private int passwordEncode;
    private String challenge;
    private String sessionId;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHashProperty() {
        return hashProperty;
    }

    public void setHashProperty(String hashProperty) {
        this.hashProperty = hashProperty;
    }

    public void setFipsMode(int fipsMode) {
        this.fipsMode = fipsMode;
    }

    public void setHomePath(String homePath) {
        this.homePath = homePath;
    }

    public LoginUpdateType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginUpdateType loginType) {
        this.loginType = loginType;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setPasswordEncode(int passwordEncode) {
        this.passwordEncode = passwordEncode;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
