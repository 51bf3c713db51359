package com.zaldetra.controlm.services.server.cms;
import com.zaldetra.appdev.server.xsd.ComponentType;
import com.zaldetra.appdev.server.xsd.CtmAddNodeRestrictionRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverUpdateSshKeyRequestType;
import com.zaldetra.appdev.server.xsd.CtmserverUpdateSshKeyResponseType;
import com.zaldetra.appdev.server.xsd.DestinationType;
import com.zaldetra.appdev.server.xsd.ECSCM;
import com.zaldetra.appdev.server.xsd.GetComponentsRequestType;
import com.zaldetra.appdev.server.xsd.GetComponentsResponseType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsRequestType;
import com.zaldetra.appdev.server.xsd.GetWebServerUrlsResponseType;
import com.zaldetra.appdev.server.xsd.HAActionType;
import com.zaldetra.appdev.server.xsd.MoveEmCtmControlRequestType;
import com.zaldetra.appdev.server.xsd.ParameterType;
import com.zaldetra.appdev.server.xsd.ProgressStepType;
import com.zaldetra.appdev.server.xsd.ReplicationModeRequestType;
import com.zaldetra.appdev.server.xsd.ReplicationModeResponseType;
import com.zaldetra.appdev.server.xsd.RestrictionType;
import com.zaldetra.appdev.server.xsd.RestrictionsType;
import com.zaldetra.appdev.server.xsd.SetCompatibilityVersionRequestType;
import com.zaldetra.appdev.server.xsd.SetEmCtmPrimaryRequestType;
import com.zaldetra.appdev.server.xsd.StartReplicationRequestType;
import com.zaldetra.appdev.server.xsd.WebServerUrlComponentType;
import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;
import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClient;
import com.zaldetra.controlm.services.server.interfaces.comm.IConfigClientFactory;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.controlm.utils.XmlUtils;
import com.zaldetra.ctmem.Validation;

import io.swagger.api.ApiException;
import io.swagger.model.HostRestriction;
import io.swagger.model.SSHKeyData;

