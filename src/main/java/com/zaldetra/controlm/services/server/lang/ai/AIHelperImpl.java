/*
 * Keeps the server's set of ApplicationIntegrator plugin types and versions in step with what the
 * AI SOAP service reports as deployed. At construction it restores plugins from storage and
 * rebuilds their type descriptors from the local repository. A scheduled loader then fetches the
 * deployed list every minute and diffs it against aiAppVersionMap, the per-instance
 * type-to-version map. The diff drives removals, additions and upgrades; each one edits the types
 * dictionary and validation plugins and keeps the map, the version file and storage in line. A
 * static flag records that the first load cycle has finished, and the log ties that flag to when
 * deploy, run and build calls are allowed.
 */
package com.zaldetra.controlm.services.server.lang.ai;

import com.zaldetra.ai.server.impl.deployment.emws.AppInfo;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.configuration.LoggerUtils;
import com.zaldetra.controlm.services.server.helpers.OsHelper;
import com.zaldetra.controlm.services.server.lang.ai.endpoint.AiEndpointResolver;
import com.zaldetra.controlm.services.server.lang.descriptor.TypesDictionaryImpl;
import com.zaldetra.controlm.services.server.lang.descriptor.TypesDictionaryUtil;
import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.RunEnvironment;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import jakarta.xml.bind.JAXBException;
import jakarta.xml.ws.WebServiceException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.xml.sax.SAXException;

@Component
public class AIHelperImpl {

    private static final Logger log = LoggerFactory.getLogger(AIHelperImpl.class);

    @Autowired
    private AISoapClient aiSoapClient;

    @Autowired
    private AiEndpointResolver aiEndpointResolver;

    @Autowired
    private AIPuginStorage aiPuginStorage;

    private final TypesDictionaryImpl dict;
    private final TypesDictionaryUtil typesDictionaryUtil;
    /**
     * Per-instance marker that a load cycle has finished. The loader's finally block compares it
     * with SHARED_FIRST_LOAD to decide whether to mark the cycle again.
     */
    private final AtomicBoolean firstLoadCycleOccurred = new AtomicBoolean(false); // only this instance
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Plugin type to loaded version. It is the left side of every diff in
     * compareAndUpdateAIPlugins and is persisted through the version file. It is a
     * ConcurrentHashMap because the scheduled thread edits it while other callers read it through
     * the getter.
     */
    private ConcurrentHashMap<String, Integer> aiAppVersionMap = new ConcurrentHashMap<>();

    // Shared across instances of this class.
    private static final AtomicBoolean SHARED_FIRST_LOAD = new AtomicBoolean(false);

    @Autowired
    public AIHelperImpl(final TypesDictionaryImpl dict, final TypesDictionaryUtil typesDictionaryUtil,
                        AIPuginStorage aiPuginStorage) {
        this.dict = dict;
        this.typesDictionaryUtil = typesDictionaryUtil;
        this.aiPuginStorage = aiPuginStorage;

        // A dev environment skips the restore unless the system variable is set. Returning here
        // leaves both load flags false until the first scheduled cycle sets them.
        if (OsHelper.isDev() && EnvironmentVars.getSystemVariable("always.get.ai.url") == null) {
            log.info("Skipping AI Plugins download from storage (due to dev env). You can activate it (in dev env) by declaring system"
                    + " var 'always.get.ai.url'");
            return;
        }
        try {
            if (aiPuginStorage.downloadAllFromStorage()) {
                log.info("AI Plugins loaded from storage");
                // Descriptors are rebuilt only after the storage download succeeded. Only a true
                // result marks the first load cycle as done at startup.
                if (initializeAITypeDescriptors(new TypeReference<Map<String, Map<String, Object>>>() {})) {
                    log.info("AI Type Descriptors Initialized");
                    firstLoadCycleOccurred();
                }
                else {
                    log.error("AI Type Descriptors NOT Initialized - some error has occurred.");
                }
            } else {
                log.info("AI Plugins not loaded from storage");
            }
        } catch (IOException e) {
            log.error("failed loading AI Plugins from storage");
            LoggerUtils.printLimitedStackTraceError(log, 10, e);
        }
    }

    public ConcurrentHashMap<String, Integer> getAiAppVersionMap() {
        return aiAppVersionMap;
    }

    public void setAiSoapClient(AISoapClient aiSoapClient) {
        this.aiSoapClient = aiSoapClient;
    }

