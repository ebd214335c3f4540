/*
 * Fills MeFragment.title from the fragment's argument bundle under the key "title_name". Before
 * that cast and lookup, inject also fetches a SerializationService from XRouter into a field.
 */
package cn.lorvedex.jhshop.fragment.me;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MeFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MeFragment substitute = (MeFragment) target;
    substitute.title = substitute.getArguments().getString("title_name");
  }
}
