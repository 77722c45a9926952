/*
 * Offers up to two web links of a dealer, a sales market page and a used-car page, each shown as
 * an image and text pair. The dealer is read back from the fragment arguments on each access
 * rather than kept in a field. Tapping either view of a pair builds an ACTION_VIEW intent from the
 * matching URL, hands it to IntentUtils.executeIntent, and dismisses.
 */
package com.cydenix.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.IntentUtils
import com.cydenix.wms.mobile.clientapp.databinding.BottomSheetMarketLinksBinding

/**
 * The empty constructor leaves arguments unset, so the first show must use the dealer constructor,
 * or carDealer cannot be read.
 */
class BottomSheetMarketFragment() : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * The dealer travels in the arguments, so the framework can recreate the sheet after a
     * rotation or a process restore.
     */
    constructor(carDealer: CarDealer) : this() {
        // The "carDealer" key must match the one read by the carDealer getter.
        arguments = Bundle().apply { putParcelable("carDealer", carDealer) }
    }

    /**
     * Each read unparcels the argument again; requireArguments throws when no arguments were set.
     */
    val carDealer: CarDealer
        get() = requireArguments().getParcelable<CarDealer>("carDealer")!!

    /**
     * Set in onCreateView; the safe calls make setActions do nothing while the view does not
     * exist.
     */
    var binding: BottomSheetMarketLinksBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = BottomSheetMarketLinksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so binding is already set.
        setActions()
    }

    fun setActions() {
        binding?.imgMarket?.setOnClickListener(this)
        binding?.imgMarketUsedCar?.setOnClickListener(this)
        binding?.txtMarket?.setOnClickListener(this)
        binding?.txtMarketUsedCar?.setOnClickListener(this)
        // Only show links the dealer actually has
        binding?.imgMarket?.visibility = if (carDealer.saleMarketUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.txtMarket?.visibility = if (carDealer.saleMarketUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.imgMarketUsedCar?.visibility = if (carDealer.usedCarSalesUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.txtMarketUsedCar?.visibility = if (carDealer.usedCarSalesUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id) {
            R.id.imgMarket, R.id.txtMarket -> openMarketLink()
            R.id.imgMarketUsedCar, R.id.txtMarketUsedCar -> openUsedCarLink()
        }
    }

    fun openUsedCarLink() {
        // Reached only when usedCarSalesUrl is non-empty, since its views are hidden otherwise.
        IntentUtils.executeIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(carDealer.usedCarSalesUrl)))
        // The sheet closes after handing off the intent, whatever the result.
        dismiss()
    }

    fun openMarketLink() {
        IntentUtils.executeIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(carDealer.saleMarketUrl)))
        dismiss()
    }

}
