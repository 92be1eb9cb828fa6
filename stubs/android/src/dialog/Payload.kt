// Stand-in for the Play services dialog payload that app.injection.NotificationResultHandler's second
// constructor keeps beside its AlertDialog; the code reads none of its members.
package dialog

class Payload
