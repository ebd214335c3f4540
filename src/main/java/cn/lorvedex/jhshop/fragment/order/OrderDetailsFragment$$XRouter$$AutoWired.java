/*
 * Copies the fragment's navigation arguments into its fields when XRouter injects it: inject casts
 * the target to OrderDetailsFragment and reads from_type, order_id and is_returen from its
 * argument Bundle.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderDetailsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderDetailsFragment substitute = (OrderDetailsFragment)target;
    substitute.from_type = substitute.getArguments().getString("from_type");
    substitute.order_id = substitute.getArguments().getString("order_id");
    // A missing is_returen key reads as 0, which is Bundle.getInt's default.
    substitute.is_returen = substitute.getArguments().getInt("is_returen");
  }
}
