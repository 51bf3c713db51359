/*
 * Builds a RunAsUserKey from a user name and an agent name. The user is stored unchanged. The
 * agent goes through three steps: Java escape sequences are unescaped, "all" in any case becomes
 * "<All>", and "\all" in any case loses its backslash, so it reaches the key as a literal agent
 * name.
 */
package com.zaldetra.controlm.services.server.ConfigApi.RunAsUser;

import io.swagger.api.ApiException;

import org.apache.commons.lang3.StringEscapeUtils;

public class RunAsHelper {

    public static final String allHostsStringToCtm = "<All>";
    public static final String allHostsStringFromCli = "all";

    public static final String userEmptyErrorMessage = "User cannot be null or empty";
    public static final String agentEmptyErrorMessage = "Agent name  value length is 0 characters. It must be between 1 and 50.";
    public static final String UserNameLengthErrorMessage = "User name cannot be greater than 50 characters";

    public static RunAsUserKey GetRunAsUserKey(String userString, String agentString) throws ApiException {

        RunAsUserKey key = new RunAsUserKey();

        String user = userString;
        String agent = agentString;

        // allows user to pass \all as an agent name. \all will be replaced with "all" for API processing and CTM.
        if (!agent.toLowerCase().equals("\\all")) {
            agent = StringEscapeUtils.unescapeJava(agent);
        }

        // "all" and "ALL" become "<All>". "\all" does not match here, so it is not mapped.
        if (agent.toLowerCase().equals(allHostsStringFromCli)) {
            agent = allHostsStringToCtm;
        }
        // This runs after the "all" mapping, so "\all" becomes the plain agent name "all" and not
        // "<All>".
        agent = handleAgentNameWithEscapeCharacterBeforeAll(agent);


        key.setAgent(agent);
        key.setUserName(user);

        return key;

    }

    public static final char escapeChar = '\\';
    /**
     * Only a value equal to "\all" (any case) is changed, by dropping the first character: "\ALL"
     * becomes "ALL". Every other value is returned as it is.
     */
    public static String handleAgentNameWithEscapeCharacterBeforeAll(String agentName) {

        if (agentName.toLowerCase().equals("\\all")) {
            agentName = agentName.substring(1);
        }

        return agentName;
    }
}
