/*
 * Full-screen viewer that pages through a list of image strings, opening on a chosen index.
 * newInstance stores both values in the fragment arguments, onCreate reads them back, and
 * onViewCreated gives them to a ViewPager2 with ProductImagesPhotoViewAdapter and
 * ZoomOutPageTransformer. The close label removes the fragment and clears the
 * isImageFragmentOpened flag on the host activity, which must be a BaseActivity.
 */
package com.belsarix.drops.presentation.products.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsarix.drops.databinding.FragmentImageBinding
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment() {
    private lateinit var binding: FragmentImageBinding
    private var images: ArrayList<String>? = null
    private var startPosition = 0

    companion object {
        private const val IMAGES_KEY = "com.belsarix.drops.presentation.products.image"
        private const val START_POSITION_KEY = "start_position"

        /**
         * Create the fragment through this factory so that the list and start index are kept in
         * the arguments bundle when the system recreates the fragment.
         */
        fun newInstance(images: ArrayList<String>, startPosition: Int): ImageFragment {
            val fragment = ImageFragment()
            val args = Bundle()
            args.putStringArrayList(IMAGES_KEY, images)
            args.putInt(START_POSITION_KEY, startPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, images stays null and startPosition stays 0, so onViewCreated leaves
        // the pager with no adapter.
        arguments?.let {
            images = it.getStringArrayList(IMAGES_KEY)
            startPosition = it.getInt(START_POSITION_KEY)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentImageBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        images?.let {
            setupImagesListPager(it, startPosition)
        }

        // The fragment is removed through the parent fragment manager because that manager owns
        // it. The cast throws if the host activity is not a BaseActivity.
        binding.closeTxt.setOnClickListener {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            (requireActivity() as BaseActivity).isImageFragmentOpened = false
        }
    }

    private fun setupImagesListPager(imagesList: ArrayList<String>, startPosition: Int) {
        binding.imagesViewPager.adapter =
            ProductImagesPhotoViewAdapter(
                binding.imagesViewPager.context,
                imagesList,
            )
        // The adapter must be set first, because the pager has no pages before that. Passing false
        // for smoothScroll jumps straight to the start page instead of animating through the
        // earlier ones.
        binding.imagesViewPager.setCurrentItem(startPosition, false)
        binding.imagesViewPager.setPageTransformer(ZoomOutPageTransformer())
    }

    /**
     * Page type and screen name required by BaseFragment for this screen.
     */
    override val pageType: String get() {
        return "image"
    }

    override val screenName: String get() {
        return "Image"
    }

}
