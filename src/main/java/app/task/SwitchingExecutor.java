/*
 * Executor whose policy is fixed by its type code. Type 0 and any unknown code run the command
 * inline on the caller's thread. Type 1 starts a new thread for each command. Type 2 posts the
 * command to MainThreadHandler's handler.
 */
package app.task;

import threading.MainThreadHandler;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int type;

    public SwitchingExecutor(int i) {
        this.type = i;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.type) {
            case 0:
                command.run();
                return;
            case 1:
                new Thread(command).start();
                return;
            case 2:
                MainThreadHandler.get().post(command);
                return;
            default:
                command.run();
                return;
        }
    }
}
