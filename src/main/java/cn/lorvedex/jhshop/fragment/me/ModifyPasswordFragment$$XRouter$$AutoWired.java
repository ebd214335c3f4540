/*
 * When XRouter injects a ModifyPasswordFragment, copies the "id" string from its arguments Bundle
 * into the fragment's id field and looks up the SerializationService.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ModifyPasswordFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ModifyPasswordFragment substitute = (ModifyPasswordFragment)target;
    // The fragment must already have an arguments Bundle when inject runs, because getString is
    // called on it directly.
    substitute.id = substitute.getArguments().getString("id");
  }
}
