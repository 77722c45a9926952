package com.cydenix.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.cydenix.dialogs.DefaultDialog
import com.cydenix.helpers.DialogKeys
import com.cydenix.helpers.RegisterContractValidator
import com.cydenix.payment.PaymentActivity
import com.cydenix.stadel.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.CaptureActivityBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Scans a contract's QR code with the camera (layout capture_activity). The code is a URI whose
 * query names the contract by "contract_number" and "contract_code"; "type=extension" marks a code
 * for extending the contract, which opens PaymentActivity, any other registers the contract as the
 * manual screen does. The registered contract goes back to RegisterActivity (request code 4).
 */
class QRCaptureActivity : RegisterActivity(), BarcodeCallback {

    companion object {
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, QRCaptureActivity::class.java), REQUEST_QR)
        }
    }

    lateinit var binding: CaptureActivityBinding
    var torchOn = false
    private var decodeOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setToolbarTitle(getString(R.string.lay_scan_qr))

        binding.btnTorch.setOnClickListener {
            torchOn = !torchOn
            if (torchOn) binding.zxingBarcodeScanner.setTorchOn() else binding.zxingBarcodeScanner.setTorchOff()
        }
        binding.zxingBarcodeScanner.decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        binding.zxingBarcodeScanner.resume()
        if (decodeOnResume) {
            decodeOnResume = false
            binding.zxingBarcodeScanner.decodeSingle(this)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.zxingBarcodeScanner.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        val uri = Uri.parse(result.text)
        val contractNumber = if (uri.isHierarchical) uri.getQueryParameter("contract_number") else null
        val code = if (uri.isHierarchical) uri.getQueryParameter("contract_code") else null

        if (!RegisterContractValidator.isContractNumberValid(contractNumber) || !RegisterContractValidator.isContractCodeValid(code)) {
            DefaultDialog.newInstance(this, DialogKeys.QR_CODE_INVALID_ERROR,
                    getString(R.string.QRCodeInvalidAlert_Title),
                    getString(R.string.QRCodeInvalidAlert_Message),
                    getString(R.string.General_OK), null).show()
            return
        }

        if (uri.getQueryParameter("type") == "extension") {
            decodeOnResume = true
            PaymentActivity.startActivityForExtension(this, contractNumber!!.toInt(), code)
        } else {
            showProgressBlocking()
            register(contractNumber, code, null, null)
        }
    }

    override fun doPositiveClick(dialogId: Int) {
        super.doPositiveClick(dialogId)
        // After a code that could not be used the camera looks for the next one.
        if (dialogId == DialogKeys.QR_CODE_INVALID_ERROR || dialogId == DialogKeys.LOGIN_ERROR) {
            binding.zxingBarcodeScanner.decodeSingle(this)
        }
    }
}
