/*
 * Represents one folder of a job definition and turns it into a Folder.FolderData protobuf for the
 * validation service. postProcessSpecific normalises the folder's properties in a fixed order: the
 * platform from the library, arrayed-folder renaming, Control-M server and version resolution,
 * rule-based calendar tags on the smart job, site-standard business fields, job format uniqueness,
 * and then scheduling with the server's start day. In a smart folder, preProcess must run first,
 * because the smartJob it sets is used by later steps and by property routing. toProtoBuf builds
 * the message through the superclass and, unless noPBValidation is set, runs validatePB.
 * validatePB validates the folder and then each job, gathers every error into one
 * CodeInterpretException and can also store warnings in the external context.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.configuration.SystemParameter;
import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.InterpretMessage;
import com.zaldetra.controlm.services.server.lang.InterpretMessages;
import com.zaldetra.controlm.services.server.lang.ValidationHelper;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.FolderNameTransformer;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.NameTransformer;
import com.zaldetra.controlm.studio.applicationServices.validation.jobValidation.SmartFolderHierarchy;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.IJobValidationService;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;
import com.google.common.collect.Maps;
import com.google.protobuf.Message;

import io.swagger.api.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * builder, props, subObjects and consumeProperty come from ProtobufDomainObject. This class adds
 * folder-level checks and, in a smart folder, sends keyword properties to its smart job.
 */
public class FolderDomainObject extends ProtobufDomainObject {

	static final Logger log = LoggerFactory.getLogger(FolderDomainObject.class.getName());

	public static final String controlmPropName = "controlm";
	public static final String libraryPropName = "library";
	public static final String platformPropName = "platform";
	/**
	 * Value given to the platform property when the folder has a library. It also makes job
	 * lookups match on memname instead of job_name.
	 */
	public static final String zosPlatformPropName = "MVS";
	/**
	 * Server name used for local non-import runs; findStartDay skips the server lookup for it.
	 */
	public static final String LOCAL_CTM_NAME = "Local";
	public static final String WARNING_MSGS = "warningMsgs";
    /**
     * Version assumed for local registration, passed through
     * VersionHelper.extractCtmVersionForPbValidation to fill controlm_version.
     */
    public static final String CTM_LATEST_VERSION = "9.0.21.000";
    /**
     * handleControlm rejects any server version that starts with either of these prefixes, using a
     * plain startsWith test on the version string.
     */
    private static final String UNSUPPORTED_VERSION_6_PREFIX = "6";
    private static final String UNSUPPORTED_VERSION_7_PREFIX = "7";
    /**
     * Key in the external context whose Boolean value turns on collecting warnings under
     * WARNING_MSGS.
     */
    public static final String WARNING_ENABLED = "warningEnabled";

    public static final String PARAMETER_INFO = "ParameterInfo";
    public static final String PARAMETER_NAME = "_name";
    public static final String PARAMETER_TYPE = "_type";
    public static final String PARAMETER_DIRECTION = "_direction";
    public static final String PARAMETER_VALUE_IN = "_valueIn";
    public static final String PARAMETER_VALUE = "_value";
    public static final String PARAMETER_VALUE_OUT = "_valueOut";

	private final EmDataProvider emDataProvider;
	private final IJobValidationService validator;
	private JobDomainObject smartJob = null;
	private final Map<String,String> mapParametersDirectionValue = new HashMap<>();

	/**
	 * Fixed at construction. When true, preProcess looks up a sub-object of exact type
	 * FolderJobBase:Smart and stores it in smartJob.
	 */
	private final boolean smart;
	/**
	 * When true, toProtoBuf returns the built message without running validatePB; it is set
	 * through setNoPBValidation.
	 */
	private boolean noPBValidation = false;
    /**
     * Matches names such as Folders, Folders1 or Folders42. handleArrayedFolder accepts a Name
     * field only when the folder's own name fully matches this pattern.
     */
    static final Pattern arrayedFoldersNamePattern = Pattern.compile("Folders\\d*");
    /**
     * Set by handleArrayedFolder when a Name field renamed this folder; it is checked against
     * ForceArrayFormat.
     */
    private boolean arrayedFolder = false;

	public boolean isArrayedFolder() {
		return arrayedFolder;
	}

	public FolderDomainObject(String name, TypeDescriptor typeDesc, EmDataProvider emDataProvider,
			IJobValidationService validator, boolean smart) {
		super(name, typeDesc);
		this.smart = smart;
		this.emDataProvider = emDataProvider;
		this.validator = validator;
	}

	public JobDomainObject getSmartJob() {
		return smartJob;
	}
	
	/**
	 * Detects the import endpoint by a substring match on the request path; a null request counts
	 * as not an import. Several steps below relax or skip checks when this returns true.
	 */
	public boolean isImportApi() {
		if (emDataProvider.getApiRequest()==null) {
			return false;
		}
		return emDataProvider.getApiRequest().contains("deploy/workspace/import");
	}

	@Override
	public void preProcess() throws CodeInterpretException {
		if (smart) {
			// The first sub-object of exact type FolderJobBase:Smart becomes smartJob. Later steps
			// dereference it whenever smart is true.
			smartJob = (JobDomainObject) subObjects.getObjectsOfExactType("FolderJobBase:Smart").getFirst();
		}
	}

	private Iterator<JobDomainObject> getJobsIter() {
		return getSubObjects().getJobs().iterator();
	}

