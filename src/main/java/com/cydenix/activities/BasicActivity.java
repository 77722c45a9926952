/*
 * Base screen that subclasses extend. It inflates a shared layout and picks up a push message from
 * saved state or the launching intent. It watches connectivity and unread-count LiveData from a
 * BasicViewModel and offers toolbar, fragment, permission, snackbar and progress helpers.
 * Subclasses only supply the fragment container id. The fragment helpers register this activity as
 * a back-stack listener, so each stack change refreshes the title and up arrow. A locale-change
 * receiver is registered in onCreate, unregistered in onDestroy, and finishes the screen when the
 * system language changes.
 */
package com.cydenix.activities;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources.Theme;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.snackbar.Snackbar;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.logic.NotificationService;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.ConnectionStatus;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import timber.log.Timber;

public abstract class BasicActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {
    public Toolbar toolbar;
    public View toolbarHolder;
    public View toolbarShadow;
    public FrameLayout layoutNoInternet;
    public PushMessage pushMessage;
    public BasicViewModel basicViewModel;

    /**
     * Static, so one value is shared by every BasicActivity instance; it holds the last
     * connectivity state any screen observed and is what isConnected returns.
     */
    public static boolean isConnectedToInternet;

    /**
     * Each instance copies the shared value when it is constructed and then tracks on its own what
     * this screen last reacted to, so its observer compares against its own view of the network.
     */
    private boolean connectedOnThisScreen = isConnectedToInternet;

    public static final String DIALOG = "dialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);

        // Must run before anything calls hasPushMessage, because the fragment helpers pick their
        // enter animation from it.
        parsePushMessage(savedInstanceState);

        Timber.d("%s %s, PushMessage: %s", Util.descName(), getClass().getName(), pushMessage);
        // Scoped to this activity, so the same BasicViewModel survives configuration changes while
        // the activity lives.
        basicViewModel = ViewModelProviders.of(this).get(BasicViewModel.class);
        final Observer<ConnectionStatus> connectionStatusObserver = connectionStatus -> {
            // This screen's last state is compared, so a flip that happened while another screen
            // was in front still reaches this screen.
            if (connectedOnThisScreen == connectionStatus.getConnected()) {
                return; // already in this state, no need to process
            }
            Timber.d("ConnectivityChange: from %s to %s", isConnectedToInternet, connectionStatus.getConnected());
            // Both the shared flag and this screen's copy are updated before the callback, so code
            // inside onNetworkStatusChanged that calls isConnected already sees the new value.
            isConnectedToInternet = connectedOnThisScreen = connectionStatus.getConnected();
            onNetworkStatusChanged(isConnectedToInternet);
        };
        basicViewModel.connectionLiveData.observe(this, connectionStatusObserver);

        final Observer<Integer> unreadCountObserver = unreadCount -> {
                    // Each new count is stored in shared preferences and pushed to the launcher
                    // badge, keeping the two in step.
                    SharedPrefsUtil.setInt(CydeNixApplication.getContext(), "push_message_counter", unreadCount);
                    IntentUtils.setBadgeNumber(getApplicationContext(), unreadCount);
                };


