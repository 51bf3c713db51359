// Stand-in for the studio rule catalog loader: reads a rule catalog file (a serialized
// Validation.CatalogFileData) from the installation, else from the class path, and makes its engine.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.ResourceLocator;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationEngine;
import com.zaldetra.ctmem.Validation;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatalogLoader {
    private static final Logger log = LoggerFactory.getLogger(CatalogLoader.class.getName());

    /** The engine of the catalog file; one with no rules when the file is not installed. */
    public IValidationEngine loadCatalog(String catalogFileName) throws Exception {
        InputStream in = ResourceLocator.getResource(catalogFileName);
        if (in == null) {
            in = CatalogLoader.class.getClassLoader().getResourceAsStream(catalogFileName);
        }
        if (in == null) {
            log.warn("rule catalog file {} is not installed, validating with no catalog rules", catalogFileName);
            return ValidationEngine.create(Validation.CatalogFileData.getDefaultInstance());
        }
        try (InputStream catalog = in) {
            return ValidationEngine.create(Validation.CatalogFileData.parseFrom(catalog));
        }
    }
}
