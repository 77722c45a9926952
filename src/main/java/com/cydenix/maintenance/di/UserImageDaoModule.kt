/*
 * A Hilt module that provides UserImageDao as an app-wide singleton, taken from the AppDatabase
 * that is built on the application context.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.UserImageDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UserImageDaoModule {


    /**
     * The application context ties the database to the process lifetime, and the singleton scope
     * hands out one shared DAO.
     */
    @Provides
    @Singleton
    fun providesUserImageDao(
                                @ApplicationContext context: Context):
                                UserImageDao {
        return AppDatabase.getApplicationDatabase(context).userImageDao()
    }
}
