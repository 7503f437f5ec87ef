package com.symetia.server.commons.valueobject;

import com.symetia.server.proxy.valueobject.NodeRsrc;

import java.io.Serializable;

public class NodeInfo implements Serializable {
	private String nodeName;

	private String ip;

	private int totalMemory;

	/**
	 * Create node information from the given node resource
	 * @param node NodeRsrc
	 */
	public NodeInfo(NodeRsrc node) {
		this.nodeName = node.getNodeName();
	}

	/**
	 * Get the node name
	 * @return String
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Get the node IP
	 * @return String
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * Set the node IP
	 * @param ip String
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Get the total memory in MB
	 * @return int
	 */
	public int getTotalMemory() {
		return totalMemory;
	}

	/**
	 * Set the total memory in MB
	 * @param totalMemory int
	 */
	public void setTotalMemory(int totalMemory) {
		this.totalMemory = totalMemory;
	}
}
