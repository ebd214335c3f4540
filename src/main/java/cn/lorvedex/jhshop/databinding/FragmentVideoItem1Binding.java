/*
 * Wraps a view tree inflated from fragment_video_item1 and exposes nine of its child views as
 * final typed fields. inflate builds the tree and passes it to bind, which looks up each child by
 * id and constructs the binding only after every lookup succeeds. The first missing id ends bind
 * with a NullPointerException naming that id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentVideoItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llAddressRoot;

  @NonNull
  public final LinearLayout llLookVideo;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final TextView otPrice;

  @NonNull
  public final TextView tvBtnType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private FragmentVideoItem1Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llAddressRoot,
      @NonNull LinearLayout llLookVideo, @NonNull LinearLayout llRoot1, @NonNull TextView otPrice,
      @NonNull TextView tvBtnType, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAddressRoot = llAddressRoot;
    this.llLookVideo = llLookVideo;
    this.llRoot1 = llRoot1;
    this.otPrice = otPrice;
    this.tvBtnType = tvBtnType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentVideoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left false, the inflater returns the layout root even when a parent is
    // given, and parent serves only to size its LayoutParams; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoItem1Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction; id then still holds the id that was not found.
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_address_root;
      LinearLayout llAddressRoot = rootView.findViewById(id);
      if (llAddressRoot == null) {
        break missingId;
      }

      id = R.id.ll_look_video;
      LinearLayout llLookVideo = rootView.findViewById(id);
      if (llLookVideo == null) {
        break missingId;
      }

      id = R.id.ll_root1;
      // Looked up like the other children; findViewById also checks rootView itself, so this would
      // return the root if the root carried this id.
      LinearLayout llRoot1 = rootView.findViewById(id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.ot_price;
      TextView otPrice = rootView.findViewById(id);
      if (otPrice == null) {
        break missingId;
      }

      id = R.id.tv_btn_type;
      TextView tvBtnType = rootView.findViewById(id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast fails with a ClassCastException if the
      // tree's root is not a LinearLayout.
      return new FragmentVideoItem1Binding((LinearLayout) rootView, ivImage, llAddressRoot,
          llLookVideo, llRoot1, otPrice, tvBtnType, tvDesc, tvName, tvPrice);
    }
    // Builds the error text from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
