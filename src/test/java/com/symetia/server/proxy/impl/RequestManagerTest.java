package com.symetia.server.proxy.impl;

import static org.junit.Assert.assertEquals;

import com.symetia.server.commons.util.Constant;
import com.symetia.server.framework.message.GenericRequest;
import com.symetia.server.proxy.valueobject.ResponseError;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class RequestManagerTest {
	@Test
	public void sendRequestWithNoServerGivesConnectFailed() throws Exception {
		int port;
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = closed.getLocalPort();
		}
		RequestManager requestManager = new RequestManager("127.0.0.1", port);
		requestManager.setPollingTimes(1);
		requestManager.setWaitTime(0);

		Object response = requestManager.sendRequest(new GenericRequest(Constant.ACTION_NAME_DISPATCH_REQUEST_TASK, null));
		assertEquals(ResponseError.ERR_CONNECT_FAILED, ((ResponseError) response).getErrType());
	}
}
