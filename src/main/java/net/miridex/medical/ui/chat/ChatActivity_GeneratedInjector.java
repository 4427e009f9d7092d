/*
 * Declares one method that takes a ChatActivity whose fields are to be injected.
 */
package net.miridex.medical.ui.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
