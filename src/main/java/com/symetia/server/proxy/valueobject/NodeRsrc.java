package com.symetia.server.proxy.valueobject;

/**
 * Node resource given by the caller when it registers its node
 */
public class NodeRsrc {
	private String nodeName;

	/**
	 * Get the node name
	 * @return String
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Set the node name
	 * @param nodeName String
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
}
