/*
 * Runs the account, checkout, custom-amount, search and web-view screens end to end in
 * Robolectric. setUp gives every test a fresh StandInServer, and tearDown closes AppHost and stops
 * that server. Tests sign in through AppHost, start an activity, and move on by reading the next
 * intent it started and starting the named class from that intent. Results between screens are
 * passed by hand with receiveResult. The last two tests reach CheckoutViewModel and
 * SearchListViewModel directly to check keypad limits, sale totals and filter matching.
 */
package com.app.belmevex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.AppHost.app
import com.app.belmevex.AppHost.base
import com.app.belmevex.AppHost.call
import com.app.belmevex.AppHost.click
import com.app.belmevex.AppHost.http
import com.app.belmevex.AppHost.id
import com.app.belmevex.AppHost.idle
import com.app.belmevex.AppHost.prefs
import com.app.belmevex.AppHost.signIn
import com.app.belmevex.AppHost.start
import com.app.belmevex.AppHost.text
import com.app.belmevex.AppHost.view
import com.app.belmevex.AppHost.waitFor
import com.app.belmevex.model.custom.currentsale.Items
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.accounts.AccountsAdapter
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity
import com.app.belmevex.screens.common.searchlist.SearchListActivity
import com.app.belmevex.screens.common.searchlist.SearchListViewModel
import com.app.belmevex.screens.common.webview.WebViewActivity
import com.app.belmevex.screens.main.MainActivity
import com.app.belmevex.screens.main.checkout.CheckoutViewModel
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.lang.reflect.Proxy

