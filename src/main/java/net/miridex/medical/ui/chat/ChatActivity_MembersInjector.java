/*
 * Sets a ChatActivity's socket API field and session-lifecycle field from Dagger providers.
 * injectMembers asks each provider for one instance, socket API first, and passes it to a matching
 * static setter that assigns the activity field directly. The static setters can also be called on
 * their own to set a single field.
 */
package net.miridex.medical.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.miridex.medical.socket.ChatSessionOnLifecycle;
import net.miridex.medical.socket.DrmycoSocketApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DrmycoSocketApi> chatSocketServiceProvider;

  private final Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider;

  public ChatActivity_MembersInjector(Provider<DrmycoSocketApi> chatSocketServiceProvider,
      Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider) {
    this.chatSocketServiceProvider = chatSocketServiceProvider;
    this.chatSessionOnLifecycleProvider = chatSessionOnLifecycleProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<DrmycoSocketApi> chatSocketServiceProvider,
      Provider<ChatSessionOnLifecycle> chatSessionOnLifecycleProvider) {
    return new ChatActivity_MembersInjector(chatSocketServiceProvider, chatSessionOnLifecycleProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectChatSocketService(instance, chatSocketServiceProvider.get());
    injectChatSessionOnLifecycle(instance, chatSessionOnLifecycleProvider.get());
  }

  public static void injectChatSocketService(ChatActivity instance,
      DrmycoSocketApi chatSocketService) {
    // Direct assignment only compiles if the activity field is non-private and visible from this
    // package.
    instance.chatSocketService = chatSocketService;
  }

  public static void injectChatSessionOnLifecycle(ChatActivity instance,
      ChatSessionOnLifecycle chatSessionOnLifecycle) {
    instance.chatSessionOnLifecycle = chatSessionOnLifecycle;
  }
}
