/*
 * Shows a bottom sheet where the user types a voucher code and hands it to the hosting parent
 * fragment. onAttach resolves the parent fragment as the OnVoucherRedeemListener. onCreateView
 * inflates the layout, binds the button and the field, and wires them through setActions. Pressing
 * the button or the keyboard's send action runs validateInput. A code of at least three characters
 * is passed to the listener and the sheet is dismissed, while a shorter one leaves an error on the
 * field.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.stadel.clientapp.R;

/**
 * Simple class handling voucher redeeming. You must implement {@link OnVoucherRedeemListener} onVoucherRedeem on Fragment that shows this dialog via FragmentManager
 * 
 * @see FragmentManager
 */
public class VoucherRedeemBottomSheetDialog extends BottomSheetDialogFragment {
	
	/**
	 * Set in onAttach from the parent fragment, not from the activity, and read when a valid code
	 * is redeemed.
	 */
	public OnVoucherRedeemListener voucherRedeemListener;
	
	public Button redeem;
	
	public EditText editTextCode;
	
	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.bottom_sheet_voucher, container, false);
		
		this.redeem = view.findViewById(R.id.btnRedeem);
		this.editTextCode = view.findViewById(R.id.editVoucherCode);
		
		// Must run after both views are found, because setActions dereferences them.
		setActions();
		
		return view;
	}
	
	@Override
	public void onAttach(@NonNull final Context context) {
		
		super.onAttach(context);
		
		try {
			// getParentFragment is used, so the dialog has to be shown through a fragment's child
			// fragment manager for this cast to reach the listener.
			voucherRedeemListener = (OnVoucherRedeemListener) getParentFragment();
		} catch (final ClassCastException e) {
			// Rethrown with a message so that a host of the wrong type fails at attach time; any
			// other exception is only printed.
			throw new ClassCastException(context.getPackageName() + "must implement OnVoucherRedeemListener.. This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported");
		} catch (final Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public final void setActions() {
		
		this.redeem.setOnClickListener(view -> {
			if (validateInput()) {
				this.voucherRedeemListener.onVoucherRedeem(editTextCode.getText().toString());
				dismiss();
			}
		});
		
		this.editTextCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
			
			}
			
			@Override
			public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
				// Clears the error once more than three characters are present, e.g. after a
				// fourth character is typed, while validateInput itself accepts exactly three.
				if (charSequence.length() > 3) {
					editTextCode.setError(null);
				}
			}
			
			@Override
			public void afterTextChanged(final Editable editable) {
			
			}
		});
		
		this.editTextCode.setOnEditorActionListener((view, actionId, keyEvent) -> {
			boolean handled = false;
			
			// Only the send action is consumed, and it reuses the button's click path, so keyboard
			// and button share validation and dismissal.
			if (actionId == EditorInfo.IME_ACTION_SEND) {
				handled = true;
				redeem.callOnClick();
			}
			return handled;
		});
		
	}
	
	/**
	 * Validate input field
	 *
	 * @return true if valid, false otherwise
	 */
	public final boolean validateInput() {
		// Example: "AB" has length 2 and is rejected with the error text, while "ABC" passes and
		// clears any shown error.
		if (this.editTextCode.getText().toString().isEmpty() || this.editTextCode.getText().length() < 3) {
			this.editTextCode.setError(getString(R.string.voucherRedeemManualEditTextError));
			return false;
		} else {
			this.editTextCode.setError(null);
		}
		return true;
	}
	
	public interface OnVoucherRedeemListener {
		void onVoucherRedeem(@NonNull final String code);
	}
}
