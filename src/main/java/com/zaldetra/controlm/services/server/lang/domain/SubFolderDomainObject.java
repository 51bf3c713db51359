/*
 * Links a sub folder to the object that holds it and answers by walking up that chain. The top
 * folder and the slash-joined path both come from the parent's own answers, called recursively, so
 * the walk ends at a holder that is not a sub folder. checkSubFolderHierarchy checks the tag names
 * found at this level against the top folder, then repeats the check in each nested sub folder.
 * Without a parent, the top folder is null, the path is empty and the calendar check is skipped.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

import java.util.HashSet;
import java.util.Set;

/**
 * A sub folder of a smart folder, held by the folder or by another sub folder.
 */
public class SubFolderDomainObject extends ProtobufDomainObject {

	private ProtobufDomainObject parent;

	public SubFolderDomainObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
	}

	public void setParent(ProtobufDomainObject parent) {
		this.parent = parent;
	}

	@Override
	public FolderDomainObject getTopParent() {
		return parent == null ? null : parent.getTopParent();
	}

	@Override
	public String getFullParentPath() {
		if (parent == null) {
			return "";
		}
		// A parent's _displayNameInArray, when it is set, is used in place of its name.
		String parentName = parent.getProperty("_displayNameInArray") != null ? parent.getProperty("_displayNameInArray") : parent.getName();
		String parentPath = parent.getFullParentPath();
		// E.g. a parent named Sub whose own path is "F" gives "F/Sub"; an empty parent path gives
		// just "Sub".
		return parentPath.isEmpty() ? parentName : parentPath + "/" + parentName;
	}

	/**
	 * The calendars the tags of a sub folder use must be calendars of its folder; checked for
	 * nested sub folders too.
	 */
	public void checkSubFolderHierarchy() throws CodeInterpretException {
		FolderDomainObject folder = getTopParent();
		Set<String> tagNames = new HashSet<>();
		for (DomainObject dobj : subObjects) {
			if (dobj instanceof TagDomainObject) {
				// A tag is known by its name property, as named by its type's getNamePb, or by the
				// object name when that property is absent.
				String tagName = dobj.getProperty(dobj.getTypeDesc().getNamePb());
				tagNames.add(tagName != null ? tagName : dobj.getName());
			}
		}
		// Nothing is checked when there is no top folder or no tags at this level.
		if (folder != null && !tagNames.isEmpty() && !folder.isAllRBCNamesDefined(tagNames)) {
			throw new CodeInterpretException("Sub folder " + getName() + " uses calendars that are not defined in folder "
					+ folder.getName() + ": " + tagNames, getJsonLocation());
		}
		for (DomainObject dobj : subObjects) {
			if (dobj instanceof SubFolderDomainObject) {
				((SubFolderDomainObject) dobj).checkSubFolderHierarchy();
			}
		}
	}
}
