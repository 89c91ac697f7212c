/*
 * Stand-in for Walle's WalleChannelReader (com.meituan.android.walle), which no registry serves:
 * only the member this project calls. The packages this build makes carry no channel, so there is
 * none to read.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        // Always null, so callers must cope with having no channel.
        return null;
    }
}
