/*
 * Holds one car product as an immutable protocol buffer message for the Wire runtime. ADAPTER
 * encodes and decodes it by walking the @WireField annotations, each of which gives a tag number
 * and the adapter for that field's type, and it fills a CarProductInfo$Builder when decoding.
 * Instances come from the constructors or from build(), and newBuilder() copies one back into a
 * builder. Fields other than pictures may be null, pictures is held as an immutable copy, and tags
 * this class does not know are kept as unknown fields. equals and hashCode cover all 33 fields,
 * tags 1 to 33, plus those unknown fields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class CarProductInfo extends Message<CarProductInfo, CarProductInfo$Builder> {
  /**
   * The DEFAULT_ constants record schema defaults for the scalar and enum fields. Nothing in this
   * class substitutes them, so an unset field reads as null, not as its default.
   */
  public static final String DEFAULT_BILL = "";

  public static final String DEFAULT_CITYNAME = "";

  public static final String DEFAULT_COMPONENTS = "";

  public static final String DEFAULT_DELIVERYTYPE = "";

  public static final String DEFAULT_ENVIRONMENTAL = "";

  public static final String DEFAULT_GUARANTEES = "";

  public static final String DEFAULT_ICONURL = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PROCEDURE = "";

  public static final String DEFAULT_PROTECTION = "";

  public static final String DEFAULT_PROVINCENAME = "";

  public static final String DEFAULT_SALEREGION = "";

  public static final String DEFAULT_SERIALNUMBER = "";

  public static final String DEFAULT_SPECNAME = "";

  public static final String DEFAULT_SPECTYPE = "";

  public static final String DEFAULT_STATUSCOMMENT = "";

  public static final String DEFAULT_STORAGENAME = "";

  public static final String DEFAULT_SUPPLEMENT = "";

  public static final ProtoAdapter<CarProductInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductInfo.class);

  public static final Integer DEFAULT_PICTURECOUNT = 0;

  public static final Integer DEFAULT_PROVINCEID = 0;

  public static final Integer DEFAULT_CITYID = 0;

  public static final Long DEFAULT_GUIDEPRICE = 0L;

  public static final Long DEFAULT_SALEPRICE = 0L;

  public static final Long DEFAULT_SHELFTIME = 0L;

  /**
   * Waiting is the constant whose wire number is 0.
   */
  public static final CarProductInfo$CarProductStatus DEFAULT_STATUS = CarProductInfo$CarProductStatus.Waiting;

  public static final InvoiceType DEFAULT_INVOICETYPE = InvoiceType.AnyInvoice;

  public static final Integer DEFAULT_MODELID = 0;

  public static final Boolean DEFAULT_ISFOLLOWED = false;

  public static final Integer DEFAULT_SALEREGIONID = 0;

  /**
   * 汽车产品ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * 汽车名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Tag numbers, not names or declaration order, identify fields on the wire. INT32 values such as
   * this one are written as varints, and a null field is left out of the encoding entirely.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pictureCount;

  /**
   * 商品图标
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  /**
   * 规格名称
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String specName;

  /**
   * STRING fields are written as a length prefix followed by UTF-8 bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deliveryType;

  /**
   * 外观颜色
   */
  @WireField(
      tag = 7,
      adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER"
  )
  public final ColorInfo outerColor;

  /**
   * 内饰颜色
   */
  @WireField(
      tag = 8,
      adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER"
  )
  public final ColorInfo innerColor;

  /**
   * 省编号
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer provinceId;

  /**
   * 省
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String provinceName;

  /**
   * 市编号
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cityId;

  /**
   * 市
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cityName;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String saleRegion;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String procedure;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guarantees;

  /**
   * 官方指导价
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long guidePrice;

  /**
   * Tags from 16 up take a two-byte key; for example, tag 17 with varint wire type 0 gives key
   * 17<<3 = 136, which is above 127. INT64 is a plain varint, so a negative price would take ten
   * bytes.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long salePrice;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String components;

  /**
   * 上架时间
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long shelfTime;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environmental;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String protection;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String supplement;

  /**
   * 汽车的产品图片
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> pictures;

  /**
   * 产品状态
   */
  @WireField(
      tag = 24,
      adapter = "com.sytador.protobuf.car.CarProductInfo$CarProductStatus#ADAPTER"
  )
  public final CarProductInfo$CarProductStatus status;

  /**
   * 发票类型
   */
  @WireField(
      tag = 25,
      adapter = "com.sytador.protobuf.car.InvoiceType#ADAPTER"
  )
  public final InvoiceType invoiceType;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer modelId;

  /**
   * 状态说明信息
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String statusComment;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bill;

  /**
   * 是否已经关注
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isFollowed;

  /**
   * This field is stored independently of saleRegion (tag 13), and nothing here checks that the id
   * and the name agree.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer saleRegionId;

  /**
   * 编号
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serialNumber;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String specType;

  /**
   * storageName has the highest tag, 33. A new field needs an unused tag, such as 34, plus a
   * builder field and setter, constructor parameters in both constructors, an argument in build(),
   * and entries in equals, hashCode and newBuilder.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String storageName;

  /**
   * This constructor serves messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CarProductInfo(String id, String name, Integer pictureCount, String iconUrl,
      String specName, String deliveryType, ColorInfo outerColor, ColorInfo innerColor,
      Integer provinceId, String provinceName, Integer cityId, String cityName,
      String saleRegion, String procedure, String guarantees, Long guidePrice, Long salePrice,
      String components, Long shelfTime, String environmental, String protection, String supplement,
      List<String> pictures, CarProductInfo$CarProductStatus status, InvoiceType invoiceType, Integer modelId,
      String statusComment, String bill, Boolean isFollowed, Integer saleRegionId,
      String serialNumber, String specType, String storageName) {
    this(id, name, pictureCount, iconUrl, specName, deliveryType, outerColor, innerColor, provinceId, provinceName, cityId, cityName, saleRegion, procedure, guarantees, guidePrice, salePrice, components, shelfTime, environmental, protection, supplement, pictures, status, invoiceType, modelId, statusComment, bill, isFollowed, saleRegionId, serialNumber, specType, storageName, ByteString.EMPTY);
  }

  public CarProductInfo(String id, String name, Integer pictureCount, String iconUrl,
      String specName, String deliveryType, ColorInfo outerColor, ColorInfo innerColor,
      Integer provinceId, String provinceName, Integer cityId, String cityName,
      String saleRegion, String procedure, String guarantees, Long guidePrice, Long salePrice,
      String components, Long shelfTime, String environmental, String protection, String supplement,
      List<String> pictures, CarProductInfo$CarProductStatus status, InvoiceType invoiceType, Integer modelId,
      String statusComment, String bill, Boolean isFollowed, Integer saleRegionId,
      String serialNumber, String specType, String storageName, ByteString unknownFields) {
    // super keeps the adapter and the unknown fields, which equals, hashCode and newBuilder later
    // read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.pictureCount = pictureCount;
    this.iconUrl = iconUrl;
    this.specName = specName;
    this.deliveryType = deliveryType;
    this.outerColor = outerColor;
    this.innerColor = innerColor;
    this.provinceId = provinceId;
    this.provinceName = provinceName;
    this.cityId = cityId;
    this.cityName = cityName;
    this.saleRegion = saleRegion;
    this.procedure = procedure;
    this.guarantees = guarantees;
    this.guidePrice = guidePrice;
    this.salePrice = salePrice;
    this.components = components;
    this.shelfTime = shelfTime;
    this.environmental = environmental;
    this.protection = protection;
    this.supplement = supplement;
    // The argument is replaced with the result of immutableCopyOf, so later edits to the caller's
    // list, or to a builder's list, cannot change this message.
    this.pictures = Internal.immutableCopyOf("pictures", pictures);
    this.status = status;
    this.invoiceType = invoiceType;
    this.modelId = modelId;
    this.statusComment = statusComment;
    this.bill = bill;
    this.isFollowed = isFollowed;
    this.saleRegionId = saleRegionId;
    this.serialNumber = serialNumber;
    this.specType = specType;
    this.storageName = storageName;
  }

  @Override
  public final boolean equals(Object other) {
    // An identity check returns early; the instanceof test that follows makes any other type,
    // including the builder, unequal.
    if (other == this) return true;
    if (!(other instanceof CarProductInfo)) return false;
    CarProductInfo o = (CarProductInfo) other;
    // Unknown fields are compared first, so messages with equal known fields but different
    // unrecognised tags are unequal. Internal.equals treats two nulls as equal, and pictures is
    // compared directly because the constructor always sets it from immutableCopyOf.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(pictureCount, o.pictureCount)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(specName, o.specName)
        && Internal.equals(deliveryType, o.deliveryType)
        && Internal.equals(outerColor, o.outerColor)
        && Internal.equals(innerColor, o.innerColor)
        && Internal.equals(provinceId, o.provinceId)
        && Internal.equals(provinceName, o.provinceName)
        && Internal.equals(cityId, o.cityId)
        && Internal.equals(cityName, o.cityName)
        && Internal.equals(saleRegion, o.saleRegion)
        && Internal.equals(procedure, o.procedure)
        && Internal.equals(guarantees, o.guarantees)
        && Internal.equals(guidePrice, o.guidePrice)
        && Internal.equals(salePrice, o.salePrice)
        && Internal.equals(components, o.components)
        && Internal.equals(shelfTime, o.shelfTime)
        && Internal.equals(environmental, o.environmental)
        && Internal.equals(protection, o.protection)
        && Internal.equals(supplement, o.supplement)
        && pictures.equals(o.pictures)
        && Internal.equals(status, o.status)
        && Internal.equals(invoiceType, o.invoiceType)
        && Internal.equals(modelId, o.modelId)
        && Internal.equals(statusComment, o.statusComment)
        && Internal.equals(bill, o.bill)
        && Internal.equals(isFollowed, o.isFollowed)
        && Internal.equals(saleRegionId, o.saleRegionId)
        && Internal.equals(serialNumber, o.serialNumber)
        && Internal.equals(specType, o.specType)
        && Internal.equals(storageName, o.storageName);
  }

  @Override
  public final int hashCode() {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed, so
    // a message whose hash works out to 0 recomputes it on every call. Caching holds because every
    // field is final and pictures cannot be modified.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds one field's hash, wrapping on int
      // overflow, with null adding 0. For example, if unknownFields() hashed to 5 and id were "a"
      // (hash 97), result becomes 5*37+97 = 282, and a null name then makes it 282*37 = 10434.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (pictureCount != null ? pictureCount.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (specName != null ? specName.hashCode() : 0);
      result = result * 37 + (deliveryType != null ? deliveryType.hashCode() : 0);
      result = result * 37 + (outerColor != null ? outerColor.hashCode() : 0);
      result = result * 37 + (innerColor != null ? innerColor.hashCode() : 0);
      result = result * 37 + (provinceId != null ? provinceId.hashCode() : 0);
      result = result * 37 + (provinceName != null ? provinceName.hashCode() : 0);
      result = result * 37 + (cityId != null ? cityId.hashCode() : 0);
      result = result * 37 + (cityName != null ? cityName.hashCode() : 0);
      result = result * 37 + (saleRegion != null ? saleRegion.hashCode() : 0);
      result = result * 37 + (procedure != null ? procedure.hashCode() : 0);
      result = result * 37 + (guarantees != null ? guarantees.hashCode() : 0);
      result = result * 37 + (guidePrice != null ? guidePrice.hashCode() : 0);
      result = result * 37 + (salePrice != null ? salePrice.hashCode() : 0);
      result = result * 37 + (components != null ? components.hashCode() : 0);
      result = result * 37 + (shelfTime != null ? shelfTime.hashCode() : 0);
      result = result * 37 + (environmental != null ? environmental.hashCode() : 0);
      result = result * 37 + (protection != null ? protection.hashCode() : 0);
      result = result * 37 + (supplement != null ? supplement.hashCode() : 0);
      // There is no null check here, and an empty list still hashes to 1 under the List contract,
      // so it shifts the result.
      result = result * 37 + pictures.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (invoiceType != null ? invoiceType.hashCode() : 0);
      result = result * 37 + (modelId != null ? modelId.hashCode() : 0);
      result = result * 37 + (statusComment != null ? statusComment.hashCode() : 0);
      result = result * 37 + (bill != null ? bill.hashCode() : 0);
      result = result * 37 + (isFollowed != null ? isFollowed.hashCode() : 0);
      result = result * 37 + (saleRegionId != null ? saleRegionId.hashCode() : 0);
      result = result * 37 + (serialNumber != null ? serialNumber.hashCode() : 0);
      result = result * 37 + (specType != null ? specType.hashCode() : 0);
      result = result * 37 + (storageName != null ? storageName.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final CarProductInfo$Builder newBuilder() {
    // Every field is copied into a fresh builder, so the builder starts from this message's values
    // and can be edited and rebuilt without affecting this instance.
    CarProductInfo$Builder builder = new CarProductInfo$Builder();
    builder.id = id;
    builder.name = name;
    builder.pictureCount = pictureCount;
    builder.iconUrl = iconUrl;
    builder.specName = specName;
    builder.deliveryType = deliveryType;
    builder.outerColor = outerColor;
    builder.innerColor = innerColor;
    builder.provinceId = provinceId;
    builder.provinceName = provinceName;
    builder.cityId = cityId;
    builder.cityName = cityName;
    builder.saleRegion = saleRegion;
    builder.procedure = procedure;
    builder.guarantees = guarantees;
    builder.guidePrice = guidePrice;
    builder.salePrice = salePrice;
    builder.components = components;
    builder.shelfTime = shelfTime;
    builder.environmental = environmental;
    builder.protection = protection;
    builder.supplement = supplement;
    // A mutable copy lets the builder append to or edit the list without touching this message's
    // immutable one.
    builder.pictures = Internal.copyOf("pictures", pictures);
    builder.status = status;
    builder.invoiceType = invoiceType;
    builder.modelId = modelId;
    builder.statusComment = statusComment;
    builder.bill = bill;
    builder.isFollowed = isFollowed;
    builder.saleRegionId = saleRegionId;
    builder.serialNumber = serialNumber;
    builder.specType = specType;
    builder.storageName = storageName;
    // Unrecognised tags are carried over, so a message built from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}
