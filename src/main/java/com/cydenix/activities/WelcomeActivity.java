/*
 * Runs the onboarding pager with a tab indicator and records "welcome_screen_shown_1" in shared
 * preferences on create. When OnBoardingAdapter's pages report completion, it opens the privacy
 * policy or the contract screen and then finishes.
 */
package com.cydenix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ContractRepository;
import com.cydenix.onBoarding.OnBoardingAdapter;
import com.cydenix.onBoarding.OnBoardingStatusListener;
import com.cydenix.stadel.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;

public class WelcomeActivity extends AppCompatActivity implements OnBoardingStatusListener {

    public OnBoardingAdapter boardingAdapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        ViewPager onBoardingPager = findViewById(R.id.vpOnBoarding);
        boardingAdapter = new OnBoardingAdapter(getSupportFragmentManager());

        TabLayout tabLayout = findViewById(R.id.tabIndicator);
        onBoardingPager.setAdapter(boardingAdapter);
        // The true argument makes the tabs refresh whenever the adapter's content changes.
        tabLayout.setupWithViewPager(onBoardingPager, true);
        SharedPrefsUtil.setBoolean(this, "welcome_screen_shown_1", true);

    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, WelcomeActivity.class);
        ctx.startActivity(intent);
    }

    @Override public void onBoardingCompleted() {
        if (CydeNixApplication.shouldShowPrivacyPolicyScreen()) {
            // The contract count decides the policy flag: 0 contracts opens it as not updated, 3
            // opens it as updated.
            ContractRepository.getInstance().getContractSize(contractsCount -> PrivacyPolicyActivity.start(this, contractsCount > 0));
        } else {
            ContractActivity.start(this);
        }
        // finish() is called right after the request is made, without waiting for the count
        // callback.
        finish();
    }
}
