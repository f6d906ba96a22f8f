/*
 * Callback handed a finished Task; a type 2 TaskListener holds one as its target.
 */
package app.task;

public interface ResultConsumer {
    void accept(Task task);
}
