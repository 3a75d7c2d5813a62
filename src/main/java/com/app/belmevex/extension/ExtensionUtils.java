/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.app.belmevex.extension;

public final class ExtensionUtils {
}
