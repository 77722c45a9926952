/*
 * Hosts the app's contract screens as fragments inside one activity and routes navigation between
 * them. On first creation it sets up the toolbar and shows either the push settings screen or the
 * contract list. It then subscribes to the contract and voucher view models, which open the dealer
 * dialer, the privacy policy screen or a voucher detail. Listener callbacks from fragments,
 * shortcuts and push messages each push a new fragment onto the back stack. The options menu,
 * push-disabled row and toolbar are rebuilt from whichever fragment is current. Dialog answers
 * come back through doPositiveClick and doNegativeClick, keyed by DialogKeys. EventBus events are
 * only received between onResume and onPause.
 */
package com.cydenix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.adapters.OnFragmentInteractionListener;
import com.cydenix.appShortcuts.AppShortCutController;
import com.cydenix.appShortcuts.AppShortCutListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.dealerView.DealerMapActivity;
import com.cydenix.fragments.BasicDialog;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.EmailComposeFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.InboxFragment;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.TeamFragment;
import com.cydenix.fragments.VehicleDetailsFragment;
import com.cydenix.fragments.VoucherDetailFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.fragments.WarrantyDetailsFragment;
import com.cydenix.helpers.DialogKeys;
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent;
import com.cydenix.helpers.eventbus.UnreadNotificationEvent;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.maintenance.NextMOTFragment;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.register.RegisterActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.vehicle.VehicleInfoFragment;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.viewModels.VoucherViewModel;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Main application activity handling Fragment switching
 */

