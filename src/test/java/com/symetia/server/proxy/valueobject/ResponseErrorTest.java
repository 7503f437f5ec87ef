/*
 * Checks that setErrType also sets the message for its code, and that an unknown code keeps its
 * value but gets the fallback message.
 */
package com.symetia.server.proxy.valueobject;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponseErrorTest {
	@Test
	public void setErrTypeGivesTheCodesMessage() {
		ResponseError err = new ResponseError();
		err.setErrType(ResponseError.ERR_NO_RESPONSE);
		assertEquals("等待服务器响应超时", err.getErrMsg());

		err.setErrType((short) 42);
		assertEquals(42, err.getErrType());
		assertEquals("未知错误", err.getErrMsg());
	}
}
