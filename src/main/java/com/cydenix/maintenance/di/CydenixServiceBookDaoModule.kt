/*
 * A Hilt module that makes CydenixServiceBookDao injectable across the whole app by taking it from
 * the shared AppDatabase.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CydenixServiceBookDaoModule {


    @Provides
    @Singleton
    fun providesRealgaratServiceBookDao(
                                @ApplicationContext context: Context):
                                CydenixServiceBookDao {
        return AppDatabase.getApplicationDatabase(context).cydenixServiceBookDao()
    }
}
