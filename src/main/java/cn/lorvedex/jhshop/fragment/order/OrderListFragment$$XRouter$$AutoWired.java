package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderListFragment substitute = (OrderListFragment) target;
    // When "type" is absent the field keeps its default 9; getArguments() must
    // not be null.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
