/*
 * Example of a worker node: registers with the task server, then asks for tasks of one type
 * until the answer is not a task.
 * Run: java -cp target/classes examples/TaskNode.java HOST PORT NODENAME TASKTYPE
 */
import com.symetia.server.commons.util.Constant;
import com.symetia.server.commons.valueobject.Task;
import com.symetia.server.proxy.TaskProxyFactory;
import com.symetia.server.proxy.intf.ITaskProxy;
import com.symetia.server.proxy.valueobject.NodeRsrc;
import com.symetia.server.proxy.valueobject.ResponseObject;

public class TaskNode {
	public static void main(String[] args) {
		ITaskProxy proxy = TaskProxyFactory.createTaskProxy(args[0], Integer.parseInt(args[1]));
		NodeRsrc node = new NodeRsrc();
		node.setNodeName(args[2]);
		System.out.println("register: " + proxy.register(node).getResultTag());

		short taskType = Short.parseShort(args[3]);
		ResponseObject result;
		do {
			result = proxy.getTask(taskType);
			Task task = result.getTask();
			System.out.println("getTask: " + result.getResultTag()
					+ (task != null ? " task " + task.getTaskId() + " of type " + task.getTaskType() : "")
					+ (result.getErrLog() != null ? " error " + result.getErrLog() : ""));
		} while (result.getResultTag() == Constant.RESULT_SUCCESS);
	}
}
