/*
 * Keeps the launcher's dynamic shortcuts in step with stored contracts and the favorite dealer,
 * and routes shortcut launches to registered activities. A lazily created singleton rebuilds the
 * shortcut list on a disk-IO executor when it is constructed on API 25 or higher. Activities that
 * implement AppShortCutListener register themselves. The action of each one's launching intent is
 * then matched against the three shortcut actions and turned into a listener callback, either at
 * registration or when validateAppLinks rescans every registered activity.
 */
package com.cydenix.appShortcuts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.Contract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Controller for app shortcuts. Handles all the set up and shortcut logic.
 */
public class AppShortCutController {
    /**
     * Guards creation of the singleton in getInstance.
     */
    public final static Object lock = new Object();
    /**
     * Activities that can currently receive shortcut callbacks; an activity keeps receiving
     * dispatches until unregister removes it.
     */
    public Set<Activity> activitySet = new HashSet<>();
    public static AppShortCutController mInstance;

    public AppShortCutController() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            setupDynamicShortcuts();
        }
    }

    /**
     * The null test is repeated inside the lock so two threads that both pass the first check do
     * not each construct an instance, which would rebuild the shortcuts twice.
     */
    public static AppShortCutController getInstance() {
        if (mInstance == null) {
            synchronized (lock) {
                if (mInstance == null) {
                    mInstance = new AppShortCutController();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only listener activities are accepted, so the casts in checkIntents hold. Registering at
     * once dispatches the registered activity's launch intent.
     */
    public void registerActivity(Activity activity) {
        boolean isImplemented = (activity instanceof AppShortCutListener);
        if (!isImplemented) {
            throw new ClassCastException("Activity must implement AppShortCutListener in order to receive shortcut click events");
        }
        activitySet.add(activity);
        checkIntents(activity);
    }

    /**
     * Will cancel registered listener and callbacks to the held reference. This is to prevent memory leak.
     */
    public void unregister(Activity activity) {
        activitySet.remove(activity);
    }

    /**
     * Re-dispatches each registered activity's current intent; an unchanged intent fires the same
     * callback again.
     */
    public final void validateAppLinks() {
        for (Activity activity : activitySet) {
            checkIntents(activity);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public final void setupDynamicShortcuts() {
        AppExecutors executors = CydeNixApplication.getAppExecutors();
        executors.diskIO().execute(() -> {
            //remove all existing dynamic shortcuts
            final ShortcutManager shortcutManager = CydeNixApplication.getContext().getSystemService(ShortcutManager.class);
            // Clearing first removes shortcuts for contracts that were deleted or lost premium
            // club; the list built below is the full replacement set.
            shortcutManager.removeAllDynamicShortcuts();

            List<ShortcutInfo> shortcutInfos = new ArrayList<>();
            List<Contract> contractList = ContractRepository.getInstance().getAllContractsFromDatabase();

            for (Contract contract : contractList) {
                boolean hasVoucherEnabled = contract.isHasPremiumClub();
                if (hasVoucherEnabled) {
                    // The contract number becomes both the shortcut id and, inside
                    // VoucherShortcut, the contract_number extra, so each contract gets a distinct
                    // shortcut.
                    VoucherShortcut voucherShortcut = new VoucherShortcut("VOUCHER_ACTION", String.valueOf(contract.getContractNumber()), contract.getVehicle().getManufacturer()
                            .concat(" ")
                            .concat(contract.getVehicle().getModel()));

                    shortcutInfos.add(voucherShortcut.buildShortcut());
                }

            }
            if (!contractList.isEmpty()) {
                AddNewContractShortcut addNewContractShortcut = new AddNewContractShortcut("ADD_CONTRACT_ACTION_VIEW", "contract");
                shortcutInfos.add(addNewContractShortcut.buildShortcut());
            }

            if (DealerRepository.getInstance().getFavoriteDealer() != null) {
                DealerShortcut dealerShortcut = new DealerShortcut("DEALER_ACTION_VIEW", "dealer");
                shortcutInfos.add(dealerShortcut.buildShortcut());
            }
            // Vouchers are added first, so truncation drops the dealer and add-contract shortcuts
            // before any voucher: with a limit of 4, four premium contracts plus both extras give
            // 6 entries, and only the four vouchers are kept.
            int maxShortcuts = shortcutManager.getMaxShortcutCountPerActivity();
            if (shortcutInfos.size() > maxShortcuts) {
                shortcutInfos = shortcutInfos.subList(0, maxShortcuts);
            }
            shortcutManager.addDynamicShortcuts(shortcutInfos);
        });

    }

    /**
     * Unknown actions are ignored, and a voucher launch without extras gets no callback; with
     * extras but no contract_number key, the listener receives null.
     */
    public final void checkIntents(Activity activity) {
        Intent intent = activity.getIntent();
        String intentAction = intent.getAction();
        if (intentAction == null) {
            return;
        }
        switch (intentAction) {
            case "ADD_CONTRACT_ACTION_VIEW":
                ((AppShortCutListener) activity).onAddContractShortcut();
                break;
            case "DEALER_ACTION_VIEW":
                ((AppShortCutListener) activity).onDealerShortcut();
                break;
            case "VOUCHER_ACTION":
                if (intent.getExtras() != null) {
                    ((AppShortCutListener) activity).onVoucherShortcut(intent.getExtras().getString("contract_number", null));
                }
                break;
        }
    }
}
