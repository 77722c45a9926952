/*
 * Runs the contract extension and payment flow as a stack of fragments over a ViewPager2 whose
 * pages are driven by PaymentViewModel. It starts on PaymentStartFragment and waits for
 * isUserAndVehicleLocationAcceptable: true leads to the pager, directly when extras were parsed or
 * after ExtendContractFragment, and false shows PaymentSuccessFragment with false. Payment method
 * screens, offer selection and FAQ are pushed over the pager and popped again on back. A finished
 * charge comes back through chargeFragmentDidFinish, which fetches the payment status and then
 * starts contract activation. mainViewpager, progressBar and tabLayout are set only in
 * setupViewPager and stay null before it.
 */
package com.cydenix.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydenix.activities.BasicActivity;
import com.cydenix.dialogs.DefaultDialog;
import com.cydenix.fragments.FaqTopicFragment;
import com.cydenix.payment.api.PelriZoFinishChargeFragmentListener;
import com.cydenix.payment.api.HeidelPayment;
import com.cydenix.payment.api.PaymentMethod;
import com.cydenix.payment.api.server.PelriZoPublicKey;
import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.register.RegisterViewModel;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.Status;

import timber.log.Timber;

public class PaymentActivity extends BasicActivity implements PelriZoFinishChargeFragmentListener {
    public ViewPager2 mainViewpager;
    public PaymentViewModel paymentViewModel;
    public PaymentFragmentAdapter paymentFragmentAdapter;
    public TabLayout tabLayout;
    public DefaultDialog redirectDialog;
    public ProgressBar progressBar;
    public RegisterViewModel registerViewModel;
    public String mRedirectURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity, so fragments that ask the activity's
        // ViewModelProvider for them share these instances.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);

        // Missing or incomplete extras are not an error; the normal flow continues without them.
        Bundle arguments = getIntent().getExtras();
        try {
            // Runs after paymentViewModel is created because a successful parse stores the offer
            // request and sets the launched-from-QR flag in it, which later skips contract entry.
            parseArguments(arguments);
        } catch (IllegalArgumentException exception) {
            Timber.d("Failed to parse arguments. Continue with normal flow ");
        }

        setContentView(R.layout.activity_payment);
        initToolbar();

        setToolbarTitle(getString(R.string.ExtendContractTitle));

        // Request code 12 ties this dialog to doPositiveClick, which acts only on that code; it is
        // shown for error code 1002.
        redirectDialog = DefaultDialog.newInstance(
                this,
                12,
                getString(R.string.RegistrationErrorTitle),
                getString(R.string.RedirectToStoreMessage),
                getString(R.string.General_OK),
                getString(R.string.General_Cancel));

        paymentViewModel.isUserAndVehicleLocationAcceptable().observe(this, userAcceptable -> {
            if (userAcceptable) {
                // If everything is okay then move on and set up the ViewPager
                finishFragment(getCurrentFragment());
                // The flag is true only when parseArguments succeeded, so the pager opens at once;
                // otherwise the user first enters contract data and the pager is built only when
                // that input reports SUCCESS.
                if (paymentViewModel.getIsLaunchedFromQRCode()) {
                    setupViewPager();
                    Timber.d("We have data from qr code, proceed to mileage screen");
                } else {
                    replaceFragmentAndPushInBackStack(new ExtendContractFragment());
                    paymentViewModel.getUserInputContractLiveEvent().observe(PaymentActivity.this, contractResource -> {
                        if (contractResource.status == Status.SUCCESS) {
                            finishFragment(getCurrentFragment());
                            setupViewPager();
                            Timber.d("User entered contract details, proceed to mileage screen");
                        }
                    });
                }

                // Codes 401 and 3002 show fixed texts, 1002 keeps the error message as a URL and
                // asks through the redirect dialog whether to open it, and any other code shows
                // the server's message as it is.
                paymentViewModel.getOfferErrorStatusLiveEvent().observe(PaymentActivity.this, offerErrorResource -> {
                    if (offerErrorResource.status == Status.ERROR && offerErrorResource.message != null) {
                        int errorCode = offerErrorResource.message.getErrorCode();
                        switch (errorCode) {
                            case 401:
                                String snackErrorText = getString(R.string.errorLoginWrongCredentials);
                                showSnackBar(mainViewpager, snackErrorText, Color.RED, null, null);
                                break;
                            case 3002:
                                String offerErrorMessage = getString(R.string.errorGettingOfferGeneralMessage);
                                showSnackBar(mainViewpager, offerErrorMessage, Color.RED, null, null);
                                break;
                            case 1002:
                                mRedirectURL = offerErrorResource.message.getErrorMessage();
                                if (redirectDialog != null) {
                                    redirectDialog.show();
                                }
                                break;
                            default:
                                //Generic error goes here
                                String errorMessage = offerErrorResource.message.getErrorMessage();
                                showSnackBar(mainViewpager, errorMessage, Color.RED, null, null);
                                break;
                        }
                    }
                });
            } else {
                Fragment paymentSuccessFragment = PaymentSuccessFragment.newInstance(false);
                replaceFragmentAndPushInBackStack(paymentSuccessFragment);
            }
        });

