/*
 * Copies the "taskId" string from the target fragment's arguments bundle into its taskId field
 * when XRouter injects into that fragment.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AdRedirecFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AdRedirecFragment substitute = (AdRedirecFragment)target;
    // The fragment's arguments bundle must be non-null here; if the key is absent, taskId becomes
    // null.
    substitute.taskId = substitute.getArguments().getString("taskId");
  }
}
