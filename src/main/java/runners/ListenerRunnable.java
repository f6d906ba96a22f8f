/*
 * Runs one listener step of the task chain on the executor the listener was given, branching on
 * code. The continuation codes apply the ResultTransform stored in the listener's lock field to
 * the finished task, then settle the listener's target task. The other codes pass the task to a
 * consumer, report its exception, or copy its result into a chained listener's task.
 */
package runners;

import app.task.ChainedListener;
import app.task.ErrorListener;
import app.task.ResultConsumer;
import app.task.ResultTransform;
import app.task.Task;
import app.task.TaskException;
import app.task.TaskExecutors;
import app.task.TaskListener;

/**
 * What a listener hands to its executor; the code picks the work: 16 a continuation's value, 17 a
 * continuation that returns a task, 18 a consumer, 19 an error listener, 20 a relayed success.
 */
public final class ListenerRunnable implements Runnable {
    public final Object owner;
    public final int code;
    public final Task task;

    public ListenerRunnable(Object owner, int code, Task task) {
        this.owner = owner;
        this.code = code;
        this.task = task;
    }

    @Override
    public void run() {
        switch (code) {
            case 16:
            case 17: {
                TaskListener listener = (TaskListener) owner;
                Task result = (Task) listener.target;
                Object value;
                try {
                    value = ((ResultTransform) listener.lock).transform(task);
                } catch (TaskException e) {
                    // A TaskException is unwrapped. Its cause becomes the result task's exception
                    // when that cause is an Exception; otherwise the wrapper itself is used.
                    Throwable cause = e.getCause();
                    result.setException(cause instanceof Exception ? (Exception) cause : e);
                    return;
                } catch (Exception e) {
                    result.setException(e);
                    return;
                }
                if (code == 16) {
                    result.setResult(value);
                } else if (value == null) {
                    // A continuation that returns no task is reported to the listener's onError as
                    // a NullPointerException.
                    listener.onError(new NullPointerException("Continuation returned null"));
                } else {
                    // The result task ends as the returned one ends.
                    Task next = (Task) value;
                    // Three listeners are added to the returned task, each with
                    // TaskExecutors.directExecutor: ChainedListener 1, the listener itself as an
                    // ErrorListener, and ChainedListener 0.
                    next.addListener(new ChainedListener(TaskExecutors.directExecutor, listener, 1));
                    next.addListener(new TaskListener(TaskExecutors.directExecutor, (ErrorListener) listener));
                    next.addListener(new ChainedListener(TaskExecutors.directExecutor, listener, 0));
                }
                return;
            }
            case 18:
                ((ResultConsumer) ((TaskListener) owner).target).accept(task);
                return;
            case 19:
                ((ErrorListener) ((TaskListener) owner).target).onError(task.exception);
                return;
            default:
                ((Task) ((ChainedListener) owner).listener.target).setResult(task.result);
                return;
        }
    }
}
