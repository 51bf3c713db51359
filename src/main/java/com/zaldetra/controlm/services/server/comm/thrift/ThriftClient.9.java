package com.zaldetra.controlm.services.server.comm.thrift;

import com.zaldetra.controlm.services.server.annotation.Annotation;
import com.zaldetra.controlm.services.server.comm.CommonClient;
import com.zaldetra.controlm.services.server.comm.IClient;
import com.zaldetra.controlm.services.server.comm.ViewPointable;
import com.zaldetra.controlm.services.server.exceptions.ExceptionHelper;
import com.zaldetra.controlm.services.server.exceptions.FailureExceptions;
import com.zaldetra.controlm.services.server.helpers.TimeHelper;
import com.zaldetra.controlm.services.server.model.EventData;
import com.zaldetra.controlm.services.server.model.PolicyStateMessages;
import com.zaldetra.controlm.services.server.model.QuenResource;
import com.zaldetra.controlm.services.server.translator.ErrorTranslator;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.callbackservice.GuiCallbackHandler;
import com.zaldetra.ctmem.thrift.Attr;
import com.zaldetra.ctmem.thrift.CTMRepoActionResponse;
import com.zaldetra.ctmem.thrift.CTMRepository;
import com.zaldetra.ctmem.thrift.CallbackResponse;
import com.zaldetra.ctmem.thrift.FAILURE;
import com.zaldetra.ctmem.thrift.FolderKey;
import com.zaldetra.ctmem.thrift.FoldersAndJobsDefinition;
import com.zaldetra.ctmem.thrift.GetPrereqCondListResponse;
import com.zaldetra.ctmem.thrift.JobIdentifierParams;
import com.zaldetra.ctmem.thrift.OrderForceParams;
import com.zaldetra.ctmem.thrift.PrereqConditonStruct;
import com.zaldetra.ctmem.thrift.SDMatching;
import com.zaldetra.ctmem.thrift.SelectionDef;
import com.zaldetra.ctmem.thrift.Workload;
import com.zaldetra.ctmem.thrift.WorkloadDef;
import com.zaldetra.ctmem.thrift.WorkloadsDefs;

import io.swagger.api.ApiException;
import io.swagger.api.NotFoundException;
import io.swagger.model.OrderFolderParameters;
import io.swagger.model.WorkloadPolicy;
import io.swagger.model.WorkloadPolicyList;

