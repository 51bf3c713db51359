package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonNonTypeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Gathers the array elements of a decoded object: sub objects placed in an array, and elements
 * kept in the code form as numbered variables (prefix, part, index).
 */
@Component
@Scope("prototype")
public class ArraysBytecodeDecoder {

	private TypeDescriptor desc;
	private CtmTypeCodeObject dobj;
	private final Map<ArrayDescriptor, List<CtmCodeObject>> arrays = new LinkedHashMap<>();
	private final Map<ArrayDescriptor, TreeMap<String, CtmCodeObject>> numberedArrays = new LinkedHashMap<>();

	public void init(List<SubConsumptionChain> chains, TypeDescriptor desc, CtmTypeCodeObject dobj, CodeObjectFactory codeObjectsFactory) {
		this.desc = desc;
		this.dobj = dobj;
		arrays.clear();
		numberedArrays.clear();
	}

	public void addObject(CtmTypeCodeObject obj, ArrayDescriptor arrDesc) {
		arrays.computeIfAbsent(arrDesc, k -> new ArrayList<>()).add(obj);
	}

	/**
	 * A set_var whose name is prefix + part + index of an array of the type becomes the property of
	 * that part in the element of that index.
	 *
	 * @return true if the variable belongs to such an array
	 */
	public boolean handleNumberedVariable(BytecodeObject setVar) {
		String varName = setVar.getProperty("name");
		if (varName == null) {
			return false;
		}
		for (Descriptor d : desc.getFieldDescriptors().values()) {
			if (!(d instanceof ArrayDescriptor) || ((ArrayDescriptor) d).getDomainNamePrefix() == null) {
				continue;
			}
			ArrayDescriptor arrDesc = (ArrayDescriptor) d;
			if (!varName.startsWith(arrDesc.getDomainNamePrefix())) {
				continue;
			}
			String rest = varName.substring(arrDesc.getDomainNamePrefix().length());
			List<String> parts = arrDesc.getDomainNamePostFix();
			for (int i = 0; i < parts.size(); i++) {
				if (rest.startsWith(parts.get(i)) && rest.length() > parts.get(i).length()) {
					String index = rest.substring(parts.get(i).length());
					List<String> jsonParts = arrDesc.getDomainNameJsonPostFix();
					String keyword = i < jsonParts.size() ? jsonParts.get(i) : parts.get(i);
					// Elements by number: "2" before "10"; a counter of fixed width keeps its text order.
					CtmCodeObject element = numberedArrays.computeIfAbsent(arrDesc, k -> new TreeMap<>(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder())))
							.computeIfAbsent(index, k -> new CtmJsonNonTypeObject(arrDesc.getKeyword(), arrDesc));
					element.getProperties().put(keyword, setVar.getProperty("value"));
					return true;
				}
			}
		}
		return false;
	}

	public void putArraysToJson() {
		arrays.forEach((arrDesc, elements) -> dobj.addArrayToCode(arrDesc.getKeyword(), elements, arrDesc));
		numberedArrays.forEach((arrDesc, elements) -> dobj.addArrayToCode(arrDesc.getKeyword(), new ArrayList<>(elements.values()), arrDesc));
	}
}
