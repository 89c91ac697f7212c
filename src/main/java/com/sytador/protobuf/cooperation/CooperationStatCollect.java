/*
 * Holds one immutable set of eighteen optional int32 counters encoded with the Wire protobuf
 * library. ADAPTER is built by reflection from this class and its @WireField tags, and the Message
 * base class uses it for encoding. The paired builder creates instances through the full
 * constructor, and newBuilder goes the other way by copying every field into a fresh builder.
 * equals and hashCode both cover the unknown fields plus all eighteen counts, and hashCode caches
 * its result in the base class's hashCode field.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CooperationStatCollect extends Message<CooperationStatCollect, CooperationStatCollect$Builder> {
    public static final ProtoAdapter<CooperationStatCollect> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationStatCollect.class);
    /**
     * Each default is 0. The constructors below store null as given and never substitute these
     * values, so code that wants the default for a missing count must check for null itself.
     */
    public static final Integer DEFAULT_ALLBUYCARORDERCOUNT = 0;
    public static final Integer DEFAULT_ALLCARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_ALLCONTRACTCOUNT = 0;
    public static final Integer DEFAULT_ALLSALECARORDERCOUNT = 0;
    public static final Integer DEFAULT_APPLYCARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_CLOSEDBUYCARORDERCOUNT = 0;
    public static final Integer DEFAULT_CLOSEDSALECARORDERCOUNT = 0;
    public static final Integer DEFAULT_COMPLETEDBUYCARORDERCOUNT = 0;
    public static final Integer DEFAULT_COMPLETEDSALECARORDERCOUNT = 0;
    public static final Integer DEFAULT_FAILEDCARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_INVALIDCONTRACTCOUNT = 0;
    public static final Integer DEFAULT_ONLINECARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_READYSIGNEDCONTRACTCOUNT = 0;
    public static final Integer DEFAULT_SOLDCARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_TRADINGBUYCARORDERCOUNT = 0;
    public static final Integer DEFAULT_TRADINGCARPRODUCTCOUNT = 0;
    public static final Integer DEFAULT_TRADINGSALECARORDERCOUNT = 0;
    public static final Integer DEFAULT_WAITSIGNCONTRACTCOUNT = 0;
    /**
     * Tags 1 to 18 fix each field's identity on the wire, so changing a tag breaks reading of data
     * already encoded. The INT32 adapter writes varints, so a negative count takes ten bytes.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer allCarProductCount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer applyCarProductCount;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer onlineCarProductCount;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer failedCarProductCount;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer soldCarProductCount;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer tradingCarProductCount;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer allSaleCarOrderCount;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer tradingSaleCarOrderCount;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer completedSaleCarOrderCount;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer closedSaleCarOrderCount;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer allBuyCarOrderCount;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer tradingBuyCarOrderCount;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer completedBuyCarOrderCount;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer closedBuyCarOrderCount;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer allContractCount;
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer readySignedContractCount;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer waitSignContractCount;
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer invalidContractCount;

    /**
     * Convenience constructor for callers that have no unknown fields. It delegates with
     * ByteString.EMPTY, so the stored unknown fields are never null on this path.
     */
    public CooperationStatCollect(Integer allCarProductCount, Integer applyCarProductCount, Integer onlineCarProductCount, Integer failedCarProductCount, Integer soldCarProductCount, Integer tradingCarProductCount, Integer allSaleCarOrderCount, Integer tradingSaleCarOrderCount, Integer completedSaleCarOrderCount, Integer closedSaleCarOrderCount, Integer allBuyCarOrderCount, Integer tradingBuyCarOrderCount, Integer completedBuyCarOrderCount, Integer closedBuyCarOrderCount, Integer allContractCount, Integer readySignedContractCount, Integer waitSignContractCount, Integer invalidContractCount) {
        this(allCarProductCount, applyCarProductCount, onlineCarProductCount, failedCarProductCount, soldCarProductCount, tradingCarProductCount, allSaleCarOrderCount, tradingSaleCarOrderCount, completedSaleCarOrderCount, closedSaleCarOrderCount, allBuyCarOrderCount, tradingBuyCarOrderCount, completedBuyCarOrderCount, closedBuyCarOrderCount, allContractCount, readySignedContractCount, waitSignContractCount, invalidContractCount, ByteString.EMPTY);
    }

    public CooperationStatCollect(Integer allCarProductCount, Integer applyCarProductCount, Integer onlineCarProductCount, Integer failedCarProductCount, Integer soldCarProductCount, Integer tradingCarProductCount, Integer allSaleCarOrderCount, Integer tradingSaleCarOrderCount, Integer completedSaleCarOrderCount, Integer closedSaleCarOrderCount, Integer allBuyCarOrderCount, Integer tradingBuyCarOrderCount, Integer completedBuyCarOrderCount, Integer closedBuyCarOrderCount, Integer allContractCount, Integer readySignedContractCount, Integer waitSignContractCount, Integer invalidContractCount, ByteString unknownFields) {
        // The adapter and unknown fields go to the Message base class first, because Java requires
        // the super call before any field assignment. unknownFields() later returns this
        // ByteString.
        super(ADAPTER, unknownFields);
        // Each count is stored as given, including null, and nothing is checked or defaulted.
        this.allCarProductCount = allCarProductCount;
        this.applyCarProductCount = applyCarProductCount;
        this.onlineCarProductCount = onlineCarProductCount;
        this.failedCarProductCount = failedCarProductCount;
        this.soldCarProductCount = soldCarProductCount;
        this.tradingCarProductCount = tradingCarProductCount;
        this.allSaleCarOrderCount = allSaleCarOrderCount;
        this.tradingSaleCarOrderCount = tradingSaleCarOrderCount;
        this.completedSaleCarOrderCount = completedSaleCarOrderCount;
        this.closedSaleCarOrderCount = closedSaleCarOrderCount;
        this.allBuyCarOrderCount = allBuyCarOrderCount;
        this.tradingBuyCarOrderCount = tradingBuyCarOrderCount;
        this.completedBuyCarOrderCount = completedBuyCarOrderCount;
        this.closedBuyCarOrderCount = closedBuyCarOrderCount;
        this.allContractCount = allContractCount;
        this.readySignedContractCount = readySignedContractCount;
        this.waitSignContractCount = waitSignContractCount;
        this.invalidContractCount = invalidContractCount;
    }

    @Override
    public final CooperationStatCollect$Builder newBuilder() {
        // Returns a builder preloaded with this message's values. Because the fields here are
        // final, a caller changes one count on the builder and builds a new message, leaving this
        // one untouched.
        CooperationStatCollect$Builder builder = new CooperationStatCollect$Builder();
        builder.allCarProductCount = this.allCarProductCount;
        builder.applyCarProductCount = this.applyCarProductCount;
        builder.onlineCarProductCount = this.onlineCarProductCount;
        builder.failedCarProductCount = this.failedCarProductCount;
        builder.soldCarProductCount = this.soldCarProductCount;
        builder.tradingCarProductCount = this.tradingCarProductCount;
        builder.allSaleCarOrderCount = this.allSaleCarOrderCount;
        builder.tradingSaleCarOrderCount = this.tradingSaleCarOrderCount;
        builder.completedSaleCarOrderCount = this.completedSaleCarOrderCount;
        builder.closedSaleCarOrderCount = this.closedSaleCarOrderCount;
        builder.allBuyCarOrderCount = this.allBuyCarOrderCount;
        builder.tradingBuyCarOrderCount = this.tradingBuyCarOrderCount;
        builder.completedBuyCarOrderCount = this.completedBuyCarOrderCount;
        builder.closedBuyCarOrderCount = this.closedBuyCarOrderCount;
        builder.allContractCount = this.allContractCount;
        builder.readySignedContractCount = this.readySignedContractCount;
        builder.waitSignContractCount = this.waitSignContractCount;
        builder.invalidContractCount = this.invalidContractCount;
        // Copies the unknown fields too. Tags this class does not declare, kept from decoding, are
        // then written back out when the copy is built and encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof CooperationStatCollect)) {
            return false;
        }
        CooperationStatCollect o = (CooperationStatCollect) other;
        // Unknown fields are compared first, so two messages with the same eighteen counts but
        // different unknown bytes are unequal. Internal.equals treats two nulls as equal and null
        // against 0 as unequal, so a missing count differs from an explicit 0.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.allCarProductCount, o.allCarProductCount) && Internal.equals(this.applyCarProductCount, o.applyCarProductCount) && Internal.equals(this.onlineCarProductCount, o.onlineCarProductCount) && Internal.equals(this.failedCarProductCount, o.failedCarProductCount) && Internal.equals(this.soldCarProductCount, o.soldCarProductCount) && Internal.equals(this.tradingCarProductCount, o.tradingCarProductCount) && Internal.equals(this.allSaleCarOrderCount, o.allSaleCarOrderCount) && Internal.equals(this.tradingSaleCarOrderCount, o.tradingSaleCarOrderCount) && Internal.equals(this.completedSaleCarOrderCount, o.completedSaleCarOrderCount) && Internal.equals(this.closedSaleCarOrderCount, o.closedSaleCarOrderCount) && Internal.equals(this.allBuyCarOrderCount, o.allBuyCarOrderCount) && Internal.equals(this.tradingBuyCarOrderCount, o.tradingBuyCarOrderCount) && Internal.equals(this.completedBuyCarOrderCount, o.completedBuyCarOrderCount) && Internal.equals(this.closedBuyCarOrderCount, o.closedBuyCarOrderCount) && Internal.equals(this.allContractCount, o.allContractCount) && Internal.equals(this.readySignedContractCount, o.readySignedContractCount) && Internal.equals(this.waitSignContractCount, o.waitSignContractCount) && Internal.equals(this.invalidContractCount, o.invalidContractCount);
    }

    @Override
    public final int hashCode() {
        // The computed hash is cached in the base class's hashCode field, and 0 means not yet
        // computed. A message whose hash really is 0 therefore recomputes it on every call,
        // getting the same result each time.
        int i = this.hashCode;
        if (i == 0) {
            // Starts from the unknown fields' hash and folds in the first three counts,
            // multiplying by 37 after each. A null count contributes 0, the same as an Integer 0,
            // since Integer.hashCode is its int value.
            i = ((this.onlineCarProductCount != null ? this.onlineCarProductCount.hashCode() : 0) + (((this.applyCarProductCount != null ? this.applyCarProductCount.hashCode() : 0) + (((this.allCarProductCount != null ? this.allCarProductCount.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37)) * 37)) * 37;
            // Each following line adds one count in tag order and then multiplies by 37, and the
            // int arithmetic wraps on overflow without error. For example, with every count null
            // and an unknown-field hash h, the result is h times 37 to the 18th power, wrapped to
            // 32 bits.
            i = ((this.failedCarProductCount != null ? this.failedCarProductCount.hashCode() : 0) + i) * 37;
            i = ((this.soldCarProductCount != null ? this.soldCarProductCount.hashCode() : 0) + i) * 37;
            i = ((this.tradingCarProductCount != null ? this.tradingCarProductCount.hashCode() : 0) + i) * 37;
            i = ((this.allSaleCarOrderCount != null ? this.allSaleCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.tradingSaleCarOrderCount != null ? this.tradingSaleCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.completedSaleCarOrderCount != null ? this.completedSaleCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.closedSaleCarOrderCount != null ? this.closedSaleCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.allBuyCarOrderCount != null ? this.allBuyCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.tradingBuyCarOrderCount != null ? this.tradingBuyCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.completedBuyCarOrderCount != null ? this.completedBuyCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.closedBuyCarOrderCount != null ? this.closedBuyCarOrderCount.hashCode() : 0) + i) * 37;
            i = ((this.allContractCount != null ? this.allContractCount.hashCode() : 0) + i) * 37;
            i = ((this.readySignedContractCount != null ? this.readySignedContractCount.hashCode() : 0) + i) * 37;
            i = ((this.waitSignContractCount != null ? this.waitSignContractCount.hashCode() : 0) + i) * 37;
            // The last count is added without a final multiply, so it shifts the hash by exactly
            // its value. Setting invalidContractCount from null to 5 adds 5, whereas setting
            // waitSignContractCount to 5 adds 5 times 37.
            i += this.invalidContractCount != null ? this.invalidContractCount.hashCode() : 0;
            // Concurrent callers may each compute and store the hash, but they store the same
            // value because all of its inputs are final.
            this.hashCode = i;
        }
        return i;
    }
}
