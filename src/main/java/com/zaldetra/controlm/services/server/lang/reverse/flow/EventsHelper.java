/*
 * Classifies a job's condition objects and writes them under the job as event-list objects.
 * extractCondInfo reads one code object, handleJobEvent records the result in a JobConditions, and
 * handleEvents then adds one list object for each kind that holds conditions.
 */
package com.zaldetra.controlm.services.server.lang.reverse.flow;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.CondInfo;
import com.zaldetra.controlm.services.server.lang.descriptor.TypesDictionary;
import com.zaldetra.controlm.services.server.lang.reverse.PropertyValue;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmJsonNonTypeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the condition objects of a job into its event lists: WaitForEvents, AddEvents and
 * DeleteEvents, each an array of events.
 */
public final class EventsHelper {

	private static final String CONDITION_TYPE = "Condition";

	private EventsHelper() {
	}

	/**
	 * The condition a code object stands for; null when it is no condition.
	 *
	 * @param outOnly whether only the conditions a job adds or deletes are wanted
	 */
	public static CondInfo extractCondInfo(CtmCodeObject codeObj, boolean outOnly) {
		// A non-type object, a type object without a descriptor, or a type that is not Condition
		// or under it gives null.
		if (!codeObj.isTypeObject() || ((CtmTypeCodeObject) codeObj).getTypeDesc() == null
				|| !((CtmTypeCodeObject) codeObj).getTypeDesc().isTypeOf(CONDITION_TYPE)) {
			return null;
		}
		String type = ((CtmTypeCodeObject) codeObj).getTypeDesc().getKeyword();
		PropertyValue sign = codeObj.getBytecodeProperty("sign");
		CondInfo.Kind kind;
		// A keyword ending in ":In" gives WAIT whatever the sign. Otherwise a sign of exactly "-"
		// gives DELETE, and any other sign, or none, gives ADD; for example, ":Out" with "+" gives
		// ADD.
		if (type.endsWith(":In")) {
			kind = CondInfo.Kind.WAIT;
		} else {
			kind = sign != null && "-".equals(sign.toString()) ? CondInfo.Kind.DELETE : CondInfo.Kind.ADD;
		}
		// Waits are dropped only after classification, so outOnly never changes ADD or DELETE.
		if (outOnly && kind == CondInfo.Kind.WAIT) {
			return null;
		}
		// When odate is absent the date is null, and no Date key is written for the event later.
		PropertyValue date = codeObj.getBytecodeProperty("odate");
		return new CondInfo(codeObj.getName(), date == null ? null : date.toString(), kind);
	}

	/**
	 * Appends the condition to the list of its kind, so the order of calls is the order its events
	 * are written in.
	 */
	public static void handleJobEvent(CondInfo condInfo, CtmCodeObject codeObj, JobConditions jobConditions) {
		jobConditions.add(condInfo);
	}

	/**
	 * Kinds are written in the fixed order WAIT, ADD, DELETE, each as a type object of its own
	 * under the job.
	 */
	public static void handleEvents(JobConditions jobConditions, CtmCodeObject jobCodeObject, TypesDictionary dict, CodeObjectFactory factory) throws CodeInterpretException {
		addEvents(jobConditions.get(CondInfo.Kind.WAIT), "WaitForEvents", jobCodeObject, dict, factory);
		addEvents(jobConditions.get(CondInfo.Kind.ADD), "AddEvents", jobCodeObject, dict, factory);
		addEvents(jobConditions.get(CondInfo.Kind.DELETE), "DeleteEvents", jobCodeObject, dict, factory);
	}

	private static void addEvents(List<CondInfo> conditions, String type, CtmCodeObject jobCodeObject, TypesDictionary dict, CodeObjectFactory factory) throws CodeInterpretException {
		// A kind without conditions adds no list object at all.
		if (conditions.isEmpty()) {
			return;
		}
		// The events object is named by its type keyword and is not anonymous; its descriptor is
		// looked up in the dictionary by that same keyword.
		CtmTypeCodeObject eventsObj = factory.createTypeCodeObject(type, dict.getTypeDescriptor(type), false);
		List<CtmCodeObject> events = new ArrayList<>();
		for (CondInfo cond : conditions) {
			// Each event has no descriptor, so Event and Date are stored as plain string
			// properties, with no boolean or mapping handling.
			CtmCodeObject event = new CtmJsonNonTypeObject("Event", null);
			event.consumeProperty("Event", cond.getName());
			if (cond.getDate() != null) {
				event.consumeProperty("Date", cond.getDate());
			}
			events.add(event);
		}
		// addArrayToCode makes eventsObj the parent of each event; no array descriptor is given.
		eventsObj.addArrayToCode("Events", events, null);
		jobCodeObject.addCodeObject(eventsObj);
	}
}