    public void setAiEndpointResolver(AiEndpointResolver aiEndpointResolver) {
        this.aiEndpointResolver = aiEndpointResolver;
    }

    /**
     * Static, so any caller can check whether any instance has finished a first load cycle without
     * holding a reference to a bean.
     */
    public static boolean isAiJobLoaded() {
        return SHARED_FIRST_LOAD.get();
    }

    public static void setIsAiJobLoaded(boolean val) {
        SHARED_FIRST_LOAD.set(val);
    }

    public void setAiAppVersionMap(ConcurrentHashMap<String, Integer> aiAppVersionMap) {
        this.aiAppVersionMap = aiAppVersionMap;
    }

    /**
     * Exact, case-sensitive match against a single file name. A null descriptor throws
     * NullPointerException.
     */
    public boolean IsAi(String descriptor) {
        return descriptor.equals("descriptorDictionaryAI.json");
    }

    /**
     * Replaces the in-memory map with the contents of the version file. For each type it parses
     * descriptorDictionary<type>.json from that version's repo folder into the types dictionary
     * and loads its validation plugin. It returns true when the map had at least one entry and
     * false when the file gave a null or empty map.
     */
    public boolean initializeAITypeDescriptors(TypeReference<Map<String, Map<String, Object>>> typeRef) {
        boolean finishedSuccessfully = false;
        setAiAppVersionMap(AIFileRepo.readFromAIVersionFile());

        if (getAiAppVersionMap() != null && !getAiAppVersionMap().isEmpty()) {
            for (Map.Entry<String, Integer> entry : getAiAppVersionMap().entrySet()) {
                String plugInType = entry.getKey();
                Integer plugInTypeVer = entry.getValue();
                log.debug("starting to initialize type descriptor for plugInType: {}, version: {} ", plugInType, plugInTypeVer);

                try {
                    InputStream is = AIFileRepo
                            .getResourceFileFromAIRepo(plugInType, plugInTypeVer, "descriptorDictionary" + plugInType + ".json");

                    if (is != null) {
                        // Each descriptor file is a JSON object of objects, read with the caller's
                        // type reference.
                        Map<String, Map<String, Object>> typeDescriptorsJson = mapper.readValue(is, typeRef);
                        typesDictionaryUtil.fillDescriptor(typeDescriptorsJson);
                        new AIValidationImpl().createAndLoadValidationPlugin(plugInType, plugInTypeVer);
                    } else {
                        log.error("descriptorDictionary{}.json file not found for appType {} version {}",
                                plugInType, plugInType, plugInTypeVer);
                        // A type whose descriptor file is missing is dropped from the map. A later
                        // diff then sees it as absent and adds it again. ConcurrentHashMap's
                        // weakly consistent iterator allows this removal during the loop.
                        getAiAppVersionMap().remove(plugInType);
                    }
                } catch (Exception e) {
                    finishedSuccessfully = false;
                    log.error("Failed to create And Load AIPlugin {}:", plugInType, e);
                }
            }
            finishedSuccessfully = true;

        } else {
            if (getAiAppVersionMap() == null) {
                log.trace("getAiAppVersionMap() is null");
                // A null from the version file is swapped for an empty map so that later diffs and
                // puts never dereference null.
                setAiAppVersionMap(new ConcurrentHashMap<>());
            } else if (getAiAppVersionMap().isEmpty()) {
                log.trace("getAiAppVersionMap() is empty");
            }

            log.debug("AiAppVersionMap not found - Not initializing AI types from the FS.");
        }
        return finishedSuccessfully;
    }

