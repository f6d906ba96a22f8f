package app.task;

import java.util.ArrayList;
import java.util.List;

/**
 * One operation's outcome: a result, an exception or a cancellation. Listeners are called once the
 * task reaches one of these final states, or at once when added after it.
 */
public final class Task {
    /**
     * complete and canceled are volatile because isSuccessful reads them without taking the lock.
     */
    public volatile boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;
    private final List<ResultListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    /**
     * A listener added after completion runs at once on the caller's thread. Otherwise it runs on
     * the thread that finishes the task.
     */
    public void addListener(ResultListener listener) {
        synchronized (listeners) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onResult(this);
    }

    private void finish(Object value, Exception e, boolean cancel) {
        List<ResultListener> waiting;
        synchronized (listeners) {
            // The first final state stays.
            if (complete) {
                return;
            }
            result = value;
            exception = e;
            canceled = cancel;
            complete = true;
            // Listeners are copied and cleared under the lock, then called outside it. Each runs
            // at most once, and a listener may add others without deadlock.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultListener listener : waiting) {
            listener.onResult(this);
        }
    }
}
