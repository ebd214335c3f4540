/*
 * Copies the "order_id" string argument into an OrderStoreIntegralStatusFragment when XRouter
 * injects it.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderStoreIntegralStatusFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderStoreIntegralStatusFragment substitute = (OrderStoreIntegralStatusFragment)target;
    // This requires an arguments bundle, since without one getArguments() returns null and this
    // line would then throw.
    substitute.order_id = substitute.getArguments().getString("order_id");

  }
}
