/*
 * Turns an update-check JSON response into an UpdateEntity for the update library. The JSON is
 * mapped to VersionType, and a result is built only when both url and version are non-empty;
 * otherwise null is returned. The synchronous and callback forms of parseJson both delegate to the
 * same private method, and the parser reports itself as synchronous.
 */
package cn.lorvedex.jhshop.utils.update;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lorvedex.jhshop.entity.VersionType;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 自定义的版本更新信息解析器
 */
public class CustomUpdateParser extends AbstractUpdateParser {

    private UpdateEntity getParseResult(@NonNull String json)  {
        VersionType versionType = JsonUtil.fromJson(json, VersionType.class);
        if (versionType != null&&!TextUtils.isEmpty(versionType.url)&&!TextUtils.isEmpty(versionType.version)) {
            // hasUpdate is set only when this result is positive. The second operand is the
            // installed app's version name.
            int res =  UpdateUtils.compareVersionName(versionType.version,AppUtils.getAppVersionName());
            // Equal version names do not give a positive comparison, so no update is flagged. An
            // is_force greater than zero makes the update mandatory, and ignoring it is never
            // offered.
            return new UpdateEntity().setHasUpdate(res>0? true:false)
                    .setIsIgnorable(false)
                    .setForce(versionType.is_force>0?true:false)
                    .setVersionName(versionType.version)
                    .setUpdateContent(versionType.info)
                    .setDownloadUrl(versionType.url);
        }
        return null;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    @Override
    public void parseJson(@NonNull String json, @NonNull IUpdateParseCallback callback) throws Exception {
        // The callback receives the same value as the synchronous form, including null when url or
        // version is empty.
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        // Returns false, so this parser declares itself synchronous rather than asynchronous.
        return false;
    }

}
