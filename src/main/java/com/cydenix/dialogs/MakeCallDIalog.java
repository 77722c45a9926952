/*
 * A call-choice dialog with up to four targets (roadside, dealer, accident, team) plus a cancel
 * text, reporting to an ICallActionListener. The roadside flag comes from the constructor and the
 * other three from the show… setters. init reads all four flags, so a setter takes effect only if
 * it is called before init runs. Each click calls its listener method, when a listener is set, and
 * then dismisses.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydenix.stadel.clientapp.R;

public class MakeCallDIalog extends BaseDialog{

    public TextView txt_cancel;
    public TextView txt_title;

    public Button btnRoadSide;
    public Button btnDealer;
    public Button btnTeam;
    public Button btnAccident;

    /**
     * All four flags start false until the constructor or a setter sets them.
     */
    public boolean showRoadside;
    public boolean showDealer;
    public boolean showTeam;
    public boolean showAccident;
    public Context mContext;
    public ICallActionListener mDialogListener;





    public MakeCallDIalog(Context context, boolean showRoadsideOption, ICallActionListener actionListener) {
        super(context);
        this.mContext = context;
        this.showRoadside = showRoadsideOption;
        this.mDialogListener = actionListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_call;
    }

    @Override
    public void linkUI() {

        super.linkUI();
        txt_cancel = findViewById(R.id.txt_cancel);
        btnRoadSide = findViewById(R.id.btn_dialog_one);
        btnDealer = findViewById(R.id.btn_dialog_two);
        btnAccident = findViewById(R.id.btn_dialog_three);
        btnTeam = findViewById(R.id.btn_dialog_four);
        txt_title = findViewById(R.id.txtDialogTextMain);

    }


    @Override
    public void init(){

        // Roadside and dealer are hidden when their flag is false. Accident and team are only made
        // visible when their flag is true; when it is false they keep whatever visibility the
        // layout gives them.
        if(!showRoadside){
            btnRoadSide.setVisibility(View.GONE);
        }
        if(!showDealer){
            btnDealer.setVisibility(View.GONE);
        }
        if(showAccident){
            btnAccident.setVisibility(View.VISIBLE);
        }
        if(showTeam){
            btnTeam.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setActions() {
        btnRoadSide.setOnClickListener(view -> {

            if(mDialogListener != null){
                mDialogListener.onRoadsideSelected();
            }

            dismiss();
        });

        btnDealer.setOnClickListener(view -> {

            if(mDialogListener != null){
                mDialogListener.onDealerSelected();
            }

            dismiss();
        });

        txt_cancel.setOnClickListener(view -> {

            if(mDialogListener != null){
                mDialogListener.onCancel();
            }

            dismiss();
        });

        btnAccident.setOnClickListener(view -> {

            if(mDialogListener != null){
                mDialogListener.onAccidentSelected();
            }

            dismiss();
        });

        btnTeam.setOnClickListener(view -> {

            if(mDialogListener != null){
                mDialogListener.onTeamSelected();
            }

            dismiss();
        });
    }

    /**
     * The dealer option is hidden by default; call this with true before init runs to show it.
     */
    public void showDealerCallOption(boolean show){
        this.showDealer = show;
    }

    public void showAccidentCallOption(boolean show){
        this.showAccident = show;
    }

    public void showTeamOption(boolean show){
        this.showTeam = show;
    }
}
