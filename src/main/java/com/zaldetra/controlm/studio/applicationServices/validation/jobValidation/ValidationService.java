/*
 * Runs rule-catalog validation for jobs, folders, single fields and arbitrary data. The rule work
 * is delegated to a validation engine loaded from a catalog file at construction. Every entry
 * point first enriches a caller-supplied context map through prepareDataContext, which merges
 * global flags, boolean variables, the message provider and every registered validator and
 * formatter. Job and folder calls then add descriptor variables, business field values and the
 * item itself, and getEngineRunner pairs the main engine with any site standard engines cached in
 * that same map. Whole-job validation can then append messages from an application plugin or from
 * application field packages.
 */
package com.zaldetra.controlm.studio.applicationServices.validation.jobValidation;

import com.zaldetra.controlm.studio.applicationServices.validation.CatalogLoader;
import com.zaldetra.controlm.studio.applicationServices.validation.IMessageFormatter;
import com.zaldetra.controlm.studio.applicationServices.validation.IValidator;
import com.zaldetra.controlm.studio.applicationServices.validation.SiteStandardEngineInfo;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationEngine;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationException;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationMessage;
import com.zaldetra.controlm.studio.applicationServices.validation.ValidationResult;
import com.zaldetra.controlm.studio.infrastructure.applicationFields.interfaces.IApplicationFieldsManager;
import com.zaldetra.controlm.studio.infrastructure.applicationFields.interfaces.IApplicationFieldsPackage;
import com.zaldetra.controlm.studio.infrastructure.hostPlugin.IPluginManager;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ICommunication;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IDataProvider;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ISystemParameterService;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationConstraints;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationEngine;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessageResourceProvider;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.IJobValidationService;
import com.zaldetra.controlm.studio.infrastructure.jobModel.interfaces.SiteStandard;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.IJobDescriptorFactory;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobDataWrapper;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobDescriptor;
import com.zaldetra.controlm.studio.infrastructure.jobModel.observable.JobOrFolderWrapper;
import com.zaldetra.controlm.studio.pluginSdk.IApplicationPlugin;
import com.zaldetra.controlm.studio.pluginSdk.IApplicationPluginMetadata;
import com.zaldetra.controlm.studio.pluginSdk.IPluginContext;
import com.zaldetra.controlm.studio.pluginSdk.IPluginValidationMessage;
import com.zaldetra.ctmem.Folder;
import com.zaldetra.ctmem.Jobdata;
import com.zaldetra.ctmem.Validation;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Declared with no scope annotation, so Spring's default singleton scope applies and instance
 * fields such as isWcmAddOnInstalled are shared by every caller.
 */
@Component
public class ValidationService implements IJobValidationService {



	private static final Logger log = LoggerFactory.getLogger(ValidationService.class.getName());

    /**
     * Created once in the constructor and reused by every loadCatalog call; each call replaces
     * validationEngine with whatever the loader returns.
     */
    private final CatalogLoader _catalogLoader;

    /**
     * Main rule engine used by every validation path; it stays null if the last catalog load
     * returned null.
     */
    private IValidationEngine validationEngine;

    /**
     * Injected lazily, so the fields manager is resolved on first use rather than at construction.
     */
    @Autowired
    @Lazy
    public IApplicationFieldsManager applicationFieldsManager;

    /**
     * Null-checked before use in validatePlugin and isFormPlugin; a missing manager is treated as
     * "no plugin".
     */
    @Autowired
    @Lazy
    public IPluginManager pluginManager;

    /**
     * Put into every prepared context under the key "MessageProvider".
     */
    @Autowired
    @Lazy
    public IValidationMessageResourceProvider messageProvider;

    /**
     * Each validator is published into the context under its class simple name, so two validators
     * with the same simple name overwrite each other there.
     */
    @Autowired
    public List<IValidator> validators;

    /**
     * Optional injection, so this list is null when no formatter beans exist; prepareDataContext
     * checks for that.
     */
    @Autowired(required = false)
    public List<IMessageFormatter> messageFormatters;

    /**
     * Sticky flag: once a context carrying "wcm-enabled" sets it, later calls whose context lacks
     * that key keep the previous value. Site standards are only looked up while it is true.
     */
    private boolean isWcmAddOnInstalled = false;

    @Autowired
    public IJobDescriptorFactory jobDescriptorFactory;

    @Autowired
    public ISystemParameterService systemParameterService;

    private static final String ApplicationIsRequiredSystemParameter = "ApplicationFieldIsMandatory";
    private static final String SubApplicationIsRequiredSystemParameter = "SubApplicationFieldIsMandatory";
    private static final String GeneralParamSection = "general";

    /**
     * Holds the two mandatory-field flags read at construction. getGlobalContext returns this live
     * map, so entries added there reach every later prepareDataContext call.
     */
    private final Map<String, Object> globalContext;

