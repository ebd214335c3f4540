/*
 * Tracks location state with two parts: a success flag held only in memory for this process, and
 * the last success time persisted in MMKV under location_time.
 */
package cn.lorvedex.jhshop.utils;

public class MyLocationManage {

    private static boolean isLocationSuccess = false;

    public static boolean hasLocationSuccess(){
        return isLocationSuccess;
    }


    public static boolean hasNeedLocation(){
        // True once more than 300000 ms (five minutes) have passed since the stored time; with no
        // stored time, the default 0 makes it true.
        return  System.currentTimeMillis()-MMKVUtils.getLong("location_time",0L) > 5 * 60 * 1000;
    }

    public static void setIsLocationStatus(boolean success){
        isLocationSuccess = success;
    }

    public static void setLocationSuccessTime(Long time){
       MMKVUtils.put("location_time",time);
    }

}
