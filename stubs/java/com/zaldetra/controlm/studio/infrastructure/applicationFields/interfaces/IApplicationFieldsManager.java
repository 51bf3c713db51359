// Stand-in for the studio application fields manager: the installed application form packages.
package com.zaldetra.controlm.studio.infrastructure.applicationFields.interfaces;

public interface IApplicationFieldsManager {
    /** The package of the application form, or null when none is installed. */
    IApplicationFieldsPackage getApplicationPackDefinition(String applForm);
}