	/**
	 * Errors from every stage build up in msgs and are thrown together at the end as one
	 * CodeInterpretException. An unexpected exception is turned into an internal-error message
	 * rather than escaping. warningMsgs is shared by folder and job warnings and is stored under
	 * WARNING_MSGS each time warnings are added.
	 */
	protected void validatePB(Folder.FolderData folderData, Map<String, Object> externalContext) throws CodeInterpretException {

		log.trace("validation of folder {} begins", getName());

		InterpretMessages msgs = new InterpretMessages();
		InterpretMessages warningMsgs = new InterpretMessages();

		try {
			// Defaults used when WCM cannot be queried: WCM counts as off and the enforcement
			// string stays true. A failing hasWCMActivated call is only logged.
			boolean hasWCMActivated = false;
			String defaultWCMEnforceSiteStandards = "true";
			try {
				hasWCMActivated = emDataProvider.hasWCMActivated();
				log.info("WCM is{} activated", hasWCMActivated ? "" : " not");
			} catch(Exception e) {
				log.error(e.getMessage());
			}

			// Strictness and site-standard enforcement are checked only with WCM active and
			// outside the import API. A missing site standard becomes an error only when both
			// system parameters equal their default values.
			if (hasWCMActivated && !isImportApi()) {
				SystemParameter systemParameterDefaultNewFolderStrictness = SystemParameter.DefaultNewFolderStrictness;
				SystemParameter systemParameterWCMEnforceSiteStandard = SystemParameter.WCMEnforceSiteStandard;
				String defaultNewFolderStrictness = emDataProvider.getSystemParam(systemParameterDefaultNewFolderStrictness);
				defaultWCMEnforceSiteStandards = emDataProvider.getSystemParam(systemParameterWCMEnforceSiteStandard);
				boolean isStrictMode = systemParameterDefaultNewFolderStrictness.getDefaultValue().equals(defaultNewFolderStrictness);
				boolean isEnforceSiteStandard = systemParameterWCMEnforceSiteStandard.getDefaultValue().equals(defaultWCMEnforceSiteStandards);

				log.info("New Folder Default Strictness Level is {}",
						isStrictMode ? "Strict" : "Non-Strict");

				if (isStrictMode) {
					log.debug("System parameter DefaultNewFolderStrictness is active");

					if (isEnforceSiteStandard && !folderData.hasSiteStandardId()) {
						log.error("System parameter WCMEnforceSiteStandard is active. Expecting SiteStandard definition in folder");
						msgs.handleException(new Exception("No site standard set to folder " + folderData.getName()));
					}
					else {
						log.debug("System parameter WCMEnforceSiteStandard is disabled. Not enforcing definition of a SiteStandard in folder");
					}
				}
			}

			// validate smart job
			log.debug("validatePB->validate smart job - start");
			// With a smart job, an author rejection throws at once. The outer catch takes that
			// throw and appends an internal-error message next to the author message, so the final
			// exception carries both.
			if (smartJob != null
					&& !validateAuthor(folderData.getSmartJob().getJobName(), msgs, folderData.getSmartJob().getAuthor())) {
				throw new CodeInterpretException(msgs);
			}
			log.debug("validatePB->validate smart job - end");


			// Flags for the folder validator. The whole map goes to the folder validator, while
			// each job gets a reduced copy built by prepareJobExternalContext.
			if (externalContext != null) {
				externalContext.put("InSaasMode", isSaaSModeForValidationContext());
				externalContext.put("InValidationService", true);
				// Folder type 2 is reported to the validator as a smart folder.
				externalContext.put("smartfolder", (folderData.getType() == 2));
				externalContext.put("SmartFolderHierarchy"
						, new SmartFolderHierarchy(folderData));
				externalContext.put("wcm-enabled", hasWCMActivated);
				externalContext.put("WCMEnforceSiteStandard", defaultWCMEnforceSiteStandards);
				// isHelixCtm may throw ApiException here, which reaches the outer catch as an
				// internal error. The per-job call below falls back to false instead.
				externalContext.put("IsHelixCTM", emDataProvider.isHelixCtm(folderData.getControlm()));
			}

			// validate folder
			log.debug("validatePB->validate folder - start");
			IValidationResult validationResult = validator.validateFolder(folderData, externalContext);
			log.debug("validatePB->validate folder - end");

			// Folder warnings are recorded only when WARNING_ENABLED is true in the context and
			// the folder result has warnings. A null jobPB attaches them to this folder.
			if (displayWarnings(externalContext, validationResult, false)) {
				addWarningsToExternalContext(externalContext, warningMsgs, null, validationResult);
			}

            // only validate jobs if folder is valid
			if (validationResult.isValid()) {
				log.trace("Folder {} is valid. Now validate the jobs", getName());

				// create a list of job pb's from the folder object
				List<Jobdata.JobData> jobPBs = new LinkedList<>(folderData.getJobList());
				if (smartJob != null) {
					log.trace("Adding smart job of Folder {}.", getName());
					jobPBs.add(folderData.getSmartJob());
				}

				// iterate on the list and validate
				log.info("validatePB->validate all jobs in folder (#jobs {}): - start", jobPBs.size());
				try {
					// Jobs are validated one after another, and msgs is changed only inside
					// synchronized blocks. An exception from validateJob is recorded and rethrown
					// as a RuntimeException. That ends the forEach, so later jobs are not
					// validated, and the catch below records the wrapping exception as well.
					jobPBs.stream().forEach(jobPB -> {
						// A job without a job name uses its memname as the name for logs and for
						// the domain-object lookup.
						String jobName = StringUtils.isNotEmpty(jobPB.getJobName()) ? jobPB.getJobName() : jobPB.getMemname();
						log.trace("Validate job {}", jobName);

						synchronized (msgs) {
                            // The result is ignored here; a rejected author only adds a message,
                            // and validation of the job goes on.
                            validateAuthor(jobName, msgs, jobPB.getAuthor());
                        }

						IValidationResult jobValidationResult = null;
						// A fresh context is built for each job. It is null when the folder had no
						// external context, and then the job validator receives null.
						Map<String, Object> jobExternalContext = prepareJobExternalContext(externalContext);
						if (jobExternalContext != null) {
							jobExternalContext.put("InSaasMode", isSaaSModeForValidationContext());
							try {
								// On ApiException the flag falls back to false, so a failing
								// lookup does not stop job validation.
								jobExternalContext.put("IsHelixCTM", emDataProvider.isHelixCtm(folderData.getControlm()));
							} catch (ApiException e) {
								jobExternalContext.put("IsHelixCTM", false);
							}
						}
						try {
							jobValidationResult = validator.validateJob(jobPB, folderData, jobExternalContext);
						} catch (Exception e1) {
							synchronized (msgs) {
								msgs.handleException(e1);
							}
							throw new RuntimeException(e1);
						}

                        if (jobValidationResult != null
                                && !jobValidationResult.isValid()) {
                            log.debug("Job {} is invalid", jobName);
							// Maps the job back to its domain object through the parent path, so
							// that messages carry its location. The result is null when no
							// sub-object matches.
							DomainObject doRef = getJobOrSubFolderDOByNameAndPath(jobName, jobPB.getParentTable());
							synchronized(msgs) {
                                ValidationHelper.fromValidationToInterpretation(doRef, jobValidationResult, msgs);
                            }
                        }

                        // Job warnings are recorded when warnings are enabled and either the
                        // folder result or this job's result has warnings.
                        if (displayWarnings(externalContext, validationResult, jobValidationResult.hasWarning())) {
							log.debug("Job has warnings");
                            addWarningsToExternalContext(externalContext, warningMsgs, jobPB, jobValidationResult);
                        }
                    });
				}
				catch (Exception e) {
					synchronized(msgs) {
						msgs.handleException(e);
					}
				}

				log.info("validatePB->validate all jobs in folder - end");

			} else {
				log.debug("Folder {} is invalid", getName());
				// An invalid folder skips job validation entirely, and its errors are attributed
				// to this folder object.
				ValidationHelper.fromValidationToInterpretation(this, validationResult,
						msgs);
			}
		}
		catch(Exception e) {
			// Catches anything not handled above, logs the full protobuf and adds a message, so
			// the check after this block still fails validation.
			String msg = "An internal error occurred while validating the folder " + getName();
			log.error(msg, e);
			log.error("PB: {}", folderData.toString());
			InterpretMessage imsg = new InterpretMessage(msg);
			msgs.add(imsg);
		}

		// should processing end with an error ?
		if (!msgs.isEmpty()) {
			throw new CodeInterpretException(msgs);
		}

		log.debug("Folder {} is valid", getName());
	}

