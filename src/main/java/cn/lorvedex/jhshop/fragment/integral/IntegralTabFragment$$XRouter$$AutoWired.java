/*
 * Injection helper for IntegralTabFragment: inject fetches XRouter's SerializationService, then
 * copies the "title" string and "type" int from the fragment's arguments Bundle into its fields.
 */
package cn.lorvedex.jhshop.fragment.integral;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class IntegralTabFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // SerializationService service
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    IntegralTabFragment substitute = (IntegralTabFragment) target;
    // Needs arguments to be set; an absent key leaves title null or type 0.
    substitute.title = substitute.getArguments().getString("title");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
