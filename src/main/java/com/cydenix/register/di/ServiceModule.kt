/*
 * Builds the app-wide RegisterService from the injected Retrofit instance.
 */
package com.cydenix.register.di

import com.cydenix.register.service.RegisterService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Singleton scope shares one generated service across all injection points.
     */
    @Singleton
    @Provides
    fun providesService(retrofit: Retrofit): RegisterService {
        return retrofit.create(RegisterService::class.java)
    }

}
