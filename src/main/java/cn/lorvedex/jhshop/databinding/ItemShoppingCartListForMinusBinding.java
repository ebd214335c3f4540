/*
 * Holds typed references to the views of the item_shopping_cart_list_for_minus layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up each
 * required id in a fixed order and passes the found views to the private constructor, so an
 * instance exists only when every view was found; otherwise bind throws. The fields are final and
 * set once, so a binding keeps pointing at the same views for its whole life.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemShoppingCartListForMinusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCartAdd;

  @NonNull
  public final TextView tvCartMinus;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull marks on the fields.
   */
  private ItemShoppingCartListForMinusBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull RadiusImageView ivImage, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llMain, @NonNull TextView tvCartAdd,
      @NonNull TextView tvCartMinus, @NonNull TextView tvCartNum, @NonNull TextView tvDel,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llMain = llMain;
    this.tvCartAdd = tvCartAdd;
    this.tvCartMinus = tvCartMinus;
    this.tvCartNum = tvCartNum;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemShoppingCartListForMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListForMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always with attach false;
    // attaching, when asked, is done below through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_list_for_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree rooted in a LinearLayout that holds the required ids, such as a
   * recycled item view; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ItemShoppingCartListForMinusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in this order: cb_select, iv_image, ll_1, ll_2, then the text views. If
    // cb_select exists but iv_image does not, id still holds R.id.iv_image when the block is left,
    // so the error names iv_image even if later views are missing too.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = (RadiusImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_cart_add;
      TextView tvCartAdd = (TextView) rootView.findViewById(id);
      if (tvCartAdd == null) {
        break missingId;
      }

      id = R.id.tv_cart_minus;
      TextView tvCartMinus = (TextView) rootView.findViewById(id);
      if (tvCartMinus == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = (TextView) rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // lookups have succeeded.
      return new ItemShoppingCartListForMinusBinding((LinearLayout) rootView, cbSelect, ivImage,
          ll1, ll2, llMain, tvCartAdd, tvCartMinus, tvCartNum, tvDel, tvInfo, tvPrice, tvPrice1,
          tvTitle);
    }
    // getResourceName gives the full name in package:id/entry form, ending for example in
    // id/tv_title; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
