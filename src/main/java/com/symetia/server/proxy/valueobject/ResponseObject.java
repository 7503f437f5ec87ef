/*
 * Pairs a result tag with an optional task and an error log. All three are set only through the
 * constructor, since there are no setters.
 */
package com.symetia.server.proxy.valueobject;

import com.symetia.server.commons.valueobject.Task;

public class ResponseObject  {
	private short resultTag = -1;
	private Task task = null;

	private String errLog = null;

	public ResponseObject(short forResultTag, Task forTask, String forErrLog) {
		resultTag = forResultTag;
		task = forTask;
		errLog = forErrLog;
	}

	public short getResultTag() {
		return resultTag;
	}

	public Task getTask() {
		return task;
	}

	public String getErrLog() {
		return errLog;
	}
}
