/*
 * Binds ImpressumRepositoryInterface to an ImpressumRepository built on the app's Service for
 * ViewModels.
 */
package com.cydenix.impressum.di.module

import com.cydenix.impressum.ImpressumRepository
import com.cydenix.impressum.ImpressumRepositoryInterface
import com.cydenix.service.Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object ImprintRepositoryModule {

    /**
     * One repository per ViewModel, shared by everything injected into that ViewModel.
     */
    @ViewModelScoped
    @Provides
    fun providesRepository(service: Service): ImpressumRepositoryInterface {
        return ImpressumRepository(service)
    }
}
