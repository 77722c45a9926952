package com.cydenix.logic;

/**
 * Called when a background task has finished.
 */
public interface TaskListener {
    void onTaskFinished();
}
