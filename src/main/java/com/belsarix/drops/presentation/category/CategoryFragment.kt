/*
 * Shows the category list with a search box that filters and reorders the activity-shared list of
 * main categories, and opens the product screen when a subcategory is tapped. The view model's
 * progress event controls the shimmer and whether search input is handled. Its categories event
 * fills the adapter, stores the first full list as the source for filtering and handles a deeplink
 * scroll. Taps on age-gated categories are held back until consent is given.
 */
package com.belsarix.drops.presentation.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.R
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.databinding.FragmentCategoryBinding
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.base.BaseFragment
import com.belsarix.drops.presentation.base.RxSearchObservable
import com.belsarix.drops.presentation.base.listener.OnCategoryClickListener
import com.belsarix.drops.presentation.category.adapter.CategoriesAdapter
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements OnCategoryClickListener so the adapter can report taps back here.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), OnCategoryClickListener {
    private lateinit var _binder: FragmentCategoryBinding
    /**
     * Scoped to the activity, so mainCategories and the loading state are shared with other
     * fragments of it and outlive this fragment's view.
     */
    private val _viewModel: CategoriesViewModel by activityViewModels()
    private var currentSearchQuery: String = ""
    /**
     * Starts true, so search input is ignored until the progress event reports false.
     */
    private var isDataLoading = true
    private lateinit var mainCategory: Category

    @Inject
    lateinit var pref: SharedPrefHelper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binder = FragmentCategoryBinding.inflate(inflater, container, false)
        return _binder.root
    }
    private lateinit var categoriesAdapter: CategoriesAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before getAllCategories is called, so the first progress and
        // data events are not missed.
        observeViewModels()
        createAdapter()
        _viewModel.getAllCategories()
        _binder.searchbarCategory.isActivated = true
        _binder.searchbarCategory.queryHint =  getString(R.string.search_for_category)
        // Expanding and de-iconifying keep the field open; clearFocus then removes the focus that
        // expanding gives.
        _binder.searchbarCategory.onActionViewExpanded()
        _binder.searchbarCategory.isIconified = false
        _binder.searchbarCategory.clearFocus()
        _binder.searchbarCategory.findViewById<ImageView>(R.id.search_close_btn)
            .setImageResource(R.drawable.ic_close_circle)

        // Reach the SearchView's inner text field to change its text size
        val searchPlate = _binder.searchbarCategory.getChildAt(0) as LinearLayout
        // These casts depend on the child order of SearchView's internal layout, and any cast
        // fails with ClassCastException if that layout differs.
        val searchPlate1 = searchPlate.getChildAt(2) as LinearLayout
        val searchPlate2 = searchPlate1.getChildAt(1) as LinearLayout
        val searchTextView = searchPlate2.getChildAt(0) as AutoCompleteTextView
        searchTextView.textSize = 15f


        // The 10 ms debounce and distinctUntilChanged drop repeated values, so typing the same
        // query twice is not filtered again.
        RxSearchObservable.fromView(_binder.searchbarCategory)
            .debounce(10, TimeUnit.MILLISECONDS)
            .distinctUntilChanged() // execute logic for different values
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if(isDataLoading) return@subscribe
                currentSearchQuery = result
                if (result.isNotEmpty()) {
                    // Order: main and sub match first, then main only, then sub only
                    val categories =  _viewModel.mainCategories.filter {
                        it.name?.contains(result,true) == true || it.categories?.any {
                            it.name?.contains(result,true) == true
                        } == true
                    }.toMutableList().onEach {
                        // By the code, a main-name-only match keeps 0, a match on both gets 1 and
                        // a subcategory-only match gets 2. With query "sho": "Shop" with no
                        // matching subcategory gets 0, "Shoes" with a "Shoe care" subcategory gets
                        // 1, and "Apparel" with "Shorts" gets 2. They are sorted in that order.
                        it.orderValue = 0
                        val containsMainCategory = it.name?.contains(result,true) == true
                        val containsSubCategory =  it.categories?.any {
                            it.name?.contains(result,true) == true
                        }?:false
                        if(containsMainCategory && containsSubCategory){
                            it.orderValue = 1
                        }
                        else if(!containsMainCategory){
                            it.orderValue = 2
                        }
                    }.sortedBy {
                        it.orderValue
                    }
                    // If nothing matches, the adapter is emptied directly and the view model's
                    // list is left as it was.
                    if(categories.isEmpty()){
                        categoriesAdapter.clearList()
                    }
                    else{
                        _viewModel.updateCategories(ArrayList(categories))
                    }
                    //show filtered categories
                } else {
                    // An empty query restores the full stored list.
                    _viewModel.updateCategories(_viewModel.mainCategories)
                    //show all categories(_binder.searchbarCategory is empty)
                }
            }
    }

    /**
     * pageType is passed to the analytics calls in onCategoryClicked.
     */
    override val screenName: String = "Category"

    override val pageType: String = "category"
    private fun observeViewModels() {
        observe(_viewModel.categoriesLiveData, ::handleCategoriesSuccess)
        observe(_viewModel.showProgressBarLiveData, ::handleShimmerView)

    }

    /**
     * getContentIfNotHandled returns the value only the first time, so a repeated delivery does
     * not flip the loading flag again.
     */
    private fun handleShimmerView(event: SingleEvent<Boolean>?) {
        event?.getContentIfNotHandled()?.let { _isDataLoading ->
            isDataLoading = _isDataLoading
            _binder.searchShimmerView.visibility = if(isDataLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Three placeholder categories fill the list until the first real response replaces them
     * through updateCategories.
     */
    private fun createAdapter() {
        val dummyList : ArrayList<Category> = arrayListOf()
        for(i in 1..3){
            dummyList.add(Category.createDummyCategory())
        }
        categoriesAdapter = CategoriesAdapter(
            requireContext(),
            dummyList,
            this,
            currentSearchQuery
        )

        _binder.categoriesRecyclerView.adapter = categoriesAdapter
        _binder.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun handleCategoriesSuccess(event: SingleEvent<Categories>) {
        event.getContentIfNotHandled()?.let {categoriesResponse ->
            categoriesResponse.categories?.let {
                if (it.isNotEmpty()) {
                    // mainCategories is only set while it is empty, so the first non-empty list
                    // becomes the source for search filtering. Later lists, including shorter
                    // ones, leave it unchanged.
                    if(_viewModel.mainCategories.isEmpty()){
                        _viewModel.mainCategories = categoriesResponse.categories!!
                    }
                    mainCategory = categoriesResponse.categories!![0]
                    categoriesAdapter.updateCategories(categoriesResponse.categories!!,currentSearchQuery)
                    // A deeplink needs both argument keys, a true "deeplink" flag and a non-empty
                    // "categoryId". The list is scrolled to the first category with that id, and
                    // the handler returns if none is found.
                    if(arguments?.containsKey("deeplink") == true && arguments?.containsKey("categoryId") == true){
                        val isDeeplink = (arguments?.getBoolean("deeplink")?:false)
                        val categoryId = arguments?.getString("categoryId")
                        if(isDeeplink && categoryId?.isNotEmpty() == true){
                           val listCategory = categoriesResponse.categories!!
                            val deeplinkCategory = listCategory.find {
                                it.id == categoryId
                            }?:return
                            deeplinkCategory.orderValue =  4
                            _binder.categoriesRecyclerView.scrollToPosition(listCategory.indexOf(deeplinkCategory))
                        }

                    }
                }
            }
        }
    }

    /**
     * Consent is stored in preferences for guest users and through the view model for other users.
     */
    private fun showCategoryAgeConsentAlert(){
        (activity as MainActivity).setCategoryAgeConsentAlert {
            if (pref.getUserType() == "guestUser") {
                pref.setGuestUserIsConsent(true)
            } else {
                _viewModel.updateAgeConsent()
            }
        }
    }
    /**
     * Only taps of type "subcategories" do anything. Other types are ignored.
     */
    override fun onCategoryClicked(category: Category, type: String,mainCategory:Category) {
        if (type == "subcategories") {
            analyticsEventsHelper.subCategoryClick(
                mainCategory.name,
                category.name,
                pageType
            )
           // The gate applies if either the subcategory or its main category is age-gated. A
           // missing user or one without consent sees the alert, and the screen is not opened.
           if(category.ageGate || mainCategory.ageGate ){
               val user = userMemoryCacheClient.getUser()
               if(user == null || user.ageConsented(pref) != true){
                   showCategoryAgeConsentAlert()
                   return
               }
           }
            // Both categories are passed as Gson JSON strings in the extras, and ProductsActivity
            // is started through MainActivity's result launcher.
            val subCategoryJson = Gson().toJson(category)
            val mainCatJson = Gson().toJson(mainCategory)
            subCategoryJson?.let {
                val launcher = Intent(requireActivity(), ProductsActivity::class.java)
                launcher.putExtra("currentCategory", mainCatJson)
                launcher.putExtra("currentSubCategory", subCategoryJson)
                launcher.putExtra("isCatDropDown", true)
                (activity as MainActivity).startProductDetailsForResult.launch(launcher)
            }

        }
    }
}
