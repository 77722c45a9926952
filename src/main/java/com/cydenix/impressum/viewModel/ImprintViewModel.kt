/*
 * Exposes the imprint link as LiveData. getImprintLink collects the repository flow for the locale
 * from LocaleApplication inside viewModelScope and writes each value, including null, to url.
 */
package com.cydenix.impressum.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydenix.common.LocaleApplication
import com.cydenix.impressum.ImpressumRepositoryInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ImprintViewModel @Inject constructor(
    private val impressumRepository: ImpressumRepositoryInterface,
    private val locale: LocaleApplication
) :
    ViewModel() {

    private val _url = MutableLiveData<String?>()
    val url: LiveData<String?>
        get() = _url

    /**
     * Each call launches a new collection. The empty catch drops upstream errors, so url keeps its
     * previous value. Setting value directly works because viewModelScope runs on the main thread.
     */
    fun getImprintLink() {
        viewModelScope.launch {
            impressumRepository.getImpressumUrl(locale.locale)
                .catch { }
                .collect { url ->
                    _url.value = url
                }
        }
    }
}
