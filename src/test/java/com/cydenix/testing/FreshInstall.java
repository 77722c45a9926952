package com.cydenix.testing;

import com.bumptech.glide.Glide;
import com.cydenix.activities.BasicActivity;
import com.cydenix.appShortcuts.AppShortCutController;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.ContractService;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.DeviceSettingsRepository;
import com.cydenix.logic.ImageService;
import com.cydenix.logic.NotificationControler;
import com.cydenix.logic.NotificationRepository;
import com.cydenix.logic.RepairService;
import com.cydenix.logic.ReviewRepository;
import com.cydenix.logic.SecretSession;
import com.cydenix.logic.VoucherController;
import com.cydenix.logic.VoucherRepository;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.payment.CountryProviderUtill;
import com.cydenix.payment.api.HeidelPayment;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.yc.utils.common.Foreground;

import java.lang.reflect.Field;

/**
 * What a new process of a fresh install starts without. The test methods of a class share one
 * sandbox, where Robolectric resets Android's state (preferences, files, looper) but not the app's
 * and its libraries' statics: singletons holding the last test's contract holders, its open
 * database, its EventBus subscribers, WorkManager and image cache. {@link AppTestRunner} calls
 * {@link #reset()} in the sandbox before each test's Application is created.
 */
final class FreshInstall {

    private FreshInstall() {
    }

    static void reset() throws ReflectiveOperationException {
        AppDatabase database = (AppDatabase) clear(AppDatabase.class, "sInstance");
        if (database != null) {
            database.close();
        }
        ApplicationController.instance = null;
        SecretSession.instance = null;
        ContractRepository.instance = null;
        ContractService.retryContHashMap.clear();
        ContractService.sUnauthorizedTokenList.clear();
        DealerRepository.mInstance = null;
        DeviceSettingsRepository.instance = null;
        ImageService.mInstance = null;
        NotificationControler.mInstance = null;
        NotificationRepository.notificationRepository = null;
        RepairService.mInstance = null;
        ReviewRepository.mInstance = null;
        VoucherController.sInstance = null;
        VoucherRepository.mInstance = null;
        AppShortCutController.mInstance = null;
        CountryProviderUtill.countryProviderInstance = null;
        HeidelPayment.instance = null;
        WalkThroughController.walkThroughController = null;
        Foreground.instance = null;
        LocateCarFragment.alertDialog = null;
        GalleryPagerFragment.sShowToolbar = false;
        BasicActivity.isConnectedToInternet = false;
        // The Application's onCreate sets its other statics (context, retrofit, service, ...) again.
        CydeNixApplication.sPendingTransactions = false;
        CydeNixApplication.privacyPolicy = null;

        clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        // The next Application's startup provider initializes WorkManager again, as at a first start.
        clear(androidx.startup.AppInitializer.class, "sInstance");
        clear(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance");
        clear(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
        Glide.tearDown();
    }

    /** Sets a static field to null; returns what it held. */
    private static Object clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object held = field.get(null);
        field.set(null, null);
        return held;
    }
}
