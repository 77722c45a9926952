/*
 * Shows PushSettingsFragment, whose mode comes from the "contract" extra; in that mode the toolbar
 * title is also changed. Every onCreate stores "push_screen_shown" as true in shared preferences.
 * The fragment reports back through the interface, and both granting and denying lead to
 * ContractActivity and close this screen.
 */
package com.cydenix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydenix.fragments.PushSettingsFragment;
import com.cydenix.stadel.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;

public class PushSettingsActivity extends BasicActivity implements PushSettingsFragment.PushSettingsInterface {

    /**
     * Defaults to false when the extra is absent.
     */
    public boolean isFromContract;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        if (getIntent().getExtras() != null) {
            isFromContract = getIntent().getExtras().getBoolean("contract", false);
        }

        addFragment(PushSettingsFragment.newInstance(isFromContract));

        if(isFromContract)
            setToolbarTitle(getString(R.string.ReadyScreen_Title));
        // The flag is written on every create, including recreation, before the user has made any
        // choice.
        SharedPrefsUtil.setBoolean(this, "push_screen_shown", true);

    }

    @Override public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    public static void start(Context ctx, boolean isFromContract) {
        Intent intent = new Intent(ctx, PushSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("contract", isFromContract);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    /**
     * Denial and grant are handled the same way: open the contract screen, then finish.
     */
    @Override public void onPushDenied() {
        ContractActivity.start(this);
        finish();
    }

    @Override public void onPushGranted() {
        ContractActivity.start(this);
        finish();
    }
}