import jakarta.servlet.http.HttpServletRequest;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class ThriftCmsApi {

	private static final Logger logger = LoggerFactory.getLogger(ThriftCmsApi.class.getName());

	@Autowired
	IConfigClientFactory clientFactory;//enterprise manager client
	
	@Autowired
	SystemSettingService systemSettingService;

	private volatile String emVersion;
	public  volatile String emWithCompatibilityVersion;

	/**
	 * Common ECS/EM invocation: sends the request synchronously, parses the response
	 * and returns its payload. The client is released when done.
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, Annotation annotation) throws Exception {
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			String xmlResponse = sendSyncCmsRequest(invokeRequest, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}

	/**
	 * Common CMS/EM invocation of a specific EM process - async message
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param host host of the EM process
	 * @param type type of the EM process
	 * @param processName name of the EM process
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeAsyncRequestToEM(V invokeRequest, HttpServletRequest request, String host, String type, String processName, Annotation annotation) throws Exception {
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			DestinationType destinationType = createECSEMDestinationForEM(type, processName, host);
			String xmlResponse = sendAsyncCmsRequest(invokeRequest, destinationType, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}


	/**
	 * Common ECS/EM invocation of a specific ctm
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param ctm ctm to invoke the request on
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeRequest(V invokeRequest, HttpServletRequest request, String ctm, String nodeId,String applType,String applVer, String cmVer, Annotation annotation) throws Exception {
		logger.debug("invoke request {}", invokeRequest.getClass().getName());
		try {
			String xmlResponse = sendSyncCmsRequest(invokeRequest, ctm , nodeId,applType,applVer,cmVer, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}

	/**
	 * Common CMS/EM invocation of a specific ctm - async message (doesnt wait for a response)
	 * @param invokeRequest
	 *            request payload JaxB model
	 * @param request the incoming servlet request
	 * @param ctm ctm to invoke the request on
	 * @return result of the invocation, the payload converted to a typed model.
	 * @throws Exception
	 *             in case of a communication problem or if the request send failed.
	 */
	public <T, V> T invokeAsyncRequest(V invokeRequest, HttpServletRequest request, String ctm, String nodeId,String applType,String applVer, String cmVer, Annotation annotation) throws Exception {
		try {
			logger.debug("invoke request {}", invokeRequest.getClass().getName());
			String xmlResponse = sendAsyncCmsRequest(invokeRequest, ctm, nodeId,applType,applVer,cmVer, request,annotation);
			ECSCM authResp = createECSEMResponse(xmlResponse);
			return (T) authResp.getBODY().getAny();
		} finally {
			clientFactory.releaseClient(request);
		}
	}

	private String aiServerURL;
	
	public void saveAiServerUrl(HttpServletRequest request, Annotation annotation) throws ApiException {
		logger.debug("getting Application Integrator server url");
		try {	
			List<ComponentType> emSubComponents = getComponentsList(request)
					.stream()
					.filter(x -> "EM".equals(x.getComponentKey().getType()))
					.collect(Collectors.toList());
			
			if (emSubComponents.size() !=0) {

				logger.debug("Found {} EM component in the topology ", emSubComponents.size());
				Iterator iterator = emSubComponents.iterator();
				while (iterator.hasNext()) {
					ComponentType emSubComps = (ComponentType) iterator.next();
					String emName = emSubComps.getComponentKey().getName();
					logger.debug("EM [{}] found in topology",emName);
					Optional<ComponentType> cmsSubcomp = emSubComps.getSubComponents()
							.getComponent().stream()
							.filter(x -> "CMS".equals(x.getComponentKey().getType()))
							.findFirst();
					
					if (!cmsSubcomp.isPresent()) {
						logger.debug("CMS component not found in EM [{}]",emName);
						continue;
					}
					
					String csmName = cmsSubcomp.get().getComponentKey().getName();
					logger.debug("Start scanning CMS [{}] to find application integrator url",csmName);
					String cmsHost= cmsSubcomp.get().getComponentKey().getHost();
					
					GetWebServerUrlsRequestType webServerUrls = new GetWebServerUrlsRequestType();
					webServerUrls.setHost(cmsHost);
					webServerUrls.setName("WS");
					ECSCM ecs = createECSEMRequest(null, null, null, null, null, null, webServerUrls, annotation);
					String xmlReq=XmlUtils.serialize(ecs,systemSettingService);
	
					logger.debug("sending created GetWebServerUrls request");
					IConfigClient iclient=clientFactory.getClientInstance(request);
					String xmlResp = iclient.sendSyncCmsRequest(request,xmlReq);
					logger.debug("GetWebServerUrls request returned:{}", xmlResp);

					ECSCM getWebServerResp = createECSEMResponse(xmlResp);
					
					GetWebServerUrlsResponseType urlResp= (GetWebServerUrlsResponseType)getWebServerResp.getBODY().getAny();
					
					if (!urlResp.getComponents().getComponent().isEmpty()) {
						logger.debug("components exist in respose {}",urlResp.getComponents().getComponent().toString());
						
						Optional<WebServerUrlComponentType>  aIurl=urlResp.getComponents().getComponent().stream().filter(x->"Application Integrator".equals(x.getName())).findFirst();
						if (aIurl.isPresent()) {
							logger.debug("found AI data {}",aIurl);
							aiServerURL=aIurl.get().getURL();
							break;
						} else {
							logger.debug("no found AI data found");
						}
					} else {
						logger.debug("no data found in found GetWebServerUrls answer");
					}
				}
			} else {
				logger.debug("EM component not found in topology !!!");
			}
			
		}catch(Exception e) {
			logger.warn("failed to get AI server url from server",e);
		}
		
		if (aiServerURL == null) {
			logger.debug("Application Integrator url not found - CMS component not found in topology !!!");
		} else {
			logger.debug("Application Integrator url was save: {}", aiServerURL);
		}

	}
	
	public String getAiServerUrl() {
		return aiServerURL;
	}


	LocalDateTime lastVersionUpdateTime = LocalDateTime.now();

	// check if pre-request time is passed from last update
	boolean isVersionUpdateIntervalPassed(Optional<LocalDateTime> optionalLocalDateTime) {
		LocalDateTime now = (optionalLocalDateTime != null && optionalLocalDateTime.isPresent()) ? optionalLocalDateTime.get() : LocalDateTime.now();
		long timeDiffInSeconds = Math.abs(ChronoUnit.SECONDS.between(lastVersionUpdateTime, now));		
		logger.debug("isVersionUpdateIntervalPassed - Diff In Seconds is " + timeDiffInSeconds);

		// not updated yet. need to update 
		boolean isUpdateIntervalPassed = (timeDiffInSeconds > 120) // 2 * 60S = 2min
						|| (emWithCompatibilityVersion == null);
		if (isUpdateIntervalPassed) {
			lastVersionUpdateTime = now;
		}

		return isUpdateIntervalPassed;
	}

	LocalDateTime lastVersionUpdateTimeEmVersion = LocalDateTime.now();

	// check if pre-request time is passed from last update
	boolean isVersionUpdateIntervalPassedEmVersion(Optional<LocalDateTime> optionalLocalDateTime) {
		LocalDateTime now = (optionalLocalDateTime != null && optionalLocalDateTime.isPresent()) ? optionalLocalDateTime.get() : LocalDateTime.now();
		long timeDiffInSeconds = Math.abs(ChronoUnit.SECONDS.between(lastVersionUpdateTimeEmVersion, now));		
		logger.debug("time Diff In Seconds is " + timeDiffInSeconds);

		// not updated yet. need to update 
		boolean isUpdateIntervalPassed = (timeDiffInSeconds > 120) // 2 * 60S = 2min
						|| (emVersion == null);
		if (isUpdateIntervalPassed) {
			lastVersionUpdateTimeEmVersion = now;
		}

		return isUpdateIntervalPassed;
	}

	public String getEmVersion(HttpServletRequest request) throws ApiException {
		try {
			synchronized (this) {
				if (isVersionUpdateIntervalPassedEmVersion(Optional.empty())) {
					logger.debug("emVersion is before " + emVersion);

					saveEmVersion(request);
				}
			}
			logger.debug("emVersion is after " + emVersion);
			return emVersion;
		} catch (ApiException ape) {
			throw ape;
		} catch (OutOfMemoryError ex) {
			logger.error("Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456", ex);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "General error");
		}
	}

	public String getEmWithCompatibilityVersion(HttpServletRequest request) {

		synchronized (this) {
			if(isVersionUpdateIntervalPassed(Optional.empty())) {
				saveEmWithCompatibilityVersion(request);
			}
		}
		return emWithCompatibilityVersion;
	}
	
	
	public int compareEmVersion(HttpServletRequest request,String requestedVersion) {
		String emVer=getEmWithCompatibilityVersion(request);
		return VersionHelper.compareProductVersion(emVer,requestedVersion);	
	}
	
	public int compareInstalledEmVersion(HttpServletRequest request, String requestedVersion) throws ApiException {
		String emVer = getEmVersion(request);
		return VersionHelper.compareProductVersion(emVer, requestedVersion);
	}
		
	public void sendRequestForSetCompatibilityOff(SetCompatibilityVersionRequestType setCompatibilityVersionRequestType, HttpServletRequest request,Annotation annotation)  throws Exception {
		sendSyncCmsRequest(setCompatibilityVersionRequestType,request,annotation);
	}
	
	public void startDbReplication(HttpServletRequest request, String ctm, Annotation annotation)  throws Exception {
		logger.debug("Starting http request for  Replicate Database");
		StartReplicationRequestType startReplicationRequestType=new StartReplicationRequestType();
		sendSyncCmsRequest(startReplicationRequestType, ctm, request,annotation);
		logger.debug("finished http request for  Replicate Database");
	}
	
	
	public void switchDbToSyncModeCtm(HttpServletRequest request, String ctm, Annotation annotation)  throws Exception {
		logger.debug("Starting http request for switch DB to sync mode");
		ReplicationModeRequestType req = new ReplicationModeRequestType();
		ReplicationModeResponseType replicationModeResponseType = (ReplicationModeResponseType) createECSEMResponse(sendSyncCmsRequest(req, ctm, request,annotation)).getBODY().getAny();
		if("error".equalsIgnoreCase(replicationModeResponseType.getStatus())) {
			String msg = "Error while switch DB to sync mode. message: "+replicationModeResponseType.getMessage();
			logger.error(msg);
			throw new ApiException(HttpStatus.BAD_REQUEST, msg);
		}
		logger.debug("finished http request for switch DB to sync mode");

	}
	
	public void failover(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		MoveEmCtmControlRequestType req = new MoveEmCtmControlRequestType();
		req.setAction(HAActionType.FAILOVER);
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}

	public void fallback(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		MoveEmCtmControlRequestType req = new MoveEmCtmControlRequestType();
		req.setAction(HAActionType.FALLBACK);
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}
	
	public void setasPrimary(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		SetEmCtmPrimaryRequestType req = new SetEmCtmPrimaryRequestType();
		req.setCTMName(ctm);
		String response=sendSyncCmsRequest(req,request,annotation);
		logger.debug(response);
	}
	
	public void checkFailoverStatus(HttpServletRequest request, String ctm, Annotation annotation) throws Exception {
		int MAX_ITERATIONS_CHECK_FAILOVER = 300; // polls, one second apart
		HashMap<String,Boolean> progressStepsOk = new HashMap<String,Boolean>();
		
		progressStepsOk.put("Validations", false);		
		progressStepsOk.put("Shutting_Down_Active_Control-M_Server", false);
		progressStepsOk.put("Switch_Control_To_Other_Control-M_Server", false);
		progressStepsOk.put("Non_Active_Take_Control", false);
		progressStepsOk.put("Starting_Control-M_Server_server", false);
		
		boolean areAllProgressStepsOk = true;
		
		for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {
			areAllProgressStepsOk = areAllProgressStepsOk && e.getValue();
		}
		
		for (int i = 0;i<MAX_ITERATIONS_CHECK_FAILOVER;i++) {			
			
			GetComponentsRequestType req = new GetComponentsRequestType();
			String xmlResponse = sendSyncCmsRequest(req, request,annotation);
			//map to response model
			ECSCM response = createECSEMResponse(xmlResponse);
			GetComponentsResponseType compResp=(GetComponentsResponseType)response.getBODY().getAny();

			for(ComponentType c:compResp.getComponents().getComponent()) {
				if(c.getComponentKey().getName().equals(ctm)) {
					List<ProgressStepType> ProgressSteps = new ArrayList<ProgressStepType>();
					try {
						ProgressSteps = c.getAttributes().getProgressInformation().getProcessSteps().getStepData();
						
					}
					catch(Exception e) {
						throw new Exception("Cannot get progress status on failover action, verify High Avilability is installed");
					}
					for (ProgressStepType sd:ProgressSteps) {
						progressStepsOk.put(sd.getStepName(), sd.getStepStatus().name().equals("OK"));
					}
				}
			}
			areAllProgressStepsOk = true;
			for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {
				areAllProgressStepsOk = areAllProgressStepsOk && e.getValue();
			}
			if (areAllProgressStepsOk)
			{
				for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {					
						logger.info(e.getKey()+ ":"+e.getValue());					
				}
				return;
			}
				
			Thread.sleep(1000);
		
		}		
		
		StringBuffer errorMessage = new StringBuffer();
		for (Map.Entry<String,Boolean> e:progressStepsOk.entrySet()) {	
				logger.debug(e.getKey()+ ":"+e.getValue());
				if (!e.getValue())
					errorMessage.append(e.getKey()+ ":"+e.getValue()+"\n");
			
		}
		
		
		throw new Exception(errorMessage.toString());
		
	}

	public CtmserverUpdateSshKeyResponseType updateSSHKey(HttpServletRequest request,
			String ctm, String keyName, String passphrase,
			String encryptionType, SSHKeyData sshKeyData, Annotation annotation) throws Exception {
		CtmserverUpdateSshKeyRequestType updateSShReq = new CtmserverUpdateSshKeyRequestType();
		ParameterType parameterType = new ParameterType();
		parameterType.getParm().add(" -action update ");
		parameterType.getParm().add(" -name " + keyName);
		parameterType.getParm().add(" -enc_passphrase " + passphrase);
		parameterType.getParm().add(" -type " + sshKeyData.getType().toLowerCase());
		parameterType.getParm().add(" -format " + sshKeyData.getFormat().toLowerCase());
		parameterType.getParm().add(" -bits " + sshKeyData.getBits());
		parameterType.getParm().add(" -print publickey ");
		parameterType.getParm().add(" -enc_passphrase_type " + encryptionType);

		updateSShReq.setParameters(parameterType);
		updateSShReq.setDetach(false);

		try {
			ECSCM updateSshResponse = createECSEMResponse(sendSyncCmsRequest(updateSShReq, ctm, request, annotation));
			logger.debug("ssh was updated:"+updateSshResponse.getBODY().toString());

			CtmserverUpdateSshKeyResponseType ans= (CtmserverUpdateSshKeyResponseType) updateSshResponse.getBODY().getAny();
			logger.debug("authorized request rc {} ", ans.getRetcode());
			logger.debug("authorized request stdout {} ", ans.getStdout());
			logger.debug("authorized request stderr {} ", ans.getStderr());
			
			if (ans.getRetcode()!=0) {
				String msg = String.format("error (rc:%d) while updating ssh key %s, stdout:%s. stderr:%s",ans.getRetcode(), sshKeyData.getKeyName(),ans.getStdout(),ans.getStderr());
				logger.warn(msg);
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, msg);
			}
				
			return ans;
		}catch (Exception e) {
			logger.warn("Error while updating ssh key %s"+e.getMessage(), keyName);
			throw e;
		}
	}
	
	private class ValidationDataServices implements IValidationDataServices
    {
    	final ThriftCmsApi cmsApi;
    	final HttpServletRequest request;
    	
		ValidationDataServices(ThriftCmsApi cmsApi, HttpServletRequest request) {
			super();
			this.cmsApi = cmsApi;
			this.request=request;
		}

		@Override
		public List<ComponentType> getCtmsList() throws Exception {
			return cmsApi.getCtmsList(request,true);
		}
		
		@Override
		public String[] getNodeGroups(String ctm) throws Exception {
			return cmsApi.getNodeGroups(request,ctm);		
		}

		@Override
		public SiteStandard getSiteStandard(int id) throws Exception {
			return cmsApi.getSiteStandard(request, id);
		}

		@Override
		public List<String> getQuantitativeResourceNames(String ctm) throws Exception {
			return null;
		}

		@Override
		public boolean getReferencedJobExists(String ctm, String jobName) throws Exception {
			return false;
		}

		@Override
		public List<Validation.SiteStandardPolicyItem> getSiteStandardsToApply(String ctm, String jobName) throws Exception {
			return null;
		}
    }

	private void saveEmVersion(HttpServletRequest request) throws ApiException {
		try {
			logger.debug("getting EM version");
			emVersion = getPrimaryEmVersion(request);
			logger.debug("CMS/EM version is:{} was saved" , emVersion);
		} catch (ApiException ape) {
			throw ape;
		} catch (OutOfMemoryError ex) {
			logger.error("Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456",ex);
			throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR, "Out of memory. Please refer to https://support.example/casemgmt/sc_KnowledgeArticle?sfdcid=000188456");
		} catch (Exception e) {
			logger.warn("Error getting EM version using topology call. exp:{}" , e.getMessage());
		}
	}

	void saveEmWithCompatibilityVersion(HttpServletRequest request) {
		try {
			logger.debug("getting EM with Compatibility version");
			emWithCompatibilityVersion=getPrimaryEmWithCompatibilityVersion(request);
			logger.debug("CMS/EM with Compatibility version is:{} was saved" , emWithCompatibilityVersion);
		} catch (Exception e) {
			logger.warn("Error getting EM with Compatibility version using 'GetCompatibilityDetailsRequestType', falling back to getting version from topology call (e.g. - EM V9FP5). exp:{}" , e.getMessage());
			try {
				emWithCompatibilityVersion=getPrimaryEmWithCompatibilityVersionWithIdl(request);
			} catch (Exception e2) {
				logger.error("Error getting EM version using both compatibility AND topology call. exp:{}" , e2.getMessage());
			}
		}
	
	}
	
	private CtmAddNodeRestrictionRequestType createAddHostRestrictionRequest(HostRestriction hostRestriction) throws ApiException {
		RestrictionType restrictionType = mapToRestrictionType(hostRestriction);
		RestrictionsType restrictionsType = new RestrictionsType();
		restrictionsType.getRestriction().add(restrictionType);
		CtmAddNodeRestrictionRequestType addNodeRestrictionRequestType = new CtmAddNodeRestrictionRequestType();
		addNodeRestrictionRequestType.setRestrictions(restrictionsType);
		return addNodeRestrictionRequestType;
	}
	
		

}