import jakarta.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class ThriftClient extends CommonClient implements IClient  
{
	private static final Logger logger = LoggerFactory.getLogger( ThriftClient.class.getName() );
	@Autowired ErrorTranslator errTrans;
	private final CTMRepository.Iface ctmRepositoryClient;
	private final FoldersAndJobsDefinition.Iface foldersAndJobsDefinitionClient;
	private final Workload.Iface workloadClient;
	 
	@Override
	public void updateQuenResource(HttpServletRequest request, String name, int max, String ctmName, Annotation annotation) throws ApiException {
		logger.debug("start updateQuenResource");
		CTMRepoActionResponse resp;
		
		List<String> ctmList = getCtmsNameList(request);
		// The server name is checked against the list the caller can see before any thrift call,
		// so an unknown server fails fast with an API error.
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to update resource, Control-M Server "+ctmName+" does not exist");
		int oldMaxValue;
		try {
			String token = tryGetTokenFromRequest(request) ;
			//first we need to get the max value- as its required for IDL_UpdateQuantResource
			List<QuenResource> singleResource = getQuenResourcesByCTM(request, ctmName, name);
			logger.debug("resource requested");
			//if resource not found throw exception
			if(singleResource.size() == 0)
			{
				logger.debug("requested resource {} was not found",name);
				throw new NotFoundException("Failed to update resource, resource "+name+" does not exist");
			}
			//now we have the current max resource value
			oldMaxValue = singleResource.get(0).getMax();
			logger.debug("requested resource {} was found - {}",name,oldMaxValue);
			// An equal value would give a zero delta, so the server round trip and callback wait
			// are skipped and the method returns without error.
			if(oldMaxValue == max)
			{
				logger.debug("requested resource {} new value is equal to its old value - nothing to do",name);
				return;
			}
			//we have to send the difference
			logger.debug(String.format("updating resource %s:%s, %d to %d", ctmName, name, oldMaxValue, max));
			// The server takes the old maximum plus a delta, not the new value: raising 10 to 15
			// sends 10 and +5, lowering 10 to 4 sends 10 and -6. The delta is computed from the
			// value just read, so a change made by someone else between the read and this call is
			// not seen here.
			resp = ctmRepositoryClient.IDL_UpdateQuantResource(token, name, oldMaxValue, max -oldMaxValue, ctmName ,annotation.getAttrs());  
		} catch (FAILURE e1) {
			logger.warn("known FAIL exception when updateQuenResource {}, {}", e1.getRc(), e1.getMessage());
			throw new RuntimeException("Failed to update resource " + name);
		} catch (ApiException e)
		{
			throw e;
		}catch (TException e) {
			throw ExceptionHelper.getApiException(e, "");
		 } 
		// The thrift call only queues the update; its real outcome arrives later through the
		// callback identified by resp.scid, so resp is used only after the try block has assigned
		// it on every path that reaches here.
		GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for resource "+name +" to be deleted.");
		// Status 1 is the only success value; any other status is mapped to not-found when the
		// message says the resource does not exist, otherwise to a generic runtime failure.
		if (myTcb.get_status() != 1)
		{
			if(myTcb.get_msg().contains("DOES NOT EXIST"))
			{
				throw new NotFoundException("Failed to delete resource, resource "+name+" does not exist");
			}
			throw new RuntimeException("Failed to delete resource " + name);
		}
		logger.debug(String.format("resource %s:%s, was updated from %d to %d", ctmName, name, oldMaxValue, max));
	}

	@Override
	 public List<EventData> getEventsByCTM(HttpServletRequest request, String ctmName, String name, String date) throws ApiException{
		List<SDMatching> EventsIncList = new ArrayList<>();
		List<List<SDMatching>> EventsIncListWrapper ;
		List<EventData> events;
		try {
			// A null server name becomes the LIKE wildcard so events from every server match.
			if(ctmName == null)
			{
				ctmName="*";
			}
			EventsIncList.add(new SDMatching("CONTROL-M Name","LIKE",ctmName));
			logger.debug("ctm for event search is :{}",name);
			//if we have an Event name we should search for it
			if( name != null )
			{
				logger.debug("Event name exist:{}",name);
				EventsIncList.add(new SDMatching("CONDITION","LIKE",name));
			}
			//if we have a date query the date too
			if(date != null )
			{
				logger.debug("ODate exist:{}",date);
				EventsIncList.add(new SDMatching("ODATE","LIKE",date));
			}
			SelectionDef EventSeq = new SelectionDef(); 
			// All terms sit in one inner list, so they are combined together as a single including
			// group; name and date terms are added only when given.
			EventsIncListWrapper = Collections.singletonList(EventsIncList);
			EventSeq.setIncludingTerms(EventsIncListWrapper);
			EventSeq.setExcludingTerms(new ArrayList<>());
			logger.debug("Fetching event from EM accoroding to:{}",EventsIncList);
			GetPrereqCondListResponse resp = ctmRepositoryClient.IDL_GetPrereqCondList(tryGetTokenFromRequest(request),EventSeq,0);
			// Success needs rc set, rc equal to 1 and conditions present; any missing piece is
			// treated as an error. If rc is unset, getRc returns the default 0 and falls to the
			// internal error branch.
			if(!resp.isSetRc() || resp.getRc() != 1 || !resp.isSetConditions()){
				// rc 44 is reported as a bad request asking the caller to narrow the filter, since
				// the result set was too large to return.
				if(resp.getRc() == 44)
				{
					logger.warn("error getEventsByCTM, rc={}",resp.getRc());
					throw new ApiException(HttpStatus.BAD_REQUEST,"Request entity Too Large, Please adjust the filtering options to be more specific");
				}
				logger.warn("error getEventsByCTM, rc={}",resp.getRc());
				throw new ApiException(HttpStatus.INTERNAL_SERVER_ERROR,"error getting quantitative resources");

			}
			logger.debug("call to gsr was successful, building return event object");
			events = createEventList(resp);
			return events;
		} catch (Exception e) {
			throw ExceptionHelper.getApiException(e, "");
		}
	}
	//////////////////////////////////////////////
	//private - create event list
	//if no events return empty list
	/////////////////////////////////////////
	private List<EventData> createEventList(GetPrereqCondListResponse events)
	{
		List<EventData> apiEvents = new ArrayList<>();
		for(PrereqConditonStruct event: events.getConditions())
		{
			String conName =  event.getCondition();
			String dataCenter = event.getDataCenter();
			String date = event.getOdate();
			EventData apiEvent = new EventData(conName, dataCenter, date);
			apiEvents.add(apiEvent);
		}
		logger.debug("built {} event records",apiEvents.size());
		return apiEvents;
	}
	
	@Override
	 public void addEvent(HttpServletRequest request , String name, String date, String ctmName, Annotation annotation) throws ApiException{
		logger.debug("start addEvent");
		List<String> ctmList = getCtmsNameList(request);
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to add event, Control-M Server "+ctmName+" does not exist");
		String errorMsg = "Failed to create event "+name;
		CTMRepoActionResponse resp;
		try {
			String token = tryGetTokenFromRequest(request) ;
			//create the event and wait for its result
			resp = ctmRepositoryClient.IDL_AddCondition(token, name, date, ctmName,annotation.getAttrs());
			GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for event " + name + " to be created. ","Error waiting for event " + name + " to be added.");
			if (myTcb.get_status() != 1)
			{
				logger.warn("event {} was NOT created. {}",name, myTcb.get_msg());
				// Both the "ALREADY EXISTS" text and "already in desired state" mean the event is
				// already there, so they get the same duplicate message instead of the raw server
				// text.
				if(myTcb.get_msg().contains("ALREADY EXISTS") || myTcb.get_msg().contains("already in desired state"))
				{
					errorMsg = "Event named " + name + " already exists";
					logger.warn(errorMsg);
				}
				else
				{
					errorMsg += ": " + myTcb.get_msg();
				}
				throw ExceptionHelper.getApiException(errorMsg);
			}
			logger.debug("event {} was successfully created", name);
		}
		catch (FAILURE e1)
		{
			logger.warn("FAILURE exception in addEvent, {}",e1.getMessage());
			throw ExceptionHelper.getApiException(errorMsg);
		} catch (Exception e) {
			logger.warn("general exception error addEvent, {}",e.getMessage());
			throw ExceptionHelper.getApiException(e, errorMsg);
		}
	}
	
	@Override
	public void delEvent(HttpServletRequest request, String name, String ctmName, String date, Annotation annotation)
			throws ApiException {
		logger.debug("start delEvent");
		List<String> ctmList = getCtmsNameList(request);
	
		if (!ctmList.contains(ctmName))
			throw ExceptionHelper.getApiException("Failed to delete event, Control-M Server "+ctmName+" does not exist");
		CTMRepoActionResponse resp;
		try {
			String token = tryGetTokenFromRequest(request) ;
			resp = ctmRepositoryClient.IDL_DelCondition(token, name,date, ctmName,annotation.getAttrs());
		}
		catch (FAILURE e1)
		{
			logger.warn("known FAIL exception when delEvent {}, {}", e1.getRc(), e1.getMessage());
			String msg;

			// The FAILURE return code is mapped to a message; unrecognised codes fall to the
			// generic delete message.
			switch (FailureExceptions.toEnum(e1.getRc()))
			{
			case TRC_UNKNOWN_CTM: msg = "Failed to delete event, Control-M Server "+ctmName+" does not exist";
			break;
			case TRC_NO_CTM_CONNECTION: msg = "Failed to delete event, resource "+name+" does not exist";
			break;
			default: msg = "Failed to delete event " + name;
			break;
			}
			throw new RuntimeException(msg);
		}catch (Exception e) {
			logger.warn("error delEvent, {}",e.getMessage());
			throw new RuntimeException(e.getMessage());
		} 
		GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for event "+name +" to be deleted.");
		if (myTcb.get_status() != 1)
		{
			// "DOES NOT EXIST" means no event of that name; "already in desired state" means the
			// name exists but not with this date, so the date is included in the message.
			if(myTcb.get_msg().contains("DOES NOT EXIST"))
			{
				throw new NotFoundException("Failed to delete event, event "+name+" does not exist");
			}
			if(myTcb.get_msg().contains("already in desired state"))
			{
				throw new NotFoundException("Failed to delete event, event "+name+" with date "+date+" does not exist");
			}
			throw new RuntimeException("Failed to delete event " + name);
		}
	}
	
	@Override
	public String getTokenClientType(HttpServletRequest request) throws ApiException  {
		return tryGetTokenFromRequest(request);
	}
	//----------------------------------------------------------------------------------------------------------------------------------------
	// private - resolving optional user parameters from REST service
	//----------------------------------------------------------------------------------------------------------------------------------------
	private boolean setFromParam(boolean theDefault, Boolean param)
	{
		//if no value was sent - use the default
		if(param == null)
			return theDefault;
		return param;
	}
	
	 /**
	   * Orders a folder into the Active Jobs file
	   *
	   * @param request the HTTP request issued from the browser
       * @param fd folder to order. The FolderData object is composed from ctm,folder & library
	   * @param bForce if true force ordering the folder (e.g. ignore the calendar)
	   * @param outMsgs resulting messages after ordering occurs. Message indicating success or error
	   * @param annotation annotation attributes sent with the order
	   * @return true if ordering was successful, false otherwise
	   * @throws Exception if ordering fails
	   */
	@Override
	public  boolean orderFolder(HttpServletRequest request, Folder.FolderData fd, boolean bForce, List<String> outMsgs, Annotation annotation) throws Exception
	{
		//delegates to the parameter based overload
		OrderFolderParameters orderFolderParameters = new OrderFolderParameters();
		orderFolderParameters.setCtm(fd.getControlm());
		orderFolderParameters.setFolder(fd.getName());
		orderFolderParameters.setLibrary(fd.getLibrary());
		orderFolderParameters.setJobs("*");
		orderFolderParameters.setIgnoreCriteria(bForce);
		// A folder name containing "//" is ordered without an independent flow; every other name
		// gets one.
		orderFolderParameters.setIndependentFlow(!fd.getName().contains("//"));
		orderFolderParameters.setCreateDuplicate(true); 
		orderFolderParameters.setOrderIntoFolder("");
		orderFolderParameters.setHold(false);
		orderFolderParameters.setWaitForOrderDate(false);
		orderFolderParameters.setVariables(Collections.emptyList());
		return orderFolder(request, orderFolderParameters, outMsgs,annotation);
	}

	//---------------------------------------------------------------------------------------------------------------------------------
	// orderFolder
	//---------------------------------------------------------------------------------------------------------------------------------
	@SuppressWarnings("squid:S131")
	@Override
	public  boolean orderFolder(HttpServletRequest request, OrderFolderParameters params, List<String> outMsgs, Annotation annotation) throws Exception
	{
		logger.trace("orderFolder");
		// A library value marks a z/OS folder; only then is it used as the folder DSN, otherwise
		// the DSN is sent as an empty string.
		boolean isZos = params.getLibrary()!= null;
		FolderKey folderKey = new FolderKey();
		folderKey.ctmName = params.getCtm();
		folderKey.folderName = params.getFolder();
		folderKey.folderDSN = isZos ? params.getLibrary() : "";
		//----------------------------------------------------------------------------------------------------------------------------------------
		// jobs definition (IDL_OrderForce)
		//----------------------------------------------------------------------------------------------------------------------------------------
		JobIdentifierParams jip = new JobIdentifierParams(); 
		String jobsFilter = params.getJobs();
		jip.jobOrMemName = jobsFilter != null ? jobsFilter : "*"; 
		// For z/OS the all-jobs wildcard is sent as a single space instead of "*".
		if ("*".equals(jip.jobOrMemName) && isZos) {
			jip.jobOrMemName = " ";
		}
		jip.jobOffset = "";
		//----------------------------------------------------------------------------------------------------------------------------------------
		// OrderForceParams (IDL_OrderForce)
		//----------------------------------------------------------------------------------------------------------------------------------------
		OrderForceParams oParams = new OrderForceParams();
		oParams.forceIt  = setFromParam(true,params.isIgnoreCriteria());
		oParams.allowDup = setFromParam(true,params.isCreateDuplicate());
		oParams.groupId  = "";
		String intoFolderParam = params.getOrderIntoFolder();
		if(intoFolderParam != null)
	  	{
	  		// The keywords recent, new and alone are matched case-insensitively and mapped to
	  		// server group codes; any other value is passed through unchanged as the target group
	  		// id, and a null leaves it empty.
	  		switch(intoFolderParam.toLowerCase())
	  		{
	  		case "recent":
	  			oParams.groupId = "LAST";
	  			break;
	 
	  		case "new":
	  			oParams.groupId = "NEWG";
	  			break;
	 
	  		case "alone":
	  			oParams.groupId = "ALONE";
	  			break;
	 
	  		default:
	  			oParams.groupId = intoFolderParam;
	  		}
	  	}
		oParams.groupRba = "";
		// "ODAT" is the default order date; it is replaced only by an explicit date other than
		// "Current", which must be yyyyMMdd, for example 20240131, or the order is rejected before
		// any thrift call.
		oParams.orderDate = "ODAT"; //order date
		String odateParam = params.getOrderDate();
		if(odateParam !=null && ! "Current".equalsIgnoreCase(odateParam))
		{
			if(!TimeHelper.isValidFormat("yyyyMMdd",odateParam))
				throw new Exception("OrderDate "+odateParam+" is not valid. It should be in a YYYYMMDD format");
			oParams.orderDate = odateParam;
			
		}
		oParams.waitODate = setFromParam(false,params.isWaitForOrderDate());
		oParams.inDatabase = true;
		// When the caller gives no independent-flow value, it defaults to true only when ordering
		// all jobs and the folder name has no "/".
		oParams.uniqueFlow = setFromParam("*".equals(jip.jobOrMemName) && ! folderKey.getFolderName().contains("/"),params.isIndependentFlow());
		oParams.orderWithHold = setFromParam(false,params.isHold());
		oParams.autoEditParams = buildVariablesHolderForOrder(params);
		oParams.additionalParams = new ArrayList<>();
  
		CallbackResponse response;
		response = foldersAndJobsDefinitionClient.IDL_OrderForce(tryGetTokenFromRequest(request), folderKey, jip, oParams,annotation.getAttrs());
		logger.info("rc from IDL_OrderForce: " + response.rc);
		GuiCallbackHandlerChunkAware cb = new GuiCallbackHandlerChunkAware();
		// A callback is registered only when the order was accepted with rc 1; for other codes the
		// handler stays unused and analyseOrderFolderResults reports the rc alone.
		if (response.rc == 1) {
			    registerCallback(response.scid, cb);
		} 
	 return analyseOrderFolderResults(response.rc, params.getCtm(), params.getFolder(),params.getJobs(), params.getLibrary(), cb, outMsgs);   
	} // orderFolder

//---------------------------------------------------------------------------------------------------------------------------------
// buildVariablesHolderForOrder 
//---------------------------------------------------------------------------------------------------------------------------------
private List<Attr> buildVariablesHolderForOrder(OrderFolderParameters params)
{
	List<Attr> listOfAttr  = new ArrayList<>() ;
	if(params.getVariables() != null)
	{
	// Each variable map is expected to hold one entry; only its first key and value are used, the
	// key gets the "%%" prefix, so {"X":"5"} becomes %%X=5. An empty map throws from
	// iterator().next().
	for (Map<String,String> map :params.getVariables())
	{
		Attr att = new  Attr();
		att.Name = "%%"+map.keySet().iterator().next();
		att.Value = map.values().iterator().next();
		listOfAttr.add(att);
	}
	}
	return listOfAttr;
}

//--------------------------------------------------------------------------------------------------------------------------
// private - analyseOrderFolderResults
//--------------------------------------------------------------------------------------------------------------------------
@SuppressWarnings("squid:S131")
private boolean analyseOrderFolderResults(int rc, String ctm, String folder, String jobsInFolder, String lib, GuiCallbackHandlerChunkAware cb, List<String> outMsgs) throws ApiException {
	//rc=1 even if this is a bad folder, the callback data is checked for that
	boolean res = false;
	switch (rc) {
	case 1:
		boolean isDone;
		isDone = cb.waitForAsyncActionToFinish();
		logger.debug("IDL_OrderForce finished waiting for result from callback instance gsb, gcb.isOk()="+ cb.isOk());
		logger.trace("IDL_OrderForce   big_msg:" + cb.getData());
		// A callback that did not finish is reported as a timeout error instead of a false result.
		if (!isDone) {
			  logger.debug("Thrift callback return an error: {}, data: {}", cb.getError(), cb.getData() );
			  throw ExceptionHelper.getApiCallBackTimeoutException("Error waiting for order folder to end.");
		}
		// The exact server text for a missing folder is turned into a short not-found message; the
		// comparison is exact, including the double space and line breaks.
		if (String.format("Request  rejected by Data Center\n CTM5703 FOLDER %s DOES NOT EXIST\n", folder).equals(cb.getData())) {
				outMsgs.add(String.format("folder '%s', job name '%s' not found", folder, jobsInFolder));
				break;
		}
		//the order result arrives through the callback
		String errorMessage= ThriftClientHelper.analyseCbData(rc,cb.getData());
		if(org.apache.commons.lang3.StringUtils.isEmpty(errorMessage))
		{
			outMsgs.add(cb.getData());
			res = cb.isOk();
		}
		else
		{
			outMsgs.add(errorMessage);
		}
		break;
	case 20:
		// rc 20 mentions the library in the message only when a non-empty library was given.
		outMsgs.add(String.format("Folder%s %s not found", lib != null && ! lib.isEmpty() ? " or Library" : "", folder));
		break;
	case 30:
		outMsgs.add(errTrans.translate("Error upload folder (inc jobs)" + rc));
		break;
	case 31:
		outMsgs.add(String.format("Control-M/Server %s not found", ctm));
		break;
	default:
		outMsgs.add(String.format("Error ordering jobs from folder %s (%d)", folder, rc));
		break;
	}// switch rc
	return res;
}

@Override
public ViewPointable getViewPointInstance(HttpServletRequest request, int limit) throws ApiException {
	return new ViewPointThrift(this, request, limit);
}

//---------------------------------------------------------------------------------------------------------------------------------
// cmRequest
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public  String cmRequest(HttpServletRequest request, String ctm, String xmlRequest) throws Exception
{
	logger.debug("Thrift CM request {} ", xmlRequest);
	// The ${USER_ID} placeholder in the request is replaced with the caller's token before the
	// request is sent.
	xmlRequest = xmlRequest.replace("${USER_ID}", tryGetTokenFromRequest(request));
	CTMRepoActionResponse resp;
	resp = ctmRepositoryClient.IDL_SendXDsectRequest(tryGetTokenFromRequest(request), ctm, xmlRequest);
	GuiCallbackHandler myTcb = syncWaitForCallback(resp.scid, "Error waiting for cm request to run.","");
	// On success the full reply is taken from the big message of the callback; otherwise the
	// callback message becomes the exception text.
	if(myTcb.get_status() != 1){
		logger.warn("error {}",myTcb.get_msg());
		throw new RuntimeException(myTcb.get_msg());
	}
	else{
		logger.debug("call to cm finished successfully");
		String response = myTcb.get_bigMsg();
		return response;
	}
}
//---------------------------------------------------------------------------------------------------------------------------------
// getFullWorkloadPolicies
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public List<WorkloadDef> getFullWorkloadPolicies(String worloadPolicyName,HttpServletRequest request) throws Exception {
	logger.debug("starting getFullWorkloadPolicies");
	List<WorkloadDef> lstWorkLoadDefs = new ArrayList<>();
	WorkloadDef workloadDef ;
	// A non-empty name fetches that single policy; an empty or null name fetches all policies. A
	// null reply gives an empty list in both cases.
	if (StringUtils.isNotEmpty(worloadPolicyName)) {
		workloadDef = workloadClient.IDL_GetWorkloadDef(tryGetTokenFromRequest(request), worloadPolicyName);
		if(workloadDef !=null) {
			lstWorkLoadDefs.add(workloadDef);
		}
	}else {
		  WorkloadsDefs defs = workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request));
		  if(defs !=null && defs.workloadsDefs != null)
			  lstWorkLoadDefs.addAll(defs.workloadsDefs);
	}
	return lstWorkLoadDefs;
}
//---------------------------------------------------------------------------------------------------------------------------------
// getWorkloadPolicies
//---------------------------------------------------------------------------------------------------------------------------------
@Override
public WorkloadPolicyList getWorkloadPolicies(String stateFilter,HttpServletRequest request) throws Exception {
	logger.debug("starting getWorkloadPolicies");
	List<WorkloadPolicy> workloadPolicies = new ArrayList<>();
	WorkloadPolicy wp ;
	String policyState ;
	WorkloadsDefs defs = workloadClient.IDL_GetWorkloadsDefs(tryGetTokenFromRequest(request));
	if(defs !=null && defs.workloadsDefs != null) {
		for(WorkloadDef def : defs.workloadsDefs) {
			policyState = PolicyStateMessages.parseStateTypeThrift(def.flat.state);
			// The filter compares the translated state name, ignoring case; a null filter keeps
			// every policy.
			if (stateFilter != null && ! policyState.equalsIgnoreCase(stateFilter))
				continue;
			wp = new WorkloadPolicy();
			wp.setName(def.sWorkloadUniqueName);
			wp.setDescription(def.flat.sDescription);
			wp.setLastUpdate(def.flat.sLastUpdated);
			wp.setUpdatedBy(def.flat.sLastUpdatedBy);
			// The order number is returned as a string.
			wp.setOrderNo(String.valueOf(def.flat.nOrderNumber));
			wp.setState(policyState);
			workloadPolicies.add(wp);
			}
	}
	WorkloadPolicyList workloadPolicyList = new WorkloadPolicyList();
	workloadPolicyList.setWorkloadPolicies(workloadPolicies);
	logger.debug("end getWorkloadPolicies");
	return workloadPolicyList;
}

}//class
