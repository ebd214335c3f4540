/*
 * Copies the "type" int argument into AgreementWebInfoFragment.type, passing the field's current
 * value as the fallback.
 */
package cn.lorvedex.jhshop.fragment.web;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AgreementWebInfoFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than this fragment.
    AgreementWebInfoFragment substitute = (AgreementWebInfoFragment)target;
    // A missing key keeps the -1 default, which initViews rejects.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
