/*
 * Holds typed references to the views of the fragment_edit_address layout, so callers read them as
 * fields instead of searching the view tree each time. The two inflate methods turn that layout
 * resource into a view tree and pass its root to bind. bind looks up each child by resource id in
 * a fixed order and stops at the first one it cannot find. When every lookup succeeds, bind hands
 * all the references to the private constructor. The resulting object only stores references to
 * one tree; it keeps no other state and does not notice later changes to that tree.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private. Every
 * field is final and set once, so a binding always points at the tree it was built from. A freshly
 * inflated tree needs a new binding, not a reused one.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it with the very object it was given,
   * which is also stored in baseBottomSheetLa.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with addressDescriptionTextInputLayout below. In the Material library, text is read
   * from the TextInputEditText, while hint and error display belong to its TextInputLayout. bind
   * finds each of the two by its own id, so both ids must stay in the layout.
   */
  @NonNull
  public final TextInputEditText addressDescriptionTextField;

  @NonNull
  public final TextInputLayout addressDescriptionTextInputLayout;

  /**
   * A NestedScrollView, so content taller than the screen scrolls vertically inside it and can
   * take part in nested scrolling with a scrolling parent.
   */
  @NonNull
  public final NestedScrollView addressScrollView;

  /**
   * A HorizontalScrollView, so whatever it holds scrolls sideways when wider than the screen. The
   * home, work, gift and other groups further down are found separately by id from the root, not
   * through this field.
   */
  @NonNull
  public final HorizontalScrollView addressTypesLa;

  /**
   * Like the other TextInputEditText and TextInputLayout pairs in this class, the field and its
   * layout are two independent lookups. Renaming only one id in the XML breaks bind for the whole
   * screen.
   */
  @NonNull
  public final TextInputEditText apartmentNumberTextField;

  @NonNull
  public final TextInputLayout apartmentNumberTextInputLayout;

  @NonNull
  public final TextInputLayout avenueInputLayout;

  @NonNull
  public final TextInputEditText avenueTextField;

  /**
   * Typed as AppCompatTextView, so callers get TextView methods. Any click handling is set on it
   * as on any View.
   */
  @NonNull
  public final AppCompatTextView backToMap;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseBottomSheetLa;

  @NonNull
  public final TextInputLayout blockInputLayout;

  @NonNull
  public final TextInputEditText blockTextField;

  /**
   * A text view like the other titles below. Its text can be changed at run time through this
   * reference.
   */
  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  /**
   * buildTypeCrd, buildTypeSpinner, buildTypeTextField and buildTypeTextInputLayout form one group
   * of four views, each found separately. A missing member of the group makes bind throw, even if
   * the screen hides that part.
   */
  @NonNull
  public final ConstraintLayout buildTypeCrd;

  @NonNull
  public final Spinner buildTypeSpinner;

  @NonNull
  public final TextInputEditText buildTypeTextField;

  @NonNull
  public final TextInputLayout buildTypeTextInputLayout;

  @NonNull
  public final TextInputEditText buildingNumberTextField;

  @NonNull
  public final TextInputLayout buildingNumberTextInputLayout;

  /**
   * Named deliveryInputLayout, while its edit field is deliveryInstructionsTextField. The two
   * names differ, and the matching ids in bind differ the same way.
   */
  @NonNull
  public final TextInputLayout deliveryInputLayout;

  @NonNull
  public final TextInputEditText deliveryInstructionsTextField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailTextField;

  /**
   * The layout id for this field is first_name_editText, with mixed case, unlike most ids here.
   * The R field name must match the XML exactly.
   */
  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  /**
   * Declared as a plain ImageView rather than AppCompatImageView. Only ImageView methods are
   * available through this field.
   */
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextInputEditText floorTextField;

  @NonNull
  public final TextInputLayout floorTextInputLayout;

  /**
   * giftAddressLa, giftHint, giftNameEditText, giftNameInputLayout, giftPhoneInputLayout,
   * giftPhoneTextField and giftTv are all required by bind. An absent one fails binding of the
   * whole screen.
   */
  @NonNull
  public final ConstraintLayout giftAddressLa;

  @NonNull
  public final AppCompatTextView giftHint;

  @NonNull
  public final TextInputEditText giftNameEditText;

  @NonNull
  public final TextInputLayout giftNameInputLayout;

  @NonNull
  public final TextInputLayout giftPhoneInputLayout;

  @NonNull
  public final TextInputEditText giftPhoneTextField;

  @NonNull
  public final AppCompatTextView giftTv;

  /**
   * govSpinner and govTextInputLayout use the prefix gov, while governorateCrd and
   * governorateTextField use governorate. Both spellings appear in the ids bind looks up.
   */
  @NonNull
  public final Spinner govSpinner;

  @NonNull
  public final TextInputLayout govTextInputLayout;

  @NonNull
  public final ConstraintLayout governorateCrd;

  @NonNull
  public final TextInputEditText governorateTextField;

  /**
   * homeAddressLa, homeTv and ivHome belong together by name. The same three-part pattern repeats
   * for work, gift and other, each part as its own required lookup.
   */
  @NonNull
  public final ConstraintLayout homeAddressLa;

  @NonNull
  public final AppCompatTextView homeTv;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields around it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivOther;

  @NonNull
  public final AppCompatImageView ivWork;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * An AppCompatImageView like ivGift, ivHome, ivOther and ivWork, so it shares their API through
   * this reference.
   */
  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final ConstraintLayout otherAddressLa;

  @NonNull
  public final AppCompatTextView otherTv;

  /**
   * phoneCodeText, phoneContainer, phoneCountryCode, phoneInputLayout and phoneTextField each have
   * a different view type. phoneCodeText is a plain TextView, and phoneCountryCode is a
   * LinearLayout.
   */
  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final LinearLayout phoneCountryCode;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneTextField;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputEditText postalCodeTextField;

  /**
   * regionCrd, regionSpinner, regionTextField and regionTextInputLayout follow the same four-view
   * pattern as the build-type and governorate groups.
   */
  @NonNull
  public final ConstraintLayout regionCrd;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final TextInputEditText regionTextField;

  @NonNull
  public final TextInputLayout regionTextInputLayout;

  /**
   * An AppCompatTextView despite the name. Callers get TextView methods, and any click handling is
   * attached as on any View.
   */
  @NonNull
  public final AppCompatTextView saveAddressButton;

  @NonNull
  public final TextInputLayout secondaryNumberLayout;

  @NonNull
  public final TextInputEditText secondaryNumberTextField;

  @NonNull
  public final TextInputLayout shortAddressLayout;

  @NonNull
  public final TextInputEditText shortAddressTextField;

  @NonNull
  public final TextInputLayout streetNameInputLayout;

  @NonNull
  public final TextInputEditText streetNameTextField;

  /**
   * toolbarTitleLa is a ConstraintLayout found by id beneath the root. It is a different object
   * from baseBottomSheetLa.
   */
  @NonNull
  public final ConstraintLayout toolbarTitleLa;

  /**
   * tvAddressTypeTitle, tvGiftInfoTitle and tvInfoTitle are separate text views. Each is a
   * required lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvAddressTypeTitle;

  @NonNull
  public final AppCompatTextView tvGiftInfoTitle;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final ConstraintLayout workAddressLa;

  @NonNull
  public final AppCompatTextView workTv;

  private FragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressDescriptionTextField,
      @NonNull TextInputLayout addressDescriptionTextInputLayout,
      @NonNull NestedScrollView addressScrollView, @NonNull HorizontalScrollView addressTypesLa,
      @NonNull TextInputEditText apartmentNumberTextField,
      @NonNull TextInputLayout apartmentNumberTextInputLayout,
      @NonNull TextInputLayout avenueInputLayout, @NonNull TextInputEditText avenueTextField,
      @NonNull AppCompatTextView backToMap, @NonNull ConstraintLayout baseBottomSheetLa,
      @NonNull TextInputLayout blockInputLayout, @NonNull TextInputEditText blockTextField,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull ConstraintLayout buildTypeCrd,
      @NonNull Spinner buildTypeSpinner, @NonNull TextInputEditText buildTypeTextField,
      @NonNull TextInputLayout buildTypeTextInputLayout,
      @NonNull TextInputEditText buildingNumberTextField,
      @NonNull TextInputLayout buildingNumberTextInputLayout,
      @NonNull TextInputLayout deliveryInputLayout,
      @NonNull TextInputEditText deliveryInstructionsTextField,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailTextField,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull ImageView flagImage,
      @NonNull TextInputEditText floorTextField, @NonNull TextInputLayout floorTextInputLayout,
      @NonNull ConstraintLayout giftAddressLa, @NonNull AppCompatTextView giftHint,
      @NonNull TextInputEditText giftNameEditText, @NonNull TextInputLayout giftNameInputLayout,
      @NonNull TextInputLayout giftPhoneInputLayout,
      @NonNull TextInputEditText giftPhoneTextField, @NonNull AppCompatTextView giftTv,
      @NonNull Spinner govSpinner, @NonNull TextInputLayout govTextInputLayout,
      @NonNull ConstraintLayout governorateCrd, @NonNull TextInputEditText governorateTextField,
      @NonNull ConstraintLayout homeAddressLa, @NonNull AppCompatTextView homeTv,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivOther,
      @NonNull AppCompatImageView ivWork, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull AppCompatImageView locationIv,
      @NonNull ConstraintLayout otherAddressLa, @NonNull AppCompatTextView otherTv,
      @NonNull TextView phoneCodeText, @NonNull ConstraintLayout phoneContainer,
      @NonNull LinearLayout phoneCountryCode, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextInputEditText phoneTextField, @NonNull TextInputLayout postalCodeLayout,
      @NonNull TextInputEditText postalCodeTextField, @NonNull ConstraintLayout regionCrd,
      @NonNull Spinner regionSpinner, @NonNull TextInputEditText regionTextField,
      @NonNull TextInputLayout regionTextInputLayout,
      @NonNull AppCompatTextView saveAddressButton,
      @NonNull TextInputLayout secondaryNumberLayout,
      @NonNull TextInputEditText secondaryNumberTextField,
      @NonNull TextInputLayout shortAddressLayout,
      @NonNull TextInputEditText shortAddressTextField,
      @NonNull TextInputLayout streetNameInputLayout,
      @NonNull TextInputEditText streetNameTextField, @NonNull ConstraintLayout toolbarTitleLa,
      @NonNull AppCompatTextView tvAddressTypeTitle, @NonNull AppCompatTextView tvGiftInfoTitle,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull ConstraintLayout workAddressLa,
      @NonNull AppCompatTextView workTv) {
    // bind passes the same object as rootView and as baseBottomSheetLa, so these two fields always
    // refer to one view.
    this.rootView = rootView;
    this.addressDescriptionTextField = addressDescriptionTextField;
    this.addressDescriptionTextInputLayout = addressDescriptionTextInputLayout;
    this.addressScrollView = addressScrollView;
    this.addressTypesLa = addressTypesLa;
    this.apartmentNumberTextField = apartmentNumberTextField;
    this.apartmentNumberTextInputLayout = apartmentNumberTextInputLayout;
    this.avenueInputLayout = avenueInputLayout;
    this.avenueTextField = avenueTextField;
    this.backToMap = backToMap;
    this.baseBottomSheetLa = baseBottomSheetLa;
    this.blockInputLayout = blockInputLayout;
    this.blockTextField = blockTextField;
    this.bottomSheetTitle = bottomSheetTitle;
    this.buildTypeCrd = buildTypeCrd;
    this.buildTypeSpinner = buildTypeSpinner;
    this.buildTypeTextField = buildTypeTextField;
    this.buildTypeTextInputLayout = buildTypeTextInputLayout;
    this.buildingNumberTextField = buildingNumberTextField;
    this.buildingNumberTextInputLayout = buildingNumberTextInputLayout;
    this.deliveryInputLayout = deliveryInputLayout;
    this.deliveryInstructionsTextField = deliveryInstructionsTextField;
    this.emailInputLayout = emailInputLayout;
    this.emailTextField = emailTextField;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.flagImage = flagImage;
    this.floorTextField = floorTextField;
    this.floorTextInputLayout = floorTextInputLayout;
    this.giftAddressLa = giftAddressLa;
    this.giftHint = giftHint;
    this.giftNameEditText = giftNameEditText;
    this.giftNameInputLayout = giftNameInputLayout;
    this.giftPhoneInputLayout = giftPhoneInputLayout;
    this.giftPhoneTextField = giftPhoneTextField;
    this.giftTv = giftTv;
    this.govSpinner = govSpinner;
    this.govTextInputLayout = govTextInputLayout;
    this.governorateCrd = governorateCrd;
    this.governorateTextField = governorateTextField;
    this.homeAddressLa = homeAddressLa;
    this.homeTv = homeTv;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivHome = ivHome;
    this.ivOther = ivOther;
    this.ivWork = ivWork;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.locationIv = locationIv;
    this.otherAddressLa = otherAddressLa;
    this.otherTv = otherTv;
    this.phoneCodeText = phoneCodeText;
    this.phoneContainer = phoneContainer;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneTextField = phoneTextField;
    this.postalCodeLayout = postalCodeLayout;
    this.postalCodeTextField = postalCodeTextField;
    this.regionCrd = regionCrd;
    this.regionSpinner = regionSpinner;
    this.regionTextField = regionTextField;
    this.regionTextInputLayout = regionTextInputLayout;
    this.saveAddressButton = saveAddressButton;
    this.secondaryNumberLayout = secondaryNumberLayout;
    this.secondaryNumberTextField = secondaryNumberTextField;
    this.shortAddressLayout = shortAddressLayout;
    this.shortAddressTextField = shortAddressTextField;
    this.streetNameInputLayout = streetNameInputLayout;
    this.streetNameTextField = streetNameTextField;
    this.toolbarTitleLa = toolbarTitleLa;
    this.tvAddressTypeTitle = tvAddressTypeTitle;
    this.tvGiftInfoTitle = tvGiftInfoTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.workAddressLa = workAddressLa;
    this.workTv = workTv;
  }

  /**
   * Returns the object originally given to bind, typed as ConstraintLayout to match the cast bind
   * performs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater does not resolve the root's
   * layout_ attributes against any container, and the tree stays unattached. The caller must add
   * getRoot to a container itself if it needs one.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below fails.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than parent.
    // parent is still supplied so the root gets layout parameters that suit parent's type.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // Attaches by hand after inflation. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a lookup fails, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Looks up every required child by id, in the order written, and returns a binding only if all
   * are found. The first absent id ends the search, and its resource name goes into a
   * NullPointerException. rootView must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, and it is read again after the labeled block.
    int id;
    // A labeled block. Every break missingId skips the rest of the lookups and the return, and
    // lands on the error path after the block.
    missingId: {
      // id is assigned before each lookup so that a break leaves the right value behind for the
      // error message.
      id = R.id.address_description_text_field;
      // ViewBindings.findChildViewById returns null when no matching view is found, which the next
      // check turns into a break. The result is assigned to a typed local, so a view with this id
      // but another class throws ClassCastException here.
      TextInputEditText addressDescriptionTextField = ViewBindings.findChildViewById(rootView, id);
      if (addressDescriptionTextField == null) {
        break missingId;
      }

      id = R.id.address_description_text_input_layout;
      TextInputLayout addressDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.address_scroll_view;
      NestedScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = R.id.address_types_la;
      HorizontalScrollView addressTypesLa = ViewBindings.findChildViewById(rootView, id);
      if (addressTypesLa == null) {
        break missingId;
      }

      id = R.id.apartment_number_text_field;
      TextInputEditText apartmentNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberTextField == null) {
        break missingId;
      }

      id = R.id.apartment_number_text_input_layout;
      TextInputLayout apartmentNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.avenue_input_layout;
      TextInputLayout avenueInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (avenueInputLayout == null) {
        break missingId;
      }

      id = R.id.avenue_text_field;
      TextInputEditText avenueTextField = ViewBindings.findChildViewById(rootView, id);
      if (avenueTextField == null) {
        break missingId;
      }

      id = R.id.back_to_map;
      AppCompatTextView backToMap = ViewBindings.findChildViewById(rootView, id);
      if (backToMap == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes baseBottomSheetLa. This cast runs
      // only after the earlier lookups succeed. So a root that is not a ConstraintLayout but
      // lacks, say, address_scroll_view is reported as a missing id rather than a cast failure.
      ConstraintLayout baseBottomSheetLa = (ConstraintLayout) rootView;

      id = R.id.block_input_layout;
      TextInputLayout blockInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockInputLayout == null) {
        break missingId;
      }

      id = R.id.block_text_field;
      TextInputEditText blockTextField = ViewBindings.findChildViewById(rootView, id);
      if (blockTextField == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.build_type_crd;
      ConstraintLayout buildTypeCrd = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeCrd == null) {
        break missingId;
      }

      id = R.id.build_type_spinner;
      Spinner buildTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeSpinner == null) {
        break missingId;
      }

      id = R.id.build_type_text_field;
      TextInputEditText buildTypeTextField = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeTextField == null) {
        break missingId;
      }

      id = R.id.build_type_text_input_layout;
      TextInputLayout buildTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.building_number_text_field;
      TextInputEditText buildingNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberTextField == null) {
        break missingId;
      }

      id = R.id.building_number_text_input_layout;
      TextInputLayout buildingNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildingNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery_input_layout;
      TextInputLayout deliveryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery_instructions_text_field;
      TextInputEditText deliveryInstructionsTextField = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsTextField == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      // The checks run strictly in this order. If both gift_hint and work_tv were absent, the
      // exception would name only gift_hint, because the break at the first failure skips the
      // rest.
      id = R.id.first_name_editText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.floor_text_field;
      TextInputEditText floorTextField = ViewBindings.findChildViewById(rootView, id);
      if (floorTextField == null) {
        break missingId;
      }

      id = R.id.floor_text_input_layout;
      TextInputLayout floorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.gift_address_la;
      ConstraintLayout giftAddressLa = ViewBindings.findChildViewById(rootView, id);
      if (giftAddressLa == null) {
        break missingId;
      }

      id = R.id.gift_hint;
      AppCompatTextView giftHint = ViewBindings.findChildViewById(rootView, id);
      if (giftHint == null) {
        break missingId;
      }

      id = R.id.gift_name_editText;
      TextInputEditText giftNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameEditText == null) {
        break missingId;
      }

      id = R.id.gift_name_input_layout;
      TextInputLayout giftNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftNameInputLayout == null) {
        break missingId;
      }

      id = R.id.gift_phone_input_layout;
      TextInputLayout giftPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.gift_phone_text_field;
      TextInputEditText giftPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (giftPhoneTextField == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      AppCompatTextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      // From here on, each failure still reports only its own id. Fixing one missing view can
      // reveal the next missing one on the following run.
      id = R.id.gov_spinner;
      Spinner govSpinner = ViewBindings.findChildViewById(rootView, id);
      if (govSpinner == null) {
        break missingId;
      }

      id = R.id.gov_text_input_layout;
      TextInputLayout govTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (govTextInputLayout == null) {
        break missingId;
      }

      id = R.id.governorate_crd;
      ConstraintLayout governorateCrd = ViewBindings.findChildViewById(rootView, id);
      if (governorateCrd == null) {
        break missingId;
      }

      id = R.id.governorate_text_field;
      TextInputEditText governorateTextField = ViewBindings.findChildViewById(rootView, id);
      if (governorateTextField == null) {
        break missingId;
      }

      id = R.id.home_address_la;
      ConstraintLayout homeAddressLa = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressLa == null) {
        break missingId;
      }

      id = R.id.home_tv;
      AppCompatTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_other;
      AppCompatImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_work;
      AppCompatImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.last_name_editText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.location_iv;
      AppCompatImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.other_address_la;
      ConstraintLayout otherAddressLa = ViewBindings.findChildViewById(rootView, id);
      if (otherAddressLa == null) {
        break missingId;
      }

      id = R.id.other_tv;
      AppCompatTextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.phone_code_text;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      LinearLayout phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputEditText phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.postal_code_layout;
      TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_text_field;
      TextInputEditText postalCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextField == null) {
        break missingId;
      }

      id = R.id.region_crd;
      ConstraintLayout regionCrd = ViewBindings.findChildViewById(rootView, id);
      if (regionCrd == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.region_text_field;
      TextInputEditText regionTextField = ViewBindings.findChildViewById(rootView, id);
      if (regionTextField == null) {
        break missingId;
      }

      id = R.id.region_text_input_layout;
      TextInputLayout regionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.save_address_button;
      AppCompatTextView saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.secondary_number_layout;
      TextInputLayout secondaryNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNumberLayout == null) {
        break missingId;
      }

      id = R.id.secondary_number_text_field;
      TextInputEditText secondaryNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNumberTextField == null) {
        break missingId;
      }

      id = R.id.short_address_layout;
      TextInputLayout shortAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressLayout == null) {
        break missingId;
      }

      id = R.id.short_address_text_field;
      TextInputEditText shortAddressTextField = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressTextField == null) {
        break missingId;
      }

      id = R.id.street_name_input_layout;
      TextInputLayout streetNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetNameInputLayout == null) {
        break missingId;
      }

      id = R.id.street_name_text_field;
      TextInputEditText streetNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (streetNameTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_title_la;
      ConstraintLayout toolbarTitleLa = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLa == null) {
        break missingId;
      }

      id = R.id.tv_address_type_title;
      AppCompatTextView tvAddressTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_info_title;
      AppCompatTextView tvGiftInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.work_address_la;
      ConstraintLayout workAddressLa = ViewBindings.findChildViewById(rootView, id);
      if (workAddressLa == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id was found with a
      // compatible type.
      id = R.id.work_tv;
      AppCompatTextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      // Casts rootView again, which cannot fail here because the same cast already succeeded when
      // baseBottomSheetLa was assigned. Arguments are passed by position, and many neighbours
      // share a type. Swapping two of the same type, for example two TextInputEditText values,
      // would still compile but bind the wrong view to a field.
      return new FragmentEditAddressBinding((ConstraintLayout) rootView, addressDescriptionTextField,
          addressDescriptionTextInputLayout, addressScrollView, addressTypesLa,
          apartmentNumberTextField, apartmentNumberTextInputLayout, avenueInputLayout,
          avenueTextField, backToMap, baseBottomSheetLa, blockInputLayout, blockTextField,
          bottomSheetTitle, buildTypeCrd, buildTypeSpinner, buildTypeTextField,
          buildTypeTextInputLayout, buildingNumberTextField, buildingNumberTextInputLayout,
          deliveryInputLayout, deliveryInstructionsTextField, emailInputLayout, emailTextField,
          firstNameEditText, firstNameInputLayout, flagImage, floorTextField, floorTextInputLayout,
          giftAddressLa, giftHint, giftNameEditText, giftNameInputLayout, giftPhoneInputLayout,
          giftPhoneTextField, giftTv, govSpinner, govTextInputLayout, governorateCrd,
          governorateTextField, homeAddressLa, homeTv, ivBack, ivGift, ivHome, ivOther, ivWork,
          lastNameEditText, lastNameInputLayout, locationIv, otherAddressLa, otherTv, phoneCodeText,
          phoneContainer, phoneCountryCode, phoneInputLayout, phoneTextField, postalCodeLayout,
          postalCodeTextField, regionCrd, regionSpinner, regionTextField, regionTextInputLayout,
          saveAddressButton, secondaryNumberLayout, secondaryNumberTextField, shortAddressLayout,
          shortAddressTextField, streetNameInputLayout, streetNameTextField, toolbarTitleLa,
          tvAddressTypeTitle, tvGiftInfoTitle, tvInfoTitle, workAddressLa, workTv);
    }
    // Reached only through a break. id then holds the first lookup that returned null.
    // getResourceName turns it into a name of the form package:type/entry, such as one ending in
    // :id/gift_hint, so the message shows the id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException. The message is the fixed prefix joined
    // to the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
