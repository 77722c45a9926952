/*
 * Fetches the privacy policy and reports what the user decided about it. getPrivacyPolicy creates
 * its LiveData on the first call, starts it in the loading state and lets one enqueued request
 * replace that with success or error; later calls get the same object, even after an error.
 * setPolicyAccepted does not read that LiveData: it takes the document id from application-wide
 * state and sends one request per contract token, only logging each outcome.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractRepository;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.model.helpers.PrivacyPolicyParams;
import com.yc.utils.common.SharedPrefsUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Loads the latest privacy policy for the app locale and records the user's answer to it: locally
 * (accepted id and time) and on the server for every stored contract.
 */
public class PrivacyPolicyViewModel extends ViewModel {

    /**
     * Null until getPrivacyPolicy first runs.
     */
    public MutableLiveData<Resource<PrivacyPolicy>> privacyPolicyLiveData;

    /**
     * The policy is requested once per view model; later calls return the same data.
     */
    public LiveData<Resource<PrivacyPolicy>> getPrivacyPolicy() {
        if (privacyPolicyLiveData == null) {
            privacyPolicyLiveData = new MutableLiveData<>(Resource.loading(null));
            CydeNixApplication.getService().getPolicyLink(CydeNixApplication.getLocale()).enqueue(new Callback<PrivacyPolicy>() {
                @Override
                public void onResponse(Call<PrivacyPolicy> call, Response<PrivacyPolicy> response) {
                    // A successful status with an empty body is reported as an error, so a success
                    // always carries a policy.
                    if (response.isSuccessful() && response.body() != null) {
                        privacyPolicyLiveData.setValue(Resource.success(response.body()));
                    } else {
                        privacyPolicyLiveData.setValue(Resource.error(new ErrorMessage(response.code(), response.message()), null));
                    }
                }

                @Override
                public void onFailure(Call<PrivacyPolicy> call, Throwable t) {
                    // A network or conversion failure has no HTTP status, so 0 is used as the
                    // code; String.valueOf turns a null message into the text "null" instead of
                    // failing.
                    privacyPolicyLiveData.setValue(Resource.error(new ErrorMessage(0, String.valueOf(t.getMessage())), null));
                }
            });
        }
        return privacyPolicyLiveData;
    }

    public void setLatestPrivacyPolicy(PrivacyPolicy policy) {
        CydeNixApplication.setLatestPrivacyPolicy(policy);
    }

    /**
     * The answer refers to the latest known policy. Accepting stores its id and the time of
     * acceptance; the answer is sent for each contract token.
     */
    public void setPolicyAccepted(boolean accepted) {
        // Prefers the policy object held by the application and falls back to the stored latest id
        // when none is held.
        int docId = CydeNixApplication.privacyPolicy != null
                ? CydeNixApplication.privacyPolicy.getDocId()
                : CydeNixApplication.getLatestPrivacyPolicyId();
        if (accepted) {
            CydeNixApplication.setLastAcceptedPrivacyPolicy(docId);
            // Saved only on acceptance and before any request is made, so the local record stays
            // even if every request fails; declining leaves the earlier record as it was.
            SharedPrefsUtil.setLong(CydeNixApplication.getContext(), "privacy_policy_accepted_timestamp", System.currentTimeMillis());
        }
        PrivacyPolicyParams params = new PrivacyPolicyParams(docId, accepted);
        // With no tokens no request is sent; each token gets its own request with the same params.
        for (String token : ApplicationController.getInstance().getAllTokens()) {
            CydeNixApplication.getService().setPolicyStatus(params, token).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Timber.d("Privacy policy %d answer sent: %d", docId, response.code());
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Timber.e(t, "Privacy policy answer not sent");
                }
            });
        }
    }

    public LiveData<Integer> getContractSize() {
        return ContractRepository.getInstance().getContractSize();
    }
}
