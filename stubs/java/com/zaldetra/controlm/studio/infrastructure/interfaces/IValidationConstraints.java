// Stand-in for the studio validation constraints: what the rules demand of one field's value.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public interface IValidationConstraints {
    boolean isRequired();
    /** The longest value allowed, or 0 when there is no limit. */
    int getMaxLength();
    /** The pattern the value must match, or null. */
    String getPattern();
}
