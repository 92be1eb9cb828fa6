package app.mytopics;


/** Injection entry point of ChatModel; the application component implements it (see FragmentInjector). */
public interface MyTopicsEntryPoint {
    void injectChatModel(ChatModel fragment);
}
