package com.symetia.server.proxy.intf;

import com.symetia.server.proxy.valueobject.NodeRsrc;
import com.symetia.server.proxy.valueobject.ResponseObject;

public interface ITaskProxy {
	public ResponseObject getTask(short taskType);

	/**
	 * Overload of getTask that also takes the client overtime delay in milliseconds.
	 */
	public ResponseObject getTask(short taskType, long overTimeDelay);

	public ResponseObject register(NodeRsrc nodeRsrc);
}
