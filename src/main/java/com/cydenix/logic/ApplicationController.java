/*
 * Holds the app-wide contract session and app configuration, and routes contract, voucher,
 * notification, login and device-settings requests to the matching repositories and controllers.
 * Construction restores the ApplicationSession and AppConfig from Gson JSON in shared preferences.
 * Unless a flag says it has already happened, it then migrates contracts from the older Session
 * format into the database and the holder list. Each ContractHolder pairs a contract number with
 * an access token; lookups walk that list linearly, and changes are written back through
 * persistSession under lockObj. Config fetches run on the network-IO executor, and listeners are
 * notified on the main thread.
 */
package com.cydenix.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.model.AppConfig;
import com.cydenix.model.PaymentFeature;
import com.cydenix.model.ShopRatingFeature;
import com.cydenix.model.helpers.ContractHolder;
import com.cydenix.model.helpers.ContractWrapper;
import com.cydenix.model.helpers.LoginCredentials;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;
import com.yc.utils.common.ArrayUtil;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Dispatcher
 * Adapter to access model object from ui - passes through to correct main controller. (inside logic)
 * Delegate request with parameters to logic.
 */
public class ApplicationController {
    /**
     * Created on the first getInstance call; the constructor restores state from preferences, so
     * that first call does the restore work.
     */
    public static ApplicationController instance;
    /**
     * Legacy session, set only by restoreSession; it stays null when no legacy JSON is stored, and
     * the deprecated wrapper methods read its contractList.
     */
    public Session sessionObject;
    public static final String SESSION_PREFERENCE_OBJECT = "session_object";
    public static final String APPLICATION_SESSION_PREFERENCE_OBJECT = "session_application";
    public static final String APP_CONFIG = "app_config";
    public static final String RESTORED_CONTRACTS = "restored_contracts";
    /**
     * Monitor taken by the preference writes and by saveContract(String, Contract); the holder
     * lookups read the list without taking it.
     */
    public volatile Object lockObj = new Object();
    /**
     * Current session whose contractHolderList decides which contracts are logged in; it is
     * non-null once the constructor finishes.
     */
    public ApplicationSession applicationSessionObject;
    /**
     * May be null until it is restored or fetched, so callers should read it through getAppConfig,
     * which substitutes defaults.
     */
    public AppConfig applicationConfiguration;

    public static ApplicationController getInstance() {
        if (instance == null) {
            instance = new ApplicationController();
        }
        return instance;
    }

    public ApplicationController() {
        // The application session is restored before the migration below because migration appends
        // holders to it and then persists it; the null fallback covers a first launch or a stored
        // value that failed to parse.
        restoreApplicationSession();
        restoreAppConfig();
        if (applicationSessionObject == null) {
            applicationSessionObject = new ApplicationSession();
        }

        // Migration runs only while the flag is false; restoreSession sets the flag after any read
        // that does not throw, even when nothing was stored, so later constructions skip it.
        if (!SharedPrefsUtil.getBoolean(getContext(), RESTORED_CONTRACTS, false)) {
            restoreOldContracts();
        }

    }

    public Context getContext() {
        return CydeNixApplication.getContext();
    }

    /**
     * restore session from SharedPrefs and deserialize to Session object
     */
    @Deprecated
    public final void restoreSession() {
        // Elapsed time is logged in the finally block, so it is recorded even when parsing fails.
        long start = System.currentTimeMillis();
        try {
            String json = SharedPrefsUtil.getString(getContext(), SESSION_PREFERENCE_OBJECT, null);
            if (json != null) {
                // A malformed string throws here and is caught below, which leaves sessionObject
                // null and the migration flag unset, so the migration is tried again on the next
                // construction.
                sessionObject = new Gson().fromJson(json, Session.class);
            }

            SharedPrefsUtil.setBoolean(getContext(), RESTORED_CONTRACTS, true);
        } catch (Exception e) {
            Timber.w(e, "Error while restoring session");
        } finally {
            Timber.i("Session restored for %dms", (System.currentTimeMillis() - start));
        }
    }

