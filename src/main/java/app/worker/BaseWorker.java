/*
 * Abstract worker whose schedule method passes delayed callbacks to FallbackWorker.INSTANCE.
 */
package app.worker;

public abstract class BaseWorker extends LoopBase {
    public abstract Thread thread();

    public void schedule(long delayMs, TaskQueue.DelayedTask cb) {
        FallbackWorker.INSTANCE.enqueue(delayMs, cb);
    }
}
