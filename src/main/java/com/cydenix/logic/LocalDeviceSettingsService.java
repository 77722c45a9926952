/*
 * Keeps the backend's per-contract device settings record in step with the app's current push,
 * locale, messaging-token and privacy-policy state, and mirrors each saved record in the local
 * database. createOrUpdateDeviceSettings first asks DeviceSettingsRepository for the stored
 * record. If one is found, it builds a fresh snapshot with generateDeviceSettingsParams and sends
 * an update only when isSettingsUpdateNeeded finds a difference. If the lookup fails, it sends a
 * create instead. Successful create and update calls then store the params locally through the
 * static createDeviceSettings, which runs on the disk executor and drops records whose contract is
 * not stored. Deletion also looks up the stored record id before calling the backend, and every
 * caller callback is optional and null-checked.
 */
package com.cydenix.logic;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.DeviceSettingsRequest;
import com.cydenix.model.helpers.ContractHolder;
import com.cydenix.model.helpers.DeviceSettingsResponse;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.service.Service;
import com.yc.utils.common.SharedPrefsUtil;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class LocalDeviceSettingsService {

    public LocalDeviceSettingsService(){
    }

    /**
     * The method returns without calling the callback when the contract is null or has no holder,
     * so a caller waiting on the callback hears nothing in those cases. The holder supplies both
     * the contract number written into the params and the token sent with the request.
     */
    public void createOrUpdateDeviceSettings(Contract contract, @Nullable final Callback callback){
        if(contract == null){
            return;
        }
        ContractHolder contractHolder = ApplicationController.getInstance().getContractHolder(contract);
        if(contractHolder == null){
            return;
        }

        DeviceSettingsCallback deviceSettingsCallback = new DeviceSettingsCallback() {
            @Override
            public void onSuccess(DeviceSettings deviceSettings) {
                // The stored id is carried into the new params so that the update request
                // addresses the existing backend record, and the later local save keeps the same
                // id.
                long deviceSettingsId = deviceSettings.getId();

                DeviceSettings deviceSettingsParams = LocalDeviceSettingsService.generateDeviceSettingsParams(contractHolder.getContractNumber(), deviceSettingsId);

                // The comparison includes the privacy-policy accepted date.
                // generateDeviceSettingsParams passes the current time as the default when no
                // timestamp is stored, so in that case the date is likely to differ and an update
                // gets sent.
                if(isSettingsUpdateNeeded(deviceSettings, deviceSettingsParams)) {
                    updateDeviceSettings(contractHolder.getToken(), deviceSettingsParams, callback);
                } else{
                    Timber.d("No need to update device settings");
                    if(callback != null){
                        callback.onSuccess();
                    }
                }
            }

            // A failed lookup is taken to mean no record exists yet. Id 0 is used for the new
            // params, and the real id is copied in from the create response before the local save.
            @Override
            public void onFailure() {
                DeviceSettings deviceSettingsParams = LocalDeviceSettingsService.generateDeviceSettingsParams(contractHolder.getContractNumber(), 0);
                createDeviceSettings(contractHolder.getToken(), deviceSettingsParams, callback);
            }
        };

        DeviceSettingsRepository.getInstance().getDeviceSettingsForContract(contract.getContractNumber(), deviceSettingsCallback);
    }

    /**
     * On a 2xx response the server-assigned id is copied into params, the params are stored
     * locally, and onSuccess is called. On any other response only status 530 stores the params,
     * and onError is called in every case. On a transport failure nothing is stored and onFailure
     * is called.
     */
    public void createDeviceSettings(final String token, final DeviceSettings params, final Callback callback){
        Service service = CydeNixApplication.getService();
        DeviceSettingsRequest request = new DeviceSettingsRequest(params);
        Call<DeviceSettingsResponse> createCall = service.createDeviceSettings(CydeNixApplication.getScreenDensity(), token, request);
        createCall.enqueue(new retrofit2.Callback<DeviceSettingsResponse>() {
            @Override
            public void onResponse(Call<DeviceSettingsResponse> call, Response<DeviceSettingsResponse> response) {
                if(response.isSuccessful()) {
                    Timber.d("Created device settings %s", new Gson().toJson(params));
                    DeviceSettingsResponse createdDevice = response.body();
                    // The id has to be set before the local save so that the stored record carries
                    // the backend id, which later updates and deletes rely on.
                    params.setId(createdDevice.getId());
                    // The save is only queued on the disk executor, so the callback below can run
                    // before the row is written.
                    createDeviceSettings(params);
                    if(callback != null){
                        callback.onSuccess();
                    }
                } else{
                    if(response.code() == 530){
                        // on status 530 the settings are still stored locally
                        createDeviceSettings(params);
                    }
                    // The caller hears onError even after a 530 response, although the params were
                    // stored locally in that case.
                    if(callback != null){
                        callback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<DeviceSettingsResponse> call, Throwable t) {
                if(callback != null){
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The record id in the request comes from params.getId(), which is either the stored record's
     * id or whatever the caller set. Only a 2xx response re-saves the params locally, using the
     * same insert path as a create. Other responses leave the local row unchanged and go to
     * onError.
     */
    public final void updateDeviceSettings(final String token, final DeviceSettings params, final Callback callback) {
        Service service = CydeNixApplication.getService();
        DeviceSettingsRequest request = new DeviceSettingsRequest(params);
        Call<ResponseBody> updateCall = service.updateDeviceSettings(CydeNixApplication.getScreenDensity(), token, request, params.getId());
        updateCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    // This logs the response body, not the params that were sent.
                    Timber.d("Updated device settings %s", new Gson().toJson(response.body()));
                    createDeviceSettings(params);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else{
                    if(callback != null){
                        callback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null){
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The call blocks on execute(), so it must run off the main thread. Retrofit returns a null
     * body for non-2xx responses, so null here can mean an HTTP error, an empty body, a network
     * IOException or malformed JSON. The exceptions are only printed.
     */
    @Nullable @WorkerThread
    public DeviceSettings getDeviceSettings(final String token, final String contractNumber, String deviceSettingsId){
        Service service = CydeNixApplication.getService();
        Call<DeviceSettings> getDeviceSettingsCall = service.getDeviceSettings(CydeNixApplication.getScreenDensity(), token, CydeNixApplication.getLocale(), contractNumber, deviceSettingsId);
        try {
            Response<DeviceSettings> response = getDeviceSettingsCall.execute();
            return response.body();
        } catch (IOException | JsonSyntaxException e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * contractNumber must be a decimal integer string. Integer.parseInt throws
     * NumberFormatException before any callback runs. If the stored record cannot be found,
     * onFailure is reported and no delete request is sent.
     */
    public void deleteDeviceSettings(final String token, final String contractNumber, final Callback callback){
        DeviceSettingsCallback deviceSettingsCallback = new DeviceSettingsCallback() {
            @Override
            public void onSuccess(DeviceSettings deviceSettings) {
                callDeleteSettings(token, deviceSettings.getId(), callback);
            }

            @Override
            public void onFailure() {
                if(callback != null){
                    callback.onFailure();
                }
            }
        };

        DeviceSettingsRepository.getInstance().getDeviceSettingsForContract(Integer.parseInt(contractNumber), deviceSettingsCallback);
    }

    /**
     * Only the backend record is removed. No local row is touched here.
     */
    public void callDeleteSettings(String token, long deviceSettingsId, final Callback callback) {
        Service service = CydeNixApplication.getService();
        Call<ResponseBody> call = service.deleteDeviceSettings(CydeNixApplication.getScreenDensity(), token, deviceSettingsId);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    Timber.d("Removed device settings %s", new Gson().toJson(response.body()));
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else{
                    Timber.w(response.message(), "Error removing contract from backend!");
                    // Status 531 is reported as success; other codes are reported through onError.
                    if(response.code() == 531) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if(callback != null){
                        callback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The method has side effects as well as building the snapshot. On Android O and later, a
     * disabled global push setting or a disabled notification channel writes false into this
     * contract's stored push preferences before they are read. As an example, with global push on,
     * the MOT channel off and the warranty channel on, only the MOT key is forced false, so the
     * MOT flag is false and the warranty flag keeps its stored value. The forced false stays
     * stored even if the channel is later re-enabled. Below O, the stored values are read
     * unchanged.
     */
    public static DeviceSettings generateDeviceSettingsParams(int currentContractNumber, long deviceSettingsId){
        DeviceSettings params = new DeviceSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(!CydeNixApplication.isGlobalPushEnabled()){
                CydeNixApplication.setPushServiceAllowedForKey("mot_push_settings_status", currentContractNumber,false);
                CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status", currentContractNumber,false);
            }
            if(!CydeNixApplication.isMotChannelEnabled()){
                CydeNixApplication.setPushServiceAllowedForKey("mot_push_settings_status", currentContractNumber,false);
            }
            if(!CydeNixApplication.isWarrantyChannelEnabled()){
                CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status", currentContractNumber,false);
            }
        }

        params.setMotNotificationEnabled(CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", currentContractNumber));
        params.setContractExpiredNotificationEnabled(CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status",currentContractNumber));
        params.setPhoneType("Android");
        params.setWorkingLocale(CydeNixApplication.getLocale());
        params.setContractNumber(currentContractNumber);
        params.setId(deviceSettingsId);
        params.setFirebaseToken(CydeNixApplication.getFirebaseToken());
        params.setPrivacyPolicyDocId(CydeNixApplication.getLastAcceptedPrivacyPolicyId());
        // The current time is the fallback when no acceptance timestamp is stored, so two calls
        // made without a stored value give different dates.
        params.setPrivacyPolicyAcceptedDate(SharedPrefsUtil.getLong(CydeNixApplication.getContext(),"privacy_policy_accepted_timestamp",Calendar.getInstance().getTimeInMillis()));
        return params;
    }

    /**
     * The method returns false when either argument is null, so a missing record never triggers an
     * update. Only the locale, messaging token, both notification flags, the policy document id
     * and the acceptance date are compared. Id, contract number and phone type are ignored.
     * TextUtils.equals treats two nulls as equal.
     */
    public static boolean isSettingsUpdateNeeded(DeviceSettings params1, DeviceSettings params2){
        if(params1 == null || params2 == null){
            return false;
        }

        if(!TextUtils.equals(params1.getWorkingLocale(), params2.getWorkingLocale())){
            return true;
        }

        if(params1.getContractExpiredNotificationEnabled() != params2.getContractExpiredNotificationEnabled()){
            return true;
        }

        if(!TextUtils.equals(params1.getFirebaseToken(), params2.getFirebaseToken())){
            return true;
        }

        if(params1.getMotNotificationEnabled() != params2.getMotNotificationEnabled()){
            return true;
        }

        if(params1.getPrivacyPolicyDocId() != params2.getPrivacyPolicyDocId()){
            return true;
        }

        if(params1.getPrivacyPolicyAcceptedDate() != params2.getPrivacyPolicyAcceptedDate()){
            return true;
        }

        return false;
    }

    /**
     * The method performs a blocking database read through ContractRepository. It rejects a null
     * record, contract number 0, and a contract number that has no stored contract.
     */
    @WorkerThread
    public static boolean validateDeviceSettings(final DeviceSettings deviceSettings) {
        if(deviceSettings == null || deviceSettings.getContractNumber() == 0){
            return false;
        }

        Contract contract = ContractRepository.getInstance().getContract(deviceSettings.getContractNumber());
        if(contract == null){
            return false;
        }
        return true;
    }

    /**
     * The method returns at once, and validation and the insert both run later on the disk
     * executor. Records that fail validation are dropped without any report, and the insert is
     * given no callback.
     */
    public static void createDeviceSettings(DeviceSettings deviceSettings) {
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            if(validateDeviceSettings(deviceSettings)) {
                DeviceSettingsRepository.getInstance().createDeviceSettings(deviceSettings, null);
            }
        });
    }
}
