package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.ctmem.thrift.AuthEntityHeader;
import com.zaldetra.ctmem.thrift.AuthEntityKey;
import com.zaldetra.ctmem.thrift.AuthEntityTypeEnum;
import com.zaldetra.ctmem.thrift.AuthInfo;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.ctmem.thrift.PrivilegeTypeEnum;

import io.swagger.api.ApiException;
import io.swagger.model.RoleData;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Authorization entities (users and roles) and the caller's own privileges, through the EM's
 * users manager. Roles are "groups" on the EM side.
 */
@Service
public class AuthorizationConfigService {
    private static final Logger log = LoggerFactory.getLogger(AuthorizationConfigService.class.getName());

    @Autowired
    IConfigClientFactory clientFactory;

    public AuthInfo getUserAuthInfo(HttpServletRequest request) throws ApiException {
        try {
            return clientFactory.getClientInstance(request).getMyAuthorizationsInfo(request);
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /**
     * The caller's Configuration Manager privilege is compared with the given level; a failure to
     * read the privileges counts as not allowed.
     */
    public boolean checkConfigurationAccessLevel(HttpServletRequest request, AuthLevelEnum requiredLevel) {
        try {
            AuthInfo authInfo = getUserAuthInfo(request);
            if (authInfo == null || authInfo.getPrivilegesAccess() == null) {
                return false;
            }
            AuthLevelEnum level = authInfo.getPrivilegesAccess().get(PrivilegeTypeEnum.CMC_LOGIN_PRIV_TYPE);
            log.debug("configuration access level is {}, required {}", level, requiredLevel);
            return level != null && level.getValue() >= requiredLevel.getValue();
        } catch (Exception e) {
            log.error("Failed to check configuration access level: " + e.getMessage());
            return false;
        }
    }

    public boolean isAdminUser(HttpServletRequest request) {
        return checkConfigurationAccessLevel(request, AuthLevelEnum.FULL_ACCESS);
    }

    public boolean isEmVersionGEV21_200(String version) {
        return version != null && VersionHelper.compareProductVersion(version, "9.0.21.200") >= 0;
    }

    public SuccessData addRole(RoleData roleData, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting addRole {}", roleData.getName());
        AuthEntityHeader header = new AuthEntityHeader();
        header.setKey(new AuthEntityKey(roleData.getName(), AuthEntityTypeEnum.GROUP_TYPE));
        header.setDescription(roleData.getDescription());
        AuthInfo authInfo = new AuthInfo(header, new HashMap<>());
        try {
            clientFactory.getClientInstance(request).addAuthorizationEntity(request, authInfo, annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to add role " + roleData.getName());
        } finally {
            clientFactory.releaseClient(request);
        }
        return ResponseHelper.buildSuccessData("Role " + roleData.getName() + " was added");
    }

    public SuccessData deleteAuthorizationEntity(boolean isRole, String name, HttpServletRequest request, Annotation annotation) throws ApiException {
        String entity = isRole ? "Role" : "User";
        log.debug("starting deleteAuthorizationEntity {} {}", entity, name);
        if (name == null || name.isEmpty()) {
            throw new ApiException(HttpStatus.BAD_REQUEST, entity + " name is missing");
        }
        AuthEntityKey key = new AuthEntityKey(name, isRole ? AuthEntityTypeEnum.GROUP_TYPE : AuthEntityTypeEnum.USER_TYPE);
        try {
            clientFactory.getClientInstance(request).deleteAuthorizationEntity(request, key, annotation);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to delete " + entity.toLowerCase() + " " + name);
        } finally {
            clientFactory.releaseClient(request);
        }
        return ResponseHelper.buildSuccessData(entity + " " + name + " was deleted");
    }

    /**
     * The LDAP groups whose associated roles include the given role (exact match).
     */
    public List<String> getAllLdapsAssociatedWithRole(String role, HttpServletRequest request) throws Exception {
        List<String> ldapGroups = new ArrayList<>();
        try {
            IConfigClient client = clientFactory.getClientInstance(request);
            List<String> allLdapGroups = client.getAllLdapGroups(request);
            if (allLdapGroups == null) {
                return ldapGroups;
            }
            for (String ldapGroup : allLdapGroups) {
                List<String> roles = client.getRolesAssociatedWithLdapGroup(request, ldapGroup);
                if (roles != null && roles.contains(role)) {
                    ldapGroups.add(ldapGroup);
                }
            }
        } finally {
            clientFactory.releaseClient(request);
        }
        return ldapGroups;
    }
}
