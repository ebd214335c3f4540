/* Stand-in for WindMill (ToBid)'s WMAutoAdLoadListener: results of automatic preloading (the stand-in never preloads). */
package com.windmill.sdk.base;

import com.windmill.sdk.WindMillError;

public interface WMAutoAdLoadListener {
    void onAutoAdLoadSuccess(String placementId);

    void onAutoAdLoadFail(WindMillError error, String placementId);
}
