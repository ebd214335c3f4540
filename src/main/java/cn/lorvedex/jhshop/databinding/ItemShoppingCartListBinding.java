/*
 * Binds the shopping-cart row, a LinearLayout root holding a selection CheckBox, images, two inner
 * LinearLayouts, cart quantity controls and several text views. The inflate overloads create the
 * tree and pass it to bind. Bind looks up thirteen children by id and also uses the root itself as
 * llMain. It returns a binding with fourteen non-null view fields plus rootView, or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivSelectInv;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds an ImageView, not a TextView. The view under tv_cart_add must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCartAdd;

  @NonNull
  public final ImageView tvCartMinus;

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

  private ItemShoppingCartListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivSelectInv, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llMain, @NonNull ImageView tvCartAdd,
      @NonNull ImageView tvCartMinus, @NonNull TextView tvCartNum, @NonNull TextView tvDel,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.ivSelectInv = ivSelectInv;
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

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached. addView attaches it once when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break skips the return and falls to the error lines with id still on the failed lookup.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // If the view under this id is not an ImageView, the typed assignment throws
      // ClassCastException instead of yielding null.
      id = R.id.iv_select_inv;
      ImageView ivSelectInv = rootView.findViewById(id);
      if (ivSelectInv == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root is reused. A
      // non-LinearLayout root throws ClassCastException at this cast, and the remaining lookups
      // then continue.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_cart_add;
      ImageView tvCartAdd = rootView.findViewById(id);
      if (tvCartAdd == null) {
        break missingId;
      }

      id = R.id.tv_cart_minus;
      ImageView tvCartMinus = rootView.findViewById(id);
      if (tvCartMinus == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // By now all thirteen lookups have succeeded. The root appears twice, as rootView and as
      // llMain.
      return new ItemShoppingCartListBinding((LinearLayout) rootView, cbSelect, ivImage, ivSelectInv,
          ll1, ll2, llMain, tvCartAdd, tvCartMinus, tvCartNum, tvDel, tvInfo, tvPrice, tvPrice1,
          tvTitle);
    }
    // Example: if tv_cart_num is absent, the seven lookups before it pass and id is
    // R.id.tv_cart_num. The message then ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
