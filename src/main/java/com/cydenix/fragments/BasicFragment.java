/*
 * Base for the app's screens. It fills shared row layouts through ViewHolder lookups, relays
 * push-message queries to the host BasicActivity, supplies enter and exit slide animations, and
 * offers a Callback that hides the host's blocking progress. The isPushHandled flag stops a
 * fragment from treating the activity's push message as new again; setting it to true schedules a
 * reset to false after twice the exit animation's duration. Subclasses must supply a title.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.cydenix.activities.BasicActivity;
import com.cydenix.logic.Callback;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.service.ErrorHandler;
import com.cydenix.stadel.clientapp.R;
import com.yc.utils.common.ViewHolder;

import retrofit2.Response;

public abstract class BasicFragment extends Fragment {

	/**
	 * While true, hasPushMessage reports false for this fragment even if the activity still holds
	 * a message.
	 */
	public boolean isPushHandled=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The row view must contain titleText and subText children, which ViewHolder.get looks up by
	 * id.
	 */
	public void setRowTextItem(View v, String title, String text) {
		
		TextView txtTitle = ViewHolder.get(v, R.id.titleText);
		txtTitle.setText(title);
		TextView txtSubtitle = ViewHolder.get(v, R.id.subText);
		txtSubtitle.setText(text);
	}

	public void setRowTextItem(View v, String title, String text, int title_color) {
		
		TextView txtTitle = ViewHolder.get(v, R.id.titleText);
		txtTitle.setText(title);
		txtTitle.setTextColor(title_color);

		TextView txtSubtitle = ViewHolder.get(v, R.id.subText);
		txtSubtitle.setText(text);
		txtSubtitle.setTextColor(title_color);
	}

	public void setRowBadgeItem(View v, String status, int count, String text) {
		
		TextView txtTitle = ViewHolder.get(v, R.id.titleText);
		txtTitle.setText(status);

		TextView badgeCount = ViewHolder.get(v, R.id.txtBadgeCount);
		badgeCount.setText(String.valueOf(count));

		TextView badgeLabel = ViewHolder.get(v, R.id.txtBadgeLabel);
		badgeLabel.setText(text);
	}

	public void setRowTextSwitch(View v, String text, boolean on) {

		TextView txtTitle = ViewHolder.get(v, R.id.titleText);
		txtTitle.setText(text);

		SwitchCompat toggle = ViewHolder.get(v, R.id.btn_toggle);
		toggle.setChecked(on);
	}
	
	/**
	 * True only when the fragment is attached to a BasicActivity, has not marked the push as
	 * handled, and the activity reports a pending message.
	 */
	public boolean hasPushMessage(){
		return (getActivity() != null &&
				getActivity() instanceof BasicActivity &&
				!isPushHandled &&
				((BasicActivity) getActivity()).hasPushMessage());
	}
	
	public PushMessage getPushMessage(){
		if (getActivity() != null && getActivity() instanceof BasicActivity){
			return ((BasicActivity) getActivity()).getPushMessage();
		}
		else{
			return null;
		}
	}
	
	public abstract String getTitle();

	public void onAnimationEnded(boolean enter) {}

	/**
	 * Loads the slide-in or slide-out animation and, when it ends, calls onAnimationEnded with the
	 * same direction; subclasses can override that empty hook to run work after the transition.
	 */
	public Animation getAnimation(final boolean enter) {

		Animation anim;

		if(enter) {
			anim = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
		} else {
			anim = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_right);
		}

		anim.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {}

			public void onAnimationRepeat(Animation animation) {}

			public void onAnimationEnd(Animation animation) {
				onAnimationEnded(enter);
			}
		});

		return anim;
	}


	public boolean isPushHandled() {
		return isPushHandled;
	}

	public void setIsPushHandled(boolean isPushHandled) {
		this.isPushHandled = isPushHandled;

		if (isPushHandled){
			turnPushHandlingOn();
		}
	}

	/**
	 * The exit animation is loaded only to read its duration; for example, a 300 ms animation
	 * keeps the flag set for 600 ms. Without a view nothing is posted, and the flag stays true.
	 */
	public final void turnPushHandlingOn(){

		Animation animation = getAnimation(false);

		if (getView() != null){

			// Calling setIsPushHandled(false) here does not schedule another reset, because only a
			// true value does that.
			getView().postDelayed(() -> setIsPushHandled(false), animation.getDuration() * 2L);
		}
	}


	public void hideKeyboard(){

		if (getActivity() != null){
			((BasicActivity) getActivity()).hideKeyboard();
		}
	}

	/**
	 * Shared progress callback: success and failure both hide the host's blocking progress, and
	 * failure does so only while the host is not finishing. An error with a response is passed to
	 * ErrorHandler and leaves the progress as it is.
	 */
	public Callback blockingProgressCallback = new Callback() {

		@Override
		public void onSuccess() {
			if(getActivity() != null){
				((BasicActivity) getActivity()).hideProgressBlocking();
			}
		}

		@Override
		public void onFailure() {

			BasicActivity activity = (BasicActivity) getActivity();

			if (activity == null || activity.isFinishing()){
				return;
			}

			activity.hideProgressBlocking();
		}

		@Override
		public void onError(Response response) {

			if (response != null) {
				ErrorHandler.checkResponse(response);
			}
		}
	};

}