    /**
     * The first run comes 6 seconds after startup. Each later run starts 60 seconds after the
     * previous one ends, so cycles never overlap.
     */
    @Scheduled(initialDelay = 6000, fixedDelay = 60000)
    void aiLoader() {
        log.debug("Starting to load AI Plugins ...");

        // The name is restored in the finally block, because the scheduler's pooled thread is
        // reused by other tasks.
        String origThreadName = Thread.currentThread().getName();
        try {
            Thread.currentThread().setName("AiCyclicLoader");
            log.debug("{} thread wake up" , Thread.currentThread().getName());

            if (OsHelper.isDev() && EnvironmentVars.getSystemVariable("always.get.ai.url") == null) {
                log.info("AI Loader thread was disabled (due to dev env). You can activate it (in dev env) by declaring system"
                        + " var 'always.get.ai.url'");
                return;
            }

            // When the running component is emconfigrestsrv, no plugins are synced. The finally
            // block still marks the first cycle as done.
            if ("emconfigrestsrv".equalsIgnoreCase(System.getProperty("ctmem.comp"))) {
                log.debug("Running server is emconfigrestsrv. Not running ai loader");
                return;
            }

            // Storage is seeded from the local filesystem before the deployed list is fetched, and
            // only when storage says it needs it. A failed upload is logged and the cycle carries
            // on.
            if (aiPuginStorage.shouldLoadAllDataToStorage()) {
                log.debug("Should load all AI data from the filesystem to S3");
                try {
                    aiPuginStorage.uploadAllToStorage();
                } catch (IOException e) {
                    log.warn("Failed to upload AI data from storage:", e);
                }
            } else {
                log.debug("No need to load all AI data from the filesystem to S3");
            }

            List<AppInfo> aiDeployedApps;
            try {
                log.debug("call to aiSoapClient.getAIDeployedApps() ");
                aiDeployedApps = aiSoapClient.getAIDeployedApps();
                log.debug("found {} ai deployed apps", aiDeployedApps.size());

            } catch (IOException e) {
                log.warn("aiLoader: getAIDeployedApps failed ({}); skipping cycle", e.toString());
                log.debug("aiLoader: getAIDeployedApps stack trace", e);

                // An IOException caused by a non-IO, non-WebService error invalidates the AI
                // endpoint. For example, an IOException with no cause, or one caused by a
                // WebServiceException, just skips this cycle and keeps the endpoint.
                Throwable cause = e.getCause();
                if (cause != null && !(cause instanceof IOException) && !(cause instanceof WebServiceException)) {
                    aiEndpointResolver.invalidate("aiLoader:getAIDeployedApps:" + cause.getClass().getSimpleName());
                }
                return;
            } catch (Exception e) {
                log.warn("aiLoader: getAIDeployedApps failed ({}); invalidating AI endpoint", e.toString());
                log.debug("aiLoader: getAIDeployedApps stack trace", e);
                aiEndpointResolver.invalidate("aiLoader:getAIDeployedApps:" + e.getClass().getSimpleName());
                return;
            }

            HashMap<String, Integer> newAIAppsVersion;
            try {
                newAIAppsVersion = translateDeployedAppsToHashMap(aiDeployedApps);
            } catch (Exception e) {
                log.error("failed to translate aiDeployedApps to hashmap ; ", e);
                return;
            }

            try {
                log.debug("call to compareAndUpdateAIPlugins() ");
                compareAndUpdateAIPlugins(newAIAppsVersion);
            } catch (IOException e) {
                log.error("failed to compare and update AI_JSON_NAME Plugins ; ", e);
            }
        } finally {

            // The finally block runs after every early return as well, so even a skipped or failed
            // first cycle opens the first-load gate. The simulated delay applies only while this
            // instance has not finished a cycle.
            if (!firstLoadCycleOccurred.get()) {
                int testTimeToLoad = EmbeddedJettyBase.getIntProperty("test.ai.load.time", 0);
                log.debug("simulate AI loading time. test.ai.load.time={}", testTimeToLoad);
                if (testTimeToLoad != 0) {
                    log.info("testing reject request while AI is loading, pretend load time is {}sec", testTimeToLoad);
                    try {
                        // The property is in seconds. For example, test.ai.load.time=5 sleeps 5000
                        // ms before the gate opens.
                        Thread.sleep(testTimeToLoad * 1000L);
                        log.info("pretend load time ({}sec) has ended", testTimeToLoad);
                    } catch (InterruptedException ignored) {
                        // Restores the interrupt flag so the scheduler can still see the
                        // interrupt.
                        Thread.currentThread().interrupt();
                    }
                }
            }

            // This fires again if something reset the shared flag through setIsAiJobLoaded(false)
            // after this instance had finished a cycle. The next cycle then reopens it.
            if (!firstLoadCycleOccurred.get() || !SHARED_FIRST_LOAD.get()) {
                firstLoadCycleOccurred();
            }

            Thread.currentThread().setName(origThreadName);
        }
    }

    private void firstLoadCycleOccurred() {
        firstLoadCycleOccurred.set(true);
        // compareAndSet means only the call that flips the static flag logs, even with several
        // instances.
        if (SHARED_FIRST_LOAD.compareAndSet(false, true)) {
            log.info("first time AI jobs were loaded into the system, from this moment deploy/run/build and other APIs are allowed");
        }
    }

