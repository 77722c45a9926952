/*
 * A Hilt module that exposes ServiceBookDao as an app-wide singleton, obtained from the
 * AppDatabase built for the application context.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceBookDaoModule {


    /**
     * This is a single provider scoped to SingletonComponent, so repeated injections reuse one DAO
     * rather than asking the database again.
     */
    @Provides
    @Singleton
    fun providesServiceBookDao(
                                @ApplicationContext context: Context):
                                ServiceBookDao {
        return AppDatabase.getApplicationDatabase(context).serviceBookDao()
    }
}
