/*
 * Closed set of link kinds for an advertisement. Each constant is paired with the number used for
 * it on the wire, and fromValue resolves that number back.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AdvertInfo$LinkType implements WireEnum {
        None(0),

        Native(1),

        Web(2),

        WebView(3);

        public static final ProtoAdapter<AdvertInfo$LinkType> ADAPTER = ProtoAdapter.newEnumAdapter(AdvertInfo$LinkType.class);

        private final int value;

        AdvertInfo$LinkType(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }

        /**
         * Maps a wire number back to its constant. Any number outside 0 to 3, for example 4,
         * returns null instead of throwing, so callers must check the result.
         */
        public static AdvertInfo$LinkType fromValue(int value) {
            switch (value) {
                case 0: return None;
                case 1: return Native;
                case 2: return Web;
                case 3: return WebView;
                default: return null;
            }
        }
    }
