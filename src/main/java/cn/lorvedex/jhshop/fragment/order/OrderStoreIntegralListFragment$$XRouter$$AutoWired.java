/*
 * Copies the "title" string argument into an OrderStoreIntegralListFragment when XRouter injects
 * it.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderStoreIntegralListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderStoreIntegralListFragment substitute = (OrderStoreIntegralListFragment)target;
    // This needs an arguments bundle on the fragment, because getArguments() returns null without
    // one and this line would then throw.
    substitute.title = substitute.getArguments().getString("title");

  }
}
