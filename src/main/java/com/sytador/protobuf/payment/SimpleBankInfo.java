/*
 * Holds one bank's record as an immutable Wire protobuf message: an integer id under tag 1 and
 * eight strings under tags 2 to 9, plus the bytes of any fields this class does not know. The
 * shared ADAPTER encodes and decodes it from the @WireField annotations. SimpleBankInfo$Builder
 * builds instances, and newBuilder goes the other way by copying every field back into a fresh
 * builder. equals and hashCode cover all nine fields and the unknown bytes, and the hash is cached
 * after its first computation.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class SimpleBankInfo extends Message<SimpleBankInfo, SimpleBankInfo$Builder> {
    public static final ProtoAdapter<SimpleBankInfo> ADAPTER = ProtoAdapter.newMessageAdapter(SimpleBankInfo.class);
    /**
     * Declared defaults for each field. The constructors do not apply them, so a field that was
     * never set is null here rather than one of these values.
     */
    public static final String DEFAULT_BANKCODE = "";
    public static final String DEFAULT_BANKCPCNCODE = "";
    public static final String DEFAULT_BANKFULLNAME = "";
    public static final String DEFAULT_BANKICON = "";
    public static final Integer DEFAULT_BANKID = 0;
    public static final String DEFAULT_BANKPINGANCODE = "";
    public static final String DEFAULT_BANKPINGANSUPERCODE = "";
    public static final String DEFAULT_BANKSHORTNAME = "";
    public static final String DEFAULT_BANKSIMPLEICON = "";
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankCPCNCode;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankCode;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankFullName;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankIcon;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer bankId;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankPingAnCode;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankPingAnSuperCode;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankShortName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankSimpleIcon;

    /**
     * Convenience form for messages built in code; it passes ByteString.EMPTY, so no unknown
     * fields are carried.
     */
    public SimpleBankInfo(Integer bankId, String bankFullName, String bankShortName, String bankIcon, String bankSimpleIcon, String bankCode, String bankCPCNCode, String bankPingAnCode, String bankPingAnSuperCode) {
        this(bankId, bankFullName, bankShortName, bankIcon, bankSimpleIcon, bankCode, bankCPCNCode, bankPingAnCode, bankPingAnSuperCode, ByteString.EMPTY);
    }

    /**
     * Wire's Message base keeps the adapter and the unknown-field bytes. Null field arguments are
     * stored exactly as given.
     */
    public SimpleBankInfo(Integer bankId, String bankFullName, String bankShortName, String bankIcon, String bankSimpleIcon, String bankCode, String bankCPCNCode, String bankPingAnCode, String bankPingAnSuperCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bankId = bankId;
        this.bankFullName = bankFullName;
        this.bankShortName = bankShortName;
        this.bankIcon = bankIcon;
        this.bankSimpleIcon = bankSimpleIcon;
        this.bankCode = bankCode;
        this.bankCPCNCode = bankCPCNCode;
        this.bankPingAnCode = bankPingAnCode;
        this.bankPingAnSuperCode = bankPingAnSuperCode;
    }

    @Override
    public final SimpleBankInfo$Builder newBuilder() {
        SimpleBankInfo$Builder builder = new SimpleBankInfo$Builder();
        builder.bankId = this.bankId;
        builder.bankFullName = this.bankFullName;
        builder.bankShortName = this.bankShortName;
        builder.bankIcon = this.bankIcon;
        builder.bankSimpleIcon = this.bankSimpleIcon;
        builder.bankCode = this.bankCode;
        builder.bankCPCNCode = this.bankCPCNCode;
        builder.bankPingAnCode = this.bankPingAnCode;
        builder.bankPingAnSuperCode = this.bankPingAnSuperCode;
        // Carrying the unknown bytes over means build() on an untouched builder yields a message
        // equal to this one, since equals compares them too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SimpleBankInfo)) {
            return false;
        }
        boolean equal;
        SimpleBankInfo o = (SimpleBankInfo) other;
        // Any mismatch gives false, checking the unknown bytes first and then the fields in tag
        // order. Internal.equals treats two nulls as equal, so a bankCode of null differs from a
        // bankCode of empty string.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.bankId, o.bankId) || !Internal.equals(this.bankFullName, o.bankFullName) || !Internal.equals(this.bankShortName, o.bankShortName) || !Internal.equals(this.bankIcon, o.bankIcon) || !Internal.equals(this.bankSimpleIcon, o.bankSimpleIcon) || !Internal.equals(this.bankCode, o.bankCode)) {
            equal = false;
        } else if (!Internal.equals(this.bankCPCNCode, o.bankCPCNCode)) {
            equal = false;
        } else if (!Internal.equals(this.bankPingAnCode, o.bankPingAnCode)) {
            equal = false;
        } else if (Internal.equals(this.bankPingAnSuperCode, o.bankPingAnSuperCode)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // this.hashCode is the cache field inherited from Message, and 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null. For example, with unknown-byte hash 1 and bankId 2, this line gives
            // (1*37+2)*37 = 1443. int overflow simply wraps.
            result = ((unknownFields().hashCode() * 37) + (this.bankId != null ? this.bankId.hashCode() : 0)) * 37;
            result = (((result + (this.bankFullName != null ? this.bankFullName.hashCode() : 0)) * 37) + (this.bankShortName != null ? this.bankShortName.hashCode() : 0)) * 37;
            result = (((((result + (this.bankIcon != null ? this.bankIcon.hashCode() : 0)) * 37) + (this.bankSimpleIcon != null ? this.bankSimpleIcon.hashCode() : 0)) * 37) + (this.bankCode != null ? this.bankCode.hashCode() : 0)) * 37;
            result = ((((result + (this.bankCPCNCode != null ? this.bankCPCNCode.hashCode() : 0)) * 37) + (this.bankPingAnCode != null ? this.bankPingAnCode.hashCode() : 0)) * 37) + (this.bankPingAnSuperCode != null ? this.bankPingAnSuperCode.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}
