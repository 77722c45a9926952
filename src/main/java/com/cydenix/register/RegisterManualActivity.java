/*
 * Collects a contract number, an optional code and a chassis (VIN) number, checks them and hands
 * them to the inherited register call, then returns the registered contract to the calling
 * activity. Login starts either from the register button or from the keyboard's done action on the
 * chassis field, and both paths go through performLogin, which either shows a blocking progress
 * indicator and registers or flags the first failing field. Because isBmwApp returns true, the
 * code field is hidden and only the chassis and contract numbers are sent. Focus on any of the
 * three fields schedules a delayed scroll to the bottom of the form.
 */
package com.cydenix.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.view.CodeInputTextWatcher;
import com.cydenix.view.ContractInputTextWatcher;
import com.cydenix.view.VINInputTextWatcher;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterManualActivity extends RegisterActivity implements View.OnFocusChangeListener {

  public Button btnRegisterNum;
  public EditText etNumber, etCode, etChassisNumber;
  public TextView textViewCode;
  public ScrollView scrollView;
  public ImageView imgContractHero;
  public Handler mHandler;
  /**
   * Delay in milliseconds that scrollToBottom waits before scrolling.
   */
  public int DELAY_SCROLL_THRESHOLD = 250;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.register_number_activity);
    initToolbar();
    setToolbarTitle(getString(R.string.ManualLoginScreen_Title));

    btnRegisterNum = findViewById(R.id.btnRegister);
    etNumber = findViewById(R.id.etNumber);
    etCode = findViewById(R.id.etCode);
    textViewCode = findViewById(R.id.tvCode);
    etChassisNumber = findViewById(R.id.etChassisNumber);
    scrollView = findViewById(R.id.scrollViewManualContract);
    imgContractHero = findViewById(R.id.imgContractManual);

    Glide.with(this).load(R.drawable.bg_register_manual).into(imgContractHero);

    // Returning false leaves the keyboard's own handling of the action in place after performLogin
    // has run.
    etChassisNumber.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        performLogin();
      }

      return false;
    });

    // Bound to the main looper so the delayed scroll runs on the UI thread.
    mHandler = new Handler(Looper.getMainLooper());
    etNumber.addTextChangedListener(new ContractInputTextWatcher(etNumber));
    etCode.addTextChangedListener(new CodeInputTextWatcher(etCode, etChassisNumber));
    etChassisNumber.addTextChangedListener(new VINInputTextWatcher(etChassisNumber, etCode));
    etNumber.setOnFocusChangeListener(this);
    etCode.setOnFocusChangeListener(this);
    etChassisNumber.setOnFocusChangeListener(this);

    // The button is disabled first and re-enabled 1500 ms later by enableBtnLogin, whether or not
    // validation passed, so taps inside that window cannot start a second login.
    btnRegisterNum.setOnClickListener(v -> {
      btnRegisterNum.setEnabled(false);
      performLogin();
      enableBtnLogin();
    });

    if (isBmwApp()) {
      etCode.setVisibility(View.GONE);
      textViewCode.setVisibility(View.GONE);
    }
  }

  /**
   * Returns true, so every branch below that tests it takes the path that ignores the code field.
   */
  public final boolean isBmwApp() {
    return true;
  }

  public final void enableBtnLogin() {
    btnRegisterNum.postDelayed(() -> btnRegisterNum.setEnabled(true), 1500);
  }

  public final void showError(EditText mEditText) {
    mEditText.requestFocus();
    mEditText.setError(getString(R.string.EmptyFieldAlert_Title));
  }

  public final void performLogin() {
    String contractNumber = etNumber.getText().toString().trim();
    String code = etCode.getText().toString().trim();
    String chassisNumber = etChassisNumber.getText().toString().trim();

    if (isInputValid(contractNumber, code, chassisNumber)) {
      showProgressBlocking();
      if (isBmwApp()) {
        // The contract number goes into the last argument and the first two are null, unlike the
        // other branch, which sends contract number and code first.
        register(null, null, chassisNumber, contractNumber);
      } else {
        register(contractNumber, code, chassisNumber, null);
      }
    } else {
      displayError(contractNumber, code, chassisNumber);
    }
  }

  /**
   * Passes when the contract number is non-empty and any one of three holds: code non-empty,
   * isBmwApp, or a valid VIN. Since isBmwApp is true, only the contract number decides here;
   * contract "123" with an empty VIN passes.
   */
  public final boolean isInputValid(String contractNum, String code, String vinNum) {
    return !StringUtil.isEmpty(contractNum)
        && (!StringUtil.isEmpty(code) || isBmwApp() || isVinNumberCorrect(vinNum));
  }

  /**
   * The pattern accepts 6 to 17 digits or uppercase letters except I, O and Q. It is anchored, so
   * find must match the whole string: "WBA1234" passes, while "wba1234" fails on the lowercase
   * letters.
   */
  public final boolean isVinNumberCorrect(String vinNum) {
    if (StringUtil.isEmpty(vinNum)) return false;

    String vinRegEx = "^[0-9A-HJ-NPR-Z]{6,17}$";

    Pattern pattern = Pattern.compile(vinRegEx);
    Matcher vinMatcher = pattern.matcher(vinNum);

    return vinMatcher.find();
  }

  /**
   * Shows only the first error that applies, in this order: empty contract number, then missing
   * code and VIN, then an invalid VIN. The last branch also fires when the VIN is empty.
   */
  public final void displayError(String contractNum, String code, String vinNum) {

    if (StringUtil.isEmpty(contractNum)) {
      showError(etNumber);
    } else if (StringUtil.isEmpty(code) && StringUtil.isEmpty(vinNum) && !isBmwApp()) {
      showSnackBar(etNumber.getRootView(), getString(R.string.ErrorMissingCodeOrVinNumber), Color.RED, null, null);
    } else if (!isVinNumberCorrect(vinNum)) {
      etChassisNumber.setError(getString(R.string.RegisterManualScreen_InvalidVinNumberMessage));
    }
  }

  public static void startForResult(Activity activity) {
    // The caller receives the result in onActivityResult under the REQUEST_MANUAL request code.
    activity.startActivityForResult(new Intent(activity, RegisterManualActivity.class), RegisterActivity.REQUEST_MANUAL);
  }

  @Override
  public void finishRegistration(Contract contract) {
    // The contract is stored in the result bundle under the key "contract", and the activity then
    // closes with RESULT_OK.
    Intent returnIntent = new Intent();
    Bundle bundle = SharedPrefsUtil.addParcebleIntoBundle(new Bundle(), "contract", contract);
    returnIntent.putExtras(bundle);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // All three fields react the same way: gaining focus scrolls the form down, and losing focus
    // does nothing.
    switch (v.getId()) {
      case R.id.etChassisNumber:
        if (hasFocus) {
          scrollToBottom();
        }
        break;
      case R.id.etCode:
        if (hasFocus) {
          scrollToBottom();
        }

        break;
      case R.id.etNumber:
        if (hasFocus) {
          scrollToBottom();
        }
        break;
    }
  }

  public final void scrollToBottom() {
    // Scrolls to getBottom, the view's bottom edge in its parent's coordinates, after
    // DELAY_SCROLL_THRESHOLD milliseconds.
    mHandler.postDelayed(
          () -> scrollView.smoothScrollTo(0, scrollView.getBottom()),
          DELAY_SCROLL_THRESHOLD
    );
  }
}
