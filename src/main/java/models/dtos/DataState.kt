package models.dtos

/** A value being loaded: first LoadingState, then Loaded with the value or ErrorState (the profile's children sheet observes the user this way). */
sealed interface DataState<out T>

object LoadingState : DataState<Nothing>

class ErrorState(val error: Throwable?) : DataState<Nothing>

class Loaded<out T>(val data: T) : DataState<T>
