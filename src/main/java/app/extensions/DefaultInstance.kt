/*
 * Adds Firebase.app, which looks up the default FirebaseApp on every access.
 */
package app.extensions

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

val Firebase.app: FirebaseApp get() = FirebaseApp.getInstance()
