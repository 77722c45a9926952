package com.cydenix.logic;

import androidx.annotation.NonNull;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.RepairRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds, updates and deletes entries of the user's own service book on the server. Results arrive
 * on the main thread.
 */
public class RepairService {

    public static RepairService mInstance;

    public static synchronized RepairService getInstance() {
        if (mInstance == null) {
            mInstance = new RepairService();
        }
        return mInstance;
    }

    public void addRepair(RepairRequest repairRequest, String token, Callback callback) {
        CydeNixApplication.getService().addRepair(repairRequest, token).enqueue(new ResultCallback<>(callback));
    }

    /**
     * The entry to change is the one with the request's id.
     */
    public void updateRepair(RepairRequest repairRequest, String token, Callback callback) {
        CydeNixApplication.getService().updateRepairItem(repairRequest, repairRequest.getId(), token).enqueue(new ResultCallback<>(callback));
    }

    public void deleteRepair(int id, String token, Callback callback) {
        CydeNixApplication.getService().deleteRepairItem(id, token).enqueue(new ResultCallback<>(callback));
    }

    /**
     * Maps a response onto Callback: success, an unsuccessful answer, or no answer.
     */
    public static class ResultCallback<T> implements retrofit2.Callback<T> {
        public final Callback callback;

        public ResultCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            if (callback == null) {
                return;
            }
            if (response.isSuccessful()) {
                callback.onSuccess();
            } else {
                callback.onError(response);
            }
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
