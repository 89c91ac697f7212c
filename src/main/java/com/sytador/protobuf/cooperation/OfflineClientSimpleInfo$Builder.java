/*
 * Collects the six field values of an OfflineClientSimpleInfo one setter at a time and turns them
 * into the immutable message in build(). Each setter stores its argument as given, null included,
 * and returns the same builder, so calls can be chained in any order.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message.Builder;

public final class OfflineClientSimpleInfo$Builder extends Builder<OfflineClientSimpleInfo, OfflineClientSimpleInfo$Builder> {
    public Boolean canEdit;
    public Integer clientId;
    public String clientSimpleName;
    public String contactPerson;
    public String contactPhone;
    public String mergeRegion;

    public final OfflineClientSimpleInfo$Builder canEdit(Boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

    public final OfflineClientSimpleInfo$Builder clientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public final OfflineClientSimpleInfo$Builder clientSimpleName(String clientSimpleName) {
        this.clientSimpleName = clientSimpleName;
        return this;
    }

    public final OfflineClientSimpleInfo$Builder contactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
        return this;
    }

    public final OfflineClientSimpleInfo$Builder contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    public final OfflineClientSimpleInfo$Builder mergeRegion(String mergeRegion) {
        this.mergeRegion = mergeRegion;
        return this;
    }

    @Override
    public final OfflineClientSimpleInfo build() {
        // Arguments go in tag order (id, name, region, person, phone, canEdit), not in the field
        // order above. Unknown fields gathered by the base builder are carried along.
        return new OfflineClientSimpleInfo(this.clientId, this.clientSimpleName, this.mergeRegion, this.contactPerson, this.contactPhone, this.canEdit, super.buildUnknownFields());
    }
}
