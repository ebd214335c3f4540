/* Stand-in for WindMill (ToBid)'s WindMillError: why an ad failed (the stand-in never fails). */
package com.windmill.sdk;

public class WindMillError {
}
