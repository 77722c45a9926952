/*
 * Each row inflates a two-line text layout, using its title line for the date and its sub line for
 * the message. The click listener is attached once per holder and looks up the notification in the
 * held list at tap time. Binding sets the typeface on every call, so recycled rows take their
 * weight from the current item.
 */
package com.cydenix.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.persistance.entities.Notification;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

import java.util.List;

/**
 * Inbox notifications, one row each: date and message, the message in bold while unseen. It
 * shows the caller's own list instance, which the caller refills and then notifies. A tap hands
 * the notification to the listener.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * This is the caller's reference and must not be null. Rows reflect changes to it only after
     * the caller notifies the adapter.
     */
    public List<Notification> mNotifications;
    public OnNotificationSelectedListener mListener;

    public NotificationAdapter(List<Notification> notifications, OnNotificationSelectedListener listener) {
        mNotifications = notifications;
        mListener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_item, parent, false);
        NotificationViewHolder holder = new NotificationViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Taps on a row being removed are skipped, since that row has no adapter position.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onNotificationSelected(mNotifications.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bindData(mNotifications.get(position));
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    public interface OnNotificationSelectedListener {

        void onNotificationSelected(Notification notification);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public TextView txtDate;
        public TextView txtMessage;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // The layout's title and sub text views hold the date and the message.
            txtDate = itemView.findViewById(R.id.titleText);
            txtMessage = itemView.findViewById(R.id.subText);
        }

        public void bindData(Notification notification) {
            txtDate.setText(DateFormatter.timeStampToDateWithMonthOrHours(notification.getDateSent()));
            txtMessage.setText(notification.getMessage());
            // A null seen flag counts as unseen, so the message stays bold until the flag is true.
            // Checking for null first also avoids unboxing null, which would throw.
            boolean unseen = notification.getSeen() == null || !notification.getSeen();
            // Both cases set the typeface, so a recycled row never keeps the bold weight from an
            // earlier unseen notification.
            txtMessage.setTypeface(null, unseen ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
