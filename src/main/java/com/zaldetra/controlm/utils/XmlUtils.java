package com.zaldetra.controlm.utils;

import com.zaldetra.controlm.services.server.ConfigApi.SystemSettingService;

/**
 * JAXB serialization of the EM XML schema objects, with the EM's I18N encoding.
 */
public class XmlUtils extends com.zaldetra.controlm.services.server.utils.XmlUtils {

    /**
     * Serializes with the encoding of the EM I18N setting: ISO-8859-1 for latin1, UTF-8 otherwise.
     * Characters the encoding cannot hold are written as character references.
     */
    public static String serialize(Object obj, SystemSettingService systemSettingService) {
        // Any other I18N value, including null, gives UTF-8. Only exactly "latin1" selects
        // ISO-8859-1.
        String encoding = "latin1".equals(systemSettingService.getI18NSystemParameterValue()) ? "ISO-8859-1" : "UTF-8";
        return serialize(obj, encoding);
    }
}
