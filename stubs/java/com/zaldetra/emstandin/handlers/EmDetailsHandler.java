// Part of the EM stand-in (the EM is not rebuilt): details the EM gives of itself and sets on itself,
// from the state's "em": its compatibility version ("compatibility", empty when it runs at its
// installed "version"), its database and a workload server's ("database": host, name, port,
// schemaName, type, version, the schema's PostgreSQL attributes "pgAttributes"; the EM's also
// adminUser and devices, the schema's device space fields), the URLs of its web server
// ("webServerUrls": name -> URL) and the LDAP server types it knows ("ldapTypes").
package com.zaldetra.emstandin.handlers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceRequestType;
import com.zaldetra.appdev.server.xsd.DbCheckSpaceResponseType;
import com.zaldetra.appdev.server.xsd.DbSysAdminInfoType;
import com.zaldetra.appdev.server.xsd.DeviceSpaceInfoType;
import com.zaldetra.appdev.server.xsd.DevicesSpaceInfoType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsRequestType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsRequestType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsResponseType;
import com.zaldetra.appdev.server.xsd.LDAPGetTypesResponseType;
import com.zaldetra.appdev.server.xsd.LdapTypesType;
import com.zaldetra.appdev.server.xsd.ObjectFactory;
import com.zaldetra.appdev.server.xsd.PGAttributesType;
import com.zaldetra.appdev.server.xsd.SetCompatibilityVersionRequestType;
import com.zaldetra.appdev.server.xsd.WebServerUrlComponentType;
import com.zaldetra.appdev.server.xsd.WebServerUrlComponentsType;
import com.zaldetra.emstandin.EmError;
import com.zaldetra.emstandin.EmRequest;
import com.zaldetra.emstandin.EmRequestHandler;
import com.zaldetra.emstandin.EmState;

import java.util.Map;
import java.util.Set;

public class EmDetailsHandler implements EmRequestHandler {
    private static final ObjectFactory XSD = new ObjectFactory();

    public Set<String> actions() {
        return Set.of("Set_compatibility_version_request", "Get_db_details_request", "Db_check_space_request", "Get_web_server_urls_request",
                "LDAP_get_types_request");
    }

    public Object handle(EmRequest request) throws Exception {
        ObjectNode em = request.state.object("em");
        switch (request.action) {
            case "Set_compatibility_version_request": {
                String version = request.body(SetCompatibilityVersionRequestType.class).getCompatibilityVersion();
                String installed = em.path("version").asText();
                if (version == null || compare(version, installed) > 0) {
                    throw new EmError("Compatibility version " + version + " is not valid, the EM version is " + installed);
                }
                em.put("compatibility", compare(version, installed) == 0 ? "" : version);
                return "<Set_compatibility_version_response/>";
            }
            case "Get_db_details_request": {
                ComponentKeyType key = request.body(GetDbDetailsRequestType.class).getComponentKey();
                JsonNode db;
                if ("CTM_Server".equals(key.getType())) {
                    db = request.state.server(key.getName()).path("database");
                } else {
                    db = em.path("database");
                    if (!db.path("name").asText().equals(key.getName()) || !db.path("host").asText().equalsIgnoreCase(key.getHost())) {
                        throw new EmError("Database " + key.getName() + " on host " + key.getHost() + " is not defined");
                    }
                }
                if (db.isMissingNode()) {
                    throw new EmError("The database details of server " + key.getName() + " are not available");
                }
                GetDbDetailsResponseType response = new GetDbDetailsResponseType();
                response.setHost(db.path("host").asText());
                response.setName(db.path("name").asText());
                response.setPort(db.path("port").asText());
                response.setSchemaName(db.path("schemaName").asText());
                response.setType(db.path("type").asText());
                response.setVersion(db.path("version").asText());
                if (db.has("pgAttributes")) {
                    response.setPGAttributes(EmState.JSON.treeToValue(db.get("pgAttributes"), PGAttributesType.class));
                }
                return XSD.createGetDbDetailsResponse(response);
            }
            case "Db_check_space_request": {
                DbSysAdminInfoType admin = request.body(DbCheckSpaceRequestType.class).getDBSysAdminInfo();
                // Only the user name is compared with adminUser here, and any non-empty password
                // is taken, unlike a real database login, which also checks the password.
                JsonNode db = em.path("database");
                // A refused login is the message the EM gives in place of the devices.
                if (admin == null || !db.path("adminUser").asText().equals(admin.getSAUserName()) || admin.getSAPassword() == null || admin.getSAPassword().isEmpty()) {
                    return "<Db_check_space_response>Login failed for the database administrator " + (admin == null ? "" : admin.getSAUserName())
                            + "</Db_check_space_response>";
                }
                DevicesSpaceInfoType devices = new DevicesSpaceInfoType();
                for (JsonNode device : db.path("devices")) {
                    devices.getDeviceSpaceInfo().add(EmState.JSON.treeToValue(device, DeviceSpaceInfoType.class));
                }
                DbCheckSpaceResponseType response = new DbCheckSpaceResponseType();
                response.setDevicesSpace(devices);
                return XSD.createDbCheckSpaceResponse(response);
            }
            case "Get_web_server_urls_request": {
                GetWebServerUrlsRequestType get = request.body(GetWebServerUrlsRequestType.class);
                if (!em.path("host").asText().equalsIgnoreCase(get.getHost())) {
                    throw new EmError("Web server " + get.getName() + " on host " + get.getHost() + " is not defined");
                }
                WebServerUrlComponentsType components = new WebServerUrlComponentsType();
                for (Map.Entry<String, JsonNode> url : em.path("webServerUrls").properties()) {
                    WebServerUrlComponentType component = new WebServerUrlComponentType();
                    component.setName(url.getKey());
                    component.setURL(url.getValue().asText());
                    components.getComponent().add(component);
                }
                GetWebServerUrlsResponseType response = new GetWebServerUrlsResponseType();
                response.setComponents(components);
                return XSD.createGetWebServerUrlsResponse(response);
            }
            default: {
                LdapTypesType types = new LdapTypesType();
                em.path("ldapTypes").forEach(type -> types.getLdapType().add(type.asText()));
                LDAPGetTypesResponseType response = new LDAPGetTypesResponseType();
                response.setLdapTypes(types);
                return XSD.createLDAPGetTypesResponse(response);
            }
        }
    }

    /** Compares dotted versions part by part (9.0.21.300 < 9.0.22). */
    private static int compare(String a, String b) throws EmError {
        String[] x = a.split("\\."), y = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
                if (d != 0) {
                    return d;
                }
            }
        } catch (NumberFormatException e) {
            throw new EmError("Version " + a + " is not valid");
        }
        return 0;
    }
}