        // First screen to be shown is the startup screen
        Fragment paymentStartFragment = new PaymentStartFragment();
        // The start fragment is pushed after the observers are registered, so the acceptance
        // result it leads to is already observed.
        replaceFragmentAndPushInBackStack(paymentStartFragment);

        // The two checks are independent: a payment object is stored for later charges, and an
        // error shows PaymentSuccessFragment with false, the same screen as an unacceptable user
        // or vehicle location.
        HeidelPayment.setupPayment(new PelriZoPublicKey("YOUR_PELRIZO_PUBLIC_KEY"), (payment, error) -> {
            if (payment != null) {
                paymentViewModel.setHeidelPayment(payment);
            }

            if (error != null) {
                Fragment paymentSuccessFragment = PaymentSuccessFragment.newInstance(false);
                replaceFragmentAndPushInBackStack(paymentSuccessFragment);
            }
        });
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    @Override
    public void onBackPressed() {
        // These screens sit on the back stack over the pager, so back pops only the top one and
        // restores the title they may have replaced.
        if (getCurrentFragment() instanceof PaymentCardFragment
                || getCurrentFragment() instanceof PaymentGyroPayFragment
                || getCurrentFragment() instanceof PaymentUnzerDebitFragment
                || getCurrentFragment() instanceof FinishChargeFragment
                || getCurrentFragment() instanceof FaqTopicFragment
                || getCurrentFragment() instanceof SelectOfferFragment) {
            popBackStack();
            setToolbarTitle(getString(R.string.ExtendContractTitle));
        } else if (isMoreItemsOnBackStack()) {
            super.onBackPressed();
            ActivityCompat.finishAfterTransition(this);
        } else if (tabLayout != null) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                Timber.d("Finished because of back pressed on payment gyro");
                ActivityCompat.finishAfterTransition(this);
            } else {
                paymentViewModel.previousPage();
            }
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public final void setupViewModel() {
        // Called only from setupViewPager after the adapter is set, since the page observer reads
        // paymentFragmentAdapter. Pages outside the adapter's range, such as -1, are ignored.
        paymentViewModel.getPage().observe(this, page -> {
            if (page >= 0 && page < paymentFragmentAdapter.getItemCount()) {
                mainViewpager.setCurrentItem(page, true);
            }
        });

        paymentViewModel.showPaymentScreen().observe(PaymentActivity.this, method -> {
            if (method != null) {
                // Three methods share PaymentGyroPayFragment and tell it apart by the method
                // passed in; card and direct debit have their own fragments. A null method shows
                // nothing.
                switch (method) {
                    case Giropay:
                        replaceFragmentAndPushInBackStack(PaymentGyroPayFragment.newInstance(PaymentMethod.Giropay));
                        break;
                    case Sofort:
                        replaceFragmentAndPushInBackStack(PaymentGyroPayFragment.newInstance(PaymentMethod.Sofort));
                        break;
                    case Paypal:
                        replaceFragmentAndPushInBackStack(PaymentGyroPayFragment.newInstance(PaymentMethod.Paypal));
                        break;
                    case Card:
                        replaceFragmentAndPushInBackStack(PaymentCardFragment.newInstance());
                        break;
                    case SepaDirectDebit:
                        replaceFragmentAndPushInBackStack(new PaymentUnzerDebitFragment());
                        break;
                }
            }
        });

        paymentViewModel.showRedirectFragment().observe(this, show -> {
            if (show) {
                PaymentChargeResponse chargeResponse = paymentViewModel.getPaymentChargeResponse();
                if (chargeResponse != null) {
                    // A successful charge goes straight to contract activation; otherwise
                    // FinishChargeFragment gets the redirect and return URLs, and the flow resumes
                    // in chargeFragmentDidFinish, the callback of the listener interface this
                    // activity implements.
                    if (chargeResponse.getSuccess()) {
                        showSuccessPaymentFragment();
                    } else {
                        replaceFragmentAndPushInBackStack(FinishChargeFragment.newInstance(chargeResponse.getRedirectURL(), chargeResponse.getReturnUrl()));
                    }
                }
            }
        });

        // The emitted value is not checked, so any emission pushes a new SelectOfferFragment.
        paymentViewModel.showOfferSelecFragment().observe(PaymentActivity.this, show -> {
            Fragment offerSelectorFragment = new SelectOfferFragment();
            replaceFragmentAndPushInBackStack(offerSelectorFragment);
        });

        paymentViewModel.getSelectedOffer().observe(PaymentActivity.this, offerResponse -> {
            if (offerResponse != null) {
                // Once an offer is chosen, the fragment on top, normally the offer selector, is
                // closed and the pager shows again with the default title.
                finishFragment(getCurrentFragment());
                setToolbarTitle(getString(R.string.ExtendContractTitle));
            }
        });
    }

