package com.cydenix.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the contract code to letters and digits. Once the code fills the field's maximum length
 * (a length filter set on the field), focus moves on to the next field. A code also satisfies the
 * "code or chassis number" rule, so the next field's error is cleared while a code is entered.
 */
public class CodeInputTextWatcher implements TextWatcher {

    public final EditText etCode;
    public final EditText etNext;

    public CodeInputTextWatcher(EditText code, EditText next) {
        this.etCode = code;
        this.etNext = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString().replaceAll("[^0-9A-Za-z]", "");
        // Replacing the text calls this method again with the cleaned code.
        if (!code.contentEquals(s)) {
            s.replace(0, s.length(), code);
            return;
        }

        if (code.isEmpty()) {
            return;
        }

        if (etNext.getError() != null) {
            etNext.setError(null);
        }

        int maxLength = getMaxLength();
        if (maxLength > 0 && code.length() >= maxLength && etCode.hasFocus()) {
            etNext.requestFocus();
        }
    }

    /**
     * The maximum length set on the code field, or -1 when it has none.
     */
    public final int getMaxLength() {
        for (InputFilter filter : etCode.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }
}
