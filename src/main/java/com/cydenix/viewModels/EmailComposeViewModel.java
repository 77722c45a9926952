/*
 * Holds the state behind an appointment request form. Setting a contract number resolves the
 * dealer and the vehicle for that contract. A favorite dealer, once one arrives, takes precedence
 * over the contract's dealer. The chosen dealer's working days are parsed into workDayModelList,
 * which getDisabledDays and validateAppointment both read, so those two must run only after a
 * dealer has been emitted. The rest stores the current appointment, one-shot dialog events, and
 * the department and response-type labels picked from spinners.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.adapters.CustomSpinnerAdapter;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class EmailComposeViewModel extends ViewModel {

    /**
     * The number of weekly repeats of each closed weekday that getDisabledDays adds after the
     * current week.
     */
    public static final int NUMBER_OF_DAYS_AHEAD = 20;

    public MediatorLiveData<CarDealer> carDealerLiveData;
    public MutableLiveData<Integer> contractNumber;
    public LiveData<Vehicle> vehicleLiveData;
    public List<WorkDayModel> workDayModelList;
    /**
     * Set to true by the first non-null favorite and never reset. From then on, dealers coming
     * from the contract are ignored.
     */
    public boolean favoriteDealerExists;
    public SingleLiveEvent<Boolean> showPickupDialog;
    public SingleLiveEvent<Boolean> showDriveInDialog;
    public MutableLiveData<DateAppointment> currentAppointment;
    public MutableLiveData<Boolean> showDateLayout;
    public MutableLiveData<String> departmentLiveData;
    public MutableLiveData<String> responseTypeMutableLiveData;

    public EmailComposeViewModel() {

        this.carDealerLiveData = new MediatorLiveData<>();
        this.contractNumber = new MutableLiveData<>();
        this.favoriteDealerExists = false;
        this.showPickupDialog = new SingleLiveEvent<>();
        this.showDriveInDialog = new SingleLiveEvent<>();
        this.currentAppointment = new MutableLiveData<>();
        this.showDateLayout = new MutableLiveData();
        this.departmentLiveData = new MutableLiveData<>();
        this.responseTypeMutableLiveData = new MutableLiveData<>();

        // Get dealer from the contract
        LiveData<CarDealer> carDealerLiveData = Transformations.switchMap(contractNumber, contractId -> {
            return DealerRepository.getInstance().getDealerFromContract(contractId);
        });

        // Add source
        this.carDealerLiveData.addSource(carDealerLiveData, dealer -> {
            if (!favoriteDealerExists) {
                this.carDealerLiveData.postValue(dealer);
                // Replaced as soon as the source emits, before the posted dealer value reaches
                // observers.
                this.workDayModelList = WorkingDaysParser.getParsedWorkingDays(dealer.getWorkDays());
            }
        });

        // Check if the user has a favorite dealer
        LiveData<CarDealer> favoriteDealerLiveData = DealerRepository.getInstance().getFavoriteDealerLiveData();
        this.carDealerLiveData.addSource(favoriteDealerLiveData, dealer -> {

            // A null favorite is ignored, which leaves the contract's dealer in place.
            if (dealer != null) {
                favoriteDealerExists = true;
                this.carDealerLiveData.postValue(dealer);
                this.workDayModelList = WorkingDaysParser.getParsedWorkingDays(dealer.getWorkDays());
            }
        });


        // Get user vehicle from the contract id
        this.vehicleLiveData = Transformations.switchMap(contractNumber, contractId -> {
            return ContractRepository.getInstance().getVehicleFromContract(contractId);
        });
    }

    /**
     * Set contract number
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber.setValue(contractNumber);
    }

    /**
     * Get the live data of the car dealer
     */
    public LiveData<CarDealer> getCarDealer() {
        return carDealerLiveData;
    }

    /**
     * Get the vehicle object
     */

    public LiveData<Vehicle> getVehicle() {
        return vehicleLiveData;
    }

    /**
     * Resolve closed working days
     */

    public Calendar[] getDisabledDays() {

        // For each closed weekday, adds that weekday's date in the current week plus 20 weekly
        // dates after it. That gives 21 dates per closed weekday.
        List<Calendar> closedWorkingDays = new ArrayList<>();

        // If no working days have been parsed yet, an empty array is returned and no days are
        // disabled.
        if (workDayModelList == null || workDayModelList.isEmpty())
            return closedWorkingDays.toArray(new Calendar[closedWorkingDays.size()]);

        for (WorkDayModel workDayModel : workDayModelList) {

            // The date is closed
            if (!workDayModel.isWorkingDay()) {

                // Current weekday must be obtained
                Calendar day = Calendar.getInstance();

                // Offset from today to this weekday within the current week
                int distance = (workDayModel.getDAY_OF_WEEK() - day.get(Calendar.DAY_OF_WEEK)) % 7;

                day.add(Calendar.DAY_OF_YEAR, distance);

                // Mark this weekday as closed
                closedWorkingDays.add(day);


                int days = NUMBER_OF_DAYS_AHEAD;
                int weekDays = 7;
                int daysAhead = 0;

                // The loop condition is daysAhead < 140 with steps of 7, so it runs 20 times with
                // daysAhead = 0, 7, …, 133.
                while (daysAhead < days * weekDays) {

                    day = Calendar.getInstance();

                    // This will always be next week because our interval is 0-7
                    day.add(Calendar.DAY_OF_YEAR, (workDayModel.getDAY_OF_WEEK() - day.get(Calendar.DAY_OF_WEEK) + 7 + daysAhead));
                    closedWorkingDays.add(day);
                    daysAhead += 7;
                }

            }

        }

        return closedWorkingDays.toArray(new Calendar[closedWorkingDays.size()]);
    }

    /**
     * Validate the date the user has picked
     */

    public LiveData<Resource<Boolean>> validateAppointment(Calendar calendar, int hourOfDay, int minute) {

        final MutableLiveData<Resource<Boolean>> appointmentValidator = new MutableLiveData<>();


        try { // Do check

            // Expects seven entries indexed Sunday = 0 through Saturday = 6, matching DAY_OF_WEEK
            // - 1. A shorter list throws IndexOutOfBoundsException, which is caught below and
            // leaves the returned LiveData without a value.
            WorkDayModel workDayModel = workDayModelList.get(calendar.get(Calendar.DAY_OF_WEEK) - 1);

            String time = null;
            WorkTime startTime = workDayModel.getStartTime();
            WorkTime endTime = workDayModel.getEndTime();

            if (startTime != null && endTime != null) {

                // Zero-pads hours and minutes, so a start of 8:05 and an end of 17:30 become
                // "08:05-17:30". If either bound is missing, time stays null and the error message
                // carries null.
                time = ((startTime.getHour() < 10) ? ("0" + startTime.getHour()) : (startTime.getHour())) + ":" + ((startTime.getMin() < 10) ? ("0" + startTime.getMin()) : startTime.getMin()) + "-" + ((endTime.getHour() < 10) ? ("0" + endTime.getHour()) : (endTime.getHour())) + ":" + ((endTime.getMin() < 10) ? ("0" + endTime.getMin()) : (endTime.getMin()));
            }

            if (!workDayModel.isWorkingDay()) { // The store is closed on this day
                appointmentValidator.setValue(Resource.error(new ErrorMessage(ErrorCodes.NOT_WORKING_DAY, time), false));
            } else {

                // The before and after checks against the day's start and end are delegated to
                // DateFormatter.
                boolean isBeforeFlag = DateFormatter.isBefore(hourOfDay, minute, workDayModel.getStartTime()); // True if user has setup an appointment before working hours
                boolean isAfterFlag = DateFormatter.isAfter(hourOfDay, minute, workDayModel.getEndTime()); // True if user has setup an appointment later than working hours


                if (isBeforeFlag || isAfterFlag) { // The time is not usable
                    appointmentValidator.setValue(Resource.error(new ErrorMessage(ErrorCodes.NOT_BUISINESS_HOURS, time), false));
                } else
                    appointmentValidator.setValue(Resource.success(true));

            }
        } catch (IndexOutOfBoundsException e) {
            Timber.d("Working days array out of index: %s", e.getMessage());
        }

        // Any value was set synchronously before returning, so an observer receives it as soon as
        // it subscribes.
        return appointmentValidator;
    }

    /**
     * Set the current appointment and show the pickup dialog
     */

    public void showPickupDialog(DateAppointment currentAppointment) {
        // The appointment is stored before the event fires, so a dialog opened in response reads
        // the new appointment. Both calls use setValue and need the main thread.
        setCurrentAppointment(currentAppointment);
        showPickupDialog.call();
    }

    /**
     * Show the pickup dialog
     */

    public LiveData<Boolean> pickupDialog() {
        return showPickupDialog;
    }

    /**
     * Set the current appointment and show the drive in dialog
     */

    public void showDriveInDialog(DateAppointment currentAppointment) {
        setCurrentAppointment(currentAppointment);
        showDriveInDialog.call();
    }

    /**
     * Show drivein date
     */
    public LiveData<Boolean> driveInDialog() {
        return showDriveInDialog;
    }

    /**
     * Set the current appointment
     */

    public final void setCurrentAppointment(DateAppointment appointment) {
        this.currentAppointment.setValue(appointment);
    }

    /**
     * Fetch the current appointment
     */

    public LiveData<DateAppointment> getCurrentDateAppointment() {
        return this.currentAppointment;
    }


    /**
     * Make sure all drive in and pickup dates have been set
     */

    public LiveData<Resource<Boolean>> validateDates(List<DateAppointment> dateAppointmentModelList)
    {
        MutableLiveData<Resource<Boolean>> dateValidator = new MutableLiveData<>();

        boolean overAllRes = true;

        for (DateAppointment dateAppointmentModel : dateAppointmentModelList)
        {
            // Both the drive-in date and the pickup date are required. An empty list therefore
            // validates as true.
            boolean dateRes = !(dateAppointmentModel.getDriveInDate() == null || dateAppointmentModel.getDrivePickupDate() == null);

            if (!dateRes)
                overAllRes = false;
        }

        // Always wrapped as success. A missing date is reported by the false payload, not by an
        // error state.
        dateValidator.setValue(Resource.success(overAllRes));
        return dateValidator;
    }

    /**
     * Show/Hide Date Layout
     */

    public void setDateAppointmentSize(int value) {
        // Visible for two or fewer appointments. For example, 2 gives true and 3 gives false.
        showDateLayout.setValue(value <= 2);
    }

    /**
     * Show/Hide Date Layout
     */

    public LiveData<Boolean> dateLayoutVisibility() {
        return showDateLayout;
    }

    /**
     * Depending on the selection the user has made, set the department value
     */

    public void setDepartment(CustomSpinnerAdapter customSpinnerAdapter, int departmentValue)
    {
        // Ignores a null adapter and selections while the adapter reports isFirstTime.
        if (customSpinnerAdapter == null || customSpinnerAdapter.isFirstTime())
            return;

        // Values outside 0 to 5 leave the current department unchanged.
        switch (departmentValue)
        {
            case 0:
                departmentLiveData.setValue("Hauptuntersuchung");
                break;
            case 1:
                departmentLiveData.setValue("Inspektion");
                break;
            case 2:
                departmentLiveData.setValue("Reifen/Räderwechsel");
                break;
            case 3:
                departmentLiveData.setValue("Bremsencheck");
                break;
            case 4:
                departmentLiveData.setValue("Klimacheck");
                break;
            case 5:
                departmentLiveData.setValue("Sonstiges");
                break;
        }
    }

    /**
     * Get current department
     */

    public LiveData<String> getDepartment() {
        return departmentLiveData;
    }

    /**
     * Get current response type
     */

    public LiveData<String> getResponseType() {
        return responseTypeMutableLiveData;
    }

    /**
     * Set response type
     */
    public void setResponseType(CustomSpinnerAdapter customSpinnerAdapter, int responseType)
    {
        // Uses the same guard as setDepartment. Values outside 0 to 2 below leave the response
        // type unchanged.
        if (customSpinnerAdapter == null || customSpinnerAdapter.isFirstTime())
            return;

        switch (responseType)
        {
            case 0: // Response by phone
                responseTypeMutableLiveData.setValue("Per Telefon");
                break;
            case 1: //Response by mail
                responseTypeMutableLiveData.setValue("Per E-Mail");
                break;
            case 2:
                responseTypeMutableLiveData.setValue("Terminwunsch");
                break;
        }
    }
}
