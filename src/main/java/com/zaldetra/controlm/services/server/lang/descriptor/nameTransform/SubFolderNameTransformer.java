/*
 * Translates sub folder names with the "subfolder_name_mapping" property through
 * NameTransformer.encode.
 */
package com.zaldetra.controlm.services.server.lang.descriptor.nameTransform;

public class SubFolderNameTransformer extends NameTransformer {

    @Override
    public String getMappingSystemProperty() {
        return "subfolder_name_mapping";
    }
}
