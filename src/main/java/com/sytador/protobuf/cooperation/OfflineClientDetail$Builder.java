/*
 * Collects the fourteen client detail values one at a time and turns them into an immutable
 * OfflineClientDetail. Each setter stores its argument in the matching public field and returns
 * the same builder, so calls can be chained in any order. build then passes every field to the
 * message constructor in tag order, along with any unknown-field bytes gathered by the Wire base
 * builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class OfflineClientDetail$Builder extends Message.Builder<OfflineClientDetail, OfflineClientDetail$Builder> {
    /**
     * Every field starts as null and stays null unless a setter or newBuilder assigns it; build
     * does not replace nulls with the message's DEFAULT_ constants, so an unset value reaches the
     * message as null.
     */
    public String brandIds;
    public String brandNames;
    public Boolean canEdit;
    public Integer cityId;
    public String clientFullName;
    public Integer clientId;
    public String clientSimpleName;
    public String contactAddress;
    public String contactPerson;
    public String contactPhone;
    public Integer countyId;
    public String mergeRegion;
    public Integer provinceId;
    public String specificationType;

    public OfflineClientDetail$Builder() {
    }

    /**
     * Argument order must match the message constructor, which follows tags 1 to 14 rather than
     * the alphabetical field order above. Swapping two arguments of the same type, such as cityId
     * and countyId, would still compile but store the wrong values.
     */
    public final OfflineClientDetail build() {
        return new OfflineClientDetail(this.clientId, this.clientFullName, this.clientSimpleName, this.provinceId, this.cityId, this.countyId, this.mergeRegion, this.contactAddress, this.contactPerson, this.contactPhone, this.specificationType, this.brandIds, this.brandNames, this.canEdit, super.buildUnknownFields());
    }

    /**
     * Like every setter here, it overwrites any earlier value, so brandIds("a") then brandIds("b")
     * leaves "b", and passing null clears the field.
     */
    public final OfflineClientDetail$Builder brandIds(final String brandIds) {
        this.brandIds = brandIds;
        return this;
    }

    public final OfflineClientDetail$Builder brandNames(final String brandNames) {
        this.brandNames = brandNames;
        return this;
    }

    /**
     * A null here stays distinct from Boolean.FALSE: the message keeps null, and equals treats
     * null and FALSE as different.
     */
    public final OfflineClientDetail$Builder canEdit(final Boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

    public final OfflineClientDetail$Builder cityId(final Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    public final OfflineClientDetail$Builder clientFullName(final String clientFullName) {
        this.clientFullName = clientFullName;
        return this;
    }

    public final OfflineClientDetail$Builder clientId(final Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public final OfflineClientDetail$Builder clientSimpleName(final String clientSimpleName) {
        this.clientSimpleName = clientSimpleName;
        return this;
    }

    public final OfflineClientDetail$Builder contactAddress(final String contactAddress) {
        this.contactAddress = contactAddress;
        return this;
    }

    public final OfflineClientDetail$Builder contactPerson(final String contactPerson) {
        this.contactPerson = contactPerson;
        return this;
    }

    public final OfflineClientDetail$Builder contactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    public final OfflineClientDetail$Builder countyId(final Integer countyId) {
        this.countyId = countyId;
        return this;
    }

    public final OfflineClientDetail$Builder mergeRegion(final String mergeRegion) {
        this.mergeRegion = mergeRegion;
        return this;
    }

    public final OfflineClientDetail$Builder provinceId(final Integer provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public final OfflineClientDetail$Builder specificationType(final String specificationType) {
        this.specificationType = specificationType;
        return this;
    }
}
