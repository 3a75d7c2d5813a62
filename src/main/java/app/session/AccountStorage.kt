/*
 * Pushes session values from PreferenceManager into crash-reporting keys: the user id from the
 * all-accounts record, the account id, and the test-mode flag. clearAccount and its alias clear
 * blank both ids, and refresh only re-sends test mode.
 */
package app.session

import app.net.CrashlyticsHelper

/**
 * Writes the current user and account identifiers to crash reporting.
 */
class AccountStorage(
    private val preferenceManager: PreferenceManager,
) {

    fun storeUserId() {
        val user = preferenceManager.allAccountsDetails
        user?.let{
            CrashlyticsHelper.setUserId(it.id)
        }
    }

    fun clearAccount() {
        // Clears the user and account identifiers in crash reporting
        CrashlyticsHelper.setUserId("")
        CrashlyticsHelper.setCustomString("account_id", "")
    }

    fun storeAccountId() {
        val accountDetails = preferenceManager.currentAccountDetails
        accountDetails?.let {
            // A stored record whose account is null still overwrites the key, with an empty
            // string.
            val accountId = it.account?.id ?: ""
            CrashlyticsHelper.setCustomString("account_id", accountId)
        }
    }

    fun storeTestMode() {
        val isTestModeOn = preferenceManager.isTestMode()
        CrashlyticsHelper.setCustomBoolean("is_test_mode", isTestModeOn)
    }

    fun clear() = clearAccount()

    fun refresh() = storeTestMode()
}
