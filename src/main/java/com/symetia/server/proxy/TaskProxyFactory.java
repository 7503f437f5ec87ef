package com.symetia.server.proxy;

import com.symetia.server.proxy.impl.TaskProxyImpl;
import com.symetia.server.proxy.intf.ITaskProxy;

public class TaskProxyFactory {
	private static TaskProxyImpl taskProxy=null;
	/**
	 * Create task proxy class; the first created instance is reused afterwards
	 * @param hostName String
	 * @param port int
	 * @return ITaskProxy
	 */
	public static ITaskProxy createTaskProxy(String hostName,int port)
	{
		if(taskProxy==null)
			taskProxy=new TaskProxyImpl(hostName,port);
		return taskProxy;
	}
}
