// Stand-in for the studio plugin SDK's application plugin.
package com.zaldetra.controlm.studio.pluginSdk;

import java.util.List;
import java.util.Map;

public interface IApplicationPlugin {
    List<IApplicationPluginMetadata> getMetadatas();
    boolean hasSkill(String skill);
    List<IPluginValidationMessage> validate(IPluginContext context, Map<String, Object> externalContext, String applForm) throws Exception;
}
