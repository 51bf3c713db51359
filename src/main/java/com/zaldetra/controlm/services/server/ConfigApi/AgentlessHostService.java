/*
 * Manages hosts that a Control-M Server reaches through agents rather than through an agent of
 * their own. It lists, adds, updates, tests, pings, enables, disables, deletes and SSH-authorizes
 * them by forwarding to ThriftCmsApi. The public "remote host" and "agentless host" methods share
 * private perform methods, and the label they pass changes only log and error text. Add and update
 * check name lengths and fetch version data. They run AgentlessHostValidator only on newer EM
 * versions, fill missing fields with defaults, and then call the backend. An add can authorize the
 * new host at once, and it deletes the host again if that authorization fails.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmrjxPingHostResponseType;
import com.zaldetra.appdev.server.xsd.CtmrjxRemotehostDetailsType;
import com.zaldetra.appdev.server.xsd.CtmrjxTestHostResponseType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.cms.ThriftCmsApi;
import com.zaldetra.controlm.services.server.cms.validation.CMSRequestParametersValidator;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.ResponseHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.model.HttpStatusHolder;

import io.swagger.api.ApiException;
import io.swagger.model.AddRemoteHostParams;
import io.swagger.model.AgentData;
import io.swagger.model.AgentlessHostDetails;
import io.swagger.model.StringListResult;
import io.swagger.model.SuccessData;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class AgentlessHostService {
	private static final Logger log = LoggerFactory.getLogger(AgentlessHostService.class.getName());

	@Autowired
	ThriftCmsApi thriftCmsApi;

	@Autowired
	ConfigValidationHelper validationHelper;
	
	@Autowired
	ConfigCommonHelper configCommonHelper;

	@Autowired
	AgentlessHostValidator agentlessHostValidator;
	
	@Autowired
	AgentService agentService;

	@Autowired
	HybridHelper hybridHelper;

	/**
	 * Shares performGetRemoteHosts with getAgentlessHosts. The two differ only in the label used
	 * in log and error text, so both return the same host names for a server.
	 */
	public StringListResult getRemoteHosts(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getRemoteHosts for ctm: {}", ctm);
		return performGetRemoteHosts(" remote hosts ", ctm, request, statusHolder, annotation);
	}

	public StringListResult getAgentlessHosts(String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getAgentlessHosts for ctm: {}", ctm);
        return performGetRemoteHosts(" agentless hosts ", ctm, request, statusHolder, annotation);
	}

	/**
	 * Both delete variants end in the same backend delete through performDeleteRemoteHost; the
	 * label changes only the messages.
	 */
	public SuccessData deleteAgentlessHost(String ctm, String agentlesshost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		return performDeleteRemoteHost(" Agentless Host ", ctm, agentlesshost, request, statusHolder, annotation);
	}

	public SuccessData deleteRemoteHost(String ctm, String remoteHost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        return performDeleteRemoteHost(" Remote Host ", ctm, remoteHost, request, statusHolder, annotation);
    }


	/**
	 * This label has no padding spaces, unlike the list and delete labels, because
	 * performAddRemoteHost inserts it with String.formatted into texts that supply their own
	 * spaces.
	 */
	public SuccessData addRemoteHost(String ctm, AddRemoteHostParams data, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting addRemoteHost for ctm: {}, data: {}", ctm, configCommonHelper.checkIfNull(data));
		return performAddRemoteHost("Remote Host", ctm, data, request, statusHolder, annotation);
	}

	public SuccessData addAgentlessHost(String ctm, AddRemoteHostParams data, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting addAgentlessHost for ctm: {}, data: {}", ctm, configCommonHelper.checkIfNull(data));

		return performAddRemoteHost("Agentless Host", ctm, data, request, statusHolder, annotation);
	}

	/**
	 * Runs in stages. The stored properties and the server's full version are fetched with
	 * failures only logged. Agent names are then checked, validation runs on newer EM versions,
	 * missing fields are filled from the stored properties, and the update is sent. Only this last
	 * stage turns errors into an ApiException.
	 */
	public SuccessData updateAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("Enter update Agentless Host for: " + agentlesshost );
		String ctmFullVersion = "";
		// Starts as an empty object so the default fill still has something to read. If the fetch
		// below fails, the fill-in values come from this empty instance instead of the stored
		// host.
		CtmrjxRemotehostDetailsType details = new CtmrjxRemotehostDetailsType();
		try{
			details = thriftCmsApi.getRemoteHostProperties(request, server, agentlesshost, annotation);
		} catch (Exception e){
			log.error("Failed to get current Agentless host: " + agentlesshost + " details");
		}

		try {
			// Takes the version of the first server whose name matches ignoring case. If none
			// matches or the call throws, ctmFullVersion stays the empty string and is passed to
			// the validator as it is.
			List<ComponentType> ctmList = thriftCmsApi.getCtmsList(request,true);
			for(ComponentType ctm : ctmList) {
				if(ctm.getComponentKey().getName().equalsIgnoreCase(server)){
					ctmFullVersion = ctm.getAttributes().getVersion();
					break;
				}
			}

			log.debug("CTM version: "+ctmFullVersion);
		}
		catch (Exception ex){
			log.error("Failed to get ctmVersion", ex);
		}

		try{
			// A null agent list is replaced with an empty mutable one so the loop below can run.
			// setAgentlessHostDefaultValues may later add to that list.
			if(data.getAgents() == null){
				data.setAgents(new ArrayList<>());
			}

			List<String> associatedAgents = data.getAgents();
			for (String agent : associatedAgents) {
				validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
			}

			String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
			// Detailed validation runs only when the EM compatibility version is at least
			// 9.0.21.100. On older versions, or when the version is null, only the agent name
			// lengths above are checked.
			if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.100") >= 0) {
				List<AgentData> agentsDataList = agentService.getAgentsDataList(request, annotation);
				// Keeps entries of this server whose type is exactly "Agent"; only the server
				// comparison ignores case. For server "srv1", an entry with ctm "SRV1" and type
				// "Agent" is kept, but one with type "agent" is not.
				List<AgentData> listOfCtmAgents = agentsDataList.stream()
						.filter(agentData -> server.equalsIgnoreCase(agentData.getCtm()) && "Agent".equals(agentData.getType()))
						.collect(Collectors.toList());

				boolean isHelixCtm = hybridHelper.isHelixCtm(server, request, true);
				agentlessHostValidator.validateUpdateAgentlessHostDetails(data, listOfCtmAgents, emVer, ctmFullVersion, isHelixCtm);
			}

			// Fields left null take their stored values. A request carrying only a new port
			// therefore keeps the stored compression, encryption, tag, connection type and WMI
			// sysout directory.
			setAgentlessHostDefaultValues(data, details);
			thriftCmsApi.updateAgentlessHost(server, agentlesshost, data, request, statusHolder, annotation);
		} catch (Exception e){
			log.error("Failed to update Agentless host:" + agentlesshost +" parameters on " + server);
			throw ExceptionHelper.getApiException(e ,"Failed to update Agentless host:" + agentlesshost +" parameters on " + server);
		}

		log.info("Successfully updated " + agentlesshost);
		return ResponseHelper.buildSuccessData("Successfully updated " + agentlesshost);
	}


