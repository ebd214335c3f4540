package cn.lorvedex.jhshop.fragment.web;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Copies routed arguments into AgreementWebInfoFragment's fields.
 */
public class AgreementWebInfoFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AgreementWebInfoFragment substitute = (AgreementWebInfoFragment)target;
    // getInt gives 0 for a missing key, replacing the -1 default. initViews rejects both.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
