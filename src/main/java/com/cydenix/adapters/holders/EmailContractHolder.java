/*
 * Shows one contract row with the vehicle's make and model, its registration number and the
 * contract number, and reports a tap on the whole row to the adapter's listener together with the
 * row's adapter position.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.EmailSendAdapter;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;

public class EmailContractHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public EmailSendAdapter.RecyclerViewClickListener clickListener;
    public TextView txtVehicle;
    public TextView txtContractNumber;
    public TextView txtVehicleLicencePlate;

    public EmailContractHolder(View view, EmailSendAdapter.RecyclerViewClickListener listener) {
        super(view);
        clickListener = listener;
        view.setOnClickListener(this);
        txtVehicle = (TextView) view.findViewById(R.id.txtCarMake);
        txtContractNumber = (TextView) view.findViewById(R.id.txtContractnumber);
        txtVehicleLicencePlate = (TextView) view.findViewById(R.id.txtCarLicencePlace);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer bound
        // to an adapter item, so the listener can receive -1.
        clickListener.onClick(v, getAdapterPosition());
    }

    public void bindData(Contract contract) {
        if (contract!=null) {

            if(contract.getVehicle()!=null){
                // Make and model are joined by a space and followed by one, e.g. "Brand Model ";
                // without a vehicle the vehicle and plate views keep their previous text, which on
                // a recycled row belongs to the earlier contract.
                String vType = String.format("%s %s ", contract.getVehicle().getManufacturer(), contract.getVehicle().getModel());
                txtVehicle.setText(vType);

                txtVehicleLicencePlate.setText(String.valueOf(contract.getVehicle().getRegistrationNumber()));
            }
            txtContractNumber.setText(String.valueOf(contract.getContractNumber()));

        }
    }
}
