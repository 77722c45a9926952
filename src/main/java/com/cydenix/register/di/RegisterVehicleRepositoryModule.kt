/*
 * Tells Hilt how to build the VehicleRepositoryInterface that ViewModels request: a
 * VehicleRepository made from the register service, the user vehicle DAO and the Firebase token.
 */
package com.cydenix.register.di

import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.register.VehicleRepository
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.register.service.RegisterService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object RegisterVehicleRepositoryModule {

    /**
     * Within one ViewModel every injection of the interface gets the same instance, while separate
     * ViewModels each get their own.
     */
    @ViewModelScoped
    @Provides
    fun providesRegisterVehicleRepository(
        registerService: RegisterService,
        userVehicleDao: UserVehicleDao,
        firebaseToken: FirebaseToken
    ): VehicleRepositoryInterface {
        return VehicleRepository(registerService, userVehicleDao, firebaseToken)
    }
}