    public final void restoreOldContracts() {
        // Loads the legacy session first; when none exists, sessionObject stays null and nothing
        // below runs.
        restoreSession();

        if (sessionObject != null) {
            Timber.d("Moving contracts from files to database");
            // For each legacy wrapper, the contract goes to the database, its device settings are
            // recreated, and a holder pairing its number with its token is appended without any
            // duplicate check.
            for (ContractWrapper wrapper : sessionObject.contractList) {
                saveContract(wrapper.getContract());
                LocalDeviceSettingsService.createDeviceSettings(wrapper.getDeviceSettings());
                ContractHolder holder = new ContractHolder(wrapper.getContract().getContractNumber(), wrapper.getAccessToken());
                applicationSessionObject.contractHolderList.add(holder);
                Timber.d("Moving contracts from files to database");
            }

            // The new session is persisted before the legacy preference is cleared, so an
            // exception thrown before deleteOldContracts runs leaves the legacy data in place.
            persistSession();
            deleteOldContracts();
        }
    }

    public void deleteOldContracts() {
        synchronized (lockObj) {
            long start = System.currentTimeMillis();
            try {
                // Stores null under the legacy key, replacing the serialized Session.
                SharedPrefsUtil.setString(getContext(), SESSION_PREFERENCE_OBJECT, null);
            } catch (Exception e) {
                Timber.w(e, "Error while storing session");
            } finally {
                Timber.i("Session stored for %dms from call %s",
                        (System.currentTimeMillis() - start), Util.descName(5));
            }
        }
    }

    public final void restoreApplicationSession() {
        long start = System.currentTimeMillis();
        try {
            // When nothing is stored or parsing throws, the field keeps its previous value; during
            // construction that value is null, and the constructor then replaces it with an empty
            // session.
            String json = SharedPrefsUtil.getString(getContext(), APPLICATION_SESSION_PREFERENCE_OBJECT, null);
            if (json != null) {
                applicationSessionObject = new Gson().fromJson(json, ApplicationSession.class);
            }
        } catch (Exception e) {
            Timber.w(e, "Error while restoring session");
        } finally {
            Timber.i("Session restored for %dms", (System.currentTimeMillis() - start));
        }
    }

    public final void persistSession() {
        synchronized (lockObj) {
            long start = System.currentTimeMillis();
            try {
                // Serializes the whole ApplicationSession, holder list included, as one JSON
                // string; failures are only logged, so callers cannot tell whether the write
                // succeeded.
                SharedPrefsUtil.setString(getContext(), APPLICATION_SESSION_PREFERENCE_OBJECT, new Gson().toJson(applicationSessionObject));
            } catch (Exception e) {
                Timber.w(e, "Error while storing session");
            } finally {
                Timber.i("Session stored for %dms from call %s",
                        (System.currentTimeMillis() - start), Util.descName(5));
            }
        }
    }

    public void saveContract(String accessToken, Contract contract) throws IllegalArgumentException {
        synchronized (lockObj) {
            // The holder is looked up inside the lock so that the check and the add below run as
            // one step for concurrent callers.
            ContractHolder contractHolder = getContractHolder(accessToken);
            // An invalid contract throws before anything is changed, leaving the holder list and
            // the database untouched.
            if (ContractService.Companion.isContractValid(contract)) {
                // A holder is added only when none exists for this token; an existing holder for
                // the token keeps the contract number it already had.
                if (contractHolder == null) {
                    ContractHolder holder = new ContractHolder(contract.getContractNumber(), accessToken);
                    applicationSessionObject.contractHolderList.add(holder);
                }
                saveContract(contract);
            } else {
                throw new IllegalArgumentException("Contract is not valid. It is missing dealer or vehicle");
            }
        }
        // Persisting happens after the lock is released; persistSession takes the lock again on
        // its own.
        persistSession();
    }

