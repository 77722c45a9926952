/*
 * Lists contracts from ContractViewModel for picking an email target, and adds a general-mail
 * entry that emails the current or favourite dealer. Contract lists arrive through LiveData and go
 * to EmailSendAdapter. The dealer arrives from CarDealerViewModel and is held in favoriteDealer
 * until the general-mail view is tapped. Picking a contract reports it to the host activity
 * through the OnFragmentInteractionListener captured in onAttach, then dismisses. onCreate must
 * create carDealerViewModel before onCreateView observes it.
 */
package com.cydenix.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydenix.adapters.EmailSendAdapter
import com.cydenix.adapters.OnFragmentInteractionListener
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.Contract
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.CarDealerViewModel
import com.cydenix.viewModels.ContractViewModel
import com.cydenix.wms.mobile.clientapp.databinding.FragmentBottomsheetEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomEmailDialogFragment : Hilt_BottomEmailDialogFragment() {

    private lateinit var binding : FragmentBottomsheetEmailBinding
    val viewModel: ContractViewModel by viewModels()
    /**
     * Starts empty and is the initial list handed to the adapter in linkUi; later lists replace it
     * from the observer.
     */
    var mContractList: List<Contract> = arrayListOf()
    private var adapter: EmailSendAdapter? = null
    private var interfaceCallback: OnFragmentInteractionListener? = null
    private var carDealerViewModel: CarDealerViewModel? = null
    /**
     * Null until the dealer LiveData emits; a tap before then opens no email but still dismisses.
     */
    private var favoriteDealer: CarDealer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        carDealerViewModel = ViewModelProvider(this).get(CarDealerViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an activity implementing the callback interface
        val activity = context as Activity
        // The cast to Activity above sits outside this try, so a non-activity context throws a
        // plain ClassCastException without this message.
        interfaceCallback = try {
            activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomsheetEmailBinding.inflate(inflater, container, false)
        // linkUi creates the adapter before the observers are registered, so contract updates
        // reach it; adapter?. would drop them otherwise.
        linkUi()
        setActions()

        // Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers once rather than stacking observers.
        viewModel.contracts.observe(viewLifecycleOwner, { contracts ->
            mContractList = contracts
            adapter?.updateContracts(contracts)
        })

        carDealerViewModel?.getCurrentDealerOrFavoriteIfExists()?.observe(viewLifecycleOwner, {
            favoriteDealer = it
        })

        return binding.root
    }

    fun linkUi() {
        // The lambda gets the tapped item, passes it to the host, then closes the sheet.
        adapter = EmailSendAdapter(mContractList) {
            interfaceCallback!!.onEmailSelected(it)
            dismiss()
        }
        binding.rvContracts.layoutManager = LinearLayoutManager(context)
        binding.rvContracts.adapter = adapter
    }

    fun setActions() {
        binding.viewGeneralMail.setOnClickListener {
            // With no dealer or no dealer email, nothing is opened.
            favoriteDealer?.apply {
                if (email != null)
                    IntentUtils.openEmailIntent(activity, email, name)
            }

            // Dismisses only while still attached, whether or not an email was opened.
            if (!this.isDetached)
                dismiss()
        }
    }
}
