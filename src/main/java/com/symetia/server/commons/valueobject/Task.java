package com.symetia.server.commons.valueobject;

import java.io.Serializable;

public class Task implements Serializable {
	private String taskId;

	/**
	 * One of the task types in Constant
	 */
	private short taskType;

	/**
	 * Get the task id
	 * @return String
	 */
	public String getTaskId() {
		return taskId;
	}

	/**
	 * Set the task id
	 * @param taskId String
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * Get the task type
	 * @return short
	 */
	public short getTaskType() {
		return taskType;
	}

	/**
	 * Set the task type
	 * @param taskType short
	 */
	public void setTaskType(short taskType) {
		this.taskType = taskType;
	}
}
