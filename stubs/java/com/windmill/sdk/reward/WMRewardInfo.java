/* Stand-in for WindMill (ToBid)'s WMRewardInfo: the reward given for a watched ad. */
package com.windmill.sdk.reward;

public class WMRewardInfo {
}
