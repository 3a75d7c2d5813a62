/*
 * Listens to one document in the Firestore "user" collection, keyed by userId, and passes its
 * fields to the callback as a JSON string. The listener stays registered, so the callback fires
 * again on every later change to that document until the next fetch replaces it. Errors, a missing
 * document and a document with no data all reach the callback as an empty string, never as null.
 */
package app.net

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import org.json.JSONObject
import timber.log.Timber

object FirestoreHelper {
    private var registration: ListenerRegistration? = null

    fun fetchUserData(userId: String, callback: (String?) -> Unit) {
        val firestore = FirebaseFirestore.getInstance()
        var userCollectionData: String? = null

        val docRef = firestore.collection("user").document(userId)
        // One listener at a time: a new fetch replaces the one before it.
        registration?.remove()
        registration = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                // The error is recorded in Crashlytics before the empty result is sent.
                CrashlyticsHelper.recordException(e)
                userCollectionData = ""
                callback(userCollectionData)

                return@addSnapshotListener
            }

            if (snapshot != null && snapshot.exists()) {
                Timber.d("DocumentSnapshot data: ${snapshot.data}")
                if (snapshot.data != null) {
                    val data = snapshot.data!!
                    userCollectionData = JSONObject(data).toString()
                    callback(userCollectionData)
                } else {
                    userCollectionData = ""
                    callback(userCollectionData)
                }
            } else {
                Timber.i("Current data: null")
                userCollectionData = ""
                callback(userCollectionData)
            }
        }
    }
}
