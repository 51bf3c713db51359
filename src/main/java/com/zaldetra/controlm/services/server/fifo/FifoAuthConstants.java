package com.zaldetra.controlm.services.server.fifo;

import com.zaldetra.ctmem.thrift.ResTypeEnum;

/**
 * Shared constants for FIFO {@code FifoQueues} role authorization.
 */
public final class FifoAuthConstants
{
	/** Control-M/Server version that FIFO role authorization requires exactly. */
	public static final String FIFO_REQUIRED_VERSION = "9.0.22.150";

	/** Control-M/EM (management API) must match exactly this four-part version for FIFO role authorization. */
	public static final String FIFO_REQUIRED_EM_BASE_VERSION = "9.0.22.100";

	/** Required Control-M/EM patch level for FIFO role authorization. */
	public static final String FIFO_REQUIRED_EM_PATCH = "50";

	/**
	 * Filter column for the Control-M/Server name.
	 */
	public static final String CTM_FILTER_FIELD = "DATA_CENTER";

	/**
	 * Filter column for the FIFO queue name.
	 */
	public static final String QUEUE_FILTER_FIELD = "QUEUE_NAME";

	/**
	 * Holds constants only and is never instantiated.
	 */
	private FifoAuthConstants()
	{
	}

	/**
	 * Resource type of FIFO queues.
	 */
	public static ResTypeEnum fifoQueueResType()
	{
		return ResTypeEnum.FIFO_QUEUE_TYPE;
	}
}
