/*
 * Shows the brand catalogue. While the view model loads it shows a three-column grid of five
 * placeholder items, then switches to a sectioned vertical list with an alphabet index bar once
 * getAllBrands delivers data. A search bar filters the view model's mainBrands by name and passes
 * the matches back through updateBrands. Progress events set isDataLoading, and search input is
 * ignored while it is true. Tapping a brand sends it as JSON to ProductsActivity through
 * MainActivity's result launcher.
 */
package com.belsarix.drops.presentation.brands

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentBrandBinding
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.RxSearchObservable
import com.belsarix.drops.presentation.brands.adapter.BrandSectionAdapter
import com.belsarix.drops.presentation.brands.adapter.BrandsDummyAdapter
import com.belsarix.drops.presentation.brands.adapter.BrandsFragmentAdapter
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment(), BrandSectionAdapter.OnItemClickListener {
    private lateinit var _binder: FragmentBrandBinding
    private val _viewModel: BrandsViewModel by viewModels()

    /**
     * Starts true, so queries typed before the first progress event reports false are dropped.
     * Only handleShimmerView changes it.
     */
    private var isDataLoading: Boolean = true
    private var currentSearchQuery: String = ""
    /**
     * Assigned only when a non-empty section list arrives, so any use before that must check
     * isInitialized, as the search handler does.
     */
    private lateinit var brandSectionAdapter: BrandSectionAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binder = FragmentBrandBinding.inflate(inflater, container, false)
        return _binder.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // The placeholder adapter and grid layout stay until handleCategoriesSuccess replaces both
        // the adapter and the layout manager.
        createDummyBrandsAdapter()
        _viewModel.getAllBrands()

        _binder.searchbarBrand.isActivated = true
        _binder.searchbarBrand.queryHint = getString(R.string.search_for_brand)
        _binder.searchbarBrand.onActionViewExpanded()
        _binder.searchbarBrand.isIconified = false
        // Expanding the view can give it focus, so focus is cleared last to leave the bar open but
        // not focused.
        _binder.searchbarBrand.clearFocus()

        // The 10 ms debounce merges bursts of keystrokes, and distinctUntilChanged skips a query
        // equal to the previous one. Results are observed on the main thread because the handler
        // touches views and the view model.
        RxSearchObservable.fromView(_binder.searchbarBrand)
            .debounce(10, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                // Search input is ignored until the brands have finished loading
                if (isDataLoading) {
                    return@subscribe
                }
                currentSearchQuery = result
                if (result.isNotEmpty()) {
                    // The match is case-insensitive and anywhere in the name, so "nik" matches
                    // "Nike". A brand with a null name makes the !! throw.
                    val searchedItems = ArrayList(
                        _viewModel.mainBrands
                            .filter {
                                it.name!!.contains(result, true)
                            },
                    )
                    // With no matches the adapter is emptied directly instead of going through
                    // updateBrands. An empty query restores the full mainBrands list.
                    if (searchedItems.isEmpty()) {
                        if (::brandSectionAdapter.isInitialized) brandSectionAdapter.clearList()
                    } else {
                        _viewModel.updateBrands(searchedItems)
                    }
                } else {
                    _viewModel.updateBrands(_viewModel.mainBrands)
                }
            }
    }

    override val screenName: String
        get() = "Brands"

    override val pageType: String
        get() = "brands"

    private fun observeViewModels() {
        observe(_viewModel.brandsLiveData, ::handleCategoriesSuccess)
        observe(_viewModel.showProgressBarLiveData, ::handleShimmerView)
        observe(_viewModel.toastLiveData, ::handleToast)
        observe(_viewModel.brandsErrorLiveData, ::handleBrandsError)
    }



    /**
     * The host activity must be a BaseActivity for the cast to succeed. A toast is shown only when
     * getContentIfNotHandled yields a value.
     */
    private fun handleToast(event: SingleEvent<String>) {
        event.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }

    /**
     * Unlike loading, which leaves the search bar INVISIBLE, an error removes it with GONE and
     * swaps in an empty placeholder adapter.
     */
    private fun handleBrandsError(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let {
            _binder.brandsRecyclerView.adapter = BrandsDummyAdapter(ArrayList())
            _binder.searchbarBrand.visibility = View.GONE
        }
    }

    /**
     * True shows the shimmer and hides the search bar while keeping its space. False reverses both
     * and lets search input through.
     */
    private fun handleShimmerView(event: SingleEvent<Boolean>?) {
        event?.getContentIfNotHandled()?.let {
            isDataLoading = it
            _binder.searchShimmerView.visibility = if (it) View.VISIBLE else View.GONE
            _binder.searchbarBrand.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun createDummyBrandsAdapter() {
        _binder.brandsRecyclerView.layoutManager = GridLayoutManager(context, 3)
        val dummyList = ArrayList<Category>()
        repeat(5) {
            dummyList.add(Category.createDummyCategory())
        }
        _binder.brandsRecyclerView.adapter = BrandsDummyAdapter(dummyList)
    }

    /**
     * buildBrandsSections returns a pair of sections and their adapters. If there are no sections,
     * the current adapter, either the placeholders or an earlier list, stays on screen.
     */
    private fun handleCategoriesSuccess(event: SingleEvent<Categories>) {
        event.getContentIfNotHandled()?.let {
            val (sections, adapters) = _viewModel.buildBrandsSections(it)
            if (sections.isNotEmpty()) {
                // Sections are laid out as one vertical list, so the grid used for the
                // placeholders is replaced.
                _binder.brandsRecyclerView.layoutManager =
                    LinearLayoutManager(context)
                brandSectionAdapter = BrandSectionAdapter(
                    requireContext(),
                    adapters,
                    sections,
                    this,
                )
                _binder.brandsRecyclerView.adapter = brandSectionAdapter
                val mFont =
                    ResourcesCompat.getFont(requireContext(), R.font.lato_bold)
                // These index bar and preview setters belong to the brandsRecyclerView type.
                // Colours are passed as hex strings, and the transparency values as floats of 0.4
                // and 0.6.
                _binder.brandsRecyclerView.setIndexTextSize(15)
                _binder.brandsRecyclerView.setTypeface(mFont)
                _binder.brandsRecyclerView.setIndexBarColor("#F3F4F6")
                _binder.brandsRecyclerView.setIndexBarCornerRadius(4)
                _binder.brandsRecyclerView.setIndexBarTransparentValue(0.4.toFloat())
                _binder.brandsRecyclerView.setIndexBarTextColor("#6cc3e3")
                _binder.brandsRecyclerView.setPreviewColor("#6cc3e3")
                _binder.brandsRecyclerView.setPreviewTextColor("#6cc3e3")
                _binder.brandsRecyclerView.setPreviewTransparentValue(0.6.toFloat())
                _binder.brandsRecyclerView.setIndexBarVisibility(true)
                _binder.brandsRecyclerView.setIndexBarStrokeVisibility(false)
                _binder.brandsRecyclerView.setIndexBarStrokeWidth(1)
                _binder.brandsRecyclerView.setIndexbarHighLightTextColor("#000000")
                _binder.brandsRecyclerView.setIndexBarHighLightTextVisibility(true)
                // A layout manager was assigned a few lines above, so it is non-null here.
                // Scrolling to 0 starts a freshly built list at the top.
                _binder.brandsRecyclerView.layoutManager!!
                    .scrollToPosition(0)
            }
        }
    }

    /**
     * Only clicks tagged "BRANDS_ADAPTER" are handled, and position indexes that adapter's current
     * list. The brand travels as Gson JSON under "currentCategory" with "brands" set to true. The
     * host must be MainActivity, since its startProductDetailsForResult launcher starts
     * ProductsActivity.
     */
    override fun onItemClick(position: Int, adapter: String, brandsAdapter: BrandsFragmentAdapter) {
        if (adapter == "BRANDS_ADAPTER") {
            val `object` = brandsAdapter.getList()[position]
            val gson = Gson()
            val myCustomObjectJson = gson.toJson(`object`)
            if (myCustomObjectJson != null) {
                val intent = Intent(requireActivity(), ProductsActivity::class.java)
                intent.putExtra("currentCategory", myCustomObjectJson)
                intent.putExtra(
                    "brands",
                    true,
                )
                (activity as MainActivity)
                    .startProductDetailsForResult
                    .launch(intent)
            }
        }
    }
}
