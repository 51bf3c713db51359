package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.RequestContext;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

/**
 * Makes the domain objects of one request; an object whose type has a code (protobuf) form is a
 * protobuf domain object.
 */
public class DomainObjectFactory {

	private final RequestContext requestCtxt;

	public DomainObjectFactory(RequestContext requestCtxt) {
		this.requestCtxt = requestCtxt;
	}

	public RequestContext getRequestCtxt() {
		return requestCtxt;
	}

	public DomainObjectImpl createDomainObject(String name, TypeDescriptor typeDesc, DomainObjectMetaData metaData) throws CodeInterpretException {
		// A type with a BytecodeType, its own or one inherited from a type above, gets a protobuf
		// domain object.
		DomainObjectImpl dobj = typeDesc.getBytecodeType() != null ? new ProtobufDomainObject(name, typeDesc) : new DomainObjectImpl(name, typeDesc);
		dobj.setFactory(this);
		dobj.setMetaData(metaData);
		// init runs only after the factory and the metadata are set: it needs the factory to build
		// auto-created sub objects, and it stamps the defaults with the metadata.
		dobj.init();
		return dobj;
	}
}
