/*
 * Immutable Wire message with an int64 minAmount and maxAmount, a FeeModel choosing RatioValue or
 * FixedValue, and an int32 feeValue. ADAPTER encodes it from the @WireField tags 1 to 4, and
 * newBuilder copies it into PingAnFeeRule$Builder for edits. equals and hashCode cover all four
 * fields plus the unknown-field bytes, with the hash cached after first use.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class PingAnFeeRule extends Message<PingAnFeeRule, PingAnFeeRule$Builder> {
    public static final ProtoAdapter<PingAnFeeRule> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFeeRule.class);
    /**
     * These defaults are not applied by the constructors or the builder. An absent field stays
     * null, and readers must fall back to 0, 0, RatioValue and 0 themselves. DEFAULT_MAXAMOUNT
     * reuses the DEFAULT_MINAMOUNT object.
     */
    public static final Long DEFAULT_MINAMOUNT = 0L;
    public static final Long DEFAULT_MAXAMOUNT = DEFAULT_MINAMOUNT;
    public static final PingAnFeeRule$FeeModel DEFAULT_FEEMODEL = PingAnFeeRule$FeeModel.RatioValue;
    public static final Integer DEFAULT_FEEVALUE = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long minAmount;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long maxAmount;
    /**
     * Encoded through the FeeModel enum adapter, so only wire numbers 0 and 1 map to a constant.
     */
    @WireField(tag = 3, adapter = "com.sytador.protobuf.payment.PingAnFeeRule$FeeModel#ADAPTER")
    public final PingAnFeeRule$FeeModel feeModel;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer feeValue;

    public PingAnFeeRule(Long minAmount, Long maxAmount, PingAnFeeRule$FeeModel feeModel, Integer feeValue) {
        this(minAmount, maxAmount, feeModel, feeValue, ByteString.EMPTY);
    }

    /**
     * Stores all four values as given. It does not check that minAmount does not exceed maxAmount,
     * and it does not replace nulls with defaults.
     */
    public PingAnFeeRule(Long minAmount, Long maxAmount, PingAnFeeRule$FeeModel feeModel, Integer feeValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.feeModel = feeModel;
        this.feeValue = feeValue;
    }

    /**
     * Copies the four fields and the unknown fields into a new builder, leaving this message
     * unchanged.
     */
    @Override
    public final PingAnFeeRule$Builder newBuilder() {
        PingAnFeeRule$Builder builder = new PingAnFeeRule$Builder();
        builder.minAmount = this.minAmount;
        builder.maxAmount = this.maxAmount;
        builder.feeModel = this.feeModel;
        builder.feeValue = this.feeValue;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A null field equals only another null field. So a rule with feeModel null differs from one
     * with feeModel RatioValue, even though RatioValue is the default.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PingAnFeeRule)) {
            return false;
        }
        PingAnFeeRule rule = (PingAnFeeRule) other;
        return (unknownFields().equals(rule.unknownFields())) && (Internal.equals(this.minAmount, rule.minAmount)) && (Internal.equals(this.maxAmount, rule.maxAmount)) && (Internal.equals(this.feeModel, rule.feeModel)) && (Internal.equals(this.feeValue, rule.feeValue));
    }

    /**
     * Worked example with unknown-field hash u, minAmount 100, maxAmount null, feeModel null and
     * feeValue 5. Long.hashCode(100) is 100, so the result is u*37^4 + 100*37^3 + 5 = u*1874161 +
     * 5065305.
     */
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // Zero marks the cache as empty, so a genuine hash of 0 is recomputed on each call.
        if (result == 0) {
            int unknownFieldsHash = unknownFields().hashCode();
            int withUnknownFields = unknownFieldsHash * 37;
            Long minAmount = this.minAmount;
            int minAmountHash;
            if (minAmount != null) {
                minAmountHash = minAmount.hashCode();
            } else {
                minAmountHash = 0;
            }
            int withMinAmount = (withUnknownFields + minAmountHash) * 37;
            Long maxAmount = this.maxAmount;
            int maxAmountHash;
            if (maxAmount != null) {
                maxAmountHash = maxAmount.hashCode();
            } else {
                maxAmountHash = 0;
            }
            int withMaxAmount = (withMinAmount + maxAmountHash) * 37;
            PingAnFeeRule$FeeModel feeModel = this.feeModel;
            int feeModelHash;
            if (feeModel != null) {
                // An enum constant's hash is its identity hash, which can differ between JVM runs,
                // so this result should not be persisted.
                feeModelHash = feeModel.hashCode();
            } else {
                feeModelHash = 0;
            }
            int withFeeModel = (withMaxAmount + feeModelHash) * 37;
            Integer feeValue = this.feeValue;
            int feeValueHash;
            if (feeValue != null) {
                feeValueHash = feeValue.hashCode();
            } else {
                feeValueHash = 0;
            }
            result = withFeeModel + feeValueHash;
            this.hashCode = result;
        }
        return result;
    }
}
