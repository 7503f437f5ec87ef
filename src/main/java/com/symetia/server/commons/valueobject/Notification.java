package com.symetia.server.commons.valueobject;

import java.io.Serializable;

public class Notification implements Serializable{
	//-------------------------------------------------------------------------------
	// The notification type when a message is sent from server to client
	//-------------------------------------------------------------------------------
	
	private short notification;
	public static final short N_HAVE_NEW_TASK=1;
	public static final short N_TASK_FAILED=2;
	public static final short N_TASK_FINISHED=3;
		
	
	//-------------------------------------------------------------------------------
	//  Return value when sending message
	//-------------------------------------------------------------------------------
	private short resultTag;
	
	public static final short TAG_SUCCESS=1;
	public static final short TAG_FAILED=2;
	
	
	/**
	 * Get the value of notification
	 * @return int
	 */
	public int getNotification() {
		return notification;
	}
	/**
	 * Set the value of notification
	 * @param notification short
	 */
	public void setNotification(short notification) {
		this.notification = notification;
	}
	/**
	 * Return result tag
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
	
		
	
}