/** Jobs 7-11, 17, 19 through the real app against the stand-in server, then the keypad, sale total and search rules. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainJobsTest {
    /**
     * Set fresh in setUp for each test. keypadAmountAndSaleTotalRules stops it mid-test to force
     * failures.
     */
    private lateinit var server: StandInServer

    @Before fun setUp() { server = AppHost.server() }
    /**
     * AppHost closes before the server stops.
     */
    @After fun tearDown() { AppHost.close(); server.stop() }

    /**
     * Consumes the queued intent, fails if its class is not cls, then starts cls with that same
     * intent so the extras carry over. With nothing queued, the !! on the component fails.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }.let { start(cls, it) }

    /**
     * The 600 ms idle lets earlier work settle before the click, and the idle afterwards runs what
     * the click posted.
     */
    private fun View.tap() { idle(600); performClick(); idle() }
    /**
     * Goes through the back dispatcher, so registered back callbacks such as Main's press-twice
     * rule run.
     */
    private fun Activity.back() { idle(600); (this as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); idle() }
    /**
     * Waits until a view holder is bound at adapter position i, since rows appear only after
     * layout.
     */
    private fun RecyclerView.row(i: Int): View { idle(50); waitFor { findViewHolderForAdapterPosition(i) != null }; return findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Counts 0 while no adapter is attached.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    /**
     * The most recent dialog shown anywhere in the process, which may belong to a different
     * screen.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.view(name: String): View = findViewById(id(name))
    /**
     * Gives the string "null" when no snackbar is on screen, because toString is called on a null
     * text.
     */
    private fun snackbar(a: Activity) = a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString()

    /** Accounts as the entry screen after sign-in: lists the accounts, picks the first, opens Main. */
    private fun pickAccount(): MainActivity {
        val accounts = start(AccountsActivity::class.java)
        val list = view<RecyclerView>(accounts, "rv_accounts")
        // Waits for the real AccountsAdapter with at least one account before tapping a row.
        waitFor { list.adapter is AccountsAdapter && list.count() > 0 }
        list.row(0).tap()
        return next(accounts, MainActivity::class.java)
    }

    /**
     * The nav host's first child fragment is the one shown at start, which the keypad test uses as
     * the checkout fragment's ViewModel owner.
     */
    private fun checkout(main: MainActivity): Fragment = (main.supportFragmentManager
        .findFragmentById(id("nav_host_fragment_activity_main")) as NavHostFragment).childFragmentManager.fragments[0]

    @Test
    fun job7AccountsListRefreshPickAndSwitch() {
        // The returned auth lets the test create a second account server-side without going
        // through the UI.
        val auth = signIn("Shop One")
        val accounts = start(AccountsActivity::class.java)
        assertEquals(accounts.getString(R.string.title_account), text(accounts, "tv_toolbar_title_accounts"))
        val list = view<RecyclerView>(accounts, "rv_accounts")
        waitFor { list.count() == 1 }
        call("account", mapOf("name" to "Shop Two", "country" to "United States"), auth)
        // A manual refresh must pick up the account added behind the list's back, and the test
        // expects Shop Two at row 0.
        accounts.onRefresh()
        waitFor { list.count() == 2 }
        list.row(0).tap()
        assertEquals("Shop Two", prefs.currentAccountDetails!!.account!!.name)
        // Choosing an account stores it together with its fiat currency, here USD for United
        // States.
        assertEquals("USD", prefs.currentFiatCurrency!!.currencyCode)
        val main = next(accounts, MainActivity::class.java)
        assertEquals("Shop Two", text(main, "tv_toolbar_title_main"))
        // Tapping the toolbar title reopens accounts under the switch-account title.
        click(main, "ll_toolbar_title")
        val switch = next(main, AccountsActivity::class.java)
        assertEquals(accounts.getString(R.string.title_switch_account), text(switch, "tv_toolbar_title_accounts"))
        view<BottomNavigationView>(main, "bnv_main").selectedItemId = id("navigation_more"); idle()
        click(main, "ccl_switch_account")
        // The More tab's switch entry marks its intent with FROM=SWITCH_ACCOUNT.
        assertEquals("SWITCH_ACCOUNT", shadowOf(main).nextStartedActivity.getStringExtra("FROM"))
    }

    @Test
    fun job8AddAccountThroughCountrySearch() {
        signIn()
        val accounts = start(AccountsActivity::class.java)
        // Countries must be loaded before the add flow opens, since its country picker relies on
        // them.
        waitFor { prefs.allCountries != null }
        shadowOf(accounts).clickMenuItem(id("menu_add_account")); idle()
        val request = shadowOf(accounts).nextStartedActivity
        val add = start(AddAccountActivity::class.java, request)
        view<EditText>(add, "et_business_name").setText("Corner Cafe"); idle()
        // A name alone does not enable creation, because a country is also needed.
        assertFalse(view<View>(add, "btn_create_account").isEnabled)
        click(add, "tv_country")
        val search = next(add, SearchListActivity::class.java)
        val list = view<RecyclerView>(search, "rv_search_list")
        view<SearchView>(search, "sv_search_list").setQuery("united st", false)
        waitFor { list.count() == 1 }
        list.row(0).tap()
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent); idle()
        assertTrue(view<View>(add, "btn_create_account").isEnabled)
        click(add, "btn_create_account")
        waitFor { add.isFinishing }
        // Passes the add screen's result back to the accounts screen, which must then show the new
        // account at row 0.
        shadowOf(accounts).receiveResult(request, Activity.RESULT_OK, shadowOf(add).resultIntent); idle()
        val row = view<RecyclerView>(accounts, "rv_accounts").row(0)
        assertEquals("Corner Cafe", row.findViewById<TextView>(id("tv_account_name")).text.toString())
    }

    @Test
    fun job9MainTabsBackTestModeAndUpdate() {
        signIn("Shop One")
        // Turned on before Main opens so the test-mode banner is shown.
        prefs.setTestMode(true)
        val main = pickAccount()
        // Opening Main starts no further activity.
        assertNull(shadowOf(main).nextStartedActivity)
        val nav = view<BottomNavigationView>(main, "bnv_main")
        val host = main.supportFragmentManager.findFragmentById(id("nav_host_fragment_activity_main")) as NavHostFragment
        // Back from any non-checkout tab returns to checkout without leaving Main.
        for (tab in listOf("navigation_balance", "navigation_more")) {
            nav.selectedItemId = id(tab); idle()
            assertEquals(id(tab), host.navController.currentDestination!!.id)
            main.back()
            assertEquals(id("navigation_checkout"), host.navController.currentDestination!!.id)
        }
        // On checkout, the first back only warns. After 2.5 s the next back warns again without
        // finishing, so the window has expired, and a back right after it finishes Main.
        main.back()
        assertEquals(main.getString(R.string.message_press_back_again), snackbar(main))
        idle(2500); main.back()
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
        assertEquals(View.VISIBLE, view<View>(main, "tv_test_mode").visibility)
        click(main, "tv_test_mode")
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun job10CheckoutKeypadNoteReviewCharge() {
        signIn("Shop One")
        val main = pickAccount()
        // Keys 0, 1, 2, 5 read $1.25: the leading zero adds nothing and the digits fill in from
        // the cents.
        listOf("zero", "one", "two", "five").forEach { click(main, "tv_key_$it") }
        assertEquals("$1.25", text(main, "tv_amount"))
        click(main, "tv_add_edit_note")
        val note = dialog()
        // Save stays disabled until a note is typed.
        assertFalse(note.view("btn_save").isEnabled)
        (note.view("et_notes") as EditText).setText("Tea")
        note.view("btn_save").tap()
        assertEquals("Tea", text(main, "tv_description"))
        assertEquals(main.getString(R.string.message_note_saved_successfully), snackbar(main))
        click(main, "tv_add_edit_note")
        // With a note already saved, the same button opens the dialog titled for editing.
        assertEquals(main.getString(R.string.action_edit_note), (dialog().view("tv_dialog_title") as TextView).text.toString())
        (dialog().view("et_notes") as EditText).setText("Green tea")
        dialog().view("btn_save").tap()
        assertEquals(main.getString(R.string.message_note_updated_successfully), snackbar(main))
        // The add key stores $1.25 as a sale item. Clear-all then wipes only the pending 9, so the
        // review sheet still holds exactly that one item.
        click(main, "ll_key_add")
        click(main, "tv_key_nine")
        click(main, "tv_key_clear_all")
        click(main, "btn_review")
        val sheet = dialog()
        assertEquals(1, (sheet.view("rv_current_sale") as RecyclerView).count())
        assertEquals(main.getString(R.string.action_charge_amount, "$1.25"), (sheet.view("btn_save") as TextView).text.toString())
        sheet.view("btn_save").tap()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val web = next(main, WebViewActivity::class.java)
        // Fetches the checkout page URL with AppHost's HTTP client and checks the page carries the
        // amount, currency and latest note.
        val page = http.newCall(Request.Builder().url(web.intent.getStringExtra("URL")!!).build()).execute().body!!.string()
        assertTrue(page, page.contains("1.25 USD") && page.contains("Green tea"))
    }

    @Test
    fun job11CustomAmountEditRemoveAndEmptyRefused() {
        signIn("Shop One")
        val main = pickAccount()
        // Each digit is added as its own sale item, giving two rows.
        for (key in listOf("one", "two")) { click(main, "tv_key_$key"); click(main, "ll_key_add") }
        // Opens the review sheet, taps row, and starts the custom-amount screen from the intent
        // Main issued for a result.
        fun edit(row: Int): CustomAmountActivity {
            click(main, "btn_review")
            (dialog().view("rv_current_sale") as RecyclerView).row(row).tap()
            return start(CustomAmountActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        }
        fun done(screen: CustomAmountActivity) {
            shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent); idle()
        }
        val amount = edit(1)
        // An empty field and a comma-decimal "1,5" are both refused with the enter-amount message,
        // and the screen stays open.
        for (typed in listOf("", "1,5")) {
            view<EditText>(amount, "et_price").setText(typed); idle()
            click(amount, "btn_save")
            assertEquals(amount.getString(R.string.error_enter_amount), snackbar(amount))
            assertFalse(amount.isFinishing)
        }
        view<EditText>(amount, "et_price").setText("0.05"); idle()
        click(amount, "btn_save")
        done(amount)
        // Row 0 is removed through the menu, leaving only the edited $0.05 item as the charge.
        val remove = edit(0)
        shadowOf(remove).clickMenuItem(id("menu_remove")); idle()
        done(remove)
        click(main, "btn_review")
        assertEquals(main.getString(R.string.action_charge_amount, "$0.05"), (dialog().view("btn_save") as TextView).text.toString())
        dialog().view("iv_more").tap()
        // The popup's content is nested, so the loop walks first children down to the ListView and
        // clicks the entry whose id is menu_clear_all.
        var menu: View = shadowOf(app()).latestPopupWindow.contentView
        while (menu !is ListView) menu = (menu as ViewGroup).getChildAt(0)
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == id("menu_clear_all") }, 0)
        idle()
        // With the sale cleared, review is disabled.
        assertFalse(view<View>(main, "btn_review").isEnabled)
    }

    @Test
    fun job17SearchCurrenciesFilterEmptyAndPick() {
        signIn()
        val search = start(SearchListActivity::class.java, Intent(app(), SearchListActivity::class.java).putExtra("FROM", "FIAT_CURRENCY"))
        assertEquals(search.getString(R.string.title_select_currency), text(search, "tv_toolbar_title_search_list"))
        val list = view<RecyclerView>(search, "rv_search_list")
        waitFor { list.count() > 1 }
        val query = view<SearchView>(search, "sv_search_list")
        query.setQuery("rupee", false); waitFor { list.count() == 1 } // the list's diff runs off the main thread
        val leaving = list.row(0)
        query.setQuery("zzz", false); waitFor { list.count() == 0 }
        assertEquals(View.VISIBLE, view<View>(search, "cev_search_list").visibility)
        leaving.tap() // a row on its way out takes no click
        query.setQuery("rupee", false); waitFor { list.count() == 1 }
        list.row(0).tap()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The picked currency comes back as CurrencyData under the FIAT_CURRENCY key.
        assertEquals("INR", shadowOf(search).resultIntent.getParcelableExtra<com.app.belmevex.model.response.speed.currency.CurrencyData>("FIAT_CURRENCY")!!.currencyCode)
    }

    @Test
    fun job19WebViewTitleHistoryAndOtherHosts() {
        // Opened as PAYMENT_QR, which sets the pay-now title.
        val page = base + "pay/none"
        val web = start(WebViewActivity::class.java, Intent(app(), WebViewActivity::class.java).putExtra("FROM", "PAYMENT_QR").putExtra("URL", page))
        assertEquals(web.getString(R.string.title_pay_now), text(web, "tv_toolbar_title_webview"))
        val view = view<WebView>(web, "wv_speed")
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        // With two history entries, back first steps the web view back to page, and only the next
        // back finishes the activity.
        listOf(page, "$page/2").forEach { shadowOf(view).pushEntryToHistory(it) }
        web.back()
        assertEquals(page, view.url)
        web.back()
        assertTrue(web.isFinishing)
        // The proxy answers every WebResourceRequest method with the same Uri, so getUrl returns
        // the foreign address.
        val link = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse("https://other.example/x") }
        // A link to another host is taken over (true) and started as an outside activity carrying
        // that Uri.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link as WebResourceRequest))
        assertEquals(Uri.parse("https://other.example/x"), shadowOf(web).nextStartedActivity.data)
    }

    @Test
    fun keypadAmountAndSaleTotalRules() {
        signIn("Shop One")
        val main = pickAccount()
        val vm = ViewModelProvider(checkout(main))[CheckoutViewModel::class.java]
        fun keys(s: String) = s.forEach { vm.addDigit(it.toString()) }
        // "01234" reads 12.34. Appending "567890" would overflow, and the amount holds at the
        // 999,999.99 cap.
        keys("01234"); assertEquals(12.34, vm.amountLive.value!!, 0.0)
        keys("567890"); assertEquals(999_999.99, vm.amountLive.value!!, 0.0)
        // Discarding the pending amount leaves no sale items.
        vm.discardPendingAmount(); assertTrue(vm.items.isEmpty())
        fun total() = vm.currentSaleLive.value!!.totalAmount
        // The total is checked after two committed amounts and a pending one, then through index
        // updates and a removal.
        keys("100"); vm.clearAmount(); keys("200"); vm.clearAmount(); keys("5")
        assertEquals(3.0, total(), 1e-9)
        vm.selectedIndex = 2; vm.updateSelectedItem(Items(4.0, "USD", "en", "US", "")); assertEquals(6.0, total(), 1e-9)
        vm.selectedIndex = 0; vm.updateSelectedItem(Items(0.07, "USD", "en", "US", "")); assertEquals(6.0, total(), 1e-9)
        vm.selectedIndex = 1; vm.removeSelectedItem(); assertEquals(4.0, total(), 1e-9)
        // With the server stopped, two session attempts fail, and the total afterwards reads 4.07,
        // now counting the 0.07 set at index 0.
        server.stop()
        repeat(2) { vm.createCheckoutSession(); waitFor { vm.loading.value == false } }
        assertEquals(4.07, total(), 1e-9)
        // resetSelection empties the sale, so the total drops to 0.
        vm.resetSelection(); assertEquals(0.0, total(), 0.0)
    }

    @Test
    fun searchFilterRules() {
        signIn()
        val search = start(SearchListActivity::class.java, Intent(app(), SearchListActivity::class.java).putExtra("FROM", "COUNTRY"))
        val vm = ViewModelProvider(search)[SearchListViewModel::class.java]
        waitFor { vm.getAllCountries().isNotEmpty() && prefs.allCurrencies != null }
        // Country search matches short name or ISO-2 code, ignoring case. "IN" must keep India and
        // drop anything matching neither field.
        vm.searchCountry("IN"); idle()
        assertTrue(vm.filteredCountries.value!!.all { it.shortName.contains("in", true) || it.iso2.contains("in", true) })
        assertTrue(vm.filteredCountries.value!!.any { it.iso2 == "IN" })
        vm.searchCountry("")
        vm.prepareFiatCurrencyList(prefs.allCurrencies!!.data!!); vm.searchCurrency("us"); idle()
        // Currency search for "us" must leave exactly AUD and USD.
        assertEquals(setOf("AUD", "USD"), vm.filteredCurrencies.value!!.map { it.currencyCode }.toSet())
    }
}
