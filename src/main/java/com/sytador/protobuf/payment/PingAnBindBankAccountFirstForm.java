/*
 * Immutable Wire message with twelve optional fields: ten strings, an int32 bankId and a
 * BankCardType cardType. ADAPTER encodes and decodes it from the @WireField tags 1 to 12.
 * newBuilder copies an instance into PingAnBindBankAccountFirstForm$Builder for edits, whose
 * build() returns a new instance. equals and hashCode both cover all twelve fields plus the
 * unknown-field bytes, and hashCode caches its result in the inherited hashCode field.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class PingAnBindBankAccountFirstForm extends Message<PingAnBindBankAccountFirstForm, PingAnBindBankAccountFirstForm$Builder> {
    public static final ProtoAdapter<PingAnBindBankAccountFirstForm> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnBindBankAccountFirstForm.class);
    /**
     * The DEFAULT_ constants are not applied by the constructors or the builder. An absent field
     * stays null, and code reading a field must fall back to the matching constant itself.
     */
    public static final Integer DEFAULT_BANKID = 0;
    public static final String DEFAULT_MEMBERID = "";
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_ACCOUNTNO = "";
    public static final String DEFAULT_CERTIFICATETYPE = "";
    public static final String DEFAULT_CERTIFICATENO = "";
    public static final String DEFAULT_BANKBRANCHNAME = "";
    public static final String DEFAULT_BANKBRANCHLINESNUMBER = "";
    public static final BankCardType DEFAULT_CARDTYPE = BankCardType.OtherCard;
    public static final String DEFAULT_MATURITYYEAR = "";
    public static final String DEFAULT_CVV2CODE = "";
    public static final String DEFAULT_MOBILE = "";
    /**
     * Tags run 1 to 12 in field order. bankId (tag 6) uses INT32 and cardType (tag 10) uses
     * BankCardType.ADAPTER; every other field is a string.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String memberId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountNo;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String certificateType;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String certificateNo;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer bankId;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankBranchName;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bankBranchLinesNumber;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @WireField(tag = 10, adapter = "com.sytador.protobuf.payment.BankCardType#ADAPTER")
    public final BankCardType cardType;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maturityYear;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cvv2Code;

    /**
     * For messages with no unknown fields; delegates with ByteString.EMPTY.
     */
    public PingAnBindBankAccountFirstForm(String memberId, String accountName, String accountNo, String certificateType, String certificateNo, Integer bankId, String bankBranchName, String bankBranchLinesNumber, String mobile, BankCardType cardType, String maturityYear, String cvv2Code) {
        this(memberId, accountName, accountNo, certificateType, certificateNo, bankId, bankBranchName, bankBranchLinesNumber, mobile, cardType, maturityYear, cvv2Code, ByteString.EMPTY);
    }

    /**
     * Used by the builder's build(). Stores every argument as given, nulls included, with no
     * validation and no defaulting.
     */
    public PingAnBindBankAccountFirstForm(String memberId, String accountName, String accountNo, String certificateType, String certificateNo, Integer bankId, String bankBranchName, String bankBranchLinesNumber, String mobile, BankCardType cardType, String maturityYear, String cvv2Code, ByteString unknownFields) {
        // Hands ADAPTER and the unknown-field bytes to the Message base. equals, hashCode and
        // newBuilder later read those bytes back through unknownFields().
        super(ADAPTER, unknownFields);
        this.memberId = memberId;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.certificateType = certificateType;
        this.certificateNo = certificateNo;
        this.bankId = bankId;
        this.bankBranchName = bankBranchName;
        this.bankBranchLinesNumber = bankBranchLinesNumber;
        this.mobile = mobile;
        this.cardType = cardType;
        this.maturityYear = maturityYear;
        this.cvv2Code = cvv2Code;
    }

    /**
     * Copies every field into a fresh builder, so this message stays unchanged. The unknown fields
     * are added too, so decoding, editing and rebuilding keeps the bytes of tags this class does
     * not declare.
     */
    @Override
    public final PingAnBindBankAccountFirstForm$Builder newBuilder() {
        PingAnBindBankAccountFirstForm$Builder builder = new PingAnBindBankAccountFirstForm$Builder();
        builder.memberId = this.memberId;
        builder.accountName = this.accountName;
        builder.accountNo = this.accountNo;
        builder.certificateType = this.certificateType;
        builder.certificateNo = this.certificateNo;
        builder.bankId = this.bankId;
        builder.bankBranchName = this.bankBranchName;
        builder.bankBranchLinesNumber = this.bankBranchLinesNumber;
        builder.mobile = this.mobile;
        builder.cardType = this.cardType;
        builder.maturityYear = this.maturityYear;
        builder.cvv2Code = this.cvv2Code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A null field equals only another null field through Internal.equals. So a form whose
     * memberId is null is not equal to one whose memberId is DEFAULT_MEMBERID.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PingAnBindBankAccountFirstForm)) {
            return false;
        }
        PingAnBindBankAccountFirstForm form = (PingAnBindBankAccountFirstForm) other;
        // Unknown fields are compared first, so two forms with identical declared values but
        // different unknown bytes are unequal.
        return (unknownFields().equals(form.unknownFields())) && (Internal.equals(this.memberId, form.memberId)) && (Internal.equals(this.accountName, form.accountName)) && (Internal.equals(this.accountNo, form.accountNo)) && (Internal.equals(this.certificateType, form.certificateType)) && (Internal.equals(this.certificateNo, form.certificateNo)) && (Internal.equals(this.bankId, form.bankId)) && (Internal.equals(this.bankBranchName, form.bankBranchName)) && (Internal.equals(this.bankBranchLinesNumber, form.bankBranchLinesNumber)) && (Internal.equals(this.mobile, form.mobile)) && (Internal.equals(this.cardType, form.cardType)) && (Internal.equals(this.maturityYear, form.maturityYear)) && (Internal.equals(this.cvv2Code, form.cvv2Code));
    }

    /**
     * Covers exactly the values equals compares, with a null field counting as 0, so equal
     * messages always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // Zero doubles as "not yet computed". A message whose hash really is 0 is recomputed on
        // every call: still correct, just not cached.
        int result = this.hashCode;
        if (result == 0) {
            int unknownFieldsHash = unknownFields().hashCode();
            // Each step adds the next field's hash and then multiplies by 37. With u the
            // unknown-field hash, m the memberId hash and a the accountName hash, withAccountName
            // is ((u*37 + m)*37 + a)*37. int arithmetic wraps on overflow.
            int withUnknownFields = unknownFieldsHash * 37;
            String memberId = this.memberId;
            int memberIdHash;
            if (memberId != null) {
                memberIdHash = memberId.hashCode();
            } else {
                memberIdHash = 0;
            }
            int withMemberId = (withUnknownFields + memberIdHash) * 37;
            String accountName = this.accountName;
            int accountNameHash;
            if (accountName != null) {
                accountNameHash = accountName.hashCode();
            } else {
                accountNameHash = 0;
            }
            int withAccountName = (withMemberId + accountNameHash) * 37;
            String accountNo = this.accountNo;
            int accountNoHash;
            if (accountNo != null) {
                accountNoHash = accountNo.hashCode();
            } else {
                accountNoHash = 0;
            }
            int withAccountNo = (withAccountName + accountNoHash) * 37;
            String certificateType = this.certificateType;
            int certificateTypeHash;
            if (certificateType != null) {
                certificateTypeHash = certificateType.hashCode();
            } else {
                certificateTypeHash = 0;
            }
            int withCertificateType = (withAccountNo + certificateTypeHash) * 37;
            String certificateNo = this.certificateNo;
            int certificateNoHash;
            if (certificateNo != null) {
                certificateNoHash = certificateNo.hashCode();
            } else {
                certificateNoHash = 0;
            }
            int withCertificateNo = (withCertificateType + certificateNoHash) * 37;
            Integer bankId = this.bankId;
            int bankIdHash;
            if (bankId != null) {
                bankIdHash = bankId.hashCode();
            } else {
                bankIdHash = 0;
            }
            int withBankId = (withCertificateNo + bankIdHash) * 37;
            String bankBranchName = this.bankBranchName;
            int bankBranchNameHash;
            if (bankBranchName != null) {
                bankBranchNameHash = bankBranchName.hashCode();
            } else {
                bankBranchNameHash = 0;
            }
            int withBankBranchName = (withBankId + bankBranchNameHash) * 37;
            String bankBranchLinesNumber = this.bankBranchLinesNumber;
            int bankBranchLinesNumberHash;
            if (bankBranchLinesNumber != null) {
                bankBranchLinesNumberHash = bankBranchLinesNumber.hashCode();
            } else {
                bankBranchLinesNumberHash = 0;
            }
            int withBankBranchLinesNumber = (withBankBranchName + bankBranchLinesNumberHash) * 37;
            String mobile = this.mobile;
            int mobileHash;
            if (mobile != null) {
                mobileHash = mobile.hashCode();
            } else {
                mobileHash = 0;
            }
            int withMobile = (withBankBranchLinesNumber + mobileHash) * 37;
            BankCardType cardType = this.cardType;
            int cardTypeHash;
            if (cardType != null) {
                cardTypeHash = cardType.hashCode();
            } else {
                cardTypeHash = 0;
            }
            int withCardType = (withMobile + cardTypeHash) * 37;
            String maturityYear = this.maturityYear;
            int maturityYearHash;
            if (maturityYear != null) {
                maturityYearHash = maturityYear.hashCode();
            } else {
                maturityYearHash = 0;
            }
            int withMaturityYear = (withCardType + maturityYearHash) * 37;
            String cvv2Code = this.cvv2Code;
            int cvv2CodeHash;
            if (cvv2Code != null) {
                cvv2CodeHash = cvv2Code.hashCode();
            } else {
                cvv2CodeHash = 0;
            }
            // The last field is added without a further multiply. The final value is therefore
            // u*37^12 + memberIdHash*37^11 + ... + cvv2CodeHash, modulo 2^32.
            result = withMaturityYear + cvv2CodeHash;
            // Concurrent callers may each compute the hash, but they all store the same number
            // because the fields are final.
            this.hashCode = result;
        }
        return result;
    }
}
