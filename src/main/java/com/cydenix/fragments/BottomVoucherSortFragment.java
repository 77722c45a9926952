/*
 * A bottom sheet that offers four voucher sort orders as rows, each with an icon and a label.
 * linkUI binds the rows after inflation and registers this fragment as their click handler. A
 * click calls the matching VoucherSortListener method on the parent fragment and then dismisses
 * the sheet. The listener is taken from getParentFragment in onAttach and cleared in onDetach.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.stadel.clientapp.R;

/**
 * Bottom Sheet dialog for Voucher Sort . The container must implement interface VoucherSortListener,
 * in which it will be notified what user had selected.
 * NOTE: since this is child fragment it should be used with childFragmentManager,
 * e.g. voucherFragment.getChildFragmentManager().
 */

public class BottomVoucherSortFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public View rootView;
    public ConstraintLayout sortExpiringSoonLayout;
    public ConstraintLayout sortExpiringLasLayout;
    public ConstraintLayout sortPriceAccendingLayout;
    public ConstraintLayout sortDiscountLayout;
    /**
     * This is the parent fragment cast in onAttach. It is null after onDetach, and also null when
     * there is no parent fragment, because casting null does not throw.
     */
    public VoucherSortListener mSortListener;

    public BottomVoucherSortFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bottom_voucher_sort, container, false);
        linkUI();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only a ClassCastException is rethrown with a message; any other exception is
            // printed, and attach continues with the listener unset.
            mSortListener = (VoucherSortListener) getParentFragment();
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.getPackageName()
                    + " must implement VoucherSortListener. This fragment is intended for use " +
                    "with childManager. Are you maybe calling from activity ? That is not supported");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void linkUI(){

        sortExpiringSoonLayout = rootView.findViewById(R.id.laySortOne);
        sortExpiringLasLayout = rootView.findViewById(R.id.laySortTwo);
        sortPriceAccendingLayout = rootView.findViewById(R.id.laySortTree);
        sortDiscountLayout = rootView.findViewById(R.id.laySortFor);

        // Each row's label comes from string resources, and the four rows bound here are the same
        // four ids handled in onClick.
        setSortRow(sortExpiringSoonLayout, R.drawable.ic_date_soon, getContext().getResources().getString(R.string.sortExpiringSoon));
        setSortRow(sortExpiringLasLayout, R.drawable.ic_later_date, getContext().getResources().getString(R.string.sortExpiringLater));
        setSortRow(sortPriceAccendingLayout, R.drawable.ic_sort, getContext().getResources().getString(R.string.sortPrice));
        setSortRow(sortDiscountLayout, R.drawable.ic_price_drop, getContext().getResources().getString(R.string.sortDiscount));

    }

    /**
     * The icon and label are set only if the row contains those child views, but the click
     * listener is always attached, so a row without them can still be selected.
     */
    public final void setSortRow(ConstraintLayout rowLayout, int imgRes, String description){

        AppCompatImageView imgSortIcon = rowLayout.findViewById(R.id.imgSortIcon);
        AppCompatTextView txtSortDescription = rowLayout.findViewById(R.id.txtSortDescritpion);

        if (imgSortIcon != null)
            imgSortIcon.setImageResource(imgRes);

        if (txtSortDescription != null)
            txtSortDescription.setText(description);

        rowLayout.setOnClickListener(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mSortListener=null;
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by their layout id. Each case notifies the listener before
        // dismissing the sheet, and clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.laySortOne:
                mSortListener.sortByExpiringFirst();
                dismiss();
                break;
            case R.id.laySortTwo:
                mSortListener.sortByExpiringLast();
                dismiss();
                break;
            case R.id.laySortTree:
                mSortListener.sortByPrice();
                dismiss();
                break;
            case R.id.laySortFor:
                mSortListener.sortByDiscount();
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the parent fragment; each row click calls exactly one of these methods.
     */
    public interface VoucherSortListener {

        void sortByExpiringLast();

        void sortByExpiringFirst();

        void sortByPrice();

        void sortByDiscount();
    }
}
