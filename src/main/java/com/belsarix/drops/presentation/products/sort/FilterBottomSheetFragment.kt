/*
 * Builds a bottom sheet where the user picks a sort order and product filters, then turns those
 * picks into query strings for ProductsViewModel. onViewCreated reads the full and the
 * already-selected FilterOption lists from the arguments. initViews then adds one sort card, plus
 * one expandable card for each attribute found in both lists; each card shows chips, a price
 * RangeSlider or a searchable brand grid. Chips and the slider record picks in filterSections by
 * attributeId, the brand pick goes to selectedBrand and the sort pick to selectedSortChip. The
 * apply button joins these into "key=a|b" strings, hands them to the view model, reports the sort
 * chip to the host's listener and dismisses the sheet.
 */
package com.belsarix.drops.presentation.products.sort

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FilterSheetBinding
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.FilterValue
import com.belsarix.drops.domain.models.product.SortingOption
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.customView.ExpandableFilterCardView
import com.belsarix.drops.presentation.products.ProductsViewModel
import com.belsarix.drops.utilities.AppUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.RangeSlider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as a ChipGroup.OnCheckedChangeListener to restyle the chips in a group, and as a
 * BrandsExpandableAdapter.OnItemClickListener to receive the brand the user taps. The arguments
 * must carry both "main_filters" and "selected_filters", because initViews reads the two lateinit
 * lists.
 */
