/*
 * Shows the customer's orders in a list, starting with two placeholder rows and a refresh spinner
 * while the view model fetches real orders. Three view-model streams drive the screen. The order
 * stream replaces the adapter contents or reveals the empty view. The loading flag stops the
 * spinner and strips placeholders, and toast messages go to the hosting activity. Taps open order
 * details only after loading has finished, pull-to-refresh repeats the fetch, and destroying the
 * fragment asks the view model for the user's cart.
 */
package com.belsarix.drops.presentation.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belsarix.drops.databinding.FragmentOrdersBinding
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment(), OrdersAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
	private lateinit var _binding: FragmentOrdersBinding
	private lateinit var ordersAdapter: OrdersAdapter
	private val viewModel: OrderViewModel by viewModels()
	/**
	 * Starts true, so taps on placeholder rows are ignored until the loading stream reports false.
	 */
	private var isDataLoading = true

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentOrdersBinding.inflate(inflater, container, false)
		return _binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeViewModels()

		// Placeholder rows shown until the real orders arrive
		val loadingOrders = ArrayList<Order>()
		repeat(2) {
			loadingOrders.add(Order.createDummyOrder())
		}
		ordersAdapter = OrdersAdapter(requireContext(), loadingOrders, this)
		_binding.ordersRecyclerView.adapter = ordersAdapter
		_binding.ordersRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		_binding.pullToRefresh.setOnRefreshListener(this)
		// Posted to the view's queue so the spinner is switched on after layout, then the first
		// fetch starts.
		_binding.pullToRefresh.post {
			_binding.pullToRefresh.isRefreshing = true
			viewModel.getCustomerOrders()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		viewModel.getUserCart()
	}

	private fun observeViewModels() {
		observe(viewModel.ordersLiveData, ::handleOrdersSuccess)
		observe(viewModel.orderLoadingLiveData, ::handleOrdersLoadingSuccess)
		observe(viewModel.toastLiveData, ::handleToast)
	}

	private fun handleOrdersSuccess(data: SingleEvent<Orders?>) {
		data.getContentIfNotHandled()?.let {
			// An empty result clears the adapter, placeholders included, and shows the empty view
			// instead.
			if (it.orders!!.isEmpty()){
				_binding.emptyOrderView.visibility = View.VISIBLE
				ordersAdapter.setList(ArrayList())
			}else{
				_binding.emptyOrderView.visibility = View.GONE
				ordersAdapter.setList(it.orders)
			}

		}
	}

	private fun handleOrdersLoadingSuccess(data: SingleEvent<Boolean>) {
		data.getContentIfNotHandled()?.let {
			isDataLoading = it
			if (!isDataLoading){
				_binding.pullToRefresh.isRefreshing = false
				// Placeholder rows have no order number
				val loadingDummyOrders = ordersAdapter.getList().filter {
					it.orderNumber.isNullOrEmpty()
				}
				ordersAdapter.getList().removeAll(loadingDummyOrders.toSet())
				// The list was changed in place, so it is handed back through setList to refresh
				// the rows.
				ordersAdapter.setList(ordersAdapter.getList())
			}
		}
	}


	private fun handleToast(message: SingleEvent<String>?) {
		message?.getContentIfNotHandled()?.let {
			(activity as BaseActivity).showToast(it)
		}
	}

	override val pageType: String
		get() = "orders"
	override val screenName: String
		get() = "Orders"

	override fun onItemClick(position: Int) {
		// Position indexes the adapter's current list, which may still hold placeholders.
		if (isDataLoading)
			return
		// Rows without an order number open nothing.
		ordersAdapter.getList()[position].orderNumber?.let {
			Intent(requireContext(), OrderDetailsActivity::class.java).apply {
				putExtra("orderNumber", it)
				(activity as MainActivity).startActivity(this)
			}
		}
	}

	override fun onRefresh() {
		// The swipe gesture shows the spinner itself, and the loading stream hides it.
		viewModel.getCustomerOrders()
	}

}
