package com.cydenix.executors;

/**
 * A task for PriorityThreadPoolExecutor with the priority it is queued by.
 */
public abstract class PriorityRunnable implements Runnable {

    public final ThreadPriority priority;

    public PriorityRunnable(ThreadPriority priority) {
        this.priority = priority;
    }

    public ThreadPriority getPriority() {
        return priority;
    }
}
