/*
 * Routes the app at launch by observing four LiveData signals from SplashScreenViewModel. An
 * app-configuration emission finishes the splash. A privacy-policy signal opens
 * PrivacyPolicyActivity marked as updated. A contract signal opens ContractActivity, carrying a
 * push message when the launch intent holds push extras. A welcome signal opens WelcomeActivity.
 * onNewIntent swaps in the newest intent so these observers read the latest extras.
 */
package com.cydenix.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cydenix.model.gcm.PushMessage;
import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.SplashScreenViewModel;
import com.yc.utils.common.Foreground;

import timber.log.Timber;

public class SplashScreenActivity extends BasicActivity {

    public SplashScreenViewModel screenViewModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        this.screenViewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);

        screenViewModel.getAppConfiguration().observe(this, v -> finishActivity());
        // Only a non-null value opens the policy screen, and it is always opened with the updated
        // flag set to true.
        screenViewModel.showPrivacyPolicy().observe(this, b -> {
            if (b != null)
                PrivacyPolicyActivity.start(this, true);
        });
        screenViewModel.showContractActivity().observe(this, b -> {
            Bundle pushBundle = getIntent().getExtras();
            // Extras count as a push when "type" or "app" is present. Then "contract" "12" becomes
            // contract number 12, while "abc" is logged and leaves the number unset. The body is
            // copied and the type is always NONE.
            if (pushBundle != null && (pushBundle.getString("type")!=null || pushBundle.getString("app")!=null)) {
                PushMessage message = new PushMessage();
                if(pushBundle.getString("contract") != null){
                    try {
                        message.setContractNumber(Integer.parseInt(pushBundle.getString("contract")));
                    } catch (NumberFormatException e){
                        Timber.e("Contract number is not sent in push message");
                    }
                }
                message.setMessage(pushBundle.getString("body"));
                message.setType(PushMessageType.NONE);
                ContractActivity.startWithPush(this, message);
            } else {
                ContractActivity.start(this);
            }
        });
        screenViewModel.showWelcomeActivity().observe(this, b -> WelcomeActivity.start(this));
    }

    /**
     * In the foreground the view model is told the splash is done and a fade is applied; in the
     * background the activity only finishes, and finishSplashScreen is not called.
     */
    public final void finishActivity(){
        if(Foreground.get().isForeground()) {
            screenViewModel.finishSplashScreen();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            finish();
        }
    }
    @Override public int getFragmentContainerId() {
        return 0;
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("New intent called: %s", intent.getExtras());
        // Replacing the intent lets the contract observer's getIntent() see the extras of a push
        // that arrived while this activity was alive.
        setIntent(intent);
    }
}
