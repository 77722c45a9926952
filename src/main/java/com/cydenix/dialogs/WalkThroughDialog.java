/*
 * Bottom-anchored yes/no dialog built on BaseDialog: getLayoutResId supplies the layout, and init
 * binds the two buttons and stretches the window to full width at the bottom of the screen.
 * setActions routes both buttons to onClick, which reports the choice to the IDialogActionListener
 * and then dismisses the dialog.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.cydenix.stadel.clientapp.R;

public class WalkThroughDialog extends BaseDialog implements View.OnClickListener {
	
	public Context mContext;
	
	public IDialogActionListener mActionListener;
	
	public Button btnYes;
	public Button btnNo;
	
	
	public WalkThroughDialog(Context context, IDialogActionListener mActionListener) {
		super(context);
		mContext = context;
		this.mActionListener = mActionListener;
	}
	
	public static WalkThroughDialog newInstance(Context context, IDialogActionListener actionListener) {
		return new WalkThroughDialog(context, actionListener);
	}
	
	@Override
	public void init() {
		btnNo = findViewById(R.id.btnDialogNo);
		btnYes = findViewById(R.id.btnDialogYes);
		
	
		// getWindow can return null, so width and gravity are only applied when a window exists.
		if (getWindow() != null) {
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			WindowManager.LayoutParams p = getWindow().getAttributes();
			p.gravity = Gravity.BOTTOM;
			getWindow().setAttributes(p);
		}
	}
	
	@Override
	public void setActions() {
		btnYes.setOnClickListener(this);
		btnNo.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		
		// Without a listener, clicks on either button do nothing and the dialog stays open.
		if (mActionListener != null) {
			// The branch is chosen by the clicked view's id; any other view falls to default and
			// is ignored.
			switch (view.getId()) {
				case R.id.btnDialogNo:
					mActionListener.doNegativeClick();
					dismiss();
					break;
				
				case R.id.btnDialogYes:
					mActionListener.doPositiveClick();
					dismiss();
					break;
				
				default:
					break;
			}
		}
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.bottom_dialog;
	}
}
