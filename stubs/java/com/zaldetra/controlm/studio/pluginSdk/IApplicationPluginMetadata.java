// Stand-in for the studio plugin SDK's plugin metadata.
package com.zaldetra.controlm.studio.pluginSdk;

public interface IApplicationPluginMetadata {
    /** The technology the plugin's form is made with, e.g. "HTML". */
    String getTechnology();
}