//Test Agentless host
	public SuccessData testAgentlessHost(String server, String agentlesshost, AgentlessHostDetails data, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("Enter Test Agentless Host for: " + agentlesshost );
		CtmrjxRemotehostDetailsType details = new CtmrjxRemotehostDetailsType();
		try{
			details = thriftCmsApi.getRemoteHostProperties(request, server, agentlesshost, annotation);
		} catch (Exception e){
			log.error("Failed to get current Agentless Host: " + agentlesshost + "details");
		}

		try{
			if(data.getAgents() == null){
				data.setAgents(new ArrayList<>());
			}
			for (String agent : data.getAgents()) {
				validationHelper.validateAgentNameLengthByCtmVersion(server, agent, request);
			}
			setAgentlessHostDefaultValues(data, details);
			ECSCM testRes = thriftCmsApi.testAgentlessHost(server, agentlesshost, data, request, statusHolder,annotation);

			// The reply body is cast to the test-host response type. A different body type or a
			// null state raises an exception, which the catch turns into an ApiException. For
			// example, state "UP" yields "Agentless Host h1 is up".
			String agentState = ((CtmrjxTestHostResponseType)testRes.getBODY().getAny()).getState().toLowerCase();
			log.info("test agentless host ended with agentState" + agentState);
			return ResponseHelper.buildSuccessData("Agentless Host " + agentlesshost + " is " + agentState);

		} catch (Exception e){
			log.error("Failed to test agentless host:" + agentlesshost +" parameters on " + server);
			throw ExceptionHelper.getApiException(e, "Failed to test Agentless Host:" + agentlesshost);
		}
	}

	/**
	 * Both property getters share performGetRemoteHostProperties and return the same fields; only
	 * the message label differs.
	 */
	public AddRemoteHostParams getRemoteHostProperties(String ctm, String remotehost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getRemoteHostProperties for ctm: {}, remotehost: {}", ctm, remotehost);
        return performGetRemoteHostProperties(" RemoteHost ", ctm, remotehost, request, statusHolder, annotation);
	}

	public AddRemoteHostParams getAgentlessHostProperties(String ctm, String agentlesshost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting getAgentlessHostProperties for ctm: {}, remotehost: {}", ctm, agentlesshost);
        return performGetRemoteHostProperties(" AgentlessHost ", ctm, agentlesshost, request, statusHolder, annotation);
	}

	/**
	 * The remote-host variant passes no virtual host, while the agentless variant below forwards
	 * the one given by the caller.
	 */
	public SuccessData authorizeSshKnownRemotehost(String ctm, String remotehost, String associatedAgent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting authorizeSshKnownRemotehost for ctm: {}, remotehost: {}", ctm, remotehost);
        return performAuthorizeSshKnownRemotehost(" remote Host", ctm, null, remotehost, associatedAgent, request, statusHolder, annotation);
	}

	public SuccessData authorizeSshKnownAgentlesshost(String ctm, String agentlesshost, String virtualHost, String associatedAgent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		log.debug("starting authorizeSshKnownAgentlesshost for ctm: {}, agentlesshost: {}", ctm, agentlesshost);
		return performAuthorizeSshKnownRemotehost(" Agentless Host", ctm, virtualHost, agentlesshost, associatedAgent, request, statusHolder, annotation);
	}

	/**
	 * The host name is checked with the agent name length rule before the ping. The reply state is
	 * reported lower-cased, in the same way as a test result.
	 */
	public SuccessData pingAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
		log.debug("starting ping Agentless Host for server: {}, Agentless Host: {}", server, agentlesshost);
		try {
			validationHelper.validateAgentNameLengthByCtmVersion(server, agentlesshost, request);
			ECSCM pingRes = thriftCmsApi.pingToAgentlessHost(request, server, agentlesshost, annotation);
			String agentState = ((CtmrjxPingHostResponseType)pingRes.getBODY().getAny()).getState().toLowerCase();

			log.info("pingAgentlessHost ended with agentState" + agentState);

			return ResponseHelper.buildSuccessData("Agentless Host " + agentlesshost + " is " + agentState);
		}
		catch (Exception e) {
			// collapse a duplicated "Request Permission Denied" message into a single one
			if(e.getMessage()!=null && e.getMessage().startsWith("Request Permission Denied\nRequest Permission Denied")){
				// The shortened message is wrapped in a new exception that keeps the original as
				// its cause.
				throw ExceptionHelper.getApiException(new Exception(e.getMessage().replace("Request Permission Denied\nRequest Permission Denied", "Request Permission Denied"),e),"Failed to ping Agentless Host " + agentlesshost + " in Control-M Server " + server);
			}
			throw ExceptionHelper.getApiException(e, "Failed to ping Agentless Host "+ agentlesshost +" in Control-M Server " + server);
		}
	}

	/**
	 * Enabling is followed by a synchronous refreshCTMS on the same server. If the refresh throws,
	 * the call reports a failed enable even though the enable call had returned.
	 */
	public SuccessData enableAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
		log.debug("starting enable Agentless Host for server: {}, Agentless Host: {}", server, agentlesshost);
		try {
			validationHelper.validateAgentNameLengthByCtmVersion(server, agentlesshost, request);
			thriftCmsApi.enableAgentlessHost(request, server, agentlesshost, annotation);
			thriftCmsApi.refreshCTMS(server, request, annotation);

			log.info("Successfully enabled Agentless Host "+ agentlesshost + " in " + server);

			return ResponseHelper.buildSuccessData("Successfully enabled Agentless Host "+ agentlesshost + " in " + server);
		}
		catch (Exception e) {
			log.error("enableAgentlessHost ended with error " +  e.getMessage());
			throw ExceptionHelper.getApiException(e, "Failed to enable Agentless Host "+ agentlesshost +" in Control-M Server " + server);
		}
	}

	/**
	 * Follows the same steps as enableAgentlessHost: a name check, the disable, then a synchronous
	 * refresh. A failure in any of these steps is reported as a failed disable.
	 */
	public SuccessData disableAgentlessHost(String server, String agentlesshost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException{
		log.debug("starting disable Agentless Host for server: {}, Agentless Host: {}", server, agentlesshost);
		try {
			validationHelper.validateAgentNameLengthByCtmVersion(server, agentlesshost, request);
			thriftCmsApi.disableAgentlessHost(request, server, agentlesshost, annotation);
			thriftCmsApi.refreshCTMS(server, request, annotation);

			log.info("Successfully disabled Agentless Host "+ agentlesshost + " in " + server);

			return ResponseHelper.buildSuccessData("Successfully disabled Agentless Host "+ agentlesshost + " in " + server);
		}
		catch (Exception e) {
			log.error("disableAgentlessHost ended with error " +  e.getMessage());
			throw ExceptionHelper.getApiException(e, "Failed to disable Agentless Host "+ agentlesshost +" in Control-M Server " + server);
		}
	}


	/**
	 * The ctm name check sits inside the try, so a bad name is wrapped with the list-failure
	 * message like a backend error. hostType carries its own spaces, giving texts such as "get
	 * remote hosts ended with result".
	 */
	private StringListResult performGetRemoteHosts(String hostType, String ctm, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		try {
			CMSRequestParametersValidator.validateCtmName(ctm);
			List<String> remoteHosts = thriftCmsApi.getRemoteHostsNamesForCtm(request, ctm);
			StringListResult result = new StringListResult();
			result.addAll(remoteHosts);
			log.info("get" + hostType + "ended with result " + result.toString());
			return result;
		}
		catch (Exception e) {
			log.error("Failed to get" + hostType + "list of Control-M Server " + ctm);
			throw ExceptionHelper.getApiException(e, "Failed to get" + hostType +"list of Control-M Server " + ctm);
		}
	}

	/**
	 * Unlike the list path, the name check here runs before the try, so its exception leaves this
	 * method without the delete-failure message.
	 */
	private SuccessData performDeleteRemoteHost(String hostType, String ctm, String remoteHost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
    	log.info("start deleting"+ hostType + "{} from ctm {}", remoteHost, ctm);
        
        CMSRequestParametersValidator.validateCtmNameAndRemoteHost(ctm, remoteHost);
        log.debug("start deleting " + hostType + "{} from ctm {}", remoteHost, ctm);

        try {
            thriftCmsApi.deleteRemoteHost(request, ctm, remoteHost, annotation);
            // The refresh is asynchronous, so success is reported once the delete call returns,
            // without waiting for the server view to update.
            thriftCmsApi.refreshCTMSAsync(ctm, request, annotation);
        } catch (Exception e) {
            log.error("Failed to delete" + hostType + " " + remoteHost + "from Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to delete"+ hostType + remoteHost +" from Control-M Server " + ctm);
        }

        log.info("Successfully deleted"+ hostType + " " + remoteHost + " from " + ctm);
        return ResponseHelper.buildSuccessData("Successfully deleted"+ hostType +  remoteHost + " from " + ctm);
    }

    /**
     * The order of steps matters. Defaults must be set before the authorize flag is read, and the
     * duplicate check must come before the backend add. Versions are looked up first, with
     * failures only logged, and everything after that fails the add as a whole.
     */
    private SuccessData performAddRemoteHost(String hostType, String ctm, AddRemoteHostParams data, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
        String remotehost = data.getRemotehost();
        String ctmVersion = "";
        String ctmFullVersion = "";

        try {
			// ctmVersion is compared numerically when choosing the encryption default, and
			// ctmFullVersion goes to the validator. If anything in this block throws, the
			// remaining values stay empty and the failure is only logged.
			ctmVersion = validationHelper.getCtmVersion(ctm, request);
			List<ComponentType> ctmList = thriftCmsApi.getCtmsList(request,true);
			for(ComponentType c : ctmList) {
				if(c.getComponentKey().getName().equalsIgnoreCase(ctm)){
					ctmFullVersion = c.getAttributes().getVersion();
					break;
				}
			}

			log.debug("CTM version: "+ctmFullVersion);
		}
		catch (Exception ex){
			log.error("Failed to get ctmVersion", ex);
		}

        try {
            // The new host name is checked against this server's length limits, with the label as
            // its kind. Associated agent names get the agent rule in the loop below.
            validationHelper.validateAgentOrHostgroupNameLengthByCtmVersion(ctm, hostType, remotehost, request);
			if(data.getAgents() == null){
				data.setAgents(new ArrayList<>());
			}

			List<String> associatedAgents = data.getAgents();
			for (String associatedAgent : associatedAgents) {
				validationHelper.validateAgentNameLengthByCtmVersion(ctm, associatedAgent, request);
			}

        	// Throws an ApiException when the name is already listed for this server, so no
        	// backend add is attempted for a duplicate.
        	throwExceptionIfRemoteHostAlreadyExist(ctm, remotehost, request);	

			String emVer = thriftCmsApi.getEmWithCompatibilityVersion(request);
			if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.100") >= 0) {
				List<AgentData> agentsDataList = agentService.getAgentsDataList(request, annotation);
				List<AgentData> listOfCtmAgents = agentsDataList.stream()
						.filter(agentData -> ctm.equalsIgnoreCase(agentData.getCtm()) && "Agent".equals(agentData.getType()))
						.collect(Collectors.toList());

				boolean isHelixCtm = hybridHelper.isHelixCtm(ctm, request, true);
				agentlessHostValidator.validateAddAgentlessHostParams(data, listOfCtmAgents, emVer, ctmFullVersion, isHelixCtm);
			}

		// Looked up again outside the version check, because the agent default in
		// setAddRemoteHostDefaultValues needs it on every EM version.
		boolean isHelixCtm = hybridHelper.isHelixCtm(ctm, request, true);
			// Must run before data.isAuthorize() is read below. It turns a null authorize flag
			// into true, so a request that omits the flag attempts authorization.
			setAddRemoteHostDefaultValues(data, ctmVersion, isHelixCtm);

            boolean result = thriftCmsApi.addNewRemoteHost(request, ctm, remotehost,  data, annotation);

            // A false result is logged and reported as a failed add.
            if (!result) {
                log.warn("error adding {} {} to ctm {}", hostType, remotehost, ctm);
                throw new Exception("error adding " + hostType + " " + remotehost + " to ctm " + ctm);
            }

		if (emVer != null && VersionHelper.compareProductVersion(emVer, "9.0.21.000") >= 0) {
				thriftCmsApi.refreshCTMSAsync(ctm, request, annotation);
		}

            if (data.isAuthorize()) {
                log.debug("trying to authorize {} {} during creation", hostType, remotehost);
                try {
					if(data.getAgents() == null){
						data.setAgents(new ArrayList<>());
					}
					// Authorization needs exactly one associated agent. With agents ["a1"] the
					// host is authorized through a1. With ["a1","a2"], or with none on a Helix
					// server, the host stays added but unauthorized and the call still reports
					// success.
					if(data.getAgents().size() == 1){
						authorizeSshKnownRemotehost(ctm, remotehost, data.getAgents().get(0), request, statusHolder, annotation);
					}else{
						log.debug("{} {} was not authorized because there is more the one associated Agent", hostType, remotehost);
                    }
                }
                    catch(ApiException e){
                            log.warn("failed to authorize {} {} during creation, deleting already created (but not authorized) {} (rollback). msg: {}", hostType, remotehost, hostType, e.getMessage());
                            // The rollback calls deleteRemoteHost, so its messages use the Remote
                            // Host label even for an agentless add. If that delete fails too, the
                            // ApiException below carries both messages and is wrapped again by the
                            // outer catch.
                            try {
                                // rollback - delete the partially added remote host
                                deleteRemoteHost(ctm, remotehost, request, statusHolder, annotation);
                            } catch (Exception delEx) {
                                // rollback has failed, report both errors
                                throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "error to authorize known SSL host (" + e.getMessage() + "), while trying to rollback to initial state:" + delEx.getMessage());
                            }
                            // Reached after a successful rollback. The outer catch wraps this in
                            // an ApiException with the add-failure message, so the caller sees the
                            // add as failed.
                            throw new Exception("error authorizing known SSL host " + remotehost + " (" + e.getMessage() + "), you can create the " +  hostType +  " and authorize it later");
                        }
                        // The status holder affects only this log line, not the result of the add.
                        if (statusHolder.getStatus() == HttpStatus.OK)
                            log.debug("{} {} was authorized", hostType, remotehost);
                } else{
                    log.debug("{} {} was not authorized because authorized property was set to false", hostType, remotehost);
                }
            }

        catch (Exception e) {
            // Any exception from the try ends here with the same add-failure message. That
            // includes validation errors, a duplicate name, a false add result and a failed
            // authorization.
            String errorMessage = "Failed to add %s %s to Control-M Server %s".formatted(hostType, remotehost, ctm);
            log.error(errorMessage);
            throw ExceptionHelper.getApiException(e, errorMessage);
        }

        String successMessage = "Successfully added %s %s to %s".formatted(hostType, remotehost, ctm);
        log.info(successMessage);
        return ResponseHelper.buildSuccessData(successMessage);
    }
    /**
     * Picks the agent to authorize through: the caller's agent if one is given, otherwise the
     * host's only stored agent. The SSH port always comes from the stored properties.
     */
    private SuccessData performAuthorizeSshKnownRemotehost(String hostType, String ctm, String virtualHost, String remotehost, String associatedAgent, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
    	CMSRequestParametersValidator.validateCtmNameAndRemoteHost(ctm, remotehost);
    	String currentAssocAgent = associatedAgent;
        try{
        	CtmrjxRemotehostDetailsType details = thriftCmsApi.getRemoteHostProperties(request, ctm, remotehost, annotation);
            // With no agent given and stored agents ["a1"], a1 is used and is named in the success
            // message. With stored agents ["a1","a2"] or none, the request is rejected as missing
            // the agent.
            if (associatedAgent == null && details.getRJXAgents().getNodeID().size() == 1) {
				currentAssocAgent = details.getRJXAgents().getNodeID().get(0);
                thriftCmsApi.authorizeRemoteHost(request, ctm, remotehost, virtualHost, details.getSSHPort(),  details.getRJXAgents().getNodeID().get(0) , annotation);
            } else if(associatedAgent == null) {
				 // This is thrown inside the try, so the catch below wraps it a second time, using
				 // the message without an agent name.
				 throw ExceptionHelper.getApiException(new ApiException(HttpStatus.BAD_REQUEST, "Missing the specified associated Agent"),
						 "Failed to authorize SSH known " + hostType + " " + remotehost + " to Control-M Server " + ctm);
			}
			 else {
            	thriftCmsApi.authorizeRemoteHost(request, ctm, remotehost, virtualHost, details.getSSHPort(),  associatedAgent, annotation);
            }   
        } catch (Exception e){
			// The agent name is added to the error only when the caller supplied one.
			// currentAssocAgent still holds that name here, because it changes only when no agent
			// was given.
			if(associatedAgent != null){
				log.error("Failed to authorize SSH known " + hostType + " " + remotehost + " to Control-M Server " + ctm + " for associated Agent " + currentAssocAgent);
				throw ExceptionHelper.getApiException(e, "Failed to authorize SSH known " + hostType + " " + remotehost + " to Control-M Server " + ctm + " for associated Agent " + currentAssocAgent);
			}
        	log.error("Failed to authorize SSH known " + hostType + " " + remotehost + " to Control-M Server " + ctm);
            throw ExceptionHelper.getApiException(e, "Failed to authorize SSH known " + hostType +" " + remotehost + " to Control-M Server " + ctm);
        }
        log.info(hostType + " " + remotehost + " was successfully authorized for associated agent " + currentAssocAgent);
        return ResponseHelper.buildSuccessData(hostType + " " + remotehost + " was successfully authorized for associated agent " + currentAssocAgent);
    }

    /**
     * Maps the stored host details into an AddRemoteHostParams object. Any failure after the name
     * check becomes an ApiException with a properties-failure message.
     */
    private AddRemoteHostParams performGetRemoteHostProperties(String hostType, String ctm, String remotehost, HttpServletRequest request, HttpStatusHolder statusHolder, Annotation annotation) throws ApiException {
		CMSRequestParametersValidator.validateCtmNameAndRemoteHost(ctm, remotehost);

		AddRemoteHostParams result = new AddRemoteHostParams();
		try { 
			CtmrjxRemotehostDetailsType details = thriftCmsApi.getRemoteHostProperties(request, ctm, remotehost, annotation);
			result.setAgents(details.getRJXAgents().getNodeID());
			result.setEncryptAlgorithm(details.getSSHEncryption());
			result.setCompression(details.isSSHCompression());
			result.setPort(details.getSSHPort());
			// The name, tag, connection type and WMI sysout directory are set only when the
			// agentless-host feature is not disabled and the EM version check passes. Otherwise
			// they stay unset in the result.
			if (! thriftCmsApi.disableAgentlessHostFeature && configCommonHelper.isEmVersionGEV21200(request)) {
				result.setRemotehost(remotehost);
				result.setTag(details.getTag());
				result.setConnectionType(details.getConnectionType());
				result.setWMISysoutDirectory(details.getWMISysoutDirectory());
			}
		}
		catch (Exception e) {
			log.error("get"+ hostType + "Properties ended with error " + e);
			throw ExceptionHelper.getApiException(e, "Failed to get"+ hostType + "properties");
		}
		log.info("get"+ hostType + "RemoteHostProperties ended with result " + result);
		return result;
	}

    /**
     * Reads the current host list for the server and looks up the lower-cased name, so it matches
     * entries stored in lower case. A match is reported as an ApiException with status 500.
     */
    private void throwExceptionIfRemoteHostAlreadyExist(String ctm, String remoteHost, HttpServletRequest request) throws Exception {
        List<String> remoteHosts = thriftCmsApi.getRemoteHostsNamesForCtm(request, ctm);
        if (remoteHosts.contains(remoteHost.toLowerCase())){
            throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Agentless Host " + remoteHost + " already exist");
    	}
    }
    

    /**
     * Fills each field the caller left null from the stored details, so an update or test changes
     * only what was sent. An empty agent list becomes the single local agent entry unless the
     * service runs in SaaS mode.
     */
    private void setAgentlessHostDefaultValues(AgentlessHostDetails data, CtmrjxRemotehostDetailsType details) throws ApiException {
    	log.debug("Updating default Agentless Host parameters");
    	if(data.getPort() == null) {
        	data.setPort(details.getSSHPort());
    	}
    	
    	if(data.isCompression() == null) {
    		data.setCompression(details.isSSHCompression());
    	}
    	if(data.getAgents() == null) {
			data.setAgents(new ArrayList<>());
		}
    	// The SaaS check here plays the role that the Helix check plays when adding a host.
    	if (data.getAgents().isEmpty() && !configCommonHelper.isSaaSMode()) {
			log.debug("set default agents list to {} (1 agent)", "<" + "local" + ">");
			data.getAgents().add("<" + "local" + ">");
        }
        if(data.getEncryptAlgorithm() == null) {
        	data.setEncryptAlgorithm(details.getSSHEncryption());
    	}
        
		if(data.getWMISysoutDirectory() == null) {
			data.setWMISysoutDirectory(details.getWMISysoutDirectory());
		}
		
		if(data.getConnectionType() == null) {
			data.setConnectionType(details.getConnectionType());
		}
		if(data.getTag() == null) {
			data.setTag(details.getTag());
		}

    }

	/**
	 * Sets defaults for fields left null: authorize true, convert-existing-agent false, port 22,
	 * connection type SSH, and compression false for SSH only. It adds the local agent when the
	 * server is not Helix and picks an encryption algorithm by server version.
	 */
	private void setAddRemoteHostDefaultValues(AddRemoteHostParams data, String ctmVersion, boolean isHelixCtm) {
		if (data.isAuthorize() == null) {
			log.debug("set SSL remote host authorization to true");
            data.setAuthorize(true);
        }
        if (data.isConvertExistingAgent() == null) { 
			log.debug("set ConvertExistingAgent to false");
			data.setConvertExistingAgent(false); 
		}
		if (data.getPort() == null) {
			log.debug("set default port value 22");
			data.setPort(22); 
		}
		if (data.getConnectionType() == null) {
			log.debug("set connectionType to SSH");
			data.setConnectionType("SSH"); 
		}
		// Runs after the connection type default, so a request without a type gets SSH and then
		// compression false. A request with a non-SSH type keeps a null compression.
		if (data.isCompression() == null && "SSH".equals(data.getConnectionType())) {
			log.debug("set default compression to false");
			data.setCompression(false); 		
		}
		if(data.getAgents() == null) {
			data.setAgents(new ArrayList<>());
	}

		if (data.getAgents().isEmpty() && !isHelixCtm) {
			log.debug("set default agents list to {} (1 agent)", "<" + "local" + ">");
			data.getAgents().add("<" + "local" + ">");
		}

		if (data.getEncryptAlgorithm() == null) {
			// Versions at or above CTM_9_21_VERSION get AES. An empty version, which is left when
			// the lookup failed, selects BLOWFISH. A non-numeric version makes parseInt throw, and
			// the caller reports that as a failed add.
			if (StringUtils.isNotEmpty(ctmVersion) && Integer.parseInt(ctmVersion) >= ConfigCommonHelper.CTM_9_21_VERSION) {
						log.debug("set default encryption algorithm to AES");
						data.setEncryptAlgorithm("AES");
					}
					else{
						log.debug("set default encryption algorithm to BLOWFISH");
						data.setEncryptAlgorithm("BLOWFISH");
					}
		}
	}


}
