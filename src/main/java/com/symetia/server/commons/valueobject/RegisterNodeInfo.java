package com.symetia.server.commons.valueobject;

import java.io.Serializable;

public class RegisterNodeInfo implements Serializable {
	private short resultTag;
	private NodeInfo nodeInfo;
	
	public static final short TAG_REGIST_SUCCESS=1;
	public static final short TAG_REGIST_FAILED=2;
	public static final short TAG_REGIST_REFUSED=3;
	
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
	 * Return node information
	 * @return NodeInfo
	 */
	public NodeInfo getNodeInfo() {
		return nodeInfo;
	}
	/**
	 * Set node information
	 * @param nodeInfo NodeInfo
	 */
	public void setNodeInfo(NodeInfo nodeInfo) {
		this.nodeInfo = nodeInfo;
	}
	
	
	
}
