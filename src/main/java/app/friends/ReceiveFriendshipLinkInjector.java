/*
 * Contract the generated component is cast to so HiltReceiveFriendshipLinkFragment can inject
 * itself.
 */
package app.friends;

import nl24.baby.android.friends.ReceiveFriendshipLinkFragment;

public interface ReceiveFriendshipLinkInjector {
  void injectReceiveFriendshipLink(ReceiveFriendshipLinkFragment receiveFriendshipLinkFragment);
}
