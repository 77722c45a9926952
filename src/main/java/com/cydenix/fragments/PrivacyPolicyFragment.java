/*
 * Shows the privacy policy as a PDF and lets the user accept or deny it. The view model supplies
 * the policy through LiveData. On success the policy's URL is turned into a link, downloaded
 * through the application's service and streamed into the PDF view. The checkbox is enabled only
 * after the PDF has rendered, and checking it enables accept and hides deny. Accepting records the
 * choice, waits for the contract count, refreshes contracts if there are any, opens
 * ContractActivity and finishes the host. Denying records the refusal and shows the home screen,
 * while the arguments can hide the controls or show the deny button.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProviders;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.URLConstants;
import com.cydenix.viewModels.PrivacyPolicyViewModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPolicyFragment extends BasicFragment implements View.OnClickListener
{
    public ProgressBar progressBar;
    public Button acceptButton, denyButton;
    public AppCompatCheckBox checkAccept;
    public PDFView pdfView;
    /**
     * Link built in onPrivacyLoaded from the last loaded policy, kept so onResume can fetch the
     * PDF again.
     */
    public String finalUrl;
    public View rootView;
    /**
     * Captured in onAttach and used to start ContractActivity after the policy is accepted.
     */
    public Context context;
    public PrivacyPolicyViewModel privacyPolicyViewModel;

    //Shows the deny button when the policy was updated
    public boolean isPolicyUpdated;

    /**
     * When true, initViews hides accept, deny and the checkbox, so the policy can only be read.
     */
    public boolean isViewOnly;

    /**
     * Stores both flags under the same keys onCreate reads, so they come back when the system
     * recreates the fragment.
     */
    public static PrivacyPolicyFragment newInstance(boolean isPolicyUpdated, boolean isViewOnly)
    {
        Bundle args = new Bundle();
        args.putBoolean("policy_updated", isPolicyUpdated);
        args.putBoolean("policy_view", isViewOnly);
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments both flags stay false, which gives the full accept flow with no deny
        // button.
        Bundle args = getArguments();
        if (args != null)
        {
            isPolicyUpdated = args.getBoolean("policy_updated", false);
            isViewOnly = args.getBoolean("policy_view", false);
        }
    }

    @Override
    public String getTitle()
    {
        return getResources().getString(R.string.PrivacyPolicyScreen_Title);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Downloads the PDF again from the last built link each time the screen comes to the
        // front.
        loadPrivacyPolicy(finalUrl);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // All views must be found before initViews, which sets their visibility, state and
        // listeners.
        rootView = inflater.inflate(R.layout.privacy_policy_screen, container, false);
        acceptButton = rootView.findViewById(R.id.idAcceptPrivacyPolicyButton);
        denyButton = rootView.findViewById(R.id.idDenyPrivacyPolicyButton);
        progressBar = rootView.findViewById(R.id.pb_policy);
        checkAccept = rootView.findViewById(R.id.chAcceptLicence);
        pdfView =  rootView.findViewById(R.id.idPrivacyPolicyPdfView);

        // Runs before the observer is attached, so the controls are already disabled when a policy
        // arrives.
        initViews();

        // The view model is scoped to this fragment, and the observer is bound to the view
        // lifecycle so it is dropped with the view.
        privacyPolicyViewModel = ViewModelProviders.of(this).get(PrivacyPolicyViewModel.class);
        privacyPolicyViewModel.getPrivacyPolicy().observe(getViewLifecycleOwner(),(resource) -> {
            // Only SUCCESS and ERROR are handled, so any other status leaves the progress bar
            // showing.
            switch (resource.status) {
                case SUCCESS:
                    onPrivacyLoaded((PrivacyPolicy) resource.data);
                    break;

                case ERROR:
                    onFailure();
                    break;
            }
        });

        return rootView;
    }

    /**
     * Acts only for an updated policy, and otherwise deny stays as initViews left it. Its enabled
     * state and visibility change together.
     */
    public final void setDenyButtonVisible(boolean state)
    {
        if (isPolicyUpdated)
        {
            denyButton.setEnabled(state);
            denyButton.setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    public final void initViews()
    {
        // The bar stays visible until the PDF has loaded or the download has failed.
        progressBar.setVisibility(View.VISIBLE);
        if (isViewOnly)
        {
            acceptButton.setVisibility(View.GONE);
            denyButton.setVisibility(View.GONE);
            checkAccept.setVisibility(View.GONE);
        }
        else
        {
            // Both start disabled: the checkbox is enabled in onLoad once the PDF has rendered,
            // and accept only after the box is checked.
            acceptButton.setEnabled(false);
            checkAccept.setEnabled(false);
            denyButton.setVisibility(isPolicyUpdated ? View.VISIBLE : View.GONE);

            acceptButton.setOnClickListener(this);
            denyButton.setOnClickListener(this);

            // Checking enables accept and hides deny, and unchecking reverses both, so an updated
            // policy offers one choice at a time.
            checkAccept.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (isChecked)
                {
                    acceptButton.setEnabled(true);
                    setDenyButtonVisible(false);
                }
                else
                {
                    acceptButton.setEnabled(false);
                    setDenyButtonVisible(true);
                }
            }));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idAcceptPrivacyPolicyButton:
                // Both controls are disabled at once so a second tap cannot record acceptance
                // again while the contract count is awaited.
                privacyPolicyViewModel.setPolicyAccepted(true);
                acceptButton.setEnabled(false);
                checkAccept.setEnabled(false);

                // Every emission opens ContractActivity; contracts are refreshed only for a count
                // above zero, so null or 0 skips the refresh.
                privacyPolicyViewModel.getContractSize().observe(this,(size) -> {
                    if(size != null && size > 0)
                    {
                        ApplicationController.getInstance().updateContracts();
                    }

                    ContractActivity.start(context);
                    if(getActivity() != null) {
                        getActivity().finish();
                    }
                });

                break;

            case R.id.idDenyPrivacyPolicyButton:
                privacyPolicyViewModel.setPolicyAccepted(false);

                // Starts the launcher's home screen; the host activity is not finished here.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                break;
        }

    }

    /**
     * A null policy is ignored, leaving the progress bar visible.
     */
    public final void onPrivacyLoaded(PrivacyPolicy response)
    {
        if (response != null)
        {
            privacyPolicyViewModel.setLatestPrivacyPolicy(response);
            // Passes null as the first argument and the policy's URL as the second to build the
            // link that is downloaded.
            finalUrl = URLConstants.generateStaticLink(null,response.getUrl());
            loadPrivacyPolicy(finalUrl);
        }
    }

    public final void loadPrivacyPolicy(String url) {
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can change views directly.
        CydeNixApplication.getService().loadPage(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // onError only shows a snackbar; the progress bar and checkbox change only in
                    // onLoad, after all pages have loaded.
                    pdfView.fromStream(response.body().byteStream())
                            .onError((ex) -> {
                                Snackbar.make(rootView, R.string.DefaultErrorMessage, Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.rg_red)).show();
                            })
                            .onLoad((pages) -> {
                                progressBar.setVisibility(View.GONE);
                                checkAccept.setEnabled(true);
                            })
                            .load();
                } else {
                    // For a non-success status the checkbox stays disabled, so the policy cannot
                    // be accepted without being shown.
                    progressBar.setVisibility(View.GONE);
                    checkAccept.setEnabled(false);
                    Snackbar.make(rootView, R.string.DefaultErrorMessage, Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.rg_red)).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is handled like an unsuccessful response, except that no
                // snackbar is shown.
                progressBar.setVisibility(View.GONE);
                checkAccept.setEnabled(false);
            }
        });
    }
    /**
     * Handles the view model's ERROR state by hiding the progress bar; the checkbox is left
     * disabled.
     */
    public final void onFailure()
    {
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
