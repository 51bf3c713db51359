/*
 * Runs role, user and LDAP-group flows over HTTP as emadmin, whose token is fetched once after the
 * server starts. The first test is one long sequence in which each step depends on the ones before
 * it: it creates a role, renames it, grants it to a new user, checks the user's rights through
 * that user's own login, revokes it, resets the password, attaches the role to a group, and
 * deletes the role. Later tests check how a role's folders and privileges survive an add, an
 * update and a read, and which validation messages invalid uploads get.
 */
package com.zaldetra.controlm.services.server;

import static com.zaldetra.controlm.services.server.StartTest.ok;
import static com.zaldetra.controlm.services.server.StartTest.send;
import static com.zaldetra.controlm.services.server.StartTest.upload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Roles, users and organization groups through the program started by StartTest, on the EM stand-in. */
class AuthorizationTest {
    /**
     * Set once in start() and used for every request here except the one made with kim's own
     * login.
     */
    static String admin;

    @BeforeAll
    static void start() throws Exception {
        StartTest.start();
        // Comes after StartTest.start(), since logging in needs the running server.
        admin = StartTest.login("emadmin", "admin123");
    }

    /** The body of the admin's bodiless request, answered 200. */
    static String call(String method, String path) throws Exception {
        return ok(send(method, path, null, admin));
    }

    @Test
    void roleIsAddedRenamedGivenToAUserTakenBackAndDeleted() throws Exception {
        // The role definition is sent through upload under the name roleFile, rather than as a
        // plain JSON body.
        ok(upload("/config/authorization/role", "roleFile", "{\"Name\":\"Ops\",\"Privileges\":{\"ConfigurationManager\":{\"configuration\":\"Update\"}}}", admin));
        // O* is a wildcard pattern that must match the new role Ops.
        assertTrue(call("GET", "/config/authorization/roles?role=O*").contains("\"Ops\""));
        ok(send("POST", "/config/authorization/role/Ops/rename", "{\"name\":\"Operations\"}", admin));
        // After the rename, the old name must give 404.
        assertEquals(404, send("GET", "/config/authorization/role/Ops", null, admin).statusCode());
        ok(upload("/config/authorization/user", "userFile", "{\"name\":\"kim\",\"authentication\":{\"ControlM\":{\"Password\":\"kim12345\"}}}", admin));
        call("POST", "/config/authorization/user/kim/role/Operations");
        // Reads the rights with kim's own token, so the Update privilege must reach kim through
        // the Operations role.
        String rights = ok(send("GET", "/config/authorization/user/effectiveRights", null, StartTest.login("kim", "kim12345")));
        assertTrue(rights.contains("\"configuration\":\"Update\""), rights);
        call("DELETE", "/config/authorization/user/kim/role/Operations");
        assertFalse(call("GET", "/config/authorization/user/kim").contains("Operations"));
        // The admin sets kim's new password without supplying the old one.
        ok(send("POST", "/config/user/kim/password/adminUpdate", "{\"password\":\"kim67890\"}", admin));
        // A successful login returns a 36-character token of hex digits and hyphens, shaped like a
        // UUID.
        assertTrue(StartTest.login("kim", "kim67890").matches("[-0-9a-f]{36}"));
        call("POST", "/config/authorization/ldap/Devs/role/Operations");
        assertTrue(call("GET", "/config/authorization/ldap/Devs/roles").contains("Operations"));
        // Deleting the role must also remove it from the Devs group, as the last assertion checks.
        call("DELETE", "/config/authorization/role/Operations");
        assertFalse(call("GET", "/config/authorization/roles").contains("Operations"));
        assertFalse(call("GET", "/config/authorization/ldap/Devs/roles").contains("Operations"));
    }

    @Test
    void roleKeepsItsFoldersAndPrivilegesThroughAddUpdateAndGet() throws Exception {
        String folders = "\"Folders\":[{\"Privilege\":\"Browse\",\"ControlmServer\":\"ctm1\",\"Folder\":\"f1\"}]";
        String privileges = "\"Privileges\":{\"ClientAccess\":{\"SelfServiceAccess\":\"Full\"},\"ConfigurationManager\":{\"configuration\":\"Browse\"}}";
        ok(upload("/config/authorization/role", "roleFile", "{\"Name\":\"Fld\"," + privileges + "," + folders + "}", admin));
        // Strips all whitespace so the comparison ignores formatting; the check also expects
        // Privileges to come directly before Folders.
        String role = call("GET", "/config/authorization/role/Fld").replaceAll("\\s", "");
        assertTrue(role.contains(privileges + "," + folders), role);
        // The update sends only Folders, so the assertion below expects the earlier privileges,
        // SelfServiceAccess included, to be dropped rather than merged.
        ok(upload("/config/authorization/role/Fld", "roleFile", "{" + folders.replace("f1", "f2") + "}", admin));
        role = call("GET", "/config/authorization/role/Fld").replaceAll("\\s", "");
        assertTrue(role.contains(folders.replace("f1", "f2")) && !role.contains("SelfServiceAccess"), role);
    }

    @Test
    void roleWithOneOversizedFolderGetsOneError() throws Exception {
        // 256 characters is one over the 255 limit, and the second folder is valid, so exactly one
        // error is expected.
        String folders = "\"Folders\":[{\"Privilege\":\"Browse\",\"ControlmServer\":\"ctm1\",\"Folder\":\"" + "f".repeat(256)
                + "\"},{\"Privilege\":\"Browse\",\"ControlmServer\":\"ctm1\",\"Folder\":\"f2\"}]";
        HttpResponse<String> response = upload("/config/authorization/role", "roleFile", "{\"Name\":\"Big\"," + folders + "}", admin);
        assertEquals(400, response.statusCode(), response.body());
        // Absence of "errors]" rules out a plural count, e.g. [2 errors].
        assertTrue(response.body().contains("Folders [1 error]: The field 'Folder' should not exceed 255 characters")
                && !response.body().contains("errors]"), response.body());
    }

    @Test
    void roleWithAnEmptyNameIsRefused() throws Exception {
        // An empty string counts as a missing name and must give 400.
        HttpResponse<String> response = upload("/config/authorization/role", "roleFile", "{\"Name\":\"\"}", admin);
        assertEquals(400, response.statusCode(), response.body());
        assertTrue(response.body().contains("Role name is missing"), response.body());
    }
}
