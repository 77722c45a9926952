/*
 * Hosts the vehicle registration screen: onCreate inflates the layout, then puts a
 * RegisterVehicleFragment into the fragment container on the back stack. When vehicleRegistered is
 * called, the activity returns RESULT_OK to whichever activity opened it through startForResult.
 */
package com.cydenix.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.cydenix.stadel.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.RegisterVehicleActivityBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterVehicleActivity : com.cydenix.register.Hilt_RegisterVehicleActivity(), VehicleRegistrationListener {

    companion object {
        /**
         * The caller receives the outcome in onActivityResult under
         * RegisterActivity.REQUEST_VEHICLE, and RESULT_OK is set only by vehicleRegistered.
         */
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, RegisterVehicleActivity::class.java)
            activity.startActivityForResult(intent, RegisterActivity.REQUEST_VEHICLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RegisterVehicleActivityBinding =
            RegisterVehicleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initToolbar()
    }

    fun initView() {
        val fragment = RegisterVehicleFragment()
        replaceFragmentAndPushInBackStack(fragment)
    }

    /**
     * Id of the container view in the inflated layout that hosts the fragments.
     */
    override fun getFragmentContainerId(): Int
        = R.id.fragmentContainer

    override fun onBackPressed() {
        super.onBackPressed()
        if(supportFragmentManager.backStackEntryCount == 0)
            super.onBackPressed()

    }

    override fun vehicleRegistered() {
        // The empty Intent carries no data, so the caller learns only that registration succeeded.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }


}