    /**
     * True only when the context is non-null, its WARNING_ENABLED entry is non-null and true, and
     * either warning flag is set. The entry must be a Boolean, or the cast throws.
     */
    private Boolean displayWarnings(Map<String, Object> externalContext, IValidationResult validationResult, boolean jobValidationResult) {
		if (externalContext != null) {
			return externalContext.get(WARNING_ENABLED) != null
					&& (validationResult.hasWarning() || jobValidationResult)
					&& (Boolean) externalContext.get(WARNING_ENABLED);
		}
		return false;
	}

	/**
	 * Converts a validation result into messages in warningMsgs. They are attached to the job's
	 * domain object when jobPB is given and to this folder otherwise, and the shared list is then
	 * stored in the context. Because the same list is reused, the context ends up holding all
	 * folder and job warnings gathered so far.
	 */
	private void addWarningsToExternalContext(Map<String, Object> externalContext, InterpretMessages warningMsgs, Jobdata.JobData jobPB,
                                              IValidationResult ValidationResult){
		if (externalContext != null) {
			if (jobPB != null) {
            	log.debug("ValidationResult for job {}.", ValidationResult);
				// On MVS folders, jobs are matched by memname; on other platforms they are matched
				// by job name.
				String jobName = zosPlatformPropName.equals(getProperty(platformPropName)) ? jobPB.getMemname() : jobPB.getJobName();
				DomainObject doRef = getJobOrSubFolderDOByNameAndPath(jobName, jobPB.getParentTable());
				ValidationHelper.fromValidationToInterpretation(doRef, ValidationResult, warningMsgs);
            } else {
				log.debug("ValidationResult.", ValidationResult);
				ValidationHelper.fromValidationToInterpretation(this, ValidationResult, warningMsgs);
			}
			externalContext.put(WARNING_MSGS, warningMsgs);
		}
    }

	private Boolean isSaaSModeForValidationContext() {
		// Every delivery mode other than onPrem counts as SaaS.
		return RunEnvironment.deliveryMode != DeliveryMode.onPrem;
	}

	/**
	 * Returns false and adds a message when the author is rejected, and permissive mode accepts
	 * anything. Otherwise, a missing session user is rejected and an author equal to the session
	 * user passes. The literal author ctmdk is replaced by the session user through
	 * consumeProperty on this folder, even when the name checked is a job's. Any other author
	 * passes only if RunEnvironment.allowDeployIfAuthorIsNotCurrentUser is set, and author must be
	 * non-null because equals is called on it.
	 */
	private boolean validateAuthor(String objectName, InterpretMessages msgs, String author) {

        if (!emDataProvider.isAuthorSecurityPermissive()) {
            String currentLoggedInUser = emDataProvider.getSessionUserName();
            if (currentLoggedInUser == null) {
                log.debug("Error getting current logged in user.");
				msgs.handleException(new Exception("Cannot validate CreateBy field. user token is invalid."));
				return false;
            }
			log.debug("Checking author value matches current logged in user ({}).", currentLoggedInUser);
            if (!author.equals(currentLoggedInUser)) {
                if ("ctmdk".equals(author)) {
					log.trace("author is not set or set to default user. Setting to current logged in user");
					try {
						consumeProperty("author", currentLoggedInUser, true);
                    } catch (CodeInterpretException e) {
						msgs.handleException(new Exception("Failed to set createdby field to current user."));
						return false;
                    }
                } else if (!RunEnvironment.allowDeployIfAuthorIsNotCurrentUser) {
					log.debug("author does not match the current logged in user.");
					msgs.handleException(new Exception("CreatedBy field of " + objectName + " should match the logged in user."));
					return false;
                } else {
					log.info("Author is different from the current logged-in user. The allowDeployIfAuthorIsNotCurrentUser=true");
                }
			}
        } else {
			log.debug("Premissive mode. Any author value is acceptable");
		}

		return true;
	}

	/**
	 * Walks the parent path from this folder, one segment at a time. Segment 0 stands for the
	 * folder itself and is skipped, each later segment names a sub-folder or job among the current
	 * object's sub-objects, and the job name is searched after the last segment. Example: job J1
	 * with path F/SF1 splits into [F, SF1], so the walk looks up SF1 under the folder and then J1
	 * under SF1. The method returns null as soon as a step finds no match.
	 */
	private DomainObject getJobOrSubFolderDOByNameAndPath(String jobName, String parentPath) {
		// Find DomainObject that contains the validation error
		if (jobName.equals(parentPath)) {
			return this;
		}

		String[] pathToObject = parentPath.split("/");
		DomainObject currObj = this;
		String currJobName = null;
		for (int pathIdx = 1; pathIdx <= pathToObject.length; pathIdx++) {
			String searchObjName;
			if (pathToObject.length == pathIdx)
				searchObjName = jobName;
			else
				searchObjName = pathToObject[pathIdx];

			// Look for search object
			for (DomainObject obj : currObj.getSubObjects()) {
				JobDomainObject job = DomainObjects.toJobIfPossible(obj, false);
				if (job != null) {
					// Job names come from memname on MVS folders and from job_name otherwise,
					// falling back to the domain object name when the property is absent.
					currJobName = zosPlatformPropName.equals(getProperty(platformPropName)) ? obj.getProperty("memname") : obj.getProperty("job_name");
					if (currJobName == null) {
						currJobName = obj.getName();
					}

					if (currJobName.equals(searchObjName)) {
						currObj = job;
						break;
					}
				} else {
					SubFolderDomainObject sf = DomainObjects.toSubFolderIfPossible(obj);
					if (sf != null) {
						String subFolderName = sf.getProperty("job_name");
						if (subFolderName == null) {
							subFolderName = sf.getName();
						}
						if (subFolderName.equals(searchObjName)) {
							currObj = sf;
							currJobName = sf.getProperty("job_name");
							if (currJobName == null) {
								currJobName = sf.getName();
							}
							break;
						}
					}
				}
			}

			// currJobName holds the last name compared, so a mismatch here means that no
			// sub-object matched this segment.
			if (currJobName == null || !currJobName.equals(searchObjName)) {
				log.debug("Failed to find {} in path {}.", jobName, parentPath);
				return null;
			}
		}

		return currObj;
	}

