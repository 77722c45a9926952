/*
 * Builds an AlertDialog inside a DialogFragment and keeps its whole configuration in the arguments
 * Bundle, so the framework can recreate it. newInstance stores the caller's id, title, text and
 * button labels, and picks a one- or two-button layout from the negative label. Every button press
 * and every cancel reports the stored id back to the host, which must therefore be a
 * BasicActivity.
 */
package com.cydenix.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.cydenix.activities.BasicActivity;
import com.yc.utils.common.StringUtil;

// Base class for custom alert dialogs

public class BasicDialog extends DialogFragment {

	/**
	 * Values of the "type" argument: POSITIVE_STRING gives a single positive button,
	 * NEGATIVE_STRING gives a positive and a negative button.
	 */
	public static final int POSITIVE_STRING = 0;
	public static final int NEGATIVE_STRING = 1;

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		((BasicActivity) getActivity()).onDismissDialog(getArguments().getInt("id"));
	}

	public static BasicDialog newInstance(int id, String title, String text, String buttonText) {
		return newInstance(id, title, text, buttonText, null);
	}

	public static BasicDialog newInstance(int id, String title, String text, String buttonText, String negativeButtonText) {

		BasicDialog dialog = new BasicDialog();
		Bundle args = new Bundle();

		// The negative label decides the layout: if StringUtil.isEmpty reports it empty, type
		// POSITIVE_STRING is stored, otherwise NEGATIVE_STRING; for example newInstance(5, t, x,
		// "OK", "Cancel") stores type 1 and id 5.
		if (StringUtil.isEmpty(negativeButtonText)) {
			args.putInt("type", POSITIVE_STRING);
		} else {
			args.putInt("type", NEGATIVE_STRING);
		}

		args.putInt("id", id);
		args.putString("title", title);
		args.putString("text", text);
		args.putString("buttonText", buttonText);
		args.putString("negativeButtonText", negativeButtonText);

		dialog.setArguments(args);

		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(DialogFragment.STYLE_NORMAL, getTheme());
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Dialog dialog = null;

		switch (getArguments().getInt("type")) {
			case POSITIVE_STRING:
				dialog = new AlertDialog.Builder(getActivity())
						.setMessage(Html.fromHtml("<b>" + getArguments().getString("title") + "</b><br/><br/>" + getArguments().getString("text")))
						.setPositiveButton(getArguments().getString("buttonText"), (dialogInterface, which) -> ((BasicActivity) getActivity()).doPositiveClick(getArguments().getInt("id")))
						.create();
				break;
			case NEGATIVE_STRING:
				dialog = new AlertDialog.Builder(getActivity())
						.setMessage(Html.fromHtml("<b>" + getArguments().getString("title") + "</b><br/><br/>" + getArguments().getString("text")))
						.setPositiveButton(getArguments().getString("buttonText"), (dialogInterface, which) -> ((BasicActivity) getActivity()).doPositiveClick(getArguments().getInt("id")))
						.setNegativeButton(getArguments().getString("negativeButtonText"), (dialogInterface, which) -> ((BasicActivity) getActivity()).doNegativeClick(getArguments().getInt("id")))
						.create();
				break;
		}

		return dialog;
	}
}
