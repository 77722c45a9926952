package com.cydenix.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.cydenix.dialogs.DefaultDialog
import com.cydenix.helpers.DialogKeys
import com.cydenix.helpers.ErrorMessage
import com.cydenix.payment.PaymentActivity
import com.cydenix.persistance.entities.Contract
import com.cydenix.service.ErrorCodes
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.databinding.RegisterActivityBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * The add-contract hub: scan a QR code, enter contract number and VIN, add a vehicle or extend a
 * contract. It is also the base of the screens that register a contract (RegisterManualActivity,
 * QRCaptureActivity): register() logs in, finishRegistration() hands the new contract back.
 * Its caller (request code 2) reads the int extra "contract_number".
 */
@AndroidEntryPoint
open class RegisterActivity : Hilt_RegisterActivity() {

    companion object {
        const val REQUEST_MANUAL = 1
        const val REQUEST_REGISTER = 2
        const val REQUEST_VEHICLE = 3
        const val REQUEST_QR = 4

        fun startForResult(activity: Activity?) {
            activity?.startActivityForResult(Intent(activity, RegisterActivity::class.java), REQUEST_REGISTER)
        }
    }

    lateinit var registerViewModel: RegisterViewModel
    var redirectURL: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerViewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)

        val binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setToolbarTitle(getString(R.string.ManualLoginScreen_Title))

        binding.btnRegisterQr.setOnClickListener { startQRScanner() }
        binding.btnRegisterNum.setOnClickListener { RegisterManualActivity.startForResult(this) }
        binding.btnAddVehicle.setOnClickListener { RegisterVehicleActivity.startForResult(this) }
        binding.btnExtendContract.setOnClickListener { startActivity(Intent(this, PaymentActivity::class.java)) }
    }

    override fun getFragmentContainerId(): Int = R.id.idFragmentContainerRegister

    fun startQRScanner() {
        if (!checkCameraHardware(this)) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            QRCaptureActivity.startForResult(this)
        } else {
            checkCameraPermission(arrayOf(Manifest.permission.CAMERA), REQUEST_QR)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_QR && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCaptureActivity.startForResult(this)
        }
    }

    /**
     * Logs in with what the screen collected; a contract found this way is handed to
     * finishRegistration.
     */
    open fun register(contractNumber: String?, code: String?, chassisNumber: String?, externalId: String?) {
        registerViewModel.login(contractNumber, code, chassisNumber, externalId).observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgressBlocking()
                    resource.data?.let { finishRegistration(it) }
                }
                Status.ERROR -> {
                    hideProgressBlocking()
                    showRegisterError(resource.message)
                }
                else -> {}
            }
        }
    }

    /**
     * 1002 carries the store link of a newer app version; any other code means the contract could
     * not be added (401: number or VIN rejected).
     */
    fun showRegisterError(message: ErrorMessage?) {
        if (message?.errorCode == ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT) {
            redirectURL = message.errorMessage
            DefaultDialog.newInstance(this, DialogKeys.REGISTER_ERROR,
                    getString(R.string.RegistrationErrorTitle),
                    getString(R.string.RedirectToStoreMessage),
                    getString(R.string.General_OK),
                    getString(R.string.General_Cancel)).show()
            return
        }
        val dialog = DefaultDialog.newInstance(this, DialogKeys.LOGIN_ERROR,
                getString(R.string.LoginFailedAlert_Title),
                getString(R.string.LoginFailedAlert_Message),
                getString(R.string.General_OK), null)
        if (message?.errorCode == ErrorCodes.UNAUTHORIZED) {
            dialog.setErrorTitle(getString(R.string.UnauthorizedLoginAlert_Title))
            dialog.setErrorMessage(getString(R.string.UnauthorizedLoginAlert_Message))
        }
        dialog.show()
    }

    override fun doPositiveClick(dialogId: Int) {
        super.doPositiveClick(dialogId)
        if (dialogId == DialogKeys.REGISTER_ERROR && redirectURL != null) {
            IntentUtils.executeIntent(this, Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL)))
        }
    }

    open fun finishRegistration(contract: Contract) {
        val data = Intent()
        data.putExtra("contract_number", contract.contractNumber)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Turns what the register screens return into the result the caller reads: the manual screen
     * returns the Parcelable "contract", the QR screen already the "contract_number". A new vehicle
     * needs no contract to be opened, so the hub just closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_MANUAL -> {
                val contract = data?.getParcelableExtra<Contract>("contract")
                if (contract != null) {
                    finishRegistration(contract)
                }
            }
            REQUEST_QR -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            REQUEST_VEHICLE -> finish()
        }
    }
}
