/*
 * Fills the from_type, order_id and is_returen fields of an OrderReturnDetailsFragment from its
 * argument Bundle, each under the key of the same name.
 */
package cn.lorvedex.jhshop.fragment.refund;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderReturnDetailsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException for any other target type.
    OrderReturnDetailsFragment substitute = (OrderReturnDetailsFragment)target;
    // getArguments() is used without a null check, so the fragment must have an arguments Bundle;
    // a missing string key leaves the field null.
    substitute.from_type = substitute.getArguments().getString("from_type");
    substitute.order_id = substitute.getArguments().getString("order_id");
    substitute.is_returen = substitute.getArguments().getInt("is_returen", substitute.is_returen);
  }
}
