package cn.lorvedex.jhshop.fragment.refund;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Injects the @AutoWired fields of OrderReturnListFragment from its arguments.
 */
public class OrderReturnListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderReturnListFragment substitute = (OrderReturnListFragment)target;
    // When "type" is absent the field keeps its initial 9.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