	/**
	 * Builds a reduced context for job validation. Only DataServices, wcm-enabled and
	 * SiteStandardEngineInfoToApply are copied from the folder context, plus two flags read from
	 * the EM provider. A failing OPC lookup defaults to false.
	 */
	private Map<String, Object> prepareJobExternalContext(Map<String, Object> externalContext) {

		// if there is no external context there is no job external context as well
		if (externalContext == null) {
			return null;
		}

		Map<String, Object> jobExternalContext = Maps.newHashMap();

		// put DataServices in the job external context
		jobExternalContext.put("DataServices",
				externalContext.get("DataServices"));

		jobExternalContext.put("wcm-enabled",
				externalContext.get("wcm-enabled"));

		jobExternalContext.put("SiteStandardEngineInfoToApply",
				externalContext.get("SiteStandardEngineInfoToApply"));

		jobExternalContext.put("AllowEmptyHostName",
				emDataProvider.isAllowEmptyHostName());

		try {
			jobExternalContext.put("IsOpcEnabled", emDataProvider.isOpcEnabled());
		} catch (Exception e) {
			jobExternalContext.put("IsOpcEnabled", false);
		}

		return jobExternalContext;
	}
	
	/**
	 * Single-job entry point: the context is first passed through prepareContext with the data
	 * services and then handed to the job validator.
	 */
	public IValidationResult validateJob(IValidationDataServices validationDataServices, Folder.FolderData fd, Jobdata.JobData jobPB, Map<String, Object> externalContext) throws Exception {    	
    	externalContext = prepareContext(externalContext, validationDataServices);
		return validator.validateJob(jobPB, fd, externalContext);
    }
	
	@Override
    public Message toProtoBuf(IValidationDataServices validationDataServices, Map<String, Object> externalContext) throws CodeInterpretException {
		log.info("toProtoBuf - start");
    	// The superclass builds the FolderData. Validation then runs on the finished message, so
    	// validation errors are raised only after the whole folder has been translated.
    	Folder.FolderData fd = (Folder.FolderData) super.toProtoBuf(validationDataServices, externalContext);
		log.info("toProtoBuf - end");

    	if (!noPBValidation) {
			log.info("toProtoBuf - validate - start");
        	validatePB(fd, externalContext);
			log.info("toProtoBuf - validate - end");
    	}

    	return fd;
    }

	@Override
	protected boolean specialPBTranslation(String name, String value) throws CodeInterpretException {
		return false;
	}

    /**
     * A non-empty _displayNameInArray means the folder came from an array and carries a Name
     * field. Example: folder Folders1 with Name a\:b is renamed to a:b, with escaped colons
     * unescaped, and _displayNameInArray is replaced by its encoded form. In a smart folder the
     * smart job gets the raw Name as memname when a library is set, with job_name cleared, and as
     * job_name otherwise.
     */
    private void handleArrayedFolder() throws CodeInterpretException {
		String folderNameInArray = getProperty("_displayNameInArray");
        if (StringUtils.isNotEmpty(folderNameInArray)) {
			Matcher matcher = arrayedFoldersNamePattern.matcher(getName());
			if (!matcher.matches()) {
				log.error("Illegal use of folder name {}", folderNameInArray);
				throw new CodeInterpretException(
						new InterpretMessage(getJsonLocation(), String.format("The %s folder appears in a Name field. The Name field can only be used in an array of folders", getName())));
			} else {
                log.debug("Found arrayed folder {}", folderNameInArray);
            }

			arrayedFolder = true;
			NameTransformer nameTransformer = new FolderNameTransformer();
            // Change the folder's name to the Name field value
            consumeProperty("name", folderNameInArray.replace("\\:", ":"), true);
			// Set the value of _displayNameInArray to encode(<Name field value>)
			props.put("_displayNameInArray", nameTransformer.encode(folderNameInArray));

			// smartJob is dereferenced here, so preProcess must already have run for a smart
			// folder.
			if (smart) {
				String library = getProperty(libraryPropName);
				String pbJobName = "job_name";
				if (StringUtils.isNotEmpty(library)) {
					pbJobName = "memname";
				}

				smartJob.consumeProperty(pbJobName, folderNameInArray, true);
				if ("memname".equals(pbJobName)) {
					smartJob.consumeProperty("job_name", "", true);
				}
			}
        }

        // With ForceArrayFormat on, any folder that was not renamed from an array is rejected.
        if (RunEnvironment.forceArrayFormat && !arrayedFolder) {
            log.error("Force array found Illegal folder {}", getName());
			throw new CodeInterpretException(
					new InterpretMessage(getJsonLocation(), String.format("The folder %s must be in array format, because the ForceArrayFormat system parameter is turned on", getName())));
        }
	}

	/**
	 * Order matters. checkZosPlatform sets platform before handleControlm compares it during
	 * import server selection, and handleControlm sets controlm or usedctm, which findStartDay
	 * reads. Calendar tags are moved onto the smart job before the smart job's own postProcess
	 * runs.
	 */
	@Override
	public void postProcessSpecific() throws CodeInterpretException {

		// platform property - to mvs for zos
		checkZosPlatform();

		handleArrayedFolder();
        checkNameTypeSeparator();

        // controlm property
		handleControlm();

		processCalendarsSubObjects();

		processSiteStandard();

		validateUniquenessOfJobFormat();

		// scheduling
		int startDay = findStartDay();
		// All jobs get the same start day. The smart job is scheduled and then post-processed
		// after the regular jobs.
		Iterator<JobDomainObject> iter = getJobsIter();
		while (iter.hasNext()) {
			iter.next().handleScheduling(startDay);
		}
		if (smart) {
			smartJob.handleScheduling(startDay);

			smartJob.postProcess();
		}
	}
	
