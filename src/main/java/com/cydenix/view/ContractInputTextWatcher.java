package com.cydenix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the contract number field to digits only, since contract numbers are whole numbers. Pasted
 * spaces or dashes are dropped as they arrive.
 */
public class ContractInputTextWatcher implements TextWatcher {

    public final EditText etContractNumber;

    public ContractInputTextWatcher(EditText contractNumber) {
        this.etContractNumber = contractNumber;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        // Replacing the text calls this method again, which then finds nothing left to change.
        if (!digits.contentEquals(s)) {
            s.replace(0, s.length(), digits);
        }
    }
}