    /**
     * The systemParameterService parameter shadows the autowired field of the same name, because
     * field injection happens only after construction.
     */
    @Autowired
    public ValidationService(ICommunication communication, ISystemParameterService systemParameterService) throws Exception {
        _catalogLoader = new CatalogLoader();
        globalContext = Maps.newHashMap();

        // The unicode mode is a static setting on ValidationEngine, so it applies to every engine
        // in the process, including site standard engines created later.
        setUnicode(communication.isUnicode());
        // Each flag is true only when the general-section parameter reads exactly 1; for example a
        // value of 0 or 2 yields false.
        globalContext.put("IsApplicationRequried",  systemParameterService.getParameter(GeneralParamSection,ApplicationIsRequiredSystemParameter,0)==1);
        globalContext.put("IsSubApplicationRequried",  systemParameterService.getParameter(GeneralParamSection,SubApplicationIsRequiredSystemParameter,0)==1);

        // A catalog that fails to load is only logged inside loadCatalog, so construction still
        // succeeds with a null engine.
        loadCatalog("Validation.vc.pb");
    }

    @Override
    public boolean isUnicode() {
        return ValidationEngine.isUnicode();
    }

    @Override
    public void setUnicode(boolean isUnicode) {
        ValidationEngine.setUnicode(isUnicode);
    }

    @Override
    public void loadCatalog(String catalogFileName) throws Exception {
        log.info("validation file catalog will be load from '{}' file.", catalogFileName);
        // The loader result replaces the current engine even when it is null; no previous engine
        // is kept as a fallback.
        validationEngine = _catalogLoader.loadCatalog(catalogFileName);

        if (validationEngine == null)
            log.error("Failed to load validation file catalog: {}", catalogFileName);
        log.info("Unicode mode is {}", isUnicode());
    }

    /**
     * Reloads the same catalog file the constructor loads, replacing the engine for all later
     * calls.
     */
    public void loadMainCatalog() throws Exception
    {
        loadCatalog("Validation.vc.pb");
    }

    /**
     * This method runs the validation engine on input data.
     *
     * @param data                The data that needs to be validated.
     * @param dataProvider        The adaptor to enumerate the children of the root.
     * @param ruleCatalogName     The name of the validation rule catalog to run.
     * @param externalContext     The context to be used when runs the rules. set this attribute to null if not required.
     */

    @Override
    public IValidationResult validate(Object data, IDataProvider dataProvider, String ruleCatalogName, Map<String, Object> externalContext) throws Exception {
        // The caller's map is enriched in place; a null map is replaced by a new one, so only the
        // returned map carries the additions.
        externalContext = prepareDataContext(externalContext);
        return validationEngine.validate(data, dataProvider, ruleCatalogName, externalContext);
    }

    /**
     * This method runs the validation engine against specific attribute in context of its declaring object.
     * @param dataProvider
     * @param ruleCatalogName
     * @param declaringInstance
     * @param fieldName
     * @param externalContext
     * @return
     * @throws Exception
     */
    @Override
    public IValidationResult validateFieldValueInDataContext(IDataProvider dataProvider, String ruleCatalogName,
															 Object declaringInstance, String fieldName,Map<String, Object> externalContext) throws Exception
    {
        // Generic field check against an arbitrary provider: no job wrapper is involved, so no
        // site standards, descriptor variables or job flags are added.
        externalContext = prepareDataContext(externalContext);
        return validationEngine.validateFieldValueInDataContext(declaringInstance, fieldName, dataProvider, ruleCatalogName, externalContext);
    }

    @Override
    public IValidationResult validateJobFieldValueInDataContext(JobDescriptor descriptor, String ruleCatalogName,
                                                                Object declaringInstance, String fieldName, Map<String, Object> externalContext) throws Exception
    {
        // Like the generic variant, but the provider is built from the job descriptor; validation
        // runs on the main engine only, without site standard engines.
        externalContext = prepareDataContext(externalContext);
        JobDataProvider dataProvider = new JobDataProvider(descriptor);
        return validationEngine.validateFieldValueInDataContext(declaringInstance, fieldName, dataProvider, ruleCatalogName, externalContext);
    }


    /**
     * This method runs the validation engine against specific attribute in context of its declaring object of specific job/folder.
     * @param item
     * @param declaringDataType
     * @param fieldName
     * @param fieldValue
     * @param externalContext
     * @return validation result
     */
    @Override
    public IValidationResult validateJobFieldValue(JobOrFolderWrapper item, String declaringDataType,
                                                   String fieldName, Object fieldValue, Map<String, Object> externalContext) throws Exception
    {
        // No null check on item here; prepareDataContextForJobOrFolderValidation dereferences it,
        // so a null item fails there.
        externalContext = prepareDataContextForJobOrFolderValidation(item, externalContext);
        // Marks the run as field-level for the rules; validateJobOrFolder never sets this
        // variable.
        setBooleanVariable(externalContext, "field", true);
        ValidationEngineRunner runner = getEngineRunner(item, externalContext);
        return runner.validateFieldValue(declaringDataType, fieldName,fieldValue);
    }


