/*
 * Fetches a user's Firestore data by id and passes its toString() form to the one listener set
 * through setListener; with no listener set the result is dropped.
 */
package app.session

import app.net.FirestoreHelper

object UserDataTracker {

    interface UserDataListener {
        fun onUserData(userData: String)
    }
    private var listener: UserDataListener? = null

    fun setListener(listener: UserDataListener?) {
        this.listener = listener
    }
    var listeners = mutableListOf<UserDataListener>()


    fun collectUserData(userId:String) {
        FirestoreHelper.fetchUserData(userId
        ) {
                userCollectionData->
            listener?.onUserData(userCollectionData.toString())

        }
    }
}
