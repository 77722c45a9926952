/*
 * A Hilt module that provides ServiceSubItemDao as an app-wide singleton, taken from the shared
 * AppDatabase.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceSubItemDaoModule {


    @Provides
    @Singleton
    fun providesServiceSubItemDao(
                                @ApplicationContext context: Context):
                                ServiceSubItemDao {
        return AppDatabase.getApplicationDatabase(context).serviceSubItemDao()
    }
}