    public final void persistAppConfig() {
        synchronized (lockObj) {
            long start = System.currentTimeMillis();
            try {
                // Same pattern as persistSession, applied to the config under APP_CONFIG; errors
                // are logged and swallowed.
                SharedPrefsUtil.setString(getContext(), APP_CONFIG, new Gson().toJson(applicationConfiguration));
            } catch (Exception e) {
                Timber.w(e, "Error while storing app configuration");
            } finally {
                Timber.i("App config stored for %dms from call %s",
                        (System.currentTimeMillis() - start), Util.descName(5));
            }
        }
    }

    public void restoreAppConfig() {
        try {
            // Unlike the other restores, this takes no lock and logs no timing; a parse failure
            // leaves applicationConfiguration null, which getAppConfig turns into defaults.
            String json = SharedPrefsUtil.getString(getContext(), APP_CONFIG, null);
            if (json != null) {
                applicationConfiguration = new Gson().fromJson(json, AppConfig.class);
            }
        } catch (Exception e) {
            Timber.w(e, "Error while fetching app configuration");
        }
    }

    /**
     * Persist contract
     *
     * @param contract - contract to be saved
     */
    public void saveContract(Contract contract) {
        Timber.d("Save contract to db");
        // Only writes the contract row through the ContractRepository singleton; it does not touch
        // the holder list, so a contract saved this way has no login pairing unless a holder is
        // added elsewhere.
        ContractRepository.getInstance().addContract(contract);
    }

    /**
     * Set Vehicle location
     *
     * @param vehicleLocation - vehicle location
     */
    @Deprecated
    public void setVehicleLocation(CarLocation vehicleLocation) {
        ContractRepository.getInstance().setVehicleLocation(vehicleLocation);
    }

    /**
     * Delete contract with its vouchers, notifications, walk through data and stored login
     *
     * @param accessToken - access token of contract to be deleted
     */
    public void removeContractForToken(String accessToken) {
        // Vouchers and notifications are removed first; both helpers ignore a null holder, so when
        // no holder matches the token only the persist and the login removal below still run.
        ContractHolder contractHolder = getContractHolder(accessToken);
        deleteVouchersForContract(contractHolder);
        deleteNofificationsForContract(contractHolder);
        if (contractHolder != null) {
            deleteContract(contractHolder.getContractNumber(), null);
            WalkThroughController.getInstance().removeContractWalkThroughData(contractHolder.getContractNumber());
            applicationSessionObject.contractHolderList.remove(contractHolder);
        }
        // The session is persisted even when nothing was removed, and the stored login for the
        // token is dropped in every case.
        persistSession();
        SecretSession.getInstance().removeLogin(accessToken);
    }

    /**
     * Delete the device settings of the contract on the server, then delete the contract locally.
     * If that fails, the contract is only flagged as deleted.
     *
     * @param contract
     */
    public void deleteContract(Contract contract, TaskListener listener) {
        // Without a holder for the contract, the listener is finished immediately and nothing is
        // deleted; otherwise the device settings are deleted remotely first, using the holder's
        // token and the contract number as a string.
        ContractHolder holder = getContractHolder(contract);
        if (holder != null) {
            new LocalDeviceSettingsService().deleteDeviceSettings(holder.getToken(), contract.getContractNumber() + "", new Callback() {
                @Override
                public void onSuccess() {
                    // On success everything local goes through removeContractForToken before the
                    // listener is told the task is finished.
                    removeContractForToken(holder.getToken());
                    listener.onTaskFinished();
                }

                @Override
                public void onFailure() {
                    // On failure the contract row is kept but marked deleted, and
                    // flagContractDeleted finishes the listener.
                    flagContractDeleted(contract, listener);
                }

                @Override
                public void onError(Response response) {
                    // A 531 error response is handled the same way as success; every other error
                    // code falls back to only flagging the contract.
                    if (response.code() == 531) {
                        removeContractForToken(holder.getToken());
                        listener.onTaskFinished();
                    } else {
                        flagContractDeleted(contract, listener);
                    }
                }
            });
        } else {
            listener.onTaskFinished();
        }

    }

