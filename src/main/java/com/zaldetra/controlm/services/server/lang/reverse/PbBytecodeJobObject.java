package com.zaldetra.controlm.services.server.lang.reverse;

/**
 * A job of the code form; its resources are written as an array when the folder needs it (e.g.
 * for duplicate resource names).
 */
public class PbBytecodeJobObject extends BytecodeObject {

	/**
	 * False until set, and false for a new job.
	 */
	private boolean arrayedResources = false;

	public PbBytecodeJobObject(String name) {
		super(name);
	}

	public boolean isArrayedResources() {
		return arrayedResources;
	}

	public void setArrayedResources(boolean arrayedResources) {
		this.arrayedResources = arrayedResources;
	}
}
