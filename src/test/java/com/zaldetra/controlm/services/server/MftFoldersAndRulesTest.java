/*
 * Runs the MFT rule and virtual-folder endpoints end to end over HTTP against the single program
 * StartTest starts, using its shared emuser token, and checks results by matching fragments of the
 * JSON that StartTest.ok has compacted. Each test uses its own names (rule1, inbox, limited,
 * upuser), so they can run in any order on the same EM state, and only some of those objects are
 * deleted afterwards. The last test skips HTTP and calls a folder-flow bean from the Spring
 * context directly, then reads its JSON output back through the generated FolderProperties model.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.token;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion.flowForFolders.MftFlowForFoldersPerVersion;
import com.zaldetra.controlm.services.server.configuration.AppContext;

import io.swagger.model.FolderProperties;
import io.swagger.model.FolderPropertiesData;
import io.swagger.model.UserOrGroupExtended;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** MFT rules and virtual folders through the program (started as StartTest starts it) on the hub of no site of the EM stand-in. */
class MftFoldersAndRulesTest {
    /**
     * Starts the shared program unless another class already has, because StartTest.start returns
     * at once once a port is set.
     */
    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
    }

    /**
     * Rules are sent as a multipart file in the form field rulePropertiesFile, not as a JSON body,
     * which is why upload is used instead of send.
     */
    static HttpResponse<String> postRule(String rule) throws Exception {
        return StartTest.upload("/config/internal/mft/rule", "rulePropertiesFile", rule, token);
    }

    @Test
    void ruleIsAddedReadDisabledAndDeleted() throws Exception {
        // An Upload rule matching csv names without regex or case sensitivity, with one email
        // post-action that skips to the next action on failure and keeps the file; that one action
        // is what gets it past the check rule2 fails below.
        String rule = "{\"name\":\"rule1\",\"ruleType\":\"Upload\",\"priority\":1,"
                + "\"conditions\":{\"fileNamePatternCondition\":{\"pattern\":\"*.csv\",\"isRegex\":false,\"caseSensitive\":false,\"excludeFiles\":false}},"
                + "\"postActions\":[{\"actionType\":\"EmailNotificationAction\",\"emailNotificationActionData\":{\"emailSubject\":\"new file\","
                + "\"notifyTo\":[\"ops@example.com\"],\"actionFailsBehaviour\":{\"nextActionBehaviour\":\"Skip\",\"deleteFile\":false}}}]}";
        assertTrue(ok(postRule(rule)).contains("rule1 was added"));
        // The name filter narrows the list to this rule; because ok removes white space around
        // punctuation, the compact fragments below match a pretty-printed answer, and a newly
        // added rule reads as Active.
        String rules = ok(send("GET", "/config/internal/mft/rules?name=rule1", null, token));
        assertTrue(rules.contains("\"pattern\":\"*.csv\"") && rules.contains("\"status\":\"Active\""), rules);
        // The target status is the last path segment, with no body.
        ok(send("POST", "/config/internal/mft/rule/rule1/status/Inactive", null, token));
        rules = ok(send("GET", "/config/internal/mft/rules?name=rule1", null, token));
        assertTrue(rules.contains("\"status\":\"Inactive\""), rules);
        ok(send("DELETE", "/config/internal/mft/rule/rule1", null, token));
        // After the delete the filtered list is exactly an empty JSON array, not a 404.
        assertEquals("[]", ok(send("GET", "/config/internal/mft/rules?name=rule1", null, token)));
        // A rule with no postActions is refused with 400 and the message asserted below, so at
        // least one action is a precondition of adding a rule.
        HttpResponse<String> noAction = postRule("{\"name\":\"rule2\",\"ruleType\":\"Download\"}");
        assertEquals(400, noAction.statusCode(), noAction.body());
        assertTrue(noAction.body().contains("Rule must have at least one action."), noAction.body());
    }

    @Test
    void folderIsAddedGivenAnExternalUserListedAndDeleted() throws Exception {
        // The external user must exist before it can be assigned to a folder, so it is created
        // first and removed only at the very end.
        ok(send("POST", "/config/mft/externaluser", "{\"name\":\"vfuser\",\"email\":\"vfuser@example.com\"}", token));
        ok(send("POST", "/config/mft/virtualfolder", "{\"name\":\"inbox\"}", token));
        ok(send("POST", "/config/mft/virtualfolder/inbox/user/vfuser", null, token));
        // Assigning a user that was never created is refused with 400 rather than created on the
        // fly.
        assertEquals(400, send("POST", "/config/mft/virtualfolder/inbox/user/nobody", null, token).statusCode());
        String folders = ok(send("GET", "/config/mft/virtualfolders?name=inbox", null, token));
        // The folder listing nests its assigned users, so the folder name and the user name both
        // appear in one filtered answer.
        assertTrue(folders.contains("\"name\":\"inbox\"") && folders.contains("\"name\":\"vfuser\""), folders);
        ok(send("DELETE", "/config/mft/virtualfolder/inbox", null, token));
        // A second delete of the same folder gives 404, showing the first delete really removed
        // it.
        assertEquals(404, send("DELETE", "/config/mft/virtualfolder/inbox", null, token).statusCode());
        assertFalse(ok(send("GET", "/config/mft/virtualfolders", null, token)).contains("inbox"));
        ok(send("DELETE", "/config/mft/externaluser/vfuser", null, token));
    }

    @Test
    void updatesKeepWhatTheBodyLeavesOutAndNameOnlyKnownUsers() throws Exception {
        ok(send("POST", "/config/mft/externaluser", "{\"name\":\"upuser\",\"email\":\"upuser@example.com\"}", token));
        ok(send("POST", "/config/mft/usergroup", "{\"name\":\"upgroup\",\"externalUsers\":[\"upuser\"]}", token));
        // Updating the group with one known and one unknown member fails with a status of 400 or
        // more, and the body names only the unknown user in brackets.
        HttpResponse<String> ghost = send("POST", "/config/mft/usergroup/upgroup", "{\"externalUsers\":[\"upuser\",\"ghost\"]}", token);
        assertTrue(ghost.statusCode() >= 400 && ghost.body().contains("[ghost]"), ghost.body());
        // Users and groups come in two lists, a plain one for upuser and an extended one carrying
        // an access level for upgroup, and the two fixed sub-folders carry their own access
        // levels.
        ok(send("POST", "/config/mft/virtualfolder", "{\"name\":\"limited\",\"authorizedExternalUsersAndGroups\":[\"upuser\"],"
                + "\"authorizedExternalUsersAndGroupsExtended\":[{\"name\":\"upgroup\",\"accessLevel\":\"Read only\"}],"
                + "\"fixedSubFolders\":[{\"name\":\"incoming\",\"accessLevel\":\"Full control\"},{\"name\":\"outgoing\",\"accessLevel\":\"Read only\"}]}", token));
        // This update body names only sizeLimit; the read below checks that the authorized users
        // and groups from the create survive it.
        ok(send("POST", "/config/mft/virtualfolder/limited", "{\"sizeLimit\":5}", token));
        String folder = ok(send("GET", "/config/mft/virtualfolders?name=limited", null, token));
        // The answer reports accessType Limited even though neither body named an access type.
        assertTrue(folder.contains("\"sizeLimit\":5") && folder.contains("\"accessType\":\"Limited\"") && folder.contains("\"name\":\"upuser\"")
                && folder.contains("\"name\":\"upgroup\""), folder);
        // Only the folder assignment is removed; upuser, upgroup and the folder itself are left in
        // the EM state.
        ok(send("DELETE", "/config/mft/virtualfolder/limited/user/upuser", null, token));
        assertFalse(ok(send("GET", "/config/mft/virtualfolders?name=limited", null, token)).contains("upuser"));
    }

    @Test
    void folderFlowOfLowerEmWritesGroupsWhereTheModelReadsThem() throws Exception {
        // Takes the flow bean registered under this exact name, so the test depends on that bean
        // name in the Spring configuration.
        MftFlowForFoldersPerVersion flow = AppContext.getContext().getBean("9.0.21.100EMlowerCMequalsOrHigher", MftFlowForFoldersPerVersion.class);
        // One authorized name, grp, with Unlimited access; the map marks grp as a group, and the
        // flow fills the empty object node passed last.
        JsonNode folder = flow.populateDataFromCMToMftAddOrUpdFolder(new FolderPropertiesData().accessType("Unlimited").authorizedExternalUsersAndGroups(List.of("grp")),
                Map.of("grp", "group"), JsonNodeFactory.instance.objectNode());
        // Unknown properties are ignored, so only fields the FolderProperties model knows are
        // checked, and a group written under a field the model does not read would be dropped
        // silently.
        FolderProperties read = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(folder.toString(), FolderProperties.class);
        // Passes only if the flow writes grp where the model reads allowedGroupNamesExtended; the
        // folder JSON is shown when it fails.
        assertEquals(List.of("grp"), read.getAllowedGroupNamesExtended().stream().map(UserOrGroupExtended::getName).toList(), folder.toString());
    }
}
