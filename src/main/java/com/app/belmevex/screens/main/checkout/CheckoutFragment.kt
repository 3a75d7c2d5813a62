/*
 * Runs the checkout screen: a numeric keypad for building a sale amount, an optional note, and a
 * review step that either charges one entry directly or opens a bottom sheet listing the current
 * sale. Key presses and dialog actions go to CheckoutViewModel, and LiveData observers enable or
 * hide controls from its amount, note and item values. A charge calls createCheckoutSession; its
 * result either goes to handleError or opens WebViewActivity with the returned URL. Tapping a
 * sheet row launches CustomAmountActivity for a result, which currentSaleLauncher applies as an
 * update or removal. The view model's selectedIndex and newEntry flags carry the edited row across
 * that round trip, and onDestroyView reads newEntry to decide whether to reset the selection.
 */
package com.app.belmevex.screens.main.checkout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.belmevex.R
import com.app.belmevex.databinding.BottomSheetCurrentSaleBinding
import com.app.belmevex.databinding.DialogAddEditNoteBinding
import com.app.belmevex.databinding.FragmentCheckoutBinding
import com.app.belmevex.extension.getContextCompatDrawable
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.launchActivity
import com.app.belmevex.extension.prepareLaunchActivityForResult
import com.app.belmevex.extension.rootView
import com.app.belmevex.extension.selected
import com.app.belmevex.extension.setOnDebounceClickListener
import com.app.belmevex.extension.showFiatAmountDecimal
import com.app.belmevex.extension.visible
import com.app.belmevex.model.custom.currentsale.Items
import com.app.belmevex.model.custom.currentsale.MainResponseCurrentSale
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.createcheckoutsession.MainResponseCreateCheckoutSession
import com.app.belmevex.screens.common.webview.WebViewActivity
import com.app.belmevex.screens.main.MainActivity
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity
import com.app.belmevex.widget.CustomAndroidXButton
import com.app.belmevex.widget.CustomAndroidXEditText
import com.app.belmevex.widget.CustomAndroidXImageView
import com.app.belmevex.widget.CustomAndroidXRecycleView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.InternetConnectionDialog
import app.net.KeyboardHelper
import app.net.ScreenMetrics
import app.net.SnackbarHelper

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    /**
     * Set in onAttach; the cast there throws ClassCastException if the host activity is not a
     * MainActivity.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentCheckoutBinding? = null
    private val viewModel by viewModels<CheckoutViewModel>()
    /**
     * Kept so a second tap does not stack another sheet, and so dismissCurrentSale can close the
     * one that is up.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var noteDialog: AlertDialog? = null
    /**
     * Reassigned each time the sheet is built, since setupCurrentSaleList creates a fresh adapter.
     */
    private lateinit var currentSaleAdapter: CurrentSaleAdapter

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created, not on demand in a click handler.
     */
    private val currentSaleLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing status extra becomes an empty string, which matches neither branch, so
                // only the selection reset below runs.
                val status = result.data?.getExtraString("CURRENT_SALE_STATUS") ?: ""
                if (status == "UPDATED") {
                    val sale = result.data?.let {
                        // The typed getParcelableExtra exists from API 33; older releases use the
                        // untyped form, and the safe cast yields null for a wrong type, which
                        // skips the update.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("CURRENT_SALE", Items::class.java)
                        } else {
                            it.getParcelableExtra<Parcelable>("CURRENT_SALE") as? Items
                        }
                    }
                    // At this point viewModel.selectedIndex still holds the row position stored
                    // before launch; it is cleared only after this block.
                    sale?.let { viewModel.updateSelectedItem(it) }
                } else if (status == "REMOVED") viewModel.removeSelectedItem()
            }
            // The result has been applied, or the edit cancelled, so no item stays selected.
            // Marking the entry as new lets the next onDestroyView reset the selection again.
            viewModel.selectedIndex = RecyclerView.NO_POSITION
            viewModel.newEntry = true
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No container is passed, so the root is not attached here; the fragment framework adds
        // it.
        binding = FragmentCheckoutBinding.inflate(layoutInflater)
        val rootView = requireBinding().root

        // Tying the binding to the view lifecycle stops layout expressions from observing LiveData
        // after the view is destroyed.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().viewModel = viewModel
        requireBinding().fragment = this

        setupViews()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // While a row edit is in flight newEntry is false, so a view teardown during that edit
        // keeps the selection the launcher result needs.
        if (viewModel.newEntry) viewModel.resetSelection()
        // Dropped so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    private fun setupViews() {
        selectViews(
            requireBinding().tvAddEditNote,
            requireBinding().tvDescription,
            requireBinding().tvKeyOne,
            requireBinding().tvKeyTwo,
            requireBinding().tvKeyThree,
            requireBinding().tvKeyFour,
            requireBinding().tvKeyFive,
            requireBinding().tvKeySix,
            requireBinding().tvKeySeven,
            requireBinding().tvKeyEight,
            requireBinding().tvKeyNine,
            requireBinding().tvKeyClearAll,
            requireBinding().tvKeyZero,
            requireBinding().btnReview,
        )

        // loadInitialState disables addIcon and btnReview before the observers registered
        // afterwards deliver values that may enable them again.
        setupClickListeners()
        loadInitialState()
        observeSessionResult()
        observeInternetConnection()

        bindViewModel()
        observeViewModelState()
    }

    private fun setupClickListeners() {
        requireBinding().tvAddEditNote.setOnDebounceClickListener {
            // Opens in edit mode whenever a non-empty note already exists, so the dialog is
            // prefilled.
            showNoteDialog(!viewModel.noteLive.value.isNullOrEmpty())
        }
        requireBinding().tvKeyOne.setOnDebounceClickListener { viewModel.addDigit("1") }
        requireBinding().tvKeyTwo.setOnDebounceClickListener { viewModel.addDigit("2") }
        requireBinding().tvKeyThree.setOnDebounceClickListener { viewModel.addDigit("3") }
        requireBinding().tvKeyFour.setOnDebounceClickListener { viewModel.addDigit("4") }
        requireBinding().tvKeyFive.setOnDebounceClickListener { viewModel.addDigit("5") }
        requireBinding().tvKeySix.setOnDebounceClickListener { viewModel.addDigit("6") }
        requireBinding().tvKeySeven.setOnDebounceClickListener { viewModel.addDigit("7") }
        requireBinding().tvKeyEight.setOnDebounceClickListener { viewModel.addDigit("8") }
        requireBinding().tvKeyNine.setOnDebounceClickListener { viewModel.addDigit("9") }
        requireBinding().tvKeyZero.setOnDebounceClickListener { viewModel.addDigit("0") }
        // Clear-all drops both the pending amount and the note in one tap.
        requireBinding().tvKeyClearAll.setOnDebounceClickListener { viewModel.discardPendingAmount(); viewModel.clearNote() }
        // Enabled only while the amount is non-zero, per the amountLive observer.
        requireBinding().llKeyAdd.setOnDebounceClickListener { viewModel.clearAmount() }
        requireBinding().btnReview.setOnDebounceClickListener {
            // Charges straight away only with exactly one item and cleared false; for example two
            // items, or one item after cleared is set, open the sheet instead.
            if ((viewModel.itemsLive.value?.size ?: 0) == 1 && !viewModel.cleared) viewModel.createCheckoutSession()
            else showCurrentSaleSheet()
        }
    }

    private fun observeSessionResult() {
        // Response types other than the two matched below are ignored.
        viewModel.sessionResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ErrorResponse -> handleError(mainActivity, response)
                is MainResponseCreateCheckoutSession -> {
                    // The selection is reset before the payment page opens.
                    viewModel.resetSelection()
                    mainActivity.launchActivity(WebViewActivity::class.java) {
                        // FROM and URL are passed as extras for WebViewActivity to read.
                        putString("FROM", "PAYMENT_QR")
                        putString("URL", response.url)
                    }
                }
            }
        }
    }

    private fun observeViewModelState() {
        observeLoading(viewModel, mainActivity)
        viewModel.amountLive.observe(viewLifecycleOwner) { amount ->
            if (amount == 0.0) {
                requireBinding().addIcon.isEnabled = false
                requireBinding().tvAddEditNote.gone()
                requireBinding().llKeyAdd.isEnabled = false
                requireBinding().primaryText.isEnabled = false
            } else {
                requireBinding().addIcon.isEnabled = true
                requireBinding().tvAddEditNote.visible()
                requireBinding().llKeyAdd.isEnabled = true
                requireBinding().primaryText.isEnabled = true
            }
        }

        viewModel.noteLive.observe(viewLifecycleOwner) { note ->
            if (note.isEmpty()) {
                requireBinding().tvAddEditNote.text = getString(R.string.action_add_note)
                requireBinding().tvDescription.gone()
            } else {
                requireBinding().tvAddEditNote.text = getString(R.string.action_edit_note)
                requireBinding().tvDescription.visible()
            }
        }
        // The review button is enabled whenever at least one item exists.
        viewModel.itemsLive.observe(viewLifecycleOwner) { items ->
            requireBinding().btnReview.isEnabled = items.isNotEmpty()
        }
    }

    private fun observeInternetConnection() {
        // Shows the shared connection dialog on loss and dismisses it on reconnect.
        internetObserver.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                AppLogger.debug("Internet Connected: ${CheckoutFragment::class.java.name}")
                InternetConnectionDialog.dismiss()
            } else {
                AppLogger.debug("Internet Disconnected: ${CheckoutFragment::class.java.name}")
                InternetConnectionDialog.show(mainActivity)
            }
        }
    }

    private fun bindViewModel() {
        observeMessages(viewModel, viewLifecycleOwner)
    }

    private fun showCurrentSaleSheet() {
        // The binding is built on every call; if a sheet is already showing, the early return
        // below discards it and the visible sheet stays.
        val sheetBinding =
            DataBindingUtil.inflate<BottomSheetCurrentSaleBinding>(
                LayoutInflater.from(mainActivity), R.layout.bottom_sheet_current_sale, null, false,
            )

        sheetBinding.tvTitle.selected()
        sheetBinding.btnSave.selected()

        // With no value yet, an empty sale is used, so the title shows a count of 0.
        val currentSale = viewModel.currentSaleLive.value ?: MainResponseCurrentSale()
        sheetBinding.tvTitle.text = getString(R.string.title_current_sale, currentSale.items.size)

        // When entryIdle is false, the pending first entry is added to the stored total; e.g.
        // totalAmount 12.50 plus itemsLive[0].amount 3.00 gives 15.50. The !! throws if itemsLive
        // has no value.
        val total =
            if (viewModel.entryIdle) currentSale.totalAmount
            else currentSale.totalAmount + viewModel.itemsLive.value!![0].amount
        // The charge label is set only once a currency is loaded; a missing country code falls
        // back to "US".
        viewModel.currency?.let {
            sheetBinding.btnSave.text = getString(
                R.string.action_charge_amount,
                total.showFiatAmountDecimal(it.languageCode, it.countryCode ?: "US"))
        }

        setupCurrentSaleList(sheetBinding.rvCurrentSale)

        sheetBinding.ivClose.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
            dismissCurrentSale()
        }
        sheetBinding.ivMore.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
            showMoreMenu(sheetBinding.ivMore)
        }
        sheetBinding.btnSave.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
            dismissCurrentSale()
            viewModel.createCheckoutSession()
        }

        bottomSheetDialog?.let { if (it.isShowing) return }
        // A new dialog is created for every showing rather than reusing the previous one.
        bottomSheetDialog = BottomSheetDialog(mainActivity, R.style.BottomSheetDialogTheme)
        bottomSheetDialog!!.setContentView(sheetBinding.root)
        val layout =
            bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val sheetBehavior = BottomSheetBehavior.from(layout)
        // Peek height equal to the screen height, together with STATE_EXPANDED, opens the sheet at
        // full height.
        sheetBehavior.peekHeight = ScreenMetrics.getScreenHeight()
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog!!.show()
    }

    private fun setupCurrentSaleList(recyclerView: CustomAndroidXRecycleView) {
        currentSaleAdapter =
            CurrentSaleAdapter { position, item ->
                KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
                // dismissCurrentSale sets newEntry to true when it closes a showing sheet, so
                // newEntry must be cleared after this call or onDestroyView would reset the
                // selection during the edit.
                dismissCurrentSale()
                viewModel.newEntry = false
                viewModel.selectedIndex = position
                currentSaleLauncher.launch(
                    mainActivity.prepareLaunchActivityForResult(CustomAmountActivity::class.java) {
                        // Sent under "CURRENT_SALE", the same key the launcher reads back from the
                        // result.
                        putParcelable("CURRENT_SALE", item)
                    },
                )
            }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(mainActivity)
            itemAnimator = DefaultItemAnimator()
            (layoutManager as LinearLayoutManager).apply {
                addItemDecoration(
                    DividerItemDecoration(mainActivity, orientation).apply {
                        setDrawable(
                            mainActivity.getContextCompatDrawable(R.drawable.default_primary_divider)!!)
                    },
                )
            }
            adapter = currentSaleAdapter
            setHasFixedSize(false)
        }
        // The rows come from itemsLive, while the sheet title counts currentSale.items.
        currentSaleAdapter.submitList(viewModel.itemsLive.value ?: mutableListOf())
    }

    private fun showMoreMenu(imageView: CustomAndroidXImageView) {
        PopupMenu(mainActivity, imageView).apply {
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_clear_all) {
                    dismissCurrentSale()
                    viewModel.resetSelection()
                }
                return@setOnMenuItemClickListener true
            }
            inflate(R.menu.menu_sales)
        }.show()
    }

    private fun dismissCurrentSale() {
        bottomSheetDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                // newEntry is raised only when a showing sheet is actually dismissed.
                viewModel.newEntry = true
            }
        }
    }

    private fun loadInitialState() {
        // Loads the currency that showCurrentSaleSheet reads for the charge label.
        viewModel.loadCurrency()
        requireBinding().addIcon.isEnabled = false
        requireBinding().btnReview.isEnabled = false
    }

    private fun showNoteDialog(isEdit: Boolean) {
        // Only one note dialog is shown at a time.
        noteDialog?.let { if (it.isShowing) return }
        val builder = AlertDialog.Builder(mainActivity, R.style.AlertDialogTheme)
        // Not cancelable, so only the Save and Cancel buttons close it.
        builder.setCancelable(false)
        val dialogBinding =
            DataBindingUtil.inflate<DialogAddEditNoteBinding>(
                LayoutInflater.from(mainActivity), R.layout.dialog_add_edit_note, null, false,
            )
        val titleText: TextView = dialogBinding.tvDialogTitle
        val notesEdittext: CustomAndroidXEditText = dialogBinding.etNotes
        val saveButton: CustomAndroidXButton = dialogBinding.btnSave
        val cancelButton: CustomAndroidXButton = dialogBinding.btnCancel

        titleText.selected()
        saveButton.selected()

        notesEdittext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Whitespace-only text still enables Save; the trim on save then turns it into
                    // an empty note.
                    saveButton.isEnabled = s.isNotEmpty()
                }
                override fun afterTextChanged(s: Editable) {}
            },
        )

        if (isEdit) {
            titleText.text = resources.getString(R.string.action_edit_note)
            val note = viewModel.noteLive.value
            // Setting the text also fires the watcher above, which leaves Save enabled for a
            // non-empty note.
            notesEdittext.setText(note ?: "")
            saveButton.isEnabled = true
        } else {
            titleText.text = resources.getString(R.string.action_add_note)
            saveButton.isEnabled = false
        }

        cancelButton.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
            noteDialog!!.dismiss()
        }
        saveButton.setOnDebounceClickListener {
            KeyboardHelper.hideKeyboard(mainActivity, mainActivity.rootView)
            if (isEdit) SnackbarHelper.showSnackbar(mainActivity.rootView, getString(R.string.message_note_updated_successfully))
            else SnackbarHelper.showSnackbar(mainActivity.rootView, getString(R.string.message_note_saved_successfully))
            // Trimmed before storing; "  " becomes "", so the noteLive observer switches back to
            // the add-note label and hides the description.
            viewModel.applyNote(notesEdittext.text.toString().trim())
            noteDialog!!.dismiss()
        }
        builder.setView(dialogBinding.root)
        noteDialog = builder.create()
        // A transparent window background lets the dialog layout's own background shape show
        // through.
        noteDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noteDialog!!.show()
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!
}
