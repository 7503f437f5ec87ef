package com.symetia.server.framework.message;

import com.symetia.server.commons.valueobject.IRequest;

import java.io.Serializable;

/**
 * A request sent to the server, which dispatches it by its action name
 */
public class GenericRequest implements IRequest, Serializable {
	private String actionName;

	private Object requestObject;

	/**
	 * Create a request for the given action carrying the given object
	 * @param actionName String
	 * @param requestObject Object
	 */
	public GenericRequest(String actionName, Object requestObject) {
		this.actionName = actionName;
		this.requestObject = requestObject;
	}

	/**
	 * Get the action name
	 * @return String
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * Get the object carried by the request
	 * @return Object
	 */
	public Object getRequestObject() {
		return requestObject;
	}
}
