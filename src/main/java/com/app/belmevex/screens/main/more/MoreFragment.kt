/*
 * Presents the More screen inside MainActivity, turning taps on its rows into launches of the
 * transactions, account switching and settings screens, or into a confirmed sign-out. The sign-out
 * request runs in MoreViewModel. Its result LiveData is observed here to end the session or report
 * an error. Loading, messages and connectivity are tied to the view lifecycle. All wiring happens
 * in onCreateView, after the binding's view model and fragment variables are set.
 */
package com.app.belmevex.screens.main.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.belmevex.R
import com.app.belmevex.base.BaseFragment
import com.app.belmevex.databinding.FragmentMoreBinding
import com.app.belmevex.extension.getRootView
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.logout.MainResponseLogout
import com.app.belmevex.retrofit.APIState
import com.app.belmevex.screens.accounts.AccountsActivity
import com.app.belmevex.screens.main.MainActivity
import com.app.belmevex.screens.main.more.settings.SettingsActivity
import com.app.belmevex.screens.main.more.transactions.TransactionsActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.ClickDebouncer
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.LogoutDialog

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity; any other host throws ClassCastException.
     */
    private lateinit var mainActivity: MainActivity

    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, since _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val viewModel: MoreViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreBinding.inflate(layoutInflater)
        val view = binding.root

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The layout variables are assigned before setupViews runs, so the listeners and observers
        // attach to an already bound layout.
        binding.fragment = this@MoreFragment

        setupViews()

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance itself stays alive, for example on the back stack.
        _binding = null
    }

    private fun setupViews() {
        // Views
        selectViews(
            binding.tvTransactions, binding.tvSwitchAccount,
            binding.tvSettings, binding.tvSignOut
        )
        showAppVersion()

        setupClickListeners()
        observeLogoutState()
        observeConnectivity()
        bindViewModelLifecycle()
        bindActivityToViewModel()
    }

    private fun showAppVersion() {
        binding.versionNameText.text = getString(R.string.app_version, ClickDebouncer.getVersionName())
    }

    private fun setupClickListeners() {
        binding.cclTransactions.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            mainActivity.launchActivity(TransactionsActivity::class.java)
        }
        binding.cclSwitchAccount.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            // This is the only row that adds data to its launch: the key FROM with the value
            // SWITCH_ACCOUNT.
            mainActivity.launchActivity(AccountsActivity::class.java) {
                putString("FROM", "SWITCH_ACCOUNT")
            }
        }
        binding.cclSettings.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            mainActivity.launchActivity(SettingsActivity::class.java)
        }
        binding.cclSignOut.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.getRootView())
            // Logout is requested only from the dialog's confirm callback; as on every row, the
            // keyboard is hidden first.
            LogoutDialog.show(mainActivity) { viewModel.logout() }
        }
    }

    private fun observeLogoutState() {
        // Results arrive typed as Any, so the branch is picked by runtime type and any other type
        // is ignored. A successful logout with no body is posted as the APIState itself, so it
        // ends the session through forceLogout just like a parsed MainResponseLogout.
        viewModel.getLiveResult().observe(viewLifecycleOwner) {
            when (it) {
                is APIState<*>, is MainResponseLogout -> forceLogout(mainActivity)
                is ErrorResponse -> handleError(mainActivity, it)
            }
        }
    }

    private fun bindActivityToViewModel() {
        observeLoading(viewModel, mainActivity)
    }

    private fun observeConnectivity() {
        // True dismisses the connection dialog and false shows it over the activity; each change
        // is logged with this class name.
        internetObserver.observe(viewLifecycleOwner) {
            if (it) {
                AppLogger.log("Internet Connected: ${MoreFragment::class.java.name}")
                InternetConnectionDialog.dismiss()
            } else {
                AppLogger.log("Internet Disconnected: ${MoreFragment::class.java.name}")
                InternetConnectionDialog.show(mainActivity)
            }
        }
    }

    private fun bindViewModelLifecycle() {
        observeMessages(viewModel, viewLifecycleOwner)
    }

}
