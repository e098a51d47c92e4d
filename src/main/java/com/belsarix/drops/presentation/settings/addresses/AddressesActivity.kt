/*
 * Shows the customer's saved addresses in a paged RecyclerView, using placeholder rows (addresses
 * with a null id) while a page is loading. initViews sets up the adapter, asks for the first page
 * of 20 and attaches a scroll listener that requests the next page. The view model's LiveData
 * streams feed back into handleAddresses, handleShimmerView, handleAddressDelete and the
 * new-address observer, which all edit adapter.addresses directly and then notify the adapter. The
 * shared isDataLoading flag is set from the progress event and blocks both paging and the add
 * button while a request is running.
 */
package com.belsarix.drops.presentation.settings.addresses

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityAddressesBinding
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.OnRemoveClickListener
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressesActivity : Hilt_AddressesActivity() {

    private val addressesViewModel : AddressesViewModel by viewModels()
    /**
     * The adapter's addresses list is the only row store; every handler here changes it in place
     * before calling a notify method.
     */
    private val adapter = AccountAddressAdapter(this)

    private lateinit var binder : ActivityAddressesBinding

    /**
     * Starts as true, so the add button and paging stay ignored until a progress event reports
     * that loading has finished.
     */
    private var isDataLoading = true

    var hasNext = true
    /**
     * Offset of the last page received; the next request uses start + 20, so after the page at 20
     * the listener asks for 40.
     */
    var start = 0
    var total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binder = ActivityAddressesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this,R.color.home_background)
        setContentView(binder.root)
    }

    private fun initRecyclerView() {
        binder.addressRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Compares the server total with the rows currently shown, placeholders included.
                // With a total of 45, 40 rows keep paging and 45 rows stop it.
                if (total > AppUtils().getIntOfString(adapter.addresses.size.toString())){
                    // Reached the bottom while idle: show a placeholder row and load the next page
                    if (!isDataLoading && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && newState == 0){
                        // Set at once so that a second idle event cannot start a duplicate request
                        // before the progress event arrives. The remaining checks mean the list
                        // has moved off the top, cannot scroll further down and is idle (state 0).
                        isDataLoading = true
                        // The null-id row is later removed by handleShimmerView or
                        // handleAddresses.
                        adapter.addresses.add(Address.createDummyAddress())
                        addressesViewModel.getAllAddresses(start + 20,20)
                    }
                }
            }
        })
    }

    override fun initViews() {
        setSupportActionBar(binder.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        showTitle(getString(R.string.addresses))
        binder.addressRecyclerView.layoutManager = LinearLayoutManager(this)

        // Placeholder rows shown until the first page arrives
        if (adapter.addresses.isEmpty()){
            repeat(3){
                adapter.addresses.add(Address.createDummyAddress())
            }
        }

        binder.addressRecyclerView.adapter = adapter
        // The first page replaces everything in handleAddresses, including the three placeholders.
        addressesViewModel.getAllAddresses(0,20)
        adapter.onEditClicked = object : AccountAddressAdapter.OnEditClicked {
            override fun onEditClicked(address: Address?) {
                openEditAddress(address)
            }
        }

        adapter.onRemoveClickListener = object : OnRemoveClickListener {
            override fun onRemoveClicked(position: Int) {
                // Stale positions are ignored, and rows without an id, such as placeholders, send
                // no remove request.
                if (adapter.addresses.size > position){
                    adapter.addresses[position].id?.let { addressId ->
                        binder.progressBar.visibility = View.VISIBLE
                        addressesViewModel.removeAddress(addressId)
                    }
                }
            }
        }

        binder.addAddressTextView.setOnClickListener {
            if (!isDataLoading) {
                openEditAddress()
            }
        }

        initRecyclerView()

        // The label shows what the next tap will do: Cancel while editing, Edit otherwise.
        binder.editListTextView.setOnClickListener {
            if (adapter.isEditable){
                adapter.enableEdit(false)
                binder.editListTextView.text = getString(R.string.edit)
            } else {
                adapter.enableEdit(true)
                binder.editListTextView.text = getString(R.string.cancel)
            }
        }

    }

    /**
     * Without an address the bundle stays empty, so the fragment opens for a new address;
     * otherwise the address travels under "editAddressIntent".
     */
    private fun openEditAddress(address: Address?=null) {
        val bundle = Bundle()
        if (address != null) {
            bundle.putSerializable("editAddressIntent",address)
        }
        val fragment = AddressMapFragment()
        fragment.arguments = bundle
        fragment.show(supportFragmentManager,"AddressMapFragment")
    }

    override fun getPageType(): String = "addresses"
    override fun getScreenName(): String = "Addresses"
    override fun observeViewModels() {
        observe(addressesViewModel.addressesLiveData,this::handleAddresses)
        observe(addressesViewModel.toastLiveData,this::handleToast)
        observe(addressesViewModel.showProgressBarLiveData,this::handleShimmerView)
        observe(addressesViewModel.removeAddressSuccessLiveData,this::handleAddressDelete)

        addressesViewModel.newAddressLiveData.observe(this@AddressesActivity){
            handleNewOrUpdatedAddress(it)
        }
    }

    /**
     * Only a false value clears the progress bar and drops every id-less placeholder; true just
     * marks loading as running.
     */
    private fun handleShimmerView(it: SingleEvent<Boolean>?) {
        it?.getContentIfNotHandled()?.let {
            this.isDataLoading = it
            if (!it) {
                binder.progressBar.visibility = View.GONE
                adapter.addresses.removeAll(adapter.addresses.filter { it.id == null }.toSet())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The event's address is not used; a placeholder is added and the list is reloaded from offset
     * 0.
     */
    private fun handleNewOrUpdatedAddress(it: SingleEvent<CustomerAddress>) {
        adapter.addresses.add(Address.createDummyAddress())
        addressesViewModel.getAllAddresses(0,20)
    }

    private fun handleAddressDelete(removeAddress : Pair<Boolean,String>) {
        if (removeAddress.first){
            // The row is found by id rather than by position, because rows may have shifted since
            // the remove tap.
            val item = adapter.addresses.filter { it.id == removeAddress.second }

            if (item.isNotEmpty()){
                val index = adapter.addresses.indexOf(item[0])
                adapter.addresses.remove(item[0])
                adapter.notifyItemRemoved(index)
                // Rebinds the rows after the removed index so that the positions passed to later
                // remove clicks stay current.
                adapter.notifyItemRangeChanged(index,adapter.addresses.size)
            }
        }
    }

    /**
     * A response with start > 0 is appended; a start of 0 or none replaces the list. For example,
     * start 20 with 20 items grows 20 rows to 40.
     */
    private fun handleAddresses(addresses: Addresses) {
        hasNext = addresses.nextItem != null
        start = addresses.start?.toInt() ?: 0
        total = addresses.totalItems?.toInt() ?: 0
        // Placeholders are dropped before merging so they never end up between real rows.
        adapter.addresses.removeAll(adapter.addresses.filter { it.id == null }.toSet())
        addresses.addressList?.let {
            if ((addresses.start?.toInt() ?: 0) > 0){
                adapter.addresses.addAll(it)
            } else {
                adapter.addresses.clear()
                addresses.addressList?.let {
                    adapter.addresses.addAll(it)
                }
            }

        }
        adapter.notifyDataSetChanged()

        // A first-page reload, such as after adding an address, returns to the top.
        if (start == 0){
            (binder.addressRecyclerView.layoutManager!!).scrollToPosition(0)
        }
    }

    /**
     * Hides the action bar's own title and shows the text in the toolbar's TextView instead.
     */
    private fun showTitle(title:String) {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binder.toolbarTitle.visibility = View.VISIBLE
        binder.toolbarTitle.text = title
    }
}
