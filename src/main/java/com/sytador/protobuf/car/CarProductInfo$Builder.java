/*
 * Collects the values for one CarProductInfo message and turns them into an immutable instance
 * through build(). build() passes every field in order to the message's full constructor, together
 * with the unknown fields gathered by the Message.Builder base. Fields are public and start null,
 * except pictures, which starts as an empty mutable list. Each setter stores its argument and
 * returns the same builder so calls can be chained. A builder can be filled from scratch, by
 * Wire's decoder, or from an existing message through CarProductInfo.newBuilder(), and build() may
 * be called more than once.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

/**
 * Wire's reflective adapter finds these public members by the message's field names while
 * decoding, so renaming a field here without renaming its CarProductInfo counterpart breaks
 * decoding of that field.
 */
public final class CarProductInfo$Builder extends Message.Builder<CarProductInfo, CarProductInfo$Builder> {
  public String bill;

  public Integer cityId;

  public String cityName;

  public String components;

  public String deliveryType;

  public String environmental;

  public String guarantees;

  public Long guidePrice;

  public String iconUrl;

  public String id;

  public ColorInfo innerColor;

  public InvoiceType invoiceType;

  public Boolean isFollowed;

  public Integer modelId;

  public String name;

  public ColorInfo outerColor;

  public Integer pictureCount;

  public String procedure;

  public String protection;

  public Integer provinceId;

  public String provinceName;

  public Long salePrice;

  public String saleRegion;

  public Integer saleRegionId;

  public String serialNumber;

  public Long shelfTime;

  public String specName;

  public String specType;

  public CarProductInfo$CarProductStatus status;

  public String statusComment;

  public String storageName;

  public String supplement;

  public List<String> pictures;

  /**
   * An empty mutable list, rather than null, lets the decoder append each repeated tag-23 element
   * in turn, and gives build() an empty list when no picture was set.
   */
  public CarProductInfo$Builder() {
    pictures = Internal.newMutableList();
  }

  /**
   * <pre>
   **
   * 汽车产品ID
   * </pre>
   */
  public final CarProductInfo$Builder id(String id) {
    // Like the other plain setters, this keeps the reference as given and returns this for
    // chaining, so passing null clears a value that was set earlier.
    this.id = id;
    return this;
  }

  /**
   * <pre>
   **
   * 汽车名称
   * </pre>
   */
  public final CarProductInfo$Builder name(String name) {
    this.name = name;
    return this;
  }

  /**
   * pictureCount is set independently of pictures; nothing here keeps it equal to the list's size.
   */
  public final CarProductInfo$Builder pictureCount(Integer pictureCount) {
    this.pictureCount = pictureCount;
    return this;
  }

  /**
   * <pre>
   **
   * 商品图标
   * </pre>
   */
  public final CarProductInfo$Builder iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  /**
   * <pre>
   **
   * 规格名称
   * </pre>
   */
  public final CarProductInfo$Builder specName(String specName) {
    this.specName = specName;
    return this;
  }

  public final CarProductInfo$Builder deliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

  /**
   * <pre>
   **
   * 外观颜色
   * </pre>
   */
  public final CarProductInfo$Builder outerColor(ColorInfo outerColor) {
    this.outerColor = outerColor;
    return this;
  }

  /**
   * <pre>
   **
   * 内饰颜色
   * </pre>
   */
  public final CarProductInfo$Builder innerColor(ColorInfo innerColor) {
    this.innerColor = innerColor;
    return this;
  }

  /**
   * <pre>
   **
   * 省编号
   * </pre>
   */
  public final CarProductInfo$Builder provinceId(Integer provinceId) {
    // provinceId and provinceName are set separately and never checked against each other, and the
    // same holds for cityId and cityName.
    this.provinceId = provinceId;
    return this;
  }

  /**
   * <pre>
   **
   * 省
   * </pre>
   */
  public final CarProductInfo$Builder provinceName(String provinceName) {
    this.provinceName = provinceName;
    return this;
  }

