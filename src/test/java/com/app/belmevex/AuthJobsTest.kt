/*
 * Drives the sign-in, OTP, sign-up, account-verification and password-reset screens inside a
 * Robolectric sandbox. Every test calls start, which creates a StandInServer through AppHost and
 * opens SignInActivity. From there the test types into fields, taps views by id name and follows
 * whatever activity AppHost.next reports. Users are registered straight through
 * AppHost.call("signup"), so sign-in attempts have an account to match. The two rule tests skip
 * the screens and reach SignUpViewModel, UserDataTracker, BaseApiResponse and the custom widgets
 * directly, checking validation order, listener counts, error mapping, session renewal and input
 * filtering.
 */
package com.app.belmevex

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.base.BaseMessageState
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.retrofit.APIStatus
import com.app.belmevex.retrofit.BaseApiResponse
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.screens.authentication.signup.SignUpActivity
import com.app.belmevex.screens.authentication.signup.SignUpViewModel
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity
import com.app.belmevex.screens.common.webview.WebViewActivity
import com.app.belmevex.widget.CustomAndroidXEditText
import com.app.belmevex.widget.CustomEmptyView
import modules.NetworkModule
import app.session.UserDataTracker
import com.google.firebase.firestore.FirebaseFirestore
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import com.app.belmevex.AppHost.view
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer

