/*
 * Hosts SearchFragment in the layout's fragment container and gives the page type "search" and the
 * screen name "Search".
 */
package com.belsarix.drops.presentation.products.search

import android.os.Bundle

import com.belsarix.drops.databinding.ActivitySearchBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    private lateinit var binding: ActivitySearchBinding

    override fun initViews() {
    }

    override fun observeViewModels() {
    }

    override fun getPageType(): String {
        return "search"
    }

    override fun getScreenName(): String {
        return "Search"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the FragmentManager restores the
        // fragment itself. Adding it to the back stack leaves exactly one entry.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, SearchFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // With only the initial entry on the stack, back closes the activity. Any other count
        // leaves back doing nothing.
        when (supportFragmentManager.backStackEntryCount) {
            1 -> {
                finish()
            }
        }
    }
}
