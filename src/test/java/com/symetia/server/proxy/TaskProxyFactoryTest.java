/*
 * Checks that createTaskProxy returns one shared instance, whatever host and port later calls
 * pass.
 */
package com.symetia.server.proxy;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TaskProxyFactoryTest {
	@Test
	public void keepsTheFirstInstance() {
		assertSame(TaskProxyFactory.createTaskProxy("127.0.0.1", 6001), TaskProxyFactory.createTaskProxy("localhost", 6002));
	}
}
