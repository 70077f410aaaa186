// Stand-in for the WeChat SDK (com.tencent.mm.sdk), written for this app; WeChat pay is not
// rebuilt. A request handed to WeChat.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    /**
     * Writes the request into the extras of the intent that hands it to WeChat.
     */
    public abstract void toBundle(Bundle bundle);
}
