package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.EmailContractHolder;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

/**
 * Contracts to pick from before writing an e-mail. A tap hands the row's contract to the listener.
 */
public class EmailSendAdapter extends RecyclerView.Adapter<EmailContractHolder> {

    public List<Contract> mContracts;
    public OnContractClickedListener mContractClickedListener;

    public RecyclerViewClickListener clickListener = (v, pos) -> {
        if (pos != RecyclerView.NO_POSITION && pos < mContracts.size()) {
            mContractClickedListener.onContractClicked(mContracts.get(pos));
        }
    };

    public EmailSendAdapter(List<Contract> contracts, OnContractClickedListener listener) {
        mContracts = contracts;
        mContractClickedListener = listener;
    }

    @NonNull
    @Override
    public EmailContractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_email, parent, false);
        return new EmailContractHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull EmailContractHolder holder, int position) {
        holder.bindData(mContracts.get(position));
    }

    @Override
    public int getItemCount() {
        return mContracts.size();
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void updateContracts(List<Contract> contracts) {
        mContracts = contracts;
        notifyDataSetChanged();
    }

    /**
     * The row click of the contract holder: the view and the row's adapter position.
     */
    public interface RecyclerViewClickListener extends com.cydenix.adapters.RecyclerViewClickListener {
    }
}
