/*
 * Runs TaskProxyImpl against the stub TaskServer on a free loopback port, or against a socket that
 * never answers. The tests check the result tags and error logs from register and getTask.
 */
package com.symetia.server.proxy.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.symetia.server.commons.util.Constant;
import com.symetia.server.proxy.valueobject.NodeRsrc;
import com.symetia.server.proxy.valueobject.ResponseObject;
import com.symetia.server.stub.TaskServer;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TaskProxyImplTest {
	private TaskServer server;

	private TaskProxyImpl proxy;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the stub pick a free port. serve blocks until close, so it runs on its own
		// thread.
		server = new TaskServer(0);
		new Thread(server::serve).start();
		proxy = new TaskProxyImpl("127.0.0.1", server.getPort());
	}

	@After
	public void stopServer() throws Exception {
		server.close();
	}

	@Test
	public void registerGivesSuccessForANamedNodeAndFailureForNone() {
		NodeRsrc node = new NodeRsrc();
		// A node without a name is refused by the stub, which the proxy reports as RESULT_FAILURE.
		assertEquals(Constant.RESULT_FAILURE, proxy.register(node).getResultTag());
		node.setNodeName("node-1");
		assertEquals(Constant.RESULT_SUCCESS, proxy.register(node).getResultTag());
	}

	@Test
	public void getTaskHandsOutQueuedTasksThenWaitsAfterNoTask() {
		// The stub returns the first queued task of the requested type. Here that gives load-1,
		// then load-2, skipping check-1.
		server.addTask(Constant.TASK_LOAD, "load-1");
		server.addTask(Constant.TASK_PRECHECK_FILE, "check-1");
		server.addTask(Constant.TASK_LOAD, "load-2");

		for (String id : new String[] { "load-1", "load-2" }) {
			ResponseObject result = proxy.getTask(Constant.TASK_LOAD);
			assertEquals(Constant.RESULT_SUCCESS, result.getResultTag());
			assertEquals(id, result.getTask().getTaskId());
			assertEquals(Constant.TASK_LOAD, result.getTask().getTaskType());
		}
		// Only check-1 is left, so a load request finds no task.
		assertEquals(Constant.RESULT_NO_TASK, proxy.getTask(Constant.TASK_LOAD).getResultTag());

		// After a no-task answer, a newly queued load-3 is still not returned: the result is
		// RESULT_NO_TASK with a null task.
		server.addTask(Constant.TASK_LOAD, "load-3");
		ResponseObject result = proxy.getTask(Constant.TASK_LOAD);
		assertEquals(Constant.RESULT_NO_TASK, result.getResultTag());
		assertNull(result.getTask());
	}

	@Test
	public void registerAndGetTaskGiveFailureWhenTheLocalHostIsUnknown() {
		NodeRsrc node = new NodeRsrc();
		node.setNodeName("node-1");
		// Both calls run before the loop, and each must fail with the same error log.
		for (ResponseObject result : new ResponseObject[] { proxy.register(node), proxy.getTask(Constant.TASK_LOAD) }) {
			assertEquals(Constant.RESULT_FAILURE, result.getResultTag());
			assertEquals("不可识别的主机名", result.getErrLog());
		}
	}

	@Test
	public void getTaskWithOverTimeDelayGivesFailureWhenTheServerIsSilent() throws Exception {
		long overTimeDelay = RequestManager.overTimeDelay;
		// The silent socket accepts connections into its backlog but never reads or replies.
		// getTask with a 1000 ms delay therefore times out with the same message ResponseErrorTest
		// ties to ERR_NO_RESPONSE.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			ResponseObject result = new TaskProxyImpl("127.0.0.1", silent.getLocalPort()).getTask(Constant.TASK_LOAD, 1000);
			assertEquals(Constant.RESULT_FAILURE, result.getResultTag());
			assertEquals("等待服务器响应超时", result.getErrLog());
		} finally {
			RequestManager.overTimeDelay = overTimeDelay;
		}
	}
}
