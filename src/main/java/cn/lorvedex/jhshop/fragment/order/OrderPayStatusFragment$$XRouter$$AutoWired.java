/*
 * Copies the "order_id" and "from_type" arguments of an OrderPayStatusFragment into its fields
 * when XRouter injects it.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderPayStatusFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderPayStatusFragment substitute = (OrderPayStatusFragment) target;
    // The fragment must have an argument Bundle, or getArguments() returns null; a key missing
    // from the Bundle leaves its field null.
    substitute.from_type = substitute.getArguments().getString("from_type");
    substitute.order_id = substitute.getArguments().getString("order_id");
  }
}
