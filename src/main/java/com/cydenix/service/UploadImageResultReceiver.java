/*
 * Relays upload results, posted through Android's ResultReceiver by UploadImageService, to one
 * registered IUploadCallback.
 */
package com.cydenix.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.cydenix.callbacks.IUploadCallback;

public class UploadImageResultReceiver extends ResultReceiver
{
	public IUploadCallback mCallbackRef;

	/**
	 * The Handler sets the thread onReceiveResult runs on; with null, it runs on the thread that
	 * sent the result.
	 */
	public UploadImageResultReceiver(Handler handler)
	{
		super(handler);
	}

	public void setReceiver(IUploadCallback callback)
	{
		mCallbackRef = callback;
	}

	@Override
	public void onReceiveResult(int resultCode, Bundle resultData)
	{
		// Results that arrive before setReceiver is called, or after the callback is set back to
		// null, are dropped, and any other result code is ignored.
		if (mCallbackRef != null) {
			// 102 reports a finished upload, 103 a failed one
			switch (resultCode) {
				case UploadImageService.STATUS_FINISHED:
					mCallbackRef.onSuccess();
					break;
				case UploadImageService.STATUS_ERROR:
					mCallbackRef.onError();
					break;
			}
		}
	}
}
