/*
 * Tests RequestManager.sendRequest against a closed port and a local stub server. Each test sends
 * a dispatch-request-task GenericRequest and checks the ResponseError code or the reply object
 * that comes back.
 */
package com.symetia.server.proxy.impl;

import static org.junit.Assert.assertEquals;

import com.symetia.server.commons.util.Constant;
import com.symetia.server.framework.message.GenericRequest;
import com.symetia.server.proxy.valueobject.ResponseError;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class RequestManagerTest {
	@Test
	public void sendRequestWithNoServerGivesConnectFailed() throws Exception {
		int port;
		// Binding port 0 and closing the socket at once gives a free loopback port with no
		// listener, so the connect is refused.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = closed.getLocalPort();
		}
		RequestManager requestManager = new RequestManager("127.0.0.1", port);
		// One attempt with no wait keeps the failing case fast.
		requestManager.setPollingTimes(1);
		requestManager.setWaitTime(0);

		Object response = requestManager.sendRequest(new GenericRequest(Constant.ACTION_NAME_DISPATCH_REQUEST_TASK, null));
		assertEquals(ResponseError.ERR_CONNECT_FAILED, ((ResponseError) response).getErrType());
	}

	@Test
	public void aFailedReadLeavesNoTimerToCloseTheNextRequest() throws Exception {
		// The static delay is saved and restored in finally, so a value changed while this test
		// runs does not leak into other tests.
		long overTimeDelay = RequestManager.overTimeDelay;
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try {
					// The stub accepts exactly two connections: the first is read and closed with
					// no answer, and only the second is answered, after 4 s.
					for (int i = 0; i < 2; i++) {
						try (Socket client = server.accept()) {
							new ObjectInputStream(client.getInputStream()).readObject();
							if (i == 1) {
								Thread.sleep(4000);
								new ObjectOutputStream(client.getOutputStream()).writeObject("answer");
							}
						}
					}
				} catch (Exception e) {
				}
			}).start();
			RequestManager requestManager = new RequestManager("127.0.0.1", server.getLocalPort());
			requestManager.setMaxWaitTime(5000);
			GenericRequest request = new GenericRequest(Constant.ACTION_NAME_DISPATCH_REQUEST_TASK, null);

			// The 4 s delay is within the 5000 ms maximum wait. The 2 s pause gives any timer left
			// from the first request time to fire during the second request.
			assertEquals(ResponseError.ERR_NO_RESPONSE, ((ResponseError) requestManager.sendRequest(request)).getErrType());
			Thread.sleep(2000);
			assertEquals("answer", requestManager.sendRequest(request));
		} finally {
			RequestManager.overTimeDelay = overTimeDelay;
		}
	}
}