    /**
     * This method runs the validation engine against specific attribute in context of its declaring object of specific job/folder.
     * @param item
     * @param declaringInstance
     * @param fieldName
     * @param externalContext
     * @return validation result
     * @throws Exception
     */
    @Override
    public IValidationResult validateJobFieldValueInDataContext(JobOrFolderWrapper item, Object declaringInstance,
                                                                String fieldName, Map<String, Object> externalContext) throws Exception
    {
        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        // The context must be fully prepared before getEngineRunner, which reads "wcm-enabled" and
        // the cached site standards from it.
        externalContext = prepareDataContextForJobOrFolderValidation(item, externalContext);
        setBooleanVariable(externalContext, "field", true);
        ValidationEngineRunner runner = getEngineRunner(item, externalContext);
        return runner.validateFieldValueInDataContext(declaringInstance, fieldName);
    }

    /**
     * This method runs the validation engine against specific part (all fields in context of its declaring object) of specific job/folder.
     * @param item
     * @param part
     * @param externalContext
     * @return validation result
     * @throws Exception
     */
    @Override
    public IValidationResult validateJobPart(JobOrFolderWrapper item, Object part, Map<String, Object> externalContext) throws Exception
    {

        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }
        // Validates a sub-object of the item, with the job or folder context still built from the
        // whole item so that rules can see the enclosing job or folder.
        externalContext = prepareDataContextForJobOrFolderValidation(item, externalContext);
        setBooleanVariable(externalContext, "field", true);
        ValidationEngineRunner runner = getEngineRunner(item, externalContext);
        return runner.validate(part);
    }

    /**
     * This method returns a global context that will be used by every validation process
     *
     * @return The Global Context
     */
    @Override
    public Map<String, Object> getGlobalContext() {
        // Returns the live map, not a copy; callers that add entries change the context of every
        // later validation.
        return globalContext;
    }

    @Override
    public IValidationResult validateJob(Jobdata.JobData jobData, Folder.FolderData outerMostTable,
                                         Map<String, Object> externalContext) throws Exception {

        if (jobData == null) {
            throw new IllegalArgumentException("jobData cannot be null");
        }

        // general field validation
        JobOrFolderWrapper jobOrFolder = JobOrFolderWrapper.create(jobData, outerMostTable, jobDescriptorFactory);
        // Runs the main catalog and any site standard engines over the whole job, with the context
        // prepared inside validateJobOrFolder.
        IValidationResult validationResult = validateJobOrFolder(jobOrFolder, externalContext);

        // Plugin or application field messages are only added for jobs that name an application
        // form, and they are appended to the same result object.
        if (StringUtils.isNotEmpty(jobData.getApplForm())) {
            validationResult = validatePlugin(jobData, outerMostTable, validationResult, externalContext);
        }
        return validationResult;
    }

    @Override
    public IValidationResult validateFolder(Folder.FolderData folderData, Map<String, Object> externalContext) throws Exception {

        if (folderData == null) {
            throw new IllegalArgumentException("folderData cannot be null");
        }
        // This value defaults to "true" and is only logged below; a non-String value under the key
        // would fail the cast.
        String enforceSiteStandard = "true";
        if (externalContext != null && externalContext.get("WCMEnforceSiteStandard") != null) {
            enforceSiteStandard = (String)externalContext.get("WCMEnforceSiteStandard");
        }
        ValidationResult badResult = new ValidationResult();
        // Version and platform are checked first because the engine catalog name is formed from
        // them; each missing one adds its own error. For example, both missing yields two messages
        // and no engine run.
        if (folderData.getControlmVersion().isEmpty()) {
            ValidationMessage vMsg = new ValidationMessage();
            vMsg.setSeverity(ValidationSeverity.Error.getValue());
            vMsg.setMessage("Missing_required_field");
            vMsg.setDisplayName("Control-M Version");
            vMsg.setDisplayContextBasePath("");
            vMsg.setContextPath("");
            badResult.addMessage(vMsg);

        }
        if (folderData.getPlatform().isEmpty()) {
            ValidationMessage vMsg = new ValidationMessage();
            vMsg.setSeverity(ValidationSeverity.Error.getValue());
            vMsg.setMessage("Missing_required_field");
            vMsg.setDisplayName("Control-M Platform");
            vMsg.setDisplayContextBasePath("");
            vMsg.setContextPath("");
            badResult.addMessage(vMsg );

        }
        // Returns early with only the required-field errors, so no catalog rules run on an
        // incomplete folder.
        if (!badResult.getMessages().isEmpty()) {
            return badResult;
        }
        // Updates the shared add-on flag before validation so that getEngineRunner decides on site
        // standard lookup with this folder's setting.
        if (externalContext != null && externalContext.get("wcm-enabled")!=null)
            isWcmAddOnInstalled = (Boolean)externalContext.get("wcm-enabled");

        if (externalContext != null)
            getDataServices(externalContext);

        log.warn("Is WCM is installed? " + isWcmAddOnInstalled);
        log.warn("Strictness? " + (folderData.getStrictness() == Folder.FolderStrictness.Strict));
        log.warn("SystemParameter WCMEnforceSiteStandard value:" + enforceSiteStandard);

        // Unlike validateJob, folders never go through plugin or application field validation.
        JobOrFolderWrapper jobOrFolder = JobOrFolderWrapper.create(folderData, jobDescriptorFactory);

        IValidationResult vr = validateJobOrFolder(jobOrFolder, externalContext);
        if (!badResult.getMessages().isEmpty()) {
            vr.addMessage((IValidationMessage) badResult.getMessages().get(0));
        }
        return vr;
    }

    @Override
    public IValidationConstraints getValidationConstraints(JobOrFolderWrapper item, Object declaringInstance, String fieldName,
                                                           Map<String, Object> externalContext) throws ValidationException {

        if (item == null) {
            throw new IllegalArgumentException("item cannot be null");
        }

        externalContext = prepareDataContextForJobOrFolderValidation(item, externalContext);
        ValidationEngineRunner runner = getEngineRunner(item, externalContext);
        return runner.getConstraints(declaringInstance, fieldName);
    }


    /**
     * Returns whatever was stored under "DataServices", or null when the key is absent; a null map
     * throws NullPointerException.
     */
    public static IValidationDataServices getDataServices(Map<String, Object> externalContext) {
        return (IValidationDataServices) externalContext.get("DataServices");
    }

    /**
     * Order matters: BooleanVariables is created first, the global context is copied over caller
     * entries (a caller value of false for a global flag that is true becomes true), and only then
     * is every Boolean-valued entry mirrored into the variables map. A caller entry "wcm-enabled"
     * = true therefore becomes a boolean variable too. Validators and formatters are added after
     * the scan, so they never become variables.
     */
    private Map<String, Object> prepareDataContext(Map<String, Object> externalContext) {

        if (externalContext == null)
            externalContext = Maps.newHashMap();

        if (!externalContext.containsKey("BooleanVariables"))
            externalContext.put("BooleanVariables", Maps.newHashMap());

        externalContext.put("MessageProvider", messageProvider);

        // The cast is unchecked; a caller that already stored a different map type under this key
        // would only fail when the map's values are read as Boolean.
        Map<String, Boolean> variables = (Map<String, Boolean>) externalContext.get("BooleanVariables");
        assert (variables != null);

        externalContext.putAll(globalContext);

        for (Map.Entry<String, Object> nv : externalContext.entrySet()) {
            if (nv.getValue() instanceof Boolean)
                variables.put(nv.getKey(), (Boolean) nv.getValue());
        }

        // Arbitrary logic to extend context with whatever we want:
        if (validators != null) {
            for (IValidator registeredValidationChecker : validators) {
                externalContext.put(registeredValidationChecker.getClass().getSimpleName(), registeredValidationChecker);
            }
        }
        if (messageFormatters != null) {
            for (IMessageFormatter registeredMessageFormater : messageFormatters) {
                externalContext.put(registeredMessageFormater.getClass().getSimpleName(), registeredMessageFormater);
            }
        }

        return externalContext;
    }

    /**
     * get the plug in.
     * invoke its validation method
     * @param jobData jobData
     * @param outerMostTable outerMostTable
     * @param externalContext externalContext
     * @return validationResult
     * @throws Exception
     */
    private IValidationResult validatePlugin(Jobdata.JobData jobData, Folder.FolderData outerMostTable,
                                             IValidationResult validationResult, Map<String, Object> externalContext) throws Exception
    {
        // The plugin is looked up by the job's application form name; with no plugin manager this
        // falls through to the environment-controlled field validation.
        IApplicationPlugin plugin = pluginManager != null ? pluginManager.getApplicationPlugin(jobData.getApplForm()) : null;
        // Only plugins advertising the "Validate" skill validate the job themselves; all others
        // fall back to application field packages.
        if (plugin != null && plugin.hasSkill("Validate"))
        {
            IPluginContext pluginContext =  pluginManager.createPluginContext(jobData, false);
            List<IPluginValidationMessage> pluginResults = plugin.validate(pluginContext, externalContext, jobData.getApplForm());
            for (IPluginValidationMessage pluginValidationMessage : pluginResults) {

                // Assumes the result passed in is the concrete ValidationResult, which is what the
                // engine paths produce; plugin messages are appended to it.
                ValidationResult validationResultData = (ValidationResult) validationResult;
                if(pluginValidationMessage instanceof ValidationMessage) {
                    validationResultData.addMessage((ValidationMessage) pluginValidationMessage);
                } else {
                    // Messages of other types are rebuilt from their severity and text only, with
                    // no context path or display data.
                    validationResultData.addMessage(null, ValidationSeverity.valueOf(pluginValidationMessage.getSeverity()), pluginValidationMessage.getMessage(), null);
                }
            }
        }
        else
        {
            // Application field validation runs only when the environment variable equals exactly
            // "1"; unset or any other value skips it.
            boolean validateApplFields = "1".equals(System.getenv("CTM_ValidateApplicationFields"));
            if(validateApplFields)
            {
                applicationFieldsValidation(jobData, outerMostTable, validationResult);
            }
        }
        return validationResult;
    }

    private IValidationResult validateJobOrFolder(JobOrFolderWrapper item, Map<String, Object> externalContext)
            throws Exception {

        // The descriptor check is an assertion, so it only runs with assertions enabled;
        // prepareDataContextForJobOrFolderValidation still throws when the descriptor is missing.
        assert item.getJobDescriptor() != null;

        externalContext = prepareDataContextForJobOrFolderValidation(item, externalContext);

        ValidationEngineRunner runner = getEngineRunner(item, externalContext);
        return runner.validate(item.getItem());
    }

    private List<SiteStandardEngineInfo> getSiteStandardsToApply(JobOrFolderWrapper item,
                                                      Map<String, Object> externalContext) throws ValidationException
    {

        // Site standard policies are looked up by the data center and the name of the outermost
        // folder.
        String folderName = item.getOuterMostTable().getName();
        String DC = item.getDataCenter();

        try {

            IValidationDataServices validationDataServices = getDataServices(externalContext);

            // Any failure in this lookup, including a missing data service under "DataServices",
            // is caught below and rethrown as ValidationException.
            List<Validation.SiteStandardPolicyItem> lstPolicies = validationDataServices.getSiteStandardsToApply(DC, folderName);

            // Null rather than an empty list signals "no policies"; getEngineRunner checks for
            // that.
            if(lstPolicies == null || lstPolicies.isEmpty())
                return null;

            // All engines built for these policies share the outermost folder's strictness.
            boolean bFolderStrictness = item.getOuterMostTable().getStrictness().equals(Folder.FolderStrictness.Strict);

			List<SiteStandardEngineInfo> lstSiteStandardEngineInfo = new ArrayList<SiteStandardEngineInfo>(lstPolicies.size());

            // Policies without a "SiteStandardCatalog" catalog produce null entries that are still
            // added to the list.
            for (Validation.SiteStandardPolicyItem onePolicy : lstPolicies) {

                SiteStandardEngineInfo oneSiteStandardEngineInfo = buildSiteStandardEngineInfoForPolicy(onePolicy,bFolderStrictness);

                lstSiteStandardEngineInfo.add(oneSiteStandardEngineInfo);
            }

            return lstSiteStandardEngineInfo;

        } catch (Exception e) {

            // The folder name is included so the logged and rethrown message identifies which
            // folder's policy lookup failed.
            String msg = "Failed to get site standards to apply on folder " + folderName + ": " + e.getMessage();

            log.error(msg, e);

            throw new ValidationException(e, null, ValidationSeverity.Error, null, null, msg);

        }

    }

    private SiteStandardEngineInfo getSiteStandardEngineInfoIfRequired(JobOrFolderWrapper item,
                                                              Map<String, Object> externalContext) throws ValidationException
    {
        // Returns null when the item has no site standard id (0); otherwise returns a cached or
        // newly built engine info.
        SiteStandardEngineInfo siteStandardEngineInfo = null;
        SiteStandard siteStandard = null;
        int siteStandardId = item.getSiteStandardId();
        if (siteStandardId != 0) {
            Map<Integer, SiteStandardEngineInfo> siteStandardEngineInfos = getSiteStandardEngineInfoFromExternalContext(externalContext);

            // The per-id cache lives in the context map under "SiteStandardEngineInfos", so it
            // lasts only as long as the caller reuses the same context.
            if (siteStandardEngineInfos == null) {
                siteStandardEngineInfos = Maps.newHashMap();
                externalContext.put("SiteStandardEngineInfos", siteStandardEngineInfos);
            }
            // A cache hit skips the data service call; for example, validating two jobs sharing
            // standard 7 with one context fetches standard 7 once.
            siteStandardEngineInfo = siteStandardEngineInfos.get(siteStandardId);
            if (siteStandardEngineInfo == null) {
                try {
                    IValidationDataServices validationDataServices = getDataServices(externalContext);
                    siteStandard = validationDataServices.getSiteStandard(siteStandardId);
                    siteStandardEngineInfo = buildSiteStandardEngineInfo(siteStandardId, siteStandard);
                } catch (Exception e) {
                    String msg = "Failed to get site standard " + siteStandardId + ": " + e.getMessage();

                    log.error(msg, e);

                    throw new ValidationException(e, null, ValidationSeverity.Error, null, null, msg);
                }

                // A standard with no usable catalog gets a placeholder that has no engine and
                // whose catalog name is its id; for example, id 7 gives catalog name "7". Caching
                // it prevents refetching.
                if (siteStandardEngineInfo == null) {
                    siteStandardEngineInfo = new SiteStandardEngineInfo().setCatalogName( String.valueOf(siteStandardId)).setEngine(null);
                }

                // Strictness is taken from the item that first builds the entry; later cache hits
                // keep that value.
                siteStandardEngineInfo.setFolderStrictness(item.getOuterMostTable().getStrictness().equals(Folder.FolderStrictness.Strict));

                siteStandardEngineInfos.put(siteStandardId, siteStandardEngineInfo);
            }

        }

        return siteStandardEngineInfo;
    }


    /**
     * Builds a runner from the main engine, a catalog named after the descriptor's platform and
     * version, a data provider over the descriptor, and the site standard engines to apply.
     */
    private ValidationEngineRunner getEngineRunner(JobOrFolderWrapper item, Map<String, Object> externalContext)
            throws ValidationException
    {
        JobDescriptor jobDescriptor = item.getJobDescriptor();
        assert (jobDescriptor != null);

        JobDataProvider dataProvider = new JobDataProvider(jobDescriptor);

        // For example, a descriptor with platform "Unix" and version "9" selects the catalog
        // "Unix.9".
        String ctrmCatalogName = getCatalogNameByJobData(jobDescriptor);

        // The context setting refreshes the shared add-on flag before deciding whether to look up
        // site standards.
        if(externalContext != null && externalContext.get("wcm-enabled")!=null)
            isWcmAddOnInstalled = (Boolean)externalContext.get("wcm-enabled");

        // Get site standards associated to the folder and those applied by policy

        boolean bStandardsAlreadySet = externalContext.containsKey("SiteStandardEngineInfoToApply");

        // The list is computed once per context; a stored null still counts as set, so later calls
        // with the same map skip the lookup entirely.
        List<SiteStandardEngineInfo> lstStandardsToCheck = bStandardsAlreadySet ? (List<SiteStandardEngineInfo>)externalContext.get("SiteStandardEngineInfoToApply"): null;

        if (!bStandardsAlreadySet) {
            // Without the add-on flag no site standard lookups happen and null is cached as the
            // list.
            SiteStandardEngineInfo siteStandardAssociated = isWcmAddOnInstalled ? getSiteStandardEngineInfoIfRequired(item, externalContext) : null;

            if(isWcmAddOnInstalled) {
                lstStandardsToCheck = getSiteStandardsToApply(item, externalContext);

                // A list is created when there are no policies but the item has its own standard,
                // so the add below has a target.
                if(lstStandardsToCheck == null && siteStandardAssociated != null)
                    lstStandardsToCheck = new ArrayList<SiteStandardEngineInfo>(1);

                // The item's own standard is placed after any policy standards.
                if(siteStandardAssociated != null)
                    lstStandardsToCheck.add(siteStandardAssociated);

            }

            log.debug("Set SiteStandardEngineInfoToApply for folder name " + item.getOuterMostTable().getName() + " - "
                            + (lstStandardsToCheck == null ? "null" : lstStandardsToCheck.size()));
            // Caching here is what makes the bStandardsAlreadySet branch skip the lookups on later
            // calls sharing this context.
            externalContext.put("SiteStandardEngineInfoToApply", lstStandardsToCheck);
        }

        if (lstStandardsToCheck != null && !lstStandardsToCheck.isEmpty()) {
            log.warn("Got " + lstStandardsToCheck.size() + " standards to apply on folder " + item.getOuterMostTable().getName());
        }

        // The runner receives the same context map, so rules see every entry added during
        // preparation.
        ValidationEngineRunner runner = new ValidationEngineRunner(validationEngine, ctrmCatalogName, dataProvider,	externalContext, lstStandardsToCheck);
        return runner;
    }

    private Map<Integer, SiteStandardEngineInfo> getSiteStandardEngineInfoFromExternalContext(
            Map<String, Object> externalContext)
    {
        return (Map<Integer, SiteStandardEngineInfo>) externalContext.get("SiteStandardEngineInfos");
    }

    /**
     * Returns the catalog named "SiteStandardCatalog" from the standard's catalog file, or null
     * when there is no file data, no catalog, or no catalog by that name.
     */
    private Validation.RuleCatalogData getValidationCatalog(Validation.SiteStandardData siteStandardData) {

        if(!siteStandardData.hasCatalogFileData()) return null;
        Validation.CatalogFileData catalogFileData = siteStandardData.getCatalogFileData();

        if(catalogFileData.getCatalogCount() == 0) return null;

        for (Validation.RuleCatalogData x : catalogFileData.getCatalogList()) {
            // The first catalog with that exact name wins; other catalogs in the file are ignored.
            if( x.getName().equals("SiteStandardCatalog"))
                return x;
        }

        return null;
    }

    /**
     * Returns null when the standard, its data or its "SiteStandardCatalog" catalog is missing;
     * the caller then caches a placeholder.
     */
    private SiteStandardEngineInfo buildSiteStandardEngineInfo(int siteStandardId, SiteStandard siteStandard)
            throws ValidationException
    {
        if (siteStandard != null && siteStandard.getData() != null) {
            Validation.RuleCatalogData ruleCatalogData = getValidationCatalog(siteStandard.getData());

            if(ruleCatalogData == null) return null;

            // The chosen catalog is wrapped in a new single-catalog file so that the standard gets
            // its own engine, separate from the main one.
            Validation.CatalogFileData.Builder catalogFileDataBuilder = Validation.CatalogFileData.newBuilder();
            catalogFileDataBuilder.addCatalog(ruleCatalogData);

            Validation.CatalogFileData catalogFileData = catalogFileDataBuilder.build();

            SiteStandardEngineInfo newEngineInfo = new SiteStandardEngineInfo()
                    .setCatalogName(ruleCatalogData.getName())
                    .setSiteStandardName(siteStandard.getName())
                    .setEngine(ValidationEngine.create(catalogFileData));

            return newEngineInfo;
        }
        return null;
    }

    /**
     * Returns null for a null policy or a policy whose standard has no "SiteStandardCatalog"
     * catalog; otherwise returns an engine info carrying the policy name, policy data and folder
     * strictness.
     */
    private SiteStandardEngineInfo buildSiteStandardEngineInfoForPolicy(Validation.SiteStandardPolicyItem policy,boolean bFolderStrictness)
        throws ValidationException {

        if(policy == null) return null;

        Validation.RuleCatalogData ruleCatalogData = getValidationCatalog(policy.getSiteStandardData());

        if(ruleCatalogData == null) return null;

        // Same single-catalog wrapping as buildSiteStandardEngineInfo, giving each policy its own
        // engine.
        Validation.CatalogFileData catalogFileData = Validation.CatalogFileData.newBuilder().addCatalog(ruleCatalogData).build();

        SiteStandardEngineInfo newEngineInfo = new SiteStandardEngineInfo()
            .setCatalogName(ruleCatalogData.getName())
            .setEngine(ValidationEngine.create(catalogFileData))
            .setPolicyName(policy.getPolicyName())
            .setPolicyData(policy.getPolicyData())
            .setFolderStrictness(bFolderStrictness)
            .setSiteStandardName(policy.getSiteStandardName());

        return newEngineInfo;
    }




    private void resetContextInfoRelatedToSpecificJob(Map<String, Object> origContext)
    {
        if (origContext == null) {
            return;
        }

        Iterator<String> itKey = origContext.keySet().iterator();
        while (itKey.hasNext()) {

            String key = itKey.next();

            if (key.equals("BooleanVariables") //
                    || key.equals("DataServices") //
                    || key.equals("CTMServerComponents") //
                    || key.equals("NodeGroupsByCTM") //
                    || key.equals("SmartFolderHierarchy") //
                    || key.equals("QuenResourcesNamesByCTM") //
                    || key.equals("IsDataCenterUppercase") //
                    || key.equals("IsDataCenterSupportsExcludedRBCs") //
                    || key.equals("InSaasMode") //
                    || key.equals("InValidationService") //
                    || key.equals("SiteStandardEngineInfos") //
                    || key.equals("SiteStandardEngineInfoToApply") //
                    || key.equals("OuterMostFolder") //
                    || key.equals("OuterMostFolderName") //
                    || key.equals("IsApplicationRequried") //
                    || key.equals("IsSubApplicationRequried") //
                    || key.equals("wcm-enabled") //
                    || key.equals("IsStrictInFolderLevel") //
                    || key.equals("MessageProvider") //
                    || key.endsWith("Validator") //
                    || key.endsWith("Formatter") //
                    || key.endsWith("Converter") //
            ) {
                continue;
            }

            Object removedValue = origContext.get(key);
            itKey.remove();
            if (log.isTraceEnabled()) {
                log.trace("removing key name: " + key + ", value: " + removedValue);
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Boolean> newVariables = (Map<String, Boolean>) origContext.get("BooleanVariables");
        if(newVariables != null)
        {
            Iterator<String> itVarName = newVariables.keySet().iterator();
            while (itVarName.hasNext()) {

                String name = itVarName.next();

                if(     //
                        name.equals("wcm-enabled") //
                                || name.equals("InSaasMode") //
                                || name.equals("InValidationService") //
                                || name.equals("IsApplicationRequried") //
                                || name.equals("IsSubApplicationRequried") //
                                || name.equals("IsStrictInFolderLevel") //
                                || name.equals("IsDataCenterSupportsExcludedRBCs")  //
                        ) {
                    continue;
                }

                Boolean removedVariable = newVariables.get(name);
                itVarName.remove();
                if (log.isTraceEnabled()) {
                    log.trace("removing boolean variable name: " + name + ", value: " + removedVariable);
                }

            }

        }

    }

    /**
     * Requires a descriptor; it runs the shared preparation and then adds job or folder data.
     * Boolean values written here go into the variables map only, not into the top-level context.
     */
    private Map<String, Object> prepareDataContextForJobOrFolderValidation(JobOrFolderWrapper item,
                                                                           Map<String, Object> externalContext)
    {
        assert (item != null);

        JobDescriptor jobDescriptor = item.getJobDescriptor();
        // A missing descriptor is fatal here; the message names the entity and data center to
        // identify the item.
        if (jobDescriptor == null) {
            throw new IllegalStateException(String.format("Entity '%1$s', Datacenter: '%2$s' has no descriptor", //
                    item.getEntityName(), item.getDataCenter()));
        }

        // Shared preparation runs first so that BooleanVariables exists before the descriptor
        // variables are merged into it.
        externalContext = prepareDataContext(externalContext);
        assert (externalContext != null) : "should be set by caller or in prepareDataContext";

        @SuppressWarnings("unchecked")
        Map<String, Boolean> variables = (Map<String, Boolean>) externalContext.get("BooleanVariables");
        assert (variables != null) : "should be set in prepareDataContext";

        // The descriptor's variables are copied and then override earlier values of the same name,
        // including caller and global flags.
        Map<String, Boolean> externalBooleanVariables = Maps.newHashMap(jobDescriptor.getProperties().getVariables());
        //if the existing map contains fields that are also in external variables override them with new values
        variables.putAll(externalBooleanVariables);

        // For a folder this is the folder itself; for a job it is the outermost folder. The name
        // falls back to an empty string when there is none.
        externalContext.put("OuterMostFolder", item.getSelfOrOuterMostTable());
        externalContext.put("OuterMostFolderName", item.getSelfOrOuterMostTable() != null ? item.getSelfOrOuterMostTable().getName() : "");


        // populate business field values
        List<Folder.BusinessField> parameters = item.getSiteStandardBusinessParameters();
        // Each business field is exposed under its name plus "__BusinessFieldValue"; for example,
        // a field "Owner" with value "abc" becomes key "Owner__BusinessFieldValue" with value
        // "abc".
        if (parameters != null) {
            for (Folder.BusinessField parameter : parameters) {
                // A later field with the same name overwrites the earlier value.
                externalContext.put(parameter.getName() + "__BusinessFieldValue", parameter.getValue());
            }
        }

        // Job-only flags are derived from the raw job data; folders get none of them.
        if (item instanceof JobDataWrapper) {		// Job
            Jobdata.JobData job = (Jobdata.JobData) item.getItem();

            // "cyclic" is true only for the exact value "1", "bim" only for the application type
            // "BIM", and "dummy" only for the job type "Dummy".
            variables.put("cyclic", "1".equals(job.getCyclic()));
            variables.put("bim", "BIM".equals(job.getApplType()));
            variables.put("dummy", "Dummy".equals(((JobDataWrapper) item).getJobType()));

            // new_appl and old_appl are used for validating the job type
            boolean isForm = isFormPlugin(job);

            // The two flags are always opposites; for example, a job whose plugin reports
            // technology "HTML" gets old_appl true and new_appl false.
            variables.put("new_appl", !isForm);
            variables.put("old_appl", isForm);

            externalContext.put("Job", job);
        } else if (item.getItem() instanceof Folder.FolderData) {	// Folder
            Folder.FolderData folder = (Folder.FolderData)item.getItem();
            externalContext.put("Folder", folder);

            // Uses the protobuf presence check, so "Job" is left unset rather than set to a
            // default instance when there is no smart job.
            if(folder.hasSmartJob()) {
                externalContext.put("Job", folder.getSmartJob());
            }

        }

        // Put last so that rules always get the wrapper passed to this call.
        externalContext.put("wrapper", item);

        return externalContext;
    }

    /**
     * Is plugin form plugin - e.g. the plugin is html technology.
     *
     * @param jobData jobData
     * @return true if the plugin is html technology
     */
    public boolean isFormPlugin(Jobdata.JobData jobData) {
        // With no plugin manager, or no plugin for the form name, the method returns true, so jobs
        // without a plugin count as form plugins.
        IApplicationPlugin plugin = (pluginManager != null ? pluginManager.getApplicationPlugin(jobData.getApplForm()) : null);

        if (plugin != null) {
            IApplicationPluginMetadata metadata = null;

            // Only the first non-null metadata entry is consulted; later entries are ignored.
            for (IApplicationPluginMetadata x : plugin.getMetadatas()) {
                if (x != null) {
                    metadata = x;
                    break;
                }
            }

            // The technology string must equal "HTML" exactly, so "html" returns false.
            return metadata != null && metadata.getTechnology().equals("HTML");
        }

        return true;
    }

    /**
     * Runs the form's application field package against the job and turns each returned string
     * into an Error message on the existing result.
     */
    private void applicationFieldsValidation(Jobdata.JobData jobData, Folder.FolderData outerMostTable, IValidationResult validationResult) throws Exception {

        // Jobs without a form name are skipped, and so are forms with no package definition.
        if(!jobData.hasApplForm() || StringUtils.isEmpty(jobData.getApplForm()))
            return;

        IApplicationFieldsPackage applPackage = applicationFieldsManager.getApplicationPackDefinition(jobData.getApplForm());

        if(applPackage==null)
            return;

        List<String> validationErrors =Lists.newArrayList();

        // The package fills the error list rather than returning it; an empty list adds nothing.
        applPackage.validate(new JobDataWrapper(jobData, outerMostTable, jobDescriptorFactory), validationErrors);

        // Like validatePlugin, this requires the concrete ValidationResult to append messages.
        ValidationResult validationResultData = (ValidationResult) validationResult;
        for(String msg : validationErrors)
        {
            validationResultData.addMessage(null,ValidationSeverity.Error,msg,null);
        }
    }

    /**
     * The Java compiler turns the char '.' into part of the string concatenation, so platform
     * "Unix" and version "9" give "Unix.9".
     */
    private String getCatalogNameByJobData(JobDescriptor jobDescriptor) {
        return jobDescriptor.getProperties().getPlatform() + '.' + jobDescriptor.getProperties().getVersion();
    }

    /**
     * Does nothing when the context has no BooleanVariables map; every caller in this class
     * prepares the context first, so the map exists.
     */
    private void setBooleanVariable(Map<String, Object> externalContext, String field, boolean value) {
        Map<String, Boolean> variables = (Map<String, Boolean>) externalContext.get("BooleanVariables");
        if(variables != null ) {
            variables.put(field,value);
        }
    }
}
