/*
 * Copies the "goods_id" page argument into the fragment's goods_id field whenever XRouter injects
 * a StoreIntegralDetailsFragment, which the fragment requests from its initArgs.
 */
package cn.lorvedex.jhshop.fragment.details.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class StoreIntegralDetailsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    cn.lorvedex.jhshop.fragment.details.other.StoreIntegralDetailsFragment substitute = (cn.lorvedex.jhshop.fragment.details.other.StoreIntegralDetailsFragment)target;
    // getArguments() must be non-null here, and Bundle.getInt yields 0 when the "goods_id" key is
    // absent.
    substitute.goods_id = substitute.getArguments().getInt("goods_id");
  }
}
