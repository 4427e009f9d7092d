/*
 * Dagger factory for ChatSessionOnLifecycle, one of the lifecycle objects passed to the chat
 * Scarlet. It has no inputs, so create() returns one shared factory, and each get() asks
 * ChatSocketModule.INSTANCE afresh.
 */
package net.miridex.medical.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.miridex.medical.socket.ChatSessionOnLifecycle;

public final class ChatSocketModule_ProvideChatSessionOnLifecycleFactory implements Factory<ChatSessionOnLifecycle> {
  @Override
  public ChatSessionOnLifecycle get() {
    return provideChatSessionOnLifecycle();
  }

  public static ChatSocketModule_ProvideChatSessionOnLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSessionOnLifecycle provideChatSessionOnLifecycle() {
    return Preconditions.checkNotNullFromProvides(ChatSocketModule.INSTANCE.provideChatSessionOnLifecycle());
  }

  /**
   * Lazy holder: the factory object is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ChatSocketModule_ProvideChatSessionOnLifecycleFactory INSTANCE = new ChatSocketModule_ProvideChatSessionOnLifecycleFactory();
  }
}
