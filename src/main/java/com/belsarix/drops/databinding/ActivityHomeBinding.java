/*
 * Binds the home layout, whose root is an AdvanceDrawerLayout, exposing its toolbar, address area
 * with shimmer placeholder, search entry, floating cart button, items count text, login and logout
 * rows, a NavigationView and two containers as final fields. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves twenty-two children by id in a fixed order, stops
 * at the first one absent and throws with its resource name. The drawer is not looked up but taken
 * from the root, so drawerLayout and getRoot return the same object. Only bind calls the private
 * constructor, so each instance has all twenty-three view fields set.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.base.widgets.drawer.AdvanceDrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as AdvanceDrawerLayout rather than ConstraintLayout, so getRoot returns that type and
   * callers need no cast.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final ShimmerFrameLayout addressShimmerViewContainer;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final FloatingActionButton cartFloatingButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  /**
   * Held as a plain View, so bind checks only that some view carries this id, not its class.
   */
  @NonNull
  public final View dummyAddressTv;

  @NonNull
  public final ImageView dummyHomeAddressIv;

  @NonNull
  public final AppCompatTextView editCartTv;

  @NonNull
  public final AppCompatTextView editCollectionTv;

  @NonNull
  public final AppCompatTextView editWishListTextView;

  /**
   * Both this FragmentContainerView and the FrameLayout container are required; removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView homeAddressIv;

  @NonNull
  public final TextView itemsCountTextView;

  @NonNull
  public final ConstraintLayout laAddress;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout searchLa;

  @NonNull
  public final ImageView showMoreIv;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityHomeBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull ShimmerFrameLayout addressShimmerViewContainer, @NonNull AppCompatTextView addressTv,
      @NonNull Toolbar appToolbar, @NonNull FloatingActionButton cartFloatingButton,
      @NonNull FrameLayout container, @NonNull AdvanceDrawerLayout drawerLayout,
      @NonNull View dummyAddressTv, @NonNull ImageView dummyHomeAddressIv,
      @NonNull AppCompatTextView editCartTv, @NonNull AppCompatTextView editCollectionTv,
      @NonNull AppCompatTextView editWishListTextView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView homeAddressIv,
      @NonNull TextView itemsCountTextView, @NonNull ConstraintLayout laAddress,
      @NonNull LinearLayout login, @NonNull LinearLayout logout, @NonNull NavigationView navView,
      @NonNull ImageView searchButton, @NonNull LinearLayout searchLa,
      @NonNull ImageView showMoreIv, @NonNull ImageView toolbarLogo,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.addressShimmerViewContainer = addressShimmerViewContainer;
    this.addressTv = addressTv;
    this.appToolbar = appToolbar;
    this.cartFloatingButton = cartFloatingButton;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.dummyAddressTv = dummyAddressTv;
    this.dummyHomeAddressIv = dummyHomeAddressIv;
    this.editCartTv = editCartTv;
    this.editCollectionTv = editCollectionTv;
    this.editWishListTextView = editWishListTextView;
    this.fragmentContainer = fragmentContainer;
    this.homeAddressIv = homeAddressIv;
    this.itemsCountTextView = itemsCountTextView;
    this.laAddress = laAddress;
    this.login = login;
    this.logout = logout;
    this.navView = navView;
    this.searchButton = searchButton;
    this.searchLa = searchLa;
    this.showMoreIv = showMoreIv;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the drawer root itself rather than the parent; bind
    // casts that root to AdvanceDrawerLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required whenever attachToParent is true, otherwise
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each of the twenty-two lookups so that a break leaves it naming the first
      // view not found; this order decides which id is reported when several are missing.
      id = R.id.address_shimmer_view_container;
      // The ShimmerFrameLayout target means a view with this id but another class fails with
      // ClassCastException instead of the missing-view message.
      ShimmerFrameLayout addressShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.address_tv;
      AppCompatTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cart_floating_button;
      FloatingActionButton cartFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (cartFloatingButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is the root, so no lookup runs and this step cannot break out of the block; if
      // the layout root is another class, the cast throws ClassCastException, not the missing-view
      // exception.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.dummy_address_tv;
      View dummyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dummyAddressTv == null) {
        break missingId;
      }

      id = R.id.dummy_home_address_iv;
      ImageView dummyHomeAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (dummyHomeAddressIv == null) {
        break missingId;
      }

      id = R.id.edit_cart_tv;
      AppCompatTextView editCartTv = ViewBindings.findChildViewById(rootView, id);
      if (editCartTv == null) {
        break missingId;
      }

      id = R.id.edit_collection_tv;
      AppCompatTextView editCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (editCollectionTv == null) {
        break missingId;
      }

      // This id is written in a different style from its neighbours; renaming it in the layout
      // means changing this reference as well.
      id = R.id.editWishListTextView;
      AppCompatTextView editWishListTextView = ViewBindings.findChildViewById(rootView, id);
      if (editWishListTextView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_address_iv;
      ImageView homeAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressIv == null) {
        break missingId;
      }

      id = R.id.items_count_textView;
      TextView itemsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.la_address;
      ConstraintLayout laAddress = ViewBindings.findChildViewById(rootView, id);
      if (laAddress == null) {
        break missingId;
      }

      // login and logout are both required, so a layout that drops either row fails in bind rather
      // than leaving a null field.
      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_la;
      LinearLayout searchLa = ViewBindings.findChildViewById(rootView, id);
      if (searchLa == null) {
        break missingId;
      }

      id = R.id.show_more_iv;
      ImageView showMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIv == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; rootView is cast again for the root
      // field, so the root and drawerLayout arguments are one object.
      return new ActivityHomeBinding((AdvanceDrawerLayout) rootView, addressShimmerViewContainer,
          addressTv, appToolbar, cartFloatingButton, container, drawerLayout, dummyAddressTv,
          dummyHomeAddressIv, editCartTv, editCollectionTv, editWishListTextView, fragmentContainer,
          homeAddressIv, itemsCountTextView, laAddress, login, logout, navView, searchButton,
          searchLa, showMoreIv, toolbarLogo, toolbarTitle);
    }
    // Resolves the id stored at the break into a name such as package:id/nav_view for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
