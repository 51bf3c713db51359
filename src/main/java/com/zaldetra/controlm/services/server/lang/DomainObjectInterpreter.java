/*
 * Walks a Jackson token stream for one domain object: it creates the object through the factory,
 * fills its properties recursively and attaches nested typed objects to their parent. Errors go to
 * the shared InterpretMessages instead of being thrown. After each property the parser is brought
 * back to the object's own level, so one bad property does not derail the rest. The messages and
 * factory are shared with the FieldInterpreter, which is given this interpreter in turn.
 */
package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.ObjectDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypesDictionary;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectFactory;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectImpl;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectMetaData;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the JSON form of a domain object into its domain form, property by property with the
 * descriptors of its type: fields through the field interpreter, nested objects into the same
 * object, arrays and typed objects ({"Type": ...}) into sub objects.
 */
public class DomainObjectInterpreter {

	private static final Logger log = LoggerFactory.getLogger(DomainObjectInterpreter.class.getName());

	private final TypesDictionary dict;
	private final InterpretMessages msgs;
	private final DomainObjectFactory fact;
	private final FieldInterpreter fieldInterpreter;

	public DomainObjectInterpreter(TypesDictionary dict, InterpretMessages msgs, FunctionsRepo functionsRepo, DomainObjectFactory fact) {
		this.dict = dict;
		this.msgs = msgs;
		this.fact = fact;
		// The factory must already carry a request context here, since the field interpreter takes
		// its EM data provider from it.
		this.fieldInterpreter = new FieldInterpreter(msgs, functionsRepo, fact, fact.getRequestCtxt().getEmDataprovider(), this);
	}

	/**
	 * The parser stands on the first property of the object after its type (or on its end); it is
	 * left on the end of the object. Returns null when the object could not be made; the errors
	 * are then in the messages.
	 */
	public DomainObjectImpl interpretDomainObjectValueForType(String name, String type, JsonParser jp, ObjectSpan span, DomainObjectBuilder parent) throws IOException {
		TypeDescriptor typeDesc = dict.getTypeDescriptor(type);
		// An unknown type is reported and the object's whole body skipped, so the parser still
		// ends on the object's end and the caller can carry on with the next sibling.
		if (typeDesc == null) {
			msgs.reportError("Unknown type " + type + " of object " + name, jp, parent);
			skipToObjectEnd(jp);
			return null;
		}
		log.trace("interpreting object {} of type {}", name, type);
		DomainObjectImpl dobj;
		try {
			dobj = fact.createDomainObject(name, typeDesc, new DomainObjectMetaData(jp.getCurrentLocation()));
			dobj.setSpan(span);
			// A failure in preProcess drops the object, whereas a failure in postProcess below is
			// reported but the object is still returned.
			dobj.preProcess();
		} catch (CodeInterpretException e) {
			msgs.reportError(e, parent);
			skipToObjectEnd(jp);
			return null;
		}
		interpretProperties(typeDesc, dobj, jp);
		// Calculated fields run only after every given property has been read.
		fieldInterpreter.handleCalculatedFields(typeDesc, dobj);
		try {
			dobj.postProcess();
		} catch (CodeInterpretException e) {
			msgs.reportError(e, dobj);
		}
		return dobj;
	}

	private void interpretProperties(ObjectDescriptor objDesc, DomainObjectImpl dobj, JsonParser jp) throws IOException {
		// objCtxt is this object's own context; the loop runs while the parser stands on a
		// property name at this level.
		JsonStreamContext objCtxt = jp.getParsingContext();
		while (jp.currentToken() == JsonToken.FIELD_NAME) {
			String keyword = jp.getCurrentName();
			Descriptor desc = objDesc.getDescriptor(keyword);
			if (desc instanceof FieldDescriptor) {
				fieldInterpreter.interpretWithFieldDescriptor(jp, (FieldDescriptor) desc, dobj);
			} else if (desc instanceof ObjectDescriptor) {
				// A nested ObjectDescriptor has no object of its own: its properties are written
				// into the same dobj by recursing with the nested descriptor, which stops on the
				// nested END_OBJECT.
				if (jp.nextToken() == JsonToken.START_OBJECT) {
					jp.nextToken();
					interpretProperties((ObjectDescriptor) desc, dobj, jp);
				} else {
					msgs.reportErrorAndSkip(keyword + " should be an object; found " + jp.getText(), jp, dobj);
				}
			} else if (desc instanceof ArrayDescriptor) {
				interpretArray((ArrayDescriptor) desc, dobj, jp);
			} else if (jp.nextToken() == JsonToken.START_OBJECT) {
				jp.nextToken();
				String type = JsonHelper.readTypeProperty(keyword, null, jp, msgs);
				// A null type skips interpretation, and consumeSubObject ignores the null.
				consumeSubObject(dobj, type == null ? null : interpretDomainObjectValueForType(keyword, type, jp, ObjectSpan.REGULAR, dobj));
			} else {
				msgs.reportErrorAndSkip(keyword + " is not a property of " + objDesc.getKeyword(), jp, dobj);
			}
			// whatever an error left unread of this property is skipped
			while (jp.getParsingContext() != objCtxt && jp.currentToken() != null) {
				jp.nextToken();
			}
			// Steps onto the next property name or this object's END_OBJECT, which ends the loop
			// and leaves the parser where interpretDomainObjectValueForType says it will be.
			jp.nextToken();
		}
	}

	private void interpretArray(ArrayDescriptor desc, DomainObjectImpl dobj, JsonParser jp) throws IOException {
		if (jp.nextToken() != JsonToken.START_ARRAY) {
			msgs.reportErrorAndSkip(desc.getKeyword() + " should be an array; found " + jp.getText(), jp, dobj);
			return;
		}
		// Reads elements while each one is an object, passing the array's target type to the type
		// reader; the first token that is not an object ends the loop.
		while (jp.nextToken() == JsonToken.START_OBJECT) {
			jp.nextToken();
			String type = JsonHelper.readTypeProperty(desc.getKeyword(), desc.getTargetTypeStr(), jp, msgs);
			consumeSubObject(dobj, interpretDomainObjectValueForType(desc.getKeyword(), type, jp, ObjectSpan.REGULAR, dobj));
		}
		// Stopping on anything other than END_ARRAY means a scalar or array element was found; it
		// is reported and the rest is skipped.
		if (jp.currentToken() != JsonToken.END_ARRAY) {
			msgs.reportErrorAndSkip("The elements of " + desc.getKeyword() + " should be objects", jp, dobj);
		}
	}

	private void consumeSubObject(DomainObjectImpl dobj, DomainObjectImpl sub) {
		// A null sub object means it could not be made and the error was already reported.
		if (sub == null) {
			return;
		}
		try {
			dobj.consumeDomainObject(sub);
		} catch (CodeInterpretException e) {
			// An error while attaching the sub object is reported against the parent, and the
			// remaining properties are still read.
			msgs.reportError(e, dobj);
		}
	}

	private static void skipToObjectEnd(JsonParser jp) throws IOException {
		// Nested objects and arrays are jumped over with skipChildren, so an END_OBJECT inside
		// them does not stop the loop; end of input also stops it.
		while (jp.currentToken() != JsonToken.END_OBJECT && jp.currentToken() != null) {
			if (jp.currentToken() == JsonToken.START_OBJECT || jp.currentToken() == JsonToken.START_ARRAY) {
				jp.skipChildren();
			}
			jp.nextToken();
		}
	}
}
