package app.chat.messages;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment;

/** Injection entry point of ChatMessagesFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface ChatMessagesInjector {
    void injectChatMessagesFragment(ChatMessagesFragment fragment);
}