        basicViewModel.getUnreadCount().observe(this, unreadCountObserver);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Registered once per activity instance and unregistered in onDestroy; every screen on the
        // stack gets its own receiver.
        registerReceiver(languageChangeReceiver, intentFilter);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass onCreate has set up its toolbar and first fragment,
        // so the title and up arrow can be read from the current fragment here.
        updateToolbar();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The request code is written into the outgoing intent so the started activity can read it
        // with getRequestCode; the caller's Intent object is changed by this.
        intent.putExtra("request_code", requestCode);
        super.startActivityForResult(intent, requestCode, options);
    }

    public int getRequestCode() {
        // Returns 0 when the activity was not started through the override above, or when it was
        // started with request code 0.
        return getIntent().getIntExtra("request_code", 0);
    }

    public final void parsePushMessage(Bundle savedInstanceState) {
        // Saved state wins over the intent: after a restore the stored message is kept even if the
        // intent still carries one, and the intent is read only when nothing was restored.
        if (savedInstanceState != null) { // Was closed/restored
            pushMessage = (PushMessage) savedInstanceState.getSerializable("push_message");
        }
        final Bundle extras = getIntent().getExtras();
        if (pushMessage == null && extras != null) {
            pushMessage = (PushMessage) extras.getSerializable("push_message");
        }
    }

    public boolean hasPushMessage() {
        return pushMessage != null;
    }

    public void consumePushMessage() {
        // Reports the notification as seen once, then clears the field; a later call with no
        // message only clears it and sends nothing.
        if(pushMessage != null) {
            final NotificationService service = new NotificationService();
            service.sendSeenStatus(pushMessage.getNotificationId(), null);
        }
        pushMessage = null;
    }

    public PushMessage getPushMessage() {
        return pushMessage;
    }

    public void initToolbar() {
        // The up arrow is shown only when other activities sit below this one in the task.
        initToolbar(false, true, !isTaskRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets the toolbar to the opaque primary colour. A subclass that wants it
        // transparent has to set that after calling super.onResume.
        setTransparentToolbar(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void updateToolbar() {
        Fragment f = getCurrentFragment();

        // Update the title
        if (f instanceof BasicFragment) {
            setToolbarTitle(((BasicFragment) f).getTitle());
        }

        // Update the back-arrow
        if (getSupportActionBar() != null && f != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isMoreItemsOnBackStack());
        }
    }

    public boolean isMoreItemsOnBackStack() {
        return (getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    public void showLogo() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setLogo(R.drawable.ic_toolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Up goes through onBackPressed, so it pops the fragment back stack or finishes
                // the activity exactly as the system back key does.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setTransparentToolbar(boolean setTransparent) {
        if (toolbar == null) {
            return;
        }
        if (setTransparent) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.bg_toolbar_transculent));
        } else {
            TypedValue typedValue = new TypedValue();
            Theme theme = getTheme();
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);

            // Falls back to black when the theme does not define colorPrimary.
            int colorPrimary = MaterialColors.getColor(this, R.attr.colorPrimary, Color.BLACK);
            toolbar.setBackgroundColor(colorPrimary);
        }
    }

    public boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Used by every add and replace helper and by getCurrentFragment to locate the fragment slot
     * in the layout.
     */
    public abstract int getFragmentContainerId();

    @TargetApi(Build.VERSION_CODES.M)
    public void checkCameraPermission(final String[] PERMISSIONS, final int REQUEST_CODE) {

        // If the system says any permission needs a rationale, a dialog explains it first. OK then
        // requests the permissions; Cancel only closes the dialog and no request is made.
        if (shouldShowRationale(PERMISSIONS)) {
            final AlertDialog alert = new AlertDialog.Builder(this)
                    .setTitle(R.string.PERMISION_CAMERA_TITLE)
                    .setMessage(R.string.PERMISSION_CAMERA_MESSAGE)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(PERMISSIONS, REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (di, i) -> {
                        di.dismiss();
                    })
                    .create();
            alert.show();
        } else {
            requestPermissions(PERMISSIONS, REQUEST_CODE);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final boolean shouldShowRationale(String[] CAMERA_PERMISSIONS) {
        // Returns true as soon as one permission needs a rationale; an empty array gives false.
        for (String permission : CAMERA_PERMISSIONS)
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        return false;
    }

    public void initToolbar(boolean isNeededLogo, boolean isNeededTitle, boolean isNeededBackArrow) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHolder = findViewById(R.id.toolbarHolder);
        toolbarShadow = findViewById(R.id.toolbar_shadow_base_layout);
        layoutNoInternet = (FrameLayout) findViewById(R.id.flNoConn);

        // When the layout has no toolbar the support action bar is never set, and the later
        // helpers fall through their null checks.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayShowTitleEnabled(isNeededTitle);
            if (isNeededLogo) {
                showLogo();
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(isNeededBackArrow);
        }
    }

    public void showSnackBar(View viewHolder, String text, int textColor, String yesText, View.OnClickListener onClickListener) {
        if (viewHolder == null) {
            return;
        }

        Snackbar snackbar = Snackbar.make(viewHolder, text, Snackbar.LENGTH_SHORT);
        // The action text colour is fixed to the app's blue whatever textColor is passed.
        snackbar.setActionTextColor(getResources().getColor(R.color.btn_blue_color));
        // An action button is added only when both a label and a listener are given.
        if (onClickListener != null && yesText != null) {
            snackbar.setAction(yesText, onClickListener);
        }
        // 0 means keep the Snackbar's default message colour.
        if (textColor != 0) {
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(textColor);
        }
        snackbar.show();
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void finishFragment(final Fragment fragment) {
        getSupportFragmentManager().popBackStack();
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    public void addFragment(final Fragment fragment) {

        // While a push message is held, the transaction gets no enter animation; see
        // getFragmentTransaction.
        FragmentTransaction fragmentTransaction = getFragmentTransaction(hasPushMessage());
        fragmentTransaction.add(getFragmentContainerId(), fragment);
        fragmentTransaction.commit();
    }

    public void replaceFragment(final Fragment fragment) {

        FragmentTransaction fragmentTransaction = getFragmentTransaction(hasPushMessage());
        fragmentTransaction.replace(getFragmentContainerId(), fragment);
        fragmentTransaction.commit();
    }

    public void replaceFragmentAndPushInBackStack(final Fragment fragment) {

        FragmentTransaction fragmentTransaction = getFragmentTransaction(hasPushMessage());
        fragmentTransaction.replace(getFragmentContainerId(), fragment);
        // A null back-stack name, so the entry can only be popped in order, not by name.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void replaceFragmentAndPushInBackStackWithTransition(final Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Registering here lets onBackStackChanged refresh the toolbar after this entry is pushed
        // or popped.
        fragmentManager.addOnBackStackChangedListener(this);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(getFragmentContainerId(), fragment)
                .show(fragment)
                .addToBackStack(null);
        fragmentTransaction.commit();
    }

    public boolean isFragmentFrameEmpty() {
        return getCurrentFragment() == null;
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    public FragmentTransaction getFragmentTransaction(final boolean hasPushMessage) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Without a push message, for example: new fragment slides in from the right, old one out
        // to the left, and the reverse on pop. With one, the enter resource is 0, so the fragment
        // opened from a notification appears at once. This holds until consumePushMessage clears
        // the message.
        if (!hasPushMessage) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        } else {
            fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        return fragmentTransaction;
    }

    public boolean isConnected() {
        return isConnectedToInternet;
    }

    @Override
    public void onBackStackChanged() {
        invalidateToolbar();
    }

    public void invalidateToolbar() {
        updateToolbar();
        // Rebuilding the options menu lets the newly visible fragment's menu items replace the
        // previous ones.
        supportInvalidateOptionsMenu();
    }

    public void showProgressBlocking() {
        setMainProgressBarVisibility(true);
    }

    public void hideProgressBlocking() {
        setMainProgressBarVisibility(false);
    }

    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // When no view has focus there is no window token to pass, so the keyboard is left as it
        // is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void setMainProgressBarVisibility(boolean visible) {
        // Screens whose layout lacks the progress bar see no change; any exception from the lookup
        // is logged instead of thrown.
        try {
            View view = findViewById(R.id.idMainProgressBar);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } catch (Exception ex) {
            Timber.w("ProgressBar not found!");
        }
    }

    public void onNetworkStatusChanged(boolean isConnected) {
        if (layoutNoInternet == null) {
            return;
        }
        // Only VISIBLE and GONE are switched: a banner set to INVISIBLE elsewhere stays as it is
        // for both connected and disconnected states.
        if (isConnected && layoutNoInternet.getVisibility() == View.VISIBLE) {
            layoutNoInternet.setVisibility(View.GONE);
        } else if (!isConnected && layoutNoInternet.getVisibility() == View.GONE) {
            layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarVisibility(boolean visible) {
        if (toolbarHolder != null) {
            toolbarHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (toolbarShadow != null) {
            toolbarShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (languageChangeReceiver != null) {
            unregisterReceiver(languageChangeReceiver);
        }
        Timber.d(Util.descName());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent, getRequestCode and later parsePushMessage
        // calls see the newest intent; pushMessage itself is not re-read here.
        setIntent(intent);
    }

    public BroadcastReceiver languageChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // compareTo returning 0 means the action string equals ACTION_LOCALE_CHANGED.
                if (intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0) {
                    onLanguageChanged();
                }
            }
        }
    };

    public final void onLanguageChanged() {
        Timber.d(Util.descName());
        // The screen finishes rather than recreating itself, so its text loaded under the old
        // locale is discarded with it.
        finish(); // force finish
    }

    /**
     * Empty dialog callbacks that subclasses override; dialogId tells them which dialog fired.
     */
    public void doNegativeClick(int dialogId) {}

    public void doPositiveClick(int dialogId) {}

    public void onDismissDialog(int dialogId) {}
}
