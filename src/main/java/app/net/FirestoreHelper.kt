package app.net

import org.json.JSONObject

object FirestoreHelper {
    /**
     * callback always receives a non-null string: JSON text when the document has data, otherwise
     * an empty string.
     */
    fun fetchUserData(userId: String, callback: (String?) -> Unit) {
        val firestore = v4.a_2.a(k5.a_2.a)
        var userCollectionData: String? = null

        val docRef = firestore.a("user").a(userId)
        docRef.c { snapshot, e ->
            if (e != null) {
                // Errors are reported first, then answered with an empty string.
                CrashlyticsHelper.recordException(e)
                userCollectionData = ""
                callback(userCollectionData)

                return@c
            }

            if (snapshot != null && snapshot.a()) {
                e8.a_2.a.f("DocumentSnapshot data: ${snapshot.d()}")
                if (snapshot.d() != null) {
                    val data = snapshot.d()!!
                    // The data map goes through JSONObject's map constructor.
                    userCollectionData = JSONObject(data).toString()
                    callback(userCollectionData)
                } else {
                    userCollectionData = ""
                    callback(userCollectionData)
                }
            } else {
                e8.a_2.a.b("Current data: null")
                userCollectionData = ""
                callback(userCollectionData)
            }
        }
    }
}
