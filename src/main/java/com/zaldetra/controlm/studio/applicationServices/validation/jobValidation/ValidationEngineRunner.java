/*
 * Holds one engine with its catalog, a data provider, an external context map and an optional list
 * of site standards, and sends each validation kind through runAll. runAll calls the main engine
 * first, then each site standard's own engine with that standard's catalog, appending their
 * messages to the main result. The object returned is therefore the one the main engine produced.
 * An exception from any engine stops the run and propagates to the caller.
 */
package com.zaldetra.controlm.studio.applicationServices.validation.jobValidation;

import com.zaldetra.controlm.studio.applicationServices.validation.SiteStandardEngineInfo;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationConstraints;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationEngine;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the rules of the main catalog on a job or folder, then the rules of each site standard that
 * applies to it; the messages of all of them make one result.
 */
public class ValidationEngineRunner {

    private static final Logger log = LoggerFactory.getLogger(ValidationEngineRunner.class.getName());

    private final IValidationEngine engine;
    private final String catalogName;
    private final JobDataProvider dataProvider;
    private final Map<String, Object> externalContext;
    private final List<SiteStandardEngineInfo> siteStandards;

    public ValidationEngineRunner(IValidationEngine engine, String catalogName, JobDataProvider dataProvider,
            Map<String, Object> externalContext, List<SiteStandardEngineInfo> siteStandards) {
        this.engine = engine;
        this.catalogName = catalogName;
        this.dataProvider = dataProvider;
        this.externalContext = externalContext;
        this.siteStandards = siteStandards;
    }

    /**
     * Abstracts which engine method is called, so all three validation kinds share the same
     * main-then-standards order.
     */
    @FunctionalInterface
    private interface EngineRun {
        IValidationResult run(IValidationEngine engine, String catalogName) throws Exception;
    }

    private IValidationResult runAll(EngineRun run) throws Exception {
        IValidationResult result = run.run(engine, catalogName);
        // A null list means only the main catalog is applied.
        if (siteStandards != null) {
            for (SiteStandardEngineInfo siteStandard : siteStandards) {
                log.debug("validating with site standard {} (catalog {})", siteStandard.getSiteStandardName(), siteStandard.getCatalogName());
                IValidationResult standardResult = run.run(siteStandard.getEngine(), siteStandard.getCatalogName());
                // Messages are appended after the main catalog's messages in site standard list
                // order, and duplicates across catalogs are kept.
                for (IValidationMessage msg : standardResult.getMessages()) {
                    result.addMessage(msg);
                }
            }
        }
        return result;
    }

    public IValidationResult validate(Object item) throws Exception {
        return runAll((eng, catalog) -> eng.validate(item, dataProvider, catalog, externalContext));
    }

    /**
     * Validates a bare value by its declaring type name, so no data provider is passed to the
     * engines.
     */
    public IValidationResult validateFieldValue(String declaringDataType, String fieldName, Object fieldValue) throws Exception {
        return runAll((eng, catalog) -> eng.validateFieldValue(declaringDataType, fieldName, fieldValue, catalog, externalContext));
    }

    public IValidationResult validateFieldValueInDataContext(Object declaringInstance, String fieldName) throws Exception {
        return runAll((eng, catalog) -> eng.validateFieldValueInDataContext(declaringInstance, fieldName, dataProvider, catalog, externalContext));
    }

    /**
     * The constraints of the main catalog on the field.
     */
    public IValidationConstraints getConstraints(Object declaringInstance, String fieldName) {
        // The instance is turned into its data type through the data provider before the lookup;
        // site standard engines are not consulted.
        return engine.getConstraints(dataProvider.getDataType(declaringInstance), fieldName, catalogName);
    }
}
