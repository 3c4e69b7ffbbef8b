// Stand-in for the BaiJiaYun player SDK's com.baijiayun.videoplayer.ui.playback.PBRoomUI: entering a
// replay opens the stand-in room screen, which shows the replay room id and token.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.text.TextUtils;

import com.baijiayun.stub.StubRoomActivity;

public class PBRoomUI {

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            listener.onEnterPBRoomFailed("进入回放失败：房间号或token无效");
            return;
        }
        StubRoomActivity.start(context, "回放房间：" + roomId + "\ntoken：" + token);
    }

    public interface OnEnterPBRoomFailedListener {

        void onEnterPBRoomFailed(String msg);
    }
}
