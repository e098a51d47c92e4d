/*
 * Runs the launch screen: it applies a language, asks Firebase Dynamic Links for a pending link,
 * then restores the session through SplashViewModel and routes to home, login, location,
 * user-details completion or a products screen. checkDeeplink starts the flow, both on first
 * launch and on retry. Its listeners parse the link into isDeepLink, deepLinkIntent or
 * deepLinkSubCategoryId before checkLogInState starts the view model calls. Results come back as
 * SingleEvent values on observed LiveData, and each handler reads the deep-link fields to pick
 * between the normal destination and the link target.
 */
package com.belsarix.drops.presentation.splashscreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivitySplashScreenBinding
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.settings.language.LanguageViewModel
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Lottie timing values of the animation, null until the first composition loads.
     */
    private var startFrame: Float? = null
    private var endFrame: Float? = null
    private var frameRate: Float? = null
    private var runnableAnimation: Runnable? = null
    private val languageViewModel: LanguageViewModel by viewModels()
    /**
     * Set by checkDeeplink; when true, the navigation handlers open the link target instead of the
     * normal screen.
     */
    private var isDeepLink = false
    private var deepLinkIntent: Intent? = null
    private var deepLinkPath: String? = null
    private val runnableHandler = Handler(Looper.getMainLooper())
    /**
     * Id taken from a subcategory link, matched later against the tree returned by
     * getUnFlattenedCategories.
     */
    private var deepLinkSubCategoryId: String? = null


    /**
     * The binding is inflated and set as content before super.onCreate, so it already exists when
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // With no stored language, the device locale is saved through LanguageViewModel and
        // applied to Lingver and the activity; otherwise the stored value is applied.
        if (viewModel.getCurrentLanguage() == null) {
            val locale = AppUtils().deviceLocale
            languageViewModel.setLanguage(locale)
            Lingver.getInstance().setLocale(this, locale)
            setLocale(this, locale)
        } else {
            setLocale(this, viewModel.getCurrentLanguage()!!)
        }

        // Each field is filled only while null, so the first loaded composition's values are kept
        // and later loads leave them unchanged.
        binding.animationView.addLottieOnCompositionLoadedListener {
            if (startFrame == null) {
                startFrame = it.startFrame
            }
            if (endFrame == null) {
                endFrame = it.endFrame
            }
            if (frameRate == null) {
                frameRate = it.frameRate
            }
        }
        handleSkipLaAction()
        binding.retryTv.setOnClickListener {
            handleShowFailView(false)
        }
        // Starts link parsing and, from its listeners, the login check that drives all later
        // navigation.
        checkDeeplink()
    }

    override fun observeViewModels() {
        // Each of these four streams feeds one navigation or error handler below.
        observe(viewModel.globalConfigurationIsReadyLiveData, ::handleGlobalConfigurationFlow)
        observe(viewModel.showFailViewLiveData, ::handleShowFailView)
        viewModel.unFlattenedCategoriesLiveData.observe(
            this,
            ::handleCategoriesListAndNavigateToSubcategory
        )
        viewModel.openLoginLiveData.observe(this, ::handleOpenLoginScreen)
    }

    /**
     * True swaps the animation for the error frame; false restores the animation and starts the
     * whole deep-link and login sequence again, which is what the retry text triggers.
     */
    fun handleShowFailView(showFail: Boolean) {
        if (showFail) binding.animationView.hide()
        else binding.animationView.show()
        if (showFail) binding.errorFrame.show() else {
            binding.errorFrame.hide()
            checkDeeplink()
        }
    }

    private fun handleOpenHome(user: User, userType: String) {
        if (!isDeepLink) {
            // When the migrate alert is on, user details completion opens, but the splash stays
            // and no user type is saved.
            if (user.showMigrateAlert == true)
                startActivity(Intent(this, CompleteUserDetailsActivity::class.java))
            else {
                startActivity(Intent(this, MainActivity::class.java))
                viewModel.setUserType(userType)
                finish()
            }
        } else {
            // A subcategory link sets isDeepLink without setting deepLinkIntent, so in that case
            // this branch does nothing here.
            deepLinkIntent?.let {
                startActivity(it)
                finish()
            }
        }
    }


    private fun openHomeAsGuest(guestLogin: SingleEvent<Unit>) {
        // Work runs only when getContentIfNotHandled yields content.
        val it = guestLogin.getContentIfNotHandled()
        if (it != null) {
            if (!isDeepLink) {
                viewModel.setUserType("guestUser")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                deepLinkIntent?.let {
                    startActivity(it)
                    finish()
                }
            }
        }
    }

    private fun handleOpenLoginScreen(openLogin: SingleEvent<Unit>) {
        val it = openLogin.getContentIfNotHandled()
        if (it != null) {
            if (!isDeepLink) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                deepLinkIntent?.let {
                    startActivity(it)
                    finish()
                }
            }
        }
    }

    /**
     * Finds the first parent whose children contain the linked id, then that child, and opens
     * ProductsActivity with both serialized as JSON. If the id is not found under any parent,
     * nothing happens and the splash stays.
     */
    private fun handleCategoriesListAndNavigateToSubcategory(unFlattenedCategories: SingleEvent<Categories>) {
        unFlattenedCategories.getContentIfNotHandled()?.let { list ->

            deepLinkSubCategoryId?.let { subCatId ->
                val firstParentCategory: Category? = list.categories?.firstOrNull() {
                    it?.categories?.any { cat -> cat?.id == subCatId } == true
                }
                val subCategory: Category? =
                    firstParentCategory?.categories?.firstOrNull() { it?.id == subCatId }
                if (firstParentCategory != null && subCategory != null) {
                    val currentCategory = Gson().toJson(firstParentCategory)
                    val currentSubCategory = Gson().toJson(subCategory)
                    val nextIntent = Intent(this@SplashScreen, ProductsActivity::class.java)
                    nextIntent.apply {
                        putExtra("currentCategory", currentCategory)
                        putExtra("currentSubCategory", currentSubCategory)
                        putExtra("isCatDropDown", true)
                        putExtra("deeplink", true)
                    }
                    startActivity(nextIntent)
                    finish()
                }
            }
        }
    }


    private fun checkDeeplink() {
        // On success both success listeners run: the first parses the link, the one chained last
        // calls checkLogInState whether or not a link was found. On failure only the log and
        // checkLogInState run.
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Data is null when no link is pending; a link without a path gives an empty
                    // string.
                    deepLinkPath = pendingDynamicLinkData.link?.path.orEmpty()
                    val pathSegments = deepLinkPath!!.split("/")
                    // The second-to-last segment names the link type and the last is its value.
                    // For example, "/a/b" splits into ["", "a", "b"], so the identifier is "a" and
                    // the value is "b". An empty path gives [""], so getOrElse at index -1 falls
                    // back to "" and the value is "".
                    val urlIdentifier = pathSegments.getOrElse(pathSegments.size - 2) { "" }
                    val urlValue = pathSegments[pathSegments.size - 1]
                    if (urlIdentifier == getString(R.string.config_path_subcategories)) {
                        isDeepLink = true
                        deepLinkSubCategoryId = urlValue
                        viewModel.getUnFlattenedCategories()
                    } else {
                        // Other link types go through getDeepLinkIntent; a null result leaves
                        // isDeepLink false, so normal navigation follows.
                        deepLinkIntent = getDeepLinkIntent(deepLinkPath!!)
                        isDeepLink = (deepLinkIntent != null)
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Log.w("TAG", "getDynamicLink:onFailure", e)
                checkLogInState()
            }.addOnSuccessListener { checkLogInState() }
    }

    /**
     * Function used to load data and open Home Activity.
     */
    private fun checkLogInState() {
        // The stored user type picks how the session is restored. A social type without a saved
        // token falls back to getGlobalConfiguration.
        when (viewModel.getUserType()) {
            "Google" -> {
                viewModel.getSocialToken()?.let {
                    viewModel.socialLoginToken(it, "Google")
                } ?: viewModel.getGlobalConfiguration()
            }
            "Facebook" -> {
                // Facebook sessions are restored with the stored social token, like Google.
                viewModel.getSocialToken()?.let {
                    viewModel.socialLoginToken(it, "Facebook")
                } ?: viewModel.getGlobalConfiguration()
            }
            "guestUser" -> {
                viewModel.loginAsGuest("guestUser")
                return
            }
            else -> {
                // Saved credentials log in again; without them, a deep link forces a guest login
                // so the link target can open.
                if (viewModel.getCredentials() != null) {
                    viewModel.getCredentials()?.let {
                        viewModel.loginUser(it.email, it.password)
                        return
                    }
                } else {
                    if (isDeepLink) {
                        viewModel.loginAsGuest("guestUser")
                    } else {
                        // On the no-session, no-link path, getGlobalConfiguration is called after
                        // two seconds on an RxJava background thread rather than the main thread.
                        Observable.timer(2, TimeUnit.SECONDS).flatMap {
                            Observable.create<Any> { emitter ->
                                viewModel.getGlobalConfiguration()
                                emitter.onComplete()
                            }
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    }
                }
            }
        }
    }

    /**
     * Skip button: checks the deep link again.
     */
    private fun handleSkipLaAction() {
        binding.skipLa.setOnClickListener {
            checkDeeplink()
        }
    }

    /**
     * Reached from the global configuration result. A valid location routes by user type, and any
     * type not listed leaves the screen unchanged. An invalid location saves the type and hands
     * the link path, possibly null, to LocationActivity.
     */
    private fun handleBoxAnimation(isLocationValid: Boolean, userType: String) {
        binding.skipLa.show()
        if (isLocationValid) {
            when (userType) {
                "loginUser", "Facebook", "Google" -> {
                    // Relies on the view model having set user before a logged-in type is
                    // reported.
                    handleOpenHome(viewModel.user!!, userType)
                }
                "guestUser" -> {
                    openHomeAsGuest(SingleEvent(Unit))
                }
            }
        } else {
            viewModel.setUserType(userType)
            val intent = Intent(this, LocationActivity::class.java)
            intent.putExtra("deep_link_path", deepLinkPath)
            startActivity(intent)
            finish()
        }

    }

    /**
     * The pair carries location validity and user type; the type must be non-null or the !!
     * throws.
     */
    fun handleGlobalConfigurationFlow(it: SingleEvent<Pair<Boolean, String?>>) {
        it.getContentIfNotHandled()?.let { pair ->
            handleBoxAnimation(pair.first, pair.second!!)
        }
    }

    override fun getScreenName(): String {
        return "Splash"
    }

    override fun getPageType(): String {
        return "splash"
    }

    /**
     * Any pending animation runnable is removed here and in onDestroy so it does not post to an
     * activity that is leaving.
     */
    override fun onPause() {
        runnableAnimation?.let {
            runnableHandler.removeCallbacks(it)
        }
        super.onPause()
    }

    override fun onDestroy() {
        runnableAnimation?.let {
            runnableHandler.removeCallbacks(it)
        }
        super.onDestroy()
    }
}
