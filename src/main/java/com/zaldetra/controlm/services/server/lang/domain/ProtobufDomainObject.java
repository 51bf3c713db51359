package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.SubType;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationDataServices;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * A domain object whose code form is a protobuf message, the class named by the BytecodeType of
 * its type. Each property goes to the message field of its name, each sub object to the field of
 * its sub type's domain name.
 */
public class ProtobufDomainObject extends DomainObjectImpl {

	protected Message.Builder builder;
	protected Descriptors.Descriptor pbDesc;

	public ProtobufDomainObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
	}

	public static ProtobufDomainObject toProtobufIfPossible(DomainObject dobj) {
		return dobj instanceof ProtobufDomainObject ? (ProtobufDomainObject) dobj : null;
	}

	@Override
	public void init() throws CodeInterpretException {
		// pbDesc is taken once here and stays the same; only builder is replaced for each message.
		builder = newBuilder();
		pbDesc = builder.getDescriptorForType();
		super.init();
	}

	/**
	 * Starts a new message.
	 */
	protected void prepareBuilder() throws CodeInterpretException {
		// Each build starts from an empty builder, so repeated fields do not pile up over earlier
		// calls.
		builder = newBuilder();
	}

	private Message.Builder newBuilder() throws CodeInterpretException {
		String pbClass = typeDesc.getBytecodeType();
		try {
			// Calls the static newBuilder of the message class.
			return (Message.Builder) Class.forName(pbClass).getMethod("newBuilder").invoke(null);
		} catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
			throw new CodeInterpretException("Type " + getType() + " has no protobuf form " + pbClass, e, getJsonLocation());
		}
	}

	public Message toProtoBuf(IValidationDataServices validationDataServices, Map<String, Object> externalContext) throws CodeInterpretException {
		return toProtoBuf(validationDataServices, externalContext, true, false);
	}

	/**
	 * @param withSubObjects whether the sub objects are put in the message too
	 * @param partial whether a message missing required fields may be built
	 */
	public Message toProtoBuf(IValidationDataServices validationDataServices, Map<String, Object> externalContext, boolean withSubObjects, boolean partial) throws CodeInterpretException {
		prepareBuilder();
		for (Map.Entry<String, String> ent : getProperties().entrySet()) {
			if (!specialPBTranslation(ent.getKey(), ent.getValue())) {
				setPropertyToProtoBuf(ent.getKey(), ent.getValue());
			}
		}
		if (withSubObjects) {
			for (DomainObject sub : subObjects) {
				ProtobufDomainObject pbSub = toProtobufIfPossible(sub);
				// A sub object gets a field only if it is a ProtobufDomainObject whose type is a
				// sub type of this one at any depth. Other sub objects are skipped with a trace.
				SubType subType = pbSub == null ? null : typeDesc.deepSearchSubType(pbSub.getTypeDesc());
				Descriptors.FieldDescriptor fd = subType == null ? null : pbDesc.findFieldByName(subType.getDomainName());
				if (fd == null) {
					log.trace("sub object {} has no field in {}", sub.getName(), getName());
					continue;
				}
				// A sub object always takes its own sub objects too, and it uses the same partial
				// setting.
				Message subMessage = pbSub.toProtoBuf(validationDataServices, externalContext, true, partial);
				if (fd.isRepeated()) {
					builder.addRepeatedField(fd, subMessage);
				} else {
					builder.setField(fd, subMessage);
				}
			}
		}
		// Runs after properties and sub objects are set, so a subclass sees the full builder.
		toPBSpecific();
		// build throws when required fields are unset, and buildPartial does not.
		return partial ? builder.buildPartial() : builder.build();
	}

	/**
	 * The validation context of this request, with the data services the validation rules use.
	 */
	protected Map<String, Object> prepareContext(Map<String, Object> externalContext, IValidationDataServices validationDataServices) {
		// A given map is changed in place and returned; a new one is made only when none is given.
		Map<String, Object> context = externalContext != null ? externalContext : new HashMap<>();
		context.put("DataServices", validationDataServices);
		return context;
	}

	/**
	 * @return true when the property was put in the message in a way of its own
	 */
	protected boolean specialPBTranslation(String name, String value) throws CodeInterpretException {
		return false;
	}

	public void toPBSpecific() throws CodeInterpretException {
	}

	/**
	 * Properties that are no field of the message (such as internal "_" ones) are left out.
	 */
	protected void setPropertyToProtoBuf(String name, String value) throws CodeInterpretException {
		Descriptors.FieldDescriptor fd = name == null ? null : pbDesc.findFieldByName(name);
		if (fd == null || value == null) {
			log.trace("property {} is not a field of {}", name, pbDesc.getName());
			return;
		}
		Object pbValue;
		try {
			switch (fd.getJavaType()) {
			case INT:
				// An empty string stands for 0 in numeric fields.
				pbValue = value.isEmpty() ? 0 : Integer.parseInt(value);
				break;
			case LONG:
				pbValue = value.isEmpty() ? 0L : Long.parseLong(value);
				break;
			case BOOLEAN:
				// Y in any case, or true in any case, gives true. Anything else gives false, never
				// an error.
				pbValue = "Y".equalsIgnoreCase(value) || Boolean.parseBoolean(value);
				break;
			case ENUM:
				// Enum values are looked up by their exact protobuf name.
				Descriptors.EnumValueDescriptor enumValue = fd.getEnumType().findValueByName(value);
				if (enumValue == null) {
					throw new CodeInterpretException("Value " + value + " is not allowed for " + name, getJsonLocation(name));
				}
				pbValue = enumValue;
				break;
			case STRING:
				pbValue = value;
				break;
			// Float, double, bytes and message fields are not set from text.
			default:
				log.trace("property {} of {} cannot be set from text", name, pbDesc.getName());
				return;
			}
		} catch (NumberFormatException e) {
			throw new CodeInterpretException("Value " + value + " of " + name + " should be a number", e, getJsonLocation(name));
		}
		// A repeated field gets one element for each call.
		if (fd.isRepeated()) {
			builder.addRepeatedField(fd, pbValue);
		} else {
			builder.setField(fd, pbValue);
		}
	}

	static final String START_DATE = "active_from";
	static final String END_DATE = "active_till";

	/**
	 * The dates from and until which the object is active are written as YYYYMMDD (given also as
	 * YYYY-MM-DD or YYYY/MM/DD); the start may not be after the end.
	 */
	protected void handleStartEndDates() throws CodeInterpretException {
		String start = normalizeDate(START_DATE);
		String end = normalizeDate(END_DATE);
		// Both values are eight digits in year, month, day order, so text order is date order.
		if (start != null && end != null && start.compareTo(end) > 0) {
			throw new CodeInterpretException("The start date " + start + " of " + getName() + " is after its end date " + end, getJsonLocation(START_DATE));
		}
	}

	private String normalizeDate(String property) throws CodeInterpretException {
		String value = getProperty(property);
		if (value == null || value.isEmpty()) {
			return null;
		}
		// Only the separators are removed. The digits are not checked as a calendar date, so month
		// 13 passes.
		String date = value.replace("-", "").replace("/", "");
		if (!date.matches("\\d{8}")) {
			throw new CodeInterpretException("The date " + value + " of " + getName() + " should be YYYYMMDD", getJsonLocation(property));
		}
		// The property is rewritten, with force, only when a separator was removed.
		if (!date.equals(value)) {
			consumeProperty(property, date, true);
		}
		return date;
	}

	/**
	 * The folder that holds this object; none for an object outside a folder.
	 */
	public FolderDomainObject getTopParent() {
		return null;
	}

	/**
	 * The path of the folders that hold this object, e.g. "F/Sub".
	 */
	public String getFullParentPath() {
		return "";
	}
}
