package net.miridex.medical.di

import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.socket.AppConnectivityOnLifecycle
import net.miridex.medical.socket.ChatSessionOnLifecycle
import net.miridex.medical.socket.DrmycoSocketApi

import okhttp3.OkHttpClient
import okhttp3.Request

@Module
@InstallIn(SingletonComponent::class)
object ChatSocketModule {
    @ChatWebsocket
    @Provides
    fun provideChatWss(
        dataStore: AuthenticationDataStore
    ): String {
        // Each read blocks the injecting thread, and any missing value throws
        // NullPointerException.
        val personId = runBlocking { dataStore.get(PreferenceKeys.PERSON_ID)!! }
        val token = runBlocking { dataStore.get(PreferenceKeys.TOKEN)!! }
        val phone = runBlocking { dataStore.get(PreferenceKeys.PHONE)!! }

        // The socket path carries person id, phone and token, so a changed stored value takes
        // effect only when this is provided again, as the chat Scarlet does for each connection.
        return "wss://chat-service.example/im/messaging/sockets/$personId/$phone/token=$token"
    }

    @Singleton
    @Provides
    fun provideChatSessionOnLifecycle() = ChatSessionOnLifecycle()

    @Singleton
    @Provides
    fun provideConnectivityOnLifecycle(baseApplication: BaseApplication) =
        AppConnectivityOnLifecycle(baseApplication)

    /**
     * Unscoped, so each injection builds a new Scarlet. The socket is open only while both
     * lifecycles are started, and reconnects are spaced by 2,000 ms steps. Each connection reads
     * the URL again, so it carries the session signed in at that time.
     */
    @ChatWebsocket
    @Provides
    fun provideChatScarlet(
        client: OkHttpClient,
        baseApplication: BaseApplication,
        chatSessionOnLifecycle: ChatSessionOnLifecycle,
        appConnectivityOnLifecycle: AppConnectivityOnLifecycle,
        @ChatWebsocket wss: Provider<String>
    ) = Scarlet.Builder()
        .webSocketFactory(client.newWebSocketFactory(object : RequestFactory {
            override fun createRequest() = Request.Builder().url(wss.get()).build()
        }))
        .addMessageAdapterFactory(GsonMessageAdapter.Factory())
        .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
        .lifecycle(chatSessionOnLifecycle.combineWith(appConnectivityOnLifecycle))
        .backoffStrategy(LinearBackoffStrategy(2_000))
        .build()

    /**
     * Singleton, so every consumer shares one socket service.
     */
    @ChatWebsocket
    @Singleton
    @Provides
    fun provideChatWebSocketService(@ChatWebsocket scarlet: Scarlet): DrmycoSocketApi {
        return scarlet.create(DrmycoSocketApi::class.java)
    }
}
