/*
 * Immutable Wire protobuf message holding the parameters submitted to create an inquiry order.
 * There are eleven optional tagged fields, two of which are nested ColorInfo messages, plus
 * unknown fields kept from decoding. Instances come from the constructors or from
 * CreateInquiryOrderForm$Builder, ADAPTER serializes them by the @WireField tags, and newBuilder
 * copies the values back into a builder so a changed copy can be made. equals and hashCode cover
 * every field and the unknown fields, and the hash is cached in a field inherited from Message.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.car.ColorInfo;

import okio.ByteString;

/**
 * 提交询价单参数
 */
public final class CreateInquiryOrderForm extends Message<CreateInquiryOrderForm, CreateInquiryOrderForm$Builder> {
    /**
     * Built reflectively from this class; the nested colors are encoded through ColorInfo.ADAPTER
     * and orderType through the enum's adapter, as each field's annotation names.
     */
    public static final ProtoAdapter<CreateInquiryOrderForm> ADAPTER = ProtoAdapter.newMessageAdapter(CreateInquiryOrderForm.class);

    /**
     * None of these DEFAULT_ values is applied by the constructors or the builder, so unset fields
     * stay null and reading code must use these constants as its fallback; ColorInfo fields have
     * no default constant.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_SPECTYPE = "";

    public static final String DEFAULT_SPECNAME = "";

    public static final Integer DEFAULT_MODEID = 0;

    public static final String DEFAULT_DELIVERY = "";

    public static final Integer DEFAULT_TARGETREGIONID = 0;

    public static final CreateInquiryOrderForm$OrderType DEFAULT_ORDERTYPE = CreateInquiryOrderForm$OrderType.Inquiry;

    public static final Integer DEFAULT_DURATION = 0;

    public static final String DEFAULT_COMMENT = "";

    /**
     * Field 1 is a String, unlike the Integer id of UserNotifyItem.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    /**
     * 车型名称
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specType;

    /**
     * 规格名称
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specName;

    /**
     * 车辆模式
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer modeId;

    /**
     * 外饰颜色
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER")
    public final ColorInfo outerColor;

    /**
     * 内饰颜色
     */
    @WireField(tag = 6, adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER")
    public final ColorInfo innerColor;

    /**
     * 交车要求
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String delivery;

    /**
     * 交车地
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer targetRegionId;

    /**
     * 询价单类型
     */
    @WireField(tag = 9, adapter = "com.sytador.protobuf.inquiryOrder.CreateInquiryOrderForm$OrderType#ADAPTER")
    public final CreateInquiryOrderForm$OrderType orderType;

    /**
     * 可接受时长
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer duration;

    /**
     * 备注
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;

    /**
     * For forms with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public CreateInquiryOrderForm(String id, String specType, String specName, Integer modeId, ColorInfo outerColor, ColorInfo innerColor, String delivery, Integer targetRegionId, CreateInquiryOrderForm$OrderType orderType, Integer duration, String comment) {
        this(id, specType, specName, modeId, outerColor, innerColor, delivery, targetRegionId, orderType, duration, comment, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null checks, copies or defaults; unknownFields keeps
     * the bytes of tags this class does not declare, so they are written out again on re-encoding.
     */
    public CreateInquiryOrderForm(String id, String specType, String specName, Integer modeId, ColorInfo outerColor, ColorInfo innerColor, String delivery, Integer targetRegionId, CreateInquiryOrderForm$OrderType orderType, Integer duration, String comment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.specType = specType;
        this.specName = specName;
        this.modeId = modeId;
        this.outerColor = outerColor;
        this.innerColor = innerColor;
        this.delivery = delivery;
        this.targetRegionId = targetRegionId;
        this.orderType = orderType;
        this.duration = duration;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit, then a type check; after that the unknown fields and all eleven
        // fields must match, and Internal.equals counts two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof CreateInquiryOrderForm)) return false;
        CreateInquiryOrderForm o = (CreateInquiryOrderForm) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.id, o.id)
                && Internal.equals(this.specType, o.specType)
                && Internal.equals(this.specName, o.specName)
                && Internal.equals(this.modeId, o.modeId)
                && Internal.equals(this.outerColor, o.outerColor)
                && Internal.equals(this.innerColor, o.innerColor)
                && Internal.equals(this.delivery, o.delivery)
                && Internal.equals(this.targetRegionId, o.targetRegionId)
                && Internal.equals(this.orderType, o.orderType)
                && Internal.equals(this.duration, o.duration)
                && Internal.equals(this.comment, o.comment);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; a form whose hash really comes out to 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, or 0 for null, so two forms
            // whose values trade places between fields, such as swapped outer and inner colors,
            // usually hash differently.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (specType != null ? specType.hashCode() : 0);
            result = result * 37 + (specName != null ? specName.hashCode() : 0);
            result = result * 37 + (modeId != null ? modeId.hashCode() : 0);
            result = result * 37 + (outerColor != null ? outerColor.hashCode() : 0);
            result = result * 37 + (innerColor != null ? innerColor.hashCode() : 0);
            result = result * 37 + (delivery != null ? delivery.hashCode() : 0);
            result = result * 37 + (targetRegionId != null ? targetRegionId.hashCode() : 0);
            result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public CreateInquiryOrderForm$Builder newBuilder() {
        // Copies references only; the nested ColorInfo messages are shared with the builder, not
        // copied.
        CreateInquiryOrderForm$Builder builder = new CreateInquiryOrderForm$Builder();
        builder.id = id;
        builder.specType = specType;
        builder.specName = specName;
        builder.modeId = modeId;
        builder.outerColor = outerColor;
        builder.innerColor = innerColor;
        builder.delivery = delivery;
        builder.targetRegionId = targetRegionId;
        builder.orderType = orderType;
        builder.duration = duration;
        builder.comment = comment;
        // Carries the unknown fields over so that a form rebuilt from this builder still encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
