/*
 * A deprecated yes/cancel dialog about a named shop, with its text built from a format resource.
 * Results go to an IDialogActionListener. The yes button gives doPositiveClick, and the cancel
 * text or any other dismissal gives doNegativeClick, each reported once. The mClickHandled flag
 * links onClick and onDismiss: a button sets it before dismissing, and onDismiss reads it and then
 * clears it.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;

/*
    Deprecated
*/
@Deprecated
public class FavoriteShopDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener{

    public TextView txt_cancel;
    public TextView txt_title;

    public ImageView imgHeader;
    public Button btn_yes;
    public Context mContext;
    public IDialogActionListener mDialogActionListener;
    public String mShopName;
    /**
     * True only between a button click and the dismissal that click triggers.
     */
    private boolean mClickHandled;


    public FavoriteShopDialog(Context context,  String shopName, IDialogActionListener dialogActionListener) {

        super(context);
        this.mContext = context;
        this.mDialogActionListener = dialogActionListener;
        this.mShopName = shopName;
        // Registering itself as the dismiss listener means a back press or an outside touch still
        // reports a negative result.
        setOnDismissListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_favorite;
    }

    @Override
    public void linkUI() {

        txt_cancel = findViewById(R.id.txt_cancel);
        btn_yes = findViewById(R.id.btn_dialog_one);
        txt_title = findViewById(R.id.txtDialogTextMain);
        imgHeader = findViewById(R.id.ivDialog);

    }

    @Override
    public void setData() {

        // The shop name fills the format resource's placeholder.
        String titleMessage = String.format(mContext.getString(R.string.FavoriteShopDialogText), mShopName);
        txt_title.setText(titleMessage);
        btn_yes.setText(android.R.string.yes);

        AnimationUtils.animateViewAccelerateScale(imgHeader, 350, 0, 100, null);
    }

    @Override
    public void setActions() {

        txt_cancel.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            // dismiss() fires onDismiss, which skips doNegativeClick once a button was handled.
            case R.id.btn_dialog_one:{
                if(mDialogActionListener != null){
                    mDialogActionListener.doPositiveClick();
                }
                mClickHandled = true;
                dismiss();
                break;
            }

            // The listener receives doNegativeClick here only; onDismiss skips it.
            case R.id.txt_cancel:{

                if(mDialogActionListener != null){
                    mDialogActionListener.doNegativeClick();
                }
                mClickHandled = true;
                dismiss();
                break;
            }
        }
    }

    /**
     * Runs on every dismissal and reports ones not caused by a button as negative.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if(!mClickHandled && mDialogActionListener != null){
            mDialogActionListener.doNegativeClick();
        }
        // Clearing the flag lets a reused instance report the next non-button dismissal again.
        mClickHandled = false;
    }


}
