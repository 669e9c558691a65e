package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode is fixed at construction; only 0 is special, and every other value behaves the same way.
 */
public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 runs the task inline; any other mode hands it to the shared task executor.
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
        }
    }
}
