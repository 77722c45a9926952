/*
 * Reduces a Retrofit response to a pass/fail flag. Only 400, 403 and 500 count as failure, and for
 * those a dialog can be shown on whichever activity the application reports as visible. Every
 * other status, and a null response, passes.
 */
package com.cydenix.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicDialog;
import com.cydenix.stadel.clientapp.R;

import retrofit2.Response;

public class ErrorHandler {

    /**
     * Shorthand that shows the alert on failure.
     */
    public static boolean checkResponse(Response response) {
       return checkResponse(response, true);
    }

    public static boolean checkResponse(Response response, boolean showAlert) {
        if (response != null) {
            switch (response.code()) {
                // 401, 405 and 503 also exist in ErrorCodes but are not cases here, so they reach
                // default; for example, a 503 returns true and shows no dialog.
                case ErrorCodes.BAD_REQUEST:
                case ErrorCodes.FORBIDDEN:
                case ErrorCodes.SERVER_ERROR:
                    if (showAlert) {
                        // The cast to AppCompatActivity gives access to the support fragment
                        // manager the dialog needs. The null and isFinishing checks skip the
                        // dialog when no screen can host it, but false is still returned.
                        AppCompatActivity activity = (AppCompatActivity) CydeNixApplication.getCurrentVisibleActivity();
                        if (activity != null && !activity.isFinishing()) {
                            DialogFragment alertDialog = BasicDialog.newInstance(2,
                                    activity.getString(R.string.FailedContractUpdateAlert_Title),
                                    activity.getString(R.string.FailedContractUpdateAlert_Message),
                                    activity.getString(R.string.General_OK));
                            alertDialog.show(activity.getSupportFragmentManager(), "dialog");
                        }
                    }
                    return false;
                default:
                    return true;
            }
        }
        // A null response is reported as passing, the same as any status outside the three failure
        // codes.
        return true;
    }

}
