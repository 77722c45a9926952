/*
 * Wraps the dealer_basic_info_layout view tree, holding direct references to its root
 * ConstraintLayout and nine child views so callers avoid repeated id lookups. Both inflate
 * overloads lead into bind. bind resolves every child by id and builds an instance only when all
 * of them are present; one missing child aborts the bind with a NullPointerException naming that
 * id. Every field is final and set once in the constructor, so a binding never changes after it is
 * built.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydenix.wms.mobile.clientapp.R;

public final class DealerBasicInfoLayoutBinding implements ViewBinding {
  /**
   * The same object that getRoot returns: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClock;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final SwitchCompat switchFavorite;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final AppCompatTextView txtDealerAddress;

  @NonNull
  public final TextView txtFavoriteSwitch;

  @NonNull
  public final TextView txtRecomended;

  @NonNull
  public final TextView txtShopRating;

  @NonNull
  public final TextView txtTimeInfo;

  /**
   * Stores the references as given without checking them; bind only calls this after every lookup
   * has succeeded.
   */
  public DealerBasicInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClock, @NonNull AppCompatImageView imgLocation,
      @NonNull SwitchCompat switchFavorite, @NonNull TextView txtCurrentTime,
      @NonNull AppCompatTextView txtDealerAddress, @NonNull TextView txtFavoriteSwitch,
      @NonNull TextView txtRecomended, @NonNull TextView txtShopRating,
      @NonNull TextView txtTimeInfo) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgLocation = imgLocation;
    this.switchFavorite = switchFavorite;
    this.txtCurrentTime = txtCurrentTime;
    this.txtDealerAddress = txtDealerAddress;
    this.txtFavoriteSwitch = txtFavoriteSwitch;
    this.txtRecomended = txtRecomended;
    this.txtShopRating = txtShopRating;
    this.txtTimeInfo = txtTimeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false, so the call returns the layout's own root rather than the parent. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dealer_basic_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerBasicInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.imgClock;
      AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.switchFavorite;
      SwitchCompat switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtDealerAddress;
      AppCompatTextView txtDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txtFavoriteSwitch;
      TextView txtFavoriteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteSwitch == null) {
        break missingId;
      }

      id = R.id.txtRecomended;
      TextView txtRecomended = ViewBindings.findChildViewById(rootView, id);
      if (txtRecomended == null) {
        break missingId;
      }

      id = R.id.txtShopRating;
      TextView txtShopRating = ViewBindings.findChildViewById(rootView, id);
      if (txtShopRating == null) {
        break missingId;
      }

      id = R.id.txtTimeInfo;
      TextView txtTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DealerBasicInfoLayoutBinding((ConstraintLayout) rootView, imgClock, imgLocation,
          switchFavorite, txtCurrentTime, txtDealerAddress, txtFavoriteSwitch, txtRecomended,
          txtShopRating, txtTimeInfo);
    }
    // Example: if imgClock and imgLocation are found but switchFavorite is not, id still equals
    // R.id.switchFavorite here, so the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
