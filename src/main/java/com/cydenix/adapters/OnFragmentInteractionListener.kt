/*
 * Callbacks through which a host receives user selections: contract actions and location, dealers,
 * a team link, vouchers, contracts, the dealer map, push messages and vehicles, mostly keyed by a
 * nullable Contract or an Int number.
 */
package com.cydenix.adapters

import com.cydenix.model.gcm.PushMessage
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.UserVehicle

interface OnFragmentInteractionListener {

    fun onEmailSelected(
        contract: Contract?
    )

    fun onCarMaintenanceSelected(
        contract: Contract?
    )

    fun onCarInfoSelected(
        contract: Contract?
    )

    fun onCarContractSelected(
        contract: Contract?
    )

    fun onCarLocationSelected(
        contract: Contract?,
        locateMode: Boolean
    )

    fun onDealerDetailSelected(
        dealerId: Int
    )

    fun onTeamSelected(
        url: String?
    )

    fun onVouchersSelected(
        contractNumber: Int
    )

    /**
     * This overload of onEmailSelected takes a plain address and name for cases where no Contract
     * is involved.
     */
    fun onEmailSelected(
        email: String?,
        name: String?
    )

    fun onContractSelected(
        contractNumber: Int
    )

    fun onDealerMapSelected()

    fun onPushMessageReceived(
        pushMessage: PushMessage
    )

    fun onVehicleSelected(
            userVehicle: UserVehicle?
    )
}
