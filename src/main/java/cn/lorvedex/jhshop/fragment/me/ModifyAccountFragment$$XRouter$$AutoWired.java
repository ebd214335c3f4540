/*
 * Fills ModifyAccountFragment.id from the "id" string argument when XRouter injects the fragment;
 * getArguments() is dereferenced directly, so the fragment must have been given arguments.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ModifyAccountFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ModifyAccountFragment fragment = (ModifyAccountFragment)target;
    fragment.id = fragment.getArguments().getString("id");
  }
}
