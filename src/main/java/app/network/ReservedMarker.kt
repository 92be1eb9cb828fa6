/*
 * Empty class with no members, passed to the interceptor and to TokenRepository.
 */
package app.network

class ReservedMarker
