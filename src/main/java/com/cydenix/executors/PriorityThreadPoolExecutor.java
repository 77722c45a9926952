/*
 * Both submit and execute wrap every Runnable in a PriorityFutureTask that carries its priority
 * and a sequence number, and the PriorityBlockingQueue orders waiting tasks through its compareTo.
 * Only tasks that wait in the queue are reordered; a task handed straight to a new thread runs at
 * once. Because the queue is unbounded, the pool adds threads only up to corePoolSize.
 */
package com.cydenix.executors;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread pool whose waiting tasks are taken by priority: higher ThreadPriority first, and tasks of
 * equal priority in the order they were submitted. Tasks that are not PriorityRunnables queue at
 * MEDIUM.
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Shared counter that gives each wrapped task the next number; getAndIncrement is atomic, so
     * submitting threads never get the same value.
     */
    public final AtomicLong mSequence = new AtomicLong();

    public PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new PriorityBlockingQueue<>(), threadFactory);
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task) {
        // The task is wrapped here instead of through the base newTaskFor, so the returned Future
        // is the same object that is queued and compared.
        PriorityFutureTask futureTask = newPriorityTask(task);
        // Calls the base execute, skipping the override's wrap check, since the task is already
        // wrapped.
        super.execute(futureTask);
        return futureTask;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // Anything not yet wrapped, such as a plain Runnable, is wrapped, so the queue holds only
        // PriorityFutureTasks, which its natural ordering needs in order to compare them.
        super.execute(command instanceof PriorityFutureTask ? command : newPriorityTask(command));
    }

    public final PriorityFutureTask newPriorityTask(Runnable task) {
        ThreadPriority priority = task instanceof PriorityRunnable
                ? ((PriorityRunnable) task).getPriority() : ThreadPriority.MEDIUM;
        // Tasks without a priority of their own share MEDIUM and still keep their submission order
        // through the sequence number.
        return new PriorityFutureTask(task, priority, mSequence.getAndIncrement());
    }

    public static final class PriorityFutureTask extends FutureTask<Object> implements Comparable<PriorityFutureTask> {

        public final ThreadPriority priority;
        public final long sequence;

        public PriorityFutureTask(Runnable runnable, ThreadPriority priority, long sequence) {
            // The result is null, so get() returns null once the runnable has finished.
            super(runnable, null);
            this.priority = priority;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(PriorityFutureTask other) {
            // The ordinals are MEDIUM 0, HIGH 1 and IMMEDIATE 2. With this task IMMEDIATE and the
            // other MEDIUM, 0 - 2 = -2, so this task sorts first. The difference is at most 2, so
            // it cannot overflow.
            int byPriority = other.priority.ordinal() - priority.ordinal();
            // At equal priority the lower sequence sorts first: a task numbered 4 leaves the queue
            // before one numbered 7.
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }
}