	/**
	 * Only jobs of exact type Job:Database:StoredProcedure are passed on; other jobs are left
	 * untouched.
	 */
	public void processDBStoredProcedureObjects() throws CodeInterpretException {	
		log.debug("processDBStoredProcedureObjects in Folder for {}", "Job:Database:StoredProcedure");
		for (JobDomainObject dobj : this.getSubObjects().getJobs()) {
			if (dobj.getType().equals("Job:Database:StoredProcedure")) {
				//get each StoredProcedure obj under each job and process
				dobj.processDBStoredProcedureObjects();  
			}
		}
	}

	/**
	 * Skipped for the import API. Business fields without a site_standard_id fail at once. With an
	 * id, the site standard and its business-field map are fetched, where a true value marks a
	 * required field. Example: standard fields {A:true, B:false} with folder fields [B, C] report
	 * A as required and C as not existing, both in one exception.
	 */
	private void processSiteStandard() throws CodeInterpretException {

		if (isImportApi()) {
			return;
		}

		InterpretMessages msgs = new InterpretMessages();
		String siteStandardId = getProperty("site_standard_id");
        List<String> businessFieldsFromDomainObject = findBusinessFieldsFromDomainObject();
		if (siteStandardId == null && !businessFieldsFromDomainObject.isEmpty()) {
            throw new CodeInterpretException("Business fields cannot be used without specifying the site standard name", null, getJsonLocation());
        }

		Map<String, Boolean> businessFieldOfSiteStandard;

		SiteStandard siteStandard = null;

        if (siteStandardId != null) {

			try {
				siteStandard = emDataProvider.getSiteStandardByID(siteStandardId);
				if (siteStandard == null) {
					throw new CodeInterpretException("siteStandard " + siteStandard + " not exist");
				}
				businessFieldOfSiteStandard = emDataProvider.getBusinessFieldsBySiteStandardName(siteStandard.getName());
			} catch (Exception e) {
				if (isImportApi()) {
					return;
				}
				throw new CodeInterpretException("Internal error. Cannot retrieve site standard "
						+ (siteStandard != null ? siteStandard.getName() : siteStandardId));
			}

			List<String> requiredBFNotExist = new ArrayList<>();
            // Required-field matching trims the folder's field names, while the unknown-field
            // check below uses them untrimmed.
            for (Map.Entry<String, Boolean> siteStandardBusinessField : businessFieldOfSiteStandard.entrySet()) {
                if (siteStandardBusinessField.getValue()
                        && businessFieldsFromDomainObject.stream().noneMatch(
                                str -> str.trim().equals(siteStandardBusinessField.getKey()))) {
                    requiredBFNotExist.add(siteStandardBusinessField.getKey());
                }
            }

			// required business fields that are missing
            if (requiredBFNotExist.size() == 1) {
				InterpretMessage imsg = new InterpretMessage(getJsonLocation(),
						"Business field " + requiredBFNotExist + " is required for site standard " + siteStandard.getName());
				msgs.add(imsg);
			} else if (requiredBFNotExist.size() > 1) {
				InterpretMessage imsg = new InterpretMessage(getJsonLocation(),
						"Business fields " + requiredBFNotExist + " are required for site standard " + siteStandard.getName());
				msgs.add(imsg);
			}

			List<String> notValidBF = new ArrayList<>();

			if (!businessFieldsFromDomainObject.isEmpty()) {
				for (String s: businessFieldsFromDomainObject) {
					if (businessFieldOfSiteStandard.get(s) == null) {
						notValidBF.add(s);
					}
				}
			}

			// business fields that do not exist in the site standard
			if (notValidBF.size() == 1) {
				InterpretMessage imsg = new InterpretMessage(getJsonLocation(),
						"Business field " + notValidBF + " does not exist for site standard " + siteStandard.getName());
				msgs.add(imsg);
			} else if (notValidBF.size() > 1) {
				InterpretMessage imsg = new InterpretMessage(getJsonLocation(),
						"Business fields " + notValidBF + " do not exist for site standard " + siteStandard.getName());
				msgs.add(imsg);
			}
			if (!msgs.isEmpty()) {
				throw new CodeInterpretException(msgs);
            }
        }
    }

    /**
     * Collects the name property of BusinessField objects found one level inside each
     * FolderClientData sub-object.
     */
    private List<String> findBusinessFieldsFromDomainObject() {
        List<String> businessFields = new ArrayList<>();
        for (DomainObject subObject : this.subObjects) {
            if ("FolderClientData".equals(subObject.getTypeDesc().getKeyword())) {
                for (DomainObject dobj : subObject.getSubObjects()) {
                    if ("BusinessField".equals(dobj.getTypeDesc().getKeyword())) {
                        String businessField = dobj.getProperty("name");
                        log.trace("find business field: " + dobj.getName() + " " + businessField);
                        businessFields.add(businessField);
                    }

                }
            }
        }

        return businessFields;
    }

    /**
     * Runs only for smart folders. Each Tag:Global tag on the smart job names a rule-based
     * calendar, with an optional ! prefix. When a folder-level Calendar:RuleBased object has that
     * name, its first sub-object tag is renamed to the tag name and replaces the global tag on the
     * smart job. Example: tag !Hol matches calendar hol, because the ! form compares ignoring case
     * while the plain form must match exactly.
     */
    private void processCalendarsSubObjects() throws CodeInterpretException {
		if (smartJob == null) {
			return;
		}

		Set<String> tagNames = new HashSet<>();
		// Replacements are collected first and applied after the loop, so the smart job's
		// sub-object list is not changed while it is being iterated.
		List<TagDomainObject> tagsToRemove = new ArrayList<>();
		List<TagDomainObject> tagsToAdd = new ArrayList<>();
		for (DomainObject jobDobj : smartJob.getSubObjects()) {
			if ("Tag:Global".equals(jobDobj.getType())) {
				TagDomainObject globalRBCTag = (TagDomainObject) jobDobj;
				String name = globalRBCTag.getProperty(globalRBCTag.getTypeDesc().getNamePb());
				tagNames.add(name);
				for (DomainObject dobj : subObjects) {
					if (dobj.getType().startsWith("Calendar:RuleBased") &&
							(name.equals(dobj.getName()) ||
									(name.startsWith("!") && name.substring(1).equalsIgnoreCase(dobj.getName())))) {
						log.trace("Found a matching local RBC calendar");
						TagDomainObject internalTag = (TagDomainObject) dobj.getSubObjects().get(0);
						internalTag.setName(name);
						tagsToRemove.add(globalRBCTag);
						tagsToAdd.add(internalTag); //add the internal tag to the job
						break;
					}
				}
			}
		}
		cleanupSmartJobTags(tagsToRemove, tagsToAdd);

		// Receives every global tag name, including names with no matching folder calendar.
		checkAllLocalRBCsDefined(tagNames);
		checkSubFoldersHierarchy();
	}

