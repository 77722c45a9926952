/*
 * Sets up process-wide state and exposes it through static accessors. onCreate stores the
 * application context first, since the Retrofit client, the notification helper and every static
 * getter here read it. It then builds the HTTP stack, starts a chain of five WorkManager jobs and
 * applies the locale from resources. The remaining statics wrap SharedPreferences for per-contract
 * push consent and privacy-policy tracking, with lazy fallbacks for the executors, the
 * notification helper and the Retrofit service.
 */
package com.cydenix.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.cydenix.executors.AppExecutors;
import com.cydenix.firebase.NotificationChanelHelper;
import com.cydenix.helpers.ServiceStatus;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.service.ConnectivityInterceptor;
import com.cydenix.service.HeaderInterceptor;
import com.cydenix.service.RkvTimeoutInterceptor;
import com.cydenix.service.Service;
import com.cydenix.service.jobs.ContractCleaningJob;
import com.cydenix.service.jobs.FileCleaningWorker;
import com.cydenix.service.jobs.NotificationSyncWorker;
import com.cydenix.service.jobs.VoucherNotificationWorker;
import com.cydenix.service.jobs.VoucherSyncWorker;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.URLConstants;
import com.yc.utils.common.Foreground;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;
import com.yc.utils.common.Util;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@HiltAndroidApp
public class CydeNixApplication extends Hilt_CydeNixApplication {
    public static final String TAG = Util.calculateTag(CydeNixApplication.class);

    public static Service service;
    public static Retrofit retrofit;
    public static Context context;
    public static NotificationChanelHelper helper;
    public static boolean sPendingTransactions = false;
    public static AppExecutors sAppExecutors;
    public static PrivacyPolicy privacyPolicy;

    public static String getScreenDensity() {
        return getContext().getString(R.string.image_density);
    }

    /**
     * -1 is the default when nothing was stored, so a user who never accepted always sees the
     * screen. Otherwise the screen shows only when the stored latest id is greater: accepted 3 and
     * latest 5 gives true, and if no latest id was stored it reads -1 and the result is false.
     */
    public static boolean shouldShowPrivacyPolicyScreen() {
        int localAcceptedId = getLastAcceptedPrivacyPolicyId();

        if (localAcceptedId == -1) {
            return true;
        } else return getLatestPrivacyPolicyId() > localAcceptedId;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before setupRetrofit, which passes context to ConnectivityInterceptor, and
        // before every getContext caller below.
        context = this;
        setupRetrofit();
        ApplicationController.getInstance();

        // Logs only whether a token exists, not its value.
        Timber.d("FbKey[%s]", getFirebaseToken() != null ? "set" : "none");

        // Holding Activity reference while the app is running
        Foreground.get(this);
        initNotificationChannels();

        sAppExecutors = new AppExecutors();

        // Each request starts only after the previous one succeeds; if one fails, the requests
        // after it are not run.
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        workManager.beginWith(OneTimeWorkRequest.from(ContractCleaningJob.class))
                .then(OneTimeWorkRequest.from(FileCleaningWorker.class))
                .then(OneTimeWorkRequest.from(NotificationSyncWorker.class))
                .then(OneTimeWorkRequest.from(VoucherNotificationWorker.class))
                .then(OneTimeWorkRequest.from(VoucherSyncWorker.class))
                .enqueue();
        loadDeviceLanguage();
    }


