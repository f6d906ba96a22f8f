/*
 * Callback that receives the exception of a failed task; TaskListener stores it on its Task.
 */
package app.task;

public interface ErrorListener {
    void onError(Exception e);
}
