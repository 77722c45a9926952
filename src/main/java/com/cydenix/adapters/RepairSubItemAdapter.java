/*
 * Shows sub-items as editable rows and sends each edit out through RepairSubItemEventListener by
 * adapter position. The adapter never writes to the items itself, so a row shows a new value only
 * after the caller changes the list and notifies. Three pieces of adapter state shape each bind:
 * errorSet of marked positions, isEnabled for the read-only mode, and focusPosition, a one-shot
 * request that the next bind of that row uses up.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.stadel.clientapp.R;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Editable sub-items (description and price) of a repair entry. It shows the caller's own list
 * instance. An edit is reported once the field loses focus or its input is confirmed; the delete
 * button reports the row. Rows listed as having an error show it on the description field.
 */
public class RepairSubItemAdapter extends RecyclerView.Adapter<RepairSubItemAdapter.SubItemViewHolder> {

    public Context mContext;
    public List<ServiceBookSubItem> mSubItems;
    public RepairSubItemEventListener mEventListener;
    /**
     * Keyed by position, not by item, so after rows are inserted or removed the caller has to
     * rebuild the set to keep the marks on the right items.
     */
    public Set<Integer> errorSet = new HashSet<>();
    public boolean isEnabled = true;
    /**
     * Row whose description takes the focus when it is bound next, or -1.
     */
    public int focusPosition = -1;

    public RepairSubItemAdapter(Context context, List<ServiceBookSubItem> subItems, RepairSubItemEventListener eventListener) {
        mContext = context;
        mSubItems = subItems;
        mEventListener = eventListener;
    }

    @NonNull
    @Override
    public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_repair_sub_item, parent, false);
        return new SubItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubItemViewHolder holder, int position) {
        holder.bindData(mSubItems.get(position), errorSet.contains(position), isEnabled);
        // The request is cleared before focusing, so a later rebind of the same row, such as after
        // scrolling, does not pull the focus back.
        if (position == focusPosition) {
            focusPosition = -1;
            holder.etDescription.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return mSubItems.size();
    }

    public void resetErrorSet() {
        // The old marks are copied before the clear so each formerly marked row can be rebound;
        // the rebind then reads the empty set and removes the error text.
        Set<Integer> oldErrors = new HashSet<>(errorSet);
        errorSet.clear();
        for (Integer position : oldErrors) {
            notifyItemChanged(position);
        }
    }

    public void setHasError(int position, boolean hasError) {
        if (hasError) {
            errorSet.add(position);
        } else {
            errorSet.remove(position);
        }
        notifyItemChanged(position);
    }

    /**
     * false shows the rows read-only, without delete buttons.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        // Rebinds every row so each one picks up the new enabled state and the matching
        // delete-button visibility.
        notifyDataSetChanged();
    }

    public void setFocusOnItem(int position) {
        focusPosition = position;
        // An out-of-range position is still stored, so focus applies once that row is bound. For
        // example, with 3 rows, setFocusOnItem(3) followed by inserting a fourth row and notifying
        // the insert focuses the new row.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder {

        public EditText etDescription;
        public EditText etPrice;
        public ImageButton btnDelete;

        public SubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            etDescription = itemView.findViewById(R.id.etSubItemDescription);
            etPrice = itemView.findViewById(R.id.etSubItemPrice);
            btnDelete = itemView.findViewById(R.id.btnDeleteSubItem);

            // Reporting on focus loss commits an edit when the user moves to another field or row.
            etDescription.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    reportDescription();
                }
            });
            etPrice.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    reportPrice();
                }
            });
            // Done and Next also report, because these keyboard actions do not always move the
            // focus. Returning false lets the default action still run. If the caller has already
            // applied the first report to the list when focus leaves, the comparison in
            // reportDescription suppresses a second report.
            etDescription.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    reportDescription();
                }
                return false;
            });
            etPrice.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    reportPrice();
                }
                return false;
            });
            btnDelete.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after earlier rows are removed. NO_POSITION means the holder is being
                // removed or is waiting for layout.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mEventListener.onSubItemDelete(position);
                }
            });
        }

        public void bindData(ServiceBookSubItem subItem, boolean hasError, boolean enabled) {
            etDescription.setText(subItem.getDescription());
            // A cost of 0 leaves the field empty instead of showing 0.00. Locale.US keeps a dot as
            // the separator, so 12.5 is shown as 12.50.
            etPrice.setText(subItem.getCost() != 0 ? String.format(Locale.US, "%.2f", subItem.getCost()) : null);
            etDescription.setError(hasError ? itemView.getContext().getString(R.string.errorHintRequired) : null);
            etDescription.setEnabled(enabled);
            etPrice.setEnabled(enabled);
            btnDelete.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        /**
         * Reports the description only when it differs from the item's.
         */
        public final void reportDescription() {
            int position = getAdapterPosition();
            // The size check drops a report for a position the list no longer has, for example
            // when the list shrank before the adapter was notified.
            if (position == RecyclerView.NO_POSITION || position >= mSubItems.size()) {
                return;
            }
            String description = etDescription.getText().toString();
            String current = mSubItems.get(position).getDescription();
            // A null description counts as empty, so leaving an untouched empty field reports
            // nothing.
            if (!description.equals(current == null ? "" : current)) {
                mEventListener.onDescriptionChanged(position, description);
            }
        }

        /**
         * Reports the price only when it differs from the item's; a comma counts as the decimal
         * separator and unreadable input as 0.
         */
        public final void reportPrice() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= mSubItems.size()) {
                return;
            }
            double price;
            try {
                // For example, " 12,5 " is trimmed and becomes 12.5. "abc" or an empty field
                // becomes 0, which reports nothing for an item whose cost is already 0.
                price = Double.parseDouble(etPrice.getText().toString().trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price != mSubItems.get(position).getCost()) {
                mEventListener.onPriceChanged(position, price);
            }
        }
    }
}
