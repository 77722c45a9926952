/*
 * Bundles three executors: a single-threaded one for disk work, a fixed-size priority pool for
 * network work, and one that posts tasks onto the main looper. The no-argument constructor builds
 * these defaults, and the three-argument one lets callers inject their own.
 */
package com.cydenix.executors;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {
	
	/**
	 * Read once when the class loads, and used to size the default network pool.
	 */
	public static final int NUMBER_OF_CORES =
			Runtime.getRuntime().availableProcessors();
	
	public final Executor mDiskIO;
	
	public final PriorityThreadPoolExecutor mNetworkIO;
	
	public final Executor mMainThread;
	
	public AppExecutors(final Executor diskIO, final PriorityThreadPoolExecutor networkIO,
	                     final Executor mainThread) {
		
		this.mDiskIO = diskIO;
		this.mNetworkIO = networkIO;
		this.mMainThread = mainThread;
	}
	
	public AppExecutors() {
		
		// The network pool gets twice as many threads as there are cores, for both core and
		// maximum size, e.g. 4 cores give 8 threads. It has a 60-second keep-alive, and its
		// threads run at background priority.
		this(Executors.newSingleThreadExecutor(),
				new PriorityThreadPoolExecutor(NUMBER_OF_CORES * 2,
						NUMBER_OF_CORES * 2,
						60L,
						TimeUnit.SECONDS,
						new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)),
				new MainThreadExecutor());
	}
	
	public Executor diskIO() {
		
		return this.mDiskIO;
	}
	
	/**
	 * The return type is ThreadPoolExecutor, so PriorityThreadPoolExecutor has to extend it.
	 */
	public ThreadPoolExecutor networkIO() {
		return this.mNetworkIO;
	}
	
	public Executor mainThread() {
		return this.mMainThread;
	}
	
	public static class MainThreadExecutor implements Executor {
		
		public Handler mainThreadHandler = new Handler(Looper.getMainLooper());
		
		/**
		 * Private, so only AppExecutors itself can create instances.
		 */
		private MainThreadExecutor() {
		}
		
		@Override
		public void execute(@NonNull final Runnable runnable) {
			// Tasks run later on the main thread in posting order; execute itself returns
			// immediately.
			this.mainThreadHandler.post(runnable);
		}
	}
}
