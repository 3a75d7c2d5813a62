package com.app.belmevex

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Parcel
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
    private lateinit var server: StandInServer
    private val base get() = System.getProperty("belmevex.server.url")
    private val http = OkHttpClient()

    @Before fun setUp() { server = AppHost.server() }
    @After fun tearDown() = server.stop()

    private fun app() = AppHost.app()
    private val prefs get() = app().preferenceManager

    private fun post(path: String, body: String) = http.newCall(Request.Builder().url(base + path)
        .post(body.toRequestBody("application/json".toMediaType())).header("access", prefs.accessToken.orEmpty())
        .header("authorization", prefs.idToken.orEmpty()).build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }

    /** Signs a new user up and in on the stand-in, storing the tokens as the app does after login; [accounts] made on the server. */
    private fun signIn(vararg accounts: String) {
        post("signup", """{"first_name":"Ann","last_name":"Lee","email":"ann@example.com","country":"United States","password":"Secret#123"}""")
        val login = post("login", """{"email":"ann@example.com","password":"Secret#123"}""")
        prefs.accessToken = login["access_token"].asString
        prefs.idToken = login["id_token"].asString
        prefs.session = login["session"].asString
        accounts.forEach { post("account", """{"name":"$it","country":"United States"}""") }
    }

    /** Runs the main looper until [done] holds (answers arrive on other threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) { idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    private fun idle(millis: Long = 0) = AppHost.idle(millis)
    /** Starts [cls] with a parcelled copy of [intent], as the system hands it over. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app(), cls)): T {
        val p = Parcel.obtain().apply { writeParcelable(intent, 0); setDataPosition(0) }
        val copy = p.readParcelable(Intent::class.java.classLoader, Intent::class.java)!!.also { p.recycle() }
        return cls.cast(AppHost.start(copy))
    }
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }.let { start(cls, it) }

    private fun id(name: String) = app().resources.getIdentifier(name, "id", app().packageName)
    private fun Activity.view(name: String): View = findViewById(id(name))
    private fun Activity.text(name: String) = (view(name) as TextView).text.toString()
    private fun View.tap() { idle(600); performClick(); idle() }
    private fun Activity.click(name: String) = view(name).tap()
    private fun Activity.back() { idle(600); (this as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); idle() }
    private fun RecyclerView.row(i: Int): View { idle(50); return findViewHolderForAdapterPosition(i)!!.itemView }
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.view(name: String): View = findViewById(id(name))
    private fun snackbar(a: Activity) = a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString()

    /** Accounts as the entry screen after sign-in: lists the accounts, picks the first, opens Main. */
    private fun pickAccount(): MainActivity {
        val accounts = start(AccountsActivity::class.java)
        val list = accounts.view("rv_accounts") as RecyclerView
        waitFor { list.adapter is AccountsAdapter && list.count() > 0 }
        list.row(0).tap()
        return next(accounts, MainActivity::class.java)
    }

    private fun checkout(main: MainActivity): Fragment = (main.supportFragmentManager
        .findFragmentById(id("nav_host_fragment_activity_main")) as NavHostFragment).childFragmentManager.fragments[0]

    @Test
    fun job7AccountsListRefreshPickAndSwitch() {
        signIn("Shop One")
        val accounts = start(AccountsActivity::class.java)
        assertEquals(accounts.getString(R.string.title_account), accounts.text("tv_toolbar_title_accounts"))
        val list = accounts.view("rv_accounts") as RecyclerView
        waitFor { list.count() == 1 }
        post("account", """{"name":"Shop Two","country":"United States"}""")
        accounts.onRefresh()
        waitFor { list.count() == 2 }
        list.row(0).tap()
        assertEquals("Shop Two", prefs.currentAccountDetails!!.account!!.name)
        assertEquals("USD", prefs.currentFiatCurrency!!.currencyCode)
        val main = next(accounts, MainActivity::class.java)
        assertEquals("Shop Two", main.text("tv_toolbar_title_main"))
        main.click("ll_toolbar_title")
        val switch = next(main, AccountsActivity::class.java)
        assertEquals(accounts.getString(R.string.title_switch_account), switch.text("tv_toolbar_title_accounts"))
        (main.view("bnv_main") as BottomNavigationView).selectedItemId = id("navigation_more"); idle()
        main.click("ccl_switch_account")
        assertEquals("SWITCH_ACCOUNT", shadowOf(main).nextStartedActivity.getStringExtra("FROM"))
    }

    @Test
    fun job8AddAccountThroughCountrySearch() {
        signIn()
        val accounts = start(AccountsActivity::class.java)
        waitFor { prefs.allCountries != null }
        shadowOf(accounts).clickMenuItem(id("menu_add_account")); idle()
        val request = shadowOf(accounts).nextStartedActivity
        val add = start(AddAccountActivity::class.java, request)
        (add.view("et_business_name") as EditText).setText("Corner Cafe"); idle()
        assertFalse(add.view("btn_create_account").isEnabled)
        add.click("tv_country")
        val search = next(add, SearchListActivity::class.java)
        val list = search.view("rv_search_list") as RecyclerView
        (search.view("sv_search_list") as SearchView).setQuery("united st", false)
        waitFor { list.count() == 1 }
        list.row(0).tap()
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent); idle()
        assertTrue(add.view("btn_create_account").isEnabled)
        add.click("btn_create_account")
        waitFor { add.isFinishing }
        shadowOf(accounts).receiveResult(request, Activity.RESULT_OK, shadowOf(add).resultIntent); idle()
        val row = (accounts.view("rv_accounts") as RecyclerView).row(0)
        assertEquals("Corner Cafe", row.findViewById<TextView>(id("tv_account_name")).text.toString())
    }

    @Test
    fun job9MainTabsBackTestModeAndUpdate() {
        signIn("Shop One")
        prefs.setTestMode(true)
        val main = pickAccount()
        assertNull(shadowOf(main).nextStartedActivity)
        val nav = main.view("bnv_main") as BottomNavigationView
        val host = main.supportFragmentManager.findFragmentById(id("nav_host_fragment_activity_main")) as NavHostFragment
        for (tab in listOf("navigation_balance", "navigation_more")) {
            nav.selectedItemId = id(tab); idle()
            assertEquals(id(tab), host.navController.currentDestination!!.id)
            main.back()
            assertEquals(id("navigation_checkout"), host.navController.currentDestination!!.id)
        }
        main.back()
        assertEquals(main.getString(R.string.message_press_back_again), snackbar(main))
        idle(2500); main.back()
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
        assertEquals(View.VISIBLE, main.view("tv_test_mode").visibility)
        main.click("tv_test_mode")
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun job10CheckoutKeypadNoteReviewCharge() {
        signIn("Shop One")
        val main = pickAccount()
        listOf("zero", "one", "two", "five").forEach { main.click("tv_key_$it") }
        assertEquals("$1.25", main.text("tv_amount"))
        main.click("tv_add_edit_note")
        val note = dialog()
        assertFalse(note.view("btn_save").isEnabled)
        (note.view("et_notes") as EditText).setText("Tea")
        note.view("btn_save").tap()
        assertEquals("Tea", main.text("tv_description"))
        assertEquals(main.getString(R.string.message_note_saved_successfully), snackbar(main))
        main.click("tv_add_edit_note")
        assertEquals(main.getString(R.string.action_edit_note), (dialog().view("tv_dialog_title") as TextView).text.toString())
        (dialog().view("et_notes") as EditText).setText("Green tea")
        dialog().view("btn_save").tap()
        assertEquals(main.getString(R.string.message_note_updated_successfully), snackbar(main))
        main.click("ll_key_add")
        main.click("tv_key_nine")
        main.click("tv_key_clear_all")
        main.click("btn_review")
        val sheet = dialog()
        assertEquals(1, (sheet.view("rv_current_sale") as RecyclerView).count())
        assertEquals(main.getString(R.string.action_charge_amount, "$1.25"), (sheet.view("btn_save") as TextView).text.toString())
        sheet.view("btn_save").tap()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val web = next(main, WebViewActivity::class.java)
        val page = http.newCall(Request.Builder().url(web.intent.getStringExtra("URL")!!).build()).execute().body!!.string()
        assertTrue(page, page.contains("1.25 USD") && page.contains("Green tea"))
    }

    @Test
    fun job11CustomAmountEditRemoveAndEmptyRefused() {
        signIn("Shop One")
        val main = pickAccount()
        for (key in listOf("one", "two")) { main.click("tv_key_$key"); main.click("ll_key_add") }
        fun edit(row: Int): CustomAmountActivity {
            main.click("btn_review")
            (dialog().view("rv_current_sale") as RecyclerView).row(row).tap()
            return start(CustomAmountActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        }
        fun done(screen: CustomAmountActivity) {
            shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent); idle()
        }
        val amount = edit(1)
        (amount.view("et_price") as EditText).setText(""); idle()
        amount.click("btn_save")
        assertEquals(amount.getString(R.string.error_enter_amount), snackbar(amount))
        assertFalse(amount.isFinishing)
        (amount.view("et_price") as EditText).setText("0.05"); idle()
        amount.click("btn_save")
        done(amount)
        val remove = edit(0)
        shadowOf(remove).clickMenuItem(id("menu_remove")); idle()
        done(remove)
        main.click("btn_review")
        assertEquals(main.getString(R.string.action_charge_amount, "$0.05"), (dialog().view("btn_save") as TextView).text.toString())
        dialog().view("iv_more").tap()
        var menu: View = shadowOf(app()).latestPopupWindow.contentView
        while (menu !is ListView) menu = (menu as ViewGroup).getChildAt(0)
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == id("menu_clear_all") }, 0)
        idle()
        assertFalse(main.view("btn_review").isEnabled)
    }

    @Test
    fun job17SearchCurrenciesFilterEmptyAndPick() {
        signIn()
        val search = start(SearchListActivity::class.java, Intent(app(), SearchListActivity::class.java).putExtra("FROM", "FIAT_CURRENCY"))
        assertEquals(search.getString(R.string.title_select_currency), search.text("tv_toolbar_title_search_list"))
        val list = search.view("rv_search_list") as RecyclerView
        waitFor { list.count() > 1 }
        val query = search.view("sv_search_list") as SearchView
        query.setQuery("zzz", false); idle()
        assertEquals(View.VISIBLE, search.view("cev_search_list").visibility)
        query.setQuery("rupee", false); idle()
        assertEquals(1, list.count())
        list.row(0).tap()
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("INR", shadowOf(search).resultIntent.getParcelableExtra<com.app.belmevex.model.response.speed.currency.CurrencyData>("FIAT_CURRENCY")!!.currencyCode)
    }

    @Test
    fun job19WebViewTitleHistoryAndOtherHosts() {
        val page = base + "pay/none"
        val web = start(WebViewActivity::class.java, Intent(app(), WebViewActivity::class.java).putExtra("FROM", "PAYMENT_QR").putExtra("URL", page))
        assertEquals(web.getString(R.string.title_pay_now), web.text("tv_toolbar_title_webview"))
        val view = web.view("wv_speed") as WebView
        assertEquals(page, shadowOf(view).lastLoadedUrl)
        listOf(page, "$page/2").forEach { shadowOf(view).pushEntryToHistory(it) }
        web.back()
        assertEquals(page, view.url)
        web.back()
        assertTrue(web.isFinishing)
        val link = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse("https://other.example/x") }
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link as WebResourceRequest))
        assertEquals(Uri.parse("https://other.example/x"), shadowOf(web).nextStartedActivity.data)
    }

    @Test
    fun keypadAmountAndSaleTotalRules() {
        signIn("Shop One")
        val main = pickAccount()
        val vm = ViewModelProvider(checkout(main))[CheckoutViewModel::class.java]
        fun keys(s: String) = s.forEach { vm.addDigit(it.toString()) }
        keys("01234"); assertEquals(12.34, vm.amountLive.value!!, 0.0)
        keys("567890"); assertEquals(999_999.99, vm.amountLive.value!!, 0.0)
        vm.discardPendingAmount(); assertTrue(vm.items.isEmpty())
        fun total() = vm.currentSaleLive.value!!.totalAmount
        keys("100"); vm.clearAmount(); keys("200"); vm.clearAmount(); keys("5")
        assertEquals(3.0, total(), 1e-9)
        vm.selectedIndex = 2; vm.updateSelectedItem(Items(4.0, "USD", "en", "US", "")); assertEquals(6.0, total(), 1e-9)
        vm.selectedIndex = 0; vm.updateSelectedItem(Items(0.07, "USD", "en", "US", "")); assertEquals(6.0, total(), 1e-9)
        vm.selectedIndex = 1; vm.removeSelectedItem(); assertEquals(4.0, total(), 1e-9)
        server.stop()
        repeat(2) { vm.createCheckoutSession(); waitFor { vm.loading.value == false } }
        assertEquals(4.07, total(), 1e-9)
        vm.resetSelection(); assertEquals(0.0, total(), 0.0)
    }

    @Test
    fun searchFilterRules() {
        signIn()
        val search = start(SearchListActivity::class.java, Intent(app(), SearchListActivity::class.java).putExtra("FROM", "COUNTRY"))
        val vm = ViewModelProvider(search)[SearchListViewModel::class.java]
        waitFor { vm.getAllCountries().isNotEmpty() && prefs.allCurrencies != null }
        vm.searchCountry("IN"); idle()
        assertTrue(vm.filteredCountries.value!!.all { it.shortName.contains("in", true) || it.iso2.contains("in", true) })
        assertTrue(vm.filteredCountries.value!!.any { it.iso2 == "IN" })
        vm.searchCountry("")
        vm.prepareFiatCurrencyList(prefs.allCurrencies!!.data!!); vm.searchCurrency("us"); idle()
        assertEquals(setOf("AUD", "USD"), vm.filteredCurrencies.value!!.map { it.currencyCode }.toSet())
    }
}
