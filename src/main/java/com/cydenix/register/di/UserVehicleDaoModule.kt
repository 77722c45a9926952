/*
 * Supplies UserVehicleDao to Hilt's singleton graph, taking it from the database that
 * AppDatabase.getApplicationDatabase returns for the application context.
 */
package com.cydenix.register.di

import android.content.Context
import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class UserVehicleDaoModule {

    @Singleton
    @Provides
    fun providesUserVehicleDao(@ApplicationContext context: Context): UserVehicleDao {
        // The application context keeps the database lookup independent of any activity lifecycle.
        return AppDatabase.getApplicationDatabase(context).userVehicleDao()
    }

}
