/*
 * Runs an email form for a contract: the user picks a department, then a response type, and for
 * one response type also enters drive-in and pickup appointments through date and time pickers
 * before confirming the send. Views are bound and set up in a fixed order on activity creation,
 * and view-model LiveData then drives which rows slide in, which picker opens and which
 * appointment row is being edited. Picked dates flow from onDateSet through shared fields to
 * onTimeSet, which writes them into the current row. Sending fills the template with complete
 * appointments, checks storage permission, lets a calendar helper build attachment files and
 * finally hands an email intent to a chooser.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.ApointmentDateListener;
import com.cydenix.adapters.CustomSpinnerAdapter;
import com.cydenix.adapters.DateAppointmentAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.OnFillesReadyCallback;
import com.cydenix.dialogs.IDialogActionListener;
import com.cydenix.dialogs.YesNoDialog;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.EmailTemplate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.CalendarFileHelper;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.EmailComposer;
import com.cydenix.view.SpinnerReselect;
import com.cydenix.viewModels.EmailComposeViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * One instance serves as the listener for both spinners, told apart by view id in onItemSelected.
 * onDateSet and onTimeSet tell drive-in from pickup by comparing the dialog they receive against
 * the stored picker fields.
 */
public class EmailComposeFragment extends BasicFragment implements AdapterView.OnItemSelectedListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    public final static String TAG = EmailComposeFragment.class.getSimpleName();

    /**
     * Built at construction time with a reference to this fragment, before any view exists.
     */
    public final EmailViewHelper emailViewHelper = new EmailViewHelper(this);

    //request codes
    public static int PERMISSION_STORAGE_CODE = 9003;

    /**
     * The single permission asked for from the storage dialog, so only the first grant result is
     * inspected.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //UI
    public View rootView;
    public SpinnerReselect spinnerDepartment, spinnerResponse;
    public TextView txtResponse, txtDepartment;
    public TextView txtResponseLabel, txtDepartmentLabel;
    public Button btnAddDateView;
    public AppCompatButton btnEmailSend;
    public RelativeLayout llDateLayoutHolder;
    public DatePickerDialog datePickerDriveIn, datePickerPickUp;
    public TimePickerDialog timePickerDriveIn, timePickerPickup;
    public LinearLayout llAddAnotherDateLayout;
    public AppCompatCheckBox checkRentACar;
    public RecyclerView rvDates;

    public BasicActivity basicActivity;
    public EmailComposeViewModel composeViewModel;
    /**
     * Collects dealer address, department, response type, rent-a-car flag and available dates; it
     * is replaced with a fresh instance in init.
     */
    public EmailTemplate mEmailTemplate;
    public DateAppointmentAdapter dateAppointmentAdapter;

    //spinner adapters
    public CustomSpinnerAdapter departmentAdapter;
    public CustomSpinnerAdapter responseAdapter;

    /**
     * The appointment row whose picker is open, as last emitted by the view model; onTimeSet
     * writes the chosen dates into whatever row this holds.
     */
    public DateAppointment currentDateAppointment;

    /**
     * Set in onDateSet from the picked day, then advanced in onTimeSet by the picked hour and
     * minute.
     */
    public Date currentDate;
    /**
     * Dealer working days, empty until the dealer loads; onDateSet indexes it with the calendar
     * weekday number minus one.
     */
    public List<WorkDayModel> mWorkDays = new ArrayList<>();
    public CarDealer carDealer;
    public Vehicle mVehicle;
    /**
     * Fallback for attachments and email body when the dealer has no language tag.
     */
    public Locale defaultLocale = Locale.GERMANY;
    /**
     * Read from the "contract" argument in onCreate; stays 0 when no arguments were set.
     */
    public int contractNumber;

    public EmailComposeFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the contract number in the arguments bundle so it survives fragment recreation;
     * onCreate reads it back under the same key.
     */
    public static EmailComposeFragment newInstance(int contractNumber) {
        final Bundle bundle = new Bundle();
        bundle.putInt("contract", contractNumber);

        final EmailComposeFragment fragment = new EmailComposeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_email, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        basicActivity = (BasicActivity) getActivity();
        linkUi();
        init();
        setData();
        setActions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied or cancelled request does nothing here, so no email is sent in that case.
        if (requestCode == PERMISSION_STORAGE_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createFilesAndSendEmail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();

        if (extras != null) {
            this.contractNumber = extras.getInt("contract");
        }
    }

    public RelativeLayout getLlDateLayoutHolder() {
        return llDateLayoutHolder;
    }

    public void linkUi() {
        txtResponseLabel = rootView.findViewById(R.id.txtResponseLabel);
        txtResponse = rootView.findViewById(R.id.txtResponse);
        txtDepartment = rootView.findViewById(R.id.txtDepartmantTitle);
        txtDepartmentLabel = rootView.findViewById(R.id.txtDepartmentLabel);
        llDateLayoutHolder = rootView.findViewById(R.id.llDateEmail);
        btnEmailSend = rootView.findViewById(R.id.btnEmailSend);
        spinnerDepartment = rootView.findViewById(R.id.spinnerDepartment);
        spinnerResponse = rootView.findViewById(R.id.spinnerResponse);
        btnAddDateView = rootView.findViewById(R.id.btnDateColumnAdd);
        rvDates = rootView.findViewById(R.id.rvDates);
        llAddAnotherDateLayout = rootView.findViewById(R.id.llAddDateLayout);
        checkRentACar = rootView.findViewById(R.id.cbRentACar);
    }

    /**
     * Hides every control, builds both spinners with a default prompt, and wires the appointment
     * list so row changes revalidate the dates and open the matching picker through the view
     * model.
     */
    public void init() {

        resetView();

        composeViewModel = ViewModelProviders.of(this).get(EmailComposeViewModel.class);
        mEmailTemplate = new EmailTemplate();

        departmentAdapter =
                new CustomSpinnerAdapter(basicActivity,
                        R.layout.spinner_row, getResources().getStringArray(R.array.department_array),
                        getString(R.string.spinnerDepartmentDefaultText));
        spinnerDepartment.setAdapter(departmentAdapter);
        spinnerDepartment.setOnItemSelectedListener(this);

        responseAdapter =
                new CustomSpinnerAdapter(basicActivity,
                        R.layout.spinner_row, getResources().getStringArray(R.array.response_array),
                        getString(R.string.spinnerResponseDefaultText));
        spinnerResponse.setAdapter(responseAdapter);
        spinnerResponse.setOnItemSelectedListener(this);

        dateAppointmentAdapter = new DateAppointmentAdapter(rvDates, new ApointmentDateListener() {
            @Override
            public void onDateSizeChanged(int size) {
                // Each size change revalidates all selected dates; the send button only changes
                // when the result carries a non-null value.
                composeViewModel.validateDates(dateAppointmentAdapter.getSelectedDates())
                        .observe(getViewLifecycleOwner(), resource -> {
                            if (resource.data != null) {
                                btnEmailSend.setEnabled(resource.data);
                            }
                        });
                composeViewModel.setDateAppointmentSize(size);
            }

            @Override
            public void onDriveInSelected(DateAppointment dateAppointment) {
                composeViewModel.showDriveInDialog(dateAppointment);
            }

            @Override
            public void onPickupSelected(DateAppointment dateAppointment) {
                composeViewModel.showPickupDialog(dateAppointment);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(basicActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        rvDates.setLayoutManager(manager);
        rvDates.setAdapter(dateAppointmentAdapter);

        // Starts the list with one row; showDateView reads element 0 of the selected dates and
        // relies on it existing.
        dateAppointmentAdapter.addDateCell();
    }

    /**
     * Slides in the department row first, the later rows appear as selections are reported; the
     * observers keep the dealer, vehicle and current row in fields for the send path and pickers.
     */
    public void setData() {

        emailViewHelper.showView(true, EmailViewHelper.SLIDING_FROM_DIRECTION.RIGHT, txtDepartment,
                Arrays.asList(txtDepartmentLabel, spinnerDepartment));

        composeViewModel.setContractNumber(contractNumber);

        composeViewModel.getCarDealer().observe(this.getViewLifecycleOwner(), carDealer -> {
            if (carDealer != null) {
                this.carDealer = carDealer;
                // The dealer's email becomes the template address; sendEmailIntent also addresses
                // the intent to it directly.
                this.mEmailTemplate.setAddress(this.carDealer.getEmail());
                //find if there are any off days.
                mWorkDays = WorkingDaysParser.getParsedWorkingDays(this.carDealer.getWorkDays());
            }
        });

        composeViewModel.getVehicle().observe(this.getViewLifecycleOwner(), vehicle -> {
            this.mVehicle = vehicle;
        });

        composeViewModel.getCurrentDateAppointment().observe(this.getViewLifecycleOwner(), dateAppointment -> {
            currentDateAppointment = dateAppointment;
        });

    }

    /**
     * Wires the add-row and send buttons, the rent-a-car box, and the view-model streams that open
     * pickers and reveal the next form rows.
     */
    public void setActions() {

        btnAddDateView.setOnClickListener(view -> dateAppointmentAdapter.addDateCell());

        btnEmailSend.setOnClickListener(view -> {

            new YesNoDialog(basicActivity,
                    getString(R.string.emailDialogTitle),
                    getString(R.string.EmailConfirmatioMessage),
                    R.drawable.ic_email_send,
                    getString(android.R.string.yes),
                    getString(android.R.string.cancel), true, true,
                    new IDialogActionListener() {
                        @Override
                        public void doPositiveClick() {
                            //add the appointments to email.
                            addAppointmentsToEmailTemplate();

                            // Attachment files are only built when at least one row has both
                            // dates; otherwise the email goes out without attachments.
                            if (mEmailTemplate.getAvailableDates().size() > 0) {
                                // Below API 23, storage permission is granted at install, so the
                                // files are built without asking.
                                if (Build.VERSION.SDK_INT >= 23) {

                                    final int writePermissionCheck = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                    if (writePermissionCheck == PackageManager.PERMISSION_GRANTED) {
                                        //create the files and send email.
                                        createFilesAndSendEmail();

                                    } else {
                                        showStoragePermissionDialog();
                                    }

                                } else {
                                    //send the email.
                                    createFilesAndSendEmail();
                                }
                            } else {
                                sendEmailIntent(mEmailTemplate, mVehicle, Collections.emptyList());
                            }

                        }

                        @Override
                        public void doNegativeClick() {

                        }
                    }).show();
        });

        // Mirrors the checkbox into the template immediately, so the state at confirm time is what
        // gets sent.
        checkRentACar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mEmailTemplate.setWantToRentACar(isChecked);
        });

        composeViewModel.pickupDialog().observe(this.getViewLifecycleOwner(), ignored -> {
            // The emitted value is ignored; the picker is built from the current row and the view
            // model's disabled days.
            datePickerPickUp = emailViewHelper.getPickUpDialog(Calendar.getInstance(), currentDateAppointment, composeViewModel.getDisabledDays());
            datePickerPickUp.show(basicActivity.getSupportFragmentManager(), "dialog");
        });

        // Both date pickers share the tag "dialog"; they are told apart later by object identity,
        // not by tag.
        composeViewModel.driveInDialog().observe(this.getViewLifecycleOwner(), ignored -> {
            datePickerDriveIn = emailViewHelper.getDriveInDialog(currentDateAppointment);
            datePickerDriveIn.show(basicActivity.getSupportFragmentManager(), "dialog");
        });

        composeViewModel.dateLayoutVisibility().observe(this.getViewLifecycleOwner(), value -> {
            llAddAnotherDateLayout.setVisibility((value) ? View.VISIBLE : View.GONE);
        });

        // Choosing a department reveals the response-type row.
        composeViewModel.getDepartment().observe(this.getViewLifecycleOwner(), department -> {
            mEmailTemplate.setDepartment(department);
            showContactOptions();
        });

        // Choosing a response shows and enables the send button and the rent-a-car box;
        // showDateView, called from onItemSelected for the same selection, also sets the enabled
        // state.
        composeViewModel.getResponseType().observe(this.getViewLifecycleOwner(), response -> {
            mEmailTemplate.setResponseType(response);
            enableSendEmail(true);
            checkRentACar.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The locale comes from the dealer's language tag via Locale.forLanguageTag, falling back to
     * defaultLocale when the tag is null.
     */
    public final void createFilesAndSendEmail() {
        // If the dealer has not been loaded yet, nothing is sent, as in sendEmailIntent.
        // Both callbacks end in an email; on error it goes out without attachments.
        if (carDealer == null) {
            return;
        }
        final CalendarFileHelper helper = new CalendarFileHelper(
                getContext(),
                contractNumber,
                carDealer.getAddress(),
                mVehicle,
                mEmailTemplate,
                (carDealer.getLang() != null) ? Locale.forLanguageTag(carDealer.getLang()) : defaultLocale,
                new OnFillesReadyCallback() {
                    @Override
                    public void filesReady(List<File> fileList) {
                        sendEmailIntent(mEmailTemplate, mVehicle, fileList);
                    }

                    @Override
                    public void onError() {
                        sendEmailIntent(mEmailTemplate, mVehicle, Collections.emptyList());
                    }
                });
        // The result arrives through the callback above, which sends with the files or, on error,
        // with none.
        helper.createFiles();
    }

    /**
     * Activity.requestPermissions exists from API 23 on; this is only reached from the branch
     * taken when the SDK is 23 or higher.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showStoragePermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.StoragePermissionDialogMessage)
                .setTitle(R.string.StoragePermissionDialogTitle)
                .setNegativeButton(android.R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                    getActivity().requestPermissions(STORAGE_PERMISSIONS, PERMISSION_STORAGE_CODE);
                    dialog1.dismiss();
                }).create();

        dialog.show();
    }

    /**
     * Clears the template's dates first, then keeps only rows with both drive-in and pickup set;
     * with three rows where one lacks a pickup, two are kept. If none qualify, the empty list
     * stays, which routes the send to the no-attachment path.
     */
    public final void addAppointmentsToEmailTemplate() {

        List<DateAppointment> availableDates = new ArrayList<>();
        mEmailTemplate.setAvailableDates(Collections.emptyList());
        for (DateAppointment dateAppointment : dateAppointmentAdapter.getSelectedDates()) {
            if (dateAppointment.getDrivePickupDate() != null && dateAppointment.getDriveInDate() != null) {
                availableDates.add(dateAppointment);
            }
        }

        if (availableDates.size() > 0) {
            mEmailTemplate.setAvailableDates(availableDates);
        }

        Timber.d("Email template:" + mEmailTemplate.toString());

    }

    /**
     * Does nothing until both dealer and vehicle have loaded. ACTION_SEND_MULTIPLE with the
     * message/rfc822 type offers mail apps, and HTML from the composer is converted for the body
     * text.
     */
    public final void sendEmailIntent(EmailTemplate emailTemplate, Vehicle mVehicle, List<File> fileList) {

        if (carDealer != null && mVehicle != null) {

            final EmailComposer composer = new EmailComposer(getContext(),
                    emailTemplate, mVehicle,
                    (carDealer.getLang() != null) ? Locale.forLanguageTag(carDealer.getLang()) : defaultLocale);

            final ArrayList<Uri> uris = new ArrayList<>();

            // Files are attached only when the stored response type equals the literal
            // "Terminwunsch", even if fileList is non-empty; the check reads the field
            // mEmailTemplate, which is the object every caller here passes in.
            if (mEmailTemplate.getResponseType().equals("Terminwunsch")) {
                for (File file : fileList) {
                    // The authority is the package name plus ".fileprovider" and must match the
                    // provider declared for the app, or getUriForFile throws.
                    uris.add(FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file));
                }
            }

            final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{carDealer.getEmail()});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.EmailSubjectText));
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(composer.getBody(true)));

            // EXTRA_STREAM is only added when there are attachments.
            if (uris.size() > 0) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            startActivity(Intent.createChooser(intent, "Email To " + carDealer.getName()));
        }
    }

    /**
     * Hides every form control so the form starts empty and rows are revealed one at a time as
     * selections are made.
     */
    public void resetView() {

        txtDepartment.setVisibility(View.GONE);
        txtDepartmentLabel.setVisibility(View.GONE);
        txtResponse.setVisibility(View.GONE);
        txtResponseLabel.setVisibility(View.GONE);
        llDateLayoutHolder.setVisibility(View.GONE);
        btnEmailSend.setVisibility(View.GONE);
        llAddAnotherDateLayout.setVisibility(View.GONE);
        spinnerDepartment.setVisibility(View.GONE);
        spinnerResponse.setVisibility(View.GONE);
        checkRentACar.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.EmailComposeFragmentTitle);
    }

    /**
     * Slides in the response-type row from the left once a department is known.
     */
    public final void showContactOptions() {
        emailViewHelper.showView(true, EmailViewHelper.SLIDING_FROM_DIRECTION.LEFT, txtResponse,
                Arrays.asList(txtResponseLabel, spinnerResponse));
    }

    /**
     * When dates are shown, sending is enabled only if the first row has both dates; a first row
     * with a drive-in but no pickup leaves it disabled. Hiding the dates enables sending.
     */
    public final void showDateView(final boolean showDates) {
        emailViewHelper.showDateView(showDates);
        if (showDates) {
            final DateAppointment dateAppointment = dateAppointmentAdapter.getSelectedDates().get(0);
            if (dateAppointment != null) {
                btnEmailSend.setEnabled(dateAppointmentAdapter.getSelectedDates().size() > 0
                        && dateAppointment.getDriveInDate() != null
                        && dateAppointment.getDrivePickupDate() != null);
            } else {
                btnEmailSend.setEnabled(false);
            }
        } else {
            btnEmailSend.setEnabled(true);
        }
    }

    public final void enableSendEmail(boolean enable) {
        btnEmailSend.setEnabled(enable);
        btnEmailSend.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * The parent's view id tells which spinner fired; the view model receives the adapter and the
     * selected position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parentAdapterView, View view, int position, long id) {
        switch (parentAdapterView.getId()) {
            case R.id.spinnerDepartment: {
                composeViewModel.setDepartment(departmentAdapter, parentAdapterView.getSelectedItemPosition());
                break;
            }
            case R.id.spinnerResponse: {
                composeViewModel.setResponseType(responseAdapter, parentAdapterView.getSelectedItemPosition());

                // The entry at index 2 of the response array marks the appointment response;
                // selecting it shows the date rows, any other entry hides them.
                final String responseType = getResources().getStringArray(R.array.response_array)[2];
                final boolean isResponseTypeAppointment = parentAdapterView.getSelectedItem().equals(responseType);
                showDateView(isResponseTypeAppointment);

                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added before the date string is parsed.
        final String dateFormatted = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
        currentDate = DateFormatter.parseDate(dateFormatted);
        WorkDayModel workDayModel = null;

        // look up the dealer's working hours for the selected weekday
        final Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        final int weekdayNumber = cal.get(Calendar.DAY_OF_WEEK);

        // Sunday (1) never gets a working-day model. Monday (2) maps to index 1 and Saturday (7)
        // to index 6, which needs at least seven entries; with five entries Friday and Saturday
        // also get null.
        if (!mWorkDays.isEmpty() && weekdayNumber - 1 > 0 && weekdayNumber <= mWorkDays.size()) {
            workDayModel = mWorkDays.get(weekdayNumber - 1);
        }
        // A null model is passed through when no working day matched.
        setupTimePickers(view, currentDate, workDayModel);
    }

    /**
     * Opens the drive-in time picker when the date came from the drive-in picker; any other date
     * dialog is treated as pickup.
     */
    public final void setupTimePickers(DatePickerDialog view, Date date, @Nullable WorkDayModel workDayModel) {
        if (view == datePickerDriveIn) {
            timePickerDriveIn = emailViewHelper.getTimePickerDriveIn(workDayModel, view, date);
            timePickerDriveIn.show(basicActivity.getSupportFragmentManager(), "pickerDriveIn");
        } else {
            timePickerPickup = emailViewHelper.getTimePickerPickup(workDayModel, date);
            timePickerPickup.show(basicActivity.getSupportFragmentManager(), "pickerPickUp");
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // If no date was picked, tempCall stays at the current time and currentDate stays null.
        final Calendar tempCall = Calendar.getInstance();
        if (currentDate != null) {
            tempCall.setTime(currentDate);
            // Hour and minute are added, not set: if the parsed date is at 00:00, picking 14:30
            // yields 14:30 on that day.
            tempCall.add(Calendar.HOUR_OF_DAY, hourOfDay);
            tempCall.add(Calendar.MINUTE, minute);
            currentDate = tempCall.getTime();

        }

        // Only drive-in times are validated; the result marks the current row valid or invalid and
        // sets its error text when it arrives.
        if (view == timePickerDriveIn) {
            composeViewModel.validateAppointment(tempCall, hourOfDay, minute)
                    .observe(this.getViewLifecycleOwner(), resource -> {
                        switch (resource.status) {
                            case ERROR:
                                currentDateAppointment.setValidDate(false);
                                currentDateAppointment.setValidTime(false);
                                // A non-working-day error is prefixed with the weekday name in the
                                // application's locale; a business-hours error is prefixed with a
                                // title and a colon.
                                if (resource.message.getErrorCode() == ErrorCodes.NOT_WORKING_DAY) {
                                    final String dayName = tempCall.getDisplayName(Calendar.DAY_OF_WEEK,
                                            Calendar.LONG, CydeNixApplication.getCurrentLocale());
                                    currentDateAppointment.setErrorMessage(dayName +
                                            " "
                                            + getString(R.string.NotWorkingDayErrorMessage));
                                } else if (resource.message.getErrorCode() == ErrorCodes.NOT_BUISINESS_HOURS) {
                                    currentDateAppointment.setErrorMessage(
                                            getString(R.string.BusinessHourseTitle) + ":" +
                                                    resource.message.getErrorMessage()
                                    );
                                } else {
                                    currentDateAppointment.setErrorMessage(resource.message.getErrorMessage());
                                }
                                break;
                            case LOADING:
                                break;
                            case SUCCESS: {
                                currentDateAppointment.setValidTime(true);
                                currentDateAppointment.setValidDate(true);
                                currentDateAppointment.setErrorMessage(null);
                            }
                            break;
                        }

                    });
            // The drive-in date is stored right away, whatever the validation outcome turns out to
            // be.
            currentDateAppointment.setDriveInDate(currentDate);
        } else {
            currentDateAppointment.setDrivePickupDate(currentDate);
        }

        // Redraws every row so new dates and errors appear; sending is then enabled only if the
        // current row has both dates.
        dateAppointmentAdapter.notifyDataSetChanged();
        btnEmailSend.setEnabled(currentDateAppointment.getDrivePickupDate() != null &&
                currentDateAppointment.getDriveInDate() != null);
    }

}
