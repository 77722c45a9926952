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

import org.robolectric.util.ReflectionHelpers;

/**
 * What a new process of a fresh install starts without. The test methods of a class share one
 * sandbox, where Robolectric resets Android's state (preferences, files, looper) but not the app's
 * and its libraries' statics: singletons holding the last test's contract holders, its open
 * database, its EventBus subscribers, WorkManager, image cache and FileProvider's paths.
 * {@link AppTestRunner} calls {@link #reset()} in the sandbox before each test's Application is
 * created.
 */
final class FreshInstall {

    private FreshInstall() {
    }

    static void reset() {
        AppDatabase database = ReflectionHelpers.getStaticField(AppDatabase.class, "sInstance");
        if (database != null) {
            database.close();
        }
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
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

        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // The next Application's startup provider initializes WorkManager again, as at a first start.
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        Glide.tearDown();
        // FileProvider keeps each authority's paths, which name the last test's folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }
}
