/*
 * Result listener that reacts to one task outcome, chosen by type. Type 0 reacts only to canceled
 * tasks and posts ActionRunnable(17, this) on the executor. Any other type reacts only to
 * successful tasks and posts ListenerRunnable(this, 20, task). Every other outcome is ignored. The
 * empty synchronized blocks take and release lock just before dispatch.
 */
package app.task;

import actions.ActionRunnable;

import java.util.concurrent.Executor;

import runners.ListenerRunnable;

public final class ChainedListener implements ResultListener {

    public final int type;
    public final Executor executor;
    public final Object lock;
    public final TaskListener listener;

    public ChainedListener(Executor executor, TaskListener taskListener, int i) {
        this.type = i;
        this.lock = new Object();
        this.executor = executor;
        this.listener = taskListener;
    }

    private final void notifyCanceled(Task task) {
        if (task.canceled) {
            synchronized (this.lock) {}
            ActionRunnable runnable = new ActionRunnable(17, this);
            this.executor.execute(runnable);
        }
    }

    @Override
    public final void onResult(Task task) {
        switch (this.type) {
            case 0:
                notifyCanceled(task);
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {}
                    this.executor.execute(new ListenerRunnable(this, 20, task));
                    return;
                }
                return;
        }
    }
}
