// Stand-in for the studio's EM system parameters: a numeric parameter of a section.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public interface ISystemParameterService {
    int getParameter(String section, String name, int defaultValue);
}
