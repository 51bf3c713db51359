/*
 * Spring service behind the Control-M/Server configuration API: it checks request parameters,
 * calls the CMS client for each read or change, and copies results between the backend's xsd types
 * and the swagger response models. Reads such as the server list, metadata summaries, details and
 * gateways combine topology components with the definition and database responses. A topology
 * component carries a key (type, name, host), attributes and nested subcomponents. Most changes
 * first run an environment or ownership check through the hybrid helper or validateOnPremApi, then
 * make the backend call inside synchronized(this), so on one shared instance those calls run one
 * at a time. Failures become ApiException, and handleError maps a not-found message to 404 and a
 * forbidden status to a fixed 403 text.
 */
package com.zaldetra.controlm.services.server.ConfigApi.CtmServers;

import com.zaldetra.appdev.server.xsd.AttributeType;
import com.zaldetra.appdev.server.xsd.AttributesType;
import com.zaldetra.appdev.server.xsd.CollectMeasurementsAndReportsRequestType;
import com.zaldetra.appdev.server.xsd.ComponentKeyType;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.ComponentsAttributesType;
import com.zaldetra.appdev.server.xsd.ComponentsType;
import com.zaldetra.appdev.server.xsd.CtmsComponentDefType;
import com.zaldetra.appdev.server.xsd.CtmsecActiveSecAttrType;
import com.zaldetra.appdev.server.xsd.CtmsecActiveSecAttrsType;
import com.zaldetra.appdev.server.xsd.CtmsecEntitySecAttrType;
import com.zaldetra.appdev.server.xsd.CtmsecEntitySecAttrsType;
import com.zaldetra.appdev.server.xsd.CtmsecGetSecurityAttributesResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGetUsersGroupsResponseType;
import com.zaldetra.appdev.server.xsd.CtmsecGroupType;
import com.zaldetra.appdev.server.xsd.CtmsecSecurityAttributesType;
import com.zaldetra.appdev.server.xsd.CtmsecTableSecAttrType;
import com.zaldetra.appdev.server.xsd.CtmsecTableSecAttrsType;
import com.zaldetra.appdev.server.xsd.CtmsecUserType;
import com.zaldetra.appdev.server.xsd.EmComponentDefType;
import com.zaldetra.appdev.server.xsd.GetCtmsDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetDbDetailsResponseType;
import com.zaldetra.appdev.server.xsd.GetEmComponentResponseType;
import com.zaldetra.appdev.server.xsd.NameCodePairsType;
import com.zaldetra.appdev.server.xsd.PGAttributesType;
import com.zaldetra.appdev.server.xsd.PostgressDefinitionType;
import com.zaldetra.appdev.server.xsd.ProgressInformationType;
import com.zaldetra.appdev.server.xsd.RenameCTMServerDryRunResponseType;
import com.zaldetra.appdev.server.xsd.SubComponentsType;
import com.zaldetra.appdev.server.xsd.SubjectItem;
import com.zaldetra.controlm.services.server.ConfigApi.AuthorizationConfigService;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigCommonHelper;
import com.zaldetra.controlm.services.server.ConfigApi.ConfigValidationHelper;
import com.zaldetra.controlm.services.server.ConfigApi.HybridHelper;
import com.zaldetra.controlm.services.server.ConfigApi.model.DiagnosticDataCollectionTarget;
import com.zaldetra.controlm.services.server.EnvironmentHelper;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;
import com.zaldetra.ctmem.thrift.AuthLevelEnum;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.base.Strings;

import io.swagger.api.ApiException;
import io.swagger.model.ActiveSecAttrs;
import io.swagger.model.AddGatewayParams;
import io.swagger.model.AddServerParams;
import io.swagger.model.AdditionalAttribute;
import io.swagger.model.AllowedCtmServerVersions;
import io.swagger.model.CtlRequestParams;
import io.swagger.model.CtlResponse;
import io.swagger.model.CtmAdvancedDetails;
import io.swagger.model.CtmAdvancedDetailsList;
import io.swagger.model.CtmDetails;
import io.swagger.model.CtmDetailsList;
import io.swagger.model.CtmSecActiveSecAttrType;
import io.swagger.model.CtmSecEntitySecAttrType;
import io.swagger.model.CtmSecEntitySecAttrsType;
import io.swagger.model.CtmSecGroup;
import io.swagger.model.CtmSecGroupData;
import io.swagger.model.CtmSecSecurityAttributes;
import io.swagger.model.CtmSecSecurityEntities;
import io.swagger.model.CtmSecTableSecAttrType;
import io.swagger.model.CtmSecUser;
import io.swagger.model.CtmSecUserData;
import io.swagger.model.CtmServerComponentStatusInfo;
import io.swagger.model.CtmServerDefinition;
import io.swagger.model.CtmServerDetails;
import io.swagger.model.CtmServerMetadata;
import io.swagger.model.CtmServerRenameReport;
import io.swagger.model.CtmServerRenameWarning;
import io.swagger.model.CtmServersMetadataList;
import io.swagger.model.CtmService;
import io.swagger.model.DatabaseDef;
import io.swagger.model.DiagnosticsDataCollectionInformation;
import io.swagger.model.DiscoverResponse;
import io.swagger.model.GatewayDetails;
import io.swagger.model.GatewayList;
import io.swagger.model.NameCodePair;
import io.swagger.model.NameCodePairs;
import io.swagger.model.PgAttributes;
import io.swagger.model.PostgresDef;
import io.swagger.model.RoleData;
import io.swagger.model.ServerDefinitionParams;
import io.swagger.model.ServerEditParams;
import io.swagger.model.SharedAccess;
import io.swagger.model.SuccessData;
import io.swagger.model.TableSecAttrs;
import io.swagger.model.UpdateGatewayParams;

import jakarta.annotation.Nullable;
import jakarta.servlet.http.HttpServletRequest;

