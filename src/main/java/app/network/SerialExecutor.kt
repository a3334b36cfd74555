/*
 * Wraps a delegate Executor so submitted tasks run one at a time in submission order. execute
 * queues a wrapper around each command and dispatches only when no task is active, and each
 * wrapper's finally pulls the next task. The mode only decides whether callers or scheduleNext
 * take the lock.
 */
package app.network

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs tasks that are offered to it serially
 */
class SerialExecutor(val delegate: Executor, val mode: Int) : Executor {
    /**
     * Tasks are enqueued here before being run on the [delegate] Executor.
     */
    val taskQueue: ArrayDeque<Runnable> = ArrayDeque<Runnable>()

    /**
     * Guards [taskQueue] and [activeTask]. In mode 0 callers of [scheduleNext] must hold it,
     * in any other mode [scheduleNext] takes it itself.
     */
    val lock = Any()

    /**
     * The task that is currently being run.
     */
    var activeTask: Runnable? = null

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> synchronized(lock) {
                // The finally runs even if the command throws, so a failing task still starts the
                // next one.
                taskQueue.add(Runnable {
                    try {
                        command.run()
                    } finally {
                        synchronized(lock) {
                            scheduleNext()
                        }
                    }
                })
                // With execute(a) then execute(b), a is dispatched here, while b waits behind a
                // and is polled from a's finally.
                if (activeTask == null) {
                    scheduleNext()
                }
            }
            else -> synchronized(lock) {
                taskQueue.offer(Runnable {
                    try {
                        command.run()
                    } finally {
                        scheduleNext()
                    }
                })
                if (activeTask == null) {
                    scheduleNext()
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> {
                // On an empty queue poll yields null, so the next execute dispatches directly.
                activeTask = taskQueue.poll()
                activeTask?.let { delegate.execute(it) }
            }
            else -> synchronized(lock) {
                activeTask = taskQueue.poll()
                activeTask?.let { delegate.execute(it) }
            }
        }
    }
}
