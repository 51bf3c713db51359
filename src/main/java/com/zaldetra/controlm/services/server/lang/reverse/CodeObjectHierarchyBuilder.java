/*
 * Prepares a decoded type object: an empty nested object is added for each object-valued field of
 * its type, recursively, and then each calculated property of the code object is split back into
 * its argument fields. init must run before buildCodeObjectsAndHandleCalculated, which reads the
 * code object, the calculated decoder and the helper that init stores. The prototype scope gives
 * each decoding its own instance.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.AbstractFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.CalculatedFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.ObjectDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonNonTypeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Gives a decoded object the nested objects of its type, so their fields find a place, and
 * decodes its calculated fields back into the fields they were made from.
 */
@Component
@Scope("prototype")
public class CodeObjectHierarchyBuilder {

	private static final Logger log = LoggerFactory.getLogger(CodeObjectHierarchyBuilder.class.getName());

	private CalculatedFieldsDecoder calculatedDecoder;
	private BytecodeObject bytecodeObj;
	private DecodeGeneralHelper helper;

	public void init(CalculatedFieldsDecoder calculatedDecoder, CtmTypeCodeObject dobj, CodeObjectFactory codeObjectsFactory, BytecodeObject bytecodeObj, DecodeGeneralHelper helper) {
		this.calculatedDecoder = calculatedDecoder;
		this.bytecodeObj = bytecodeObj;
		this.helper = helper;
	}

	/**
	 * An object without a type descriptor is left unchanged; otherwise nested objects are added
	 * first and calculated fields are decoded after them.
	 */
	public void buildCodeObjectsAndHandleCalculated(CtmTypeCodeObject dobj) throws CodeInterpretException {
		if (dobj.getTypeDesc() == null) {
			return;
		}
		addNestedObjects(dobj, dobj.getTypeDesc());
		for (Descriptor desc : dobj.getTypeDesc().getCalculatedDescriptorsShallow().values()) {
			// The name comes from the same shallow descriptors, so this check passes whenever the
			// decoder holds a code object and the domain name is not null.
			if (calculatedDecoder.isCalculatedFieldDescriptor(dobj, desc.getDomainName())) {
				decodeCalculated(dobj, (CalculatedFieldDescriptor) desc);
			}
		}
	}

	/**
	 * Works depth first. Each ObjectDescriptor field with no non-type sub object bound to that
	 * same descriptor instance (compared by identity) gets a new object named by its keyword, and
	 * the new object is filled the same way. An existing nested object is kept and not walked
	 * into, so calling again adds no duplicates.
	 */
	private void addNestedObjects(CtmCodeObject obj, ObjectDescriptor objDesc) {
		for (Descriptor desc : objDesc.getFieldDescriptors().values()) {
			if (desc instanceof ObjectDescriptor && obj.getNonTypeCodeObjects().stream().noneMatch(sub -> sub.getDescriptor() == desc)) {
				CtmCodeObject nested = new CtmJsonNonTypeObject(desc.getKeyword(), desc);
				obj.addCodeObject(nested);
				addNestedObjects(nested, (ObjectDescriptor) desc);
			}
		}
	}

	/**
	 * The pattern of the field, each "%s" made a group, is matched against the code value; each
	 * group is the value of the argument property of its place.
	 */
	private void decodeCalculated(CtmTypeCodeObject dobj, CalculatedFieldDescriptor desc) throws CodeInterpretException {
		String value = bytecodeObj.getProperty(desc.getDomainName());
		if (value == null || desc.getPattern() == null) {
			return;
		}
		// Example: pattern "%s-%s" becomes \Q\E(.*?)\Q-\E(.*?)\Q\E. Because matches() needs the
		// whole value, "A-B-C" gives group 1 "A" and group 2 "B-C".
		String regex = Pattern.quote(desc.getPattern()).replace("%s", "\\E(.*?)\\Q");
		Matcher matcher = Pattern.compile(regex).matcher(value);
		// A value not in the pattern's form is only warned about, and decoding of the object goes
		// on.
		if (!matcher.matches()) {
			helper.handleUnsupportedWarning("a calculated property \"" + desc.getDomainName() + "\" = \"" + value + "\" not in the form " + desc.getPattern());
			return;
		}
		// Arguments beyond the group count, and groups beyond the arguments, are ignored.
		for (int i = 0; i < desc.getArguments().size() && i < matcher.groupCount(); i++) {
			String argument = desc.getArguments().get(i);
			AbstractFieldDescriptor argDesc = dobj.getTypeDesc().findByDomainName(argument);
			// An argument the type does not know is skipped, and so is an empty group, so no empty
			// value is written.
			if (argDesc != null && !matcher.group(i + 1).isEmpty()) {
				log.trace("calculated field {} gives {} = {}", desc.getKeyword(), argument, matcher.group(i + 1));
				dobj.consumeProperty(argDesc, new PropertyValue(matcher.group(i + 1)));
			}
		}
	}
}
