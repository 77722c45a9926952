/*
 * Shows the user's contracts as a list in a bottom sheet, hands the picked contract to the host
 * activity, and then closes. The adapter is created in onCreate over an initially empty list. Once
 * the view exists, the ContractViewModel's contract LiveData replaces that list. Each click goes
 * to the OnContractClickedListener captured from the host in onAttach.
 */
package com.cydenix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.EmailSendAdapter;
import com.cydenix.adapters.OnContractClickedListener;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.ContractViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class BottomSheetContractSelectionFragment extends Hilt_BottomSheetContractSelectionFragment {

    public View rootView;
    public RecyclerView rvContracts;
    public EmailSendAdapter adapter;
    public List<Contract> mContractList = new ArrayList<>();
    public ContractViewModel viewModel;
    /**
     * This is the host activity cast to the interface in onAttach; a host without the interface
     * makes attach fail with a ClassCastException.
     */
    public OnContractClickedListener onContractClickedListener;

    public BottomSheetContractSelectionFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // The adapter is built before any view exists so that linkUi can attach it. Its click
        // lambda reads onContractClickedListener only at click time, after onAttach has set it.
        setAdapter();
        viewModel  = new ViewModelProvider(this).get(ContractViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
        try {
            onContractClickedListener = (OnContractClickedListener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onContractClicked Listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_bottomsheet_contract,container,false);
        linkUi();
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Each
        // emission replaces the list reference and passes the new list to the adapter, rather than
        // changing the initial list.
        viewModel.getContracts().observe(getViewLifecycleOwner(), contracts -> {
            this.mContractList = contracts;
            adapter.updateContracts(mContractList);
        });

        return rootView;
    }

    public final void setAdapter(){
        adapter = new EmailSendAdapter(mContractList, contract -> {
            onContractClickedListener.onContractClicked(contract);
            this.dismiss();
        });
    }

    public void linkUi(){
        rvContracts = rootView.findViewById(R.id.rvContracts);
        rvContracts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContracts.setAdapter(adapter);
    }
}
