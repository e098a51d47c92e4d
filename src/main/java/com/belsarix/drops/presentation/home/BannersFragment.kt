/*
 * Shows one banner image whose source string comes in through the fragment arguments.
 * createFragment stores the string in a Bundle under KEY, onCreate reads it back into banner,
 * onCreateView inflates the binding, and onViewCreated passes the string to Glide, which loads it
 * into the banner image view.
 */
package com.belsarix.drops.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.belsarix.drops.databinding.FragmentBannerBinding

private const val KEY = "BannersFragmentKey"

class BannersFragment : Fragment() {

    private lateinit var binder: FragmentBannerBinding

    private var banner: String? = null

    companion object {

        fun createFragment(banner: String): BannersFragment {
            return BannersFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY, banner)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments rather than a constructor value lets banner be restored when the
        // system recreates the fragment.
        banner = arguments?.getString(KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = FragmentBannerBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireActivity()).load(banner).into(binder.bannerImageView)
    }
}
