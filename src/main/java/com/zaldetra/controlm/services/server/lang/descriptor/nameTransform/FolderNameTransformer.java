/*
 * Translates folder names with the "folder_name_mapping" property through NameTransformer.encode.
 */
package com.zaldetra.controlm.services.server.lang.descriptor.nameTransform;

public class FolderNameTransformer extends NameTransformer {

    @Override
    public String getMappingSystemProperty() {
        return "folder_name_mapping";
    }
}
