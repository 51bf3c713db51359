/*
 * Turns a registration result map into the properties text for the Workflow Data Assurance add-on,
 * in key=value lines joined by "\n". A platform URL line always comes first, and the tenant id,
 * access key and secret key lines follow only when their keys are present. The secret key is
 * encrypted through AddOnUtils using the EM version passed in, so the same map can give different
 * text for different versions.
 */
package com.zaldetra.controlm.services.server.ConfigApi.AddOns.Registrations;

import com.zaldetra.controlm.services.server.ConfigApi.AddOns.Utils.AddOnUtils;
import com.zaldetra.controlm.services.server.ConfigApi.AddOns.model.AddOnMetadata;
import com.zaldetra.controlm.services.server.ConfigApi.AddOns.model.AddOnRegister;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registration of the Workflow Data Assurance addon.
 *
 */
public class DataOpsRegister implements AddOnRegister {
    private static final Logger log = LoggerFactory.getLogger(DataOpsRegister.class.getName());
    public static final String AddOnName = "Control-M Workflow Data Assurance";

    /**
     * Register the returned tenant result
     */ 
    @Override 
    public String register(Map<String, Object> map, String emVersion) throws Exception {
       log.debug("DataOps registration - building properties file");

       StringBuilder properties = new StringBuilder();
       // If tenant_endpoint is absent, StringBuilder appends the text "null", so this line is
       // written even for an empty map.
       properties.append("wda.platform.url=").append(map.get("tenant_endpoint"));
       
       if(map.containsKey("tenant_id")) {
        // Each optional entry adds its own leading "\n", so there is no trailing newline; for
        // example, {tenant_endpoint: E, tenant_id: 7} gives "wda.platform.url=E\nwda.tenant.id=7".
        properties.append("\n").append("wda.tenant.id=").append(map.get("tenant_id"));
       }

       if(map.containsKey("access_key")) {
        properties.append("\n").append("wda.access.key=").append(map.get("access_key"));
       }
        if (map.containsKey("secret_key")) {
            // Only the secret key is stored encrypted, and any encryption failure propagates out
            // of register.
            String encryptedValue = AddOnUtils.encrypt(map.get("secret_key").toString(), emVersion);
            properties.append("\n").append("wda.secret.key=").append(encryptedValue);
        }
        return properties.toString();
    }

    /**
     * Returns metadata of the DataOpsRegister class.
     */
    @Override
    public AddOnMetadata getMetadata(){
        AddOnMetadata metadata = new AddOnMetadata();
        metadata.setName(AddOnName);
        return metadata;
    }

}