    /**
     * Expects a resource string of the form language or language_COUNTRY: "de_AT" splits into
     * Locale("de", "AT") and "et" into Locale("et"). An empty string leaves the default locale and
     * the configuration untouched.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void loadDeviceLanguage() {
        String localeString = CydeNixApplication.getLocale();
        if (!StringUtil.isEmpty(localeString)) {
            Locale locale;
            String[] split = localeString.split("_");
            if (split.length > 1) {
                locale = new Locale(split[0], split[1]);
            } else {
                locale = new Locale(split[0]);
            }
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.setLocale(locale);
            // Updates the base context's resources so strings loaded afterwards resolve in the
            // chosen locale.
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }

    }

    /**
     * Notification channels exist only from API 26; below that, the helper stays null.
     */
    public final void initNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper = new NotificationChanelHelper(getContext());
        }
    }

    /**
     * Lazily creates the helper for callers on API 26 or higher that run before, or without,
     * initNotificationChannels.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChanelHelper getNotificationHelper() {
        if (null == helper) {
            helper = new NotificationChanelHelper(getContext());
        }
        return helper;
    }

    /**
     * Returns null when no token has been stored.
     */
    public static String getFirebaseToken() {
        String firebaseToken = null;
        if (SharedPrefsUtil.contains(getContext(), "firebase_token"))
            firebaseToken = SharedPrefsUtil.getString(getContext(), "firebase_token", null);

        return firebaseToken;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Consent is stored per contract and service under a key such as "12345_7". An absent key
     * reads as UN_KNOWN, which counts as allowed; only an explicit DENIED blocks, and the app-wide
     * notification switch must also be on.
     */
    public static boolean isPushServiceAllowedForKey(String contractNr, int serviceId) {
        int pushServiceStatus = SharedPrefsUtil.getInt(getContext(), contractNr + "_" + serviceId, ServiceStatus.UN_KNOWN.ordinal());
        return isGlobalPushEnabled() && pushServiceStatus != ServiceStatus.DENIED.ordinal();
    }

    public static void setPushServiceAllowedForKey(String contractNr, int serviceId, boolean isAllowed) {
        // Stored as the enum ordinal, so reordering ServiceStatus would change the meaning of
        // values already saved.
        ServiceStatus serviceStatus = isAllowed ? ServiceStatus.ALLOWED : ServiceStatus.DENIED;
        SharedPrefsUtil.setInt(getContext(), contractNr + "_" + serviceId, serviceStatus.ordinal());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isMotChannelEnabled() {
        NotificationChanelHelper notificationChanelHelper = getNotificationHelper();
        return notificationChanelHelper.isChannelEnabled("MOT_NOTIFICATION_CHANNEL");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isWarrantyChannelEnabled() {
        NotificationChanelHelper notificationChanelHelper = getNotificationHelper();
        return notificationChanelHelper.isChannelEnabled("WARRANTY_NOTIFICATION_CHANNEL");
    }

    /**
     * Locale configured in the app resources, like "et".
     */
    public static String getLocale() {
        String locale = CydeNixApplication.getContext().getResources().getString(R.string.General_App_Locale);
        Timber.i("%s Selected locale: %s", Util.descName(), locale);
        return locale;
    }

    public static Locale getCurrentLocale() {
        // First locale of the current resource configuration, which loadDeviceLanguage may have
        // replaced.
        return ConfigurationCompat.getLocales(getContext().getResources().getConfiguration()).get(0);
    }

    /**
     * Whether notifications are enabled for the app.
     */
    public static boolean isGlobalPushEnabled() {
        return NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
    }

    /**
     * Creates an executor set on demand if this is called before onCreate assigns one.
     */
    public static AppExecutors getAppExecutors() {
        if (sAppExecutors == null) {
            sAppExecutors = new AppExecutors();
        }
        return sAppExecutors;
    }

    public final void setupRetrofit() {
        // Lenient parsing accepts loosely formed JSON, serializeNulls writes null fields instead
        // of dropping them, and Date fields use the given pattern for both reading and writing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        OkHttpClient client;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(45, TimeUnit.SECONDS);
        httpBuilder.readTimeout(45, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so each request passes the
        // timeout interceptor, then the header interceptor, then the connectivity check.
        httpBuilder.addInterceptor(new RkvTimeoutInterceptor());
        httpBuilder.addInterceptor(new HeaderInterceptor());
        httpBuilder.addInterceptor(new ConnectivityInterceptor(context));
        client = httpBuilder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(URLConstants.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        // The service proxy is created once here; getService recreates it only if the field was
        // cleared, and that path needs retrofit to be built already.
        service = retrofit.create(Service.class);
    }

    public static Service getService() {
        if (null == service) {
            service = retrofit.create(Service.class);
        }
        return service;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static Activity getCurrentVisibleActivity() {
        return Foreground.get(getContext()).getCurrentVisibleActivity();
    }

    /**
     * Returns -1 until setLatestPrivacyPolicy has stored a document id.
     */
    public static int getLatestPrivacyPolicyId() {
        return SharedPrefsUtil.getInt(getContext(), "privacy_policy_doc_id", -1);
    }

    public static int getLastAcceptedPrivacyPolicyId() {
        return SharedPrefsUtil.getInt(context, "privacy_policy_release_version", -1);
    }

    /**
     * Stores the accepted id that shouldShowPrivacyPolicyScreen compares against the latest
     * document id.
     */
    public static void setLastAcceptedPrivacyPolicy(int id) {
        SharedPrefsUtil.setInt(context, "privacy_policy_release_version", id);
    }


    public static void setLatestPrivacyPolicy(PrivacyPolicy policy) {
        // A null policy leaves both the cached object and the stored id unchanged.
        if (policy == null) {
            return;
        }
        CydeNixApplication.privacyPolicy = policy;
        SharedPrefsUtil.setInt(getContext(), "privacy_policy_doc_id", policy.getDocId());
    }
}
