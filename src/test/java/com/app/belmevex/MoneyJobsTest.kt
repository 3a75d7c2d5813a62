/*
 * Drives the balance, payments, transactions, settings, account-details and sign-out screens under
 * Robolectric against the local server from AppHost. It then checks unit conversions, number
 * formats and list paging directly. Before each test, signIn writes the server's user record and a
 * USD fiat currency into the app's preferences, so each screen starts as after a login, and it
 * widens the auth headers for direct server calls. Payments are made through pay, which sets up
 * the data the screens then load. Screens are reached by clicking views by id name, and waitFor
 * holds each check until asynchronous loads land. After each test, AppHost is closed and the
 * server stopped.
 */
package com.app.belmevex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import app.net.ProgressDialogHolder
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.AppHost.base
import com.app.belmevex.AppHost.call
import com.app.belmevex.AppHost.click
import com.app.belmevex.AppHost.http
import com.app.belmevex.AppHost.id
import com.app.belmevex.AppHost.prefs
import com.app.belmevex.AppHost.start
import com.app.belmevex.AppHost.text
import com.app.belmevex.AppHost.view
import com.app.belmevex.AppHost.waitFor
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
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server here, and
     * stop() ends it.
     */
    private val server = AppHost.server()
    /**
     * Headers for direct server calls. After signIn they also carry the first account's id and a
     * live-mode flag of false, so direct calls address the same account the app shows, in test
     * mode.
     */
    private lateinit var auth: Map<String, String>

    /** Signs up and in at the stand-in, adds an account, and stores the answers as the app does after login. */
    @Before
    fun signIn() {
        auth = AppHost.signIn("Corner Shop")
        val p = prefs
        val user = Gson().fromJson(call("user", headers = auth), MainResponseUser::class.java)
        p.allAccountsDetails = user
        // The first account becomes current. If the user has no accounts, the !! and [0] throw
        // before any test runs.
        p.currentAccountDetails = user.accountsDetails!![0]
        // With USD fixed, fiat figures in the tests come out in dollars, for example 12.5 USD in
        // the balance test.
        p.currentFiatCurrency = CurrencyData(currencyCode = "USD", languageCode = "en", countryCode = "US")
        // This is added only after the user call, because the account id is known only from its
        // answer.
        auth = auth + mapOf("speed-account" to user.accountsDetails!![0].account!!.id, "speed-livemode" to "false")
    }

    @After
    fun stop() { AppHost.close(); server.stop() }

    /** A paid checkout session of [amount] USD, made through the stand-in's own calls. */
    private fun pay(amount: Double) {
        // The session's url field is read from the JSON answer, and an empty POST to that URL pays
        // it. close() frees the response so OkHttp can reuse the connection.
        val url = call("checkout-sessions", mapOf("currency" to "USD", "amount" to amount), auth)["url"].asString
        http.newCall(Request.Builder().url(url).post("".toRequestBody()).build()).execute().close()
    }

    /**
     * Clicks the view named id and returns the activity it started, via AppHost.next. The cast to
     * T is unchecked, so a wrong T fails only where the caller uses the result as T.
     */
    private fun <T : Activity> open(from: Activity, id: String): T { click(from, id); @Suppress("UNCHECKED_CAST") return AppHost.next(from) as T }
    /**
     * Row count of the list's adapter. The !! makes a list with no adapter throw rather than count
     * as zero.
     */
    private fun count(a: Activity, id: String) = view<RecyclerView>(a, id).adapter!!.itemCount
    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun shown(a: Activity, id: String) = view<View>(a, id).visibility == View.VISIBLE
    private fun main(): MainActivity = start(MainActivity::class.java)

    @Test
    fun balanceShowsSatsBtcFiatAndRecentPayments() {
        // Two payments of 10 and 2.5 USD, 12.5 USD in all.
        pay(10.0); pay(2.5)
        val main = main()
        click(main, "navigation_balance")
        // Recent payments load asynchronously, so the test waits for both rows before reading the
        // balance.
        waitFor { count(main, "rv_balance_payments") == 2 }
        // At 1,000 SATS per USD, 12.5 USD is 12,500 SATS, shown with a grouping comma.
        assertEquals("12,500" to "SATS", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        // Each tap on the balance moves to the next unit: SATS, then BTC, then the fiat currency.
        click(main, "ll_wallet_balance")
        // 12,500 SATS divided by 100,000,000 gives 0.000125 BTC.
        assertEquals("0.000125" to "BTC", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        click(main, "ll_wallet_balance")
        assertEquals("12.5" to "USD", text(main, "tv_wallet_balance_amount") to text(main, "tv_wallet_balance_currency_code"))
        // View all leads to the full payments screen; only its class name is checked.
        assertEquals("PaymentsActivity", open<Activity>(main, "tv_view_all").javaClass.simpleName)
    }

    @Test
    fun paymentsPageByTenAndRefresh() {
        // Twelve payments of 1 to 12 USD, which is more than one page of ten.
        repeat(12) { pay(it + 1.0) }
        val a = start(PaymentsActivity::class.java)
        waitFor { count(a, "rv_payments") == 10 }
        val rv = view<RecyclerView>(a, "rv_payments")
        // setScrollState is private, so it is called by reflection. This puts the list in the
        // dragging state before it scrolls to row 9, the last of the first page, so scroll
        // listeners see a user drag and the second page loads.
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java).apply { isAccessible = true }(rv, RecyclerView.SCROLL_STATE_DRAGGING)
        rv.scrollToPosition(9)
        // The second page brings the remaining two rows.
        waitFor { count(a, "rv_payments") == 12 }
        // After a new 20 USD payment, a refresh restarts the list at one page of ten, with the
        // newest payment first.
        pay(20.0)
        (a as PaymentsActivity).onRefresh()
        waitFor { count(a, "rv_payments") == 10 && (rv.adapter as PaymentsAdapter).currentList[0]!!.amount == 20.0 }
    }

    @Test
    fun transactionsFromMoreEmptyThenRefreshed() {
        val main = main()
        click(main, "navigation_more")
        val a = open<TransactionsActivity>(main, "ccl_transactions")
        // With no payments yet, the empty view shows, titled with the transactions empty-state
        // string.
        waitFor { shown(a, "cev_transactions") }
        assertEquals(a.getString(R.string.empty_view_transactions_title), text(a, "tv_title"))
        // After one payment, a refresh replaces the empty view with a single row.
        pay(3.0)
        a.onRefresh()
        waitFor { count(a, "rv_transactions") == 1 }
        assertEquals(false, shown(a, "cev_transactions"))
    }

    @Test
    fun settingsModeThemeCurrencyPasswordVersion() {
        // This payment is made in test mode; the end of the test uses it to show that live mode
        // lists no payments.
        pay(1.0)
        val main = main()
        click(main, "navigation_more")
        // The More tab fills in the app's version name.
        assertEquals(true, text(main, "tv_version_name").isNotEmpty())
        val s = open<SettingsActivity>(main, "ccl_settings")
        // Test mode is on after sign-in, so one click on the switch turns it off.
        click(s, "sc_test_mode")
        assertEquals(false, prefs.isTestMode())
        click(s, "ccl_fiat_currency")
        // Tapping the currency row starts a picker for a result. The test answers it as a picker
        // would, with EUR in the FIAT_CURRENCY extra.
        val search = shadowOf(s).nextStartedActivityForResult
        shadowOf(s).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("FIAT_CURRENCY", CurrencyData(currencyCode = "EUR", countryCode = "DE")))
        // Gives the screen's result handling its turn on the main looper before the checks.
        AppHost.idle()
        // Both the row's label and the stored preference become EUR.
        assertEquals("EUR" to "EUR", text(s, "tv_fiat_currency_code") to prefs.currentFiatCurrency!!.currencyCode)
        // Change password opens a dialog, and its Okay button closes it.
        click(s, "tv_change_password")
        click(s, "btn_okay")
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        click(s, "ccl_theme") // last: the theme change recreates the screen
        // The theme choices are a list inside the newest dialog; position 1 is Dark.
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id("rv_theme"))
        // The 600 ms wait lets the dialog's list lay out its rows. Without it,
        // findViewHolderForAdapterPosition gives null and the !! throws.
        AppHost.idle(600); rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(id("tv_theme")).performClick()
        // Dark is both stored and applied, as MODE_NIGHT_YES.
        assertEquals("Dark" to AppCompatDelegate.MODE_NIGHT_YES, prefs.getCurrentTheme() to AppCompatDelegate.getDefaultNightMode())
        // Live mode: the test-mode payment is not among the live ones.
        val p = start(PaymentsActivity::class.java)
        waitFor { shown(p, "cev_payments") }
    }

    @Test
    fun accountDetailsEditedAndSubmitted() {
        val a = start(AccountDetailsActivity::class.java)
        // The fields show the user registered at sign-in; the country appears by name.
        assertEquals(listOf("Ada", "Byron", "ada@example.com", "United States"), listOf("et_first_name", "et_last_name", "et_email_address", "tv_country").map { text(a, it) })
        // The email field is read-only.
        assertEquals(false, view<View>(a, "et_email_address").isEnabled)
        // Clearing a required field disables submit.
        view<EditText>(a, "et_first_name").setText("")
        assertEquals(false, view<View>(a, "btn_submit").isEnabled)
        view<EditText>(a, "et_first_name").setText("Grace")
        // Submitting saves the name on the server and updates the stored user in the preferences.
        click(a, "btn_submit")
        waitFor { prefs.allAccountsDetails!!.firstName == "Grace" }
        view<EditText>(a, "et_last_name").setText("Hopper")
        // The keyboard's Done action on the last-name field also submits; this time the server's
        // record is checked.
        view<EditText>(a, "et_last_name").onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { call("user", headers = auth)["last_name"].asString == "Hopper" }
    }

    @Test
    fun logOutFromMore() {
        val main = main()
        click(main, "navigation_more")
        // Sign out asks for confirmation in a dialog before it acts.
        click(main, "ccl_sign_out")
        click(main, "btn_sign_out")
        waitFor { shadowOf(main).nextStartedActivity?.component?.className == SignInActivity::class.java.name }
        // The token is cleared locally; null and empty both pass.
        assertEquals("", prefs.accessToken.orEmpty())
        // The server has ended the session too: the old headers now get 403.
        assertEquals(403, http.newCall(Request.Builder().url(base + "user").headers(auth.toHeaders()).build()).execute().use { it.code })
    }

    // ---- rules ----

    @Test
    fun balanceUnitsAndFormats() {
        // 1 BTC is 100,000,000 SATS, checked both ways.
        assertEquals(0.000125 to 12_500.0, 12_500.0.convertSATSToBTC() to 0.000125.convertBTCToSATS())
        // SATS show whole with grouping commas, and BTC shows its decimals; zero shows as 0 in
        // both units.
        assertEquals(listOf("12,500", "0.000125", "0", "0"), listOf(12_500.0.showCryptoAmount(unit = "SATS"),
            0.000125.showCryptoAmount(unit = "BTC"), 0.0.showCryptoAmount(unit = "SATS"), 0.0.showCryptoAmount(unit = "BTC")))
        // getFiatAmount rounds to two places: 12.5 stays 12.5, and 1/3 gives 0.33.
        assertEquals(12.5 to 0.33, (12_500.0 / 1_000).getFiatAmount() to (1.0 / 3).getFiatAmount())
        // The locale decides the separators. en-US groups with commas and drops the trailing zero
        // (1,234.5), while de-DE groups with dots, uses a decimal comma and rounds to two places
        // (1.234,57).
        assertEquals("1,234.5" to "1.234,57", 1234.5.manageNumberFormat("en", "US", 2) to 1234.567.manageNumberFormat("de", "DE", 2))
    }

    @Test
    fun pagingCursorAndRefreshOfBothLists() {
        repeat(5) { pay(it + 1.0) }
        val p = start(PaymentsActivity::class.java)
        // Built through a controller so the test can later pause, stop and destroy this screen.
        val tc = Robolectric.buildActivity(TransactionsActivity::class.java).setup()
        waitFor { count(p, "rv_payments") == 5 && count(tc.get(), "rv_transactions") == 5 }
        // These are the ViewModels held in each activity's store, the ones the screens use.
        val pv = ViewModelProvider(p)[PaymentsViewModel::class.java]
        val tv = ViewModelProvider(tc.get())[TransactionsViewModel::class.java]
        tc.pause().stop() // its screen pages on by itself while the last row shows
        // Payments are read by amount and transactions by net divided by 1000, so both read in USD
        // at 1,000 SATS per USD; null loading rows map to null.
        val paid = { pv.payments.value!!.map { it?.amount } to tv.transactionList.value!!.map { it?.net?.div(1000) } }
        // A next page first appends a null loading row, then asks for two items after the last
        // real item's id. A refresh passes no cursor (null for payments, empty for transactions)
        // and replaces the list.
        fun page(refresh: Boolean) {
            if (!refresh) { pv.addPayment(null); tv.addTransaction(null) }
            pv.requestPayments(2, if (refresh) null else pv.payments.value!!.filterNotNull().last().id, refresh)
            tv.callBalanceTransactionsAPI(2, if (refresh) "" else tv.transactionList.value!!.filterNotNull().last().id, refresh)
        }
        page(true)
        // Newest first: 5 and 4.
        waitFor { paid() == listOf(5.0, 4.0) to listOf(5.0, 4.0) }
        page(false)
        // The second page appends 3 and 2, and the loading row is gone.
        waitFor { paid() == listOf(5.0, 4.0, 3.0, 2.0) to listOf(5.0, 4.0, 3.0, 2.0) }
        // One payment, of 1 USD, is still unread.
        assertEquals(true to true, pv.hasMorePages() to tv.hasMore)
        pay(6.0)
        page(true)
        // A refresh after the new 6 USD payment drops the older pages and starts again at 6 and 5.
        waitFor { paid() == listOf(6.0, 5.0) to listOf(6.0, 5.0) }
        // an empty next page (past the oldest) only drops the loading row
        val oldest = call("balance-transactions?limit=10", headers = auth)["data"].asJsonArray.last().asJsonObject["id"].asString
        tv.addTransaction(null); tv.callBalanceTransactionsAPI(2, oldest, false)
        waitFor { null !in tv.transactionList.value!! }
        assertEquals(listOf(6.0, 5.0), paid().second)
        // With the server down, the next page fails, and both lists keep their rows and lose only
        // the loading row.
        server.stop()
        page(false)
        waitFor { paid() == listOf(6.0, 5.0) to listOf(6.0, 5.0) }
        // A failed page does not swap the payment list for its empty view.
        assertEquals(true to false, shown(p, "rv_payments") to shown(p, "cev_payments"))
        // a progress dialog left by a destroyed screen is not the next screen's
        ProgressDialogHolder.show(tc.get()); val left = ShadowDialog.getLatestDialog(); tc.destroy(); ProgressDialogHolder.show(p)
        // A dialog shown on the new screen is a fresh, showing one, not the dialog of the
        // destroyed screen. Dismissing it leaves no dialog open for later tests.
        assertTrue(ShadowDialog.getLatestDialog().let { it !== left && it.isShowing })
        ProgressDialogHolder.dismiss()
    }
}
