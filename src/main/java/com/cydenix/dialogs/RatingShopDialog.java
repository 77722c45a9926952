/*
 * A dialog for rating a shop that reuses the favorite-dialog layout with a rating header image.
 * Two flags pick one of three states. When rating is allowed and not done recently, the dialog
 * shows the rating title and yes reports doPositiveClick. When rating is allowed but done
 * recently, it shows the already-made title, hides cancel and shows the flNotAvailable frame. When
 * rating is not allowed, it shows the unavailable title with the frame. In both blocked states yes
 * reports doNegativeClick, and cancel always reports doNegativeClick.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.AnimationUtils;

public class RatingShopDialog extends BaseDialog implements View.OnClickListener{

    public TextView txt_cancel;
    public TextView txt_title;

    public FrameLayout flNotAvailable;
    public ImageView imgHeader;
    public Button btn_yes;
    public Context mContext;
    public IDialogActionListener actionListener;
    public boolean isRatingAllowed;
    public boolean haveUserRatedRescently;

    public RatingShopDialog(Context context, boolean allowRating, boolean haveRatedRescently, IDialogActionListener dialogActionListener) {
        super(context);
        this.actionListener = dialogActionListener;
        mContext = context;
        this.isRatingAllowed = allowRating;
        this.haveUserRatedRescently = haveRatedRescently;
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
        flNotAvailable = findViewById(R.id.flNotAvailable);

        // The rating image is set only when the layout has a header view.
        if(imgHeader != null){
            imgHeader.setImageResource(R.drawable.img_rating);
        }
    }

    @Override
    public void setData() {

        // Example: with allowRating true and haveRatedRescently true, this sets the rating title,
        // the next block replaces it with the already-made title and hides cancel, and the frame
        // is shown.
        txt_title.setText(isRatingAllowed ? R.string.ratingDialogTitle : R.string.ratingUnavailableDialogTitle);
        if(isRatingAllowed && haveUserRatedRescently){
            txt_title.setText(R.string.ratingAlreadyMadeDialogTitle);
            txt_cancel.setVisibility(View.GONE);
        }
        // The frame is hidden only in the one state where rating can go ahead.
        flNotAvailable.setVisibility(isRatingAllowed && !haveUserRatedRescently ? View.GONE : View.VISIBLE);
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

            case R.id.btn_dialog_one:{

                // This is the same condition that hides the frame, so yes is positive exactly when
                // the frame is hidden.
                if (isRatingAllowed && !haveUserRatedRescently){
                    actionListener.doPositiveClick();
                }else {
                    actionListener.doNegativeClick();
                }
                dismiss();
                break;
            }

            case R.id.txt_cancel:{

                actionListener.doNegativeClick();
                dismiss();
                break;
            }
        }
    }
}
