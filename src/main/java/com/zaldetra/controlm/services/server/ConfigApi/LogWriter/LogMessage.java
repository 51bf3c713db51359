/*
 * A plain bean for one log entry from the web client: when it was made, its severity, the user's
 * name and IP address, and the class, method and text it concerns. Every field has a getter and a
 * setter that store the value as given, with no checks, so any field may be null.
 */
package com.zaldetra.controlm.services.server.ConfigApi.LogWriter;

import java.util.Date;

/**
 * One log message sent by the web client; severity runs 0 (ERROR) to 4 (finest).
 */
public class LogMessage {

    private Date timeStamp;
    /**
     * Nothing here keeps the value in the 0 to 4 range; the setter accepts any int, and a bean
     * whose severity was never set reads 0.
     */
    private int severity;
    private String userIp;
    private String userName;
    private String className;
    private String methodName;
    private String message;

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
