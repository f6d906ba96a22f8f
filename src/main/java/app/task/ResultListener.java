/*
 * Single completion callback, implemented by TaskListener and ChainedListener, which dispatch on
 * executors.
 */
package app.task;

public interface ResultListener {
    void onResult(Task task);
}
