/*
 * A two-button message dialog whose result goes back to the hosting BasicActivity. The constructor
 * stores the title, message and button texts, and setData writes them to the views. init stretches
 * the window to full width and hides the negative button when it has no text. A click on either
 * button calls doPositiveClick or doNegativeClick on the activity with the dialog id and then
 * dismisses. This lets one activity tell several dialogs apart by switching on the id.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydenix.activities.BasicActivity;
import com.cydenix.stadel.clientapp.R;

public class DefaultDialog extends BaseDialog implements View.OnClickListener {

    public final Context mContext;
    public String mTitle;
    public String mMessage;
    public String mPositiveText;
    public String mNegativeText;

    public AppCompatTextView txtTitle;
    public AppCompatTextView txtMessage;
    public AppCompatButton btnPositive;
    public AppCompatButton btnNegative;
    public final int dialogId;

    public static DefaultDialog newInstance(Context context, int id, String title, String message, String positive, String negative){
        return new DefaultDialog(context, id, title, message, positive, negative);
    }



    public DefaultDialog(Context context, int id, String title, String message, String positive, String negative) {
        super(context);

        mContext = context;

        // The casts in onClick rely on this check, so any other context fails here rather than on
        // the first click.
        if(!(context instanceof BasicActivity)) throw new IllegalArgumentException("Context provided must be basicActivity");

        mTitle = title;
        dialogId = id;
        mMessage = message;
        mNegativeText = negative;
        mPositiveText = positive;
    }

    /**
     * This only updates the field. The new text reaches the view only if it is set before setData
     * runs.
     */
    public void setErrorMessage(String errorMessage){
        this.mMessage = errorMessage;
    }

    public void setErrorTitle(String errorTitle){
        this.mTitle = errorTitle;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_basic;
    }

    @Override
    public void linkUI() {

        txtTitle = findViewById(R.id.txtDialogTitle);
        txtMessage = findViewById(R.id.txtDialogMessage);
        btnPositive = findViewById(R.id.btnDialogYes);
        btnNegative = findViewById(R.id.btnDialogNo);
    }

    @Override
    public void init() {

        // The width fills the screen and the height follows the content.
        if (this.getWindow() != null)
            this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Passing a null negative text gives a single-button dialog.
        if(mNegativeText == null){
            btnNegative.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData() {

        txtTitle.setText(mTitle);
        txtMessage.setText(mMessage);
        btnPositive.setText(mPositiveText);
        btnNegative.setText(mNegativeText);
    }

    @Override
    public void setActions() {
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Only the two button ids are handled; clicks from any other view do nothing.
        switch (view.getId()){

            case R.id.btnDialogYes:
                ((BasicActivity)mContext).doPositiveClick(dialogId);
                this.dismiss();
                break;

            case R.id.btnDialogNo:
                ((BasicActivity)mContext).doNegativeClick(dialogId);
                this.dismiss();
                break;
        }
    }
}
