package com.app.belmevex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.model.response.speed.currency.CurrencyData
import com.app.belmevex.model.response.speed.user.MainResponseUser
import com.app.belmevex.screens.authentication.signin.SignInActivity
import com.app.belmevex.screens.main.MainActivity
import com.app.belmevex.extension.convertBTCToSATS
import com.app.belmevex.extension.convertSATSToBTC
import com.app.belmevex.extension.getFiatAmount
import com.app.belmevex.extension.manageNumberFormat
import com.app.belmevex.extension.showCryptoAmount
import com.app.belmevex.screens.main.balance.payments.PaymentsActivity
import com.app.belmevex.screens.main.balance.payments.PaymentsAdapter
import com.app.belmevex.screens.main.balance.payments.PaymentsViewModel
import com.app.belmevex.screens.main.more.transactions.TransactionsViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity
import com.app.belmevex.screens.main.more.transactions.TransactionsActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 12-16 and 18 (balance, payments, transactions, settings, account details, log out) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoneyJobsTest {
    private val server = AppHost.server()
    private val base = System.getProperty("belmevex.server.url")!!
    private val http = OkHttpClient()
    private val gson = Gson()
    private lateinit var app: BelmeVex
    private lateinit var auth: Map<String, String>

    /** A stand-in call; [headers] are the signed-in headers the app sends. */
    private fun call(path: String, body: Any? = null, headers: Map<String, String> = emptyMap()): JsonObject {
        val req = Request.Builder().url(base + path).apply {
            headers.forEach { (k, v) -> header(k, v) }
            if (body != null) post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        }.build()
        return http.newCall(req).execute().use { gson.fromJson(it.body!!.string().ifEmpty { "{}" }, JsonObject::class.java) }
    }

    /** Signs up and in at the stand-in, adds an account, and stores the answers as the app does after login. */
    @Before
    fun signIn() {
        app = AppHost.app()
        val email = "ada@example.com"
        call("signup", mapOf("first_name" to "Ada", "last_name" to "Byron", "email" to email, "country" to "United States", "password" to "Secret#123"))
        val login = call("login", mapOf("email" to email, "password" to "Secret#123"))
        val p = app.preferenceManager
        p.accessToken = login["access_token"].asString
        p.idToken = login["id_token"].asString
        p.session = login["session"].asString
        p.loginAt = System.currentTimeMillis()
        auth = mapOf("access" to p.accessToken!!, "authorization" to p.idToken!!)
        call("account", mapOf("name" to "Corner Shop", "country" to "United States"), auth)
        val user = gson.fromJson(call("user", headers = auth), MainResponseUser::class.java)
        p.allAccountsDetails = user
        p.currentAccountDetails = user.accountsDetails!![0]
        p.currentFiatCurrency = CurrencyData(currencyCode = "USD", languageCode = "en", countryCode = "US")
        auth = auth + mapOf("speed-account" to user.accountsDetails!![0].account!!.id, "speed-livemode" to "false")
    }

    @After
    fun stop() = server.stop()

    /** A paid checkout session of [amount] USD, made through the stand-in's own calls. */
    private fun pay(amount: Double) {
        val url = call("checkout-sessions", mapOf("currency" to "USD", "amount" to amount), auth)["url"].asString
        http.newCall(Request.Builder().url(url).post("".toRequestBody()).build()).execute().close()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) { AppHost.idle(20); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    /** A tap past the 500 ms debounce window, in the activity or in its latest dialog. */
    private fun tap(a: Activity, id: String) {
        AppHost.idle(600)
        val rid = a.resources.getIdentifier(id, "id", a.packageName)
        (a.findViewById(rid) ?: ShadowDialog.getLatestDialog().findViewById<View>(rid)).performClick()
        AppHost.idle()
    }

    private fun <T : Activity> open(from: Activity, id: String): T { tap(from, id); @Suppress("UNCHECKED_CAST") return AppHost.next(from) as T }
    private fun count(a: Activity, id: String) = view<RecyclerView>(a, id).adapter!!.itemCount
    private fun shown(a: Activity, id: String) = view<View>(a, id).visibility == View.VISIBLE
    private fun main(): MainActivity = AppHost.start(Intent(app, MainActivity::class.java)) as MainActivity
    private fun text(a: Activity, id: String) = a.findViewById<TextView>(a.resources.getIdentifier(id, "id", a.packageName)).text.toString()
    private fun <T : View> view(a: Activity, id: String): T = a.findViewById(a.resources.getIdentifier(id, "id", a.packageName))

    @Test
    fun balanceShowsSatsBtcFiatAndRecentPayments() {
        pay(10.0); pay(2.5)
        val main = main()
        tap(main, "navigation_balance")
        until { count(main, "rv_balance_payments") == 2 }
        assertEquals("12,500" to "SATS", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        tap(main, "ll_wallet_balance")
        assertEquals("0.000125" to "BTC", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        tap(main, "ll_wallet_balance")
        assertEquals("12.5" to "USD", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        assertEquals("PaymentsActivity", open<Activity>(main, "tv_view_all").javaClass.simpleName)
    }

    @Test
    fun paymentsPageByTenAndRefresh() {
        repeat(12) { pay(it + 1.0) }
        val a = AppHost.start(Intent(app, PaymentsActivity::class.java))
        until { count(a, "rv_payments") == 10 }
        val rv = view<RecyclerView>(a, "rv_payments")
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }(rv, RecyclerView.SCROLL_STATE_DRAGGING)
        rv.scrollToPosition(9)
        until { count(a, "rv_payments") == 12 }
        pay(20.0)
        (a as PaymentsActivity).onRefresh()
        until { count(a, "rv_payments") == 10 && (rv.adapter as PaymentsAdapter).currentList[0]!!.amount == 20.0 }
    }

    @Test
    fun transactionsFromMoreEmptyThenRefreshed() {
        val main = main()
        tap(main, "navigation_more")
        val a = open<TransactionsActivity>(main, "ccl_transactions")
        until { shown(a, "cev_transactions") }
        pay(3.0)
        a.onRefresh()
        until { count(a, "rv_transactions") == 1 }
        assertEquals(false, shown(a, "cev_transactions"))
    }

    @Test
    fun settingsModeThemeCurrencyPasswordVersion() {
        pay(1.0)
        val main = main()
        tap(main, "navigation_more")
        assertEquals(true, text(main, "tv_version_name").isNotEmpty())
        val s = open<SettingsActivity>(main, "ccl_settings")
        tap(s, "sc_test_mode")
        assertEquals(false, app.preferenceManager.isTestMode())
        tap(s, "ccl_fiat_currency")
        val search = shadowOf(s).nextStartedActivityForResult
        shadowOf(s).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("FIAT_CURRENCY", CurrencyData(currencyCode = "EUR", countryCode = "DE")))
        AppHost.idle()
        assertEquals("EUR" to "EUR", text(s, "tv_fiat_currency_code") to app.preferenceManager.currentFiatCurrency!!.currencyCode)
        tap(s, "tv_change_password")
        tap(s, "btn_okay")
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        tap(s, "ccl_theme") // last: the theme change recreates the screen
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(s.resources.getIdentifier("rv_theme", "id", s.packageName))
        AppHost.idle(600); rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(s.resources.getIdentifier("tv_theme", "id", s.packageName)).performClick()
        assertEquals("Dark" to AppCompatDelegate.MODE_NIGHT_YES, app.preferenceManager.getCurrentTheme() to AppCompatDelegate.getDefaultNightMode())
        // Live mode: the test-mode payment is not among the live ones.
        val p = AppHost.start(Intent(app, PaymentsActivity::class.java))
        until { shown(p, "cev_payments") }
    }

    @Test
    fun accountDetailsEditedAndSubmitted() {
        val a = AppHost.start(Intent(app, AccountDetailsActivity::class.java))
        assertEquals(listOf("Ada", "Byron", "ada@example.com", "United States"), listOf("et_first_name", "et_last_name", "et_email_address", "tv_country").map { text(a, it) })
        assertEquals(false, view<View>(a, "et_email_address").isEnabled)
        view<EditText>(a, "et_first_name").setText("")
        assertEquals(false, view<View>(a, "btn_submit").isEnabled)
        view<EditText>(a, "et_first_name").setText("Grace")
        tap(a, "btn_submit")
        until { app.preferenceManager.allAccountsDetails!!.firstName == "Grace" }
        view<EditText>(a, "et_last_name").setText("Hopper")
        view<EditText>(a, "et_last_name").onEditorAction(EditorInfo.IME_ACTION_DONE)
        until { call("user", headers = auth)["last_name"].asString == "Hopper" }
    }

    @Test
    fun logOutFromMore() {
        val main = main()
        tap(main, "navigation_more")
        tap(main, "ccl_sign_out")
        tap(main, "btn_sign_out")
        until { shadowOf(main).nextStartedActivity?.component?.className == SignInActivity::class.java.name }
        assertEquals("", app.preferenceManager.accessToken.orEmpty())
        assertEquals(403, http.newCall(Request.Builder().url(base + "user").headers(auth.toHeaders()).build()).execute().use { it.code })
    }

    // ---- rules ----

    @Test
    fun balanceUnitsAndFormats() {
        assertEquals(0.000125 to 12_500.0, 12_500.0.convertSATSToBTC() to 0.000125.convertBTCToSATS())
        assertEquals(listOf("12,500", "0.000125", "0", "0"), listOf(12_500.0.showCryptoAmount(unit = "SATS"),
            0.000125.showCryptoAmount(unit = "BTC"), 0.0.showCryptoAmount(unit = "SATS"), 0.0.showCryptoAmount(unit = "BTC")))
        assertEquals(12.5 to 0.33, (12_500.0 / 1_000).getFiatAmount() to (1.0 / 3).getFiatAmount())
        assertEquals("1,234.5" to "1.234,57", 1234.5.manageNumberFormat("en", "US", 2) to 1234.567.manageNumberFormat("de", "DE", 2))
    }

    @Test
    fun pagingCursorAndRefreshOfBothLists() {
        repeat(5) { pay(it + 1.0) }
        val p = AppHost.start(Intent(app, PaymentsActivity::class.java)) as PaymentsActivity
        val tc = Robolectric.buildActivity(TransactionsActivity::class.java).setup()
        until { count(p, "rv_payments") == 5 && count(tc.get(), "rv_transactions") == 5 }
        val pv = ViewModelProvider(p)[PaymentsViewModel::class.java]
        val tv = ViewModelProvider(tc.get())[TransactionsViewModel::class.java]
        tc.pause().stop() // its screen pages on by itself while the last row shows
        val paid = { pv.payments.value!!.map { it?.amount } to tv.transactionList.value!!.map { it?.net?.div(1000) } }
        fun page(refresh: Boolean) {
            if (!refresh) { pv.addPayment(null); tv.addTransaction(null) }
            pv.requestPayments(2, if (refresh) null else pv.payments.value!!.filterNotNull().last().id, refresh)
            tv.callBalanceTransactionsAPI(2, if (refresh) "" else tv.transactionList.value!!.filterNotNull().last().id, refresh)
        }
        page(true)
        until { paid() == listOf(5.0, 4.0) to listOf(5.0, 4.0) }
        page(false)
        until { paid() == listOf(5.0, 4.0, 3.0, 2.0) to listOf(5.0, 4.0, 3.0, 2.0) }
        assertEquals(true to true, pv.hasMorePages() to tv.hasMore)
        pay(6.0)
        page(true)
        until { paid() == listOf(6.0, 5.0) to listOf(6.0, 5.0) }
        server.stop()
        page(false)
        until { paid() == listOf(6.0, 5.0) to listOf(6.0, 5.0) }
        assertEquals(true to false, shown(p, "rv_payments") to shown(p, "cev_payments"))
    }
}
