/*
 * Hilt module that supplies the ContractDao from the app-wide AppDatabase. The singleton scope
 * means every injection in the application component gets the same DAO instance.
 */
package com.cydenix.common.di

import android.content.Context

import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.database.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContractDaoModule {
    @Provides
    @Singleton
    fun providesContractDao(
        @ApplicationContext context: Context
    ): ContractDao = AppDatabase.getApplicationDatabase(context).contractDao()
}
