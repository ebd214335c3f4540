/*
 * Copies the fragment's arguments into its annotated fields when XRouter injects it. The "title"
 * string and the "type" int are read from getArguments() onto the target OrderTabFragment, so
 * arguments must already be set on that fragment.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderTabFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderTabFragment substitute = (OrderTabFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
