/*
 * Builds the socket stack and the three plugins. The OkHttp client adds the Janus subprotocol
 * header, and Moshi uses reflective Kotlin adapters. The socket client combines the two, and each
 * plugin is built on that client under its qualifier. None of the providers is scoped, so each
 * request for a plugin builds a new client chain.
 */
package me.janus.client.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import me.janus.client.di.qualifier.JanusEchoPluginQualifier
import me.janus.client.di.qualifier.JanusVideoCallPluginQualifier
import me.janus.client.di.qualifier.JanusVideoRoomPluginQualifier
import me.janus.client.plugin.JanusPlugin
import me.janus.client.plugin.echotest.JanusEchoTestPlugin
import me.janus.client.plugin.videocall.JanusVideoCallPlugin
import me.janus.client.plugin.videoroom.JanusVideoRoomPlugin
import me.janus.client.websocket.JanusWSClient
import me.janus.client.websocket.JanusWSClientImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class JanusModule {
    /**
     * Level NONE makes the interceptor pass requests through unlogged. It sits after the header
     * interceptor, so a raised level would show the subprotocol header.
     */
    @Provides
    fun provideJanusWSOkHttpLogging(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Janus accepts a socket only with its subprotocol.
     */
    @Provides
    fun provideJanusWSOkHttp(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Sec-WebSocket-Protocol", "janus-protocol").build())
            }
            .addInterceptor(logging)
            .build()

    /**
     * The reflective factory comes first, so no generated adapters are needed.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Unscoped, so every plugin built here gets its own client, and with it its own socket and
     * session.
     */
    @Provides
    fun provideJanusWSClient(okHttpClient: OkHttpClient, moshi: Moshi): JanusWSClient =
        JanusWSClientImpl(okHttpClient, moshi)

    /**
     * The echo test plugin takes only the socket client; it needs no Moshi.
     */
    @Provides
    @JanusEchoPluginQualifier
    fun provideJanusEchoPlugin(janusWSClient: JanusWSClient): JanusPlugin = JanusEchoTestPlugin(janusWSClient)

    /**
     * Built on the same socket client that is passed into its own constructor, plus Moshi.
     */
    @Provides
    @JanusVideoCallPluginQualifier
    fun provideJanusVideoCallPlugin(janusWSClient: JanusWSClient, moshi: Moshi): JanusPlugin =
        JanusVideoCallPlugin(janusWSClient, moshi)

    /**
     * Built the same way as the video call plugin, with its own client instance.
     */
    @Provides
    @JanusVideoRoomPluginQualifier
    fun provideJanusVideoRoomPlugin(janusWSClient: JanusWSClient, moshi: Moshi): JanusPlugin =
        JanusVideoRoomPlugin(janusWSClient, moshi)
}
