/*
 * Copies the int "type" argument into IntegralListFragment.type during XRouter injection. A
 * missing key yields 0 from Bundle.getInt, and a null arguments bundle makes the call throw.
 */
package cn.lorvedex.jhshop.fragment.integral;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class IntegralListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    IntegralListFragment substitute = (IntegralListFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
