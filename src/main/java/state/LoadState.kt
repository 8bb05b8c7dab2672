package state

/** Where a load has got to. */
sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()

    data class Error(val error: Throwable) : LoadState<Nothing>()

    data class Success<T>(val data: T) : LoadState<T>()
}
