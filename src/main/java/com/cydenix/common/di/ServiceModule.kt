/*
 * Wires the network stack for Hilt: the base URL and the OkHttpClient feed one Retrofit instance,
 * which in turn builds the single Service implementation. The locale, Firebase token and privacy
 * policy timestamp wrappers are unscoped, so they are read again from resources or shared
 * preferences each time one is injected.
 */
package com.cydenix.common.di

import android.content.Context

import com.google.gson.GsonBuilder
import com.cydenix.Server
import com.cydenix.application.CydeNixApplication
import com.cydenix.common.FirebaseToken
import com.cydenix.common.LocaleApplication
import com.cydenix.common.PrivacyPolicyDate
import com.cydenix.logic.ApplicationController
import com.cydenix.service.ConnectivityInterceptor
import com.cydenix.service.HeaderInterceptor
import com.cydenix.service.RkvTimeoutInterceptor
import com.cydenix.service.Service
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.URLConstants
import com.yc.utils.common.SharedPrefsUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    @Provides
    fun provideBaseUrl() = URLConstants.getBaseURL()

    @Provides
    fun providesLocale(
        @ApplicationContext context: Context
    ): LocaleApplication {
        return LocaleApplication(
            context.resources.getString(R.string.General_App_Locale)
        )
    }

    @Provides
    fun providesFirebaseToken(
        @ApplicationContext context: Context
    ): FirebaseToken {
        // Gives a null token when the firebase_token key has never been stored.
        return FirebaseToken(
            if (SharedPrefsUtil.contains(context, "firebase_token")) {
                SharedPrefsUtil.getString(CydeNixApplication.getContext(), "firebase_token", null)
            } else {
                null
            }
        )
    }

    @Provides
    fun providesPrivacyPolicyDate(
        @ApplicationContext context: Context
    ): PrivacyPolicyDate {
        // An absent key gives 0, so consumers see 0 when no timestamp has been stored.
        return PrivacyPolicyDate(
            SharedPrefsUtil.getLong(
                context,
                "privacy_policy_accepted_timestamp",
                0
            )
        )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext appContext: Context): OkHttpClient {
        // In the testing environment the client from URLConstants is used as returned, without the
        // timeouts and interceptors added below.
        return if (Server.isTestingEnvironment()) {
            URLConstants.getUnsafeOkHttpClient()
        } else {
            val client = OkHttpClient.Builder()
            val timeout = 45
            client.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            client.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            // OkHttp runs application interceptors in the order they are added, so the timeout
            // interceptor sees each request before the header and connectivity interceptors do.
            client.addInterceptor(RkvTimeoutInterceptor())
            client.addInterceptor(HeaderInterceptor())
            client.addInterceptor(ConnectivityInterceptor(appContext))
            client.build()
        }
    }

    @Provides
    @Singleton
    fun providesApplicationController(): ApplicationController = ApplicationController.getInstance()

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        // Lenient parsing accepts loosely formed JSON, serializeNulls writes null fields instead
        // of dropping them, and Date fields use this pattern in both directions.
        val gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

    /**
     * Retrofit builds a proxy that implements Service, and its calls go through the Gson converter
     * and the client above.
     */
    @Provides
    @Singleton
    fun providesService(retrofit: Retrofit): Service = retrofit.create(Service::class.java)
}
