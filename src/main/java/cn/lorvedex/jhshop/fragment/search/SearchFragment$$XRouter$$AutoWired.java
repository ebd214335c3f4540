/*
 * Fills SearchFragment's keyword field from the "keyword" string in the fragment's arguments
 * Bundle when XRouter injects it, after looking up XRouter's SerializationService.
 */
package cn.lorvedex.jhshop.fragment.search;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SearchFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService = null;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        SearchFragment fragment = (SearchFragment) target;
        fragment.keyword = fragment.getArguments().getString("keyword");
    }
}
