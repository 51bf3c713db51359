package com.zaldetra.controlm.services.server.lang.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The sub objects of a domain object, in the order given.
 */
public class DomainObjects extends ArrayList<DomainObject> {

	private static final long serialVersionUID = 1L;

	/**
	 * Objects of the type and of every type under it.
	 */
	public DomainObjects getObjectsOfType(String type) {
		DomainObjects found = new DomainObjects();
		for (DomainObject dobj : this) {
			// Objects without a type descriptor never match.
			if (dobj.getTypeDesc() != null && dobj.getTypeDesc().isTypeOf(type)) {
				found.add(dobj);
			}
		}
		return found;
	}

	public DomainObjects getObjectsOfExactType(String type) {
		DomainObjects found = new DomainObjects();
		for (DomainObject dobj : this) {
			// Only the type name is compared, so sub types do not match.
			if (type.equals(dobj.getType())) {
				found.add(dobj);
			}
		}
		return found;
	}

	/**
	 * The jobs, the smart job of a smart folder included.
	 */
	public List<JobDomainObject> getJobs() {
		List<JobDomainObject> jobs = new ArrayList<>();
		for (DomainObject dobj : this) {
			// true, so the smart job of a smart folder counts here.
			JobDomainObject job = toJobIfPossible(dobj, true);
			if (job != null) {
				jobs.add(job);
			}
		}
		return jobs;
	}

	/**
	 * The first object of the given name, or null.
	 */
	public DomainObject get(String name) {
		// With duplicate names, only the first in list order is returned.
		for (DomainObject dobj : this) {
			if (name.equals(dobj.getName())) {
				return dobj;
			}
		}
		return null;
	}

	public DomainObject getFirst() {
		if (isEmpty()) {
			throw new NoSuchElementException("no domain object found");
		}
		return get(0);
	}

	public static JobDomainObject toJobIfPossible(DomainObject dobj, boolean includeSmartJob) {
		if (!(dobj instanceof JobDomainObject)) {
			return null;
		}
		// A job of type FolderJobBase:Smart is dropped unless includeSmartJob is set.
		if (!includeSmartJob && "FolderJobBase:Smart".equals(dobj.getType())) {
			return null;
		}
		return (JobDomainObject) dobj;
	}

	public static SubFolderDomainObject toSubFolderIfPossible(DomainObject dobj) {
		return dobj instanceof SubFolderDomainObject ? (SubFolderDomainObject) dobj : null;
	}
}