	/**
	 * Counts non-smart jobs and the arrayed ones among them. A mix such as 3 jobs with 2 arrayed
	 * is rejected, while 0 of 3 or 3 of 3 passes.
	 */
	private void validateUniquenessOfJobFormat() throws CodeInterpretException {
		int jobsNumber = 0;
		int arrayedJobsNamer = 0;
		for (DomainObject domainObject : getSubObjects()) {
			if (domainObject instanceof JobDomainObject jobDomainObject && jobDomainObject != smartJob) {
				jobsNumber++;
                if (jobDomainObject.isArrayedJob()) {
					arrayedJobsNamer++;
                }
            }
		}

		if (arrayedJobsNamer > 0 && jobsNumber > arrayedJobsNamer) {
			throw new CodeInterpretException(
					new InterpretMessage(getJsonLocation(), String.format("Folder %s cannot contain both an array of jobs and a single, named job.", getName())));
		}
	}

	private void checkSubFoldersHierarchy() throws CodeInterpretException {
		for (DomainObject dobj : this.subObjects) {
			if (dobj instanceof SubFolderDomainObject) {
				((SubFolderDomainObject) dobj).checkSubFolderHierarchy();
			}
		}		
	}

	/**
	 * Every folder calendar must be named by a global tag, either plainly or with a ! prefix.
	 * Otherwise the exception names the first calendar found without one.
	 */
	private void checkAllLocalRBCsDefined(Set<String> tagNames) throws CodeInterpretException {
		//Check that all the calendars defined in the folder correspond to the global rule based calendars in the smart job's global tags section
		for (DomainObject dobj : this.subObjects) {
			if (dobj.getType().startsWith("Calendar:RuleBased")){
				if (!tagNames.contains(dobj.getName()) &&
						!tagNames.contains("!" + dobj.getName())) {
					throw new CodeInterpretException("Calendar " + dobj.getName() +
							" was defined but is not listed in the Included or Excluded Arrays.");
				}
			}
		}
	}

	/**
	 * Union of the folder's calendar names and the smart job's global tag names. It requires a
	 * smart job, since getSmartJob is dereferenced.
	 */
	private Set<String> populateCalNamesInFolder() {
		Set<String> tagNames = new HashSet<>();

		for (DomainObject dobj : this.subObjects) {
			if (dobj.getType().startsWith("Calendar:RuleBased")){
				log.debug("found rule based calendar " + dobj.getName());
				tagNames.add(dobj.getName());
			}
		}

		for (DomainObject dobj : this.getSmartJob().getSubObjects()) {
			if ("Tag:Global".equals(dobj.getType())) {
				TagDomainObject globalRBCTag = (TagDomainObject) dobj;
				String name = globalRBCTag.getProperty(globalRBCTag.getTypeDesc().getNamePb());
				tagNames.add(name);
				log.debug("found global rule based calendar " + name);
			}
		}
		return tagNames;
	}

	/**
	 * Checks that every name in tagNames exists in this folder's calendar set, and a set holding
	 * only * passes. As a side effect, tagNames is reduced to the names not found. Example: {A, B}
	 * against {A} loses A and returns false with {B} left. An input larger than the folder set is
	 * rejected before the comparison but is still reduced.
	 */
	public boolean isAllRBCNamesDefined(Set<String> tagNames) {

		Set<String> tagNamesInCurrentFolder = populateCalNamesInFolder();

		if ((tagNames.size() == 1)  && (tagNames.contains("*"))) {
			log.debug("Found single USE PARENT definition");
			return true;
		}
		// check if list of tags in sub-folder is not larger than list in parent folder
		if (tagNames.size() > tagNamesInCurrentFolder.size()) {
			log.debug("parent folder has less calendars than the sub folder");
			tagNames.removeAll(tagNamesInCurrentFolder);
			return false;
		}
		tagNames.removeAll(tagNamesInCurrentFolder);
		log.debug("not matching tags " + tagNames.size());

		return (tagNames.isEmpty());
	}

	private void cleanupSmartJobTags(List<TagDomainObject> tagsToRemove, List<TagDomainObject> tagsToadd) {
		for (TagDomainObject tag : tagsToRemove){
			smartJob.getSubObjects().remove(tag);
		}

		for (TagDomainObject tag : tagsToadd){
			smartJob.getSubObjects().add(tag);
		}
	}
	
	/**
	 * For the import API the server name comes from usedctm, which is removed after reading;
	 * otherwise it comes from controlm. The start day stays 2 for the Local server. Any lookup
	 * failure, including a null name, becomes a CodeInterpretException.
	 */
	private int findStartDay() throws CodeInterpretException {
		String ctmName = null;
		
		if (isImportApi()) {
			log.debug("Import API -> use ctmName stored in property 'usedctm'");
			ctmName = getProperty("usedctm");
			log.debug("Remove property 'usedctm'");
			props.remove("usedctm");
			log.debug("The ctmName used from 'usedctm' is: {}", ctmName);
		} else {
			ctmName = getProperty(controlmPropName);
		}
		
		int startDay = 2;

		try {
			if (!ctmName.equals(LOCAL_CTM_NAME)) {
				startDay = emDataProvider.getCtmsStartDay(ctmName);
			}
		} catch (Exception e) {
			String msg = "failed to get start day of the week for controlMServer " + ctmName;
			log.error(msg, e);
			throw new CodeInterpretException(msg, e, null);
		}
		
		return startDay;
	}

	/**
	 * Set the platform property of folders when needed
	 * 
	 * @throws CodeInterpretException
	 */
	private void checkZosPlatform() throws CodeInterpretException {
		// if library property - folder is for platform zos
		String library = getProperty(libraryPropName);
		// Any non-empty library makes the platform MVS.
		if (StringUtils.isNotEmpty(library)) {
			consumeProperty(platformPropName, zosPlatformPropName, true);
		}
	}
	
