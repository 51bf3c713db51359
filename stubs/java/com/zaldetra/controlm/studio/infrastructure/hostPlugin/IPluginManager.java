// Stand-in for the studio plugin manager: the installed application plugins.
package com.zaldetra.controlm.studio.infrastructure.hostPlugin;

import com.zaldetra.controlm.studio.pluginSdk.IApplicationPlugin;
import com.zaldetra.controlm.studio.pluginSdk.IPluginContext;
import com.zaldetra.ctmem.Jobdata;

public interface IPluginManager {
    /** The plugin of the application form, or null when none is installed. */
    IApplicationPlugin getApplicationPlugin(String applForm);
    IPluginContext createPluginContext(Jobdata.JobData jobData, boolean readOnly);
}
