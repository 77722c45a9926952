package com.cydenix.impressum

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydenix.impressum.viewModel.ImprintViewModel
import com.cydenix.stadel.clientapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the imprint page. Its link is fetched first (ImprintViewModel); the page is loaded in the
 * web view once the link has arrived, and the placeholder stays when there is none.
 */
@AndroidEntryPoint
class ImpressumFragment : Hilt_ImpressumFragment() {
    companion object {
        fun newInstance(): ImpressumFragment = ImpressumFragment()
    }

    private val imprintViewModel by viewModels<ImprintViewModel>()

    override fun getTitle(): String = getString(R.string.preference_imprint_title)

    override fun getURL(): String? = imprintViewModel.url.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link is not known yet when the base class would load the page in onStart.
        isPageRequested = true
        imprintViewModel.url.observe(viewLifecycleOwner) { url ->
            if (url != null) {
                webView?.loadUrl(url, headers)
            }
        }
        imprintViewModel.getImprintLink()
    }
}
