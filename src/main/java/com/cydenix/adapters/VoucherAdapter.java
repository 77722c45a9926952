/*
 * Builds rows with view binding. One click listener per holder, shared by the row and its details
 * button, resolves the voucher from the holder's current position when tapped. Each bind derives
 * four things from the voucher: the discount badge, the formatted end date, an expiry reminder for
 * vouchers still usable, and the remaining-uses ribbon. Every view whose visibility depends on the
 * data is set both ways on each bind, so a recycled row never keeps a previous voucher's state.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ComputationUtills;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.databinding.VoucherItemBinding;

import java.util.Date;
import java.util.List;

/**
 * Vouchers of one contract. It shows the caller's own list instance, which the caller refills or
 * sorts in place and then notifies. A tap on a voucher or on its details button hands it to the
 * listener.
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    public Context mContext;
    public List<Voucher> mVouchers;
    public OnVoucherSelectedListener mVoucherSelectedListener;

    public VoucherAdapter(Context context, List<Voucher> vouchers, OnVoucherSelectedListener voucherSelectedListener) {
        mContext = context;
        mVouchers = vouchers;
        mVoucherSelectedListener = voucherSelectedListener;
    }

    @NonNull
    @Override
    public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VoucherItemBinding binding = VoucherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VoucherViewHolder holder = new VoucherViewHolder(binding);
        // The position is read when the tap happens, and NO_POSITION, a row being removed or
        // waiting for layout, is ignored so the list is never indexed with it.
        View.OnClickListener clickListener = v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mVoucherSelectedListener.onVoucherSelected(mVouchers.get(position));
            }
        };
        binding.getRoot().setOnClickListener(clickListener);
        binding.btnVoucherDetails.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        holder.bindData(mVouchers.get(position));
    }

    @Override
    public int getItemCount() {
        return mVouchers.size();
    }

    public interface OnVoucherSelectedListener {

        void onVoucherSelected(Voucher voucher);
    }

    public static class VoucherViewHolder extends RecyclerView.ViewHolder {

        public VoucherItemBinding binding;

        public VoucherViewHolder(VoucherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Voucher voucher) {
            Context context = itemView.getContext();
            binding.txtVoucherTitle.setText(voucher.getTitle());
            binding.txtVoucherDescription.setText(voucher.getDescription());

            // The badge appears only for a positive percentage; zero or a negative result hides
            // it. For example, 15 is shown as "-15%".
            int discount = ComputationUtills.calculateDiscount(voucher.getRegularPrice(), voucher.getDiscount(), voucher.getPrice());
            if (discount > 0) {
                binding.txtVoucherDiscount.setText(String.format("-%d%%", discount));
                binding.txtVoucherDiscount.setVisibility(View.VISIBLE);
            } else {
                binding.txtVoucherDiscount.setVisibility(View.GONE);
            }

            // A missing or unreadable date gives null, which clears the date text and skips the
            // reminder below.
            Date validUntil = DateFormatter.parseDate(voucher.getValidUntil());
            binding.txtVoucherDate.setText(validUntil != null ? DateFormatter.returnRightDateString(validUntil.getTime()) : null);

            // Vouchers still to be used that run out within the reminder period say so.
            binding.txtVoucherExpiring.setVisibility(View.GONE);
            // The reminder is considered only for vouchers that are valid, not yet activated and
            // not expired. Any case that matches neither branch below leaves it hidden, including
            // counts of 0, negative counts and counts above DAYS_REMAINING_NOTIF.
            if (validUntil != null && voucher.getValid() && !voucher.getActivated() && !voucher.getExpired()) {
                int daysLeft = DateFormatter.getDaysBetweenTodayIncludingLastDay(validUntil.getTime());
                // A count of 1 takes the today message. Counts from 2 up to DAYS_REMAINING_NOTIF
                // are filled into the reminder text; for example, 3 shows the reminder with 3.
                if (daysLeft == 1) {
                    binding.txtVoucherExpiring.setText(R.string.VoucherNotificationRemiderMessageToday);
                    binding.txtVoucherExpiring.setVisibility(View.VISIBLE);
                } else if (daysLeft > 1 && daysLeft <= VoucherController.DAYS_REMAINING_NOTIF) {
                    binding.txtVoucherExpiring.setText(String.format(context.getString(R.string.VoucherNotificationReminderMessage), daysLeft));
                    binding.txtVoucherExpiring.setVisibility(View.VISIBLE);
                }
            }

            binding.flExpiredLayout.setVisibility(voucher.getExpired() ? View.VISIBLE : View.GONE);
            binding.txtExpiredLabel.setText(R.string.General_Expired);

            // The ribbon counts the uses left; a perpetual voucher has no limit.
            if (voucher.getPerpetual()) {
                binding.clRemainingVoucherRibbon.getRoot().setVisibility(View.GONE);
            } else {
                // A null usage count is taken as none used. max(0, ...) keeps the ribbon from
                // going negative: with a limit of 5 and 7 uses it shows 0.
                int used = voucher.getUsageNum() != null ? voucher.getUsageNum() : 0;
                binding.clRemainingVoucherRibbon.txtRibbonValue.setText(String.valueOf(Math.max(0, voucher.getMaxUsage() - used)));
                binding.clRemainingVoucherRibbon.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }
}
