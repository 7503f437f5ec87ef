package com.symetia.server.commons.valueobject;

/**
 * Describe the receiving object information based on delegation pattern
 */
public interface IRequest {
	/**
	 * Name is used to dispatch a request from server side
	 * @return String
	 */
	public String getActionName();
}
