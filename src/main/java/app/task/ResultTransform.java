/*
 * Maps a completed Task to a value; TaskListener keeps one in lock for types 0 and 1.
 */
package app.task;

public interface ResultTransform {
    Object transform(Task task);
}