@AndroidEntryPoint
class FilterBottomSheetFragment :
    Hilt_FilterBottomSheetFragment(),
    ChipGroup.OnCheckedChangeListener,
    BrandsExpandableAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and used by initViews; reading it before onCreateView throws, because it
     * is lateinit.
     */
    private lateinit var _binding: FilterSheetBinding
    /**
     * Every filter option the sheet can offer. A card is built only for an attribute that also
     * appears in selectedFilters.
     */
    private lateinit var mainFilters: ArrayList<FilterOption>
    /**
     * Supplies the isSelected flag for each value, used to preselect chips and the brand.
     */
    private lateinit var selectedFilters: ArrayList<FilterOption>
    /**
     * Set by a brand tap or by preselection in the brand card. Apply emits it as c_brandRefinement
     * only when its value is non-null, then clears it.
     */
    private var selectedBrand: FilterValue? = null
    /**
     * Price range text in the form "(min..max)". Apply emits it on its own only when
     * filterSections has no non-empty "price" set.
     */
    private var selectedPrice: String? = null
    /**
     * Scoped to the activity, so selectedPriceRange and selectedSortingOption outlive this sheet.
     */
    private val viewModel: ProductsViewModel by activityViewModels()
    /**
     * The checked chip in the sort card; its contentDescription holds the sorting option id and
     * its text holds the title.
     */
    private var selectedSortChip: Chip? = null
    /**
     * Set by the host through setOnSortingOptionSelectedListener; when it is null, apply reports
     * no sort.
     */
    private var onSortingOptionSelectedListener: ((sortingOptionId: String, sortingOptionTitle: String) -> Unit)? = null
    /**
     * Called by the reset button when it is set.
     */
    private var onResetSortButtonClickedListener: (() -> Unit)? = null
    /**
     * Maps each attributeId to its chosen values. createFilterExpandItem creates an empty set per
     * card, chip listeners and the slider fill it, and apply reads it and then clears it. HashSet
     * gives no fixed order to the joined values.
     */
    private val filterSections: HashMap<String, HashSet<String>> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not this container, hosts the root view.
        _binding = FilterSheetBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists must be present here; initViews runs right after and reads them.
        arguments?.let {
            mainFilters = it.getSerializable("main_filters") as ArrayList<FilterOption>
            selectedFilters = it.getSerializable("selected_filters") as ArrayList<FilterOption>
        }
        initViews()
        observeViewModels()
    }

    private fun initViews() {
        _binding.closeSheet.setOnClickListener {
            dismiss()
        }
        // Chips come from viewModel.sortingOptions, and the one matching
        // viewModel.selectedSortingOption starts checked.
        val sortingOptionsContainer = createSortExpandItem(viewModel.sortingOptions)
        _binding.sortViewGroup.addView(sortingOptionsContainer)
        _binding.applyFilterButton.setOnClickListener {
            val filterList = mutableListOf<String>()
            // Each non-empty section becomes "key=v1|v2". For example, a "color" set holding red
            // and blue yields "color=red|blue" or "color=blue|red", depending on HashSet order.
            // Empty sections are skipped.
            filterSections.forEach {
                if (it.value.isNotEmpty()) {
                    var valueList = "${it.key}="
                    var isFirstItem = true
                    it.value.forEach { value ->
                        if (isFirstItem) {
                            valueList += value
                            isFirstItem = false
                        } else {
                            valueList += "|$value"
                        }
                    }
                    filterList.add(valueList)
                }
            }
            // The brand card never writes to filterSections, so the brand is added here as a
            // separate entry.
            selectedBrand?.let {
                if (it.value != null) {
                    filterList.add("c_brandRefinement=${it.value}")
                }
            }
            // The price card seeds filterSections["price"] with selectedPrice. That section is
            // already emitted by the loop above, so this adds price only when the section is
            // missing or empty.
            selectedPrice?.let {
                if (filterSections["price"].isNullOrEmpty()) {
                    filterList.add("price=$it")
                }
            }
            viewModel.removeFilters()
            // notifyProductList gets true only when at least one filter string was built.
            if (filterList.isNotEmpty()) {
                filterList.forEach { filter ->
                    viewModel.addFilter(filter)
                }
                viewModel.notifyProductList(true)
            } else {
                viewModel.notifyProductList(false)
            }
            // Only the section sets and the brand are reset. selectedPrice stays, and the chosen
            // range persists in viewModel.selectedPriceRange.
            filterSections.clear()
            selectedBrand = null
            // The sort is reported only when a sort chip is checked: its id comes from
            // contentDescription, its title from the chip text.
            selectedSortChip?.let {
                onSortingOptionSelectedListener?.invoke(
                    it.contentDescription.toString(),
                    it.text.toString()
                )
            }
            viewModel.resetSelectedItems()
            viewModel.setSelectedFilters()
            dismiss()
        }
        // Reset calls notifyProductList(false), lets the host reset sorting and drops the stored
        // price range. The next price card therefore opens at the slider's full bounds.
        _binding.resetFilter.setOnClickListener {
            viewModel.notifyProductList(false)
            onResetSortButtonClickedListener?.invoke()
            viewModel.selectedPriceRange = null
            dismiss()
        }
        // Category attributes (cgid and the two category refinements) never get a card. A card is
        // added for each selected entry whose attributeId matches, so a duplicate entry yields a
        // second card and a new empty set for that key.
        mainFilters.forEach {
            if (it.attributeId != "cgid" &&
                it.attributeId != "c_categoryRefinements" &&
                it.attributeId != "c_flCategoryRefinements"
            ) {
                selectedFilters.forEach { selectedFilter ->
                    if (selectedFilter.attributeId == it.attributeId) {
                        val filterContainer = createFilterExpandItem(it, selectedFilter)
                        _binding.filterViewGroup.addView(filterContainer)
                    }
                }
            }
        }
    }

    /**
     * Builds one checkable value chip. filterQuery is "attributeId=value" and is kept in
     * contentDescription, so the listener can find its section.
     */
    private fun createFilterChip(
        filterValue: FilterValue,
        isSelected: Boolean,
        filterQuery: String
    ): Chip {
        val chip = Chip(context)
        chip.id = View.generateViewId()
        chip.contentDescription = filterQuery
        chip.text = filterValue.label
        chip.isCheckable = true
        chip.isCheckedIconEnabled = false
        chip.textAlignment = CHIP_TEXT_ALIGNMENT
        chip.minimumWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        chip.setChipBackgroundColorResource(R.color.primary_opacity_circl)
        chip.textSize = resources.getDimension(R.dimen._14sdp)
        chip.setTextAppearance(R.style.filterChipsReg)
        chip.setTextColor(ContextCompat.getColor(context!!, R.color.signup_text_color))
        // contentDescription holds "attributeId=value"
        val filterString: List<String> = chip.contentDescription.split("=")
        // The listener is attached before the initial isChecked assignment below, so preselecting
        // a chip also runs it.
        chip.setOnCheckedChangeListener { _, isChecked ->
            val filterParams = chip.contentDescription.split("=")
            if (isChecked) {
                // Both branches toggle membership rather than set it: a value already in the set
                // is removed, a missing one is added, and an empty set just gets the value.
                if (filterSections[filterParams[0]]!!.isNotEmpty()) {
                    if (!filterSections[filterParams[0]]!!.contains(filterParams[1])) {
                        filterSections[filterParams[0]]!!.add(filterParams[1])
                    } else {
                        filterSections[filterParams[0]]!!.remove(filterParams[1])
                    }
                } else {
                    filterSections[filterParams[0]]!!.add(filterParams[1])
                }
                // Checked chips show white text on the primary colour, and unchecked chips revert
                // to the light background.
                chip.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context!!,
                            R.color.primary
                        )
                    )
            } else {
                if (filterSections[filterParams[0]]!!.isNotEmpty()) {
                    if (filterSections[filterParams[0]]!!.contains(filterParams[1])) {
                        filterSections[filterParams[0]]!!.remove(filterParams[1])
                    } else {
                        filterSections[filterParams[0]]!!.add(filterParams[1])
                    }

                } else {
                    filterSections[filterParams[0]]!!.add(filterParams[1])
                }
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.signup_text_color))
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context!!,
                            R.color.primary_opacity_circl
                        )
                    )
            }
        }
        // Trace for a preselected chip with an empty set: isChecked = true fires the listener,
        // which adds the value. The add on the next line then leaves the set unchanged, so the
        // value is present once.
        if (isSelected) {
            if (filterSections[filterString[0]]!!.isNotEmpty()) {
                if (!filterSections[filterString[0]]!!.contains(filterString[1])) {
                    chip.isChecked = true
                    filterSections[filterString[0]]!!.add(filterString[1])
                }
            } else {
                chip.isChecked = true
                filterSections[filterString[0]]!!.add(filterString[1])
            }
        } else {
            // A new Chip starts unchecked, so this assignment does not fire the listener, and
            // remove does nothing when the value is absent.
            chip.isChecked = false
            filterSections[filterString[0]]!!.remove(filterString[1])
        }
        return chip
    }

    /**
     * Builds one expandable card and picks its body by attributeId: "price" shows the range
     * slider, "c_brandRefinement" shows the brand grid, and any other attribute shows value chips.
     */
    private fun createFilterExpandItem(
        filter: FilterOption,
        selectedFilter: FilterOption
    ): ExpandableFilterCardView {
        val isPriceRange = filter.attributeId == "price"
        val isBrandSlider = filter.attributeId == "c_brandRefinement"
        val filterItemContainer =
            LayoutInflater.from(context!!)
                .inflate(
                    R.layout.filter_container,
                    requireActivity().findViewById(R.id.filter_item_container)
                ) as ExpandableFilterCardView
        // Full width with wrapped height inside the constraint-based parent.
        filterItemContainer.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val filterChipsContainer = filterItemContainer.findViewById<ScrollView>(R.id.filter_chips)
        val priceRangeContainer = filterItemContainer.findViewById<ConstraintLayout>(R.id.price_range)
        val brandsSliderContainer = filterItemContainer.findViewById<View>(R.id.brands_filter_view)
        val brandsSlider = filterItemContainer.findViewById<RecyclerView>(R.id.brand_filter_list)
        val brandSearchBox = filterItemContainer.findViewById<SearchView>(R.id.brand_search)

        val filterListContainer = filterItemContainer.findViewById<FlexboxLayout>(R.id.filter_list)

        val filterPriceSlider = priceRangeContainer.findViewById<RangeSlider>(R.id.price_slider)
        val sortMinCurrency =
            priceRangeContainer.findViewById<AppCompatTextView>(R.id.sort_min_currency)
        val sortMaxCurrency =
            priceRangeContainer.findViewById<AppCompatTextView>(R.id.sort_max_currency)
        val sortMinPrice = priceRangeContainer.findViewById<AppCompatTextView>(R.id.sort_min_price)
        val sortMaxPrice = priceRangeContainer.findViewById<AppCompatTextView>(R.id.sort_max_price)
        // A fresh empty set replaces any earlier one for this attribute; chips and the slider
        // below write into it.
        filterSections[filter.attributeId!!] = hashSetOf<String>()
        if (isPriceRange) {
            // The first value carries the slider bounds. If it is missing, the bounds fall back to
            // 0..10.
            val sliderPriceRange: FilterValue? = filter.values?.get(0)
            filterChipsContainer.isVisible = false
            priceRangeContainer.isVisible = true
            brandsSliderContainer.isVisible = false
            filterPriceSlider.valueFrom = sliderPriceRange?.min ?: 0f
            filterPriceSlider.valueTo = sliderPriceRange?.max ?: 10f
            // On the first open, the stored range is seeded with the full bounds; later opens
            // reuse the last range picked.
            if (viewModel.selectedPriceRange == null) {
                viewModel.selectedPriceRange = Range(filterPriceSlider.valueFrom.toInt(), filterPriceSlider.valueTo.toInt())
            }
            val priceRange = viewModel.selectedPriceRange
            var minPriceValue = priceRange!!.lower.toFloat()
            var maxPriceValue = priceRange.upper.toFloat()
            // A stored end outside the bounds resets to that bound. For example, bounds 5..200 and
            // a stored 0..300 show 5..200.
            if (minPriceValue < filterPriceSlider.valueFrom || minPriceValue > filterPriceSlider.valueTo) {
                minPriceValue = filterPriceSlider.valueFrom
            }
            if (maxPriceValue > filterPriceSlider.valueTo || maxPriceValue < filterPriceSlider.valueFrom) {
                maxPriceValue = filterPriceSlider.valueTo
            }
            filterPriceSlider.setValues(minPriceValue, maxPriceValue)
            // Price labels use the lang string and the warehouse country code from BaseActivity,
            // so the host activity must be a BaseActivity.
            sortMinPrice.text = AppUtils().fastDisplayPrice(
                minPriceValue.toDouble(),
                null,
                getString(R.string.lang),
                (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode
            )
            sortMaxPrice.text = AppUtils().fastDisplayPrice(
                maxPriceValue.toDouble(),
                null,
                getString(R.string.lang),
                (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode
            )
            // A lower end of zero or less becomes 0.01. For example, 0 and 150 give
            // "(0.01..150.0)", because a Float prints with ".0".
            selectedPrice =
                "(${
                    if (minPriceValue.toDouble() <= 0) {
                        0.01
                    } else {
                        minPriceValue
                    }
                }..${maxPriceValue})"
            // Seeding the section lets apply emit the price even when the slider is never moved.
            filterSections["price"]!!.clear()
            filterSections["price"]!!.add(selectedPrice!!)
            // Each slider change rewrites both labels, selectedPrice, the price section and the
            // stored range. toInt truncates, so 12.7 becomes 12 and 0.01 becomes 0.
            filterPriceSlider.addOnChangeListener { slider, value, fromUser ->
                val convertedPriceRange = slider.values
                sortMinPrice.text = AppUtils().fastDisplayPrice(
                    convertedPriceRange[0].toDouble(),
                    null,
                    getString(R.string.lang),
                    (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode
                )
                sortMaxPrice.text = AppUtils().fastDisplayPrice(
                    convertedPriceRange[1].toDouble(),
                    null,
                    getString(R.string.lang),
                    (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode

                )
                val minPrice =
                    if (convertedPriceRange[0] > 0) convertedPriceRange[0] else 0.01
                selectedPrice =
                    "(${minPrice}" + "..${convertedPriceRange[1]})"
                viewModel.selectedPriceRange = Range(minPrice.toInt(), convertedPriceRange[1].toInt())

                filterSections["price"]!!.clear()
                filterSections["price"]!!.add(selectedPrice!!)
            }
            val currentCart = viewModel.getCurrentCart()
            // Both currency labels show the current cart's currency, or the kd string when there
            // is no cart.
            val currency = if (currentCart != null) currentCart.currency else getString(R.string.kd)

            sortMinCurrency.text = currency
            sortMaxCurrency.text = currency
        } else {
            if (isBrandSlider) {
                filterChipsContainer.isVisible = false
                priceRangeContainer.isVisible = false
                brandsSliderContainer.isVisible = true
                // Brand taps come back through onBrandItemClick, which stores them in
                // selectedBrand.
                val brandAdapter =
                    BrandsExpandableAdapter(
                        requireContext(),
                        filter.values!!,
                        this
                    )
                // If several values are flagged as selected, the last one wins, both here and in
                // the adapter.
                selectedFilter.values!!.forEach {
                    if (it.isSelected == true) {
                        selectedBrand = it
                        brandAdapter.selectedItem = it
                    }
                }
                brandsSlider.adapter = brandAdapter
                // Brands are shown in three columns.
                brandsSlider.layoutManager = GridLayoutManager(context, 3)
                brandSearchBox.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // Each keystroke narrows the adapter through its Filter; returning false lets
                    // SearchView keep its default handling.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        brandAdapter.filter.filter(newText)
                        return false
                    }
                })
            } else {
                filterChipsContainer.isVisible = true
                priceRangeContainer.isVisible = false
                brandsSliderContainer.isVisible = false
                filter.values?.forEach {
                    val query: String = "${filter.attributeId}=${it.value}"
                    // Uses the isSelected flag of the first selected value with the same value, or
                    // false if none matches. When a match exists, its flag must be non-null.
                    val matchingValues = selectedFilter.values?.filter { fr -> fr.value == it.value }
                    val isSelected =
                        if (matchingValues.isNullOrEmpty()) false else matchingValues[0].isSelected!!
                    filterListContainer.addView(createFilterChip(it, isSelected, query))
                }
            }
        }

        // Hides the card icon, gives the card a fresh id, tags it with the attributeId and titles
        // it with the filter label.
        filterItemContainer.findViewById<ImageView>(R.id.card_icon).isVisible = false
        filterItemContainer.id = View.generateViewId()
        filterItemContainer.contentDescription = filter.attributeId
        filterItemContainer.setTitle(filter.label.toString())
        return filterItemContainer
    }

    /**
     * Builds the "sort by" card with one chip per sorting option.
     */
    private fun createSortExpandItem(sortOption: ArrayList<SortingOption>): ExpandableFilterCardView {
        val filterItemContainer =
            LayoutInflater.from(context!!)
                .inflate(
                    R.layout.sort_container,
                    requireActivity().findViewById(R.id.sort_item_container)
                ) as ExpandableFilterCardView
        filterItemContainer.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val filterListContainer = filterItemContainer.findViewById<FlexboxLayout>(R.id.sort_list)
        sortOption.forEach {
            val chip = createSortItem(it.label.toString(), it.id.toString())
            // Setting isChecked to true fires the listener from createSortItem, which styles the
            // chip and records it as selectedSortChip.
            chip.isChecked =
                it.id.toString() == viewModel.selectedSortingOption
            filterListContainer.addView(chip)
        }
        filterItemContainer.findViewById<ImageView>(R.id.card_icon).isVisible = false
        filterItemContainer.id = View.generateViewId()
        filterItemContainer.setTitle(getString(R.string.sort_by))
        return filterItemContainer
    }

    /**
     * Builds one sort chip; the sort id is kept in contentDescription for the apply button.
     */
    private fun createSortItem(sortTitle: String, sortId: String): Chip {
        val chip = Chip(context)
        chip.id = View.generateViewId()
        chip.contentDescription = sortId
        chip.text = sortTitle
        chip.isCheckable = true
        chip.isCheckedIconEnabled = false
        chip.textAlignment = CHIP_TEXT_ALIGNMENT
        chip.minimumWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        chip.setChipBackgroundColorResource(R.color.primary_opacity_circl)
        chip.textSize = resources.getDimension(R.dimen._14sdp)
        chip.setTextAppearance(R.style.filterChipsReg)
        chip.setTextColor(ContextCompat.getColor(context!!, R.color.signup_text_color))
        // Keeps a single choice. Trace with A recorded and B tapped: A is restyled and unchecked,
        // A's own listener then sets selectedSortChip to null, and finally B is styled and
        // recorded. Tapping the recorded chip again unchecks it and leaves no sort selected.
        chip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (selectedSortChip != null) {
                selectedSortChip?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.signup_text_color
                    )
                )
                selectedSortChip?.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.primary_opacity_circl
                    )
                )
                selectedSortChip?.isChecked = false
            }
            val filterChip = buttonView as Chip
            if (filterChip.isChecked) {
                buttonView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                filterChip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.primary)
                )
                selectedSortChip = filterChip
            } else {
                if (selectedSortChip == filterChip) {
                    selectedSortChip = null
                }
                buttonView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.signup_text_color
                    )
                )
                filterChip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.primary_opacity_circl
                    )
                )
            }
        }
        return chip
    }

    private fun observeViewModels() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the dialog is shown, the Material sheet container gets a transparent background and
        // a height from AppUtils, and opens fully expanded.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                AppUtils().setupBottomSheetHeight(it, requireActivity())
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * The host should set this before the user taps apply; null removes the callback.
     */
    fun setOnSortingOptionSelectedListener(listener: ((sortingOptionId: String, sortingOptionTitle: String) -> Unit)?) {
        onSortingOptionSelectedListener = listener
    }

    /**
     * Invoked by the reset button; null removes the callback.
     */
    fun setOnResetSortButtonClickedListener(listener: (() -> Unit)?) {
        onResetSortButtonClickedListener = listener
    }

    /**
     * Restyles every chip in the group by its checked state and records the last checked one as
     * selectedSortChip. Every child must be a Chip, or the cast throws.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        group?.children?.forEach { childView ->
            val chip = childView as Chip
            if (chip.isChecked) {
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.primary)
                )
                selectedSortChip = chip
            } else {
                chip.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.signup_text_color
                    )
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.primary_opacity_circl
                    )
                )
            }
        }
    }

    /**
     * Only stored here; apply reads it when building the brand filter.
     */
    override fun onBrandItemClick(position: Int, filterValue: FilterValue) {
        selectedBrand = filterValue
    }

    companion object
    {
        private const val CHIP_TEXT_ALIGNMENT = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * Identify this sheet to the base class through its pageType and screenName members.
     */
    override val pageType: String = "filter_sheet"
    override val screenName: String = "Filter Sheet"
}
