/*
 * Builds the Hilt singleton graph behind a Scarlet WebSocket API: a wss URL from stored
 * credentials, an OkHttp client, and a Scarlet bound to the application's foreground lifecycle.
 * The URL reaches Scarlet through a Provider, so it is rebuilt on each connection attempt. Every
 * stored value is read with runBlocking, so the caller waits on the data store.
 */
package net.miridex.medical.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.socket.DrmycoSocketApi

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class WebSocketModule {

    @Provides
    fun provideTelemedicineWss(dataStore: AuthenticationDataStore): String {
        // Each non-null assertion throws if its value is absent, so a connection can only be built
        // once the person id, token and phone are all stored.
        val personId = runBlocking { dataStore.get(PreferenceKeys.PERSON_ID)!! }
        val token = runBlocking { dataStore.get(PreferenceKeys.TOKEN)!! }
        val phone = runBlocking { dataStore.get(PreferenceKeys.PHONE)!! }

        // The URL is unscoped and rebuilt on every injection; the Scarlet asks for it again on
        // each connection, so the singleton DrmycoSocketApi follows the session signed in.
        return "wss://messaging.example:443/telemedicine/messaging/sockets/$personId/$phone/p/token=$token"
    }

    /**
     * The cast throws unless the application context is a BaseApplication.
     */
    @Provides
    fun provideBaseApplication(@ApplicationContext context: Context): BaseApplication =
        context as BaseApplication

    /**
     * The 5000 ms ping interval makes OkHttp ping the WebSocket and treat a missing pong as a lost
     * connection.
     */
    @Provides
    fun provideHttpClient(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // At NONE this interceptor logs nothing, while Chucker still records traffic.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(ChuckerInterceptor(context))
            .retryOnConnectionFailure(true)
            .pingInterval(5000, TimeUnit.MILLISECONDS)
            .build()

    /**
     * Because wss.get() runs inside createRequest, the URL is read at connect time, not at graph
     * build; the foreground lifecycle connects Scarlet only while the app is foregrounded.
     */
    @Provides
    fun provideTelemedicineScarlet(
        client: OkHttpClient,
        baseApplication: BaseApplication,
        wss: Provider<String>
    ): Scarlet =
        Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(object : RequestFactory {
                override fun createRequest() = Request.Builder().url(wss.get()).build()
            }))
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(AndroidLifecycle.ofApplicationForeground(baseApplication))
            .build()


    @Provides
    @Singleton
    fun provideTelemedicineWebSocketService(scarlet: Scarlet): DrmycoSocketApi =
        scarlet.create(DrmycoSocketApi::class.java)

}
