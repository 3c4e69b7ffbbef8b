// Stand-in for the BaiJiaYun live SDK's com.baijiayun.livecore.context.LPConstants.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType {
        Student
    }
}