    @Override
    public void chargeFragmentDidFinish(boolean paymentCanceledByUser) {
        // The charge screen is closed first in both cases. After a cancel only a message is shown;
        // otherwise the payment and charge ids from the stored charge response are used to fetch
        // the status, and nothing is fetched when no response is stored.
        finishFragment(getCurrentFragment());
        if (paymentCanceledByUser) {
            Snackbar.make(mainViewpager, R.string.paymentCanceledByUserMessage, Snackbar.LENGTH_SHORT).show();
        }
        if (!paymentCanceledByUser) {
            PaymentChargeResponse paymentChargeResponse = paymentViewModel.getPaymentChargeResponse();
            if (paymentChargeResponse != null)
                paymentViewModel.getPaymentStatus(this, paymentChargeResponse.getPaymentId(), paymentChargeResponse.getChargeId())
                        .observe(this, resource -> {
                                    // Updates stop once the activity is finishing. LOADING shows
                                    // the progress bar, ERROR hides it and shows the server
                                    // message or a fallback text, and SUCCESS hides it and starts
                                    // contract activation.
                                    if (!PaymentActivity.this.isFinishing()) {
                                        switch (resource.status) {
                                            case LOADING:
                                                progressBar.setVisibility(View.VISIBLE);
                                                break;

                                            case ERROR:
                                                progressBar.setVisibility(View.GONE);
                                                Snackbar.make(mainViewpager, resource.message != null ? resource.message.getErrorMessage() : getString(R.string.paymentStatusReceivingError), Snackbar.LENGTH_LONG).show();
                                                break;

                                            case SUCCESS:
                                                progressBar.setVisibility(View.GONE);
                                                showSuccessPaymentFragment();
                                                break;
                                        }
                                    }
                                }
                        );
        }
    }

