// Stand-in for the studio custom validator: code a rule of the form "Validator:<class simple name>"
// runs on the data it applies to.
package com.zaldetra.controlm.studio.applicationServices.validation;

public interface IValidator {
    ValidationReturn validate(ValidationEngineContext context, ValidationResult result);
}
