package com.app.belmevex.screens.common.searchlist

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.belmevex.R
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivitySearchListBinding
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.gone
import com.app.belmevex.extension.setResultCancel
import com.app.belmevex.extension.setResultOk
import com.app.belmevex.extension.setupToolbar
import com.app.belmevex.extension.visible
import com.app.belmevex.model.response.speed.ErrorResponse
import com.app.belmevex.model.response.speed.country.CountryData
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.currency.CurrencyData
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import app.net.InternetConnectionDialog
import app.view.skeleton.Skeleton
import skeleton.applySkeleton

/**
 * Works only when the "FROM" extra is "FIAT_CURRENCY" or "COUNTRY". Those are the only values that
 * build an adapter, a skeleton, empty texts and a search branch.
 */
@AndroidEntryPoint
class SearchListActivity : BaseActivity() {
	private val binding by lazy {
		ActivitySearchListBinding.inflate(layoutInflater)
	}
	private val viewModel by viewModels<SearchListViewModel>()
	private lateinit var countryAdapter: CountryAdapter
	private lateinit var currencyAdapter: CurrencyAdapter
	private lateinit var searchListSkeleton: Skeleton
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.activity = this
		
		setupUi()
	}
	
	private fun setupUi() {
		// Must run first, since the empty messages, adapter choice and search all branch on
		// listType.
		loadFromExtra()
		
		selectViews(binding.tvToolbarTitleSearchList)  //Here is All Views ID Which's Need To SelectedView
		setupToolbarAndSearch()
		
		setEmptyMessages()
		setupBackPressed()
		
		// Must run before observeState, because the loading observer uses searchListSkeleton,
		// which is only assigned here.
		setupAdapter()
		// Shows the list, not the empty view, until the first filtered result decides.
		setListVisible(true)
		
		observeResponses()
		observeInternet()
		observeCommonState()
		observeState()
	}
	
	private fun setupBackPressed() {
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				// The callback is always enabled, so back never falls through to the default
				// finish and always returns a cancelled result. The toolbar arrow goes through the
				// same dispatcher.
				setResultCancel()
			}
		})
	}
	
	private fun loadFromExtra() {
		viewModel.listType = intent.getExtraString("FROM")
	}
	
	private fun setupToolbarAndSearch() {
		binding.toolbarSearchList.setupToolbar(this) { onBackPressedDispatcher.onBackPressed() }
		
		/* Search */
		binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean = false
			
			override fun onQueryTextChange(newText: String): Boolean {
				when (viewModel.listType) {
					"FIAT_CURRENCY" -> viewModel.searchCurrency(newText.trim())
					"COUNTRY" -> viewModel.searchCountry(newText.trim())
				}
				
				return false
			}
		})
	}
	
	private fun setListVisible(listVisible: Boolean) {
		if (listVisible) {
			binding.cevSearchList.gone()
			binding.rvSearchList.visible()
		} else {
			binding.cevSearchList.visible()
			binding.rvSearchList.gone()
		}
	}
	
	private fun observeResponses() {
		viewModel.countryResponse.observe(this) {
			when (it) {
				is ErrorResponse -> handleError(this, it)
				is MainResponseCountry -> {
					// The response is ignored unless this screen lists countries. A null data
					// field becomes an empty list.
					if (viewModel.listType == "COUNTRY") {
						viewModel.prepareCountryList(it.data ?: arrayListOf())
					}
				}
			}
		}
		
		viewModel.currencyResponse.observe(this) {
			when (it) {
				is ErrorResponse -> handleError(this, it)
				is MainResponseCurrency -> {
					if (viewModel.listType == "FIAT_CURRENCY") {
						viewModel.prepareFiatCurrencyList(it.data ?: arrayListOf())
					}
				}
			}
		}
	}
	
	private fun observeState() {
		observeLoading(viewModel, this)
		
		viewModel.loading.observe(this) { isLoading ->
			if (isLoading) {
				searchListSkeleton.show()
			} else {
				searchListSkeleton.hide()
			}
		}
		
		viewModel.filteredCurrencies.observe(this) {
			if (::currencyAdapter.isInitialized) {
				// A new list instance is passed each time rather than the one the LiveData holds.
				currencyAdapter.submitList(ArrayList<CurrencyData>().apply { addAll(it) })
				
				if (it.isNotEmpty()) {
					// Deferred 50 ms so the scroll runs after this callback, once the new list has
					// been submitted.
					handler.postDelayed({
						binding.rvSearchList.smoothScrollToPosition(0)
					}, 50L)
				}
			}
			
			// Runs even without an adapter, so an empty result always shows the empty view.
			setListVisible(it.isNotEmpty())
		}
		
		viewModel.filteredCountries.observe(this) {
			if (::countryAdapter.isInitialized) {
				countryAdapter.submitList(ArrayList<CountryData>().apply { addAll(it) })
				
				if (it.isNotEmpty()) {
					handler.postDelayed({
						binding.rvSearchList.smoothScrollToPosition(0)
					}, 50L)
				}
			}
			
			setListVisible(it.isNotEmpty())
		}
	}
	
	private fun observeInternet() {
		internetObserver.observe(this) { isConnected ->
			if (isConnected) {
				AppLogger.log("Internet Connected: ${SearchListActivity::class.java.name}")
				InternetConnectionDialog.dismiss()
				// Every change to connected reloads the list, including the first one observed.
				viewModel.loadList()
			} else {
				AppLogger.log("Internet Disconnected: ${SearchListActivity::class.java.name}")
				InternetConnectionDialog.show(this)
			}
		}
	}
	
	private fun observeCommonState() {
		observeMessages(viewModel, this)
	}
	
	private fun setEmptyMessages() {
		when (viewModel.listType) {
			"FIAT_CURRENCY" -> {
				binding.cevSearchList.setTitle(getString(R.string.empty_view_currency_title))
				binding.cevSearchList.setMessage(getString(R.string.empty_view_currency_message))
			}
			
			"COUNTRY" -> {
				binding.cevSearchList.setTitle(getString(R.string.empty_view_country_title))
				binding.cevSearchList.setMessage(getString(R.string.empty_view_country_message))
			}
		}
	}
	
	private fun setupAdapter() {
		when {
			viewModel.listType == "FIAT_CURRENCY" -> {
				currencyAdapter = CurrencyAdapter { _, currency ->
					setResultOk { putParcelable("FIAT_CURRENCY", currency) }
				}
				
				binding.rvSearchList.apply {
					layoutManager = LinearLayoutManager(this@SearchListActivity)
					itemAnimator = DefaultItemAnimator()
					adapter = currencyAdapter
					setHasFixedSize(true)
				}
				
				searchListSkeleton = binding.rvSearchList.applySkeleton(
					R.layout.item_currency,
					20,
					shimmerConfig,
				)
			}
			
			viewModel.listType == "COUNTRY" -> {
				countryAdapter = CountryAdapter { _, country ->
					setResultOk { putParcelable("COUNTRY", country) }
				}
				
				binding.rvSearchList.apply {
					layoutManager = LinearLayoutManager(this@SearchListActivity)
					itemAnimator = DefaultItemAnimator()
					adapter = countryAdapter
					setHasFixedSize(true)
				}
				
				searchListSkeleton = binding.rvSearchList.applySkeleton(
					R.layout.item_country,
					20,
					shimmerConfig,
				)
			}
		}
	}
}