    public final void flagContractDeleted(final Contract contract, TaskListener callback) {
        // Leaves the row in place with a deleted flag; the holder, the login, the vouchers and the
        // notifications all remain.
        ContractRepository.getInstance().setContractDeleted(contract.getContractNumber());
        callback.onTaskFinished();
    }

    /**
     * Remove vouchers for contract
     *
     * @param contractWrapper
     */
    @Deprecated
    public final void deleteVouchersForContract(ContractWrapper contractWrapper) {
        if (contractWrapper != null) {
            VoucherController.getInstance().removeVouchersForContract(contractWrapper.getContract().getContractNumber(), null);
        }
    }

    /**
     * Remove vouchers for contract
     *
     * @param contractHolder
     */
    public final void deleteVouchersForContract(ContractHolder contractHolder) {
        // Tolerates null so removeContractForToken can pass the result of a lookup that found no
        // holder.
        if (contractHolder != null) {
            VoucherController.getInstance().removeVouchersForContract(contractHolder.getContractNumber(), null);
        }
    }

    /**
     * Remove notifications for contract
     *
     * @param contractWrapper
     */
    @Deprecated
    public final void deleteNofificationsForContract(ContractWrapper contractWrapper) {
        if (contractWrapper != null) {
            NotificationControler.getInstance().removeAllNotifications(contractWrapper.getContract().getContractNumber(), null);
        }
    }

    /**
     * Remove notifications for contract
     *
     * @param contractHolder
     */
    public final void deleteNofificationsForContract(ContractHolder contractHolder) {
        // Tolerates null for the same reason as the voucher helper; the null second argument is
        // passed straight to the controller.
        if (contractHolder != null) {
            NotificationControler.getInstance().removeAllNotifications(contractHolder.getContractNumber(), null);
        }
    }

    /**
     * Delete contract from local database
     *
     * @param contractNumber contract number (ID)
     */
    public final void deleteContract(int contractNumber, Callback callback) {
        // removeContractForToken calls this with a null callback.
        ContractRepository.getInstance().deleteContract(contractNumber, callback);
    }

    /**
     * Gets contract list
     *
     * @param contractCallback - callback to return data
     */
    public void getContractList(ContractCallback contractCallback) {
        // The list arrives asynchronously through contractCallback rather than as a return value.
        ContractRepository.getInstance().getAllContracts(contractCallback);
    }

    /**
     * Gets contract wrapper list
     *
     * @return contract wrapper list
     */
    @Deprecated
    public List<ContractWrapper> getContractWrapperList() {
        // Requires a restored legacy session, because sessionObject is null otherwise.
        return sessionObject.contractList;
    }

    /**
     * Gets contract holder list
     *
     * @return contract holder list
     */
    public List<ContractHolder> getContractHolderList() {
        // Returns the live list rather than a copy, so a caller's changes alter the session and
        // are saved by the next persistSession.
        return applicationSessionObject.contractHolderList;
    }

    /**
     * Gets all active tokens list
     *
     * @return token list
     */
    public List<String> getAllTokens() {
        // Collects tokens in holder order, including null tokens; a null or empty holder list
        // returns Collections.emptyList(), which is immutable, while a populated one returns a new
        // ArrayList.
        List<String> tokenList = new ArrayList<>();

        List<ContractHolder> list = applicationSessionObject.contractHolderList;
        if (list != null && !list.isEmpty()) {
            for (ContractHolder holder : list) {
                tokenList.add(holder.getToken());
            }
        } else {
            return Collections.emptyList();
        }
        return tokenList;
    }

    /**
     * Checks if user is logged in - if any contract token is present in session at all
     */
    public boolean isUserLoggedIn() {
        // True whenever at least one holder exists, even if that holder's token is null.
        return !getAllTokens().isEmpty();
    }

