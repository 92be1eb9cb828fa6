/*
 * Interface HiltShareFriendshipLinkFragment casts its component to for self-injection.
 */
package app.friends;

import nl24.baby.android.friends.ShareFriendshipLinkFragment;

public interface ShareFriendshipLinkInjector {
  void injectShareFriendshipLink(ShareFriendshipLinkFragment shareFriendshipLinkFragment);
}
