// Stand-in for Umeng share com.umeng.socialize.bean.SHARE_MEDIA: the share targets (only WeChat is
// used).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
