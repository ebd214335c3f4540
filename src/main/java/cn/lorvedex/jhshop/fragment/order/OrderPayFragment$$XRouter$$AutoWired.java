/*
 * Copies routing arguments into an OrderPayFragment: inject casts the target and reads title_name,
 * from_type and order_id from its arguments bundle into the fields of the same meaning.
 */
package cn.lorvedex.jhshop.fragment.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderPayFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(final Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        // The target must be an OrderPayFragment whose arguments bundle is set, or the cast or the
        // getString calls fail.
        OrderPayFragment substitute = (OrderPayFragment) target;
        substitute.title = substitute.getArguments().getString("title_name");
        substitute.from_type = substitute.getArguments().getString("from_type");
        substitute.order_id = substitute.getArguments().getString("order_id");
    }
}
