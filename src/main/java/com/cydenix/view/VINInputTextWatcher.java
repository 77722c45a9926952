package com.cydenix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

/**
 * Keeps the chassis number (VIN) in the form it is checked in: capital letters and digits, at
 * most 17 characters. A chassis number also satisfies the "code or chassis number" rule, so the
 * code field's error is cleared while one is entered.
 */
public class VINInputTextWatcher implements TextWatcher {

    public static final int VIN_MAX_LENGTH = 17;

    public final EditText etVin;
    public final EditText etCode;

    public VINInputTextWatcher(EditText vin, EditText code) {
        this.etVin = vin;
        this.etCode = code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String vin = s.toString().toUpperCase(Locale.ROOT).replaceAll("[^0-9A-Z]", "");
        if (vin.length() > VIN_MAX_LENGTH) {
            vin = vin.substring(0, VIN_MAX_LENGTH);
        }
        // Replacing the text calls this method again with the cleaned number.
        if (!vin.contentEquals(s)) {
            s.replace(0, s.length(), vin);
            return;
        }

        if (!vin.isEmpty() && etCode.getError() != null) {
            etCode.setError(null);
        }
    }
}
