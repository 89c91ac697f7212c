/*
 * Collects the seventeen field values of a CooperationInfo message in mutable public fields and
 * turns them into an immutable message. Callers chain the setters. Each setter stores its argument
 * unchanged, null included, and returns the same builder. build then passes every field to the
 * full CooperationInfo constructor, together with the unknown-field bytes gathered by the Wire
 * base builder. CooperationInfo.newBuilder fills these same fields from an existing message, so a
 * copy can be edited and rebuilt.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class CooperationInfo$Builder extends Message.Builder<CooperationInfo, CooperationInfo$Builder> {
    /**
     * The fields are public so CooperationInfo.newBuilder can copy into them directly. A field
     * that is never set stays null and reaches the message as null, not as one of the DEFAULT_
     * constants.
     */
    public String address;
    public Integer cityId;
    public String cityName;
    public Boolean collectAccountStatus;
    public String companyType;
    public String contactTel;
    public String creditLevelCode;
    public String creditLevelName;
    public Integer creditScore;
    public Boolean doubleRoleStatus;
    public String fullName;
    public Integer id;
    public Integer provinceId;
    public String provinceName;
    public String region;
    public String shortName;
    public CooperationInfo$SupportType supportType;

    public final CooperationInfo$Builder address(String address) {
        this.address = address;
        return this;
    }

    @Override
    public final CooperationInfo build() {
        // The arguments follow the constructor's tag order, from id first to collectAccountStatus
        // last, not the alphabetical order of the fields above. Ten of them are Strings, so
        // swapping two would still compile and silently move data between fields. Each call
        // creates a fresh message, so the builder can be changed and built again.
        return new CooperationInfo(this.id, this.supportType, this.companyType, this.fullName, this.shortName, this.provinceId, this.provinceName, this.cityId, this.cityName, this.region, this.address, this.contactTel, this.creditScore, this.creditLevelCode, this.creditLevelName, this.doubleRoleStatus, this.collectAccountStatus, super.buildUnknownFields());
    }

    public final CooperationInfo$Builder cityId(Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    public final CooperationInfo$Builder cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public final CooperationInfo$Builder collectAccountStatus(Boolean collectAccountStatus) {
        this.collectAccountStatus = collectAccountStatus;
        return this;
    }

    public final CooperationInfo$Builder companyType(String companyType) {
        this.companyType = companyType;
        return this;
    }

    public final CooperationInfo$Builder contactTel(String contactTel) {
        this.contactTel = contactTel;
        return this;
    }

    public final CooperationInfo$Builder creditLevelCode(String creditLevelCode) {
        this.creditLevelCode = creditLevelCode;
        return this;
    }

    public final CooperationInfo$Builder creditLevelName(String creditLevelName) {
        this.creditLevelName = creditLevelName;
        return this;
    }

    public final CooperationInfo$Builder creditScore(Integer creditScore) {
        this.creditScore = creditScore;
        return this;
    }

    public final CooperationInfo$Builder doubleRoleStatus(Boolean doubleRoleStatus) {
        this.doubleRoleStatus = doubleRoleStatus;
        return this;
    }

    public final CooperationInfo$Builder fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public final CooperationInfo$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final CooperationInfo$Builder provinceId(Integer provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public final CooperationInfo$Builder provinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }

    public final CooperationInfo$Builder region(String region) {
        this.region = region;
        return this;
    }

    public final CooperationInfo$Builder shortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    /**
     * Takes the enum constant itself. A raw wire number must go through
     * CooperationInfo$SupportType.fromValue first, and that yields null for any number outside 0
     * to 3.
     */
    public final CooperationInfo$Builder supportType(CooperationInfo$SupportType supportType) {
        this.supportType = supportType;
        return this;
    }
}
