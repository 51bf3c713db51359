/*
 * Decodes each object by taking a worker from a Spring ObjectProvider on every call. The worker is
 * given all the inputs of the call, then asked to decode, and its result is returned unchanged.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Service;

/**
 * Each object is decoded by a worker of its own; sub objects through this decoder again.
 */
@Service
public class BytecodeObjectDecoderImpl implements BytecodeObjectDecoder {

	/**
	 * A worker is looked up on each call rather than one instance being held.
	 */
	private final ObjectProvider<BytecodeDecoderWorker> workers;

	public BytecodeObjectDecoderImpl(ObjectProvider<BytecodeDecoderWorker> workers) {
		this.workers = workers;
	}

	@Override
	public CtmTypeCodeObject decodeObject(BytecodeObject obj, TypeDescriptor desc, CtmTypeCodeObject parent, ArrayDescriptor arrDesc, String ctm,
			CodeObjectFactory codeObjectsFactory, EmDataProvider emDataProvider) throws BytecodeDecodeException {
		// A recursive decode of a sub object takes its own worker here, so the state set on the
		// outer worker is not overwritten.
		BytecodeDecoderWorker worker = workers.getObject();
		// init must come before decode, since decode works on the state that init stores in the
		// worker.
		worker.init(obj, desc, parent, arrDesc, codeObjectsFactory, emDataProvider, ctm);
		return worker.decode(false);
	}
}