@AndroidEntryPoint
public class ContractActivity extends Hilt_ContractActivity implements OnFragmentInteractionListener,
        ActivityCompat.OnRequestPermissionsResultCallback, AppShortCutListener {

    /**
     * Assigned in onCreate after initUI has run, so code reached from initUI must not use it.
     */
    public ContractViewModel contractViewModel;
    /**
     * Badge text view inside the inbox menu action, reassigned each time onCreateOptionsMenu
     * inflates a menu; it stays null until then, so setMessageBadgdeCounter silently drops counts
     * that arrive before the menu exists.
     */
    public TextView txtInboxCounter;
    /**
     * Reloaded from CydeNixApplication on every onResume. It decides whether the push-disabled row
     * is shown and whether tapping it or confirming PUSH_SERVICE opens system notification
     * settings.
     */
    public boolean globalPushEnabled;
    /**
     * Contract number recorded by onContractSelected and onVouchersSelected. A value of 0 means
     * none, and initUI only opens a detail screen when it is above 0.
     */
    public int selectedContractNumber = 0;
    /**
     * Looked up again on each showDisabledPushRow call; setPushStatusAndRefreshFragment uses it
     * directly, so it relies on that method having assigned it first.
     */
    public RelativeLayout rlPushDis;

    /**
     * Read by the call-dealer observer at the moment the action fires, not when the observer is
     * registered, so the latest assigned value is dialed.
     */
    public String telephoneNumber;

    static {
        // Runs once when the class loads, before any instance exists, letting AppCompat inflate
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMainToolbar();

        // On recreation the fragment manager restores its own fragments, so adding the list again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            initUI();
        }

        // The provider is scoped to this activity, so the same view model survives configuration
        // changes; init is still called on every onCreate.
        contractViewModel = new ViewModelProvider(this).get(ContractViewModel.class);
        contractViewModel.init();

        // The emitted value is ignored; any emission dials telephoneNumber if the device can.
        contractViewModel.actionCallDealer().observe(this, action -> IntentUtils.dialNumberIfPossible(this, telephoneNumber));

        contractViewModel.showPolicyScreen().observe(this, show -> {
            // Any non-null emission opens the privacy policy and finishes this activity, so the
            // contract screens are not left behind it.
            if (show != null) {
                PrivacyPolicyActivity.start(this, true);
                // Remove ContractActivity instance
                finish();
            }
        });

        // Activity-scoped, so fragments that fetch it from this activity share the same
        // selected-voucher state.
        VoucherViewModel voucherViewModel = new ViewModelProvider(this).get(VoucherViewModel.class);
        voucherViewModel.getSelectedVoucher().observe(this, voucher -> {
            if (voucher != null) {
                // Each non-null selection pushes a fresh VoucherDetailFragment.
                replaceFragmentAndPushInBackStack(new VoucherDetailFragment());
            }
        });

        // Paired with unregister in onDestroy and repeated in onNewIntent so shortcut callbacks
        // reach the instance now in front.
        AppShortCutController.getInstance().registerActivity(this);
    }

    public final void initMainToolbar() {
        initToolbar();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppShortCutController.getInstance().registerActivity(this);
    }

    public final void initUI() {
        // Until the "push_screen_shown" flag is set, the push settings screen is shown instead,
        // and no list fragment is added.
        if (!SharedPrefsUtil.getBoolean(this, "push_screen_shown", false)) {
            PushSettingsActivity.start(this, false);
            overridePendingTransition(R.anim.exit_to_left, R.anim.enter_from_right);
        } else {
            addFragment(ContractListFragment.newInstance());
            // Opens the detail screen on top of the list when a contract number was already
            // recorded.
            if (selectedContractNumber > 0) {
                onContractSelected(selectedContractNumber);
            }
        }
    }

    @Override
    public void onNetworkStatusChanged(boolean connected) {
        super.onNetworkStatusChanged(connected);
        // Only a reconnect is forwarded to the view model; a loss of connection is left to the
        // base class.
        if (connected) {
            contractViewModel.onConnectionEstablished();
        }
    }

    /**
     * Shows the row only when showRow and onListOrDetailFragment are both true; every other
     * combination hides it. Callers pass !globalPushEnabled as showRow, so the row appears on list
     * or detail screens while global push is off.
     */
    public final void showDisabledPushRow(boolean showRow, boolean onListOrDetailFragment) {
        rlPushDis = findViewById(R.id.rlPushDisabledRow);
        // Layouts without the row make this a no-op.
        if (rlPushDis != null) {
            rlPushDis.setClickable(true);

            if (showRow) {
                if (onListOrDetailFragment) {
                    // The click target depends on globalPushEnabled at tap time: off sends the
                    // user to system notification settings, on opens the in-app SettingsFragment.
                    rlPushDis.setOnClickListener(view -> {
                        if (!globalPushEnabled) {
                            IntentUtils.openNotificationSettings(ContractActivity.this);
                        } else {
                            replaceFragmentAndPushInBackStack(new SettingsFragment());
                        }
                    });
                    rlPushDis.setVisibility(View.VISIBLE);
                } else {
                    rlPushDis.setVisibility(View.GONE);
                }
            } else {
                rlPushDis.setVisibility(View.GONE);
            }
        }
    }

    public void setMessageBadgdeCounter(int counter) {
        if (txtInboxCounter != null) {
            // For example, 3 shows the badge with "3", while 0 or a negative count hides it and
            // clears the text.
            txtInboxCounter.setVisibility(counter > 0 ? View.VISIBLE : View.GONE);
            String messageCounterText = counter > 0 ? String.valueOf(counter) : null;
            txtInboxCounter.setText(messageCounterText);
        }
    }

    public static void start(Context ctx) {
        start(ctx, null);
    }

    public static void start(Context ctx, Contract selectedContract) {
        Intent intent = new Intent(ctx, ContractActivity.class);
        if (selectedContract != null) {
            // Without a contract the activity starts with no "contract" extra at all.
            intent.putExtra("contract", selectedContract);
        }
        ctx.startActivity(intent);
    }

    public static void startWithPush(Context ctx, PushMessage pushMessage) {
        Intent intent = new Intent(ctx, ContractActivity.class);
        if (pushMessage != null) {
            // A null message starts the activity without the "push_message" extra.
            intent.putExtra("push_message", pushMessage);
        }
        ctx.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false leaves the activity without an options menu, which is what happens for
        // every fragment other than the list and detail screens.
        boolean result = false;
        Fragment f = getCurrentFragment();

        boolean containsToolbarMenu =
                (f instanceof ContractDetailFragment) ||
                        (f instanceof ContractListFragment);

        boolean showPushRow = containsToolbarMenu;
        // Since this runs whenever the menu is rebuilt, it also refreshes the push row and the
        // toolbar for the current fragment.
        showDisabledPushRow(!globalPushEnabled, showPushRow);
        updateToolbar(f);

        if (showPushRow) {
            // The detail screen inflates menu_contract and opens the inbox with false; the list
            // inflates menu_main and passes true.
            if (f instanceof ContractDetailFragment) {
                getMenuInflater().inflate(R.menu.menu_contract, menu);
                MenuItem item = menu.findItem(R.id.action_inbox);
                if (item != null) {
                    View rootView = MenuItemCompat.getActionView(item);
                    // Rebinding here keeps the badge pointing at the view of the menu just
                    // inflated.
                    txtInboxCounter = rootView.findViewById(R.id.txt_inbox_count);
                    rootView.setOnClickListener(view -> replaceFragmentAndPushInBackStack(InboxFragment.newInstance(false, null)));
                }

                //Check first if any contracts exist
                Contract contract = getSelectedContract();
                // The remove action is dropped when the detail fragment holds no contract, so
                // there is nothing to delete.
                if (contract == null) {
                    menu.removeItem(R.id.action_remove);
                }

            } else {
                getMenuInflater().inflate(R.menu.menu_main, menu);
                MenuItem item = menu.findItem(R.id.action_inbox);
                if (item != null) {
                    View rootView = MenuItemCompat.getActionView(item);
                    txtInboxCounter = rootView.findViewById(R.id.txt_inbox_count);
                    rootView.setOnClickListener(view -> replaceFragmentAndPushInBackStack(InboxFragment.newInstance(true, null)));
                }
            }
            result = true;
        }
        return result;
    }

    public final void updateToolbar(Fragment f) {
        // Only the detail screen shows the logo and hides the title; the list and all other
        // fragments take identical settings, showing the title without the logo.
        if (f instanceof ContractDetailFragment) {
            if (getSupportActionBar() != null) {
                showLogo();
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        } else if (isListFragment()) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                getSupportActionBar().setDisplayUseLogoEnabled(false);
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                getSupportActionBar().setDisplayUseLogoEnabled(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to consume the click; other ids fall through to the base
        // class.
        switch (item.getItemId()) {
            case R.id.action_new_contract:
                RegisterActivity.Companion.startForResult(this);
                return true;
            case R.id.action_remove:
                // Only asks for confirmation; doPositiveClick and doNegativeClick act on
                // DialogKeys.REMOVE_CONTRACT.
                BasicDialog.newInstance(
                        DialogKeys.REMOVE_CONTRACT,
                        getString(R.string.DeleteContractAlert_Title),
                        getString(R.string.DeleteContractAlert_Message),
                        getString(R.string.DeleteContractAlert_DeleteButton_Title),
                        getString(R.string.General_Cancel)
                ).show(getSupportFragmentManager(), "dialog");
                return true;
            case R.id.action_info:
                ImpressumFragment impressumFragment = ImpressumFragment.Companion.newInstance();
                replaceFragmentAndPushInBackStack(impressumFragment);
                return true;
            case R.id.action_settings:
                SettingsFragment settingsFragment = new SettingsFragment();
                replaceFragmentAndPushInBackStack(settingsFragment);
                return true;
            case R.id.action_inbox:
                InboxFragment inboxFragment = InboxFragment.newInstance(true, null);
                replaceFragmentAndPushInBackStack(inboxFragment);
                return true;
            case R.id.action_help:
                HelpFragment helpFragment = new HelpFragment();
                replaceFragmentAndPushInBackStack(helpFragment);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final Contract getSelectedContract() {
        // Any screen other than the detail fragment, including the list, yields null.
        if (getCurrentFragment() instanceof ContractDetailFragment) {
            return ((ContractDetailFragment) getCurrentFragment()).getmContract();
        }
        return null;
    }

    public int getCurrentlyOpenedContractNumber() {
        // Returns the last recorded number; nothing here clears it when the detail screen is left.
        return selectedContractNumber;
    }

    @Override
    public void doPositiveClick(int action) {
        super.doPositiveClick(action);

        // The cast fragment is used only by the two repair cases.
        BasicFragment fragment = (BasicFragment) getCurrentFragment();
        switch (action) {
            case DialogKeys.DEALERS_PHONE:
                // The dialing itself happens in the actionCallDealer observer set up in onCreate.
                contractViewModel.callDealer();
                break;
            case DialogKeys.REMOVE_CONTRACT:
                Contract contract = getSelectedContract();
                if (getCurrentFragment() instanceof ContractListFragment) {
                    // On the list screen the contract to delete comes from the view model.
                    // Deletion runs once, for the first non-null contract that LiveData emits.
                    contractViewModel.contractToDeleteLiveData().removeObservers(this);
                    // Clearing earlier observers first stops repeated confirmations from each
                    // leaving behind a listener that could delete again.
                    contractViewModel.contractToDeleteLiveData().observe(this, contractToDelete -> {
                        if (contractToDelete != null) {
                            contractViewModel.contractToDeleteLiveData().removeObservers(this);
                            deleteContract(contractToDelete);
                        }
                    });
                } else { // contract detail screen
                    // On the detail screen the contract comes from the fragment itself; a null
                    // contract means no deletion.
                    if (contract != null) {
                        deleteContract(contract);
                    }
                }
                break;

            case DialogKeys.UPDATE_REPAIR_ITEM:
                // Repair dialogs only act when the repair editor is the current fragment;
                // otherwise the answer is dropped.
                if (fragment instanceof RepairCreateFragment) {
                    ((RepairCreateFragment) fragment).saveRepair();
                }
                break;
            case DialogKeys.REMOVE_REPAIR_ITEM:
                if (fragment instanceof RepairCreateFragment) {
                    ((RepairCreateFragment) fragment).deleteRepair();
                }
                break;
            case DialogKeys.PUSH_SERVICE:
                // With global push on, only the in-app row is hidden and the fragment refreshed;
                // otherwise the user must enable notifications in system settings.
                if (globalPushEnabled) {
                    setPushStatusAndRefreshFragment(true);
                } else {
                    IntentUtils.openNotificationSettings(this);
                }
                break;
        }
    }

    public final void deleteContract(Contract contractToDelete) {
        // LOADING blocks the screen until SUCCESS or ERROR releases it.
        contractViewModel.deleteContract(contractToDelete).observe(this, resource -> {
            switch (resource.status) {
                // ERROR hides the progress and shows showDeleteContractDialogError.
                case LOADING:
                    showProgressBlocking();
                    break;
                case SUCCESS:
                    hideProgressBlocking();
                    // After a successful delete the detail screen is closed, since its contract no
                    // longer exists.
                    if (getCurrentFragment() instanceof ContractDetailFragment) {
                        finishFragment(getCurrentFragment());
                    }
                    // Rebuilding the menu lets onCreateOptionsMenu pick the menu for whichever
                    // fragment is now current.
                    invalidateToolbar();
                    break;
                case ERROR:
                    hideProgressBlocking();
                    showDeleteContractDialogError();
                    break;
            }
        });
    }

    public final void showDeleteContractDialogError() {
        // Single-button dialog; doPositiveClick has no case for REMOVE_CONTRACT_ERROR, so
        // confirming only dismisses it.
        BasicDialog.newInstance(
                DialogKeys.REMOVE_CONTRACT_ERROR,
                getString(R.string.DeleteContractFailedAlert_Title),
                getString(R.string.DeleteContractFailedAlert_Message),
                getString(R.string.General_OK)
        ).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void doNegativeClick(int action) {
        super.doNegativeClick(action);
        if (action == DialogKeys.PUSH_SERVICE) {
            // Passing false makes setPushStatusAndRefreshFragment do nothing, so declining leaves
            // the row as it is.
            setPushStatusAndRefreshFragment(false);
        }
        if (action == DialogKeys.REMOVE_CONTRACT) {
            // Lets the view model drop the contract queued for deletion from the list screen.
            contractViewModel.cancelContractDeletion();
        }
    }

    public final void setPushStatusAndRefreshFragment(boolean hideOnlyDisabledRow) {
        // Only true does any work: hide the row and rebuild the current fragment's view.
        if (hideOnlyDisabledRow) {
            rlPushDis.setVisibility(View.GONE);
            FragmentTransaction ft = getFragmentTransaction(hasPushMessage());
            // Detach and re-attach to refresh the current fragment
            ft.detach(getCurrentFragment()).attach(getCurrentFragment()).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume; EventBus rejects registering the same subscriber twice,
        // and events only arrive while the activity is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // Read again on each resume so a change made in system notification settings shows up on
        // return.
        globalPushEnabled = CydeNixApplication.isGlobalPushEnabled();
        Fragment f = getCurrentFragment();
        boolean showPushRow = (f instanceof ContractDetailFragment) || (f instanceof ContractListFragment);
        showDisabledPushRow(!globalPushEnabled, showPushRow);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only request code 2 is handled, and only on RESULT_OK.
            case 2: {
                int contractNumber = -1;
                if (resultCode == RESULT_OK) {
                    if (data.getExtras() != null) {
                        // Bundle.getInt returns 0 when the key is absent, so extras without
                        // "contract_number" give 0, while no extras at all leaves -1.
                        contractNumber = data.getExtras().getInt("contract_number");
                    }
                    // If the push screen was never shown, it is shown now instead of selecting the
                    // new contract.
                    if (!SharedPrefsUtil.getBoolean(this, "push_screen_shown", false)) {
                        PushSettingsActivity.start(this, true);
                    } else {
                        onContractAdded(contractNumber);
                    }
                }
                break;
            }
        }
    }

    public final void onContractAdded(int newContractNumber) {
        // On the list the new contract opens directly; a -1 from onActivityResult would be passed
        // through unchanged.
        if (isListFragment()) {
            // select newly created contract
            onContractSelected(newContractNumber);
        } else {
            // get the selected ContractNumber
            Contract selectedContract = getSelectedContract();
            // the newly added contract is already shown -> nothing to do
            if (selectedContract != null && selectedContract.getContractNumber() == newContractNumber) {
                // Returns before invalidateToolbar, since the screen already shows this contract.
                return;
            }
            // otherwise finish this activity and restart
            finish();
            // For example, with contract 5 open and 7 added, the activity finishes and restarts
            // with no selected contract.
            start(this);
        }

        // finally invalidate the toolbar
        invalidateToolbar();
    }

    @Override
    public void onContractSelected(int contractNumber) {
        // Recorded before the fragment is pushed so getCurrentlyOpenedContractNumber matches the
        // screen being opened.
        selectedContractNumber = contractNumber;
        showContractDetailFragment(contractNumber);
    }

    @Override
    public void onDealerMapSelected() {
        Intent dealerIntent = new Intent(this, DealerMapActivity.class);
        startActivity(dealerIntent);
    }

    public final void showContractDetailFragment(int contractNumber) {
        ContractDetailFragment contractDetailFragment = ContractDetailFragment.newInstance(contractNumber);
        replaceFragmentAndPushInBackStack(contractDetailFragment);

        // Forces the menu to be rebuilt so menu_contract replaces menu_main.
        invalidateToolbar();
    }

    @Override
    public void onVouchersSelected(int contractNumber) {
        // The number is stored even when it is not positive, but only a positive number opens the
        // voucher list.
        selectedContractNumber = contractNumber;
        if (contractNumber > 0) {
            final VoucherFragment voucherFragment = VoucherFragment.newInstance(contractNumber);
            replaceFragmentAndPushInBackStack(voucherFragment);
        }
    }

    @Override
    public void onEmailSelected(final String dealerEmail, final String dealerName) {
        // A null address is ignored entirely.
        if (dealerEmail != null) {
            ContractRepository.getInstance().getContractSize(contractSize -> {
                // With no contracts the mail app opens directly; one or more shows the bottom
                // sheet instead; a negative size does neither.
                if (contractSize == 0) {
                    IntentUtils.openEmailIntent(ContractActivity.this, dealerEmail, dealerName);
                }
                if (contractSize >= 1) {
                    BottomEmailDialogFragment bottomSheetFragment = new BottomEmailDialogFragment();
                    bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                    return;
                }
            });
        }
    }

    @Override
    public void onDealerDetailSelected(int dealerId) {
        // Looked up in whatever layout currently holds the dealer image; for dealer 42 the
        // transition name becomes "42" before the view is passed on.
        View imageView = findViewById(R.id.img_company);
        if (imageView != null) {
            imageView.setTransitionName(String.valueOf(dealerId));
            Timber.d("found image from main recyclerview");
            DealerDetailActivity.start(this, imageView, dealerId);
        } else {
            // Without the image view, the detail activity is started with null in its place.
            DealerDetailActivity.start(this, null, dealerId);
        }
    }

    @Override
    public void onCarLocationSelected(Contract selectedContract, boolean switchToLocatedVehicle) {
        // This and the following selection callbacks ignore a null argument and otherwise push a
        // screen keyed by the contract number; NextMOTFragment receives the whole Contract
        // instead.
        if (selectedContract != null) {
            replaceFragmentAndPushInBackStack(LocateCarFragment.newInstance(selectedContract.getContractNumber(),
                    switchToLocatedVehicle));
        }
    }

    @Override
    public void onCarInfoSelected(Contract selectedContract) {
        if (selectedContract != null) {
            replaceFragmentAndPushInBackStack(VehicleDetailsFragment.Companion.newInstance(selectedContract.getContractNumber()));
        }
    }

    @Override
    public void onCarContractSelected(final Contract selectedContract) {
        if (selectedContract != null) {
            replaceFragmentAndPushInBackStack(WarrantyDetailsFragment.newInstance(selectedContract.getContractNumber()));
        }
    }

    @Override
    public void onCarMaintenanceSelected(final Contract selectedContract) {
        if (selectedContract != null) {
            replaceFragmentAndPushInBackStack(NextMOTFragment.newInstance(selectedContract));
        }
    }

    @Override
    public void onEmailSelected(final Contract selectedContract) {
        if (selectedContract != null) {
            replaceFragmentAndPushInBackStack(EmailComposeFragment.newInstance(selectedContract.getContractNumber()));
        }
    }

    @Override
    public void onTeamSelected(String imageUrl) {
        // The image URL is passed on without a null check.
        replaceFragmentAndPushInBackStack(TeamFragment.Companion.newInstance(imageUrl));
    }

    @Override
    public void onVehicleSelected(UserVehicle userVehicle) {
        if (userVehicle != null) {
            // The vehicle screen is keyed by the vehicle's identification number, not by a
            // contract.
            replaceFragmentAndPushInBackStack(VehicleInfoFragment.Companion.newInstance(userVehicle.getIdentification_number()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops shortcut callbacks once this instance is gone.
        AppShortCutController.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getFragments lists only fragments added directly to this manager, so child fragments get
        // the result only if their parents forward it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractsUpdatedEvent event) {
        Timber.d(Util.descName());

        // A non-zero error count shows the banner with the update-failure text only while
        // connected; offline, the banner is left as it is. Zero errors hides it.
        if (event.updateContractsErrors != 0) {
            if (isConnected()) {
                layoutNoInternet.setVisibility(View.VISIBLE);
                TextView network_error_tv = layoutNoInternet.findViewById(R.id.tvNetworkError);
                network_error_tv.setText(getString(R.string.FailedContractUpdateAlert_Message));
            }
        }
        else {
            layoutNoInternet.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadNotificationEvent event) {
        Timber.d(Util.descName());
        // Drives the inbox badge, which only updates once the menu has been built.
        setMessageBadgdeCounter(event.getUnreadNotificationCount());
    }

    public final boolean isListFragment() {
        return (getCurrentFragment() instanceof ContractListFragment);
    }

    @Override
    public void onAddContractShortcut() {
        RegisterActivity.Companion.startForResult(this);
    }

    @Override
    public void onDealerShortcut() {
        // Opens the favorite dealer's details; on error nothing happens.
        DealerRepository.getInstance().getFavoriteShopIfExists(new SingleDealerCallback() {
            @Override
            public void onSuccess(CarDealer carDealer) {
                onDealerDetailSelected(carDealer.getDealerId());

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onVoucherShortcut(String contractNumber) {
        // A null number is ignored; a non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        if (contractNumber == null) {
            return;
        }
        // For example "1234" becomes 1234, which is positive, so the voucher list opens.
        onVouchersSelected(Integer.valueOf(contractNumber));
    }

    @Override
    public void onPushMessageReceived(@NonNull PushMessage pushMessage) {
        // Opens the inbox with the received message rather than showing it here.
        replaceFragmentAndPushInBackStack(InboxFragment.newInstance(true, pushMessage));
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

}
