/*
 * Shows the legal notice page of the payment flow. It inflates that layout, binds the Continue
 * button and supplies no toolbar title, since getTitle returns null. The class also registers
 * itself as a click listener type, but its onClick handles no view ids.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;

public class LegalNoticeFragment extends BasicFragment implements View.OnClickListener {

    public Button btnContinue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_legal_notice, container, false);
        btnContinue = root.findViewById(R.id.btnContinue);
        return root;
    }

    @Override
    public void onClick(View result) {
        switch (result.getId()) {
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
}
