/*
 * Shows the vouchers of one contract in a pull-to-refresh list and lets the user re-order them
 * from a bottom sort sheet. The contract number arrives in the fragment arguments. onCreateView
 * then wires the views, the activity-scoped VoucherViewModel with its observers, and the
 * listeners, in that order, because each step uses fields set by the one before. Loaded vouchers
 * are copied into mVoucherList, the list the adapter displays, so every reload and every sort
 * changes that list in place and then notifies the adapter.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydenix.adapters.VoucherAdapter;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.logic.ApplicationController;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ComputationUtills;
import com.cydenix.util.DateFormatter;
import com.cydenix.viewModels.Status;
import com.cydenix.viewModels.VoucherViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VoucherFragment extends BasicFragment implements View.OnClickListener,
        BottomVoucherSortFragment.VoucherSortListener {

    public static final String TAG = VoucherFragment.class.getSimpleName();
    public RecyclerView rvVouchers;
    public SwipeRefreshLayout swipeRefreshVouchersView;
    public ProgressBar progressBar;
    public View rootView;
    /**
     * Handed to the adapter by reference in init, so it is changed only in place (clear/addAll,
     * Collections.sort), and each change is followed by notifyDataSetChanged.
     */
    public List<Voucher> mVoucherList = new ArrayList<>();
    public VoucherAdapter voucherAdapter;
    public AppCompatTextView txtSort;
    public AppCompatTextView txtCurrentSort;
    public AppCompatTextView txtVoucherCount;
    public AppCompatImageView imgSort;
    public int mContractNumber;
    public VoucherViewModel voucherViewModel;

    /**
     * Stores the contract number under "contract_number", the key onCreate reads back; the
     * arguments bundle keeps it when the system recreates the fragment.
     */
    public static VoucherFragment newInstance(int contractNumber) {

        Bundle args = new Bundle();
        args.putInt("contract_number", contractNumber);
        VoucherFragment fragment = new VoucherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when no activity is attached or the fragment is detached, since getResources
     * needs an attached context. A count of zero or less clears the label; for 5 the label is
     * R.string.txt_voucherCount with "5" filled in.
     */
    public final void setVoucherCount(int vaucherCount) {
        if (getActivity() == null || this.isDetached()) {
            return;
        }
        if (vaucherCount > 0) {
            txtVoucherCount.setText(String.format(getResources()
                    .getString(R.string.txt_voucherCount), String.valueOf(vaucherCount)));
        } else {
            txtVoucherCount.setText("");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vouchers, container, false);
        // Views must be looked up before init, which configures rvVouchers and registers observers
        // that touch the other views; setActions needs the view model created in init.
        linkUi();
        init();
        setData();
        setActions();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained across configuration changes, so mContractNumber and
        // mVoucherList survive rotation while the view is still rebuilt in onCreateView.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mContractNumber = getArguments().getInt("contract_number");
        }
    }

    public void linkUi() {
        rvVouchers = rootView.findViewById(R.id.rvVouchers);
        swipeRefreshVouchersView = rootView.findViewById(R.id.swipeRefreshVouchers);
        progressBar = rootView.findViewById(R.id.progressVoucherList);
        txtSort = rootView.findViewById(R.id.txtSort);
        txtCurrentSort = rootView.findViewById(R.id.txtSortCriteria);
        txtVoucherCount = rootView.findViewById(R.id.txtVoucherCount);
        imgSort = rootView.findViewById(R.id.img_sort);
    }

    public void init() {
        if (getContext() != null) {
            // The click lambda reads voucherViewModel when a voucher is tapped, not now, so it
            // sees the instance assigned a few lines below.
            voucherAdapter = new VoucherAdapter(getContext(), mVoucherList,
                    voucher -> voucherViewModel.openVoucherDetail(voucher));
        }
        rvVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVouchers.setAdapter(voucherAdapter);

        if (getActivity() != null) {
            // Scoped to the activity, so this instance and its loaded data are shared with other
            // fragments of the same activity and outlive this fragment's view.
            voucherViewModel = new ViewModelProvider(getActivity()).get(VoucherViewModel.class);
        }
        // The access token is looked up per contract, keyed by the contract number as a string.
        voucherViewModel.setContractNumberAndToken(mContractNumber,
                ApplicationController.getInstance().getContractAccessToken(
                        String.valueOf(mContractNumber)));
        // Bound to the view lifecycle, so the observer goes away with the view and is registered
        // afresh on the next onCreateView. A SUCCESS resets the sort label to the default because
        // the newly loaded list arrives in the view model's order, not in the sort chosen earlier.
        voucherViewModel.getVouchers().observe(getViewLifecycleOwner(), voucherListResource -> {
            switch (voucherListResource.status) {
                case ERROR:
                    if (voucherListResource.message != null) {
                        showError(voucherListResource.message);
                    }
                    break;
                case SUCCESS:
                    swipeRefreshVouchersView.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    if (voucherListResource.data != null) {
                        mVoucherList.clear();
                        mVoucherList.addAll(voucherListResource.data);
                        voucherAdapter.notifyDataSetChanged();
                        setVoucherCount(voucherListResource.data.size());
                    }
                    txtCurrentSort.setText(R.string.txtSortCriteriaDefault);
                    break;
            }
        });

        // The emitted value is not read; every emission shows a new bottom sort sheet as a child
        // fragment.
        voucherViewModel.navigateToSortFragment().observe(getViewLifecycleOwner(), aBoolean -> {
            BottomVoucherSortFragment voucherSortFragment = new BottomVoucherSortFragment();
            voucherSortFragment.show(getChildFragmentManager(), voucherSortFragment.getTag());
        });
    }

    /**
     * A missing connection gets its own toast, and every other error code shows the default
     * message. Both paths stop the pull-to-refresh spinner and hide the initial progress bar.
     */
    public final void showError(ErrorMessage errorMessage) {
        if (errorMessage.getErrorCode() == ErrorCodes.NO_CONNECTIVITY) {
            Toast.makeText(getContext(), getString(R.string.General_NoConnectionNotification),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.DefaultErrorMessage),
                    Toast.LENGTH_SHORT).show();
        }
        swipeRefreshVouchersView.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    public void setActions() {
        // Each pull starts a new refresh and observes the LiveData it returns; this observer acts
        // only on ERROR, which shows the toast and stops the spinner.
        swipeRefreshVouchersView.setOnRefreshListener(() -> {
            voucherViewModel.refreshVouchers(mContractNumber).observe(getViewLifecycleOwner(),
                    voucherListResource -> {
                        if (voucherListResource.status == Status.ERROR) {
                            if (voucherListResource.message != null) {
                                showError(voucherListResource.message);
                            }
                        }
                    });
        });

        // All three sort controls share this fragment as their click listener, and onClick tells
        // them apart by id.
        txtSort.setOnClickListener(this);
        txtCurrentSort.setOnClickListener(this);
        imgSort.setOnClickListener(this);
    }

    public void setData() {
        // Stays visible until the first SUCCESS, or an error that carries a message, hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.VoucherScreenTitle);
    }

    @Override
    public void onClick(View v) {
        // Opening goes through the view model rather than showing the sheet directly; the
        // navigateToSortFragment observer in init does the showing.
        switch (v.getId()) {
            case R.id.txtSort:
            case R.id.txtSortCriteria:
            case R.id.img_sort:
                voucherViewModel.openSortFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void sortByExpiringFirst() {
        // Earliest validUntil comes first. Vouchers whose date does not parse go last and keep
        // their relative order.
        Collections.sort(mVoucherList,
                (voucher, otherVoucher) -> {
                    Date date1 = DateFormatter.parseDate(voucher.getValidUntil());
                    Date date2 = DateFormatter.parseDate(otherVoucher.getValidUntil());
                    if (date1 != null && date2 != null) {
                        return Long.compare(date1.getTime(), date2.getTime());
                    }
                    // Boolean.compare orders false before true: with date1 parsed and date2 null
                    // it returns compare(false, true) = -1, so the dated voucher comes first; two
                    // unparseable dates give 0.
                    return Boolean.compare(date1 == null, date2 == null);
                });
        voucherAdapter.notifyDataSetChanged();
        txtCurrentSort.setText(R.string.sortExpiringSoon);
    }

    @Override
    public void sortByExpiringLast() {
        Collections.sort(mVoucherList,
                (voucher, otherVoucher) -> {
                    Date date1 = DateFormatter.parseDate(voucher.getValidUntil());
                    Date date2 = DateFormatter.parseDate(otherVoucher.getValidUntil());
                    if (date1 != null && date2 != null) {
                        return Long.compare(date2.getTime(), date1.getTime());
                    }
                    return Boolean.compare(date1 == null, date2 == null);
                });
        voucherAdapter.notifyDataSetChanged();
        txtCurrentSort.setText(R.string.sortExpiringLater);
    }

    @Override
    public void sortByPrice() {
        Collections.sort(mVoucherList,
                (voucher, otherVoucher) -> {
                    // keep only the digits of the formatted price
                    String price = voucher.getPrice().replaceAll("[^0-9]", "");
                    String otherPrice = otherVoucher.getPrice().replaceAll("[^0-9]", "");
                    if (!price.isEmpty() && !otherPrice.isEmpty()) {
                        // Ascending by digits. For "9,99" against "12,50" the values are 999 and
                        // 1250, giving 999 - 1250 < 0, so the 9,99 voucher comes first. If either
                        // price has no digits, the pair counts as equal.
                        return Integer.parseInt(price) - Integer.parseInt(otherPrice);
                    }
                    return 0;
                });
        voucherAdapter.notifyDataSetChanged();
        txtCurrentSort.setText(R.string.sortPrice);
    }

    @Override
    public void sortByDiscount() {
        Collections.sort(mVoucherList,
                (voucher, otherVoucher) -> {
                    // Each comparison recomputes both discounts from regular price, discount field
                    // and price; nothing is cached.
                    int discount = ComputationUtills.calculateDiscount(
                            voucher.getRegularPrice(), voucher.getDiscount(), voucher.getPrice());
                    int otherDiscount = ComputationUtills.calculateDiscount(
                            otherVoucher.getRegularPrice(), otherVoucher.getDiscount(), otherVoucher.getPrice());

                    // Largest discount first: for discounts 30 and 10, comparing (30, 10) returns
                    // 10 - 30 = -20, so the 30 voucher is placed first.
                    return otherDiscount - discount;
                });
        voucherAdapter.notifyDataSetChanged();
        txtCurrentSort.setText(R.string.sortDiscount);
    }
}
