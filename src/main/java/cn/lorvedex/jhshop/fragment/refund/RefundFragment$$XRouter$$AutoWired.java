/*
 * Copies the "id", "order_id" and "cart_ids" strings from a RefundFragment's arguments bundle into
 * its same-named fields when XRouter.inject(this) runs in the fragment's initArgs; a missing key
 * leaves its field null.
 */
package cn.lorvedex.jhshop.fragment.refund;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class RefundFragment$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RefundFragment substitute = (RefundFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.order_id = substitute.getArguments().getString("order_id");
    substitute.cart_ids = substitute.getArguments().getString("cart_ids");
  }
}
