/*
 * Maps how an update is obtained onto enum numbers 0 to 2 for Wire. getValue returns the encoded
 * number, and fromValue looks it up again.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VersionInfo$UpdateMode implements WireEnum {
    None(0),
    SelfServer(1),
    MarketPlace(2);
    
    public static final ProtoAdapter<VersionInfo$UpdateMode> ADAPTER = ProtoAdapter.newEnumAdapter(VersionInfo$UpdateMode.class);
    private final int value;

    private VersionInfo$UpdateMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static VersionInfo$UpdateMode fromValue(int value) {
        switch (value) {
            case 0:
                return None;
            case 1:
                return SelfServer;
            case 2:
                return MarketPlace;
            default:
                // Unrecognised numbers give null, so adding a constant needs a new case here.
                return null;
        }
    }
}