    /**
     * Entries with a null name or null version are skipped. If two entries share a name, the later
     * version wins.
     */
    private HashMap<String, Integer> translateDeployedAppsToHashMap(List<AppInfo> aiDeployedApps)
            throws IOException {
        HashMap<String, Integer> newAIAppsVersion = new HashMap<>();
        for (AppInfo appInfo : aiDeployedApps) {
            String appType = appInfo.getName();
            String appVersion = appInfo.getVersion();
            if (appType != null && appVersion != null)
                newAIAppsVersion.put(appType, Integer.valueOf(appVersion));
        }
        return newAIAppsVersion;

    }

    /**
     * Compares between existing AI plugins and new AI plugins with local repository
     * and update if needed
     *
     * @param newAIAppsVersion latest types/versions
     */
    public void compareAndUpdateAIPlugins(HashMap<String, Integer> newAIAppsVersion) throws IOException {
        log.debug("start comparing ApplicationIntegrator plugins, size : {} " , newAIAppsVersion.size());

        // Current map on the left, deployed versions on the right. For example, current {A=1, B=2}
        // against new {B=3, C=1} gives A to remove, C to add and B to update from 2 to 3. Guava
        // builds the three result maps when difference is called, so the edits made below do not
        // change what the loops visit.
        MapDifference<String, Integer> diff = Maps.difference(getAiAppVersionMap(), newAIAppsVersion);
        Map<String, Integer> pluginToRemove = diff.entriesOnlyOnLeft();
        Map<String, MapDifference.ValueDifference<Integer>> pluginToUpdate = diff.entriesDiffering();
        Map<String, Integer> pluginToAdd = diff.entriesOnlyOnRight();

        if (pluginToRemove.isEmpty() && pluginToUpdate.isEmpty() && pluginToAdd.isEmpty()) {
            log.debug("ApplicationIntegrator plugins is up to date");
            return;
        }

        // Removals run first, then additions, then upgrades. A remove or add failure invalidates
        // the endpoint and the loop moves on to the next type.
        for (Map.Entry<String, Integer> entry : pluginToRemove.entrySet()) {
            String plugInType = entry.getKey();
            Integer plugInTypeVer = entry.getValue();
            log.info("start removing ApplicationIntegrator plugInType {} version {} ", plugInType, plugInTypeVer);
            try {
                removeAIPlugin(plugInType, plugInTypeVer);
            } catch (Exception e) {
                log.error("Failed to remove AIPlugin {} ; ", plugInType, e);
                aiEndpointResolver.invalidate("removeAIPlugin:" + e.getClass().getSimpleName());
            }
        }

        // plugins that need to be added to the repository
        for (Map.Entry<String, Integer> entry : pluginToAdd.entrySet()) {
            String plugInType = entry.getKey();
            Integer plugInTypeVer = entry.getValue();
            log.info("start adding ApplicationIntegrator plugInType {} version {} ", plugInType, plugInTypeVer);

            try {
                addNewAIPlugIn(plugInType, plugInTypeVer);
            } catch (Exception e) {
                log.error("Failed to Add AIPlugin {} ; ", plugInType, e);
                aiEndpointResolver.invalidate("addAIPlugin:" + e.getClass().getSimpleName());
            }
        }

        // plugins that need to be updated in the repository
        for (Map.Entry<String, MapDifference.ValueDifference<Integer>> entry : pluginToUpdate.entrySet()) {
            String plugInType = entry.getKey();
            Integer newPlugInTypeVer = entry.getValue().rightValue();
            Integer oldPlugInTypeVer = entry.getValue().leftValue();

            log.info("start updating plugInType {} to version {} ", plugInType, newPlugInTypeVer);
            try {
                // An upgrade is a removal of the old version followed by an add of the new one. If
                // the add fails, the type is left out of the map, so the next cycle treats it as a
                // fresh addition. Upgrade failures are only logged.
                removeAIPlugin(plugInType, oldPlugInTypeVer);
                addNewAIPlugIn(plugInType, newPlugInTypeVer);
            } catch (Exception e) {
                log.error("Failed to update AIPlugin {} ; ", plugInType, e);
            }
        }
        // The version file and storage are rewritten from the map after all changes, so they
        // reflect only the steps that succeeded.
        File aiDeployedVersion = AIFileRepo.writeToAIVersionFile(getAiAppVersionMap());
        aiPuginStorage.updateVersionFile(aiDeployedVersion);

        // Workbench mode also writes the map as JSON to deployed_plugins.json in the AI repo.
        if (RunEnvironment.isWorkbench) {
            File deployedPluginsFile = AIFileRepo.getFileFromAIRepo("deployed_plugins.json");
            log.debug("Writing deployed plugins version map into file {}", deployedPluginsFile.getAbsolutePath());
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.writeValue(deployedPluginsFile, getAiAppVersionMap());
        }
    }

