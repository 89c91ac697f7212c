/*
 * Defines an immutable Wire protobuf message of twelve fields, tagged 1 to 12: two repeated
 * picture lists, an enum result type, and scalars. ADAPTER reads the WireField annotations to
 * encode and decode it. The builder's build feeds the thirteen-argument constructor, which freezes
 * both lists, and newBuilder copies everything back into a fresh builder for edits. equals,
 * hashCode and newBuilder cover every field plus the unknown fields, and the hash is cached after
 * its first computation.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderFirstCheckSetting extends Message<BuyCarOrderFirstCheckSetting, BuyCarOrderFirstCheckSetting$Builder> {
    public static final String DEFAULT_AGENTUSERMOBILE = "";
    public static final String DEFAULT_AGENTUSERNAME = "";
    public static final Long DEFAULT_AGENTCHECKTIME = Long.valueOf(0);
    public static final String DEFAULT_COMMENT = "";
    /**
     * A resultType left null in the builder stays null in the message rather than taking this
     * value.
     */
    public static final CheckVehicleResultType DEFAULT_RESULTTYPE = CheckVehicleResultType.ResultWaiting;
    public static final Long DEFAULT_OPERATEDTIME = Long.valueOf(0);
    public static final String DEFAULT_OPERATORNAME = "";
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    /**
     * Built by reflection over this class's WireField fields, whose adapter names point at the
     * INT32, INT64 and STRING adapters or at the nested types' own ADAPTER fields.
     */
    public static final ProtoAdapter<BuyCarOrderFirstCheckSetting> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderFirstCheckSetting.class);
    public static final String DEFAULT_RESULTCOMMENT = "";
    public static final String DEFAULT_RESULTREASON = "";
    /**
     * The tags are the wire field numbers that tie these Java fields to the encoded form.
     * Declaration order does not matter, but changing a tag breaks compatibility with data already
     * encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
    public final Long operatedTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String operatorName;
    @WireField(adapter = "com.sytador.protobuf.carOrder.CheckVehiclePictureInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
    public final List<CheckVehiclePictureInfo> resultPictureList;
    @WireField(adapter = "com.sytador.protobuf.carOrder.CheckVehicleResultType#ADAPTER", tag = 7)
    public final CheckVehicleResultType resultType;
    @WireField(adapter = "com.sytador.protobuf.carOrder.CheckVehiclePictureInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<CheckVehiclePictureInfo> sourcePictureList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String agentUserName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String agentUserMobile;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long agentCheckTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String comment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String resultReason;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String resultComment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer id;

    public BuyCarOrderFirstCheckSetting(Integer id, List<CheckVehiclePictureInfo> sourcePictureList, String comment, String agentUserName, String agentUserMobile, Long agentCheckTime, CheckVehicleResultType resultType, String resultReason, String resultComment, List<CheckVehiclePictureInfo> resultPictureList, String operatorName, Long operatedTime) {
        // Delegates with ByteString.EMPTY for messages carrying no unknown fields.
        this(id, sourcePictureList, comment, agentUserName, agentUserMobile, agentCheckTime, resultType, resultReason, resultComment, resultPictureList, operatorName, operatedTime, ByteString.EMPTY);
    }

    public BuyCarOrderFirstCheckSetting(Integer id, List<CheckVehiclePictureInfo> sourcePictureList, String comment, String agentUserName, String agentUserMobile, Long agentCheckTime, CheckVehicleResultType resultType, String resultReason, String resultComment, List<CheckVehiclePictureInfo> resultPictureList, String operatorName, Long operatedTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // Both lists become immutable copies, so later changes to the builder's lists cannot reach
        // this message, and they are non-null from here on, which equals and hashCode rely on.
        this.sourcePictureList = Internal.immutableCopyOf("sourcePictureList", sourcePictureList);
        this.comment = comment;
        this.agentUserName = agentUserName;
        this.agentUserMobile = agentUserMobile;
        this.agentCheckTime = agentCheckTime;
        this.resultType = resultType;
        this.resultReason = resultReason;
        this.resultComment = resultComment;
        this.resultPictureList = Internal.immutableCopyOf("resultPictureList", resultPictureList);
        this.operatorName = operatorName;
        this.operatedTime = operatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BuyCarOrderFirstCheckSetting)) {
            return false;
        }
        BuyCarOrderFirstCheckSetting o = (BuyCarOrderFirstCheckSetting) other;
        // Compares unknown fields first, then each field in tag order. Lists use List.equals,
        // which compares element by element and is order-sensitive; the other fields use null-safe
        // Internal.equals.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && this.sourcePictureList.equals(o.sourcePictureList) && Internal.equals(this.comment, o.comment) && Internal.equals(this.agentUserName, o.agentUserName) && Internal.equals(this.agentUserMobile, o.agentUserMobile) && Internal.equals(this.agentCheckTime, o.agentCheckTime) && Internal.equals(this.resultType, o.resultType) && Internal.equals(this.resultReason, o.resultReason) && Internal.equals(this.resultComment, o.resultComment) && this.resultPictureList.equals(o.resultPictureList) && Internal.equals(this.operatorName, o.operatorName) && Internal.equals(this.operatedTime, o.operatedTime);
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a true
        // hash of 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        Integer num = this.id;
        int i = (result + (num != null ? num.hashCode() : 0)) * 37;
        // Folds in the source list, comment, agent name and agent mobile, multiplying by 37
        // between each; i and result just alternate in carrying the running total.
        result = (((((((i + this.sourcePictureList.hashCode()) * 37) + (this.comment != null ? this.comment.hashCode() : 0)) * 37) + (this.agentUserName != null ? this.agentUserName.hashCode() : 0)) * 37) + (this.agentUserMobile != null ? this.agentUserMobile.hashCode() : 0)) * 37;
        Long l = this.agentCheckTime;
        i = (result + (l != null ? l.hashCode() : 0)) * 37;
        CheckVehicleResultType checkVehicleResultType = this.resultType;
        // The enum's hashCode is identity-based, so the cached value can differ between JVM runs,
        // though equal messages agree within one run.
        result = (i + (checkVehicleResultType != null ? checkVehicleResultType.hashCode() : 0)) * 37;
        String str = this.resultReason;
        i = (result + (str != null ? str.hashCode() : 0)) * 37;
        str = this.resultComment;
        result = (((i + (str != null ? str.hashCode() : 0)) * 37) + this.resultPictureList.hashCode()) * 37;
        str = this.operatorName;
        i = (result + (str != null ? str.hashCode() : 0)) * 37;
        l = this.operatedTime;
        // operatedTime is added without a trailing multiply. With every scalar null and both lists
        // empty (each hashing to 1), the total is U*37^12 + 37^10 + 37^2 in wrapping int
        // arithmetic, where U is the unknown-fields hash.
        result = i + (l != null ? l.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final BuyCarOrderFirstCheckSetting$Builder newBuilder() {
        BuyCarOrderFirstCheckSetting$Builder builder = new BuyCarOrderFirstCheckSetting$Builder();
        builder.id = this.id;
        // The builder gets mutable copies of both lists, so adding pictures through the builder
        // leaves this message unchanged.
        builder.sourcePictureList = Internal.copyOf("sourcePictureList", this.sourcePictureList);
        builder.comment = this.comment;
        builder.agentUserName = this.agentUserName;
        builder.agentUserMobile = this.agentUserMobile;
        builder.agentCheckTime = this.agentCheckTime;
        builder.resultType = this.resultType;
        builder.resultReason = this.resultReason;
        builder.resultComment = this.resultComment;
        builder.resultPictureList = Internal.copyOf("resultPictureList", this.resultPictureList);
        builder.operatorName = this.operatorName;
        builder.operatedTime = this.operatedTime;
        // Carries the unknown fields into the builder, so a rebuilt message still encodes the data
        // that this class has no member for.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