/** Jobs 2-6 (sign in, OTP, sign up, verify account, forgot password) through the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthJobsTest {
    /**
     * Assigned by start. otp reads the codes the server sent from it, and signUp reads how many
     * form submissions it recorded.
     */
    private lateinit var server: StandInServer

    /**
     * JUnit runs this after every test, including failed ones, so no AppHost state carries into
     * the next test.
     */
    @After
    fun close() = AppHost.close()

    private fun start(vararg mfa: String): Activity {
        server = AppHost.server(*mfa)
        return AppHost.start(Intent(AppHost.app(), SignInActivity::class.java))
    }

    /**
     * The fixed password Secret123 is the one the tests later type to sign in successfully.
     */
    private fun signUp(email: String) = AppHost.call("signup",
        mapOf("first_name" to "Ann", "last_name" to "Lee", "email" to email, "country" to "US", "password" to "Secret123"))

    /**
     * Keeps the last non-null value the waitFor predicate produced, so the caller gets the object
     * that ended the wait. The !! relies on waitFor returning only once the predicate held.
     */
    private fun <T> until(what: () -> T?): T {
        var v: T? = null
        AppHost.waitFor { what().also { v = it } != null }
        return v!!
    }

    private fun type(a: Activity, id: String, text: String) = view<EditText>(a, id).setText(text)

    /**
     * Advances the clock 2 s so pending timers and posted work finish before the view is checked.
     * A disabled target fails the assertion instead of the click being silently ignored.
     */
    private fun tap(a: Activity, id: String) {
        AppHost.idle(2000)
        assertTrue("$id enabled", view<TextView>(a, id).isEnabled)
        AppHost.click(a, id)
    }

    /** Taps the [n]th link (clickable span) in the text of [id]. */
    private fun link(a: Activity, id: String, n: Int = 0) {
        // Lets the text and its spans settle before they are read.
        AppHost.idle(600)
        val tv = view<TextView>(a, id)
        (tv.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[n].onClick(tv) }
        AppHost.idle()
    }

    /**
     * Passes when any line of the rendered screen contains the text as a substring, so the full
     * message does not have to match.
     */
    private fun shows(a: Activity, text: String) = AppHost.waitFor { AppHost.screen(a).any { text in it } }

    /**
     * Polls until AppHost reports a newly started activity, then returns it.
     */
    private fun next(a: Activity) = until { AppHost.next(a) }

    @Test
    fun signIn() {
        val a = start()
        signUp("ann@example.com")
        type(a, "et_email_address", "ann")
        type(a, "et_password", "Secret123")
        tap(a, "btn_sign_in")
        // "ann" is refused as an e-mail address without reaching the server, and the cursor is
        // expected at index 3, the end of the three typed characters.
        assertEquals(3, view<EditText>(a, "et_email_address").selectionStart)
        type(a, "et_email_address", "bob@example.com")
        tap(a, "btn_sign_in")
        shows(a, "No user is registered with this e-mail")
        type(a, "et_email_address", "ann@example.com")
        type(a, "et_password", "Wrong123")
        tap(a, "btn_sign_in")
        shows(a, "The e-mail or password is incorrect")
        type(a, "et_password", "Secret123")
        tap(a, "btn_sign_in")
        // Only the attempt with the correct e-mail and password reaches accounts, where the stored
        // token must carry the "acc." prefix.
        val accounts = next(a) as AccountsActivity
        assertTrue(accounts.preferenceManager.getAuthToken().startsWith("acc."))
    }

    @Test
    fun otp() {
        val signIn = start("max@example.com")
        signUp("max@example.com")
        type(signIn, "et_email_address", "max@example.com")
        type(signIn, "et_password", "Secret123")
        tap(signIn, "btn_sign_in")
        // Waits until sign-in has queued the OTP screen, then sleeps 1.5 s of real time before
        // taking it.
        until { shadowOf(signIn).peekNextStartedActivity() }
        Thread.sleep(1500)
        val a = next(signIn) as OTPVerificationActivity
        // The countdown shows as 00:SS while it runs.
        assertTrue(view<TextView>(a, "tv_timer").text.matches(Regex("00:[0-5][0-9]")))
        link(a, "tv_resend_otp") // hidden while counting down: the code's refusal, reached directly
        shows(a, "Please wait until the timer ends to resend the code")
        // Sixty simulated seconds after the screen opened, a resend is accepted.
        AppHost.idle(60_000)
        link(a, "tv_resend_otp")
        shows(a, "A new code has been sent")
        // The countdown restarts on resend. At 59 s the timer is still visible and the resend link
        // hidden, and by 61 s the two have swapped.
        AppHost.idle(59_000)
        assertEquals(listOf(true, false), listOf("tv_timer", "tv_resend_otp").map { view<TextView>(a, it).isShown })
        AppHost.idle(2_000)
        assertEquals(listOf(false, true), listOf("tv_timer", "tv_resend_otp").map { view<TextView>(a, it).isShown })
        // Sends the SMS retriever broadcast with a consent intent. The app is expected to start
        // that intent for a result, and the returned message embeds the code the server recorded
        // for this address.
        a.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")), SmsRetriever.SEND_PERMISSION)
        AppHost.idle()
        val consent = shadowOf(a).nextStartedActivityForResult
        assertEquals("consent", consent.intent.action)
        shadowOf(a).receiveResult(consent.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is ${server.sentOtps["max@example.com"]}"))
        tap(a, "btn_sign_in")
        // Maps "no activity yet" and "activity without a component" to null, so until keeps
        // polling until a class name exists.
        assertEquals(AccountsActivity::class.java.name, until { shadowOf(a).nextStartedActivity?.let { it.component?.className ?: "" }?.ifEmpty { null } })
    }

    @Test
    fun signUp() {
        var a = start()
        // Follows the sign-up link on the sign-in screen.
        link(a, "tv_dont_have_account")
        a = next(a) as SignUpActivity
        type(a, "et_first_name", "Eve")
        type(a, "et_last_name", "Stone")
        type(a, "et_email_address", "eve@example.com")
        type(a, "et_password", "Secret123")
        tap(a, "tv_country")
        val search = next(a)
        // "Germ" must narrow the country list to exactly one row.
        view<androidx.appcompat.widget.SearchView>(search, "sv_search_list").setQuery("Germ", false)
        val rows = until { view<RecyclerView>(search, "rv_search_list").takeIf { it.childCount == 1 } }
        rows.getChildAt(0).performClick()
        // Robolectric does not pass a result back on its own, so the search screen's result intent
        // is handed to the sign-up screen's pending request by hand.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        AppHost.idle()
        assertEquals("Germany", view<TextView>(a, "tv_country").text.toString())
        // Submit stays disabled while the terms checkbox is unticked, even with every field
        // filled.
        assertFalse(view<TextView>(a, "btn_submit").isEnabled)
        AppHost.click(a, "cb_terms_condition")
        // The checkbox text carries two links, and each must open WebViewActivity.
        // nextStartedActivity consumes one intent per pass.
        for (n in 0..1) {
            link(a, "cb_terms_condition", n)
            assertEquals(WebViewActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
        tap(a, "btn_submit")
        val verify = next(a)
        assertEquals("eve@example.com", verify.intent.getStringExtra("EMAIL"))
        assertEquals(1, server.submissions.size)
        // The server's verify-user answer must hold the first name entered on the form.
        assertEquals("Eve", AppHost.call("verify-user", mapOf("email" to "eve@example.com"))["first_name"].asString)
    }

    @Test
    fun verifyAccount() {
        start()
        signUp("ann@example.com")
        // Opened directly with the EMAIL extra the screen reads.
        val a = AppHost.start(Intent(AppHost.app(), VerifyAccountInstructionActivity::class.java).putExtra("EMAIL", "ann@example.com"))
        link(a, "tv_didnt_receive_email")
        shows(a, "A verification link has been sent to your e-mail")
        (a as BaseActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(next(a) is SignInActivity)
    }

    @Test
    fun forgotPassword() {
        val signIn = start()
        signUp("ann@example.com")
        tap(signIn, "tv_forgot_password")
        val a = next(signIn) as ForgotPasswordActivity
        type(a, "et_email_address", "bob@example.com")
        tap(a, "btn_send")
        shows(a, "No user is registered with this e-mail")
        type(a, "et_email_address", "ann@example.com")
        tap(a, "btn_send")
        // The reset-instruction screen receives the address that was typed.
        val reset = next(a) as ResetPasswordInstructionActivity
        assertEquals("ann@example.com", reset.intent.getStringExtra("EMAIL"))
        link(reset, "tv_didnt_receive_email")
        shows(reset, "The password reset e-mail has been sent again")
    }

    @Test
    fun rules() {
        val signIn = start()
        // sign-up password rules, first failure only, in order
        val signUp = AppHost.start(Intent(signIn, SignUpActivity::class.java))
        val vm = ViewModelProvider(signUp as SignUpActivity)[SignUpViewModel::class.java]
        // Each password fails exactly one rule, in order: length, upper case, lower case, digit.
        // The valid "Abcdefg1" returns true while messages still holds the previous text, so a
        // passing check posts no new message.
        val said = listOf("Abc1", "abcdefg1", "ABCDEFG1", "Abcdefgh", "Abcdefg1").map {
            vm.validatePassword(it).toString() + ":" + (vm.messages.value as BaseMessageState.SnackbarMessage).message
        }
        assertEquals(listOf("false:Password must be at least 8 characters long", "false:Password must contain an upper case letter",
            "false:Password must contain a lower case letter", "false:Password must contain a number", "true:Password must contain a number"), said)
        // a forms submission answered without a body still ends sign-up's progress
        runBlocking { vm.handleHubSpotState(APIState.success<Any>(null, "")) }
        assertEquals(false, vm.loading.value)
        // the user document is watched by one listener at a time, however often it is fetched
        var seen = 0
        // collectUserData runs twice for the same id, but a single change notification must reach
        // the listener once.
        UserDataTracker.setListener(object : UserDataTracker.UserDataListener { override fun onUserData(userData: String) { seen++ } })
        repeat(2) { UserDataTracker.collectUserData("usr_1") }
        // Resets the count after the initial deliveries, so only the notification below is
        // counted.
        AppHost.idle(); seen = 0
        FirebaseFirestore.getInstance().run { documents["user/usr_1"] = mapOf("globalSignOutTimestamp" to 1L); notify("user/usr_1") }
        AppHost.idle()
        assertEquals(1, seen)
        // an API error answer becomes ErrorResponse; any other failure text becomes its one message
        val api = object : BaseApiResponse() {}.apply { preferenceManager = (signIn as BaseActivity).preferenceManager }
        val services = NetworkModule.providePrivateApi(signIn, GsonConverterFactory.create())
        // A 404 with a JSON errors body yields ERROR with the raw body as message. toErrorResponse
        // then parses it to "No such thing", while a plain "timeout" becomes a single error
        // carrying that text.
        val notFound = runBlocking { api.safeApiCall(services) { Response.error<Any>(404, """{"errors":[{"type":"invalid_request_error","message":"No such thing","param":"id"}]}""".toResponseBody()) } }
        assertEquals(APIStatus.ERROR, notFound.apiStatus)
        assertEquals("No such thing", vm.toErrorResponse(notFound.message).errors!![0].message)
        assertEquals("timeout", vm.toErrorResponse("timeout").errors!![0].message)
        // a 403 renews the session through generate-token and retries; a refused renewal logs out to Sign in
        signUp("ann@example.com")
        val login = AppHost.call("login", mapOf("email" to "ann@example.com", "password" to "Secret123"))
        // A real session plus a stale access token makes retrieveUser answer 403, which
        // safeApiCall must renew through generate-token and retry.
        api.preferenceManager.session = login["session"].asString
        api.preferenceManager.setAccessToken("stale")
        val renewed = runBlocking { api.safeApiCall(services) { services.retrieveUser() } }
        assertEquals(APIStatus.SUCCESS, renewed.apiStatus)
        assertTrue(api.preferenceManager.getAuthToken().startsWith("acc."))
        // a 403 that a renewed session does not lift is retried once, not again and again
        var tries = 0
        // The block answers 403 every time. It is expected to run twice, once and then once after
        // renewal, and the IOException after three calls keeps a runaway retry loop from hanging
        // the test.
        val denied = runBlocking { api.safeApiCall(services) {
            if (++tries > 3) throw java.io.IOException("still retrying")
            Response.error<Any>(403, """{"errors":[{"type":"authentication_error","message":"Denied"}]}""".toResponseBody())
        } }
        assertEquals(2 to APIStatus.ERROR, tries to denied.apiStatus)
        // An ended session makes renewal fail. handleError must then toast, clear the token and
        // start SignInActivity.
        api.preferenceManager.session = "ended"
        api.preferenceManager.setAccessToken("stale")
        val refused = runBlocking { api.safeApiCall(services) { services.retrieveUser() } }
        (signIn as BaseActivity).handleError(signIn, vm.toErrorResponse(refused.message))
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast())
        assertTrue(api.preferenceManager.getAuthToken().isEmpty())
        assertEquals(SignInActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }

    @Test
    fun fieldAndEmptyViewRules() {
        val signIn = start()
        // the e-mail field keeps every leading-character rule after it leaves the window and comes back
        val email = view<EditText>(signIn, "et_email_address")
        (email.parent as ViewGroup).run { val at = indexOfChild(email); removeView(email); addView(email, at) }
        // A leading '@' is dropped, so "@a" keeps only "a".
        email.setText("@a")
        assertEquals("a", email.text.toString())
        // a second '+' typed in a phone field is dropped and the number stays
        val phone = CustomAndroidXEditText(signIn, Robolectric.buildAttributeSet().addAttribute(R.attr.et_input_rule, "2").build())
        phone.setText("+12"); phone.text!!.append("+")
        assertEquals("+12", phone.text.toString())
        // an empty view told to show no title and no message shows neither
        val empty = CustomEmptyView(signIn, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.show_title, "false").addAttribute(R.attr.show_message, "false").build())
        // Both show_title and show_message set to false must hide both child views.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_title, R.id.tv_message).map { empty.findViewById<View>(it).visibility })
    }
}
