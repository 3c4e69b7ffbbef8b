// Stand-in for Umeng share com.umeng.socialize.media.UMImage: a share thumbnail from the app's
// resources, which the stand-in share does not send.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
