/*
 * Copies "title" and "type" from the target fragment's arguments into its fields. A missing
 * "title" yields null and a missing "type" yields 0, and the arguments bundle must be non-null.
 */
package cn.lorvedex.jhshop.fragment.refund;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Injects the @AutoWired fields of OrderReturnTabFragment from its arguments.
 */
public class OrderReturnTabFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderReturnTabFragment substitute = (OrderReturnTabFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
