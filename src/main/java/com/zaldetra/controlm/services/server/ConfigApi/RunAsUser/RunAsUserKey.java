package com.zaldetra.controlm.services.server.ConfigApi.RunAsUser;

/**
 * Identifies a Run As user by its user name and agent.
 */
public class RunAsUserKey {

    /**
     * The user name and the agent together form the key; either stays null until its setter runs.
     */
    private String userName;
    private String agent;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
