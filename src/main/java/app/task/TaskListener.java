/*
 * Adapts task completion to one of four behaviors chosen by type. Types 0 and 1 come from the
 * four-argument constructor and dispatch ListenerRunnable codes 16 or 17 on the executor. Type 2
 * wraps a ResultConsumer and dispatches code 18 on every result. Type 3 wraps an ErrorListener and
 * dispatches code 19 only when the task neither succeeded nor was canceled. What lock and target
 * hold depends on type, so code reading them must know the type.
 */
package app.task;

import java.util.concurrent.Executor;

import runners.ListenerRunnable;

public final class TaskListener implements ResultListener, ErrorListener {

    public final int type;
    public final Executor executor;
    // Holds the transform for types 0 and 1, a monitor object otherwise.
    public final Object lock;
    public final Object target;

    /**
     * Stores the transform in lock and the task in target, the layout that types 0 and 1 expect.
     * The type code is taken as given.
     */
    public TaskListener(Executor executor, ResultTransform resultTransform, Task task, int i) {
        this.type = i;
        this.executor = executor;
        this.lock = resultTransform;
        this.target = task;
    }

    private final void notifyConsumer(Task task) {
        // Acquire and release the monitor before dispatching.
        synchronized (this.lock) {}
        this.executor.execute(new ListenerRunnable(this, 18, task));
    }

    @Override
    public void onError(Exception exc) {
        ((Task) this.target).setException(exc);
    }

    @Override
    public final void onResult(Task task) {
        switch (this.type) {
            case 0:
                {
                    ListenerRunnable runnable = new ListenerRunnable(this, 16, task);
                    this.executor.execute(runnable);
                    return;
                }
            case 1:
                {
                    ListenerRunnable runnable = new ListenerRunnable(this, 17, task);
                    this.executor.execute(runnable);
                    return;
                }
            case 2:
                notifyConsumer(task);
                return;
            default:
                // Example: a failed, uncanceled task passes this check and gets code 19, while a
                // successful or canceled one is dropped.
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.lock) {}
                this.executor.execute(new ListenerRunnable(this, 19, task));
                return;
        }
    }

    public TaskListener(Executor executor, ResultConsumer resultConsumer) {
        this.type = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = resultConsumer;
    }

    public TaskListener(Executor executor, ErrorListener errorListener) {
        this.type = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = errorListener;
    }
}
