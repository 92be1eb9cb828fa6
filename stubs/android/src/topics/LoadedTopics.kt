// Stand-in for the outside class that app.synevan.handlers.RefreshHandler imports as topics.LoadedTopics: the handler
// only casts its target to it on its Transformer side; no member is called.
package topics

class LoadedTopics
