/*
 * Gives typed access to the views of the search screen layout. The layout has a CoordinatorLayout
 * root holding an app bar with a toolbar and search field, and brand, category and product
 * sections that each have a title and a list. It also has a recent-searches area, an error block
 * with image, title and description, and a cart button. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind on a tree they already have.
 * bind looks up every required child by id in a fixed order, then either returns one binding
 * holding them all or throws on the first one absent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one final reference per bound view plus the root, all set once in the private constructor.
 * Because these are strong references, a binding kept after its view tree is dropped still keeps
 * every listed view reachable.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout that bind casts
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final ConstraintLayout brandsSection;

  @NonNull
  public final TextView brandsTitle;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final FloatingActionButton cartFloatingButton;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ConstraintLayout categoriesSection;

  @NonNull
  public final TextView categoriesTitle;

  /**
   * clearAllTextview, recentSearchesTextview and searchErrorTitle are AppCompatTextView while the
   * other text fields are plain TextView. The layout element behind each id must match its field
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clearAllTextview;

  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final TextView itemsCountTextView;

  @NonNull
  public final ConstraintLayout productSection;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView productsTitle;

  @NonNull
  public final ConstraintLayout recentSearchesContainer;

  @NonNull
  public final ConstraintLayout recentSearchesParent;

  @NonNull
  public final RecyclerView recentSearchesRecyclerview;

  @NonNull
  public final AppCompatTextView recentSearchesTextview;

  @NonNull
  public final SearchView searchBar;

  /**
   * Declared as plain View, so any view class with this id is accepted but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final TextView searchErrorDesc;

  @NonNull
  public final ImageView searchErrorImage;

  @NonNull
  public final AppCompatTextView searchErrorTitle;

  @NonNull
  public final NestedScrollView suggestedSearchView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there. Parameters follow the field order, and bind must pass them in exactly
   * this order.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView brandsRecyclerView,
      @NonNull ConstraintLayout brandsSection, @NonNull TextView brandsTitle,
      @NonNull TextView cancelSearch, @NonNull FloatingActionButton cartFloatingButton,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull ConstraintLayout categoriesSection,
      @NonNull TextView categoriesTitle, @NonNull AppCompatTextView clearAllTextview,
      @NonNull AppCompatImageView imgBarcode, @NonNull TextView itemsCountTextView,
      @NonNull ConstraintLayout productSection, @NonNull RecyclerView productsRecyclerView,
      @NonNull TextView productsTitle, @NonNull ConstraintLayout recentSearchesContainer,
      @NonNull ConstraintLayout recentSearchesParent,
      @NonNull RecyclerView recentSearchesRecyclerview,
      @NonNull AppCompatTextView recentSearchesTextview, @NonNull SearchView searchBar,
      @NonNull View searchDivider, @NonNull TextView searchErrorDesc,
      @NonNull ImageView searchErrorImage, @NonNull AppCompatTextView searchErrorTitle,
      @NonNull NestedScrollView suggestedSearchView, @NonNull TextView toolbarTitle,
      @NonNull TextView viewAll) {
    // Plain assignments with no checks; the non-null promise of the annotations rests entirely on
    // bind.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appToolbar = appToolbar;
    this.brandsRecyclerView = brandsRecyclerView;
    this.brandsSection = brandsSection;
    this.brandsTitle = brandsTitle;
    this.cancelSearch = cancelSearch;
    this.cartFloatingButton = cartFloatingButton;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesSection = categoriesSection;
    this.categoriesTitle = categoriesTitle;
    this.clearAllTextview = clearAllTextview;
    this.imgBarcode = imgBarcode;
    this.itemsCountTextView = itemsCountTextView;
    this.productSection = productSection;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTitle = productsTitle;
    this.recentSearchesContainer = recentSearchesContainer;
    this.recentSearchesParent = recentSearchesParent;
    this.recentSearchesRecyclerview = recentSearchesRecyclerview;
    this.recentSearchesTextview = recentSearchesTextview;
    this.searchBar = searchBar;
    this.searchDivider = searchDivider;
    this.searchErrorDesc = searchErrorDesc;
    this.searchErrorImage = searchErrorImage;
    this.searchErrorTitle = searchErrorTitle;
    this.suggestedSearchView = suggestedSearchView;
    this.toolbarTitle = toolbarTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very view that was passed to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout width and height attributes have no
    // container to build params from, and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while keeping it detached. That way the call returns the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching happens here, after inflation, and only on request; with attachToParent false the
    // returned root belongs to no hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout without any one of the required ids fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    // Any break out of this block skips the return and falls through to the throw. The block can
    // only end by return or break.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if action_bar is
      // found but app_toolbar is not, id ends as R.id.app_toolbar and none of the later views are
      // searched.
      id = R.id.action_bar;
      // findChildViewById searches below rootView and returns null when no view there has this id.
      // The result is cast to the local's type, so a view of another class with this id throws
      // ClassCastException instead of taking the break.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.brands_recyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.brands_section;
      ConstraintLayout brandsSection = ViewBindings.findChildViewById(rootView, id);
      if (brandsSection == null) {
        break missingId;
      }

      id = R.id.brands_title;
      TextView brandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitle == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.cart_floating_button;
      FloatingActionButton cartFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (cartFloatingButton == null) {
        break missingId;
      }

      id = R.id.categories_recyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_section;
      ConstraintLayout categoriesSection = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSection == null) {
        break missingId;
      }

      id = R.id.categories_title;
      TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.clear_all_textview;
      AppCompatTextView clearAllTextview = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTextview == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      AppCompatImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.items_count_textView;
      TextView itemsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.product_section;
      ConstraintLayout productSection = ViewBindings.findChildViewById(rootView, id);
      if (productSection == null) {
        break missingId;
      }

      id = R.id.products_recyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_title;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      ConstraintLayout recentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.recent_searches_parent;
      ConstraintLayout recentSearchesParent = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesParent == null) {
        break missingId;
      }

      id = R.id.recent_searches_recyclerview;
      RecyclerView recentSearchesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesRecyclerview == null) {
        break missingId;
      }

      id = R.id.recent_searches_textview;
      AppCompatTextView recentSearchesTextview = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTextview == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.search_error_desc;
      TextView searchErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorDesc == null) {
        break missingId;
      }

      id = R.id.search_error_image;
      ImageView searchErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorImage == null) {
        break missingId;
      }

      id = R.id.search_error_title;
      AppCompatTextView searchErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorTitle == null) {
        break missingId;
      }

      id = R.id.suggested_search_view;
      NestedScrollView suggestedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout, and it comes after the child lookups, so a missing child is
      // reported before a wrong root type.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, actionBar, appToolbar,
          brandsRecyclerView, brandsSection, brandsTitle, cancelSearch, cartFloatingButton,
          categoriesRecyclerView, categoriesSection, categoriesTitle, clearAllTextview, imgBarcode,
          itemsCountTextView, productSection, productsRecyclerView, productsTitle,
          recentSearchesContainer, recentSearchesParent, recentSearchesRecyclerview,
          recentSearchesTextview, searchBar, searchDivider, searchErrorDesc, searchErrorImage,
          searchErrorTitle, suggestedSearchView, toolbarTitle, viewAll);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. A
    // missing app_toolbar therefore yields a message ending in id/app_toolbar after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so code calling bind or
    // inflate that wants to handle a bad layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
