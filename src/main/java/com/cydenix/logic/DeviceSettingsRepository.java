package com.cydenix.logic;

import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.DeviceSettings;

/**
 * The DeviceSettingsRepository is mean't to get access to device settings.
 * This class implements the singleton pattern.
 */
public class DeviceSettingsRepository {

    public DeviceSettingsDao deviceSettingsDao;

    public static DeviceSettingsRepository instance;

    public AppExecutors appExecutors;

    /**
     * Gets the Singleton instance of the DeviceSettingRepository
     */
    public static synchronized DeviceSettingsRepository getInstance(){
        if (instance == null){
            instance = new DeviceSettingsRepository();
        }
        return instance;
    }

    /**
     * Default constructor
     */
    public DeviceSettingsRepository(){
        AppDatabase appDatabase = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
        deviceSettingsDao = appDatabase.deviceSettingsDao();
        appExecutors = CydeNixApplication.getAppExecutors();
    }

    /**
     * Wrapper for adding deviceSettings for a contract
     *
     * @param deviceSettings which should be added to the database
     * @param callback callbackhandler which returns success on completion
     */
    public void createDeviceSettings(DeviceSettings deviceSettings, Callback callback){
        insertDeviceSettings(deviceSettings, callback);
    }

    /**
     * Retrieves the DeviceSettings from the database.
     * @param contractId which should be queried against the database
     * @return the deviceSettings associated with the contract
     */
    @WorkerThread
    public DeviceSettings getDeviceSettings(int contractId) {



        // Queries on the calling thread.
        return deviceSettingsDao.getDeviceSettingsByContractNumber(contractId);
    }

    /**
     * Inserts the DeviceSettings on the database.
     * @param deviceSettings to be added to database
     * @param callback callbackhandler which returns success on completion
     */
    public final void insertDeviceSettings(DeviceSettings deviceSettings, Callback callback){

        // The insert runs on the disk IO executor. The callback fires on the main thread after the
        // insert completes, and a null callback gets no notification.
        appExecutors.diskIO().execute(() -> {
            deviceSettingsDao.insertDeviceSettings(deviceSettings);

            if (callback != null) {
                appExecutors.mainThread().execute(callback::onSuccess);
            }
        });
    }

    /**
     * Get deviceSettings from contractId
     * @param contractId to be queried against the database
     * @param deviceSettingsCallback callbackhandler
     */
    public void getDeviceSettingsForContract(int contractId, DeviceSettingsCallback deviceSettingsCallback) {
        // onFailure means no settings are stored for this contract. A null callback discards the
        // result.
        appExecutors.diskIO().execute(() -> {

            DeviceSettings deviceSettings = deviceSettingsDao.getDeviceSettingsByContractNumber(contractId);

            appExecutors.mainThread().execute(() -> {
                if (deviceSettingsCallback != null) {
                    if (deviceSettings != null) {
                        deviceSettingsCallback.onSuccess(deviceSettings);
                    } else {
                        deviceSettingsCallback.onFailure();
                    }
                }
            });
        });
    }


}