    /**
     * Return wrapper for given contract
     *
     * @param contract
     * @return containing object
     */
    @Deprecated
    public ContractWrapper getContractWrapper(Contract contract) {
        // ArrayUtil.isEmpty guards the loop, but sessionObject itself must be non-null for this to
        // run.
        if (!ArrayUtil.isEmpty(sessionObject.contractList)) {

            for (ContractWrapper wrapper : sessionObject.contractList) {

                if (wrapper.getContract().getContractNumber() == contract.getContractNumber()) {
                    return wrapper;
                }
            }
        }
        return null;
    }

    /**
     * Return wrapper for given access token
     *
     * @param accessToken
     * @return containing object
     */
    @Deprecated
    public ContractWrapper getContractWrapper(String accessToken) {
        if (!ArrayUtil.isEmpty(sessionObject.contractList)) {

            for (ContractWrapper wrapper : sessionObject.contractList) {

                // TextUtils.equals treats two nulls as equal, so a null accessToken matches a
                // wrapper whose token is null.
                if (TextUtils.equals(wrapper.getAccessToken(), accessToken)) {
                    return wrapper;
                }
            }
        }
        return null;
    }

    /**
     * Return holder for given access token
     *
     * @param accessToken
     * @return containing object
     */
    public ContractHolder getContractHolder(String accessToken) {
        // Returns the first holder whose token equals the argument, with nulls matching as in
        // TextUtils.equals; later duplicates, which the migration can create, are never returned.
        if (!ArrayUtil.isEmpty(applicationSessionObject.contractHolderList)) {

            for (ContractHolder holder : applicationSessionObject.contractHolderList) {

                if (TextUtils.equals(holder.getToken(), accessToken)) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * Return holder for given contract
     *
     * @param contract
     * @return containing object
     */
    public ContractHolder getContractHolder(Contract contract) {
        if (!ArrayUtil.isEmpty(applicationSessionObject.contractHolderList)) {

            for (ContractHolder holder : applicationSessionObject.contractHolderList) {

                // Matches on contract number alone and returns the first holder with that number.
                if (holder.getContractNumber() == contract.getContractNumber()) {
                    return holder;
                }
            }
        }
        return null;
    }

    public void addContractCredentials(String contractNumber, String code, String chassisNumber, String accessToken) {
        // When the number and code are already known, the stored login found by number, code or
        // chassis is removed first, so a new login replaces the old token instead of adding a
        // second entry.
        if (SecretSession.getInstance().isCredentialsKnown(contractNumber, code)) {
            LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContractNumberCodeOrChassis(contractNumber, code, chassisNumber);
            if (credentials != null && credentials.getAccessToken() != null) {
                SecretSession.getInstance().removeLogin(credentials.getAccessToken());
            }
        }

        SecretSession.getInstance().addLogin(contractNumber, code, chassisNumber, accessToken);
    }

    /**
     * Gets login credentials for given access token
     *
     * @param accessToken
     * @return login credentials
     */
    public LoginCredentials getLoginCredentials(String accessToken) {
        return SecretSession.getInstance().getLoginCredentialsForAccessToken(accessToken);
    }

    /**
     * Gets access token for given contract
     *
     * @param contract
     * @return access token
     */
    public String getContractAccessToken(Contract contract) {
        // Returns null when no credentials are stored for the contract or when they hold no token.
        LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContract(contract);
        String token = null;
        if (credentials != null) {
            token = credentials.getAccessToken();
        }
        return token;
    }

    /**
     * Gets access token for given contract number
     *
     * @param contractNumber
     * @return access token
     */
    public String getContractAccessToken(String contractNumber) {
        LoginCredentials credentials = SecretSession.getInstance().getLoginCreadentialsForContractNumber(contractNumber);
        String token = null;
        if (credentials != null) {
            token = credentials.getAccessToken();
        }
        return token;
    }

    public String getContractAccessToken(int contractNumber) {
        // Converts with String.valueOf, so 1234 becomes "1234", and reuses the string lookup.
        return getContractAccessToken(String.valueOf(contractNumber));
    }


    public void createOrUpdateDeviceSettings(Contract contract, @Nullable Callback callback) {
        new LocalDeviceSettingsService().createOrUpdateDeviceSettings(contract, callback);
    }

    public void createOrUpdateAllDeviceSettings(@Nullable Callback callback) {
        // Starts one createOrUpdateDeviceSettings call per contract, all sharing the same
        // callback; onError is empty, so a repository error never reaches the callback.
        ContractRepository.getInstance().getAllContracts(new ContractCallback() {
            @Override
            public void onSuccess(List<Contract> contractList) {
                for (Contract contract : contractList) {
                    new LocalDeviceSettingsService().createOrUpdateDeviceSettings(contract, callback);
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    public ContractHolder getContractHolder(String contractNumber, String code, String chassisNumber) {
        // Resolves credentials by number, code or chassis, then maps their token to a holder; the
        // result is null if either step finds nothing.
        LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContractNumberCodeOrChassis(contractNumber, code, chassisNumber);
        if (credentials != null) {
            return getContractHolder(credentials.getAccessToken());
        }
        return null;
    }

    public void updateContracts() {
        new ContractService().updateContracts();
    }

    /**
     * Sets device specific params
     *
     * @param accessToken - access token of contract
     * @param params      - device params object
     */
    @Deprecated
    public void setDeviceSettings(String accessToken, DeviceSettings params) {
        // Acts only on legacy wrappers, and does nothing without a legacy session; persistSession
        // then writes the application session, not the legacy wrapper list.
        ContractWrapper wrapper = sessionObject != null ? getContractWrapper(accessToken) : null;
        if (wrapper != null) {
            wrapper.setDeviceSettings(params);
            persistSession();
        }
    }

    @Deprecated
    public ContractWrapper getContract(int contractNumber) {
        // Without a legacy session there is nothing to search, so this returns null rather than
        // dereferencing sessionObject.
        if (sessionObject == null) {
            return null;
        }
        for (ContractWrapper wrapper : getContractWrapperList()) {
            if (wrapper.getContract().getContractNumber() == contractNumber) {
                return wrapper;
            }
        }
        return null;
    }

    public void getApplicationConfiguration(TaskListener listener) {
        // Runs the blocking Retrofit execute() on the network-IO executor at IMMEDIATE priority so
        // the caller's thread is never blocked.
        CydeNixApplication
                .getAppExecutors()
                .networkIO()
                .submit(
                        new PriorityRunnable(ThreadPriority.IMMEDIATE) {
                            @Override
                            public void run() {
                                Call<AppConfig> config = CydeNixApplication.getService().getAppConfiguration(CydeNixApplication.getLocale());
                                try {
                                    Response<AppConfig> response = config.execute();
                                    // A successful response replaces and persists the config, even
                                    // when the body is null; a non-success response keeps the old
                                    // config.
                                    if (response.isSuccessful()) {
                                        applicationConfiguration = response.body();
                                        persistAppConfig();
                                    }
                                    // After success, a non-success response or an IOException, a
                                    // non-null listener is notified on the main thread; other
                                    // exceptions skip the notification.
                                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                                        if (listener != null) {
                                            listener.onTaskFinished();
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                                        if (listener != null) {
                                            listener.onTaskFinished();
                                        }
                                    });
                                }
                            }
                        }
                );
    }

    @NonNull
    public AppConfig getAppConfig() {
        // Falls back to defaults when nothing is cached or when payment and shop rating are both
        // null; a config with only one of the two set is returned unchanged.
        if (applicationConfiguration == null || (applicationConfiguration.getPayment() == null && applicationConfiguration.getShopRating() == null)) {
            // The default is stored in the field, so later calls return the same object until a
            // fetch or restore replaces it.
            applicationConfiguration = getDefaultConfig();
        }
        return applicationConfiguration;
    }

    public final AppConfig getDefaultConfig() {
        // Each call returns a new AppConfig holding newly constructed ShopRatingFeature and
        // PaymentFeature objects, which passes getAppConfig's null check on later calls.
        AppConfig config = new AppConfig();
        config.setShopRating(new ShopRatingFeature());
        config.setPayment(new PaymentFeature());
        return config;
    }
}
