/*
 * Hosts PrivacyPolicyFragment and passes it the "policy_updated" flag from the intent. It reacts
 * to network changes by showing NoConnectionFragment when the connection drops and a fresh policy
 * fragment when it returns.
 */
package com.cydenix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydenix.fragments.NoConnectionFragment;
import com.cydenix.fragments.PrivacyPolicyFragment;
import com.cydenix.stadel.clientapp.R;

public class PrivacyPolicyActivity extends BasicActivity {

    /**
     * Stays false when the activity is started without extras.
     */
    public boolean isUpdateNeeded = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();

        if (getIntent().getExtras() != null) {
            isUpdateNeeded = getIntent().getExtras().getBoolean("policy_updated");
        }
        addFragment(PrivacyPolicyFragment.newInstance(isUpdateNeeded, false));
    }

    @Override public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    @Override public void onNetworkStatusChanged(boolean connectionState) {
        // On reconnect, any no-connection screen on top is finished first. A new policy fragment
        // is then added in both cases.
        if (connectionState) {
            if(getCurrentFragment() instanceof NoConnectionFragment)
                finishFragment(getCurrentFragment());
            addFragment(PrivacyPolicyFragment.newInstance(isUpdateNeeded, false));
        } else {
            // Returning early keeps repeated disconnect events from stacking several no-connection
            // fragments.
            if(getCurrentFragment() instanceof NoConnectionFragment)
                return;
            addFragment(new NoConnectionFragment());
        }
    }

    public static void start(Context ctx, boolean policyPrivacyUpdated) {
        Intent intent = new Intent(ctx, PrivacyPolicyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("policy_updated", policyPrivacyUpdated);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

}
