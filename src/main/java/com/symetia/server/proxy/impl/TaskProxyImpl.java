package com.symetia.server.proxy.impl;

import com.symetia.server.commons.util.Constant;
import com.symetia.server.commons.valueobject.NodeInfo;
import com.symetia.server.commons.valueobject.RegisterNodeInfo;
import com.symetia.server.commons.valueobject.RequestTask;
import com.symetia.server.framework.message.GenericRequest;
import com.symetia.server.proxy.intf.ITaskProxy;
import com.symetia.server.proxy.valueobject.NodeRsrc;
import com.symetia.server.proxy.valueobject.ResponseError;
import com.symetia.server.proxy.valueobject.ResponseObject;

import java.net.InetAddress;

public class TaskProxyImpl implements ITaskProxy {
	/**
	 * remoteHost server host name
	 */
	private String remoteHost = null;
	/**
	 * remotePort server host port
	 */
	private int remotePort = 6001;
	private boolean taskSwitch=true;
	private long noTaskTime=0;
	private long startTime=0;
    
	/**
	 * The constructor of TaskProxyImpl
	 * @param forHost server host name 
	 * @param forPort server port 
	 */
	public TaskProxyImpl(String forHost,int forPort) {
		this.remoteHost = forHost;
		this.remotePort = forPort;
	}
	
	  /**
		 * Registers node resource information to server
		 * @param forNodeRsrc node resource
		 * @return ResponseObject
		 */
	public ResponseObject register(NodeRsrc forNodeRsrc) {
			RequestManager requestManager = null;
			RegisterNodeInfo registerNodeInfo=new RegisterNodeInfo();
			Object obj=null;
			NodeInfo nodeInfo=this.createNodeInfo(forNodeRsrc);
			if(nodeInfo==null)
				return parseResponse(this.createError(ResponseError.ERR_UNKNOWN_HOST_ERROR));
			registerNodeInfo.setNodeInfo(nodeInfo);
			
			
			GenericRequest gRequest = new GenericRequest(Constant.ACTION_NAME_DISPATCH_REGISTERR_NODEINFO, registerNodeInfo);
			requestManager = new RequestManager(this.remoteHost, this.remotePort);			
			
			obj=requestManager.sendRequest(gRequest);
			
			return parseResponse(obj);
	}

	/**
	 * Request to get a task object 
	 * @param forTaskType short
	 * @return ResponseObject
	 */
	public ResponseObject getTask(short forTaskType) {
		return getTask(forTaskType,RequestManager.overTimeDelay);
	}

	/**
	 * Request a task with the given client overtime delay. Take care to set it larger than the default delay
	 * which is 20000 milliseconds
	 * @param forTaskType short
	 * @param overTimeDelay long the overtime delay
	 * @return ResponseObject return the task 
	 */
	public ResponseObject getTask(short forTaskType, long overTimeDelay) {
		InetAddress ip=null;
		Object obj=null;
		RequestManager requestManager = null;
		
		RequestTask requestTask=new RequestTask();
		
		if(this.isNoTask())
		{
			// no task exception
			return new ResponseObject(Constant.RESULT_NO_TASK,null,null);
		}
		
		try{
			 ip=InetAddress.getLocalHost();
		}catch(Exception e)
		 {
		     e.printStackTrace();
		     return parseResponse(this.createError(ResponseError.ERR_UNKNOWN_HOST_ERROR));
		 }
		
		requestTask.setTaskType(forTaskType);
		requestTask.setServerIP(ip.getHostAddress());
		
		GenericRequest gRequest = new GenericRequest(Constant.ACTION_NAME_DISPATCH_REQUEST_TASK, requestTask);
		requestManager = new RequestManager(this.remoteHost, this.remotePort);
		requestManager.setMaxWaitTime(overTimeDelay);
		obj=requestManager.sendRequest(gRequest);
		
		return parseResponse(obj);

	}
	
	/**
	 * Parse the Object returned from server side and change it into response Object
	 * @param forObj Object
	 * @return ResponseObject
	 */
	private ResponseObject parseResponse(Object forObj)
	{
		ResponseObject robj=null;
		
		if(forObj instanceof RegisterNodeInfo)
		{
			RegisterNodeInfo registerNodeInfo=(RegisterNodeInfo)forObj;
			if(registerNodeInfo.getResultTag()==RegisterNodeInfo.TAG_REGIST_SUCCESS)
				robj=new ResponseObject(Constant.RESULT_SUCCESS,null,null);
			else
				robj=new ResponseObject(Constant.RESULT_FAILURE,null,null);
			
		}
		else if(forObj instanceof RequestTask)
		{	
			RequestTask requestTask=(RequestTask)forObj;
			
			if(requestTask.getResultTag()==RequestTask.TAG_SUCCESS)
				robj=new ResponseObject(Constant.RESULT_SUCCESS,requestTask.getTask(),null);
			else
				if(requestTask.getResultTag()==RequestTask.TAG_TASK_NOT_FOUND)
				{
					// no task exception
				    this.noTaskTime=requestTask.getClientWaitTime();
		
				    this.startTime=System.currentTimeMillis();
				    this.taskSwitch=false;
				    
				    robj=new ResponseObject(Constant.RESULT_NO_TASK,null,null);
				}
				else
				    robj=new ResponseObject(Constant.RESULT_FAILURE,null,null);
			
					
		}
		else if(forObj instanceof ResponseError)
		{
			ResponseError  err=(ResponseError)forObj;
			robj=new ResponseObject(Constant.RESULT_FAILURE,null,err.getErrMsg());
		}
		return robj;
	}
	
	/**
	 * Create an error of the given type
	 * @param forErrType short
	 * @return ResponseError
	 */
	private ResponseError createError(short forErrType)
	{
		ResponseError err=new ResponseError();
		err.setErrType(forErrType);
		return err;
	}
	
	/**
	 * Check if there is already no task is the server
	 * @return boolean true--there is no  task in the server, need to wait for a while
	 * false--there may be task in server,go on trying to connect the server
	 */
	private boolean isNoTask()
	{
		return !this.taskSwitch&&((System.currentTimeMillis()-this.startTime)<this.noTaskTime);
	}
	
	/**
	 * Get Node information 
	 * @param node NodeRsrc
	 * @return NodeInfo, null when the local host cannot be resolved
	 */
	 private NodeInfo createNodeInfo(NodeRsrc node)
	 {
		
		 InetAddress ip=null;
		 
		 try{
		 ip=InetAddress.getLocalHost();
		 }catch(Exception e)
		 {
		     e.printStackTrace();
		     return null;
		 }
		 
		 NodeInfo nodeInfo=new NodeInfo(node);
		 nodeInfo.setIp(ip.getHostAddress());
		 nodeInfo.setTotalMemory((int)(Runtime.getRuntime().maxMemory()/1024/1024)); //maxMemory in MB
		 
		 return nodeInfo;
	 }

	

}
