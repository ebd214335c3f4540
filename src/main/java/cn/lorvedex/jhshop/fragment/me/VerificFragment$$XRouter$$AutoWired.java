/*
 * Copies the int stored under "type" in a VerificFragment's arguments Bundle into its type field,
 * after looking up XRouter's SerializationService.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class VerificFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    VerificFragment substitute = (VerificFragment)object;
    // getArguments() must be non-null here, and a missing "type" key gives 0, so the fragment then
    // acts in its product-order mode.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
