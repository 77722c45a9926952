/*
 * Creates pool threads that set their own Android thread priority to one fixed level before
 * running their task.
 */
package com.cydenix.executors;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
	
	public final int mThreadPriority;
	
	public PriorityThreadFactory(final int threadPriority) {
		this.mThreadPriority = threadPriority;
	}
	
	@Override
	public Thread newThread(final Runnable runnable) {
		
		// Process.setThreadPriority with one argument affects the calling thread, so it must run
		// inside the new thread rather than in newThread.
		final Runnable wrapperRunnable = () -> {
			try {
				Process.setThreadPriority(PriorityThreadFactory.this.mThreadPriority);
			} catch (final Throwable ignored) {
				// priority is best effort; run the task regardless
			}
			runnable.run();
		};
		
		// The thread is returned unstarted; whoever called the factory starts it.
		return new Thread(wrapperRunnable);
	}
}
