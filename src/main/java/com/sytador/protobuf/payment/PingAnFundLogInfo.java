/*
 * Immutable protobuf message for one fund log entry: an INT32 log id, four strings (member id,
 * deal type, comment, status) and four INT64 values (amount, log time, fee amount, arrival
 * amount). ADAPTER encodes and decodes it from the @WireField tags, and PingAnFundLogPagingResult
 * carries lists of it. newBuilder() and PingAnFundLogInfo$Builder move the values back and forth
 * for edited copies, while equals and hashCode cover every field plus unknownFields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PingAnFundLogInfo extends Message<PingAnFundLogInfo, PingAnFundLogInfo$Builder> {
    public static final ProtoAdapter<PingAnFundLogInfo> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogInfo.class);
    /**
     * The constructor does not substitute these DEFAULT_ values; a field that is not set stays
     * null in the object.
     */
    public static final Long DEFAULT_AMOUNT = Long.valueOf(0);
    public static final Long DEFAULT_ARRIVALAMOUNT = Long.valueOf(0);
    public static final String DEFAULT_COMMENT = "";
    public static final String DEFAULT_DEALTYPE = "";
    public static final Long DEFAULT_FEEAMOUNT = Long.valueOf(0);
    public static final Integer DEFAULT_LOGID = Integer.valueOf(0);
    public static final Long DEFAULT_LOGTIME = Long.valueOf(0);
    public static final String DEFAULT_MEMBERID = "";
    public static final String DEFAULT_STATUS = "";

    /**
     * Tags 1 to 9 define the encoded form, so keep them stable when renaming or reordering fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer logId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String memberId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String dealType;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String status;

    /**
     * INT64 fields map to Long; the code applies no unit or range checks to the amounts or to the
     * time value.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long amount;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long logTime;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long feeAmount;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long arrivalAmount;

    public PingAnFundLogInfo(Integer logId, String memberId, String dealType, String comment, String status, Long amount, Long logTime, Long feeAmount, Long arrivalAmount) {
        // Same as the full constructor with ByteString.EMPTY, for messages built in code rather
        // than decoded.
        this(logId, memberId, dealType, comment, status, amount, logTime, feeAmount, arrivalAmount, ByteString.EMPTY);
    }

    /**
     * All nine values are stored as given, nulls included; unknownFields holds bytes for tags
     * outside 1 to 9, so encoding the message again keeps them.
     */
    public PingAnFundLogInfo(Integer logId, String memberId, String dealType, String comment, String status, Long amount, Long logTime, Long feeAmount, Long arrivalAmount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.logId = logId;
        this.memberId = memberId;
        this.dealType = dealType;
        this.comment = comment;
        this.status = status;
        this.amount = amount;
        this.logTime = logTime;
        this.feeAmount = feeAmount;
        this.arrivalAmount = arrivalAmount;
    }

    @Override
    public final PingAnFundLogInfo$Builder newBuilder() {
        PingAnFundLogInfo$Builder builder = new PingAnFundLogInfo$Builder();
        builder.logId = this.logId;
        builder.memberId = this.memberId;
        builder.dealType = this.dealType;
        builder.comment = this.comment;
        builder.status = this.status;
        builder.amount = this.amount;
        builder.logTime = this.logTime;
        builder.feeAmount = this.feeAmount;
        builder.arrivalAmount = this.arrivalAmount;
        // Carrying unknownFields over keeps the tags this class does not know when a message is
        // rebuilt from the builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnFundLogInfo)) {
            return false;
        }
        PingAnFundLogInfo pingAnFundLogInfo = (PingAnFundLogInfo) obj;
        // Internal.equals is null-safe, so two messages missing the same field are equal, but a
        // null field and one holding the default value 0 or "" are not.
        return unknownFields().equals(pingAnFundLogInfo.unknownFields()) && Internal.equals(this.logId, pingAnFundLogInfo.logId) && Internal.equals(this.memberId, pingAnFundLogInfo.memberId) && Internal.equals(this.dealType, pingAnFundLogInfo.dealType) && Internal.equals(this.comment, pingAnFundLogInfo.comment) && Internal.equals(this.status, pingAnFundLogInfo.status) && Internal.equals(this.amount, pingAnFundLogInfo.amount) && Internal.equals(this.logTime, pingAnFundLogInfo.logTime) && Internal.equals(this.feeAmount, pingAnFundLogInfo.feeAmount) && Internal.equals(this.arrivalAmount, pingAnFundLogInfo.arrivalAmount);
    }

    @Override
    public final int hashCode() {
        // Message supplies hashCode as a cache, and 0 marks it as not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Starting from unknownFields().hashCode() * 37, each field does h = (h + fieldHash) * 37
        // with null as 0, but the last one, arrivalAmount, is only added. With u as the
        // unknownFields hash and two fields a and b, that gives (u*37 + a)*37 + b.
        i = unknownFields().hashCode() * 37;
        Integer num = this.logId;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 37;
        String str = this.memberId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        str = this.dealType;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        str = this.comment;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        str = this.status;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        Long l = this.amount;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 37;
        l = this.logTime;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 37;
        l = this.feeAmount;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 37;
        l = this.arrivalAmount;
        hashCode += l != null ? l.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }
}
