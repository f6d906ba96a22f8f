/*
 * Shared singletons: an UnconfinedCallback and a type 0 SwitchingExecutor that runs commands
 * inline.
 */
package app.task;

import defaults.UnconfinedCallback;

public abstract class TaskExecutors {

    public static final UnconfinedCallback unconfinedCallback = new UnconfinedCallback();

    public static final SwitchingExecutor directExecutor = new SwitchingExecutor(0);
}