  /**
   * <pre>
   **
   * 市编号
   * </pre>
   */
  public final CarProductInfo$Builder cityId(Integer cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * <pre>
   **
   * 市
   * </pre>
   */
  public final CarProductInfo$Builder cityName(String cityName) {
    this.cityName = cityName;
    return this;
  }

  public final CarProductInfo$Builder saleRegion(String saleRegion) {
    this.saleRegion = saleRegion;
    return this;
  }

  public final CarProductInfo$Builder procedure(String procedure) {
    this.procedure = procedure;
    return this;
  }

  public final CarProductInfo$Builder guarantees(String guarantees) {
    this.guarantees = guarantees;
    return this;
  }

  /**
   * <pre>
   **
   * 官方指导价
   * </pre>
   */
  public final CarProductInfo$Builder guidePrice(Long guidePrice) {
    this.guidePrice = guidePrice;
    return this;
  }

  public final CarProductInfo$Builder salePrice(Long salePrice) {
    this.salePrice = salePrice;
    return this;
  }

  public final CarProductInfo$Builder components(String components) {
    this.components = components;
    return this;
  }

  /**
   * <pre>
   **
   * 上架时间
   * </pre>
   */
  public final CarProductInfo$Builder shelfTime(Long shelfTime) {
    this.shelfTime = shelfTime;
    return this;
  }

  public final CarProductInfo$Builder environmental(String environmental) {
    this.environmental = environmental;
    return this;
  }

  public final CarProductInfo$Builder protection(String protection) {
    this.protection = protection;
    return this;
  }

  public final CarProductInfo$Builder supplement(String supplement) {
    this.supplement = supplement;
    return this;
  }

  /**
   * <pre>
   **
   * 汽车的产品图片
   * </pre>
   */
  public final CarProductInfo$Builder pictures(List<String> pictures) {
    // Rejects a list that holds a null element before storing it. The list itself is kept by
    // reference, so the caller's later changes to it show up here until build() takes its own
    // immutable copy.
    Internal.checkElementsNotNull(pictures);
    this.pictures = pictures;
    return this;
  }

  /**
   * <pre>
   **
   * 产品状态
   * </pre>
   */
  public final CarProductInfo$Builder status(CarProductInfo$CarProductStatus status) {
    this.status = status;
    return this;
  }

  /**
   * <pre>
   **
   * 发票类型
   * </pre>
   */
  public final CarProductInfo$Builder invoiceType(InvoiceType invoiceType) {
    this.invoiceType = invoiceType;
    return this;
  }

  public final CarProductInfo$Builder modelId(Integer modelId) {
    this.modelId = modelId;
    return this;
  }

  /**
   * <pre>
   **
   * 状态说明信息
   * </pre>
   */
  public final CarProductInfo$Builder statusComment(String statusComment) {
    this.statusComment = statusComment;
    return this;
  }

  public final CarProductInfo$Builder bill(String bill) {
    this.bill = bill;
    return this;
  }

  /**
   * <pre>
   **
   * 是否已经关注
   * </pre>
   */
  public final CarProductInfo$Builder isFollowed(Boolean isFollowed) {
    // This is a Boolean, not a boolean, so null (never set) stays distinct from false.
    this.isFollowed = isFollowed;
    return this;
  }

  public final CarProductInfo$Builder saleRegionId(Integer saleRegionId) {
    this.saleRegionId = saleRegionId;
    return this;
  }

  /**
   * <pre>
   **
   * 编号
   * </pre>
   */
  public final CarProductInfo$Builder serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public final CarProductInfo$Builder specType(String specType) {
    this.specType = specType;
    return this;
  }

  public final CarProductInfo$Builder storageName(String storageName) {
    this.storageName = storageName;
    return this;
  }

  @Override
  public final CarProductInfo build() {
    // Arguments must follow the constructor's parameter order. Many neighbouring parameters share
    // the type String or Integer, so a swapped pair still compiles and silently lands in the wrong
    // fields. Each call builds a new message with its own immutable copy of pictures and leaves
    // this builder usable.
    return new CarProductInfo(id, name, pictureCount, iconUrl, specName, deliveryType, outerColor, innerColor, provinceId, provinceName, cityId, cityName, saleRegion, procedure, guarantees, guidePrice, salePrice, components, shelfTime, environmental, protection, supplement, pictures, status, invoiceType, modelId, statusComment, bill, isFollowed, saleRegionId, serialNumber, specType, storageName, super.buildUnknownFields());
  }
}
