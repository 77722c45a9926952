/*
 * A dialog that offers to locate a car at its last location or to place it, plus a cancel text.
 * showLocationOption sets the layout. When true, the first button locates and the second places.
 * When false, the second button is hidden and the first button places instead. Choices go to an
 * ILocationDialogListener, and every button ends with dismiss.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.stadel.clientapp.R;

public class LocateCarDialog extends BaseDialog implements View.OnClickListener {

    public TextView txt_cancel;
    public TextView txt_title;

    public ImageView imgHeader;
    public Button btn_option1;
    public Button btn_option2;
    public boolean showLocationOption;
    public Context mContext;
    public ILocationDialogListener mDalogListener;

    public LocateCarDialog(Context context, ILocationDialogListener dialogListener, boolean showLocationOption) {
        super(context);

        this.mContext = context;
        this.mDalogListener = dialogListener;
        this.showLocationOption = showLocationOption;
    }

    /**
     * This constructor leaves the context and listener null and showLocationOption false, so only
     * the place choice shows and its click reaches no listener.
     */
    public LocateCarDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_call;
    }

    @Override
    public void linkUI() {
        txt_cancel = findViewById(R.id.txt_cancel);
        btn_option1 = findViewById(R.id.btn_dialog_one);
        btn_option2 = findViewById(R.id.btn_dialog_two);
        txt_title = findViewById(R.id.txtDialogTextMain);

        imgHeader = findViewById(R.id.ivDialog);
    }

    @Override
    public void init() {
        // With the second button hidden, setData moves the place action onto the first button.
        if(!showLocationOption){
            btn_option2.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData() {

        txt_title.setText(R.string.VehicleDialogLocateCar);

        // The header image is set only when the layout has one.
        if(imgHeader!= null){
            imgHeader.setImageResource(R.drawable.ic_pin_solid_black);
        }
        // Example: with showLocationOption false, the first button reads VehicleDialogPlaceCar and
        // clicking it calls onPlaceCarSelected.
        if (showLocationOption) {
            btn_option1.setText(R.string.VehicleDialogLocateCar);
        } else {
            btn_option1.setText(R.string.VehicleDialogPlaceCar);
        }

        btn_option2.setText(R.string.VehicleDialogPlaceCar);
        // This later call replaces the title set at the top, so VehicleDialogTitle is what the
        // dialog shows.
        txt_title.setText(R.string.VehicleDialogTitle);
    }

    @Override
    public void setActions() {
        btn_option1.setOnClickListener(this);
        btn_option2.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.btn_dialog_one:{

                // This tests the same flag as setData, so the first button's action matches its
                // label.
                if(showLocationOption){
                    if(mDalogListener != null){
                        mDalogListener.onLastLocationSelected();
                    }
                } else {

                    if(mDalogListener != null){
                        mDalogListener.onPlaceCarSelected();
                    }
                }
                dismiss();
                break;
            }

            case R.id.btn_dialog_two:{

                if(mDalogListener != null){
                    mDalogListener.onPlaceCarSelected();
                }

                dismiss();
                break;
            }

            // Cancel only dismisses; the listener is not told.
            case R.id.txt_cancel:{
                dismiss();
                break;
            }
        }
    }
}
