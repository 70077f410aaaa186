// Stand-in for the WeChat SDK (com.tencent.mm.sdk), written for this app; WeChat pay is not
// rebuilt. WeChat's answer to a request: its type (5 = pay) and code (0 done, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    private final int mType;

    public BaseResp(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
