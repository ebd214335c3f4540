/*
 * Hands out one shared KsLoadManager, created with the class, and a new KsScene builder for each
 * placement id.
 */
package cn.lorvedex.jhshop.fragment.advideo.ksfile;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * 快手广告请求工具
 */
public class KSSdkInitUtil {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsScene.Builder createKSSceneBuilder(long posId) {
        return new KsScene.Builder(posId);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
