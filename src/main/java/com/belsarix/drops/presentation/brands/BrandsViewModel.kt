/*
 * Loads the brand list through the categories use case, doing the work on the "observed" scheduler
 * and delivering results on the "observer" scheduler, then publishes each outcome as a one-shot
 * SingleEvent on LiveData. Loading shows the progress bar on subscribe and hides it on success,
 * data error or stream error. Screens can push a filtered list back through the same brands stream
 * and split any list into alphabetical sections, with the first non-empty list kept in mainBrands.
 */
package com.belsarix.drops.presentation.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.usecases.CategoriesUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logGetAllBrandsError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class BrandsViewModel @Inject constructor(
    private val _categoriesUseCase: CategoriesUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler) : BaseViewModel() {

    private val brandsMutableLiveData = MutableLiveData<SingleEvent<Categories>>()
    val brandsLiveData: LiveData<SingleEvent<Categories>> get() = brandsMutableLiveData

    private val brandsErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val brandsErrorLiveData: LiveData<SingleEvent<Boolean>> get() = brandsErrorMutableLiveData

    /**
     * Holds the first non-empty list passed to buildBrandsSections, as received rather than the
     * capitalized copies; later calls never replace it.
     */
    var mainBrands: ArrayList<Category> = arrayListOf()
        private set

    /**
     * Reuses the stream that getAllBrands fills, so observers handle a filtered list exactly like
     * a freshly loaded one.
     */
    fun updateBrands(filtered: ArrayList<Category>) {
        val categories = Categories(categories = filtered)
        brandsMutableLiveData.value = SingleEvent(categories)
    }

    /**
     * Returns the section characters and a list of (section, brands) pairs; a null or empty list
     * yields two empty lists. The pairs follow HashMap iteration order, not the order of the
     * sections.
     */
    fun buildBrandsSections(it: Categories): Pair<ArrayList<Char>, java.util.ArrayList<Pair<Char, ArrayList<Category>>>> {
        val result = arrayListOf<Pair<Char, ArrayList<Category>>>()
        val sections = arrayListOf<Char>()
        val brands = it.categories
        val hashMap = HashMap<Char, ArrayList<Category>>()
        if (!brands.isNullOrEmpty()) {
            if (mainBrands.isEmpty())
                mainBrands = brands
            // Copies of the brands with the first letter of each name capitalized
            val firstCharNotUpperCase = arrayListOf<Category>()
            brands.forEach {
                // replaceFirst swaps the first occurrence of the first character, which is that
                // character itself, so "nike" becomes "Nike"; a null or empty name becomes "".
                val name = if (!it.name.isNullOrEmpty()) it.name!!.replaceFirst(
                    it.name!![0], it.name!![0].uppercaseChar()
                ) else ""
                firstCharNotUpperCase.add(
                    Category(
                        it.id, name,
                        it.categoryImage,
                        it.hasSubCategories, it.cAdsBanners, ageGate = it.ageGate
                    )
                )
            }
            // Sorting runs after capitalization because String comparison is case-sensitive:
            // "adidas" and "Zara" sort as "Adidas", "Zara" only once both start with a capital.
            firstCharNotUpperCase.sortBy { brand -> brand.name }
            val names = arrayListOf<String>()
            firstCharNotUpperCase.forEach {
                // Empty names are left out, so they add no section.
                it.name?.takeIf { it1 -> it1.isNotEmpty() }?.let { it1 -> names.add(it1) }
            }
            val sortedArray = AppUtils().getListSections(names)
            sections.addAll(sortedArray)

            sortedArray.forEach {
                // A bucket is created for every section so the lookups below find one. This relies
                // on getListSections returning '#' for names that start with a digit and the
                // capital letter for every other name.
                hashMap[it] = arrayListOf()
            }
            // Brands starting with a digit go under '#', the rest under their first letter
            firstCharNotUpperCase.forEach {
                if (it.name.isNullOrEmpty()) return@forEach
                if (AppUtils().checkIsNumber(it.name!![0].toString())) {
                    val numArr = hashMap['#']!!
                    numArr.add(it)
                    hashMap['#'] = numArr
                } else {
                    val alphabetArr = hashMap[it.name!![0].uppercaseChar()]!!
                    alphabetArr.add(it)
                    hashMap[it.name!![0]] = alphabetArr
                }
            }


            hashMap.forEach {
                result.add(Pair(it.key, it.value))
            }

        }
        return Pair(sections, result)
    }

    fun getAllBrands() {

        // The result is handled on _observer, where LiveData values are set directly.
        _categoriesUseCase.getBrands()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Categories>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        // The subscription is handed to addDisposable before any result arrives.
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Categories>) {
                    // Both branches hide the progress bar; only DataError also shows a toast, logs
                    // the analytics error and raises the error flag.
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data
                            brandsMutableLiveData.value = SingleEvent(data)
                            showProgressBarMutableLiveData.value = SingleEvent(false)
                        }
                        is Resource.DataError -> {
                            val errorMsg = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMsg)
                            logGetAllBrandsError(errorMessage = errorMsg)

                            brandsErrorMutableLiveData.value = SingleEvent(true)
                            showProgressBarMutableLiveData.value = SingleEvent(false)
                        }
                    }
                }

                // The toast appears only when the throwable has a message, but the error flag is
                // raised either way.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                    brandsErrorMutableLiveData.value = SingleEvent(true)
                }

            })
    }


}
