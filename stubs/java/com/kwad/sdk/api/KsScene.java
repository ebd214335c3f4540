/* Stand-in for Kuaishou's KsScene: an ad request (the stand-in serves no ads, so its options are not kept). */
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    public static class Builder {

        public Builder(long posId) {
        }

        public Builder screenOrientation(int screenOrientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
