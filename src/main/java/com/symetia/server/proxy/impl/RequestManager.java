package com.symetia.server.proxy.impl;

import com.symetia.server.framework.message.GenericRequest;
import com.symetia.server.proxy.valueobject.ResponseError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

public class RequestManager{
	private static final int DEFAULT_OVERTIME_DELAY = 20000;
	public static long overTimeDelay = RequestManager.DEFAULT_OVERTIME_DELAY;
	
	private long waitTime = 10000;
	private int pollingTimes = 3;
	
	
	
	
	private ObjectInputStream ois = null;
	private ObjectOutputStream oos = null;
	private ConnectorManager connectorMananger;
	private ResponseError err = null;
	/**
	 * The constructor of RequestManager
	 * @param forHost server host name
	 * @param forPort server port 
	 */
	public RequestManager(String forHost, int forPort) {
		this.connectorMananger=new ConnectorManager(forHost,forPort);
	}
	/**
	 * get connection times
	 * @return int -- connection times
	 */
	public int getPollingTimes() {
		return pollingTimes;
	}
	/**
	 * set the connection times
	 * @param forTimes int -- connection times
	 */
	public void setPollingTimes(int forTimes) {
		this.pollingTimes=forTimes;
	}
	/**
	 * get the connection interval wait time
	 * @return long -- wait time 
	 */
	public long getWaitTime() {
		return waitTime;
	}
	/**
	 * set the connection interval wait time
	 * @param forTime long -- wait time
	 */
	public void setWaitTime(long forTime) {
		this.waitTime=forTime;
	}
	/**
	 * Get the overtime delay
	 * @return long
	 */
	public long getMaxWaitTime() {
		 return RequestManager.overTimeDelay;
	}
	/**
	 * Set the connection overtime delay
	 * @param forOverTimeDelay long
	 */
	public void setMaxWaitTime(long forOverTimeDelay) {
		RequestManager.overTimeDelay=forOverTimeDelay;
	}
	/**
	 * Send Request
	 * @param forGRequest GenericRequest
	 * @return Object
	 */
	public Object sendRequest(GenericRequest forGRequest) {
		Object responseObj=null;
	                	
	
		if(!this.isSocketConnected())
		   return this.err;
		
		    if(!this.connectorMananger.writeObject(forGRequest))
		    {
		    	this.connectorMananger.disconnect();
		    	this.err=new ResponseError();
		    	this.err.setErrType(ResponseError.ERR_IO_ERROR);
		    	return this.err;
		    }
	                
		    Thread timer=new Thread(new TimerThread(this),"timer");
		  
		    timer.start();
		    
		    responseObj= this.connectorMananger.readObject();
	
		
		    if(responseObj!=null)
		    {
		    	timer.interrupt();
		    	this.connectorMananger.disconnect();
		    	
		    	return responseObj;
		    }
		   
	              
		    // no response received: the read failed or the timer closed the connection
		    timer.interrupt();
		    this.connectorMananger.disconnect();
		    this.err=new ResponseError();
		    this.err.setErrType(ResponseError.ERR_NO_RESPONSE);
		    return this.err;
	}
	
	
	/**
	 * internal thread class for timing
	 * 
	 */
	static class TimerThread extends Thread
	{
		private final RequestManager requestManager;
		
		public TimerThread(RequestManager requestManager)
		{
			this.requestManager=requestManager;
		}
		
	public void run()
	{
		try {
			//set minimum overTimeDelay time
			if(RequestManager.overTimeDelay<5000)
				RequestManager.overTimeDelay=5000;
			sleep(RequestManager.overTimeDelay); 

		   //force to disconnect
		    requestManager.connectorMananger.disconnect();
			
		} catch (InterruptedException e) {
			
		}
	}
	}
	
	/**
	 * check the connection status once a second during the overtime delay
	 * @return boolean false -- connection has been lost, true -- connection still alive
	 */
	private boolean isHaveConnection()
	{
		boolean isHaveConnection=false;
		for (int i=0;i<(RequestManager.overTimeDelay/1000);i++) {
 			isHaveConnection=this.connectorMananger.isconnected();
			if(!isHaveConnection)
				break;
			try {
				Thread.sleep(1000);
			}catch(Exception ex) {}
		}
		return isHaveConnection; 
	}
	
	
	/**
	 * check the socket connection status in spite of how many times tried
	 * @return boolean
	 */
	private boolean isSocketConnected()
	{
		boolean isConnected=false;
		
		for(int i=0;i<this.pollingTimes;i++)
		{
			// connect to server
			try {
				isConnected = this.connectorMananger.connect();
			} 
		    catch (ConnectException ce){
		    		 this.err=new ResponseError();
		    		 this.err.setErrType(ResponseError.ERR_CONNECT_FAILED);
			 }
			 catch (UnknownHostException uhe){
				 this.err=new ResponseError();
		    	 this.err.setErrType(ResponseError.ERR_UNKNOWN_HOST_ERROR);
			}
			catch (SocketException ske){
				 this.err=new ResponseError();
		    	 this.err.setErrType(ResponseError.ERR_SOCKET_ERROR);
			}	
	    	catch (IOException ioe){
	    		 this.err=new ResponseError();
		    	 this.err.setErrType(ResponseError.ERR_IO_ERROR);
			}
			catch (SecurityException se){
				 this.err=new ResponseError();
		    	 this.err.setErrType(ResponseError.ERR_SECURITY_REFUSED);
			}	
			catch (Exception e){
				 this.err=new ResponseError();
		    	 this.err.setErrType(ResponseError.ERR_UNKNOWN);
			}
			
			if(isConnected)
				break;
			
			try {
				Thread.sleep(this.waitTime);
			}catch(Exception ex){}
		}
		
		return isConnected;
	}
	
   

}