import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CtmServerService {

    /**
     * Template filled by MessageFormat in handleError with the server name as its only argument,
     * {0}.
     */
    private static final String SERVER_NOT_FOUND = "Control-M/Server {0} not found";
    private static final String USER_NOT_AUTHORIZED = "User not authorized to perform this action.";
    private static final String NOT_AVAILABLE_IN_SAAS = "This API is not available for SaaS";
    /**
     * Names of entries in a topology component's additional-attribute list, looked up by
     * getAnAdditionalAttributeValue or by stream filters; the lookups use equals, so these must
     * match the backend's spelling and case exactly.
     */
    private static final String CTM_IS_MANAGED  = "CMCManaged";
    private static final String CTM_IS_SSL_ENABLED  = "SSLEnbl";
    private static final String CTM_ENABLED  = "Enabled";
    /**
     * The four desired states setCtmDesiredState accepts; the request value is lowercased before
     * the switch, so 'UP' and 'Up' pick the same case as 'up'. These constants must stay lowercase
     * or their cases can never match.
     */
    private static final String CTM_DESIRED_STATE_UP = "up";
    private static final String CTM_DESIRED_STATE_DOWN = "down";
    private static final String CTM_DESIRED_STATE_IGNORE = "ignore";
    private static final String CTM_DESIRED_STATE_RECYCLE = "recycle";
    /**
     * Attribute read both for the advanced server list's type and for the platform field and z/OS
     * test in the metadata summary.
     */
    private static final String CTM_TYPE = "CTMType";
    /**
     * Compared with equalsIgnoreCase against the server type, so 'Z/OS' also counts; a match turns
     * on the z/OS-only flags, the z/OS status codes and the z/OS service layout.
     */
    private static final String ZOS_TYPE = "z/OS";
    /**
     * Public version numbers; version641 and version919 are passed to the validation helper's
     * version-keyed length checks on folder names and node groups.
     */
    public static final int version919 = 919;
    public static final int version641 = 641;
    public static final int version700 = 700;
    private static final Logger log = LoggerFactory.getLogger(CtmServerService.class.getName());

    /**
     * Client for every backend read and change in this service; most public methods reduce to a
     * check followed by one or more calls on it.
     */
    @Autowired
    ThriftCmsApi thriftCmsApi;

    /**
     * Used only by validateTimeZone, which takes a client for the request and hands it back in a
     * finally block, even when the check fails.
     */
    @Autowired
    IConfigClientFactory clientFactory;

    /**
     * Runs the version-dependent field length checks while security attributes are converted for
     * the backend.
     */
    @Autowired
    ConfigValidationHelper validationHelper;

    /**
     * Provides the per-server checks (validateSelfHostedCTM, validateSelfHostedOnBoardingCTM,
     * validateNotHelixCTM) run before backend calls; a failing check arrives as an exception and
     * goes through the caller's catch blocks.
     */
    @Autowired
    HybridHelper hybridHelper;

    /**
     * Backs isConfigBrowseAllowed, which decides which component source getServersMetadata uses.
     */
    @Autowired
    AuthorizationConfigService authorizationConfigService;
    
    /**
     * Builds the validated diagnostics request in collectCtmServerDiagnosticsDataAsync.
     */
    @Autowired
    ConfigCommonHelper configCommonHelper;

    /**
     * Returns the backend's allowed version strings unchanged; validateServerVersion checks
     * requested versions against the same backend call. Any exception is wrapped with a fixed
     * message, so callers only ever see ApiException.
     */
    public AllowedCtmServerVersions getAllowedCtmServerVersions(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getAllowedCtmServerVersions");
        try {
            List<String> versions = thriftCmsApi.getAllowedCTMVersions(request);
            AllowedCtmServerVersions result = new AllowedCtmServerVersions();
            result.setVersions(versions);
            log.debug("getAllowedCtmServerVersions ended successfully with {} versions",versions.size());
            return result;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get allowed Control-M Server versions");
        }
    }

    /**
     * Builds one CtmDetails per server. The full component list is fetched once and reused both to
     * pick the servers and to find each server's gateway, so the gateway lookup costs no extra
     * backend call per server.
     */
    public CtmDetailsList getServers(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getServers");
        try {
            CtmDetailsList result = new CtmDetailsList();


            List<ComponentType> componentsList = thriftCmsApi.getComponentsList(request);
            List<ComponentType> ctmList = thriftCmsApi.getCtmsList(request,componentsList);
            for(ComponentType i: ctmList){
                CtmDetails tmp = new CtmDetails();
                String name = i.getComponentKey().getName();
                tmp.setName(name);
                String WORKBENCH_KEY = "workbench";
                // A server whose name and host are both 'workbench' (any case) gets the host of
                // the X-Forwarded-URL header instead of its own host, so callers see the real
                // machine name.
                if (name.equalsIgnoreCase(WORKBENCH_KEY) && i.getComponentKey().getHost().equalsIgnoreCase(WORKBENCH_KEY)) {
                    log.debug("workbench (ova) ctm identify - getting host machine name (and not the virtual one)");
                    // If the header is absent, new URL(null) throws MalformedURLException; that
                    // lands in the generic catch below and fails the whole list, not just this
                    // entry.
                    URL sourceUrl = new URL(request.getHeader("X-Forwarded-URL"));
                    log.debug("original source url: {}", sourceUrl.toString());
                    tmp.setHost(sourceUrl.getHost());
                } else {
                    tmp.setHost(i.getComponentKey().getHost());
                }
                // These four attributes are trimmed before being copied; version, read below, is
                // copied as is.
                tmp.setState(i.getAttributes().getCurrentState().trim());
                tmp.setDesiredState(i.getAttributes().getDesiredState().trim());

               // The gateway is looked up by server name in the same component list; when none
               // matches, the message becomes an empty string rather than staying null.
               ComponentType gateWay=thriftCmsApi.getCtmGateWay(request,name, componentsList);

                if(gateWay != null){
                    tmp.setMessage(gateWay.getAttributes().getStatusMessage());
                }else {
                    log.debug("gateway named " + i.getComponentKey().getName() + " was not found");
                    tmp.setMessage("");
                }
                log.debug("setting ctm:{}, host:{}", tmp.getName(), tmp.getHost());
                tmp.setVersion(i.getAttributes().getVersion());
                tmp.setOsType(i.getAttributes().getOSType().trim());
                tmp.setStatus(i.getAttributes().getStatus().trim());

                result.add(tmp);
            }

            log.debug("getServers ended with "  + result.toString());
            return result;
        } catch (OutOfMemoryError ex){
            log.error("Out of memory. Please refer to https://kb.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456", ex);
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://kb.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
        }
        catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get servers list");
        }
    }

    /**
     * Copies the backend definition of one server into CtmServerDefinition. validateDesiredState
     * also calls it, to read the managed flag. Y/N flags pass through convertToBoolean, so only
     * 'Y' or 'y' gives true; null, 'N' or 'Yes' all give false.
     */
    public CtmServerDefinition getServerDefinition(String server, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getServerDefinition");

        try{
            GetCtmsDetailsResponseType response = thriftCmsApi.getServerDetails(server, request, annotation);
            CtmsComponentDefType componentDef = response.getCTMServerDef();
            CtmServerDefinition ctmDef = new CtmServerDefinition();

            ctmDef.setName(componentDef.getName());
            ctmDef.setHost(componentDef.getHost());
            ctmDef.setDesiredState(componentDef.getDesiredState());
            ctmDef.setIsEnabled(convertToBoolean(componentDef.getEnabled()));
            ctmDef.setIsManaged(convertToBoolean(componentDef.getCMCManaged()));
            ctmDef.setType(componentDef.getCTMType());
            ctmDef.setCode(componentDef.getCode());
            ctmDef.setContact(componentDef.getContact());
            ctmDef.setDescription(componentDef.getDescription());
            ctmDef.setVersion(componentDef.getVersion());
            ctmDef.setProtocol(componentDef.getProtocol());
            ctmDef.setCtmToEMPort(componentDef.getCTM2EMPort());
            ctmDef.setConfigurationAgentPort(componentDef.getCTMAdminPort());
            ctmDef.setGatewayListenHost(componentDef.getGtwListenHost());
            ctmDef.setGatewayListenPort(componentDef.getGtwListenPort());
            ctmDef.setTimeZone(componentDef.getTimeZone());
            ctmDef.setNewDayTime(componentDef.getNewDayTime());
            ctmDef.setWeekStartDay(componentDef.getWeekStartDay());
            ctmDef.setDayLightSavingStartDate(componentDef.getDSTStartDate());
            ctmDef.setDayLightSavingEndDate(componentDef.getDSTEndDate());

            // The uppercase-only flag and the three installed-product flags are set only for z/OS
            // servers; for other types they stay unset in the response.
            if (ZOS_TYPE.equalsIgnoreCase(componentDef.getCTMType())) {
                ctmDef.setIsUppercaseOnly(convertToBoolean(componentDef.getUppercaseOnly()));
                ctmDef.setIsControlMAnalyzerInstalled(convertToBoolean(componentDef.getControlBInstalled()));
                ctmDef.setIsControlMRestartInstalled(convertToBoolean(componentDef.getControlRInstalled()));
                ctmDef.setIsControlMTapeInstalled(convertToBoolean(componentDef.getControlTInstalled()));
            }

            return ctmDef;

        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get server definition");
        }

    }

    /**
     * Adds a server after validating its name, host, id, port and special characters. The
     * validation and the add both run under the instance lock, so two adds on this instance cannot
     * run at the same time.
     */
    public SuccessData discoverServer(AddServerParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting discoverServer");
        try {
            synchronized (this) {
                // validating the ctm host name and id according to standards
                CMSRequestParametersValidator.validateCtmNameHostIDAndPort(body.getCtm() , body.getHost(), body.getId(), body.getPort());
                // validating the ctm name according to special characters restriction
                CMSRequestParametersValidator.validateCtmNameSpecialChar(body.getCtm());

                // The EM version chooses between the two add paths below; it can be null.
                String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);

                if (RunEnvironment.isSaas() &&
                        emVer != null && VersionHelper.compareProductVersion(emVer,"9.0.21.300") >= 0) {

                    log.debug("Mode is SaaS calling addHelixCtmServer");
                    thriftCmsApi.addHelixCtmServer(request, body, annotation);
                }
                else {
                    log.debug("Mode is On-Prem calling addCtmServer");
                    thriftCmsApi.addCtmServer(request, body, annotation);
                }
            }
        } catch (Exception e) {
            log.error("Failed to discover Control-M Server "+e);

            String errMsg = e.getMessage();
            // A failure whose message starts with 'HTTP Response code: 503' becomes a 503 with a
            // retry hint; every other failure, null message included, goes through
            // ExceptionHelper.
            if ( errMsg != null && errMsg.startsWith("HTTP Response code: 503") ) {
                errMsg = "Service unavailable yet, please try again in a few seconds";
                log.warn(errMsg);
                throw new ApiException(HttpStatus.SERVICE_UNAVAILABLE,errMsg);
            }
            throw ExceptionHelper.getApiException(e, "Failed to discover Control-M Server");
        }
        log.debug("Successfully discovered Control-M Server by discover");
        return ResponseHelper.buildSuccessData("Successfully discovered Control-M Server by discover");
    }

    /**
     * The internal twin of discoverServer: the server is always added as a Helix one, whose gateway
     * runs on the backend.
     */
    public SuccessData addServerInternal(AddServerParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting addServerInternal");
        try {
            synchronized (this) {
                CMSRequestParametersValidator.validateCtmNameHostIDAndPort(body.getCtm(), body.getHost(), body.getId(), body.getPort());
                CMSRequestParametersValidator.validateCtmNameSpecialChar(body.getCtm());
                thriftCmsApi.addHelixCtmServer(request, body, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to add server internally " + e);
            throw ExceptionHelper.getApiException(e, "Failed to add server");
        }
        log.debug("Successfully added Control-M Server");
        return ResponseHelper.buildSuccessData("Successfully added server " + body.getCtm());
    }

    /**
     * Lists servers with name, current state and the CTMType attribute. A server without
     * additional attributes, or without a CTMType entry, gets an empty string, never null.
     */
    public CtmAdvancedDetailsList getInternalAdvancedServers(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getInternalAdvancedServers");
        try {
            CtmAdvancedDetailsList result = new CtmAdvancedDetailsList();
            for (ComponentType server : thriftCmsApi.getCtmsList(request, true)) {
                CtmAdvancedDetails details = new CtmAdvancedDetails();
                details.setName(server.getComponentKey().getName());
                details.setState(server.getAttributes().getCurrentState());
                AttributesType more = server.getAttributes().getAdditionalAttributes();
                details.setCtmType(more == null ? "" : getAnAdditionalAttributeValue(more.getAttribute(), CTM_TYPE));
                result.add(details);
            }
            log.debug("getInternalAdvancedServers ended with {} servers", result.size());
            return result;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get servers list");
        }
    }

    /**
     * The name is validated inside the lock before removal, so an invalid name fails without any
     * backend call.
     */
    public SuccessData removeControlmServer(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting removeControlmServer for ctm: {}", ctm);
        try {
            synchronized (this) {
                CMSRequestParametersValidator.validateCtmName(ctm);
                thriftCmsApi.removeControlmServer(request, ctm, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to remove Control-M server: "+ctm+ " with error "+e);
            throw ExceptionHelper.getApiException(e, "Failed to remove Control-M server: "+ctm);
        }
        log.debug("Control-M Server has been removed Successfully");
        return ResponseHelper.buildSuccessData("Control-M Server has been removed Successfully");
    }

    /**
     * The ownership check runs before the lock, so a rejected server never waits behind other
     * locked operations; only the disconnect call itself is serialized.
     */
    public SuccessData ctmServerDisconnect(String ctmName, String hostName, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting ctmServerDisconnect for ctm: {}, host {}", ctmName, hostName);
        try {

            hybridHelper.validateSelfHostedCTM(ctmName,request,false);

            synchronized (this) {
                thriftCmsApi.disconnectControlmServer(request, ctmName, hostName, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to disconnect Control-M host: "+ hostName+ " with error "+e);
            throw ExceptionHelper.getApiException(e, "Failed to disconnect Control-M host: "+ hostName);
        }
        log.debug("Control-M/Server has been disconnected Successfully");
        return ResponseHelper.buildSuccessData("Control-M/Server has been disconnected Successfully");
    }

    /**
     * Sets a server's desired state to up, down, ignore or recycle. It reads the topology entry
     * for the host and current states, validates the transition, then calls the matching backend
     * method under the lock.
     */
    public SuccessData setCtmDesiredState(String server, String desiredState, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting setCtmDesiredState");
        try {

            hybridHelper.validateSelfHostedCTM(server,request,false);

            // A missing topology entry is rejected here, before the host is read from it.
            ComponentType details = thriftCmsApi.getCtmDetails(request, server, false);
            if (details == null) {
                throw ExceptionHelper.getApiException("Control-M Server " + server + " not found in the system");
            }
            // The host comes from the topology key, not from the caller, so the backend call
            // targets the host recorded for this server.
            String host = details.getComponentKey().getHost();
            // Runs outside the lock and makes another backend call, for the definition; it rejects
            // unmanaged servers, requests that change nothing, and recycling a server that is
            // down.
            validateDesiredState(details, request, server, desiredState, annotation);
            synchronized (this) {
                // Lowercasing makes the match case-insensitive: 'Recycle' selects the recycle
                // case. Any other value is rejected with the value named in the message.
                switch (desiredState.toLowerCase()) {
                    case CTM_DESIRED_STATE_UP:
                        thriftCmsApi.setDesiredStateUp(server, host, request, annotation);
                        break;
                    case CTM_DESIRED_STATE_DOWN:
                        thriftCmsApi.setDesiredStateDown(server, host, request, annotation);
                        break;
                    case CTM_DESIRED_STATE_IGNORE:
                        thriftCmsApi.setDesiredStateIgnore(server, host, request, annotation);
                        break;
                    case CTM_DESIRED_STATE_RECYCLE:
                        thriftCmsApi.setDesiredStateRecycle(server, host, request, annotation);
                        break;
                    default:
                        log.error("Failed to set Control-M Server desired state");
                        throw ExceptionHelper.getApiException("Failed to set Control-M Server desired state, no such state: " + desiredState);
                }
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to set Control-M Server desired state " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to set Control-M Server desired state");
        }
        log.debug("Server state successfully changed");
        return ResponseHelper.buildSuccessData("Server state successfully changed to " + desiredState);
    }

    /**
     * Enables a server after the ownership check; errors follow the same handleError path as the
     * other state changes.
     */
    public SuccessData enableCtmServer(String server, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting enableCtmServer");
        try {

            hybridHelper.validateSelfHostedCTM(server,request,false);

            synchronized (this) {
                thriftCmsApi.enableCtmServer(request, server, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to enable Control-M Server " + e.getMessage());
            throw ExceptionHelper.getApiException(e, "Failed to enable Control-M Server");
        }
        log.debug("Successfully enabled Control-M Server");
        return ResponseHelper.buildSuccessData("Successfully enabled Control-M Server");
    }

    /**
     * Mirror of enableCtmServer that calls the backend's disable.
     */
    public SuccessData disableCtmServer(String server, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting disableCtmServer");
        try {

            hybridHelper.validateSelfHostedCTM(server,request,false);

            synchronized (this) {
                thriftCmsApi.disableCtmServer(request, server, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to disable Control-M Server " + e);
            throw ExceptionHelper.getApiException(e, "Failed to disable Control-M Server");
        }
        log.debug("Successfully disabled Control-M Server");
        return ResponseHelper.buildSuccessData("Successfully disabled Control-M Server");
    }

    /**
     * Pause and resume share one backend method and differ only in the PAUSE_ACTION value passed.
     */
    public SuccessData pauseCtmServer(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting pauseCtmServer");
        try {

            hybridHelper.validateSelfHostedCTM(server,request,false);

            synchronized (this) {
                thriftCmsApi.pauseCtmServer(ThriftCmsApi.PAUSE_ACTION.PAUSE, request, server, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e){
            log.error("Failed to pause server "+e);
            throw ExceptionHelper.getApiException(e, "Failed to pause server");
        }
        log.debug("Server successfully paused");
        return ResponseHelper.buildSuccessData("Server successfully paused");
    }

    /**
     * Same flow as pauseCtmServer with PAUSE_ACTION.RESUME.
     */
    public SuccessData resumeCtmServer(String server, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting resumeCtmServer");
        try {

            hybridHelper.validateSelfHostedCTM(server,request,false);

            synchronized (this) {
                thriftCmsApi.pauseCtmServer(ThriftCmsApi.PAUSE_ACTION.RESUME, request, server, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e){
            log.error("Failed to resume server "+e);
            throw ExceptionHelper.getApiException(e, "Failed to resume server");
        }
        log.debug("Server successfully resumed");
        return ResponseHelper.buildSuccessData("Server successfully resumed");
    }

    /**
     * Lists the server's gateways. The ownership check, the topology read and the per-gateway
     * definition reads all run under the lock, so the list reflects one serialized pass over the
     * backend.
     */
    public GatewayList getGateways(String serverName, String host, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getGateways");
        GatewayList gatewaysList = new GatewayList();

        try {
            synchronized (this) {
                hybridHelper.validateSelfHostedCTM(serverName, request, false);

                List<ComponentType> componentsList = thriftCmsApi.getComponentsList(request);
                // The server definition is fetched once; its gateway listen port is reused for
                // every gateway in the list.
                GetCtmsDetailsResponseType ctmDetails = thriftCmsApi.getServerDetails(serverName, request, annotation);

                for (ComponentType comp : componentsList) {
                    ComponentKeyType compKey = comp.getComponentKey();
                    // Gateways are subcomponents of EM components. A null host matches every EM
                    // component; otherwise only the EM whose host equals the argument exactly
                    // (case-sensitive) is searched.
                    if ("EM".equalsIgnoreCase(compKey.getType()) && (host == null || host.equals(compKey.getHost()))) {
                        List<ComponentType> emComponents = comp.getSubComponents().getComponent();
                        for (ComponentType emComp : emComponents) {
                            ComponentKeyType emComponentKey = emComp.getComponentKey();
                            // A subcomponent counts when its name equals the server name exactly
                            // and its type is 'Gateway' in any case; a subcomponent with a null
                            // name is skipped.
                            if (emComponentKey.getName()!=null && emComponentKey.getName().equals(serverName) && "Gateway".equalsIgnoreCase(emComponentKey.getType())) {
                                // The definition is read with the gateway's own host from its key,
                                // not the EM host argument, so a null host argument still resolves
                                // each gateway.
                                GetEmComponentResponseType gatewayDef = thriftCmsApi.getGatewayDefinition(serverName, emComponentKey.getHost(), request, annotation);
                                GatewayDetails gatewayDetails = getGatewayDetails(emComp, gatewayDef, ctmDetails);
                                gatewaysList.add(gatewayDetails);
                            }
                        }
                    }
                }
            }
            return gatewaysList;
        } catch (Exception e) {
            log.error("Failed to get gateways list: "+e);
            throw ExceptionHelper.getApiException(e, "Failed to get gateways list");
        }
    }

    /**
     * Combines three sources: state, status and message come from the topology entry; invoke
     * command, OS type, check interval and extra parameters from the gateway definition; and the
     * port from the server definition.
     */
    private static GatewayDetails getGatewayDetails(ComponentType emComp, GetEmComponentResponseType gatewayDef, GetCtmsDetailsResponseType ctmDetails) {
        GatewayDetails gatewayDetails = new GatewayDetails();
        gatewayDetails.setName(emComp.getComponentKey().getName());
        gatewayDetails.setCurrentState(emComp.getAttributes().getCurrentState());
        gatewayDetails.setDesiredState(emComp.getAttributes().getDesiredState());
        gatewayDetails.setStatus(emComp.getAttributes().getStatus());
        gatewayDetails.setMessage(emComp.getAttributes().getStatusMessage());
        // In SaaS mode only the state and status fields are filled; host, command, OS type, port,
        // interval and parameters stay unset.
        if (!EnvironmentHelper.isSaaSMode()) {
            gatewayDetails.setHost(emComp.getComponentKey().getHost());
            gatewayDetails.setInvokeCommand(gatewayDef.getComponentDef().getInvokeCommand());
            gatewayDetails.setOsType(gatewayDef.getComponentDef().getOSType());
            gatewayDetails.setPort(ctmDetails.getCTMServerDef().getGtwListenPort());
            gatewayDetails.setCheckInterval(gatewayDef.getComponentDef().getCheckInterval());
            gatewayDetails.setAdditionalParameters(gatewayDef.getComponentDef().getAdditionalParameters());
        }
        return gatewayDetails;
    }

    /**
     * Adds a gateway; not available in SaaS. The SaaS rejection is an ApiException, so it passes
     * through the first catch and is rethrown unchanged.
     */
    public SuccessData addGateway(AddGatewayParams addGatewayParams, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting addGateway");
        try {

            validateOnPremApi();

            synchronized (this) {
                thriftCmsApi.addCtmGatewayWithOutIdl(request, addGatewayParams, annotation);
            }
        } catch (ApiException e) {
            // A backend message containing 'Duplicate Component' becomes a 400 'Gateway already
            // exists'; any other ApiException is rethrown as it came.
            if (e.getMessage().contains("Duplicate Component")){
                throw new ApiException(HttpStatus.BAD_REQUEST, "Gateway already exists");
            }
            throw e;
        }catch( Exception e){
            log.error("Failed to add gateway: "+e);
            throw ExceptionHelper.getApiException(e, "Failed to add gateway");
        }
        log.debug("Gateway was successfully added");
        return ResponseHelper.buildSuccessData("Gateway was successfully added");
    }

    /**
     * Updates a gateway by read-modify-write; the read and the write share the lock, so another
     * update on this instance cannot run between them. Fields left null in the request keep their
     * stored values.
     */
    public SuccessData updateGateway(UpdateGatewayParams params, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting updateGateway");
        try {
            validateOnPremApi();
            synchronized (this) {
                // The gateway is found by its server name and host; only the fields given change.
                EmComponentDefType gateway = thriftCmsApi.getGatewayDefinition(params.getCtmName(), params.getHost(), request, annotation).getComponentDef();
                if (params.getDesiredState() != null) {
                    gateway.setDesiredState(params.getDesiredState());
                }
                if (params.getCheckInterval() != null) {
                    // Inclusive range: 1 and 100 pass, 0 and 101 fail. The 400 raised here is
                    // caught by the generic catch below and handed to ExceptionHelper.
                    if (params.getCheckInterval() < 1 || params.getCheckInterval() > 100) {
                        throw new ApiException(HttpStatus.BAD_REQUEST, "CheckInterval must be between 1 and 100");
                    }
                    // The definition stores the interval as a string, so 5 is written as '5'.
                    gateway.setCheckInterval(params.getCheckInterval().toString());
                }
                if (params.getAdditionalParameters() != null) {
                    gateway.setAdditionalParameters(params.getAdditionalParameters());
                }
                thriftCmsApi.updateEMComponent(gateway, request, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to update gateway: " + e);
            throw ExceptionHelper.getApiException(e, "Failed to update gateway");
        }
        log.debug("Gateway was successfully updated");
        return ResponseHelper.buildSuccessData("Gateway was successfully updated");
    }

    /**
     * Note the backend call takes the gateway host before the server name, the reverse of this
     * method's parameter order.
     */
    public SuccessData removeCtmGateway(String server, String gtwHostName, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting removeCtmGateway");
        try {

            validateOnPremApi();

            synchronized (this) {
                thriftCmsApi.removeGateWay(request, gtwHostName, server, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to remove gateway" + gtwHostName +", Control-M server: "+server+ " with error "+e);
            throw ExceptionHelper.getApiException(e, "Failed to remove gateway: " + gtwHostName +", Control-M server: "+server);
        }
        log.debug("Gateway has been removed Successfully");
        return ResponseHelper.buildSuccessData("Gateway has been removed Successfully");
    }


    /**
     * Marks a server unmanaged; not available in SaaS. The host argument is passed through to the
     * backend with the server name.
     */
    public SuccessData unmanagedCtmServer(String server, String host, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting unmanagedCtmServer");
        try {

            validateOnPremApi();

            synchronized (this) {
                thriftCmsApi.unmanagedCtmServer(request, server, host, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to set Control-M Server to unmanaged state: " + e);
            throw ExceptionHelper.getApiException(e, "Failed to set Control-M Server to unmanaged state");
        }
        log.debug("Control-M Server was successfully set to unmanaged");
        return ResponseHelper.buildSuccessData("Control-M Server was successfully set to unmanaged");
    }

    /**
     * Marks a server managed again, passing host and port through; not available in SaaS.
     */
    public SuccessData managedCtmServer(String server, String host, String port, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting managedCtmServer");
        try {

            validateOnPremApi();

            synchronized (this) {
                thriftCmsApi.managedCtmServer(request, server, host, port,annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to set Control-M Server to managed state: " + e);
            throw ExceptionHelper.getApiException(e, "Failed to set Control-M Server to managed state");
        }
        log.debug("Control-M Server was successfully set to managed");
        return ResponseHelper.buildSuccessData("Control-M Server was successfully set to managed");
    }

    /**
     * Reads one entity's security attributes from a server and copies the three sections (folders,
     * active jobs, entity types) into the API model. Backend errors pass through handleError.
     */
    public CtmSecSecurityAttributes getCtmSecurityAttributes(String server,String entityName,HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getCtmSecurityAttributes");
        CtmSecSecurityAttributes attributes = new CtmSecSecurityAttributes();
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                // One backend call supplies all three sections; the three helpers below only copy
                // from it.
                CtmsecGetSecurityAttributesResponseType allAttributes = thriftCmsApi.getCtmSecurityAttributes(request, server, entityName, annotation);
                setFoldersSecAttrs(attributes, allAttributes);
                setActiveSecAttrs(attributes, allAttributes);
                setEntitySecAttrs(attributes, allAttributes);

            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to provide the security attributes of {} in Control-M/Server {}." + e, entityName, server);
            throw ExceptionHelper.getApiException(e, "Failed to provide the security attributes of " + entityName + " in Control-M/Server " + server + ".");
        }
        log.debug("CTM Security Attributes for entity {} were successfully returned from Control-M Server: {}",entityName, server);
        return attributes;
    }

    /**
     * Copies each of the five entity categories with its add, update and delete values. A category
     * missing from the backend response stays unset in the API model instead of appearing with
     * empty values.
     */
    private static void setEntitySecAttrs(CtmSecSecurityAttributes attributes, CtmsecGetSecurityAttributesResponseType allAttributes) {
        CtmsecEntitySecAttrsType entities = allAttributes.getSecurityAttributes().getEntitySecAttrs();
        CtmSecEntitySecAttrType ctmSecEntitySecAttrTypeCal = new CtmSecEntitySecAttrType();
        CtmSecEntitySecAttrType ctmSecEntitySecAttrTypeCondition = new CtmSecEntitySecAttrType();
        CtmSecEntitySecAttrType ctmSecEntitySecAttrTypeLog = new CtmSecEntitySecAttrType();
        CtmSecEntitySecAttrType ctmSecEntitySecAttrTypeControlResource = new CtmSecEntitySecAttrType();
        CtmSecEntitySecAttrType ctmSecEntitySecAttrTypeQuantitativeResource = new CtmSecEntitySecAttrType();
        CtmSecEntitySecAttrsType ctmSecEntitySecAttrsType = new CtmSecEntitySecAttrsType();
        // Every category follows the same pattern: the object is built up front but attached only
        // when the source category is non-null.
        if (entities.getCalander() != null){
            ctmSecEntitySecAttrTypeCal.setAdd(entities.getCalander().getAdd());
            ctmSecEntitySecAttrTypeCal.setDelete(entities.getCalander().getDelete());
            ctmSecEntitySecAttrTypeCal.setUpdate(entities.getCalander().getUpdate());

            ctmSecEntitySecAttrsType.setCalendar(ctmSecEntitySecAttrTypeCal);
        }
        if (entities.getCondition() != null) {
            ctmSecEntitySecAttrTypeCondition.setUpdate(entities.getCondition().getUpdate());
            ctmSecEntitySecAttrTypeCondition.setAdd(entities.getCondition().getAdd());
            ctmSecEntitySecAttrTypeCondition.setDelete(entities.getCondition().getDelete());

            ctmSecEntitySecAttrsType.setCondition(ctmSecEntitySecAttrTypeCondition);
        }
        if (entities.getLog() != null){
            ctmSecEntitySecAttrTypeLog.setUpdate(entities.getLog().getUpdate());
            ctmSecEntitySecAttrTypeLog.setAdd(entities.getLog().getAdd());
            ctmSecEntitySecAttrTypeLog.setDelete(entities.getLog().getDelete());

            ctmSecEntitySecAttrsType.setLog(ctmSecEntitySecAttrTypeLog);
        }
        if (entities.getControlResource() != null) {
            ctmSecEntitySecAttrTypeControlResource.setUpdate(entities.getControlResource().getUpdate());
            ctmSecEntitySecAttrTypeControlResource.setAdd(entities.getControlResource().getAdd());
            ctmSecEntitySecAttrTypeControlResource.setDelete(entities.getControlResource().getDelete());

            ctmSecEntitySecAttrsType.setControlResource(ctmSecEntitySecAttrTypeControlResource);
        }
        if (entities.getQuantitativeResource() != null){
            ctmSecEntitySecAttrTypeQuantitativeResource.setUpdate(entities.getQuantitativeResource().getUpdate());
            ctmSecEntitySecAttrTypeQuantitativeResource.setAdd(entities.getQuantitativeResource().getAdd());
            ctmSecEntitySecAttrTypeQuantitativeResource.setDelete(entities.getQuantitativeResource().getDelete());

            ctmSecEntitySecAttrsType.setQuantitativeResource(ctmSecEntitySecAttrTypeQuantitativeResource);
        }
        attributes.setEntitySecAttrs(ctmSecEntitySecAttrsType);
    }

    /**
     * Copies every active-job permission entry, in order, one output per input; an empty source
     * list gives an empty list, not null.
     */
    private static void setActiveSecAttrs(CtmSecSecurityAttributes attributes, CtmsecGetSecurityAttributesResponseType allAttributes) {
        CtmsecActiveSecAttrsType actives = allAttributes.getSecurityAttributes().getActiveSecAttrs();
        ActiveSecAttrs apiActiveAttributes = new ActiveSecAttrs();
        List<CtmSecActiveSecAttrType> apiActives = new ArrayList<>();
        for(CtmsecActiveSecAttrType activeAttribute : actives.getActiveSecAttr()) {
            CtmSecActiveSecAttrType apiActive = new CtmSecActiveSecAttrType();
            apiActive.setConfirm(activeAttribute.getConfirm());
            apiActive.setDelete(activeAttribute.getDelete());
            apiActive.setOrder(activeAttribute.getOrder());
            apiActive.setForce(activeAttribute.getForce());
            apiActive.setHold(activeAttribute.getHold());
            apiActive.setLog(activeAttribute.getLog());
            apiActive.setKillJob(activeAttribute.getKillJob());
            apiActive.setNodeGroup(activeAttribute.getNodeGroup());
            apiActive.setOwner(activeAttribute.getOwner());
            apiActive.setRerun(activeAttribute.getRerun());
            apiActive.setStatistics(activeAttribute.getStatistics());
            apiActive.setSysout(activeAttribute.getSysout());
            apiActive.setZoomAndSave(activeAttribute.getZoomAndSave());
            apiActive.setWhy(activeAttribute.getWhy());

            apiActives.add(apiActive);
        }
        apiActiveAttributes.setCtmSecActiveSecAttrCollection(apiActives);
        attributes.setActiveSecAttrs(apiActiveAttributes);
    }

    /**
     * Copies each table permission entry (name, delete, order, read, update) into the API folder
     * list, keeping order; an empty source gives an empty list.
     */
    private static void setFoldersSecAttrs(CtmSecSecurityAttributes attributes, CtmsecGetSecurityAttributesResponseType allAttributes) {
        CtmsecTableSecAttrsType tables = allAttributes.getSecurityAttributes().getTableSecAttrs();
        TableSecAttrs apiFoldersAttributes = new TableSecAttrs();
        List<CtmSecTableSecAttrType> apiFolders = new ArrayList<>();
        for(CtmsecTableSecAttrType tableAttribute : tables.getTableSecAttr()) {
            CtmSecTableSecAttrType apiFolder = new CtmSecTableSecAttrType();
            apiFolder.setName(tableAttribute.getName());
            apiFolder.setDelete(tableAttribute.getDelete());
            apiFolder.setOrder(tableAttribute.getOrder());
            apiFolder.setRead(tableAttribute.getRead());
            apiFolder.setUpdate(tableAttribute.getUpdate());

            apiFolders.add(apiFolder);
        }
        apiFoldersAttributes.setCtmSecTableSecAttrCollection(apiFolders);
        attributes.setTableSecAttrs(apiFoldersAttributes);
    }

    /**
     * Converts and sends under the lock; the conversion runs the length checks, so an overlong
     * field fails before the update call is made.
     */
    public SuccessData updateCtmSecurityAttributes(String server, String entityName, CtmSecSecurityAttributes ctmSecSecurityAttributes, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting updateCtmSecurityAttributes");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                CtmsecSecurityAttributesType ctmsecSecurityAttributesType = convertToCtmsecSecurityAttributesType(server, ctmSecSecurityAttributes, request);
                thriftCmsApi.updateCtmSecurityAttributes(request, server, entityName, ctmsecSecurityAttributesType, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch(Exception e){
            log.error("Failed to update security attributes for {}  in Control-M/Server {}", entityName, server);
            throw ExceptionHelper.getApiException(e, "Failed to update security attributes for "+ entityName +" in Control-M/Server "+server+".");
        }
        log.debug("CTM Security Attributes for entity name: {} successfully updated on CTM: {}",entityName,server);
        return ResponseHelper.buildSuccessData("Control-M security attributes were updated successfully.");
    }

    /**
     * Builds the backend form of the attributes. A null input yields an empty structure, so adding
     * a user or group without attributes still sends all three sections. Otherwise folders, active
     * entries and entity types are converted in that order, and the first failing length check
     * stops the conversion.
     */
    private CtmsecSecurityAttributesType convertToCtmsecSecurityAttributesType(String server,
                                                                               CtmSecSecurityAttributes ctmSecSecurityAttributes,
                                                                               HttpServletRequest request) throws Exception {
        if (ctmSecSecurityAttributes == null) {
            return getEmptySecurityAttributes();
        }
        CtmsecSecurityAttributesType ctmsecSecurityAttributesType = new CtmsecSecurityAttributesType();
        updateFoldersSecAttrs(server, request, ctmSecSecurityAttributes, ctmsecSecurityAttributesType);
        updateActiveSecAttrs(server, request, ctmSecSecurityAttributes, ctmsecSecurityAttributesType);
        updateEntitySecAttrs(ctmSecSecurityAttributes, ctmsecSecurityAttributesType);
        return ctmsecSecurityAttributesType;
    }

    /**
     * All three sections are present but empty; the results of the two getter calls are not kept.
     */
    private static CtmsecSecurityAttributesType getEmptySecurityAttributes() {
        CtmsecSecurityAttributesType ctmSecAttribute = new CtmsecSecurityAttributesType();
        CtmsecActiveSecAttrsType active = new CtmsecActiveSecAttrsType();
        active.getActiveSecAttr();
        CtmsecEntitySecAttrsType entities = new CtmsecEntitySecAttrsType();
        CtmsecTableSecAttrsType folder = new CtmsecTableSecAttrsType();
        folder.getTableSecAttr();
        ctmSecAttribute.setActiveSecAttrs(active);
        ctmSecAttribute.setEntitySecAttrs(entities);
        ctmSecAttribute.setTableSecAttrs(folder);
        return ctmSecAttribute;
    }

    /**
     * Copies each folder entry into the backend list after a version-dependent length check on its
     * name; the first name that fails stops the whole conversion.
     */
    private void updateFoldersSecAttrs(String server, HttpServletRequest request, CtmSecSecurityAttributes ctmSecSecurityAttributes, CtmsecSecurityAttributesType ctmsecSecurityAttributesType) throws Exception {
        List<CtmSecTableSecAttrType> apiTables = ctmSecSecurityAttributes.getTableSecAttrs().getCtmSecTableSecAttrCollection();
        CtmsecTableSecAttrsType ctmsecTableSecAttrsType = new CtmsecTableSecAttrsType();
        for(CtmSecTableSecAttrType tableAttribute : apiTables){

            // The helper gets the server name and request so it can choose the limit from the
            // target server's version; the numbers are its length limits and version bounds.
            validationHelper.validateCTMSecurityFieldLengthByCtmVersion(server,"Folder name", tableAttribute.getName(), 20, 64, version641, version919, false, request);
            CtmsecTableSecAttrType ctmsecTableSecAttrType = new CtmsecTableSecAttrType();

            ctmsecTableSecAttrType.setName(tableAttribute.getName());
            ctmsecTableSecAttrType.setDelete(tableAttribute.getDelete());
            ctmsecTableSecAttrType.setOrder(tableAttribute.getOrder());
            ctmsecTableSecAttrType.setRead(tableAttribute.getRead());
            ctmsecTableSecAttrType.setUpdate(tableAttribute.getUpdate());
            ctmsecTableSecAttrsType.getTableSecAttr().add(ctmsecTableSecAttrType);
        }
        ctmsecSecurityAttributesType.setTableSecAttrs(ctmsecTableSecAttrsType);
    }

    /**
     * Copies each active-job entry after checking the node group's length against the server's
     * version; both version arguments here are version919.
     */
    private void updateActiveSecAttrs(String server, HttpServletRequest request, CtmSecSecurityAttributes ctmSecSecurityAttributes, CtmsecSecurityAttributesType ctmsecSecurityAttributesType) throws Exception {
        List<CtmSecActiveSecAttrType> apiActives = ctmSecSecurityAttributes.getActiveSecAttrs().getCtmSecActiveSecAttrCollection();
        CtmsecActiveSecAttrsType ctmsecActiveSecAttrsType = new CtmsecActiveSecAttrsType();
        for(CtmSecActiveSecAttrType activeAttribute : apiActives) {

            // The node group is checked under the label 'Host', the field name shown in a
            // rejection message.
            validationHelper.validateCTMSecurityFieldLengthByCtmVersion(server,"Host", activeAttribute.getNodeGroup(), 50, 85, version919, version919, false, request);
            CtmsecActiveSecAttrType ctmsecActiveSecAttrType = new CtmsecActiveSecAttrType();

            ctmsecActiveSecAttrType.setConfirm(activeAttribute.getConfirm());
            ctmsecActiveSecAttrType.setDelete(activeAttribute.getDelete());
            ctmsecActiveSecAttrType.setOrder(activeAttribute.getOrder());
            ctmsecActiveSecAttrType.setForce(activeAttribute.getForce());
            ctmsecActiveSecAttrType.setHold(activeAttribute.getHold());
            ctmsecActiveSecAttrType.setLog(activeAttribute.getLog());
            ctmsecActiveSecAttrType.setKillJob(activeAttribute.getKillJob());
            ctmsecActiveSecAttrType.setNodeGroup(activeAttribute.getNodeGroup());
            ctmsecActiveSecAttrType.setOwner(activeAttribute.getOwner());
            ctmsecActiveSecAttrType.setRerun(activeAttribute.getRerun());
            ctmsecActiveSecAttrType.setStatistics(activeAttribute.getStatistics());
            ctmsecActiveSecAttrType.setSysout(activeAttribute.getSysout());
            ctmsecActiveSecAttrType.setZoomAndSave(activeAttribute.getZoomAndSave());
            ctmsecActiveSecAttrType.setWhy(activeAttribute.getWhy());

            ctmsecActiveSecAttrsType.getActiveSecAttr().add(ctmsecActiveSecAttrType);
        }
        ctmsecSecurityAttributesType.setActiveSecAttrs(ctmsecActiveSecAttrsType);
    }

    /**
     * Reverse of setEntitySecAttrs: each category present in the request is copied with add,
     * update and delete; a null category stays unset in the backend structure.
     */
    private static void updateEntitySecAttrs(CtmSecSecurityAttributes ctmSecSecurityAttributes, CtmsecSecurityAttributesType ctmsecSecurityAttributesType) {
        CtmSecEntitySecAttrType calendarApi = ctmSecSecurityAttributes.getEntitySecAttrs().getCalendar();
        CtmSecEntitySecAttrType conditionApi = ctmSecSecurityAttributes.getEntitySecAttrs().getCondition();
        CtmSecEntitySecAttrType logApi = ctmSecSecurityAttributes.getEntitySecAttrs().getLog();
        CtmSecEntitySecAttrType controlResourceApi = ctmSecSecurityAttributes.getEntitySecAttrs().getControlResource();
        CtmSecEntitySecAttrType quantitativeResourceApi = ctmSecSecurityAttributes.getEntitySecAttrs().getQuantitativeResource();
        CtmsecEntitySecAttrsType ctmsecEntitySecAttrsType = new CtmsecEntitySecAttrsType();
        if (calendarApi != null) {
            CtmsecEntitySecAttrType ctmsecEntitySecAttrTypeCal = new CtmsecEntitySecAttrType();
            ctmsecEntitySecAttrTypeCal.setAdd(calendarApi.getAdd());
            ctmsecEntitySecAttrTypeCal.setUpdate(calendarApi.getUpdate());
            ctmsecEntitySecAttrTypeCal.setDelete(calendarApi.getDelete());

            ctmsecEntitySecAttrsType.setCalander(ctmsecEntitySecAttrTypeCal);
        }
        if (conditionApi != null){
            CtmsecEntitySecAttrType ctmsecEntitySecAttrTypeCondition = new CtmsecEntitySecAttrType();
            ctmsecEntitySecAttrTypeCondition.setAdd(conditionApi.getAdd());
            ctmsecEntitySecAttrTypeCondition.setUpdate(conditionApi.getUpdate());
            ctmsecEntitySecAttrTypeCondition.setDelete(conditionApi.getDelete());

            ctmsecEntitySecAttrsType.setCondition(ctmsecEntitySecAttrTypeCondition);
        }
        if (logApi != null) {
            CtmsecEntitySecAttrType ctmsecEntitySecAttrTypeLog = new CtmsecEntitySecAttrType();
            ctmsecEntitySecAttrTypeLog.setAdd(logApi.getAdd());
            ctmsecEntitySecAttrTypeLog.setUpdate(logApi.getUpdate());
            ctmsecEntitySecAttrTypeLog.setDelete(logApi.getDelete());

            ctmsecEntitySecAttrsType.setLog(ctmsecEntitySecAttrTypeLog);
        }
        if (controlResourceApi != null){
            CtmsecEntitySecAttrType ctmsecEntitySecAttrTypeControlResource = new CtmsecEntitySecAttrType();
            ctmsecEntitySecAttrTypeControlResource.setAdd(controlResourceApi.getAdd());
            ctmsecEntitySecAttrTypeControlResource.setUpdate(controlResourceApi.getUpdate());
            ctmsecEntitySecAttrTypeControlResource.setDelete(controlResourceApi.getDelete());

            ctmsecEntitySecAttrsType.setControlResource(ctmsecEntitySecAttrTypeControlResource);
        }
        if (quantitativeResourceApi != null) {
            CtmsecEntitySecAttrType ctmsecEntitySecAttrTypeQuantitativeResource = new CtmsecEntitySecAttrType();
            ctmsecEntitySecAttrTypeQuantitativeResource.setAdd(quantitativeResourceApi.getAdd());
            ctmsecEntitySecAttrTypeQuantitativeResource.setUpdate(quantitativeResourceApi.getUpdate());
            ctmsecEntitySecAttrTypeQuantitativeResource.setDelete(quantitativeResourceApi.getDelete());

            ctmsecEntitySecAttrsType.setQuantitativeResource(ctmsecEntitySecAttrTypeQuantitativeResource);
        }
        ctmsecSecurityAttributesType.setEntitySecAttrs(ctmsecEntitySecAttrsType);
    }

    /**
     * Lists a server's security users and groups from one backend call, copied into the API model
     * under the lock.
     */
    public CtmSecSecurityEntities getCtmSecurityEntities(String server,HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getCtmSecurityEntities");
        CtmSecSecurityEntities entities = new CtmSecSecurityEntities();
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);

            synchronized (this) {
                CtmsecGetUsersGroupsResponseType allResEntities = thriftCmsApi.getCtmSecurityEntities(request, server, annotation);

                List<CtmSecUser> users = getCtmSecUsers(allResEntities);
                List<CtmSecGroup> groups = getCtmSecGroups(allResEntities);
                entities.setUsers(users);
                entities.setGroups(groups);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to provide all the security entities in Control-M/Server {} "+e, server);
            throw ExceptionHelper.getApiException(e, "Failed to provide all the security entities in Control-M/Server "+server+".");
        }
        log.debug("CTM Security return all the Security Entities from Control-M Server: {}",server);
        return entities;
    }

    /**
     * Copies name and description of each group, keeping the backend order.
     */
    private static List<CtmSecGroup> getCtmSecGroups(CtmsecGetUsersGroupsResponseType allResEntities) {
        List<CtmSecGroup> groups = new ArrayList<>();
        for (CtmsecGroupType group : allResEntities.getGroup()) {
            CtmSecGroup apiGroup = new CtmSecGroup();
            apiGroup.setName(group.getName());
            apiGroup.setDescription(group.getDescription());
            groups.add(apiGroup);
        }
        return groups;
    }

    /**
     * Copies name, description and group of each user, keeping the backend order.
     */
    private static List<CtmSecUser> getCtmSecUsers(CtmsecGetUsersGroupsResponseType allResEntities) {
        List<CtmSecUser> users = new ArrayList<>();
        for(CtmsecUserType user : allResEntities.getUser()) {
            CtmSecUser apiUser = new CtmSecUser();
            apiUser.setName(user.getName());
            apiUser.setDescription(user.getDescription());
            apiUser.setGroup(user.getGroup());
            users.add(apiUser);
        }
        return users;
    }

    /**
     * Adds a security user together with its attributes. The conversion runs before the lock
     * because it makes its own backend calls for the version checks; a null attribute set is sent
     * as the empty structure.
     */
    public SuccessData addCTMSecurityUser(String server, CtmSecUserData ctmSecUserData, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting addCTMSecurityUser");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);

            CtmsecSecurityAttributesType ctmsecSecurityAttributesType = convertToCtmsecSecurityAttributesType(server, ctmSecUserData.getSecurityAttributes(), request);

            synchronized (this) {
                thriftCmsApi.addCtmSecurityUser(request, server, ctmSecUserData, ctmsecSecurityAttributesType, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to add {} to Control-M/Server {}." + e, ctmSecUserData.getUser().getName(), server);
            throw ExceptionHelper.getApiException(e, "Failed to add "+ctmSecUserData.getUser().getName()+" to Control-M/Server "+server+".");
        }
        log.debug("CTM Security User {} was successfully added to Control-M Server {}", ctmSecUserData.getUser().getName(),server);
        return ResponseHelper.buildSuccessData("Control-M security user added successfully.");
    }

    /**
     * Updates a security user's data; the name in the path identifies the user and the body
     * supplies the new values.
     */
    public SuccessData updateCTMSecurityUser(String server, String userName, CtmSecUser ctmSecUserUpdated, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting updateCTMSecurityUser");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                thriftCmsApi.updateCtmSecurityUser(request, server, userName, ctmSecUserUpdated, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to Update CTM Security User {} in Control-M Server: {} " + e, userName, server);
            throw ExceptionHelper.getApiException(e, "Failed to update "+ userName + " in Control-M/Server " + server + ".");
        }
        log.debug("CTM Security User {} was successfully Updated in Control-M Server {}", userName,server);
        return ResponseHelper.buildSuccessData("Control-M security user updated successfully.");
    }

    /**
     * Deletes one security user under the lock; errors go through handleError.
     */
    public SuccessData deleteCTMSecurityUser(String server, String userName, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting deleteCTMSecurityUser");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                thriftCmsApi.deleteCtmSecurityUser(request, server, userName, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch(Exception e){
            log.error("Failed to delete {} in Control-M/Server {} " + e, userName, server);
            throw ExceptionHelper.getApiException(e, "Failed to delete "+userName+" in Control-M/Server "+server+".");
        }
        log.debug("CTM Security User {} was successfully deleted from Control-M Server {}", userName,server);
        return ResponseHelper.buildSuccessData("Control-M security user deleted successfully.");
    }

    /**
     * Same flow as addCTMSecurityUser, for a group and its attributes.
     */
    public SuccessData addCTMSecurityGroup(String server, CtmSecGroupData ctmSecGroupData, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting addCTMSecurityGroup");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);

            CtmsecSecurityAttributesType ctmsecSecurityAttributesType = convertToCtmsecSecurityAttributesType(server, ctmSecGroupData.getSecurityAttributes(), request);

            synchronized (this) {
                thriftCmsApi.addCtmSecurityGroup(request, server, ctmSecGroupData, ctmsecSecurityAttributesType, annotation);
            }
        } catch (ApiException e){
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to add {} to Control-M/Server {}." + e, ctmSecGroupData.getGroup().getName(), server);
            throw ExceptionHelper.getApiException(e, "Failed to add "+ctmSecGroupData.getGroup().getName()+" to Control-M/Server "+server+".");
        }
        log.debug("CTM Security Group {} was successfully added to Control-M Server {}", ctmSecGroupData.getGroup().getName(),server);
        return ResponseHelper.buildSuccessData("Control-M security group added successfully.");
    }

    /**
     * Updates a group's data, with the group identified by name.
     */
    public SuccessData updateCTMSecurityGroup(String server, String groupName, CtmSecGroup ctmSecGroup, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting updateCTMSecurityGroup");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                thriftCmsApi.updateCtmSecurityGroup(request, server, groupName, ctmSecGroup, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to update {} in Control-M/Server {}." + e, groupName, server);
            throw ExceptionHelper.getApiException(e, "Failed to update "+groupName+" in Control-M/Server "+server+".");
        }
        log.debug("CTM Security Group {} was successfully updated to Control-M Server {}", groupName,server);
        return ResponseHelper.buildSuccessData("Control-M security group updated successfully.");
    }

    /**
     * Deletes one security group under the lock.
     */
    public SuccessData deleteCTMSecurityGroup(String server, String groupName, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting deleteCTMSecurityGroup");
        try {
            hybridHelper.validateSelfHostedCTM(server,request,true);
            synchronized (this) {
                thriftCmsApi.deleteCtmSecurityGroup(request, server, groupName, annotation);
            }
        }
        catch (ApiException e){
            handleError(e, server);
        }
        catch (Exception e){
            log.error("Failed to delete {} from Control-M/Server {}." + e, groupName, server);
            throw ExceptionHelper.getApiException(e, "Failed to delete "+groupName+" from Control-M/Server "+server+".");
        }
        log.debug("CTM Security Group {} was successfully deleted from Control-M Server {}", groupName,server);
        return ResponseHelper.buildSuccessData("Control-M security group deleted successfully.");
    }

    /**
     * Runs a control shell command on the server and returns the backend's response object.
     */
    public CtlResponse sendCtlCommand(String name, CtlRequestParams ctlRequestParams, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting sendCtlCommand");
        // Starting with an empty response keeps the variable assigned; on success it is replaced
        // by the backend result.
        CtlResponse response=new CtlResponse();

        try {
            hybridHelper.validateSelfHostedCTM(name,request,true);
            synchronized (this) {
                response=thriftCmsApi.sendCtlCommand(request,name,ctlRequestParams,annotation);
            }
        } catch(ApiException e){
            handleError(e, name);
        }
        catch (Exception e){
            log.error("Failed to run control shell command {} ", name);
            throw ExceptionHelper.getApiException(e,"Failed to run control shell command "+name);
        }
        log.debug("Success to run control shell command", name);
        return response;
    }

    /**
     * Switches the server's primary role. Outside SaaS it is always attempted; in SaaS the EM
     * version must be known and at or above 9.0.22.
     */
    public SuccessData setasprimary(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting setasprimary for ctm: {}", ctm);

        //on SaaS the EM version must be >= 9.0.22
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);

        if ((RunEnvironment.isSaas() && emVer != null && VersionHelper.compareProductVersion(emVer,"9.0.22") >= 0) || !RunEnvironment.isSaas()) {
            //all good, set as primary
            try {
                // A Helix server is rejected before the backend call.
                hybridHelper.validateNotHelixCTM(ctm, request, false);
                thriftCmsApi.setasPrimary(request, ctm, annotation);
            } catch (Exception e) {
                log.error("setasprimary ended with error " + e.getMessage());
                // Every failure, the Helix check included, becomes a 500 carrying the original
                // message.
                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,e.getMessage());
            }
            return ResponseHelper.buildSuccessData(ctm + " was successfully set as primary");
        }
        else{
            log.error("failover failed,  EM version below V9.0.22");
            throw ExceptionHelper.getApiException("Failover failed with error, EM version below V9.0.22");
        }
    }

    /**
     * Only a configuration privilege equal to 'Full' (any case) allows a rename; any other value
     * gives 401.
     */
    private void isCtmServerRenameAllowed(RoleData effectiveRights) throws ApiException {
        log.debug("isCtmServerRenameAllowed - Verifying if is config authorizations full from effective rights");
        if (!effectiveRights.getPrivileges().getConfigurationManager().getConfiguration().equalsIgnoreCase("Full")) {
            throw(new ApiException(HttpStatus.UNAUTHORIZED, "User is not authorized to perform this action."));
        }
    }

    /**
     * True when some component of type CTM_Server has exactly this name. The name match is
     * case-sensitive, so 'Prod' and 'prod' count as different. A failed lookup becomes a 400
     * instead of being reported as missing.
     */
    private boolean doServerNameExist(String serverName, HttpServletRequest request, Annotation annotation) throws ApiException {
        boolean isListed = false;
        try {
            isListed = thriftCmsApi.getComponentsListCMS(request, annotation).stream()
                    .map(ComponentType::getComponentKey)
                    .filter(key -> Objects.equals(key.getType(), "CTM_Server"))
                    .map(ComponentKeyType::getName)
                    .collect(Collectors.toList()).contains(serverName);
        } catch (Exception e) {
            log.error(e.getMessage());
            throw(new ApiException(HttpStatus.BAD_REQUEST,"Failed to check if CTM Server exists: " + e.getMessage()));
        }
        return isListed;
    }

    /**
     * The on-prem check always runs; a null new name skips the rest. Otherwise the checks run from
     * cheapest to costliest: rights, name format, special characters, then the backend lookup for
     * a clash.
     */
    private void validationsBeforeRenameServer(String serverName, RoleData effectiveRights, HttpServletRequest request, Annotation annotation) throws ApiException {
        validateOnPremApi();

        if (serverName!=null) {
            isCtmServerRenameAllowed(effectiveRights);
            CMSRequestParametersValidator.validateCtmName(serverName, true);
            CMSRequestParametersValidator.validateCtmNameSpecialChar(serverName);
            // Verify if there is already a Server with the same name
            if (doServerNameExist(serverName, request, annotation)) {
                throw(new ApiException(HttpStatus.BAD_REQUEST,"Server name already exists"));
            }
        }
    }

    /**
     * Dry-runs a rename. The same checks as a real rename run first, under the lock. Returns a
     * report listing the backend's warning subjects, or null when there are none.
     */
    public CtmServerRenameReport ctmServerRenamePreview(String server,String newName, RoleData effectiveRights, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting ctmServerRenamePreview");
        CtmServerRenameReport report = new CtmServerRenameReport();
        boolean hasWarnings = false;

        try {
            synchronized (this) {
                validationsBeforeRenameServer(newName, effectiveRights, request, annotation);
                RenameCTMServerDryRunResponseType dryRunResponse = thriftCmsApi.ctmServerRenamePreview(server, newName, request, annotation);

                //Controling the report according to the CMC result
                hasWarnings = dryRunResponse!= null && dryRunResponse.getReport()!=null && !dryRunResponse.getReport().getSubject().isEmpty();
                // Warnings exist only when the response, its report and a non-empty subject list
                // are all present; each subject becomes one warning with its title and item.
                if(hasWarnings) {
                    report.setWarnings(new ArrayList<>());
                    //setting the warnings information according to the structure sent from the CMC
                    List<SubjectItem> subjectList = dryRunResponse.getReport().getSubject();
                    for (SubjectItem i : subjectList) {
                        CtmServerRenameWarning sub = new CtmServerRenameWarning();
                        sub.setTitle(i.getTitle());
                        sub.setItem(i.getItem());
                        report.getWarnings().add(sub);
                    }
                }
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to execute CTM Server Rename Preview from '{}' to '{}': {}", server, newName, e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to execute CTM Server Rename Preview from '" + server + "' to '" + newName + "'");
        }
        log.debug("Rename Control-M Server Preview succeeded");
        // A null return means the rename has no warnings; callers must handle null, not an empty
        // report.
        return hasWarnings? report : null;
    }

    /**
     * Renames a server after the same checks as the preview; both run in one locked block so they
     * cannot interleave with other operations on this instance.
     */
    public SuccessData ctmServerRename(String server, String newName, RoleData effectiveRights, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting ctmServerRename");
        try {
            synchronized (this) {
                validationsBeforeRenameServer(newName, effectiveRights, request, annotation);
                thriftCmsApi.ctmServerRename(server, newName, request, annotation);
            }
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            log.error("Failed to execute CTM Server Rename from '{}' to '{}': {}", server, newName, e.getMessage(), e);
            throw ExceptionHelper.getApiException(e, "Failed to execute CTM Server Rename from '" + server + "' to '" + newName + "'");
        }

        log.debug("Control-M Server was successfully Renamed from {} to {}", server,newName);
        return ResponseHelper.buildSuccessData("Control-M Server was successfully Renamed");
    }

    /**
     * Builds the detailed view from three backend reads: the topology entry, the server definition
     * and the database details. They are merged by populateInternalServerDetails.
     */
    public CtmServerDetails getServerDetails(String server, HttpServletRequest request, Annotation annotation) throws ApiException {
        log.debug("starting getServerDetails");
        CtmServerDetails ctmServerDetails = new CtmServerDetails();

        try{
            // Get topology response to assure server exists
            ComponentType topologyCtmDetails = thriftCmsApi.getCtmDetails(request, server, false);

            // The definition and database reads follow the topology read; any failure in the three
            // goes through handleError or ExceptionHelper.
            GetCtmsDetailsResponseType response = thriftCmsApi.getServerDetails(server, request, annotation);
            GetDbDetailsResponseType dbDetails = thriftCmsApi.getDbDetails(server, request, annotation);
            ctmServerDetails = populateInternalServerDetails(request,response,topologyCtmDetails,dbDetails);
        } catch (ApiException e) {
            handleError(e, server);
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get server details");
        }
        return ctmServerDetails;
    }

    /**
     * Returns every name/code pair the backend reports. A null response or null list yields an
     * empty result, logged at debug, instead of an error.
     */
    public NameCodePairs getCTMSCodes(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting getCTMSCodes");
        try {
            NameCodePairs nameCodePairs = new NameCodePairs();
            NameCodePairsType thriftResponse = thriftCmsApi.getCTMSCodes(request, annotation);

            // The null checks make a missing payload return an empty list rather than fail.
            if (thriftResponse != null && thriftResponse.getNameCodePair() != null) {
                thriftResponse.getNameCodePair().forEach(nameCodePairType -> {
                    NameCodePair nameCodePair = new NameCodePair();
                    nameCodePair.setCode(nameCodePairType.getCode());
                    nameCodePair.setName(nameCodePairType.getName());
                    nameCodePairs.add(nameCodePair);
                });
            } else {
                log.debug("Invalid server response: {}", thriftResponse);
            }

            return nameCodePairs;
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get Control-M/Servers Name and Code pairs");
        }
    }

    /**
     * Asks the backend what it finds at the given host and port before the server is added, and
     * copies the discovered definition into the response. A null discovery returns an empty
     * response.
     */
    public DiscoverResponse previewDiscoverServerResult(AddServerParams body, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
        log.debug("starting previewDiscoverServerResult");
        DiscoverResponse discoverResponse = new DiscoverResponse();
        try {
            // Port 2369 is used when none is given, so a request without a port probes the backend
            // with '2369'.
            int port = body.getPort() != null? body.getPort() : 2369;
            CtmsComponentDefType ctmDefinitions= thriftCmsApi.discoverCtmServer(request, body.getHost(), Integer.toString(port), annotation);

            if (ctmDefinitions != null){
                discoverResponse.setCtmToEMPort(ctmDefinitions.getCTM2EMPort());
                discoverResponse.setProtocol(ctmDefinitions.getProtocol());
                discoverResponse.setVersion(ctmDefinitions.getVersion());
                discoverResponse.setType(ctmDefinitions.getCTMType());
                discoverResponse.setNewDayTime(ctmDefinitions.getNewDayTime());
                discoverResponse.setWeekStartDay(ctmDefinitions.getWeekStartDay());
                discoverResponse.setDstStartDate(ctmDefinitions.getDSTStartDate());
                discoverResponse.setDstEndDate(ctmDefinitions.getDSTEndDate());
                discoverResponse.setTimeZone(ctmDefinitions.getTimeZone());
                discoverResponse.setRelease(ctmDefinitions.getRelease());
                // The three product flags are copied only for z/OS, as in the definition and
                // details views.
                Boolean isZos = ZOS_TYPE.equalsIgnoreCase(ctmDefinitions.getCTMType());

                if (isZos) {
                    discoverResponse.setControlBInstalled(ctmDefinitions.getControlBInstalled());
                    discoverResponse.setControlRInstalled(ctmDefinitions.getControlRInstalled());
                    discoverResponse.setControlTInstalled(ctmDefinitions.getControlTInstalled());
                }

                // Additional attributes are set only when the list is non-empty; an empty or null
                // list leaves the field unset rather than an empty array.
                if (ctmDefinitions.getAttribute()!= null && !ctmDefinitions.getAttribute().isEmpty()){
                    List<AdditionalAttribute> additionalAttributes = new ArrayList<>();
    
                    ctmDefinitions.getAttribute().forEach(
                            attributeType -> {
                                AdditionalAttribute attr = new AdditionalAttribute();
                                attr.setName(attributeType.getName());
                                attr.setValue(attributeType.getValue());
                                additionalAttributes.add(attr);
                            }
                    );
                    discoverResponse.setAdditionalAttributes(additionalAttributes);
                }
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get Discover Control-M/Server Result");
        }
        return discoverResponse;
    }

    /**
     * Merges the three backend reads into one detailed view. Name, desired state, flags, ports and
     * time settings come from the definition; host, status, current state, version, OS and pause
     * come from the topology. Database data is added only for non-z/OS servers; services are added
     * for every type.
     */
    private CtmServerDetails populateInternalServerDetails(HttpServletRequest request, GetCtmsDetailsResponseType ctmServerDetailsResponse, ComponentType topologyCtmDetails, GetDbDetailsResponseType dbDetails) {
        log.debug("starting populateInternalServerDetails");
        CtmServerDetails serverDetails = new CtmServerDetails();

        // The name comes from the definition while the host comes from the topology key.
        serverDetails.setName(ctmServerDetailsResponse.getCTMServerDef().getName());
        serverDetails.setHost(topologyCtmDetails.getComponentKey().getHost());
        serverDetails.setSavingMode(ctmServerDetailsResponse.getSavingMode());
        serverDetails.setTimeZone(ctmServerDetailsResponse.getCTMServerDef().getTimeZone());
        serverDetails.setNewDayTime(ctmServerDetailsResponse.getCTMServerDef().getNewDayTime());
        serverDetails.setWeekStartDay(ctmServerDetailsResponse.getCTMServerDef().getWeekStartDay());

        CtmsComponentDefType ctmsComponentDefType = ctmServerDetailsResponse.getCTMServerDef();

        serverDetails.setLastUpdate(topologyCtmDetails.getAttributes().getLastUpdate());

        // Status message and current state are trimmed before being returned.
        serverDetails.setMessage(topologyCtmDetails.getAttributes().getStatusMessage().trim());
        serverDetails.setStatus(topologyCtmDetails.getAttributes().getStatus());
        serverDetails.setState(topologyCtmDetails.getAttributes().getCurrentState().trim());
        serverDetails.setDesiredState(ctmsComponentDefType.getDesiredState());
        serverDetails.setIsPaused(convertToBoolean(topologyCtmDetails.getAttributes().getPause()));
        serverDetails.setIsEnabled(convertToBoolean(ctmsComponentDefType.getEnabled()));
        serverDetails.setIsManaged(convertToBoolean(ctmsComponentDefType.getCMCManaged()));
        serverDetails.setType(ctmsComponentDefType.getCTMType());
        serverDetails.setCode(ctmsComponentDefType.getCode());
        serverDetails.setContact(ctmsComponentDefType.getContact());
        serverDetails.setDescription(ctmsComponentDefType.getDescription());
        serverDetails.setVersion(topologyCtmDetails.getAttributes().getVersion());
        serverDetails.setOsType(topologyCtmDetails.getAttributes().getOSType());
        serverDetails.setProtocol(ctmsComponentDefType.getProtocol());
        serverDetails.setCtmToEMPort(ctmsComponentDefType.getCTM2EMPort());
        serverDetails.setConfigurationAgentPort(ctmsComponentDefType.getCTMAdminPort());
        serverDetails.setGatewayListenHost(ctmsComponentDefType.getGtwListenHost());
        serverDetails.setGatewayListenPort(ctmsComponentDefType.getGtwListenPort());
        serverDetails.setDayLightSavingStartDate(ctmsComponentDefType.getDSTStartDate());
        serverDetails.setDayLightSavingEndDate(ctmsComponentDefType.getDSTEndDate());
        Boolean isZos = ZOS_TYPE.equalsIgnoreCase(ctmsComponentDefType.getCTMType());
        if (isZos) {
            serverDetails.setIsUppercaseOnly(convertToBoolean(ctmsComponentDefType.getUppercaseOnly()));
            serverDetails.setIsControlMAnalyzerInstalled(convertToBoolean(ctmsComponentDefType.getControlBInstalled()));
            serverDetails.setIsControlMRestartInstalled(convertToBoolean(ctmsComponentDefType.getControlRInstalled()));
            serverDetails.setIsControlMTapeInstalled(convertToBoolean(ctmsComponentDefType.getControlTInstalled()));
        }
        // Makes a further backend call for the EM version, then fills the high-availability fields
        // and the primary and secondary hosts.
        populateHighAvailability(serverDetails, topologyCtmDetails, request);
        //Get progress information
        ProgressInformationType progressInformation = topologyCtmDetails.getAttributes().getProgressInformation();
        // The date shown is the end time when present; a null or empty end time means the process
        // is still running or unknown, so the start time is shown instead.
        if (Objects.nonNull(progressInformation)) {
            String processEndTime = progressInformation.getProcessEndTime();
            serverDetails.setLastHighAvailabilityProcessDate(Strings.isNullOrEmpty(processEndTime)
                    ? progressInformation.getProcessStartTime() : processEndTime);
        }
        serverDetails.setNonActiveCAStatus(topologyCtmDetails.getAttributes().getNonActiveCAStatus());
        serverDetails.setAdminAgentStatus(topologyCtmDetails.getAttributes().getAdminAgentStatus());

        // Same additional-attribute copy as the discovery preview: set only when non-empty.
        if (ctmsComponentDefType.getAttribute()!= null && !ctmsComponentDefType.getAttribute().isEmpty()){
            List<AdditionalAttribute> additionalAttributes = new ArrayList<>();

            ctmsComponentDefType.getAttribute().forEach(
                    attributeType -> {
                        AdditionalAttribute attr = new AdditionalAttribute();
                        attr.setName(attributeType.getName());
                        attr.setValue(attributeType.getValue());
                        additionalAttributes.add(attr);
                    }
            );
            serverDetails.setAdditionalAttributes(additionalAttributes);
        }
        // Get Db Details
        if( !isZos){
            // The database definition is built from the database read, then extended with shared
            // access and with the topology's status for the database.
            DatabaseDef dbDef = populateDatabaseDef(dbDetails);
            //Shared Access
            populateDbSharedAccess(dbDef,request);
            // need to filter out rawdata topology response for more db properties
            SubComponentsType subComponentsType = topologyCtmDetails.getSubComponents();

            // Only the first subcomponent typed exactly 'Database' is used; the type match is
            // case-sensitive here, unlike in the metadata summary.
            if(subComponentsType!=null) {
                for (ComponentType componentType : subComponentsType.getComponent()) {
                    if (componentType.getComponentKey().getType().equals("Database")) {
                        dbDef.setStatus(componentType.getAttributes().getStatus());
                        dbDef.setMessage(componentType.getAttributes().getStatusMessage());
                        //make sure to attach pg attributes to db def
                        if (dbDef.getPgattributes() != null) {
                            // Replication mode is copied only when pg attributes exist, so a
                            // database without them keeps no replication mode.
                            dbDef.getPgattributes().setReplicationMode(componentType.getAttributes().getReplicationMode());
                        }
                        break;
                    }
                }
            }

            serverDetails.setIsDBManager(topologyCtmDetails.getAttributes().getIsDBManager());
            serverDetails.setDatabaseDef(dbDef);

        }

        // get Services Details
        populateServices(serverDetails, topologyCtmDetails, isZos);

        return serverDetails;
    }

    /**
     * Summarises every server for the server list. It picks a component source by permission and
     * EM version, splits the components into servers and gateways, and builds one metadata entry
     * per server with its own gateways.
     */
    public CtmServersMetadataList getServersMetadata(HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        long startTime = System.currentTimeMillis();
        CtmServersMetadataList ctmServersMetadataList = new CtmServersMetadataList();
        boolean shouldReturnFullDetails = true;

        // Read once and reused both to pick the source and to decide the high-availability field
        // for each server.
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);

        try {
            List<ComponentType> componentsList;
            List<ComponentType> serversList = new ArrayList<>();
            List<ComponentType> gateways = new ArrayList<>();
            // When a user has Config browse permission it uses CMS without IDL.
            if(isConfigBrowseAllowed(request)){
                log.debug("User has Config browse permission and components list is fetched using CMS without IDL.");
                componentsList = thriftCmsApi.getComponentsListWithOutIDL(request);
            }
            else if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.22.000") >= 0){
                log.debug("User has no browse permission and EM version is greater or equal 9.0.22. Fetching components list with basic servers information.");
                ComponentsType componentsType = thriftCmsApi.getServersBasicInfoList(request, annotation);
                componentsList = componentsType != null ? componentsType.getComponent() : new ArrayList<>();
                // A null basic-info response becomes an empty list, so the method returns an empty
                // result instead of failing.
                shouldReturnFullDetails = false;
            }
            else{
                log.debug("User has no Config browse permission and EM version is lower than 9.0.22. Fetching components list using IDL_GetTopology.");
                componentsList = thriftCmsApi.getComponentsList(request);
            }

            // grab servers & gateways, EM is ignored
            for (ComponentType comp : componentsList) {
                // Gateways sit under EM components and are gathered from all of them; an EM
                // component's own entry is not added to either list.
                if ("EM".equalsIgnoreCase(comp.getComponentKey().getType())) {
                    List<ComponentType> emComponents = comp.getSubComponents().getComponent();
                    for (ComponentType emComp: emComponents) {
                        if ("Gateway".equalsIgnoreCase(emComp.getComponentKey().getType())) {
                            gateways.add(emComp);
                        }
                    }
                }
                // Servers are top-level components whose type is CTM_Server in any case.
                if ("CTM_Server".equalsIgnoreCase(comp.getComponentKey().getType())){
                    serversList.add(comp);
                }
            }

            // With no servers the empty list returns at once, skipping the timing log below.
            if (serversList.isEmpty()){
                log.debug("no servers were found");
                return ctmServersMetadataList;
            }

            // populate response
            for (ComponentType server: serversList){
                log.debug("getting data for server: " + server.getComponentKey().getName());
                // A gateway belongs to a server when their names are equal, case-sensitively.
                List<ComponentType> serversGateways = gateways.stream().filter(gateway ->
                        gateway.getComponentKey().getName().equals(server.getComponentKey().getName())).collect(Collectors.toList());
                CtmServerMetadata ctmServerMetadata = populateCtmServerMetadata(server, serversGateways, emVer, shouldReturnFullDetails);
                ctmServersMetadataList.add(ctmServerMetadata);
            }
        } catch (Exception e) {
            throw ExceptionHelper.getApiException(e, "Failed to get server metadata");
        }

        // Timing is measured from method start, so it includes the EM version read.
        long endTime = System.currentTimeMillis();
        log.debug("getting server`s metadata took: " + (endTime - startTime) + " milliseconds");

        return ctmServersMetadataList;
    }

    /**
     * True when the user's configuration access level passes the browse check.
     */
    public boolean isConfigBrowseAllowed(HttpServletRequest request){
        return authorizationConfigService.checkConfigurationAccessLevel(request, AuthLevelEnum.BROWSE_ACCESS);
    }

    /**
     * Fills one server's summary. Name, host, states, OS type, owner and platform are always set;
     * everything else, including component counts, is added only when shouldReturnFullDetails is
     * true.
     */
    private CtmServerMetadata populateCtmServerMetadata(ComponentType server, List<ComponentType> gateways, String emVer, boolean shouldReturnFullDetails) {
        CtmServerMetadata ctmServerMetadata = new CtmServerMetadata();
        ctmServerMetadata.setName(server.getComponentKey().getName());
        ctmServerMetadata.setHost(server.getComponentKey().getHost());
        ctmServerMetadata.setState(server.getAttributes().getCurrentState());
        ctmServerMetadata.setDesiredState(server.getAttributes().getDesiredState());
        ctmServerMetadata.setOsType(server.getAttributes().getOSType());
        // Owner and platform come from the first additional attribute named OwnedBy or CTMType; a
        // missing attribute leaves the field unset.
        if(server.getAttributes().getAdditionalAttributes()!=null) {
            Optional<AttributeType> ownedBy = server.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x->x.getName().equals("OwnedBy")).findFirst();
            if (ownedBy.isPresent()) {
                String val = ownedBy.get().getValue();
                ctmServerMetadata.setOwnedBy(val);
            }
            Optional<AttributeType> ctmType = server.getAttributes().getAdditionalAttributes().getAttribute().stream().filter(x->x.getName().equals(CTM_TYPE)).findFirst();
            if (ctmType.isPresent()) {
                String val = ctmType.get().getValue();
                ctmServerMetadata.setPlatform(val);
            }
        }

        // Full details add version, status, database hosts, high-availability data, flags and the
        // counts of services, databases, agents and gateways.
        if (shouldReturnFullDetails) {
            ctmServerMetadata.setVersion(server.getAttributes().getVersion());
            ctmServerMetadata.setMessage(server.getAttributes().getStatusMessage());
            ctmServerMetadata.setStatus(server.getAttributes().getStatus());
            ctmServerMetadata.setLastUpdated(server.getAttributes().getLastUpdate());
            ctmServerMetadata.setDbHost(server.getAttributes().getDBHost());

            if( (RunEnvironment.isSaaSOrMock()) && (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.300") < 0) ){
                ctmServerMetadata.setHasHighAvailability("Off");
            }else {
                ctmServerMetadata.setHasHighAvailability(server.getAttributes().getHasHighAvailability());
            }
            ctmServerMetadata.setPrimaryDBHost(server.getAttributes().getPrimaryDBHost());
            ctmServerMetadata.setSecondaryDbHost(server.getAttributes().getSecondaryDBHost());
            ctmServerMetadata.setPrimaryHost(server.getAttributes().getPrimaryHost());
            ctmServerMetadata.setSecondaryHost(server.getAttributes().getSecondaryHost());
            // Failover status is stored as its enum's value() string; mode and process name are
            // copied only when present.
            if (server.getAttributes().getFailoverStatus()!=null) {
                ctmServerMetadata.setHighAvailabilityStatus(server.getAttributes().getFailoverStatus().value());
            }
            if (!Strings.isNullOrEmpty(server.getAttributes().getFailOverMode())){
                ctmServerMetadata.setFailOverMode(server.getAttributes().getFailOverMode());
            }
            if (server.getAttributes().getProgressInformation()!=null && server.getAttributes().getProgressInformation().getProcessName()!=null) {
                ctmServerMetadata.setHighAvailabilityProcessName(server.getAttributes().getProgressInformation().getProcessName());
            }
            ctmServerMetadata.setIsDBManager(server.getAttributes().getIsDBManager());
            // The first subcomponent typed Database (any case) supplies replication status and
            // mode, each copied only when non-empty.
            if (server.getSubComponents()!=null && server.getSubComponents().getComponent().stream().anyMatch(c->c.getComponentKey().getType().equalsIgnoreCase("Database"))){
                ComponentType database = server.getSubComponents().getComponent().stream().filter(c->c.getComponentKey().getType().equalsIgnoreCase("Database")).findFirst().get();
                if (!Strings.isNullOrEmpty(database.getAttributes().getReplicationStatus())){
                    ctmServerMetadata.setReplicationStatus(database.getAttributes().getReplicationStatus());
                }
                if (!Strings.isNullOrEmpty(database.getAttributes().getReplicationMode())) {
                    ctmServerMetadata.setReplicationMode(database.getAttributes().getReplicationMode());
                }
            }
            ctmServerMetadata.setAdminAgentStatus(server.getAttributes().getAdminAgentStatus());
            ctmServerMetadata.setNonActiveCAStatus(server.getAttributes().getNonActiveCAStatus());
            ctmServerMetadata.setIsPaused(server.getAttributes().getPause());
            // Without additional attributes the server is treated as non-z/OS and the managed, SSL
            // and enabled fields stay unset.
            boolean isZos = false;

            if(server.getAttributes().getAdditionalAttributes()!=null) {
                ctmServerMetadata.setIsManaged(getAnAdditionalAttributeValue(server.getAttributes().getAdditionalAttributes().getAttribute(), CTM_IS_MANAGED));
                ctmServerMetadata.setSslState(getAnAdditionalAttributeValue(server.getAttributes().getAdditionalAttributes().getAttribute(), CTM_IS_SSL_ENABLED));
                ctmServerMetadata.setIsEnabled(getAnAdditionalAttributeValue(server.getAttributes().getAdditionalAttributes().getAttribute(), CTM_ENABLED));
                isZos = ZOS_TYPE.equalsIgnoreCase(getAnAdditionalAttributeValue(server.getAttributes().getAdditionalAttributes().getAttribute(), CTM_TYPE));
            }

            List<ComponentsAttributesType> agentsAttributeList = new ArrayList<>();
            if (server.getSubComponents() != null) {
                // For z/OS every subcomponent is counted as a service with the z/OS status codes;
                // databases and agents stay empty for these servers.
                if (isZos){
                    ctmServerMetadata.setServices(setComponentStatusInfo(server.getSubComponents().getComponent(), true));
                }else {
                    // Other platforms sort subcomponents by exact type: 'services' supplies the
                    // service counts from its children, 'Database' the database counts, and the
                    // three agent-like types are gathered for the agent summary. If several
                    // 'services' or 'Database' entries exist, the last one wins.
                    server.getSubComponents().getComponent().forEach(componentType -> {
                        String type = componentType.getComponentKey().getType();
                        switch (type) {
                            case "services":
                                List<ComponentType> serviceComponentType = componentType.getSubComponents().getComponent();
                                ctmServerMetadata.setServices(setComponentStatusInfo(serviceComponentType));
                                break;
                            case "Database":
                                List<ComponentType> databaseComponentType = Collections.singletonList(componentType);
                                ctmServerMetadata.setDatabases(setComponentStatusInfo(databaseComponentType));
                                break;
                            // These three types are all counted as agents by their current state.
                            case "CTM_Agent":
                            case "CTM_RJX_REMOTE_HOST":
                            case "Loadbalancer":
                                agentsAttributeList.add(componentType.getAttributes());
                                break;
                        }
                    });
                }
            }
            // Agents and gateways are summarised as status counts; with nothing to count, the
            // lists are empty.
            ctmServerMetadata.setAgents(populateAgentsStatusInfo(agentsAttributeList));
            ctmServerMetadata.setGateways(setComponentStatusInfo(gateways));
        }
        return ctmServerMetadata;
    }

    /**
     * Counts with the non-z/OS status codes, since a null isZos is not Boolean.TRUE.
     */
    private List<CtmServerComponentStatusInfo> setComponentStatusInfo (List<ComponentType> componentTypeList) {
        return setComponentStatusInfo(componentTypeList, null);
    }

    /**
     * Counts components by status code and returns only non-zero totals, warnings first, then
     * errors. z/OS codes are 2 for error and 1 for warning; other platforms use 3 and 2. Example,
     * non-z/OS statuses 3, 2, 2, 1: one error and two warnings give [WARNINGS 2, ERRORS 1], and
     * status 1 is ignored.
     */
    private List<CtmServerComponentStatusInfo> setComponentStatusInfo(List<ComponentType> componentTypeList, @Nullable Boolean isZos) {
        int totalErrors = 0;
        int totalWarnings = 0;

        for (ComponentType component : componentTypeList) {
            if (component.getAttributes() != null) {
                String status = component.getAttributes().getStatus();
                // Boolean.TRUE.equals keeps a null flag on the non-z/OS branch without unboxing
                // it.
                if (Boolean.TRUE.equals(isZos)) {
                    // For z/OS servers
                    switch (status) {
                        case "2":
                            totalErrors++;
                            break;
                        case "1":
                            totalWarnings++;
                            break;
                        default:
                            break;
                    }
                } else {
                    // For other platforms
                    switch (status) {
                        case "3":
                            totalErrors++;
                            break;
                        case "2":
                            totalWarnings++;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Components with null attributes were skipped above, so they count in neither total.
        List<CtmServerComponentStatusInfo> componentStatusInfoList = new ArrayList<>();

        addStatusInfo(componentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.WARNINGS, totalWarnings);
        addStatusInfo(componentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.ERRORS, totalErrors);

        return componentStatusInfoList;
    }

    /**
     * Counts agents by exact current-state text and returns the non-zero totals in the order
     * disabled, available, unavailable, discovering. Example: Available, Available, Disable and
     * Unknown give [DISABLED 1, AVAILABLE 2]; the unrecognised state is ignored.
     */
    private List<CtmServerComponentStatusInfo> populateAgentsStatusInfo(List<ComponentsAttributesType> agentAttributeList) {
        int totalDisabled = 0;
        int totalAvailable = 0;
        int totalUnavailable = 0;
        int totalDiscovering = 0;

        for (ComponentsAttributesType agent : agentAttributeList) {
            switch (agent.getCurrentState()) {
                case "Disable":
                    totalDisabled++;
                    break;
                case "Available":
                    totalAvailable++;
                    break;
                case "Unavailable":
                    totalUnavailable++;
                    break;
                case "Discovering":
                    totalDiscovering++;
                    break;
                default:
                    break;
            }
        }

        List<CtmServerComponentStatusInfo> agentComponentStatusInfoList = new ArrayList<>();

        addStatusInfo(agentComponentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.DISABLED, totalDisabled);
        addStatusInfo(agentComponentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.AVAILABLE, totalAvailable);
        addStatusInfo(agentComponentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.UNAVAILABLE, totalUnavailable);
        addStatusInfo(agentComponentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum.DISCOVERING, totalDiscovering);

        return agentComponentStatusInfoList;
    }

    /**
     * Adds an entry only for a positive count, so a status with zero members never appears in the
     * summaries.
     */
    private void addStatusInfo(List<CtmServerComponentStatusInfo> componentStatusInfoList, CtmServerComponentStatusInfo.StatusEnum status, int count) {
        if (count > 0) {
            CtmServerComponentStatusInfo statusInfo = new CtmServerComponentStatusInfo();
            statusInfo.setStatus(status);
            statusInfo.setCount(count);
            componentStatusInfoList.add(statusInfo);
        }
    }

    /**
     * Returns the value of the first attribute whose name equals the given one exactly, or an
     * empty string when none does; callers therefore never get null for a missing attribute.
     */
    private String getAnAdditionalAttributeValue(List<AttributeType> serverAdditionalAttributes, String attributeName){
        for(AttributeType attribute: serverAdditionalAttributes){
            if (attribute.getName().equals(attributeName))
                return attribute.getValue();
        }
        return "";
    }

    /**
     * Only 'Y' in either case is true; null and every other text, 'Yes' included, are false.
     */
    private Boolean convertToBoolean(String value){
        return ("Y".equalsIgnoreCase(value));
    }

    /**
     * Adds the database's shared-access list, fetched by the database host and port. A failure is
     * logged at trace level and ignored, so the details view still returns without shared access.
     */
    private void populateDbSharedAccess(DatabaseDef databaseDef, HttpServletRequest request) {
        log.trace("starting populateDbSharedAccess");
        if (databaseDef != null) {
            try {
                List<SharedAccess> sharedAccessList = thriftCmsApi.getDbSharedAccess(databaseDef.getHost(), databaseDef.getPort(), request);
                databaseDef.setSharedAccess(sharedAccessList);
            } catch (Exception e) {
                log.trace("populateDbSharedAccess did not add any sharedAccess component: {}", e.getMessage());
            }
        }
        log.trace("ending populateDbSharedAccess");
    }

    /**
     * Copies the database read into DatabaseDef: the basic fields, any additional attributes, and
     * pg attributes with an optional postgres definition nested inside.
     */
    private DatabaseDef populateDatabaseDef(GetDbDetailsResponseType dbDetails) {
        DatabaseDef res = new DatabaseDef();
        res.setHost(dbDetails.getHost());
        res.setName(dbDetails.getName());
        res.setVersion(dbDetails.getVersion());
        res.setType(dbDetails.getType());
        res.setServiceName(dbDetails.getServiceName());
        res.setSchemaName(dbDetails.getSchemaName());
        res.setPort(dbDetails.getPort());

        // Additional attributes are set only when the read has them; otherwise the field stays
        // unset.
        AttributesType attributesType = dbDetails.getAdditionalAttributes();
        if (attributesType!= null) {
            List<AdditionalAttribute> attributes = new ArrayList<>();

            for (AttributeType attributeType : attributesType.getAttribute()) {
                AdditionalAttribute attr = new AdditionalAttribute();
                attr.setName(attributeType.getName());
                attr.setValue(attributeType.getValue());
                attributes.add(attr);
            }
            res.setAdditionalAttributes(attributes);
        }

        // Pg attributes, when present, have their disk space and archiving numbers turned into
        // longs.
        PGAttributesType pgAttributesType = dbDetails.getPGAttributes();

        if (pgAttributesType!= null) {
            PgAttributes pgattributes = new PgAttributes();
            pgattributes.setArchivingDiskSpace(pgAttributesType.getArchivingDiskSpace().longValue());
            pgattributes.setArchivingStatus(pgAttributesType.getArchivingStatus().longValue());
            pgattributes.setDiskSpace(pgAttributesType.getDiskSpace().longValue());

            String replicationStatus = pgAttributesType.getReplicationStatus();
            // A null or empty replication status is reported as 'OFF'.
            pgattributes.setReplicationStatus(((replicationStatus!=null) && (!replicationStatus.isEmpty())) ? replicationStatus : "OFF");

            pgattributes.setDatabasePerformance(pgAttributesType.getDatabasePerformance());

            // setting the postgres definition if exist
            PostgressDefinitionType postgressDefinitionType = pgAttributesType.getPostgresDef();

            // The postgres paths and secondary host are attached only when the read includes a
            // postgres definition.
            if(postgressDefinitionType!=null) {
                PostgresDef postgresDef = new PostgresDef();

                postgresDef.setArchivingPath(postgressDefinitionType.getArchivingPath());
                postgresDef.setPrimaryDBLogPath(postgressDefinitionType.getPrimaryDBLogPath());
                postgresDef.setSecondaryDBLogPath(postgressDefinitionType.getSecondaryDBLogPath());
                postgresDef.setSecondaryDBHost(postgressDefinitionType.getSecondaryDBHost());

                pgattributes.setPostgresDef(postgresDef);
            }
            res.setPgattributes(pgattributes);
        }
        return res;
    }

    /**
     * Fills the services list. Non-z/OS servers take the children of the first subcomponent typed
     * 'services', plus its status message; z/OS servers use every subcomponent.
     */
    private void populateServices(CtmServerDetails serverDetails, ComponentType topologyCtmDetails, Boolean isZos) {
        List<CtmService> res = new ArrayList<>();
        List<ComponentType> servicesList = new ArrayList<>();

        // The empty list is attached first, so services is an empty list, never null, even when
        // the early return below is taken.
        serverDetails.setServices(res);

        // need to filter out rawdata topology response for the services
        SubComponentsType subComponentsType = topologyCtmDetails.getSubComponents();

        if(subComponentsType==null) {
            return;
        }

        // Boolean.TRUE.equals treats a null flag as non-z/OS.
        if (!Boolean.TRUE.equals(isZos)) {
            for (ComponentType componentType : subComponentsType.getComponent()) {
                if (componentType.getComponentKey().getType().equalsIgnoreCase("services")) {
                    servicesList= componentType.getSubComponents().getComponent();
                    serverDetails.setServicesMessage(componentType.getAttributes().getStatusMessage());
                    break;
                }
            }
        } else {
            // For z/OS every direct subcomponent is treated as a service.
            servicesList = subComponentsType.getComponent();
        }
        if (!servicesList.isEmpty()){
            for (ComponentType componentType: servicesList){
                CtmService service = mapComponentTypeToCtmService(componentType, isZos);
                res.add(service);
            }
        }
    }

    private void populateHighAvailability(CtmServerDetails serverDetails, ComponentType topologyCtmDetails, HttpServletRequest request) {
        // A further backend call; the details path does not pass its own version value in.
        String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);

        // When the flag is on, mode, failover status and process name are copied, the latter two
        // only when present.
        if( (RunEnvironment.isSaaSOrMock()) && (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.300") < 0) ){
            serverDetails.setIsHighAvailabilityEnabled(false);
        }else {
            Boolean isHighAvailabilityEnabled = convertToBoolean(topologyCtmDetails.getAttributes().getHasHighAvailability());
            serverDetails.setIsHighAvailabilityEnabled(isHighAvailabilityEnabled);

            if (isHighAvailabilityEnabled) {
                serverDetails.setFailOverMode(topologyCtmDetails.getAttributes().getFailOverMode());
                if (topologyCtmDetails.getAttributes().getFailoverStatus()!= null) {
                    serverDetails.setHighAvailabilityStatus(topologyCtmDetails.getAttributes().getFailoverStatus().value());
                }

                if ((topologyCtmDetails.getAttributes().getProgressInformation()!=null) && (topologyCtmDetails.getAttributes().getProgressInformation().getProcessName()!=null)) {
                    serverDetails.setHighAvailabilityProcessName(topologyCtmDetails.getAttributes().getProgressInformation().getProcessName());
                }

            }
        }

        // Primary and secondary hosts are copied in every case, including when high availability
        // is reported as off.
        serverDetails.setPrimaryHost(topologyCtmDetails.getAttributes().getPrimaryHost());

        serverDetails.setSecondaryHost(topologyCtmDetails.getAttributes().getSecondaryHost());
    }

    /**
     * Maps one topology component to a service entry. z/OS takes the type from the key type, with
     * underscores made spaces (A_B becomes 'A B'), and the name from the extension. Other
     * platforms take the type from the extension and the name from the name, and add desired state
     * and last update. Host, state, status, OS and version are trimmed.
     */
    private CtmService mapComponentTypeToCtmService(ComponentType componentType, Boolean isZos) {
        CtmService service = new CtmService();
        if (Boolean.TRUE.equals(isZos)) {
            service.setType(StringUtils.trimToEmpty(componentType.getComponentKey().getType()).replace("_", " "));
            service.setName(StringUtils.trim(componentType.getComponentKey().getExtension()));
        } else {
            service.setType(StringUtils.trim(componentType.getComponentKey().getExtension()));
            service.setName(StringUtils.trim(componentType.getComponentKey().getName()));
            service.setDesiredState(StringUtils.trim(componentType.getAttributes().getDesiredState()));
            service.setLastUpdate(StringUtils.trim(componentType.getAttributes().getLastUpdate()));
        }
        service.setHost(StringUtils.trim(componentType.getComponentKey().getHost()));
        service.setState(StringUtils.trim(componentType.getAttributes().getCurrentState()));
        service.setStatus(StringUtils.trim(componentType.getAttributes().getStatus()));
        service.setOsType(StringUtils.trim(componentType.getAttributes().getOSType()));
        service.setVersion(StringUtils.trim(componentType.getAttributes().getVersion()));
        String statusMessage = StringUtils.trimToEmpty(componentType.getAttributes().getStatusMessage());
        // A status message holding the literal text 'null' is shown as an empty string, as are
        // null and blank messages.
        service.setMessage("null".equals(statusMessage)? "" : statusMessage);

        return service;
    }

    /**
     * Always throws. A message containing 'CONTROL-M Not Found' becomes 404 with the server name;
     * otherwise a 403 becomes the fixed not-authorized text; anything else is rethrown unchanged.
     */
    private void handleError(ApiException e, String server) throws ApiException {
        // The message test comes first, so a 403 whose message mentions 'CONTROL-M Not Found' is
        // reported as 404.
        if (e.getMessage().contains("CONTROL-M Not Found")){
           throw new ApiException(HttpStatus.NOT_FOUND, MessageFormat.format(SERVER_NOT_FOUND, server));
        }
        if (e.getStatus().equals(HttpStatus.FORBIDDEN)){
            throw new ApiException(HttpStatus.FORBIDDEN, USER_NOT_AUTHORIZED);
        }
        throw e;
    }
    /**
     * Rejects the call with 400 in SaaS mode; used by the gateway, managed-state and rename
     * operations.
     */
    private void validateOnPremApi() throws ApiException {
        boolean isSaaS = EnvironmentHelper.isSaaSMode();
        if (isSaaS) {
            throw new ApiException(HttpStatus.BAD_REQUEST, NOT_AVAILABLE_IN_SAAS);
        }
    }

    /**
     * Checks a desired-state change before it is sent. The server must be managed. The change must
     * not repeat a state already held as both current and desired. A server that is down cannot be
     * recycled. All comparisons ignore case.
     */
    private void validateDesiredState(ComponentType details, HttpServletRequest request, String server, String desiredState, Annotation annotation) throws ApiException {
        CtmServerDefinition definition = getServerDefinition(server, request, annotation);

        // Reads the server definition only for its managed flag.
        if (!definition.isIsManaged()){
            throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot set desired state for un-managed server");
        }

        String currentState = details.getAttributes().getCurrentState();
        String currentDesiredState = details.getAttributes().getDesiredState();

        // Example: current 'Up' and desired 'up' with a request for 'UP' is rejected; current 'Up'
        // with desired 'down' and a request for 'up' passes, because the pending desired state
        // differs.
        if(currentState.equalsIgnoreCase(desiredState) && currentDesiredState.equalsIgnoreCase(desiredState)){
            throw new ApiException(HttpStatus.BAD_REQUEST, "Server state is already "+currentState);
        }

        // Recycle needs a running server: current state 'Down' with 'recycle' is rejected, while
        // 'Down' with 'up' is allowed.
        if (currentState.equalsIgnoreCase(CTM_DESIRED_STATE_DOWN) && desiredState.equalsIgnoreCase(CTM_DESIRED_STATE_RECYCLE)){
            throw new ApiException(HttpStatus.BAD_REQUEST, "Cannot recycle server in down state");
        }
    }

    /**
     * Checks a time zone against the server's list; a null or empty value skips the check, so the
     * default applies. The client is released in the finally block on every path.
     */
    private void validateTimeZone(String timeZone, HttpServletRequest request) throws Exception {
        if (StringUtils.isEmpty(timeZone)){
            log.debug("timeZone is not provided will be set to default");
            return;
        }
        try {
            log.debug("started time zone validation");
            IConfigClient client = clientFactory.getClientInstance(request);
            log.debug("requesting available time zones from server");
            List<String> timeZones = client.getTimeZones(request);
            log.debug("time zones received from server");
            // Carriage returns are stripped and the zones joined with ', '. Example: 'GMT\r' and
            // 'EST\r' give 'GMT, EST'.
            String timeZonesPure = timeZones.stream().map(t -> t.replace("\r", "")).collect(Collectors.joining(", "));

            // The test is a substring search in the joined text, so the given value passes when it
            // appears anywhere in it.
            if (!timeZonesPure.contains(timeZone)) {
                log.error("TimeZone should be one of the values: " + timeZonesPure);
                throw new ApiException(HttpStatus.BAD_REQUEST, "TimeZone should be one of the values: " + timeZonesPure);
            }
            log.debug("time zone is validation");
        } finally {
            clientFactory.releaseClient(request);
        }
    }

    /**
     * Daylight saving dates must be both absent or both present. When present they are parsed as
     * MM/dd/yyyy, and the start may not come after the end; equal dates pass, since after() is
     * false for equal times.
     */
    private void validateDayLightSaving(String dayLightSavingStartDate, String dayLightSavingEndDate) throws Exception {
        log.debug("started day light saving validation");

        // Both null or empty means no daylight saving change, so nothing is parsed.
        if (StringUtils.isEmpty(dayLightSavingEndDate) && StringUtils.isEmpty(dayLightSavingStartDate)){
            return;
        }
        if (StringUtils.isNotEmpty(dayLightSavingStartDate) && StringUtils.isEmpty(dayLightSavingEndDate)){
            log.error("dayLightSavingEndDate is not defined");
            throw new ApiException(HttpStatus.BAD_REQUEST, "dayLightSavingEndDate is not defined");
        }
        if (StringUtils.isEmpty(dayLightSavingStartDate) && StringUtils.isNotEmpty(dayLightSavingEndDate)){
            log.error("dayLightSavingStartDate is not defined");
            throw new ApiException(HttpStatus.BAD_REQUEST, "dayLightSavingStartDate is not defined");
        }
        // A new SimpleDateFormat per call, since instances of that class are not thread-safe; a
        // text that does not parse throws ParseException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date startDate = sdf.parse(dayLightSavingStartDate);
        Date endDate = sdf.parse(dayLightSavingEndDate);
        // Only strictly later starts are rejected.
        if (startDate.after(endDate)) {
            log.error("Daylight saving start time must come before daylight saving end time");
            throw new ApiException(HttpStatus.BAD_REQUEST, "Daylight saving start time must come before daylight saving end time");
        }
    }

    /**
     * A null or empty version skips the check so the default applies; otherwise it must appear
     * exactly, case included, in the backend's allowed list.
     */
    private void validateServerVersion(String version, HttpServletRequest request) throws ApiException{
        log.debug("started server version validation");
        if (StringUtils.isEmpty(version)){
            log.debug("version is not provided , will be set to default");
            return;
        }
        List<String> versions = thriftCmsApi.getAllowedCTMVersions(request);
        // The rejection message lists every allowed version.
        if (!versions.contains(version))
        {
            log.error( "Version should be one of the values: " + versions);
            throw new ApiException(HttpStatus.BAD_REQUEST, "Version should be one of the values: " + versions);
        }
    }

    /**
     * Accepts 1 through 65535; 0 and 65536 are rejected. The port is unboxed, so callers check it
     * for null first, as defineServer and updateServer do.
     */
    private void validateCtmToEMPort(Integer port) throws ApiException{
        log.debug("started server ctmToEMPort validation");

        // The same 1-65535 range appears in the message below.
        if (port > 0 && port <= 65535) {
            return;
        }
        log.error("ctmToEMPort must be a number in the range of 1-65535");
        throw new ApiException(HttpStatus.BAD_REQUEST, "ctmToEMPort must be a number in the range of 1-65535");
    }

    /**
     * The configuration agent port must be positive and at most 65534 for z/OS or 32767 otherwise.
     * Example: 40000 passes for z/OS and is rejected for any other type.
     */
    private void validateConfigurationAgentPort(Integer port, boolean isZOS) throws ApiException{
        log.debug("started server ConfigurationAgentPort validation");
        // The limit is chosen by server type, and the message reports the limit that applied.
        int maxPort = (isZOS? 65534 : 32767);

        if (port > 0 && port <= maxPort) {
            return;
        }
        log.error("ConfigurationAgentPort must be a number in the range of 1-"+maxPort);
        throw new ApiException(HttpStatus.BAD_REQUEST, "ConfigurationAgentPort must be a number in the range of 1-"+maxPort);
    }

    /**
     * Allows a failover mode change only when the server exists in the topology, does not manage
     * its database, and already reports a failover mode of Automatic, Manual or Disabled. The
     * requested mode is not compared with that list; the check is on the server's current
     * attributes.
     */
    private void validateFailoverMode(String failoverMode, HttpServletRequest request, String server) throws ApiException{
        ComponentType topologyCtmDetails = thriftCmsApi.getCtmDetails(request, server, false);
        if (topologyCtmDetails == null) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Control-M Server " + server + " not found in the system");
        }
        // An IsDBManager of 'y' or 'Y' blocks the change.
        if ("y".equalsIgnoreCase(topologyCtmDetails.getAttributes().getIsDBManager())) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failover mode definable only with unmanaged database.");
        }
        // The contains check is case-sensitive: 'automatic' is not in the list and would be
        // treated as high availability being off.
        List<String> validModes = Arrays.asList("Automatic", "Manual","Disabled");
        boolean hasHighAvailability = validModes.contains(topologyCtmDetails.getAttributes().getFailOverMode());
        if (!hasHighAvailability) {
            throw new ApiException(HttpStatus.BAD_REQUEST, "Failover mode definable only when high availability is enabled.");
        }
    }

    /**
     * Defines a server without discovery. It checks name, host and id (no port), special
     * characters, optional port, time zone, daylight saving and version, all under the lock,
     * before the define call.
     */
    public SuccessData defineServer(ServerDefinitionParams params, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting defineServer");
        try {
            synchronized (this) {
                // validating the ctm host name and id according to standards
                CMSRequestParametersValidator.validateCtmNameHostIDAndPort(params.getName() , params.getHost(), params.getId(), null);
                // validating the ctm name according to special characters restriction
                CMSRequestParametersValidator.validateCtmNameSpecialChar(params.getName());

                // The port is optional; when given it must be within 1-65535.
                if(params.getCtmToEMPort()!= null){
                    validateCtmToEMPort(params.getCtmToEMPort());
                }

                // These three checks each skip themselves for absent values, so only provided
                // fields are validated.
                validateTimeZone(params.getTimeZone(), request);
                validateDayLightSaving(params.getDayLightSavingStartDate(), params.getDayLightSavingEndDate());
                validateServerVersion(params.getVersion(), request);

                thriftCmsApi.defineCtmServer(request, params, annotation);
            }
        } catch (Exception e) {
            log.error("Failed to add Control-M Server "+e);
            // A backend clash on name or code becomes a 400 naming both the requested name and id;
            // other failures go through ExceptionHelper.
            if (e.getMessage().contains("The Same Name Or Code Already exists")) {
                throw new ApiException(HttpStatus.BAD_REQUEST, "Server with the same name or id already exist. Name: " + params.getName() + " Id: " + params.getId());
            }
            throw ExceptionHelper.getApiException(e, "Failed to add Control-M Server ");
        }
        log.debug("Successfully added Control-M Server");
        return ResponseHelper.buildSuccessData("Successfully added Control-M Server");
    }

    /**
     * Updates a server. A request that changes only the host passes the onboarding ownership
     * check; any other request passes the full self-hosted check. Every supplied field is then
     * validated under the lock before the update call.
     */
    public SuccessData updateServer(String server,ServerEditParams params, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        log.debug("starting updateServer");

        try{
            // Host-only means the host is set and every other editable field is null. Example: a
            // body with just a host is host-only; adding a contact makes it a full update.
            boolean isUpdateHostnameOnly = params.getHost() != null && params.getCtmToEMPort() == null && params.getConfigurationAgentPort() == null && params.getVersion() == null && params.getDescription() == null && params.getContact() == null && params.getStatisticsAlg() == null && params.getSyncMode() == null && params.getProtocol() == null && params.getTimeZone() == null && params.getNewDayTime() == null && params.getWeekStartDay() == null && params.getDayLightSavingStartDate() == null && params.getDayLightSavingEndDate() == null && params.isIsUppercaseOnly() == null && params.getFailoverMode() == null;

            log.debug("UpdateServer is update Hostname only: {}", isUpdateHostnameOnly);

            //validate if update Server is only Hostname (onBoarding restrictions) or whole Server
            if(isUpdateHostnameOnly){
                // Host-only updates use the onboarding variant of the ownership check.
                hybridHelper.validateSelfHostedOnBoardingCTM(server, request, false);
            }
            else {
                hybridHelper.validateSelfHostedCTM(server, request, false);
            }

            // Each check runs only for a field that is present; time zone, daylight saving and
            // version skip themselves when absent.
            synchronized (this) {
                if (params.getHost()!=null) {
                    CMSRequestParametersValidator.validateCtmHostName(params.getHost(), true);
                }
                if(params.getCtmToEMPort() != null){
                    validateCtmToEMPort(params.getCtmToEMPort());
                }
                if(params.getConfigurationAgentPort() != null){
                    // The agent port limit depends on the server type, read with an extra backend
                    // call only when a port is supplied.
                    boolean ZOS = isZOS(server, request, annotation);
                    validateConfigurationAgentPort(params.getConfigurationAgentPort(), ZOS);
                }
                if(params.getFailoverMode() != null){
                    validateFailoverMode(params.getFailoverMode(), request, server);
                }

                validateTimeZone(params.getTimeZone(), request);
                validateDayLightSaving(params.getDayLightSavingStartDate(), params.getDayLightSavingEndDate());
                validateServerVersion(params.getVersion(), request);
                thriftCmsApi.updateCtmServer(request, server, params, annotation);
            }
        }
        catch (Exception e) {
            log.error("Failed to update Control-M Server "+e);

            // A not-found message becomes a 400 naming the server, where the other operations map
            // it to 404 through handleError.
            if (e.getMessage().contains("CONTROL-M Not Found"))
                throw new ApiException(HttpStatus.BAD_REQUEST,"Control-M Server " + server + " not found in the system");

            throw ExceptionHelper.getApiException(e, "Failed to update Control-M Server ");
        }

        log.debug("Successfully updated Control-M Server");
        return ResponseHelper.buildSuccessData("Successfully updated Control-M Server");
    }

    /**
     * Activates a self-hosted server of type MVS or Distributed on the given host. Every failure,
     * the type check included, leaves as a 500 carrying the original message.
     */
    public SuccessData activateSelfHostedServer(String server, String host, String serverType, HttpServletRequest request, Annotation annotation) throws ApiException {
        try {
            // The type match is case-sensitive: 'mvs' is rejected.
            if(!(serverType.equals("MVS") || serverType.equals("Distributed"))){
                throw new ApiException(HttpStatus.BAD_REQUEST,"serverType allowed values: MVS or Distributed");
            }
            thriftCmsApi.activateServer(request, server, serverType, host, annotation);

        } catch(Exception e){
            // The catch also takes the 400 thrown above, so callers see status 500 with its
            // message.
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage());
        }
        log.debug("Successfully activated {} Control-M Server",server);
        return ResponseHelper.buildSuccessData("Successfully activated Control-M Server - "+server);
    }

    /**
     * True when the server definition's type equals 'z/OS' in any case; each call makes one
     * backend read.
     */
    public boolean isZOS(String server,HttpServletRequest request, Annotation annotation) throws Exception {
        log.debug("isZOS - call getServerDetails");
        GetCtmsDetailsResponseType ctmServerDetailsResponse = thriftCmsApi.getServerDetails(server, request, annotation);
        CtmsComponentDefType ctmsComponentDefType = ctmServerDetailsResponse.getCTMServerDef();
        return ZOS_TYPE.equalsIgnoreCase(ctmsComponentDefType.getCTMType());
    }

    /**
     * Starts diagnostics data collection on a server and returns the backend's polling ID as the
     * success message; the collection itself runs asynchronously.
     */
    public SuccessData collectCtmServerDiagnosticsDataAsync(String ctmServer,
                                                            DiagnosticsDataCollectionInformation diagnosticsData, HttpServletRequest request,
                                                            HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {

        log.debug("starting collectCtmServerDiagnosticsDataAsync for Control-M/Server: {}", ctmServer);

        try{
            // Helix servers are rejected before the request is built.
            hybridHelper.validateNotHelixCTM(ctmServer, request, false);
            CollectMeasurementsAndReportsRequestType collectMeasurementsAndReportsRequestType = configCommonHelper.getValidatedMeasurementsAndReportsRequest(diagnosticsData, DiagnosticDataCollectionTarget.CTM_Server);
            // The request is built and validated by the common helper for the CTM_Server target;
            // the async call returns the polling ID, cast to String.
            String result = (String) thriftCmsApi.invokeAsyncRequest(collectMeasurementsAndReportsRequestType, request, ctmServer, null,
                    null, null, null,annotation);
            log.debug("returning from collectCtmServerDiagnosticsDataAsync with polling ID: {}", result);
            return ResponseHelper.buildSuccessData((result));

        }
        catch(ApiException e) {
            // A 401 is rethrown as a 401 naming the server.
            if(e.getStatus() == HttpStatus.UNAUTHORIZED) {
                log.error("Unauthorized to perform diagnostics data collection on Control-M/Server: {}, with exception: {}", ctmServer, e);
                throw(new ApiException(HttpStatus.UNAUTHORIZED, "Unauthorized to perform diagnostics data collection on Control-M/Server: " + ctmServer + "."));
            }
            else if(e.getMessage().contains("could not communicate with host config agent")) {
                // A failure to reach the host config agent, found by message text, becomes a 400
                // naming the server.
                log.error("Diagnostics data collection for Control-M/Server: {} failed. Could not communicate with host config agent.", ctmServer);
                throw(new ApiException(HttpStatus.BAD_REQUEST, "Diagnostics data collection for Control-M/Server '" + ctmServer
                        + "' failed. Could not communicate with host config agent."));
            }
            else {
                // Any other ApiException is logged and rethrown unchanged; other exceptions are
                // wrapped by the catch below.
                log.error("An error occurred while performing diagnostics data collection for Control-M/Server '{}' with exception: {}", ctmServer, e);
                throw(e);
            }
        }
        catch(Exception e) {
            log.error("Unexpected error - Failed to perform diagnostics data collection. {}", e.getMessage());
            throw ExceptionHelper.getApiException(e, "Unexpected error - Failed to perform diagnostics data collection");
        }
    }
}
