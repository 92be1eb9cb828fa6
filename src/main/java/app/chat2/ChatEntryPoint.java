package app.chat2;

import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsFragment;

/** Injection entry point of ChatConversationsFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface ChatEntryPoint {
    void injectChatConversationsFragment(ChatConversationsFragment fragment);
}
