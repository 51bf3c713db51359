/*
 * Translates job names with the "job_name_mapping" property through NameTransformer.encode.
 */
package com.zaldetra.controlm.services.server.lang.descriptor.nameTransform;

public class JobNameTransformer extends NameTransformer {

    @Override
    public String getMappingSystemProperty() {
        return "job_name_mapping";
    }
}
