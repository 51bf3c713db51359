// Stand-in for the studio plugin SDK's context: the job a plugin works on.
package com.zaldetra.controlm.studio.pluginSdk;

public interface IPluginContext {
}
