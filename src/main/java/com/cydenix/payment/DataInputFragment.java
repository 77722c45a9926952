/*
 * Collects the customer's name, address, contact and gender for the payment flow, prefills the
 * form from the shared PaymentViewModel's customer and shows the selected offer's vehicle.
 * onCreateView only binds views. onViewCreated gets the activity-scoped view model and the country
 * picker, then setActions registers observers and listeners, so those fields exist only after
 * onViewCreated. The country is chosen in a bottom sheet whose callback fills countryModel.
 * Continue runs checkData, builds a Customer from the trimmed fields, countryModel and the radio
 * choice, stores it in the view model and moves to the next page.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.countrySelector.CountryModel;
import com.cydenix.payment.model.Customer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

public class DataInputFragment extends BasicFragment implements CountryPickerBottomSheetDialog.OnCountrySelectedListener {

    /**
     * Scoped to the activity, so it is the same instance the other payment pages read and write.
     */
    public PaymentViewModel paymentViewModel;
    public CountryPickerBottomSheetDialog countryPickerBottomSheetDialog;
    /**
     * Holds the chosen country's iso code and display name. It is set from a prefilled customer or
     * by the picker callback, and checkData requires it non-null before Continue dereferences it.
     */
    public CountryModel countryModel;

    public EditText editTextName;
    public EditText editTextSurname;
    public EditText editTextStreet;
    public EditText editTextCountry;
    public EditText editTextCity;
    public EditText editTextZip;
    public EditText editTextPhone;
    public EditText editTextEmail;
    public Button btnContinue;

    public TextView txtVehicle;
    public TextView txtVin;
    public RadioButton radioButtonMan;
    public RadioButton radioButtonWoman;
    public RadioButton radioButtonOther;
    public RadioButton radioButtonCompany;
    public RadioGroup radioGroupGender;
    public TextView txtGenderTitle;

    public DataInputFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_payment_data, container, false);

        editTextName = root.findViewById(R.id.etName);
        editTextSurname = root.findViewById(R.id.etSurname);
        editTextStreet = root.findViewById(R.id.etAddress);
        editTextEmail = root.findViewById(R.id.etEmail);
        editTextCountry = root.findViewById(R.id.editAddressCountry);
        editTextCity = root.findViewById(R.id.etAddressCity);
        editTextZip = root.findViewById(R.id.etPostalCode);
        editTextPhone = root.findViewById(R.id.etTelephone);

        btnContinue = root.findViewById(R.id.btnContinue);
        radioButtonMan = root.findViewById(R.id.radioMan);
        radioButtonWoman = root.findViewById(R.id.radioWoman);
        radioButtonOther = root.findViewById(R.id.radioOther);
        radioButtonCompany = root.findViewById(R.id.radioCompany);
        radioGroupGender = root.findViewById(R.id.radioGroupGender);
        txtGenderTitle = root.findViewById(R.id.txtGenderTitle);

        txtVehicle = root.findViewById(R.id.txtVehicleModelValue);
        txtVin = root.findViewById(R.id.txtVehicleFinValue);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity must be non-null here; scoping to the activity shares the model across
        // pages.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        countryPickerBottomSheetDialog = new CountryPickerBottomSheetDialog();

        setActions();
    }

    public final void setActions() {
        // Rebuilding countryModel from the stored country and state lets a prefilled customer pass
        // the country check without reopening the picker.
        paymentViewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> {
            if (customer != null) {
                countryModel = new CountryModel(customer.getCountry(), customer.getState());
                editTextCountry.setText(customer.getState());
                editTextName.setText(customer.getFirstName());
                editTextSurname.setText(customer.getSurname());
                editTextStreet.setText(customer.getStreet());
                editTextPhone.setText(customer.getTelephoneNumber());
                editTextZip.setText(customer.getZipCode());
                editTextEmail.setText(customer.getEmail());
                editTextCity.setText(customer.getCity());

                // The view lifecycle is not yet started in onViewCreated, so this first runs after
                // the group listener below is registered. Checking the company option therefore
                // also clears and disables the first-name field set just above.
                switch (customer.getGender()) {
                    case MAN:
                        radioGroupGender.check(R.id.radioMan);
                        break;
                    case WOMAN:
                        radioGroupGender.check(R.id.radioWoman);
                        break;
                    case COMPANY:
                        radioGroupGender.check(R.id.radioCompany);
                        break;
                    case OTHER:
                        radioGroupGender.check(R.id.radioOther);
                        break;
                }
            }
        });

        // checkData has already guaranteed that countryModel is non-null and that a gender is
        // selected, so getGender never needs its fallback here.
        btnContinue.setOnClickListener(view -> {
            if (checkData()) {
                Customer customer = new Customer(null,
                        ParserUtil.trimSpecialCharacters(editTextName.getText().toString()),
                        ParserUtil.trimSpecialCharacters(editTextSurname.getText().toString()),
                        ParserUtil.trimSpecialCharacters(editTextStreet.getText().toString()),
                        countryModel.getIso(),
                        countryModel.getDisplayName(),
                        ParserUtil.trimSpecialCharacters(editTextZip.getText().toString()),
                        ParserUtil.trimSpecialCharacters(editTextCity.getText().toString()),
                        ParserUtil.trimSpecialCharacters(editTextPhone.getText().toString()),
                        ParserUtil.trimSpecialCharacters(editTextEmail.getText().toString()),
                        getGender());

                // The customer is stored before nextPage so the following page can read it.
                paymentViewModel.setCustomerInfo(customer);
                hideKeyboard();
                paymentViewModel.nextPage();
            }
        });

        paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), response -> {
            // Only the vehicle part of the selected offer is shown; the identification number goes
            // through String.valueOf so any type prints.
            VehicleInfo vehicleInfo = response.getVehicle();
            if (vehicleInfo != null) {
                txtVehicle.setText(String.format("%s %s", vehicleInfo.getManufacturer(), vehicleInfo.getModel()));
                txtVin.setText(String.valueOf(vehicleInfo.getIdentificationNumber()));
            }
        });

        // The first tap on a focusable field gives it focus instead of a click, which is why the
        // focus listener is needed. After a selection, country() makes the field non-focusable, so
        // later taps arrive as clicks.
        editTextCountry.setOnClickListener(v -> showCountryDialog());
        editTextCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showCountryDialog();
            }
        });

        // A company has no first name, so that field is emptied and locked. Switching back
        // re-enables it but does not restore the old text.
        radioGroupGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioCompany) {
                editTextName.setText("");
                editTextName.setEnabled(false);
            } else {
                editTextName.setEnabled(true);
            }
        });
    }

    public final void showCountryDialog() {
        // Hides any keyboard that focusing the field raised before the sheet appears over it.
        hideKeyboard();
        countryPickerBottomSheetDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Every check is stored in its own variable before combining, so each field shows its error in
     * one pass. For example, an empty email and an empty city are both marked, where a chained &&
     * would stop at the email.
     */
    public final boolean checkData() {
        boolean emailCheck = checkEmailAddress(editTextEmail);
        boolean nameCheck = checkName();
        boolean surnameCheck = checkDataIsPresent(editTextSurname);
        boolean streetCheck = checkDataIsPresent(editTextStreet);
        boolean zipCheck = checkDataIsPresent(editTextZip);
        boolean cityCheck = checkDataIsPresent(editTextCity);
        // Text in the field is not enough; a country must also have been picked or prefilled.
        boolean countryExists = checkDataIsPresent(editTextCountry) && countryModel != null;
        boolean genderCheck = checkGenderIsSelected();
        boolean phoneCheck = checkPhoneNumber(editTextPhone);

        return emailCheck && nameCheck && surnameCheck && streetCheck && zipCheck && cityCheck && countryExists && genderCheck && phoneCheck;
    }

    /**
     * Whitespace-only input counts as empty because of the trim. On success, a stale error from an
     * earlier attempt is cleared.
     */
    public final boolean checkDataIsPresent(final EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(getString(R.string.errorNoValue));
            return false;
        }

        if (editText.getError() != null) {
            editText.setError(null);
        }

        return true;
    }

    /**
     * First name is required unless the company option is checked, where an empty name is
     * accepted.
     */
    public final boolean checkName() {
        if (TextUtils.isEmpty(editTextName.getText().toString().trim())) {
            if (!radioButtonCompany.isChecked()) {
                editTextName.setError(getString(R.string.errorNoValue));
                return false;
            } else {
                editTextName.setError(null);
            }
        }
        editTextName.setError(null);
        return true;
    }

    /**
     * An empty error string on the title shows the error icon without a message.
     */
    public final boolean checkGenderIsSelected() {
        boolean checkGender = radioButtonMan.isChecked()
                || radioButtonOther.isChecked()
                || radioButtonWoman.isChecked()
                || radioButtonCompany.isChecked();

        if (checkGender) {
            txtGenderTitle.setError(null);
        } else {
            txtGenderTitle.setError("");
        }

        return checkGender;
    }

    public final boolean checkEmailAddress(EditText editText) {
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setError(getString(R.string.errorEmail));
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText()).matches()) {
            editText.setError(getString(R.string.errorEmail));
            return false;
        }

        editText.setError(null);
        return true;
    }

    /**
     * The phone is optional: empty input passes, and only non-empty text that does not match
     * Patterns.PHONE is rejected, for example "abc".
     */
    public final boolean checkPhoneNumber(EditText editText) {
        if (!TextUtils.isEmpty(editText.getText()) && !Patterns.PHONE.matcher(editText.getText()).matches()) {
            editText.setError(getString(R.string.errorNoValue));
            return false;
        }
        editText.setError(null);
        return true;
    }

    public final Gender getGender() {
        // Returns -1 when nothing is checked, which falls through to the OTHER fallback below.
        int selectedOptionId = radioGroupGender.getCheckedRadioButtonId();

        switch (selectedOptionId) {
            case R.id.radioCompany:
                return Gender.COMPANY;
            case R.id.radioMan:
                return Gender.MAN;
            case R.id.radioOther:
                return Gender.OTHER;
            case R.id.radioWoman:
                return Gender.WOMAN;
        }

        return Gender.OTHER;
    }

    @Override
    public void country(String isoCode, String displayName) {
        countryModel = new CountryModel(isoCode, displayName);
        // dismissAllowingStateLoss avoids an exception if this arrives after the state has been
        // saved.
        countryPickerBottomSheetDialog.dismissAllowingStateLoss();

        if (editTextCountry == null) {
            return;
        }

        editTextCountry.setError(null);
        editTextCountry.setText(displayName);
        // Making the field non-focusable stops the keyboard and cursor; further taps reach the
        // click listener, which reopens the picker.
        editTextCountry.setFocusable(false);
        editTextCountry.setFocusableInTouchMode(false);
        editTextCountry.setCursorVisible(false);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
