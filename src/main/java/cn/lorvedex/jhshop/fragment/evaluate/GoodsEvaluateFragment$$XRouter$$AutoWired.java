/*
 * Copies the "order_id" and "unique" string arguments of a GoodsEvaluateFragment into its matching
 * fields when XRouter injects it. The fragment's arguments bundle must be set, or reading it
 * throws a NullPointerException.
 */
package cn.lorvedex.jhshop.fragment.evaluate;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class GoodsEvaluateFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    GoodsEvaluateFragment substitute = (GoodsEvaluateFragment)target;
    substitute.order_id = substitute.getArguments().getString("order_id");
    substitute.unique = substitute.getArguments().getString("unique");
  }
}
