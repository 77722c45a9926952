/*
 * Hilt module, installed in the singleton component, that binds ServiceBookRepositoryInterface to
 * a ServiceBookRepository. Dagger resolves the eight dependencies of its single provider method,
 * and the method passes them on to the repository's constructor. Code that injects the interface
 * therefore receives that concrete class without ever naming it.
 */
package com.cydenix.maintenance.di

import com.cydenix.common.LocaleApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.maintenance.ServiceBookRepository
import com.cydenix.maintenance.ServiceBookRepositoryInterface
import com.cydenix.maintenance.service.MaintenanceService
import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.dao.UserImageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceBookRepositoryModule {


    /**
     * One repository for the whole app, so every NextMotViewModel reads the same service book.
     * The repository takes the image DAO before the sub-item DAO.
     */
    @Provides
    @Singleton
    fun providesServiceBookRepository(
        serviceBookDao: ServiceBookDao,
        cydenixServiceBookDao: CydenixServiceBookDao,
        serviceSubItemDao: ServiceSubItemDao,
        userImageDao: UserImageDao,
        contractDao: ContractDao,
        localeApplication: LocaleApplication,
        service: MaintenanceService,
        applicationController: ApplicationController
    ): ServiceBookRepositoryInterface {
        // Arguments are matched by position, so any change to this list must follow
        // ServiceBookRepository's constructor order rather than the order of the parameters above.
        // The two DAOs that differ in order are userImageDao and serviceSubItemDao.
        return ServiceBookRepository(
            serviceBookDao,
            cydenixServiceBookDao,
            userImageDao,
            serviceSubItemDao,
            contractDao,
            localeApplication,
            service,
            applicationController
        )
    }
}
