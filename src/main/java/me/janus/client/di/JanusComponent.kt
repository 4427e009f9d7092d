/*
 * A Dagger component over JanusModule, built through a factory that takes the module. It fills
 * JanusManager's fields and also exposes each plugin under its qualifier.
 */
package me.janus.client.di

import dagger.Component
import me.janus.client.JanusManager
import me.janus.client.di.qualifier.JanusEchoPluginQualifier
import me.janus.client.di.qualifier.JanusVideoCallPluginQualifier
import me.janus.client.di.qualifier.JanusVideoRoomPluginQualifier
import me.janus.client.plugin.JanusPlugin

@Component(modules = [JanusModule::class])
interface JanusComponent {
    fun inject(manager: JanusManager)

    /**
     * Without a qualifier, the three JanusPlugin bindings would collide as duplicates of one type.
     */
    @JanusEchoPluginQualifier
    fun provideJanusEchoPlugin(): JanusPlugin

    @JanusVideoCallPluginQualifier
    fun provideJanusVideoCallPlugin(): JanusPlugin

    @JanusVideoRoomPluginQualifier
    fun provideJanusVideoRoomPlugin(): JanusPlugin

    /**
     * The factory makes callers pass a JanusModule instance explicitly.
     */
    @Component.Factory
    interface Factory {
        fun janusComponent(janusModule: JanusModule): JanusComponent
    }
}
