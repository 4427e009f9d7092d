/*
 * Dagger qualifier that picks out the video room plugin binding.
 */
package me.janus.client.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class JanusVideoRoomPluginQualifier
