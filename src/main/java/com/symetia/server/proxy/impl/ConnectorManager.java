package com.symetia.server.proxy.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

/*
 * The socket connector manager
 */
class ConnectorManager
 {
    /**
	 * remoteHost remote server host name
	 */
	private String remoteHost = null;
	/**
	 * remotePort remote server host port
	 */
	private int remotePort = 6001;
	
	/**
	 * client socket used for remote connection
	 */
	private Socket clientSocket = null;
	/**
	 * client input stream
	 */
	private InputStream clientInput = null;
	/**
	 * client output stream
	 */
	private OutputStream clientOutput = null;
	
	private ObjectInputStream ois = null;
	private ObjectOutputStream oos = null;
    /**
	 * The constructor of ConnectorManager
	 */
	public ConnectorManager() {}
	/**
	 * The constructor of ConnectorManager 
	 * @param forHost remote host name
	 * @param forPort remote port
	 */
	public ConnectorManager(String forHost, int forPort) {
		this.remoteHost = forHost;
		this.remotePort = forPort;
	}
    
	/**
	 * Get the remote host name
	 * @return String the name of the server host
	 */
	public String getHost() {
		return this.remoteHost;
	}
	
	/**
	 * Get the remote server port
	 * @return int  connection port
	 */
	public int getPort() {
		return this.remotePort;
	}
	
	/**
	 * Connect to server
	 * @return boolean -- whether or not connect to server successfully
	 * @throws ConnectException,UnknownHostException,IOException
	 */
	public boolean connect() throws ConnectException,UnknownHostException,SocketException, IOException,SecurityException,Exception {
		try {
			 this.clientSocket = new Socket(this.getHost(), this.getPort());	
			 return true;
		}
		catch (ConnectException ce) {
			throw ce;
		}
		catch (UnknownHostException uhe) {
			throw uhe;
		}
		catch (SocketException ske) {
			throw ske;
		}
		catch (IOException ioe) {
			throw ioe;
		}		
		catch (SecurityException se) {
			throw se;
		}	
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Check whether the manager is connected with server
	 * @return boolean -- success (true), failed (false)
	 */
	public boolean isconnected() {
		try {
			return this.clientSocket.isConnected();	
		}
		catch (Exception e) {	
			return false;
		}
	}
	
	/**
	 * Close the socket when disconnect or exception caught
	 */
	public void disconnect() {
		if (this.clientOutput != null) {
			try {			
				this.clientOutput.close();	
			}
			catch (Exception e) {
				System.out.println("Failed to close the Client OutPut Stream...");
			}
			this.clientOutput = null;
		}
		if (this.clientInput != null) {
			try {
				this.clientInput.close();
			}
			catch (Exception e) {
				System.out.println("Failed to close the Client Input Stream...");
			}
			this.clientInput = null;
		}
		if (this.clientSocket != null) {
			try {
				this.clientSocket.close();
			}
			catch (Exception e) {
				System.out.println("Failed to close the Client Socket...");
			}
			this.clientSocket = null;
		}
		
	}	
	
	/**
	 * Get the output stream of client socket
	 * @return the client socket output stream
	 */
	public OutputStream getOutputStream() {
		try {
			this.clientOutput = this.clientSocket.getOutputStream();
		}
		catch (Exception ex) {}
		return this.clientOutput;
	}
	
	/**
	 * Get the input stream of client socket
	 * @return the client socket input stream
	 */
	public InputStream getInputStream() {
		try {
			this.clientInput = this.clientSocket.getInputStream();
		}catch(Exception ex){}
		return this.clientInput;
	}	
	

	/**
	 * write to the output stream object
	 * @param forObj: the object to be output
	 * @return boolean -- whether or not the object was written
	 */
	public boolean writeObject(Object forObj) {
		try {
			this.oos=new ObjectOutputStream(this.getOutputStream());
			this.oos.writeObject(forObj);
			this.oos.flush();
			return true;
		}catch (Exception e){
			return false;
		}
	}
	
	/**
	 * read a object from server. if no object arrives, return null
	 * @return Object
	 */
	public Object readObject(){
		Object obj = null;
		try {
			this.ois=new ObjectInputStream(this.getInputStream());
			obj = this.ois.readObject();
		}catch (Exception e){
			obj = null;
		}
		return obj;
	}	
}
