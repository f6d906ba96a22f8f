/*
 * Unchecked exception that carries any throwable as its cause, so it can leave methods without
 * throws clauses.
 */
package app.task;

public final class TaskException extends RuntimeException {

    public TaskException(Throwable th) {
        super(th);
    }
}
