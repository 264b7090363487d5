/*
 * Stores the voice broadcast switch as JSON in ZxxSPTool under HttpInter.Login.VOICE_STATUS,
 * turning a VoiceBean into text on set and back on get, through a lazily created singleton.
 */
package com.dalterel.libbase.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.VoiceBean;

/**
 * Describe: 语音播报开关（以JSON保存在ZxxSPTool里）
 */
public class VoiceStatusManager {

    private static VoiceStatusManager instance;

    private VoiceStatusManager() {
    }

    public static VoiceStatusManager getInstance() {
        if (instance == null) {
            synchronized (VoiceStatusManager.class) {
                if (instance == null) {
                    instance = new VoiceStatusManager();
                }
            }
        }
        return instance;
    }

    public void setVoiceStatus(VoiceBean bean) {
        // Saving overwrites any earlier switch value stored under the key.
        ZxxSPTool.putJSONCache(HttpInter.Login.VOICE_STATUS, new Gson().toJson(bean));
    }

    /**
     * 从未保存过时为null（调用方视为开启）
     */
    public VoiceBean getVoiceStatus() {
        String json = ZxxSPTool.readJSONCache(HttpInter.Login.VOICE_STATUS);
        // A null or empty stored string both count as never saved; text that is not valid JSON
        // makes Gson throw.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, VoiceBean.class);
    }
}
