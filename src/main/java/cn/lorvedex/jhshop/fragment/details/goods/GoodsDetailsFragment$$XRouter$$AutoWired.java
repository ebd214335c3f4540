/*
 * When XRouter injects a GoodsDetailsFragment, this copies the int "goods_id" from the fragment's
 * arguments into its goods_id field.
 */
package cn.lorvedex.jhshop.fragment.details.goods;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 此类由 XRouter 自动生成，请不要修改此类的任何内容
 */
public class GoodsDetailsFragment$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    GoodsDetailsFragment substitute = (GoodsDetailsFragment) target;
    // If the key is absent, Bundle.getInt returns 0.
    substitute.goods_id = substitute.getArguments().getInt("goods_id");
  }
}
