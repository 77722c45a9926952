/*
 * Shows one notification passed as a Serializable argument: its date, its message with clickable
 * links and a seen label. onCreate reads the argument, onCreateView inflates the layout and links
 * the views, and onActivityCreated fills them in. An unseen notification is handed to
 * NotificationControler to be marked as seen, and mCallback then sets the label. The host activity
 * is held through a WeakReference, and the callback changes views only while that reference is
 * set.
 */
package com.cydenix.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cydenix.activities.BasicActivity;
import com.cydenix.logic.Callback;
import com.cydenix.logic.NotificationControler;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public class SingleNotificationFragment extends BasicFragment
{
    public TextView txtNotifDate,txtNotificationText,txtSeen;
    public Notification mNotification;
    /**
     * Holds the activity weakly so a late callback does not keep it in memory.
     */
    public WeakReference<BasicActivity> basicActivityWeakReference;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        linkUi();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null){

            // Stays null when the argument is missing, and setData then leaves the views empty.
            mNotification = (Notification) args.getSerializable("notification");
        }
    }

    public static SingleNotificationFragment newInstance(Notification notification) {
        Bundle args = new Bundle();
        args.putSerializable("notification", notification);
        SingleNotificationFragment fragment = new SingleNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views found by linkUi are set.
        setData();
    }

    @Override
    public String getTitle() {
        return getString(R.string.FragmentNotificationTitle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

       // The cast requires the host to be a BasicActivity.
       basicActivityWeakReference = new WeakReference<>((BasicActivity) getActivity());

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears only the field; a callback already handed to NotificationControler is still
        // referenced there.
        mCallback = null;
    }

    public void linkUi(){
        txtNotifDate = rootView.findViewById(R.id.txtNotificationDate);
        txtNotificationText = rootView.findViewById(R.id.txtNotificationMessage);
        txtSeen = rootView.findViewById(R.id.txtNotificationSeen);
    }

    public void setData(){
        if(mNotification != null){
            txtNotifDate.setText(DateFormatter.timeStampToDateWithMonthOrHours(mNotification.getDateSent()));
            txtNotificationText.setText(mNotification.getMessage());
            // Turns web addresses, email addresses, phone numbers and similar text in the message
            // into clickable links.
            Linkify.addLinks(txtNotificationText, Linkify.ALL);

            // An already seen notification shows the label with its layout text. Otherwise the
            // label appears only when mCallback runs.
            if(mNotification.getSeen()){

                txtSeen.setVisibility(View.VISIBLE);

            }
            else{

              NotificationControler.getInstance().setSeenStatus(mNotification, mCallback);
            }
        }
    }

    /**
     * Every outcome shows the label: the seen text on success, and a generic error on failure or
     * an error response.
     */
    public Callback mCallback=new Callback()
    {
        @Override
        public void onSuccess() {
            if (basicActivityWeakReference.get() != null) {
                    txtSeen.setVisibility(View.VISIBLE);
                    txtSeen.setText(R.string.txtSeenStatus);
            }
        }

        @Override
        public void onFailure() {
            if (basicActivityWeakReference.get() != null) {
                    txtSeen.setVisibility(View.VISIBLE);
                    txtSeen.setText(R.string.GenericErrorMessage);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onError(Response response) {
            if (basicActivityWeakReference.get() != null) {
                    txtSeen.setVisibility(View.VISIBLE);
                    txtSeen.setText(R.string.GenericErrorMessage);
            }
        }
    };
}
