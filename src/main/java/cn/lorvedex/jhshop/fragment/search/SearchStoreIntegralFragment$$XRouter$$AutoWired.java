/*
 * Fills SearchStoreIntegralFragment's keyword field from the "keyword" string of its arguments
 * Bundle when XRouter injects the fragment, after looking up XRouter's SerializationService.
 */
package cn.lorvedex.jhshop.fragment.search;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SearchStoreIntegralFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService = null;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        SearchStoreIntegralFragment fragment = (SearchStoreIntegralFragment) target;
        fragment.keyword = fragment.getArguments().getString("keyword");
    }
}
