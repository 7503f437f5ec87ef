/*
 * Holds an error code and its matching message for a proxy response, and is serializable. The
 * message is never set directly: setErrType stores the code and picks a fixed Chinese text for it.
 */
package com.symetia.server.proxy.valueobject;

import java.io.Serializable;

public class ResponseError implements Serializable {

	/**
	 * -1 matches none of the codes below, so it marks a type not yet set. errMsg stays null until
	 * setErrType is called.
	 */
	private short errType = -1; // 错误类型

	public final static short ERR_CONNECT_FAILED = 1;// 连接失败
	public final static short ERR_UNKNOWN_HOST_ERROR = 2;// 无法识别主机
	public final static short ERR_SOCKET_ERROR = 3;// SOCKET错误
	public final static short ERR_IO_ERROR = 4;// IO错误
	public final static short ERR_SECURITY_REFUSED = 5;// 访问被拒绝
	public final static short ERR_NO_RESPONSE = 6;// 没有响应（超时）
	public final static short ERR_ACTION_NO_FOUND = 7;// 没有找到的命令Action
	public final static short ERR_FRAMEWORK_EXCEPTION = 8;// 框架异常
	public final static short ERR_UNKNOWN = 9;// 未知错误

	private String errMsg = null; // 错误信息

	public String getErrMsg() {
		return errMsg;
	}

	public short getErrType() {
		return errType;
	}

	public void setErrType(short forErrType) {
		errType = forErrType;
		switch (forErrType) {
		case ERR_CONNECT_FAILED: {
			errMsg = "连接服务器失败";
			break;
		}
		case ERR_UNKNOWN_HOST_ERROR: {
			errMsg = "不可识别的主机名";
			break;
		}
		case ERR_SOCKET_ERROR: {
			errMsg = "SOCKET连接关闭";
			break;
		}
		case ERR_IO_ERROR: {
			errMsg = "IO读写错";
			break;
		}
		case ERR_SECURITY_REFUSED: {
			errMsg = "访问被拒绝";
			break;
		}
		case ERR_NO_RESPONSE: {
			errMsg = "等待服务器响应超时";
			break;
		}
		case ERR_ACTION_NO_FOUND: {
			errMsg = "没有找到ACTION，请检查配置文件";
			break;
		}
		case ERR_FRAMEWORK_EXCEPTION: {
			errMsg = "服务器系统错误";
			break;
		}
		case ERR_UNKNOWN: {
			errMsg = "未知错误";
			break;
		}
		// Any code outside 1 to 9, such as 0 or -1, gets the same message as ERR_UNKNOWN.
		default: {
			errMsg = "未知错误";
			break;
		}
		}
	}
}
