/*
 * Maps app log calls onto Timber levels. log, debug and logConnection log at debug level, info and
 * logInfo at info, and logError at error. Nothing is output until a tree is planted.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber.
 */
object AppLogger {
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun logInfo(message: String) = Timber.i(message)

    fun logError(message: String) = Timber.e(message)

    fun logConnection(message: String) = Timber.d(message)
}
