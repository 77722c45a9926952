/*
 * Builds and binds the contract rows for ContractAdapter. It claims items that are Contract
 * instances and inflates row_contract_item into a DataHolder that reports taps through the
 * adapter's shared click listener. On each bind it passes the contract together with the voucher
 * remainder that VoucherController reports for that contract number.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DataHolder;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

public class ContractAdapterDelegate extends AdapterDelegate<List<Object>> {

    public ContractAdapter.RecyclerViewClickListener mClickListener;
    public RecyclerView mRecyclerView;

    public ContractAdapterDelegate(RecyclerView recyclerView,
                                   ContractAdapter.RecyclerViewClickListener clickListener) {
        mClickListener = clickListener;
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof Contract;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The view is inflated against the parent so it gets layout params, but it is not
        // attached, because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_contract_item, parent, false);
        return new DataHolder(mRecyclerView, v, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        DataHolder data = (DataHolder) holder;
        // A non-null item that is not a Contract would throw ClassCastException at this cast.
        Contract contract = (Contract)items.get(position);
        // Null items reach this point because the adapter maps every item that is not a dealer or
        // vehicle to the contract type. Such rows are not bound; the row is hidden so it does not
        // show previous content.
        if (contract == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // The voucher remainder is looked up again on every bind, so a redraw picks up the
        // controller's current value.
        data.bindData(contract,
                VoucherController.getInstance().getVoucherRemainingForContract(contract.getContractNumber())
        );
    }


}
