// Stand-in for Firebase (not served here): the `Firebase` object the project's extensions hang from.
package com.google.firebase

object Firebase
