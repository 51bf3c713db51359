package com.zaldetra.controlm.services.server.lang.descriptor.nameTransform;

import com.zaldetra.saas.RunEnvironment;

/**
 * Turns an element name into the name shown for it. The translation is read from the server
 * property that getMappingSystemProperty names: comma-separated "from=to" pairs, each "from" text
 * of the name being replaced by its "to" text. Without that property a name stays as it is.
 */
public abstract class NameTransformer {

    public abstract String getMappingSystemProperty();

    public String encode(String name) {
        // A name passes unchanged when there is no translation map, or no entry for this
        // transformer.
        if (name == null || RunEnvironment.elmentNameTranslationMap == null) {
            return name;
        }
        String mapping = RunEnvironment.elmentNameTranslationMap.get(getMappingSystemProperty());
        if (mapping == null) {
            return name;
        }
        String result = name;
        for (String pair : mapping.split(",")) {
            int eq = pair.indexOf('=');
            // A pair without '=' or with an empty "from" text is skipped. Pairs apply in turn, so
            // "a=b,b=c" turns "a" into "c".
            if (eq > 0) {
                result = result.replace(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return result;
    }
}
