/* Stand-in for WindMill (ToBid)'s AdInfo: details of the ad played; the stand-in's zero-length ad comes from no network. */
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getNetworkId() {
        return 0;
    }

    public String getNetworkName() {
        return "";
    }

    public int getNetwork_adType() {
        return 0;
    }

    public String getGroupId() {
        return "";
    }

    public String geteCPM() {
        return "0";
    }

    public boolean isHeaderBidding() {
        return false;
    }

    public String getLoadId() {
        return "";
    }

    public int getAdType() {
        return 0;
    }
}
