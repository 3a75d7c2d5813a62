/*
 * Signs into Firebase Auth with a custom token and logs whether sign-in succeeded; initAuth must
 * run first, because registerToken uses the lateinit auth field.
 */
package app.net

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import timber.log.Timber

object AuthHelper {
    lateinit var auth: FirebaseAuth

    fun initAuth() {
        auth = FirebaseAuth.getInstance()
    }

    fun registerToken(activity: AppCompatActivity, token: String?) {
        Timber.d("Firebase Token: [hidden]")
        Timber.d("ABC: REGISTER TOKEN")
        // A null or empty token is skipped silently, so no sign-in is attempted.
        if (!token.isNullOrEmpty()) {
            Timber.d("ABC: REGISTER TOKEN NOT NULL")
            // Because the listener is bound to the activity, it is removed if the activity stops
            // before the task completes.
            auth.signInWithCustomToken(token).addOnCompleteListener(activity) {
                AuthHelper.onAuthComplete(it)
            }
        }
    }

    fun onAuthComplete(task: Task<*>) {
        if (task.isSuccessful) {
            Timber.i("Firebase Auth Success")
        } else {
            Timber.i("Firebase Auth Failure")
        }
    }

}
