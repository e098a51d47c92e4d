/*
 * Shows a searchable list of countries and returns the tapped one to the caller. initViews loads
 * the list from the view model, gives it to the adapter and sends each search-box change to the
 * adapter's filter. A tap puts the country's alpha2 code under "countryCode" with RESULT_OK and
 * closes the screen, while the toolbar's up button closes it without setting a result here.
 */
package com.belsarix.drops.presentation.signup.phoneCountryCode

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.blongho.country_data.Country
import com.belsarix.drops.R
import com.belsarix.drops.databinding.PhoneCountryCodeLayoutBinding

class PhoneCountryCodeActivity : AppCompatActivity() {

    private lateinit var _binding: PhoneCountryCodeLayoutBinding
    private lateinit var _window: Window
    private val _viewModel by viewModels<PhoneCountryCodeViewModel>()
    var adapter: PhoneCountryCodeAdapter? = null
    var countries = ArrayList<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = PhoneCountryCodeLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        _window = window

        initViews()
    }

    override fun onResume() {
        super.onResume()
        // The same color is set again in onPause, so the status bar keeps this color while the
        // screen is shown and as it leaves.
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }

    override fun onPause() {
        super.onPause()
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }

    fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = null
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_light)

        // The adapter gets this same list as its full list, and its filter always searches that
        // list.
        countries = ArrayList(_viewModel.getCountries())

        adapter = PhoneCountryCodeAdapter(this, countries)
        _binding.listView.adapter = adapter

        _binding.countrySearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // adapter was assigned above before this listener was set. Filter.filter matches
                // in the background, then publishes the result to the adapter, which redraws the
                // rows.
                adapter!!.filter.filter(newText)
                return false
            }
        })

        _binding.listView.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            // position counts the rows as shown, so after a search it indexes the filtered
            // searchResultCountries. countries is read only when adapter is null.
            intent.putExtra(
                "countryCode",
                adapter?.searchResultCountries?.get(position)?.alpha2 ?: countries[position].alpha2
            )
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
