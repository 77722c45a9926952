/*
 * Shows a car dealer's details on one screen: contact rows for email, appointment, phone and fax,
 * the weekly opening hours and social links. onCreate reads the dealer id from the arguments and
 * hands it to a fragment-scoped view model, and onCreateView inflates the layout and subscribes to
 * the view model's dealer LiveData and its event streams. Each dealer update goes through
 * setDealerDetails, which stores the dealer in mCarDealer and then fills every section of
 * rootView. Row clicks go through onClick to the view model, and the event observers turn
 * view-model events into a call dialog, an email, an appointment link or a social page, reading
 * details from mCarDealer.
 */
package com.cydenix.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.dialogs.ICallActionListener;
import com.cydenix.dialogs.MakeCallDIalog;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.model.WorkDayModel;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.DealerHomeViewModel;
import com.yc.utils.common.StringUtil;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class DealerHomeFragment extends BasicFragment implements View.OnClickListener {
    /**
     * Taken from the "dealer" argument in onCreate and passed to the view model; stays 0 when the
     * fragment has no arguments or the key is missing.
     */
    public int dealerId;

    /**
     * Inflated layout, kept so the dealer observer can fill it later; the section setters that
     * take a root view return early while it is null.
     */
    public View rootView;

    /**
     * Per-day rows of the opening-hours table, assigned by setWorkingDays and read by
     * getViewForDay; they stay null until a dealer with at least one work day arrives.
     */
    public LinearLayout llMonday;
    public LinearLayout llThuesday;
    public LinearLayout llWednsday;
    public LinearLayout llThrusday;
    public LinearLayout llFriday;
    public LinearLayout llSaturday;
    public LinearLayout llSunday;

    /**
     * Set by setWeekdaysValues when the parsed hours list is empty; hideWorkingDays hides the
     * section only while it is true.
     */
    public boolean noWorkingDaysSpecified;

    public DealerHomeViewModel dealerHomeViewModel;
    /**
     * Last dealer delivered by the view model, stored by setDealerDetails; null until the first
     * delivery, which is why most event observers check it before use.
     */
    public CarDealer mCarDealer;

    /**
     * The id goes into the arguments under the "dealer" key, which onCreate reads back, so it
     * survives the framework recreating the fragment.
     */
    public static DealerHomeFragment newInstance(int dealerId) {
        Bundle args = new Bundle();
        args.putInt("dealer", dealerId);

        DealerHomeFragment fragment = new DealerHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            dealerId = bundle.getInt("dealer");
        }

        // Scoped to this fragment, so the same view model outlives configuration changes and gets
        // the dealer id before onCreateView subscribes to it.
        dealerHomeViewModel = ViewModelProviders.of(this).get(DealerHomeViewModel.class);
        dealerHomeViewModel.setDealerId(dealerId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // All observers below are bound to the view's lifecycle, so they stop with the view and
        // are registered again for each view inflated here.
        rootView = inflater.inflate(R.layout.fragment_dealer_home, container, false);

        /*Observers*/
        dealerHomeViewModel.getCarDealer().observe(getViewLifecycleOwner(), mCarDealer -> {
            // Each new dealer value repopulates the whole view; the lambda parameter shadows the
            // field, and setDealerDetails is what copies it into the field.
            DealerHomeFragment.this.setDealerDetails(mCarDealer);
        });

        /*Events*/
        dealerHomeViewModel.callDealerEvent().observe(getViewLifecycleOwner(), phoneNumber -> {
            // Ignored until a dealer has been delivered, because the dialog options depend on the
            // dealer's numbers.
            if (mCarDealer != null) {
                // Roadside and dealer both dial the number carried by the event, accident dials
                // the dealer's accident number, and team and cancel do nothing.
                MakeCallDIalog makeCallDIalog = new MakeCallDIalog(getContext(), false, new ICallActionListener() {
                    @Override
                    public void onRoadsideSelected() {
                        IntentUtils.dialNumberIfPossible(getContext(), phoneNumber);

                    }

                    @Override
                    public void onDealerSelected() {
                        IntentUtils.dialNumberIfPossible(getContext(), phoneNumber);
                    }

                    @Override
                    public void onTeamSelected() {

                    }

                    @Override
                    public void onAccidentSelected() {
                        IntentUtils.dialNumberIfPossible(getContext(), mCarDealer.getAccidentNumber());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Each option is offered only when its number is non-null; an empty string still
                // counts as present here.
                makeCallDIalog.showDealerCallOption(mCarDealer.getTelephone() != null);
                makeCallDIalog.showAccidentCallOption(mCarDealer.getAccidentNumber() != null);
                makeCallDIalog.show();
            }
        });

        dealerHomeViewModel.openEmailEvent().observe(getViewLifecycleOwner(), event -> {
            IntentUtils.openEmailIntent(getContext(), mCarDealer.getEmail(), mCarDealer.getName());
        });

        dealerHomeViewModel.openFacebookPageEvent().observe(getViewLifecycleOwner(), event -> {
            if (mCarDealer != null)
                IntentUtils.openFacebookPageIntent(getContext(), mCarDealer.getFacebookUrl(),
                        mCarDealer.getFacebookPageId());
        });

        dealerHomeViewModel.openInstagramPageEvent().observe(getViewLifecycleOwner(), event -> {
            if (mCarDealer != null)
                IntentUtils.openInstagramIntent(getContext(), mCarDealer.getInstagramUrl());
        });

        dealerHomeViewModel.openAppointmentEvent().observe(getViewLifecycleOwner(), event -> {
            if (mCarDealer != null) {
                // The appointment link wins: a non-empty link is opened with a VIEW intent,
                // otherwise a non-empty appointment email matching Patterns.EMAIL_ADDRESS opens a
                // mail, and if neither holds nothing happens.
                if (mCarDealer.getAppointmentLink() != null && !mCarDealer.getAppointmentLink().isEmpty()) {
                    IntentUtils.executeIntent(requireContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(mCarDealer.getAppointmentLink())));
                } else if (mCarDealer.getAppointmentEmail() != null && !mCarDealer.getAppointmentEmail().isEmpty() &&
                        Patterns.EMAIL_ADDRESS.matcher(mCarDealer.getAppointmentEmail()).matches()) {
                    IntentUtils.openEmailIntent(getContext(), mCarDealer.getAppointmentEmail(), mCarDealer.getAppointmentEmail());
                }
            }

        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public String getTitle() {
        // Resolved through the application context, so the title can be read without the fragment
        // being attached.
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsHomeFragmentTitle);
    }

    /**
     * Stores the dealer before filling the sections, because the row click listeners attached
     * below lead to handlers that read mCarDealer; a null dealer leaves the view unchanged.
     */
    public final void setDealerDetails(CarDealer mCarDealer) {
        if (mCarDealer == null)
            return;

        this.mCarDealer = mCarDealer;
        setDealerEmailDetail(rootView, mCarDealer.getEmail());
        setDealerAppointmentDetail(rootView, this.mCarDealer.getAppointmentLink());
        setDealerTelephoneDetail(rootView, this.mCarDealer.getTelephone());
        setDealerTelefaxDetail(rootView, this.mCarDealer.getTelefax());
        setWorkingDays(rootView, this.mCarDealer);
        setSocialLinks(rootView, this.mCarDealer);
    }

    public final void setSocialLinks(View rootView, CarDealer mCarDealer) {
        // Skipped while there is no view or the fragment is detached, because the helpers call
        // getResources, which needs an attached fragment.
        if (rootView == null || getActivity() == null) {
            Timber.d("Fragment is detached, abort setting social links");
            return;
        }

        if (mCarDealer != null) {
            String facebookLink = mCarDealer.getFacebookUrl();
            String instagramLink = mCarDealer.getInstagramUrl();
            String webLink = mCarDealer.getWebUrl();
            String ebayLink = mCarDealer.getEbayUrl();

            ConstraintLayout clFacebook = rootView.findViewById(R.id.clFacebook);
            ConstraintLayout clInstagram = rootView.findViewById(R.id.clInstagram);
            ConstraintLayout clLink = rootView.findViewById(R.id.clLink);
            ConstraintLayout clEbay = rootView.findViewById(R.id.clEbay);

            // First pass: a null link hides its row, and the helpers below also hide rows whose
            // link is an empty string.
            clFacebook.setVisibility(facebookLink == null ? View.GONE : View.VISIBLE);
            clInstagram.setVisibility(instagramLink == null ? View.GONE : View.VISIBLE);
            clLink.setVisibility(webLink == null ? View.GONE : View.VISIBLE);
            clEbay.setVisibility(ebayLink == null ? View.GONE : View.VISIBLE);

            setSocialLinkDetail(webLink, clLink, R.drawable.ic_web, true);
            setSocialLinkDetail(ebayLink, clEbay, R.drawable.ic_ebay, true);
            setFaceBookLink(facebookLink, clFacebook);
            // The Instagram row's visibility follows the URL above, but its text shows the user
            // name.
            setInstagramLink(mCarDealer.getInstagramUserName(), clInstagram);
        }
    }

    /**
     * A null link returns at once and an empty one hides the row; otherwise the icon and text are
     * set. With isLinkLinked, Linkify.ALL makes recognised links in the text clickable.
     */
    public final void setSocialLinkDetail(String links, ConstraintLayout clWebLink, int resImage, boolean isLinkLinked) {
        if (links == null)
            return;

        clWebLink.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);

        // Every social row reuses the same child ids, so the lookup is scoped to this row's
        // container.
        ImageView imgSocialIcon = clWebLink.findViewById(R.id.imgSocialIcon);
        imgSocialIcon.setImageDrawable(getResources().getDrawable(resImage));

        TextView txtSocialLink = clWebLink.findViewById(R.id.txtSocialTextLink);
        txtSocialLink.setText(links);

        if (isLinkLinked) {
            Linkify.addLinks(txtSocialLink, Linkify.ALL);
        }
    }

    /**
     * Unlike the web rows, the text is underlined and its click goes to the view model's
     * openInstagramPage instead of Linkify; an empty name hides the row, but the views are still
     * filled.
     */
    public final void setInstagramLink(String instagramLink, ConstraintLayout clWebLink) {
        if (instagramLink == null)
            return;

        if (instagramLink.isEmpty())
            clWebLink.setVisibility(View.GONE);
        clWebLink.setOnClickListener(this);

        ImageView imgSocialIcon = clWebLink.findViewById(R.id.imgSocialIcon);
        imgSocialIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram));

        TextView txtSocialLink = clWebLink.findViewById(R.id.txtSocialTextLink);
        txtSocialLink.setPaintFlags(txtSocialLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtSocialLink.setText(instagramLink);
        txtSocialLink.setOnClickListener(v -> {
            dealerHomeViewModel.openInstagramPage();
        });
    }

    /**
     * Same shape as setInstagramLink: an empty URL hides the row, otherwise the URL is shown
     * underlined and a click on it is routed to the view model's openFacebookPage.
     */
    public final void setFaceBookLink(String facebookLink, ConstraintLayout clFacebook) {
        if (facebookLink == null)
            return;

        clFacebook.setVisibility(facebookLink.isEmpty() ? View.GONE : View.VISIBLE);

        ImageView imgSocialIcon = clFacebook.findViewById(R.id.imgSocialIcon);
        imgSocialIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fb));

        TextView txtSocialLink = clFacebook.findViewById(R.id.txtSocialTextLink);
        txtSocialLink.setText(facebookLink);
        txtSocialLink.setPaintFlags(txtSocialLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtSocialLink.setOnClickListener(v -> {
            dealerHomeViewModel.openFacebookPage();
        });
    }

    /**
     * Shows the number, or hides the row when StringUtil.isEmpty reports it empty; a click on the
     * row reaches onClick, which asks the view model to call this number.
     */
    public final void setDealerTelephoneDetail(View rootView, String telephone) {
        if (rootView == null)
            return;

        ConstraintLayout clTelephone = rootView.findViewById(R.id.clTelephone);
        clTelephone.setOnClickListener(this);
        clTelephone.setClickable(true);

        // All contact rows share the imgAction and txtAction ids, so they are looked up inside
        // this row only.
        ImageView imgAction = clTelephone.findViewById(R.id.imgAction);
        TextView txtAction = clTelephone.findViewById(R.id.txtAction);

        imgAction.setImageResource(R.drawable.ic_call);
        if (!StringUtil.isEmpty(telephone)) {
            txtAction.setText(telephone);
        } else {
            clTelephone.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the email row: the local variable holds the clEmail container, and its
     * click reaches onClick, which calls openEmail.
     */
    public final void setDealerEmailDetail(View rootView, String email) {
        if (rootView == null)
            return;

        ConstraintLayout clTelephone = rootView.findViewById(R.id.clEmail);
        clTelephone.setOnClickListener(this);

        ImageView imgAction = clTelephone.findViewById(R.id.imgAction);
        TextView txtAction = clTelephone.findViewById(R.id.txtAction);

        imgAction.setImageResource(R.drawable.ic_mail_solid_white);
        if (!StringUtil.isEmpty(email)) {
            txtAction.setText(email);
        } else {
            clTelephone.setVisibility(View.GONE);
        }
    }

    /**
     * The row shows a fixed, underlined label rather than the link itself, and only the link
     * decides whether it is visible, although the appointment observer can also fall back to an
     * appointment email.
     */
    public final void setDealerAppointmentDetail(View rootview, String appointmentLink) {
        if (rootview == null)
            return;

        ConstraintLayout clAppointment = rootview.findViewById(R.id.clAppointment);
        clAppointment.setOnClickListener(this);

        ImageView imgAction = clAppointment.findViewById(R.id.imgAction);
        TextView txtAction = clAppointment.findViewById(R.id.txtAction);

        txtAction.setPaintFlags(txtAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        imgAction.setImageResource(R.drawable.ic_calendar_big);
        if (!StringUtil.isEmpty(appointmentLink)) {
            txtAction.setText(R.string.appointmentOpenLink);
        } else {
            clAppointment.setVisibility(View.GONE);
        }
    }

    /**
     * The fax row gets no click listener, so it only shows the number or hides when the number is
     * empty.
     */
    public final void setDealerTelefaxDetail(View rootView, String fax) {
        if (rootView == null)
            return;

        ConstraintLayout clTelephone = rootView.findViewById(R.id.clTelefax);

        ImageView imgAction = clTelephone.findViewById(R.id.imgAction);
        TextView txtAction = clTelephone.findViewById(R.id.txtAction);

        imgAction.setImageResource(R.drawable.ic_fax);
        if (!StringUtil.isEmpty(fax)) {
            txtAction.setText(fax);
        } else {
            clTelephone.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole opening-hours section for an empty work-day list; otherwise it caches the
     * seven day rows before parsing, because setWeekdaysValues finds each row through
     * getViewForDay, which reads those fields.
     */
    public final void setWorkingDays(View rootview, CarDealer mCarDealer) {
        if (rootview == null || mCarDealer == null)
            return;

        ConstraintLayout clWorkingDays = rootview.findViewById(R.id.clWorkingDays);
        if (clWorkingDays != null && mCarDealer.getWorkDays().isEmpty()) {
            clWorkingDays.setVisibility(View.GONE);
            return;
        }

        TextView txtWorkingDaysTitle = clWorkingDays.findViewById(R.id.txtBusinessHoursTitle);
        txtWorkingDaysTitle.setVisibility(View.VISIBLE);

        llMonday = rootview.findViewById(R.id.layMonday);
        llThuesday = rootview.findViewById(R.id.layThu);
        llWednsday = rootview.findViewById(R.id.layWednesday);
        llThrusday = rootview.findViewById(R.id.layThruesday);
        llFriday = rootview.findViewById(R.id.layFriday);
        llSaturday = rootview.findViewById(R.id.laySaturday);
        llSunday = rootview.findViewById(R.id.laySunday);

        setWeekdaysValues(WorkingDaysParser.getParsedWorkingDays(mCarDealer.getWorkDays()));
    }

    /**
     * Hides the section only while noWorkingDaysSpecified is set, so setWeekdaysValues sets the
     * flag before calling this; it also does nothing without a view or activity.
     */
    public final void hideWorkingDays(View rootView) {
        if (rootView == null || getView() == null || getActivity() == null)
            return;

        ConstraintLayout clWorkingDays = rootView.findViewById(R.id.clWorkingDays);
        if (noWorkingDaysSpecified && clWorkingDays != null)
            clWorkingDays.setVisibility(View.GONE);

    }

    /**
     * The value text of each row is the formatted start and end time for a working day, or the
     * closed text otherwise, and the title is the localized weekday name; an empty list sets the
     * flag and hides the section.
     */
    public final void setWeekdaysValues(List<WorkDayModel> textsWithValuesContainer) {
        if (getView() == null || getActivity() == null) {
            Timber.d("Fragment is detached");
            return;
        }

        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, the scale that getDAY_OF_WEEK is
        // matched against in getViewForDay.
        int dayOfToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // getWeekdays returns an array indexed by those same Calendar constants, with index 0
        // unused, in the first locale of the resource configuration; for example a day value of
        // Calendar.MONDAY, which is 2, picks weekDays[2], "Monday" in English.
        String[] weekDays = DateFormatSymbols.getInstance(ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0)).getWeekdays();

        if (textsWithValuesContainer.isEmpty()) { //no working days defined
            noWorkingDaysSpecified = true;
            hideWorkingDays(rootView);
            return;
        }

        noWorkingDaysSpecified = false;
        for (WorkDayModel workDayModel : textsWithValuesContainer) {

            View dayContainer = getViewForDay(workDayModel);

            // Days whose row is not cached yet give null and are skipped, and every remaining day
            // is skipped once the fragment detaches mid-loop.
            if (dayContainer == null || isDetached())
                continue;

            AppCompatTextView textView = dayContainer.findViewById(R.id.txtTextTitle);
            AppCompatTextView textValue = dayContainer.findViewById(R.id.txtTextValue);

            textValue.setText(workDayModel.isWorkingDay() ? DateFormatter.getWorkingTimeString(workDayModel.getStartTime(),
                    workDayModel.getEndTime()) :
                    getString(R.string.InfoClosed));

            // A day value above 7 throws ArrayIndexOutOfBoundsException, a subclass of
            // IndexOutOfBoundsException; it is logged and the title is left unchanged, while the
            // value text was already set above.
            try {
                textView.setText(weekDays[workDayModel.getDAY_OF_WEEK()]);

                // Tints today's row: on a Wednesday dayOfToday is 4, which matches the
                // Calendar.WEDNESDAY entry.
                if (dayOfToday == workDayModel.getDAY_OF_WEEK())
                    textView.setTextColor(getResources().getColor(R.color.text_working_day_today));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                Timber.d("Error reading days from weekdays array, check locale");
            }
        }
    }

    /**
     * Maps a Calendar day constant to its cached row; any other value falls back to the Monday
     * row, and the result is null while setWorkingDays has not cached the rows.
     */
    public final View getViewForDay(WorkDayModel workDayModel) {
        switch (workDayModel.getDAY_OF_WEEK()) {
            case Calendar.MONDAY:
                return llMonday;
            case Calendar.TUESDAY:
                return llThuesday;
            case Calendar.WEDNESDAY:
                return llWednsday;
            case Calendar.THURSDAY:
                return llThrusday;
            case Calendar.FRIDAY:
                return llFriday;
            case Calendar.SATURDAY:
                return llSaturday;
            case Calendar.SUNDAY:
                return llSunday;
            default:
                return llMonday;
        }
    }

    @Override
    public void onClick(View v) {
        // The telephone row passes the dealer's number to the view model, while email and
        // appointment take no argument; any other id does nothing.
        switch (v.getId()) {
            case R.id.clTelephone:
                dealerHomeViewModel.callDealer(mCarDealer.getTelephone());
                break;
            case R.id.clEmail:
                dealerHomeViewModel.openEmail();
                break;

            case R.id.clAppointment:
                dealerHomeViewModel.openAppointmentLink();
                break;
        }
    }
}
