/*
 * Shows the help screen with the date the privacy policy was accepted and a row that opens the
 * privacy policy. Hilt injects privacyPolicyDate during onAttach, before onCreateView runs.
 * onCreateView looks up the two views and then calls setData and setActions, which dereference
 * those views with !!, so both must run only after the lookups. Tapping the row pushes a
 * PrivacyPolicyFragment through the host BasicActivity that onAttach insists on.
 */
package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydenix.activities.BasicActivity
import com.cydenix.common.PrivacyPolicyDate
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(), View.OnClickListener {
   @Inject
   lateinit var privacyPolicyDate: PrivacyPolicyDate

   var privacyHolderView: View? = null
   var txtPrivacyAcceptedDate: TextView? = null

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View? {
      val view = inflater.inflate(R.layout.fragment_help, container, false)
      privacyHolderView = view.findViewById(R.id.viewPrivacy)
      txtPrivacyAcceptedDate = view.findViewById(R.id.txtPrivacyHelpDateAccepted)
      setData()
      setActions()
      return view
   }

   override fun getTitle(): String = getString(R.string.HelpFragmentName)

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // onClick casts the host to BasicActivity, so a wrong host fails here at attach time instead
      // of on the first tap.
      if (activity !is BasicActivity) {
         throw ClassCastException("Fragment can be attached only to basic activity...")
      }
   }

   fun setData() {
      val stringDate: String = DateFormatter.returnRightDateString(privacyPolicyDate.dateInMillis)
      // An empty formatted string is taken as no accepted date, so the text falls back to the
      // not-available string instead of showing a bare prefix.
      if (stringDate.isEmpty()) {
         txtPrivacyAcceptedDate!!.text = getString(R.string.NotAvailable)
      } else {
         txtPrivacyAcceptedDate!!.text =
            getString(R.string.Accepted) + stringDate
      }
   }

   fun setActions() {
      privacyHolderView!!.setOnClickListener(this)
   }

   override fun onClick(v: View?) {
      val id = v?.id
      if (id != null && id == R.id.viewPrivacy) {
         // requireActivity is reached only after the null check, so a tap while detached or while
         // the host is finishing is dropped instead of throwing.
         if (activity != null && !requireActivity().isFinishing) {
            (requireActivity() as BasicActivity).replaceFragmentAndPushInBackStack(
               PrivacyPolicyFragment.newInstance(
                  false,
                  true
               )
            )
         }
      }
   }
}
