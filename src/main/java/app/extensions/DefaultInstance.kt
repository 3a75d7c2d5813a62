package app.extensions

import core.AppInstance

/**
 * Ignores the receiver and returns whatever AppInstance.getInstance() returns.
 */
fun AppHolder.defaultInstance(): AppInstance = AppInstance.getInstance()
