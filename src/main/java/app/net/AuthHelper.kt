package app.net

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

object AuthHelper {
    /**
     * initAuth must run before registerToken, or this lateinit access throws.
     */
    lateinit var auth: FirebaseAuth

    fun initAuth() {
        auth = s3.a_2.a(k5.a_2.a)
    }

    fun registerToken(activity: AppCompatActivity, token: String?) {
        // The token value itself is never part of this log text.
        e8.a_2.a.f("Firebase Token: [hidden]")
        e8.a_2.a.f("ABC: REGISTER TOKEN")
        // Null or empty tokens are only logged, never submitted.
        if (!token.isNullOrEmpty()) {
            e8.a_2.a.f("ABC: REGISTER TOKEN NOT NULL")
            auth.i(token).b(activity) {
                AuthHelper.onAuthComplete(it)
            }
        }
    }

    fun onAuthComplete(task: j2.j_2<*>) {
        if (task.q()) {
            e8.a_2.a.b("Firebase Auth Success")
        } else {
            e8.a_2.a.b("Firebase Auth Failure")
        }
    }

}