	/**
	 * Stops at the first z/OS server found. It fails when some sub-object is of type Job:zOS and
	 * no listed server is z/OS. A query error on any server aborts at once.
	 */
	private void checkForZosJobAndValidCtm(List<String> ctms) throws CodeInterpretException {
		boolean isZOSCtm = false;
		for (String ctm : ctms) {
			try {
				isZOSCtm = emDataProvider.isZOSCtm(ctm);
				if (isZOSCtm)
					break;
			} catch (Exception e) {
				String msg = "Failure occurred while trying to verify if ctmServer: "
						+ ctm + " is z/OS:" + e.getMessage();
				log.error(msg, e);
				throw new CodeInterpretException(msg);
			}
		}
		boolean isZOSJob = false;
		for (DomainObject obj : getSubObjects()){
			if (obj.getTypeDesc().isTypeOf("Job:zOS")) {
				isZOSJob = true;
				break;
			}
		}
		
		if (isZOSJob && !isZOSCtm) {
			String msg = "There are no suitable servers in the current environment for the z/OS jobs defined in the following Folder: " + getName();
			log.error(msg);
			throw new CodeInterpretException(msg, null, getJsonLocation());			
		}
	}

	/**
	 * if controlm property is not set
	 * 		we query the em to get environment name and use it as value to set in the folder
	 * verify controlm field is valid and a server with that name exist in the em
	 */
	private void handleControlm() throws CodeInterpretException {

		// local run
		if (RunEnvironment.isLocal()) {
			// Local import runs record CTM as both usedctm and controlm and keep any supplied name
			// as _originalCtmName; errors here are only logged.
			if (isImportApi()) {
				try {
					props.put("usedctm", "CTM");
					if (StringUtils.isNotEmpty(getProperty(controlmPropName))) {
						props.put("_originalCtmName", getProperty(controlmPropName));
					}
					consumeProperty(controlmPropName, "CTM", false);
				} catch(Exception e) {
					log.error(e.getMessage());
				}
			} else {
				// Local non-import runs target Local and take CTM_LATEST_VERSION through the
				// version helper.
				consumeProperty(controlmPropName, LOCAL_CTM_NAME, false);
				// set the controlm_versions for local registration to latest version
                try {
                    consumeProperty("controlm_version", VersionHelper.extractCtmVersionForPbValidation(FolderDomainObject.CTM_LATEST_VERSION), true);
                }catch(IllegalArgumentException e){
                    throw new CodeInterpretException("Failed to extract CTM server version. " + e.getMessage());
                }
			}
			return;
		}

		// get the list of controlm servers names
		List<String> ctms;
		try {
			// A failing server list stops interpretation, with the folder location attached.
			ctms = emDataProvider.getCtmsNameList();
		} catch (Exception e) {
			String msg = "Failure occurred while trying to get the controlm servers list from the environment: "
					+ e.getMessage();
			log.error(msg, e);
			throw new CodeInterpretException(msg, e, getJsonLocation());
		}


		// get the controlm property value from the json
		String controlmVal = getProperty(controlmPropName);


		// if null or empty -- >>
		if (StringUtils.isBlank(controlmVal)) {
			// if there is only one ctm in the env --> put the name of that ctm in the controlm property
			if (ctms.size() == 1) {
				// With exactly one server, the folder is assigned to that server.
				controlmVal = ctms.get(0);
				consumeProperty(controlmPropName, controlmVal, true);

			// if there is more than one ctm in the env
			} else {
				// if is import API, skip the validation
				if (isImportApi()) {
					log.debug("Import API -> skipping check that only one ctm exist");
					if (StringUtils.isNotEmpty(controlmVal)) {
						props.put("_originalCtmName", controlmVal);
					}

					try {
						String ctm_candidate = null;
						String version_candidate = "9.0.0.0";
						String platform_candidate = null;
						for (String ctm_ : ctms) {
							String version_ = emDataProvider.getControlmServerVersion(ctm_);
							String platform_ = emDataProvider.getCtmsPlatform(ctm_);
							// match platform
							if (getProperty(platformPropName).equalsIgnoreCase(platform_)) {
								// use ctm with highest version
								if (VersionHelper.compareProductVersion(version_, version_candidate)==1) {
									log.debug("Found candidate Control-M/Server {} with version {} and platform {}", ctm_candidate, version_candidate, platform_);
									version_candidate = version_;
									ctm_candidate = ctm_;
									platform_candidate = platform_;
								}
							} else {
								log.debug("Ignoring Control-M/Server {} since platform {} is not the same of folder object platform {}", ctm_, platform_.toLowerCase(Locale.ROOT), getProperty(platformPropName).toLowerCase(Locale.ROOT));
							}
						}
						log.debug("Using Control-M/Server {} with version {} and platform {} for validation of folder {}", ctm_candidate, version_candidate, platform_candidate, getName());
						props.put("usedctm", ctm_candidate);
						// keep only the first and third parts of the version
						String[] parts_ = version_candidate.split("\\.");
						String version_ = parts_[0] + parts_[2];
						consumeProperty("controlm_version", version_, true);
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				} else {
					// Outside import, a blank controlm is an error whenever the environment does
					// not have exactly one server.
					String msg = "Folder " + getName() + " does not define a controlm and the environment has more than one: " + ctms;
					log.error(msg);
					throw new CodeInterpretException(msg, null, getJsonLocation());
				}

			}

		// if not null or empty --> verify it is found in the list of servers from the environment
		} else {
			// if is import API, skip the validation
			if (isImportApi()) {
				log.debug("Import API -> skipping check that ctm exists");
				if (StringUtils.isNotEmpty(controlmVal)) {
					props.put("_originalCtmName", controlmVal);
				}
			} else if (!ctms.contains(controlmVal)) {
				String msg = "Controlm " + controlmVal + " in Folder " + getName() + " does not exist in the environment: " + ctms;
				throwErrorInProperty(controlmPropName, msg);
			}
		}

		// verify controlm server version is supported and add controlm version property
		String ver = null;
		try {
			// A known server on import uses its own version. An unknown or blank server reruns the
			// highest-version selection and sets controlm to the literal <_CONTROL_M_SERVER_> when
			// several servers exist, or to the sole candidate otherwise. Outside import the
			// version is simply fetched.
			if (isImportApi()) {
				if (StringUtils.isNotEmpty(controlmVal)) {
					props.put("_originalCtmName", controlmVal);
				}
				// check if original ctmName is one of the installed ctm
				// if not, use the version of the latest ctm with the same platform as the folder
				if (ctms.contains(controlmVal)){
					log.debug("Getting control-m version for server {}", controlmVal);
					String version_controlm = emDataProvider.getControlmServerVersion(controlmVal);
					ver = version_controlm;
					// keep only the first and third parts of the version
					String[] parts_ = version_controlm.split("\\.");
					String version_ = parts_[0] + parts_[2];
					props.put("usedctm", controlmVal);
					consumeProperty("controlm_version", version_, true);
				} else {
					log.debug("Import API -> Getting latest CTM version with the same platform");
					try {
						String ctm_candidate = null;
						String version_candidate = "9.0.0.0";
						String platform_candidate = null;
						for (String ctm_ : ctms) {
							String version_ = emDataProvider.getControlmServerVersion(ctm_);
							String platform_ = emDataProvider.getCtmsPlatform(ctm_);
							// match platform
							if (getProperty(platformPropName).equalsIgnoreCase(platform_)) {
								// use ctm with highest version
								if (VersionHelper.compareProductVersion(version_, version_candidate)==1) {
									log.debug("Found candidate Control-M/Server {} with version {} and platform {}", ctm_candidate, version_candidate, platform_);
									version_candidate = version_;
									ctm_candidate = ctm_;
									platform_candidate = platform_;
								}
							} else {
								log.debug("Ignoring Control-M/Server {} since platform {} is not the same of folder object platform {}", ctm_, platform_.toLowerCase(Locale.ROOT), getProperty(platformPropName).toLowerCase(Locale.ROOT));
							}
						}
						log.debug("Using Control-M/Server {} with version {} and platform {} for validation of folder {}", ctm_candidate, version_candidate, platform_candidate, getName());
						props.put("usedctm", ctm_candidate);
						// keep only the first and third parts of the version
						String[] parts_ = version_candidate.split("\\.");
						String version_ = parts_[0] + parts_[2];
						consumeProperty("controlm_version", version_, true);
						if (ctms.size()>1) {
							consumeProperty(controlmPropName, "<_CONTROL_M_SERVER_>", true);
						} else {
							log.debug("only 1 server in the enviroment. setting to {}", ctm_candidate);
							consumeProperty(controlmPropName, ctm_candidate, true);
						}
						props.put("usedctm", ctm_candidate);
						ver = version_candidate;
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
			} else {
				ver = emDataProvider.getControlmServerVersion(controlmVal);
			}
		} catch (Exception e) {
			throw new CodeInterpretException("failed getting the version of controlm server", e, getJsonLocation());
		}

		// Import selection failures are only logged and can leave ver null, which is reported here
		// as a failure to get the version.
		if (ver == null) {
			throw new CodeInterpretException("failed getting the version of controlm server", null, getJsonLocation());
		}

		// starts with 7 or 6 -- > throw an exception
		if (ver.startsWith(UNSUPPORTED_VERSION_7_PREFIX) || ver.startsWith(UNSUPPORTED_VERSION_6_PREFIX)) {
			String msg = "Controlm/Server " + controlmVal
					+ " version is not supported by the automation API: " + ver;
			throw new CodeInterpretException(msg, null, getJsonLocation());
		}

        // add version property to json. If version does not match the expected format we fail
        try{
            // controlm_version is consumed again here from the full version string through the
            // helper. A version in an unexpected format ends interpretation.
            consumeProperty("controlm_version", VersionHelper.extractCtmVersionForPbValidation(ver), true);
        }catch(IllegalArgumentException e){
            throw new CodeInterpretException("Failed to extract CTM server version. " + e.getMessage());
        }
	}

	@Override
	protected void prepareBuilder() throws CodeInterpretException {
		// Sets the builder's strictness: Strict only when DefaultNewFolderStrictness holds its
		// default value and the request is not an import, NonStrict otherwise. Any failure,
		// including the parameter lookup, is only logged and leaves strictness unset.
		super.prepareBuilder();

		// Set the initial strictness of the folder according to the DefaultNewFolderStrictness system parameter
		try {
			SystemParameter systemParameter = SystemParameter.DefaultNewFolderStrictness;
			String defaultNewFolderStrictness = emDataProvider.getSystemParam(systemParameter);
			boolean isStrictMode = systemParameter.getDefaultValue().equals(defaultNewFolderStrictness);

			log.info("New Folder Default Strictness Level is {}",
					isStrictMode ? "Strict" : "Non-Strict");

			if (isStrictMode && !isImportApi()) {
				((Folder.FolderData.Builder) this.builder).setStrictness(Folder.FolderStrictness.Strict);
			}
			else {
				((Folder.FolderData.Builder) this.builder).setStrictness(Folder.FolderStrictness.NonStrict);
			}
		}
		catch(Exception e) {
			String msg = "An internal error occurred while validating the folder " + getName();
			log.error(msg, e);
		}
	}

	@Override
	public boolean consumePropertyWithContext(String name, String value, ConsumptionContext context)
			throws CodeInterpretException {
		// Properties that have no consumers but do have a keyword are sent to the smart job in a
		// smart folder, when the smart job's type knows that keyword. Everything else follows the
		// normal folder path.
		if (context.consumersExist()) {
			return super.consumePropertyWithContext(name, value, context);
		}
		String keyword = context.getKeyword();
		if (keyword == null) {
			return super.consumePropertyWithContext(name, value, context);
		}

		// a property inside the smart folder - put it inside the smart job
		if (smart) {
			Descriptor propDesc = smartJob.getTypeDesc().getDescriptor(keyword);
			if (propDesc == null) {
				return super.consumePropertyWithContext(name, value, context);
			}

			return smartJob.consumePropertyWithContext(name, value, context);
		}

		// regular case
		return super.consumePropertyWithContext(name, value, context);
	}

	@Override
	public boolean consumeDomainObject(DomainObject domainObject) throws CodeInterpretException {
		// The parent is set on jobs and sub-folders whatever the superclass returned, and that
		// result is passed on unchanged.
		boolean ans = super.consumeDomainObject(domainObject);

		JobDomainObject job = DomainObjects.toJobIfPossible(domainObject, true);
		if (job != null) {
			// set the parent to the job
			job.setParent(this);
		} else {
			SubFolderDomainObject subFolder = DomainObjects.toSubFolderIfPossible(domainObject);
			if (subFolder != null) {
				// set the parent of the sub folder to this folder
				subFolder.setParent(this);
			}
		}

		return ans;
	}

	public void setNoPBValidation(boolean noPBValidation) {
		this.noPBValidation = noPBValidation;
	}

	@Override
	public FolderDomainObject getTopParent() {
		// A folder is the top of its own hierarchy, so it returns itself.
		return this;
	}

	//returns the DomainObjectMetaData of the property associated with the input property name
	//falls back to the properties of the smart job when the folder has none
	@Override
	public DomainObjectMetaData getPropertyMetaData(String name) {
		DomainObjectMetaData ret = super.getPropertyMetaData(name);
		if (ret != null) {
			return ret;
		}

		// Only smart folders have the fallback. Before preProcess, smartJob is null and the method
		// returns null.
		if (smartJob != null) {
			return smartJob.getPropertyMetaData(name);
		}

		return null;
	}
}
