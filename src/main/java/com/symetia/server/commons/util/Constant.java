/*
 * Shared constants: a config file path, the action names TaskProxyImpl puts on each GenericRequest
 * to route it on the server, task type codes, and the result codes returned in ResponseObject.
 */
package com.symetia.server.commons.util;

import java.io.File;

public class Constant {
	/**
	 * Built with the platform separator, e.g. config/dbserver.xml on Unix, so it resolves against
	 * the working directory.
	 */
	public static final String DATABASE_CONFIG_FILE=new StringBuffer("config").append(File.separator).append("dbserver.xml").toString();
	
	public static final String ACTION_NAME_DISPATCH_REGISTERR_NODEINFO="registernodeinfo";
	public static final String ACTION_NAME_DISPATCH_REQUEST_TASK="requesttask";
	
	//-------------------------------------------------------
	// ------------------ task type list--------------------
	// ------------------------------------------------------
	public static final short TASK_LOAD=0;
	public static final short TASK_DECODE_UNZIP=1;
	public static final short TASK_BATCH_QUERY=2;
	public static final short TASK_CERTIFICATE_LOAD=3;
	public static final short TASK_PRECHECK_FILE=4;
	public static final short TASK_DATA_REMOVE=5;
	public static final short TASK_ACCDATA_REMOVE=5101;	
	public static final short TASK_BILL_QUERY=1111;
	
	//--------------------------------------------------------
	// returned result
	//--------------------------------------------------------
	public static final short RESULT_SUCCESS=0;
	/**
	 * Also returned without contacting the server while the wait time from the last no-task reply
	 * has not yet passed.
	 */
	public static final short RESULT_NO_TASK=1;
	public static final short RESULT_FAILURE=2;			
	
}