    /**
     * Called only once paymentViewModel.isUserAndVehicleLocationAcceptable returned TRUE
     */
    public final void setupViewPager() {
        // These views are looked up here rather than in onCreate, so they stay null until the user
        // and vehicle location is accepted.
        mainViewpager = findViewById(R.id.vpPayment);
        progressBar = findViewById(R.id.progressBarMain);

        paymentFragmentAdapter = new PaymentFragmentAdapter(this);
        mainViewpager.setAdapter(paymentFragmentAdapter);
        // MarginPageTransformer takes pixels, so pages are kept 60 px apart on every screen
        // density.
        MarginPageTransformer transformer = new MarginPageTransformer(60);
        mainViewpager.setPageTransformer(transformer);
        // With swiping off, only the view model's page value moves the pager.
        mainViewpager.setUserInputEnabled(false);
        tabLayout = findViewById(R.id.tabIndicator);
        tabLayout.setClickable(false);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Each tab view is made unclickable as it is created, so the tab row only shows progress
        // and cannot change pages.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, mainViewpager, (tab, position) -> tab.view.setClickable(false));
        mediator.attach();

        setupViewModel();
        updateToolbar();
    }

    public final void showSuccessPaymentFragment() {
        // Activation is requested before its screen is pushed, and the toolbar is hidden while
        // ActivateContractFragment shows. The toolbar comes back on SUCCESS or ERROR; on ERROR the
        // activation screen is also closed and a message is shown.
        paymentViewModel.activateContract();

        findViewById(R.id.toolbar).setVisibility(View.GONE);
        Fragment fragment = new ActivateContractFragment();
        replaceFragmentAndPushInBackStack(fragment);

        paymentViewModel.getActivationStatus().observe(this, activationStatus -> {
            if (activationStatus == ActivationStatus.SUCCESS) {
                findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            }
            if (activationStatus == ActivationStatus.ERROR) {
                findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                finishFragment(getCurrentFragment());
                Snackbar.make(mainViewpager, "Error activating contract", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // The redirect dialog does not stay open across a pause; it is dismissed only when it is
        // showing.
        clearDialog(redirectDialog);
    }

    @Override
    public void doPositiveClick(int code) {
        // Code 12 is the redirect dialog's code; the URL kept from error 1002 is opened with an
        // ACTION_VIEW intent, and nothing happens while no URL has been stored.
        if (code == 12 && mRedirectURL != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mRedirectURL));
            IntentUtils.executeIntent(this, intent);
        }
    }

    public final void clearDialog(DefaultDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A null context is ignored. The extras keys are the ones parseArguments reads, and the
     * calling activity is finished so it is replaced by this one.
     */
    public static void startActivityForExtension(Activity context, int contractNumber, String configCode) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("contract_number", contractNumber);
        bundle.putString("contract_code", configCode);

        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * @param arguments extras passed with the starting intent: the contract number and the contract code
     * @throws IllegalArgumentException if the arguments or the contract code are null
     */
    public final void parseArguments(Bundle arguments) {
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments passed are null");
        }
        // Bundle.getInt returns 0 for a missing key, so only a missing contract code raises the
        // exception; the number is passed on as a string and the third request parameter is left
        // null.
        int contractNum = arguments.getInt("contract_number");
        String configCode = arguments.getString("contract_code");

        if (configCode == null) {
            throw new IllegalArgumentException("Arguments passed are null");
        } else {
            paymentViewModel.setOfferRequestParams(String.valueOf(contractNum), configCode, null);
            paymentViewModel.setIsLaunchedFromQRCode(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_payment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The FAQ screen is pushed over the current page with a topic number taken from it, and
        // back pops it again like the payment screens.
        if (item.getItemId() == R.id.action_faq) {
            hideKeyboard();
            FaqTopicFragment frag = FaqTopicFragment.getInstance();
            frag.setPageNumber(getFaqTopicNumber());
            replaceFragmentAndPushInBackStack(frag);
        }
        return super.onOptionsItemSelected(item);
    }

    public final int getFaqTopicNumber() {
        int faqNumber = 1;
        if (mainViewpager != null) {
            // Page 0 gives 2, plus 1 when an offer response exists, so 3; page 1 gives 4 and page
            // 2 gives 5. Before the pager exists the topic stays 1.
            faqNumber = mainViewpager.getCurrentItem() < 1 ? mainViewpager.getCurrentItem() + 2 :  mainViewpager.getCurrentItem() + 3;
            if (mainViewpager.getCurrentItem() == 0 && paymentViewModel.getOfferResponse() != null) {
                faqNumber++;
            }
        }
        return faqNumber;
    }
}
