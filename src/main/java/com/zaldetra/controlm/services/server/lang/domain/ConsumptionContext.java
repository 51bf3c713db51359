package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;

import java.util.Collections;
import java.util.List;

/**
 * How a property is given to a domain object: whether it replaces a value already there, where
 * it came from, and the descriptor it was read with. When the descriptor names sub types that
 * consume the property, the object passes it on to its sub objects of those types.
 */
public class ConsumptionContext {

	/**
	 * When force is set, a new value replaces one already set, even one that is not a dictionary
	 * default.
	 */
	private final boolean force;
	private final DomainObjectMetaData data;
	private final Descriptor desc;
	private final List<String> consumers;

	public ConsumptionContext(boolean force, DomainObjectMetaData data) {
		this(force, data, null);
	}

	public ConsumptionContext(boolean force, DomainObjectMetaData data, Descriptor desc) {
		// Without a descriptor, nothing is passed on to sub objects.
		this(force, data, desc, desc == null ? Collections.emptyList() : desc.getConsumedBySubType());
	}

	private ConsumptionContext(boolean force, DomainObjectMetaData data, Descriptor desc, List<String> consumers) {
		this.force = force;
		this.data = data;
		this.desc = desc;
		this.consumers = consumers;
	}

	public boolean isForce() {
		return force;
	}

	public DomainObjectMetaData getData() {
		return data;
	}

	public String getKeyword() {
		return desc == null ? null : desc.getKeyword();
	}

	public boolean consumersExist() {
		return !consumers.isEmpty();
	}

	public List<String> getConsumers() {
		return consumers;
	}

	/**
	 * The same context for the sub object that consumes the property.
	 */
	public ConsumptionContext forConsumer() {
		// Drops the consumers, so the sub object keeps the property itself instead of passing it
		// on again.
		return new ConsumptionContext(force, data, desc, Collections.emptyList());
	}
}
