/*
 * Configurable confirmation dialog whose full constructor stores the title, text, image id, button
 * labels, visibility flags and listener, which BaseDialog's hooks then apply. linkUI binds the
 * views and init hides each button whose flag is false. setData fills in only the values that were
 * given. setActions makes each button notify the listener, when one is present, and then dismiss.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.stadel.clientapp.R;

public class YesNoDialog extends BaseDialog  {
	
	public IDialogActionListener mDialogActionListener;
	
	/**
	 * Set only by the full constructor; setData reads it only when a non-zero image id is given.
	 */
	public Context context;
	
	public Button btn_yes, btn_no;
	
	public boolean isShowYesButton, isShowNoButton;
	
	public String label_yes;
	public String label_no;
	public String label_title;
	public String label_text;
	
	public TextView txt_text, txt_title;
	
	public ImageView imgDialog;
	
	public int imageResourceId;
	
	/**
	 * Leaves every field at its default: both flags are false, so init hides both buttons, and the
	 * image id is 0, so no drawable is loaded.
	 */
	public YesNoDialog(Context context) {
		super(context);
	}
	
	public YesNoDialog(Context ct, String title, String text, int dialogImageId, String button_yes, String button_no, boolean showYes, boolean showNo,
	                   IDialogActionListener actionListener) {
		
		super(ct);
		
		this.context = ct;
		label_title = title;
		label_text = text;
		label_yes = button_yes;
		label_no = button_no;
		mDialogActionListener = actionListener;
		imageResourceId = dialogImageId;
		isShowYesButton = showYes;
		isShowNoButton = showNo;
	}
	
	@Override
	public void linkUI() {
		imgDialog = findViewById(R.id.ivDialog);
		btn_yes = findViewById(R.id.btn_dialog_ok);
		btn_no = findViewById(R.id.btn_dialog_no);
		txt_title = findViewById(R.id.txtDialogTextMain);
		txt_text = findViewById(R.id.txtDialogTextDescription);
	}
	
	@Override
	public void init() {
		if (!isShowYesButton) {
			btn_yes.setVisibility(View.GONE);
		}
		
		if (!isShowNoButton) {
			btn_no.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void setData() {
		
		// A null label keeps whatever text the layout already defines.
		if (label_title != null) {
			txt_title.setText(label_title);
		}
		
		if (label_text != null) {
			txt_text.setText(label_text);
		}
		
		if (label_yes != null) {
			btn_yes.setText(label_yes);
		}
		
		if (label_no != null) {
			btn_no.setText(label_no);
		}
		
		// Zero means no image; any other value is looked up as a drawable through the stored
		// context.
		if (imageResourceId != 0) {
			Drawable myDrawable = context.getResources().getDrawable(imageResourceId);
			if (myDrawable != null) {
				imgDialog.setImageDrawable(myDrawable);
			}
		}
	}
	
	@Override
	public void setActions() {
		// Each button dismisses whether or not a listener exists; when there is a listener, it is
		// called first.
		btn_yes.setOnClickListener(v -> {
			if (mDialogActionListener != null) {
				mDialogActionListener.doPositiveClick();
				dismiss();
			} else {
				dismiss();
			}
		});
		
		btn_no.setOnClickListener(v -> {
			if (mDialogActionListener != null) {
				mDialogActionListener.doNegativeClick();
				dismiss();
			} else {
				dismiss();
			}
		});
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.dialog_layout;
	}
}
