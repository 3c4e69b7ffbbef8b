// Stand-in for the BaiJiaYun live SDK's com.baijiayun.groupclassui.InteractiveClassUI: entering a
// live class opens the stand-in room screen, which shows the room id and the user.
package com.baijiayun.groupclassui;

import android.content.Context;
import android.text.TextUtils;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.stub.StubRoomActivity;

public class InteractiveClassUI {

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user,
                                 InteractiveClassEnterRoomListener listener) {
        if (roomId <= 0 || TextUtils.isEmpty(sign)) {
            listener.onError("进入直播间失败：房间号或签名无效");
            return;
        }
        StubRoomActivity.start(context, "直播间：" + roomId + "\n学员：" + user.name + "\n学号：" + user.number);
    }

    public static class LiveRoomUserModel {
        private final String name;
        private final String number;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
            this.number = number;
        }
    }

    public interface InteractiveClassEnterRoomListener {

        void onError(String msg);
    }
}
