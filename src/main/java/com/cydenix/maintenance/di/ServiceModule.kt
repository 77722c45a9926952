/*
 * A Hilt module that turns the injected Retrofit instance into a singleton MaintenanceService.
 */
package com.cydenix.maintenance.di

import com.cydenix.maintenance.service.MaintenanceService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {


    @Provides
    @Singleton
    fun providesService(retrofit: Retrofit): MaintenanceService {
        // Retrofit builds the implementation from the interface's annotations, and the relative
        // paths resolve against this Retrofit's base URL.
        return retrofit.create(MaintenanceService::class.java)
    }
}
