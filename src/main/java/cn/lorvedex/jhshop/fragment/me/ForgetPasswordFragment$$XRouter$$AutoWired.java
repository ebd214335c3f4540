/*
 * Copies the "id" string argument into a ForgetPasswordFragment's id field; the fragment's
 * initArgs calls XRouter inject on itself to have it filled.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ForgetPasswordFragment$$XRouter$$AutoWired implements ISyringe  {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);

    ForgetPasswordFragment substitute = (ForgetPasswordFragment)target;
    // The target needs an arguments bundle; a missing "id" key leaves id null.
    substitute.id = substitute.getArguments().getString("id");

  }
}
