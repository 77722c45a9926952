/*
 * Web-view screen whose address comes from the fragment arguments. newInstance stores it under
 * KEY_URL, onViewCreated reads it into teamUrl, and getURL returns it to WebViewFragment.
 */
package com.cydenix.fragments

import android.os.Bundle
import android.view.View
import com.cydenix.application.CydeNixApplication
import com.cydenix.stadel.clientapp.R

class TeamFragment : WebViewFragment() {
    companion object {
        const val KEY_URL: String = "url"

        fun newInstance(url: String?): TeamFragment {
            val fragment = TeamFragment()
            val args = Bundle()
            args.putString(KEY_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var teamUrl: String

    override fun getTitle(): String =
        CydeNixApplication.getContext().getString(R.string.TeamFragmentTittle)

    override fun getURL(): String {
        return teamUrl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // teamUrl is assigned only here, after super.onViewCreated, so getURL throws if it is
        // called earlier. A null url becomes the text "null" through toString.
        teamUrl = requireArguments().getString(KEY_URL).toString()
    }
}
