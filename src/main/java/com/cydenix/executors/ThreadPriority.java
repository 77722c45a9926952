package com.cydenix.executors;

/**
 * Priority of a task on the network pool; later constants run first. MEDIUM is what tasks that
 * name no priority get.
 */
public enum ThreadPriority {
    MEDIUM,
    HIGH,
    IMMEDIATE
}
