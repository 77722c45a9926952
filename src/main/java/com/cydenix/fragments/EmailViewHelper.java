/*
 * Hides or slides in sections of EmailComposeFragment's layout and builds the date and time
 * dialogs used to choose drive-in and pick-up. Every dialog gets the fragment as its listener, so
 * selections go back to the fragment; the helper keeps no other state. On a slide-in, the optional
 * reveal views appear only after the animation ends, and views are revealed or hidden only while
 * the fragment is still attached. Date limits come from the DateAppointment, and time limits come
 * from the WorkDayModel and the current clock.
 */
package com.cydenix.fragments;

import android.view.View;
import android.view.animation.Animation;

import com.cydenix.model.DateAppointment;
import com.cydenix.model.WorkDayModel;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.DateFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmailViewHelper {

	/**
	 * Used for its layout getters, its isDetached state and its timePickerPickup field, and passed
	 * as the listener of every dialog built here.
	 */
	public final EmailComposeFragment emailComposeFragment;

	/**
	 * Both values go to each AnimationUtils slide-in call in this class, so changing them changes
	 * all three entrances.
	 */
	public final int ANIMATION_TIME = 500;
	public final int ANIMATION_DELAY = 300;

	public EmailViewHelper(EmailComposeFragment emailComposeFragment){
		this.emailComposeFragment = emailComposeFragment;
	}

	public void showDateView(boolean toShow) {
		// Read before the change so the entrance animation runs only on a GONE-to-VISIBLE
		// transition; a holder that is already VISIBLE or INVISIBLE is shown without animation.
		int visibility = emailComposeFragment.getLlDateLayoutHolder().getVisibility();

		emailComposeFragment.getLlDateLayoutHolder().setVisibility(toShow ? View.VISIBLE : View.GONE);

		if (visibility == View.GONE && toShow) {
			AnimationUtils.animateViewEnterRightAccelerate(emailComposeFragment.getLlDateLayoutHolder(), ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation arg0) {
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {
				}

				@Override
				public void onAnimationEnd(Animation arg0) {
				}
			});
		}
	}

	public enum SLIDING_FROM_DIRECTION{
		LEFT, RIGHT
	}

	/**
	 * Returns at once for a null view. A VISIBLE view asked to hide becomes GONE, along with every
	 * non-null reveal view; a VISIBLE view asked to show is left as it is.
	 */
	public void showView(boolean toShow, final SLIDING_FROM_DIRECTION direction, final View viewToShow, final List<View> viewRevealList){

		if(viewToShow == null){
			return;
		}
		else if(viewToShow.getVisibility() == View.VISIBLE){
			if(!toShow && viewToShow.getVisibility() == View.VISIBLE){
				viewToShow.setVisibility(View.GONE);

				if(viewRevealList != null && !viewRevealList.isEmpty()){
					for (View v : viewRevealList) {
						if(v != null) {
							if(!emailComposeFragment.isDetached()) {
								v.setVisibility(View.GONE);
							}
						}
					}
				}
			}
		}
		else{
			// The reveal views are not touched here, because slideRight or slideLeft shows them in
			// onAnimationEnd; with a null direction the view appears without animation and the
			// reveal views stay as they were.
			viewToShow.setVisibility(View.VISIBLE);
			if(direction == SLIDING_FROM_DIRECTION.RIGHT){
				slideRight(viewToShow, viewRevealList);
			}
			else if(direction == SLIDING_FROM_DIRECTION.LEFT){
				slideLeft(viewToShow, viewRevealList);
			}

		}


	}

	/**
	 * When the entrance ends, each non-null view of viewRevealList is made visible unless the
	 * fragment was detached meanwhile; a null or empty list is skipped. slideLeft does the same
	 * from the left.
	 */
	public final void slideRight(View v, final List<View> viewRevealList){
		AnimationUtils.animateViewEnterRightAccelerate(v, ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				if(viewRevealList != null && !viewRevealList.isEmpty()){
					for (View v : viewRevealList) {
						if(v != null) {
							if(!emailComposeFragment.isDetached()) {
								v.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			}
		});
	}

	public final void slideLeft(View v, final List<View> viewRevealList){
		AnimationUtils.animateViewEnterLeftAccelerate(v, ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				if(viewRevealList != null && !viewRevealList.isEmpty()){
					for (View v : viewRevealList) {
						if(v != null) {
							if(!emailComposeFragment.isDetached()) {
								v.setVisibility(View.VISIBLE);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Opens on today. The minimum is the appointment's drive-in date when set, so pick-up cannot
	 * come before drive-in; otherwise it is today. That date is written into the caller's
	 * calendarNow, which therefore changes.
	 */
	public DatePickerDialog getPickUpDialog(Calendar calendarNow, final DateAppointment appointment, Calendar[] disableDates) {


		Calendar now = Calendar.getInstance();
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(emailComposeFragment, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

		if (appointment.getDriveInDate() != null) {
			calendarNow.setTime(appointment.getDriveInDate());
			datePickerDialog.setMinDate(calendarNow);
		} else
			datePickerDialog.setMinDate(now);

		datePickerDialog.setDisabledDays(disableDates);

		return datePickerDialog;
	}

	/**
	 * The minimum is always today, and when a pick-up date exists it becomes the maximum, so
	 * drive-in cannot fall after pick-up.
	 */
	public DatePickerDialog getDriveInDialog(final DateAppointment appointment) {

		Calendar now = Calendar.getInstance();
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(emailComposeFragment, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));


		if (appointment.getDrivePickupDate() != null) {
			Calendar maxDate = Calendar.getInstance();
			maxDate.setTime(appointment.getDrivePickupDate());
			datePickerDialog.setMaxDate(maxDate);
		}

		datePickerDialog.setMinDate(now);

		return datePickerDialog;
	}


	/**
	 * set time picker dialog limits if end and start time is not null
	 * @param timePickerDialog
	 * @param workDayModel
	 */
	public void setTimePickerRestrictions(TimePickerDialog timePickerDialog, WorkDayModel workDayModel) {

		if (workDayModel == null || timePickerDialog == null || workDayModel.getStartTime() == null || workDayModel.getEndTime() == null)
			return;

		// Only hours are compared, so a start of 22:00 with an end of 06:00 leaves the dialog
		// without limits; a start of 08:30 with an end of 17:00 gives the range 08:30:00 to
		// 17:00:00.
		if (workDayModel.getEndTime().getHour() < workDayModel.getStartTime().getHour())
			return;

		timePickerDialog.setMaxTime(workDayModel.getEndTime().getHour(), workDayModel.getEndTime().getMin(), 0);

		timePickerDialog.setMinTime(workDayModel.getStartTime().getHour(), workDayModel.getStartTime().getMin(), 0);

	}

	public TimePickerDialog getTimePickerDriveIn(WorkDayModel workDayModel, DatePickerDialog componentDatePicker, Date dateFormatted){

		Date dateNow = new Date();

		// close date picker in case it is open
		if(componentDatePicker.isVisible()){
			componentDatePicker.dismiss();
		}

		TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(emailComposeFragment, true);

		// Only today gets a lower bound, taken from the clock; another day or a null date gets no
		// limits, and working hours never become limits here. At 10:15 with a start hour of 8 the
		// earliest time is 10:15; at 08:40, 8 > 8 is false and no minimum is set.
		if(dateFormatted != null && DateFormatter.isToday(dateFormatted.getTime())){

			if(workDayModel != null) {
				if (workDayModel.getStartTime() == null || dateNow.getHours() > workDayModel.getStartTime().getHour()) {
					timePickerDialog.setMinTime(dateNow.getHours(), dateNow.getMinutes(), dateNow.getSeconds());
				}
			}
			else{
				timePickerDialog.setMinTime(dateNow.getHours(), dateNow.getMinutes(), dateNow.getSeconds());
			}

		}

		return timePickerDialog;

	}

	public TimePickerDialog getTimePickerPickup(WorkDayModel workDayModel, Date dateFormatted){
		Date dateNow = new Date();

		// close time picker in case it is open
		if(emailComposeFragment.timePickerPickup != null && emailComposeFragment.timePickerPickup.isVisible()){
			emailComposeFragment.timePickerPickup.dismiss();
		}

		TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(emailComposeFragment, true);

		// check if selected day is today
		if(DateFormatter.isToday(dateFormatted.getTime())){
			if(workDayModel != null){
				// Past the start hour, only the current time is set as the minimum and the
				// end-of-day maximum is not applied; otherwise the working-hours range is used.
				// For today with no WorkDayModel, no limits are set.
				if (workDayModel.getStartTime() == null || dateNow.getHours() > workDayModel.getStartTime().getHour()) {
					timePickerDialog.setMinTime(dateNow.getHours(), dateNow.getMinutes(), dateNow.getSeconds());
				}else{
					setTimePickerRestrictions(timePickerDialog, workDayModel);
				}
			}
		}else
		setTimePickerRestrictions(timePickerDialog, workDayModel);

		return timePickerDialog;
	}
}
