// Stand-in for the BaiJiaYun live SDK's classroom and replay screens: shows as text what the room
// was entered with. Started by InteractiveClassUI.enterRoom and PBRoomUI.enterPBRoom.
package com.baijiayun.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class StubRoomActivity extends Activity {
    private static final String EXTRA_TEXT = "text";

    public static void start(Context context, String text) {
        Intent intent = new Intent(context, StubRoomActivity.class).putExtra(EXTRA_TEXT, text);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getIntent().getStringExtra(EXTRA_TEXT));
        setContentView(textView);
    }
}
