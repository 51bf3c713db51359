/*
 * Builds and checks one job definition and turns it into a JobData protobuf. Properties named with
 * a leading "%%" go into an insertion-ordered variables map, apart from the base-class properties,
 * and getProperty and getProperties merge the two. Building runs prepareBuilder for defaults, then
 * toPBSpecific for the parent path, the smart-folder job name and the set_var entries.
 * postProcessSpecific applies validations and type-specific fixes in a fixed order. updateJob
 * keeps start and end times in step with state changes, and processDBStoredProcedureObjects
 * flattens stored-procedure parameter sub-objects into numbered DB-STP_PARAMS properties.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.comm.cms.CmRequestResponse;
import com.zaldetra.controlm.services.server.comm.cms.CmsApi;
import com.zaldetra.controlm.services.server.executionEngine.JobState;
import com.zaldetra.controlm.services.server.helpers.TimeHelper;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.InterpretMessage;
import com.zaldetra.controlm.services.server.lang.ObjectSpan;
import com.zaldetra.controlm.services.server.lang.RequestContext;
import com.zaldetra.controlm.services.server.lang.descriptor.SubType;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.JobNameTransformer;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.NameTransformer;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import io.swagger.api.ApiException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("job")
@Scope("prototype")
public class JobDomainObject extends ProtobufDomainObject {
	static final Logger log = LoggerFactory.getLogger(JobDomainObject.class.getName());
	
	public static final String WHEN_ALL = "ALL";
	public static final String WHEN_NONE = "NONE";
	/**
	 * Names of the two event container sub-objects merged by mergeOrderedEvents, and of the
	 * per-event property holding its numeric rank.
	 */
	private static final String EVENTS_TO_ADD = "eventsToAdd";
	private static final String EVENTS_TO_DELETE = "eventsToDelete";
	private static final String EVENT_ORDER_PROPERTY = "_order";
	/**
	 * Suffixes appended after "Job <name>" in the RuntimeException messages thrown by
	 * handleFileTransferJobSpecific.
	 */
	public static final String ERROR_MESSAGE_ConMandatory = ": connection profile is mandatory.";
	public static final String ERROR_MESSAGE_MISMATCH = ": dual endpoint cannot be defined together with a single endpoint. Specify either a dual endpoint or source and destination endpoints.";
	public static final String ERROR_MESSAGE_SRC_MISSING =  ": source endpoint is missing.";
	public static final String ERROR_MESSAGE_DEST_MISSING =  ": destination endpoint is missing.";
		/**
		 * Protobuf field names that receive the job name: memname for Job:zOS types and for smart
		 * folders whose parent has a library, job_name otherwise.
		 */
		public static final String memNamePropName = "memname";
		public static final String jobNamePropName = "job_name";
		
		/**
		 * Direction of each ParameterInfo sub-object, keyed "_direction" plus its 0-based index
		 * among those sub-objects; getSPParametersInformation fills it and
		 * setDomainObjectParamsInfoWithStoredProcedureParams reads it.
		 */
		private final Map<String, String> mapParametersDirectionValue = new HashMap<>();
		
		/**
		 * Type keyword of stored-procedure parameter sub-objects, and the property keys read from
		 * each of them when encoding.
		 */
		public static final String PARAMETER_INFO = "ParameterInfo";
		public static final String PARAMETER_NAME = "_name";
		public static final String PARAMETER_TYPE = "_type";
		public static final String PARAMETER_DIRECTION = "_direction";
		public static final String PARAMETER_VALUE_IN = "_valueIn";
		public static final String PARAMETER_VALUE = "_value";
		
		public static final String PARAMETER_VALUE_OUT = "_valueOut";
		
		/**
		 * "_server" is the job-level server name read by postProcessSpecific and
		 * getServerForSingleJob, and used as the cmRequest target when the job has no parent.
		 */
		public static final String controlmPropName = "controlm";
		public static final String jobControlmPropName = "_server";
		
		
	/**
	 * Matches a whole name of "Jobs" followed by optional digits, such as "Jobs" or "Jobs12",
	 * which marks an entry of a job array.
	 */
	static final Pattern arrayedJobNamePattern = Pattern.compile("Jobs\\d*");
	/**
	 * matches() needs the whole string to fit: "Jobs3" gives true, while "MyJobs3" and "Jobs3a"
	 * give false.
	 */
	public static boolean isDomainObjectNameMatchToArrayedJob(String domainObjectName){
		Matcher matcher = arrayedJobNamePattern.matcher(domainObjectName);
		return matcher.matches();
	}

	/**
	 * Set to true only by handleArrayedJob, when a matching name carries a _displayNameInArray
	 * value.
	 */
	private boolean arrayedJob = false;

	public boolean isArrayedJob() {
		return arrayedJob;
	}

	/**
	 * variables is a LinkedHashMap, so set_var entries and toStringIndent output follow
	 * consumption order; parent stays null until setParent is called.
	 */
	public JobDomainObject(String name, TypeDescriptor typeDesc, JobProtoBuilderDefaultsSetter jobProtoDefaultsSetter) {
		super(name, typeDesc);
		variables = new LinkedHashMap<String, String>();
		parent = null;
		this.jobProtoDefaultsSetter = jobProtoDefaultsSetter;
	}

	/**
	 * A null parent means no enclosing folder: getFolderName returns "Default", getTopParent
	 * returns null, and getFullParentPath returns "" unless _parentPath is set.
	 */
	private ProtobufDomainObject parent;
	/**
	 * Variable keys, without the "%%" prefix, that the Data Assurance check reads and may remove.
	 */
	private static final String WDA_SKIP_VALIDATED_FILES = "WDA-SKIP_VALIDATED_FILES";
	private static final String WDA_DATA_SOURCE_TYPE = "WDA-DATA_SOURCE_TYPE";

	/**
	 * Injected by Spring, so the object must come from the context; used only for the library
	 * check in postProcessSpecific.
	 */
	@Autowired
	CmsApi cmsApi;

	@Override
	public void init() throws CodeInterpretException {
		// super.init runs first so pbDesc is ready for the set_var lookup. scheduling is created
		// here, so init must run before handleScheduling, consumeSpecializedConsumers or
		// toStringIndent use it.
		super.init();
		setvarFD = pbDesc.findFieldByName("set_var");
		scheduling = new DomainObjectScheduling(this,"days_and_or");
		specializedConsumers.add(scheduling);
	}

	/*
	 * @return the name of the job contatenated with the jobs complete folder path
	 */
	public String getNameWithFolder() {
		// Slashes in the parent path become "_folder_job_". For example, path "A/B" and name "J"
		// give "A_folder_job_B_folder_job_J", and an empty path gives "_folder_job_J".
		return this.getFullParentPath().replaceAll("/", "_folder_job_") + "_folder_job_" + this.getName();
	}
	
	private Descriptors.FieldDescriptor setvarFD;
	private final JobProtoBuilderDefaultsSetter jobProtoDefaultsSetter;

	@Override
	protected void prepareBuilder() throws CodeInterpretException {
		log.trace("Preparing job protobuf builder");
		super.prepareBuilder();
		// The cast assumes super.prepareBuilder left a JobData builder in this.builder.
		Jobdata.JobData.Builder jobBuilder = (Jobdata.JobData.Builder)this.builder;
		try{
			// Any exception from the defaults setter is logged and rethrown as a
			// CodeInterpretException carrying the job's JSON location.
			jobProtoDefaultsSetter.setDefaults(jobBuilder, this);
		} catch (Exception e){
			String emsg = "Failed to set default values to job "+this.getName();
			log.error(emsg,e);
			throw new CodeInterpretException(emsg,e ,this.getJsonLocation());
		}
		
	}

	@Override
	public void consumeProperties(DomainObject other) throws CodeInterpretException{
		super.consumeProperties(other);
		JobDomainObject otherJob = DomainObjects.toJobIfPossible(other,true);
		if (otherJob!= null){
			// The other job's variables are snapshotted and copied in; putAll replaces same-named
			// variables already present here.
			ImmutableMap<String, String> varsMap = new ImmutableMap.Builder<String, String>().putAll(otherJob.variables).build();
			variables.putAll(varsMap);		
		}

	}

	private DomainObjectScheduling scheduling;
	private final LinkedHashMap<String,String> variables;


	@Override
	public boolean consumePropertyWithContext(String name, String value, ConsumptionContext ctxt) throws CodeInterpretException {
		log.debug("consuming job domain object property name:({}) value: ({})",name,value);
		// When the context carries active consumers, the whole property goes to the base class and
		// "%%" handling is skipped.
		if (ctxt.consumersExist()){
			return super.consumePropertyWithContext(name, value,ctxt);
		}
		if (name.startsWith("%%")){
			// Strips the prefix, so "%%MYVAR" is stored under "MYVAR". A variable that already
			// exists is kept unless the context is forced, and false reports it as not consumed.
			String realname = name.substring("%%".length());
			// avoid variable overriding
			if (!ctxt.isForce() && (variables.get(realname) != null))
				return false;
			consumeVariable(realname, value, ctxt);
			return true;
		} 
		return super.consumePropertyWithContext(name, value, ctxt);
	}


	private void consumeVariable(String varname, String value, ConsumptionContext ctxt){
		log.trace("consume variable {} with value {}",varname,value);
		// A null value leaves any existing entry untouched, but the metadata is still recorded
		// under the variable name.
		if (value != null) {
			variables.put(varname, value);
		}
		consumeMetaData(varname, ctxt.getData());
	}

	@Override
	protected void consumeSpecializedConsumers(DomainObject other) {
		// Scheduling is merged only when both objects are jobs; other types contribute nothing
		// here.
		if (other instanceof JobDomainObject) {
			JobDomainObject otherJob = (JobDomainObject) other;
			this.scheduling.consumeOther(otherJob.scheduling);
		}
	}

	@Override
	public ImmutableMap<String,String> getProperties() {
		ImmutableMap<String,String> basicMap = super.getProperties();
		// With no variables the base map is returned as is. Otherwise a variable named like a base
		// property makes build() throw IllegalArgumentException, because ImmutableMap rejects
		// duplicate keys.
		if (variables.isEmpty())
			return basicMap;
		ImmutableMap.Builder<String,String> builder = new ImmutableMap.Builder<String,String>();
		builder.putAll(basicMap);
		variables.forEach((key,value)->{
			builder.put(key, value);
		});
		return builder.build();
	}

	@Override
	public void replaceProperty(String oldKey, String newKey, String value) {
		// Both replaceProperty and addProperty touch only the variables map, never the base-class
		// properties.
		variables.remove(oldKey);
		variables.put(newKey, value);
	}

	@Override
	public void addProperty(String key, String value){
		variables.put(key, value);
	}
	@Override
	public String getProperty(String name) {
		// A base property shadows a variable of the same name.
		String basic =  super.getProperty(name);
		if (basic != null)
			return basic;
		return variables.get(name);
	}

	/**
	 * Smart folders run tag post-processing on each Tag sub-object and drop the default "_tag"
	 * when other tags exist. Other jobs delegate to scheduling, but only when its dobjCustomer is
	 * set.
	 */
	public void handleScheduling(int startday) throws CodeInterpretException{
		if ("FolderJobBase:Smart".equals(this.getType())){
			DomainObject tagToRemove = null;
			DomainObjects tags = subObjects.getObjectsOfType("Tag");
			for (DomainObject tag:tags){
				((TagDomainObject)tag).schedulingPostProcess(startday);
				// Removing default tag in case of smart folder with other tags 
				if ((tags.size() > 1) && "_tag".equals(tag.getName()) && ((TagDomainObject)tag).isDefaultTag()) {
					tagToRemove = tag;
				}
			}
			if (tagToRemove!=null) {
				subObjects.remove(tagToRemove);
			}
			// Smart folders always end with a REGULAR span after tag processing.
			setSpan(ObjectSpan.REGULAR);
		} else if (scheduling.dobjCustomer != null) {
			scheduling.postProcess(this,startday);
		}
	}



	/**
	 * toPBSpecific calls this with false and then true. false first encodes Variable sub-objects,
	 * then every variable not starting with "PARM"; true then adds the "PARM" ones. For example,
	 * variables A, PARM1, B yield set_var entries A, B, PARM1.
	 */
	private void createPBSetvars(boolean arguments) {
		if (!arguments)
			addAsSubObjectVariables();
		for (Map.Entry<String, String> entry : variables.entrySet()) {
			boolean isArgument = entry.getKey().startsWith("PARM");
			if (isArgument == arguments) {
				addVariable(entry.getKey(), entry.getValue());
			}
		}
	}



	private void addAsSubObjectVariables() {
		//add Variable sub objects to the protobuf builder
		DomainObjects dobjs = this.getSubObjects().getObjectsOfType("Variable");
		// Each Variable sub-object is encoded into the repeated field named by its matching
		// subtype and then removed from the sub-objects. If no subtype matches, the message is
		// dropped but the object is still removed. A conversion error is only logged and leaves
		// the object in place.
		for (DomainObject dobj:dobjs){
			ProtobufDomainObject variableObject = ProtobufDomainObject.toProtobufIfPossible(dobj);
			if (variableObject != null){
				try {
					Message pbdata = variableObject.toProtoBuf(null,
							  null, false, false);
					SubType variableDef = this.typeDesc.deepSearchSubType(variableObject.getTypeDesc());
					if (variableDef != null) {
						Descriptors.FieldDescriptor fd = this.pbDesc.findFieldByName(variableDef.getDomainName());
						builder.addRepeatedField(fd, pbdata);
					}
				this.getSubObjects().remove(dobj);
				} catch (CodeInterpretException e) {
					log.error(e.getMessage());
				}
			}
		}
	}

	@Override
	public void toPBSpecific() throws CodeInterpretException {
		// parent_table receives the slash-separated path from getFullParentPath.
		setPropertyToProtoBuf("parent_table", this.getFullParentPath());
		// Smart folders outside an array store the parent's name in memname or job_name, and the
		// memname case also blanks job_name. The cast assumes the parent is a FolderDomainObject.
		if (this.getType().equals("FolderJobBase:Smart") && !((FolderDomainObject)this.parent).isArrayedFolder()) {
			Map<String,String> smartJobKeyAndName = this.getSmartJobKeyAndName();
			setPropertyToProtoBuf(smartJobKeyAndName.get("jobKey"),smartJobKeyAndName.get("jobName"));
			if (JobDomainObject.memNamePropName.equalsIgnoreCase(smartJobKeyAndName.get("jobKey"))) {
				setPropertyToProtoBuf(JobDomainObject.jobNamePropName,"");
			}
		}
		createPBSetvars(false);
		createPBSetvars(true);
		// The account variable is "<_autoEditPrefix>-ACCOUNT". Prefix "FTP" reads "FTP-ACCOUNT",
		// which handleFileTransferJobSpecific sets, and a present value becomes the owner. A
		// missing prefix looks up "null-ACCOUNT".
		String jobAutoEditPrefixValue =    props.getProperty("_autoEditPrefix");
		String connProf = variables.get(jobAutoEditPrefixValue + "-ACCOUNT"); 
		if (connProf != null){
			setPropertyToProtoBuf("owner", connProf);
		}
	}

	/**
	 * Names keep the "%%" prefix written by addVariable, and a later entry with the same name
	 * overwrites an earlier one.
	 */
	public static Properties setvarAsProps(Jobdata.JobData jobdata) {
		Properties props = new Properties();
		List<Jobdata.SetVarData> setvars = jobdata.getSetVarList();
		for (Jobdata.SetVarData setvar : setvars) {
			props.setProperty(setvar.getName(), setvar.getValue());
		}
		return props;
	}

	private void addVariable(String name, String value) {
		// Puts back the "%%" prefix that consumption stripped, so variable "X" is written as
		// "%%X".
		Jobdata.SetVarData.Builder setvarBuilder = Jobdata.SetVarData.newBuilder().setName("%%"+name).setValue(value);
		builder.addRepeatedField(setvarFD, setvarBuilder.build());
	}

	public String getVariable(String varname) {
		return variables.get(varname);
	}
	/** 
	 * @return job folder name or Default if there is no parent
	 */
	public String getFolderName() { 
		if (parent == null) {
			return "Default";
		} 
		return parent.getName();
	}
	/**
	 * Always returns two entries. A parent "F" with library "L" gives jobKey memname and jobName
	 * F; a parent without a library gives job_name and F; no parent gives job_name and "Default".
	 */
	public Map<String, String> getSmartJobKeyAndName() {
		Map<String, String> retMap = new HashMap<String, String>();
		if (parent == null) {
			retMap.put("jobKey",JobDomainObject.jobNamePropName);
			retMap.put("jobName","Default");



		} else {
			retMap.put("jobName",parent.getName());
			String library = parent.getProperty("library");
			if (StringUtils.isEmpty(library)){
				retMap.put("jobKey", JobDomainObject.jobNamePropName);
			} else {
				retMap.put("jobKey", JobDomainObject.memNamePropName);
			}
		}
		return retMap;
	}

	public String getState() {
		return getProperty("STATE");
	}

	/**
	 * STATUS is appended straight after the state text, with no separator.
	 */
	public String getStatusStr() {
		String str = JobState.getStateString(this.getState());
		String status = this.getProperty("STATUS");
		if (status != null) {
			str += status;
		}
		return str;
	}

	public String getStartTime() {
		return this.getProperty("START_TIME");
	}

	public String getEndTime() {
		return this.getProperty("END_TIME");
	}

	/**
	 * STATE goes to updateJobState before consumeProperty, because the timestamp rules compare
	 * against the old STATE value that the forced consume then overwrites.
	 */
	public void updateJob(String property, String value) {
		if (property.equals("STATE")) {
			updateJobState(value);
		}
		try {
			consumeProperty(property, value, true);
		} catch (CodeInterpretException e) {
			String emsg = "Internal Error updating property " + property + "of job " + this.getName(); 
			log.error(emsg);		
			throw new RuntimeException(emsg);
		}
	}

	/**
	 * Acts only when leaving a wait state, "4" or "5". Wait to "5" sets both END_TIME and
	 * START_TIME, "4" to "5" sets only END_TIME, and wait or "5" to "4" sets START_TIME. Other
	 * transitions record nothing.
	 */
	private void updateJobState(String newState) {
		String currState = this.getProperty("STATE");
		log.debug("job {} change state to {}", this.getName(), newState);
		if ( (JobState.isWait(currState) && !JobState.isWait(newState)) || 
				("4".equals(currState) && !"4".equals(newState) ) ||
				("5".equals(currState) && !"5".equals(newState) ) 
				) {
			// One timestamp is used, so START_TIME and END_TIME match when both are set.
			String now = TimeHelper.getCurrentDate15chars();

			try {
				if ("5".equals(newState)) {
					this.consumeProperty("END_TIME", now, true);
					if (JobState.isWait(currState)) {
						this.consumeProperty("START_TIME", now, true);
					}
				} else if ("4".equals(newState)) {
					this.consumeProperty("START_TIME", now, true);
				}
			} catch (CodeInterpretException e) {
				String emsg = "Internal Error updating state of job" + this.getName(); 
				log.error(emsg);		
				throw new RuntimeException(emsg);
			}
		}
	}

	@Override
	public void postProcessSpecific() throws CodeInterpretException {
		String controlMFromSingleJob = this.getProperty(JobDomainObject.jobControlmPropName);
		log.debug("Starting postProcessSpecific for Control-M server: {} and job: {}",  controlMFromSingleJob, this.getName());
		// Only a job with its own "_server" value gets the library check. The server is first
		// pushed onto every run sub-object in its tree.
		if (StringUtils.isNotEmpty(controlMFromSingleJob)) {
			// validate library property is mandatory when job deployed on z/OS
			getServerForSingleJob(this);
			RequestContext requestContext = fact.getRequestCtxt();
			try {
				// When the server check returns true, a missing _library fails with a
				// RuntimeException. An ApiException from the lookup is only logged, so
				// post-processing goes on without the check.
				if (cmsApi.isZOSCtm(requestContext.getRequest(),controlMFromSingleJob)) {
					log.debug("Job {} is targeting z/OS, Checking for required 'library' field.", this.getName());
					if (this.getProperty("_library") == null) {
						String failureMsg = "Job " + this.getName() + " requires a 'Library' field for deployment on z/OS systems";
						log.warn("Validation failed: {}", failureMsg);
						throw new RuntimeException(failureMsg);
					} else {
						log.debug("Library field found: {}", this.getProperty("_library"));
					}
				} else {
					log.debug("Job {} is not targeting z/OS. Skipping library check.", this.getName());
				}
			} catch (ApiException e) {
				log.error("Control-M/Server {} not found in the system", controlMFromSingleJob , e);
			}
		}
		else {
			log.debug("No Control-M server specified for job: {}", this.getName());
		}
		// The remaining steps always run, in this order, whether or not a server was given.
		handleSpecificJobsPostProcessing();
		this.handleStartEndDates();
		handleArrayedJob();
		handleHostMock();
		checkNameTypeSeparator();
		mergeOrderedEvents();
	}

	/**
	 * Merges only when both containers exist and every child has a digit-only _order. For example,
	 * add events ranked 1 and 3 plus a delete event ranked 2 end up in eventsToAdd as 1, 2, 3, and
	 * eventsToDelete is removed. Otherwise both containers stay as they are.
	 */
	private void mergeOrderedEvents() {
		DomainObject eventsToAdd = this.getSubObjects().get(EVENTS_TO_ADD);
		DomainObject eventsToDelete = this.getSubObjects().get(EVENTS_TO_DELETE);
		// Only proceed if both containers exist. Otherwise, do nothing.
		if (eventsToAdd == null || eventsToDelete == null) {
			return;
		}
		// Only proceed if both containers only have numeric order properties. Otherwise, we cannot reliably sort the events.
		if (hasNumericOrderProperty(eventsToAdd) && hasNumericOrderProperty(eventsToDelete)){
			log.debug("Merging '{}' events into '{}' for job {} based on numeric '{}' property", EVENTS_TO_DELETE, EVENTS_TO_ADD, this.getName(), EVENT_ORDER_PROPERTY);
		} else {
			return;
		}
		// Move all events from the 'eventsToDelete' container into the 'eventsToAdd' container.
		List<DomainObject> eventsBeingMoved = new ArrayList<>(eventsToDelete.getSubObjects());
		for (DomainObject event : eventsBeingMoved) {
			eventsToDelete.getSubObjects().remove(event);
			eventsToAdd.getSubObjects().add(event);
		}
		// Now, with all events in 'eventsToAdd', we can sort them based on their order property.
		eventsToAdd.getSubObjects().sort(Comparator.comparingInt(this::extractOrderValue));
		// Remove the now-empty 'eventsToDelete' container.
		this.getSubObjects().remove(eventsToDelete);
	}

	/**
	 * An empty or missing child list returns false. StringUtils.isNumeric rejects null, empty,
	 * "-1" and "1.5", but a digit string beyond int range passes here and then makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private boolean hasNumericOrderProperty(DomainObject eventsContainer) {
		DomainObjects children = eventsContainer.getSubObjects();
		if (children == null || children.isEmpty()) {
			return false;
		}
		for (DomainObject child : children) {
			String orderValue = child.getProperty(EVENT_ORDER_PROPERTY);
			if (!StringUtils.isNumeric(orderValue)) {
				// If we find any event without a valid numeric rank, we cannot sort reliably.
				return false;
			}
		}
		// If we iterate through all children and none were invalid, the container is fully sortable.
		return true;
	}

	private int extractOrderValue(DomainObject event) {
		String orderValue = event.getProperty(EVENT_ORDER_PROPERTY);
		if (StringUtils.isNumeric(orderValue)) {
			return Integer.parseInt(orderValue);
		}
		// Should not reach here due to the hasNumericOrderProperty check.
		return Integer.MAX_VALUE;
	}

	/**
	 * Walks the whole sub-object tree depth-first. Every RunDomainObject at any depth gets this
	 * job's "_server" value, read from this job and not from the sub-object.
	 */
	private void getServerForSingleJob (DomainObject domainObject) throws CodeInterpretException {
		for (DomainObject subObject : domainObject.getSubObjects()){
			if (subObject instanceof RunDomainObject) {
				String controlMFromSingleJob = this.getProperty(JobDomainObject.jobControlmPropName);
				((RunDomainObject)subObject).setControlM(controlMFromSingleJob);
			} 
			getServerForSingleJob(subObject);
		}
	}
	/**
	 * In a SaaS mock environment, set the job's Control-M server on all run sub objects,
	 * except for dummy jobs, jobs with a node_id and smart folders.
	 */
	private void handleHostMock() throws CodeInterpretException {
		// Does nothing outside a SaaS mock environment. Dummy types, jobs with a non-empty
		// node_id, and smart folders are skipped before the server is pushed down.
		if (RunEnvironment.isSaasMock()) {
			if(this.getType() != null && this.getType().contains("Dummy")) {
				return;
			}
			if ((this.getProperty("node_id") != null) && (this.getProperty("node_id").isEmpty() == false)) {
				return;
			}
			if ("FolderJobBase:Smart".equals(this.getType()) == true) {
				return;
			}
			getServerForSingleJob(this);
		}
	}

	/**
	 * A "Jobs<n>" name without _displayNameInArray is the array container and is skipped. With the
	 * value "X", the job becomes arrayed and its name field is set to "X". Any other name carrying
	 * that value fails. With forceArrayFormat on, a non-arrayed job that is not a smart folder
	 * also fails.
	 */
	private void handleArrayedJob() throws CodeInterpretException {
		String jobNameInArray = getProperty("_displayNameInArray");
		boolean matchArrayedJob = false;
		log.debug("Searching for arrayed job");
		Matcher matcher = arrayedJobNamePattern.matcher(this.getName());
		if (matcher.matches()){
			matchArrayedJob = true;
			if (StringUtils.isEmpty(jobNameInArray)){
				log.debug("skipping te parent domain object, that throws during consumption.");
				return;
			}		
		}
		if (StringUtils.isNotEmpty(jobNameInArray)){
			if (!matchArrayedJob){
				log.error("Illegal use of job name {}" , jobNameInArray);
				throw new CodeInterpretException(new InterpretMessage(this.getJsonLocation(), String.format("The %s job appears in a Name field. The Name field can only be used in an array of jobs", this.getName())));
			}

			log.debug("Found arrayed job {}",jobNameInArray);
			this.arrayedJob = true;
			String pbJobName = jobNamePropName;
			if (typeDesc.getKeyword().startsWith("Job:zOS")){
				pbJobName = memNamePropName; 
			}
			NameTransformer nameTransformer = new JobNameTransformer();
			// Unescapes backslash-colon, so "a\:b" is stored as "a:b". _displayNameInArray is then
			// replaced by its encoded form.
			consumeProperty(pbJobName,jobNameInArray.replace("\\:", ":"), true);
			props.put("_displayNameInArray", nameTransformer.encode(jobNameInArray));
		}
		if 	( RunEnvironment.forceArrayFormat && (this.arrayedJob == false) && !typeDesc.isTypeOf("FolderJobBase:Smart")) {
			log.error("Force array found Illegal job {}" ,this.getName());
			throw new CodeInterpretException(new InterpretMessage(this.getJsonLocation(), String.format("The job %s must be in array format, because the ForceArrayFormat system parameter is turned on", this.getName())));
		}			
	}

	/**
	 * && binds tighter than ||, so the parent library test applies only to smart folders, while
	 * Job:zOS types always get the defaults. FileTransfer handling needs an exact type match.
	 */
	private void handleSpecificJobsPostProcessing() throws CodeInterpretException {
		if (typeDesc.isTypeOf("Job:zOS") || 
			typeDesc.isTypeOf("FolderJobBase:Smart") && StringUtils.isNotEmpty(parent.getProperty("library"))) {
			handleZosJobDefaults();
		}
		if ("Job:FileTransfer".equals(this.getType())){
			handleFileTransferJobSpecific();
		}
		if (typeDesc.isTypeOf("Job:DataAssurance")){
			handleDataAssuranceJobSpecific();
		}
	}

	/**
	 * The source type comes from ConnectionProfileType, or failing that from the
	 * WDA-DATA_SOURCE_TYPE variable. For non-Text sources, a user-set SkipValidatedFiles fails,
	 * and one that only came from a default is removed with its default mark. Text sources are
	 * left untouched.
	 */
	private void handleDataAssuranceJobSpecific() throws CodeInterpretException {
	    String connectionProfileType = getProperty("ConnectionProfileType");
	    if (connectionProfileType == null) {
	        connectionProfileType = variables.get(WDA_DATA_SOURCE_TYPE);
	    }
	    boolean isTextSource = "Text".equals(connectionProfileType);
	    boolean hasSkipValidatedFiles = variables.containsKey(WDA_SKIP_VALIDATED_FILES);
	    boolean userProvided = hasSkipValidatedFiles && !isMarkedAsDefault("%%" + WDA_SKIP_VALIDATED_FILES);
	    if (!isTextSource) {
	        if (userProvided) {
	            throw new CodeInterpretException("'SkipValidatedFiles' is only allowed when ConnectionProfileType is Text", null, this.getJsonLocation());
	        }
	        if (hasSkipValidatedFiles) {
	            variables.remove(WDA_SKIP_VALIDATED_FILES);
	            unmarkAsDictDefault("%%" + WDA_SKIP_VALIDATED_FILES);
	        }
	    }
	}

	public static final String ERROR_MESSAGE_LibraryMandatory = "requires a 'Library' field for deployment on z/OS systems";

	/**
	 * For each sub-object, stmt="*" is removed from its _on_statement children. Default delims on
	 * Capture* objects and default shout_daysoffset on Notify* objects become empty strings, and
	 * their default marks are cleared. The casts assume those object kinds.
	 */
	private void handleZosJobDefaults() throws CodeInterpretException {
		log.debug("Handle zos job post processing");
		for (DomainObject subObject : this.getSubObjects() ) {
			log.debug("call to  handleOnStmtAttr method per sub object");
			handleOnStmtAttr(subObject);
			log.debug("after handleOnStmtAttr method");
		    String subObjectName = subObject.getName();
		    if ( subObjectName.startsWith("Capture")) {
				DomainObjectImpl captureDomain = (DomainObjectImpl)subObject;
				if (captureDomain.isMarkedAsDefault("delims")){
		    		captureDomain.consumeProperty("delims","", true);
					captureDomain.unmarkAsDictDefault("delims");
				}
		    } else if ( subObjectName.startsWith("Notify")) {
		    	if (((ProtobufDomainObject) subObject).isMarkedAsDefault("shout_daysoffset")){
		    		((ProtobufDomainObject) subObject).consumeProperty("shout_daysoffset","", true);
		    		((ProtobufDomainObject) subObject).unmarkAsDictDefault("shout_daysoffset");
		    	}
		    }
		}
		// over_lib is read before it is overwritten. Its old value moves into the variable
		// "$BMCWAIORIGTYPE", and over_lib becomes "DUMMY".
		if ("DUMMY".equalsIgnoreCase(this.getProperty("$BMCWAIORIGTYPE"))) {
			this.consumeProperty("%%$BMCWAIORIGTYPE", this.getProperty("over_lib"),true);
			this.consumeProperty("over_lib", "DUMMY",true);
		}
	}

	/**
	 * Looks only one level down, at children named "_on_statement" in any case. stmt is removed
	 * only when its value is "*".
	 */
	private void handleOnStmtAttr (DomainObject subObject ) {
		// remove stmt=* from the _on_statement sub objects
		log.debug("****START handleOnStmtAttr****");
		subObject.getSubObjects().stream().
		filter(sub -> sub.getName().equalsIgnoreCase("_on_statement")
				&& sub.getProperties().containsKey("stmt")).
		forEach(sub -> {
			log.debug("handleOnStmtAttr sub object properties  {} ", sub.getProperties());
			sub.getProperties().entrySet().stream().
			filter(prop -> prop.getKey().equalsIgnoreCase("stmt")
					&& prop.getValue().equalsIgnoreCase("*"))
			.forEach(p -> { 
				log.debug("handleOnStmtAttr remove property key-> {} value-> {} ", p.getKey(), p.getValue());
				sub.removeProperty(p.getKey());});
		});
	}
	/*verify that connection profile is exists. if not throw an exception
	 * throw an exception if both single and dual endpoint are specified
	 * 
	 */
	private void handleFileTransferJobSpecific() throws CodeInterpretException {
		//verify that connection profile exists.
		String failureMsg = null;
		// Three cases are handled. A dual profile alone sets %%FTP-ACCOUNT to it; source "A" with
		// destination "B" sets "A+B" with the source's metadata; any other combination throws a
		// RuntimeException. The forced context replaces an existing FTP-ACCOUNT.
		if( (this.getProperty("_depConnProf") == null) &&  (this.getProperty("_srcConnProf") == null) && (this.getProperty("_destConnProf") == null)) {
			failureMsg = "Job " + this.getName() + ERROR_MESSAGE_ConMandatory;
			throw new RuntimeException (failureMsg);
		}
		if (this.getProperty("_depConnProf") != null) {
			if (this.getProperty("_srcConnProf") != null || this.getProperty("_destConnProf") != null) { //can't have dual together with source/dest
				failureMsg = "Job " + this.getName() + ERROR_MESSAGE_MISMATCH;
				throw new RuntimeException (failureMsg);
			} else {
				consumePropertyWithContext("%%FTP-ACCOUNT", this.getProperty("_depConnProf"), new ConsumptionContext(true, this.getPropertyMetaData("_depConnProf")));
			}
		}
		else {
			if (this.getProperty("_srcConnProf") == null ) {
				failureMsg = "Job " + this.getName() + ERROR_MESSAGE_SRC_MISSING;
				throw new RuntimeException (failureMsg);
			}
			if (this.getProperty("_destConnProf") == null) {
				failureMsg = "Job " + this.getName() + ERROR_MESSAGE_DEST_MISSING;
				throw new RuntimeException (failureMsg);
			}
			String combinedConnprof = this.getProperty("_srcConnProf") + "+" + this.getProperty("_destConnProf");
			consumePropertyWithContext("%%FTP-ACCOUNT", combinedConnprof , new ConsumptionContext(true, this.getPropertyMetaData("_srcConnProf")));

		}
	}

	@Override
	public String toStringIndent(int indentChars) {
		// Prints scheduling first, then variables, then the base output, each indented two more
		// spaces than indentChars.
		String subIndent = StringUtils.leftPad("", indentChars+2,' ' );
		
		
		StringBuilder sb = new StringBuilder();
		sb.append(scheduling.toStringIndent(indentChars+2)).append(System.lineSeparator());
		sb.append(subIndent).append("Variables:").append(System.lineSeparator());
		for (Map.Entry<String, String> ent: variables.entrySet()) {
			sb.append(subIndent).append(ent.getKey()).append(" : ").append(ent.getValue()).append(System.lineSeparator());
		}
		sb.append(super.toStringIndent(indentChars+2));

		return sb.toString();
	}

	@Override
	public String toString() {
		return toStringIndent(0);
	}

	@Override
	public FolderDomainObject getTopParent() {
		// Without a parent there is no top folder. Otherwise the lookup is delegated upward.
		if (this.parent == null)
			return null;
		return this.parent.getTopParent();
	}

	public ProtobufDomainObject getParent() {
		return parent;
	}

	public void setParent(ProtobufDomainObject parent) {
		this.parent = parent;
	}

	/**
	 * _parentPath wins, with ":" turned into "/", so "A:B" gives "A/B". A folder parent yields
	 * just its display name or name. Any other parent yields its own path plus "/" plus that name.
	 */
	@Override
	public String getFullParentPath() {
		if (props.get("_parentPath")!=null)
			return props.get("_parentPath").toString().replace(":", "/");
		if (this.getParent() == null)
			return "";
		if (this.getParent() instanceof FolderDomainObject)
			return this.getParent().getProperty("_displayNameInArray") != null ? this.getParent().getProperty("_displayNameInArray") : this.getParent().getName();
		String parentName = this.getParent().getProperty("_displayNameInArray") != null ? this.getParent().getProperty("_displayNameInArray") : this.getParent().getName();
		return this.getParent().getFullParentPath() +"/"+ parentName;
	}
		
		//Check whether parameters are encoded by old method name/position format 
		private boolean isSpParamsInOldMode() {
			boolean isOldMode = false;
			String returnValueType = getProperty("_stored_procedure_return_valueType");
			
			//Check for old mode
			if(StringUtils.isNotEmpty(returnValueType)) {
				isOldMode = false;
				return isOldMode;
			} else {
				String returnValue = getProperty("_stored_procedure_return_value");
				if(StringUtils.isNotEmpty(returnValue)) {
					isOldMode = true;
					return isOldMode;
				}
				
				Iterator<String> iterator = getProperties().keySet().iterator();
				while (iterator.hasNext()) 
				{
					String s = (String) iterator.next();
					if (s.startsWith("_stored_procedure_params-")) {
						isOldMode = true;
					}
				}
			}
			return isOldMode;
		}

		/**
		 * Applies only to the Job:Database:StoredProcedure keyword. ParameterInfo sub-objects are
		 * always pulled out first, in old mode too. Old mode fails under SaaS or mock, and
		 * elsewhere asks the server for the parameters; new mode encodes the collected sub-objects
		 * directly.
		 */
		public void processDBStoredProcedureObjects() throws CodeInterpretException {
			log.debug("processDBStoredProcedureObjects for {}","Job:Database:StoredProcedure");
			if ("Job:Database:StoredProcedure".equals(this.getTypeDesc().getKeyword())) {
				
				// new "stored procedure parameter" field values - list of ParameterInfo objects
				// old method "stored procedure parameters" - positional/parameter format
				List<DomainObject> spParametersInformation = getSPParametersInformation(this); // Extracting job sub object and make list of object to set to parameter against direction
				boolean isSpEncodeInOldMode = isSpParamsInOldMode(); //In case of old encode of stored procedure parameter, call one more request to get parameter from CM
				
				log.debug("Job Stored Procedure parameters use old encoder: {}", isSpEncodeInOldMode);
				// Check in old format then only call CM for parameters
				if(isSpEncodeInOldMode) {
					if(RunEnvironment.isSaaSOrMock()) {
						log.debug("SaaS or Mock environment - skipping CM request for stored procedure parameters.");
						// In SaaS, old encoded parameters can't be retrieved from CM
						throw new CodeInterpretException("Stored Procedure parameters cannot be retrieved in the SaaS environment. Convert the Database Stored Procedure job to the new format and re-deploy.", this.getJsonLocation());
					}
				
				RequestContext requestContext	= fact.getRequestCtxt();
				EmDataProvider emDataprovider = requestContext.getEmDataprovider();
				try {
					String xmlCMRequest = CmRequestResponse.generateStoreProcedureParamsReq(this);
					String controlm;
					// The target server is the parent's "controlm" property, or the job's own
					// "_server" when there is no parent.
					if (this.getParent() != null) {
						controlm = this.getParent().getProperty("controlm");
					} else {
						controlm = this.getProperty("_server");
					}
					String response = emDataprovider.cmRequest(controlm, xmlCMRequest);
					TreeMap<String, HashMap<String, String>> storedProcedureParams = CmRequestResponse.parseStoredProcedureResponse(response, this);
					// An empty parse result leaves the job's properties unchanged.
					if(storedProcedureParams.isEmpty() == false) {
						CmRequestResponse.setDomainObjectWithStoredProcedureParams(this, storedProcedureParams);
					}
	
				} catch (Exception e) {
					// Any failure in building, sending or parsing the request becomes one
					// CodeInterpretException naming the procedure, account and job.
					String errorMsg = String.format("Cannot get list of parameters for Stored Procedure '%s' of '%s' Account from CM for job '%s'", getProperty("DB-STP_NAME"), getProperty("DB-ACCOUNT"), getName());
					if (e.getMessage() != null) {
						errorMsg += " due to the error: " + e.getMessage();
					}
					log.error(errorMsg);
					throw new CodeInterpretException(errorMsg, e ,this.getJsonLocation());
				}	
				
				} else { //New encode of stored procedure parameters - consume parameters information to set job sub object 
					setDomainObjectParamsInfoWithStoredProcedureParams(this, spParametersInformation);
				}
				
			}
		}
		
		/**
		 * Slots are numbered through calcPositionString. A return definition takes slot 0, then
		 * each ParameterInfo takes the next slot; "_value" goes to PRM_VALUE for direction "in",
		 * to PRM_SETVAR for "out" or "return", and nowhere for other directions.
		 */
		private void setDomainObjectParamsInfoWithStoredProcedureParams(DomainObject domainObject, List<DomainObject> spParametersInformation) {
			log.debug("Set stored procedure to domain object");

				//order parameters based if direction is return then set it to position zero
				int positionInParametersInfo = 0;				

				// Check for return parameters in the StoredProcedure job definition
				if(StringUtils.isNotEmpty(domainObject.getProperty("_stored_procedure_return_valueType"))) {
						String returnPositionValue = CmRequestResponse.calcPositionString(positionInParametersInfo++);
						domainObject.addProperty("DB-STP_PARAMS-P"+returnPositionValue+"-PRM_DIRECTION","Return");
						domainObject.addProperty("DB-STP_PARAMS-P"+returnPositionValue+"-PRM_NAME",domainObject.getProperty("_stored_procedure_return_name"));
						domainObject.addProperty("DB-STP_PARAMS-P"+returnPositionValue+"-PRM_TYPE",domainObject.getProperty("_stored_procedure_return_valueType"));
						
						String returnValue = domainObject.getProperty("_stored_procedure_return_value");
						if(returnValue != null) {
							domainObject.addProperty("DB-STP_PARAMS-P"+returnPositionValue+"-PRM_SETVAR", returnValue);
						}
					}
				
				for (DomainObject domainObjectParameters : spParametersInformation) {
			
					String parameterDirectionValue;
					 //Assigning to the same position if key is matching and parameters rest of the key-values
					if (StringUtils.isNotEmpty(domainObject.getProperty("_stored_procedure_return_valueType"))) { 
						// Direction indexes are 0-based per parameter, but a return slot shifts
						// every parameter one slot up. With a return, the first parameter takes
						// slot 1 and reads "_direction0".
						parameterDirectionValue = mapParametersDirectionValue.get(PARAMETER_DIRECTION + (positionInParametersInfo-1));
					} else {
						parameterDirectionValue = mapParametersDirectionValue.get(PARAMETER_DIRECTION + positionInParametersInfo);
					}
					String paramCount = CmRequestResponse.calcPositionString(positionInParametersInfo++);
					for (Map.Entry<String, String> entry : domainObjectParameters.getProperties().entrySet()) {
			
						String value;
						String key;
						value = entry.getValue();
						key = entry.getKey();
						checkRequiredValues(key, value); //check name, direction, type key-values should be non-empty values, if incoming null then throw exception
			
						switch (key) {
	
							case PARAMETER_VALUE: //check direction 1) in 2) out or return
								if (value != null) {
									if ("in".equals(parameterDirectionValue.toLowerCase())) {
										domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_VALUE", value); // value are taken input value
									} else if ("out".equals(parameterDirectionValue.toLowerCase()) || "return".equals(parameterDirectionValue.toLowerCase())) {
										domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_SETVAR", value); // setvar are taken as output value
									}
								}
								
								break;
							
							case PARAMETER_VALUE_OUT:
								if (value != null) {
									domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_SETVAR", value);
								}
								
								break;
							case PARAMETER_VALUE_IN:
								if (value != null) {
									domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_VALUE", value);
								}
								
								break;
							case PARAMETER_NAME:
								
								if (value != null) {
									domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_NAME", value);
								}
								
								break;
							case PARAMETER_DIRECTION:
								
								if (value != null) {
									domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_DIRECTION", value);
								}
								
								break;
							case PARAMETER_TYPE:
								
								if (value != null) {
									domainObject.addProperty("DB-STP_PARAMS-P"+paramCount+"-PRM_TYPE", value);
								}
								
								break;
			
							default:
								break;
			
						}
			
					}
				}

	
		}

		/**
		 * Throws IllegalArgumentException for a null name, direction or type value. Nothing here
		 * catches it, so it ends the parameter encoding.
		 */
		private void checkRequiredValues(String key, String value) {
			log.debug("In job Stored Procedure parameters: name, direction, type are required values");
			if ((key == PARAMETER_NAME || key == PARAMETER_DIRECTION || key == PARAMETER_TYPE) && value == null || value == "null") {
				throw new IllegalArgumentException("Cannot resolve value from endpoint key, can not be null");
			}
		}
	
		/**
		 * Collects ParameterInfo sub-objects in order, storing each direction under "_direction"
		 * plus its index in the returned list. A missing direction fails the whole job, and the
		 * collected objects are then removed from the job.
		 */
		private List<DomainObject> getSPParametersInformation(DomainObject spJobDomainObject)
				throws CodeInterpretException {
			log.debug("Getting job Stored Procedure parameters");
			List<DomainObject> lstParamsInfo = new ArrayList<>();
			int mapIndex = 0;
			DomainObjects spJobSubObjects = spJobDomainObject.getSubObjects(); // get all subobject for JOb:Database Stored procedure
			if (spJobSubObjects.isEmpty() == false) {
				for (DomainObject spJobSubObject : spJobSubObjects) {
					// Add ParameterInfo object from all sub objects
					if (spJobSubObject.getTypeDesc() != null && PARAMETER_INFO.equals(spJobSubObject.getTypeDesc().getKeyword())) {
						lstParamsInfo.add(spJobSubObject);
						// All parameters key and its direction value is added in Map - key and position in the parameters lis is also is same to get and set direction values
						if (spJobSubObject.getProperties().get(PARAMETER_DIRECTION) != null) {
							mapParametersDirectionValue.put(PARAMETER_DIRECTION + mapIndex, spJobSubObject.getProperties().get(PARAMETER_DIRECTION));
							mapIndex++;
						} else {
							log.error("Failed to encoding stored procedure parameters, Direction in Parameters from the JSON file is required");
							throw new CodeInterpretException("Failed encoding stored procedure parameters, Direction in Parameters from the JSON file is required");
						}
					}
				}
	
				// Remove the collected objects after the loop, not while iterating
				for (DomainObject StoredProcedureParamsInfo : lstParamsInfo) {
					spJobSubObjects.remove(StoredProcedureParamsInfo);
				}
	
			}
			return lstParamsInfo;
		}
}