    /**
     * Adds a new AI plugin
     *
     * @param plugInType    plugin Type
     * @param pluginVersion plugin version
     */
    public void addNewAIPlugIn(String plugInType, Integer pluginVersion)
            throws IOException, NoSuchMethodException, JAXBException, IllegalAccessException, XPathExpressionException, InvocationTargetException,
            NoSuchFieldException, ParserConfigurationException, SAXException {
        log.debug("adding AI_JSON_NAME plugInType {} to version {} ", plugInType, pluginVersion);

        // The steps are: download the zip, extract it, load the validation plugin, generate and
        // write the descriptor dictionary, then parse it into the types dictionary. Any exception
        // stops the sequence before the version is recorded.
        byte[] byteContent = aiSoapClient.getAIPluginContent(plugInType, pluginVersion);
        AIFileRepo.createAndExtractAIZipFile(plugInType, pluginVersion, byteContent);
        new AIValidationImpl().createAndLoadValidationPlugin(plugInType, pluginVersion);

        log.debug("adding new plugin {}, plugin ver={}, emv ver={}", plugInType, pluginVersion, aiSoapClient.getEmVersion());
        String aiDictionaryContent = new AIDescriptorImpl(aiSoapClient.getEmVersion()).cratePluginDictionaryContent(plugInType, pluginVersion);
        Map<String, Map<String, Object>> typeDescriptorsJsons =
                mapper.readValue(AIFileRepo
                                .createDescriptorDictionaryFile(plugInType, pluginVersion, aiDictionaryContent,
                                        "descriptorDictionary" + plugInType + ".json"),
                        new TypeReference<Map<String, Map<String, Object>>>() {});

        typesDictionaryUtil.fillDescriptorIncludePostProcess(typeDescriptorsJsons);
        // The version is recorded only after every earlier step succeeded. A failed add therefore
        // leaves the type out of the map, and the next diff retries it.
        getAiAppVersionMap().put(plugInType, pluginVersion);
        aiPuginStorage.addNewAIPlugIn(plugInType, pluginVersion);
    }

    /**
     * Deletes AIPlugIn type descriptors from the types dictionary.
     */
    private void removeAIPlugin(String plugInType, Integer plugInTypeVer)
            throws Exception {
        log.debug("removing ai plugin type {}, version {} ", plugInType, plugInTypeVer);

        // build plugin Name
        String plugInFormName = new AIDescriptorImpl(aiSoapClient.getEmVersion()).getPlugInFormName(plugInType, plugInTypeVer);
        log.debug("removing ai plugin with name {} from dictionary map", plugInFormName);

        // remove ai plugIn
        dict.delTypeDescriptor("ConnectionProfile:ApplicationIntegrator:" + plugInFormName);
        dict.delTypeDescriptor("Job:ApplicationIntegrator:" + plugInFormName);
        dict.delTypeDescriptor("AccountFields" + plugInFormName);
        new AIValidationImpl().removeValidationPlugin(plugInType, plugInFormName);
        getAiAppVersionMap().remove(plugInType, plugInTypeVer);
    }

    /**
     * The single-entry map becomes the whole target state of the diff. Every other plugin
     * currently loaded is therefore removed, and this type is added or upgraded unless it already
     * has this version. The method then checks that the map holds the requested version. For
     * example, asking for version 3 when the add failed leaves null and throws
     * IllegalStateException.
     */
    public static void setupAICustomType(String pluginType, Integer pluginVer, byte[] content, AIHelperImpl aIHelperImpl) throws IOException {
        HashMap<String, Integer> aiAppVersionMap = new HashMap<>();
        aiAppVersionMap.put(pluginType, pluginVer);
        AIFileRepo.createAndExtractAIZipFile(pluginType, pluginVer, content);
        aIHelperImpl.compareAndUpdateAIPlugins(aiAppVersionMap);
        Integer actualPluginVer = aIHelperImpl.getAiAppVersionMap().get(pluginType);

        if (!pluginVer.equals(actualPluginVer)) {
            String errorMessage = String.format("Should return the same plugin version. Expected: %s, actual: %s", pluginVer, actualPluginVer);
            throw new IllegalStateException(errorMessage);
        }
    }

}
