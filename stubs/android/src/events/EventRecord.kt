// Stand-in: the analytics event record that Firebase In-App Messaging hands to its transport (no FIAM build here);
// the app only passes it on to be encoded.
package events

class EventRecord(val name: String, val params: Map<String, Any?> = emptyMap())
