package com.qualeno.lingyaotong.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WXEntryActivity {

    public void onResp(BaseResp resp) {
        // 19: 拉起小程序的返回
        if (resp.getType() == 19) {
            // The cast holds only because type 19 was checked just above.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
        } else {
            resp.getType();
        }
    }
}
