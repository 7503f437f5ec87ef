package com.symetia.server.commons.valueobject;

import java.io.Serializable;

public class RequestTask implements Serializable  {
	//-----------------------------------------------------
	// For what the user want to do
	//-----------------------------------------------------
	private short taskType;
		
	private short resultTag;
	
	private long clientWaitTime=100000;
	
	private String serverIP;
		
	private Task task; 
	//-----------------------------------------------------
	// List of result tag
	//-----------------------------------------------------
	public static final short TAG_SUCCESS=1;
	public static final short TAG_TASK_NOT_FOUND=2;
	public static final short TAG_RESOURCE_NOT_EXIST=3;
	public static final short TAG_CONNECTION_REFUSED=4;
	public static final short TAG_TASK_TYPE_CONFLICT=5;
	
	public RequestTask() {
		super();
	}
	
	public RequestTask(short resultTag)
	{
		this.resultTag=resultTag;
	}
	
	/**
	 * Create a request for the given task type from the given server IP
	 * @param taskType short
	 * @param ip String
	 */
	public RequestTask(short taskType,String ip) {
		super();
		this.taskType=taskType;
		this.serverIP=ip;
	}
	
	/**
	 * Return task value
	 * @return Task
	 */
	public Task getTask() {
		return task;
	}
	/**
	 * Set task value
	 * @param task Task
	 */
	public void setTask(Task task) {
		this.task = task;
	}
	/**
	 * Get result tag
	 * @return int
	 */
	public int getResultTag() {
		return resultTag;
	}
	/**
	 * Set result tag
	 * @param resultTag short
	 */
	public void setResultTag(short resultTag) {
		this.resultTag = resultTag;
	}
	/**
	 * Get task type
	 * @return int
	 */
	public int getTaskType() {
		return taskType;
	}
	/**
	 * Set task type
	 * @param taskType short
	 */
	public void setTaskType(short taskType) {
		this.taskType = taskType;
	}
	/**
	 *  Get client waiting time
	 * @return long
	 */
	public long getClientWaitTime() {
		return clientWaitTime;
	}
	/**
	 * Set client waiting time
	 * @param waitTime long
	 */
	public void setClientWaitTime(long waitTime) {
		this.clientWaitTime = waitTime;
	}
	public String getServerIP() {
		return serverIP;
	}
	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}
	

}
