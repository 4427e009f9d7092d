/*
 * Sets the echo, video-call and video-room plugin fields of a JanusManager from three providers.
 * injectMembers takes one value from each provider in that fixed order and hands it to a static
 * setter. The static setters can also be called directly with a ready plugin, as the component's
 * own injection path does. All three values share the JanusPlugin type, so the qualifier
 * annotation on each setter is what ties a setter to its plugin binding.
 */
package me.janus.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.janus.client.di.qualifier.JanusEchoPluginQualifier;
import me.janus.client.di.qualifier.JanusVideoCallPluginQualifier;
import me.janus.client.di.qualifier.JanusVideoRoomPluginQualifier;
import me.janus.client.plugin.JanusPlugin;

public final class JanusManager_MembersInjector implements MembersInjector<JanusManager> {
  /**
   * Each provider fills exactly one field. Passing them to the constructor in the wrong order
   * would put the wrong plugin into a field, and the compiler would not catch it.
   */
  private final Provider<JanusPlugin> _echoPluginProvider;

  private final Provider<JanusPlugin> _videoCallPluginProvider;

  private final Provider<JanusPlugin> _videoRoomPluginProvider;

  public JanusManager_MembersInjector(Provider<JanusPlugin> _echoPluginProvider,
      Provider<JanusPlugin> _videoCallPluginProvider, Provider<JanusPlugin> _videoRoomPluginProvider) {
    this._echoPluginProvider = _echoPluginProvider;
    this._videoCallPluginProvider = _videoCallPluginProvider;
    this._videoRoomPluginProvider = _videoRoomPluginProvider;
  }

  public static MembersInjector<JanusManager> create(
      Provider<JanusPlugin> _echoPluginProvider, Provider<JanusPlugin> _videoCallPluginProvider,
      Provider<JanusPlugin> _videoRoomPluginProvider) {
    return new JanusManager_MembersInjector(_echoPluginProvider, _videoCallPluginProvider, _videoRoomPluginProvider);
  }

  @Override
  public void injectMembers(JanusManager instance) {
    // Each get() may return a new or a shared plugin, depending on the provider. If one provider
    // throws, the fields after it in this order stay unset.
    inject_echoPlugin(instance, _echoPluginProvider.get());
    inject_videoCallPlugin(instance, _videoCallPluginProvider.get());
    inject_videoRoomPlugin(instance, _videoRoomPluginProvider.get());
  }

  @JanusEchoPluginQualifier
  public static void inject_echoPlugin(JanusManager instance, JanusPlugin _echoPlugin) {
    // Plain field assignment with no null check, so whatever the caller passes is stored as is.
    instance._echoPlugin = _echoPlugin;
  }

  @JanusVideoCallPluginQualifier
  public static void inject_videoCallPlugin(JanusManager instance, JanusPlugin _videoCallPlugin) {
    instance._videoCallPlugin = _videoCallPlugin;
  }

  @JanusVideoRoomPluginQualifier
  public static void inject_videoRoomPlugin(JanusManager instance, JanusPlugin _videoRoomPlugin) {
    instance._videoRoomPlugin = _videoRoomPlugin;
  }
}
