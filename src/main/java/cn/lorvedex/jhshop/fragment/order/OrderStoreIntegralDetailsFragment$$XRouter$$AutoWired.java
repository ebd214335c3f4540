/*
 * Copies the routed "order_id" argument into the fragment's field when XRouter injects it, after
 * first fetching the router's serialization service.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderStoreIntegralDetailsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderStoreIntegralDetailsFragment substitute = (OrderStoreIntegralDetailsFragment)target;
    // getArguments() must be non-null here; a missing key leaves order_id null, and the fragment
    // treats that as an empty id.
    substitute.order_id = substitute.getArguments().getString("order_id");
  }
}
