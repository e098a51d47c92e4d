/*
 * Hosts the settings screen by inflating its binding in onCreateView and, once the view exists,
 * wiring two rows to open the about and language screens. It also supplies fixed pageType and
 * screenName strings that its base class asks for.
 */
package com.belsarix.drops.presentation.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belsarix.drops.databinding.FragmentSettingsBinding
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity
import com.belsarix.drops.presentation.settings.language.LanguageActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: FragmentSettingsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binder = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not earlier because initViews reads binder, which exists only after
        // onCreateView.
        initViews()
    }

    fun initViews() {
        binder.aboutDropsSettingsInfoView.setOnClickListener {
            // Each tap starts a fresh activity with an explicit intent and no extras.
            startActivity(Intent(activity, AboutDropsActivity::class.java))
        }
        binder.languageSettingsInfoView.setOnClickListener {
            startActivity(Intent(activity, LanguageActivity::class.java))
        }
    }

    /**
     * Constant labels for this screen, read by the base class.
     */
    override val pageType: String
        get() = "settings"

    override val screenName: String
        get() = "Settings"

}
