// Stand-in for Cloud Firestore (not served here): a small in-memory document store with snapshot
// listeners, answered on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper

class FirebaseFirestore private constructor() {
    internal val documents = HashMap<String, Map<String, Any>>()
    internal val listeners = HashMap<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun notify(path: String) {
        val snapshot = DocumentSnapshot(synchronized(this) { documents[path] })
        val targets = synchronized(this) { listeners[path].orEmpty().toList() }
        Handler(Looper.getMainLooper()).post { targets.forEach { it.onEvent(snapshot, null) } }
    }

    companion object {
        private val default by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = default
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(firestore) { firestore.listeners.getOrPut(path) { mutableListOf() }.add(listener) }
        // The new listener is answered at once, as in Firestore, but here every other listener on
        // the path also gets the snapshot again.
        firestore.notify(path)
        return ListenerRegistration { synchronized(firestore) { firestore.listeners[path]?.remove(listener) } }
    }
}

class DocumentSnapshot internal constructor(private val fields: Map<String, Any>?) {
    fun exists() = fields != null

    val data: Map<String, Any>?
        get() = fields
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
