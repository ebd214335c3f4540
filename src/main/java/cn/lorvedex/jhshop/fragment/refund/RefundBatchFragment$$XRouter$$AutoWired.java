/*
 * Copies the "id" and "order_id" strings from a RefundBatchFragment's arguments bundle into its
 * fields of the same names; XRouter.inject(this) in the fragment's initArgs reaches this method,
 * before the refundable list is requested.
 */
package cn.lorvedex.jhshop.fragment.refund;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class RefundBatchFragment$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RefundBatchFragment substitute = (RefundBatchFragment)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.order_id = substitute.getArguments().getString("order_id");
  }
}
