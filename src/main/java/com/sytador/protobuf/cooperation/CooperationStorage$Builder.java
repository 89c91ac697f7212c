/*
 * Gathers the eleven CooperationStorage fields in mutable public fields and builds the immutable
 * message from them. Each setter stores its argument unchanged, null included, and returns the
 * same builder for chaining. build hands all the fields, in tag order, to the full
 * CooperationStorage constructor, along with the unknown-field bytes held by the Wire base
 * builder. CooperationStorage.newBuilder fills these fields from an existing message.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class CooperationStorage$Builder extends Message.Builder<CooperationStorage, CooperationStorage$Builder> {
    /**
     * Unset fields stay null and are passed to the message as null. The DEFAULT_ constants on
     * CooperationStorage are not applied here.
     */
    public String address;
    public Integer cityId;
    public Integer countyId;
    public Integer id;
    public String mainContactPerson;
    public String mainContactPhone;
    public String mergeRegion;
    public String name;
    public Integer provinceId;
    public String secondContactPerson;
    public String secondContactPhone;

    public final CooperationStorage$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final CooperationStorage$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final CooperationStorage$Builder provinceId(Integer provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public final CooperationStorage$Builder cityId(Integer cityId) {
        this.cityId = cityId;
        return this;
    }

    public final CooperationStorage$Builder countyId(Integer countyId) {
        this.countyId = countyId;
        return this;
    }

    public final CooperationStorage$Builder mergeRegion(String mergeRegion) {
        this.mergeRegion = mergeRegion;
        return this;
    }

    public final CooperationStorage$Builder address(String address) {
        this.address = address;
        return this;
    }

    public final CooperationStorage$Builder mainContactPerson(String mainContactPerson) {
        this.mainContactPerson = mainContactPerson;
        return this;
    }

    public final CooperationStorage$Builder mainContactPhone(String mainContactPhone) {
        this.mainContactPhone = mainContactPhone;
        return this;
    }

    public final CooperationStorage$Builder secondContactPerson(String secondContactPerson) {
        this.secondContactPerson = secondContactPerson;
        return this;
    }

    public final CooperationStorage$Builder secondContactPhone(String secondContactPhone) {
        this.secondContactPhone = secondContactPhone;
        return this;
    }

    @Override
    public final CooperationStorage build() {
        // The argument order must match the constructor exactly. Seven of the arguments are
        // Strings and four are Integers, so a swap would still compile and put data in the wrong
        // fields. Each call returns a new message, which leaves the builder reusable.
        return new CooperationStorage(this.id, this.name, this.provinceId, this.cityId, this.countyId, this.mergeRegion, this.address, this.mainContactPerson, this.mainContactPhone, this.secondContactPerson, this.secondContactPhone, super.buildUnknownFields());
    }
}
