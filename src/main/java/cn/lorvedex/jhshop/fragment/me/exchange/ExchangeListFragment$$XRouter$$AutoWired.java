/*
 * When XRouter injects an ExchangeListFragment, this copies the "currentItem" int from the
 * fragment's arguments Bundle into its field.
 */
package cn.lorvedex.jhshop.fragment.me.exchange;

import android.os.Bundle;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * AutoWired for ExchangeListFragment
 */
public class ExchangeListFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ExchangeListFragment substitute = (ExchangeListFragment) target;
        Bundle savedInstanceState = substitute.getArguments();

        // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the first
        // tab.
        substitute.currentItem = savedInstanceState.getInt("currentItem");

    }

}
