/*
 * Shows one order's details, fetched by the order number passed in the launching intent. onCreate
 * inflates the binding and fills the product list with placeholder items; initViews reads the
 * number, asks the view model for the details and wires the reorder and track buttons. Results
 * come back through LiveData of single-use events: a loading flag toggles the shimmer
 * placeholders, the order fills in prices, address and button visibility, and a successful reorder
 * opens the cart sheet. Tapping a product opens its details sheet by product id.
 */
package com.belsarix.drops.presentation.order.orderDetails

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityOrderDetailsBinding
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.show
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Handles item taps from its own products adapter, since it passes itself as the listener when
 * building that adapter.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity(), OrderProductsAdapter.OnItemClickListener {

    private val _viewModel:OrderDetailsViewModel by viewModels()
    private lateinit var orderProductsAdapter: OrderProductsAdapter
    /**
     * Assigned only when the intent carries an "orderNumber" extra, and both the reorder and track
     * listeners read it.
     */
    private lateinit var orderNumber:String
    /**
     * Holds the last received order whose orderNumber was non-null.
     */
    private var order: Order? = null
    private var isDataLoading: Boolean = true
    private lateinit var _binding: ActivityOrderDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
         // The binding is inflated and set as content before super.onCreate, so the lateinit field
         // is already assigned when later code reads it.
         _binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
        // The adapter is created after super.onCreate with placeholder products, which stay
        // visible until a loading or order event replaces the list.
        initializeProductsAdapter()
    }

    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.title = null
        val intent=intent
        if (intent!=null && intent.extras!=null ){
            val extras=intent.extras
            if(extras!!.containsKey("orderNumber")){
               orderNumber=intent.getStringExtra("orderNumber")!!
                // Details are requested as soon as the number is known, and the results arrive
                // through the observers in observeViewModels.
                _viewModel.getOrderDetails(orderNumber)
                // This local value hides the field of the same name; the toolbar shows the
                // order_number string followed directly by the raw number.
                val orderNumber=getString(R.string.order_number)+orderNumber
                _binding.toolbarTitle.text=orderNumber
            }
        }
        _binding.reorderButton.setOnClickListener {
            // The progress bar shown here is hidden again in handleReOrder, whatever the result.
            _binding.progressBar.visibility=View.VISIBLE
            _viewModel.reOrderBasket(orderNumber)

        }
        _binding.trackOrderButton.setOnClickListener{
            val intent =Intent(this, TrackOrderActivity::class.java)
            intent.putExtra("orderNumber",this.orderNumber)
            intent.putExtra("checkout",false)
            startActivity(intent)
        }
    }

    override fun observeViewModels() {
        // Each handler acts only on content returned by getContentIfNotHandled, so content it
        // returns null for is skipped.
        observe(_viewModel.orderDetailsLiveData, ::handleOrderDetailsCount)
        observe(_viewModel.showProgressBarLiveData, ::handleShimmerView)
        observe(_viewModel.reOrderLiveData, ::handleReOrder)
        observe(_viewModel.toastLiveData, ::handleToast)
    }

    /**
     * A true event shows all seven shimmers and empties the product list, removing the
     * placeholders, while a false event hides them and reveals the three price titles. A null
     * event does nothing.
     */
    private fun handleShimmerView(singleEvent: SingleEvent<Boolean>?) {
        singleEvent?.getContentIfNotHandled()?.let {
            isDataLoading = it
            if (it) {
                showShimmer(_binding.trackOrderShimmer)
                showShimmer(_binding.shippingFeesShimmer)
                showShimmer(_binding.totalShimmer)
                showShimmer(_binding.supShippingFeesShimmer)
                showShimmer(_binding.shippingFeesTitleShimmer)
                showShimmer(_binding.totalTitleShimmer)
                showShimmer(_binding.supShippingFeesTitleShimmer)
                orderProductsAdapter.list = arrayListOf()
            }else{
                hideShimmer(_binding.trackOrderShimmer)
                hideShimmer(_binding.shippingFeesShimmer)
                hideShimmer(_binding.totalShimmer)
                hideShimmer(_binding.supShippingFeesShimmer)
                hideShimmer(_binding.shippingFeesTitleShimmer)
                hideShimmer(_binding.totalTitleShimmer)
                hideShimmer(_binding.supShippingFeesTitleShimmer)
                _binding.supShippingFeesTitle.visibility= View.VISIBLE
                _binding.shippingFeesTitle.visibility= View.VISIBLE
                _binding.totalTitle.visibility= View.VISIBLE
            }
        }
    }
    /**
     * Starts the animation and makes the view visible; hideShimmer reverses each step and uses
     * GONE, so hidden shimmers take no layout space.
     */
    private fun showShimmer(view: ShimmerFrameLayout) {
        view.startShimmer()
        view.showShimmer(true)
        view.visibility = View.VISIBLE
    }
    private fun hideShimmer(view: ShimmerFrameLayout) {
        view.stopShimmer()
        view.hideShimmer()
        view.visibility = View.GONE
    }
    private fun initializeProductsAdapter() {
        // Placeholder items shown until the real order details arrive
        val productList = arrayListOf<Product>()

        // The range 1..3 is inclusive, giving three placeholder rows.
        for (i in 1..3) {
            productList.add(Product.createDummyProduct())
        }
        orderProductsAdapter = OrderProductsAdapter(this, productList, this)
        _binding.orderProductsRecyclerView.adapter = orderProductsAdapter
        _binding.orderProductsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun handleOrderDetailsCount(singleEvent: SingleEvent<Order>) {
        singleEvent.getContentIfNotHandled()?.let { data ->
            if (data.orderNumber != null ) {
                order = data
                // The track button appears only when trackStatus is non-null.
                if (data.trackStatus!=null){
                    _binding.trackOrderButton.visibility=View.VISIBLE
                }else{
                    _binding.trackOrderButton.visibility=View.GONE
                }
                // Because the check compares with true, a null eWallet counts as false, so the
                // reorder button shows unless the order is flagged as e-wallet.
                _binding.reorderButton.visibility=if (data.eWallet==true) View.GONE else View.VISIBLE
                orderProductsAdapter.list = data.productList
                // Each price is formatted with the app's lang string and the cached warehouse's
                // country code, which is null when no warehouse is cached.
                _binding.shippingFees.text=AppUtils().fastDisplayPrice(data.shipmentFees,null,getString(R.string.lang),userMemoryCacheClient.getUserWearHouse()?.countryCode)
                _binding.supShippingFees.text=AppUtils().fastDisplayPrice(data.subTotal,null,getString(R.string.lang),userMemoryCacheClient.getUserWearHouse()?.countryCode)
                _binding.total.text=AppUtils().fastDisplayPrice(data.totalPrice,null,getString(R.string.lang),userMemoryCacheClient.getUserWearHouse()?.countryCode)
                // The sub_address format receives city, address and building number in that order.
                val address=String.format(getString(R.string.sub_address),data.city,data.address,data.buildingNumber)
                _binding.addressTv.text=address
                _binding.paymentTv.text=data.paymentMethod
                _binding.phoneTv.text=data.phone
                _binding.orderInfoLa.show()
            }
        }
    }
    /**
     * The progress bar is cleared before the result is checked, so a false result hides it too;
     * only true opens the cart sheet.
     */
    private fun handleReOrder(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let { data ->
            _binding.progressBar.visibility=View.GONE
            if (data) {
                 BottomSheetMangerWishListManager().showBaseFragment(this,"cart",null)
            }
        }
    }
    /**
     * Home finishes the activity but still falls through to the base handler, whose return value
     * is passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun getPageType(): String  = "order_details"
    override fun getScreenName(): String  = "Order Details"
    override fun onItemClick(position: Int, adapter: String) {
        // The cast expects a Product at the tapped position in the adapter's current list, and the
        // adapter name argument is not used.
        val product= orderProductsAdapter.list[position] as Product
        val productId=product.id

            val bottomSheetFragment = ProductDetailsBottomSheetFragment()
            val bundle = Bundle()
            // The product id reaches the sheet under the "productId" argument key.
            bundle.putString("productId", productId)
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(supportFragmentManager, "ProductDetailsBottomSheetFragment")


    }

}
