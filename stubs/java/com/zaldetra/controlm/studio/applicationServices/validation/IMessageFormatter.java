// Stand-in for the studio validation message formatters, handed to the rules in their context by
// their class names.
package com.zaldetra.controlm.studio.applicationServices.validation;

public interface IMessageFormatter {
}
