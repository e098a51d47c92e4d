package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout cartBadge;

  @NonNull
  public final AppCompatTextView cartBadgeTitle;

  @NonNull
  public final ChipGroup categoriesChips;

  @NonNull
  public final HorizontalScrollView categoriesChipsView;

  @NonNull
  public final AppCompatImageView categoryDropDown;

  @NonNull
  public final ConstraintLayout categoryTitleSection;

  @NonNull
  public final AppCompatTextView emptyProductsTextview;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView itemsCountTextView;

  @NonNull
  public final ImageView productsBanner;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ConstraintLayout cartBadge, @NonNull AppCompatTextView cartBadgeTitle,
      @NonNull ChipGroup categoriesChips, @NonNull HorizontalScrollView categoriesChipsView,
      @NonNull AppCompatImageView categoryDropDown, @NonNull ConstraintLayout categoryTitleSection,
      @NonNull AppCompatTextView emptyProductsTextview,
      @NonNull FloatingActionButton floatingActionButton, @NonNull TextView itemsCountTextView,
      @NonNull ImageView productsBanner, @NonNull RecyclerView productsRecyclerView,
      @NonNull CircularProgressIndicator progressBar, @NonNull ImageView searchButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cartBadge = cartBadge;
    this.cartBadgeTitle = cartBadgeTitle;
    this.categoriesChips = categoriesChips;
    this.categoriesChipsView = categoriesChipsView;
    this.categoryDropDown = categoryDropDown;
    this.categoryTitleSection = categoryTitleSection;
    this.emptyProductsTextview = emptyProductsTextview;
    this.floatingActionButton = floatingActionButton;
    this.itemsCountTextView = itemsCountTextView;
    this.productsBanner = productsBanner;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      ConstraintLayout cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_badge_title;
      AppCompatTextView cartBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartBadgeTitle == null) {
        break missingId;
      }

      id = R.id.categories_chips;
      ChipGroup categoriesChips = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChips == null) {
        break missingId;
      }

      id = R.id.categories_chips_view;
      HorizontalScrollView categoriesChipsView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChipsView == null) {
        break missingId;
      }

      id = R.id.category_drop_down;
      AppCompatImageView categoryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropDown == null) {
        break missingId;
      }

      id = R.id.category_title_section;
      ConstraintLayout categoryTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleSection == null) {
        break missingId;
      }

      id = R.id.empty_products_textview;
      AppCompatTextView emptyProductsTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductsTextview == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.items_count_textView;
      TextView itemsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.products_banner;
      ImageView productsBanner = ViewBindings.findChildViewById(rootView, id);
      if (productsBanner == null) {
        break missingId;
      }

      id = R.id.products_recyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityProductsBinding((ConstraintLayout) rootView, appToolbar, cartBadge,
          cartBadgeTitle, categoriesChips, categoriesChipsView, categoryDropDown,
          categoryTitleSection, emptyProductsTextview, floatingActionButton, itemsCountTextView,
          productsBanner, productsRecyclerView, progressBar, searchButton, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
