/*
 * Stand-in for the task server, which is not in this repository: it registers worker nodes and
 * hands out the tasks queued on its command line, one Java-serialized object each way per connection.
 * Run: java -cp target/classes stubs/com/symetia/server/stub/TaskServer.java PORT TYPE:ID ...
 */
package com.symetia.server.stub;

import com.symetia.server.commons.util.Constant;
import com.symetia.server.commons.valueobject.NodeInfo;
import com.symetia.server.commons.valueobject.RegisterNodeInfo;
import com.symetia.server.commons.valueobject.RequestTask;
import com.symetia.server.commons.valueobject.Task;
import com.symetia.server.framework.message.GenericRequest;
import com.symetia.server.proxy.valueobject.ResponseError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedList;

public class TaskServer {
	private final ServerSocket serverSocket;

	private final LinkedList<Task> tasks = new LinkedList<Task>();

	/**
	 * Listen on the given loopback port, 0 for a free one
	 * @param port int
	 * @throws IOException
	 */
	public TaskServer(int port) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException {
		TaskServer server = new TaskServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			String[] typeAndId = args[i].split(":", 2);
			server.addTask(Short.parseShort(typeAndId[0]), typeAndId[1]);
		}
		System.out.println("listening on port " + server.getPort());
		server.serve();
	}

	/**
	 * Get the bound port
	 * @return int
	 */
	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * Queue a task to hand out
	 * @param taskType short
	 * @param taskId String
	 */
	public synchronized void addTask(short taskType, String taskId) {
		Task task = new Task();
		task.setTaskType(taskType);
		task.setTaskId(taskId);
		tasks.add(task);
	}

	/**
	 * Stop listening; serve() then returns
	 * @throws IOException
	 */
	public void close() throws IOException {
		serverSocket.close();
	}

	/**
	 * Answer one request a connection until closed
	 */
	public void serve() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				GenericRequest request = (GenericRequest) new ObjectInputStream(socket.getInputStream()).readObject();
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
				out.writeObject(answer(request));
				out.flush();
			} catch (Exception e) {
				if (!serverSocket.isClosed())
					System.out.println("failed: " + e);
			}
		}
	}

	private Object answer(GenericRequest request) {
		switch (request.getActionName()) {
		case Constant.ACTION_NAME_DISPATCH_REGISTERR_NODEINFO: {
			RegisterNodeInfo registerNodeInfo = (RegisterNodeInfo) request.getRequestObject();
			NodeInfo node = registerNodeInfo.getNodeInfo();
			boolean named = node.getNodeName() != null && !node.getNodeName().isEmpty();
			registerNodeInfo.setResultTag(named ? RegisterNodeInfo.TAG_REGIST_SUCCESS : RegisterNodeInfo.TAG_REGIST_REFUSED);
			System.out.println("register " + node.getNodeName() + " " + node.getIp() + " " + node.getTotalMemory() + "MB: "
					+ (named ? "success" : "refused"));
			return registerNodeInfo;
		}
		case Constant.ACTION_NAME_DISPATCH_REQUEST_TASK: {
			RequestTask requestTask = (RequestTask) request.getRequestObject();
			Task task = nextTask(requestTask.getTaskType());
			requestTask.setTask(task);
			requestTask.setResultTag(task != null ? RequestTask.TAG_SUCCESS : RequestTask.TAG_TASK_NOT_FOUND);
			System.out.println("request task of type " + requestTask.getTaskType() + ": "
					+ (task != null ? task.getTaskId() : "none, wait " + requestTask.getClientWaitTime() + " ms"));
			return requestTask;
		}
		default: {
			ResponseError err = new ResponseError();
			err.setErrType(ResponseError.ERR_ACTION_NO_FOUND);
			System.out.println("unknown action " + request.getActionName());
			return err;
		}
		}
	}

	private synchronized Task nextTask(int taskType) {
		for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
			Task task = it.next();
			if (task.getTaskType() == taskType) {
				it.remove();
				return task;
			}
		}
		return null;
	}
}
