// Stand-in for the studio validation message resources, handed to the rules in their context.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public interface IValidationMessageResourceProvider {
}
