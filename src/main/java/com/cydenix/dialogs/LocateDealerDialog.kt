/*
 * Shows an untitled dialog on a transparent window that offers to locate a dealer, view all
 * dealers, or cancel. onCreate inflates the binding, then setActions routes all three clicks to
 * this dialog's onClick, which picks the action by view id. The showAllDealers flag is fixed at
 * construction and decides whether the view-all button is shown.
 */
package com.cydenix.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.cydenix.stadel.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.DialogLocateDealerBinding

class LocateDealerDialog(context: Context?,
                         var mDealerListener: LocateDealerListener?,
                         val showAllDealers: Boolean = true): AppCompatDialog(context), View.OnClickListener {

    lateinit var binding: DialogLocateDealerBinding

    override fun onCreate(savedInstance: Bundle?) {
       // An exception during setup is only printed, so the steps after the failing one are
       // skipped.
       try {
            // A window feature must be requested before setContentView adds content, or Android
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DialogLocateDealerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // setActions reads binding, so it has to run after inflation.
            setActions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setActions() {
        binding.btnLocateDealer.setOnClickListener(this)
        binding.btnViewAllDealers.setOnClickListener(this)
        binding.txtCancel.setOnClickListener(this)
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        binding.btnViewAllDealers.visibility = if (showAllDealers) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.btnLocateDealer -> {
                // Both action buttons need a non-null listener; cancel only dismisses and does not
                // notify it.
                mDealerListener!!.locateDealer()
                dismiss()
            }
            R.id.btnViewAllDealers -> {
                mDealerListener!!.viewAllDealers()
                dismiss()
            }
            R.id.txtCancel -> {
                dismiss()
            }
        }
    }

    interface LocateDealerListener {
        fun locateDealer()
        fun viewAllDealers()
    }

    companion object {
        /**
         * Unlike the constructor, this requires a non-null context and listener.
         */
        fun newInstance(context: Context, listener: LocateDealerListener, showAllDealers: Boolean): LocateDealerDialog {
            return LocateDealerDialog(context, listener, showAllDealers)
        }
    }
}
