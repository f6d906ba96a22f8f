package actions;

import app.task.ChainedListener;
import app.task.Task;

/**
 * Runs an action for its owner on an executor; code 17 cancels a chained listener's result task.
 */
public final class ActionRunnable implements Runnable {
    public final int code;
    public final Object owner;

    /**
     * The code is stored but not read: run always cancels. The owner must be a ChainedListener
     * whose listener's target is a Task.
     */
    public ActionRunnable(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Task) ((ChainedListener) owner).listener.target).cancel();
    }
}
